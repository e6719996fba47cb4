/*
 * Typed view holder for activity_image_selection that subclasses fill once through the protected
 * constructor. The static inflate and bind methods give two ways to get one: inflate a fresh
 * layout, or bind to a view that is already inflated. Each overload without a component passes
 * DataBindingUtil.getDefaultComponent() to its deprecated sibling. Those siblings hand the layout
 * id to ViewDataBinding, which yields the concrete binding.
 */
package com.app.lyricism.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.lyricism.R;
import com.google.android.gms.ads.AdView;

/**
 * Holds typed references to the ten id'd views of activity_image_selection, each set once in the
 * constructor.
 */
public abstract class ActivityImageSelectionBinding extends ViewDataBinding {
  @NonNull
  public final AdView adView;

  @NonNull
  public final AppCompatButton btnClear;

  @NonNull
  public final FrameLayout frameImagePicker;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivNext;

  @NonNull
  public final RelativeLayout rlToolbarContent;

  @NonNull
  public final RecyclerView rvPickedImage;

  @NonNull
  public final LinearLayoutCompat titleAppbar;

  @NonNull
  public final AppCompatTextView tvCountSelectedImg;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * The subclass passes the views in this parameter order, which is alphabetical, not the order of
   * the layout.
   */
  protected ActivityImageSelectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AdView adView, AppCompatButton btnClear, FrameLayout frameImagePicker,
      AppCompatImageView ivBack, AppCompatImageView ivNext, RelativeLayout rlToolbarContent,
      RecyclerView rvPickedImage, LinearLayoutCompat titleAppbar,
      AppCompatTextView tvCountSelectedImg, AppCompatTextView tvTitle) {
    // The local field count goes to ViewDataBinding unchanged; it is the number of observable
    // fields the binding tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.adView = adView;
    this.btnClear = btnClear;
    this.frameImagePicker = frameImagePicker;
    this.ivBack = ivBack;
    this.ivNext = ivNext;
    this.rlToolbarContent = rlToolbarContent;
    this.rvPickedImage = rvPickedImage;
    this.titleAppbar = titleAppbar;
    this.tvCountSelectedImg = tvCountSelectedImg;
    this.tvTitle = tvTitle;
  }

  /**
   * Inflates with no parent and does not attach.
   */
  @NonNull
  public static ActivityImageSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityImageSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The same as the deprecated four-argument form, with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityImageSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_image_selection into root, attaching only when
    // attachToRoot is true, and returns the binding for that layout.
    return ViewDataBinding.<ActivityImageSelectionBinding>inflateInternal(inflater, R.layout.activity_image_selection, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityImageSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false for attach, so the result has no layout params from a parent.
    return ViewDataBinding.<ActivityImageSelectionBinding>inflateInternal(inflater, R.layout.activity_image_selection, null, false, component);
  }

  /**
   * Binds to a view already inflated from activity_image_selection, using the default component.
   */
  public static ActivityImageSelectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityImageSelectionBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to build for the view, and the cast
    // narrows its result to this type.
    return (ActivityImageSelectionBinding)bind(component, view, R.layout.activity_image_selection);
  }
}
