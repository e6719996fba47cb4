package com.app.lyricism.utils.viewPagerTransformers;

import android.view.View;

/**
 * The page flips over around its vertical axis to show the next one on its back.
 */
public class FlipHorizontalTransformer extends BaseTransformer {

    @Override
    protected void onTransform(View page, float position, float w, float h) {
        holdInPlace(page, position, w);
        float rotation = 180f * position;
        page.setRotationY(rotation);
        // Only the half that faces the viewer is shown.
        page.setAlpha(Math.abs(rotation) > 90f ? 0f : 1f);
    }
}
