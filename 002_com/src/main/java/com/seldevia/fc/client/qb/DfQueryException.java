/*
 * Query-builder exception carrying one of five consecutive error codes from 2048 to 2052, with
 * construction delegated to DfException.
 */
package com.seldevia.fc.client.qb;

import com.seldevia.fc.common.DfException;

public class DfQueryException extends DfException
{
    public static final int MISSING_DISPLAY_ATTR = 2048;
    public static final int MISSING_TYPE_ATTR = 2049;
    public static final int FILE_ERROR = 2050;
    public static final int SMARTLIST_FORMAT_ERROR = 2051;
    public static final int NOT_INITIALIZED = 2052;

    public DfQueryException(int errorCode)
    {
        super(errorCode);
    }

    public DfQueryException(int errorCode, int severity, String message, String componentName, String methodName, DfException e)
    {
        super(errorCode, message, null, null);
    }

    public DfQueryException(int errorCode, String arg1, String arg2, String arg3)
    {
        // The three strings go to DfException unchanged, along with the code.
        super(errorCode, arg1, arg2, arg3);
    }

    protected String getClassName()
    {
        // Appending the hash code lets two exceptions with the same code be told apart.
        return "DfQueryException@" + hashCode();
    }
}
