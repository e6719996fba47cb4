package com.app.lyricism.utils.stickerView;

import android.graphics.Canvas;
import android.graphics.Matrix;

/**
 * Something StickerView draws and moves. Its own coordinates are centred on (0,0); the matrix
 * places, scales and rotates it in the view. A flip mirrors the content only, so the corners
 * (and the icons on them) keep their places.
 */
public abstract class Sticker {

    final Matrix matrix = new Matrix();
    boolean flipped;

    public abstract int getWidth();

    public abstract int getHeight();

    /** Draws the content centred on (0,0). */
    protected abstract void drawContent(Canvas canvas);

    void draw(Canvas canvas) {
        canvas.save();
        canvas.concat(matrix);
        if (flipped) canvas.scale(-1f, 1f);
        drawContent(canvas);
        canvas.restore();
    }

    /** Corners in view coordinates, as x,y pairs: left-top, right-top, left-bottom, right-bottom. */
    float[] corners() {
        float w = getWidth() / 2f, h = getHeight() / 2f;
        float[] p = {-w, -h, w, -h, -w, h, w, h};
        matrix.mapPoints(p);
        return p;
    }

    float[] center() {
        float[] p = {0f, 0f};
        matrix.mapPoints(p);
        return p;
    }

    boolean contains(float x, float y) {
        Matrix inverse = new Matrix();
        if (!matrix.invert(inverse)) return false;
        float[] p = {x, y};
        inverse.mapPoints(p);
        return Math.abs(p[0]) <= getWidth() / 2f && Math.abs(p[1]) <= getHeight() / 2f;
    }
}
