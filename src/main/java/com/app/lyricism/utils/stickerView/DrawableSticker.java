/*
 * Sizes the sticker by the drawable's intrinsic size and draws it centred on the origin;
 * Sticker.draw applies the matrix and the flip.
 */
package com.app.lyricism.utils.stickerView;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

/** A sticker showing a drawable at its intrinsic size. */
public class DrawableSticker extends Sticker {

    private final Drawable drawable;

    public DrawableSticker(Drawable drawable) {
        this.drawable = drawable;
    }

    @Override
    public int getWidth() {
        return drawable.getIntrinsicWidth();
    }

    @Override
    public int getHeight() {
        return drawable.getIntrinsicHeight();
    }

    @Override
    protected void drawContent(Canvas canvas) {
        int w = getWidth(), h = getHeight();
        // Right and bottom use w - w/2 so odd sizes keep their full extent: a width of 25 spans
        // -12 to 13.
        drawable.setBounds(-w / 2, -h / 2, w - w / 2, h - h / 2);
        drawable.draw(canvas);
    }
}
