/*
 * Holds typed references to the save-video layout's views and provides the entry points that
 * create them. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.activity_save_video, and every bind overload ends in ViewDataBinding.bind on an
 * existing view. Both paths use DataBindingUtil's default component when none is given.
 * ActivitySaveVideoBindingImpl maps the views and passes them to the protected constructor, which
 * stores each one once in a public final field.
 */
package com.app.lyricism.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.app.lyricism.R;
import com.app.lyricism.utils.CustomViewPager;

/**
 * Abstract, so instances come only from the static factories or a subclass constructor, and every
 * field is fixed at construction.
 */
public abstract class ActivitySaveVideoBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatButton btnBackprocess;

  /**
   * Typed as the app's CustomViewPager rather than a platform pager, so callers can reach its own
   * methods without casting.
   */
  @NonNull
  public final CustomViewPager container;

  @NonNull
  public final androidx.appcompat.widget.AppCompatEditText editText;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivWaterMark;

  @NonNull
  public final androidx.appcompat.widget.LinearLayoutCompat llCancel;

  @NonNull
  public final androidx.appcompat.widget.LinearLayoutCompat llDone;

  @NonNull
  public final androidx.appcompat.widget.LinearLayoutCompat llTop;

  @NonNull
  public final LottieAnimationView lottieAnimation;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ProgressBar progressBar1;

  @NonNull
  public final RelativeLayout rlBackProcessBtn;

  @NonNull
  public final RelativeLayout rlHide;

  @NonNull
  public final RelativeLayout rlRenderDialog;

  @NonNull
  public final RelativeLayout rlSaveDialog;

  /**
   * Declared as LinearLayoutCompat despite the rl prefix, so code that casts or builds layout
   * params for it must use that type.
   */
  @NonNull
  public final androidx.appcompat.widget.LinearLayoutCompat rlText;

  /**
   * Also a LinearLayoutCompat; the parent of ivWaterMark in the id table's order.
   */
  @NonNull
  public final androidx.appcompat.widget.LinearLayoutCompat rlWaterMark;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvDescription;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvEffects;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvRender;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvShowcase;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvTitle;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView txtCancel;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView txtDone;

  @NonNull
  public final RelativeLayout videoFrame;

  /**
   * Typed as a plain View, like viewLeft and viewRight, so only View methods are available without
   * a cast.
   */
  @NonNull
  public final View viewCenter;

  @NonNull
  public final View viewLeft;

  @NonNull
  public final View viewRight;

  /**
   * Parameters follow the alphabetical order of the fields, and a subclass must pass the views in
   * exactly this order. _localFieldCount tells ViewDataBinding how many observable fields to
   * watch, and the subclass passes 0.
   */
  protected ActivitySaveVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnBackprocess, CustomViewPager container, AppCompatEditText editText,
      AppCompatImageView ivWaterMark, LinearLayoutCompat llCancel, LinearLayoutCompat llDone,
      LinearLayoutCompat llTop, LottieAnimationView lottieAnimation, ProgressBar progressBar,
      ProgressBar progressBar1, RelativeLayout rlBackProcessBtn, RelativeLayout rlHide,
      RelativeLayout rlRenderDialog, RelativeLayout rlSaveDialog, LinearLayoutCompat rlText,
      LinearLayoutCompat rlWaterMark, AppCompatTextView tvDescription, AppCompatTextView tvEffects,
      AppCompatTextView tvRender, AppCompatTextView tvShowcase, AppCompatTextView tvTitle,
      AppCompatTextView txtCancel, AppCompatTextView txtDone, RelativeLayout videoFrame,
      View viewCenter, View viewLeft, View viewRight) {
    // The base class must be set up before any field is assigned; Java requires this call first.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBackprocess = btnBackprocess;
    this.container = container;
    this.editText = editText;
    this.ivWaterMark = ivWaterMark;
    this.llCancel = llCancel;
    this.llDone = llDone;
    this.llTop = llTop;
    this.lottieAnimation = lottieAnimation;
    this.progressBar = progressBar;
    this.progressBar1 = progressBar1;
    this.rlBackProcessBtn = rlBackProcessBtn;
    this.rlHide = rlHide;
    this.rlRenderDialog = rlRenderDialog;
    this.rlSaveDialog = rlSaveDialog;
    this.rlText = rlText;
    this.rlWaterMark = rlWaterMark;
    this.tvDescription = tvDescription;
    this.tvEffects = tvEffects;
    this.tvRender = tvRender;
    this.tvShowcase = tvShowcase;
    this.tvTitle = tvTitle;
    this.txtCancel = txtCancel;
    this.txtDone = txtDone;
    this.videoFrame = videoFrame;
    this.viewCenter = viewCenter;
    this.viewLeft = viewLeft;
    this.viewRight = viewRight;
  }

  @NonNull
  public static ActivitySaveVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, so the layout is inflated with no parent and is not
    // attached. The default component may be null if none was set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySaveVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form but with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySaveVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params and, when attachToRoot is true, becomes the parent of the
    // inflated view. With a null root nothing is attached.
    return ViewDataBinding.<ActivitySaveVideoBinding>inflateInternal(inflater, R.layout.activity_save_video, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivitySaveVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false inflates a detached tree whose root has no parent layout params.
    return ViewDataBinding.<ActivitySaveVideoBinding>inflateInternal(inflater, R.layout.activity_save_video, null, false, component);
  }

  public static ActivitySaveVideoBinding bind(@NonNull View view) {
    // Binds to a view that already exists, for example one inflated by setContentView, using the
    // default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySaveVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result to this type; the view must come from the activity_save_video layout for
    // the lookup to yield this binding.
    return (ActivitySaveVideoBinding)bind(component, view, R.layout.activity_save_video);
  }
}
