/*
 * Declares the typed view holder for the video editing screen. It exposes a CustomViewPager, a
 * play/pause icon, a row of tool entries, and two panels: one holds a RecyclerView and the other
 * holds six direction choices. The generated subclass passes the twenty-five views through the
 * protected constructor, which stores each one in a public final field so callers can reach them
 * directly after binding. Instances come from the inflate overloads, which all lead to
 * ViewDataBinding.inflateInternal for R.layout.activity_video_editing, or from bind on a view
 * already inflated from that layout.
 */
package com.app.lyricism.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.lyricism.R;
import com.app.lyricism.utils.CustomViewPager;

/**
 * Typed handle to the id'd views of activity_video_editing: the slide pager with the lyric
 * lines over it, the tool row and its theme and text position panels.
 */
public abstract class ActivityVideoEditingBinding extends ViewDataBinding {
  /**
   * Typed as the app's CustomViewPager, so the view at this id in the layout must be that class or
   * a subclass, or the subclass's cast throws.
   */
  @NonNull
  public final CustomViewPager container;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivNext;

  @NonNull
  public final AppCompatImageView ivPlayPause;

  @NonNull
  public final AppCompatImageView ivTextDirectionBack;

  @NonNull
  public final AppCompatImageView ivThemeBack;

  @NonNull
  public final LinearLayoutCompat llBottomContainer;

  @NonNull
  public final LinearLayoutCompat llTextDirectionAdapter;

  @NonNull
  public final LinearLayoutCompat llThemeAdapter;

  @NonNull
  public final RelativeLayout rlColor;

  /**
   * The six rlDirection fields are all RelativeLayouts, so only their names tell them apart; the
   * order of their parameters is alphabetical, not the layout order of Random, TopLeft, TopRight,
   * Center, BottomLeft, BottomRight.
   */
  @NonNull
  public final RelativeLayout rlDirectionBottomLeft;

  @NonNull
  public final RelativeLayout rlDirectionBottomRight;

  @NonNull
  public final RelativeLayout rlDirectionCenter;

  @NonNull
  public final RelativeLayout rlDirectionRandom;

  @NonNull
  public final RelativeLayout rlDirectionTopLeft;

  @NonNull
  public final RelativeLayout rlDirectionTopRight;

  @NonNull
  public final RelativeLayout rlImageTransform;

  @NonNull
  public final RelativeLayout rlPosition;

  @NonNull
  public final RelativeLayout rlStyle;

  /**
   * Despite its rl prefix this field is a LinearLayoutCompat, not a RelativeLayout, so code using
   * it must go by the declared type.
   */
  @NonNull
  public final LinearLayoutCompat rlText;

  @NonNull
  public final RelativeLayout rlTextColor;

  @NonNull
  public final RelativeLayout rlTheme;

  @NonNull
  public final RelativeLayout rlToolbarContent;

  /**
   * The only RecyclerView in this layout; an adapter has to be set on it by the caller, since this
   * binding sets none.
   */
  @NonNull
  public final RecyclerView rvThemes;

  @NonNull
  public final AppCompatTextView tvNext;

  /**
   * Views come in alphabetical field order. Most of them are RelativeLayouts, so a swap would
   * pass the cast unnoticed.
   */
  protected ActivityVideoEditingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomViewPager container, AppCompatImageView ivBack, AppCompatImageView ivNext,
      AppCompatImageView ivPlayPause, AppCompatImageView ivTextDirectionBack,
      AppCompatImageView ivThemeBack, LinearLayoutCompat llBottomContainer,
      LinearLayoutCompat llTextDirectionAdapter, LinearLayoutCompat llThemeAdapter,
      RelativeLayout rlColor, RelativeLayout rlDirectionBottomLeft,
      RelativeLayout rlDirectionBottomRight, RelativeLayout rlDirectionCenter,
      RelativeLayout rlDirectionRandom, RelativeLayout rlDirectionTopLeft,
      RelativeLayout rlDirectionTopRight, RelativeLayout rlImageTransform,
      RelativeLayout rlPosition, RelativeLayout rlStyle, LinearLayoutCompat rlText,
      RelativeLayout rlTextColor, RelativeLayout rlTheme, RelativeLayout rlToolbarContent,
      RecyclerView rvThemes, AppCompatTextView tvNext) {
    // The subclass passes zero here, because the layout declares no observable variables.
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.ivBack = ivBack;
    this.ivNext = ivNext;
    this.ivPlayPause = ivPlayPause;
    this.ivTextDirectionBack = ivTextDirectionBack;
    this.ivThemeBack = ivThemeBack;
    this.llBottomContainer = llBottomContainer;
    this.llTextDirectionAdapter = llTextDirectionAdapter;
    this.llThemeAdapter = llThemeAdapter;
    this.rlColor = rlColor;
    this.rlDirectionBottomLeft = rlDirectionBottomLeft;
    this.rlDirectionBottomRight = rlDirectionBottomRight;
    this.rlDirectionCenter = rlDirectionCenter;
    this.rlDirectionRandom = rlDirectionRandom;
    this.rlDirectionTopLeft = rlDirectionTopLeft;
    this.rlDirectionTopRight = rlDirectionTopRight;
    this.rlImageTransform = rlImageTransform;
    this.rlPosition = rlPosition;
    this.rlStyle = rlStyle;
    // rlText takes the LinearLayoutCompat that the subclass reads from slot 6 of its bindings
    // array.
    this.rlText = rlText;
    this.rlTextColor = rlTextColor;
    this.rlTheme = rlTheme;
    this.rlToolbarContent = rlToolbarContent;
    this.rvThemes = rvThemes;
    this.tvNext = tvNext;
  }

  @NonNull
  public static ActivityVideoEditingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the app-wide default component, which is null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVideoEditingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated root is added to root, but the binding still refers to
    // the layout's own root.
    return ViewDataBinding.<ActivityVideoEditingBinding>inflateInternal(inflater, R.layout.activity_video_editing, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVideoEditingBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the deprecated two-argument overload below, which uses no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVideoEditingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent: the root stays detached and gets no container layout params.
    return ViewDataBinding.<ActivityVideoEditingBinding>inflateInternal(inflater, R.layout.activity_video_editing, null, false, component);
  }

  public static ActivityVideoEditingBinding bind(@NonNull View view) {
    // Delegates to the deprecated overload, which does the cast.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVideoEditingBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from activity_video_editing, or the cast fails.
    return (ActivityVideoEditingBinding)bind(component, view, R.layout.activity_video_editing);
  }
}
