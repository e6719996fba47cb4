package com.app.lyricism.models;

import java.util.ArrayList;

/**
 * One device folder of images: its name and the images in it, in the order they were added. The
 * list is live, so the Image instances stay the ones of the full gallery list.
 */
public class AlbumModel {

    private String bucket;
    private ArrayList<Image> arrImage = new ArrayList<>();

    public AlbumModel(String bucket) {
        this.bucket = bucket;
    }

    public String getBucket() {
        return bucket;
    }

    /**
     * Path of the album's first image, used as its cover; null for an empty album.
     */
    public String getPathFirstImage() {
        return arrImage.isEmpty() ? null : arrImage.get(0).getPath();
    }

    public ArrayList<Image> getArrImage() {
        return arrImage;
    }
}
