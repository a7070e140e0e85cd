/*
 * Binds the activity_video layout to twelve typed view fields under its CoordinatorLayout root,
 * among them two RecyclerView and two SmartRefreshLayout instances. Callers either inflate the
 * layout through inflate, which delegates to bind, or call bind on an existing tree. Every field
 * is filled once, in the private constructor, and only after bind has found all twelve IDs, so
 * none of them is ever null on a returned instance.
 */
package com.telbeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.telbeto.app.R;

/**
 * Views of activity_video.
 */
public final class ActivityVideoBinding implements ViewBinding {
  /**
   * Exposed through getRoot. bind obtains it by casting, so a layout whose root is not a
   * CoordinatorLayout makes binding throw ClassCastException.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Chip chip1;

  @NonNull
  public final Chip chip2;

  @NonNull
  public final Chip chip3;

  @NonNull
  public final ChipGroup chipGroup;

  @NonNull
  public final MaterialCardView guan;

  @NonNull
  public final LinearLayoutCompat linear;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final RecyclerView rv2;

  @NonNull
  public final SmartRefreshLayout srl;

  @NonNull
  public final SmartRefreshLayout srl2;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final LinearLayoutCompat web;

  private ActivityVideoBinding(@NonNull CoordinatorLayout rootView, @NonNull Chip chip1,
      @NonNull Chip chip2, @NonNull Chip chip3, @NonNull ChipGroup chipGroup,
      @NonNull MaterialCardView guan, @NonNull LinearLayoutCompat linear, @NonNull RecyclerView rv,
      @NonNull RecyclerView rv2, @NonNull SmartRefreshLayout srl, @NonNull SmartRefreshLayout srl2,
      @NonNull AppCompatTextView title, @NonNull LinearLayoutCompat web) {
    this.rootView = rootView;
    this.chip1 = chip1;
    this.chip2 = chip2;
    this.chip3 = chip3;
    this.chipGroup = chipGroup;
    this.guan = guan;
    this.linear = linear;
    this.rv = rv;
    this.rv2 = rv2;
    this.srl = srl;
    this.srl2 = srl2;
    this.title = title;
    this.web = web;
  }

  /**
   * Returns the root view this binding was built around, whose subtree contains every field.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment, leaving the caller to decide where
    // the returned root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the new root itself, which bind needs. When
    // parent is given, it only supplies layout parameters at this point.
    View root = inflater.inflate(R.layout.activity_video, parent, false);
    // A null parent with attachToParent true ends in a NullPointerException from this addView
    // call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup jumps past the return to the throw after this block, carrying the ID it
    // was searching for in id.
    missingId: {
      // Lookups run in a fixed order, so the error always names the first missing view in that
      // order; with chip3 and web both absent, chip3 is reported.
      id = R.id.chip1;
      Chip chip1 = ViewBindings.findChildViewById(rootView, id);
      if (chip1 == null) {
        break missingId;
      }

      id = R.id.chip2;
      Chip chip2 = ViewBindings.findChildViewById(rootView, id);
      if (chip2 == null) {
        break missingId;
      }

      id = R.id.chip3;
      Chip chip3 = ViewBindings.findChildViewById(rootView, id);
      if (chip3 == null) {
        break missingId;
      }

      id = R.id.chip_group;
      ChipGroup chipGroup = ViewBindings.findChildViewById(rootView, id);
      if (chipGroup == null) {
        break missingId;
      }

      id = R.id.guan;
      MaterialCardView guan = ViewBindings.findChildViewById(rootView, id);
      if (guan == null) {
        break missingId;
      }

      id = R.id.linear;
      LinearLayoutCompat linear = ViewBindings.findChildViewById(rootView, id);
      if (linear == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.rv2;
      RecyclerView rv2 = ViewBindings.findChildViewById(rootView, id);
      if (rv2 == null) {
        break missingId;
      }

      id = R.id.srl;
      SmartRefreshLayout srl = ViewBindings.findChildViewById(rootView, id);
      if (srl == null) {
        break missingId;
      }

      id = R.id.srl2;
      SmartRefreshLayout srl2 = ViewBindings.findChildViewById(rootView, id);
      if (srl2 == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.web;
      LinearLayoutCompat web = ViewBindings.findChildViewById(rootView, id);
      if (web == null) {
        break missingId;
      }

      // Only reached when all twelve views were found.
      return new ActivityVideoBinding((CoordinatorLayout) rootView, chip1, chip2, chip3, chipGroup,
          guan, linear, rv, rv2, srl, srl2, title, web);
    }
    // Builds the message from the resource name, so a missing web view yields text ending in
    // :id/web.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
