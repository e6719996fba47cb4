package com.app.lyricism.utils.viewPagerTransformers;

import android.view.View;

/**
 * Pages swing around a pivot at their bottom centre while they slide.
 */
public class RotateDownTransformer extends BaseTransformer {

    @Override
    protected void onTransform(View page, float position, float w, float h) {
        page.setPivotY(h);
        page.setRotation(15f * position);
    }
}
