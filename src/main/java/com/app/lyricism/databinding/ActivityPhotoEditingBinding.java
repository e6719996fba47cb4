/*
 * Exposes the 26 id'd views of activity_photo_editing as public final fields, so an activity can
 * reach each one without looking it up. Instances come only from a subclass, which hands every
 * view to the constructor by position. The static inflate and bind overloads reach that subclass
 * through ViewDataBinding.inflateInternal or bind, using the fixed layout id, and cast the result.
 * The overloads without a component pass DataBindingUtil.getDefaultComponent() to the deprecated
 * overloads that take one, so both paths end in the same helper.
 */
package com.app.lyricism.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.lyricism.R;
import com.app.lyricism.utils.stickerView.StickerView;
import com.google.android.gms.ads.AdView;

/**
 * Typed handle to the id'd views of activity_photo_editing: toolbar, the canvas rlMainALl
 * (image, overlays, stickers), the tool panels and the tool row.
 */
public abstract class ActivityPhotoEditingBinding extends ViewDataBinding {
  @NonNull
  public final AdView adView;

  @NonNull
  public final FrameLayout frameBlur;

  @NonNull
  public final FrameLayout frameEmoji;

  @NonNull
  public final FrameLayout frameFilter;

  @NonNull
  public final FrameLayout frameLayoutMirror;

  @NonNull
  public final FrameLayout frameText;

  @NonNull
  public final AppCompatImageView imgMain;

  /**
   * Despite its iv prefix this field is a RelativeLayout, and ivIcAddtext is a separate
   * AppCompatImageView field.
   */
  @NonNull
  public final RelativeLayout ivAddtext;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivBackgroundBlur;

  @NonNull
  public final RelativeLayout ivBlur;

  @NonNull
  public final RelativeLayout ivEmoji;

  @NonNull
  public final RelativeLayout ivFilter;

  @NonNull
  public final AppCompatImageView ivIcAddtext;

  @NonNull
  public final AppCompatImageView ivIcBlur;

  @NonNull
  public final AppCompatImageView ivIcEmoji;

  @NonNull
  public final AppCompatImageView ivIcFilter;

  @NonNull
  public final AppCompatImageView ivSave;

  @NonNull
  public final LinearLayoutCompat llBottom;

  @NonNull
  public final LinearLayoutCompat llToolbar;

  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final RelativeLayout rlMainALl;

  @NonNull
  public final RelativeLayout rlToolbarContent;

  @NonNull
  public final StickerView stickerView;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * As a ViewFlipper, this view shows one of its children at a time.
   */
  @NonNull
  public final ViewFlipper viewFlipperEditor;

  /**
   * Views come in alphabetical field order, which ActivityPhotoEditingBindingImpl follows.
   */
  protected ActivityPhotoEditingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AdView adView, FrameLayout frameBlur, FrameLayout frameEmoji, FrameLayout frameFilter,
      FrameLayout frameLayoutMirror, FrameLayout frameText, AppCompatImageView imgMain,
      RelativeLayout ivAddtext, AppCompatImageView ivBack, AppCompatImageView ivBackgroundBlur,
      RelativeLayout ivBlur, RelativeLayout ivEmoji, RelativeLayout ivFilter,
      AppCompatImageView ivIcAddtext, AppCompatImageView ivIcBlur, AppCompatImageView ivIcEmoji,
      AppCompatImageView ivIcFilter, AppCompatImageView ivSave, LinearLayoutCompat llBottom,
      LinearLayoutCompat llToolbar, RelativeLayout rlMain, RelativeLayout rlMainALl,
      RelativeLayout rlToolbarContent, StickerView stickerView, AppCompatTextView tvTitle,
      ViewFlipper viewFlipperEditor) {
    // _localFieldCount sets how many observable fields the base class tracks. A binding with no
    // observed fields passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    // Order matters here. Swapping two arguments of the same type, such as frameBlur and
    // frameEmoji, still compiles but stores each panel in the other's field.
    this.adView = adView;
    this.frameBlur = frameBlur;
    this.frameEmoji = frameEmoji;
    this.frameFilter = frameFilter;
    this.frameLayoutMirror = frameLayoutMirror;
    this.frameText = frameText;
    this.imgMain = imgMain;
    this.ivAddtext = ivAddtext;
    this.ivBack = ivBack;
    this.ivBackgroundBlur = ivBackgroundBlur;
    this.ivBlur = ivBlur;
    this.ivEmoji = ivEmoji;
    this.ivFilter = ivFilter;
    this.ivIcAddtext = ivIcAddtext;
    this.ivIcBlur = ivIcBlur;
    this.ivIcEmoji = ivIcEmoji;
    this.ivIcFilter = ivIcFilter;
    this.ivSave = ivSave;
    this.llBottom = llBottom;
    this.llToolbar = llToolbar;
    this.rlMain = rlMain;
    this.rlMainALl = rlMainALl;
    this.rlToolbarContent = rlToolbarContent;
    this.stickerView = stickerView;
    this.tvTitle = tvTitle;
    this.viewFlipperEditor = viewFlipperEditor;
  }

  @NonNull
  public static ActivityPhotoEditingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This overload only adds the default component and leaves the inflating to the deprecated
    // four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPhotoEditingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_photo_editing with the given root. With
    // attachToRoot false, the root only supplies layout params.
    return ViewDataBinding.<ActivityPhotoEditingBinding>inflateInternal(inflater, R.layout.activity_photo_editing, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPhotoEditingBinding inflate(@NonNull LayoutInflater inflater) {
    // This has the same effect as a null root with false through the three-argument overload, but
    // it goes through the deprecated component variant.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPhotoEditingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent: the root stays detached and gets no container layout params.
    return ViewDataBinding.<ActivityPhotoEditingBinding>inflateInternal(inflater, R.layout.activity_photo_editing, null, false, component);
  }

  public static ActivityPhotoEditingBinding bind(@NonNull View view) {
    // Use this when the activity_photo_editing tree already exists and only the typed fields are
    // needed.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPhotoEditingBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from activity_photo_editing, or the cast fails.
    return (ActivityPhotoEditingBinding)bind(component, view, R.layout.activity_photo_editing);
  }
}
