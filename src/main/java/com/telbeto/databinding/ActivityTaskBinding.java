/*
 * Binds the activity_task layout, a CoordinatorLayout root with eleven required children: two
 * buttons, three image and text pairs, a text input and two text views. Either inflate overload
 * builds the tree and passes its root to bind, which looks up each id in order and builds the
 * binding only if all are present. A missing view ends bind with a NullPointerException naming the
 * first absent id.
 */
package com.telbeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.telbeto.app.R;

/**
 * Views of activity_task.
 */
public final class ActivityTaskBinding implements ViewBinding {
  /**
   * Exposed through getRoot; the child fields are public and final.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MaterialButton button;

  @NonNull
  public final MaterialButton button1;

  @NonNull
  public final AppCompatImageView bzimg1;

  @NonNull
  public final AppCompatImageView bzimg2;

  @NonNull
  public final AppCompatImageView bzimg3;

  @NonNull
  public final AppCompatTextView bztxt1;

  @NonNull
  public final AppCompatTextView bztxt2;

  @NonNull
  public final AppCompatTextView bztxt3;

  @NonNull
  public final TextInputEditText textInputEditText;

  @NonNull
  public final AppCompatTextView txt1;

  @NonNull
  public final AppCompatTextView txt2;

  private ActivityTaskBinding(@NonNull CoordinatorLayout rootView, @NonNull MaterialButton button,
      @NonNull MaterialButton button1, @NonNull AppCompatImageView bzimg1,
      @NonNull AppCompatImageView bzimg2, @NonNull AppCompatImageView bzimg3,
      @NonNull AppCompatTextView bztxt1, @NonNull AppCompatTextView bztxt2,
      @NonNull AppCompatTextView bztxt3, @NonNull TextInputEditText textInputEditText,
      @NonNull AppCompatTextView txt1, @NonNull AppCompatTextView txt2) {
    this.rootView = rootView;
    this.button = button;
    this.button1 = button1;
    this.bzimg1 = bzimg1;
    this.bzimg2 = bzimg2;
    this.bzimg3 = bzimg3;
    this.bztxt1 = bztxt1;
    this.bztxt2 = bztxt2;
    this.bztxt3 = bztxt3;
    this.textInputEditText = textInputEditText;
    this.txt1 = txt1;
    this.txt2 = txt2;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so no layout params come from a parent and the root is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here so that the returned view is the layout root itself; parent
    // only shapes layout params, and the manual addView below runs only on request and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTaskBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so the failure path still sees the id that was being looked
    // up.
    int id;
    missingId: {
      id = R.id.button;
      // Searches the descendants of rootView; a non-MaterialButton under this id fails the
      // assignment cast with ClassCastException.
      MaterialButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.button1;
      MaterialButton button1 = ViewBindings.findChildViewById(rootView, id);
      if (button1 == null) {
        break missingId;
      }

      id = R.id.bzimg1;
      AppCompatImageView bzimg1 = ViewBindings.findChildViewById(rootView, id);
      if (bzimg1 == null) {
        break missingId;
      }

      id = R.id.bzimg2;
      AppCompatImageView bzimg2 = ViewBindings.findChildViewById(rootView, id);
      if (bzimg2 == null) {
        break missingId;
      }

      id = R.id.bzimg3;
      AppCompatImageView bzimg3 = ViewBindings.findChildViewById(rootView, id);
      if (bzimg3 == null) {
        break missingId;
      }

      id = R.id.bztxt1;
      AppCompatTextView bztxt1 = ViewBindings.findChildViewById(rootView, id);
      if (bztxt1 == null) {
        break missingId;
      }

      id = R.id.bztxt2;
      AppCompatTextView bztxt2 = ViewBindings.findChildViewById(rootView, id);
      if (bztxt2 == null) {
        break missingId;
      }

      id = R.id.bztxt3;
      AppCompatTextView bztxt3 = ViewBindings.findChildViewById(rootView, id);
      if (bztxt3 == null) {
        break missingId;
      }

      id = R.id.textInputEditText;
      // Typed as TextInputEditText, so the view with this id must be that class or a subclass.
      TextInputEditText textInputEditText = ViewBindings.findChildViewById(rootView, id);
      if (textInputEditText == null) {
        break missingId;
      }

      id = R.id.txt1;
      AppCompatTextView txt1 = ViewBindings.findChildViewById(rootView, id);
      if (txt1 == null) {
        break missingId;
      }

      id = R.id.txt2;
      AppCompatTextView txt2 = ViewBindings.findChildViewById(rootView, id);
      if (txt2 == null) {
        break missingId;
      }

      // Only reached after all eleven lookups succeed; a root that is not a CoordinatorLayout
      // fails this cast.
      return new ActivityTaskBinding((CoordinatorLayout) rootView, button, button1, bzimg1, bzimg2,
          bzimg3, bztxt1, bztxt2, bztxt3, textInputEditText, txt1, txt2);
    }
    // Converts the stored id to its resource name; if bzimg2 were the first one absent, the
    // message would end in id/bzimg2 and later ids would go unchecked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
