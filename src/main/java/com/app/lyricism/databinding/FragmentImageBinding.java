/*
 * Gives typed access to the image list of fragment_image: a subclass constructor stores the
 * RecyclerView in a final field, and the static inflate and bind methods pass
 * R.layout.fragment_image to ViewDataBinding to build the binding. Each shorter overload supplies
 * DataBindingUtil's default component, and the one-argument inflate also supplies no parent,
 * before calling a longer form.
 */
package com.app.lyricism.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.lyricism.R;

/**
 * Holds the image list of fragment_image, set once in the constructor.
 */
public abstract class FragmentImageBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvImage;

  /**
   * The subclass passes the one id'd view.
   */
  protected FragmentImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvImage) {
    // _localFieldCount is the number of observable fields ViewDataBinding tracks for this binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.rvImage = rvImage;
  }

  /**
   * Inflates with no parent and does not attach.
   */
  @NonNull
  public static FragmentImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument inflate, which passes a null parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentImageBinding>inflateInternal(inflater, R.layout.fragment_image, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentImageBinding>inflateInternal(inflater, R.layout.fragment_image, null, false, component);
  }

  /**
   * Binds to a view already inflated from fragment_image, using the default component.
   */
  public static FragmentImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentImageBinding bind(@NonNull View view, @Nullable Object component) {
    // The created binding is cast to this type, so the view must come from fragment_image.
    return (FragmentImageBinding)bind(component, view, R.layout.fragment_image);
  }
}
