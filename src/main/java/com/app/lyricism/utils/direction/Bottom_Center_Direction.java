/*
 * Sets bottom gravity with horizontal centring on the layout params and the text through
 * Direction.place, which also converts the four margins to pixels.
 */
package com.app.lyricism.utils.direction;

import android.view.Gravity;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

/**
 * Places a lyric piece at the bottom centre.
 */
public class Bottom_Center_Direction {

    public static void getBottomCenterDirection(TextView textView,
            LinearLayoutCompat.LayoutParams layoutParams, int left, int top, int right, int bottom) {
        // The margins pass through unchanged, with no SIDE inset added on either side.
        Direction.place(textView, layoutParams, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL,
                left, top, right, bottom);
    }
}
