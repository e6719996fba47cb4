/*
 * Sets top gravity with horizontal centring on the layout params and the text through
 * Direction.place, which also converts the four margins to pixels.
 */
package com.app.lyricism.utils.direction;

import android.view.Gravity;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

/**
 * Places a lyric piece at the top centre.
 */
public class Top_Center_Direction {

    public static void getTopCenterDirection(TextView textView,
            LinearLayoutCompat.LayoutParams layoutParams, int left, int top, int right, int bottom) {
        // The margins pass through unchanged, with no SIDE inset added on either side.
        Direction.place(textView, layoutParams, Gravity.TOP | Gravity.CENTER_HORIZONTAL,
                left, top, right, bottom);
    }
}
