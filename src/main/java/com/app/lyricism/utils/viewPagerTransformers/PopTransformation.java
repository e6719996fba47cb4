package com.app.lyricism.utils.viewPagerTransformers;

import android.view.View;

/**
 * Pop: in place, the current page shrinks to half and vanishes, then the next one pops up from half
 * size.
 */
public class PopTransformation extends BaseTransformer {

    @Override
    protected void onTransform(View page, float position, float w, float h) {
        holdInPlace(page, position, w);
        float abs = Math.abs(position);
        page.setAlpha(abs < 0.5f ? 1f : 0f);
        page.setScaleX(1f - abs);
        page.setScaleY(1f - abs);
    }
}
