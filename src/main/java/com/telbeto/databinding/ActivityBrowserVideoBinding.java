/*
 * Binds the activity_browser_video layout: a LinearLayoutCompat root with one required child, web.
 * Callers either go through inflate, which passes the new root to bind, or call bind on a root
 * they already hold. bind throws a NullPointerException naming web if that view is absent.
 */
package com.telbeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telbeto.app.R;

/**
 * Views of activity_browser_video.
 */
public final class ActivityBrowserVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat web;

  private ActivityBrowserVideoBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat web) {
    this.rootView = rootView;
    this.web = web;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBrowserVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBrowserVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. A true attachToParent adds the root afterwards, so it
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_browser_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBrowserVideoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.web;
      LinearLayoutCompat web = ViewBindings.findChildViewById(rootView, id);
      if (web == null) {
        break missingId;
      }

      // Because of this cast, rootView must itself be a LinearLayoutCompat, not merely contain
      // one. Any other root type throws a ClassCastException here.
      return new ActivityBrowserVideoBinding((LinearLayoutCompat) rootView, web);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
