package com.app.lyricism.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.lyricism.R;
import com.app.lyricism.models.ImageTransform;

/**
 * Holds the name view of one item_image_transform row and the imageTransform variable it shows.
 */
public abstract class ItemImageTransformBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView textView;

  /**
   * The imageTransform variable; only the Impl's setter writes it.
   */
  @Nullable
  protected ImageTransform mImageTransform;

  /**
   * The subclass passes the one id'd view.
   */
  protected ItemImageTransformBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
  }

  /**
   * Stores the transform and schedules a rebind that puts its values into the views.
   */
  public abstract void setImageTransform(@Nullable ImageTransform imageTransform);

  @Nullable
  public ImageTransform getImageTransform() {
    return mImageTransform;
  }

  /**
   * Inflates with no parent and does not attach.
   */
  @NonNull
  public static ItemImageTransformBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemImageTransformBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemImageTransformBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemImageTransformBinding>inflateInternal(inflater, R.layout.item_image_transform, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemImageTransformBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemImageTransformBinding>inflateInternal(inflater, R.layout.item_image_transform, null, false, component);
  }

  /**
   * Binds to a view already inflated from item_image_transform, using the default component.
   */
  public static ItemImageTransformBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemImageTransformBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemImageTransformBinding)bind(component, view, R.layout.item_image_transform);
  }
}
