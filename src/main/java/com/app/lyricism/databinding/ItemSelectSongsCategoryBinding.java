/*
 * Declares the abstract binding for one song-category tile from item_select_songs_category: the
 * card, icon and name views as final fields, plus the CategoryModel that a concrete subclass binds
 * into them. The static inflate and bind overloads all end in ViewDataBinding.inflateInternal or
 * bind with this layout id, and the result is cast to this type. The shorter overloads fill in
 * DataBindingUtil's default component and forward to the deprecated ones.
 */
package com.app.lyricism.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.lyricism.R;
import com.app.lyricism.models.CategoryModel;

/**
 * Holds the views of one item_select_songs_category tile and the songsCategory variable it shows.
 */
public abstract class ItemSelectSongsCategoryBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvMain;

  @NonNull
  public final AppCompatImageView imgCategoryIcon;

  @NonNull
  public final AppCompatTextView tvCategoryName;

  /**
   * The songsCategory variable; only the Impl's setter writes it.
   */
  @Nullable
  protected CategoryModel mSongsCategory;

  /**
   * The subclass must pass the views in this order.
   */
  protected ItemSelectSongsCategoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cvMain, AppCompatImageView imgCategoryIcon,
      AppCompatTextView tvCategoryName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvMain = cvMain;
    this.imgCategoryIcon = imgCategoryIcon;
    this.tvCategoryName = tvCategoryName;
  }

  /**
   * Stores the category and schedules a rebind that puts its values into the views.
   */
  public abstract void setSongsCategory(@Nullable CategoryModel songsCategory);

  @Nullable
  public CategoryModel getSongsCategory() {
    // Returns null until setSongsCategory has stored a category, and also after it is given null.
    return mSongsCategory;
  }

  @NonNull
  public static ItemSelectSongsCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload below, so the tile is inflated with a null parent and
    // attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSelectSongsCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectSongsCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies the layout params. With attachToRoot true, the new view is also
    // added to root.
    return ViewDataBinding.<ItemSelectSongsCategoryBinding>inflateInternal(inflater, R.layout.item_select_songs_category, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemSelectSongsCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the parent's layout params are not applied, so the caller must add the
    // returned root view to a container.
    return ViewDataBinding.<ItemSelectSongsCategoryBinding>inflateInternal(inflater, R.layout.item_select_songs_category, null, false, component);
  }

  /**
   * Binds to a view already inflated from item_select_songs_category, using the default component.
   */
  public static ItemSelectSongsCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSelectSongsCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which layout the view was inflated from. The cast
    // assumes that view came from item_select_songs_category.
    return (ItemSelectSongsCategoryBinding)bind(component, view, R.layout.item_select_songs_category);
  }
}
