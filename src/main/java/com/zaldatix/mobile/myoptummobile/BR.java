/*
 * Declares one static integer constant, _all, whose value is zero.
 */
package com.zaldatix.mobile.myoptummobile;

public class BR {
  public static final int _all = 0;
}
