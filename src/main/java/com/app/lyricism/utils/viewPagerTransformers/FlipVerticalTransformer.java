package com.app.lyricism.utils.viewPagerTransformers;

import android.view.View;

/**
 * The page flips over around its horizontal axis to show the next one on its back.
 */
public class FlipVerticalTransformer extends BaseTransformer {

    @Override
    protected void onTransform(View page, float position, float w, float h) {
        holdInPlace(page, position, w);
        float rotation = -180f * position;
        page.setRotationX(rotation);
        page.setAlpha(Math.abs(rotation) > 90f ? 0f : 1f);
    }
}
