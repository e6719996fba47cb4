/*
 * Drives the create-video flow under Robolectric, from the Create video tap on the main screen to
 * the intent that opens video editing. Each test opens a screen, clicks its views, lets the main
 * looper run through the TestHost idle helpers, then checks the intent that was started, the
 * stored prefs, the toasts, dialogs and snackbars shown, and the files written. The helpers below
 * share one pattern: `open` builds a screen, `loaded` waits for its server list, `row` and `texts`
 * read list rows, and `started` or `next` follow to the following screen. `TestHost.setUp` runs
 * before every test and `TestHost.tearDown` after it, and two tests point `CommonUtils.JsonURL` at
 * a local server of their own.
 */
package com.app.lyricism;

import static com.app.lyricism.TestHost.app;
import static com.app.lyricism.TestHost.idle;
import static com.app.lyricism.TestHost.idleFor;
import static com.app.lyricism.TestHost.idleUntil;
import static com.app.lyricism.TestHost.next;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Environment;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.app.lyricism.activities.ImageSelectionActivity;
import com.app.lyricism.activities.MainActivity;
import com.app.lyricism.activities.PhotoEditingActivity;
import com.app.lyricism.activities.SelectLanguageActivity;
import com.app.lyricism.activities.SelectSongActivity;
import com.app.lyricism.activities.SelectSongsCategoryActivity;
import com.app.lyricism.activities.SwapAndEditActivity;
import com.app.lyricism.activities.VideoEditingActivity;
import com.app.lyricism.dialogs.SelectedAudioDialog;
import com.app.lyricism.dialogs.SelectionDialog;
import com.app.lyricism.models.Image;
import com.app.lyricism.utils.CommonUtils;
import com.app.lyricism.utils.Config;
import com.app.lyricism.utils.FilesDirectory;
import com.app.lyricism.utils.PermissionManager;
import com.app.lyricism.utils.PrefsUtil;
import com.google.android.material.snackbar.SnackbarContentLayout;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.MediaInfo;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicReference;

/** The create-video jobs: create video, language, categories, songs, audio, photos, order and edit. */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CreateVideoJobsTest {

    /**
     * Toast text the screens show when there is no active network; the offline checks compare the
     * latest toast with it.
     */
    private static final String OFFLINE = "Please check your internet connection ...";
    /**
     * Nine solid colours, one per generated photo, so that a photo's index can later be checked
     * against the centre pixel of a file.
     */
    private static final int[] COLORS = {Color.RED, Color.GREEN, Color.BLUE, Color.YELLOW,
            Color.CYAN, Color.MAGENTA, Color.WHITE, Color.BLACK, Color.GRAY};
    /**
     * Colour of the photo that stands for a saved edit; it lies far from every entry in COLORS, so
     * `assertColor` can tell the edited slide from the others.
     */
    private static final int EDITED = Color.rgb(200, 120, 40);

    /**
     * Runs before each test, so every test starts from the host's fresh state and an initialised
     * `Config`.
     */
    @Before
    public void setUp() throws Exception {
        TestHost.setUp();
        Config.init(app()); // the splash reads the screen size at launch
    }

    /**
     * Runs after each test so that the host's state does not leak into the next test.
     */
    @After
    public void tearDown() {
        TestHost.tearDown();
    }

    /** The screen a job starts on, opened as the step before opens it. */
    private static <T extends Activity> T open(Intent intent, Class<T> type) {
        // `setup()` takes the activity through create, start and resume; the following idle lets
        // the work it posts run, so the views are settled when the test reads them. The class is
        // set here, so callers pass an Intent that carries only extras.
        T activity = Robolectric.buildActivity(type, intent.setClass(app(), type)).setup().get();
        idle();
        return activity;
    }

    /** The Intent from started, checked for its class, not run. */
    private static Intent started(Activity from, Class<?> type) {
        // `getNextStartedActivity` removes the intent it returns, so each launch can be checked
        // once; a second call for the same launch gets null and fails the assertion.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing started from " + from.getClass().getSimpleName(), intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /**
     * The shadow of this manager lets a test set the active network to null to go offline and
     * restore the saved `NetworkInfo` afterwards.
     */
    private static ConnectivityManager net() {
        return (ConnectivityManager) app().getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    /** Waits until a screen's server list is in (rlLoading gone). */
    private static RecyclerView loaded(Activity screen, int listId) throws InterruptedException {
        // The loading overlay goes to GONE once the server reply has been handled; the extra 100
        // ms after that lets the adapter lay out its rows before the list is read.
        View loading = screen.findViewById(R.id.rlLoading);
        idleUntil("server list", () -> loading.getVisibility() == View.GONE);
        idleFor(100);
        return screen.findViewById(listId);
    }

    /**
     * The row is scrolled to first because `findViewHolderForAdapterPosition` returns null for a
     * position that has not been laid out, and that null would fail the assertion.
     */
    private static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        idleFor(100);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("row " + position, holder);
        return holder.itemView;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * Reads every adapter item, not just the rows on screen, because `row` scrolls each one into
     * view before reading it.
     */
    private static List<String> texts(RecyclerView list, int textId) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) out.add(text(row(list, i), textId));
        return out;
    }

    /**
     * Searches the view tree depth-first for the Snackbar layout and returns its message, or null
     * when no Snackbar is attached. The loop condition repeats the `instanceof` test, so a leaf
     * view skips the loop.
     */
    private static String snackbarText(View view) {
        if (view instanceof SnackbarContentLayout) return ((SnackbarContentLayout) view).getMessageView().getText().toString();
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            String found = snackbarText(((ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    /** The last fragment of that type the screen shows. */
    private static <T extends Fragment> T fragment(AppCompatActivity screen, Class<T> type) {
        // When the manager holds several fragments of the type, the one that comes last in its
        // list wins, which is the most recently added.
        T last = null;
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) last = type.cast(f);
        }
        assertNotNull(type.getSimpleName() + " shown", last);
        return last;
    }

    /**
     * The song preview is a dialog fragment, so its views are reached through the `Dialog` that
     * the fragment owns.
     */
    private static Dialog audioDialog(AppCompatActivity screen) {
        return fragment(screen, SelectedAudioDialog.class).getDialog();
    }

    private static PrefsUtil prefs() {
        return PrefsUtil.with(app());
    }

    /**
     * Denied storage asks for permission, and only a granted result carries on; once granted, a
     * missing network blocks the flow, and a stored language skips the language list.
     */
    @Test
    public void createVideoAsksStorageChecksOnlineAndOpensLanguageOrCategories() {
        String[] storage = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
        shadowOf(app()).denyPermissions(storage);
        MainActivity main = open(new Intent(), MainActivity.class);
        View create = main.findViewById(R.id.ivCreateVideo);
        create.performClick();
        ShadowActivity.PermissionsRequest asked = shadowOf(main).getLastRequestedPermission();
        // Both storage permissions are denied, yet the request asks only for write access, under
        // the manager's own request code.
        assertEquals(PermissionManager.WRITE_EXTERNAL_STORAGE_SERVICE_CODE, asked.requestCode);
        assertArrayEquals(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, asked.requestedPermissions);
        // Drains the intent recorded for the permission request itself, so the null check after
        // the denial sees only what the app started.
        shadowOf(main).getNextStartedActivity(); // the system's permission dialog
        main.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED});
        assertNull(shadowOf(main).getNextStartedActivity());

        // Granted: the click resumes; the folders are made and, with no language stored, the language list opens.
        shadowOf(app()).grantPermissions(storage);
        // The same request, now answered as granted, resumes the original click without a second
        // tap.
        main.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        started(main, SelectLanguageActivity.class);
        // The granted path stores the `Lyricism` root under external storage and creates the mp3
        // folder along with the video and images folders whose paths it has stored.
        File root = new File(Environment.getExternalStorageDirectory(), "Lyricism");
        assertEquals(root.getAbsolutePath(), prefs().readString(PrefsUtil.LYRICS_VIDEO_PATH));
        for (String dir : new String[]{root + "/mp3", prefs().readString(PrefsUtil.CREATE_VIDEO_PATH), prefs().readString(PrefsUtil.IMAGES_PATH)}) {
            assertTrue(dir, new File(dir).isDirectory());
        }

        // The current network info is saved so it can be put back after the offline click.
        NetworkInfo online = net().getActiveNetworkInfo();
        shadowOf(net()).setActiveNetworkInfo(null);
        create.performClick();
        assertEquals(OFFLINE, ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(main).getNextStartedActivity());

        shadowOf(net()).setActiveNetworkInfo(online);
        // With language 2 stored, the click goes straight to the categories screen.
        prefs().write(PrefsUtil.LANGUAGE, 2);
        create.performClick();
        started(main, SelectSongsCategoryActivity.class);
    }

    @Test
    public void languageListFromServerTapStoresLanguageAndOpensCategories() throws Exception {
        MainActivity main = open(new Intent(), MainActivity.class);
        main.findViewById(R.id.ivCreateVideo).performClick();
        SelectLanguageActivity languages = next(main, SelectLanguageActivity.class);
        RecyclerView list = loaded(languages, R.id.rvLanguage);
        // The server returns three languages, and row 1 shows the Hindi icon.
        assertEquals(3, list.getAdapter().getItemCount());
        ImageView hindi = row(list, 1).findViewById(R.id.ivLan);
        assertEquals(R.drawable.lan_hindi, shadowOf(hindi.getDrawable()).getCreatedFromResId());

        NetworkInfo online = net().getActiveNetworkInfo();
        // When offline, a tap on a language neither stores it nor opens anything, so the stored
        // language keeps its unset value of 0.
        shadowOf(net()).setActiveNetworkInfo(null);
        row(list, 1).performClick();
        assertEquals(OFFLINE, ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(languages).getNextStartedActivity());
        assertEquals(0, prefs().readInt(PrefsUtil.LANGUAGE));

        shadowOf(net()).setActiveNetworkInfo(online);
        row(list, 1).performClick();
        // Back online, a tap on row 1 stores language 2, opens the categories and finishes the
        // language screen, so back does not return to it.
        assertEquals(2, prefs().readInt(PrefsUtil.LANGUAGE));
        next(languages, SelectSongsCategoryActivity.class);
        assertTrue(languages.isFinishing());
    }

    @Test
    public void categoriesOfLanguageOpenSongsLanguageIconAndServerErrorSnackbar() throws Exception {
        prefs().write(PrefsUtil.LANGUAGE, 2);
        SelectSongsCategoryActivity categories = open(new Intent(), SelectSongsCategoryActivity.class);
        RecyclerView list = loaded(categories, R.id.rvSelectSongCategory);
        // Categories of language 2 as the server sends them; row 1's card takes its background
        // colour from the category data.
        assertEquals(Arrays.asList("All Songs", "Romantic"), texts(list, R.id.tvCategoryName));
        CardView card = row(list, 1).findViewById(R.id.cvMain);
        assertEquals(Color.parseColor("#E91E63"), card.getCardBackgroundColor().getDefaultColor());
        row(list, 1).performClick();
        // A category tap passes its id as the "id" extra, which is 1 for this row.
        assertEquals(1, started(categories, SelectSongActivity.class).getIntExtra("id", -1));

        categories.findViewById(R.id.ivLanguage).performClick();
        // The language icon reopens the language list with "Changed" set to true.
        assertTrue(started(categories, SelectLanguageActivity.class).getBooleanExtra("Changed", false));

        // Binding to port 0 gets a free port, and try-with-resources closes the socket at once, so
        // requests to that port are refused and the category load fails.
        try (ServerSocket closed = new ServerSocket(0)) {
            CommonUtils.JsonURL = "http://127.0.0.1:" + closed.getLocalPort();
        }
        SelectSongsCategoryActivity failed = open(new Intent(), SelectSongsCategoryActivity.class);
        loaded(failed, R.id.rvSelectSongCategory);
        // After a failed load the overlay still goes away, and the error appears as a Snackbar
        // rather than as a toast.
        assertEquals("Oops! Something went wrong", snackbarText(failed.getWindow().getDecorView()));
    }

    @Test
    public void songsOfCategoryAndLanguageSearchFiltersTapOpensAudioDialog() throws Exception {
        prefs().write(PrefsUtil.LANGUAGE, 1);
        SelectSongsCategoryActivity categories = open(new Intent(), SelectSongsCategoryActivity.class);
        RecyclerView tiles = loaded(categories, R.id.rvSelectSongCategory);
        // Row 3 of language 1 is the Sad category, which holds a single song.
        row(tiles, 3).performClick(); // Sad
        SelectSongActivity sad = next(categories, SelectSongActivity.class);
        assertEquals(Arrays.asList("Empty Rooms"), texts(loaded(sad, R.id.rvSongsList), R.id.tvSongName));

        row(tiles, 0).performClick(); // All songs of the language
        SelectSongActivity all = next(categories, SelectSongActivity.class);
        RecyclerView list = loaded(all, R.id.rvSongsList);
        // The All Songs tile lists every song of the language; row 1 shows "Unknown" in its
        // partner field.
        assertEquals(Arrays.asList("Morning Light", "Neon Nights", "Empty Rooms"), texts(list, R.id.tvSongName));
        assertEquals("Unknown", text(row(list, 1), R.id.tvMusicPartner));

        SearchView search = all.findViewById(R.id.searchView);
        all.findViewById(R.id.ivSearch).performClick();
        assertEquals(View.VISIBLE, search.getVisibility());
        search.setQuery("NIGHT", false); // the filter's rules: RulesTest
        // The filter runs as the query changes, without a submit, and matches regardless of case:
        // "NIGHT" keeps only "Neon Nights".
        assertEquals(Arrays.asList("Neon Nights"), texts(list, R.id.tvSongName));

        // After filtering, row 0 is "Neon Nights", and its tap opens the preview dialog with that
        // name.
        row(list, 0).performClick();
        idle();
        Dialog audio = audioDialog(all);
        assertEquals("Neon Nights", text(audio.getWindow().getDecorView(), R.id.tvAudioName));
        audio.findViewById(R.id.llCancel).performClick();
    }

    @Test
    public void audioDownloadsWithPercentagePlaysConfirmStoresSongCancelDropsPartialFile() throws Exception {
        prefs().write(PrefsUtil.LANGUAGE, 1);
        // The controller is kept, rather than only the activity, so that the test can later
        // recreate the screen.
        ActivityController<SelectSongActivity> songsScreen = Robolectric.buildActivity(SelectSongActivity.class,
                new Intent(app(), SelectSongActivity.class).putExtra("id", 1)).setup();
        SelectSongActivity songs = songsScreen.get();
        RecyclerView list = loaded(songs, R.id.rvSongsList);
        // Downloaded audio is stored as `Lyricism/mp3/song1.mp3` under external storage.
        File cached = new File(Environment.getExternalStorageDirectory(), "Lyricism/mp3/song1.mp3");
        // Registers the cached file with the shadow media player at a 3000 ms duration, so the
        // player can prepare it and the seek bar's maximum becomes 3000.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app(), Uri.fromFile(cached)), new MediaInfo(3000, 0));
        row(list, 0).performClick();
        idle();
        Dialog dialog = audioDialog(songs);
        // The progress bar is gone once the download has finished; the percentage then reads
        // "100%", and the file matches the stub's bytes exactly.
        idleUntil("download", () -> dialog.findViewById(R.id.progressbar).getVisibility() == View.GONE);
        assertEquals("100%", text(dialog.getWindow().getDecorView(), R.id.tvPercentage));
        assertArrayEquals(Files.readAllBytes(new File("stubs/server/data/audio/song1.mp3").toPath()), Files.readAllBytes(cached.toPath()));
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.ivPause).getVisibility()); // playing
        assertEquals(3000, ((SeekBar) dialog.findViewById(R.id.seekBar)).getMax());

        dialog.findViewById(R.id.llConfirm).performClick();
        idle();
        // Confirm stores the song's lyrics, name and local audio path, closes the dialog and opens
        // photo selection.
        assertTrue(prefs().readString(PrefsUtil.LYRICS).startsWith("You woke me with a whisper,soft as morning light\n"));
        assertEquals("Morning Light", prefs().readString(PrefsUtil.SELECTED_SONG_NAME));
        assertEquals(cached.getAbsolutePath(), prefs().readString(PrefsUtil.SELECTED_AUDIO_PATH));
        started(songs, ImageSelectionActivity.class);
        assertFalse(dialog.isShowing());

        // A second tap plays the cached copy; nothing is downloaded over it.
        Files.write(cached.toPath(), new byte[]{1, 2, 3});
        row(list, 0).performClick();
        idleFor(500);
        Dialog again = audioDialog(songs);
        // Playing the cached copy hides the percentage, because nothing is downloaded.
        assertEquals(View.GONE, again.findViewById(R.id.tvPercentage).getVisibility());
        assertEquals(View.VISIBLE, again.findViewById(R.id.ivPause).getVisibility());
        assertArrayEquals(new byte[]{1, 2, 3}, Files.readAllBytes(cached.toPath()));
        again.findViewById(R.id.llCancel).performClick();

        // A turn of the screen closes an open preview over the song list.
        row(list, 0).performClick();
        idle();
        // Recreating the screen mimics a rotation; afterwards no `SelectedAudioDialog` may remain
        // among the fragments.
        songsScreen.recreate();
        idle();
        for (Fragment f : songsScreen.get().getSupportFragmentManager().getFragments()) assertFalse(f instanceof SelectedAudioDialog);

        // Cancel while the audio is still arriving deletes the partial file.
        AtomicReference<CountDownLatch> release = new AtomicReference<>(new CountDownLatch(1));
        HttpServer stalled = stalledServer(release);
        try {
            // From here on, song lists and audio come from the stalled server instead.
            CommonUtils.JsonURL = "http://127.0.0.1:" + stalled.getAddress().getPort();
            SelectSongActivity slow = open(new Intent().putExtra("id", 1), SelectSongActivity.class);
            row(loaded(slow, R.id.rvSongsList), 0).performClick();
            File partial = new File(cached.getParentFile(), "stalled.mp3");
            // Waits until the first kilobyte, which the server sends before it blocks, has reached
            // the partial file.
            idleUntil("first kilobyte", () -> partial.length() >= 1024);
            // The fragment is kept so that its download task can be inspected after the dialog is
            // gone.
            SelectedAudioDialog cancelled = fragment(slow, SelectedAudioDialog.class);
            audioDialog(slow).findViewById(R.id.llCancel).performClick();
            // Cancel removes the partial file and starts nothing.
            assertFalse(partial.exists());
            assertNull(shadowOf(slow).getNextStartedActivity());

            // Closed by back while the audio arrives, the download stops and its partial file goes.
            release.getAndSet(new CountDownLatch(1)).countDown(); // downloads run one at a time: the cancelled one ends first
            // Reads the fragment's private task field by reflection and waits until its status is
            // FINISHED before starting another download.
            idleUntil("cancelled download over", () -> ((AsyncTask<?, ?, ?>) ReflectionHelpers.getField(cancelled, "downloadAsynctask")).getStatus() == AsyncTask.Status.FINISHED);
            row(loaded(slow, R.id.rvSongsList), 0).performClick();
            idleUntil("first kilobyte again", () -> partial.length() >= 1024);
            // `cancel()` closes the dialog the way the back key does.
            audioDialog(slow).cancel();
            // Releasing the latch lets the stalled response end, so the running download can
            // finish and its partial file be deleted.
            release.get().countDown();
            idleUntil("partial file deleted", () -> !partial.exists());

            // A download that fails (a song size of 0) leaves no file to be taken for a cached copy.
            row(loaded(open(new Intent().putExtra("id", 2), SelectSongActivity.class), R.id.rvSongsList), 0).performClick();
            // `String.valueOf` turns a missing toast into "null", so the wait keeps going instead
            // of throwing.
            idleUntil("failed download", () -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("Can't Play"));
            assertFalse(partial.exists());
        } finally {
            // Releases whatever latch is current, so that no handler thread stays blocked before
            // the server stops without delay.
            release.get().countDown();
            stalled.stop(0);
        }
    }

    /** A content server with one song whose audio stops after its first kilobyte until the latch of its request is released. */
    private static HttpServer stalledServer(AtomicReference<CountDownLatch> release) throws Exception {
        // Port 0 lets the system pick a free port; the base URL is built from the port that was
        // actually bound.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        String base = "http://127.0.0.1:" + server.getAddress().getPort();
        for (int category = 1; category <= 2; category++) { // category 2 gives the song no size
            // The JSON is written with single quotes and turned into double quotes; category 1
            // gives the song a size of 4096 and category 2 gives it 0.
            byte[] json = ("{'data':[{'id':9,'song_name':'Stalled','song_lyrics':'a','song_path':'" + base
                    + "/stalled.mp3','music_partner':null,'song_size':" + (category == 1 ? 4096 : 0) + "}]}").replace('\'', '"').getBytes(StandardCharsets.UTF_8);
            // Both routes carry language 1 in their path, matching the language that the test
            // stores before opening the screens.
            server.createContext("/Get_Songs/1/" + category, ex -> {
                ex.sendResponseHeaders(200, json.length);
                ex.getResponseBody().write(json);
                ex.close();
            });
        }
        server.createContext("/stalled.mp3", ex -> {
            // The latch is read when the request arrives, so swapping it afterwards does not
            // affect a request already waiting.
            CountDownLatch latch = release.get();
            // Announces 4096 bytes but sends only 1024 until the latch opens, so the client keeps
            // waiting in the middle of the body.
            ex.sendResponseHeaders(200, 4096);
            try (OutputStream out = ex.getResponseBody()) {
                out.write(new byte[1024]);
                out.flush();
                latch.await();
                out.write(new byte[3072]);
            } catch (InterruptedException ignored) {
            }
        });
        // A cached pool lets song-list requests be answered while an audio handler is blocked on
        // its latch.
        server.setExecutor(Executors.newCachedThreadPool());
        server.start();
        return server;
    }

    /**
     * Taps the album's thumbnail and returns the image grid that the tap fills.
     */
    private static RecyclerView album(ImageSelectionActivity pick, int position) {
        row(pick.findViewById(R.id.rvAlbum), position).findViewById(R.id.ivThumbnail).performClick();
        idleFor(100);
        return pick.findViewById(R.id.rvImage);
    }

    private static void tapImage(RecyclerView images, int position) {
        row(images, position).findViewById(R.id.ivThumbnail).performClick();
        idle();
    }

    /**
     * Photo selection groups photos by album; fewer than eight picks trigger a prompt, and eight
     * picks open swap-and-edit in the order they were tapped.
     */
    @Test
    public void photosAlbumsThenImagesFewerThanEightAskEightOpenSwapAndEdit() throws Exception {
        List<File> camera = new ArrayList<>();
        // Each photo is put at the front of the list, so `camera.get(p)` is the photo at grid
        // position p, since the grid shows the newest photo first.
        for (int i = 0; i < 9; i++) camera.add(0, TestHost.addPhoto("Camera", COLORS[i]));
        TestHost.addPhoto("Screenshots", Color.DKGRAY);
        ImageSelectionActivity pick = open(new Intent(), ImageSelectionActivity.class);
        // Screenshots, which was written last, comes before Camera in the album list.
        assertEquals(Arrays.asList("Screenshots", "Camera"), texts(pick.findViewById(R.id.rvAlbum), R.id.tvTitle));

        RecyclerView images = album(pick, 1);
        assertEquals(9, images.getAdapter().getItemCount());
        int[] order = {4, 0, 7, 2, 1, 8, 3, 5};
        for (int i = 0; i < 3; i++) tapImage(images, order[i]);
        View screen = pick.getWindow().getDecorView();
        // The count label ends with a trailing space, which the assertion keeps.
        assertEquals("Your 3 Selected Images ", text(screen, R.id.tvCountSelectedImg));
        pick.findViewById(R.id.ivNext).performClick();
        idle();
        // With three picks, Next shows a `SelectionDialog`; OK only closes it, and nothing is
        // started.
        fragment(pick, SelectionDialog.class).getDialog().findViewById(R.id.llOk).performClick();
        idle();
        assertNull(shadowOf(pick).getNextStartedActivity());

        for (int i = 3; i < 8; i++) tapImage(images, order[i]);
        pick.findViewById(R.id.ivNext).performClick();
        ArrayList<Image> sent = started(pick, SwapAndEditActivity.class).getBundleExtra("IMAGE").getParcelableArrayList("IMAGE");
        assertEquals(8, sent.size());
        // The images are sent in tap order: the i-th path is the photo at grid position
        // `order[i]`.
        for (int i = 0; i < 8; i++) assertEquals(camera.get(order[i]).getAbsolutePath(), sent.get(i).getPath());
    }

    /** Drags a row onto another the way a finger does: press, long press, move, lift. */
    private static void drag(RecyclerView list, int from, int to) {
        View source = row(list, from);
        View target = row(list, to);
        float x = source.getLeft() + source.getWidth() / 2f;
        float y = source.getTop() + source.getHeight() / 2f;
        // The extra 10 px puts the finger inside the target row, past its top-left corner, rather
        // than on its edge.
        float dx = target.getLeft() - source.getLeft() + 10;
        float dy = target.getTop() - source.getTop() + 10;
        long t = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        // The long click comes between the press and the moves, the way a finger holds a row
        // before it drags it.
        source.findViewById(R.id.ivThumbnail).performLongClick();
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, x + dx / 2, y + dy / 2, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_MOVE, x + dx, y + dy, 0));
        idleFor(50);
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 150, MotionEvent.ACTION_UP, x + dx, y + dy, 0));
        // The long idle lets the drop settle before the rows are read again.
        idleFor(1000);
    }

    /**
     * Decodes the saved file and reads its centre pixel, away from the edges.
     */
    private static int centre(String path) throws Exception {
        byte[] jpeg = Files.readAllBytes(new File(path).toPath());
        Bitmap bitmap = BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length);
        return bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
    }

    /**
     * Sums the absolute differences of the red, green and blue channels and ignores alpha; under
     * 60 passes, which absorbs JPEG loss. For example, red `(255,0,0)` against `(240,10,5)` gives
     * 15+10+5=30 and passes.
     */
    private static void assertColor(String what, int expected, int actual) {
        int d = Math.abs(Color.red(expected) - Color.red(actual)) + Math.abs(Color.green(expected) - Color.green(actual))
                + Math.abs(Color.blue(expected) - Color.blue(actual));
        assertTrue(what + String.format(": #%06X vs #%06X", expected & 0xFFFFFF, actual & 0xFFFFFF), d < 60);
    }

    /**
     * Dragging reorders the photos, tapping one opens the editor, a saved edit replaces that
     * photo, and Next writes the slides in their new order.
     */
    @Test
    public void orderAndEditDragTapEditSavedEditReplacesNextWritesSlides() throws Exception {
        for (int i = 7; i >= 0; i--) TestHost.addPhoto("Camera", COLORS[i]); // newest first: COLORS[0] leads
        FilesDirectory.createDirectories(app()); // as Create video did
        ImageSelectionActivity pick = open(new Intent(), ImageSelectionActivity.class);
        // Only the Camera album exists here, so it sits at position 0.
        RecyclerView images = album(pick, 0);
        for (int i = 0; i < 8; i++) tapImage(images, i);
        pick.findViewById(R.id.ivNext).performClick();
        SwapAndEditActivity swap = next(pick, SwapAndEditActivity.class);
        RecyclerView list = swap.findViewById(R.id.rvImages);
        assertEquals(Arrays.asList("1", "2", "3", "4", "5", "6", "7", "8"), texts(list, R.id.tvNumber));

        drag(list, 0, 2); // the first photo goes third
        // After the drag, position i holds the photo of colour `COLORS[order[i]]`; the first
        // photo, `COLORS[0]`, is now at position 2.
        int[] order = {1, 2, 0, 3, 4, 5, 6, 7};
        row(list, 2).findViewById(R.id.ivThumbnail).performClick();
        Intent edit = shadowOf(swap).getNextStartedActivityForResult().intent;
        assertEquals(PhotoEditingActivity.class.getName(), edit.getComponent().getClassName());
        // The editor receives the tapped position and the photo's file path.
        assertEquals(2, edit.getIntExtra("position", -1));
        String original = edit.getStringExtra("FilePath");
        assertColor("photo tapped", COLORS[0], centre(original));

        // PhotoEditingActivity saves its drawing as a JPEG, records it and goes back.
        File saved = TestHost.addPhoto("com.app.lyricism", EDITED);
        prefs().write(PrefsUtil.SAVE_FILE_PATH, saved.getAbsolutePath());
        prefs().write(PrefsUtil.SAVE_FILE_FLAG, true);
        // The result code is `RESULT_CANCELED`, yet the edit is applied, so the screen goes by the
        // prefs flag and not by the code.
        shadowOf(swap).receiveResult(edit, Activity.RESULT_CANCELED, null);
        idle();

        swap.findViewById(R.id.ivNext).performClick();
        Intent video = started(swap, VideoEditingActivity.class);
        ArrayList<String> slides = video.getStringArrayListExtra("patharray");
        assertEquals(8, slides.size());
        for (int i = 0; i < 8; i++) {
            // Slides are named 0.jpg to 7.jpg in the images folder; slide 2 carries the edited
            // colour, and every other slide carries its photo's colour in the new order.
            String slide = new File(prefs().readString(PrefsUtil.IMAGES_PATH), i + ".jpg").getAbsolutePath();
            assertEquals(slide, slides.get(i));
            assertColor("slide " + i, i == 2 ? EDITED : COLORS[order[i]], centre(slide));
        }
    }
}
