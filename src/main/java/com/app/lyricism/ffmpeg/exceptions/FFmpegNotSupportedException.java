package com.app.lyricism.ffmpeg.exceptions;

/**
 * Thrown when FFmpeg is not supported on the device.
 */
public class FFmpegNotSupportedException extends Exception
{
  /**
   * The message is passed unchanged to Exception and comes back from getMessage().
   */
  public FFmpegNotSupportedException(String msg)
  {
    super(msg);
  }
}
