/*
 * Binding-resource ids for data binding; only _all, id 0, is defined.
 */
package com.britetec.musicplayer;

public class BR {
  public static final int _all = 0;
}
