package com.app.lyricism.ffmpeg.exceptions;

/**
 * Thrown when trying to run an FFmpeg command while another FFmpeg command is currently running
 */
public class FFmpegCommandAlreadyRunningException extends Exception
{
  /**
   * The message is passed unchanged to Exception and comes back from getMessage().
   */
  public FFmpegCommandAlreadyRunningException(String msg)
  {
    super(msg);
  }
}
