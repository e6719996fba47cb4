/*
 * Rebuilds a rounded-rectangle path each time the view's size changes and clips every onDraw to
 * it, so everything the image view draws loses its corners.
 */
package com.app.lyricism.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An image view drawn with rounded corners (RADIUS dp): its content is clipped to a rounded
 * rectangle the size of the view.
 */
public class RoundishImageView extends AppCompatImageView {

    private static final float RADIUS = 8f;
    private final Path clip = new Path();
    private final RectF bounds = new RectF();

    public RoundishImageView(Context context) {
        super(context);
    }

    public RoundishImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RoundishImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // RADIUS is in dp. On a density 2.0 screen r is 16 px.
        float r = RADIUS * getResources().getDisplayMetrics().density;
        bounds.set(0, 0, w, h);
        clip.reset();
        // The path is rebuilt only here, so it always matches the current width and height.
        clip.addRoundRect(bounds, r, r, Path.Direction.CW);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Saving and restoring to this count removes the clip after the image is drawn, so later
        // drawing on the same canvas is not cut.
        int save = canvas.save();
        canvas.clipPath(clip);
        super.onDraw(canvas);
        canvas.restoreToCount(save);
    }
}
