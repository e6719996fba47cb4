/*
 * Exposes the sticker ViewPager of fragment_emojisticker_container_florance as a typed field: a
 * subclass constructor stores it once, and the static inflate and bind methods pass that layout id
 * to ViewDataBinding to build the binding. Each shorter overload supplies DataBindingUtil's
 * default component, and the one-argument inflate also supplies no parent, before calling a longer
 * form.
 */
package com.app.lyricism.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.app.lyricism.R;

/**
 * Holds the sticker pager of fragment_emojisticker_container_florance.
 */
public abstract class FragmentEmojistickerContainerFloranceBinding extends ViewDataBinding {
  /**
   * Filled from slot 1 of the subclass's binding array, where mapBindings puts the view with id
   * vpSticker.
   */
  @NonNull
  public final ViewPager vpSticker;

  /**
   * The subclass passes the one id'd view.
   */
  protected FragmentEmojistickerContainerFloranceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ViewPager vpSticker) {
    // The subclass passes 0, so ViewDataBinding tracks no observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.vpSticker = vpSticker;
  }

  /**
   * Inflates with no parent and does not attach.
   */
  @NonNull
  public static FragmentEmojistickerContainerFloranceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentEmojistickerContainerFloranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent may be null; attachToRoot decides whether the inflated tree is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEmojistickerContainerFloranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentEmojistickerContainerFloranceBinding>inflateInternal(inflater, R.layout.fragment_emojisticker_container_florance, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentEmojistickerContainerFloranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument form with a null parent and attachToRoot false.
    return ViewDataBinding.<FragmentEmojistickerContainerFloranceBinding>inflateInternal(inflater, R.layout.fragment_emojisticker_container_florance, null, false, component);
  }

  /**
   * Binds to a view already inflated from fragment_emojisticker_container_florance, using the default component.
   */
  public static FragmentEmojistickerContainerFloranceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEmojistickerContainerFloranceBinding bind(@NonNull View view, @Nullable Object component) {
    // The created binding is cast to this type, so the view must have been inflated from
    // fragment_emojisticker_container_florance.
    return (FragmentEmojistickerContainerFloranceBinding)bind(component, view, R.layout.fragment_emojisticker_container_florance);
  }
}
