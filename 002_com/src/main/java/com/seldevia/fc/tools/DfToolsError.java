/*
 * Integer error codes used by the tools package, starting at 100.
 */
package com.seldevia.fc.tools;

public final class DfToolsError
{
    public static final int NOT_ENOUGH_PARAMETERS = 100;

    public static final int ENTRY_NOT_FOUND = 101;
}
