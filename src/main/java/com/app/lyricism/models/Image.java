package com.app.lyricism.models;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One device image: file path, the folder (album) it sits in and whether it is picked. Equality
 * is identity, so the picker finds the very instance it listed.
 */
public class Image implements Parcelable {

    private String path, album;
    private boolean clicked;

    public Image(String path, String album) {
        this.path = path;
        this.album = album;
    }

    protected Image(Parcel in) {
        path = in.readString();
        album = in.readString();
        clicked = in.readByte() != 0;
    }

    public static final Creator<Image> CREATOR = new Creator<Image>() {
        @Override
        public Image createFromParcel(Parcel in) {
            return new Image(in);
        }

        @Override
        public Image[] newArray(int size) {
            return new Image[size];
        }
    };

    public String getPath() {
        return path;
    }

    public String getAlbum() {
        return album;
    }

    public boolean isClicked() {
        return clicked;
    }

    public void setClicked(boolean clicked) {
        this.clicked = clicked;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(path);
        dest.writeString(album);
        dest.writeByte((byte) (clicked ? 1 : 0));
    }
}
