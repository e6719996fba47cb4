/*
 * Bottom panel of PhotoEditingActivity with two seek bars. One sets a blur radius when the finger
 * lifts; the other resizes the activity's mirror frame live while dragging. onCreate caches the
 * host, which must be a PhotoEditingActivity, and onCreateView configures both bars, sets the size
 * step from the screen height and resets the host's blur with initBlur(0). show and hide toggle
 * the fragment through a transaction on the host's support fragment manager and record the flag
 * that getShowFragment reports.
 */
package com.app.lyricism.fragments;

import android.content.Context;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.app.lyricism.R;
import com.app.lyricism.activities.PhotoEditingActivity;
import com.app.lyricism.databinding.FragmentBlurFloranceBinding;
import com.app.lyricism.utils.Config;

public class BlurFragment extends Fragment {

    private FragmentBlurFloranceBinding binding;
    private PhotoEditingActivity editorActivity;

    private Context mContext;
    private boolean isShow = false;
    /**
     * Pixels per size-bar step; onCreateView replaces it from Config.SCREENHEIGHT before the size
     * listener can fire.
     */
    private int tempsize = 1;
    private int tempsize1 = 0;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = getActivity();
        editorActivity = (PhotoEditingActivity) getActivity();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_blur_florance, container, false);
        binding.sbSize.setMax(Config.SCREENWIDTH);
        binding.sbSize.setProgress(0);
        // Only this second maximum takes effect, so size progress runs from 0 to 150.
        binding.sbSize.setMax(150);
        binding.sbSize.setOnSeekBarChangeListener(new SizeSeekBar());
        // Example: a screen height of 1800 gives (1800 - 200) / 100 = 16 pixels per step, and
        // integer division drops any remainder.
        tempsize = (Config.SCREENHEIGHT - 200) / 100;
        binding.sbBlur.setMax(25);
        // Resets the host's blur to zero before the listener is attached, matching the bar's
        // starting progress.
        editorActivity.initBlur(0);
        binding.sbBlur.setOnSeekBarChangeListener(new BlurSeekBar());
        binding.sbBlur.setProgress(0);
        binding.sbBlur.getProgressDrawable().setColorFilter(mContext.getResources().getColor(R.color.black), PorterDuff.Mode.SRC_IN);
        binding.sbSize.getProgressDrawable().setColorFilter(mContext.getResources().getColor(R.color.black), PorterDuff.Mode.SRC_IN);
        return binding.getRoot();
    }

    public void show() {
        isShow = true;
        FragmentManager fm = ((FragmentActivity) mContext).getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        ft.show(this);
        ft.commit();
    }

    public void hide() {
        isShow = false;
        FragmentManager fm = ((FragmentActivity) mContext).getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_CLOSE);
        ft.hide(this);
        // Lets the hide go through even after the host has saved its state, where the plain commit
        // in show would throw.
        ft.commitAllowingStateLoss();
    }

    public boolean getShowFragment() {
        return isShow;
    }

    class BlurSeekBar implements SeekBar.OnSeekBarChangeListener {

        @Override
        public void onProgressChanged(SeekBar seekBar, int i, boolean b) {

        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {

        }

        /**
         * Blur is applied only when the finger lifts, not on every progress step, so the host
         * redraws once per gesture. Progress runs from 0 to 25, and 0 calls updateBlurnull instead
         * of passing a zero radius.
         */
        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            if (seekBar.getId() == R.id.sb_blur) {
                int radius = seekBar.getProgress();
                if (radius == 0) {
                    editorActivity.updateBlurnull();
                } else if (radius > 0) {
                    editorActivity.updateBlur(radius);
                } else {
                    editorActivity.updateBlur(1);
                }
            }
        }
    }


    class SizeSeekBar implements SeekBar.OnSeekBarChangeListener {
        @Override
        public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
            // Zero collapses the mirror frame to 0 by 0; any exception raised here is printed and
            // ignored.
            if (i == 0) {
                try {
                    editorActivity.layoutMirrorParams.height = 0;
                    editorActivity.layoutMirrorParams.width = 0;
                    editorActivity.frameLayoutMirror.setLayoutParams(editorActivity.layoutMirrorParams);
                    editorActivity.frameLayoutMirror.invalidate();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                // Round odd progress values up to the next even value
                if (i % 2 != 0) {
                    i += 1;
                }
                // Example with tempsize 16 and progress 7: rounded to 8, tempsize1 is 128, giving
                // height 64 and width 42 after integer division, roughly a 3:2 height-to-width
                // ratio.
                tempsize1 = tempsize * i;
                editorActivity.layoutMirrorParams.height = tempsize1 / 2;
                editorActivity.layoutMirrorParams.width = tempsize1 / 3;
                editorActivity.frameLayoutMirror.setLayoutParams(editorActivity.layoutMirrorParams);
                editorActivity.frameLayoutMirror.invalidate();
            }
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {

        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {

        }
    }
}
