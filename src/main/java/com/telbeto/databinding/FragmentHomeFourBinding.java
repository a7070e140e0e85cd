/*
 * Binds the fragment_home_four layout: a CoordinatorLayout root and 24 descendant views, each
 * exposed as a public final field. These are cards, text views, image views, a button, a
 * ConstraintLayout and a SmartRefreshLayout. inflate builds the view tree and hands it to bind,
 * which resolves every child by id in field order. bind aborts with a NullPointerException naming
 * the first child it cannot find. Only when all 24 are found does bind call the private
 * constructor, so callers can use any field without a null check.
 */
package com.telbeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.telbeto.app.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentHomeFourBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MaterialCardView appStyles;

  @NonNull
  public final AppCompatTextView gftz;

  @NonNull
  public final AppCompatTextView gftz1;

  @NonNull
  public final MaterialCardView gfwz;

  @NonNull
  public final MaterialCardView gy;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final MaterialCardView jlq;

  @NonNull
  public final AppCompatTextView nc;

  @NonNull
  public final AppCompatTextView qm;

  @NonNull
  public final AppCompatTextView rjsz;

  @NonNull
  public final AppCompatTextView rjsz1;

  @NonNull
  public final MaterialCardView setting;

  @NonNull
  public final SmartRefreshLayout srl;

  @NonNull
  public final AppCompatTextView stylesText;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final MaterialCardView tz;

  @NonNull
  public final MaterialButton vipButton;

  /**
   * This ConstraintLayout is a child found by id like the others. It is not the binding's root,
   * which getRoot returns instead.
   */
  @NonNull
  public final ConstraintLayout vipLayoutRoot;

  @NonNull
  public final TextView vipTextView;

  @NonNull
  public final TextView vipTextView2;

  @NonNull
  public final ImageView vipimageView;

  @NonNull
  public final AppCompatTextView wdzy;

  @NonNull
  public final AppCompatTextView wdzy1;

  @NonNull
  public final MaterialCardView zy;

  /**
   * The parameters are positional and many share a type: ten are AppCompatTextView and seven are
   * MaterialCardView. The call in bind must list them in exactly this order, because a swap still
   * compiles and binds views to the wrong fields.
   */
  private FragmentHomeFourBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialCardView appStyles, @NonNull AppCompatTextView gftz,
      @NonNull AppCompatTextView gftz1, @NonNull MaterialCardView gfwz,
      @NonNull MaterialCardView gy, @NonNull AppCompatImageView icon,
      @NonNull MaterialCardView jlq, @NonNull AppCompatTextView nc, @NonNull AppCompatTextView qm,
      @NonNull AppCompatTextView rjsz, @NonNull AppCompatTextView rjsz1,
      @NonNull MaterialCardView setting, @NonNull SmartRefreshLayout srl,
      @NonNull AppCompatTextView stylesText, @NonNull AppCompatTextView title,
      @NonNull MaterialCardView tz, @NonNull MaterialButton vipButton,
      @NonNull ConstraintLayout vipLayoutRoot, @NonNull TextView vipTextView,
      @NonNull TextView vipTextView2, @NonNull ImageView vipimageView,
      @NonNull AppCompatTextView wdzy, @NonNull AppCompatTextView wdzy1,
      @NonNull MaterialCardView zy) {
    this.rootView = rootView;
    this.appStyles = appStyles;
    this.gftz = gftz;
    this.gftz1 = gftz1;
    this.gfwz = gfwz;
    this.gy = gy;
    this.icon = icon;
    this.jlq = jlq;
    this.nc = nc;
    this.qm = qm;
    this.rjsz = rjsz;
    this.rjsz1 = rjsz1;
    this.setting = setting;
    this.srl = srl;
    this.stylesText = stylesText;
    this.title = title;
    this.tz = tz;
    this.vipButton = vipButton;
    this.vipLayoutRoot = vipLayoutRoot;
    this.vipTextView = vipTextView;
    this.vipTextView2 = vipTextView2;
    this.vipimageView = vipimageView;
    this.wdzy = wdzy;
    this.wdzy1 = wdzy1;
    this.zy = zy;
  }

  /**
   * Returns the instance passed to the constructor, already typed as CoordinatorLayout, so callers
   * need no cast to use its methods.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the view is not attached and gets no LayoutParams from a container.
   */
  @NonNull
  public static FragmentHomeFourBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeFourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the view. The addView below attaches it only
    // on request, and it throws if parent is null while attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_home_four, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the freshly inflated root whether or not it was attached, so both inflate
    // paths go through the same checks.
    return bind(root);
  }

  @NonNull
  public static FragmentHomeFourBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before searching, so a break leaves id pointing at the first absent
    // view and skips the remaining lookups. For example, if the first 16 views resolve but
    // vipButton does not, the exception names vipButton and nothing from vipLayoutRoot onward is
    // searched.
    missingId: {
      id = R.id.appStyles;
      // findChildViewById returns whatever type the receiving variable declares. If the layout
      // holds a different view class under this id, the assignment throws a ClassCastException
      // instead of breaking out.
      MaterialCardView appStyles = ViewBindings.findChildViewById(rootView, id);
      if (appStyles == null) {
        break missingId;
      }

      id = R.id.gftz;
      AppCompatTextView gftz = ViewBindings.findChildViewById(rootView, id);
      if (gftz == null) {
        break missingId;
      }

      id = R.id.gftz1;
      AppCompatTextView gftz1 = ViewBindings.findChildViewById(rootView, id);
      if (gftz1 == null) {
        break missingId;
      }

      id = R.id.gfwz;
      MaterialCardView gfwz = ViewBindings.findChildViewById(rootView, id);
      if (gfwz == null) {
        break missingId;
      }

      id = R.id.gy;
      MaterialCardView gy = ViewBindings.findChildViewById(rootView, id);
      if (gy == null) {
        break missingId;
      }

      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.jlq;
      MaterialCardView jlq = ViewBindings.findChildViewById(rootView, id);
      if (jlq == null) {
        break missingId;
      }

      id = R.id.nc;
      AppCompatTextView nc = ViewBindings.findChildViewById(rootView, id);
      if (nc == null) {
        break missingId;
      }

      id = R.id.qm;
      AppCompatTextView qm = ViewBindings.findChildViewById(rootView, id);
      if (qm == null) {
        break missingId;
      }

      id = R.id.rjsz;
      AppCompatTextView rjsz = ViewBindings.findChildViewById(rootView, id);
      if (rjsz == null) {
        break missingId;
      }

      id = R.id.rjsz1;
      AppCompatTextView rjsz1 = ViewBindings.findChildViewById(rootView, id);
      if (rjsz1 == null) {
        break missingId;
      }

      id = R.id.setting;
      MaterialCardView setting = ViewBindings.findChildViewById(rootView, id);
      if (setting == null) {
        break missingId;
      }

      id = R.id.srl;
      SmartRefreshLayout srl = ViewBindings.findChildViewById(rootView, id);
      if (srl == null) {
        break missingId;
      }

      id = R.id.stylesText;
      AppCompatTextView stylesText = ViewBindings.findChildViewById(rootView, id);
      if (stylesText == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tz;
      MaterialCardView tz = ViewBindings.findChildViewById(rootView, id);
      if (tz == null) {
        break missingId;
      }

      id = R.id.vipButton;
      MaterialButton vipButton = ViewBindings.findChildViewById(rootView, id);
      if (vipButton == null) {
        break missingId;
      }

      id = R.id.vipLayoutRoot;
      ConstraintLayout vipLayoutRoot = ViewBindings.findChildViewById(rootView, id);
      if (vipLayoutRoot == null) {
        break missingId;
      }

      id = R.id.vipTextView;
      TextView vipTextView = ViewBindings.findChildViewById(rootView, id);
      if (vipTextView == null) {
        break missingId;
      }

      id = R.id.vipTextView2;
      TextView vipTextView2 = ViewBindings.findChildViewById(rootView, id);
      if (vipTextView2 == null) {
        break missingId;
      }

      id = R.id.vipimageView;
      ImageView vipimageView = ViewBindings.findChildViewById(rootView, id);
      if (vipimageView == null) {
        break missingId;
      }

      id = R.id.wdzy;
      AppCompatTextView wdzy = ViewBindings.findChildViewById(rootView, id);
      if (wdzy == null) {
        break missingId;
      }

      id = R.id.wdzy1;
      AppCompatTextView wdzy1 = ViewBindings.findChildViewById(rootView, id);
      if (wdzy1 == null) {
        break missingId;
      }

      id = R.id.zy;
      MaterialCardView zy = ViewBindings.findChildViewById(rootView, id);
      if (zy == null) {
        break missingId;
      }

      // The cast assumes the root is a CoordinatorLayout. A view of another class throws a
      // ClassCastException here, only after all 24 lookups have succeeded.
      return new FragmentHomeFourBinding((CoordinatorLayout) rootView, appStyles, gftz, gftz1, gfwz,
          gy, icon, jlq, nc, qm, rjsz, rjsz1, setting, srl, stylesText, title, tz, vipButton,
          vipLayoutRoot, vipTextView, vipTextView2, vipimageView, wdzy, wdzy1, zy);
    }
    // This line is reached only through a break. getResourceName converts the stored numeric id
    // into its package:type/entry name, so the message identifies the missing view by its layout
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
