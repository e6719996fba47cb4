package com.app.lyricism.utils.viewPagerTransformers;

import android.view.View;

/**
 * The next page is drawn from far behind: it grows from nothing in place and fades in, while the
 * leaving page slides away fading out.
 */
public class DrawFromBackTransformer extends BaseTransformer {

    @Override
    protected void onTransform(View page, float position, float w, float h) {
        if (position > 0) {
            holdInPlace(page, position, w);
            page.setScaleX(1f - position);
            page.setScaleY(1f - position);
            page.setAlpha(1f - position);
        } else {
            page.setAlpha(1f + position);
        }
    }
}
