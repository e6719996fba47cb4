/*
 * Robolectric tests that drive the photo editor, the slideshow preview, the save-and-render flow,
 * the video player and the creations list through their real views, then check stored preferences,
 * written files, started intents and services, dialogs and toasts. Each test writes its fixtures
 * before building the screen under test, because the screens read those preferences and files as
 * they start. slidesAndSong, photo and video build the fixtures, the last two as real JPEG and MP4
 * files. tap, drag, slide and pickColor stand in for a finger. setUp records every MediaPlayer
 * created, so song() can reach the one the preview is using.
 */
package com.app.lyricism;

import static com.app.lyricism.TestHost.idle;
import static com.app.lyricism.TestHost.idleFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.app.lyricism.activities.MainActivity;
import com.app.lyricism.activities.MyCreationActivity;
import com.app.lyricism.activities.PhotoEditingActivity;
import com.app.lyricism.activities.SaveVideoActivity;
import com.app.lyricism.activities.VideoEditingActivity;
import com.app.lyricism.activities.VideoViewActivity;
import com.app.lyricism.service.BackgroundService;
import com.app.lyricism.utils.FilesDirectory;
import com.app.lyricism.utils.PrefsUtil;
import com.app.lyricism.utils.Utils;
import com.app.lyricism.utils.viewPagerTransformers.AccordionTransformer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVideoView;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** The edit-and-save jobs: photo editing, preview, save and render, play and share, my creations. */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EditAndSaveJobsTest {

    /**
     * The two halves of every generated photo. The blur check on the saved image depends on them
     * sitting in different colour channels, so that mixing them shows up as both green and blue.
     */
    private static final int GREEN = 0xFF00A000, BLUE = 0xFF0000C0;
    /**
     * Eight lyric lines, one per slide. shown() joins the lyric views' texts with a comma, so the
     * comparison holds whether the preview shows a line as one view or splits it at its comma into
     * two.
     */
    private static final String[] LINES = new String[8];

    static {
        for (int i = 0; i < 8; i++) LINES[i] = "Line " + (i + 1) + " of the song,its second piece";
    }

    /**
     * Set again in every setUp; JUnit builds a new test instance for each test method.
     */
    private Application app;
    private PrefsUtil prefs;
    /**
     * Every MediaPlayer constructed during one test, in creation order. Because the list belongs
     * to this instance, it starts empty in each test.
     */
    private final List<MediaPlayer> players = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        TestHost.setUp();
        app = TestHost.app();
        prefs = PrefsUtil.with(app);
        com.app.lyricism.utils.Config.init(app); // the screen size SplashActivity reads at launch
        // Registered before any screen is built, so no player the code under test creates is left
        // out of the list.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> {
            // a released player throws, as on a device (the preview then makes a new one)
            shadow.setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.EMULATE);
            players.add(player);
        });
    }

    @After
    public void tearDown() {
        // The default Locale and the checkActivities setting are changed and restored inside the
        // tests that touch them, not here.
        TestHost.tearDown();
    }

    @Test
    public void photoEditorAddsFilterTextEmojiBlurAndSavesWhatWasAdded() throws Exception {
        // The test qualifiers give 360 x 640 dp at xhdpi (density 2), which is a 720 x 1280 px
        // screen, so a 480 x 640 px photo fits inside it on both axes.
        File photo = photo(new File(Environment.getExternalStorageDirectory(), "DCIM/a.jpg"), 480, 640, GREEN, BLUE); // smaller than the screen
        // Starting from false lets the two save attempts below show whether a save set the flag.
        prefs.write(PrefsUtil.SAVE_FILE_FLAG, false); // as SwapAndEditActivity opens it on a tapped photo
        PhotoEditingActivity editor = Robolectric.buildActivity(PhotoEditingActivity.class, new Intent(app, PhotoEditingActivity.class)
                .putExtra("FilePath", photo.getAbsolutePath()).putExtra("position", 3)).setup().get();
        ImageView main = v(editor, R.id.img_main);
        // The image arrives after setup() returns, so the test waits for a drawable before
        // touching the tools.
        TestHost.idleUntil("photo shown", () -> main.getDrawable() != null);
        idleFor(50);

        // Filter (open at start): a tile lays its overlay at 20%, the first tile takes it off.
        ViewGroup filters = v(editor, R.id.recyclerViewFilter);
        // The overlay is found by its position as the third child of rlMain, so a change in that
        // layout's child order breaks this lookup.
        View overlay = ((ViewGroup) v(editor, R.id.rlMain)).getChildAt(2);
        // Filter tile 3 gives the 20% overlay, and tile 0 clears it.
        filters.getChildAt(3).performClick();
        assertEquals(View.VISIBLE, overlay.getVisibility());
        assertEquals(0.2f, overlay.getAlpha(), 0.001f);
        filters.getChildAt(0).performClick();
        assertEquals(View.GONE, overlay.getVisibility());

        // Text: none is refused; red text, 80% opaque, in another font becomes a sticker, dragged down.
        tap(editor, R.id.iv_addtext);
        EditText text = v(editor, R.id.ed_add_text);
        tap(editor, R.id.iv_done_text);
        // The expected error text includes its trailing space and must match exactly.
        assertEquals("Please enter text ", String.valueOf(text.getError()));
        text.setText("Hello");
        tap(editor, R.id.rl_textcolor);
        pickColor(0);
        assertTrue(isRed(text.getCurrentTextColor()));
        slide(v(editor, R.id.seekBar), 0.8f);
        Typeface before = text.getTypeface();
        ((ViewGroup) v(editor, R.id.recycler_view_font)).getChildAt(2).performClick();
        assertNotSame(before, text.getTypeface());
        tap(editor, R.id.iv_done_text);
        View stickers = v(editor, R.id.sticker_view);
        // The text sticker starts at the centre of the sticker view. Dragging it 250 px down
        // places it inside the band the red-pixel scan checks later (120 to 300 px below the
        // middle of the saved image).
        float cx = stickers.getWidth() / 2f, cy = stickers.getHeight() / 2f;
        drag(stickers, cx, cy, cx, cy + 250);

        // Emoji: the third tile (an orange sticker) lands in the middle; the three pages hold all 30.
        tap(editor, R.id.iv_emoji);
        ViewPager stickerPages = v(editor, R.id.vpSticker);
        ((ViewGroup) stickerPages.getChildAt(0)).getChildAt(2).performClick();
        // A ViewPager keeps only the pages near the current one as children. The test visits each
        // of the three pages and collects the children seen into a set, so that a page kept across
        // two visits counts once.
        java.util.Set<View> grids = new java.util.HashSet<>();
        for (int page = 0; page < 3; page++) {
            stickerPages.setCurrentItem(page, false);
            idle();
            for (int i = 0; i < stickerPages.getChildCount(); i++) grids.add(stickerPages.getChildAt(i));
        }
        int cells = 0;
        // Each page is a GridView; adding up their adapter counts gives the number of emoji over
        // all pages.
        for (View grid : grids) cells += ((android.widget.GridView) grid).getAdapter().getCount();
        assertEquals(30, cells);

        // Blur: full blur runs the halves together behind the photo; the size bar shrinks its frame, centred.
        tap(editor, R.id.iv_blur);
        // Blur goes to its maximum first; the size bar then goes to 30% of its travel.
        slide(v(editor, R.id.sb_blur), 1f);
        slide(v(editor, R.id.sb_size), 0.3f);
        idleFor(50);
        View frame = v(editor, R.id.frameLayoutMirror), area = v(editor, R.id.rlMain);
        assertTrue(frame.getWidth() < area.getWidth() / 2);
        // Centred means equal margins. For example, an area 720 px wide holding a frame 200 px
        // wide puts the frame's left edge at (720 - 200) / 2 = 260, within 2 px.
        assertEquals((area.getWidth() - frame.getWidth()) / 2f, frame.getLeft(), 2f);

        // A folder that can't be listed: nothing saved, the editor stays open and says so.
        File folder = new File(Environment.getExternalStorageDirectory(), "com.app.lyricism");
        // createNewFile puts a plain file where the save folder would be. File.list() returns null
        // for a plain file, so the editor cannot read the folder.
        assertTrue(folder.createNewFile());
        tap(editor, R.id.ivSave);
        assertFalse(editor.isFinishing());
        assertFalse(prefs.readBooleanWithDefaultValue(PrefsUtil.SAVE_FILE_FLAG, false));
        assertEquals("Image could not be saved", ShadowToast.getTextOfLatestToast());

        // One earlier edit named 1.jpeg (the count): the new one takes the next free number.
        assertTrue(folder.delete());
        File earlier = photo(new File(folder, "1.jpeg"), 10, 10, BLUE, BLUE);
        long earlierLength = earlier.length();
        tap(editor, R.id.ivSave);
        assertTrue(editor.isFinishing());
        assertTrue(prefs.readBooleanWithDefaultValue(PrefsUtil.SAVE_FILE_FLAG, false));
        assertEquals(new File(folder, "2.jpeg").getAbsolutePath(), prefs.readString(PrefsUtil.SAVE_FILE_PATH));
        // An unchanged length shows that 1.jpeg was not overwritten by the second save.
        assertEquals(earlierLength, earlier.length());
        Bitmap saved = BitmapFactory.decodeFile(prefs.readString(PrefsUtil.SAVE_FILE_PATH));
        int w = saved.getWidth(), h = saved.getHeight(), middle = saved.getPixel(w / 2, h / 2);
        // The saved bitmap is as wide as the drawing area, so coordinates taken from the sticker
        // view carry over to it.
        assertEquals(area.getWidth(), w);
        assertTrue("orange emoji", Color.red(middle) > 200 && Color.green(middle) > 70 && Color.green(middle) < 170 && Color.blue(middle) < 90);
        boolean red = false;
        // The scan looks at every second pixel in a band 120 to 300 px below the middle and up to
        // 100 px on each side of it, and stops at the bottom edge if the image is shorter.
        for (int y = h / 2 + 120; y < Math.min(h, h / 2 + 300); y += 2) {
            for (int x = w / 2 - 100; x < w / 2 + 100; x += 2) red |= isRed(saved.getPixel(x, y));
        }
        assertTrue("red text below the middle", red);
        // This point is 12 px left of the middle and 4 px from the top, where the green and blue
        // halves meet. Only the blur gives it both channels above 40.
        int edge = saved.getPixel(w / 2 - 12, 4);
        assertTrue("blurred " + Integer.toHexString(edge), Color.green(edge) > 40 && Color.blue(edge) > 40);
    }

    @Test
    public void previewPlaysSlidesWithLyricsAndControlsChangeThemThenNextOpensSave() throws Exception {
        // A 30 s song: eight slides at 3.5 s each end at about 28 s, inside it.
        ArrayList<String> slides = slidesAndSong(30_000);
        VideoEditingActivity preview = Robolectric.buildActivity(VideoEditingActivity.class,
                new Intent(app, VideoEditingActivity.class).putStringArrayListExtra("patharray", slides)).setup().get();
        ViewPager pager = v(preview, R.id.container);
        LinearLayoutCompat lyrics = v(preview, R.id.rlText);
        View play = v(preview, R.id.ivPlayPause), places = v(preview, R.id.llTextDirectionAdapter);

        // A slide every 3.5 s with its lyric line, the song playing; the play button returns at its end.
        idleFor(100);
        assertTrue(song().isPlaying());
        for (int page = 0; page < 8; page++) {
            // Slides after the first come 3.5 s apart; page 0 is checked straight after the first
            // 100 ms.
            if (page > 0) idleFor(3500);
            assertEquals(page, pager.getCurrentItem());
            assertEquals(LINES[page], shown(lyrics));
        }
        assertEquals(View.INVISIBLE, play.getVisibility());
        // By the end of the loop about 100 + 7 x 3500 = 24,600 ms have passed. Another 6000 ms
        // makes 30,600 ms, past the 30,000 ms song, so the play button returns.
        idleFor(6000);
        assertEquals(View.VISIBLE, play.getVisibility());
        tap(preview, R.id.ivPlayPause);
        assertEquals(View.INVISIBLE, play.getVisibility());
        assertTrue(song().isPlaying());
        // Play starts again from the first slide, not from where playback stopped.
        assertEquals(0, pager.getCurrentItem());

        // Text direction: six places, each stored and used by the restarted slides.
        int[][] directions = {{R.id.rlDirectionTopLeft, 1, Gravity.TOP | Gravity.LEFT}, {R.id.rlDirectionCenter, 2, Gravity.TOP | Gravity.CENTER_HORIZONTAL},
                {R.id.rlDirectionBottomLeft, 3, Gravity.BOTTOM | Gravity.LEFT}, {R.id.rlDirectionBottomRight, 4, Gravity.BOTTOM | Gravity.RIGHT},
                {R.id.rlDirectionTopRight, 5, Gravity.TOP | Gravity.RIGHT}, {R.id.rlDirectionRandom, 0, 0}};
        for (int[] d : directions) {
            tap(preview, R.id.rlPosition);
            tap(preview, d[0]);
            assertEquals(View.GONE, places.getVisibility());
            assertEquals(d[1], prefs.readInt(PrefsUtil.TEXT_DIRECTION));
            // Masking with 0x77 keeps Android's horizontal (0x07) and vertical (0x70) gravity bits
            // and drops any flag bits above them.
            if (d[1] > 0) assertEquals(d[2], lyrics.getGravity() & 0x77);
        }

        // Themes: six; a pick is stored and restarts the slides; the fourth fixes lines bottom centre.
        tap(preview, R.id.rlTheme);
        RecyclerView themes = v(preview, R.id.rvThemes);
        assertEquals(6, themes.getAdapter().getItemCount());
        // Theme 3 is left for last so that it can be checked separately, and the other five are
        // picked in a mixed order first.
        for (int theme : new int[]{1, 2, 4, 5, 0, 3}) {
            themes.scrollToPosition(theme);
            // findViewHolderForAdapterPosition returns null for a row that is not laid out, so the
            // list is given time after each scroll.
            idleFor(3500);
            themes.findViewHolderForAdapterPosition(theme).itemView.findViewById(R.id.imageView).performClick();
            idleFor(100);
            assertEquals(theme, prefs.readInt(PrefsUtil.THEME_SELECT));
            assertEquals(0, pager.getCurrentItem());
        }
        // Reopened, the panel is back on the first theme and so is the tick; the fourth is picked again.
        tap(preview, R.id.rlTheme);
        themes.scrollToPosition(0);
        idleFor(100);
        // The tick is read after a fresh scroll to row 0. The stored theme is 3 at this point, yet
        // the reopened panel marks row 0.
        assertEquals(View.VISIBLE, themes.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ivSelect).getVisibility());
        themes.scrollToPosition(3);
        idleFor(100);
        themes.findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.imageView).performClick();
        idleFor(100);
        assertEquals(3, prefs.readInt(PrefsUtil.THEME_SELECT));
        assertEquals(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, lyrics.getGravity() & 0x77);
        tap(preview, R.id.rlPosition);
        assertEquals("can't change text direction in this theme", ShadowToast.getTextOfLatestToast());

        // Image transforms: twenty; a pick is stored and becomes the pager's transformer.
        tap(preview, R.id.rlImageTransform);
        Dialog transforms = ShadowDialog.getLatestDialog();
        // The transform list lives inside the dialog, so it is looked up there and not in the
        // activity.
        RecyclerView list = transforms.findViewById(R.id.recyclerView);
        assertEquals(20, list.getAdapter().getItemCount());
        list.findViewHolderForAdapterPosition(4).itemView.performClick();
        idleFor(100);
        assertFalse(transforms.isShowing());
        assertEquals(4, prefs.readInt(PrefsUtil.IMAGE_TRANSFORM));
        // ViewPager has no public getter for its page transformer, so the test reads the private
        // field.
        assertTrue(ReflectionHelpers.getField(pager, "mPageTransformer") instanceof AccordionTransformer);

        // Text colour, text background (half opaque) and font reach the lines.
        tap(preview, R.id.rlTextColor);
        pickColor(0);
        idleFor(100);
        assertTrue(isRed(prefs.readInt(PrefsUtil.TEXT_COLOR)));
        assertEquals(prefs.readInt(PrefsUtil.TEXT_COLOR), ((TextView) lyrics.getChildAt(0)).getCurrentTextColor());
        tap(preview, R.id.rlColor);
        // The rim at 90 degrees is the point directly below the picker's centre, since screen y
        // grows downward.
        pickColor(90);
        idleFor(100);
        int background = prefs.readInt(PrefsUtil.TEXT_BG_COLOR);
        // The background keeps the RGB of the picked colour and replaces its alpha with 0x80 (128
        // of 255). For example, 0xFF8CC63F would be stored as 0x808CC63F.
        assertEquals((prefs.readInt(PrefsUtil.COLOR) & 0xFFFFFF) | 0x80000000, background);
        assertEquals(background, ((ColorDrawable) lyrics.getChildAt(0).getBackground()).getColor());
        // Utils.Stypeface is static, so it is captured before the pick to show that the pick
        // replaced it.
        Typeface font = Utils.Stypeface;
        tap(preview, R.id.rlStyle);
        Dialog fonts = ShadowDialog.getLatestDialog();
        ((ListView) fonts.findViewById(R.id.listView)).getChildAt(0).performClick();
        idleFor(100);
        assertFalse(fonts.isShowing());
        assertNotSame(font, Utils.Stypeface);
        // The lyric view must hold the very Typeface instance the font list stored, not an equal
        // copy.
        assertSame(Utils.Stypeface, ((TextView) lyrics.getChildAt(0)).getTypeface());

        // Next stops the song, asks about the watermark, opens the save screen with the choices.
        tap(preview, R.id.ivNext);
        // END is the state a MediaPlayer reaches after release(), so Next released the song player
        // as well as stopping it.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(song()).getState());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        Intent save = shadowOf(preview).peekNextStartedActivity();
        // 3 is the theme picked last above, carried to the save screen as an extra.
        assertEquals(3, save.getIntExtra("SthemeSelect", -1));
        assertFalse(save.getBooleanExtra("hideWaterMark", true));
        TestHost.next(preview, SaveVideoActivity.class);
        assertTrue(ShadowDialog.getLatestDialog().findViewById(R.id.editText).isShown());
    }

    @Test
    public void saveAsksNameCapturesFramesThenServiceRendersMp4InBackground() throws Exception {
        // A 3 s song keeps the frame capture and the render short.
        slidesAndSong(3000);
        TestHost.installFfmpeg(app);
        ActivityController<SaveVideoActivity> controller = Robolectric.buildActivity(SaveVideoActivity.class,
                new Intent(app, SaveVideoActivity.class).putExtra("hideWaterMark", false)).setup();
        SaveVideoActivity save = controller.get();
        // These paths come from the folders that slidesAndSong created through FilesDirectory.
        File images = new File(prefs.readString(PrefsUtil.IMAGES_PATH));
        // The file name is the name typed into the dialog below plus ".mp4".
        File mp4 = new File(prefs.readString(PrefsUtil.CREATE_VIDEO_PATH), "my video.mp4");

        // The name dialog (its empty-name error: RulesTest); a name starts the run.
        Dialog name = ShadowDialog.getLatestDialog();
        EditText field = name.findViewById(R.id.editText);
        // The suggested name starts from the song name that slidesAndSong stored.
        assertTrue(field.getText().toString().startsWith("Lyricism_Morning Light_"));
        field.setText("my video");
        name.findViewById(R.id.llDone).performClick();
        assertFalse(name.isShowing());

        // The slides replay, 5 s each, while frames go to IMAGES_PATH; then the service is started.
        for (int i = 0; i < 2000 && shadowOf(app).peekNextStartedService() == null; i++) {
            shadowOf(Looper.getMainLooper()).runOneTask(); // a capture reposts itself at once: the clock moves by hand
            ShadowSystemClock.advanceBy(Duration.ofMillis(1000));
        }
        Intent service = shadowOf(app).getNextStartedService();
        assertEquals(BackgroundService.class.getName(), service.getComponent().getClassName());
        assertEquals("(100%)", text(save, R.id.tvEffects));
        // Frame files are named with the "Image-" prefix; the test counts only those.
        assertTrue(images.list((dir, file) -> file.startsWith("Image-")).length >= 16);

        // Run in Background: the screen goes home and the service renders on.
        tap(save, R.id.btn_backprocess);
        // Run in Background starts the home screen and records in preferences that the service was
        // sent to the background.
        assertTrue(shadowOf(save).getNextStartedActivity().hasCategory(Intent.CATEGORY_HOME));
        assertTrue(prefs.readBooleanWithDefaultValue(PrefsUtil.BACKGROUND_SERVICE_INTENT, false));
        // Pausing and stopping the first screen stands for the user having left it before the
        // service runs.
        controller.pause().stop();
        java.util.Locale locale = java.util.Locale.getDefault();
        java.util.Locale.setDefault(java.util.Locale.GERMANY); // a decimal comma: FFmpeg still gets a point
        try {
            // The service is built from the very intent the save screen started. startCommand
            // takes flags and then a start id, and each later run gets a new id (2, then 3).
            BackgroundService renderer = Robolectric.buildService(BackgroundService.class, service).create().startCommand(0, 1).get();

            // Opened again while the service renders, the screen only follows its progress.
            SaveVideoActivity following = Robolectric.buildActivity(SaveVideoActivity.class).setup().get();
            assertEquals(View.VISIBLE, v(following, R.id.rlRenderDialog).getVisibility());
            assertEquals("Run in Background", text(following, R.id.btn_backprocess));
            assertSame(name, ShadowDialog.getLatestDialog());

            idleFor(1000);
            // The render is done when the service has stopped itself.
            TestHost.idleUntil("render", () -> shadowOf(renderer).isStoppedBySelf());
        } finally {
            // The default Locale is restored even when an assertion above fails, so later tests
            // run in their usual locale.
            java.util.Locale.setDefault(locale);
        }
        // A default of true means this passes only if false was actually stored.
        assertFalse(prefs.readBooleanWithDefaultValue(PrefsUtil.FLAG_BACKGROUND_SERVICE, true));

        // ffprobe lists the codec type of each stream in the output, one per line. csv=p=0 leaves
        // only the value, so a video-then-audio MP4 prints "video" and "audio".
        Process probe = new ProcessBuilder("ffprobe", "-v", "error", "-show_entries", "stream=codec_type", "-of", "csv=p=0", mp4.getPath()).start();
        assertEquals("video\naudio", new String(probe.getInputStream().readAllBytes()).trim());
        // The captured frames are removed after a successful render. That emptiness is what makes
        // the second run below fail.
        assertEquals(0, images.list().length);
        // The render text must show a percentage of 1 or more with no leading zero, for example
        // "(37%)".
        assertTrue(text(save, R.id.tvRender).matches("\\([1-9][0-9]*%\\)")); // progress broadcast
        VideoViewActivity player = TestHost.next(save, VideoViewActivity.class);
        assertEquals(mp4.getAbsolutePath(), player.getIntent().getStringExtra("VideoPath"));
        assertTrue(player.getIntent().getBooleanExtra("rateas", false));

        // Run again with the frames gone, FFmpeg fails: no player, the failure is shown.
        BackgroundService failing = Robolectric.buildService(BackgroundService.class, service).create().startCommand(0, 2).get();
        idleFor(1000);
        TestHost.idleUntil("failed render", () -> shadowOf(failing).isStoppedBySelf());
        assertEquals("Video could not be created", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(app).getNextStartedActivity());

        // A restart with no extras has no output path: the service stops.
        BackgroundService bare = Robolectric.buildService(BackgroundService.class).create().startCommand(0, 3).get();
        idleFor(1000);
        assertTrue(shadowOf(bare).isStoppedBySelf());
    }

    @Test
    public void previewAndSaveComeBackWithTheirSlidesAndFontDialogWhenRecreated() throws Exception {
        ArrayList<String> slides = slidesAndSong(30_000);
        ActivityController<VideoEditingActivity> preview = Robolectric.buildActivity(VideoEditingActivity.class,
                new Intent(app, VideoEditingActivity.class).putStringArrayListExtra("patharray", slides)).setup();
        idleFor(100);
        tap(preview.get(), R.id.rlStyle);
        preview.recreate(); // a turn of the screen
        idleFor(100);
        assertSlideShown(preview.get());
        Typeface font = Utils.Stypeface;
        // The font dialog is a DialogFragment kept across recreation, found under the empty tag it
        // was added with.
        DialogFragment fonts = (DialogFragment) preview.get().getSupportFragmentManager().findFragmentByTag("");
        ((ListView) fonts.getDialog().findViewById(R.id.listView)).getChildAt(0).performClick();
        idleFor(100);
        // Once a font is picked, the fragment is no longer added, meaning the dialog was dismissed
        // through the fragment manager.
        assertFalse(fonts.isAdded());
        assertNotSame(font, Utils.Stypeface);

        ActivityController<SaveVideoActivity> save = Robolectric.buildActivity(SaveVideoActivity.class,
                new Intent(app, SaveVideoActivity.class).putExtra("hideWaterMark", false)).setup();
        // Recreating the save screen must bring its slides back just as the preview's came back.
        save.recreate();
        idle();
        assertSlideShown(save.get());
    }

    /**
     * Checks that the pager has at least one page and that every page it currently holds has its
     * image drawn.
     */
    private static void assertSlideShown(Activity screen) {
        ViewPager pager = v(screen, R.id.container);
        assertTrue(pager.getChildCount() > 0);
        for (int i = 0; i < pager.getChildCount(); i++) {
            assertNotNull(((ImageView) pager.getChildAt(i).findViewById(R.id.imageView)).getDrawable());
        }
    }

    @Test
    public void playerAsksRatingAfterRenderPlaysPausesSharesAndGoesBackOrHome() throws Exception {
        // video() writes into CREATE_VIDEO_PATH, which FilesDirectory has to create first.
        FilesDirectory.createDirectories(app);
        File mp4 = video(new File(prefs.readString(PrefsUtil.CREATE_VIDEO_PATH), "clip.mp4"));
        VideoViewActivity player = Robolectric.buildActivity(VideoViewActivity.class, new Intent(app, VideoViewActivity.class)
                .putExtra("VideoPath", mp4.getAbsolutePath()).putExtra("adsBoolean", true).putExtra("rateas", true)).setup().get();

        // After a render: the rate-us dialog; Rate us opens the store and is not asked again.
        Dialog rate = ShadowDialog.getLatestDialog();
        rate.findViewById(R.id.llRateUs).performClick();
        assertFalse(rate.isShowing());
        assertEquals("https://play.google.com/store/apps/details?id=com.app.lyricism", shadowOf(player).getNextStartedActivity().getDataString());
        // Once Rate us is tapped, RATE_US reads false, so the dialog is not offered again.
        assertFalse(prefs.readBoolean(PrefsUtil.RATE_US));

        // It plays at once; a tap shows the controls (gone again after 2 s); pause and play.
        ShadowVideoView video = shadowOf((VideoView) v(player, R.id.videoView));
        assertEquals(mp4.getAbsolutePath(), video.getVideoPath());
        // START means the video view was told to play as soon as the screen opened.
        assertEquals(ShadowVideoView.START, video.getCurrentVideoState());
        View controls = v(player, R.id.rlMain);
        tap(player, R.id.rlTemp);
        assertEquals(View.VISIBLE, controls.getVisibility());
        tap(player, R.id.ivPause);
        assertEquals(ShadowVideoView.PAUSE, video.getCurrentVideoState());
        tap(player, R.id.ivPlay);
        assertEquals(ShadowVideoView.START, video.getCurrentVideoState());
        // At least 2 s pass after the last control tap here, long enough for the controls to hide.
        idleFor(2000);
        assertEquals(View.GONE, controls.getVisibility());

        // Share: any app (chooser) or a named one, by the FileProvider's uri; a missing app is toasted.
        tap(player, R.id.lavMore);
        // The chooser wraps the real send intent in EXTRA_INTENT, so that inner intent is the one
        // checked.
        assertSharesVideo(shadowOf(player).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT), mp4);
        int[] buttons = {R.id.lavWhatsApp, R.id.lavFacebook, R.id.lavInstagram};
        // Button i targets the package apps[i], and when it is missing the toast uses names[i].
        String[] apps = {"com.whatsapp", "com.facebook.katana", "com.instagram.android"}, names = {"Whatsapp", "Facebook", "Instagram"};
        for (int i = 0; i < 3; i++) {
            tap(player, buttons[i]);
            Intent shared = shadowOf(player).getNextStartedActivity();
            assertEquals(apps[i], shared.getPackage());
            assertSharesVideo(shared, mp4);
        }
        // With checkActivities(true), Robolectric's startActivity throws ActivityNotFoundException
        // when no installed activity matches the intent. The player catches that and shows a
        // toast, so no start is recorded.
        shadowOf(app).checkActivities(true); // none of them is installed
        for (int i = 0; i < 3; i++) {
            tap(player, buttons[i]);
            assertEquals(names[i] + " Not installed..", ShadowToast.getTextOfLatestToast());
        }
        assertNull(shadowOf(player).getNextStartedActivity());
        // Switched back off so that the Back and Home starts below are recorded again.
        shadowOf(app).checkActivities(false);

        // Back (after a render) leads to My creations, Home to the main screen.
        tap(player, R.id.ivBack);
        Intent back = shadowOf(player).getNextStartedActivity();
        // Class and extra are compared as one string, so a failure shows both at once.
        assertEquals(MyCreationActivity.class.getName() + " true", back.getComponent().getClassName() + " " + back.getBooleanExtra("activityback", false));
        tap(player, R.id.ivHome);
        assertEquals(MainActivity.class.getName(), shadowOf(player).getNextStartedActivity().getComponent().getClassName());
        assertTrue(player.isFinishing());
    }

    @Test
    public void myCreationsListsVideosNewestFirstWithSizesAndATapPlaysOne() throws Exception {
        FilesDirectory.createDirectories(app);
        File folder = new File(prefs.readString(PrefsUtil.CREATE_VIDEO_PATH));
        String[][] rows = {{"new.mp4", "1.5MB"}, {"middle.mp4", "1.5KB"}, {"old.mp4", "500.0Bytes"}};
        // 1,572,864 = 1.5 x 1024 x 1024 shows as "1.5MB"; 1536 = 1.5 x 1024 shows as "1.5KB"; 500
        // stays "500.0Bytes".
        long[] sizes = {1_572_864, 1536, 500};
        for (int i = 0; i < 3; i++) {
            // setLength gives each file an exact size without writing any content.
            try (RandomAccessFile f = new RandomAccessFile(new File(folder, rows[i][0]), "rw")) {
                f.setLength(sizes[i]);
            }
            // Modification times of 3,000,000, 2,000,000 and 1,000,000 ms make new.mp4 the newest,
            // matching the row order the list must show.
            assertTrue(new File(folder, rows[i][0]).setLastModified(1_000_000L * (3 - i)));
        }
        MyCreationActivity creations = Robolectric.buildActivity(MyCreationActivity.class).setup().get();
        idleFor(50);
        RecyclerView list = v(creations, R.id.rvMyCreation);
        assertEquals(3, list.getAdapter().getItemCount());
        for (int i = 0; i < 3; i++) {
            View row = list.findViewHolderForAdapterPosition(i).itemView;
            assertEquals(rows[i][0], ((TextView) row.findViewById(R.id.tvFileName)).getText().toString());
            assertEquals(rows[i][1], ((TextView) row.findViewById(R.id.tvFileSize)).getText().toString()); // units: RulesTest
        }
        // Row 1 is middle.mp4, and it must open in the player by its full path.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        VideoViewActivity player = TestHost.next(creations, VideoViewActivity.class);
        assertEquals(new File(folder, "middle.mp4").getAbsolutePath(), shadowOf((VideoView) v(player, R.id.videoView)).getVideoPath());
        tap(player, R.id.ivBack); // back to the list
        // Back from a player opened from the list only finishes, with no new start, unlike Back
        // after a render.
        assertTrue(player.isFinishing() && shadowOf(player).getNextStartedActivity() == null);
    }

    // ---- helpers ----

    /** What the create-video jobs leave: folders, the song (lyrics, name, audio audioMs long) and IMAGES_PATH/0..7.jpg. */
    private ArrayList<String> slidesAndSong(int audioMs) throws IOException {
        // Creates the folders whose paths the preference reads below return.
        FilesDirectory.createDirectories(app);
        File mp3 = new File(prefs.readString(PrefsUtil.LYRICS_VIDEO_PATH), "mp3/song1.mp3");
        // The relative source path is resolved against the test's working directory.
        // REPLACE_EXISTING lets a second call in one run overwrite the copy.
        Files.copy(new File("stubs/server/data/audio/song1.mp3").toPath(), mp3.toPath(), StandardCopyOption.REPLACE_EXISTING);
        prefs.write(PrefsUtil.LYRICS, String.join("\n", LINES));
        prefs.write(PrefsUtil.SELECTED_SONG_NAME, "Morning Light");
        prefs.write(PrefsUtil.SELECTED_AUDIO_PATH, mp3.getAbsolutePath());
        // Tells ShadowMediaPlayer how long this file plays (audioMs) and that preparing it takes
        // no time (the 0). The key is built the same way as from the stored audio path.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app, Uri.parse(mp3.getAbsolutePath())), new ShadowMediaPlayer.MediaInfo(audioMs, 0));
        ArrayList<String> slides = new ArrayList<>();
        for (int i = 0; i < 8; i++) {
            File slide = new File(prefs.readString(PrefsUtil.IMAGES_PATH), i + ".jpg");
            // Each 360 x 640 px slide is half the screen's pixel size on each side.
            slides.add(photo(slide, 360, 640, GREEN, BLUE).getAbsolutePath());
        }
        return slides;
    }

    /**
     * The player created last; it throws if no player has been created in this test yet.
     */
    private MediaPlayer song() {
        return players.get(players.size() - 1);
    }

    private static String shown(ViewGroup lyrics) {
        StringBuilder line = new StringBuilder();
        for (int i = 0; i < lyrics.getChildCount(); i++) line.append(i > 0 ? "," : "").append(((TextView) lyrics.getChildAt(i)).getText());
        return line.toString();
    }

    private static void assertSharesVideo(Intent send, File mp4) throws IOException {
        // Action and type are compared as one string, so a failure shows both.
        assertEquals(Intent.ACTION_SEND + " video/*", send.getAction() + " " + send.getType());
        assertTrue((send.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content://com.app.lyricism.share", uri.getScheme() + "://" + uri.getAuthority());
        // Reading the uri through the app's own resolver checks that the provider serves the whole
        // file.
        try (InputStream in = TestHost.app().getContentResolver().openInputStream(uri)) {
            assertEquals(mp4.length(), in.readAllBytes().length);
        }
    }

    /** A small real MP4: three JPEG frames at 2 fps and a song of the content server. */
    private File video(File mp4) throws Exception {
        // Frames go under the cache directory, apart from the folders the screens list.
        File frames = new File(app.getCacheDir(), "frames");
        for (int i = 0; i < 3; i++) photo(new File(frames, i + ".jpg"), 320, 240, GREEN, i * 0x40);
        // The %d pattern matches frames named 0, 1 and 2. At 2 fps three frames last 1.5 s, and
        // -shortest stops the output at the shorter of the picture and the song. inheritIO sends
        // FFmpeg's errors to the test output.
        Process p = new ProcessBuilder("ffmpeg", "-v", "error", "-y", "-framerate", "2", "-i", frames + "/%d.jpg", "-i", "stubs/server/data/audio/song1.mp3",
                "-c:v", "libx264", "-preset", "ultrafast", "-pix_fmt", "yuv420p", "-c:a", "aac", "-shortest", mp4.getPath()).inheritIO().start();
        // An exit code other than 0 fails the test here, before any screen is built.
        assertEquals(0, p.waitFor());
        return mp4;
    }

    private static boolean isRed(int c) {
        // Wide thresholds allow for JPEG loss and for text blended onto a background.
        return Color.red(c) > 180 && Color.green(c) < 90 && Color.blue(c) < 110;
    }

    /** A JPEG, left half one colour, right half another. */
    private static File photo(File file, int w, int h, int left, int right) throws IOException {
        // Creating the parent folders lets callers name files in folders that do not exist yet.
        file.getParentFile().mkdirs();
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(left);
        Canvas canvas = new Canvas(bitmap);
        // The clip limits drawColor to the right half; for w = 480 that is x from 240 up to 480.
        canvas.clipRect(w / 2, 0, w, h);
        canvas.drawColor(right);
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 95, out);
        }
        return file;
    }

    private static <T extends View> T v(Activity activity, int id) {
        // The return type is inferred from the caller, so asking for the wrong view type throws
        // ClassCastException at the call site.
        return activity.findViewById(id);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) v(activity, id)).getText().toString();
    }

    /** A click, then 100 ms (when the preview's restarted slides begin). */
    private static void tap(Activity activity, int id) {
        // performClick runs the click listener directly, without touch events.
        v(activity, id).performClick();
        idleFor(100);
    }

    /** A finger down at (x0, y0), moved to (x1, y1) and lifted. */
    private static void drag(View view, float x0, float y0, float x1, float y1) {
        // All three events share one timestamp; there is a single MOVE and no steps between the
        // two points.
        long now = SystemClock.uptimeMillis();
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP}) {
            // DOWN uses the start point; MOVE and UP both use the end point.
            MotionEvent event = MotionEvent.obtain(now, now, action, action == MotionEvent.ACTION_DOWN ? x0 : x1, action == MotionEvent.ACTION_DOWN ? y0 : y1, 0);
            view.dispatchTouchEvent(event);
            // Each event goes back to the pool right after dispatch, since the view does not keep
            // it.
            event.recycle();
        }
    }

    /** Slides the bar's thumb from its start to the fraction to of its length. */
    private static void slide(SeekBar bar, float to) {
        float y = bar.getHeight() / 2f, left = bar.getPaddingLeft();
        // The usable track runs between the paddings. For example, a width of 600 with 30 px
        // padding on each side and to = 0.8 gives 30 + 0.8 x 540 = 462.
        drag(bar, left, y, left + to * (bar.getWidth() - left - bar.getPaddingRight()), y);
    }

    /** Taps the last colour picker's rim at the angle (0 red, 90 yellow-green), then Done. */
    private static void pickColor(double degrees) {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The dialog is given time to lay out, since view widths are zero before layout.
        idleFor(50);
        View picker = ((ViewGroup) dialog.findViewById(android.R.id.custom)).getChildAt(0);
        float d = picker.getResources().getDisplayMetrics().density, pad = 16 * d;
        // The wheel's radius is half the smaller of the padded width and 260 dp. At density 2 a
        // width of 600 px gives min(536, 520) / 2 = 260 px.
        float r = Math.min(picker.getWidth() - 2 * pad, 260 * d) / 2f, a = (float) Math.toRadians(degrees);
        // Points at 0.98 of the radius stay just inside the rim. For 0 degrees and the sizes
        // above: x = 300 + 254.8 = 554.8, y = 32 + 260 = 292.
        float x = picker.getWidth() / 2f + 0.98f * r * (float) Math.cos(a), y = pad + r + 0.98f * r * (float) Math.sin(a);
        // A drag that starts and ends on the same point acts as a tap at that point.
        drag(picker, x, y, x, y);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }
}
