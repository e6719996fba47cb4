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
import com.app.lyricism.models.MyCreationModel;
import com.app.lyricism.utils.squareView.SquareImageView;

/**
 * Holds the views of one item_my_creation tile and the myCreation variable it shows.
 */
public abstract class ItemMyCreationBinding extends ViewDataBinding {
  @NonNull
  public final SquareImageView ivSquare;

  @NonNull
  public final AppCompatTextView tvFileName;

  @NonNull
  public final AppCompatTextView tvFileSize;

  /**
   * The myCreation variable; only the Impl's setter writes it.
   */
  @Nullable
  protected MyCreationModel mMyCreation;

  /**
   * tvFileName and tvFileSize share a type, so the order of these parameters matters.
   */
  protected ItemMyCreationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SquareImageView ivSquare, AppCompatTextView tvFileName, AppCompatTextView tvFileSize) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSquare = ivSquare;
    this.tvFileName = tvFileName;
    this.tvFileSize = tvFileSize;
  }

  /**
   * Stores the saved video and schedules a rebind that puts its values into the views.
   */
  public abstract void setMyCreation(@Nullable MyCreationModel myCreation);

  @Nullable
  public MyCreationModel getMyCreation() {
    return mMyCreation;
  }

  /**
   * Inflates with no parent and does not attach.
   */
  @NonNull
  public static ItemMyCreationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMyCreationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyCreationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMyCreationBinding>inflateInternal(inflater, R.layout.item_my_creation, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemMyCreationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMyCreationBinding>inflateInternal(inflater, R.layout.item_my_creation, null, false, component);
  }

  /**
   * Binds to a view already inflated from item_my_creation, using the default component.
   */
  public static ItemMyCreationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMyCreationBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMyCreationBinding)bind(component, view, R.layout.item_my_creation);
  }
}
