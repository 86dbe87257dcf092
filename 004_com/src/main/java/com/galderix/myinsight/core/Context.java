/*
 * Empty interface; DefaultAttributeSet only stores a Context reference.
 */
package com.galderix.myinsight.core;

public interface Context {
}
