/*
 * A single callback whose doClosure may throw any Throwable to its caller.
 */
package com.seldevia.fc.common;

public abstract interface DfClosure
{
  public abstract void doClosure()
    throws Throwable;
}
