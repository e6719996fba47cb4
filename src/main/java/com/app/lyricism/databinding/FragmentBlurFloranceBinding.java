/*
 * Exposes the two seek bars of fragment_blur_florance as typed fields: a subclass constructor
 * stores them once, and the static inflate and bind methods pass R.layout.fragment_blur_florance
 * to ViewDataBinding to create the binding. Each shorter overload supplies DataBindingUtil's
 * default component, and the one-argument inflate also supplies no parent, before calling a longer
 * form.
 */
package com.app.lyricism.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.lyricism.R;

/**
 * Holds the blur and mirror-size seek bars of fragment_blur_florance.
 */
public abstract class FragmentBlurFloranceBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatSeekBar sbBlur;

  /**
   * FragmentBlurFloranceBindingImpl fills this from slot 2, sb_size, while sbBlur takes slot 1,
   * sb_blur.
   */
  @NonNull
  public final AppCompatSeekBar sbSize;

  /**
   * Both views are seek bars, so swapping them would pass the cast unnoticed.
   */
  protected FragmentBlurFloranceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatSeekBar sbBlur, AppCompatSeekBar sbSize) {
    // The subclass passes 0 here, so no observable fields are tracked.
    super(_bindingComponent, _root, _localFieldCount);
    this.sbBlur = sbBlur;
    this.sbSize = sbSize;
  }

  /**
   * Inflates with no parent and does not attach.
   */
  @NonNull
  public static FragmentBlurFloranceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentBlurFloranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent may be null; attachToRoot says whether the inflated root is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBlurFloranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBlurFloranceBinding>inflateInternal(inflater, R.layout.fragment_blur_florance, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentBlurFloranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and attachToRoot false.
    return ViewDataBinding.<FragmentBlurFloranceBinding>inflateInternal(inflater, R.layout.fragment_blur_florance, null, false, component);
  }

  /**
   * Binds to a view already inflated from fragment_blur_florance, using the default component.
   */
  public static FragmentBlurFloranceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBlurFloranceBinding bind(@NonNull View view, @Nullable Object component) {
    // The returned binding is cast to this type, so the view must come from
    // fragment_blur_florance.
    return (FragmentBlurFloranceBinding)bind(component, view, R.layout.fragment_blur_florance);
  }
}
