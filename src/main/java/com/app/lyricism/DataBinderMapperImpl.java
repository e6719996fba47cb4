/*
 * Turns layout resource ids and root-view tags into the binding object for each data-binding
 * layout of the app. getDataBinder first translates the resource id through
 * INTERNAL_LAYOUT_ID_LOOKUP into a local number from 1 to 31 and switches on that number. The root
 * view's tag must then equal the expected "layout/<name>_0" string, or an exception is thrown.
 * getLayoutId goes the other way, from such a tag back to the resource id through
 * InnerLayoutIdLookup, and convertBrIdToString turns small variable ids into names. All tables are
 * static, filled once when their class is initialised, and only read afterwards.
 */
package com.app.lyricism;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.lyricism.databinding.ActivityImageSelectionBindingImpl;
import com.app.lyricism.databinding.ActivityMainBindingImpl;
import com.app.lyricism.databinding.ActivityMyCreationBindingImpl;
import com.app.lyricism.databinding.ActivityPhotoEditingBindingImpl;
import com.app.lyricism.databinding.ActivitySaveVideoBindingImpl;
import com.app.lyricism.databinding.ActivitySelectLanguageBindingImpl;
import com.app.lyricism.databinding.ActivitySelectSongBindingImpl;
import com.app.lyricism.databinding.ActivitySelectSongsCategoryBindingImpl;
import com.app.lyricism.databinding.ActivitySplashBindingImpl;
import com.app.lyricism.databinding.ActivitySwapAndEditBindingImpl;
import com.app.lyricism.databinding.ActivityVideoEditingBindingImpl;
import com.app.lyricism.databinding.ActivityVideoViewBindingImpl;
import com.app.lyricism.databinding.DialogImageTransformBindingImpl;
import com.app.lyricism.databinding.DialogRateUsBindingImpl;
import com.app.lyricism.databinding.DialogSaveBindingImpl;
import com.app.lyricism.databinding.DialogSelectedAudioBindingImpl;
import com.app.lyricism.databinding.ExitDialogBindingImpl;
import com.app.lyricism.databinding.FragmentAddTextBindingImpl;
import com.app.lyricism.databinding.FragmentAlbumBindingImpl;
import com.app.lyricism.databinding.FragmentBlurFloranceBindingImpl;
import com.app.lyricism.databinding.FragmentEmojistickerContainerFloranceBindingImpl;
import com.app.lyricism.databinding.FragmentFilterFloranceBindingImpl;
import com.app.lyricism.databinding.FragmentImageBindingImpl;
import com.app.lyricism.databinding.FragmentInAppUpdateBottomSheetBindingImpl;
import com.app.lyricism.databinding.ItemImageEditSwapBindingImpl;
import com.app.lyricism.databinding.ItemImageTransformBindingImpl;
import com.app.lyricism.databinding.ItemMyCreationBindingImpl;
import com.app.lyricism.databinding.ItemSelectLanguageBindingImpl;
import com.app.lyricism.databinding.ItemSelectSongBindingImpl;
import com.app.lyricism.databinding.ItemSelectSongsCategoryBindingImpl;
import com.app.lyricism.databinding.ItemThemesBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Instances carry no fields of their own, so any number of instances share the same static tables
 * and give identical answers.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local ids run from 1 to 31 with no gaps, and 0 is deliberately unused because
   * SparseIntArray.get returns 0 for a missing key, which getDataBinder treats as "not a binding
   * layout". Adding a layout needs four changes kept in step: a new positive constant, a put in
   * the static block below, a case in the switch of getDataBinder, and a tag entry in
   * InnerLayoutIdLookup.
   */
  private static final int LAYOUT_ACTIVITYIMAGESELECTION = 1;

  private static final int LAYOUT_ACTIVITYMAIN = 2;

  private static final int LAYOUT_ACTIVITYMYCREATION = 3;

  private static final int LAYOUT_ACTIVITYPHOTOEDITING = 4;

  private static final int LAYOUT_ACTIVITYSAVEVIDEO = 5;

  private static final int LAYOUT_ACTIVITYSELECTLANGUAGE = 6;

  private static final int LAYOUT_ACTIVITYSELECTSONG = 7;

  private static final int LAYOUT_ACTIVITYSELECTSONGSCATEGORY = 8;

  private static final int LAYOUT_ACTIVITYSPLASH = 9;

  private static final int LAYOUT_ACTIVITYSWAPANDEDIT = 10;

  private static final int LAYOUT_ACTIVITYVIDEOEDITING = 11;

  private static final int LAYOUT_ACTIVITYVIDEOVIEW = 12;

  private static final int LAYOUT_DIALOGIMAGETRANSFORM = 13;

  private static final int LAYOUT_DIALOGRATEUS = 14;

  private static final int LAYOUT_DIALOGSAVE = 15;

  private static final int LAYOUT_DIALOGSELECTEDAUDIO = 16;

  private static final int LAYOUT_EXITDIALOG = 17;

  private static final int LAYOUT_FRAGMENTADDTEXT = 18;

  private static final int LAYOUT_FRAGMENTALBUM = 19;

  private static final int LAYOUT_FRAGMENTBLURFLORANCE = 20;

  private static final int LAYOUT_FRAGMENTEMOJISTICKERCONTAINERFLORANCE = 21;

  private static final int LAYOUT_FRAGMENTFILTERFLORANCE = 22;

  private static final int LAYOUT_FRAGMENTIMAGE = 23;

  private static final int LAYOUT_FRAGMENTINAPPUPDATEBOTTOMSHEET = 24;

  private static final int LAYOUT_ITEMIMAGEEDITSWAP = 25;

  private static final int LAYOUT_ITEMIMAGETRANSFORM = 26;

  private static final int LAYOUT_ITEMMYCREATION = 27;

  private static final int LAYOUT_ITEMSELECTLANGUAGE = 28;

  private static final int LAYOUT_ITEMSELECTSONG = 29;

  private static final int LAYOUT_ITEMSELECTSONGSCATEGORY = 30;

  /**
   * This is the largest local id, which is why both lookup tables are sized for 31 entries.
   */
  private static final int LAYOUT_ITEMTHEMES = 31;

  /**
   * Keyed by the app's R.layout resource id, with the local constant as the value. The capacity of
   * 31 matches the 31 puts below, and the array grows on its own if more are added.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(31);

  static {
    // Each put pairs one resource id with one local constant. The keys are distinct resource ids,
    // so the order of these puts does not affect any lookup.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lyricism.R.layout.activity_image_selection, LAYOUT_ACTIVITYIMAGESELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lyricism.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lyricism.R.layout.activity_my_creation, LAYOUT_ACTIVITYMYCREATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lyricism.R.layout.activity_photo_editing, LAYOUT_ACTIVITYPHOTOEDITING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lyricism.R.layout.activity_save_video, LAYOUT_ACTIVITYSAVEVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lyricism.R.layout.activity_select_language, LAYOUT_ACTIVITYSELECTLANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lyricism.R.layout.activity_select_song, LAYOUT_ACTIVITYSELECTSONG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lyricism.R.layout.activity_select_songs_category, LAYOUT_ACTIVITYSELECTSONGSCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lyricism.R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lyricism.R.layout.activity_swap_and_edit, LAYOUT_ACTIVITYSWAPANDEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lyricism.R.layout.activity_video_editing, LAYOUT_ACTIVITYVIDEOEDITING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lyricism.R.layout.activity_video_view, LAYOUT_ACTIVITYVIDEOVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lyricism.R.layout.dialog_image_transform, LAYOUT_DIALOGIMAGETRANSFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lyricism.R.layout.dialog_rate_us, LAYOUT_DIALOGRATEUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lyricism.R.layout.dialog_save, LAYOUT_DIALOGSAVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lyricism.R.layout.dialog_selected_audio, LAYOUT_DIALOGSELECTEDAUDIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lyricism.R.layout.exit_dialog, LAYOUT_EXITDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lyricism.R.layout.fragment_add_text, LAYOUT_FRAGMENTADDTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lyricism.R.layout.fragment_album, LAYOUT_FRAGMENTALBUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lyricism.R.layout.fragment_blur_florance, LAYOUT_FRAGMENTBLURFLORANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lyricism.R.layout.fragment_emojisticker_container_florance, LAYOUT_FRAGMENTEMOJISTICKERCONTAINERFLORANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lyricism.R.layout.fragment_filter_florance, LAYOUT_FRAGMENTFILTERFLORANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lyricism.R.layout.fragment_image, LAYOUT_FRAGMENTIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lyricism.R.layout.fragment_in_app_update_bottom_sheet, LAYOUT_FRAGMENTINAPPUPDATEBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lyricism.R.layout.item_image_edit_swap, LAYOUT_ITEMIMAGEEDITSWAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lyricism.R.layout.item_image_transform, LAYOUT_ITEMIMAGETRANSFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lyricism.R.layout.item_my_creation, LAYOUT_ITEMMYCREATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lyricism.R.layout.item_select_language, LAYOUT_ITEMSELECTLANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lyricism.R.layout.item_select_song, LAYOUT_ITEMSELECTSONG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lyricism.R.layout.item_select_songs_category, LAYOUT_ITEMSELECTSONGSCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lyricism.R.layout.item_themes, LAYOUT_ITEMTHEMES);
  }

  /**
   * Resolves a single-root layout: unknown resource id gives null, known id with no tag throws
   * RuntimeException, known id with the wrong tag throws IllegalArgumentException, and a matching
   * tag yields a new binding built from the given component and view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A resource id that was never put into the table reads back as 0. For example, a plain layout
    // with no data binding maps to 0, skips the whole block and reaches the final return null
    // instead of throwing.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known to be a binding layout, so untagged views of
      // other layouts are never rejected here.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case has the same shape: compare the tag with the one string expected for that
      // layout, construct that layout's binding on a match, otherwise throw with the layout name
      // and the tag that was received.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYIMAGESELECTION: {
          // The string literal is the receiver of equals, so a tag of any type is compared without
          // a cast. A tag that is not a String, such as an Integer, simply fails the comparison
          // and reaches the throw below.
          if("layout/activity_image_selection_0".equals(tag)) {
            return new ActivityImageSelectionBindingImpl(component, view);
          }
          // The message includes the received tag so a mismatch between the inflated view and the
          // requested layout id can be told apart from a missing tag, which fails earlier.
          throw new IllegalArgumentException("The tag for activity_image_selection is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYCREATION: {
          if("layout/activity_my_creation_0".equals(tag)) {
            return new ActivityMyCreationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_creation is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPHOTOEDITING: {
          if("layout/activity_photo_editing_0".equals(tag)) {
            return new ActivityPhotoEditingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_photo_editing is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSAVEVIDEO: {
          if("layout/activity_save_video_0".equals(tag)) {
            return new ActivitySaveVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_save_video is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECTLANGUAGE: {
          if("layout/activity_select_language_0".equals(tag)) {
            return new ActivitySelectLanguageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_language is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECTSONG: {
          if("layout/activity_select_song_0".equals(tag)) {
            return new ActivitySelectSongBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_song is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECTSONGSCATEGORY: {
          if("layout/activity_select_songs_category_0".equals(tag)) {
            return new ActivitySelectSongsCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_songs_category is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSWAPANDEDIT: {
          if("layout/activity_swap_and_edit_0".equals(tag)) {
            return new ActivitySwapAndEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_swap_and_edit is invalid. Received: " + tag);
        }
        // Each expected tag ends in "_0", and the same strings appear as keys in
        // InnerLayoutIdLookup, so a tag change here must be mirrored there or getLayoutId would
        // map a tag that getDataBinder rejects.
        case  LAYOUT_ACTIVITYVIDEOEDITING: {
          if("layout/activity_video_editing_0".equals(tag)) {
            return new ActivityVideoEditingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_editing is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIDEOVIEW: {
          if("layout/activity_video_view_0".equals(tag)) {
            return new ActivityVideoViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_view is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGIMAGETRANSFORM: {
          if("layout/dialog_image_transform_0".equals(tag)) {
            return new DialogImageTransformBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_image_transform is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGRATEUS: {
          if("layout/dialog_rate_us_0".equals(tag)) {
            return new DialogRateUsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_rate_us is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSAVE: {
          if("layout/dialog_save_0".equals(tag)) {
            return new DialogSaveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_save is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSELECTEDAUDIO: {
          if("layout/dialog_selected_audio_0".equals(tag)) {
            return new DialogSelectedAudioBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_selected_audio is invalid. Received: " + tag);
        }
        // This layout's name starts with "exit" rather than a kind prefix, but its lookup, tag
        // check and construction follow the same pattern as the others.
        case  LAYOUT_EXITDIALOG: {
          if("layout/exit_dialog_0".equals(tag)) {
            return new ExitDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for exit_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADDTEXT: {
          if("layout/fragment_add_text_0".equals(tag)) {
            return new FragmentAddTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_text is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTALBUM: {
          if("layout/fragment_album_0".equals(tag)) {
            return new FragmentAlbumBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_album is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBLURFLORANCE: {
          if("layout/fragment_blur_florance_0".equals(tag)) {
            return new FragmentBlurFloranceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_blur_florance is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEMOJISTICKERCONTAINERFLORANCE: {
          if("layout/fragment_emojisticker_container_florance_0".equals(tag)) {
            return new FragmentEmojistickerContainerFloranceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_emojisticker_container_florance is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFILTERFLORANCE: {
          if("layout/fragment_filter_florance_0".equals(tag)) {
            return new FragmentFilterFloranceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_filter_florance is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTIMAGE: {
          if("layout/fragment_image_0".equals(tag)) {
            return new FragmentImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_image is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINAPPUPDATEBOTTOMSHEET: {
          if("layout/fragment_in_app_update_bottom_sheet_0".equals(tag)) {
            return new FragmentInAppUpdateBottomSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_in_app_update_bottom_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMIMAGEEDITSWAP: {
          if("layout/item_image_edit_swap_0".equals(tag)) {
            return new ItemImageEditSwapBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_image_edit_swap is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMIMAGETRANSFORM: {
          if("layout/item_image_transform_0".equals(tag)) {
            return new ItemImageTransformBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_image_transform is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMYCREATION: {
          if("layout/item_my_creation_0".equals(tag)) {
            return new ItemMyCreationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_my_creation is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSELECTLANGUAGE: {
          if("layout/item_select_language_0".equals(tag)) {
            return new ItemSelectLanguageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_select_language is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSELECTSONG: {
          if("layout/item_select_song_0".equals(tag)) {
            return new ItemSelectSongBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_select_song is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSELECTSONGSCATEGORY: {
          if("layout/item_select_songs_category_0".equals(tag)) {
            return new ItemSelectSongsCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_select_songs_category is invalid. Received: " + tag);
        }
        // Last case of the switch; no default is needed because every value stored in
        // INTERNAL_LAYOUT_ID_LOOKUP has a case, and the throw in each case means control never
        // falls out of a matched branch.
        case  LAYOUT_ITEMTHEMES: {
          if("layout/item_themes_0".equals(tag)) {
            return new ItemThemesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_themes is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the resource id looked up to 0, since every case either returns or throws.
    return null;
  }

  /**
   * Variant for a layout given as an array of root views; it uses the same resource-id lookup and
   * the same tag rule as the single-view method.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is touched, so neither case can cause an
    // index or null failure below.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; tags on the other views in the array are not examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // A known layout id with an untagged first view still fails here, just as in the
        // single-view method.
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so a known id whose first view is tagged falls through to the
      // null return below.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Maps a root-view tag string back to its R.layout resource id, returning 0 when the tag is not
   * recognised.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 directly without consulting the map.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The boxed value is unboxed only when present. For example, "layout/item_themes_0" returns
    // R.layout.item_themes, while "layout/item_themes_1" is not a key and returns 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks the id up in InnerBrLookup. SparseArray.get returns null for an absent key, so 2 gives
   * "myCreation" while 7 gives null, and that null is passed straight to the caller.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new one-element list on each call, holding a new mapper from androidx's base
   * adapters package; nothing is cached between calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Held in its own nested class, so this table is built only when sKeys is first read, on the
   * first call to convertBrIdToString. Ids 0 to 4 are filled contiguously, with 0 mapped to "_all"
   * and 1 to 4 mapped to variable names.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(5);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "imageTransform");
      sKeys.put(2, "myCreation");
      sKeys.put(3, "songs");
      sKeys.put(4, "songsCategory");
    }
  }

  /**
   * Reverse of the tag checks in getDataBinder: each key is exactly the tag string that method
   * expects, and each value is the matching R.layout id. Being a nested class, it is initialised
   * on the first call to getLayoutId with a non-null tag.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Holds the same 31 layouts as INTERNAL_LAYOUT_ID_LOOKUP, so a layout present in one table and
     * absent from the other would be handled in one direction only.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(31);

    static {
      sKeys.put("layout/activity_image_selection_0", com.app.lyricism.R.layout.activity_image_selection);
      sKeys.put("layout/activity_main_0", com.app.lyricism.R.layout.activity_main);
      sKeys.put("layout/activity_my_creation_0", com.app.lyricism.R.layout.activity_my_creation);
      sKeys.put("layout/activity_photo_editing_0", com.app.lyricism.R.layout.activity_photo_editing);
      sKeys.put("layout/activity_save_video_0", com.app.lyricism.R.layout.activity_save_video);
      sKeys.put("layout/activity_select_language_0", com.app.lyricism.R.layout.activity_select_language);
      sKeys.put("layout/activity_select_song_0", com.app.lyricism.R.layout.activity_select_song);
      sKeys.put("layout/activity_select_songs_category_0", com.app.lyricism.R.layout.activity_select_songs_category);
      sKeys.put("layout/activity_splash_0", com.app.lyricism.R.layout.activity_splash);
      sKeys.put("layout/activity_swap_and_edit_0", com.app.lyricism.R.layout.activity_swap_and_edit);
      sKeys.put("layout/activity_video_editing_0", com.app.lyricism.R.layout.activity_video_editing);
      sKeys.put("layout/activity_video_view_0", com.app.lyricism.R.layout.activity_video_view);
      sKeys.put("layout/dialog_image_transform_0", com.app.lyricism.R.layout.dialog_image_transform);
      sKeys.put("layout/dialog_rate_us_0", com.app.lyricism.R.layout.dialog_rate_us);
      sKeys.put("layout/dialog_save_0", com.app.lyricism.R.layout.dialog_save);
      sKeys.put("layout/dialog_selected_audio_0", com.app.lyricism.R.layout.dialog_selected_audio);
      sKeys.put("layout/exit_dialog_0", com.app.lyricism.R.layout.exit_dialog);
      sKeys.put("layout/fragment_add_text_0", com.app.lyricism.R.layout.fragment_add_text);
      sKeys.put("layout/fragment_album_0", com.app.lyricism.R.layout.fragment_album);
      sKeys.put("layout/fragment_blur_florance_0", com.app.lyricism.R.layout.fragment_blur_florance);
      sKeys.put("layout/fragment_emojisticker_container_florance_0", com.app.lyricism.R.layout.fragment_emojisticker_container_florance);
      sKeys.put("layout/fragment_filter_florance_0", com.app.lyricism.R.layout.fragment_filter_florance);
      sKeys.put("layout/fragment_image_0", com.app.lyricism.R.layout.fragment_image);
      sKeys.put("layout/fragment_in_app_update_bottom_sheet_0", com.app.lyricism.R.layout.fragment_in_app_update_bottom_sheet);
      sKeys.put("layout/item_image_edit_swap_0", com.app.lyricism.R.layout.item_image_edit_swap);
      sKeys.put("layout/item_image_transform_0", com.app.lyricism.R.layout.item_image_transform);
      sKeys.put("layout/item_my_creation_0", com.app.lyricism.R.layout.item_my_creation);
      sKeys.put("layout/item_select_language_0", com.app.lyricism.R.layout.item_select_language);
      sKeys.put("layout/item_select_song_0", com.app.lyricism.R.layout.item_select_song);
      sKeys.put("layout/item_select_songs_category_0", com.app.lyricism.R.layout.item_select_songs_category);
      sKeys.put("layout/item_themes_0", com.app.lyricism.R.layout.item_themes);
    }
  }
}
