/*
 * Binds activity_love_word to seven required children: two chips and their group, a text input, a
 * card, a RecyclerView and a MaterialButton named search. inflate delegates to bind, which looks
 * each one up under the root in declaration order and throws a NullPointerException naming the
 * first missing ID. A returned binding therefore always has every field set.
 */
package com.telbeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textfield.TextInputEditText;
import com.telbeto.app.R;

/**
 * Views of activity_love_word.
 */
public final class ActivityLoveWordBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Chip chip1;

  @NonNull
  public final Chip chip2;

  @NonNull
  public final ChipGroup chipGroup;

  @NonNull
  public final TextInputEditText edittext;

  @NonNull
  public final MaterialCardView guan;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final MaterialButton search;

  /**
   * Private; bind supplies the arguments in the same order, with chip1 before chip2, and since
   * both are Chip a swap would still compile.
   */
  private ActivityLoveWordBinding(@NonNull CoordinatorLayout rootView, @NonNull Chip chip1,
      @NonNull Chip chip2, @NonNull ChipGroup chipGroup, @NonNull TextInputEditText edittext,
      @NonNull MaterialCardView guan, @NonNull RecyclerView rv, @NonNull MaterialButton search) {
    this.rootView = rootView;
    this.chip1 = chip1;
    this.chip2 = chip2;
    this.chipGroup = chipGroup;
    this.edittext = edittext;
    this.guan = guan;
    this.rv = rv;
    this.search = search;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoveWordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoveWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout parameters here. Attachment, if requested, happens through
    // addView, so the returned View is the inflated root and not parent.
    View root = inflater.inflate(R.layout.activity_love_word, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoveWordBinding bind(@NonNull View rootView) {
    int id;
    // Success returns from inside the labeled block, and falling out of it by break is the only
    // way to reach the throw.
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

      // The field chipGroup maps to the resource ID chip_group.
      id = R.id.chip_group;
      ChipGroup chipGroup = ViewBindings.findChildViewById(rootView, id);
      if (chipGroup == null) {
        break missingId;
      }

      id = R.id.edittext;
      TextInputEditText edittext = ViewBindings.findChildViewById(rootView, id);
      if (edittext == null) {
        break missingId;
      }

      id = R.id.guan;
      MaterialCardView guan = ViewBindings.findChildViewById(rootView, id);
      if (guan == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      // search is the last lookup, so it is reported only when every other required view was
      // found.
      id = R.id.search;
      MaterialButton search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      return new ActivityLoveWordBinding((CoordinatorLayout) rootView, chip1, chip2, chipGroup,
          edittext, guan, rv, search);
    }
    // Example: if rv is absent, the lookups stop there, id holds R.id.rv, and search is never
    // looked up; the message names rv only.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
