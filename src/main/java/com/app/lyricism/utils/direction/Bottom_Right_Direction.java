/*
 * Sets bottom-right gravity on the layout params and the text through Direction.place, which
 * converts the margins from dp to pixels.
 */
package com.app.lyricism.utils.direction;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

/**
 * Places a lyric piece at the bottom right.
 */
public class Bottom_Right_Direction {

    public static void getBottomRightDirection(Context context, TextView textView,
            LinearLayoutCompat.LayoutParams layoutParams, int left, int top, int right, int bottom) {
        // SIDE goes onto the right margin only, so a right of 0 becomes 10 dp; the other three
        // margins pass through.
        Direction.place(textView, layoutParams, Gravity.BOTTOM | Gravity.RIGHT,
                left, top, right + Direction.SIDE, bottom);
    }
}
