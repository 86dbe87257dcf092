/*
 * Defines only the int constants 0, 1 and 2, under three names.
 */
package com.seldevia.fc.client;

public interface IDfSeekRoot
{
    public static final int  BEGINNING = 0;
    public static final int  CURRENT   = 1;
    public static final int  END       = 2;
}
