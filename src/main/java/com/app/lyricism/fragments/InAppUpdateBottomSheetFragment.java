/*
 * Bottom-sheet dialog that offers an app update found by Play Core and hands it back to
 * MainActivity when the user taps the update text. setupDialog inflates the layout, starts three
 * endlessly pulsing scale animations and hooks a callback so the dialog is dismissed when the
 * sheet reaches the hidden state. onStart runs after setupDialog has set the binding and attaches
 * the click handler; onDestroyView cancels the animators. The Context passed in must be the
 * MainActivity that receives the stored AppUpdateInfo.
 */
package com.app.lyricism.fragments;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;

import com.app.lyricism.R;
import com.app.lyricism.activities.MainActivity;
import com.app.lyricism.databinding.FragmentInAppUpdateBottomSheetBinding;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.play.core.appupdate.AppUpdateInfo;

public class InAppUpdateBottomSheetFragment extends BottomSheetDialogFragment {

    private FragmentInAppUpdateBottomSheetBinding binding;
    private Context context;
    private AppUpdateInfo appUpdateInfo;
    private ObjectAnimator bg1, bg2, appicon;

    /**
     * Needed by the framework to recreate the fragment after a configuration change or process
     * death.
     */
    public InAppUpdateBottomSheetFragment() {
    }

    /**
     * Leaves appUpdateInfo null, and the click handler then passes that null to requestUpdate.
     */
    public InAppUpdateBottomSheetFragment(Context context) {
        this.context = context;
    }

    public InAppUpdateBottomSheetFragment(Context context, AppUpdateInfo appUpdateInfo) {
        this.context = context;
        this.appUpdateInfo = appUpdateInfo;
    }

    @Override
    public void onStart() {
        super.onStart();
        // A sheet restored by the no-arg constructor has no update to offer; the activity checks
        // again and shows a new one.
        if (context == null) {
            dismiss();
            return;
        }
        binding.txtUpdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The sheet is dismissed before the update flow starts; the cast fails if the
                // context is not a MainActivity.
                dismiss();
                ((MainActivity) context).requestUpdate(appUpdateInfo);
            }
        });
    }

    @Override
    public void setupDialog(Dialog dialog, int style) {
        super.setupDialog(dialog, style);

        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.fragment_in_app_update_bottom_sheet, null, false);
        dialog.setContentView(binding.getRoot());

        // After setContentView the root sits inside the bottom-sheet container, whose
        // CoordinatorLayout params carry the BottomSheetBehavior; the cast assumes that parent.
        View parent = ((View) binding.getRoot().getParent());
        CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) parent.getLayoutParams();
        CoordinatorLayout.Behavior behavior = layoutParams.getBehavior();


        // Scales the back layer up to 108% and, with REVERSE and INFINITE, back down to its
        // starting scale without end. The three durations of 1000, 900 and 800 ms keep the pulses
        // out of step.
        bg1 = ObjectAnimator.ofPropertyValuesHolder(binding.bgOne, PropertyValuesHolder.ofFloat("scaleX", 1.08f), PropertyValuesHolder.ofFloat("scaleY", 1.08f));
        bg1.setDuration(1000);
        bg1.setRepeatCount(ValueAnimator.INFINITE);
        bg1.setRepeatMode(ValueAnimator.REVERSE);

        bg2 = ObjectAnimator.ofPropertyValuesHolder(binding.bgTwo, PropertyValuesHolder.ofFloat("scaleX", 1.05f), PropertyValuesHolder.ofFloat("scaleY", 1.05f));
        bg2.setDuration(900);
        bg2.setRepeatCount(ValueAnimator.INFINITE);
        bg2.setRepeatMode(ValueAnimator.REVERSE);

        appicon = ObjectAnimator.ofPropertyValuesHolder(binding.imgAppIcon, PropertyValuesHolder.ofFloat("scaleX", 1.02f), PropertyValuesHolder.ofFloat("scaleY", 1.02f));
        appicon.setDuration(800);
        appicon.setRepeatCount(ValueAnimator.INFINITE);
        appicon.setRepeatMode(ValueAnimator.REVERSE);
        appicon.start();

        bg1.start();
        bg2.start();

        if (behavior != null && behavior instanceof BottomSheetBehavior) {
            ((BottomSheetBehavior) behavior).setBottomSheetCallback(mBottomSheetBehaviorCallback);
        }

    }

    @Override
    public void onDestroyView() {
        // The endless pulses stop with the sheet.
        bg1.cancel();
        bg2.cancel();
        appicon.cancel();
        super.onDestroyView();
    }

    private void setFont(TextView text, String fonts) {
        Typeface typeface = Typeface.createFromAsset(context.getResources().getAssets(), fonts);
        text.setTypeface(typeface);
    }

    private BottomSheetBehavior.BottomSheetCallback mBottomSheetBehaviorCallback = new BottomSheetBehavior.BottomSheetCallback() {

        @Override
        public void onStateChanged(@NonNull View bottomSheet, int newState) {
            // Ends the dialog once the sheet reaches the hidden state, for example after a swipe
            // down.
            if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                dismiss();
            }
        }

        @Override
        public void onSlide(@NonNull View bottomSheet, float slideOffset) {

        }
    };

}
