package com.app.lyricism.utils.viewPagerTransformers;

import android.view.View;

/**
 * Pages shrink as they slide and are pulled in so that their edges keep touching, and they drop a
 * little.
 */
public class ZoomOutSlideTransformer extends BaseTransformer {

    @Override
    protected void onTransform(View page, float position, float w, float h) {
        float scale = 1f - 0.3f * Math.abs(position);
        page.setScaleX(scale);
        page.setScaleY(scale);
        page.setTranslationX(-position * w * (1f - scale) / 2f);
        page.setTranslationY(Math.abs(position) * h * (1f - scale) / 2f);
    }
}
