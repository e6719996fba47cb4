package com.app.lyricism.ffmpeg;

/**
 * Reports of FFmpeg.execute, all on the main thread: onStart, onProgress per output line, then
 * onSuccess or onFailure with the whole output, then onFinish. All do nothing by default.
 */
public class ExecuteBinaryResponseHandler {

    public void onStart() {
    }

    /**
     * One line ffmpeg printed (stdout and stderr), e.g. "frame=  300 fps=25 ...".
     */
    public void onProgress(String line) {
    }

    /**
     * The command exited with code 0.
     */
    public void onSuccess(String output) {
    }

    /**
     * The command exited with another code or could not be started.
     */
    public void onFailure(String output) {
    }

    public void onFinish() {
    }
}
