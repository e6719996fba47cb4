package com.app.lyricism.utils.viewPagerTransformers;

import android.view.View;

/**
 * Pages turn like the inside walls of a cube: the edge the two pages share recedes.
 */
public class CubeInTransformer extends BaseTransformer {

    @Override
    protected void onTransform(View page, float position, float w, float h) {
        page.setPivotX(position > 0 ? 0f : w);
        page.setRotationY(-90f * position);
    }
}
