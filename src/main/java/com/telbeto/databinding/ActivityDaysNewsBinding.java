/*
 * Binds the activity_days_news layout: a CoordinatorLayout root holding a card named guan and an
 * image view named img. inflate builds the tree from the resource and passes the root to bind.
 * bind looks up both children and returns a binding holding them. If either is absent, it throws a
 * NullPointerException naming the first missing ID.
 */
package com.telbeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.telbeto.app.R;

/**
 * Views of activity_days_news.
 */
public final class ActivityDaysNewsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MaterialCardView guan;

  @NonNull
  public final AppCompatImageView img;

  /**
   * Only bind calls this, after checking that guan and img were both found.
   */
  private ActivityDaysNewsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialCardView guan, @NonNull AppCompatImageView img) {
    this.rootView = rootView;
    this.guan = guan;
    this.img = img;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDaysNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is always false, so the parent only provides layout params. A true attachToParent
   * then calls addView, which needs parent to be non-null.
   */
  @NonNull
  public static ActivityDaysNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_days_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDaysNewsBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup jumps past the return to the throw, with id still holding the failing ID.
    // For example, if guan is found but img is not, id holds R.id.img.
    missingId: {
      id = R.id.guan;
      MaterialCardView guan = ViewBindings.findChildViewById(rootView, id);
      if (guan == null) {
        break missingId;
      }

      id = R.id.img;
      AppCompatImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      return new ActivityDaysNewsBinding((CoordinatorLayout) rootView, guan, img);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
