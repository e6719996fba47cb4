package com.app.lyricism.utils.animations;

import android.animation.Animator;
import android.view.View;

/**
 * Plays a Techniques animation on a view: YoYo.with(technique).duration(ms).playOn(view).
 */
public class YoYo {

    private final Techniques technique;
    private long duration = 1000;

    private YoYo(Techniques technique) {
        this.technique = technique;
    }

    public static YoYo with(Techniques technique) {
        return new YoYo(technique);
    }

    public YoYo duration(long duration) {
        this.duration = duration;
        return this;
    }

    /**
     * Starts the animation on the view and returns it.
     */
    public Animator playOn(View view) {
        Animator animator = technique.create(view);
        animator.setDuration(duration);
        animator.start();
        return animator;
    }
}
