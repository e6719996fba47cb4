/*
 * Gives typed access to the views of the dialog_save layout through the data binding library: an
 * edit text, two clickable rows with their labels, and the root RelativeLayout. Callers get an
 * instance from an inflate overload, which builds the view tree from R.layout.dialog_save, or from
 * bind, which wraps a view already inflated from that layout. On either path the concrete subclass
 * passes the located views to the protected constructor, which stores them in final fields.
 */
package com.app.lyricism.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.lyricism.R;

public abstract class DialogSaveBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText editText;

  @NonNull
  public final LinearLayoutCompat llCancel;

  @NonNull
  public final LinearLayoutCompat llDone;

  @NonNull
  public final RelativeLayout rlSaveDialog;

  @NonNull
  public final AppCompatTextView txtCancel;

  @NonNull
  public final AppCompatTextView txtDone;

  /**
   * The concrete subclass calls this once the views have been located. Because the fields are
   * final, each reference is fixed for the life of the binding.
   */
  protected DialogSaveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText editText, LinearLayoutCompat llCancel, LinearLayoutCompat llDone,
      RelativeLayout rlSaveDialog, AppCompatTextView txtCancel, AppCompatTextView txtDone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editText = editText;
    this.llCancel = llCancel;
    this.llDone = llDone;
    this.rlSaveDialog = rlSaveDialog;
    this.txtCancel = txtCancel;
    this.txtDone = txtDone;
  }

  @NonNull
  public static DialogSaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, so no custom binding component is used unless one was set
    // through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSaveBinding>inflateInternal(inflater, R.layout.dialog_save, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSaveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root has no parent and gets no
    // layout params from a container. The caller must add it somewhere, for example as a dialog's
    // content view.
    return ViewDataBinding.<DialogSaveBinding>inflateInternal(inflater, R.layout.dialog_save, null, false, component);
  }

  public static DialogSaveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSaveBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a dialog_save tree, and the result of the generic bind is cast
    // to this type.
    return (DialogSaveBinding)bind(component, view, R.layout.dialog_save);
  }
}
