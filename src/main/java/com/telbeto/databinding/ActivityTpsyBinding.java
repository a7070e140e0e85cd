/*
 * Binds the activity_tpsy layout, a CoordinatorLayout root with eighteen required children, among
 * them three DiscreteSeekBar sliders, a button toggle group, a text input, an image, two cards and
 * a plain View. Either inflate overload creates the tree and passes its root to bind, which
 * resolves all eighteen ids in a fixed order before the private constructor stores them. Because
 * the constructor only assigns fields, a binding exists only when every view was found; otherwise
 * bind throws a NullPointerException naming the first missing id.
 */
package com.telbeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textfield.TextInputEditText;
import com.telbeto.app.R;
import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;

/**
 * Views of activity_tpsy.
 */
public final class ActivityTpsyBinding implements ViewBinding {
  /**
   * Root of the tree, returned by getRoot; each child is exposed as a public final field.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MaterialButton bctp;

  @NonNull
  public final Chip chip1;

  @NonNull
  public final Chip chip2;

  @NonNull
  public final ChipGroup chipGroup;

  @NonNull
  public final TextInputEditText edittext;

  @NonNull
  public final MaterialCardView guan;

  @NonNull
  public final AppCompatImageView img;

  @NonNull
  public final LinearLayoutCompat linear;

  @NonNull
  public final LinearLayoutCompat linear1;

  @NonNull
  public final LinearLayoutCompat linear2;

  /**
   * Typed as DiscreteSeekBar, so the view with this id must be that slider class or a subclass;
   * the same holds for seekbar2 and seekbar3.
   */
  @NonNull
  public final DiscreteSeekBar seekbar1;

  @NonNull
  public final DiscreteSeekBar seekbar2;

  @NonNull
  public final DiscreteSeekBar seekbar3;

  /**
   * Typed only as View, so this id is checked for presence and any view class is accepted.
   */
  @NonNull
  public final View syys;

  @NonNull
  public final AppCompatTextView title;

  /**
   * A MaterialButtonToggleGroup; the buttons inside it are not bound separately unless they carry
   * ids listed here.
   */
  @NonNull
  public final MaterialButtonToggleGroup toggle;

  @NonNull
  public final MaterialButton xztp;

  @NonNull
  public final MaterialCardView ys;

  private ActivityTpsyBinding(@NonNull CoordinatorLayout rootView, @NonNull MaterialButton bctp,
      @NonNull Chip chip1, @NonNull Chip chip2, @NonNull ChipGroup chipGroup,
      @NonNull TextInputEditText edittext, @NonNull MaterialCardView guan,
      @NonNull AppCompatImageView img, @NonNull LinearLayoutCompat linear,
      @NonNull LinearLayoutCompat linear1, @NonNull LinearLayoutCompat linear2,
      @NonNull DiscreteSeekBar seekbar1, @NonNull DiscreteSeekBar seekbar2,
      @NonNull DiscreteSeekBar seekbar3, @NonNull View syys, @NonNull AppCompatTextView title,
      @NonNull MaterialButtonToggleGroup toggle, @NonNull MaterialButton xztp,
      @NonNull MaterialCardView ys) {
    this.rootView = rootView;
    this.bctp = bctp;
    this.chip1 = chip1;
    this.chip2 = chip2;
    this.chipGroup = chipGroup;
    this.edittext = edittext;
    this.guan = guan;
    this.img = img;
    this.linear = linear;
    this.linear1 = linear1;
    this.linear2 = linear2;
    this.seekbar1 = seekbar1;
    this.seekbar2 = seekbar2;
    this.seekbar3 = seekbar3;
    this.syys = syys;
    this.title = title;
    this.toggle = toggle;
    this.xztp = xztp;
    this.ys = ys;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTpsyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container: the root is not attached and no parent layout params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTpsyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the inflater returns the layout root rather than parent;
    // parent only shapes layout params, and the manual addView below runs only when asked and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_tpsy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTpsyBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after any break it holds the id of the view that
    // was not found.
    int id;
    missingId: {
      id = R.id.bctp;
      // findChildViewById searches the descendants of rootView; if the view under this id is not a
      // MaterialButton, the assignment throws ClassCastException instead of breaking out.
      MaterialButton bctp = ViewBindings.findChildViewById(rootView, id);
      if (bctp == null) {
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

      // The XML id chip_group backs the field chipGroup.
      id = R.id.chip_group;
      ChipGroup chipGroup = ViewBindings.findChildViewById(rootView, id);
      if (chipGroup == null) {
        break missingId;
      }

      id = R.id.edittext;
      TextInputEditText edittext = ViewBindings.findChildViewById(rootView, id);
      if (edittext == null) {
        break missingId;
      }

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

      id = R.id.seekbar3;
      DiscreteSeekBar seekbar3 = ViewBindings.findChildViewById(rootView, id);
      if (seekbar3 == null) {
        break missingId;
      }

      id = R.id.syys;
      // No cast applies here beyond View, so only absence can fail this step.
      View syys = ViewBindings.findChildViewById(rootView, id);
      if (syys == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toggle;
      MaterialButtonToggleGroup toggle = ViewBindings.findChildViewById(rootView, id);
      if (toggle == null) {
        break missingId;
      }

      id = R.id.xztp;
      MaterialButton xztp = ViewBindings.findChildViewById(rootView, id);
      if (xztp == null) {
        break missingId;
      }

      id = R.id.ys;
      MaterialCardView ys = ViewBindings.findChildViewById(rootView, id);
      if (ys == null) {
        break missingId;
      }

      // Reached only after all eighteen lookups succeed; the root must be a CoordinatorLayout or
      // this cast fails.
      return new ActivityTpsyBinding((CoordinatorLayout) rootView, bctp, chip1, chip2, chipGroup,
          edittext, guan, img, linear, linear1, linear2, seekbar1, seekbar2, seekbar3, syys, title,
          toggle, xztp, ys);
    }
    // Converts the stored id to its full resource name: with every view before seekbar2 present
    // but seekbar2 absent, the message ends in id/seekbar2, and seekbar3 through ys are never
    // looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
