package com.app.lyricism.utils.viewPagerTransformers;

import android.view.View;

/**
 * The leaving page slides away while the next one grows in place from the background.
 */
public class BackgroundToForegroundTransformer extends BaseTransformer {

    @Override
    protected void onTransform(View page, float position, float w, float h) {
        if (position > 0) {
            holdInPlace(page, position, w);
            float scale = Math.max(0.3f, 1f - position);
            page.setScaleX(scale);
            page.setScaleY(scale);
        }
    }
}
