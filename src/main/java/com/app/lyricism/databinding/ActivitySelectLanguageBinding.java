/*
 * Holds typed references to the language-selection layout's six named views and the static ways to
 * obtain them. inflate creates the view tree from R.layout.activity_select_language, and bind
 * wraps a tree that already exists. Overloads without a component fall back to DataBindingUtil's
 * default. The protected constructor stores each view passed in by
 * ActivitySelectLanguageBindingImpl.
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
 * Abstract, so it is never constructed directly; callers get an instance from inflate or bind.
 */
public abstract class ActivitySelectLanguageBinding extends ViewDataBinding {
  @NonNull
  public final AdView adView;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final RelativeLayout rlLoading;

  @NonNull
  public final RelativeLayout rlToolbarContent;

  @NonNull
  public final RecyclerView rvLanguage;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Views arrive in alphabetical field order; a subclass that reorders them would fail to compile
   * only when the types differ.
   */
  protected ActivitySelectLanguageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AdView adView, AppCompatImageView ivBack, RelativeLayout rlLoading,
      RelativeLayout rlToolbarContent, RecyclerView rvLanguage, AppCompatTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adView = adView;
    this.ivBack = ivBack;
    this.rlLoading = rlLoading;
    this.rlToolbarContent = rlToolbarContent;
    this.rvLanguage = rvLanguage;
    this.title = title;
  }

  @NonNull
  public static ActivitySelectLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent and no attachment, through the two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySelectLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which may be null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root gives layout params and becomes the parent only when attachToRoot is true.
    return ViewDataBinding.<ActivitySelectLanguageBinding>inflateInternal(inflater, R.layout.activity_select_language, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivitySelectLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySelectLanguageBinding>inflateInternal(inflater, R.layout.activity_select_language, null, false, component);
  }

  public static ActivitySelectLanguageBinding bind(@NonNull View view) {
    // Wraps an already inflated view, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelectLanguageBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result to this type, so the view must have been inflated from
    // activity_select_language.
    return (ActivitySelectLanguageBinding)bind(component, view, R.layout.activity_select_language);
  }
}
