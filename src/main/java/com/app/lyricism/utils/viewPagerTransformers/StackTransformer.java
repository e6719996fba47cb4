package com.app.lyricism.utils.viewPagerTransformers;

import android.view.View;

/**
 * The next page lies still under the current one, which slides off and uncovers it.
 */
public class StackTransformer extends BaseTransformer {

    @Override
    protected void onTransform(View page, float position, float w, float h) {
        if (position > 0) {
            holdInPlace(page, position, w);
        }
    }
}
