package com.app.lyricism.utils.targetView;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.core.content.ContextCompat;

/**
 * A hint laid over the whole activity: the screen is dimmed, a large circle holds the target and
 * the title/description, and a small circle marks the target view. A tap inside the small circle
 * calls Listener.onTargetClick (which by default closes the hint); when the target is cancelable,
 * a tap outside the large circle just closes it.
 */
public class TargetView extends View {

    private static final int DIM = 0x80000000;

    private final TapTarget target;
    private final Listener listener;
    private final Paint outerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint targetPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint tintPaint = new Paint();
    private final TextPaint titlePaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private final TextPaint descriptionPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private final ViewTreeObserver.OnGlobalLayoutListener relayout = this::invalidate;
    private final int[] location = new int[2];
    private StaticLayout titleLayout, descriptionLayout;
    private float targetX, targetY, targetR, outerX, outerY, outerR, textLeft, textTop;

    private TargetView(Context context, TapTarget target, Listener listener) {
        super(context);
        this.target = target;
        this.listener = listener;
        setId(target.id);
        int outer = ContextCompat.getColor(context, target.outerCircleColor);
        outerPaint.setColor(outer);
        outerPaint.setAlpha(Math.round(Color.alpha(outer) * target.outerCircleAlpha));
        if (target.drawShadow) {
            outerPaint.setShadowLayer(dp(8), 0, dp(4), 0x66000000);
            // Shadows of shapes need a software layer before API 28.
            setLayerType(LAYER_TYPE_SOFTWARE, null);
        }
        if (target.transparentTarget) {
            targetPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        } else {
            targetPaint.setColor(ContextCompat.getColor(context, target.targetCircleColor));
        }
        tintPaint.setColorFilter(new PorterDuffColorFilter(outer, PorterDuff.Mode.SRC_IN));
        titlePaint.setColor(ContextCompat.getColor(context, target.titleTextColor));
        titlePaint.setTextSize(sp(target.titleTextSize));
        titlePaint.setTypeface(target.titleTypeface);
        descriptionPaint.setColor(ContextCompat.getColor(context, target.descriptionTextColor));
        descriptionPaint.setTextSize(sp(target.descriptionTextSize));
        descriptionPaint.setTypeface(target.descriptionTypeface);
    }

    /**
     * Adds the hint for target over the activity's decor view and returns it.
     */
    public static TargetView showFor(Activity activity, TapTarget target, Listener listener) {
        TargetView view = new TargetView(activity, target, listener);
        ((ViewGroup) activity.getWindow().getDecorView()).addView(view,
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return view;
    }

    /**
     * Removes the hint from the screen.
     */
    public void dismiss() {
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The target may move as the screen lays out, so redraw after every layout pass.
        getViewTreeObserver().addOnGlobalLayoutListener(relayout);
    }

    @Override
    protected void onDetachedFromWindow() {
        getViewTreeObserver().removeOnGlobalLayoutListener(relayout);
        super.onDetachedFromWindow();
    }

    /**
     * Places the circles and texts from where the target is now. The texts go below the target
     * when it is in the upper half of the screen, above it otherwise; the large circle encloses
     * both. Returns false while this view has no size yet.
     */
    @SuppressWarnings("deprecation")
    private boolean measureHint() {
        int width = getWidth(), margin = dp(24);
        int textWidth = Math.min(width - 2 * margin, dp(360));
        if (textWidth <= 0) {
            return false;
        }
        View view = target.view;
        view.getLocationInWindow(location);
        targetX = location[0] + view.getWidth() / 2f;
        targetY = location[1] + view.getHeight() / 2f;
        getLocationInWindow(location);
        targetX -= location[0];
        targetY -= location[1];
        targetR = dp(target.targetRadius);
        if (titleLayout == null || titleLayout.getWidth() != textWidth) {
            titleLayout = new StaticLayout(target.title, titlePaint, textWidth,
                    Layout.Alignment.ALIGN_NORMAL, 1f, 0f, false);
            descriptionLayout = new StaticLayout(target.description, descriptionPaint, textWidth,
                    Layout.Alignment.ALIGN_NORMAL, 1f, 0f, false);
        }
        float textHeight = titleLayout.getHeight() + dp(8) + descriptionLayout.getHeight();
        textLeft = Math.max(margin, Math.min(targetX - textWidth / 2f, width - margin - textWidth));
        textTop = targetY < getHeight() / 2f ? targetY + targetR + dp(20)
                : targetY - targetR - dp(20) - textHeight;
        RectF area = new RectF(targetX - targetR, targetY - targetR, targetX + targetR, targetY + targetR);
        area.union(textLeft, textTop, textLeft + textWidth, textTop + textHeight);
        outerX = area.centerX();
        outerY = area.centerY();
        outerR = (float) Math.hypot(area.width(), area.height()) / 2f + dp(16);
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (!measureHint()) {
            return;
        }
        int layer = canvas.saveLayer(0, 0, getWidth(), getHeight(), null);
        canvas.drawColor(DIM);
        canvas.drawCircle(outerX, outerY, outerR, outerPaint);
        canvas.drawCircle(targetX, targetY, targetR, targetPaint);
        canvas.restoreToCount(layer);
        // A filled target circle covers the target, so a copy of it is drawn on top; a
        // transparent one already shows it, and is only drawn over to tint it.
        if (!target.transparentTarget || target.tintTarget) {
            View view = target.view;
            int save = target.tintTarget ? canvas.saveLayer(0, 0, getWidth(), getHeight(), tintPaint)
                    : canvas.save();
            canvas.translate(targetX - view.getWidth() / 2f, targetY - view.getHeight() / 2f);
            view.draw(canvas);
            canvas.restoreToCount(save);
        }
        int save = canvas.save();
        canvas.translate(textLeft, textTop);
        titleLayout.draw(canvas);
        canvas.translate(0, titleLayout.getHeight() + dp(8));
        descriptionLayout.draw(canvas);
        canvas.restoreToCount(save);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_UP && measureHint()) {
            float x = event.getX(), y = event.getY();
            if (Math.hypot(x - targetX, y - targetY) <= targetR) {
                performClick();
            } else if (target.cancelable && Math.hypot(x - outerX, y - outerY) > outerR) {
                dismiss();
            }
        }
        // The hint takes every touch while it is shown.
        return true;
    }

    /**
     * A click on the hint is a tap on its target.
     */
    @Override
    public boolean performClick() {
        super.performClick();
        listener.onTargetClick(this);
        return true;
    }

    private int dp(float value) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics()));
    }

    private float sp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, value,
                getResources().getDisplayMetrics());
    }

    /**
     * Told when the hint's target is tapped. Overriders call super to close the hint.
     */
    public static class Listener {

        public void onTargetClick(TargetView view) {
            view.dismiss();
        }
    }
}
