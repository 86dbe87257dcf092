package com.seldevia.fc.expr.impl.lang.docbasic.runtime;

import com.seldevia.fc.common.DfLogger;

/**
 * Each built-in first calls DfDbRuntimeUtil.callOverride with its own id. A non-null result is
 * returned as is, and the code below runs only when that call returns null.
 */
public final class DfDbBuiltIns implements IDfDbOverrideIds {
    private static final Integer ARG1;

    public static DfDbVariant INSTRB(DfDbVariant vStart, DfDbVariant vSearch, DfDbVariant vFind, DfDbVariant vIgnored) {
        DfDbVariant instrb = DfDbRuntimeUtil.callOverride(84, vStart, vSearch, vFind, vIgnored);
        if (instrb != null) {
            return instrb;
        }
        // The fourth argument never affects the result. A non-null value only logs a warning.
        if (vIgnored != null) {
            DfLogger.warn(DfDbBuiltIns.class, "InstrB ignores the fourth argument.  It was called with the non-null argument " + vIgnored.toString(), new String[0], null);
        }
        // Null search or find strings yield NULL only when no start is given. When a start is
        // given, only vStart goes through checkInvalidUseOfNull.
        if (vStart != null) {
            DfDbRuntimeUtil.checkInvalidUseOfNull("InstrB", vStart, ARG1);
        } else if (vSearch.isNull() || vFind.isNull()) {
            return DfDbVariant.NULL;
        }
        // The start is 1-based and becomes a 0-based index. A start of 1 gives 0, and a start of 0
        // gives -1, which is rejected below.
        int start = (vStart == null) ? 0 : (vStart.toDbInteger() - 1);
        String strSearch = vSearch.toString();
        String strFind = vFind.toString();
        if (start < 0) {
            throw new DfDbRuntimeException("INVALID_PROCEDURE_CALL_FUNC", new Object[] { "InstrB", ARG1 });
        }
        // This compares against the character length, before the strings become bytes.
        if (start >= strSearch.length()) {
            return DfDbVariant.ZERO;
        }
        byte[] bSearch = DfDbRuntimeUtil.getBytes(strSearch);
        byte[] bFind = DfDbRuntimeUtil.getBytes(strFind);
        int iPos = DfDbRuntimeUtil.indexOf(start, bSearch, bFind);
        return DfDbVariant.createVariant(iPos);
    }

    public static DfDbVariant INT(DfDbVariant value) {
        DfDbVariant result;
        DfDbVariant intn = DfDbRuntimeUtil.callOverride(85, value);
        if (intn != null) {
            return intn;
        }
        switch (value.getType()) {
            case 1:
                return DfDbVariant.NULL;
            case 0:
                return DfDbVariant.ZERO;
            // Type codes 2 and 3 are returned unchanged.
            case 2:
            case 3:
                return value;
            case 4:
                // Math.floor rounds toward negative infinity, so -2.5 becomes -3, not -2.
                result = DfDbVariant.createLongVariant(Math.floor(value.toDbSingle()));
                break;
            case 5:
            case 7:
            case 8:
                result = DfDbVariant.createLongVariant(Math.floor(value.toDbDouble()));
                break;
            default:
                throw new DfDbRuntimeException("TYPE_MISMATCH_FUNC", new Object[] { "Int", ARG1, value.getTypeName() });
        }
        return result;
    }

    public static DfDbVariant IPMT(DfDbVariant vRate, DfDbVariant vPer, DfDbVariant vNper, DfDbVariant vPv, DfDbVariant vFv, DfDbVariant vDue) throws DfDbFuncNotSupportedException {
        Object[] argList = { vRate, vPer, vNper, vPv, vFv, vDue };
        DfDbVariant ipmt = DfDbRuntimeUtil.callOverride(86, argList);
        if (ipmt != null) {
            return ipmt;
        }
        // Without an override, IPmt is never computed here and always throws.
        throw new DfDbFuncNotSupportedException("IPmt");
    }

    public static DfDbVariant IRR(DfDbArray array, DfDbVariant vGuess) throws DfDbFuncNotSupportedException {
        Object[] argList = { array, vGuess };
        DfDbVariant irr = DfDbRuntimeUtil.callOverride(87, argList);
        if (irr != null) {
            return irr;
        }
        throw new DfDbFuncNotSupportedException("IRR");
    }

    public static DfDbVariant ISDATE(DfDbVariant value) {
        DfDbVariant result = DfDbRuntimeUtil.callOverride(88, value);
        if (result != null) {
            return result;
        }
        result = DfDbVariant.FALSE;
        switch (value.getType()) {
            case 7:
                return DfDbVariant.TRUE;
            // Type 8 counts as a date only if toDate succeeds. Any exception it throws gives
            // FALSE.
            case 8:
                try {
                    value.toStringVariant().toDate(true);
                    return DfDbVariant.TRUE;
                } catch (Exception e) {
                    return result;
                }
            default:
                return result;
        }
    }

    public static DfDbVariant ISEMPTY(DfDbVariant value) {
        DfDbVariant result = DfDbRuntimeUtil.callOverride(89, value);
        if (result != null) {
            return result;
        }
        return DfDbVariant.createVariant(value.isEmpty());
    }

    public static DfDbVariant ISERROR(DfDbVariant value) throws DfDbFuncNotSupportedException {
        DfDbVariant iserror = DfDbRuntimeUtil.callOverride(90, value);
        if (iserror != null) {
            return iserror;
        }
        throw new DfDbFuncNotSupportedException("IsError");
    }

    public static DfDbVariant ISMISSING(DfDbVariant value) throws DfDbFuncNotSupportedException {
        DfDbVariant ismissing = DfDbRuntimeUtil.callOverride(91, value);
        if (ismissing != null) {
            return ismissing;
        }
        throw new DfDbFuncNotSupportedException("IsMissing");
    }

    public static DfDbVariant ISNULL(DfDbVariant value) {
        DfDbVariant result = DfDbRuntimeUtil.callOverride(92, value);
        if (result != null) {
            return result;
        }
        return DfDbVariant.createVariant(value.isNull());
    }

}
