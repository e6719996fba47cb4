/*
 * Builds the on-screen TextViews for one lyric line. getAllLyricsArray reads the stored lyrics and
 * style settings from PrefsUtil, creates one styled view per comma-separated piece, positions each
 * through a direction helper class and adds it to the given layout. THEME_SELECT 3 picks the
 * helper and container gravity first; otherwise TEXT_DIRECTION decides. Static state is shared
 * between calls: the cached lyric split that setLyrics() clears, a left/right toggle for direction
 * 0, and the typeface given to every new view.
 */
package com.app.lyricism.utils;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.Gravity;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.app.lyricism.utils.direction.Bottom_Center_Direction;
import com.app.lyricism.utils.direction.Bottom_Left_Direction;
import com.app.lyricism.utils.direction.Bottom_Right_Direction;
import com.app.lyricism.utils.direction.Top_Center_Direction;
import com.app.lyricism.utils.direction.Top_Left_Direction;
import com.app.lyricism.utils.direction.Top_Right_Direction;

import java.util.ArrayList;

@SuppressWarnings("ALL")
public class Utils {

    /**
     * Each getAllLyricsArray call appends a fresh split of LYRICS, but only index 0 is read, so
     * the split made by the first call after setLyrics() keeps being used even if LYRICS changes
     * later; call setLyrics() after changing the lyrics.
     */
    private static ArrayList<String[]> arrayListLyrics = new ArrayList<>();
    /**
     * Direction-0 toggle: true sends the next line to the top-left, false to the bottom-right, and
     * each direction-0 call flips it. It starts true and setLyrics() does not reset it, so lines
     * keep alternating for as long as the class stays loaded.
     */
    private static Boolean nextLineOnLeft = true;
    /**
     * Applied to each view created here; set it before building lines, since views already created
     * keep the typeface they were given.
     */
    public static Typeface Stypeface = null;

    /**
     * Drops the cached splits so the next getAllLyricsArray call re-reads LYRICS from preferences.
     */
    public static void setLyrics() {
        arrayListLyrics = new ArrayList<>();
    }

    /**
     * Turns lyric line i (LYRICS split on newlines) into one single-line TextView per
     * comma-separated piece, adds them to linearLayoutCompat and returns them in order. For
     * example, LYRICS "a,b\nc" with i = 0 gives views "a" and "b", and i = 1 gives "c". Returns
     * null when anything throws, such as i past the last line. Each view gets its own copy of the
     * layout params, so a later piece's margins leave the earlier pieces where they were placed.
     */
    public static TextView[] getAllLyricsArray(Context context, LinearLayoutCompat linearLayoutCompat, int i, float textSize) {
        int length = 0;
        try {
            // Runs before any index lookup, so the list grows by one even when this call later
            // throws and returns null. An unset LYRICS reads as "" and splits into a single empty
            // line.
            arrayListLyrics.add(PrefsUtil.with(context).readString(PrefsUtil.LYRICS).split("\\n"));
            // String.split drops trailing empty strings, so "a,b," gives 2 pieces while "a,,b"
            // gives 3 with an empty middle one; an index i outside the lines throws here.
            length = arrayListLyrics.get(0)[i].split(",").length;
            String[] lyricPieces = arrayListLyrics.get(0)[i].split(",");
            // Filled in order by whichever branch runs; if THEME_SELECT is not 3 and
            // TEXT_DIRECTION is not 0 to 5, no branch runs and the caller gets all nulls with
            // nothing added, e.g. "a,b" with TEXT_DIRECTION 6 gives {null, null}.
            TextView[] lyricViews = new TextView[length];
            // Theme 3 is tested first and ignores TEXT_DIRECTION, using bottom-centre gravity and
            // the bottom-centre helper.
            if (PrefsUtil.with(context).readIntWithDefaultValue(PrefsUtil.THEME_SELECT, 0) == 3) {
                // One params object per call is handed to the helper for each piece, and each view
                // receives a copy taken right after, so a view holds the values as they stood at
                // its own turn.
                LinearLayoutCompat.LayoutParams layoutParams = new LinearLayoutCompat.LayoutParams(LinearLayoutCompat.LayoutParams.WRAP_CONTENT, LinearLayoutCompat.LayoutParams.WRAP_CONTENT);
                // Changes the caller's container itself, which keeps this gravity after the call
                // until a later call sets another.
                linearLayoutCompat.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM);
                for (int i2 = 0; i2 < lyricViews.length; i2++) {
                    TextView lyricView = new TextView(context);
                    lyricView.setText(lyricPieces[i2]);
                    // Colours are re-read for each piece; unset keys fall back to white text and
                    // to the background default given on the next line.
                    lyricView.setTextColor(PrefsUtil.with(context).readIntWithDefaultValue(PrefsUtil.TEXT_COLOR, Color.WHITE));
                    lyricView.setBackgroundColor(PrefsUtil.with(context).readIntWithDefaultValue(PrefsUtil.TEXT_BG_COLOR, 0x80000000));
                    lyricView.setTypeface(Stypeface);
                    // textSize is in scaled pixels, the unit setTextSize(float) uses.
                    lyricView.setTextSize(textSize);
                    // Keeps each comma piece on one row instead of wrapping.
                    lyricView.setSingleLine(true);
                    if (i2 == 0) {
                        Bottom_Center_Direction.getBottomCenterDirection(lyricView, layoutParams, 0, 0, 0, 10);
                    } else {
                        Bottom_Center_Direction.getBottomCenterDirection(lyricView, layoutParams, 0, 0, 0, 10);
                    }
                    lyricView.setLayoutParams(copyLayoutParams(layoutParams));
                    linearLayoutCompat.addView(lyricView);
                    lyricViews[i2] = lyricView;
                }
            } else if (PrefsUtil.with(context).readIntWithDefaultValue(PrefsUtil.TEXT_DIRECTION, 0) == 0) {
                // Left turn: top-left container gravity, with the first piece given 50 as the
                // helper's second numeric argument and the second piece 10.
                if (nextLineOnLeft) {
                    nextLineOnLeft = false;
                    LinearLayoutCompat.LayoutParams layoutParams = new LinearLayoutCompat.LayoutParams(LinearLayoutCompat.LayoutParams.WRAP_CONTENT, LinearLayoutCompat.LayoutParams.WRAP_CONTENT);
                    linearLayoutCompat.setGravity(Gravity.LEFT);
                    for (int i2 = 0; i2 < lyricViews.length; i2++) {
                        TextView lyricView = new TextView(context);
                        lyricView.setText(lyricPieces[i2]);
                        lyricView.setTextColor(PrefsUtil.with(context).readIntWithDefaultValue(PrefsUtil.TEXT_COLOR, Color.WHITE));
                        lyricView.setBackgroundColor(PrefsUtil.with(context).readIntWithDefaultValue(PrefsUtil.TEXT_BG_COLOR, 0x80000000));
                        lyricView.setTypeface(Stypeface);
                        lyricView.setTextSize(textSize);
                        lyricView.setSingleLine(true);
                        if (i2 == 0) {
                            Top_Left_Direction.getTopLeftDirection(context, lyricView, layoutParams, 0, 50, 0, 0);
                        } else if (i2 == 1) {
                            Top_Left_Direction.getTopLeftDirection(context, lyricView, layoutParams, 0, 10, 0, 0);
                            PrefsUtil.with(context).write(PrefsUtil.BOOLEAN_LEFT_RIGHT, true);
                        }
                        // Pieces from index 2 on call no helper, so they copy the params as the
                        // index-1 piece left them: for "a,b,c", view c gets the same params as b.
                        lyricView.setLayoutParams(copyLayoutParams(layoutParams));
                        linearLayoutCompat.addView(lyricView);
                        lyricViews[i2] = lyricView;
                    }
                } else {
                    // Right turn: sets the toggle so the next direction-0 line goes left again,
                    // and uses bottom-right gravity.
                    nextLineOnLeft = true;
                    LinearLayoutCompat.LayoutParams layoutParams = new LinearLayoutCompat.LayoutParams(LinearLayoutCompat.LayoutParams.WRAP_CONTENT, LinearLayoutCompat.LayoutParams.WRAP_CONTENT);
                    linearLayoutCompat.setGravity(Gravity.RIGHT | Gravity.BOTTOM);
                    for (int i2 = 0; i2 < lyricViews.length; i2++) {
                        TextView lyricView = new TextView(context);
                        lyricView.setText(lyricPieces[i2]);
                        lyricView.setTextColor(PrefsUtil.with(context).readIntWithDefaultValue(PrefsUtil.TEXT_COLOR, Color.WHITE));
                        lyricView.setBackgroundColor(PrefsUtil.with(context).readIntWithDefaultValue(PrefsUtil.TEXT_BG_COLOR, 0x80000000));
                        lyricView.setTypeface(Stypeface);
                        lyricView.setTextSize(textSize);
                        lyricView.setSingleLine(true);
                        if (i2 == 0) {
                            Bottom_Right_Direction.getBottomRightDirection(context, lyricView, layoutParams, 0, 0, 0, 10);
                        } else if (i2 == 1) {
                            Bottom_Right_Direction.getBottomRightDirection(context, lyricView, layoutParams, 0, 0, 0, 10);
                            PrefsUtil.with(context).write(PrefsUtil.BOOLEAN_LEFT_RIGHT, false);
                        }
                        lyricView.setLayoutParams(copyLayoutParams(layoutParams));
                        linearLayoutCompat.addView(lyricView);
                        lyricViews[i2] = lyricView;
                    }
                }
            } else if (PrefsUtil.with(context).readIntWithDefaultValue(PrefsUtil.TEXT_DIRECTION, 0) == 1) {
                LinearLayoutCompat.LayoutParams layoutParams = new LinearLayoutCompat.LayoutParams(LinearLayoutCompat.LayoutParams.WRAP_CONTENT, LinearLayoutCompat.LayoutParams.WRAP_CONTENT);
                linearLayoutCompat.setGravity(Gravity.TOP | Gravity.LEFT);
                for (int i2 = 0; i2 < lyricViews.length; i2++) {
                    TextView lyricView = new TextView(context);
                    lyricView.setText(lyricPieces[i2]);
                    lyricView.setTextColor(PrefsUtil.with(context).readIntWithDefaultValue(PrefsUtil.TEXT_COLOR, Color.WHITE));
                    lyricView.setBackgroundColor(PrefsUtil.with(context).readIntWithDefaultValue(PrefsUtil.TEXT_BG_COLOR, 0x80000000));
                    lyricView.setTypeface(Stypeface);
                    lyricView.setTextSize(textSize);
                    lyricView.setSingleLine(true);
                    if (i2 == 0) {
                        Top_Left_Direction.getTopLeftDirection(context, lyricView, layoutParams, 0, 50, 0, 0);
                    } else {
                        Top_Left_Direction.getTopLeftDirection(context, lyricView, layoutParams, 0, 10, 0, 0);
                    }
                    lyricView.setLayoutParams(copyLayoutParams(layoutParams));
                    linearLayoutCompat.addView(lyricView);
                    lyricViews[i2] = lyricView;
                }
            } else if (PrefsUtil.with(context).readIntWithDefaultValue(PrefsUtil.TEXT_DIRECTION, 0) == 2) {
                LinearLayoutCompat.LayoutParams layoutParams = new LinearLayoutCompat.LayoutParams(LinearLayoutCompat.LayoutParams.WRAP_CONTENT, LinearLayoutCompat.LayoutParams.WRAP_CONTENT);
                linearLayoutCompat.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL);
                for (int i2 = 0; i2 < lyricViews.length; i2++) {
                    TextView lyricView = new TextView(context);
                    lyricView.setText(lyricPieces[i2]);
                    lyricView.setTextColor(PrefsUtil.with(context).readIntWithDefaultValue(PrefsUtil.TEXT_COLOR, Color.WHITE));
                    lyricView.setBackgroundColor(PrefsUtil.with(context).readIntWithDefaultValue(PrefsUtil.TEXT_BG_COLOR, 0x80000000));
                    lyricView.setTypeface(Stypeface);
                    lyricView.setTextSize(textSize);
                    lyricView.setSingleLine(true);
                    if (i2 == 0) {
                        Top_Center_Direction.getTopCenterDirection(lyricView, layoutParams, 0, 50, 0, 0);
                    } else {
                        Top_Center_Direction.getTopCenterDirection(lyricView, layoutParams, 0, 10, 0, 0);
                    }
                    lyricView.setLayoutParams(copyLayoutParams(layoutParams));
                    linearLayoutCompat.addView(lyricView);
                    lyricViews[i2] = lyricView;
                }
            } else if (PrefsUtil.with(context).readIntWithDefaultValue(PrefsUtil.TEXT_DIRECTION, 0) == 5) {
                LinearLayoutCompat.LayoutParams layoutParams = new LinearLayoutCompat.LayoutParams(LinearLayoutCompat.LayoutParams.WRAP_CONTENT, LinearLayoutCompat.LayoutParams.WRAP_CONTENT);
                linearLayoutCompat.setGravity(Gravity.TOP | Gravity.RIGHT);
                for (int i2 = 0; i2 < lyricViews.length; i2++) {
                    TextView lyricView = new TextView(context);
                    lyricView.setText(lyricPieces[i2]);
                    lyricView.setTextColor(PrefsUtil.with(context).readIntWithDefaultValue(PrefsUtil.TEXT_COLOR, Color.WHITE));
                    lyricView.setBackgroundColor(PrefsUtil.with(context).readIntWithDefaultValue(PrefsUtil.TEXT_BG_COLOR, 0x80000000));
                    lyricView.setTypeface(Stypeface);
                    lyricView.setTextSize(textSize);
                    lyricView.setSingleLine(true);
                    if (i2 == 0) {
                        Top_Right_Direction.getTopRightDirection(context, lyricView, layoutParams, 0, 50, 0, 0);
                    } else {
                        Top_Right_Direction.getTopRightDirection(context, lyricView, layoutParams, 0, 10, 0, 0);
                    }
                    lyricView.setLayoutParams(copyLayoutParams(layoutParams));
                    linearLayoutCompat.addView(lyricView);
                    lyricViews[i2] = lyricView;
                }
            } else if (PrefsUtil.with(context).readIntWithDefaultValue(PrefsUtil.TEXT_DIRECTION, 0) == 3) {
                LinearLayoutCompat.LayoutParams layoutParams = new LinearLayoutCompat.LayoutParams(LinearLayoutCompat.LayoutParams.WRAP_CONTENT, LinearLayoutCompat.LayoutParams.WRAP_CONTENT);
                linearLayoutCompat.setGravity(Gravity.BOTTOM | Gravity.LEFT);
                for (int i2 = 0; i2 < lyricViews.length; i2++) {
                    TextView lyricView = new TextView(context);
                    lyricView.setText(lyricPieces[i2]);
                    lyricView.setTextColor(PrefsUtil.with(context).readIntWithDefaultValue(PrefsUtil.TEXT_COLOR, Color.WHITE));
                    lyricView.setBackgroundColor(PrefsUtil.with(context).readIntWithDefaultValue(PrefsUtil.TEXT_BG_COLOR, 0x80000000));
                    lyricView.setTypeface(Stypeface);
                    lyricView.setTextSize(textSize);
                    lyricView.setSingleLine(true);
                    if (i2 == 0) {
                        Bottom_Left_Direction.getBottomLeftDirection(context, lyricView, layoutParams, 0, 0, 0, 10);
                    } else {
                        Bottom_Left_Direction.getBottomLeftDirection(context, lyricView, layoutParams, 0, 0, 0, 10);
                    }
                    lyricView.setLayoutParams(copyLayoutParams(layoutParams));
                    linearLayoutCompat.addView(lyricView);
                    lyricViews[i2] = lyricView;
                }
            } else if (PrefsUtil.with(context).readIntWithDefaultValue(PrefsUtil.TEXT_DIRECTION, 0) == 4) {
                LinearLayoutCompat.LayoutParams layoutParams = new LinearLayoutCompat.LayoutParams(LinearLayoutCompat.LayoutParams.WRAP_CONTENT, LinearLayoutCompat.LayoutParams.WRAP_CONTENT);
                linearLayoutCompat.setGravity(Gravity.BOTTOM | Gravity.RIGHT);
                for (int i2 = 0; i2 < lyricViews.length; i2++) {
                    TextView lyricView = new TextView(context);
                    lyricView.setText(lyricPieces[i2]);
                    lyricView.setTextColor(PrefsUtil.with(context).readIntWithDefaultValue(PrefsUtil.TEXT_COLOR, Color.WHITE));
                    lyricView.setBackgroundColor(PrefsUtil.with(context).readIntWithDefaultValue(PrefsUtil.TEXT_BG_COLOR, 0x80000000));
                    lyricView.setTypeface(Stypeface);
                    lyricView.setTextSize(textSize);
                    lyricView.setSingleLine(true);
                    if (i2 == 0) {
                        Bottom_Right_Direction.getBottomRightDirection(context, lyricView, layoutParams, 0, 0, 0, 10);
                    } else {
                        Bottom_Right_Direction.getBottomRightDirection(context, lyricView, layoutParams, 0, 0, 0, 10);
                    }
                    lyricView.setLayoutParams(copyLayoutParams(layoutParams));
                    linearLayoutCompat.addView(lyricView);
                    lyricViews[i2] = lyricView;
                }
            }
            // Returned views are already children of linearLayoutCompat; this method never removes
            // views, so calling it for a new line adds to whatever the container already holds.
            return lyricViews;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /** A copy of params for one view: the margins and the gravity as they are now. */
    private static LinearLayoutCompat.LayoutParams copyLayoutParams(LinearLayoutCompat.LayoutParams params) {
        LinearLayoutCompat.LayoutParams copy = new LinearLayoutCompat.LayoutParams(params);
        // Gravity is assigned field by field so the copy has exactly the gravity params holds at
        // this moment.
        copy.gravity = params.gravity;
        return copy;
    }
}
