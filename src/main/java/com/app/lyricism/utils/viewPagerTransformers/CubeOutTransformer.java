package com.app.lyricism.utils.viewPagerTransformers;

import android.view.View;

/**
 * Pages turn like the outside faces of a cube: the edge the two pages share stays in front.
 */
public class CubeOutTransformer extends BaseTransformer {

    @Override
    protected void onTransform(View page, float position, float w, float h) {
        page.setPivotX(position < 0 ? w : 0f);
        page.setRotationY(90f * position);
    }
}
