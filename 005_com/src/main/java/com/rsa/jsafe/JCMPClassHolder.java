/*
 * Holds the runtime class of one JCMPInt, built once at class initialization, and hands it out.
 */
package com.rsa.jsafe;

public final class JCMPClassHolder {
  private static final JCMPInt JCMP_INSTANCE = new JCMPInt();
  private static final Class JCMP_CLASS = JCMPClassHolder.JCMP_INSTANCE.getClass();

  public static Class getJCMPClass() {
    return JCMPClassHolder.JCMP_CLASS;
  }
}
