/*
 * Binds the root and thirteen named child views of the activity_zhuce_two layout, of several
 * widget types, to final typed fields. The inflate overloads inflate the layout and pass its root
 * to bind, and bind can also take a root that is already inflated. bind looks up every ID in
 * alphabetical order of the field names and calls the private constructor only when all are
 * present. A missing ID makes it throw with that ID's resource name.
 */
package com.telbeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.telbeto.app.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityZhuceTwoBinding implements ViewBinding {
  /**
   * Exposed through getRoot; the cast in bind means the layout root must be a CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final MaterialButton button;

  @NonNull
  public final MaterialCardView guan;

  @NonNull
  public final MaterialCardView nan;

  /**
   * Field types differ by view: nc and sr are TextInputLayout fields, nc1 is a TextInputEditText,
   * sr1 a MaterialAutoCompleteTextView and tx an AppCompatImageView; a layout view whose class
   * does not match its field fails at the cast in bind.
   */
  @NonNull
  public final TextInputLayout nc;

  @NonNull
  public final TextInputEditText nc1;

  @NonNull
  public final MaterialCardView nv;

  @NonNull
  public final MaterialCardView qita;

  @NonNull
  public final TextInputLayout sr;

  @NonNull
  public final MaterialAutoCompleteTextView sr1;

  @NonNull
  public final SmartRefreshLayout srl;

  @NonNull
  public final AppCompatImageView tx;

  @NonNull
  public final MaterialCardView xztx;

  /**
   * Private and reached only from bind after every lookup succeeded, so no field is ever null.
   */
  private ActivityZhuceTwoBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull MaterialButton button, @NonNull MaterialCardView guan,
      @NonNull MaterialCardView nan, @NonNull TextInputLayout nc, @NonNull TextInputEditText nc1,
      @NonNull MaterialCardView nv, @NonNull MaterialCardView qita, @NonNull TextInputLayout sr,
      @NonNull MaterialAutoCompleteTextView sr1, @NonNull SmartRefreshLayout srl,
      @NonNull AppCompatImageView tx, @NonNull MaterialCardView xztx) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.button = button;
    this.guan = guan;
    this.nan = nan;
    this.nc = nc;
    this.nc1 = nc1;
    this.nv = nv;
    this.qita = qita;
    this.sr = sr;
    this.sr1 = sr1;
    this.srl = srl;
    this.tx = tx;
    this.xztx = xztx;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityZhuceTwoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is left unattached and without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityZhuceTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that the returned view is the layout root, which bind
    // requires.
    View root = inflater.inflate(R.layout.activity_zhuce_two, parent, false);
    // parent must be non-null here; a null parent with true fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityZhuceTwoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out of this block, leaving id set to the view that was not found.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.button;
      MaterialButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.guan;
      MaterialCardView guan = ViewBindings.findChildViewById(rootView, id);
      if (guan == null) {
        break missingId;
      }

      // Example: if nan and tx are both missing, nan is checked first, so the message names nan
      // and tx is never looked up.
      id = R.id.nan;
      MaterialCardView nan = ViewBindings.findChildViewById(rootView, id);
      if (nan == null) {
        break missingId;
      }

      id = R.id.nc;
      TextInputLayout nc = ViewBindings.findChildViewById(rootView, id);
      if (nc == null) {
        break missingId;
      }

      id = R.id.nc1;
      TextInputEditText nc1 = ViewBindings.findChildViewById(rootView, id);
      if (nc1 == null) {
        break missingId;
      }

      id = R.id.nv;
      MaterialCardView nv = ViewBindings.findChildViewById(rootView, id);
      if (nv == null) {
        break missingId;
      }

      id = R.id.qita;
      MaterialCardView qita = ViewBindings.findChildViewById(rootView, id);
      if (qita == null) {
        break missingId;
      }

      id = R.id.sr;
      TextInputLayout sr = ViewBindings.findChildViewById(rootView, id);
      if (sr == null) {
        break missingId;
      }

      id = R.id.sr1;
      MaterialAutoCompleteTextView sr1 = ViewBindings.findChildViewById(rootView, id);
      if (sr1 == null) {
        break missingId;
      }

      id = R.id.srl;
      SmartRefreshLayout srl = ViewBindings.findChildViewById(rootView, id);
      if (srl == null) {
        break missingId;
      }

      id = R.id.tx;
      AppCompatImageView tx = ViewBindings.findChildViewById(rootView, id);
      if (tx == null) {
        break missingId;
      }

      id = R.id.xztx;
      MaterialCardView xztx = ViewBindings.findChildViewById(rootView, id);
      if (xztx == null) {
        break missingId;
      }

      // Reached only when all thirteen views were found; the arguments follow the same order as
      // the lookups.
      return new ActivityZhuceTwoBinding((CoordinatorLayout) rootView, appbar, button, guan, nan,
          nc, nc1, nv, qita, sr, sr1, srl, tx, xztx);
    }
    // getResourceName turns the stored numeric ID into its resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
