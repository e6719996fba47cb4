/*
 * Declares an empty public class with only a no-argument constructor.
 */
package com.app.lyricism;

public class DataBindingInfo {

  public DataBindingInfo() {
  }
}
