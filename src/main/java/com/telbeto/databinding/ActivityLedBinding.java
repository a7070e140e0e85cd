/*
 * Binds activity_led to sixteen required children: two plain View fields, a button, two chips in a
 * group, a text input, two DiscreteSeekBars, two colour cards, three linear containers, a title
 * and a card. inflate creates the tree and forwards it to bind, which resolves each ID under the
 * root in turn and assembles the binding once all of them succeed. Any absent ID ends the process
 * with a NullPointerException naming it, so callers never receive a partial binding.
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
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textfield.TextInputEditText;
import com.telbeto.app.R;
import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;

/**
 * Views of activity_led.
 */
public final class ActivityLedBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * backColor and textColor are typed as plain View, so only base View methods are available
   * without a cast. The layout element may be any View subclass.
   */
  @NonNull
  public final View backColor;

  @NonNull
  public final MaterialButton button1;

  @NonNull
  public final Chip chip1;

  @NonNull
  public final Chip chip2;

  @NonNull
  public final ChipGroup chipGroup;

  @NonNull
  public final TextInputEditText edit;

  @NonNull
  public final MaterialCardView guan;

  @NonNull
  public final LinearLayoutCompat linear;

  @NonNull
  public final LinearLayoutCompat linear1;

  @NonNull
  public final LinearLayoutCompat linear2;

  /**
   * seekbar1 and seekbar2 come from the discreteseekbar library. Their element type in the layout
   * must match, or the lookup fails with ClassCastException.
   */
  @NonNull
  public final DiscreteSeekBar seekbar1;

  @NonNull
  public final DiscreteSeekBar seekbar2;

  @NonNull
  public final MaterialCardView selectColor1;

  @NonNull
  public final MaterialCardView selectColor2;

  @NonNull
  public final View textColor;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Sixteen view arguments plus the root. Parameter order must match the call at the end of bind,
   * because several parameters share a type and a swap would still compile.
   */
  private ActivityLedBinding(@NonNull CoordinatorLayout rootView, @NonNull View backColor,
      @NonNull MaterialButton button1, @NonNull Chip chip1, @NonNull Chip chip2,
      @NonNull ChipGroup chipGroup, @NonNull TextInputEditText edit, @NonNull MaterialCardView guan,
      @NonNull LinearLayoutCompat linear, @NonNull LinearLayoutCompat linear1,
      @NonNull LinearLayoutCompat linear2, @NonNull DiscreteSeekBar seekbar1,
      @NonNull DiscreteSeekBar seekbar2, @NonNull MaterialCardView selectColor1,
      @NonNull MaterialCardView selectColor2, @NonNull View textColor,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.backColor = backColor;
    this.button1 = button1;
    this.chip1 = chip1;
    this.chip2 = chip2;
    this.chipGroup = chipGroup;
    this.edit = edit;
    this.guan = guan;
    this.linear = linear;
    this.linear1 = linear1;
    this.linear2 = linear2;
    this.seekbar1 = seekbar1;
    this.seekbar2 = seekbar2;
    this.selectColor1 = selectColor1;
    this.selectColor2 = selectColor2;
    this.textColor = textColor;
    this.title = title;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in this call so that the returned view is the layout root itself.
    // With true, the inflater would return parent, and bind would search the wrong tree.
    View root = inflater.inflate(R.layout.activity_led, parent, false);
    // If attachToParent is true, parent must be non-null; addView appends the root as the parent's
    // last child.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLedBinding bind(@NonNull View rootView) {
    int id;
    // Every step follows one pattern: record the ID in id, look it up, and break on null.
    // Recording before the lookup is what lets the failure path name the right view.
    missingId: {
      id = R.id.backColor;
      View backColor = ViewBindings.findChildViewById(rootView, id);
      if (backColor == null) {
        break missingId;
      }

      id = R.id.button1;
      MaterialButton button1 = ViewBindings.findChildViewById(rootView, id);
      if (button1 == null) {
        break missingId;
      }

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

      // Only this ID uses an underscore, chip_group, while its field is chipGroup.
      id = R.id.chip_group;
      ChipGroup chipGroup = ViewBindings.findChildViewById(rootView, id);
      if (chipGroup == null) {
        break missingId;
      }

      id = R.id.edit;
      TextInputEditText edit = ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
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

      id = R.id.linear1;
      LinearLayoutCompat linear1 = ViewBindings.findChildViewById(rootView, id);
      if (linear1 == null) {
        break missingId;
      }

      id = R.id.linear2;
      LinearLayoutCompat linear2 = ViewBindings.findChildViewById(rootView, id);
      if (linear2 == null) {
        break missingId;
      }

      id = R.id.seekbar1;
      DiscreteSeekBar seekbar1 = ViewBindings.findChildViewById(rootView, id);
      if (seekbar1 == null) {
        break missingId;
      }

      id = R.id.seekbar2;
      DiscreteSeekBar seekbar2 = ViewBindings.findChildViewById(rootView, id);
      if (seekbar2 == null) {
        break missingId;
      }

      id = R.id.selectColor1;
      MaterialCardView selectColor1 = ViewBindings.findChildViewById(rootView, id);
      if (selectColor1 == null) {
        break missingId;
      }

      id = R.id.selectColor2;
      MaterialCardView selectColor2 = ViewBindings.findChildViewById(rootView, id);
      if (selectColor2 == null) {
        break missingId;
      }

      // textColor is a plain View like backColor. Because its type is View, no cast can fail here,
      // so only absence is caught.
      id = R.id.textColor;
      View textColor = ViewBindings.findChildViewById(rootView, id);
      if (textColor == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Argument order mirrors the constructor, with textColor second to last and title last. The
      // two View fields, the two seek bars and the two colour cards would each accept the other if
      // swapped.
      return new ActivityLedBinding((CoordinatorLayout) rootView, backColor, button1, chip1, chip2,
          chipGroup, edit, guan, linear, linear1, linear2, seekbar1, seekbar2, selectColor1,
          selectColor2, textColor, title);
    }
    // Example: if seekbar2 is absent, eleven lookups succeed, id equals R.id.seekbar2, and the
    // exception text is the fixed prefix followed by that ID's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
