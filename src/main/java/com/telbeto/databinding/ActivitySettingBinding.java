/*
 * Holds the views of the activity_setting layout: one MaterialButton, five MaterialCardView items,
 * an image view and a text view. inflate leads to bind, which checks eight child IDs in order and
 * builds the instance through the private constructor only when all of them exist. Every field is
 * therefore non-null; otherwise bind throws a NullPointerException naming the first missing ID.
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.telbeto.app.R;

/**
 * Views of activity_setting.
 */
public final class ActivitySettingBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MaterialButton button;

  /**
   * The five MaterialCardView fields share a type; each holds whichever view carries its ID, with
   * no check beyond the type.
   */
  @NonNull
  public final MaterialCardView end;

  @NonNull
  public final MaterialCardView fxhy;

  @NonNull
  public final MaterialCardView gy;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final AppCompatTextView nc;

  @NonNull
  public final MaterialCardView xgmm;

  @NonNull
  public final MaterialCardView zl;

  private ActivitySettingBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialButton button, @NonNull MaterialCardView end, @NonNull MaterialCardView fxhy,
      @NonNull MaterialCardView gy, @NonNull AppCompatImageView icon, @NonNull AppCompatTextView nc,
      @NonNull MaterialCardView xgmm, @NonNull MaterialCardView zl) {
    this.rootView = rootView;
    this.button = button;
    this.end = end;
    this.fxhy = fxhy;
    this.gy = gy;
    this.icon = icon;
    this.nc = nc;
    this.xgmm = xgmm;
    this.zl = zl;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is detached and gets no LayoutParams from its layout_
    // attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept false so inflate returns the new root instead of the parent; attaching is done below.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, which needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up, so after a break it still names the missing view.
    int id;
    // Example: if R.id.nc is absent, button through icon are found, the break leaves id at
    // R.id.nc, and the message names nc; xgmm and zl are never checked.
    missingId: {
      id = R.id.button;
      MaterialButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.end;
      MaterialCardView end = ViewBindings.findChildViewById(rootView, id);
      if (end == null) {
        break missingId;
      }

      id = R.id.fxhy;
      MaterialCardView fxhy = ViewBindings.findChildViewById(rootView, id);
      if (fxhy == null) {
        break missingId;
      }

      id = R.id.gy;
      MaterialCardView gy = ViewBindings.findChildViewById(rootView, id);
      if (gy == null) {
        break missingId;
      }

      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.nc;
      AppCompatTextView nc = ViewBindings.findChildViewById(rootView, id);
      if (nc == null) {
        break missingId;
      }

      id = R.id.xgmm;
      MaterialCardView xgmm = ViewBindings.findChildViewById(rootView, id);
      if (xgmm == null) {
        break missingId;
      }

      id = R.id.zl;
      MaterialCardView zl = ViewBindings.findChildViewById(rootView, id);
      if (zl == null) {
        break missingId;
      }

      // The root cast comes last, so a root that is not a CoordinatorLayout raises
      // ClassCastException only after all eight children are found.
      return new ActivitySettingBinding((CoordinatorLayout) rootView, button, end, fxhy, gy, icon,
          nc, xgmm, zl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
