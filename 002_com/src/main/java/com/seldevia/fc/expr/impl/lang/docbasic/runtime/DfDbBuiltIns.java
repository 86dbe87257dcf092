package com.seldevia.fc.expr.impl.lang.docbasic.runtime;

/**
 * Class that defines the Dfc runtime equivalent of documentum basic built-in
 * functions.
 */

public final class DfDbBuiltIns implements IDfDbOverrideIds
{
    ///////////////////////////////////////////////////////////////////
    ///////////// Compatibility functions with Documentum Basic ///////
    ///////////////////////////////////////////////////////////////////

    // ---------------------------------------------------------------
    // function ArrayDims(a As Variant) As Integer
    // ---------------------------------------------------------------
    public static DfDbVariant ARRAYDIMS(DfDbArray a1)
    {
        // Every built-in first offers the call to an override under its own id. A non-null result
        // replaces the default behaviour entirely.
        DfDbVariant rv = DfDbRuntimeUtil.callOverride(2, a1);
        if (rv != null)
        {
            return rv;
        }
        return DfDbVariant.createVariant(a1.getDimensions());
    }

    // ---------------------------------------------------------------
    // function Asc(str As String) As Integer
    // ---------------------------------------------------------------
    public static DfDbVariant ASC(DfDbVariant a1)
    {
        DfDbVariant rv = DfDbRuntimeUtil.callOverride(3, a1);
        if (rv != null)
        {
            return rv;
        }
        // Asc falls back to AscB, so override 4 is also consulted when override 3 returns null.
        return ASCB(a1);
    }

    // ---------------------------------------------------------------
    // function AscB(str As String) As Integer
    // ---------------------------------------------------------------
    public static DfDbVariant ASCB(DfDbVariant a1)
    {
        DfDbVariant rv = DfDbRuntimeUtil.callOverride(4, a1);
        if (rv != null)
        {
            return rv;
        }

        // The null check must come before toString so that a Basic Null argument reports invalid
        // use of Null.
        DfDbRuntimeUtil.checkInvalidUseOfNull("AscB", a1, ARG1);
        String s1 = a1.toString();
        int nlen1 = s1.length();
        // An empty string is rejected here because taking the first byte would otherwise fail with
        // an index error.
        if (nlen1 == 0)
        {
            String fname = "AscB";
            throw new DfDbRuntimeException("INVALID_PROCEDURE_CALL",
                    "ZERO_LENGTH_STRING", new Object[]{fname, ARG1});
        }
        byte[] bytes = DfDbRuntimeUtil.getBytes(s1);
        // Java bytes are signed, so the widening cast keeps the sign. A first byte of 0xE9 comes
        // back as -23, not 233. Only the first byte of the encoded form is used.
        return DfDbVariant.createVariant((short)bytes[0]);
    }

    // ---------------------------------------------------------------
    // function AscW(str As String) As Integer
    // ---------------------------------------------------------------
    public static DfDbVariant ASCW(DfDbVariant a1)
    {
        DfDbVariant rv = DfDbRuntimeUtil.callOverride(5, a1);
        if (rv != null)
        {
            return rv;
        }

        DfDbRuntimeUtil.checkInvalidUseOfNull("AscW", a1, ARG1);
        String s1 = a1.toString();
        int nlen1 = s1.length();
        if (nlen1 == 0)
        {
            String fname = "AscW";
            throw new DfDbRuntimeException("INVALID_PROCEDURE_CALL",
                    "ZERO_LENGTH_STRING", new Object[]{fname, ARG1});
        }
        // charAt returns one UTF-16 code unit. A character outside the Basic Multilingual Plane
        // yields only its high surrogate.
        return DfDbVariant.createVariant(s1.charAt(0));
    }

    // ---------------------------------------------------------------
    // function Atn(a As Double) As Double
    // ---------------------------------------------------------------
    public static DfDbVariant ATN(DfDbVariant a1)
    {
        DfDbVariant rv = DfDbRuntimeUtil.callOverride(6, a1);
        if (rv != null)
        {
            return rv;
        }
        DfDbRuntimeUtil.checkInvalidUseOfNull("Atn", a1, ARG1);
        // Math.atan returns radians, within -pi/2 to pi/2.
        return DfDbVariant.createVariant(java.lang.Math.atan(a1.toDbDouble()));
    }

    // ---------------------------------------------------------------
    // function CBool(str As String) As Boolean
    // ---------------------------------------------------------------
    public static DfDbVariant CBOOL(DfDbVariant a1)
    {
        DfDbVariant rv = DfDbRuntimeUtil.callOverride(7, a1);
        if (rv != null)
        {
            return rv;
        }
        // An argument that is already Boolean is returned as the same instance, not copied.
        DfDbRuntimeUtil.checkInvalidUseOfNull("CBool", a1, ARG1);
        // type 11 is Boolean
        return a1.getType()==11
                ? a1 : a1.toBooleanVariant();
    }

    // ---------------------------------------------------------------
    // function CCur(a As Double) As Currency
    // Only available through an override.
    // ---------------------------------------------------------------
    public static DfDbVariant CCUR(DfDbVariant a1)
            throws DfDbFuncNotSupportedException
    {
        DfDbVariant rv = DfDbRuntimeUtil.callOverride(8, a1);
        if (rv != null)
        {
            return rv;
        }
        // With no override registered, CCur always throws.
        throw new DfDbFuncNotSupportedException("CCur");
    }

    // ---------------------------------------------------------------
    // function CDate(date As Variant) As Date
    // Returns an expression that has been converted to a Variant of subType Date.
    // ---------------------------------------------------------------
    public static DfDbVariant CDATE(DfDbVariant a1)
    {
        DfDbVariant rv = DfDbRuntimeUtil.callOverride(9, a1);
        if (rv != null)
        {
            return rv;
        }
        DfDbRuntimeUtil.checkInvalidUseOfNull("CDate", a1, ARG1);
        try
        {
            return a1.toDate();
        }
        catch (DfDbRuntimeException e)
        {
            // Any conversion failure is rethrown as an invalid procedure call naming the argument
            // and CDate. The original exception's details are dropped.
            throw new DfDbRuntimeException("INVALID_PROCEDURE_CALL_FUNC",
                    new Object[]{ARG1, "CDate"});
        }
    }

    // ---------------------------------------------------------------
    // function CVDate(date As Variant) As Date
    // Returns an expression that has been converted to a Variant of subType Date.
    // ---------------------------------------------------------------
    public static DfDbVariant CVDATE(DfDbVariant a1)
    {
        DfDbVariant rv = DfDbRuntimeUtil.callOverride(26, a1);
        if (rv != null)
        {
            return rv;
        }
        // CVDate falls back to CDate, so override 9 is consulted after override 26 returns null.
        return CDATE(a1);
    }

    // ---------------------------------------------------------------
    // function CDbl(a As Double) As Double
    // ---------------------------------------------------------------
    public static DfDbVariant CDBL(DfDbVariant a1)
    {
        DfDbVariant rv = DfDbRuntimeUtil.callOverride(10, a1);
        if (rv != null)
        {
            return rv;
        }
        DfDbRuntimeUtil.checkInvalidUseOfNull("CDbl", a1, ARG1);
        // type 5 is Double
        return a1.getType()==5 ? a1 : a1.toDoubleVariant();
    }

    private static final Integer ARG1;

}
