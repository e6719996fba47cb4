/*
 * Every callback defaults to nothing, so an event overrides just its phase; StickerView calls them
 * for the icon hit at ACTION_DOWN.
 */
package com.app.lyricism.utils.stickerView;

import android.view.MotionEvent;

/** What a touch on a BitmapStickerIcon does. */
public interface StickerIconEvent {

    default void onActionDown(StickerView view, MotionEvent event) {
    }

    default void onActionMove(StickerView view, MotionEvent event) {
    }

    default void onActionUp(StickerView view, MotionEvent event) {
    }
}
