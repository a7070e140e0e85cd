/*
 * Wraps the views of one inflated layout so callers reach them through typed final fields instead
 * of repeated lookups. Both inflate overloads build the view tree and end in bind, which can also
 * take a tree inflated elsewhere. bind resolves every required child ID in a fixed order and
 * builds the instance only when all six are found. No field is reassigned after construction.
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
 * Views of activity_xgmm.
 */
public final class ActivityXgmmBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MaterialButton button;

  @NonNull
  public final TextInputEditText edittext1;

  @NonNull
  public final TextInputEditText edittext2;

  @NonNull
  public final TextInputEditText edittext3;

  @NonNull
  public final MaterialCardView end;

  @NonNull
  public final AppCompatTextView wj;

  private ActivityXgmmBinding(@NonNull CoordinatorLayout rootView, @NonNull MaterialButton button,
      @NonNull TextInputEditText edittext1, @NonNull TextInputEditText edittext2,
      @NonNull TextInputEditText edittext3, @NonNull MaterialCardView end,
      @NonNull AppCompatTextView wj) {
    this.rootView = rootView;
    this.button = button;
    this.edittext1 = edittext1;
    this.edittext2 = edittext2;
    this.edittext3 = edittext3;
    this.end = end;
    this.wj = wj;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityXgmmBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the inflater no ViewGroup to build layout parameters from, so layout_
    // attributes on the root element are not applied. Use the three-argument form when a container
    // must size the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityXgmmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the call returns the layout's own top-level view
    // rather than parent; attaching is then done by hand. When attachToParent is true, parent must
    // be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_xgmm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityXgmmBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID of the lookup in progress, so on any break the code after the block
    // can name exactly which view was missing. The first absent ID in this order is the one
    // reported.
    missingId: {
      id = R.id.button;
      MaterialButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.edittext1;
      TextInputEditText edittext1 = ViewBindings.findChildViewById(rootView, id);
      if (edittext1 == null) {
        break missingId;
      }

      id = R.id.edittext2;
      TextInputEditText edittext2 = ViewBindings.findChildViewById(rootView, id);
      if (edittext2 == null) {
        break missingId;
      }

      id = R.id.edittext3;
      TextInputEditText edittext3 = ViewBindings.findChildViewById(rootView, id);
      if (edittext3 == null) {
        break missingId;
      }

      id = R.id.end;
      MaterialCardView end = ViewBindings.findChildViewById(rootView, id);
      if (end == null) {
        break missingId;
      }

      id = R.id.wj;
      AppCompatTextView wj = ViewBindings.findChildViewById(rootView, id);
      if (wj == null) {
        break missingId;
      }

      return new ActivityXgmmBinding((CoordinatorLayout) rootView, button, edittext1, edittext2,
          edittext3, end, wj);
    }
    // getResourceName turns the numeric ID into a name of the form package:id/entry. A layout
    // lacking the end view therefore yields a message ending in id/end.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
