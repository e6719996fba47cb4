/*
 * Plays a timed lyric slideshow over eight images from the folder stored under
 * PrefsUtil.IMAGES_PATH while the selected audio plays. A Runnable posted on a main-thread Handler
 * shows the next page every 3500 ms, rebuilds the lyric TextViews through Utils, and picks a text
 * animation from the theme and text-direction values in PrefsUtil; it stops after the last page.
 * The runnable reads preferences on every tick, so the theme, font, color, transition and
 * direction pickers write their choice there and restart the cycle with removeHandler followed by
 * runHandler. The Next buttons offer a rewarded video, and the way that flow ends decides the
 * hideWaterMark extra sent to SaveVideoActivity.
 */
package com.app.lyricism.activities;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.app.lyricism.R;
import com.app.lyricism.adapters.ImageTransformAdapter;
import com.app.lyricism.adapters.ThemeAdepter;
import com.app.lyricism.databinding.ActivityVideoEditingBinding;
import com.app.lyricism.databinding.DialogImageTransformBinding;
import com.app.lyricism.dialogs.FontDialog;
import com.app.lyricism.models.ImageTransform;
import com.app.lyricism.utils.BubbleFlag;
import com.app.lyricism.utils.CommonUtils;
import com.app.lyricism.utils.PrefsUtil;
import com.app.lyricism.utils.Utils;
import com.app.lyricism.utils.animations.Techniques;
import com.app.lyricism.utils.animations.YoYo;
import com.app.lyricism.utils.colorPickerDialog.ColorEnvelope;
import com.app.lyricism.utils.colorPickerDialog.ColorEnvelopeListener;
import com.app.lyricism.utils.colorPickerDialog.ColorPickerDialog;
import com.app.lyricism.utils.targetView.TargetClass;
import com.app.lyricism.utils.viewPagerTransformers.AccordionTransformer;
import com.app.lyricism.utils.viewPagerTransformers.BackgroundToForegroundTransformer;
import com.app.lyricism.utils.viewPagerTransformers.CubeInTransformer;
import com.app.lyricism.utils.viewPagerTransformers.CubeOutTransformer;
import com.app.lyricism.utils.viewPagerTransformers.DefaultTransformer;
import com.app.lyricism.utils.viewPagerTransformers.DepthPageTransformer;
import com.app.lyricism.utils.viewPagerTransformers.DrawFromBackTransformer;
import com.app.lyricism.utils.viewPagerTransformers.FadeOutTransformation;
import com.app.lyricism.utils.viewPagerTransformers.FlipHorizontalTransformer;
import com.app.lyricism.utils.viewPagerTransformers.FlipVerticalTransformer;
import com.app.lyricism.utils.viewPagerTransformers.ForegroundToBackgroundTransformer;
import com.app.lyricism.utils.viewPagerTransformers.ParallaxPageTransformer;
import com.app.lyricism.utils.viewPagerTransformers.PopTransformation;
import com.app.lyricism.utils.viewPagerTransformers.RotateDownTransformer;
import com.app.lyricism.utils.viewPagerTransformers.RotateUpTransformer;
import com.app.lyricism.utils.viewPagerTransformers.StackTransformer;
import com.app.lyricism.utils.viewPagerTransformers.TabletTransformer;
import com.app.lyricism.utils.viewPagerTransformers.ZoomInTransformer;
import com.app.lyricism.utils.viewPagerTransformers.ZoomOutSlideTransformer;
import com.app.lyricism.utils.viewPagerTransformers.ZoomOutTranformer;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * Serves as its own listener for view clicks, transition picks, theme picks and font picks, so
 * each picker hands its result straight to a method of this class.
 */
public class VideoEditingActivity extends AppCompatActivity implements View.OnClickListener, ImageTransformAdapter.OnSelectImageTransformListener,
        ThemeAdepter.OnSelectThemeListener, FontDialog.OnFontSelectListerer {
    /**
     * Created by setContentView in onCreate before initViews runs, because initViews reads
     * binding.rlToolbarContent.
     */
    private ActivityVideoEditingBinding binding;
    /**
     * Inflated once in initViews and reused each time the transition dialog opens;
     * imageTransformDialog only attaches a fresh adapter to its RecyclerView.
     */
    private DialogImageTransformBinding dialogImageTransformBinding;
    /**
     * Fixed at eight pages; the runnable compares mSelectedItem with its count to know when the
     * last page has been shown.
     */
    private PageAdapter mAdapter;
    private View view;
    /**
     * Set to this activity in initViews, so initViews must run before onCreate loads the
     * animations with it.
     */
    private Context context;
    /**
     * Created lazily in runHandler and released by removeHandler, onStop and onPause; the field
     * keeps the released object, and runHandler's catch of IllegalStateException builds a new
     * player when the held one cannot seek or start.
     */
    private MediaPlayer mediaPlayer;
    /**
     * Obtained and loaded in initViews, shown from freeMemory, and tied to the activity lifecycle
     * through pause, resume and destroy.
     */
    private RewardedVideoAd mRewardedVideoAd;
    /**
     * Loaded once in onCreate; getTextEffect starts the same Animation instance on several lyric
     * views at once.
     */
    private Animation Sanimation, LeftSwipe, RightSwipe, enter_anim_rtl, exit_anim_rtl, shake, cycle, head_in, head_come_left,
            hand_come_right, arrow_fadein_out;
    /**
     * Lyric views of the current page as returned by Utils.getAllLyricsArray; every loop over it
     * touches at most the first five entries and stops at the first missing one.
     */
    private TextView[] textViews;
    /**
     * Built once in initViews with a transparent window and full width; imageTransformDialog shows
     * it and OnSelectImageTransform dismisses it.
     */
    private Dialog imageTransformDialog;
    /**
     * While Frame_FLAG is true the runnable keeps advancing pages; it turns false after the last
     * page. swipeToggle decides whether the swipe effect slides right (true) or left next.
     */
    private Boolean Frame_FLAG = true, swipeToggle = true;
    private Boolean aPlayPauseBoolean = true;
    private int delay = 3500;
    /**
     * The list index is the position OnSelectImageTransform receives, stores as IMAGE_TRANSFORM
     * and uses to create the transformer through newInstance, so each listed class needs an
     * accessible no-argument constructor. Index 0 matches the FadeOutTransformation that onCreate
     * installs.
     */
    private ArrayList<ImageTransform> transformArrayList = new ArrayList<>(
            Arrays.asList(
                    new ImageTransform(FadeOutTransformation.class, "Fade Out Transformation"),
                    new ImageTransform(PopTransformation.class, "Pop Transformation"),
                    new ImageTransform(ParallaxPageTransformer.class, "Parallax Page Transformer"),
                    new ImageTransform(DefaultTransformer.class, "Default Transformer"),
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
            )
    );
    private int VIDEO_HEIGHT = 1280, VIDEO_WIDTH = 720;
    /**
     * Created with the thread that builds the activity, so its callbacks run on the main thread;
     * removeHandler swaps in a new instance after clearing this one.
     */
    private Handler handler = new Handler();
    private Boolean mPlaypause = true;
    /**
     * Index of the page the next tick shows. The runnable reads it and then increments it, so
     * after a tick it is one past the page on screen.
     */
    private int mSelectedItem = 0;
    private ArrayList<String> patharray = new ArrayList<String>();
    /**
     * One slideshow tick. With eight pages and a first post after 100 ms, ticks show pages 0 to 7
     * at 0.1 s, 3.6 s, 7.1 s and so on; on the eighth tick mSelectedItem reaches 8, equals
     * getCount, and the chain ends about 24.6 s after the start.
     */
    private Runnable runnable = new Runnable() {
        public void run() {
            try {
                // Stops any animation still running on the previous lyric views before they are
                // removed and replaced below.
                if (textViews != null || textViews[0] != null) {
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
                // With Frame_FLAG false the tick only resets swipeToggle and does not repost,
                // which ends the chain.
                if (Frame_FLAG) {
                    // Post-increment: with mSelectedItem at 3, page 3 is shown and the field
                    // becomes 4.
                    int currentPos = mSelectedItem++;
                    // Smooth scrolling lets the installed page transformer animate the change.
                    binding.container.setCurrentItem(currentPos, true);
                    // Clears the overlay so the previous page's lyric views do not stay under the
                    // new ones.
                    if (binding.rlText.getChildCount() > 0) {
                        binding.rlText.removeAllViews();
                        binding.rlText.removeAllViewsInLayout();
                    }
                    if (textViews != null || textViews[0] != null) {
                        textViews[0].setVisibility(View.GONE);
                        if (textViews.length > 1 && textViews[1] != null) {
                            textViews[1].setVisibility(View.GONE);
                            if (textViews.length > 2 && textViews[2] != null) {
                                textViews[2].setVisibility(View.GONE);
                            }
                        }
                    }

                    textViews = new TextView[2];
                    // Builds the lyric views for mSelectedItem - 1, which after the increment is
                    // the page just scrolled to; 18.0F is the text size argument passed to Utils.
                    textViews = Utils.getAllLyricsArray(VideoEditingActivity.this, binding.rlText, mSelectedItem - 1, 18.0F);
                    // Makes the new views visible before the entrance effect starts on them.
                    if (textViews != null || textViews[0] != null) {
                        textViews[0].setVisibility(View.VISIBLE);
                        if (textViews.length > 1 && textViews[1] != null) {
                            textViews[1].setVisibility(View.VISIBLE);
                            if (textViews.length > 2 && textViews[2] != null) {
                                textViews[2].setVisibility(View.VISIBLE);
                            }
                        }
                    }

                    // Reads the preferences on every tick, so a theme or direction written by a
                    // click handler takes effect from the next tick on.
                    int selectTheme = PrefsUtil.with(VideoEditingActivity.this).
                            readIntWithDefaultValue(PrefsUtil.THEME_SELECT, 0);

                    int imageTransform = PrefsUtil.with(VideoEditingActivity.this).
                            readIntWithDefaultValue(PrefsUtil.IMAGE_TRANSFORM, 0);

                    int textDirection = PrefsUtil.with(VideoEditingActivity.this).
                            readIntWithDefaultValue(PrefsUtil.TEXT_DIRECTION, 0);

                    // Consulted only when theme 1 is combined with direction 0, to choose between
                    // the two slide-in sides.
                    boolean aBolleanLeftRightHdn = PrefsUtil.with(VideoEditingActivity.this).readBoolean(PrefsUtil.BOOLEAN_LEFT_RIGHT);
                    // Theme 0 fades the text in for every direction; a direction outside 0 to 5
                    // starts no effect.
                    if (selectTheme == 0) {
                        if (textDirection == 0) {
                            if (aBolleanLeftRightHdn) {
                                getTextEffect(0);
                            } else {
                                getTextEffect(0);
                            }
                        } else if (textDirection == 1) {
                            getTextEffect(0);
                        } else if (textDirection == 2) {
                            getTextEffect(0);
                        } else if (textDirection == 3) {
                            getTextEffect(0);
                        } else if (textDirection == 4) {
                            getTextEffect(0);
                        } else if (textDirection == 5) {
                            getTextEffect(0);
                        }
                    } else if (selectTheme == 1) {
                        // Theme 1 picks a slide-in side from the direction: 1 and 3 give effect 1
                        // (head_come_left on odd views), 2, 4 and 5 give effect 2
                        // (hand_come_right), and 0 follows the stored left/right flag.
                        if (textDirection == 0) {
                            if (aBolleanLeftRightHdn) {
                                getTextEffect(1);
                            } else {
                                getTextEffect(2);
                            }
                        } else if (textDirection == 1) {
                            getTextEffect(1);
                        } else if (textDirection == 2) {
                            getTextEffect(2);
                        } else if (textDirection == 3) {
                            getTextEffect(1);
                        } else if (textDirection == 4) {
                            getTextEffect(2);
                        } else if (textDirection == 5) {
                            getTextEffect(2);
                        }
                    } else if (selectTheme == 2) {
                        // Themes 2 to 5 ignore direction and use effects 3 to 6 in order; a theme
                        // value that matches no branch shows the text with no entrance effect.
                        getTextEffect(3);
                    } else if (selectTheme == 3) {
                        getTextEffect(4);
                    } else if (selectTheme == 4) {
                        getTextEffect(5);
                    } else if (selectTheme == 5) {
                        getTextEffect(6);
                    }

                    // After page 7, mSelectedItem is 8 and equals getCount, so it resets to 0 and
                    // Frame_FLAG turns false; the ticks stop without a repost.
                    if (mSelectedItem == mAdapter.getCount()) {
                        mSelectedItem = 0;
                        Frame_FLAG = false;
                    } else {
                        // Reposts the same runnable; the interval is fixed at 3500 ms.
                        handler.postDelayed(this, 3500L);
                    }
                } else {
                    // Resets the swipe state so a later run starts with a right swipe.
                    swipeToggle = true;
                }
            } catch (Exception e) {
                // Any exception before the repost ends the chain for this run, since postDelayed
                // is not reached.
                e.printStackTrace();
            }
        }
    };
    /**
     * Initial pager page set in onCreate; it stays 0 in this class.
     */
    private int selectedPage = 0;

    /**
     * Supplies eight PlaceholderFragment pages. With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only
     * the page on screen is resumed, and pages out of range are destroyed and rebuilt from their
     * arguments.
     */
    private final class PageAdapter extends FragmentStatePagerAdapter {
        private Context context;

        /**
         * The context is the activity; each fragment casts it to VideoEditingActivity to decode
         * its image.
         */
        PageAdapter(Context context, FragmentManager fm) {
            super(fm, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
            this.context = context;
        }

        /**
         * Stores a 1-based position; page 0 gets 1 and loads strings[0], "0.jpg".
         */
        @Override
        public Fragment getItem(int position) {
            Bundle arguments = new Bundle();
            arguments.putInt(PlaceholderFragment.EXTRA_POSITION, position + 1);
            PlaceholderFragment fragment = new PlaceholderFragment(context);
            fragment.setArguments(arguments);
            return fragment;
        }

        /**
         * Must not exceed the eight names in PlaceholderFragment.strings: page 8 would store 9 and
         * index strings[8], the exception would be caught and the page would stay blank. The
         * runnable also uses this count as its stop point.
         */
        @Override
        public int getCount() {
            return 8;
        }
    }

    /**
     * Static so the fragment manager can recreate it through the public no-argument constructor;
     * in that case context starts null and onCreateView falls back to the hosting activity.
     */
    public static class PlaceholderFragment extends Fragment {
        /**
         * Argument key for the 1-based page number set in getItem.
         */
        private static final String EXTRA_POSITION = "EXTRA_POSITION";
        /**
         * Must be a VideoEditingActivity, because onCreateView casts it to call getBitmap.
         */
        private Context context;

        public PlaceholderFragment() {
        }

        /**
         * Used by PageAdapter.getItem to hand over the activity before the page is attached.
         */
        PlaceholderFragment(Context context) {
            this.context = context;
        }

        /**
         * File names inside the IMAGES_PATH folder; a page with stored position p loads strings[p
         * - 1].
         */
        String[] strings = new String[]{
                "0.jpg",
                "1.jpg",
                "2.jpg",
                "3.jpg",
                "4.jpg",
                "5.jpg",
                "6.jpg",
                "7.jpg",
        };

        /**
         * Inflates one pager page and fills its image view with the page's picture decoded from
         * disk. Position 3 builds the path IMAGES_PATH + "/" + "2.jpg". Decoding failures are
         * caught, so a bad file gives a page with no image rather than a crash.
         */
        @Override
        public View onCreateView(LayoutInflater layoutInflater, final ViewGroup viewGroup, Bundle bundle) {
            final int position = getArguments().getInt(EXTRA_POSITION);
            // A page the pager restored was made by the no-arg constructor.
            if (context == null) context = getActivity();
            final RelativeLayout rootView = (RelativeLayout) layoutInflater.inflate(R.layout.item_viewpager, viewGroup, false);
            final AppCompatImageView imgView = rootView.findViewById(R.id.imageView);

            // Asks the VM for a collection before decoding a full-size bitmap.
            System.gc();
            try {
                StringBuilder bitmaftPath = new StringBuilder();
                bitmaftPath.append(PrefsUtil.with(context).readString(PrefsUtil.IMAGES_PATH));
                bitmaftPath.append("/");
                bitmaftPath.append(strings[position - 1]);
                bitmaftPath.toString();
                // Decodes through the activity so every page uses the same ARGB_8888 decoding in
                // getBitmap.
                Bitmap bitmap = ((VideoEditingActivity) context).getBitmap(bitmaftPath.toString());
                bitmaftPath.toString();

                // A null bitmap from a missing or unreadable file leaves the image view empty.
                imgView.setImageBitmap(bitmap);

            } catch (Exception e) {
                e.printStackTrace();
            }
            return rootView;
        }
    }

    /**
     * Decodes the whole file at full resolution with no sampling, at four bytes per pixel; a 720 x
     * 1280 image takes 720 * 1280 * 4 = 3,686,400 bytes. Returns null when the file cannot be
     * opened or decoded, since exceptions are caught and decodeStream yields null on bad data.
     */
    public Bitmap getBitmap(String imgPath) {
        Bitmap image = null;
        File imgFile = null;
        try {
            imgFile = new File(imgPath);
            BitmapFactory.Options options = new BitmapFactory.Options();
            // ARGB_8888 keeps full color and alpha at four bytes per pixel.
            options.inPreferredConfig = Bitmap.Config.ARGB_8888;
            InputStream iStream = new FileInputStream(imgFile);
            image = BitmapFactory.decodeStream(iStream, null, options);
            iStream.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return image;
    }

    /**
     * Sets the window flags and night mode first, builds the binding and dialogs, then loads
     * animations, lyrics and the pager and starts playback. The night mode is applied before
     * super.onCreate so this activity is created in that mode.
     */
    @SuppressLint("WrongConstant")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Lets the layout draw under the now-transparent status bar; initViews then offsets the
        // toolbar by the display cutout.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        if (CommonUtils.isNightModeEnabled(this)) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
        } else {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        }
        super.onCreate(savedInstanceState);
        // The binding has to exist before initViews, which reads views from it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_video_editing, null);

        // Must run before the animation loads below, because it sets the context they use.
        initViews();

        // Replaces the empty list created with the field by the list passed in under the
        // "patharray" extra.
        patharray = getIntent().getStringArrayListExtra("patharray");

        RightSwipe = AnimationUtils.loadAnimation(context, R.anim.swipe_right);
        LeftSwipe = AnimationUtils.loadAnimation(context, R.anim.swipe_left);
        enter_anim_rtl = AnimationUtils
                .loadAnimation(context, R.anim.enter_anim_rtl);
        exit_anim_rtl = AnimationUtils.loadAnimation(context, R.anim.exit_anim_rtl);
        shake = AnimationUtils.loadAnimation(context, R.anim.shake);
        head_in = AnimationUtils.loadAnimation(context, R.anim.head_in);
        head_come_left = AnimationUtils.loadAnimation(context, R.anim.hand_come_left);
        hand_come_right = AnimationUtils.loadAnimation(context, R.anim.hand_come_right);
        arrow_fadein_out = AnimationUtils.loadAnimation(context, R.anim.arrow_fadein_out);

        // Shows the theme-button hint once, then clears the stored flag so later visits skip it.
        if (PrefsUtil.getUserHint(this, "9")) {
            TargetClass.getLyricalThemeTargetView(this, binding.rlTheme);
            PrefsUtil.setUserHint(VideoEditingActivity.this, "9", false);
        }

        BitmapFactory.Options bitmap_options = new BitmapFactory.Options();
        // Decodes the first image and recycles it at once; decodeFile returns null for a missing
        // or undecodable file, so this line needs 0.jpg to be present in the folder.
        BitmapFactory.decodeFile(PrefsUtil.with(context).readString(PrefsUtil.IMAGES_PATH) + "/0.jpg", bitmap_options).recycle();

        // Utils.setLyrics runs before the first getAllLyricsArray call below, and the default font
        // goes into the static Utils.Stypeface, which OnSelectFont later replaces.
        Utils.setLyrics();
        Utils.Stypeface = Typeface.createFromAsset(getAssets(), "fonts/default_font.ttf");

        // Builds the lyric views for page 0 now; the first tick removes and rebuilds them.
        textViews = Utils.getAllLyricsArray(VideoEditingActivity.this, binding.rlText, mSelectedItem, 18f);
        // The adapter keeps the activity as context, which every page casts back to this class.
        mAdapter = new PageAdapter(context, getSupportFragmentManager());

        // Matches index 0 of transformArrayList and the IMAGE_TRANSFORM value 0 that initViews
        // writes; reverse drawing order is off here, while OnSelectImageTransform turns it on.
        binding.container.setPageTransformer(false, new FadeOutTransformation());
        binding.container.setAdapter(mAdapter);
        binding.container.setCurrentItem(selectedPage);

        // Starts audio and the first tick 100 ms later; the adapter must be set first, since the
        // tick scrolls the pager and compares with its count.
        runHandler();

        // Six theme images in list order; the adapter reports a tapped position to OnSelectTheme,
        // which stores it as THEME_SELECT.
        ArrayList<Integer> drawables = new ArrayList<>();
        drawables.add(R.drawable.theme_1);
        drawables.add(R.drawable.theme_2);
        drawables.add(R.drawable.theme_3);
        drawables.add(R.drawable.theme_4);
        drawables.add(R.drawable.theme_5);
        drawables.add(R.drawable.theme_6);
        binding.rvThemes.setLayoutManager(new LinearLayoutManager(VideoEditingActivity.this, LinearLayoutManager.HORIZONTAL, false));
        binding.rvThemes.setAdapter(new ThemeAdepter(drawables, getApplicationContext(), this));

        // Every control routes to onClick, which tells them apart by view id.
        binding.rlColor.setOnClickListener(this);
        binding.rlTextColor.setOnClickListener(this);
        binding.rlStyle.setOnClickListener(this);
        binding.rlPosition.setOnClickListener(this);
        binding.ivBack.setOnClickListener(this);
        binding.ivNext.setOnClickListener(this);
        binding.ivThemeBack.setOnClickListener(this);
        binding.ivTextDirectionBack.setOnClickListener(this);
        binding.rlDirectionRandom.setOnClickListener(this);
        binding.rlDirectionTopLeft.setOnClickListener(this);
        binding.rlDirectionTopRight.setOnClickListener(this);
        binding.rlDirectionBottomLeft.setOnClickListener(this);
        binding.rlDirectionBottomRight.setOnClickListener(this);
        binding.rlDirectionCenter.setOnClickListener(this);
        binding.rlTheme.setOnClickListener(this);
        binding.rlImageTransform.setOnClickListener(this);
        binding.ivPlayPause.setOnClickListener(this);
    }

    /**
     * Prepares the toolbar margin, the rewarded ad, the reusable transition dialog and default
     * preferences. It runs on every creation, so THEME_SELECT and IMAGE_TRANSFORM start at 0 each
     * time, while TEXT_DIRECTION keeps its stored value.
     */
    private void initViews() {
        context = VideoEditingActivity.this;
        // Pushes the toolbar below a display cutout, since the window lays out under the status
        // bar.
        CommonUtils.setMarginTopAccordingDisplayCutout(VideoEditingActivity.this, binding.rlToolbarContent, CommonUtils.convertDpToPixel(28f), context.getResources().getDimensionPixelOffset(R.dimen._5sdp));

        // Loading starts here so the ad may be ready by the time a Next button calls freeMemory,
        // which checks isLoaded.
        mRewardedVideoAd = MobileAds.getRewardedVideoAdInstance(context);
        loadRewardedVideoAd();

        imageTransformDialog = new Dialog(context);
        dialogImageTransformBinding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.dialog_image_transform, null, false);
        // The title feature must be requested before setContentView on the dialog.
        imageTransformDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        imageTransformDialog.setCancelable(true);
        imageTransformDialog.setContentView(dialogImageTransformBinding.getRoot());
        Window window = imageTransformDialog.getWindow();
        // Transparent background and full width let the dialog layout draw its own frame across
        // the screen.
        imageTransformDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

        // Resets the stored theme and transition so each visit starts with theme 0 and the fade
        // transition installed in onCreate.
        PrefsUtil.with(context).write(PrefsUtil.THEME_SELECT, 0);
        PrefsUtil.with(context).write(PrefsUtil.IMAGE_TRANSFORM, 0);
    }

    /**
     * Starts the entrance effect chosen by the runnable on up to five lyric views. 0 fades in for
     * 2500 ms; 1 alternates head_in and head_come_left; 2 alternates head_in and hand_come_right;
     * 3 plays arrow_fadein_out on all; 4 swipes them all one way per call; 5 plays a 700 ms rubber
     * band. Other values do nothing.
     */
    private void getTextEffect(int position) {
        if (position == 0) {
            if (textViews != null || textViews[0] != null) {
                // 2500 ms ends the fade 1000 ms before the 3500 ms tick moves to the next page.
                YoYo.with(Techniques.FadeIn).duration(2500).playOn((textViews[0]));
                if (textViews.length > 1 && textViews[1] != null) {
                    YoYo.with(Techniques.FadeIn).duration(2500).playOn((textViews[1]));
                    if (textViews.length > 2 && textViews[2] != null) {
                        YoYo.with(Techniques.FadeIn).duration(2500).playOn((textViews[2]));
                        if (textViews.length > 3 && textViews[3] != null) {
                            YoYo.with(Techniques.FadeIn).duration(2500).playOn((textViews[3]));
                            if (textViews.length > 4 && textViews[4] != null) {
                                YoYo.with(Techniques.FadeIn).duration(2500).playOn((textViews[4]));
                            }
                        }
                    }
                }
            }
        } else if (position == 1) {
            if (textViews != null || textViews[0] != null) {
                // Even-indexed views use head_in and odd ones head_come_left, so lines enter from
                // alternating styles.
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
        } else if (position == 2) {
            if (textViews != null || textViews[0] != null) {
                // Same pattern as effect 1, with odd-indexed views entering by hand_come_right
                // instead.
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
        } else if (position == 3) {
            if (textViews != null || textViews[0] != null) {
                // All views share the one arrow_fadein_out instance.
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
        } else if (position == 4) {
            // alternate between right and left swipe on every call
            if (swipeToggle) {
                // Flipped before animating, so three ticks in a row give right, left, right;
                // runHandler resets it to true so each run starts rightward.
                swipeToggle = false;
                if (textViews != null || textViews[0] != null) {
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
                // Left swipe on this tick; the flag set to true makes the next tick swipe right.
                swipeToggle = true;
                if (textViews != null || textViews[0] != null) {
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
        } else if (position == 5) {
            if (textViews != null || textViews[0] != null) {
                // 700 ms keeps the rubber band short against the 3500 ms page interval.
                YoYo.with(Techniques.RubberBand).duration(700).playOn((textViews[0]));
                if (textViews.length > 1 && textViews[1] != null) {
                    YoYo.with(Techniques.RubberBand).duration(700).playOn((textViews[1]));
                    if (textViews.length > 2 && textViews[2] != null) {
                        YoYo.with(Techniques.RubberBand).duration(700).playOn((textViews[2]));
                        if (textViews.length > 3 && textViews[3] != null) {
                            YoYo.with(Techniques.RubberBand).duration(700).playOn((textViews[3]));
                            if (textViews.length > 4 && textViews[4] != null) {
                                YoYo.with(Techniques.RubberBand).duration(700).playOn((textViews[4]));
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Starts an asynchronous load of the rewarded ad using the unit id from string resources;
     * freeMemory later checks isLoaded rather than waiting for it.
     */
    private void loadRewardedVideoAd() {
        MobileAds.setRequestConfiguration(MobileAds.getRequestConfiguration().toBuilder().build());

        AdRequest adRequest = new AdRequest.Builder().build();
        mRewardedVideoAd.loadAd(context.getResources().getString(R.string.rewarded_ad), adRequest);
    }

    /**
     * Asks whether to watch a rewarded video to remove the watermark, then opens SaveVideoActivity
     * with the stored theme, direction and left/right flag. Only a completed video sends
     * hideWaterMark true; declining, an ad that is not loaded, a failed load or closing before the
     * end all send false.
     */
    public void freeMemory() {
        final AlertDialog.Builder alert1 = new AlertDialog.Builder(context);
        alert1.setTitle("Remove Water Mark");
        alert1.setMessage("If you want to remove water mark, you will need to see full rewarded video without close");
        alert1.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(final DialogInterface dialog, int whichButton) {
                dialog.dismiss();
                // isLoaded stays false until the load started in initViews succeeds, so a fast tap
                // or a failed load skips straight to the save screen with the watermark.
                if (mRewardedVideoAd.isLoaded()) {
                    mRewardedVideoAd.show();
                    mRewardedVideoAd.setRewardedVideoAdListener(new RewardedVideoAdListener() {
                        // Set only by onRewardedVideoCompleted; the close callback checks it so
                        // the save screen is opened once per watched video.
                        private boolean rewarded = false;

                        @Override
                        public void onRewardedVideoAdLoaded() {

                        }

                        @Override
                        public void onRewardedVideoAdOpened() {

                        }

                        @Override
                        public void onRewardedVideoStarted() {

                        }

                        // Closing before the video ends opens the save screen with the watermark
                        // kept.
                        @Override
                        public void onRewardedVideoAdClosed() {
                            // A watched video has already opened the save screen without the
                            // watermark.
                            if (rewarded) return;
                            try {
                                // Asks the VM to finalize and collect before the save screen
                                // starts.
                                System.runFinalization();
                                Runtime.getRuntime().gc();
                                System.gc();
                                // Each setFlags call replaces the flags set before it, so the
                                // intent carries only FLAG_ACTIVITY_NEW_TASK.
                                startActivity(new Intent(context, SaveVideoActivity.class)
                                        .putExtra("SthemeSelect", PrefsUtil.with(context).readInt(PrefsUtil.THEME_SELECT))
                                        .putExtra("STextDirection", PrefsUtil.with(context).readInt(PrefsUtil.TEXT_DIRECTION))
                                        .putExtra("aBooleanLeftRight", PrefsUtil.with(context).readBoolean(PrefsUtil.BOOLEAN_LEFT_RIGHT))
                                        .putExtra("hideWaterMark", false)
                                        .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                        .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                                        .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                );
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onRewarded(RewardItem rewardItem) {

                        }

                        @Override
                        public void onRewardedVideoAdLeftApplication() {
                        }

                        // A failed load also opens the save screen with the watermark kept.
                        @Override
                        public void onRewardedVideoAdFailedToLoad(int i) {

                            try {
                                System.runFinalization();
                                Runtime.getRuntime().gc();
                                System.gc();
                                startActivity(new Intent(context, SaveVideoActivity.class)
                                        .putExtra("SthemeSelect", PrefsUtil.with(context).readInt(PrefsUtil.THEME_SELECT))
                                        .putExtra("STextDirection", PrefsUtil.with(context).readInt(PrefsUtil.TEXT_DIRECTION))
                                        .putExtra("aBooleanLeftRight", PrefsUtil.with(context).readBoolean(PrefsUtil.BOOLEAN_LEFT_RIGHT))
                                        .putExtra("hideWaterMark", false)
                                        .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                        .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                                        .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                );
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        // The only path that sends hideWaterMark true to the save screen.
                        @Override
                        public void onRewardedVideoCompleted() {

                            try {
                                rewarded = true;
                                // The ad object is destroyed here because the video has done its
                                // job; onDestroy destroys it again when the activity ends.
                                mRewardedVideoAd.destroy(VideoEditingActivity.this);
                                System.runFinalization();
                                Runtime.getRuntime().gc();
                                System.gc();
                                startActivity(new Intent(context, SaveVideoActivity.class)
                                        .putExtra("SthemeSelect", PrefsUtil.with(context).readInt(PrefsUtil.THEME_SELECT))
                                        .putExtra("STextDirection", PrefsUtil.with(context).readInt(PrefsUtil.TEXT_DIRECTION))
                                        .putExtra("aBooleanLeftRight", PrefsUtil.with(context).readBoolean(PrefsUtil.BOOLEAN_LEFT_RIGHT))
                                        .putExtra("hideWaterMark", true)
                                        .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                        .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                                        .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                );
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });

                } else {
                    // No ad is ready, so the save screen opens at once with the watermark kept.
                    try {
                        System.runFinalization();
                        Runtime.getRuntime().gc();
                        System.gc();
                        startActivity(new Intent(context, SaveVideoActivity.class)
                                .putExtra("SthemeSelect", PrefsUtil.with(context).readInt(PrefsUtil.THEME_SELECT))
                                .putExtra("STextDirection", PrefsUtil.with(context).readInt(PrefsUtil.TEXT_DIRECTION))
                                .putExtra("aBooleanLeftRight", PrefsUtil.with(context).readBoolean(PrefsUtil.BOOLEAN_LEFT_RIGHT))
                                .putExtra("hideWaterMark", false)
                                .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        );
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });

        // Declining goes straight to the save screen with the watermark kept.
        alert1.setNegativeButton("No", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {

                dialog.dismiss();

                try {

                    System.runFinalization();
                    Runtime.getRuntime().gc();
                    System.gc();
                    startActivity(new Intent(context, SaveVideoActivity.class)
                            .putExtra("SthemeSelect", PrefsUtil.with(context).readInt(PrefsUtil.THEME_SELECT))
                            .putExtra("STextDirection", PrefsUtil.with(context).readInt(PrefsUtil.TEXT_DIRECTION))
                            .putExtra("aBooleanLeftRight", PrefsUtil.with(context).readBoolean(PrefsUtil.BOOLEAN_LEFT_RIGHT))
                            .putExtra("hideWaterMark", false)
                            .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                            .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                            .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    );
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        // The dialog is built from scratch on each Next tap.
        AlertDialog alert = alert1.create();
        alert.show();
    }


    /**
     * Restarts the slideshow from page 0 and the audio from its beginning. An existing player is
     * rewound; otherwise one is created from SELECTED_AUDIO_PATH. When the audio finishes,
     * removeHandler stops the ticks and the play button comes back. MediaPlayer.create returns
     * null when the source cannot be prepared; the resulting exception is caught and the slides
     * run without sound.
     */
    public void runHandler() {
        try {
            // The first tick shows page 0 no matter where the pager was left.
            mSelectedItem = 0;
            swipeToggle = true;
            // Nothing here cancels earlier posts, so callers that restart the cycle run
            // removeHandler first; two chains would each increment mSelectedItem and skip pages.
            handler.postDelayed(runnable, 100);
            // Hidden during playback; the completion listener, onStop and onPause show it again.
            binding.ivPlayPause.setVisibility(View.INVISIBLE);
            try {
                if (mediaPlayer != null) {
                    // Rewinding keeps the audio in step with the slideshow restarting at page 0.
                    mediaPlayer.seekTo(0);
                    mediaPlayer.start();
                } else {
                    try {
                        mediaPlayer = MediaPlayer.create(context, Uri.parse(PrefsUtil.with(context).readString(PrefsUtil.SELECTED_AUDIO_PATH)));
                        mediaPlayer.start();
                        // Ends the slideshow with the audio: the ticks stop and the play button
                        // lets the user start over through callNewHandler.
                        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                            @Override
                            public void onCompletion(MediaPlayer mp) {
                                try {
                                    mPlaypause = !mPlaypause;
                                    try {
                                        removeHandler();
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    binding.ivPlayPause.setVisibility(View.VISIBLE);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        });
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } catch (IllegalStateException e) {
                e.printStackTrace();
                try {
                    // Reached when the held player cannot seek or start, as after a release; a
                    // fresh player replaces it with the same completion handling.
                    mediaPlayer = MediaPlayer.create(this, Uri.parse(PrefsUtil.with(context).readString(PrefsUtil.SELECTED_AUDIO_PATH)));
                    mediaPlayer.start();
                    mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                        @Override
                        public void onCompletion(MediaPlayer mp) {
                            try {
                                mPlaypause = !mPlaypause;
                                try {
                                    removeHandler();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                binding.ivPlayPause.setVisibility(View.VISIBLE);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Stops the slideshow and the audio. Cancelling the posts before replacing the Handler
     * matters, because the runnable reposts itself through the handler field. If mediaPlayer is
     * null the release throws, and the outer catch then skips the animation clearing.
     */
    public void removeHandler() {
        try {
            handler.removeCallbacks(runnable);
            // A null token removes every pending callback and message of this handler, not only
            // the runnable.
            handler.removeCallbacksAndMessages(null);
            // The new Handler is created on the calling thread, which is the main thread for every
            // caller in this class.
            handler = null;
            handler = new Handler();
            // The released player stays in the field, so the next runHandler recreates it through
            // its IllegalStateException branch.
            mediaPlayer.release();
            try {
                // Clears running text animations so views stopped mid-effect do not keep moving.
                if (textViews != null || textViews[0] != null) {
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
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Full restart used by the play button and the text color, font and direction pickers.
     * Re-setting the adapter makes the pager rebuild its pages and return to the first, then the
     * old chain and player are stopped and a new run begins.
     */
    public void callNewHandler() {
        try {
            Frame_FLAG = false;
            // Rebuilds the pages so they are laid out again from page 0 before the new run.
            binding.container.setAdapter(mAdapter);
            Frame_FLAG = true;
            try {
                // Must come before runHandler, because runHandler posts a new chain without
                // removing the old one.
                removeHandler();
            } catch (Exception e) {
                e.printStackTrace();
            }
            runHandler();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens the transition picker with a new adapter over the same list; a pick arrives in
     * OnSelectImageTransform.
     */
    private void imageTransformDialog() {
        LinearLayoutManager llm = new LinearLayoutManager(context,
                LinearLayoutManager.VERTICAL, false);
        dialogImageTransformBinding.recyclerView.setLayoutManager(llm);
        // Passing this activity as listener routes the tapped position to OnSelectImageTransform.
        ImageTransformAdapter adapter = new ImageTransformAdapter(context, transformArrayList, this);
        dialogImageTransformBinding.recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        imageTransformDialog.show();

    }

    /**
     * Dispatches every control by view id. Pickers that change what the slideshow shows write a
     * preference and restart the cycle; panel buttons only swap which bottom panel is visible.
     */
    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        // Read once per click; only the Next branches use it, to pick Sanimation.
        int textDirectionFlag = PrefsUtil.with(context).readInt(PrefsUtil.TEXT_DIRECTION);
        // Stops playback and ticks before the activity finishes.
        if (viewId == binding.ivBack.getId()) {
            try {
                removeHandler();
            } catch (Exception e) {
                e.printStackTrace();
            }
            finish();
        } else if (viewId == binding.ivNext.getId()) {
            // Directions 1, 3 and 5 map to the right swipe and 2 and 4 to the left; any other
            // value clears Sanimation. The slideshow is then stopped before the watermark dialog
            // opens.
            if (textDirectionFlag == 1 || textDirectionFlag == 3 || textDirectionFlag == 5) {
                Sanimation = RightSwipe;
            } else if (textDirectionFlag == 2 || textDirectionFlag == 4) {
                Sanimation = LeftSwipe;
            } else {
                Sanimation = null;
            }
            try {
                removeHandler();
            } catch (Exception e) {
                e.printStackTrace();
            }
            freeMemory();
        } else if (viewId == binding.rlPosition.getId()) {

            // Theme 3 runs effect 4, which slides by swipeToggle alone, so changing direction is
            // refused there.
            if (PrefsUtil.with(context).readInt(PrefsUtil.THEME_SELECT) != 3) {
                binding.llBottomContainer.setVisibility(View.GONE);
                binding.llTextDirectionAdapter.setVisibility(View.VISIBLE);
            } else {
                Toast.makeText(getApplicationContext(), "can't change text direction in this theme", Toast.LENGTH_SHORT).show();
            }
        } else if (viewId == binding.tvNext.getId()) {
            if (textDirectionFlag == 1 || textDirectionFlag == 3 || textDirectionFlag == 5) {
                Sanimation = RightSwipe;
            } else if (textDirectionFlag == 2 || textDirectionFlag == 4) {
                Sanimation = LeftSwipe;
            } else {
                Sanimation = null;
            }
            try {
                removeHandler();
            } catch (Exception e) {
                e.printStackTrace();
            }
            freeMemory();
        } else if (viewId == binding.ivTextDirectionBack.getId()) {
            try {
                binding.llTextDirectionAdapter.setVisibility(View.GONE);
                binding.llBottomContainer.setVisibility(View.VISIBLE);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (viewId == binding.ivThemeBack.getId()) {
            try {
                binding.llThemeAdapter.setVisibility(View.GONE);
                binding.llBottomContainer.setVisibility(View.VISIBLE);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (viewId == binding.rlImageTransform.getId()) {
            try {
                imageTransformDialog();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (viewId == binding.rlTheme.getId()) {
            try {
                binding.llBottomContainer.setVisibility(View.GONE);
                binding.llThemeAdapter.setVisibility(View.VISIBLE);
                aPlayPauseBoolean = false;
                // Opening the theme list resets the stored theme to 0 without restarting, so a
                // running cycle switches to the fade effect on its next tick.
                PrefsUtil.with(context).write(PrefsUtil.THEME_SELECT, 0);
                // The tick moves to that theme too.
                binding.rvThemes.getAdapter().notifyDataSetChanged();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (viewId == binding.ivPlayPause.getId()) {
            // The play button always restarts from page 0 rather than resuming.
            callNewHandler();
        } else if (viewId == binding.rlColor.getId()) {
            try {
                // Picks the text background color with the alpha slider off. The chosen color is
                // stored as is, and a copy with its alpha replaced goes to TEXT_BG_COLOR:
                // 0xFF3366CC becomes 0x803366CC. The cycle then restarts with the pager rebuilt
                // and the overlay cleared.
                ColorPickerDialog.Builder builder = new ColorPickerDialog.Builder(context, AlertDialog.THEME_DEVICE_DEFAULT_DARK)
                        .setTitle("Text Background Color")
                        .setPreferenceName("background")
                        .attachAlphaSlideBar(false)
                        .setPositiveButton("Done", new ColorEnvelopeListener() {
                            @Override
                            public void onColorSelected(ColorEnvelope envelope, boolean fromUser) {
                                try {
                                    PrefsUtil.with(context).write(PrefsUtil.COLOR, envelope.getColor());
                                    try {
                                        removeHandler();
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    // chosen color at half opacity
                                    PrefsUtil.with(context).write(PrefsUtil.TEXT_BG_COLOR, 0x80000000 | (envelope.getColor() & 0x00FFFFFF));
                                    // Same restart as callNewHandler, done inline with
                                    // removeHandler already called above and the overlay also
                                    // emptied.
                                    Frame_FLAG = false;
                                    binding.container.setAdapter(mAdapter);
                                    binding.rlText.removeAllViews();
                                    binding.rlText.removeAllViewsInLayout();
                                    Frame_FLAG = true;
                                    runHandler();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        })
                        .setNegativeButton(getString(R.string.cancel),
                                new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialogInterface, int i) {
                                        try {
                                            dialogInterface.dismiss();
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                                });
                // Shows a bubble over the selector with the flag_layout view.
                builder.getColorPickerView().setFlagView(new BubbleFlag(context, R.layout.flag_layout));
                builder.show();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (viewId == binding.rlTextColor.getId()) {
            try {
                ColorPickerDialog.Builder builder = new ColorPickerDialog.Builder(context, AlertDialog.THEME_DEVICE_DEFAULT_DARK)
                        .setTitle("Text Color")
                        .setPreferenceName("textcolor")
                        .setPositiveButton("Done", new ColorEnvelopeListener() {
                            @Override
                            public void onColorSelected(ColorEnvelope envelope, boolean fromUser) {
                                try {
                                    // Stores the text color and restarts so the lyric views are
                                    // rebuilt from page 0.
                                    PrefsUtil.with(context).write(PrefsUtil.TEXT_COLOR, envelope.getColor());
                                    callNewHandler();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        })
                        .setNegativeButton(getString(R.string.cancel),
                                new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialogInterface, int i) {
                                        try {
                                            dialogInterface.dismiss();
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                                });
                builder.getColorPickerView().setFlagView(new BubbleFlag(context, R.layout.flag_layout));
                builder.show();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (viewId == binding.rlStyle.getId()) {
            try {
                // The dialog reports the chosen typeface to OnSelectFont through this activity.
                FontDialog fontDialog = new FontDialog(context, this);
                fontDialog.show(getSupportFragmentManager(), "");
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (viewId == binding.rlDirectionCenter.getId()) {
            try {
                // Direction codes written by these buttons: random 0, top-left 1, center 2,
                // bottom-left 3, bottom-right 4, top-right 5. Only themes 0 and 1 read them in the
                // runnable, and each button restarts the cycle and closes the direction panel.
                PrefsUtil.with(context).write(PrefsUtil.TEXT_DIRECTION, 2);
                callNewHandler();
                binding.llTextDirectionAdapter.setVisibility(View.GONE);
                binding.llBottomContainer.setVisibility(View.VISIBLE);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (viewId == binding.rlDirectionRandom.getId()) {
            try {
                // Random is stored as 0, which in theme 1 defers to the stored left/right flag.
                PrefsUtil.with(context).write(PrefsUtil.TEXT_DIRECTION, 0);
                callNewHandler();
                binding.llTextDirectionAdapter.setVisibility(View.GONE);
                binding.llBottomContainer.setVisibility(View.VISIBLE);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (viewId == binding.rlDirectionTopLeft.getId()) {
            try {
                PrefsUtil.with(context).write(PrefsUtil.TEXT_DIRECTION, 1);
                callNewHandler();
                binding.llTextDirectionAdapter.setVisibility(View.GONE);
                binding.llBottomContainer.setVisibility(View.VISIBLE);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (viewId == binding.rlDirectionTopRight.getId()) {
            try {
                PrefsUtil.with(context).write(PrefsUtil.TEXT_DIRECTION, 5);
                callNewHandler();
                binding.llTextDirectionAdapter.setVisibility(View.GONE);
                binding.llBottomContainer.setVisibility(View.VISIBLE);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (viewId == binding.rlDirectionBottomLeft.getId()) {
            try {
                PrefsUtil.with(context).write(PrefsUtil.TEXT_DIRECTION, 3);
                callNewHandler();
                binding.llTextDirectionAdapter.setVisibility(View.GONE);
                binding.llBottomContainer.setVisibility(View.VISIBLE);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (viewId == binding.rlDirectionBottomRight.getId()) {
            try {
                PrefsUtil.with(context).write(PrefsUtil.TEXT_DIRECTION, 4);
                callNewHandler();
                binding.llTextDirectionAdapter.setVisibility(View.GONE);
                binding.llBottomContainer.setVisibility(View.VISIBLE);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Stops the cycle, stores the tapped position as THEME_SELECT and starts a new run for
     * positions 0 to 6; the adapter is not reset, so the first tick scrolls back to page 0 through
     * setCurrentItem. Any other position stores nothing and leaves the current run going.
     */
    @Override
    public void OnSelectTheme(int position) {
        if (position == 0) {
            try {
                removeHandler();
            } catch (Exception e) {
                e.printStackTrace();
            }
            PrefsUtil.with(this).write(PrefsUtil.THEME_SELECT, 0);
            Frame_FLAG = false;
            Frame_FLAG = true;
            runHandler();
        } else if (position == 1) {
            try {
                removeHandler();
            } catch (Exception e) {
                e.printStackTrace();
            }
            PrefsUtil.with(this).write(PrefsUtil.THEME_SELECT, 1);
            Frame_FLAG = false;
            Frame_FLAG = true;
            runHandler();
        } else if (position == 2) {
            try {
                removeHandler();
            } catch (Exception e) {
                e.printStackTrace();
            }
            PrefsUtil.with(this).write(PrefsUtil.THEME_SELECT, 2);
            Frame_FLAG = false;
            Frame_FLAG = true;
            runHandler();
        } else if (position == 3) {
            try {
                removeHandler();
            } catch (Exception e) {
                e.printStackTrace();
            }
            PrefsUtil.with(this).write(PrefsUtil.THEME_SELECT, 3);
            Frame_FLAG = false;
            Frame_FLAG = true;
            runHandler();
        } else if (position == 4) {
            try {
                removeHandler();
            } catch (Exception e) {
                e.printStackTrace();
            }
            PrefsUtil.with(this).write(PrefsUtil.THEME_SELECT, 4);
            Frame_FLAG = false;
            Frame_FLAG = true;
            runHandler();
        } else if (position == 5) {
            try {
                removeHandler();
            } catch (Exception e) {
                e.printStackTrace();
            }
            PrefsUtil.with(this).write(PrefsUtil.THEME_SELECT, 5);
            Frame_FLAG = false;
            Frame_FLAG = true;
            runHandler();
        } else if (position == 6) {
            try {
                removeHandler();
            } catch (Exception e) {
                e.printStackTrace();
            }
            PrefsUtil.with(this).write(PrefsUtil.THEME_SELECT, 6);
            Frame_FLAG = false;
            Frame_FLAG = true;
            runHandler();
        }

        // Hidden in every case, matching the run that runHandler starts for a valid position.
        binding.ivPlayPause.setVisibility(View.INVISIBLE);
    }

    /**
     * Replaces the shared static typeface, restarts so the lyric views are rebuilt from page 0,
     * then closes the font dialog.
     */
    @Override
    public void OnSelectFont(Dialog dialog, Typeface typeface) {
        Utils.Stypeface = typeface;
        callNewHandler();
        dialog.dismiss();
    }

    /**
     * Releases the audio and stops the ticks when the activity leaves the screen, then shows the
     * play button so the user can restart through callNewHandler.
     */
    @Override
    public void onStop() {
        super.onStop();
        try {
            // Runs before removeHandler, which releases the same player again.
            mediaPlayer.release();
            mPlaypause = false;
            try {
                removeHandler();
            } catch (Exception e) {
                e.printStackTrace();
            }
            binding.ivPlayPause.setVisibility(View.VISIBLE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Does the same stop as onStop, after pausing the rewarded ad; onResume resumes it.
     */
    @Override
    public void onPause() {
        mRewardedVideoAd.pause(this);
        super.onPause();
        try {
            mediaPlayer.release();
            mPlaypause = false;
            try {
                removeHandler();
            } catch (Exception e) {
                e.printStackTrace();
            }
            binding.ivPlayPause.setVisibility(View.VISIBLE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Installs the transition at the tapped list index and restarts. The index is stored as
     * IMAGE_TRANSFORM and the class is instantiated by reflection, so index 8 installs a new
     * CubeInTransformer. Reverse drawing order is turned on here, unlike the onCreate default.
     */
    @Override
    public void OnSelectImageTransform(int position) {
        // The dialog is closed before the restart so it does not stay over the replayed slideshow.
        if (imageTransformDialog.isShowing()) {
            imageTransformDialog.dismiss();
        }
        try {
            removeHandler();
        } catch (Exception e) {
            e.printStackTrace();
        }
        PrefsUtil.with(this).write(PrefsUtil.IMAGE_TRANSFORM, position);
        Frame_FLAG = false;
        try {
            // A failed instantiation is caught and the previous transformer stays installed.
            binding.container.setPageTransformer(true, transformArrayList.get(position).getTransformClass().newInstance());
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Re-setting the adapter rebuilds the pages so the new transformer applies from the first
        // page.
        binding.container.setAdapter(mAdapter);
        Frame_FLAG = true;
        runHandler();

        binding.ivPlayPause.setVisibility(View.INVISIBLE);
    }

    /**
     * Resumes the rewarded ad paused in onPause; playback itself restarts only from the play
     * button.
     */
    @Override
    public void onResume() {
        mRewardedVideoAd.resume(this);
        super.onResume();
    }

    /**
     * Destroys the rewarded ad before the activity goes away.
     */
    @Override
    public void onDestroy() {
        mRewardedVideoAd.destroy(this);
        super.onDestroy();
    }
}
