/*
 * Declares the abstract binding for one theme tile from item_themes, with two image views: the
 * preview and its selection tick. There is no data variable, so callers set the images and the
 * tick's visibility themselves. The inflate and bind overloads pass the item_themes layout id to
 * ViewDataBinding, using the default component when none is given.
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
 * Holds the theme preview and its selection tick in one item_themes tile.
 */
public abstract class ItemThemesBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final AppCompatImageView ivSelect;

  /**
   * Both views are image views, so swapping them would pass the cast unnoticed.
   */
  protected ItemThemesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imageView, AppCompatImageView ivSelect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.ivSelect = ivSelect;
  }

  @NonNull
  public static ItemThemesBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the component overload, which inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemThemesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemThemesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing a parent with attachToRoot false gives the tile the parent's layout params without
    // adding it, as a RecyclerView adapter needs.
    return ViewDataBinding.<ItemThemesBinding>inflateInternal(inflater, R.layout.item_themes, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemThemesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemThemesBinding>inflateInternal(inflater, R.layout.item_themes, null, false, component);
  }

  /**
   * Binds to a view already inflated from item_themes, using the default component.
   */
  public static ItemThemesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemThemesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_themes, which is the layout this id names.
    return (ItemThemesBinding)bind(component, view, R.layout.item_themes);
  }
}
