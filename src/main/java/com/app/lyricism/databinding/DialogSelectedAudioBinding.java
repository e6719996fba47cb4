/*
 * Exposes the views of the dialog_selected_audio layout as public final fields. These are play and
 * pause icons, a seek bar, a progress bar with a percentage label, two name texts, cancel and
 * confirm rows with their labels, a top container, three plain views and a LottieAnimationView.
 * Instances come from the inflate overloads, which build the tree from
 * R.layout.dialog_selected_audio, or from bind, which attaches to a tree already built from it.
 * Both paths reach the protected constructor through the concrete subclass, which supplies each
 * view.
 */
package com.app.lyricism.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.app.lyricism.R;

public abstract class DialogSelectedAudioBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivPause;

  @NonNull
  public final AppCompatImageView ivPlay;

  @NonNull
  public final LinearLayoutCompat llCancel;

  @NonNull
  public final LinearLayoutCompat llConfirm;

  @NonNull
  public final LinearLayoutCompat llTop;

  /**
   * This view comes from the Lottie library, and this class only holds the reference without
   * starting any playback.
   */
  @NonNull
  public final LottieAnimationView lottieAnimation;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final AppCompatSeekBar seekBar;

  @NonNull
  public final AppCompatTextView tvAudioName;

  @NonNull
  public final AppCompatTextView tvMusicPartner;

  @NonNull
  public final AppCompatTextView tvPercentage;

  @NonNull
  public final AppCompatTextView txtCancel;

  @NonNull
  public final AppCompatTextView txtConfirm;

  @NonNull
  public final View viewCenter;

  @NonNull
  public final View viewLeft;

  @NonNull
  public final View viewRight;

  /**
   * The parameters arrive in alphabetical order of field name, not in layout order, so the
   * subclass must pick each one from its own slot.
   */
  protected DialogSelectedAudioBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivPause, AppCompatImageView ivPlay, LinearLayoutCompat llCancel,
      LinearLayoutCompat llConfirm, LinearLayoutCompat llTop, LottieAnimationView lottieAnimation,
      ProgressBar progressbar, AppCompatSeekBar seekBar, AppCompatTextView tvAudioName,
      AppCompatTextView tvMusicPartner, AppCompatTextView tvPercentage, AppCompatTextView txtCancel,
      AppCompatTextView txtConfirm, View viewCenter, View viewLeft, View viewRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPause = ivPause;
    this.ivPlay = ivPlay;
    this.llCancel = llCancel;
    this.llConfirm = llConfirm;
    this.llTop = llTop;
    this.lottieAnimation = lottieAnimation;
    this.progressbar = progressbar;
    this.seekBar = seekBar;
    this.tvAudioName = tvAudioName;
    this.tvMusicPartner = tvMusicPartner;
    this.tvPercentage = tvPercentage;
    this.txtCancel = txtCancel;
    this.txtConfirm = txtConfirm;
    this.viewCenter = viewCenter;
    this.viewLeft = viewLeft;
    this.viewRight = viewRight;
  }

  @NonNull
  public static DialogSelectedAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates with an optional parent. When attachToRoot is true, the new tree is added to root
    // as it is inflated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSelectedAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate variant ends in inflateInternal with this same layout id, so the layout
    // resource alone decides which views exist.
    return ViewDataBinding.<DialogSelectedAudioBinding>inflateInternal(inflater, R.layout.dialog_selected_audio, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSelectedAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSelectedAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the tree stays detached and the caller decides where it goes.
    return ViewDataBinding.<DialogSelectedAudioBinding>inflateInternal(inflater, R.layout.dialog_selected_audio, null, false, component);
  }

  public static DialogSelectedAudioBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSelectedAudioBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from dialog_selected_audio and casts the generic result to
    // this type.
    return (DialogSelectedAudioBinding)bind(component, view, R.layout.dialog_selected_audio);
  }
}
