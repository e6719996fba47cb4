/*
 * Exposes the views of the fragment_add_text layout as public final fields. These are an edit
 * text, cancel and done icons, text-colour and background-colour icons inside their own
 * RelativeLayouts, a seek bar with an alpha label, a style label, a font RecyclerView and a plain
 * view. Instances come from inflate, which builds R.layout.fragment_add_text, or from bind, which
 * wraps an existing tree of that layout. Either way, the concrete subclass passes the views to the
 * protected constructor.
 */
package com.app.lyricism.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.lyricism.R;

public abstract class FragmentAddTextBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText edAddText;

  @NonNull
  public final AppCompatImageView ivBgcolor;

  @NonNull
  public final AppCompatImageView ivCancelText;

  @NonNull
  public final AppCompatImageView ivDoneText;

  @NonNull
  public final AppCompatImageView ivTextcolor;

  /**
   * This class gives the RecyclerView no adapter or layout manager. Whoever uses the binding must
   * set both before any items show.
   */
  @NonNull
  public final RecyclerView recyclerViewFont;

  @NonNull
  public final RelativeLayout rlBgColor;

  @NonNull
  public final RelativeLayout rlTextcolor;

  @NonNull
  public final AppCompatSeekBar seekBar;

  @NonNull
  public final AppCompatTextView tvAlpha;

  @NonNull
  public final AppCompatTextView tvStyle;

  @NonNull
  public final View view;

  /**
   * All twelve views are assigned once here and cannot be reassigned, because the fields are
   * final.
   */
  protected FragmentAddTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText edAddText, AppCompatImageView ivBgcolor, AppCompatImageView ivCancelText,
      AppCompatImageView ivDoneText, AppCompatImageView ivTextcolor, RecyclerView recyclerViewFont,
      RelativeLayout rlBgColor, RelativeLayout rlTextcolor, AppCompatSeekBar seekBar,
      AppCompatTextView tvAlpha, AppCompatTextView tvStyle, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edAddText = edAddText;
    this.ivBgcolor = ivBgcolor;
    this.ivCancelText = ivCancelText;
    this.ivDoneText = ivDoneText;
    this.ivTextcolor = ivTextcolor;
    this.recyclerViewFont = recyclerViewFont;
    this.rlBgColor = rlBgColor;
    this.rlTextcolor = rlTextcolor;
    this.seekBar = seekBar;
    this.tvAlpha = tvAlpha;
    this.tvStyle = tvStyle;
    this.view = view;
  }

  @NonNull
  public static FragmentAddTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using the default component. When root is given, it still supplies layout params
    // to the new tree even if attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAddTextBinding>inflateInternal(inflater, R.layout.fragment_add_text, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAddTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation: with no parent and no attach, the caller places the root itself.
    return ViewDataBinding.<FragmentAddTextBinding>inflateInternal(inflater, R.layout.fragment_add_text, null, false, component);
  }

  public static FragmentAddTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddTextBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the generic result to this type, so the view must come from a fragment_add_text tree.
    return (FragmentAddTextBinding)bind(component, view, R.layout.fragment_add_text);
  }
}
