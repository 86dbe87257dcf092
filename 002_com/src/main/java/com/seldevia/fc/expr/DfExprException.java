/*
 * Base of the expression subsystem's checked exceptions. Each subclass reports a category code
 * through getErrorType. An instance either carries a message key and arguments for the parent
 * exception, or wraps an unchecked expression exception whose position, number and text it
 * forwards.
 */
package com.seldevia.fc.expr;

import com.seldevia.fc.common.DfException;

/** Abstract parent class for all checked exceptions for the
 *  expression language subsystem.
 *
 */
public abstract class DfExprException
    extends DfException
{

    /**
     * Has the same value as OTHER_ERROR, so the two names cannot be told apart by value.
     */
    public static final int DF_ERROR = -4;
    // Error types.
    public static final int CODEGEN_ERROR = -1;
    public static final int COMPILE_ERROR = -2;
    public static final int RUNTIME_ERROR = -3;
    public static final int OTHER_ERROR = -4;
    /**
     * The DF_ names repeat the codes above, so DF_COMPILE_ERROR == COMPILE_ERROR == -2.
     */
    public static final int DF_CODEGEN_ERROR = -1;
    public static final int DF_COMPILE_ERROR = -2;
    public static final int DF_RUNTIME_ERROR = -3;
    // Error type used when none of the above applies.
    public static final int DF_UNKNOWN = Integer.MIN_VALUE;
    public static final int UNKNOWN_ERROR_TYPE = Integer.MIN_VALUE;
    protected DfExprException()
    {

    }

    /**
     * Only instances built here have a non-null m_uncheckedExc.
     */
    public DfExprException(DfExprUncheckedException uncheckedExc)
    {
        m_uncheckedExc = uncheckedExc;
    }

    public DfExprException(String strKey,
                           Object[] args,
                           Throwable t)
    {
        super(strKey, args, t);
    }

    public abstract int getErrorType();

    /**
     * Like the three getters below, this reads from the wrapped exception, so it needs an instance
     * built with the wrapping constructor.
     */
    public int getLineNumber()
    {
        return m_uncheckedExc.getLineNumber();
    }

    public int getColumn()
    {
        return m_uncheckedExc.getColumn();
    }

    public int getErrorNumber()
    {
        return m_uncheckedExc.getErrorNumber();
    }

    public String getErrorMessage()
    {
        return m_uncheckedExc.getErrorMessage();
    }

    public String getMessage()
    {
        String retval;
        // Wrapped text wins; keyed instances fall back to the parent's message.
        if (m_uncheckedExc != null)
        {
            retval = m_uncheckedExc.getMessage();
        }
        else
        {
            retval = super.getMessage();
        }
        return retval;
    }


    protected DfExprUncheckedException m_uncheckedExc = null;

    public static final Object[] NO_ARGS = new Object[]{};

}
