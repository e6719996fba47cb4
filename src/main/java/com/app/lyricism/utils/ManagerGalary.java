/*
 * Runs one MediaStore query over external images for each row's file path and bucket display name,
 * sorted by DATE_ADDED descending, and wraps each row in an Image; each call builds a new list.
 */
package com.app.lyricism.utils;

import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;

import com.app.lyricism.models.Image;

import java.util.ArrayList;

/**
 * Reads the device's images from MediaStore, newest first, each with its folder name.
 */
public class ManagerGalary {

    private Context context;

    public ManagerGalary(Context context) {
        this.context = context;
    }

    public ArrayList<Image> getArrImage() {
        ArrayList<Image> images = new ArrayList<>();
        String[] projection = {MediaStore.Images.Media.DATA, MediaStore.Images.Media.BUCKET_DISPLAY_NAME};
        // Try-with-resources closes the cursor. Any exception, such as a SecurityException without
        // storage permission, is printed and the images read so far are still returned.
        try (Cursor cursor = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                projection, null, null, MediaStore.Images.Media.DATE_ADDED + " DESC")) {
            if (cursor == null) return images;
            int data = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            int bucket = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.BUCKET_DISPLAY_NAME);
            while (cursor.moveToNext()) {
                String path = cursor.getString(data);
                // Rows without a file path are skipped; the bucket name is kept even when it is
                // null.
                if (path != null) images.add(new Image(path, cursor.getString(bucket)));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return images;
    }
}
