/*
 * Plays a saved video full-screen from a file path passed in the launching intent, and lets the
 * user share that file to one app or through the system chooser. Taps show an overlay of controls
 * that a posted runnable hides after two seconds. Two flags drive the overlay: playpauseABoolean
 * allows taps to toggle it only while playback is active, and visiblityBoolean tracks whether a
 * tap has shown it. The lifecycle callbacks keep the play and pause icons in step with the
 * VideoView. Leaving by back or the back icon shows an interstitial ad if one is loaded, then
 * either finishes or restarts the creations screen in a fresh task, depending on the FlagBoolean
 * extra.
 */
package com.app.lyricism.activities;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;

import com.app.lyricism.R;
import com.app.lyricism.databinding.ActivityVideoViewBinding;
import com.app.lyricism.dialogs.RateUsDialog;
import com.app.lyricism.utils.CommonUtils;
import com.app.lyricism.utils.PrefsUtil;
import com.google.android.gms.ads.InterstitialAd;

import java.io.File;
import java.util.Objects;

public class VideoViewActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Absolute path taken from the "VideoPath" extra; onClick builds the shared File from it on
     * every click.
     */
    private String VideoPath;
    private ActivityVideoViewBinding binding;
    private Context context;
    /**
     * True while taps may toggle the overlay; completion sets it false so the overlay stays up
     * with the Play icon.
     */
    private Boolean playpauseABoolean = true;
    /**
     * From the "FlagBoolean" extra; when true, leaving just finishes, otherwise the creations
     * screen is started in a cleared task.
     */
    private Boolean flagBoolean = false;
    /**
     * Created and loading starts in initViews; both exit paths call isLoaded on it, so initViews
     * must have run before any back action.
     */
    private InterstitialAd mInterstitialAd;
    /**
     * Created on the thread that builds the activity and used only to post or cancel the hide
     * runnable.
     */
    private Handler handler = new Handler();
    /**
     * Whether a tap has shown the overlay; the hide runnable resets it so the next tap shows the
     * overlay again.
     */
    private Boolean visiblityBoolean = false;
    // Hides the playback controls once the delay has passed
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            visiblityBoolean = false;
            binding.rlMain.setVisibility(View.GONE);
        }
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // Lets content draw behind the status bar, which is made transparent next; initViews then
        // sets the toolbar's top margin for this layout.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        getWindow().setStatusBarColor(Color.TRANSPARENT);

        // Night mode is set before super.onCreate so the layout is inflated with the theme that
        // matches the saved setting.
        if (CommonUtils.isNightModeEnabled(this)) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
        } else {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        }
        super.onCreate(savedInstanceState);
        // initViews reads binding, so it must follow setContentView; it also sets context, which
        // the home listener and the rating check use.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_video_view, null);
        initViews();

        binding.ivHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(context, MainActivity.class));
                finish();
            }
        });

        // requireNonNull throws if the "VideoPath" extra is missing, which ends onCreate before
        // any listener is attached.
        VideoPath = new File(Objects.requireNonNull(getIntent().getStringExtra("VideoPath"))).getAbsolutePath();
        flagBoolean = getIntent().getBooleanExtra("FlagBoolean", false);
        binding.videoView.setVideoPath(new File(Objects.requireNonNull(getIntent().getStringExtra("VideoPath"))).getAbsolutePath());


        // While playing, the first tap shows the overlay and schedules the hide after 2000 ms, and
        // a second tap hides it at once and cancels that hide. Example: a tap at 0 ms shows it,
        // with no second tap the runnable hides it at 2000 ms, and the next tap shows it again.
        binding.videoView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (playpauseABoolean) {
                    visiblityBoolean = !visiblityBoolean;
                    if (visiblityBoolean) {
                        binding.rlMain.setVisibility(View.VISIBLE);
                        handler.postDelayed(runnable, 2000);
                    } else {
                        binding.rlMain.setVisibility(View.GONE);
                        handler.removeCallbacks(runnable);
                    }
                }
            }
        });
        // Same toggle as on the video surface, so a tap on the shown overlay hides it at once.
        binding.rlMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (playpauseABoolean) {
                    visiblityBoolean = !visiblityBoolean;
                    if (visiblityBoolean) {
                        binding.rlMain.setVisibility(View.VISIBLE);
                        handler.postDelayed(runnable, 2000);
                    } else {
                        binding.rlMain.setVisibility(View.GONE);
                        handler.removeCallbacks(runnable);
                    }
                }
            }
        });
        // The overlay starts hidden; it first appears on a tap or when playback ends.
        binding.rlMain.setVisibility(View.GONE);

        // Cancelling the pending hide and clearing playpauseABoolean keeps the overlay with the
        // Play icon on screen until Play is pressed.
        binding.videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                handler.removeCallbacks(runnable);
                playpauseABoolean = false;
                binding.ivPlay.setVisibility(View.VISIBLE);
                binding.ivPause.setVisibility(View.GONE);
                binding.rlMain.setVisibility(View.VISIBLE);
            }
        });
        // The rating dialog appears only when the intent asks for it and the RATE_US preference
        // reads true; any exception while showing it is logged and ignored.
        if (getIntent().getBooleanExtra("rateas", false)) {

            if (PrefsUtil.with(context).readBoolean(PrefsUtil.RATE_US)) {
                try {
                    RateUsDialog rateUsDialog = new RateUsDialog();
                    rateUsDialog.setCancelable(false);
                    rateUsDialog.show(getFragmentManager(), "");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        try {
            getIntent().getBooleanExtra("adsBoolean", false);

        } catch (Exception e) {
            e.printStackTrace();
        }
        // All four share views go to this activity's onClick, which tells them apart by view id.
        binding.lavWhatsApp.setOnClickListener(this);
        binding.lavFacebook.setOnClickListener(this);
        binding.lavInstagram.setOnClickListener(this);
        binding.lavMore.setOnClickListener(this);
        // Same exit steps as onBackPressed: show a loaded ad, then finish or reopen the creations
        // screen.
        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                }
                if (flagBoolean) {
                    finish();
                } else {
                    Intent intent = new Intent(VideoViewActivity.this, MyCreationActivity.class);
                    // NEW_TASK together with CLEAR_TASK replaces the whole task with a new
                    // creations screen, which receives the "activityback" extra.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    intent.putExtra("activityback", true);
                    startActivity(intent);
                    finish();
                }
            }
        });

        // Pause leaves playpauseABoolean true, so taps still toggle the overlay while paused.
        binding.ivPause.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.ivPause.setVisibility(View.GONE);
                binding.ivPlay.setVisibility(View.VISIBLE);
                binding.videoView.pause();

            }
        });
        binding.ivPlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                playpauseABoolean = true;
                binding.ivPlay.setVisibility(View.GONE);
                binding.ivPause.setVisibility(View.VISIBLE);
                binding.videoView.start();
            }
        });
        // rlTemp gets the same toggle, so taps on it act like taps on the video.
        binding.rlTemp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (playpauseABoolean) {
                    visiblityBoolean = !visiblityBoolean;

                    if (visiblityBoolean) {
                        binding.rlMain.setVisibility(View.VISIBLE);
                        handler.postDelayed(runnable, 2000);
                    } else {
                        binding.rlMain.setVisibility(View.GONE);
                        handler.removeCallbacks(runnable);

                    }
                }
            }
        });
    }

    /**
     * Sets context, applies the toolbar's top margin from a 28 dp value and the _5sdp dimension,
     * and starts loading the interstitial ad.
     */
    private void initViews() {
        context = this;
        CommonUtils.setMarginTopAccordingDisplayCutout(this, binding.rlToolbarContent, CommonUtils.convertDpToPixel(28), context.getResources().getDimensionPixelOffset(R.dimen._5sdp));
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getResources().getString(R.string.interstitial_full_screen));
        CommonUtils.loadInterstitialAds(mInterstitialAd);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every return to the foreground, including right after onCreate, so this is also
        // where the video first starts playing.
        binding.ivPause.setVisibility(View.VISIBLE);
        binding.ivPlay.setVisibility(View.GONE);
        binding.videoView.start();
        // Taps toggle the controls again while it plays, as after Play.
        playpauseABoolean = true;
    }

    @Override
    public void onPause() {
        // Switching the icons to Play keeps the controls matching the paused video while the
        // activity is in the background.
        super.onPause();
        binding.ivPause.setVisibility(View.GONE);
        binding.ivPlay.setVisibility(View.VISIBLE);
        binding.videoView.pause();

    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed runs first; the ad check and the finish-or-restart steps follow it.
        super.onBackPressed();
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        }
        if (flagBoolean) {
            finish();
        } else {
            // Requests a garbage collection before the creations screen is started.
            System.gc();
            Intent intent = new Intent(context, MyCreationActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.putExtra("activityback", true);
            startActivity(intent);
            finish();
        }

    }

    @Override
    public void onClick(View view) {
        // Each branch compares the clicked id with one of the four share views; any other id does
        // nothing.
        File imgFile = new File(VideoPath);
        if (view.getId() == binding.lavFacebook.getId()) {
            shareData(imgFile, "com.facebook.katana", "I Created This Amazing Video With Lyricism :");

        } else if (view.getId() == binding.lavInstagram.getId()) {
            shareData(imgFile, "com.instagram.android", "I Created This Amazing Video With Lyricism : ");
        } else if (view.getId() == binding.lavMore.getId()) {
            // Below API 24 a file Uri is shared directly; from API 24 on, a content Uri from the
            // "com.app.lyricism.share" FileProvider is used with read permission granted, because
            // passing file Uris to other apps throws FileUriExposedException for apps targeting
            // those versions.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                try {
                    Intent share = new Intent(Intent.ACTION_SEND);
                    share.setType("video/*");
                    share.putExtra(Intent.EXTRA_TEXT, "I Created This Amazing Video With Lyricism : https://play.google.com/store/apps/details?id=com.app.lyricism");
                    share.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(imgFile));
                    startActivity(Intent.createChooser(share, "Share Video using"));
                } catch (ActivityNotFoundException ex) {
                    ex.printStackTrace();
                }
            } else {
                try {
                    Uri uri = FileProvider.getUriForFile(context, "com.app.lyricism.share", imgFile);
                    Intent b = new Intent(Intent.ACTION_SEND);
                    b.putExtra(Intent.EXTRA_TEXT, "I Created This Amazing Video With Lyricism : https://play.google.com/store/apps/details?id=com.app.lyricism");
                    b.setType("video/*");
                    b.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    b.putExtra(Intent.EXTRA_STREAM, uri);
                    startActivity(Intent.createChooser(b, "Share Video using"));

                } catch (ActivityNotFoundException ex) {
                    ex.printStackTrace();
                }
            }

        } else if (view.getId() == binding.lavWhatsApp.getId()) {
            shareData(imgFile, "com.whatsapp", "I Created This Amazing Video With Lyricism :");

        }

    }

    /**
     * Sends the video and text straight to the app named by packageString, with no chooser; the
     * text is message followed by a fixed address.
     */
    public void shareData(File imgFile, String packageString, String message) {
        String shareBody = message + "https://play.google.com/store/apps/details?id=com.app.lyricism";
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            try {
                Intent b = new Intent(Intent.ACTION_SEND);
                b.putExtra(Intent.EXTRA_TEXT, shareBody);
                b.setType("video/*");
                b.setPackage(packageString);
                b.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(imgFile));
                startActivity(b);

            } catch (ActivityNotFoundException ex) {
                // When the target app is missing, the toast is chosen by a substring of the
                // package name; a package matching none of the three only gets the stack trace
                // logged.
                if (packageString.contains("whatsapp")) {
                    Toast.makeText(getApplicationContext(), "Whatsapp Not installed..", Toast.LENGTH_SHORT).show();
                } else if (packageString.contains("facebook")) {
                    Toast.makeText(getApplicationContext(), "Facebook Not installed..", Toast.LENGTH_SHORT).show();
                } else if (packageString.contains("instagram")) {
                    Toast.makeText(getApplicationContext(), "Instagram Not installed..", Toast.LENGTH_SHORT).show();
                }
                ex.printStackTrace();
            }
        } else {
            try {


                // Same FileProvider authority as the chooser share, with read permission granted
                // so the receiving app can open the content Uri.
                Uri uri = FileProvider.getUriForFile(context, "com.app.lyricism.share", imgFile);
                Intent b = new Intent(Intent.ACTION_SEND);
                b.putExtra(Intent.EXTRA_TEXT, shareBody);
                b.setType("video/*");
                b.setPackage(packageString);
                b.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                b.putExtra(Intent.EXTRA_STREAM, uri);
                startActivity(b);

            } catch (ActivityNotFoundException ex) {
                if (packageString.contains("whatsapp")) {
                    Toast.makeText(getApplicationContext(), "Whatsapp Not installed..", Toast.LENGTH_SHORT).show();
                } else if (packageString.contains("facebook")) {
                    Toast.makeText(getApplicationContext(), "Facebook Not installed..", Toast.LENGTH_SHORT).show();
                } else if (packageString.contains("instagram")) {
                    Toast.makeText(getApplicationContext(), "Instagram Not installed..", Toast.LENGTH_SHORT).show();
                }
                ex.printStackTrace();
            }

        }
    }
}
