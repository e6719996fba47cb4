package com.app.lyricism.utils.viewPagerTransformers;

import android.view.View;

/**
 * In place, the leaving page zooms towards the viewer and fades out, uncovering the next one
 * growing to full size.
 */
public class ZoomInTransformer extends BaseTransformer {

    @Override
    protected void onTransform(View page, float position, float w, float h) {
        holdInPlace(page, position, w);
        if (position < 0) {
            page.setScaleX(1f - position);
            page.setScaleY(1f - position);
            page.setAlpha(1f + position);
        } else {
            page.setScaleX(1f - 0.5f * position);
            page.setScaleY(1f - 0.5f * position);
        }
    }
}
