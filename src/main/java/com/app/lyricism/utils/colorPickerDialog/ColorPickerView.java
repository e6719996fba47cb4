/*
 * Keeps the colour as hue (degrees 0..360), saturation (0..1) and alpha (0..255), with value fixed
 * at 1. onLayout works out the circle and bar geometry. Touches change hue and saturation, or
 * alpha on the bar, and each change goes through changed(), which redraws the bar gradient and
 * moves and refreshes the flag. setPreferenceName loads a colour stored in the "color_picker"
 * SharedPreferences, and saveColor writes the current one back under the same name.
 */
package com.app.lyricism.utils.colorPickerDialog;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RadialGradient;
import android.graphics.Shader;
import android.graphics.SweepGradient;
import android.view.MotionEvent;
import android.widget.FrameLayout;

/**
 * A round palette (hue round the circle, saturation from white in the middle to full at the rim)
 * and, when attached, an alpha bar under it. A tap or drag picks; the flag view follows the point.
 */
public class ColorPickerView extends FrameLayout {

    private final Paint huePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint whitePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint markPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;
    private final SharedPreferences prefs;
    private String preferenceName;
    private boolean alphaSlideBar = true;
    private FlagView flagView;
    private float hue, saturation;
    private int alpha = 255;
    private float cx, cy, radius, barLeft, barTop, barRight, barBottom;
    /**
     * Set only on ACTION_DOWN and kept for the whole gesture, so a drag that starts on the bar
     * keeps changing alpha even after it moves up over the palette.
     */
    private boolean draggingBar;

    public ColorPickerView(Context context) {
        super(context);
        setWillNotDraw(false);
        density = getResources().getDisplayMetrics().density;
        prefs = context.getSharedPreferences("color_picker", Context.MODE_PRIVATE);
        markPaint.setStyle(Paint.Style.STROKE);
        markPaint.setStrokeWidth(2 * density);
    }

    void setPreferenceName(String name) {
        preferenceName = name;
        // With nothing stored, hue 0 and saturation 0 remain, which is white.
        if (!prefs.contains(name)) return;
        int color = prefs.getInt(name, Color.WHITE);
        float[] hsv = new float[3];
        Color.colorToHSV(color, hsv);
        hue = hsv[0];
        saturation = hsv[1];
        alpha = Color.alpha(color);
        changed();
    }

    void setAlphaSlideBar(boolean attach) {
        alphaSlideBar = attach;
        // Hiding the bar also forces the colour opaque, because the user would have no way left to
        // change alpha.
        if (!attach) alpha = 255;
        changed();
        requestLayout();
    }

    void saveColor() {
        if (preferenceName != null) prefs.edit().putInt(preferenceName, getColor()).apply();
    }

    ColorEnvelope getColorEnvelope() {
        return new ColorEnvelope(getColor());
    }

    private int getColor() {
        // For example, hue 120, saturation 0.5 and alpha 255 give a pale green of about (128, 255,
        // 128).
        return Color.HSVToColor(alpha, new float[]{hue, saturation, 1f});
    }

    public void setFlagView(FlagView flag) {
        if (flagView != null) removeView(flagView);
        flagView = flag;
        addView(flag);
        // The flag is refreshed at once, so it shows the current colour before any touch.
        flag.onRefresh(getColorEnvelope());
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED
                ? (int) (300 * density) : MeasureSpec.getSize(widthMeasureSpec);
        float pad = 16 * density;
        float diameter = Math.min(width - 2 * pad, 260 * density);
        // For example, at density 1 and width 300: pad 16, diameter min(268, 260) = 260, height 32
        // + 260 + 40 = 332.
        int height = (int) (2 * pad + diameter + (alphaSlideBar ? 40 * density : 0));
        int unspecified = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        // The flag is measured at its natural size; it is placed by translation in changed(), not
        // by layout.
        measureChildren(unspecified, unspecified);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        float pad = 16 * density;
        cx = getWidth() / 2f;
        // Uses the same formula as onMeasure, so the circle and bar fit the measured height: 16 dp
        // gap plus 24 dp bar is the 40 dp reserved there.
        radius = Math.min(getWidth() - 2 * pad, 260 * density) / 2f;
        cy = pad + radius;
        barLeft = cx - radius;
        barRight = cx + radius;
        barTop = cy + radius + 16 * density;
        barBottom = barTop + 24 * density;
        // RadialGradient rejects a radius of zero or less, so the shaders wait until the view has
        // a real size.
        if (radius > 0) {
            huePaint.setShader(new SweepGradient(cx, cy, new int[]{Color.RED, Color.YELLOW, Color.GREEN,
                    Color.CYAN, Color.BLUE, Color.MAGENTA, Color.RED}, null));
            // White at the centre fading to transparent at the rim, drawn over the sweep, makes
            // colours paler toward the middle.
            whitePaint.setShader(new RadialGradient(cx, cy, radius, Color.WHITE, 0x00FFFFFF, Shader.TileMode.CLAMP));
        }
        changed();
    }

    /** Picked point in view coordinates. */
    private float[] point() {
        double a = Math.toRadians(hue);
        // Screen y grows downward, so angles run clockwise from 3 o'clock, like the SweepGradient.
        // Hue 90 with saturation 1 is straight below the centre, at (cx, cy + radius).
        return new float[]{(float) (cx + Math.cos(a) * saturation * radius), (float) (cy + Math.sin(a) * saturation * radius)};
    }

    /** Refreshes the bar, the flag and its place after the colour or the geometry changed. */
    private void changed() {
        int opaque = getColor() | 0xFF000000;
        // Before layout, both bar edges are 0 and the gradient is skipped.
        if (barRight > barLeft) {
            barPaint.setShader(new LinearGradient(barLeft, 0, barRight, 0, opaque & 0x00FFFFFF, opaque, Shader.TileMode.CLAMP));
        }
        if (flagView != null) {
            flagView.onRefresh(getColorEnvelope());
            float[] p = point();
            float gap = 10 * density;
            float y = p[1] - gap - flagView.getHeight();
            // The flag sits 10 dp above the point and flips below it when it would leave the top.
            // X is clamped so it stays inside the view's width.
            if (y < 0) y = p[1] + gap;
            flagView.setTranslationX(Math.max(0, Math.min(getWidth() - flagView.getWidth(), p[0] - flagView.getWidth() / 2f)));
            flagView.setTranslationY(y);
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (radius <= 0) return;
        canvas.drawCircle(cx, cy, radius, huePaint);
        canvas.drawCircle(cx, cy, radius, whitePaint);
        float[] p = point();
        markPaint.setColor(Color.BLACK);
        canvas.drawCircle(p[0], p[1], 8 * density, markPaint);
        if (!alphaSlideBar) return;
        canvas.drawRect(barLeft, barTop, barRight, barBottom, barPaint);
        // Alpha 128 puts the handle at about the middle of the bar.
        float x = barLeft + (barRight - barLeft) * alpha / 255f;
        markPaint.setColor(Color.GRAY);
        canvas.drawRect(x - 3 * density, barTop - 2 * density, x + 3 * density, barBottom + 2 * density, markPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX(), y = event.getY();
        int action = event.getActionMasked();
        // Touches from 8 dp above the bar downward count as bar drags.
        if (action == MotionEvent.ACTION_DOWN) draggingBar = alphaSlideBar && y > barTop - 8 * density;
        // UP, CANCEL and other actions are still consumed, but change nothing.
        if (action != MotionEvent.ACTION_DOWN && action != MotionEvent.ACTION_MOVE) return true;
        if (draggingBar) {
            float f = (x - barLeft) / (barRight - barLeft);
            // f is clamped, so dragging past either end of the bar gives 0 or 255.
            alpha = Math.round(255 * Math.max(0f, Math.min(1f, f)));
        } else if (radius > 0) {
            // atan2 returns -180..180 degrees; adding 360 and taking % 360 maps this into [0,
            // 360). A touch straight above the centre gives -90, which becomes 270.
            hue = (float) ((Math.toDegrees(Math.atan2(y - cy, x - cx)) + 360) % 360);
            // Touches outside the circle are capped at saturation 1, the rim colour in that
            // direction.
            saturation = (float) Math.min(1, Math.hypot(x - cx, y - cy) / radius);
        }
        changed();
        return true;
    }
}
