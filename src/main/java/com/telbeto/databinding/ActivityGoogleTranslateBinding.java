/*
 * Binds activity_google_translate, giving typed access to an input field, three text views, three
 * cards and a button. Callers either inflate it fresh or bind an existing tree, and both routes
 * end in bind, which checks eight required IDs in a fixed order before building the instance. A
 * missing child stops construction with a NullPointerException naming it, so a half-filled binding
 * never exists.
 */
package com.telbeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.telbeto.app.R;

/**
 * Views of activity_google_translate.
 */
public final class ActivityGoogleTranslateBinding implements ViewBinding {
  /**
   * Held privately; getRoot returns it as CoordinatorLayout, narrowing the View type declared by
   * ViewBinding.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MaterialButton button;

  @NonNull
  public final MaterialCardView copy;

  @NonNull
  public final TextInputEditText edittext;

  @NonNull
  public final AppCompatTextView from;

  @NonNull
  public final MaterialCardView guan;

  @NonNull
  public final AppCompatTextView result;

  @NonNull
  public final MaterialCardView swap;

  @NonNull
  public final AppCompatTextView to;

  /**
   * All nine references are assigned once and never change, so one binding instance stays tied to
   * the single view tree it was built from.
   */
  private ActivityGoogleTranslateBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialButton button, @NonNull MaterialCardView copy,
      @NonNull TextInputEditText edittext, @NonNull AppCompatTextView from,
      @NonNull MaterialCardView guan, @NonNull AppCompatTextView result,
      @NonNull MaterialCardView swap, @NonNull AppCompatTextView to) {
    this.rootView = rootView;
    this.button = button;
    this.copy = copy;
    this.edittext = edittext;
    this.from = from;
    this.guan = guan;
    this.result = result;
    this.swap = swap;
    this.to = to;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGoogleTranslateBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means no parent layout parameters are generated for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoogleTranslateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_google_translate, parent, false);
    // The root is attached only when asked. With attachToParent true, parent must be non-null,
    // since addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGoogleTranslateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.button;
      MaterialButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.copy;
      MaterialCardView copy = ViewBindings.findChildViewById(rootView, id);
      if (copy == null) {
        break missingId;
      }

      // edittext is typed TextInputEditText. If the XML element with this ID becomes another
      // class, assigning the generic lookup result fails at runtime with ClassCastException rather
      // than at compile time.
      id = R.id.edittext;
      TextInputEditText edittext = ViewBindings.findChildViewById(rootView, id);
      if (edittext == null) {
        break missingId;
      }

      id = R.id.from;
      AppCompatTextView from = ViewBindings.findChildViewById(rootView, id);
      if (from == null) {
        break missingId;
      }

      id = R.id.guan;
      MaterialCardView guan = ViewBindings.findChildViewById(rootView, id);
      if (guan == null) {
        break missingId;
      }

      id = R.id.result;
      AppCompatTextView result = ViewBindings.findChildViewById(rootView, id);
      if (result == null) {
        break missingId;
      }

      id = R.id.swap;
      MaterialCardView swap = ViewBindings.findChildViewById(rootView, id);
      if (swap == null) {
        break missingId;
      }

      id = R.id.to;
      AppCompatTextView to = ViewBindings.findChildViewById(rootView, id);
      if (to == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the root cast requires a CoordinatorLayout
      // at the top of the layout.
      return new ActivityGoogleTranslateBinding((CoordinatorLayout) rootView, button, copy,
          edittext, from, guan, result, swap, to);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
