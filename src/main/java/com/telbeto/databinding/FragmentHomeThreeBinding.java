/*
 * Wraps the inflated fragment_home_three layout, whose root is a CoordinatorLayout, and exposes
 * six of its descendants as non-null final fields: a chip group, a linear container, a
 * RecyclerView, a SmartRefreshLayout and two text views. The inflate overloads inflate the layout
 * and pass its root to bind. bind looks up each view by id in declaration order and constructs the
 * binding only if all six are found; otherwise it throws, naming the first missing id.
 */
package com.telbeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.ChipGroup;
import com.telbeto.app.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentHomeThreeBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ChipGroup chipGroup;

  @NonNull
  public final LinearLayoutCompat linear;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SmartRefreshLayout srl;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Declared as a plain TextView, so any TextView subclass in the layout satisfies this lookup,
   * while the title field requires an AppCompatTextView.
   */
  @NonNull
  public final TextView vipTextView;

  private FragmentHomeThreeBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ChipGroup chipGroup, @NonNull LinearLayoutCompat linear, @NonNull RecyclerView rv,
      @NonNull SmartRefreshLayout srl, @NonNull AppCompatTextView title,
      @NonNull TextView vipTextView) {
    this.rootView = rootView;
    this.chipGroup = chipGroup;
    this.linear = linear;
    this.rv = rv;
    this.srl = srl;
    this.title = title;
    this.vipTextView = vipTextView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeThreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout root that bind needs. The parent, if given,
    // only supplies layout params here and is attached explicitly below.
    View root = inflater.inflate(R.layout.fragment_home_three, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeThreeBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup so that a break leaves it pointing at the view that was
    // not found.
    int id;
    missingId: {
      // The resource id is chip_group while the field is chipGroup, so the lookup uses the
      // underscored name.
      id = R.id.chip_group;
      ChipGroup chipGroup = ViewBindings.findChildViewById(rootView, id);
      if (chipGroup == null) {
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

      id = R.id.srl;
      SmartRefreshLayout srl = ViewBindings.findChildViewById(rootView, id);
      if (srl == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.vipTextView;
      TextView vipTextView = ViewBindings.findChildViewById(rootView, id);
      if (vipTextView == null) {
        break missingId;
      }

      // Constructed only after all six lookups return non-null. A root that is not a
      // CoordinatorLayout throws ClassCastException at this cast.
      return new FragmentHomeThreeBinding((CoordinatorLayout) rootView, chipGroup, linear, rv, srl,
          title, vipTextView);
    }
    // For example, a layout without rv passes the chip_group and linear checks, breaks with id
    // equal to R.id.rv, and the exception message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
