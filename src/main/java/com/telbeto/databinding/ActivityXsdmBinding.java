/*
 * Binds the activity_xsdm layout to sixteen typed view fields plus its CoordinatorLayout root.
 * Among them are three Chips, three RecyclerViews and three SmartRefreshLayouts held in numbered
 * fields. inflate creates the tree from the layout resource and passes its root to bind. bind
 * looks up every view by ID in field order and constructs the binding only when all are present;
 * otherwise it throws with the missing ID's name. Callers that already hold an inflated tree can
 * call bind directly.
 */
package com.telbeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.telbeto.app.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Instances exist only through bind. Each numbered field is a separate view with its own ID; for
 * example, chip2 is found by R.id.chip2 independently of chip1.
 */
public final class ActivityXsdmBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final Chip chip1;

  @NonNull
  public final Chip chip2;

  @NonNull
  public final Chip chip3;

  /**
   * The field is named chipGroup but its resource ID is chip_group, so code that looks it up by ID
   * must use the underscore form.
   */
  @NonNull
  public final ChipGroup chipGroup;

  @NonNull
  public final MaterialCardView guan;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final LinearLayoutCompat linear;

  @NonNull
  public final LinearProgressIndicator progress;

  @NonNull
  public final RecyclerView rv1;

  @NonNull
  public final RecyclerView rv2;

  @NonNull
  public final RecyclerView rv3;

  @NonNull
  public final SmartRefreshLayout srl1;

  @NonNull
  public final SmartRefreshLayout srl2;

  @NonNull
  public final SmartRefreshLayout srl3;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Stores views that bind has already checked. Nothing here validates them, so any other caller
   * would have to guarantee non-null arguments itself.
   */
  private ActivityXsdmBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull Chip chip1, @NonNull Chip chip2, @NonNull Chip chip3, @NonNull ChipGroup chipGroup,
      @NonNull MaterialCardView guan, @NonNull AppCompatImageView image,
      @NonNull LinearLayoutCompat linear, @NonNull LinearProgressIndicator progress,
      @NonNull RecyclerView rv1, @NonNull RecyclerView rv2, @NonNull RecyclerView rv3,
      @NonNull SmartRefreshLayout srl1, @NonNull SmartRefreshLayout srl2,
      @NonNull SmartRefreshLayout srl3, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.chip1 = chip1;
    this.chip2 = chip2;
    this.chip3 = chip3;
    this.chipGroup = chipGroup;
    this.guan = guan;
    this.image = image;
    this.linear = linear;
    this.progress = progress;
    this.rv1 = rv1;
    this.rv2 = rv2;
    this.rv3 = rv3;
    this.srl1 = srl1;
    this.srl2 = srl2;
    this.srl3 = srl3;
    this.title = title;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityXsdmBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the binding's root is free-standing until
    // a caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityXsdmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attachToParent is true, so inflate returns the layout root rather
    // than the parent. The parent still supplies layout params, and attaching is done separately
    // below.
    View root = inflater.inflate(R.layout.activity_xsdm, parent, false);
    if (attachToParent) {
      // Needs a non-null parent in this branch; otherwise this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityXsdmBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out to report its ID.
    int id;
    // Each step sets id before searching, so the break carries the exact missing ID out of the
    // block. Only the first missing view in this order is reported: if rv2 and srl1 are both
    // absent, the message names rv2.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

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

      // The view found here is checked only for presence, not for whether it contains the three
      // chips looked up above.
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

      id = R.id.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.linear;
      LinearLayoutCompat linear = ViewBindings.findChildViewById(rootView, id);
      if (linear == null) {
        break missingId;
      }

      id = R.id.progress;
      LinearProgressIndicator progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.rv1;
      RecyclerView rv1 = ViewBindings.findChildViewById(rootView, id);
      if (rv1 == null) {
        break missingId;
      }

      id = R.id.rv2;
      RecyclerView rv2 = ViewBindings.findChildViewById(rootView, id);
      if (rv2 == null) {
        break missingId;
      }

      id = R.id.rv3;
      RecyclerView rv3 = ViewBindings.findChildViewById(rootView, id);
      if (rv3 == null) {
        break missingId;
      }

      id = R.id.srl1;
      SmartRefreshLayout srl1 = ViewBindings.findChildViewById(rootView, id);
      if (srl1 == null) {
        break missingId;
      }

      id = R.id.srl2;
      SmartRefreshLayout srl2 = ViewBindings.findChildViewById(rootView, id);
      if (srl2 == null) {
        break missingId;
      }

      id = R.id.srl3;
      SmartRefreshLayout srl3 = ViewBindings.findChildViewById(rootView, id);
      if (srl3 == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups returned views. A root that is not a
      // CoordinatorLayout makes this cast throw ClassCastException.
      return new ActivityXsdmBinding((CoordinatorLayout) rootView, appbar, chip1, chip2, chip3,
          chipGroup, guan, image, linear, progress, rv1, rv2, rv3, srl1, srl2, srl3, title);
    }
    // Resolves the numeric ID to its package:type/entry name so the exception message identifies
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
