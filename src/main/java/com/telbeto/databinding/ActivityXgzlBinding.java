/*
 * Binds the activity_xgzl layout to typed fields for its sixteen required views and its
 * CoordinatorLayout root. inflate builds the view tree from that layout resource and hands the
 * root to bind. bind finds each view by ID and passes all of them, with the root, to the private
 * constructor. Callers can also call bind directly on a tree they already hold. All fields are
 * final and set once, and bind throws instead of returning a partial binding.
 */
package com.telbeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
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

/**
 * Holds one reference per required view in activity_xgzl. Instances come only from bind, because
 * the constructor is private.
 */
public final class ActivityXgzlBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which meets the ViewBinding contract with the
   * narrower CoordinatorLayout type.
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
  public final AppCompatTextView id;

  @NonNull
  public final MaterialCardView nan;

  @NonNull
  public final TextInputLayout nc;

  @NonNull
  public final TextInputEditText nc1;

  @NonNull
  public final MaterialCardView nv;

  @NonNull
  public final MaterialCardView qita;

  @NonNull
  public final TextInputLayout qm;

  @NonNull
  public final TextInputEditText qm1;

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
   * Only stores views that bind has already resolved. It does no lookup or null check of its own,
   * so it relies on bind having rejected any missing view.
   */
  private ActivityXgzlBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull MaterialButton button, @NonNull MaterialCardView guan, @NonNull AppCompatTextView id,
      @NonNull MaterialCardView nan, @NonNull TextInputLayout nc, @NonNull TextInputEditText nc1,
      @NonNull MaterialCardView nv, @NonNull MaterialCardView qita, @NonNull TextInputLayout qm,
      @NonNull TextInputEditText qm1, @NonNull TextInputLayout sr,
      @NonNull MaterialAutoCompleteTextView sr1, @NonNull SmartRefreshLayout srl,
      @NonNull AppCompatImageView tx, @NonNull MaterialCardView xztx) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.button = button;
    this.guan = guan;
    this.id = id;
    this.nan = nan;
    this.nc = nc;
    this.nc1 = nc1;
    this.nv = nv;
    this.qita = qita;
    this.qm = qm;
    this.qm1 = qm1;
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
  public static ActivityXgzlBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent: the root gets no container-specific layout params and
    // is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityXgzlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false, even when the caller asks to attach, so the
    // returned view is the layout's own root rather than the parent. The parent is still passed so
    // the root's layout params are built for that container, and attaching happens explicitly
    // below.
    View root = inflater.inflate(R.layout.activity_xgzl, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; a null parent here throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityXgzlBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out to report its ID.
    int id;
    // Each lookup sets id before calling findChildViewById, so after any break the variable holds
    // the ID that was not found. The lookup order therefore decides which ID is reported when
    // several are missing: with both appbar and button absent, only appbar is named.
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

      id = R.id.id;
      // The local is named id_ because id already holds the current resource ID for error
      // reporting.
      AppCompatTextView id_ = ViewBindings.findChildViewById(rootView, id);
      if (id_ == null) {
        break missingId;
      }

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

      id = R.id.qm;
      TextInputLayout qm = ViewBindings.findChildViewById(rootView, id);
      if (qm == null) {
        break missingId;
      }

      id = R.id.qm1;
      TextInputEditText qm1 = ViewBindings.findChildViewById(rootView, id);
      if (qm1 == null) {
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

      // Reached only when all sixteen lookups succeeded. The cast throws ClassCastException if the
      // given root is not a CoordinatorLayout.
      return new ActivityXgzlBinding((CoordinatorLayout) rootView, appbar, button, guan, id_, nan,
          nc, nc1, nv, qita, qm, qm1, sr, sr1, srl, tx, xztx);
    }
    // Converts the numeric ID into its full package:type/entry resource name, so the exception
    // message names the missing view readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
