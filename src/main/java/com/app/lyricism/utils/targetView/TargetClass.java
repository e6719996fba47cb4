/*
 * Builds and shows one-off coach-mark overlays, each highlighting a single view with a title and a
 * description. Each static method configures a TapTarget on the passed view with largely shared
 * styling and a numeric id, then hands it to TargetView.showFor together with an anonymous
 * listener. When the user taps the highlighted target, that listener stores false under a string
 * key through PrefsUtil.setUserHint for the given activity. The methods share no fields, and each
 * call loads its own fonts and builds a fresh target.
 */
package com.app.lyricism.utils.targetView;

import android.app.Activity;
import android.graphics.Typeface;
import android.view.View;

import com.app.lyricism.R;
import com.app.lyricism.utils.PrefsUtil;

/**
 * Holds only static methods and no fields; every method takes the Activity that hosts the overlay
 * and the View to highlight, whatever that view is, despite the parameter name mainRv.
 */
public class TargetClass {

    /**
     * Highlights the given view with a hard-coded English title and description; the target id is
     * 4 and the key written on tap is "4".
     */
    public static void getDarkModeTargetView(Activity activity, View mainRv) {
        // Typeface.createFromAsset reads both font files from the app's assets on every call and
        // throws a RuntimeException if a path is missing, so renaming fonts/bold_font.ttf or
        // fonts/regular_font1.ttf breaks all seven methods at once.
        TapTarget tapTarget = TapTarget.forView(mainRv, "Dark Mode", "Change dark mode into the night for better user experience")
                .outerCircleColor(R.color.target_view_white)
                .outerCircleAlpha(0.96f)
                .targetCircleColor(android.R.color.black)
                .titleTextSize(22)
                .textColor(R.color.orange)
                .descriptionTextColor(R.color.hintsubcolor)
                .descriptionTextSize(18)
                .titleTypeface(Typeface.createFromAsset(activity.getResources().getAssets(), "fonts/bold_font.ttf"))
                .drawShadow(true)
                .cancelable(true)
                .descriptionTypeface(Typeface.createFromAsset(activity.getResources().getAssets(), "fonts/regular_font1.ttf"))
                .tintTarget(false)
                .transparentTarget(false)
                .targetRadius(30)
                .id(4);

        // The anonymous listener captures activity so that the preference write in onTargetClick
        // has a context; no other callback is overridden in this class, so closing the overlay in
        // any other way writes no flag here.
        TargetView.showFor(activity, tapTarget, new TargetView.Listener() {
            @Override
            public void onTargetClick(TargetView view) {
                // Calling the base implementation first keeps the listener's default tap handling
                // before the flag is written; dropping this call would lose that behaviour.
                super.onTargetClick(view);
                // Stores false under key "4", the same number passed to id above.
                PrefsUtil.setUserHint(activity, "4", false);
            }
        });
    }

    /**
     * Uses the same overlay pattern for a language hint; the description comes from
     * R.string.language_text, so Android resolves it for the current locale, while the title stays
     * a fixed English string.
     */
    public static void getSelectLanguageTargetView(Activity activity, View mainRv) {
        TapTarget tapTarget = TapTarget.forView(mainRv, "Language Setting", activity.getString(R.string.language_text))
                .outerCircleColor(R.color.target_view_white)
                .outerCircleAlpha(0.96f)
                .targetCircleColor(android.R.color.black)
                .titleTextSize(22)
                .textColor(R.color.red)
                .descriptionTextColor(R.color.hintsubcolor)
                .descriptionTextSize(18)
                .titleTypeface(Typeface.createFromAsset(activity.getResources().getAssets(), "fonts/bold_font.ttf"))
                .drawShadow(true)
                .cancelable(true)
                .descriptionTypeface(Typeface.createFromAsset(activity.getResources().getAssets(), "fonts/regular_font1.ttf"))
                .tintTarget(false)
                .transparentTarget(false)
                .targetRadius(30)
                .id(1);

        // A tap on the highlighted view writes key "1", matching the target id 1.
        TargetView.showFor(activity, tapTarget, new TargetView.Listener() {
            @Override
            public void onTargetClick(TargetView view) {
                super.onTargetClick(view);
                PrefsUtil.setUserHint(activity, "1", false);
            }
        });
    }

    /**
     * Search hint with id 2. Apart from the text and the description resource, it differs from the
     * language hint only in its text colour, R.color.green.
     */
    public static void getSearchSongTargetView(Activity activity, View mainRv) {
        TapTarget tapTarget = TapTarget.forView(mainRv, "Search Song", activity.getString(R.string.search_text))
                .outerCircleColor(R.color.target_view_white)
                .outerCircleAlpha(0.96f)
                .targetCircleColor(android.R.color.black)
                .titleTextSize(22)
                .textColor(R.color.green)
                .descriptionTextColor(R.color.hintsubcolor)
                .descriptionTextSize(18)
                .titleTypeface(Typeface.createFromAsset(activity.getResources().getAssets(), "fonts/bold_font.ttf"))
                .drawShadow(true)
                .cancelable(true)
                .descriptionTypeface(Typeface.createFromAsset(activity.getResources().getAssets(), "fonts/regular_font1.ttf"))
                .drawShadow(true)
                .cancelable(true)
                .tintTarget(false)
                .transparentTarget(false)
                .targetRadius(30)
                .id(2);
        // Tapping the target writes key "2", matching id 2.
        TargetView.showFor(activity, tapTarget, new TargetView.Listener() {
            @Override
            public void onTargetClick(TargetView view) {
                super.onTargetClick(view);
                PrefsUtil.setUserHint(activity, "2", false);
            }
        });
    }

    /**
     * Song selection hint with id 3. Unlike the first three methods, it passes
     * R.color.app_tranparent instead of black as the target circle colour.
     */
    public static void getSelectSongTargetView(Activity activity, View mainRv) {
        TapTarget tapTarget = TapTarget.forView(mainRv, "Select a song", activity.getString(R.string.song_text))
                .outerCircleColor(R.color.target_view_white)
                .outerCircleAlpha(0.96f)
                .targetCircleColor(R.color.app_tranparent)
                .titleTextSize(22)
                .textColor(R.color.perple)
                .descriptionTextColor(R.color.hintsubcolor)
                .descriptionTextSize(18)
                .titleTypeface(Typeface.createFromAsset(activity.getResources().getAssets(), "fonts/bold_font.ttf"))
                .drawShadow(true)
                .cancelable(true)
                .descriptionTypeface(Typeface.createFromAsset(activity.getResources().getAssets(), "fonts/regular_font1.ttf"))
                .drawShadow(true)
                .cancelable(true)
                .tintTarget(false)
                .transparentTarget(false)
                .targetRadius(30)
                .id(3);
        // Tapping the target writes key "3", matching id 3.
        TargetView.showFor(activity, tapTarget, new TargetView.Listener() {
            @Override
            public void onTargetClick(TargetView view) {
                super.onTargetClick(view);
                PrefsUtil.setUserHint(activity, "3", false);
            }
        });
    }


    /**
     * Photo picker hint with id 5. It is the only method here whose target radius is not 30 (83
     * instead), and one of two that set transparentTarget(true).
     */
    public static void getPickPhotoTargetView(Activity activity, View mainRv) {
        // The description asks for 8 photos, but that count is only display text; nothing in this
        // class checks how many photos are chosen.
        TapTarget tapTarget = TapTarget.forView(mainRv, "Pick Your Photo", "Click Here to Choose your photo from Gallery (Must be 8 Photo)")
                .outerCircleColor(R.color.target_view_white)
                .outerCircleAlpha(0.96f)
                .targetCircleColor(R.color.app_tranparent)
                .titleTextSize(22)
                .textColor(R.color.green_light)
                .descriptionTextColor(R.color.hintsubcolor)
                .descriptionTextSize(18)
                .titleTypeface(Typeface.createFromAsset(activity.getResources().getAssets(), "fonts/bold_font.ttf"))
                .drawShadow(true)
                .cancelable(true)
                .descriptionTypeface(Typeface.createFromAsset(activity.getResources().getAssets(), "fonts/regular_font1.ttf"))
                .drawShadow(true)
                .cancelable(true)
                .tintTarget(false)
                .transparentTarget(true)
                .targetRadius(83)
                .id(5);
        // Tapping the target writes key "5", matching id 5.
        TargetView.showFor(activity, tapTarget, new TargetView.Listener() {
            @Override
            public void onTargetClick(TargetView view) {
                super.onTargetClick(view);
                PrefsUtil.setUserHint(activity, "5", false);
            }
        });
    }

    /**
     * Photo editing hint with id 8. It is the only method here that passes true to tintTarget, and
     * it also sets transparentTarget(true).
     */
    public static void getEditPhotoTargetView(Activity activity, View mainRv) {
        TapTarget tapTarget = TapTarget.forView(mainRv, "Edit Your Photo", "Click here to Set Sticker,blur effect to your photo")
                .outerCircleColor(R.color.target_view_white)
                .outerCircleAlpha(0.96f)
                .targetCircleColor(android.R.color.black)
                .titleTextSize(22)
                .textColor(R.color.orange)
                .descriptionTextColor(R.color.hintsubcolor)
                .descriptionTextSize(18)
                .titleTypeface(Typeface.createFromAsset(activity.getResources().getAssets(), "fonts/bold_font.ttf"))
                .drawShadow(true)
                .cancelable(true)
                .descriptionTypeface(Typeface.createFromAsset(activity.getResources().getAssets(), "fonts/regular_font1.ttf"))
                .drawShadow(true)
                .cancelable(true)
                .tintTarget(true)
                .transparentTarget(true)
                .targetRadius(30)
                .id(8);

        // Tapping the target writes key "8", matching id 8.
        TargetView.showFor(activity, tapTarget, new TargetView.Listener() {
            @Override
            public void onTargetClick(TargetView view) {
                super.onTargetClick(view);
                PrefsUtil.setUserHint(activity, "8", false);
            }
        });
    }
    /**
     * Lyrical theme hint with target id 10. It is the only method here that colours its
     * description with R.color.brown instead of R.color.hintsubcolor.
     */
    public static void getLyricalThemeTargetView(Activity activity, View mainRv) {
        TapTarget tapTarget = TapTarget.forView(mainRv, "Choose Lyrical Theme", "Click here to set new lyrical theme to Create your video")
                .outerCircleColor(R.color.target_view_white)
                .outerCircleAlpha(0.96f)
                .targetCircleColor(R.color.app_tranparent)
                .titleTextSize(22)
                .textColor(R.color.blue)
                .descriptionTextColor(R.color.brown)
                .descriptionTextSize(18)
                .titleTypeface(Typeface.createFromAsset(activity.getResources().getAssets(), "fonts/bold_font.ttf"))
                .drawShadow(true)
                .cancelable(true)
                .descriptionTypeface(Typeface.createFromAsset(activity.getResources().getAssets(), "fonts/regular_font1.ttf"))
                .drawShadow(true)
                .cancelable(true)
                .tintTarget(false)
                .transparentTarget(false)
                .targetRadius(30)
                .id(10);

        // As in the other methods, the flag is written only from onTargetClick, after the base
        // handling runs.
        TargetView.showFor(activity, tapTarget, new TargetView.Listener() {
            @Override
            public void onTargetClick(TargetView view) {
                super.onTargetClick(view);
                PrefsUtil.setUserHint(activity, "9", false);
            }
        });
    }
}
