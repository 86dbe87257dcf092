/*
 * Signals a parse or code generation failure in one of two ways: a message key with arguments and
 * an optional cause, or a wrapped unchecked expression error. All constructors end in
 * DfExprException, and getErrorType always answers DF_CODEGEN_ERROR.
 */
package com.seldevia.fc.expr;

/** Checked exception for errors found while parsing an expression or
 *  generating code for it.
 *
 */
public final class DfExprCodeGenException
    extends DfExprException
{

    public int getErrorType()
    {
        return DF_CODEGEN_ERROR;
    }

    /**
     * Keeps the unchecked exception so its line, column and message are reported.
     */
    public DfExprCodeGenException(DfExprUncheckedException cause)
    {
        super(cause);
    }

    public DfExprCodeGenException(String strKey,
                                  String strArg)
    {
        // The single argument is wrapped in a one-element array, and no cause is kept.
        this(strKey, new Object[]{strArg}, null);
    }

    public DfExprCodeGenException(String strKey,
                                  String strArg,
                                  Throwable cause)
    {
        this(strKey, new Object[]{strArg}, cause);
    }

    public DfExprCodeGenException(String strKey,
                                  Object[] args,
                                  Throwable cause)
    {
        super(strKey, args, cause);
    }

}
