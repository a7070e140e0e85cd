/*
 * Binds the activity_debug layout: a LinearLayoutCompat root with a text view and a toolbar.
 * inflate creates the tree and passes its root to bind. bind looks up the two children by ID, then
 * either wraps them with the root or throws a NullPointerException naming the first absent one.
 */
package com.telbeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telbeto.app.R;

/**
 * Views of activity_debug.
 */
public final class ActivityDebugBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView text;

  @NonNull
  public final Toolbar toolBar;

  private ActivityDebugBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView text, @NonNull Toolbar toolBar) {
    this.rootView = rootView;
    this.text = text;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDebugBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached so the parent only sets layout params. Attaching is done by hand when
   * attachToParent is true, which then requires a non-null parent.
   */
  @NonNull
  public static ActivityDebugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_debug, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDebugBinding bind(@NonNull View rootView) {
    // Holds the current lookup's ID. text is checked before toolBar, so if both are missing, text
    // is the one reported.
    int id;
    missingId: {
      id = R.id.text;
      AppCompatTextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.toolBar;
      Toolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      // The cast needs rootView to be a LinearLayoutCompat; any other root type throws a
      // ClassCastException here.
      return new ActivityDebugBinding((LinearLayoutCompat) rootView, text, toolBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
