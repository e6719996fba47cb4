package com.app.lyricism.utils;

import android.content.Context;
import android.os.Environment;

import com.app.lyricism.R;

import java.io.File;

/**
 * The app's folders on external storage, stored under the PrefsUtil path keys:
 * LYRICS_VIDEO_PATH (root; downloaded songs go to its mp3/), CREATE_VIDEO_PATH (saved videos) and
 * IMAGES_PATH (the slides 0.jpg..7.jpg and the frames of a render).
 */
public class FilesDirectory {

    public static void createDirectories(Context context) {
        File root = new File(Environment.getExternalStorageDirectory(), context.getString(R.string.app_name));
        File videos = new File(root, "MyCreation");
        File images = new File(root, ".Images");
        new File(root, "mp3").mkdirs();
        videos.mkdirs();
        images.mkdirs();
        PrefsUtil prefs = PrefsUtil.with(context);
        prefs.write(PrefsUtil.LYRICS_VIDEO_PATH, root.getAbsolutePath());
        prefs.write(PrefsUtil.CREATE_VIDEO_PATH, videos.getAbsolutePath());
        prefs.write(PrefsUtil.IMAGES_PATH, images.getAbsolutePath());
    }

    /**
     * Empties IMAGES_PATH; the folder itself stays.
     */
    public static void deleteTempDirectory(Context context) {
        File[] files = new File(PrefsUtil.with(context).readString(PrefsUtil.IMAGES_PATH)).listFiles();
        if (files != null) {
            for (File file : files) {
                file.delete();
            }
        }
    }
}
