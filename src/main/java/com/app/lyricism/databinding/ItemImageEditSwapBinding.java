/*
 * Exposes the three id'd views of an item_image_edit_swap row, two image views and a text view, as
 * final public fields. The protected constructor assigns them. Each static inflate or bind
 * overload resolves to inflateInternal or the base bind with R.layout.item_image_edit_swap. When
 * the caller gives no component, DataBindingUtil's default component is supplied. The class has no
 * variable setters, so callers put values into the views through these fields.
 */
package com.app.lyricism.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.lyricism.R;

/**
 * Holds the thumbnail, edit icon and slide number of one item_image_edit_swap row.
 */
public abstract class ItemImageEditSwapBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivCancel;

  @NonNull
  public final AppCompatImageView ivThumbnail;

  @NonNull
  public final AppCompatTextView tvNumber;

  /**
   * ivCancel and ivThumbnail share a type, so the order of these parameters matters.
   */
  protected ItemImageEditSwapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivCancel, AppCompatImageView ivThumbnail, AppCompatTextView tvNumber) {
    // Base state is set up before the view fields, which are final and assigned only here.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCancel = ivCancel;
    this.ivThumbnail = ivThumbnail;
    this.tvNumber = tvNumber;
  }

  /**
   * Inflates with no parent and does not attach.
   */
  @NonNull
  public static ItemImageEditSwapBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the deprecated component overload, with no parent and no attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemImageEditSwapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and keeps the caller's parent and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemImageEditSwapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated row is added to root as well as returned.
    return ViewDataBinding.<ItemImageEditSwapBinding>inflateInternal(inflater, R.layout.item_image_edit_swap, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemImageEditSwapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The same as the four-argument form with a null parent and false.
    return ViewDataBinding.<ItemImageEditSwapBinding>inflateInternal(inflater, R.layout.item_image_edit_swap, null, false, component);
  }

  /**
   * Binds to a view already inflated from item_image_edit_swap, using the default component.
   */
  public static ItemImageEditSwapBinding bind(@NonNull View view) {
    // Uses the default component; the view must come from item_image_edit_swap.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemImageEditSwapBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the base bind returns this binding type for this layout id.
    return (ItemImageEditSwapBinding)bind(component, view, R.layout.item_image_edit_swap);
  }
}
