package com.app.lyricism.utils.viewPagerTransformers;

import android.view.View;

/**
 * The pager's plain slide, with no extra motion.
 */
public class DefaultTransformer extends BaseTransformer {

    @Override
    protected void onTransform(View page, float position, float w, float h) {
        // The base already reset the page; the pager slides it.
    }
}
