package com.app.lyricism.utils.direction;

import android.util.TypedValue;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

/**
 * Shared by the direction classes: puts a lyric piece at one side of its line through the layout
 * params' gravity and margins (given in dp, left/top/right/bottom), and aligns its text the same
 * way. A corner adds SIDE dp on its own side so the text keeps off the screen edge.
 */
final class Direction {

    static final int SIDE = 10;

    private Direction() {
    }

    static void place(TextView textView, LinearLayoutCompat.LayoutParams layoutParams, int gravity,
                      int left, int top, int right, int bottom) {
        layoutParams.gravity = gravity;
        layoutParams.setMargins(dp(textView, left), dp(textView, top),
                dp(textView, right), dp(textView, bottom));
        textView.setGravity(gravity);
    }

    private static int dp(TextView textView, int value) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                textView.getResources().getDisplayMetrics()));
    }
}
