/*
 * Binds the activity_photo_view layout, whose CoordinatorLayout root must contain one required
 * view, an AppCompatImageView stored as linear. inflate builds the tree and passes it to bind,
 * which looks up that single child. bind throws a NullPointerException naming the ID if the child
 * is missing, and returns the binding otherwise.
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

import com.telbeto.app.R;

/**
 * Views of activity_photo_view.
 */
public final class ActivityPhotoViewBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Despite its name, this field holds an AppCompatImageView. It is final and never null once
   * bound.
   */
  @NonNull
  public final AppCompatImageView linear;

  private ActivityPhotoViewBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppCompatImageView linear) {
    this.rootView = rootView;
    this.linear = linear;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhotoViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhotoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the root is returned; attaching happens next and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_photo_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhotoViewBinding bind(@NonNull View rootView) {
    int id;
    // With one lookup, a break can only mean R.id.linear is missing.
    missingId: {
      id = R.id.linear;
      AppCompatImageView linear = ViewBindings.findChildViewById(rootView, id);
      if (linear == null) {
        break missingId;
      }

      // The cast requires the root to be a CoordinatorLayout.
      return new ActivityPhotoViewBinding((CoordinatorLayout) rootView, linear);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
