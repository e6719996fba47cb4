/*
 * Pairs a drawable with one corner index; StickerView writes the icon's centre into x and y from
 * that corner before drawing it and before hit-testing touches against its radius.
 */
package com.app.lyricism.utils.stickerView;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

/** An icon StickerView draws on a corner of the selected sticker; a touch on it runs its event. */
public class BitmapStickerIcon {

    /**
     * The corner values index the x,y pairs of Sticker.corners, read at gravity*2 and gravity*2+1.
     */
    public static final int LEFT_TOP = 0;
    public static final int RIGHT_TOP = 1;
    public static final int LEFT_BOTTOM = 2;
    public static final int RIGHT_BOTTOM = 3;

    final Drawable drawable;
    final int gravity;
    StickerIconEvent iconEvent;
    float x, y;

    public BitmapStickerIcon(Drawable drawable, int gravity) {
        this.drawable = drawable;
        this.gravity = gravity;
    }

    public void setIconEvent(StickerIconEvent iconEvent) {
        this.iconEvent = iconEvent;
    }

    float radius() {
        // Uses the longer intrinsic side, so a 48x32 drawable gets a hit radius of 24.
        return Math.max(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight()) / 2f;
    }

    void draw(Canvas canvas) {
        int hw = drawable.getIntrinsicWidth() / 2, hh = drawable.getIntrinsicHeight() / 2;
        // Centres the drawable on (x, y) at its intrinsic size; halves are integer, so an odd
        // width of 25 draws 24 wide.
        drawable.setBounds((int) x - hw, (int) y - hh, (int) x + hw, (int) y + hh);
        drawable.draw(canvas);
    }
}
