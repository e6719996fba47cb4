// Stand-in for the AudioWife audio player helper (nl.changer.audiowife), which no registry
// serves here: a MediaPlayer with a seek bar and play/pause views, only what the app calls.
package nl.changer.audiowife;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.widget.SeekBar;

import java.io.IOException;

/**
 * One player for the whole app. init prepares a file; the seek bar follows playback and seeks
 * when dragged; the play and pause views start and pause, and only one of them is visible.
 */
public class AudioWife {
    private static final long TICK_MS = 100;
    private static AudioWife instance;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private MediaPlayer player;
    private SeekBar seekBar;
    private View playView;
    private View pauseView;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (player != null && player.isPlaying()) {
                if (seekBar != null) {
                    seekBar.setProgress(player.getCurrentPosition());
                }
                handler.postDelayed(this, TICK_MS);
            }
        }
    };

    public static synchronized AudioWife getInstance() {
        if (instance == null) {
            instance = new AudioWife();
        }
        return instance;
    }

    /**
     * Releases any earlier player and forgets its views, then prepares a new player on uri. A
     * file MediaPlayer can't prepare leaves no player: play and the views then do nothing.
     */
    public AudioWife init(Context context, Uri uri) {
        release();
        seekBar = null;
        playView = null;
        pauseView = null;
        player = new MediaPlayer();
        try {
            player.setDataSource(context, uri);
            player.prepare();
        } catch (IOException e) {
            Log.e("AudioWife", "Can't prepare " + uri, e);
            player.release();
            player = null;
            return this;
        }
        player.setOnCompletionListener(mp -> {
            handler.removeCallbacks(tick);
            if (seekBar != null) {
                seekBar.setProgress(seekBar.getMax());
            }
            showPlaying(false);
        });
        return this;
    }

    public AudioWife setSeekBar(SeekBar bar) {
        seekBar = bar;
        if (player != null) {
            bar.setMax(player.getDuration());
            bar.setProgress(player.getCurrentPosition());
        }
        bar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar s, int progress, boolean fromUser) {
                if (fromUser && player != null) {
                    player.seekTo(progress);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar s) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar s) {
            }
        });
        return this;
    }

    public AudioWife setPlayView(View view) {
        playView = view;
        view.setOnClickListener(v -> play());
        return this;
    }

    public AudioWife setPauseView(View view) {
        pauseView = view;
        view.setOnClickListener(v -> pause());
        return this;
    }

    public void play() {
        if (player == null) {
            return;
        }
        player.start();
        showPlaying(true);
        handler.removeCallbacks(tick);
        handler.post(tick);
    }

    public void pause() {
        if (player != null && player.isPlaying()) {
            player.pause();
        }
        handler.removeCallbacks(tick);
        showPlaying(false);
    }

    /**
     * Stops and frees the player; safe to call more than once. The views stay as they are.
     */
    public void release() {
        handler.removeCallbacks(tick);
        if (player != null) {
            player.release();
            player = null;
        }
    }

    private void showPlaying(boolean playing) {
        if (playView != null) {
            playView.setVisibility(playing ? View.GONE : View.VISIBLE);
        }
        if (pauseView != null) {
            pauseView.setVisibility(playing ? View.VISIBLE : View.GONE);
        }
    }
}
