/*
 * Declares the typed view holder for the video view screen. It exposes a VideoView, play and pause
 * icons, back and home icons, four LottieAnimationView share buttons and three RelativeLayouts.
 * Instances come from the inflate overloads, all of which reach ViewDataBinding.inflateInternal
 * for R.layout.activity_video_view, or from bind on a view already inflated from that layout. The
 * generated subclass passes the twelve views into the protected constructor, which stores each one
 * in a public final field for callers to use directly.
 */
package com.app.lyricism.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.app.lyricism.R;

/**
 * Typed handle to the id'd views of activity_video_view: the player, its play/pause overlay
 * and the share buttons.
 */
public abstract class ActivityVideoViewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivHome;

  /**
   * ivPause comes before ivPlay in the constructor's parameters, though the subclass's id map puts
   * ivPlay at slot 7 and ivPause at slot 8.
   */
  @NonNull
  public final AppCompatImageView ivPause;

  @NonNull
  public final AppCompatImageView ivPlay;

  @NonNull
  public final LottieAnimationView lavFacebook;

  @NonNull
  public final LottieAnimationView lavInstagram;

  @NonNull
  public final LottieAnimationView lavMore;

  @NonNull
  public final LottieAnimationView lavWhatsApp;

  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final RelativeLayout rlTemp;

  @NonNull
  public final RelativeLayout rlToolbarContent;

  /**
   * Typed as android.widget.VideoView, so the view at this id must be that class or a subclass for
   * the subclass's cast to hold.
   */
  @NonNull
  public final VideoView videoView;

  /**
   * Views come in alphabetical field order; the four share buttons share one type.
   */
  protected ActivityVideoViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivBack, AppCompatImageView ivHome, AppCompatImageView ivPause,
      AppCompatImageView ivPlay, LottieAnimationView lavFacebook, LottieAnimationView lavInstagram,
      LottieAnimationView lavMore, LottieAnimationView lavWhatsApp, RelativeLayout rlMain,
      RelativeLayout rlTemp, RelativeLayout rlToolbarContent, VideoView videoView) {
    // The subclass passes zero observed fields, since the layout declares no variables.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivHome = ivHome;
    this.ivPause = ivPause;
    this.ivPlay = ivPlay;
    this.lavFacebook = lavFacebook;
    this.lavInstagram = lavInstagram;
    this.lavMore = lavMore;
    this.lavWhatsApp = lavWhatsApp;
    this.rlMain = rlMain;
    this.rlTemp = rlTemp;
    this.rlToolbarContent = rlToolbarContent;
    this.videoView = videoView;
  }

  @NonNull
  public static ActivityVideoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the app-wide default component, which is null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVideoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated root is added to root, but the binding still refers to
    // the layout's own root.
    return ViewDataBinding.<ActivityVideoViewBinding>inflateInternal(inflater, R.layout.activity_video_view, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVideoViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the deprecated two-argument overload below, which uses no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVideoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent: the root stays detached and gets no container layout params.
    return ViewDataBinding.<ActivityVideoViewBinding>inflateInternal(inflater, R.layout.activity_video_view, null, false, component);
  }

  public static ActivityVideoViewBinding bind(@NonNull View view) {
    // Delegates to the deprecated overload, which does the cast.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVideoViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from activity_video_view, or the cast fails.
    return (ActivityVideoViewBinding)bind(component, view, R.layout.activity_video_view);
  }
}
