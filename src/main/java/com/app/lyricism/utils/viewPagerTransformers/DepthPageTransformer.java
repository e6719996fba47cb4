package com.app.lyricism.utils.viewPagerTransformers;

import android.view.View;

/**
 * The leaving page slides away; the next one waits behind it, faded and slightly smaller, and comes
 * forward.
 */
public class DepthPageTransformer extends BaseTransformer {

    @Override
    protected void onTransform(View page, float position, float w, float h) {
        if (position > 0) {
            holdInPlace(page, position, w);
            page.setAlpha(1f - position);
            float scale = 0.75f + 0.25f * (1f - position);
            page.setScaleX(scale);
            page.setScaleY(scale);
        }
    }
}
