package com.app.lyricism.utils;

/**
 * FFmpeg argument lists (without the binary itself) for FFmpeg.execute.
 */
public class FFmpegCmdUtil {

    /**
     * Numbered frames (e.g. ".../Image-%d.jpg", numbered from 0) shown at frameRate frames per
     * second, with audioPath as the sound, into an MP4 that VideoView plays: H.264 yuv420p with
     * even dimensions at 20 fps output, AAC audio, cut to the shorter stream, overwriting outputPath.
     * 30 seconds of frames give 600 output frames, the total BackgroundService's progress assumes.
     */
    public static String[] cmdCreateVideo(String frameRate, String inputPattern, String audioPath, String outputPath) {
        return new String[]{
                "-y",
                "-framerate", frameRate,
                "-i", inputPattern,
                "-i", audioPath,
                // the frames and the song's sound only, never an mp3's cover picture
                "-map", "0:v", "-map", "1:a",
                "-vf", "scale=trunc(iw/2)*2:trunc(ih/2)*2,format=yuv420p",
                "-r", "20",
                "-c:v", "libx264", "-preset", "ultrafast",
                "-c:a", "aac", "-b:a", "128k",
                "-shortest",
                outputPath
        };
    }
}
