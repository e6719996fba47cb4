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
import com.app.lyricism.models.TabAdepterModel;

/**
 * Holds the views of one item_select_song row and the songs variable it shows.
 */
public abstract class ItemSelectSongBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvMusicPartner;

  @NonNull
  public final AppCompatTextView tvSongName;

  /**
   * The songs variable; only the Impl's setter writes it.
   */
  @Nullable
  protected TabAdepterModel mSongs;

  /**
   * Both views are text views, so swapping them would pass the cast unnoticed.
   */
  protected ItemSelectSongBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView tvMusicPartner, AppCompatTextView tvSongName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvMusicPartner = tvMusicPartner;
    this.tvSongName = tvSongName;
  }

  /**
   * Stores the song and schedules a rebind that puts its values into the views.
   */
  public abstract void setSongs(@Nullable TabAdepterModel songs);

  @Nullable
  public TabAdepterModel getSongs() {
    return mSongs;
  }

  /**
   * Inflates with no parent and does not attach.
   */
  @NonNull
  public static ItemSelectSongBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSelectSongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectSongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSelectSongBinding>inflateInternal(inflater, R.layout.item_select_song, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemSelectSongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSelectSongBinding>inflateInternal(inflater, R.layout.item_select_song, null, false, component);
  }

  /**
   * Binds to a view already inflated from item_select_song, using the default component.
   */
  public static ItemSelectSongBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSelectSongBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSelectSongBinding)bind(component, view, R.layout.item_select_song);
  }
}
