package com.app.lyricism.utils.viewPagerTransformers;

import android.view.View;

/**
 * Pages shrink and dim as they move away from the centre, leaving a gap between them.
 */
public class ZoomOutTranformer extends BaseTransformer {

    @Override
    protected void onTransform(View page, float position, float w, float h) {
        float abs = Math.abs(position);
        page.setScaleX(1f - 0.3f * abs);
        page.setScaleY(1f - 0.3f * abs);
        page.setAlpha(1f - 0.5f * abs);
    }
}
