package com.app.lyricism;

/**
 * Ids of the binding variables the layouts declare, as in DataBinderMapperImpl.InnerBrLookup.
 */
public class BR {
  public static final int _all = 0;

  public static final int imageTransform = 1;

  public static final int myCreation = 2;

  public static final int songs = 3;

  public static final int songsCategory = 4;
}
