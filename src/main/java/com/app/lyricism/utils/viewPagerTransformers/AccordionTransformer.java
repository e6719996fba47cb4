package com.app.lyricism.utils.viewPagerTransformers;

import android.view.View;

/**
 * Folds the pages like an accordion: each page shrinks in width towards the edge it shares with its
 * neighbour.
 */
public class AccordionTransformer extends BaseTransformer {

    @Override
    protected void onTransform(View page, float position, float w, float h) {
        page.setPivotX(position < 0 ? 0f : w);
        page.setScaleX(position < 0 ? 1f + position : 1f - position);
    }
}
