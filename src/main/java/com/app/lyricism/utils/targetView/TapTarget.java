package com.app.lyricism.utils.targetView;

import android.graphics.Typeface;
import android.view.View;

/**
 * What one hint shows: the view it points at, its texts and how they look. Built with
 * TapTarget.forView(view, title, description) and chained setters; colours are colour resource
 * ids, text sizes are in sp and the target radius in dp. TargetView.showFor draws it.
 */
public class TapTarget {

    final View view;
    final String title;
    final String description;
    int outerCircleColor = android.R.color.black;
    float outerCircleAlpha = 0.96f;
    int targetCircleColor = android.R.color.white;
    int titleTextColor = android.R.color.white;
    int descriptionTextColor = android.R.color.white;
    int titleTextSize = 20;
    int descriptionTextSize = 18;
    Typeface titleTypeface;
    Typeface descriptionTypeface;
    boolean drawShadow;
    boolean cancelable = true;
    boolean tintTarget;
    boolean transparentTarget;
    int targetRadius = 44;
    int id = View.NO_ID;

    private TapTarget(View view, String title, String description) {
        this.view = view;
        this.title = title;
        this.description = description;
    }

    public static TapTarget forView(View view, String title, String description) {
        return new TapTarget(view, title, description);
    }

    /** Colour of the large circle around the target and the texts. */
    public TapTarget outerCircleColor(int colorRes) {
        outerCircleColor = colorRes;
        return this;
    }

    /** Opacity (0..1) of the large circle. */
    public TapTarget outerCircleAlpha(float alpha) {
        outerCircleAlpha = alpha;
        return this;
    }

    /** Colour of the small circle drawn behind the target view. */
    public TapTarget targetCircleColor(int colorRes) {
        targetCircleColor = colorRes;
        return this;
    }

    public TapTarget titleTextSize(int sp) {
        titleTextSize = sp;
        return this;
    }

    /** Colour of both texts; descriptionTextColor then sets the description's own. */
    public TapTarget textColor(int colorRes) {
        titleTextColor = colorRes;
        descriptionTextColor = colorRes;
        return this;
    }

    public TapTarget descriptionTextColor(int colorRes) {
        descriptionTextColor = colorRes;
        return this;
    }

    public TapTarget descriptionTextSize(int sp) {
        descriptionTextSize = sp;
        return this;
    }

    public TapTarget titleTypeface(Typeface typeface) {
        titleTypeface = typeface;
        return this;
    }

    public TapTarget descriptionTypeface(Typeface typeface) {
        descriptionTypeface = typeface;
        return this;
    }

    /** Draws a shadow under the large circle. */
    public TapTarget drawShadow(boolean draw) {
        drawShadow = draw;
        return this;
    }

    /** Lets a tap outside the large circle close the hint. */
    public TapTarget cancelable(boolean cancelable) {
        this.cancelable = cancelable;
        return this;
    }

    /** Draws the target view tinted with the large circle's colour. */
    public TapTarget tintTarget(boolean tint) {
        tintTarget = tint;
        return this;
    }

    /** Cuts the small circle out, so the real screen shows through it. */
    public TapTarget transparentTarget(boolean transparent) {
        transparentTarget = transparent;
        return this;
    }

    public TapTarget targetRadius(int dp) {
        targetRadius = dp;
        return this;
    }

    /** Becomes the id of the hint's TargetView. */
    public TapTarget id(int id) {
        this.id = id;
        return this;
    }
}
