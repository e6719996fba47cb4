/*
 * Declares the typed view holder for dialog_image_transform, whose single id'd view is a
 * RecyclerView. It is created through the inflate overloads, which reach
 * ViewDataBinding.inflateInternal for that layout, or through bind on a view already inflated from
 * it; the constructor stores the list in a public final field.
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
 * Typed handle to the list of dialog_image_transform.
 */
public abstract class DialogImageTransformBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The one id'd view is the transform list.
   */
  protected DialogImageTransformBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    // The subclass passes zero observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static DialogImageTransformBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the app-wide default component, which is null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogImageTransformBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated root is added to root, but the binding still refers to
    // the layout's own root.
    return ViewDataBinding.<DialogImageTransformBinding>inflateInternal(inflater, R.layout.dialog_image_transform, root, attachToRoot, component);
  }

  @NonNull
  public static DialogImageTransformBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the deprecated overload below, which uses no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogImageTransformBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent: the root stays detached and gets no container layout params.
    return ViewDataBinding.<DialogImageTransformBinding>inflateInternal(inflater, R.layout.dialog_image_transform, null, false, component);
  }

  public static DialogImageTransformBinding bind(@NonNull View view) {
    // Delegates to the deprecated overload, which does the cast.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogImageTransformBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from dialog_image_transform, or the cast fails.
    return (DialogImageTransformBinding)bind(component, view, R.layout.dialog_image_transform);
  }
}
