/*
 * Declares the typed view holder for dialog_rate_us, whose two id'd views are LinearLayoutCompats
 * that callers can attach click handling to. It is created through the inflate overloads, which
 * reach ViewDataBinding.inflateInternal for R.layout.dialog_rate_us, or through bind on a view
 * already inflated from it; the constructor stores both views in public final fields.
 */
package com.app.lyricism.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.lyricism.R;

/**
 * Typed handle to the two buttons of dialog_rate_us.
 */
public abstract class DialogRateUsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat llNoThanks;

  @NonNull
  public final LinearLayoutCompat llRateUs;

  /**
   * Both buttons are LinearLayoutCompats: llNoThanks first, then llRateUs.
   */
  protected DialogRateUsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat llNoThanks, LinearLayoutCompat llRateUs) {
    // The base class is built first; the count of observed local fields comes from the subclass.
    super(_bindingComponent, _root, _localFieldCount);
    this.llNoThanks = llNoThanks;
    this.llRateUs = llRateUs;
  }

  @NonNull
  public static DialogRateUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the app-wide default component, which is null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRateUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated root is added to root, but the binding still refers to
    // the layout's own root.
    return ViewDataBinding.<DialogRateUsBinding>inflateInternal(inflater, R.layout.dialog_rate_us, root, attachToRoot, component);
  }

  @NonNull
  public static DialogRateUsBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the deprecated overload below, which uses no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRateUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent: the root stays detached and gets no container layout params.
    return ViewDataBinding.<DialogRateUsBinding>inflateInternal(inflater, R.layout.dialog_rate_us, null, false, component);
  }

  public static DialogRateUsBinding bind(@NonNull View view) {
    // Delegates to the deprecated overload, which does the cast.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRateUsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from dialog_rate_us, or the cast fails.
    return (DialogRateUsBinding)bind(component, view, R.layout.dialog_rate_us);
  }
}
