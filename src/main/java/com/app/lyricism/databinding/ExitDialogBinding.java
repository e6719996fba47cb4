/*
 * Exposes the views of the exit_dialog layout: rate-us and exit rows with their labels, a
 * description text, a top container, three plain views and a LottieAnimationView. Callers get an
 * instance from an inflate overload, which builds R.layout.exit_dialog, or from bind on an
 * existing tree of that layout. They then use the public final fields directly.
 */
package com.app.lyricism.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.app.lyricism.R;

public abstract class ExitDialogBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat llExit;

  @NonNull
  public final LinearLayoutCompat llRateUs;

  @NonNull
  public final LinearLayoutCompat llTop;

  @NonNull
  public final LottieAnimationView lottieAnimation;

  @NonNull
  public final AppCompatTextView tvDescription;

  @NonNull
  public final AppCompatTextView txtExit;

  @NonNull
  public final AppCompatTextView txtRateUs;

  @NonNull
  public final View viewCenter;

  @NonNull
  public final View viewLeft;

  @NonNull
  public final View viewRight;

  /**
   * The concrete subclass supplies every view here after mapping the layout, and no reference
   * changes after that.
   */
  protected ExitDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat llExit, LinearLayoutCompat llRateUs, LinearLayoutCompat llTop,
      LottieAnimationView lottieAnimation, AppCompatTextView tvDescription,
      AppCompatTextView txtExit, AppCompatTextView txtRateUs, View viewCenter, View viewLeft,
      View viewRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llExit = llExit;
    this.llRateUs = llRateUs;
    this.llTop = llTop;
    this.lottieAnimation = lottieAnimation;
    this.tvDescription = tvDescription;
    this.txtExit = txtExit;
    this.txtRateUs = txtRateUs;
    this.viewCenter = viewCenter;
    this.viewLeft = viewLeft;
    this.viewRight = viewRight;
  }

  @NonNull
  public static ExitDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component held by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ExitDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This four-argument form takes an explicit component. The shorter overloads delegate here, or
    // to the detached variant, using the default component.
    return ViewDataBinding.<ExitDialogBinding>inflateInternal(inflater, R.layout.exit_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static ExitDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ExitDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return ViewDataBinding.<ExitDialogBinding>inflateInternal(inflater, R.layout.exit_dialog, null, false, component);
  }

  public static ExitDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ExitDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an exit_dialog tree, and the generic bind result is cast to
    // this type.
    return (ExitDialogBinding)bind(component, view, R.layout.exit_dialog);
  }
}
