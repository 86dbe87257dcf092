/*
 * Checked exception for failures while expressions run; getErrorType always returns
 * DF_RUNTIME_ERROR (-3).
 */
package com.seldevia.fc.expr;

public final class DfExprRuntimeException
    extends DfExprException
{

    public int getErrorType()
    {
       return DF_RUNTIME_ERROR;
    }

    public DfExprRuntimeException(String strKey,
                                  String strArg,
                                  Throwable cause)
    {
        // Puts the single argument into a one-element array.
        this(strKey, new Object[]{strArg}, cause);
    }

    public DfExprRuntimeException(String strKey,
                                  Object[] args,
                                  Throwable cause)
    {
        super(strKey, args, cause);
    }

    public DfExprRuntimeException(DfExprUncheckedException cause)
    {
        super(cause);
    }

}
