package com.seldevia.fc.expr.impl.lang.docbasic.runtime;

/**
 * Script built-ins that have no native implementation here. Each one hands its arguments to a
 * registered override by numeric id and fails if no override supplies a result.
 */
public final class DfDbBuiltIns implements IDfDbOverrideIds
{
    /**
     * The $ form goes through DIR, so both spellings get the same result and the same failure.
     */
    public static DfDbVariant DIR$(DfDbVariant vFileSpec, DfDbVariant vAttrs)
        throws DfDbFuncNotSupportedException
    {
        return DIR(vFileSpec, vAttrs);
    }

    public static DfDbVariant DISKFREE(DfDbVariant vDrive)
        throws DfDbFuncNotSupportedException
    {
        DfDbVariant retval;
        // A null result means no override handled the id. A non-null result is returned as is.
        if((retval = DfDbRuntimeUtil.callOverride(42, vDrive)) != null)
            return retval;
        else
            throw new DfDbFuncNotSupportedException("DiskFree");
    }

    public static DfDbVariant DMAPIEXEC(DfDbVariant vMethod)
        throws DfDbFuncNotSupportedException
    {
        DfDbVariant retval;
        if((retval = DfDbRuntimeUtil.callOverride(43, vMethod)) != null)
            return retval;
        else
            throw new DfDbFuncNotSupportedException("dmAPIExec");
    }

    public static DfDbVariant DMAPIGET(DfDbVariant vMethod)
        throws DfDbFuncNotSupportedException
    {
        DfDbVariant retval;
        if((retval = DfDbRuntimeUtil.callOverride(44, vMethod)) != null)
            return retval;
        else
            throw new DfDbFuncNotSupportedException("dmAPIGet");
    }

    public static DfDbVariant DMAPISET(DfDbVariant vMethod, DfDbVariant vValue)
        throws DfDbFuncNotSupportedException
    {
        DfDbVariant retval;
        // The method and value are passed in this order, so the override sees them in script
        // argument order.
        if((retval = DfDbRuntimeUtil.callOverride(45, vMethod, vValue)) != null)
            return retval;
        else
            throw new DfDbFuncNotSupportedException("dmAPISet");
    }

    public static DfDbVariant DMEXIT(DfDbVariant vStatus)
        throws DfDbFuncNotSupportedException
    {
        DfDbVariant retval;
        if((retval = DfDbRuntimeUtil.callOverride(46, vStatus)) != null)
            return retval;
        else
            throw new DfDbFuncNotSupportedException("dmExit");
    }

    public static DfDbVariant ENVIRON(DfDbVariant vVar)
        throws DfDbFuncNotSupportedException
    {
        DfDbVariant retval;
        if((retval = DfDbRuntimeUtil.callOverride(47, vVar)) != null)
            return retval;
        else
            throw new DfDbFuncNotSupportedException("Environ");
    }

    /**
     * This shares ENVIRON's override id 47 and its exception message.
     */
    public static DfDbVariant ENVIRON$(DfDbVariant vVar)
        throws DfDbFuncNotSupportedException
    {
        return ENVIRON(vVar);
    }

    public static DfDbVariant EOF(DfDbVariant vFileNum)
        throws DfDbFuncNotSupportedException
    {
        DfDbVariant retval;
        if((retval = DfDbRuntimeUtil.callOverride(49, vFileNum)) != null)
            return retval;
        else
            throw new DfDbFuncNotSupportedException("EOF");
    }

    public static DfDbVariant ERL()
        throws DfDbFuncNotSupportedException
    {
        DfDbVariant retval;
        if((retval = DfDbRuntimeUtil.callOverride(50)) != null)
            return retval;
        else
            throw new DfDbFuncNotSupportedException("Erl");
    }

    public static DfDbVariant ERR()
        throws DfDbFuncNotSupportedException
    {
        DfDbVariant retval;
        if((retval = DfDbRuntimeUtil.callOverride(51)) != null)
            return retval;
        else
            throw new DfDbFuncNotSupportedException("Err");
    }

    public static DfDbVariant ERROR(DfDbVariant vErrNum)
        throws DfDbFuncNotSupportedException
    {
        DfDbVariant retval;
        if((retval = DfDbRuntimeUtil.callOverride(52, vErrNum)) != null)
            return retval;
        else
            throw new DfDbFuncNotSupportedException("Error");
    }
}
