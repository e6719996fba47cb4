package com.app.lyricism.ffmpeg;

/**
 * Result of FFmpeg.loadBinary, called on the caller's thread. Both methods do nothing by default.
 */
public class LoadBinaryResponseHandler {

    /**
     * The binary is in place and ran.
     */
    public void onSuccess() {
    }

    /**
     * The binary is missing, could not be installed, or ran with an error.
     */
    public void onFailure() {
    }
}
