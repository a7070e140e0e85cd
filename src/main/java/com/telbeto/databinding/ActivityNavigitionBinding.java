/*
 * Binds the fourteen required views of the activity_navigition layout. These include three chips
 * in a chip group, the card guan, a linear layout, a LinearProgressIndicator, three RecyclerViews,
 * three SmartRefreshLayouts and a title. Callers either inflate the layout through this class or
 * pass an already inflated root to bind. bind resolves every view in field order and throws a
 * NullPointerException naming the first missing ID, so a returned binding is always complete. The
 * fields are final and public, so callers use the views directly, while the root stays behind
 * getRoot.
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
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.telbeto.app.R;

/**
 * Views of activity_navigition.
 */
public final class ActivityNavigitionBinding implements ViewBinding {
  /**
   * Hidden behind getRoot, which returns the root as a CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Every public field is final and assigned once, in the constructor, from a view bind has
   * checked for null.
   */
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
  public final LinearProgressIndicator progress;

  /**
   * The three RecyclerViews and three SmartRefreshLayouts are separate fields. This class links no
   * list to a refresh layout; any pairing is up to the caller.
   */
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
   * Private; instances exist only through bind, which supplies all fourteen checked views.
   */
  private ActivityNavigitionBinding(@NonNull CoordinatorLayout rootView, @NonNull Chip chip1,
      @NonNull Chip chip2, @NonNull Chip chip3, @NonNull ChipGroup chipGroup,
      @NonNull MaterialCardView guan, @NonNull LinearLayoutCompat linear,
      @NonNull LinearProgressIndicator progress, @NonNull RecyclerView rv1,
      @NonNull RecyclerView rv2, @NonNull RecyclerView rv3, @NonNull SmartRefreshLayout srl1,
      @NonNull SmartRefreshLayout srl2, @NonNull SmartRefreshLayout srl3,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.chip1 = chip1;
    this.chip2 = chip2;
    this.chip3 = chip3;
    this.chipGroup = chipGroup;
    this.guan = guan;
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
  public static ActivityNavigitionBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, giving a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNavigitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so the inflater returns the layout's own root. A parent, if
    // given, is used only for layout params.
    View root = inflater.inflate(R.layout.activity_navigition, parent, false);
    // Attaching is done here instead; this needs a non-null parent or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNavigitionBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so when a null check breaks out, id still holds the ID
    // that failed. Later lookups are skipped, so one missing view stops the search.
    missingId: {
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

      // Looks up R.id.chip_group, although the field is named chipGroup.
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

      // Example: if chip1 through rv3 are present but srl1 is absent, the break leaves id as
      // R.id.srl1. srl2, srl3 and title are then never looked up.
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

      // Reached only after all fourteen views are found. A root that is not a CoordinatorLayout
      // makes this cast throw.
      return new ActivityNavigitionBinding((CoordinatorLayout) rootView, chip1, chip2, chip3,
          chipGroup, guan, linear, progress, rv1, rv2, rv3, srl1, srl2, srl3, title);
    }
    // Builds the message from the resource name of id, not its number, so the failing view can be
    // identified from the log.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
