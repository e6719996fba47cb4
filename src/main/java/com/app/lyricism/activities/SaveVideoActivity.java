/*
 * Runs the save screen of a lyric video: it plays eight image slides with animated lyric lines in
 * a ViewPager and saves screenshots of the video frame view as JPEG files while they play. When
 * the run ends, it hands the output .mp4 path and the selected audio path to BackgroundService.
 * onCreate opens a name dialog, and its Done button starts the run through runHandler. runHandler
 * posts a slide runnable every five seconds, and on the first slide that runnable posts a capture
 * runnable that reposts itself until the run ends. Progress broadcasts fill two progress bars.
 * Preference flags decide whether the screen only shows progress of a service already running, and
 * onStop and onResume abandon and restart the run until the service is started.
 */
package com.app.lyricism.activities;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.app.lyricism.R;
import com.app.lyricism.databinding.ActivitySaveVideoBinding;
import com.app.lyricism.databinding.DialogSaveBinding;
import com.app.lyricism.ffmpeg.FFmpeg;
import com.app.lyricism.ffmpeg.LoadBinaryResponseHandler;
import com.app.lyricism.ffmpeg.exceptions.FFmpegNotSupportedException;
import com.app.lyricism.models.ImageTransform;
import com.app.lyricism.service.BackgroundService;
import com.app.lyricism.utils.CommonUtils;
import com.app.lyricism.utils.PrefsUtil;
import com.app.lyricism.utils.Utils;
import com.app.lyricism.utils.animations.Techniques;
import com.app.lyricism.utils.animations.YoYo;
import com.app.lyricism.utils.viewPagerTransformers.AccordionTransformer;
import com.app.lyricism.utils.viewPagerTransformers.BackgroundToForegroundTransformer;
import com.app.lyricism.utils.viewPagerTransformers.CubeInTransformer;
import com.app.lyricism.utils.viewPagerTransformers.CubeOutTransformer;
import com.app.lyricism.utils.viewPagerTransformers.DepthPageTransformer;
import com.app.lyricism.utils.viewPagerTransformers.DrawFromBackTransformer;
import com.app.lyricism.utils.viewPagerTransformers.FlipHorizontalTransformer;
import com.app.lyricism.utils.viewPagerTransformers.FlipVerticalTransformer;
import com.app.lyricism.utils.viewPagerTransformers.ForegroundToBackgroundTransformer;
import com.app.lyricism.utils.viewPagerTransformers.ParallaxPageTransformer;
import com.app.lyricism.utils.viewPagerTransformers.RotateDownTransformer;
import com.app.lyricism.utils.viewPagerTransformers.RotateUpTransformer;
import com.app.lyricism.utils.viewPagerTransformers.StackTransformer;
import com.app.lyricism.utils.viewPagerTransformers.TabletTransformer;
import com.app.lyricism.utils.viewPagerTransformers.ZoomInTransformer;
import com.app.lyricism.utils.viewPagerTransformers.ZoomOutSlideTransformer;
import com.app.lyricism.utils.viewPagerTransformers.ZoomOutTranformer;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.sql.Time;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Objects;

/**
 * All work runs on the main thread: both handlers are created there and the receiver is registered
 * without its own handler, so slide ticks, frame captures and progress updates run one after
 * another on the same looper and never overlap.
 */
public class SaveVideoActivity extends AppCompatActivity {

    private ActivitySaveVideoBinding binding;
    private Context context;
    private PageAdapter mAdapter;
    /**
     * Posts the slide runnable; the runnable sets it to null when a run of eight slides ends, and
     * runHandler creates a new one.
     */
    private Handler handler = new Handler();
    /**
     * Posts the capture runnable; like handler, it is set to null at the end of a run and
     * recreated by runHandler.
     */
    private Handler handlerScreenShot = new Handler();
    /**
     * Lyric lines of the slide now shown, as returned by Utils.getAllLyricsArray; every loop over
     * them touches at most the first five and stops at the first null entry.
     */
    private TextView[] textViews;
    private Animation RightSwipe, LeftSwipe, enter_anim_rtl, exit_anim_rtl;
    private Animation shake,cycle,head_in,head_come_left,hand_come_right,arrow_fadein_out;
    /**
     * Index of the next ViewPager page; the slide runnable shows this page and then increments it,
     * so the lyrics for the page just shown come from mSelectedItem - 1.
     */
    private int mSelectedItem = 0;
    /**
     * Slides shown in the current run; the run ends on the tick that finds it at 8, the page count
     * of PageAdapter, and only onStop puts it back to 0.
     */
    private int countSlide;
    /**
     * Delay for reposting the capture runnable; Handler treats a negative delay as zero, so -100
     * makes frames be taken back to back, as fast as the main looper reaches them.
     */
    private long delayscreenshote = -100;
    /**
     * swipeToggle picks the direction of effect 4: true plays the right swipe and flips to false,
     * so slides alternate right, left, right; runHandler and the end of a run set it back to true.
     */
    private Boolean swipeToggle = true,ffmpegcancle = true;
    /**
     * Percent of the first phase, raised by 12.5 per slide so eight slides reach exactly 100;
     * after three slides it is 37.5 and the bar shows 37.
     */
    private float countProgress = 0;
    /**
     * Frame_FLAG keeps the capture loop going until the last slide has run; OnPauseStatus is
     * cleared in onStop and stops both runnables at their next run; OnBackPress gates
     * onBackPressed and starts false.
     */
    private Boolean Frame_FLAG = true,OnBackPress = false,OnPauseStatus = true;
    private BitmapFactory.Options options;
    /**
     * Target video file, set by the dialog's Done button; null means no name has been chosen,
     * which blocks both the service start at the end of a run and the restart in onResume.
     */
    private File SaveFilePath = null;
    private FFmpeg fFmpeg;
    /**
     * Turns progress broadcasts into bar updates; registered in initViews and unregistered in
     * onDestroy.
     */
    private BroadcastReceiver broadcastReceiver;
    /**
     * Read from preferences in initViews: theme and text direction choose the lyric effect in the
     * slide runnable, and the transform value indexes transformArrayList.
     */
    private int SthemeSelect,SImageTransformSelect,STextDirection;
    /**
     * Only consulted for text direction 0: under theme 1, true picks effect 1 and false effect 2.
     */
    private Boolean aBooleanLeftRight;
    private int textsize;
    /**
     * Sent to the service as the setSave extra; both hand-off paths set it to false just before
     * building the intent.
     */
    private Boolean saveBoolean = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Lets the content extend under the status bar, which the next line makes transparent.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        // Night mode comes from the app's stored setting and is set before super.onCreate, so the
        // theme this activity is created with already matches it.
        if (CommonUtils.isNightModeEnabled(this)) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
        } else {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        }
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_save_video, null);
        // Read before initViews clears it: the service sets it while it renders.
        boolean serviceRunning = PrefsUtil.with(this).readBooleanWithDefaultValue(PrefsUtil.FLAG_BACKGROUND_SERVICE,false);
        initViews();
        // With the flag set, the screen only shows the render overlay, fed by the broadcast
        // receiver; no dialog, slide run or FFmpeg load is started.
        if (serviceRunning){
            binding.tvDescription.setVisibility(View.INVISIBLE);
            binding.progressBar.setMax(100);
            binding.progressBar1.setMax(100);
            binding.rlRenderDialog.setVisibility(View.VISIBLE);
            // mutate gives this bar its own drawable, so the white tint does not spread to other
            // views that share the same drawable state.
            Drawable progressDrawable = binding.progressBar.getProgressDrawable().mutate();
            progressDrawable.setColorFilter(getResources().getColor(android.R.color.white), android.graphics.PorterDuff.Mode.SRC_IN);
            binding.progressBar.setProgressDrawable(progressDrawable);

            Drawable progressDrawable1 = binding.progressBar1.getProgressDrawable().mutate();
            progressDrawable1.setColorFilter(getResources().getColor(android.R.color.white), android.graphics.PorterDuff.Mode.SRC_IN);
            binding.progressBar1.setProgressDrawable(progressDrawable1);

            // The button only sends the user to the home screen; the activity goes to the
            // background without being finished.
            binding.btnBackprocess.setEnabled(true);
            binding.btnBackprocess.setTextColor(Color.WHITE);
            binding.btnBackprocess.setText("Run in Background");
            binding.btnBackprocess.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Both branches start the same home intent.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        Intent startMain = new Intent();
                        startMain.setAction(Intent.ACTION_MAIN);
                        startMain.addCategory(Intent.CATEGORY_HOME);
                        startActivity(startMain);
                    } else {
                        Intent startMain = new Intent();
                        startMain.setAction(Intent.ACTION_MAIN);
                        startMain.addCategory(Intent.CATEGORY_HOME);
                        startActivity(startMain);
                    }
                }
            });


        }else {
            // Animations for getTextEffect; the other branch skips them, and it never starts a
            // slide run either.
            RightSwipe = AnimationUtils.loadAnimation(context, R.anim.swipe_right);
            LeftSwipe = AnimationUtils.loadAnimation(context, R.anim.swipe_left);
            enter_anim_rtl = AnimationUtils.loadAnimation(context, R.anim.enter_anim_rtl);
            exit_anim_rtl = AnimationUtils.loadAnimation(context, R.anim.exit_anim_rtl);
            shake = AnimationUtils.loadAnimation(context,R.anim.shake);
            cycle = AnimationUtils.loadAnimation(context,R.anim.anim_left);
            head_in = AnimationUtils.loadAnimation(context,R.anim.head_in);
            head_come_left = AnimationUtils.loadAnimation(context,R.anim.hand_come_left);
            hand_come_right = AnimationUtils.loadAnimation(context,R.anim.hand_come_right);
            arrow_fadein_out = AnimationUtils.loadAnimation(context,R.anim.arrow_fadein_out);

            // textViews starts with the lines Utils returns for index 0, since mSelectedItem is
            // still 0.
            Utils.setLyrics();
            textsize = getResources().getDimensionPixelOffset(R.dimen._18ssp);
            textViews = Utils.getAllLyricsArray(context, binding.rlText, mSelectedItem, 18f);

            this.options = new BitmapFactory.Options();
            this.options.inSampleSize = 8;
            // Drops anything still queued on either handler before a run can be scheduled.
            handler.removeCallbacksAndMessages(null);
            handlerScreenShot.removeCallbacksAndMessages(null);

            // IMAGES_PATH holds the slide images 0.jpg to 7.jpg and receives the captured frames;
            // without it neither the transformer nor the adapter is set.
            if (PrefsUtil.with(context).readString(PrefsUtil.IMAGES_PATH) != null) {
                try {
                    // The stored index picks a class from transformArrayList, and a new instance
                    // is made through its no-argument constructor; an index outside 0 to 19 or a
                    // failed instantiation is caught, and the pager keeps its default page
                    // animation.
                    binding.container.setPageTransformer(true, transformArrayList.get(SImageTransformSelect).getTransformClass().newInstance());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            if (PrefsUtil.with(context).readString(PrefsUtil.IMAGES_PATH) != null){
                mAdapter = new PageAdapter(context, getSupportFragmentManager());
                binding.container.setAdapter(mAdapter);
                // selectedPage is 0, so the pager opens on the first image.
                binding.container.setCurrentItem(selectedPage);
            }

            binding.progressBar.setMax(100);
            binding.progressBar1.setMax(100);

            Drawable progressDrawable = binding.progressBar.getProgressDrawable().mutate();
            progressDrawable.setColorFilter(getResources().getColor(android.R.color.white), android.graphics.PorterDuff.Mode.SRC_IN);
            binding.progressBar.setProgressDrawable(progressDrawable);

            Drawable progressDrawable1 = binding.progressBar1.getProgressDrawable().mutate();
            progressDrawable1.setColorFilter(getResources().getColor(android.R.color.white), android.graphics.PorterDuff.Mode.SRC_IN);
            binding.progressBar1.setProgressDrawable(progressDrawable1);

            // Acts only once mBackBoolean is false, which is set where the service is started. It
            // then records BACKGROUND_SERVICE_INTENT, hides the description and sends the user
            // home.
            binding.btnBackprocess.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (!mBackBoolean){
                        try {
                            mBackBoolean = false;
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                        PrefsUtil.with(context).write(PrefsUtil.BACKGROUND_SERVICE_INTENT,true);
                        binding.tvDescription.setVisibility(View.INVISIBLE);
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            Intent startMain = new Intent();
                            startMain.setAction(Intent.ACTION_MAIN);
                            startMain.addCategory(Intent.CATEGORY_HOME);
                            startActivity(startMain);
                        } else {
                            Intent startMain = new Intent();
                            startMain.setAction(Intent.ACTION_MAIN);
                            startMain.addCategory(Intent.CATEGORY_HOME);
                            startActivity(startMain);
                        }
                    }
                }
            });
            // The name dialog comes first; the slide run and frame capture begin from its Done
            // button.
            showHintDialog();
            binding.tvTitle.setText("Process Running (1/2) ");
            // The FFmpeg binary loads while the user picks a name; the outcome is only logged.
            loadFFMpegBinary();

        }
    }

    private void initViews() {
        // context must be set first, because the preference reads below and most of onCreate use
        // it.
        context = this;

        // Without the hideWaterMark extra the watermark keeps the visibility given by the layout.
        if (getIntent().hasExtra("hideWaterMark")){
            if (getIntent().getBooleanExtra("hideWaterMark",false)){
                binding.rlWaterMark.setVisibility(View.GONE);
            }else binding.rlWaterMark.setVisibility(View.VISIBLE);
        }

        broadcastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // The boolean extra picks the phase and defaults to true, and progress defaults to
                // 0, so a broadcast without extras sets the first bar to 0%.
                notificationUpdate(intent.getBooleanExtra("boolean",true),
                        intent.getIntExtra("progress",0));
            }
        };
        // Registered on every creation; onDestroy unregisters it.
        this.registerReceiver(broadcastReceiver,
                new IntentFilter("sendNotificationUpdated"));

        SthemeSelect = PrefsUtil.with(context).readInt(PrefsUtil.THEME_SELECT);
        SImageTransformSelect = PrefsUtil.with(context).readInt(PrefsUtil.IMAGE_TRANSFORM);
        STextDirection = PrefsUtil.with(context).readInt(PrefsUtil.TEXT_DIRECTION);
        aBooleanLeftRight = PrefsUtil.with(context).readBoolean(PrefsUtil.BOOLEAN_LEFT_RIGHT);

        // Clears the background-service flag on every creation (onCreate has read it just before);
        // onResume and onStop read it afterwards.
        PrefsUtil.with(context).write(PrefsUtil.FLAG_BACKGROUND_SERVICE,false);

    }

    /**
     * Shows one progress broadcast. effectsPhase true updates only the first bar and its label.
     * false means the first phase is done: it pins the first bar at 100, switches the title to
     * step 2 of 2 and shows progress on the second bar. For example, (false, 40) gives (100%) for
     * effects and (40%) for render.
     */
    private void notificationUpdate(Boolean effectsPhase, int progress) {
        try {
            if (effectsPhase){
                try {
                    binding.tvEffects.setText("(" + progress + "%)");
                    binding.progressBar.setProgress(progress);
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
            else {
                try {
                    binding.tvRender.setText("(" + progress + "%)");
                    binding.tvEffects.setText("(100%)");
                    binding.tvTitle.setText("Process Running (2/2) ");
                    binding.progressBar.setProgress(100);
                    binding.progressBar1.setProgress(progress);
                }catch (Exception e){
                    e.printStackTrace();
                }

            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Opens the save dialog; onCreate calls this once per creation in the non-service branch.
     */
    public void showHintDialog() {
        ShowSaveAlert();
    }

    /**
     * Builds the name dialog that starts the save. Done checks the name and sets SaveFilePath. It
     * then starts the service at once if a run has already finished, or else starts the slide run;
     * Cancel finishes the activity. The dialog cannot be dismissed with back or an outside touch,
     * so one of the two buttons has to be chosen.
     */
    public void ShowSaveAlert() {
        final Dialog dialog = new Dialog(this);
        // The no-title feature has to be requested before content is set on the dialog, or Android
        // throws.
        Objects.requireNonNull(dialog.getWindow()).requestFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        final DialogSaveBinding saveDialogBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_save, null, false);
        dialog.setContentView(saveDialogBinding.getRoot());
        // Full width; the height wraps the content.
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        System.currentTimeMillis();
        // The pattern gives day, month, four-digit year, minute and second as one run of twelve
        // digits.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("ddMMyyyymmss");
        Time now = new Time(System.currentTimeMillis());
        // With a selected song, the suggested name joins the app name, the song name and the stamp
        // with underscores; otherwise it is the stamp alone.
        if (!TextUtils.isEmpty(PrefsUtil.with(context).readString(PrefsUtil.SELECTED_SONG_NAME))) {
            String filename = context.getResources().getString(R.string.app_name) + "_" + PrefsUtil.with(context).readString(PrefsUtil.SELECTED_SONG_NAME) + "_" + simpleDateFormat.format(now);
            saveDialogBinding.editText.setText(filename);
        } else
            saveDialogBinding.editText.setText(simpleDateFormat.format(now));
        saveDialogBinding.llDone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An empty name puts an error on the field and keeps the dialog open.
                if (saveDialogBinding.editText.getText().toString().isEmpty()) {
                    saveDialogBinding.editText.setError("Enter Files Name ");
                } else {
                    final String CreatePath = PrefsUtil.with(context).readString(PrefsUtil.CREATE_VIDEO_PATH);
                    final String filename = saveDialogBinding.editText.getText().toString();
                    // The extension is always appended, so the name clip gives clip.mp4 inside
                    // CREATE_VIDEO_PATH.
                    SaveFilePath = new File(CreatePath, filename + ".mp4");

                    // Records that a name exists, so a run that ends later starts the service
                    // itself.
                    mSaveBoolean = true;
                    // mnonSaveBoolean means a run finished before Done was pressed, so the frames
                    // are in place and the service is started from here with the same extras the
                    // slide runnable uses.
                    if (mnonSaveBoolean) {
                        mBackBoolean = false;
                        binding.tvDescription.setVisibility(View.INVISIBLE);
                        binding.btnBackprocess.setEnabled(true);
                        binding.btnBackprocess.setTextColor(Color.WHITE);
                        binding.btnBackprocess.setText("Run in Background");
                        saveBoolean = false;
                        ffmpegcancle = true;
                        binding.tvTitle.setText("Process Running (2/2) ");
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            Intent serviceIntent = new Intent(SaveVideoActivity.this, BackgroundService.class);
                            serviceIntent.putExtra("audiopath", PrefsUtil.with(SaveVideoActivity.this.context).readString(PrefsUtil.SELECTED_AUDIO_PATH));
                            // The output File goes into the intent as a Serializable extra.
                            serviceIntent.putExtra("OutputPath", SaveFilePath);
                            serviceIntent.putExtra("setSave", saveBoolean);
                            // From Android O on, startForegroundService is used, which requires
                            // the service to call startForeground shortly after it starts.
                            startForegroundService(serviceIntent);
                        } else {
                            Intent serviceIntent = new Intent(SaveVideoActivity.this, BackgroundService.class);
                            serviceIntent.putExtra("audiopath", PrefsUtil.with(SaveVideoActivity.this.context).readString(PrefsUtil.SELECTED_AUDIO_PATH));
                            serviceIntent.putExtra("OutputPath", SaveFilePath);
                            serviceIntent.putExtra("setSave", saveBoolean);
                            startService(serviceIntent);
                        }
                    } else {
                        // Otherwise the run starts now, but only if slide images exist, no service
                        // is marked as running and the service has not been started from this
                        // screen.
                        if (PrefsUtil.with(context).readString(PrefsUtil.IMAGES_PATH) != null){
                            if (!PrefsUtil.with(context).readBooleanWithDefaultValue(PrefsUtil.FLAG_BACKGROUND_SERVICE,false)) {
                                if (mBackBoolean){
                                    try {
                                        OnPauseStatus = true;
                                        Frame_FLAG = true;
                                        // startCapture makes the first slide tick post the capture
                                        // runnable.
                                        startCapture = true;
                                        runHandler();
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            }
                        }
                    }
                    // In every accepted case the dialog closes and the render overlay appears.
                    dialog.dismiss();
                    binding.rlRenderDialog.setVisibility(View.VISIBLE);
                }
            }
        });
        saveDialogBinding.llCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // Cancel leaves the screen without saving anything.
                finish();
            }
        });
        dialog.setCancelable(false);
        dialog.show();
    }

    // Restarts the slide show from the first page and schedules the slide runnable.
    public void runHandler() {
        // New handlers are needed because the slide runnable sets both fields to null when a run
        // ends.
        handler = new Handler();
        handlerScreenShot = new Handler();
        if (handler != null && runnable != null) {
            handler.removeCallbacks(runnable);
        }
        if (handlerScreenShot != null && runnablescreenshot != null) {
            handlerScreenShot.removeCallbacks(runnablescreenshot);
        }
        // Resets to the first page and to a right swipe; countSlide, countProgress and
        // IMG_position are reset by onStop, not here.
        mSelectedItem = 0;
        swipeToggle = true;
        if (binding.rlText.getChildCount() > 0) {
            binding.rlText.removeAllViews();
        }
        // A new adapter recreates the page fragments, so each run reloads the eight images from
        // disk.
        mAdapter = new PageAdapter(context, getSupportFragmentManager());
        binding.container.setAdapter(mAdapter);
        binding.container.setCurrentItem(selectedPage);
        if (textViews != null && textViews[0] != null) {
            textViews[0].clearAnimation();
            if (textViews.length > 1 && textViews[1] != null) {
                textViews[1].clearAnimation();
                if (textViews.length > 2 && textViews[2] != null) {
                    textViews[2].clearAnimation();
                    if (textViews.length > 3 && textViews[3] != null) {
                        textViews[3].clearAnimation();
                        if (textViews.length > 4 && textViews[4] != null) {
                            textViews[4].clearAnimation();
                        }
                    }
                }
            }
        }
        if (handler != null && runnable != null) {
            // The first slide appears 100 ms after this call; the runnable then posts itself every
            // 5 seconds.
            handler.postDelayed(runnable, 100);
        }

    }

    // Shows one slide with its lyrics every 5 seconds; after 8 slides starts the background service.
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            //Stop when the activity has been paused
            if (!OnPauseStatus) {
                return;
            }
            // Each tick shows one page. The first tick is at 100 ms and the rest follow every 5000
            // ms, so the eight slides appear at 0.1, 5.1 and so on up to 35.1 s, and the ninth
            // tick at 40.1 s ends the run; frames are captured for about 40 seconds.
            if (countSlide < 8) {
                // Animations of the previous slide are stopped before its lines are removed.
                if (textViews != null && textViews[0] != null) {
                    textViews[0].clearAnimation();
                    if (textViews.length > 1 && textViews[1] != null) {
                        textViews[1].clearAnimation();
                        if (textViews.length > 2 && textViews[2] != null) {
                            textViews[2].clearAnimation();
                            if (textViews.length > 3 && textViews[3] != null) {
                                textViews[3].clearAnimation();
                                if (textViews.length > 4 && textViews[4] != null) {
                                    textViews[4].clearAnimation();
                                }
                            }
                        }
                    }
                }
                //Set ViewPager Current Item Position
                binding.container.setCurrentItem(mSelectedItem++, true);

                // The page just shown is the old value of mSelectedItem: page 0 on the first tick,
                // leaving it at 1. The old lyric views are then taken out of rlText so only the
                // new slide's lines remain.
                if (binding.rlText.getChildCount() > 0) {
                    binding.rlText.removeAllViews();
                    binding.rlText.removeAllViewsInLayout();
                }
                // The old lines are also hidden; only the first three are toggled here and below.
                if (textViews != null && textViews[0] != null) {
                    textViews[0].setVisibility(View.GONE);
                    if (textViews.length > 1 && textViews[1] != null) {
                        textViews[1].setVisibility(View.GONE);
                        if (textViews.length > 2 && textViews[2] != null) {
                            textViews[2].setVisibility(View.GONE);
                        }
                    }
                }

                //*****************ADD TEXT TO PICTURE*********************
                textViews = Utils.getAllLyricsArray(context, binding.rlText, mSelectedItem - 1, 18f);
                // The new lines come from index mSelectedItem - 1, the page just shown, and the
                // first three are made visible.
                if (textViews != null && textViews[0] != null) {
                    textViews[0].setVisibility(View.VISIBLE);
                    if (textViews.length > 1 && textViews[1] != null) {
                        textViews[1].setVisibility(View.VISIBLE);
                        if (textViews.length > 2 && textViews[2] != null) {
                            textViews[2].setVisibility(View.VISIBLE);
                        }
                    }
                }
                //********************Select Animation Effect************************
                if (SthemeSelect == 0) {
                    if (STextDirection == 0) {
                        if (aBooleanLeftRight){
                            getTextEffect(0);
                        }else {
                            getTextEffect(0);
                        }
                    } else if (STextDirection == 1) {
                        getTextEffect(0);
                    } else if (STextDirection == 2) {
                        getTextEffect(0);
                    } else if (STextDirection == 3) {
                        getTextEffect(0);
                    } else if (STextDirection == 4) {
                        getTextEffect(0);
                    } else if (STextDirection == 5) {
                        getTextEffect(0);
                    }
                } else if (SthemeSelect == 1) {
                    if (STextDirection == 0) {
                        if (aBooleanLeftRight){
                            getTextEffect(1);
                        }else {
                            getTextEffect(2);
                        }
                    } else if (STextDirection == 1) {
                        getTextEffect(1);
                    } else if (STextDirection == 2) {
                        getTextEffect(2);
                    }else if (STextDirection == 3) {
                        getTextEffect(1);
                    }  else if (STextDirection == 4) {
                        getTextEffect(2);
                    }  else if (STextDirection == 5) {
                        getTextEffect(2);
                    }
                } else if (SthemeSelect == 2) {
                    getTextEffect(3);
                }else if (SthemeSelect == 3) {
                    getTextEffect(4);
                } else if (SthemeSelect == 4) {
                    getTextEffect(5);
                }else if (SthemeSelect == 5) {
                    getTextEffect(6);
                }


                //********************END***************************************
                if (startCapture) {
                    startCapture = false;
                    //Start capturing frames of the video view
                    handlerScreenShot.postDelayed(runnablescreenshot, delayscreenshote);
                }
                // After the fifth slide countSlide is 5 and countProgress 62.5, so the bar is at
                // 62 and the label reads (62%).
                countSlide++;
                countProgress = (float) (countProgress + 12.5);
                binding.progressBar.setProgress((int) countProgress);
                // The eighth slide brings the value to exactly 100, shown as (100%).
                if (countProgress >= 100F)
                    binding.tvEffects.setText("(100%)");
                else {
                    int progressPercent = (int) countProgress;
                    String toSetInEffects = "(" + progressPercent + "%)";
                    binding.tvEffects.setText(toSetInEffects);

                }

                System.gc();
                // Reposts itself; the chain stops when OnPauseStatus is false at the start of a
                // tick or when the count has reached 8.
                handler.postDelayed(this, 5000L);

            } else {
                //Set Frame FLAG TO FALSE WHEN
                //ALL IMAGE ARE DRAWN WITHOUT STOPPING HANDLERS
                Frame_FLAG = false;
                //REMOVE Handler
                handlerScreenShot.removeCallbacks(runnablescreenshot);
                // Clearing every message on both handlers, then nulling them and the capture
                // runnable, ends the run; runHandler must create new handlers before another run
                // can start.
                handlerScreenShot.removeCallbacksAndMessages(null);
                handler.removeCallbacks(this);
                handler.removeCallbacksAndMessages(null);
                handlerScreenShot = null;
                handler = null;
                runnablescreenshot = null;
                // Hand the captured frames over to the background service
                if (!mSaveBoolean){
                    // Done has not been pressed, so there is no output path yet; this flag tells
                    // the Done handler to start the service itself.
                    mnonSaveBoolean = true;
                }else if (SaveFilePath!=null) {
                    // Done was pressed during the run. The screen switches to step 2 of 2, the
                    // background button becomes active, and the service gets the audio path, the
                    // output file and setSave false. Clearing mBackBoolean stops onStop and
                    // onResume from pausing or restarting the run and lets the background button's
                    // handler act.
                    mBackBoolean = false;
                    binding.tvDescription.setVisibility(View.INVISIBLE);
                    binding.btnBackprocess.setEnabled(true);
                    binding.btnBackprocess.setTextColor(Color.WHITE);
                    binding.btnBackprocess.setText("Run in Background");
                    saveBoolean = false;
                    ffmpegcancle = true;
                    binding.tvTitle.setText("Process Running (2/2) ");
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        // A failure to start the service is caught and only printed, leaving the
                        // screen on step 2 of 2.
                        try {
                            Intent serviceIntent = new Intent(SaveVideoActivity.this, BackgroundService.class);
                            serviceIntent.putExtra("audiopath", PrefsUtil.with(SaveVideoActivity.this).readString(PrefsUtil.SELECTED_AUDIO_PATH));
                            serviceIntent.putExtra("OutputPath", SaveFilePath);
                            serviceIntent.putExtra("setSave", saveBoolean);
                            startForegroundService(serviceIntent);
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    } else {
                        try {
                            Intent serviceIntent = new Intent(SaveVideoActivity.this, BackgroundService.class);
                            serviceIntent.putExtra("audiopath", PrefsUtil.with(SaveVideoActivity.this).readString(PrefsUtil.SELECTED_AUDIO_PATH));
                            serviceIntent.putExtra("OutputPath", SaveFilePath);
                            serviceIntent.putExtra("setSave", saveBoolean);
                            startService(serviceIntent);
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }
                }
                // Sets the swipe direction back to right for a later run.
                swipeToggle = true;
            }
        }
    };

    private Runnable runnablescreenshot = new Runnable() {
        @Override
        public void run() {
            try {
                // Captures one frame and reposts itself while the screen is active and the run has
                // not ended; once either flag is false, the loop stops by not reposting.
                if (OnPauseStatus && Frame_FLAG) {
                    try {
                        takeScreenShotOfView(binding.videoFrame);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // The delay is negative, which Handler treats as zero, so the next frame is
                    // queued at once; the slide runnable still runs when its time comes, because
                    // both handlers post to the main looper.
                    handlerScreenShot.postDelayed(this, delayscreenshote);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    private void loadFFMpegBinary() {
        try {
            // The FFmpeg instance is fetched once and kept in fFmpeg.
            if (fFmpeg == null) {
                fFmpeg = FFmpeg.getInstance(this);
            }
            // Both callbacks only log; nothing on this screen waits for the load to finish.
            fFmpeg.loadBinary(new LoadBinaryResponseHandler() {

                @Override
                public void onFailure() {
                    Log.d("FFMPEG START", "EXception no controlada : ");
                }

                @Override
                public void onSuccess() {
                    Log.d("FFMPEG START", "ffmpeg : correct Loaded");
                }
            });
        } catch (FFmpegNotSupportedException e) {
            // A device the library does not support ends here with a stack trace, and the rest of
            // the screen carries on.
            e.printStackTrace();
        } catch (Exception e) {
            Log.d("FFMPEG START", "EXception no controlada : " + e);
        }
    }

    /**
     * Saves the current look of v as a full-quality JPEG in the IMAGES_PATH folder, named by
     * IMG_position: the first frame of a run is Image-0.jpg, the next Image-1.jpg. Errors,
     * including running out of memory, are caught and printed so the capture loop keeps going.
     */
    public void takeScreenShotOfView(View v) {
        try {
            System.gc();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // The drawing cache is on only for this capture; createBitmap copies it, so the cache
            // can be switched off right after.
            v.setDrawingCacheEnabled(true);
            v.buildDrawingCache(true);
            Bitmap b = Bitmap.createBitmap(v.getDrawingCache());
            v.setDrawingCacheEnabled(false);
            String folderPath = PrefsUtil.with(context).readString(PrefsUtil.IMAGES_PATH);

            try {
                // IMG_position is post-incremented, so frame numbers run on without gaps; onStop
                // sets it back to 0, and frames of a restarted run overwrite earlier ones from
                // Image-0.
                FileOutputStream fos = new FileOutputStream(new File(folderPath, "Image-" + IMG_position++ + ".jpg"));
                b.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                fos.close();
            } catch (OutOfMemoryError | Exception ex) {
                ex.printStackTrace();
            }
            // recycle frees the copy's pixels now instead of waiting for garbage collection, since
            // a new frame is made on every loop.
            if (b != null) {
                b.recycle();
            }
        } catch (OutOfMemoryError | Exception e) {
            e.printStackTrace();
        }
    }

    //Index used to name the captured frame images
    private int IMG_position = 0;

    /**
     * Supplies the eight image pages of the slide show, a new PlaceholderFragment for each
     * position asked for.
     */
    private final class PageAdapter extends FragmentStatePagerAdapter {
        private Context context;

        PageAdapter(Context c, FragmentManager supportFragmentManager) {
            // Only the visible page's fragment is resumed.
            super(supportFragmentManager, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
            context = c;
        }

        @Override
        public Fragment getItem(int i) {
            try {
                Bundle b = new Bundle();
                // Positions reach the fragment one-based, so page 0 gets 1 and loads strings[0],
                // which is 0.jpg.
                b.putInt(PlaceholderFragment.EXTRA_POSITION, i + 1);
                PlaceholderFragment fragment = new PlaceholderFragment(context);
                fragment.setArguments(b);
                return fragment;
            } catch (Exception e) {
                e.printStackTrace();

                // A failure hands null to the pager.
                return null;
            }
        }

        @Override
        public int getCount() {
            // Fixed at 8, matching the eight image names in PlaceholderFragment and the eight
            // slides of a run.
            return 8;
        }
    }

    // Plays the selected animation on up to five lyric lines.
    public void getTextEffect(int effectID){
        // Effect 0 fades each line in over 2500 ms.
        if (effectID == 0){
            // As in every branch, the nested checks stop at the first missing or null line, so at
            // most five lines are animated and none after a gap.
            if (textViews != null && textViews[0] != null) {
                YoYo.with(Techniques.FadeIn).duration(2500).playOn(textViews[0]);
                if (textViews.length > 1 && textViews[1] != null) {
                    YoYo.with(Techniques.FadeIn).duration(2500).playOn(textViews[1]);
                    if (textViews.length > 2 && textViews[2] != null) {
                        YoYo.with(Techniques.FadeIn).duration(2500).playOn(textViews[2]);
                        if (textViews.length > 3 && textViews[3] != null) {
                            YoYo.with(Techniques.FadeIn).duration(2500).playOn(textViews[3]);
                            if (textViews.length > 4 && textViews[4] != null) {
                                YoYo.with(Techniques.FadeIn).duration(2500).playOn(textViews[4]);
                            }
                        }
                    }
                }
            }
        }else if (effectID == 1){
            // Effects 1 and 2 play head_in on lines one, three and five, and a second animation on
            // lines two and four: head_come_left for effect 1, hand_come_right for effect 2.
            if (textViews != null && textViews[0] != null) {
                textViews[0].startAnimation(head_in);
                if (textViews.length > 1 && textViews[1] != null) {
                    textViews[1].startAnimation(head_come_left);
                    if (textViews.length > 2 && textViews[2] != null) {
                        textViews[2].startAnimation(head_in);
                        if (textViews.length > 3 && textViews[3] != null) {
                            textViews[3].startAnimation(head_come_left);
                            if (textViews.length > 4 && textViews[4] != null) {
                                textViews[4].startAnimation(head_in);
                            }
                        }
                    }
                }
            }
        }else if (effectID == 2){
            if (textViews != null && textViews[0] != null) {
                textViews[0].startAnimation(head_in);
                if (textViews.length > 1 && textViews[1] != null) {
                    textViews[1].startAnimation(hand_come_right);
                    if (textViews.length > 2 && textViews[2] != null) {
                        textViews[2].startAnimation(head_in);
                        if (textViews.length > 3 && textViews[3] != null) {
                            textViews[3].startAnimation(hand_come_right);
                            if (textViews.length > 4 && textViews[4] != null) {
                                textViews[4].startAnimation(head_in);
                            }
                        }
                    }
                }
            }
        }else if (effectID == 3){
            if (textViews != null && textViews[0] != null) {
                // Effect 3 plays the same animation on every line.
                textViews[0].startAnimation(arrow_fadein_out);
                if (textViews.length > 1 && textViews[1] != null) {
                    textViews[1].startAnimation(arrow_fadein_out);
                    if (textViews.length > 2 && textViews[2] != null) {
                        textViews[2].startAnimation(arrow_fadein_out);
                        if (textViews.length > 3 && textViews[3] != null) {
                            textViews[3].startAnimation(arrow_fadein_out);
                            if (textViews.length > 4 && textViews[4] != null) {
                                textViews[4].startAnimation(arrow_fadein_out);
                            }
                        }
                    }
                }
            }
        }else if (effectID == 4){
            // Effect 4 changes direction on each call through swipeToggle, so a run's first slide
            // swipes right, the second left, and so on.
            if (swipeToggle) {
                swipeToggle = false;
                if (textViews != null && textViews[0] != null) {
                    textViews[0].startAnimation(RightSwipe);
                    if (textViews.length > 1 && textViews[1] != null) {
                        textViews[1].startAnimation(RightSwipe);
                        if (textViews.length > 2 && textViews[2] != null) {
                            textViews[2].startAnimation(RightSwipe);
                            if (textViews.length > 3 && textViews[3] != null) {
                                textViews[3].startAnimation(RightSwipe);
                                if (textViews.length > 4 && textViews[4] != null) {
                                    textViews[4].startAnimation(RightSwipe);
                                }
                            }
                        }
                    }
                }
            } else {

                swipeToggle = true;
                if (textViews != null && textViews[0] != null) {
                    textViews[0].startAnimation(LeftSwipe);
                    if (textViews.length > 1 && textViews[1] != null) {
                        textViews[1].startAnimation(LeftSwipe);
                        if (textViews.length > 2 && textViews[2] != null) {
                            textViews[2].startAnimation(LeftSwipe);
                            if (textViews.length > 3 && textViews[3] != null) {
                                textViews[3].startAnimation(LeftSwipe);
                                if (textViews.length > 4 && textViews[4] != null) {
                                    textViews[4].startAnimation(LeftSwipe);
                                }
                            }
                        }
                    }
                }
            }

        }else if (effectID == 5){
            if (textViews != null && textViews[0] != null) {
                // Effect 5 plays a 700 ms rubber band on each line.
                YoYo.with(Techniques.RubberBand).duration(700).playOn(textViews[0]);
                if (textViews.length > 1 && textViews[1] != null) {
                    YoYo.with(Techniques.RubberBand).duration(700).playOn(textViews[1]);
                    if (textViews.length > 2 && textViews[2] != null) {
                        YoYo.with(Techniques.RubberBand).duration(700).playOn(textViews[2]);
                        if (textViews.length > 3 && textViews[3] != null) {
                            YoYo.with(Techniques.RubberBand).duration(700).playOn(textViews[3]);
                            if (textViews.length > 4 && textViews[4] != null) {
                                YoYo.with(Techniques.RubberBand).duration(700).playOn(textViews[4]);
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * One slide page, showing the image in the IMAGES_PATH folder whose name matches its one-based
     * position.
     */
    public static class PlaceholderFragment extends Fragment {
        /**
         * Image names for positions 1 to 8; a position outside that range throws inside
         * onCreateView's try, and the page stays without an image.
         */
        String[] strings = new String[]{"0.jpg","1.jpg","2.jpg","3.jpg","4.jpg","5.jpg","6.jpg","7.jpg"};
        private static final String EXTRA_POSITION = "EXTRA_POSITION";

        private Context context;

        /**
         * The fragment framework recreates fragments through a public no-argument constructor;
         * context is then filled in from the activity in onCreateView.
         */
        public PlaceholderFragment() {
        }

        PlaceholderFragment(Context context) {
            this.context = context;
        }

        /**
         * Decodes the whole file at full size in ARGB_8888, four bytes per pixel, so a 1080 by
         * 1920 image takes about 8.3 MB. Any failure returns null, which leaves the image view
         * empty.
         */
        private Bitmap getBitmap(String path) {
            try {
                Bitmap yourBitmap;
                File imgFile = new  File(path);

                BitmapFactory.Options opt = new BitmapFactory.Options();
                opt.inPreferredConfig = Bitmap.Config.ARGB_8888;
                InputStream is = new FileInputStream(imgFile);
                yourBitmap = BitmapFactory.decodeStream(is, null, opt);
                is.close();


                return yourBitmap;
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }
        private int calculateInSampleSize(BitmapFactory.Options opts, int reqWidth, int reqHeight) {

            final int height = opts.outHeight;
            final int width = opts .outWidth;
            int inSampleSize = 1;

            if (height > reqHeight || width > reqWidth) {

                if (width > height) {
                    inSampleSize = Math.round((float) height / (float) reqHeight);
                } else {
                    inSampleSize = Math.round((float) width / (float) reqWidth);
                }
            }

            return inSampleSize;
        }

        @Override
        public View onCreateView(
                LayoutInflater inflater, ViewGroup container,
                Bundle savedInstanceState) {
            // The position comes from the arguments that PageAdapter.getItem sets.
            final int position = getArguments().getInt(EXTRA_POSITION);
            // A page the pager restored was made by the no-arg constructor.
            if (context == null) context = getActivity();
            RelativeLayout rootView = (RelativeLayout) inflater.inflate(
                    R.layout.adapter_save_viewpager, container, false);

            AppCompatImageView imageView = (AppCompatImageView) rootView.findViewById(R.id.imageView);
            System.gc();

            try {
                // The path is the stored folder, a slash and the page's file name, so position 3
                // loads 2.jpg.
                imageView.setImageBitmap(getBitmap(PrefsUtil.with(context).readString(PrefsUtil.IMAGES_PATH)+"/"+strings[position - 1]));
            } catch (Exception e) {
                e.printStackTrace();
            }

            return rootView;
        }

    }
    private static final class TransformerItem {

        final String title;
        final Class<? extends ViewPager.PageTransformer> clazz;

        TransformerItem(Class<? extends ViewPager.PageTransformer> clazz) {
            this.clazz = clazz;
            title = clazz.getSimpleName();
        }

        @Override
        public String toString() {
            return title;
        }

    }

    /**
     * Transformers chosen by the stored IMAGE_TRANSFORM index, 0 to 19 in this order; onCreate
     * instantiates the chosen class by reflection, so each needs a no-argument constructor. As a
     * field initializer, the list exists before onCreate reads it.
     */
    private ArrayList<ImageTransform> transformArrayList = new ArrayList<>(Arrays.asList(
            new ImageTransform(com.app.lyricism.utils.viewPagerTransformers.FadeOutTransformation.class, "Fade Out Transformation"),
            new ImageTransform(com.app.lyricism.utils.viewPagerTransformers.PopTransformation.class, "Pop Transformation"),
            new ImageTransform(ParallaxPageTransformer.class, "Parallax Page Transformer"),
            new ImageTransform(com.app.lyricism.utils.viewPagerTransformers.DefaultTransformer.class, "Default Transformer"),
            new ImageTransform(AccordionTransformer.class, "Accordion Transformer"),
            new ImageTransform(BackgroundToForegroundTransformer.class, "Background To Foreground Transformer"),
            new ImageTransform(DepthPageTransformer.class, "DepthPage Transformer"),
            new ImageTransform(ForegroundToBackgroundTransformer.class, "Foreground To Background Transformer"),
            new ImageTransform(CubeInTransformer.class, "Cube In Transformer"),
            new ImageTransform(CubeOutTransformer.class, "Cube Out Transformer"),
            new ImageTransform(FlipHorizontalTransformer.class, "Flip Horizontal Transformer"),
            new ImageTransform(FlipVerticalTransformer.class, "Flip Vertical Transformer"),
            new ImageTransform(RotateDownTransformer.class, "Rotate Down Transformer"),
            new ImageTransform(RotateUpTransformer.class, "Rotate Up Transformer"),
            new ImageTransform(StackTransformer.class, "Stack Transformer"),
            new ImageTransform(TabletTransformer.class, "Tablet Transformer"),
            new ImageTransform(ZoomInTransformer.class, "Zoom In Transformer"),
            new ImageTransform(ZoomOutTranformer.class, "Zoom Out Transformer"),
            new ImageTransform(ZoomOutSlideTransformer.class, "Zoom Out Slide Transformer"),
            new ImageTransform(DrawFromBackTransformer.class, "Draw From Back Transformer")
    ));


    /**
     * Page the pager is set to whenever a new adapter is attached.
     */
    private int selectedPage = 0;

    @Override
    public void onResume() {
        super.onResume();
        // Restarts the run only when onStop has paused it (OnPauseStatus false), a name has been
        // chosen (SaveFilePath set), the service has not been started from here (mBackBoolean
        // true) and no service is marked as running. The run starts again from the first slide, so
        // frames are captured anew from Image-0.
        if (!PrefsUtil.with(SaveVideoActivity.this).readBooleanWithDefaultValue(PrefsUtil.FLAG_BACKGROUND_SERVICE,false)){
            if (mBackBoolean){
                if (SaveFilePath!=null) {
                    if (!OnPauseStatus) {
                        try {
                            OnPauseStatus = true;
                            Frame_FLAG = true;
                            startCapture = true;
                            runHandler();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Until the service is started, leaving the screen abandons the run: OnPauseStatus false
        // stops both runnables, their queued posts are removed, and the counters and first
        // progress bar go back to zero so onResume can start over.
        if (!PrefsUtil.with(this).readBooleanWithDefaultValue(PrefsUtil.FLAG_BACKGROUND_SERVICE,false)) {
            if (mBackBoolean) {
                try {
                    OnPauseStatus = false;
                    if (handler != null && runnable != null) {
                        handler.removeCallbacks(runnable);
                    }
                    if (handlerScreenShot != null && runnablescreenshot != null) {
                        handlerScreenShot.removeCallbacks(runnablescreenshot);
                    }
                    if (textViews != null && textViews[0] != null) {
                        textViews[0].clearAnimation();
                        if (textViews.length > 1 && textViews[1] != null) {
                            textViews[1].clearAnimation();
                            if (textViews.length > 2 && textViews[2] != null) {
                                textViews[2].clearAnimation();
                                if (textViews.length > 3 && textViews[3] != null) {
                                    textViews[3].clearAnimation();
                                    if (textViews.length > 4 && textViews[4] != null) {
                                        textViews[4].clearAnimation();
                                    }
                                }
                            }
                        }
                    }
                    //Reset All Value
                    countSlide = 0;
                    // With IMG_position back at zero, the next run writes from Image-0.jpg again.
                    countProgress = 0;
                    IMG_position = 0;
                    binding.progressBar.setProgress(0);
                    binding.tvEffects.setText("(0%)");

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registerReceiver call in initViews; a receiver left registered would leak
        // the destroyed activity.
        unregisterReceiver(broadcastReceiver);
    }

    /**
     * mSaveBoolean is set when Done is pressed, mnonSaveBoolean when the slide run finishes first,
     * and mBackBoolean is true until the service is started. startCapture starts frame capture on
     * the next slide.
     */
    private Boolean mSaveBoolean = false,mnonSaveBoolean = false,mBackBoolean = true;
    private Boolean startCapture = true;
    @Override
    public void onBackPressed() {
        // OnBackPress starts false, and while it is false the back key does nothing on this
        // screen; when it is true, back opens MainActivity and finishes this one.
        if(OnBackPress){
            super.onBackPressed();
            System.gc();
            startActivity(new Intent(context,MainActivity.class));
            finish();
        }
    }
}
