package com.seldevia.fc.expr.impl.lang.docbasic.runtime;

/** 
 * Holds the builtin functions, commands, and statement
 */
public final class DfDbBuiltIns implements IDfDbOverrideIds
{
    /**
     * The $ form gives exactly the result of FORMAT for the same arguments.
     */
    public static DfDbVariant FORMAT$(DfDbVariant v, DfDbVariant vFormat)
    {
        return DfDbBuiltIns.FORMAT(v, vFormat);
    }

    /**
     * There is no built-in implementation, so this works only when an override returns a result.
     */
    public static DfDbVariant FREEFILE() throws DfDbFuncNotSupportedException
    { 
        DfDbVariant retval;
        // A non-null result from the override is returned as is. A null result means nothing
        // handled the call, so it fails as unsupported.
        if ((retval = DfDbRuntimeUtil.callOverride(65)) != null)
            return retval;
        throw new DfDbFuncNotSupportedException("FreeFile");
    }

    public static DfDbVariant FV(DfDbVariant vRate, DfDbVariant vNPer,
                                 DfDbVariant vPmt, DfDbVariant vPv,
                                 DfDbVariant vDue) throws DfDbFuncNotSupportedException
    { 
        DfDbVariant retval;
        if ((retval = DfDbRuntimeUtil.callOverride(66, new Object[] {vRate, vNPer, vPmt, vPv, vDue})) != null)
            return retval;
        throw new DfDbFuncNotSupportedException("Fv");
    }

    public static DfDbVariant GETAPPINFO(DfDbVariant vSection, DfDbVariant vEntry, 
                                         DfDbVariant vFileName) throws DfDbFuncNotSupportedException
    { 
        DfDbVariant retval;
        if ((retval = DfDbRuntimeUtil.callOverride(67, vSection, vEntry, vFileName)) != null)
            return retval;
        throw new DfDbFuncNotSupportedException("GetAppInfo");
    }

    public static DfDbVariant GETATTR(DfDbVariant vFileName) throws DfDbFuncNotSupportedException
    { 
        DfDbVariant retval;
        if ((retval = DfDbRuntimeUtil.callOverride(68, vFileName)) != null)
            return retval;
        throw new DfDbFuncNotSupportedException("GetAttr");
    }

    public static DfDbVariant GETOBJECT(DfDbVariant v) throws DfDbFuncNotSupportedException
    { 
        DfDbVariant retval;
        if ((retval = DfDbRuntimeUtil.callOverride(69, v)) != null)
            return retval;
        throw new DfDbFuncNotSupportedException("GetObject");
    }

    public static DfDbVariant GETOPTION(DfDbVariant v) throws DfDbFuncNotSupportedException
    { 
        DfDbVariant retval;
        if ((retval = DfDbRuntimeUtil.callOverride(70, v)) != null)
            return retval;
        throw new DfDbFuncNotSupportedException("GetOption");
    }

    public static DfDbVariant GETSESSION() throws DfDbFuncNotSupportedException
    { 
        DfDbVariant retval;
        if ((retval = DfDbRuntimeUtil.callOverride(71)) != null)
            return retval;
        throw new DfDbFuncNotSupportedException("GetSession");
    }

    public static DfDbVariant GETSETTING(DfDbVariant vApp, DfDbVariant vSection, 
                                         DfDbVariant vKey, DfDbVariant vDefault) 
                              throws DfDbFuncNotSupportedException
    { 
        DfDbVariant retval;
        if ((retval = DfDbRuntimeUtil.callOverride(72, new Object[] {vApp, vSection,
                                                                     vKey, vDefault})) != null)
            return retval;
        throw new DfDbFuncNotSupportedException("GetSetting");
    }

    public static DfDbVariant HEX(DfDbVariant v) 
    {
        DfDbVariant retval;
        // An override result takes precedence even when the argument is null. Only without one
        // does a null argument yield NULL.
        if ((retval = DfDbRuntimeUtil.callOverride(73)) != null)
            return retval;
        else if (v.isNull())
            return DfDbVariant.NULL;
        // Negative values come out in two's complement. For example, -1 gives "ffffffff", while
        // 255 gives "ff", which is upper-cased below to "FF".
        String strHexVal = Integer.toHexString(v.toDbLong());
        return DfDbVariant.createVariant(strHexVal.toUpperCase());
    }

    /**
     * The $ form gives exactly the result of HEX.
     */
    public static DfDbVariant HEX$(DfDbVariant v) 
    {
        return DfDbBuiltIns.HEX(v);
    }

}
