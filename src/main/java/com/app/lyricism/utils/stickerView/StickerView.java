/*
 * Keeps an ordered sticker list, later entries drawn on top, plus one selected sticker.
 * ACTION_DOWN hit-tests the selected sticker's corner icons first, then the stickers from the top
 * down, and snapshots the matrix, centre, finger distance and angle. Each ACTION_MOVE rebuilds
 * from that snapshot, either translating by the finger's offset or handing the move to the pressed
 * icon's event. Icon positions are recomputed from the corners before each draw and each down, so
 * they follow the sticker.
 */
package com.app.lyricism.utils.stickerView;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Draws stickers over its area in dispatchDraw, so drawing a parent into a bitmap captures them.
 * A touch selects the top sticker under it and drags it; the selected sticker gets a frame and the
 * icons on its corners. Locked, it ignores touches and draws no frame or icons.
 */
public class StickerView extends FrameLayout {

    /** addSticker position: the middle of the view. */
    public static final int CENTER = 1;

    /**
     * Draw order is list order, so the last added is on top; hit-testing walks the list backwards
     * to match.
     */
    private final List<Sticker> stickers = new ArrayList<>();
    private List<BitmapStickerIcon> icons = new ArrayList<>();
    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Snapshot of the selected sticker's matrix at down; each move sets the matrix from it and
     * applies the total change since down, so moves never compound.
     */
    private final Matrix downMatrix = new Matrix();
    private boolean locked;
    private boolean constrained;
    private Sticker current;
    private BitmapStickerIcon currentIcon;
    /**
     * Touch state from ACTION_DOWN: finger position, the sticker's centre in view coordinates, and
     * the finger's distance and angle from that centre.
     */
    private float downX, downY, midX, midY, downDistance, downAngle;

    public StickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        framePaint.setColor(Color.WHITE);
        framePaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
    }

    public void setIcons(List<BitmapStickerIcon> icons) {
        this.icons = icons;
        invalidate();
    }

    public void setLocked(boolean locked) {
        this.locked = locked;
        invalidate();
    }

    /** Constrained, a dragged sticker's centre stays inside the view. */
    public void setConstrained(boolean constrained) {
        this.constrained = constrained;
    }

    public void addSticker(Sticker sticker) {
        addSticker(sticker, CENTER);
    }

    /** Only CENTER is used: the sticker goes to the middle, shrunk to fit if it is too big. */
    public void addSticker(Sticker sticker, int position) {
        stickers.add(sticker);
        current = sticker;
        // Before the first layout the width is 0 and the matrix stays identity; onSizeChanged
        // places such stickers later.
        if (getWidth() > 0) place(sticker);
        invalidate();
    }

    private void place(Sticker sticker) {
        // Fits the sticker within 80% of the view without ever enlarging it: 1000x500 in a 600x800
        // view gives min(1, 0.48, 1.28) = 0.48.
        float scale = Math.min(1f, Math.min(getWidth() * 0.8f / sticker.getWidth(), getHeight() * 0.8f / sticker.getHeight()));
        sticker.matrix.setScale(scale, scale);
        // Scaling comes first, then translation, so the sticker's centred origin lands on the
        // view's middle at the new size.
        sticker.matrix.postTranslate(getWidth() / 2f, getHeight() / 2f);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // stickers added before the first layout are placed now
        for (Sticker s : stickers) if (s.matrix.isIdentity()) place(s);
    }

    public void removeCurrentSticker() {
        // With nothing selected, current is null and the remove finds nothing to drop.
        stickers.remove(current);
        current = null;
        invalidate();
    }

    public void flipCurrentSticker() {
        if (current == null) return;
        current.flipped = !current.flipped;
        invalidate();
    }

    /** Scales and rotates the selected sticker by how the touch moved around its centre since down. */
    public void zoomAndRotateCurrentSticker(MotionEvent event) {
        // A down exactly on the centre leaves downDistance 0, which would divide by zero, so such
        // a gesture changes nothing.
        if (current == null || downDistance == 0f) return;
        // Scale is the present distance over the distance at down: 50 px then and 100 px now
        // doubles the sticker.
        float scale = (float) Math.hypot(event.getX() - midX, event.getY() - midY) / downDistance;
        current.matrix.set(downMatrix);
        current.matrix.postScale(scale, scale, midX, midY);
        // Rotation is the change in the finger's angle about the centre, in degrees, applied after
        // the scale.
        current.matrix.postRotate(angle(event.getX(), event.getY()) - downAngle, midX, midY);
        invalidate();
    }

    private float angle(float x, float y) {
        // atan2 gives -180 to 180 degrees with y growing downward, so a positive change turns
        // clockwise on screen.
        return (float) Math.toDegrees(Math.atan2(y - midY, x - midX));
    }

    private void placeIcons() {
        float[] p = current.corners();
        for (BitmapStickerIcon icon : icons) {
            // gravity picks the corner pair, so RIGHT_BOTTOM (3) reads p[6] and p[7].
            icon.x = p[icon.gravity * 2];
            icon.y = p[icon.gravity * 2 + 1];
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // Children draw first, so stickers cover them.
        super.dispatchDraw(canvas);
        for (Sticker s : stickers) s.draw(canvas);
        if (current == null || locked) return;
        float[] p = current.corners();
        // corners() is not in perimeter order, so the frame visits indexes 0, 2, 6, 4 to trace
        // left-top, right-top, right-bottom, left-bottom.
        canvas.drawLine(p[0], p[1], p[2], p[3], framePaint);
        canvas.drawLine(p[2], p[3], p[6], p[7], framePaint);
        canvas.drawLine(p[6], p[7], p[4], p[5], framePaint);
        canvas.drawLine(p[4], p[5], p[0], p[1], framePaint);
        placeIcons();
        for (BitmapStickerIcon icon : icons) icon.draw(canvas);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false lets the touch reach the views below.
        if (locked) return false;
        float x = event.getX(), y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                currentIcon = null;
                if (current != null) {
                    // Icons are repositioned first, so the hit test uses the sticker's present
                    // corners even before a redraw.
                    placeIcons();
                    for (BitmapStickerIcon icon : icons) {
                        // There is no break, so where icons overlap, the last in the list wins.
                        if (Math.hypot(x - icon.x, y - icon.y) <= icon.radius()) currentIcon = icon;
                    }
                }
                if (currentIcon == null) {
                    current = null;
                    // Stops at the first hit from the top, matching what is drawn uppermost.
                    for (int i = stickers.size() - 1; i >= 0 && current == null; i--) {
                        if (stickers.get(i).contains(x, y)) current = stickers.get(i);
                    }
                    invalidate();
                    // a touch beside every sticker passes on to the views below
                    if (current == null) return false;
                }
                downX = x;
                downY = y;
                downMatrix.set(current.matrix);
                float[] c = current.center();
                midX = c[0];
                midY = c[1];
                downDistance = (float) Math.hypot(x - midX, y - midY);
                downAngle = angle(x, y);
                if (currentIcon != null && currentIcon.iconEvent != null) currentIcon.iconEvent.onActionDown(this, event);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (current == null) return true;
                if (currentIcon != null) {
                    if (currentIcon.iconEvent != null) currentIcon.iconEvent.onActionMove(this, event);
                } else {
                    current.matrix.set(downMatrix);
                    // Applies the total finger offset since down to the snapshot.
                    current.matrix.postTranslate(x - downX, y - downY);
                    if (constrained) {
                        float[] m = current.center();
                        // Shifts the centre back inside 0..width and 0..height; a centre at x =
                        // -30 moves 30 px right.
                        current.matrix.postTranslate(Math.max(0, Math.min(getWidth(), m[0])) - m[0],
                                Math.max(0, Math.min(getHeight(), m[1])) - m[1]);
                    }
                    invalidate();
                }
                return true;
            case MotionEvent.ACTION_UP:
                // The icon's action fires on any release, even off the icon, and the selection is
                // kept.
                if (currentIcon != null && currentIcon.iconEvent != null) currentIcon.iconEvent.onActionUp(this, event);
                currentIcon = null;
                return true;
            default:
                // Other actions, such as a second pointer, are consumed without effect.
                return true;
        }
    }
}
