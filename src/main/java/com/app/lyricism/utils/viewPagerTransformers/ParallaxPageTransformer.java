package com.app.lyricism.utils.viewPagerTransformers;

import android.view.View;
import android.view.ViewGroup;

/**
 * Parallax: the page slides but its content moves at half speed, so it lags behind the page edge.
 */
public class ParallaxPageTransformer extends BaseTransformer {

    @Override
    protected void onTransform(View page, float position, float w, float h) {
        if (page instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) page;
            for (int i = 0; i < group.getChildCount(); i++) {
                group.getChildAt(i).setTranslationX(-position * w / 2f);
            }
        }
    }
}
