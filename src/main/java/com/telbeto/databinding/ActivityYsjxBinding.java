/*
 * Gives typed, final access to seven views of a layout whose root is a CoordinatorLayout. Both
 * inflate overloads funnel into bind, and bind can also be called on a view tree inflated
 * elsewhere. It collects each required child by ID and either returns a fully populated instance
 * or throws, so no caller ever sees a partly filled binding.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.telbeto.app.R;

/**
 * Views of activity_ysjx.
 */
public final class ActivityYsjxBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayoutCompat bottom;

  @NonNull
  public final MaterialButton button1;

  @NonNull
  public final MaterialCardView guan;

  @NonNull
  public final MaterialCardView help;

  @NonNull
  public final LinearLayoutCompat linear;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final LinearLayoutCompat web;

  private ActivityYsjxBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayoutCompat bottom, @NonNull MaterialButton button1,
      @NonNull MaterialCardView guan, @NonNull MaterialCardView help,
      @NonNull LinearLayoutCompat linear, @NonNull AppCompatTextView title,
      @NonNull LinearLayoutCompat web) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.button1 = button1;
    this.guan = guan;
    this.help = help;
    this.linear = linear;
    this.title = title;
    this.web = web;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityYsjxBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, leaving the caller to add getRoot to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityYsjxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_ysjx, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityYsjxBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block replaces a chain of nested ifs. Each failed lookup breaks straight out to
    // the error path, skipping the constructor, while id still names the view that failed.
    missingId: {
      id = R.id.bottom;
      // findChildViewById is generic, so its result is cast to LinearLayoutCompat at this
      // assignment. A view with this ID but another class throws ClassCastException instead of
      // taking the missing-ID path.
      LinearLayoutCompat bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.button1;
      MaterialButton button1 = ViewBindings.findChildViewById(rootView, id);
      if (button1 == null) {
        break missingId;
      }

      id = R.id.guan;
      MaterialCardView guan = ViewBindings.findChildViewById(rootView, id);
      if (guan == null) {
        break missingId;
      }

      id = R.id.help;
      MaterialCardView help = ViewBindings.findChildViewById(rootView, id);
      if (help == null) {
        break missingId;
      }

      id = R.id.linear;
      LinearLayoutCompat linear = ViewBindings.findChildViewById(rootView, id);
      if (linear == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.web;
      LinearLayoutCompat web = ViewBindings.findChildViewById(rootView, id);
      if (web == null) {
        break missingId;
      }

      return new ActivityYsjxBinding((CoordinatorLayout) rootView, bottom, button1, guan, help,
          linear, title, web);
    }
    // Example: with every view present except help, the block breaks after the fourth lookup with
    // id equal to R.id.help, and the exception message ends with the resource name for help.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
