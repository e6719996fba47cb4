/*
 * Gives typed access to the views of activity_my_creation. The static inflate overloads inflate
 * that layout and the bind overloads attach to a view already inflated from it. Each one ends in a
 * ViewDataBinding helper called with the fixed layout id, and the result is cast to this type. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent() on to the deprecated
 * overloads that take one. A subclass hands the views to the constructor, which stores each in a
 * public final field that callers read directly.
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
 * Holds typed references to the five id'd views of activity_my_creation, each set once in the
 * constructor.
 */
public abstract class ActivityMyCreationBinding extends ViewDataBinding {
  @NonNull
  public final AdView adView;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final RelativeLayout rlToolbarContent;

  @NonNull
  public final RecyclerView rvMyCreation;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * The subclass passes the views in this parameter order, which is alphabetical, not the order of
   * the layout.
   */
  protected ActivityMyCreationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AdView adView, AppCompatImageView ivBack, RelativeLayout rlToolbarContent,
      RecyclerView rvMyCreation, AppCompatTextView tvTitle) {
    // ActivityMyCreationBindingImpl passes 0 here because it observes no fields.
    super(_bindingComponent, _root, _localFieldCount);
    // For example, the subclass passes bindings[5], the last slot in its id map, as the first view
    // argument because adView sorts first by name.
    this.adView = adView;
    this.ivBack = ivBack;
    this.rlToolbarContent = rlToolbarContent;
    this.rvMyCreation = rvMyCreation;
    this.tvTitle = tvTitle;
  }

  /**
   * Inflates with no parent and does not attach.
   */
  @NonNull
  public static ActivityMyCreationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMyCreationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyCreationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot false, the root only supplies layout params and the
    // inflated tree stays detached from it.
    return ViewDataBinding.<ActivityMyCreationBinding>inflateInternal(inflater, R.layout.activity_my_creation, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityMyCreationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMyCreationBinding>inflateInternal(inflater, R.layout.activity_my_creation, null, false, component);
  }

  /**
   * Binds to a view already inflated from activity_my_creation, using the default component.
   */
  public static ActivityMyCreationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyCreationBinding bind(@NonNull View view, @Nullable Object component) {
    // The helper's result is cast to this type, so the view must have been inflated from
    // activity_my_creation.
    return (ActivityMyCreationBinding)bind(component, view, R.layout.activity_my_creation);
  }
}
