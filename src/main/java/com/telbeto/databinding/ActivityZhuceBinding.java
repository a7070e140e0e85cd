/*
 * Binds the root and twelve named child views of the activity_zhuce layout to final typed fields.
 * Two inflate overloads inflate the layout and pass the root to bind, and bind can also be called
 * on a root inflated elsewhere. bind checks each required ID in turn, in alphabetical order of the
 * field names, and constructs the binding only when all twelve are found. Otherwise it throws with
 * the name of the first absent ID. Unlike ActivityZhmmBinding, the edit-text and layout fields are
 * numbered 1 to 4, and there is no lxkf field.
 */
package com.telbeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.telbeto.app.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityZhuceBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind fills it by casting its argument, so the layout root must be a
   * CoordinatorLayout.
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
  public final SmartRefreshLayout srl;

  /**
   * The four edit-text fields and the four layout fields are looked up by IDs with exactly these
   * names, so renaming an ID in the layout means renaming the field, its lookup and the
   * constructor argument together.
   */
  @NonNull
  public final TextInputEditText textInputEditText1;

  @NonNull
  public final TextInputEditText textInputEditText2;

  @NonNull
  public final TextInputEditText textInputEditText3;

  @NonNull
  public final TextInputEditText textInputEditText4;

  @NonNull
  public final TextInputLayout textInputLayout1;

  @NonNull
  public final TextInputLayout textInputLayout2;

  @NonNull
  public final TextInputLayout textInputLayout3;

  @NonNull
  public final TextInputLayout textInputLayout4;

  /**
   * Only bind calls this, and only with non-null views, which is what keeps every NonNull field
   * true.
   */
  private ActivityZhuceBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull MaterialButton button, @NonNull MaterialCardView guan,
      @NonNull SmartRefreshLayout srl, @NonNull TextInputEditText textInputEditText1,
      @NonNull TextInputEditText textInputEditText2, @NonNull TextInputEditText textInputEditText3,
      @NonNull TextInputEditText textInputEditText4, @NonNull TextInputLayout textInputLayout1,
      @NonNull TextInputLayout textInputLayout2, @NonNull TextInputLayout textInputLayout3,
      @NonNull TextInputLayout textInputLayout4) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.button = button;
    this.guan = guan;
    this.srl = srl;
    this.textInputEditText1 = textInputEditText1;
    this.textInputEditText2 = textInputEditText2;
    this.textInputEditText3 = textInputEditText3;
    this.textInputEditText4 = textInputEditText4;
    this.textInputLayout1 = textInputLayout1;
    this.textInputLayout2 = textInputLayout2;
    this.textInputLayout3 = textInputLayout3;
    this.textInputLayout4 = textInputLayout4;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityZhuceBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: no parent, no attaching, so the caller decides later where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityZhuceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when attaching is requested, because an attaching inflate would
    // return the parent and bind must receive the layout root itself.
    View root = inflater.inflate(R.layout.activity_zhuce, parent, false);
    // Adding the view by hand keeps the returned binding rooted at the inflated layout; parent
    // must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing or wrongly typed child in the inflated layout surfaces here as an exception from
    // bind.
    return bind(root);
  }

  @NonNull
  public static ActivityZhuceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block acts as a single exit for every failed lookup: id is assigned before each
    // lookup, so after a break it names the failing view.
    missingId: {
      // Lookups run in the same order as the constructor arguments; the first null ends the
      // search, so later views are never checked.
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

      id = R.id.srl;
      SmartRefreshLayout srl = ViewBindings.findChildViewById(rootView, id);
      if (srl == null) {
        break missingId;
      }

      // Example: if textInputEditText2 and textInputLayout4 are both absent, textInputEditText1
      // succeeds, textInputEditText2 fails, and the message names textInputEditText2 only.
      id = R.id.textInputEditText1;
      TextInputEditText textInputEditText1 = ViewBindings.findChildViewById(rootView, id);
      if (textInputEditText1 == null) {
        break missingId;
      }

      id = R.id.textInputEditText2;
      TextInputEditText textInputEditText2 = ViewBindings.findChildViewById(rootView, id);
      if (textInputEditText2 == null) {
        break missingId;
      }

      id = R.id.textInputEditText3;
      TextInputEditText textInputEditText3 = ViewBindings.findChildViewById(rootView, id);
      if (textInputEditText3 == null) {
        break missingId;
      }

      id = R.id.textInputEditText4;
      TextInputEditText textInputEditText4 = ViewBindings.findChildViewById(rootView, id);
      if (textInputEditText4 == null) {
        break missingId;
      }

      id = R.id.textInputLayout1;
      TextInputLayout textInputLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayout1 == null) {
        break missingId;
      }

      id = R.id.textInputLayout2;
      TextInputLayout textInputLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayout2 == null) {
        break missingId;
      }

      id = R.id.textInputLayout3;
      TextInputLayout textInputLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayout3 == null) {
        break missingId;
      }

      id = R.id.textInputLayout4;
      TextInputLayout textInputLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayout4 == null) {
        break missingId;
      }

      // Reached only after all twelve checks pass.
      return new ActivityZhuceBinding((CoordinatorLayout) rootView, appbar, button, guan, srl,
          textInputEditText1, textInputEditText2, textInputEditText3, textInputEditText4,
          textInputLayout1, textInputLayout2, textInputLayout3, textInputLayout4);
    }
    // getResourceName maps the numeric ID to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is reported as a NullPointerException carrying the missing ID's name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
