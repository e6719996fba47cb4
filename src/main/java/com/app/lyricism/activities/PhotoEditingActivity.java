/*
 * Runs the photo editor: the image named by the "FilePath" extra is decoded and loaded into a main
 * view and a background view, with a filter overlay stacked on top and text or drawable stickers
 * laid over it through a StickerView. Four panel fragments (filter, text, sticker, blur) are added
 * once in onCreate and then swapped by hide and show calls from the bottom tool buttons. A
 * ViewFlipper child index and changeSelection keep the panel area and the highlighted icon in
 * step. Public methods such as updateFilter, updateBlur, addtextSticker and addStickeremoji apply
 * a chosen effect or sticker. Saving draws the editing area into a bitmap, writes it as a numbered
 * JPEG and records the path in preferences.
 */
package com.app.lyricism.activities;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.Layout;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.app.lyricism.R;
import com.app.lyricism.databinding.ActivityPhotoEditingBinding;
import com.app.lyricism.fragments.BlurFragment;
import com.app.lyricism.fragments.FilterFragment;
import com.app.lyricism.fragments.StickerFragment;
import com.app.lyricism.fragments.TextFragment;
import com.app.lyricism.utils.BitmapUtil;
import com.app.lyricism.utils.CommonUtils;
import com.app.lyricism.utils.Config;
import com.app.lyricism.utils.LayoutUtil;
import com.app.lyricism.utils.PrefsUtil;
import com.app.lyricism.utils.blurKit.BlurKit;
import com.app.lyricism.utils.stickerView.BitmapStickerIcon;
import com.app.lyricism.utils.stickerView.DeleteIconEvent;
import com.app.lyricism.utils.stickerView.DrawableSticker;
import com.app.lyricism.utils.stickerView.FlipHorizontallyEvent;
import com.app.lyricism.utils.stickerView.StickerView;
import com.app.lyricism.utils.stickerView.TextSticker;
import com.app.lyricism.utils.stickerView.ZoomIconEvent;
import com.bumptech.glide.Glide;

import java.io.File;
import java.util.Arrays;
import java.util.Objects;

/**
 * Acts as the click listener for back and save, set in initViews, and also handles the four
 * tool-icon ids in onClick.
 */
public class PhotoEditingActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Set from the "position" extra in iniEditor; the parameter of changeSelection with the same
     * name hides it.
     */
    private int position = 0;
    private ActivityPhotoEditingBinding binding;
    public FrameLayout frameLayoutMirror;
    private Context context;
    /**
     * mFlterImage is a screen-sized overlay that shows the chosen filter at 0.2 alpha;
     * mBorderImage is a square of screen width. Both are created only when the image loads.
     */
    private ImageView mFlterImage, mBorderImage;
    public FrameLayout.LayoutParams layoutMirrorParams;

    /**
     * Path of the source image, kept so the working bitmap can be decoded again after each blur.
     */
    private String str_globalPath;
    /**
     * bitmapMain is the unblurred copy used to reset the background; bitmapForMAIN is the working
     * bitmap that each blur overwrites and that is then reloaded from str_globalPath.
     */
    private Bitmap bitmapMain, bitmapTmp,bitmapForMAIN;
    private TextFragment textFragment;
    private StickerFragment stickerFragment;
    private FilterFragment filterFragment;
    private BlurFragment blurFragment;
    /**
     * Null until setTabMenuBottom first runs.
     */
    private View[] viewMenuBottomList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout draws under the status bar, which is made transparent; initViews pushes the
        // toolbar down to clear a display cutout.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        // The night mode is set before super.onCreate so the AppCompat delegate applies it as the
        // activity is created.
        if (CommonUtils.isNightModeEnabled(PhotoEditingActivity.this)) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
        } else {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        }
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(PhotoEditingActivity.this, R.layout.activity_photo_editing, null);

        // Order matters: initViews sets context, which setStickerviewCotent and addBackground use,
        // and all four fragments must exist before a tool button runs a change...Fragment method,
        // since those dereference every one of them. initFilterUI runs last, so the filter panel,
        // flipper child 1 and the filter icon are what the user sees first, replacing child 6 and
        // selection 2 set in initViews.
        initViews();
        initBlurUI();
        iniEditor();
        initTextSticker();
        initEmojiUI();
        initFilterUI();
    }

    private void initViews() {
        context = PhotoEditingActivity.this;

        CommonUtils.setMarginTopAccordingDisplayCutout(PhotoEditingActivity.this, binding.rlToolbarContent,
                CommonUtils.convertDpToPixel(28), context.getResources().getDimensionPixelOffset(R.dimen._5sdp));

        CommonUtils.loadBannerAds(binding.adView);

        frameLayoutMirror = binding.frameLayoutMirror;
        binding.ivSave.setOnClickListener(this);
        binding.ivBack.setOnClickListener(this);
        // Starting flipper child and highlight; initFilterUI replaces both at the end of onCreate.
        binding.viewFlipperEditor.setDisplayedChild(6);
        changeSelection(2);
        setStickerviewCotent();

        // Tapping the editing area closes the panel area and clears every icon highlight
        // (selection 4).
        binding.rlMainALl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.viewFlipperEditor.setVisibility(View.GONE);
                changeSelection(4);
            }
        });
    }

    private void iniEditor() {
        // A missing "position" defaults to 0, while a missing "FilePath" passes null on to
        // addBackground.
        str_globalPath = getIntent().getStringExtra("FilePath");
        position = getIntent().getIntExtra("position", 0);
        addBackground(str_globalPath);
    }

    /**
     * Every sticker gets three corner handles: delete at top left, flip at top right, zoom at
     * bottom right. Stickers start unlocked; the save button locks them before capture.
     */
    public void setStickerviewCotent() {
        Drawable drawableCloseContent = ContextCompat.getDrawable(context, R.mipmap.sticker_ic_close_white_18dp);
        BitmapStickerIcon sticker_ic_close_white_18dp = new BitmapStickerIcon(drawableCloseContent, BitmapStickerIcon.LEFT_TOP);
        sticker_ic_close_white_18dp.setIconEvent(new DeleteIconEvent());

        Drawable drawableZoomContent = ContextCompat.getDrawable(context, R.mipmap.sticker_ic_scale_white_18dp);
        BitmapStickerIcon sticker_ic_scale_white_18dp = new BitmapStickerIcon(drawableZoomContent, BitmapStickerIcon.RIGHT_BOTTOM);
        sticker_ic_scale_white_18dp.setIconEvent(new ZoomIconEvent());


        Drawable drawableFlipContent = ContextCompat.getDrawable(context, R.mipmap.sticker_ic_flip_white_18dp);
        BitmapStickerIcon sticker_ic_flip_white_18dp = new BitmapStickerIcon(drawableFlipContent, BitmapStickerIcon.RIGHT_TOP);
        sticker_ic_flip_white_18dp.setIconEvent(new FlipHorizontallyEvent());

        binding.stickerView.setIcons(Arrays.asList(sticker_ic_close_white_18dp, sticker_ic_flip_white_18dp, sticker_ic_scale_white_18dp));

        binding.stickerView.setLocked(false);
        binding.stickerView.setConstrained(true);
    }

    private void addBackground(String FilePath) {

        Log.e("TAG", "addBackground Image Path :: " + FilePath);


        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inPreferredConfig = Bitmap.Config.ARGB_8888;
        str_globalPath = FilePath;
        // The image is resampled to the screen width and then handed, with the path, to
        // getrealBitmap; a null result takes the else branch.
        Bitmap bitmap_tmp = BitmapUtil.resampleImage(FilePath, Config.SCREENWIDTH);
        bitmapForMAIN = BitmapUtil.getrealBitmap(FilePath, bitmap_tmp);

        Bitmap bitmap = bitmapForMAIN;
        if (bitmap != null) {
            layoutMirrorParams = new FrameLayout.LayoutParams(Config.SCREENWIDTH,
                    Config.SCREENHEIGHT);

            layoutMirrorParams.gravity = Gravity.CENTER;
            // bitmapMain keeps its own copy, so the blurs done in place on bitmapForMAIN leave it
            // as loaded.
            this.bitmapMain = bitmap.copy(bitmap.getConfig(), false);

            // Glide fills both views straight from the file, not from the decoded bitmap.
            Glide.with(getApplicationContext()).load(FilePath).into(binding.imgMain);
            Glide.with(getApplicationContext()).load(FilePath).into(binding.ivBackgroundBlur);

            // The overlays are added after the existing children of rlMain, so they draw above
            // them. If loading failed they stay null and updateFilter's calls on mFlterImage throw
            // into its catch.
            mFlterImage = LayoutUtil.createImageView(context, Config.SCREENWIDTH, Config.SCREENHEIGHT);
            binding.rlMain.addView(mFlterImage);

            mBorderImage = LayoutUtil.createImageView(context, Config.SCREENWIDTH, Config.SCREENWIDTH);
            binding.rlMain.addView(mBorderImage);
        } else {
            // Without an image the filter button is disabled.
            binding.ivFilter.setEnabled(false);
            Toast.makeText(context, "Images could not load", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * filter is a resource id, and android.R.color.transparent serves as the no-filter choice that
     * hides the overlay. Any other id is loaded by Glide into the overlay, which is then set to
     * 0.2 alpha so the photo shows through.
     */
    public void updateFilter(int filter) {
        if (filter == android.R.color.transparent) {
            try {
                mFlterImage.setVisibility(View.GONE);
            } catch (Exception e) {
                try {
                    e.printStackTrace();
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
            }
            return;
        }
        try {
            mFlterImage.setVisibility(View.VISIBLE);
            Glide.with(context).load(filter).into(mFlterImage);
            mFlterImage.setAlpha(0.2f);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Only -1 changes the image: it shows bitmapMain, the unblurred copy, in the background view,
     * undoing any blur. Every other value only shows a toast.
     */
    public void updateBackground(int borderResId) {
        if (borderResId == -1) {
            try {
                binding.ivBackgroundBlur.setVisibility(View.VISIBLE);
                binding.ivBackgroundBlur.setImageBitmap(bitmapMain);
                return;
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
        }
        Toast.makeText(getApplicationContext(), "Change Backgrounds ", Toast.LENGTH_SHORT).show();
    }

    /**
     * Unlike the other three panels, the filter panel is added visible and made the current tab:
     * flipper child 1 and highlight 0.
     */
    public void initFilterUI() {
        try {
            filterFragment = new FilterFragment();
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.add(R.id.frame_filter, filterFragment, "Filter");
            fragmentTransaction.commit();

            setTabMenuBottom();
            binding.viewFlipperEditor.setDisplayedChild(1);
            fragmentTransaction.show(filterFragment);

            changeSelection(0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Adds the text panel hidden, under the tag "TextSticker" that the change...Fragment methods
     * look it up by.
     */
    public void initTextSticker() {
        try {
            textFragment = new TextFragment();
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction beginTransaction = fragmentManager.beginTransaction();
            beginTransaction.add(R.id.frame_text, textFragment, "TextSticker");
            beginTransaction.hide(textFragment);
            beginTransaction.commit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Adds the sticker panel hidden under the tag "Emoji", then calls getdata on it right after
     * commit.
     */
    public void initEmojiUI() {
        try {
            stickerFragment = new StickerFragment();
            FragmentManager fragmentManagerSticker = getSupportFragmentManager();
            FragmentTransaction beginTransactionSticker = fragmentManagerSticker.beginTransaction();
            beginTransactionSticker.add(R.id.frame_emoji, stickerFragment, "Emoji");
            beginTransactionSticker.hide(stickerFragment);
            beginTransactionSticker.commit();
            stickerFragment.getdata();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Adds the blur panel hidden under the tag "Blur".
     */
    public void initBlurUI() {
        try {
            blurFragment = new BlurFragment();
            FragmentManager fragmentManagerSticker = getSupportFragmentManager();
            FragmentTransaction beginTransactionSticker = fragmentManagerSticker.beginTransaction();
            beginTransactionSticker.add(R.id.frame_blur, blurFragment, "Blur");
            beginTransactionSticker.hide(blurFragment);
            beginTransactionSticker.commit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Blurs bitmapForMAIN in place, shows it in the background view, then points the field at a
     * freshly decoded copy. The view keeps the blurred object while the next blur starts from the
     * unblurred image, so radii don't add up: radius 20 then radius 5 shows a radius-5 blur, not
     * both.
     */
    public void initBlur(int BLUR_RADIUS){
        try {
            BlurKit.getInstance().blur(bitmapForMAIN, BLUR_RADIUS);
            binding.ivBackgroundBlur.setImageBitmap(bitmapForMAIN);
            bitmapForMAIN = BitmapUtil.getrealBitmap(str_globalPath, BitmapUtil.resampleImage(str_globalPath, Config.SCREENWIDTH));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Same steps as initBlur, but first makes the background view visible in case it was hidden.
     */
    public void updateBlur(int BLUR_RADIUS) {
        try {
            binding.ivBackgroundBlur.setVisibility(View.VISIBLE);
            BlurKit.getInstance().blur(bitmapForMAIN, BLUR_RADIUS);
            binding.ivBackgroundBlur.setImageBitmap(bitmapForMAIN);
            bitmapForMAIN = BitmapUtil.getrealBitmap(str_globalPath, BitmapUtil.resampleImage(str_globalPath, Config.SCREENWIDTH));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Because every blur ends by reloading bitmapForMAIN, showing it here removes the blur; before
     * any blur it is the bitmap decoded in addBackground.
     */
    public void updateBlurnull() {
        try {
            binding.ivBackgroundBlur.setImageBitmap(bitmapForMAIN);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    @Override
    public void onClick(View v) {
        // The four tool ids share one pattern: open the panel area, pick the flipper child (filter
        // 1, sticker 3, text 4, blur 5), swap to that fragment, and highlight its icon.
        switch (v.getId()) {
            case R.id.ivBack:
                onBackPressed();
                return;
            case R.id.ivSave:
                try {
                    // Stickers are locked before the capture; saveImage unlocks them only when the
                    // write fails.
                    binding.stickerView.setLocked(true);
                    saveImage();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            case R.id.iv_addtext:
                try {
                    binding.viewFlipperEditor.setVisibility(View.VISIBLE);
                    setTabMenuBottom();
                    binding.viewFlipperEditor.setDisplayedChild(4);
                    changeTextFragment();

                    changeSelection(1);
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            case R.id.iv_blur:
                try {
                    binding.viewFlipperEditor.setVisibility(View.VISIBLE);
                    setTabMenuBottom();
                    binding.viewFlipperEditor.setDisplayedChild(5);
                    changeBlurFragment();

                    changeSelection(2);
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            case R.id.iv_emoji:
                try {
                    binding.viewFlipperEditor.setVisibility(View.VISIBLE);
                    setTabMenuBottom();
                    binding.viewFlipperEditor.setDisplayedChild(3);
                    changeStickerFragment();

                    changeSelection(3);
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            case R.id.iv_filter:
                try {
                    binding.viewFlipperEditor.setVisibility(View.VISIBLE);
                    setTabMenuBottom();
                    binding.viewFlipperEditor.setDisplayedChild(1);
                    changeFilterState();

                    changeSelection(0);
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            default:
                return;
        }
    }

    public void saveImage() {
        try {
            // Saves into a "com.app.lyricism" folder at the external storage root, creating it
            // first.
            File newFile = new File(Environment.getExternalStorageDirectory(), "com.app.lyricism/");
            if (!newFile.exists()) newFile.mkdirs();
            // The count of existing entries seeds the new file's name: with 0.jpeg and 2.jpeg
            // present, 2 is taken, so the image goes to 3.jpeg. If listFiles returns null,
            // files.length throws inside the inner try and the save is reported as failed.
            File[] files = newFile.listFiles();

            try {
                // The capture is rlMain's width by rlMainALl's height, drawn from rlMainALl. If
                // either view has not been laid out yet, a zero size makes createBitmap throw,
                // which ends in the failure toast.
                Bitmap bitmap1 = Bitmap.createBitmap(binding.rlMain.getWidth(), binding.rlMainALl.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas c = new Canvas(bitmap1);
                binding.rlMainALl.draw(c);
                // The new file is named after the number of files already in the folder, or the
                // next number that no saved file has taken.
                int number = files.length;
                while (new File(newFile, number + ".jpeg").exists()) number++;
                // A write that fails gives no path, which throws into the catch below.
                PrefsUtil.with(context).write(PrefsUtil.SAVE_FILE_PATH, Objects.requireNonNull(BitmapUtil.saveBitmapToLocal(new File(newFile.getAbsoluteFile() + "/" + number + ".jpeg").getAbsolutePath(), bitmap1)));
            } catch (Exception e2) {
                e2.getMessage();
                // Nothing was saved: the editor stays open, its stickers movable again.
                binding.stickerView.setLocked(false);
                Toast.makeText(context, "Image could not be saved", Toast.LENGTH_SHORT).show();
                return;
            }
            // Set only after the path was stored. An exception from the folder steps above or from
            // this write is only printed, and the screen still closes below.
            PrefsUtil.with(context).write(PrefsUtil.SAVE_FILE_FLAG, true);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Leaves the screen once the image is saved.
        onBackPressed();
    }

    /**
     * Hides the text and sticker panels if they report being shown, then shows the filter panel
     * unless it already is. Each fragment is fetched again by its tag before hide or show, so the
     * field ends up holding the instance the FragmentManager has.
     */
    public void changeFilterState() {

        if (textFragment.getShowFragment()) {
            try {
                textFragment = (TextFragment) getSupportFragmentManager().findFragmentByTag("TextSticker");
                textFragment.hide();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (stickerFragment.getShowFragment()) {
            try {
                stickerFragment = (StickerFragment) getSupportFragmentManager().findFragmentByTag("Emoji");
                stickerFragment.hide();
            } catch (Exception e2) {
                e2.printStackTrace();
            }
        }
        if (!(filterFragment.getShowFragment())) {
            try {
                filterFragment = (FilterFragment) getSupportFragmentManager().findFragmentByTag("Filter");
                filterFragment.show();

            } catch (Exception e3) {
                e3.printStackTrace();
            }
        }
    }

    /**
     * Same scheme for the blur panel: the sticker, filter and text panels are hidden first.
     */
    public void changeBlurFragment() {

        if (stickerFragment.getShowFragment()) {
            try {
                stickerFragment = (StickerFragment) getSupportFragmentManager().findFragmentByTag("Emoji");
                stickerFragment.hide();
            } catch (Exception e2) {
                e2.printStackTrace();
            }
        }
        if (filterFragment.getShowFragment()) {
            try {
                filterFragment = (FilterFragment) getSupportFragmentManager().findFragmentByTag("Filter");
                filterFragment.hide();
            } catch (Exception e3) {
                e3.printStackTrace();
            }
        }
        if (textFragment.getShowFragment()) {
            try {
                textFragment = (TextFragment) getSupportFragmentManager().findFragmentByTag("TextSticker");
                textFragment.hide();
            } catch (Exception e4) {
                e4.printStackTrace();
            }
        }

        if (!(blurFragment.getShowFragment())) {
            try {
                blurFragment = (BlurFragment) getSupportFragmentManager().findFragmentByTag("Blur");
                blurFragment.show();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Same scheme for the text panel, hiding the sticker, filter and blur panels first. Each field
     * is dereferenced before its lookup, so all four init...UI methods must have run.
     */
    public void changeTextFragment() {
        if (stickerFragment.getShowFragment()) {
            try {
                stickerFragment = (StickerFragment) getSupportFragmentManager().findFragmentByTag("Emoji");
                stickerFragment.hide();
            } catch (Exception e2) {
                e2.printStackTrace();
            }
        }
        if (filterFragment.getShowFragment()) {
            try {
                filterFragment = (FilterFragment) getSupportFragmentManager().findFragmentByTag("Filter");
                filterFragment.hide();
            } catch (Exception e3) {
                e3.printStackTrace();
            }
        }
        if (blurFragment.getShowFragment()) {
            try {
                blurFragment = (BlurFragment) getSupportFragmentManager().findFragmentByTag("Blur");
                blurFragment.hide();
            } catch (Exception e4) {
                e4.printStackTrace();
            }
        }


        if (!(textFragment.getShowFragment())) {
            try {
                textFragment = (TextFragment) getSupportFragmentManager().findFragmentByTag("TextSticker");
                textFragment.show();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Same scheme for the sticker panel, hiding the text, filter and blur panels first.
     */
    public void changeStickerFragment() {
        if (textFragment.getShowFragment()) {
            try {
                textFragment = (TextFragment) getSupportFragmentManager().findFragmentByTag("TextSticker");
                textFragment.hide();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (filterFragment.getShowFragment()) {
            try {
                filterFragment = (FilterFragment) getSupportFragmentManager().findFragmentByTag("Filter");
                filterFragment.hide();
            } catch (Exception e3) {
                e3.printStackTrace();
            }
        }
        if (blurFragment.getShowFragment()) {
            try {
                blurFragment = (BlurFragment) getSupportFragmentManager().findFragmentByTag("Blur");
                blurFragment.hide();
            } catch (Exception e4) {
                e4.printStackTrace();
            }
        }

        if (!(stickerFragment.getShowFragment())) {
            try {
                stickerFragment = (StickerFragment) getSupportFragmentManager().findFragmentByTag("Emoji");
                stickerFragment.show();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * The body runs only on the first call, while the array is still null, filling four of its six
     * slots with the tool views; later calls do nothing.
     */
    private void setTabMenuBottom() {
        if (viewMenuBottomList == null) {
            try {
                viewMenuBottomList = new View[6];
                viewMenuBottomList[0] = findViewById(R.id.iv_blur);
                viewMenuBottomList[1] = findViewById(R.id.iv_filter);
                viewMenuBottomList[2] = findViewById(R.id.iv_emoji);
                viewMenuBottomList[3] = findViewById(R.id.iv_addtext);
                return;
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
        }
    }

    /**
     * Closes the text panel without adding a sticker: flipper child 5 and no highlighted icon.
     */
    public void cancletextSticker() {
        try {
            textFragment.hide();
            setTabMenuBottom();
            binding.viewFlipperEditor.setDisplayedChild(5);
            changeSelection(4);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds a centered TextSticker from the given text, color, alpha and typeface and adds it to
     * the StickerView. On API 21 and up, tempdrawable tinted with the shadow color becomes its
     * drawable, set before resizeText runs. Afterwards the text panel is hidden, flipper child 5
     * is shown and no icon stays highlighted.
     */
    public void addtextSticker(String text, int textcolor, int shadow, int alpha, Typeface typeface) {
        TextSticker textCT = new TextSticker(context);
        textCT.setText(text);
        textCT.setTextColor(textcolor);
        textCT.setTextAlign(Layout.Alignment.ALIGN_CENTER);
        textCT.setAlpha(alpha);
        textCT.setTypeface(typeface);
        binding.stickerView.addSticker(textCT);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Drawable drawable = getDrawable(R.drawable.tempdrawable);
            drawable.setTint(shadow);
            textCT.setDrawable(drawable);
        }
        textCT.resizeText();
        textFragment.hide();
        setTabMenuBottom();
        binding.viewFlipperEditor.setDisplayedChild(5);
        changeSelection(4);
    }

    /**
     * drawable is a drawable resource id, and the sticker is placed at the center of the
     * StickerView. Unlike addtextSticker, it does not call changeSelection, so the sticker icon
     * stays highlighted.
     */
    public void addStickeremoji(Integer drawable) {
        Drawable drawableContent = ContextCompat.getDrawable(context, drawable);
        DrawableSticker imeji = new DrawableSticker(drawableContent);
        binding.stickerView.addSticker(imeji, StickerView.CENTER);
        stickerFragment.hide();
        setTabMenuBottom();
        binding.viewFlipperEditor.setDisplayedChild(5);
    }
    /**
     * Highlights one tool icon by swapping in its hover drawable: 0 filter, 1 text, 2 blur, 3
     * sticker. 4 shows all four plain, and any other value leaves the icons unchanged.
     */
    public void changeSelection(int position) {
        if (position == 0) {
            binding.ivIcFilter.setImageResource(R.drawable.ic_effect_hover);
            binding.ivIcAddtext.setImageResource(R.drawable.ic_text);
            binding.ivIcBlur.setImageResource(R.drawable.ic_blur);
            binding.ivIcEmoji.setImageResource(R.drawable.ic_sticker);
        } else if (position == 1) {
            binding.ivIcFilter.setImageResource(R.drawable.ic_effect);
            binding.ivIcAddtext.setImageResource(R.drawable.ic_text_hover);
            binding.ivIcBlur.setImageResource(R.drawable.ic_blur);
            binding.ivIcEmoji.setImageResource(R.drawable.ic_sticker);
        } else if (position == 2) {
            binding.ivIcFilter.setImageResource(R.drawable.ic_effect);
            binding.ivIcAddtext.setImageResource(R.drawable.ic_text);
            binding.ivIcBlur.setImageResource(R.drawable.ic_blur_hover);
            binding.ivIcEmoji.setImageResource(R.drawable.ic_sticker);
        } else if (position == 3) {
            binding.ivIcFilter.setImageResource(R.drawable.ic_effect);
            binding.ivIcAddtext.setImageResource(R.drawable.ic_text);
            binding.ivIcBlur.setImageResource(R.drawable.ic_blur);
            binding.ivIcEmoji.setImageResource(R.drawable.ic_sticker_hover);
        } else if (position == 4) {
            binding.ivIcFilter.setImageResource(R.drawable.ic_effect);
            binding.ivIcAddtext.setImageResource(R.drawable.ic_text);
            binding.ivIcBlur.setImageResource(R.drawable.ic_blur);
            binding.ivIcEmoji.setImageResource(R.drawable.ic_sticker);
        }
    }

    @Override
    protected void onResume() {
        // The banner ad view loaded in initViews gets resume, pause and destroy from the matching
        // lifecycle callbacks, each before the super call.
        if (binding.adView != null) {
            binding.adView.resume();
        }
        super.onResume();
    }

    @Override
    protected void onPause() {
        if (binding.adView != null) {
            binding.adView.pause();
        }
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        if (binding.adView != null) {
            binding.adView.destroy();
        }
        super.onDestroy();
    }

}
