/*
 * Previews one song before it is chosen: it plays a cached copy from the mp3 folder under the
 * LYRICS_VIDEO_PATH preference, or first downloads the song there while showing a percentage. The
 * local name is the last path part of audioFilepath, so a remote path ending in /b.mp3 is stored
 * as mp3/b.mp3 and found again on the next open. DownloadAsynctask and the player share the
 * dialog's binding and the audioReady flag, and Confirm does nothing until one of them sets that
 * flag. Cancel, dismiss and the task's cancel hooks stop the download, delete an unfinished file
 * and release the player.
 */
package com.app.lyricism.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import com.app.lyricism.R;
import com.app.lyricism.databinding.DialogSelectedAudioBinding;
import com.app.lyricism.utils.CommonUtils;
import com.app.lyricism.utils.FilesDirectory;
import com.app.lyricism.utils.PrefsUtil;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.util.Objects;

import nl.changer.audiowife.AudioWife;

public class SelectedAudioDialog extends DialogFragment {

    private Dialog dialog;
    private Context context;
    private DialogSelectedAudioBinding binding;
    private String filename;
    private String audioFilepath;
    private String musicPartner;
    /**
     * Expected byte length of the song, used as the divisor for the download percentage.
     */
    private int audiosize;
    private OnSelectAudio onSelectAudio;
    private AudioWife audioWife;
    private DownloadAsynctask downloadAsynctask;
    /**
     * Becomes true once a playable local file exists, from either the cache branch or a finished
     * download; it gates Confirm.
     */
    private Boolean audioReady = false;

    public interface OnSelectAudio {
        void OnSelect(Dialog dialog, String selectedFile, String audioPath);
    }

    public SelectedAudioDialog() {
    }

    /**
     * filename is shown as the title and passed to the listener as a path; audioFilepath is both
     * the download URL and the source of the local file name.
     */
    public SelectedAudioDialog(String filename, int audiosize, String audioFilepath, String musicPartner, OnSelectAudio onSelectAudio) {
        this.filename = filename;
        this.audiosize = audiosize;
        this.onSelectAudio = onSelectAudio;
        this.audioFilepath = audioFilepath;
        this.musicPartner = musicPartner;
        Log.e("TAG", "AudioDialog AudioFilePath :: " + audioFilepath);
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // A download still running is stopped; its cancel deletes the partial file.
        if (null != downloadAsynctask) {
            downloadAsynctask.cancel(true);
        }
        // Releases the player so playback ends with the dialog; a failed release is only printed.
        if (null != audioWife) {
            try {
                audioWife.release();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        dialog = super.onCreateDialog(savedInstanceState);
        // A dialog restored by the no-arg constructor has no song: it closes, and a tap on the
        // song opens it again.
        if (filename == null) {
            dismiss();
            return dialog;
        }
        Objects.requireNonNull(dialog.getWindow()).requestFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_selected_audio, null, false);
        dialog.setContentView(binding.getRoot());
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        context = getContext();

        // Offline, a toast warns but the build goes on: a cached copy still plays, while a
        // download will fail and show its own toast.
        if (CommonUtils.isOnline(context)) {
            FilesDirectory.createDirectories(context);
        } else {
            Toast.makeText(getContext(), "Please check your internet connection ...", Toast.LENGTH_SHORT).show();
        }

        final File sourceFile = new File(filename);

        // Makes sure the mp3 folder exists before a download writes into it.
        File filed = new File(PrefsUtil.with(context).readString(PrefsUtil.LYRICS_VIDEO_PATH) + "/mp3/");
        if (!filed.exists()) {
            filed.mkdirs();
        }
        File fileGet = new File(audioFilepath);
        File file = new File(PrefsUtil.with(context).readString(PrefsUtil.LYRICS_VIDEO_PATH) + "/mp3/" + fileGet.getName());

        // Cache hit: play at once and skip the download, so downloadAsynctask stays null.
        if (file.exists()) {
            // Frees any player this instance already holds before a new one is bound.
            if (null != audioWife) {
                try {
                    audioWife.release();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            binding.progressbar.setVisibility(View.GONE);
            binding.tvPercentage.setVisibility(View.GONE);
            // Binds the seek bar and the play and pause views to the player so it drives them
            // itself.
            audioWife = AudioWife.getInstance().init(getActivity(), Uri.fromFile(file)).setSeekBar(binding.seekBar).setPlayView(binding.ivPlay).setPauseView(binding.ivPause);
            audioWife.play();
            binding.progressbar.setVisibility(View.GONE);
            audioReady = true;

        } else {
            // Cache miss: the task writes straight to the cached path, so a finished download
            // becomes the next open's cache hit.
            downloadAsynctask = new DownloadAsynctask(audioFilepath, audiosize, PrefsUtil.with(context).readString(PrefsUtil.LYRICS_VIDEO_PATH) + "/mp3/" + fileGet.getName());
            downloadAsynctask.execute();
        }

        final File outputFile = file;
        binding.tvAudioName.setText(filename);

        // Treats the literal text "null", in any letter case, like a missing value and shows the
        // not_known string.
        if (musicPartner != null && !musicPartner.equalsIgnoreCase("null")) {
            binding.tvMusicPartner.setText(musicPartner);
        } else {
            binding.tvMusicPartner.setText(context.getResources().getString(R.string.not_known));
        }

        // mutate gives this seek bar its own drawable copy, so the white tint does not spread to
        // others that share the same resource.
        Drawable progress = binding.seekBar.getProgressDrawable().mutate();
        progress.setColorFilter(getResources().getColor(android.R.color.white), PorterDuff.Mode.SRC_IN);
        binding.seekBar.setProgressDrawable(progress);

        binding.llCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // While the task runs, the partly written file is deleted here as well; cancelling
                // the task then also runs the delete in onCancelled.
                if (null != downloadAsynctask) {
                    if (downloadAsynctask.getStatus() == AsyncTask.Status.RUNNING) {
                        File mp3File = new File(PrefsUtil.with(SelectedAudioDialog.this.context).readString(PrefsUtil.LYRICS_VIDEO_PATH) + "/mp3/" + fileGet.getName());
                        if (mp3File.exists()) {
                            mp3File.delete();
                        }
                    }
                    downloadAsynctask.cancel(true);
                }
                if (null != audioWife) {
                    try {
                        audioWife.release();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                dialog.dismiss();
            }
        });

        binding.llConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Taps are ignored until audioReady is set; after that the local path is saved and
                // the listener gets the dialog, filename's absolute path and the local file path.
                if (audioReady) {
                    PrefsUtil.with(context).write(PrefsUtil.SELECTED_AUDIO_PATH, outputFile.getAbsolutePath());
                    onSelectAudio.OnSelect(dialog, sourceFile.getAbsolutePath(), outputFile.getAbsolutePath());
                }
            }
        });

        return dialog;
    }

    /**
     * Streams the URL into outputFile off the main thread and posts a percentage for each chunk.
     * Success leads to playback in onPostExecute, an exception leads to a failure toast, and a
     * cancel leads to the file being deleted.
     */
    private class DownloadAsynctask extends AsyncTask<String, String, String> {
        String url;
        int audiosize;
        String outputFile;
        Boolean downloadSucceeded = true;

        DownloadAsynctask(String url, int audiosize, String outputFile) {
            this.url = url;
            this.audiosize = audiosize;
            this.outputFile = outputFile;
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        public void onProgressUpdate(String... values) {
            super.onProgressUpdate(values);
            // Runs on the main thread, so the percentage label can be updated directly.
            binding.tvPercentage.setText(Integer.parseInt(values[0]) + "%");
        }

        @Override
        public String doInBackground(String... params) {
            try {
                URL url = new URL(this.url);
                long total = 0;
                url.openConnection().connect();
                InputStream bufferedInputStream = new BufferedInputStream(url.openStream(), 8192);
                OutputStream fileOutputStream = new FileOutputStream(outputFile);
                // Reads up to 1024 bytes at a time; each chunk is counted, then its percentage is
                // posted, then it is written.
                byte[] buffer = new byte[1024];
                while (true) {
                    int read = bufferedInputStream.read(buffer);
                    if (read == -1) {
                        break;
                    }
                    total += read;
                    // Percent = 100 * bytes so far / audiosize, computed as a long so the product
                    // cannot overflow int: 500,000 of 2,000,000 bytes gives 25. A zero audiosize
                    // throws ArithmeticException and takes the failure path, and a server that
                    // sends more than audiosize bytes yields values over 100.
                    publishProgress("" + ((int) ((100 * total) / this.audiosize)));
                    fileOutputStream.write(buffer, 0, read);
                }
                fileOutputStream.flush();
                fileOutputStream.close();
                bufferedInputStream.close();
            } catch (Exception e) {
                downloadSucceeded = false;
                Log.e("TAG", "Error :: " + e.getMessage());
                // The partial file goes, or the next open would play it as the cached copy.
                new File(outputFile).delete();
            }
            return null;
        }

        @Override
        public void onPostExecute(String str) {
            super.onPostExecute(str);
            // downloadSucceeded starts true and only the catch clears it, so any stream read to
            // its end counts as success.
            if (downloadSucceeded) {
                audioReady = true;
                binding.progressbar.setVisibility(View.GONE);
                binding.tvPercentage.setVisibility(View.GONE);
                // The pause control is shown because playback starts just below.
                binding.ivPause.setVisibility(View.VISIBLE);
                File file = new File(outputFile);

                // Saved as soon as the download ends, before Confirm is tapped.
                PrefsUtil.with(context).write(PrefsUtil.SELECTED_AUDIO_PATH, file.getAbsolutePath());

                if (file.exists()) {
                    try {
                        audioWife = AudioWife.getInstance().init(getActivity(), Uri.fromFile(file)).setSeekBar(binding.seekBar).setPlayView(binding.ivPlay).setPauseView(binding.ivPause);
                        audioWife.play();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } else {
                Toast.makeText(getContext(), "Can't Play  Audio" + this.url, Toast.LENGTH_SHORT).show();
            }

        }

        @Override
        public void onCancelled(String s) {
            // The base onCancelled(String) calls onCancelled(), so both deletes run; the exists
            // check makes the second one do nothing.
            super.onCancelled(s);
            File file = new File(outputFile);
            if (file.exists()) {
                file.delete();
            }
        }

        @Override
        public void onCancelled() {
            super.onCancelled();
            File file = new File(outputFile);
            if (file.exists()) {
                file.delete();
            }
        }
    }


}
