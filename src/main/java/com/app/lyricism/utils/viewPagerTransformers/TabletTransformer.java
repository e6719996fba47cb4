package com.app.lyricism.utils.viewPagerTransformers;

import android.view.View;

/**
 * Pages turn about their vertical centre line while sliding, like tablets in a carousel.
 */
public class TabletTransformer extends BaseTransformer {

    @Override
    protected void onTransform(View page, float position, float w, float h) {
        page.setRotationY(-30f * position);
        float scale = 1f - 0.2f * Math.abs(position);
        page.setScaleX(scale);
        page.setScaleY(scale);
    }
}
