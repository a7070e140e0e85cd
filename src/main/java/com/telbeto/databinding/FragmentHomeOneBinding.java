/*
 * Wraps the inflated fragment_home_one layout so its fourteen child views can be used as typed,
 * non-null fields instead of repeated id lookups. Callers can call an inflate overload, which
 * inflates the layout and hands the root to bind, or they can call bind directly on a root they
 * already have. bind looks each view up by id in a fixed order and builds the instance only after
 * every lookup succeeds, so a constructed binding never holds a null view. The fields are final
 * and set once, so the binding keeps the views found at bind time and does not follow later
 * changes to the hierarchy.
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
import com.google.android.material.card.MaterialCardView;
import com.telbeto.app.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentHomeOneBinding implements ViewBinding {
  /**
   * Layout root, kept private and exposed through getRoot; bind casts the view it is given to
   * CoordinatorLayout before storing it here.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MaterialCardView asmr;

  @NonNull
  public final MaterialCardView cgqs;

  @NonNull
  public final MaterialCardView edit;

  @NonNull
  public final AppCompatTextView gdtz;

  @NonNull
  public final AppCompatTextView huashuo;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final MaterialButton rj;

  @NonNull
  public final MaterialCardView see;

  @NonNull
  public final SmartRefreshLayout srl;

  @NonNull
  public final AppCompatTextView subtitle;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatTextView wa;

  @NonNull
  public final MaterialCardView yjfk;

  /**
   * Private so that instances come only from bind, which has already rejected every missing view
   * before calling this.
   */
  private FragmentHomeOneBinding(@NonNull CoordinatorLayout rootView, @NonNull MaterialCardView asmr,
      @NonNull MaterialCardView cgqs, @NonNull MaterialCardView edit, @NonNull AppCompatTextView gdtz,
      @NonNull AppCompatTextView huashuo, @NonNull AppCompatImageView icon,
      @NonNull AppCompatImageView image, @NonNull MaterialButton rj, @NonNull MaterialCardView see,
      @NonNull SmartRefreshLayout srl, @NonNull AppCompatTextView subtitle,
      @NonNull AppCompatTextView title, @NonNull AppCompatTextView wa,
      @NonNull MaterialCardView yjfk) {
    this.rootView = rootView;
    this.asmr = asmr;
    this.cgqs = cgqs;
    this.edit = edit;
    this.gdtz = gdtz;
    this.huashuo = huashuo;
    this.icon = icon;
    this.image = image;
    this.rj = rj;
    this.see = see;
    this.srl = srl;
    this.subtitle = subtitle;
    this.title = title;
    this.wa = wa;
    this.yjfk = yjfk;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeOneBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root is not attached and gets no layout params from a
    // container; adding it somewhere is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false makes inflate return the layout root itself, which bind
    // needs, instead of the parent. The parent is still passed so that the root's layout
    // attributes become LayoutParams for it.
    View root = inflater.inflate(R.layout.fragment_home_one, parent, false);
    // When attaching, parent must be non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeOneBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that after a break it still holds the id of the
    // lookup that failed.
    int id;
    missingId: {
      // Each step stores the id before the lookup and breaks out on null. Views are checked in
      // this order, so if both cgqs and see are missing, only cgqs is reported.
      id = R.id.asmr;
      // The generic result is cast to the assigned type here, so a view found under this id that
      // is not a MaterialCardView throws ClassCastException at this line rather than breaking out.
      MaterialCardView asmr = ViewBindings.findChildViewById(rootView, id);
      if (asmr == null) {
        break missingId;
      }

      id = R.id.cgqs;
      MaterialCardView cgqs = ViewBindings.findChildViewById(rootView, id);
      if (cgqs == null) {
        break missingId;
      }

      id = R.id.edit;
      MaterialCardView edit = ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.gdtz;
      AppCompatTextView gdtz = ViewBindings.findChildViewById(rootView, id);
      if (gdtz == null) {
        break missingId;
      }

      id = R.id.huashuo;
      AppCompatTextView huashuo = ViewBindings.findChildViewById(rootView, id);
      if (huashuo == null) {
        break missingId;
      }

      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.rj;
      MaterialButton rj = ViewBindings.findChildViewById(rootView, id);
      if (rj == null) {
        break missingId;
      }

      id = R.id.see;
      MaterialCardView see = ViewBindings.findChildViewById(rootView, id);
      if (see == null) {
        break missingId;
      }

      id = R.id.srl;
      SmartRefreshLayout srl = ViewBindings.findChildViewById(rootView, id);
      if (srl == null) {
        break missingId;
      }

      id = R.id.subtitle;
      AppCompatTextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.wa;
      AppCompatTextView wa = ViewBindings.findChildViewById(rootView, id);
      if (wa == null) {
        break missingId;
      }

      id = R.id.yjfk;
      MaterialCardView yjfk = ViewBindings.findChildViewById(rootView, id);
      if (yjfk == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeed. The cast requires the layout root to be a
      // CoordinatorLayout, and it runs after the lookups, so a missing view is reported before a
      // wrong root type.
      return new FragmentHomeOneBinding((CoordinatorLayout) rootView, asmr, cgqs, edit, gdtz,
          huashuo, icon, image, rj, see, srl, subtitle, title, wa, yjfk);
    }
    // Turns the failing id into its full resource name. For example, a break after the yjfk check
    // leaves id equal to R.id.yjfk, and the exception message ends with a name of the form
    // package:id/yjfk.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
