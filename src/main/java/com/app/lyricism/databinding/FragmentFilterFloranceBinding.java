/*
 * Exposes the filter RecyclerView of fragment_filter_florance as a typed field: a subclass
 * constructor stores it once, and the static inflate and bind methods hand
 * R.layout.fragment_filter_florance to ViewDataBinding to create the binding. Each shorter
 * overload fills in DataBindingUtil's default component, and the one-argument inflate also uses no
 * parent, before calling a longer form.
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
 * Holds the filter list of fragment_filter_florance.
 */
public abstract class FragmentFilterFloranceBinding extends ViewDataBinding {
  /**
   * Filled from slot 1 of the subclass's binding array, the view with id recyclerViewFilter.
   */
  @NonNull
  public final RecyclerView recyclerViewFilter;

  /**
   * The subclass passes the one id'd view.
   */
  protected FragmentFilterFloranceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerViewFilter) {
    // 0 from the subclass means no observable fields are tracked.
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerViewFilter = recyclerViewFilter;
  }

  /**
   * Inflates with no parent and does not attach.
   */
  @NonNull
  public static FragmentFilterFloranceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentFilterFloranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent may be null; attachToRoot decides whether the inflated root is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFilterFloranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFilterFloranceBinding>inflateInternal(inflater, R.layout.fragment_filter_florance, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentFilterFloranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument form with a null parent and attachToRoot false.
    return ViewDataBinding.<FragmentFilterFloranceBinding>inflateInternal(inflater, R.layout.fragment_filter_florance, null, false, component);
  }

  /**
   * Binds to a view already inflated from fragment_filter_florance, using the default component.
   */
  public static FragmentFilterFloranceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFilterFloranceBinding bind(@NonNull View view, @Nullable Object component) {
    // The returned binding is cast to this type, so the view must come from
    // fragment_filter_florance.
    return (FragmentFilterFloranceBinding)bind(component, view, R.layout.fragment_filter_florance);
  }
}
