/*
 * Acts only on release; pressing the icon and dragging do nothing meanwhile.
 */
package com.app.lyricism.utils.stickerView;

import android.view.MotionEvent;

/** Removes the selected sticker. */
public class DeleteIconEvent implements StickerIconEvent {

    @Override
    public void onActionUp(StickerView view, MotionEvent event) {
        view.removeCurrentSticker();
    }
}
