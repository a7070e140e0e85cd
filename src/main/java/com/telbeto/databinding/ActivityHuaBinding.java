/*
 * Binds activity_hua to typed fields: five numbered cards, another card named guan, a linear
 * container, a title and a PaletteView from the app's widget package. inflate builds the tree and
 * delegates to bind, which locates each child beneath the root in declaration order and constructs
 * the binding only when all ten are present. The first absent child aborts the call with a
 * NullPointerException carrying its resource name.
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

import com.google.android.material.card.MaterialCardView;
import com.telbeto.app.R;
import com.telbeto.app.widget.PaletteView;

/**
 * Views of activity_hua.
 */
public final class ActivityHuaBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * card1 through card5 are separate fields rather than an array, so code that treats them as a
   * set must list each one.
   */
  @NonNull
  public final MaterialCardView card1;

  @NonNull
  public final MaterialCardView card2;

  @NonNull
  public final MaterialCardView card3;

  @NonNull
  public final MaterialCardView card4;

  @NonNull
  public final MaterialCardView card5;

  @NonNull
  public final MaterialCardView guan;

  @NonNull
  public final LinearLayoutCompat linear;

  @NonNull
  public final PaletteView paletteView;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Private, so instances come only from bind, which ensures every argument is non-null.
   */
  private ActivityHuaBinding(@NonNull CoordinatorLayout rootView, @NonNull MaterialCardView card1,
      @NonNull MaterialCardView card2, @NonNull MaterialCardView card3,
      @NonNull MaterialCardView card4, @NonNull MaterialCardView card5,
      @NonNull MaterialCardView guan, @NonNull LinearLayoutCompat linear,
      @NonNull PaletteView paletteView, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.card1 = card1;
    this.card2 = card2;
    this.card3 = card3;
    this.card4 = card4;
    this.card5 = card5;
    this.guan = guan;
    this.linear = linear;
    this.paletteView = paletteView;
    this.title = title;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHuaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHuaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always called with attach false, and attaching is done separately below.
    // That way bind always receives the inflated layout root, not the parent, which the inflater
    // returns when it attaches.
    View root = inflater.inflate(R.layout.activity_hua, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHuaBinding bind(@NonNull View rootView) {
    int id;
    // The label shares its name with the later String local, but labels and variables live in
    // different namespaces. id is declared outside the block so its last value survives the break.
    missingId: {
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

      id = R.id.card3;
      MaterialCardView card3 = ViewBindings.findChildViewById(rootView, id);
      if (card3 == null) {
        break missingId;
      }

      id = R.id.card4;
      MaterialCardView card4 = ViewBindings.findChildViewById(rootView, id);
      if (card4 == null) {
        break missingId;
      }

      id = R.id.card5;
      MaterialCardView card5 = ViewBindings.findChildViewById(rootView, id);
      if (card5 == null) {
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

      id = R.id.paletteView;
      // PaletteView is an app widget. If the layout element with this ID is another class, the
      // generic lookup result fails its cast here with ClassCastException instead of reaching the
      // null check.
      PaletteView paletteView = ViewBindings.findChildViewById(rootView, id);
      if (paletteView == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ActivityHuaBinding((CoordinatorLayout) rootView, card1, card2, card3, card4, card5,
          guan, linear, paletteView, title);
    }
    // Example: with card4 missing, the lookups for card1 to card3 succeed, id is left at
    // R.id.card4, and the thrown message ends with that ID's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
