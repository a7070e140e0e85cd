/*
 * Binds the activity_xrj layout to typed fields for its seven required views plus the
 * CoordinatorLayout root. inflate builds the view tree and passes its root to bind. bind resolves
 * each view by ID in a fixed order, then either builds the binding or throws, naming the first ID
 * it could not find.
 */
package com.telbeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;
import com.telbeto.app.R;

public final class ActivityXrjBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final AppCompatEditText content;

  @NonNull
  public final MaterialCardView guan;

  @NonNull
  public final LinearLayoutCompat linear;

  @NonNull
  public final AppCompatTextView time;

  @NonNull
  public final AppCompatEditText title;

  @NonNull
  public final MaterialCardView tu;

  /**
   * Called only by bind after every view has been resolved, so all fields stay non-null for the
   * binding's whole life.
   */
  private ActivityXrjBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull AppCompatEditText content, @NonNull MaterialCardView guan,
      @NonNull LinearLayoutCompat linear, @NonNull AppCompatTextView time,
      @NonNull AppCompatEditText title, @NonNull MaterialCardView tu) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.content = content;
    this.guan = guan;
    this.linear = linear;
    this.time = time;
    this.title = title;
    this.tu = tu;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityXrjBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the root is returned on its own, without container-specific
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityXrjBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout root, not the parent; the
    // parent only shapes the layout params. If attachToParent is true, parent must be non-null, or
    // addView below throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_xrj, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityXrjBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out to report its ID.
    int id;
    // Because id is assigned before each lookup, the break leaves it on the view that was missing.
    // With the order here, a layout lacking both content and title reports content.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.content;
      AppCompatEditText content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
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

      id = R.id.time;
      AppCompatTextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatEditText title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tu;
      MaterialCardView tu = ViewBindings.findChildViewById(rootView, id);
      if (tu == null) {
        break missingId;
      }

      // The root itself must be a CoordinatorLayout, or this cast throws ClassCastException.
      return new ActivityXrjBinding((CoordinatorLayout) rootView, appbar, content, guan, linear,
          time, title, tu);
    }
    // getResourceName gives the readable package:type/entry form used in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
