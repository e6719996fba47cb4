package com.app.lyricism.utils.animations;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;

/**
 * The view animations YoYo can play. Each builds the ObjectAnimators for one view.
 */
public enum Techniques {

    /** Fades the view in from fully transparent. */
    FadeIn {
        @Override
        Animator create(View view) {
            return ObjectAnimator.ofFloat(view, View.ALPHA, 0f, 1f);
        }
    },

    /** Stretches the view wide and flat, then squeezes it back, like a snapped rubber band. */
    RubberBand {
        @Override
        Animator create(View view) {
            AnimatorSet set = new AnimatorSet();
            set.playTogether(
                    ObjectAnimator.ofFloat(view, View.SCALE_X, 1f, 1.25f, 0.75f, 1.15f, 1f),
                    ObjectAnimator.ofFloat(view, View.SCALE_Y, 1f, 0.75f, 1.25f, 0.85f, 1f));
            return set;
        }
    };

    abstract Animator create(View view);
}
