/*
 * Typed view holder for activity_main, whose eight final fields are set once by the protected
 * constructor. The static helpers either inflate the layout or bind an existing view. Overloads
 * without a component supply DataBindingUtil.getDefaultComponent() and forward to the deprecated
 * forms. Those forms pass R.layout.activity_main to ViewDataBinding, which returns the concrete
 * binding.
 */
package com.app.lyricism.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.andremion.floatingnavigationview.FloatingNavigationView;
import com.app.lyricism.R;

/**
 * Holds typed references to the eight id'd views of activity_main, each set once in the
 * constructor.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView bgOne;

  @NonNull
  public final AppCompatImageView bgTwo;

  @NonNull
  public final FloatingNavigationView floatingNavigationView;

  @NonNull
  public final AppCompatImageView imgAppIcon;

  @NonNull
  public final AppCompatImageView imgNightMode;

  @NonNull
  public final AppCompatImageView ivCreateVideo;

  @NonNull
  public final AppCompatImageView ivMyCreation;

  @NonNull
  public final RelativeLayout rlToolbar;

  /**
   * The subclass passes the views in this parameter order, which is alphabetical, not the order of
   * the layout.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView bgOne, AppCompatImageView bgTwo,
      FloatingNavigationView floatingNavigationView, AppCompatImageView imgAppIcon,
      AppCompatImageView imgNightMode, AppCompatImageView ivCreateVideo,
      AppCompatImageView ivMyCreation, RelativeLayout rlToolbar) {
    // ViewDataBinding keeps the component, the root and the count of observable local fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.bgOne = bgOne;
    this.bgTwo = bgTwo;
    this.floatingNavigationView = floatingNavigationView;
    this.imgAppIcon = imgAppIcon;
    this.imgNightMode = imgNightMode;
    this.ivCreateVideo = ivCreateVideo;
    this.ivMyCreation = ivMyCreation;
    this.rlToolbar = rlToolbar;
  }

  /**
   * Inflates with no parent and does not attach.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, so callers need no component object.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_main under root, attaches only when attachToRoot is true,
    // and returns the matching binding.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, as the one-argument inflate documents.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  /**
   * Binds to a view already inflated from activity_main, using the default component.
   */
  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding for the view, and the cast narrows the ViewDataBinding
    // result to this type.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
