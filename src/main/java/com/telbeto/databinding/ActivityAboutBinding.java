/*
 * Typed view binding for the activity_about layout: it inflates that layout and resolves nineteen
 * of its child views by id into public final fields, with the CoordinatorLayout root kept private
 * and returned by getRoot. The two inflate overloads delegate to bind, which also serves views
 * that were inflated elsewhere. bind checks the ids one after another in declaration order and
 * gives up at the first one missing, so no instance is ever built with a null field.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;
import com.telbeto.app.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityAboutBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; bind casts the layout root to
   * CoordinatorLayout, which fails with ClassCastException if the XML root is another type.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final MaterialCardView card1;

  @NonNull
  public final MaterialCardView card2;

  @NonNull
  public final MaterialCardView gyzz;

  @NonNull
  public final AppCompatTextView gyzzTxt;

  @NonNull
  public final AppCompatTextView gyzznr;

  @NonNull
  public final AppCompatImageView head;

  @NonNull
  public final MaterialCardView hjry;

  @NonNull
  public final AppCompatTextView hjryTxt;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final MaterialCardView js;

  @NonNull
  public final AppCompatTextView jsTxt;

  @NonNull
  public final AppCompatTextView jsnr;

  @NonNull
  public final AppCompatTextView lableTextView1;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SmartRefreshLayout srl;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatTextView versionName;

  /**
   * Only bind calls this, after every lookup has succeeded, so each field is non-null for the
   * instance's lifetime.
   */
  private ActivityAboutBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull MaterialCardView card1, @NonNull MaterialCardView card2,
      @NonNull MaterialCardView gyzz, @NonNull AppCompatTextView gyzzTxt,
      @NonNull AppCompatTextView gyzznr, @NonNull AppCompatImageView head,
      @NonNull MaterialCardView hjry, @NonNull AppCompatTextView hjryTxt,
      @NonNull AppCompatImageView icon, @NonNull AppCompatImageView image,
      @NonNull MaterialCardView js, @NonNull AppCompatTextView jsTxt,
      @NonNull AppCompatTextView jsnr, @NonNull AppCompatTextView lableTextView1,
      @NonNull RecyclerView rv, @NonNull SmartRefreshLayout srl, @NonNull AppCompatTextView title,
      @NonNull AppCompatTextView versionName) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.card1 = card1;
    this.card2 = card2;
    this.gyzz = gyzz;
    this.gyzzTxt = gyzzTxt;
    this.gyzznr = gyzznr;
    this.head = head;
    this.hjry = hjry;
    this.hjryTxt = hjryTxt;
    this.icon = icon;
    this.image = image;
    this.js = js;
    this.jsTxt = jsTxt;
    this.jsnr = jsnr;
    this.lableTextView1 = lableTextView1;
    this.rv = rv;
    this.srl = srl;
    this.title = title;
    this.versionName = versionName;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false: the returned root is not attached anywhere, and its
    // XML layout params are not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the call returns the inflated root, not the parent;
    // attaching, when requested, happens separately and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: each lookup that returns null breaks out with id left at the failing id;
    // falling off the end is impossible because the block ends in a return.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.card1;
      MaterialCardView card1 = ViewBindings.findChildViewById(rootView, id);
      if (card1 == null) {
        break missingId;
      }

      id = R.id.card2;
      MaterialCardView card2 = ViewBindings.findChildViewById(rootView, id);
      if (card2 == null) {
        break missingId;
      }

      id = R.id.gyzz;
      MaterialCardView gyzz = ViewBindings.findChildViewById(rootView, id);
      if (gyzz == null) {
        break missingId;
      }

      // Snake-case ids such as gyzz_txt map to camel-case fields such as gyzzTxt; renaming an id
      // in the layout needs the matching change here.
      id = R.id.gyzz_txt;
      AppCompatTextView gyzzTxt = ViewBindings.findChildViewById(rootView, id);
      if (gyzzTxt == null) {
        break missingId;
      }

      id = R.id.gyzznr;
      AppCompatTextView gyzznr = ViewBindings.findChildViewById(rootView, id);
      if (gyzznr == null) {
        break missingId;
      }

      id = R.id.head;
      AppCompatImageView head = ViewBindings.findChildViewById(rootView, id);
      if (head == null) {
        break missingId;
      }

      id = R.id.hjry;
      MaterialCardView hjry = ViewBindings.findChildViewById(rootView, id);
      if (hjry == null) {
        break missingId;
      }

      id = R.id.hjry_txt;
      AppCompatTextView hjryTxt = ViewBindings.findChildViewById(rootView, id);
      if (hjryTxt == null) {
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

      id = R.id.js;
      MaterialCardView js = ViewBindings.findChildViewById(rootView, id);
      if (js == null) {
        break missingId;
      }

      id = R.id.js_txt;
      AppCompatTextView jsTxt = ViewBindings.findChildViewById(rootView, id);
      if (jsTxt == null) {
        break missingId;
      }

      id = R.id.jsnr;
      AppCompatTextView jsnr = ViewBindings.findChildViewById(rootView, id);
      if (jsnr == null) {
        break missingId;
      }

      // The id's mixed case (lable_textView1) carries through to the field name lableTextView1 as
      // written.
      id = R.id.lable_textView1;
      AppCompatTextView lableTextView1 = ViewBindings.findChildViewById(rootView, id);
      if (lableTextView1 == null) {
        break missingId;
      }

      id = R.id.rv;
      // A RecyclerView found here starts with no adapter; the binding only locates it.
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.srl;
      SmartRefreshLayout srl = ViewBindings.findChildViewById(rootView, id);
      if (srl == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.versionName;
      AppCompatTextView versionName = ViewBindings.findChildViewById(rootView, id);
      if (versionName == null) {
        break missingId;
      }

      // Reached only when all nineteen views were found; argument order must match the
      // constructor's parameter list.
      return new ActivityAboutBinding((CoordinatorLayout) rootView, appbar, card1, card2, gyzz,
          gyzzTxt, gyzznr, head, hjry, hjryTxt, icon, image, js, jsTxt, jsnr, lableTextView1, rv,
          srl, title, versionName);
    }
    // getResourceName turns the failing id into its full resource name for the message, which is
    // thrown as a NullPointerException so callers see which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
