/*
 * Base binding type for activity_splash. It holds final references to the bgOne, bgTwo and
 * imgAppIcon views, which the subclass constructor fills once, and it offers static inflate and
 * bind entry points. Every overload ends in a ViewDataBinding call with R.layout.activity_splash:
 * inflateInternal for new views or bind for existing ones. Each passes DataBindingUtil's default
 * component unless a component is given.
 */
package com.app.lyricism.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.lyricism.R;

/**
 * Holds typed references to the three id'd views of activity_splash, each set once in the
 * constructor.
 */
public abstract class ActivitySplashBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView bgOne;

  @NonNull
  public final AppCompatImageView bgTwo;

  @NonNull
  public final AppCompatImageView imgAppIcon;

  /**
   * The subclass passes the views in this parameter order, which is alphabetical, not the order of
   * the layout.
   */
  protected ActivitySplashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView bgOne, AppCompatImageView bgTwo, AppCompatImageView imgAppIcon) {
    // ActivitySplashBindingImpl passes 0 for _localFieldCount, as it observes no fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.bgOne = bgOne;
    this.bgTwo = bgTwo;
    this.imgAppIcon = imgAppIcon;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, like the four-argument form with null and
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Resolves the layout id through the registered data binding mappers and casts the result to
    // this type.
    return ViewDataBinding.<ActivitySplashBinding>inflateInternal(inflater, R.layout.activity_splash, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySplashBinding>inflateInternal(inflater, R.layout.activity_splash, null, false, component);
  }

  /**
   * Binds to a view already inflated from activity_splash, using the default component.
   */
  public static ActivitySplashBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySplashBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from activity_splash, and the binding the mapper returns for that layout
    // is cast here.
    return (ActivitySplashBinding)bind(component, view, R.layout.activity_splash);
  }
}
