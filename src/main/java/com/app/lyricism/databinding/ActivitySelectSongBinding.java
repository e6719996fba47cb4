/*
 * Holds typed references to the song-selection layout's views, including a SearchView, a
 * RecyclerView and an AdView, plus the static factories that produce them. The inflate overloads
 * go through ViewDataBinding.inflateInternal with R.layout.activity_select_song, and the bind
 * overloads go through ViewDataBinding.bind. Overloads without a component use DataBindingUtil's
 * default. A subclass maps the views and passes them to the protected constructor, which assigns
 * each one to its public final field.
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
import androidx.appcompat.widget.SearchView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.lyricism.R;
import com.google.android.gms.ads.AdView;

/**
 * Abstract; obtain instances only through inflate or bind, since only they pick the concrete class
 * for the layout.
 */
public abstract class ActivitySelectSongBinding extends ViewDataBinding {
  @NonNull
  public final AdView adView;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivLanguage;

  @NonNull
  public final AppCompatImageView ivSearch;

  @NonNull
  public final RelativeLayout rlLoading;

  @NonNull
  public final RelativeLayout rlToolbarContent;

  @NonNull
  public final RecyclerView rvSongsList;

  /**
   * Uses the AppCompat SearchView, so its listener and query methods are the androidx ones, not
   * android.widget.SearchView's.
   */
  @NonNull
  public final SearchView searchView;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Parameters follow the alphabetical order of the fields, and _localFieldCount gives the number
   * of observable fields ViewDataBinding should watch.
   */
  protected ActivitySelectSongBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AdView adView, AppCompatImageView ivBack, AppCompatImageView ivLanguage,
      AppCompatImageView ivSearch, RelativeLayout rlLoading, RelativeLayout rlToolbarContent,
      RecyclerView rvSongsList, SearchView searchView, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adView = adView;
    this.ivBack = ivBack;
    this.ivLanguage = ivLanguage;
    this.ivSearch = ivSearch;
    this.rlLoading = rlLoading;
    this.rlToolbarContent = rlToolbarContent;
    this.rvSongsList = rvSongsList;
    this.searchView = searchView;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivitySelectSongBinding inflate(@NonNull LayoutInflater inflater) {
    // Ends up inflating with no parent and no attachment, through the two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySelectSongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectSongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params and becomes the parent only when attachToRoot is true; with a
    // null root nothing is attached.
    return ViewDataBinding.<ActivitySelectSongBinding>inflateInternal(inflater, R.layout.activity_select_song, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivitySelectSongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates a detached tree with no parent layout params.
    return ViewDataBinding.<ActivitySelectSongBinding>inflateInternal(inflater, R.layout.activity_select_song, null, false, component);
  }

  public static ActivitySelectSongBinding bind(@NonNull View view) {
    // Wraps a view that already exists, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelectSongBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result, so the view must come from the activity_select_song layout.
    return (ActivitySelectSongBinding)bind(component, view, R.layout.activity_select_song);
  }
}
