package com.app.lyricism.utils.viewPagerTransformers;

import android.view.View;

/**
 * Cross-fade: the pages stay in place, one fading out as the other fades in.
 */
public class FadeOutTransformation extends BaseTransformer {

    @Override
    protected void onTransform(View page, float position, float w, float h) {
        holdInPlace(page, position, w);
        page.setAlpha(1f - Math.abs(position));
    }
}
