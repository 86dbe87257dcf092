/*
 * Defines int flags that are each a distinct power of two, from 1 up to 16384, so several can be
 * OR-ed into one int, plus a helper that tests such a combined value.
 */
package com.seldevia.tracing.core;

public class Defs {

  public final static int PUBLIC = 1;
  public final static int PRIVATE = 2;
  public final static int PROTECTED = 4;
  public final static int STATIC = 8;
  public final static int SYNCHRONIZED = 16;
  public final static int FINAL = 32;
  public final static int CONSTRUCTOR = 64;
  public final static int PACKAGEPROTECTED = 128;
  public final static int FIELD = 256;
  public final static int TRANSIENT = 512;
  public final static int VOLATILE = 1024;
  public final static int ASSIGNED = 2048;
  public final static int LEFTSIDE = 4096;
  public final static int SENT = 8192;
  public final static int IMMUTABLE = 16384;

  /**
   * Returns true only when every bit of type is also set in originalType. For example,
   * isType(PUBLIC|STATIC, STATIC) gives 9 & 8 = 8, so true, while isType(STATIC, 9) gives 8 & 9 =
   * 8, not 9, so false; a type of 0 always gives true.
   */
  public static boolean isType(int originalType, int type) {
    if ((originalType & type) == type) {
      return true;
    } else {
      return false;
    }
  }
}
