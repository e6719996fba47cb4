/*
 * Shows the splash screen: it picks day or night mode, pulses three views, and after three seconds
 * initialises mobile ads, opens MainActivity and finishes itself. Night mode is resolved before
 * super.onCreate so the layout is inflated with the right resources. The Handler and the three
 * animators are fields so that onDestroy can drop the pending start and stop the endless
 * animations.
 */
package com.app.lyricism.activities;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.databinding.DataBindingUtil;

import com.app.lyricism.R;
import com.app.lyricism.databinding.ActivitySplashBinding;
import com.app.lyricism.utils.CommonUtils;
import com.app.lyricism.utils.Config;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class SplashActivity extends AppCompatActivity {

    private ActivitySplashBinding binding;
    private final Handler handler = new Handler();
    private ObjectAnimator ppropertyAnimatorOne, ppropertyAnimatorTwo, ppropertyAnimatorThree;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        // When isToogleEnabled is false, the mode comes from isDarkMode and is also saved through
        // setIsNightModeEnabled, so screens that later read isNightModeEnabled, such as the
        // category screen, use the same mode; otherwise the saved value is applied as is.
        if (!CommonUtils.isToogleEnabled(SplashActivity.this)){
            if (CommonUtils.isDarkMode(SplashActivity.this)) {
                CommonUtils.setIsNightModeEnabled(SplashActivity.this, true);
                AppCompatDelegate.setDefaultNightMode(
                        AppCompatDelegate.MODE_NIGHT_YES);
            } else {
                CommonUtils.setIsNightModeEnabled(SplashActivity.this, false);
                AppCompatDelegate.setDefaultNightMode(
                        AppCompatDelegate.MODE_NIGHT_NO);
            }
        }else {
            if (CommonUtils.isNightModeEnabled(this)) {
                AppCompatDelegate.setDefaultNightMode(
                        AppCompatDelegate.MODE_NIGHT_YES);
            } else {
                AppCompatDelegate.setDefaultNightMode(
                        AppCompatDelegate.MODE_NIGHT_NO);
            }
        }
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(SplashActivity.this, R.layout.activity_splash, null);
        Config.init(this);

        // Each animator scales its view to the target and back forever: REVERSE with INFINITE
        // takes bgOne from 1.0 to 1.08 in 1000 ms and back, a 2000 ms cycle, against 1800 ms and
        // 1600 ms for the others, so the three drift out of phase.
        ppropertyAnimatorOne = ObjectAnimator.ofPropertyValuesHolder(binding.bgOne,
                PropertyValuesHolder.ofFloat("scaleX", 1.08f),
                PropertyValuesHolder.ofFloat("scaleY", 1.08f));
        ppropertyAnimatorOne.setDuration(1000);
        ppropertyAnimatorOne.setRepeatCount(ObjectAnimator.INFINITE);
        ppropertyAnimatorOne.setRepeatMode(ObjectAnimator.REVERSE);

        ppropertyAnimatorTwo = ObjectAnimator.ofPropertyValuesHolder(binding.bgTwo,
                PropertyValuesHolder.ofFloat("scaleX", 1.05f),
                PropertyValuesHolder.ofFloat("scaleY", 1.05f));
        ppropertyAnimatorTwo.setDuration(900);
        ppropertyAnimatorTwo.setRepeatCount(ObjectAnimator.INFINITE);
        ppropertyAnimatorTwo.setRepeatMode(ObjectAnimator.REVERSE);

        ppropertyAnimatorThree = ObjectAnimator.ofPropertyValuesHolder(binding.imgAppIcon,
                PropertyValuesHolder.ofFloat("scaleX", 1.02f),
                PropertyValuesHolder.ofFloat("scaleY", 1.02f));
        ppropertyAnimatorThree.setDuration(800);
        ppropertyAnimatorThree.setRepeatCount(ObjectAnimator.INFINITE);
        ppropertyAnimatorThree.setRepeatMode(ObjectAnimator.REVERSE);
        ppropertyAnimatorThree.start();

        ppropertyAnimatorOne.start();
        ppropertyAnimatorTwo.start();



        // Delay of 3 seconds
        int SPLASH_DISPLAY_LENGTH = 3000;

        // The Handler was created on the main thread, so this runnable runs there once the delay
        // has passed.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {

                // Initialize Google mobile ads
                MobileAds.initialize(SplashActivity.this, new OnInitializationCompleteListener() {
                    @Override
                    public void onInitializationComplete(InitializationStatus initializationStatus) {

                    }
                });

                // MainActivity starts straight after the ads initialisation is requested, without
                // waiting for the empty completion callback; finish keeps back navigation from
                // returning here.
                startActivity(new Intent(SplashActivity.this, MainActivity.class));
                finish();

            }
        }, SPLASH_DISPLAY_LENGTH);

    }

    @Override
    protected void onDestroy() {
        // Left before the 3 s: MainActivity is not opened after all, and the pulses stop.
        handler.removeCallbacksAndMessages(null);
        // Cancelling stops the infinite animators, which would otherwise keep running.
        ppropertyAnimatorOne.cancel();
        ppropertyAnimatorTwo.cancel();
        ppropertyAnimatorThree.cancel();
        super.onDestroy();
    }

}
