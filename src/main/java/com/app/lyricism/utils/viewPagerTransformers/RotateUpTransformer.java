package com.app.lyricism.utils.viewPagerTransformers;

import android.view.View;

/**
 * Pages swing around a pivot at their top centre while they slide.
 */
public class RotateUpTransformer extends BaseTransformer {

    @Override
    protected void onTransform(View page, float position, float w, float h) {
        page.setPivotY(0f);
        page.setRotation(-15f * position);
    }
}
