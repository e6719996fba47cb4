/*
 * Gives typed access to four views of the fragment_in_app_update_bottom_sheet layout: three image
 * views and one text view. The protected constructor sets these final fields once, using the views
 * that a concrete subclass found. Every inflate overload ends in inflateInternal with this layout
 * id. The forms that take no component fill in DataBindingUtil's default component first. bind
 * works the same way for a view that has already been inflated.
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
 * Holds the pulsing art and the update button of fragment_in_app_update_bottom_sheet.
 */
public abstract class FragmentInAppUpdateBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView bgOne;

  @NonNull
  public final AppCompatImageView bgTwo;

  @NonNull
  public final AppCompatImageView imgAppIcon;

  @NonNull
  public final AppCompatTextView txtUpdate;

  /**
   * The three image views share a type, so the order of these parameters matters.
   */
  protected FragmentInAppUpdateBottomSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView bgOne, AppCompatImageView bgTwo,
      AppCompatImageView imgAppIcon, AppCompatTextView txtUpdate) {
    // The base class gets the component, the root and the count of observed local fields before
    // any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.bgOne = bgOne;
    this.bgTwo = bgTwo;
    this.imgAppIcon = imgAppIcon;
    this.txtUpdate = txtUpdate;
  }

  /**
   * Inflates with no parent and does not attach.
   */
  @NonNull
  public static FragmentInAppUpdateBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the deprecated two-argument overload, which passes a null parent and
    // attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentInAppUpdateBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds only the default component; the parent and the attach flag pass through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInAppUpdateBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding; when attachToRoot is true, the
    // inflated views are also added to root.
    return ViewDataBinding.<FragmentInAppUpdateBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_in_app_update_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentInAppUpdateBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Matches the four-argument form called with a null parent and false.
    return ViewDataBinding.<FragmentInAppUpdateBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_in_app_update_bottom_sheet, null, false, component);
  }

  /**
   * Binds to a view already inflated from fragment_in_app_update_bottom_sheet, using the default component.
   */
  public static FragmentInAppUpdateBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInAppUpdateBottomSheetBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up the binding by this layout id, and the cast relies on that binding
    // being of this type.
    return (FragmentInAppUpdateBottomSheetBinding)bind(component, view, R.layout.fragment_in_app_update_bottom_sheet);
  }
}
