/*
 * Inflates or binds the fragment_home_two layout and gives callers direct typed access to its
 * views, including the custom LyricView and MusicAnimationView widgets. Callers use an inflate
 * overload, which inflates the layout resource and passes the root to bind, or they call bind on a
 * root inflated elsewhere. bind resolves each id in a fixed order, stops at the first one that is
 * absent and throws with that id's resource name. Fields are assigned once in the constructor and
 * are not updated afterwards.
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

import com.google.android.material.card.MaterialCardView;
import com.telbeto.app.R;
import com.telbeto.app.widget.LyricView;
import com.telbeto.app.widget.MusicAnimationView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Typed handles for fragment_home_two: 31 required views under a CoordinatorLayout root. These are
 * seventeen AppCompatTextViews, ten MaterialCardViews, one AppCompatImageView and one
 * SmartRefreshLayout, plus the lyric and music-animation views. No field can be null, because bind throws before construction if any view is
 * absent.
 */
public final class FragmentHomeTwoBinding implements ViewBinding {
  /**
   * Private layout root. getRoot is its only accessor and returns it typed as CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Custom view type from the app's widget package; bind requires the view with id animation to be
   * an instance of this class.
   */
  @NonNull
  public final MusicAnimationView animation;

  @NonNull
  public final MaterialCardView avatar;

  /**
   * bt1 to bt7, and likewise txt1 to txt7, are separate fields looked up one by one in numeric
   * order; there is no array, so each is reached by name.
   */
  @NonNull
  public final AppCompatTextView bt1;

  @NonNull
  public final AppCompatTextView bt2;

  @NonNull
  public final AppCompatTextView bt3;

  @NonNull
  public final AppCompatTextView bt4;

  @NonNull
  public final AppCompatTextView bt5;

  @NonNull
  public final AppCompatTextView bt6;

  @NonNull
  public final AppCompatTextView bt7;

  @NonNull
  public final MaterialCardView game;

  @NonNull
  public final MaterialCardView hot;

  /**
   * Bound from the resource id lrc_list; the field name is the camel-case form of it.
   */
  @NonNull
  public final LyricView lrcList;

  @NonNull
  public final MaterialCardView music;

  @NonNull
  public final AppCompatTextView musicBt;

  @NonNull
  public final MaterialCardView musicCard;

  @NonNull
  public final AppCompatImageView musicIcon;

  @NonNull
  public final AppCompatTextView musicMc;

  /**
   * The field name matches the resource id navigition letter for letter, so the lookup in bind
   * uses R.id.navigition.
   */
  @NonNull
  public final MaterialCardView navigition;

  @NonNull
  public final MaterialCardView sese;

  @NonNull
  public final SmartRefreshLayout srl;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final MaterialCardView tools;

  @NonNull
  public final AppCompatTextView txt1;

  @NonNull
  public final AppCompatTextView txt2;

  @NonNull
  public final AppCompatTextView txt3;

  @NonNull
  public final AppCompatTextView txt4;

  @NonNull
  public final AppCompatTextView txt5;

  @NonNull
  public final AppCompatTextView txt6;

  @NonNull
  public final AppCompatTextView txt7;

  @NonNull
  public final MaterialCardView video;

  @NonNull
  public final MaterialCardView xsdm;

  /**
   * Parameters follow the same alphabetical order as the fields and the lookups in bind. Many
   * share a type, so two swapped arguments of equal type would still compile; the call in bind
   * must keep this order.
   */
  private FragmentHomeTwoBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MusicAnimationView animation,
      @NonNull MaterialCardView avatar, @NonNull AppCompatTextView bt1, @NonNull AppCompatTextView bt2,
      @NonNull AppCompatTextView bt3, @NonNull AppCompatTextView bt4, @NonNull AppCompatTextView bt5,
      @NonNull AppCompatTextView bt6, @NonNull AppCompatTextView bt7,
      @NonNull MaterialCardView game, @NonNull MaterialCardView hot, @NonNull LyricView lrcList,
      @NonNull MaterialCardView music,
      @NonNull AppCompatTextView musicBt, @NonNull MaterialCardView musicCard,
      @NonNull AppCompatImageView musicIcon, @NonNull AppCompatTextView musicMc,
      @NonNull MaterialCardView navigition, @NonNull MaterialCardView sese,
      @NonNull SmartRefreshLayout srl, @NonNull AppCompatTextView title,
      @NonNull MaterialCardView tools, @NonNull AppCompatTextView txt1,
      @NonNull AppCompatTextView txt2, @NonNull AppCompatTextView txt3,
      @NonNull AppCompatTextView txt4, @NonNull AppCompatTextView txt5,
      @NonNull AppCompatTextView txt6, @NonNull AppCompatTextView txt7,
      @NonNull MaterialCardView video, @NonNull MaterialCardView xsdm) {
    // Plain assignment of each argument with no checks, because bind has already rejected any
    // missing view.
    this.rootView = rootView;
    this.animation = animation;
    this.avatar = avatar;
    this.bt1 = bt1;
    this.bt2 = bt2;
    this.bt3 = bt3;
    this.bt4 = bt4;
    this.bt5 = bt5;
    this.bt6 = bt6;
    this.bt7 = bt7;
    this.game = game;
    this.hot = hot;
    this.lrcList = lrcList;
    this.music = music;
    this.musicBt = musicBt;
    this.musicCard = musicCard;
    this.musicIcon = musicIcon;
    this.musicMc = musicMc;
    this.navigition = navigition;
    this.sese = sese;
    this.srl = srl;
    this.title = title;
    this.tools = tools;
    this.txt1 = txt1;
    this.txt2 = txt2;
    this.txt3 = txt3;
    this.txt4 = txt4;
    this.txt5 = txt5;
    this.txt6 = txt6;
    this.txt7 = txt7;
    this.video = video;
    this.xsdm = xsdm;
  }

  /**
   * For an instance built by inflate, this is the inflated layout root, not the parent passed in.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root is neither attached nor given layout params from a container.
   */
  @NonNull
  public static FragmentHomeTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent false makes inflate return the layout root itself rather than parent, which
    // bind requires. A non-null parent still lets the root's layout attributes produce
    // LayoutParams.
    View root = inflater.inflate(R.layout.fragment_home_two, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeTwoBinding bind(@NonNull View rootView) {
    // Assigned before each lookup so that after a break it identifies the view that was not found.
    int id;
    // Breaking out of this labelled block skips the return and falls through to the exception
    // below.
    missingId: {
      id = R.id.animation;
      // The result is cast to MusicAnimationView at this assignment, so a view with this id but of
      // another class throws ClassCastException here instead of breaking out.
      MusicAnimationView animation = ViewBindings.findChildViewById(rootView, id);
      if (animation == null) {
        break missingId;
      }

      id = R.id.avatar;
      MaterialCardView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.bt1;
      AppCompatTextView bt1 = ViewBindings.findChildViewById(rootView, id);
      if (bt1 == null) {
        break missingId;
      }

      id = R.id.bt2;
      AppCompatTextView bt2 = ViewBindings.findChildViewById(rootView, id);
      if (bt2 == null) {
        break missingId;
      }

      id = R.id.bt3;
      AppCompatTextView bt3 = ViewBindings.findChildViewById(rootView, id);
      if (bt3 == null) {
        break missingId;
      }

      id = R.id.bt4;
      AppCompatTextView bt4 = ViewBindings.findChildViewById(rootView, id);
      if (bt4 == null) {
        break missingId;
      }

      id = R.id.bt5;
      AppCompatTextView bt5 = ViewBindings.findChildViewById(rootView, id);
      if (bt5 == null) {
        break missingId;
      }

      id = R.id.bt6;
      AppCompatTextView bt6 = ViewBindings.findChildViewById(rootView, id);
      if (bt6 == null) {
        break missingId;
      }

      id = R.id.bt7;
      AppCompatTextView bt7 = ViewBindings.findChildViewById(rootView, id);
      if (bt7 == null) {
        break missingId;
      }

      id = R.id.game;
      MaterialCardView game = ViewBindings.findChildViewById(rootView, id);
      if (game == null) {
        break missingId;
      }

      id = R.id.hot;
      MaterialCardView hot = ViewBindings.findChildViewById(rootView, id);
      if (hot == null) {
        break missingId;
      }

      id = R.id.lrc_list;
      // Same lookup for the custom LyricView; here the resource id, lrc_list, differs in form from
      // the field name.
      LyricView lrcList = ViewBindings.findChildViewById(rootView, id);
      if (lrcList == null) {
        break missingId;
      }

      id = R.id.music;
      MaterialCardView music = ViewBindings.findChildViewById(rootView, id);
      if (music == null) {
        break missingId;
      }

      id = R.id.music_bt;
      AppCompatTextView musicBt = ViewBindings.findChildViewById(rootView, id);
      if (musicBt == null) {
        break missingId;
      }

      id = R.id.music_card;
      MaterialCardView musicCard = ViewBindings.findChildViewById(rootView, id);
      if (musicCard == null) {
        break missingId;
      }

      id = R.id.music_icon;
      AppCompatImageView musicIcon = ViewBindings.findChildViewById(rootView, id);
      if (musicIcon == null) {
        break missingId;
      }

      id = R.id.music_mc;
      AppCompatTextView musicMc = ViewBindings.findChildViewById(rootView, id);
      if (musicMc == null) {
        break missingId;
      }

      id = R.id.navigition;
      MaterialCardView navigition = ViewBindings.findChildViewById(rootView, id);
      if (navigition == null) {
        break missingId;
      }

      id = R.id.sese;
      MaterialCardView sese = ViewBindings.findChildViewById(rootView, id);
      if (sese == null) {
        break missingId;
      }

      id = R.id.srl;
      // srl is also the id used for the refresh layout in the other two home bindings, but each
      // lookup searches only under this binding's own root.
      SmartRefreshLayout srl = ViewBindings.findChildViewById(rootView, id);
      if (srl == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tools;
      MaterialCardView tools = ViewBindings.findChildViewById(rootView, id);
      if (tools == null) {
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

      id = R.id.txt3;
      AppCompatTextView txt3 = ViewBindings.findChildViewById(rootView, id);
      if (txt3 == null) {
        break missingId;
      }

      id = R.id.txt4;
      AppCompatTextView txt4 = ViewBindings.findChildViewById(rootView, id);
      if (txt4 == null) {
        break missingId;
      }

      id = R.id.txt5;
      AppCompatTextView txt5 = ViewBindings.findChildViewById(rootView, id);
      if (txt5 == null) {
        break missingId;
      }

      id = R.id.txt6;
      AppCompatTextView txt6 = ViewBindings.findChildViewById(rootView, id);
      if (txt6 == null) {
        break missingId;
      }

      id = R.id.txt7;
      AppCompatTextView txt7 = ViewBindings.findChildViewById(rootView, id);
      if (txt7 == null) {
        break missingId;
      }

      id = R.id.video;
      MaterialCardView video = ViewBindings.findChildViewById(rootView, id);
      if (video == null) {
        break missingId;
      }

      id = R.id.xsdm;
      // Last lookup in the order, so xsdm is reported only when every earlier view is present.
      MaterialCardView xsdm = ViewBindings.findChildViewById(rootView, id);
      if (xsdm == null) {
        break missingId;
      }

      // Reached only when all 31 lookups succeed. The cast throws ClassCastException if the layout
      // root is not a CoordinatorLayout. That check comes after the lookups, so a missing view is
      // reported first.
      return new FragmentHomeTwoBinding((CoordinatorLayout) rootView, animation, avatar, bt1, bt2, bt3, bt4,
          bt5, bt6, bt7, game, hot, lrcList, music, musicBt, musicCard, musicIcon, musicMc, navigition,
          sese, srl, title, tools, txt1, txt2, txt3, txt4, txt5, txt6, txt7, video, xsdm);
    }
    // Only reached after a break. For example, with every view present except xsdm, all earlier
    // lookups pass, id equals R.id.xsdm, and getResourceName returns a name of the form
    // package:id/xsdm.
    String missingId = rootView.getResources().getResourceName(id);
    // Appends that name to the fixed prefix and throws, so callers never receive a partly bound
    // instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
