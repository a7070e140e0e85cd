/*
 * Binds the activity_change_diary layout: a CoordinatorLayout root with five required children.
 * Two of them, content and title, are editable text fields, and time is a plain text view. inflate
 * creates the tree and passes its root to bind. bind finds each child by ID and builds the
 * binding, or throws a NullPointerException naming the first one missing.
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

import com.google.android.material.card.MaterialCardView;
import com.telbeto.app.R;

/**
 * Views of activity_change_diary.
 */
public final class ActivityChangeDiaryBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppCompatEditText content;

  @NonNull
  public final MaterialCardView guan;

  @NonNull
  public final LinearLayoutCompat linear;

  @NonNull
  public final AppCompatTextView time;

  /**
   * Here title is an AppCompatEditText, whereas some other layouts' bindings type the view with
   * this ID as an AppCompatTextView. bind assigns the generic lookup result to this type, so a
   * view of another class under this ID raises a ClassCastException in bind.
   */
  @NonNull
  public final AppCompatEditText title;

  private ActivityChangeDiaryBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppCompatEditText content, @NonNull MaterialCardView guan,
      @NonNull LinearLayoutCompat linear, @NonNull AppCompatTextView time,
      @NonNull AppCompatEditText title) {
    this.rootView = rootView;
    this.content = content;
    this.guan = guan;
    this.linear = linear;
    this.time = time;
    this.title = title;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangeDiaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false. When attachToParent is true, addView attaches the
   * root afterwards, so a non-null parent is required in that case.
   */
  @NonNull
  public static ActivityChangeDiaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_change_diary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangeDiaryBinding bind(@NonNull View rootView) {
    // Records the ID being searched. When a lookup fails, the break leaves it pointing at that
    // view, which the error message then reports.
    int id;
    missingId: {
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

      // Only reached when content, guan, linear, time and title were all found. The cast needs
      // rootView to be a CoordinatorLayout.
      return new ActivityChangeDiaryBinding((CoordinatorLayout) rootView, content, guan, linear,
          time, title);
    }
    // The ID is turned into its resource name so the exception states which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
