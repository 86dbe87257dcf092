/*
 * Integer message severity levels, ordered from INFO (1) up to FATAL (4).
 */
package com.seldevia.fc.client;

public class DfMessageSeverity
{
    public static final int INFO = 1;
    public static final int WARNING = 2;
    public static final int ERROR = 3;
    public static final int FATAL = 4;
}
