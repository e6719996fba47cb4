/*
 * Robolectric tests for the rules under the app's jobs: PrefsUtil defaults and per-hint flags,
 * song search filtering, the lyric split and on-screen placement in Utils, drag reordering in
 * SwapAndEditImageAdapter, size units in the creations list, the eight-photo cap of the picker,
 * render progress parsed by BackgroundService from a scripted shell ffmpeg, the refusal of an
 * empty save name, and the FFmpeg wrapper's one-command rule and binary loading. setUp creates the
 * app's folders that tests later find through the IMAGES_PATH and CREATE_VIDEO_PATH prefs.
 * tearDown kills FFmpeg's running process before TestHost.tearDown, so a long command or a waiting
 * script does not outlive its test. The helpers rows, text and snackbar read the UI by forcing a
 * layout and walking the view tree.
 */
package com.app.lyricism;

import static com.app.lyricism.TestHost.app;
import static com.app.lyricism.TestHost.idle;
import static com.app.lyricism.TestHost.idleFor;
import static com.app.lyricism.TestHost.idleUntil;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.Notification;
import android.content.Intent;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import com.app.lyricism.activities.ImageSelectionActivity;
import com.app.lyricism.activities.MyCreationActivity;
import com.app.lyricism.activities.SaveVideoActivity;
import com.app.lyricism.activities.SelectSongActivity;
import com.app.lyricism.activities.SwapAndEditActivity;
import com.app.lyricism.activities.VideoViewActivity;
import com.app.lyricism.adapters.SwapAndEditImageAdapter;
import com.app.lyricism.ffmpeg.ExecuteBinaryResponseHandler;
import com.app.lyricism.ffmpeg.FFmpeg;
import com.app.lyricism.ffmpeg.LoadBinaryResponseHandler;
import com.app.lyricism.ffmpeg.exceptions.FFmpegCommandAlreadyRunningException;
import com.app.lyricism.models.Image;
import com.app.lyricism.service.BackgroundService;
import com.app.lyricism.utils.FilesDirectory;
import com.app.lyricism.utils.PrefsUtil;
import com.app.lyricism.utils.Utils;
import com.google.android.material.snackbar.SnackbarContentLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.RandomAccessFile;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

/** The rules the jobs rest on: prefs, song search, lyric lines, reorder, sizes, picking, render progress, save name, FFmpeg. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class RulesTest {

    @Before
    public void setUp() throws Exception {
        TestHost.setUp();
        // The tests write frames, videos and the ffmpeg script into these folders, so they must
        // exist before any test body runs.
        FilesDirectory.createDirectories(app());
    }

    @After
    public void tearDown() {
        // This covers the sixty-second null-sink command and the scripted binary that waits for
        // its release file, both of which could otherwise keep running.
        FFmpeg.getInstance(app()).killRunningProcesses();
        TestHost.tearDown();
    }

    private static PrefsUtil prefs() {
        // Every pref in these tests goes through the application context.
        return PrefsUtil.with(app());
    }

    /** Lays a list out on a tall canvas so every row is bound, then returns the bound rows. */
    private static List<View> rows(RecyclerView rv) {
        // An exact 720 by 20000 px measure is tall enough for every row here, so each one is laid
        // out and bound. findViewHolderForAdapterPosition returns null for a row that is not
        // bound, and the assertion turns that into a named failure.
        rv.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 720, 20000);
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            RecyclerView.ViewHolder holder = rv.findViewHolderForAdapterPosition(i);
            assertNotNull("row " + i + " bound", holder);
            rows.add(holder.itemView);
        }
        return rows;
    }

    private static String text(View row, int id) {
        // The cast means that the id must belong to a TextView in the row.
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static SnackbarContentLayout snackbar(View view) {
        // Unlike a search that starts at the children, this one checks the view itself first. The
        // loop condition stops at once for a view that is not a ViewGroup, so leaves return null.
        if (view instanceof SnackbarContentLayout) return (SnackbarContentLayout) view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            SnackbarContentLayout found = snackbar(((ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    @Test
    public void prefsReadDefaultsOnMissingKeysAndHintsStayOnUntilSet() {
        // Missing keys give 0, "", -1.0f and true. A boolean that defaults to true is why a hint
        // stays on until it is set false.
        assertEquals(0, prefs().readInt("missing"));
        assertEquals("", prefs().readString("missing"));
        assertEquals(-1.0f, prefs().readFloat("missing"), 0f);
        assertTrue(prefs().readBoolean("missing"));
        // Writing false proves that true was only the default and not a stored value.
        prefs().write("written", false);
        assertFalse(prefs().readBoolean("written"));

        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // An unset hint reads true; after setUserHint writes false for "7", that key reads false.
        assertTrue(PrefsUtil.getUserHint(activity, "7"));
        PrefsUtil.setUserHint(activity, "7", false);
        assertFalse(PrefsUtil.getUserHint(activity, "7"));
        // Key "6" is still true after "7" was set false.
        assertTrue("each hint has its own file", PrefsUtil.getUserHint(activity, "6"));
    }

    private static List<String> songNames(RecyclerView rv) {
        List<String> names = new ArrayList<>();
        for (View row : rows(rv)) names.add(text(row, R.id.tvSongName));
        return names;
    }

    @Test
    public void songSearchIgnoresCaseMatchesPartsAndEmptyRestoresAll() throws Exception {
        // The language pref and the id extra choose which list loads. Loading is asynchronous, so
        // idleUntil waits until the adapter holds the three songs.
        prefs().write(PrefsUtil.LANGUAGE, 1);
        SelectSongActivity songs = Robolectric.buildActivity(SelectSongActivity.class,
                new Intent(app(), SelectSongActivity.class).putExtra("id", 0)).setup().get();
        RecyclerView rv = songs.findViewById(R.id.rvSongsList);
        idleUntil("songs", () -> rv.getAdapter().getItemCount() == 3);
        List<String> all = songNames(rv);
        assertEquals(Arrays.asList("Morning Light", "Neon Nights", "Empty Rooms"), all);

        // The search icon is tapped first to bring up the SearchView. setQuery with false changes
        // the text without submitting, so the filter must react to text changes alone.
        songs.findViewById(R.id.ivSearch).performClick();
        SearchView search = songs.findViewById(R.id.searchView);
        // "nIGHt" matches only "Neon Nights", despite the case. "m" matches anywhere in a name:
        // "Morning Light" and "Empty Rooms" contain it, and "Neon Nights" does not.
        search.setQuery("nIGHt", false);
        assertEquals(Arrays.asList("Neon Nights"), songNames(rv));
        search.setQuery("m", false);
        assertEquals(Arrays.asList("Morning Light", "Empty Rooms"), songNames(rv));
        search.setQuery("xyz", false);
        // A query with no match leaves the adapter empty, not the old list.
        assertEquals(0, rv.getAdapter().getItemCount());
        search.setQuery("", false);
        // Clearing the query brings back every song in its original order.
        assertEquals(all, songNames(rv));
    }

    private static List<String> texts(TextView[] views) {
        List<String> out = new ArrayList<>();
        for (TextView v : views) out.add(v.getText().toString());
        return out;
    }

    @Test
    public void lyricsSplitIntoSlideLinesAndCommaPieces() {
        // The trailing newline adds no fourth line, so there are three lines: two pieces, one
        // piece, and "x,,y,". setLyrics() reparses the stored text into the split that later calls
        // read.
        prefs().write(PrefsUtil.LYRICS, "You woke me,soft as light\nThe kettle sang\nx,,y,\n");
        Utils.setLyrics();
        LinearLayoutCompat layout = new LinearLayoutCompat(app());
        // Each call returns the pieces of the given line and adds them to the layout. The child
        // count grows from 2 to 3 below, so a later call appends rather than replaces.
        TextView[] first = Utils.getAllLyricsArray(app(), layout, 0, 18f);
        assertEquals(Arrays.asList("You woke me", "soft as light"), texts(first));
        assertEquals(2, layout.getChildCount());
        assertEquals(Arrays.asList("The kettle sang"), texts(Utils.getAllLyricsArray(app(), layout, 1, 18f)));
        assertEquals(3, layout.getChildCount());
        // an empty piece inside a line is kept, a trailing one is dropped
        assertEquals(Arrays.asList("x", "", "y"), texts(Utils.getAllLyricsArray(app(), layout, 2, 18f)));
        // Index 3 is one past the last of the three lines.
        assertNull("no line past the last", Utils.getAllLyricsArray(app(), layout, 3, 18f));

        // the split is kept until setLyrics(): a new song needs it
        prefs().write(PrefsUtil.LYRICS, "New song");
        // Without setLyrics() the old split is still used, even though the pref now holds new
        // text.
        assertEquals("You woke me", Utils.getAllLyricsArray(app(), layout, 0, 18f)[0].getText().toString());
        Utils.setLyrics();
        assertEquals("New song", Utils.getAllLyricsArray(app(), layout, 0, 18f)[0].getText().toString());
    }

    /** The piece's layout gravity, then its margins in dp (left, top, right, bottom). */
    private static int[] placement(TextView[] views, int piece) {
        LinearLayoutCompat.LayoutParams lp = (LinearLayoutCompat.LayoutParams) views[piece].getLayoutParams();
        // Margins are stored in px, so they are divided by density to compare in dp. xhdpi has
        // density 2, so a 10 dp margin is 20 px and comes back as 10.
        float d = app().getResources().getDisplayMetrics().density;
        assertEquals("text aligned like its place", lp.gravity, views[piece].getGravity());
        return new int[]{lp.gravity, Math.round(lp.leftMargin / d), Math.round(lp.topMargin / d),
                Math.round(lp.rightMargin / d), Math.round(lp.bottomMargin / d)};
    }

    private static int[][] place(int theme, int direction) {
        prefs().write(PrefsUtil.THEME_SELECT, theme);
        prefs().write(PrefsUtil.TEXT_DIRECTION, direction);
        int[] single = placement(Utils.getAllLyricsArray(app(), new LinearLayoutCompat(app()), 0, 18f), 0);
        TextView[] two = Utils.getAllLyricsArray(app(), new LinearLayoutCompat(app()), 1, 18f);
        return new int[][]{single, placement(two, 1), placement(two, 0)};
    }

    @Test
    public void eachTextDirectionPlacesLyricsWhereItsClassSays() {
        prefs().write(PrefsUtil.LYRICS, "one piece\nfirst,second");
        Utils.setLyrics();
        int tl = Gravity.TOP | Gravity.LEFT, tc = Gravity.TOP | Gravity.CENTER_HORIZONTAL, tr = Gravity.TOP | Gravity.RIGHT;
        int bl = Gravity.BOTTOM | Gravity.LEFT, br = Gravity.BOTTOM | Gravity.RIGHT;
        // direction, {gravity and dp margins of a line's only piece}, {of a later piece}
        Object[][] cases = {
                {1, new int[][]{{tl, 10, 50, 0, 0}, {tl, 10, 10, 0, 0}}},
                {2, new int[][]{{tc, 0, 50, 0, 0}, {tc, 0, 10, 0, 0}}},
                {5, new int[][]{{tr, 0, 50, 10, 0}, {tr, 0, 10, 10, 0}}},
                {3, new int[][]{{bl, 10, 0, 0, 10}, {bl, 10, 0, 0, 10}}},
                {4, new int[][]{{br, 0, 0, 10, 10}, {br, 0, 0, 10, 10}}},
        };
        // For each direction, a line's only piece and the first of two share one placement, while
        // a later piece has its own. Top placements give the first piece a 50 dp top margin and
        // later pieces 10 dp; bottom placements give every piece the same margins.
        for (Object[] c : cases) {
            // Theme 0 is used so that only the direction decides the placement.
            int[][] seen = place(0, (Integer) c[0]);
            int[][] expected = (int[][]) c[1];
            assertArrayEquals("direction " + c[0] + " single", expected[0], seen[0]);
            assertArrayEquals("direction " + c[0] + " later", expected[1], seen[1]);
            assertArrayEquals("direction " + c[0] + " first of two", expected[0], seen[2]);
        }
        // theme 3 puts every direction at the bottom centre
        int[][] themed = place(3, 1);
        // Only the later piece of the two-piece line is checked: bottom centre, with a 10 dp
        // bottom margin and no side margins.
        assertArrayEquals(new int[]{Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0, 0, 10}, themed[1]);

        // direction 0 alternates line by line between top left and bottom right, recording the side
        prefs().write(PrefsUtil.THEME_SELECT, 0);
        prefs().write(PrefsUtil.TEXT_DIRECTION, 0);
        HashSet<Integer> sides = new HashSet<>();
        // Each call flips the side and writes it to BOOLEAN_LEFT_RIGHT, which reads true after a
        // left placement. On the left, the first piece takes the 50 dp top margin, as in direction
        // 1. On the right, it matches the later piece, as in direction 4.
        for (int i = 0; i < 2; i++) {
            TextView[] two = Utils.getAllLyricsArray(app(), new LinearLayoutCompat(app()), 1, 18f);
            int[] p = placement(two, 1);
            boolean left = p[0] == tl;
            assertArrayEquals(left ? new int[]{tl, 10, 10, 0, 0} : new int[]{br, 0, 0, 10, 10}, p);
            assertArrayEquals(left ? new int[]{tl, 10, 50, 0, 0} : p, placement(two, 0));
            assertEquals(left, prefs().readBoolean(PrefsUtil.BOOLEAN_LEFT_RIGHT));
            sides.add(p[0]);
        }
        // Two calls landing on both sides show that the side alternates instead of staying fixed.
        assertEquals(new HashSet<>(Arrays.asList(tl, br)), sides);
    }

    @Test
    public void movingAPhotoDownOrUpKeepsTheOthersInOrder() {
        ArrayList<Image> images = new ArrayList<>();
        // Eight images named A to H are passed as a parcelable list under "IMAGE", inside a bundle
        // that is itself the "IMAGE" extra.
        for (String p : "A B C D E F G H".split(" ")) images.add(new Image("/sdcard/Camera/" + p + ".jpg", "Camera"));
        android.os.Bundle bundle = new android.os.Bundle();
        bundle.putParcelableArrayList("IMAGE", images);
        SwapAndEditActivity swap = Robolectric.buildActivity(SwapAndEditActivity.class,
                new Intent(app(), SwapAndEditActivity.class).putExtra("IMAGE", bundle)).setup().get();
        RecyclerView rv = swap.findViewById(R.id.rvImages);
        SwapAndEditImageAdapter adapter = (SwapAndEditImageAdapter) rv.getAdapter();

        // A move takes the item out and reinserts it at the target, shifting the ones in between:
        // B goes from 1 to 3, so A B C D becomes A C D B. The call returns true.
        assertTrue(adapter.onItemMove(1, 3));
        assertEquals(Arrays.asList("A", "C", "D", "B", "E", "F", "G", "H"), names(adapter.getItems()));
        // Moving up works the same way: G leaves index 6 and goes in at 2, giving A C G D B E F H.
        adapter.onItemMove(6, 2);
        assertEquals(Arrays.asList("A", "C", "G", "D", "B", "E", "F", "H"), names(adapter.getItems()));
        // Steps of one are plain swaps. A and C swap, then H and F swap, giving C A G D B E H F.
        adapter.onItemMove(0, 1); // one step, as a drag moves
        adapter.onItemMove(7, 6);
        assertEquals(Arrays.asList("C", "A", "G", "D", "B", "E", "H", "F"), names(adapter.getItems()));
        // Once the drag closes, each row's tvNumber shows its new position, 1 through 8.
        adapter.onDragClosed();
        List<View> shown = rows(rv);
        for (int i = 0; i < shown.size(); i++) assertEquals(String.valueOf(i + 1), text(shown.get(i), R.id.tvNumber));
    }

    private static List<String> names(List<Image> images) {
        List<String> out = new ArrayList<>();
        // Each image is reduced to its file name without ".jpg", so paths compare as single
        // letters.
        for (Image image : images) out.add(new File(image.getPath()).getName().replace(".jpg", ""));
        return out;
    }

    @Test
    public void creationSizesChangeUnitAtEach1024() throws Exception {
        // The sizes sit on both sides of each 1024 step. 1023 bytes is still Bytes and 1024 is
        // 1.0KB. 1048575 is just under 1024 × 1024, so it stays in KB and shows as 1024.0KB.
        // 1048576 is 1.0MB, and 1572864 is 1.5MB.
        File dir = new File(prefs().readString(PrefsUtil.CREATE_VIDEO_PATH));
        long[] sizes = {500, 1023, 1024, 1536, 1048575, 1048576, 1572864};
        for (int i = 0; i < sizes.length; i++) {
            File f = new File(dir, "v" + i + ".mp4");
            try (RandomAccessFile raf = new RandomAccessFile(f, "rw")) {
                // setLength sizes each file without writing any content.
                raf.setLength(sizes[i]);
            }
            // Modification times one second apart make the newest-first order v6 down to v0.
            f.setLastModified(1_600_000_000_000L + i * 1000L);
        }
        // The default locale is JVM-wide, so it is restored in finally; otherwise the German
        // decimal comma would reach later tests.
        java.util.Locale locale = java.util.Locale.getDefault();
        java.util.Locale.setDefault(java.util.Locale.GERMANY); // a decimal comma changes no size
        List<String> shown = new ArrayList<>();
        try {
            MyCreationActivity creations = Robolectric.buildActivity(MyCreationActivity.class).setup().get();
            for (View row : rows(creations.findViewById(R.id.rvMyCreation))) {
                shown.add(text(row, R.id.tvFileName) + " " + text(row, R.id.tvFileSize));
            }
        } finally {
            java.util.Locale.setDefault(locale);
        }
        assertEquals("newest first, each with its size", Arrays.asList("v6.mp4 1.5MB", "v5.mp4 1.0MB",
                "v4.mp4 1024.0KB", "v3.mp4 1.5KB", "v2.mp4 1.0KB", "v1.mp4 1023.0Bytes", "v0.mp4 500.0Bytes"), shown);
    }

    @Test
    public void ninthPhotoIsRefusedAndClearUndoesAllPicks() throws Exception {
        // Nine photos with distinct colours go into one Camera album, one more than the cap.
        for (int i = 0; i < 9; i++) TestHost.addPhoto("Camera", Color.rgb(20 * i, 100, 200));
        ImageSelectionActivity picker = Robolectric.buildActivity(ImageSelectionActivity.class).setup().get();
        idle();
        // Tapping the first album row loads its photos into the rvImage grid.
        rows(picker.findViewById(R.id.rvAlbum)).get(0).findViewById(R.id.ivThumbnail).performClick();
        idle();
        RecyclerView grid = picker.findViewById(R.id.rvImage);
        TextView count = picker.findViewById(R.id.tvCountSelectedImg);
        RecyclerView picked = picker.findViewById(R.id.rvPickedImage);
        for (int i = 0; i < 9; i++) {
            // Rows are read again before each tap, because every pick rebinds the grid.
            rows(grid).get(i).findViewById(R.id.ivThumbnail).performClick();
            idle();
        }
        // The ninth tap is refused with a snackbar, and the counter stays at eight, including its
        // trailing space.
        assertEquals("You can select only 8 photos", snackbar(picker.getWindow().getDecorView()).getMessageView().getText().toString());
        assertEquals("Your 8 Selected Images ", count.getText().toString());
        assertEquals(8, picked.getAdapter().getItemCount());
        List<View> cells = rows(grid);
        for (int i = 0; i < 9; i++) {
            // Only the first eight cells show a check mark; the refused ninth stays unchecked.
            assertEquals("photo " + i, i < 8 ? View.VISIBLE : View.GONE, cells.get(i).findViewById(R.id.ivChecked).getVisibility());
        }

        // Clear must empty the picked list, reset the counter to its starting string, and hide
        // every check mark.
        picker.findViewById(R.id.btnClear).performClick();
        idle();
        assertEquals(0, picked.getAdapter().getItemCount());
        assertEquals(picker.getString(R.string.selected_images), count.getText().toString());
        for (View cell : rows(grid)) assertEquals(View.GONE, cell.findViewById(R.id.ivChecked).getVisibility());
        // the picks are really gone: a new one counts from 1
        rows(grid).get(8).findViewById(R.id.ivThumbnail).performClick();
        assertEquals("Your 1 Selected Images ", count.getText().toString());
    }

    /**
     * A device ffmpeg that answers -version, and on a command prints the given lines, then waits
     * (at most 60 s) for the file "release" beside it before exiting 0.
     */
    private static File scriptedFfmpeg(String... lines) throws Exception {
        // The script is written as filesDir/ffmpeg, the path whose absence makes loadBinary fail
        // in the last test.
        File bin = new File(app().getFilesDir(), "ffmpeg");
        File release = new File(app().getFilesDir(), "release");
        // "-version" exits 0 at once, so a version check on this binary passes without printing
        // anything.
        StringBuilder script = new StringBuilder("#!/bin/sh\n[ \"$1\" = -version ] && exit 0\n");
        // Each line goes to stderr, ending in \r\n and wrapped in single quotes, so a line must
        // not contain a single quote.
        for (String line : lines) script.append("printf '%s\\r\\n' '").append(line).append("' >&2\n");
        // The script polls every 0.1 s, up to 600 times, which makes the 60 s limit before it
        // exits 0 even without the release file.
        script.append("i=0; while [ ! -e '").append(release).append("' ] && [ $i -lt 600 ]; do sleep 0.1; i=$((i+1)); done\nexit 0\n");
        try (FileOutputStream out = new FileOutputStream(bin)) {
            out.write(script.toString().getBytes(StandardCharsets.UTF_8));
        }
        assertTrue(bin.setExecutable(true));
        return release;
    }

    /**
     * Progress values are collected in send order from every broadcast whose action is
     * "sendNotificationUpdated"; a broadcast without the extra counts as -1.
     */
    private static List<Integer> progressBroadcasts() {
        List<Integer> progress = new ArrayList<>();
        for (Intent i : shadowOf(app()).getBroadcastIntents()) {
            if ("sendNotificationUpdated".equals(i.getAction())) progress.add(i.getIntExtra("progress", -1));
        }
        return progress;
    }

    @Test
    public void renderProgressCountsFramesOutOf600AndSkipsZeroAndNoise() throws Exception {
        // Counted against 600 frames, "frame=  300" is 300 / 600 × 100 = 50 percent. The "frame=
        // 0" line and the input and stream lines must produce no broadcast.
        File release = scriptedFfmpeg("Input #0, image2, from Image-%d.jpg:",
                "  Stream #0:0: Video: mjpeg, yuvj420p, 120x160, 25 fps, 25 tbr",
                "frame=    0 fps=0.0 q=0.0 size=       0kB time=00:00:00.00 bitrate=N/A speed=   0x",
                "frame=  300 fps= 25 q=-1.0 Lsize=     120kB time=00:00:15.00 bitrate=  65.5kbits/s speed=1.2x");
        File images = new File(prefs().readString(PrefsUtil.IMAGES_PATH));
        // One empty frame file is created so that the images folder is not empty when the render
        // starts.
        assertTrue(new File(images, "Image-0.jpg").createNewFile());
        File out = new File(prefs().readString(PrefsUtil.CREATE_VIDEO_PATH), "song.mp4");
        Intent start = new Intent(app(), BackgroundService.class).putExtra("OutputPath", out.getAbsolutePath())
                .putExtra("audiopath", "/sdcard/song.mp3").putExtra("setSave", false);
        // The service is created and started with flags 0 and start id 1; setSave false is passed
        // with the output and audio paths.
        ServiceController<BackgroundService> service = Robolectric.buildService(BackgroundService.class, start).create().startCommand(0, 1);
        // The script runs as a real process, so looper time is advanced first and then polled
        // until the 50 percent broadcast arrives.
        idleFor(1000);
        idleUntil("frame 300 reported", () -> progressBroadcasts().contains(50));
        idle();
        // Exactly 0 and then 50: the zero-frame line and the banner lines added nothing.
        assertEquals("0% at start, then only frame 300", Arrays.asList(0, 50), progressBroadcasts());
        Notification shown = shadowOf(service.get()).getLastForegroundNotification();
        // The foreground notification carries the same 50, out of a maximum of 100.
        assertEquals(50, shown.extras.getInt(Notification.EXTRA_PROGRESS));
        assertEquals(100, shown.extras.getInt(Notification.EXTRA_PROGRESS_MAX));

        // Creating the release file lets the script exit 0, after which the service opens
        // VideoViewActivity.
        assertTrue(release.createNewFile());
        idleUntil("render finished", () -> shadowOf(app()).peekNextStartedActivity() != null);
        assertEquals(VideoViewActivity.class.getName(), shadowOf(app()).getNextStartedActivity().getComponent().getClassName());
        // Finishing adds no further progress broadcast.
        assertEquals(Arrays.asList(0, 50), progressBroadcasts());
    }

    @Test
    public void emptyFileNameShowsFieldErrorAndStartsNothing() {
        // Stored lyrics give SaveVideoActivity a song text to work with when it opens its save
        // dialog.
        prefs().write(PrefsUtil.LYRICS, "You woke me,soft as light\nThe kettle sang");
        SaveVideoActivity save = Robolectric.buildActivity(SaveVideoActivity.class).setup().get();
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        EditText name = dialog.findViewById(R.id.editText);
        assertFalse("a default name is offered", name.getText().toString().isEmpty());
        name.setText("");
        dialog.findViewById(R.id.llDone).performClick();
        // Six seconds of looper time let any delayed work run, so the checks that follow would see
        // a render started late.
        idleFor(6000);
        // String.valueOf turns a missing error into "null", which fails the comparison instead of
        // throwing.
        assertEquals("Enter Files Name ", String.valueOf(name.getError()));
        assertTrue(dialog.isShowing());
        assertTrue(save.findViewById(R.id.rlRenderDialog).getVisibility() != View.VISIBLE);
        assertNull(shadowOf(app()).getNextStartedService());
        // list() returns null when the folder does not exist, which counts here as zero frames.
        String[] frames = new File(prefs().readString(PrefsUtil.IMAGES_PATH)).list();
        assertEquals("no frames captured", 0, frames == null ? 0 : frames.length);
    }

    /** Records what FFmpeg reports, in order (progress lines left out). */
    private static class Recorder extends ExecuteBinaryResponseHandler {
        final List<String> events = new ArrayList<>();
        /**
         * Holds the text passed to the last onSuccess or onFailure.
         */
        String output;

        @Override public void onStart() { events.add("start"); }
        @Override public void onSuccess(String s) { events.add("success"); output = s; }
        @Override public void onFailure(String s) { events.add("failure"); output = s; }
        @Override public void onFinish() { events.add("finish"); }
    }

    @Test
    public void ffmpegRunsOneCommandAtATimeAndReportsAFailedOne() throws Exception {
        TestHost.installFfmpeg(app());
        FFmpeg ffmpeg = FFmpeg.getInstance(app());
        Recorder running = new Recorder();
        // lavfi's anullsrc generates 60 s of silence, and -re paces it at real time into the null
        // output, so the command is still running when the second one is tried.
        ffmpeg.execute(new String[]{"-hide_banner", "-re", "-f", "lavfi", "-i", "anullsrc=r=8000:cl=mono", "-t", "60", "-f", "null", "-"}, running);
        try {
            // A second execute while one runs must throw FFmpegCommandAlreadyRunningException, not
            // queue the command.
            ffmpeg.execute(new String[]{"-version"}, new Recorder());
            fail("a second command while one runs");
        } catch (FFmpegCommandAlreadyRunningException expected) {
            // refused
        }
        // Killing the first command frees the wrapper for the next execute.
        ffmpeg.killRunningProcesses();

        File out = new File(app().getFilesDir(), "out.mp4");
        Recorder failing = new Recorder();
        // The input does not exist, so ffmpeg exits with an error, and the output file must not be
        // created.
        ffmpeg.execute(new String[]{"-y", "-i", new File(app().getFilesDir(), "missing.mp4").getAbsolutePath(), out.getAbsolutePath()}, failing);
        idleUntil("failed command", () -> failing.events.contains("finish"));
        // The failed command reports start, then failure, then finish, in that order; its output
        // holds ffmpeg's missing-file message.
        assertEquals(Arrays.asList("start", "failure", "finish"), failing.events);
        assertTrue(failing.output, failing.output.contains("No such file"));
        assertFalse(out.exists());
        // The killed command's handler received start and nothing after it.
        assertEquals("a killed command reports nothing more", Arrays.asList("start"), running.events);
    }

    @Test
    public void loadBinaryFailsWithoutABinaryInFilesDir() throws Exception {
        // The delete makes sure no binary is present; its result is not checked, because the file
        // may not exist.
        new File(app().getFilesDir(), "ffmpeg").delete();
        List<String> seen = new ArrayList<>();
        LoadBinaryResponseHandler handler = new LoadBinaryResponseHandler() {
            @Override public void onSuccess() { seen.add("success"); }
            @Override public void onFailure() { seen.add("failure"); }
        };
        FFmpeg.getInstance(app()).loadBinary(handler);
        // Checked with no idle in between, so loadBinary must call the handler before it returns.
        assertEquals(Arrays.asList("failure"), seen);
        TestHost.installFfmpeg(app());
        // The same handler is reused, so the success is appended after the earlier failure.
        FFmpeg.getInstance(app()).loadBinary(handler);
        assertEquals(Arrays.asList("failure", "success"), seen);
    }
}
