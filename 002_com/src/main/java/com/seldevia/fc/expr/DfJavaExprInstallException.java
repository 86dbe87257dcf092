package com.seldevia.fc.expr;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;

import java.util.List;

/** Exception for errors which occur while installing
 *  methods migrated from the Expression Language Module.
 *  A list of related exceptions can be stored in this
 *  exception.
 *
 */
public class DfJavaExprInstallException
    extends DfException
{

    public DfJavaExprInstallException(DfExprCodeGenException cge)
    {
        // The code-generation message becomes the key's argument, and cge is kept as the cause.
        this("DFC_VALEXPR_MGRT_ERROR",
          new Object[]{cge.getMessage()},
          cge);
    }

    public DfJavaExprInstallException(IDfId funcExprId, DfExprCodeGenException cge)
    {
        // funcExprId.toString() is called directly, so funcExprId must not be null.
        this("DFC_VALEXPR_MGRT_CODEGEN_ERROR",
            new Object[]{funcExprId.toString(), cge.getMessage()},
            cge);
    }

    public DfJavaExprInstallException(String strKey, Object[] args)
    {
        // No cause is recorded.
        this (strKey, args, null);
    }


    public DfJavaExprInstallException(String strKey,
                                      Object[] args,
                                      Throwable t)
    {
        super(strKey, args, t);
    }

    /** Returns the stored list of exceptions.
     *
     */
    public List getExceptionList()
    {
        return m_listExceptions;
    }

    /** Sets the stored list of exceptions.
     */
    public void setExceptionList(List theList)
    {
        m_listExceptions = theList;
    }

    /**
     * Null until setExceptionList is called. The setter stores the given reference and the getter
     * returns that same reference.
     */
    private List m_listExceptions = null;

}
