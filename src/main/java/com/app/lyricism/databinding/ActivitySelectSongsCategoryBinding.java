/*
 * Gives typed access to the views of activity_select_songs_category. The static inflate overloads
 * inflate that layout and the bind overloads attach to a view already inflated from it. Both
 * routes call a ViewDataBinding helper with the fixed layout id and cast the result to this type.
 * The overloads without a component pass DataBindingUtil.getDefaultComponent() to the deprecated
 * overloads that take one. ActivitySelectSongsCategoryBindingImpl builds the instance and hands
 * each view in by position, and each is then kept in a public final field.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.lyricism.R;
import com.google.android.gms.ads.AdView;

/**
 * Holds typed references to the seven id'd views of activity_select_songs_category, each set once in the
 * constructor.
 */
public abstract class ActivitySelectSongsCategoryBinding extends ViewDataBinding {
  @NonNull
  public final AdView adView;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivLanguage;

  @NonNull
  public final RelativeLayout rlLoading;

  @NonNull
  public final RelativeLayout rlToolbarContent;

  @NonNull
  public final RecyclerView rvSelectSongCategory;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * The subclass passes the views in this parameter order, which is alphabetical, not the order of
   * the layout.
   */
  protected ActivitySelectSongsCategoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AdView adView, AppCompatImageView ivBack, AppCompatImageView ivLanguage,
      RelativeLayout rlLoading, RelativeLayout rlToolbarContent, RecyclerView rvSelectSongCategory,
      AppCompatTextView tvTitle) {
    // ActivitySelectSongsCategoryBindingImpl passes 0 here because it observes no fields.
    super(_bindingComponent, _root, _localFieldCount);
    // The subclass passes bindings[7] first for adView, then bindings[5] as rlLoading and
    // bindings[1] as rlToolbarContent. Those two share a type, so swapping them would still
    // compile but mix up the fields.
    this.adView = adView;
    this.ivBack = ivBack;
    this.ivLanguage = ivLanguage;
    this.rlLoading = rlLoading;
    this.rlToolbarContent = rlToolbarContent;
    this.rvSelectSongCategory = rvSelectSongCategory;
    this.tvTitle = tvTitle;
  }

  /**
   * Inflates with no parent and does not attach.
   */
  @NonNull
  public static ActivitySelectSongsCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySelectSongsCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectSongsCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot false, the root only lends layout params and the
    // inflated tree is not added to it.
    return ViewDataBinding.<ActivitySelectSongsCategoryBinding>inflateInternal(inflater, R.layout.activity_select_songs_category, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivitySelectSongsCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySelectSongsCategoryBinding>inflateInternal(inflater, R.layout.activity_select_songs_category, null, false, component);
  }

  /**
   * Binds to a view already inflated from activity_select_songs_category, using the default component.
   */
  public static ActivitySelectSongsCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelectSongsCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The helper's result is cast to this type, so the view must have been inflated from
    // activity_select_songs_category.
    return (ActivitySelectSongsCategoryBinding)bind(component, view, R.layout.activity_select_songs_category);
  }
}
