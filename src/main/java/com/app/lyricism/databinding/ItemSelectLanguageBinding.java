/*
 * Wraps one image view, ivLan, of the item_select_language layout in a final public field that the
 * protected constructor assigns. Each static factory ends in inflateInternal or the base bind with
 * R.layout.item_select_language. The forms without a component supply DataBindingUtil's default
 * component. The class declares no variables or setters.
 */
package com.app.lyricism.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.lyricism.R;

/**
 * Holds the language art of one item_select_language tile.
 */
public abstract class ItemSelectLanguageBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivLan;

  /**
   * The subclass passes the one id'd view.
   */
  protected ItemSelectLanguageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivLan) {
    // The base class is set up first; ivLan is then fixed for the life of the binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLan = ivLan;
  }

  /**
   * Inflates with no parent and does not attach.
   */
  @NonNull
  public static ItemSelectLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the deprecated component overload, with no parent and no attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSelectLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and passes the parent and attach flag on unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tile is added to root as well as returned.
    return ViewDataBinding.<ItemSelectLanguageBinding>inflateInternal(inflater, R.layout.item_select_language, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemSelectLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The same as the four-argument form with a null parent and false.
    return ViewDataBinding.<ItemSelectLanguageBinding>inflateInternal(inflater, R.layout.item_select_language, null, false, component);
  }

  /**
   * Binds to a view already inflated from item_select_language, using the default component.
   */
  public static ItemSelectLanguageBinding bind(@NonNull View view) {
    // Uses the default component; the view must come from item_select_language.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSelectLanguageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the base bind returning this binding type for this layout id.
    return (ItemSelectLanguageBinding)bind(component, view, R.layout.item_select_language);
  }
}
