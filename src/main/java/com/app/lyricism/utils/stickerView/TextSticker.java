package com.app.lyricism.utils.stickerView;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.DisplayMetrics;
import android.util.TypedValue;

/**
 * Text on an optional background drawable, which is stretched behind the text. The sticker is as
 * big as the laid-out text plus padding; lines wrap at three quarters of the screen width.
 */
public class TextSticker extends Sticker {

    private final TextPaint paint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private final int padding;
    private final int maxWidth;
    private String text = "";
    private Layout.Alignment alignment = Layout.Alignment.ALIGN_NORMAL;
    private Drawable drawable;
    private int alpha = 255;
    private StaticLayout layout;

    public TextSticker(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 28, dm));
        paint.setColor(Color.BLACK);
        padding = (int) (8 * dm.density);
        maxWidth = dm.widthPixels * 3 / 4;
    }

    public void setText(String text) {
        this.text = text == null ? "" : text;
        layout = null;
    }

    public void setTextColor(int color) {
        paint.setColor(color);
    }

    public void setTextAlign(Layout.Alignment alignment) {
        this.alignment = alignment;
        layout = null;
    }

    /** 0..255, applied to text and background together. */
    public void setAlpha(int alpha) {
        this.alpha = Math.max(0, Math.min(255, alpha));
    }

    /** null keeps the default typeface. */
    public void setTypeface(Typeface typeface) {
        paint.setTypeface(typeface);
        layout = null;
    }

    public void setDrawable(Drawable drawable) {
        this.drawable = drawable;
    }

    /** Lays the text out again with the current text, typeface and alignment; the size follows. */
    public void resizeText() {
        int width = (int) Math.ceil(Math.min(maxWidth, Layout.getDesiredWidth(text, paint)));
        layout = new StaticLayout(text, paint, width, alignment, 1f, 0f, false);
    }

    @Override
    public int getWidth() {
        if (layout == null) resizeText();
        return layout.getWidth() + 2 * padding;
    }

    @Override
    public int getHeight() {
        if (layout == null) resizeText();
        return layout.getHeight() + 2 * padding;
    }

    @Override
    protected void drawContent(Canvas canvas) {
        int w = getWidth(), h = getHeight();
        canvas.saveLayerAlpha(-w / 2f, -h / 2f, w / 2f, h / 2f, alpha);
        if (drawable != null) {
            drawable.setBounds(-w / 2, -h / 2, w - w / 2, h - h / 2);
            drawable.draw(canvas);
        }
        canvas.translate(-w / 2 + padding, -h / 2 + padding);
        layout.draw(canvas);
        canvas.restore();
    }
}
