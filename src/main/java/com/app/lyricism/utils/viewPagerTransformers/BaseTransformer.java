package com.app.lyricism.utils.viewPagerTransformers;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

/**
 * Shared base of the page transformers: every call first puts the page back to its plain state,
 * then a page within one width of the centre (position -1..1) gets the subclass's motion.
 * Position 0 is the centred page, -1 one page to the left, 1 one page to the right.
 */
public abstract class BaseTransformer implements ViewPager.PageTransformer {

    @Override
    public void transformPage(@NonNull View page, float position) {
        float w = page.getWidth(), h = page.getHeight();
        page.setAlpha(1f);
        page.setTranslationX(0f);
        page.setTranslationY(0f);
        page.setScaleX(1f);
        page.setScaleY(1f);
        page.setRotation(0f);
        page.setRotationX(0f);
        page.setRotationY(0f);
        page.setPivotX(w / 2f);
        page.setPivotY(h / 2f);
        if (position >= -1f && position <= 1f) {
            onTransform(page, position, w, h);
        }
    }

    /**
     * Keeps the page where it is on screen, cancelling the pager's own slide.
     */
    static void holdInPlace(View page, float position, float w) {
        page.setTranslationX(-w * position);
    }

    protected abstract void onTransform(View page, float position, float w, float h);
}
