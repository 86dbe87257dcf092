package com.seldevia.fc.expr;

import java.util.Date;

public interface IDfDbOverrideFactory
{

    /** Exception type for handling invalid procedure calls. */
    public static final String INVALID_PROCEDURE_CALL = "INVALID_PROCEDURE_CALL";
    /** Exception type handling overflow errors. */
    public static final String OVERFLOW = "OVERFLOW";
    /** Exception type for handling subscript out of range errors. */
    public static final String SUBSCRIPT_OUT_OF_RANGE = "SUBSCRIPT_OUT_OF_RANGE";
    /** Exception type handling division by zero errors. */
    public static final String DIVISION_BY_ZERO = "DIVISION_BY_ZERO";
    /**
     * Like the constants above, these are exception type names for createDbRuntimeException.
     */
    public static final String TYPE_MISMATCH = "TYPE_MISMATCH";
    public static final String INVALID_USE_OF_NULL = "INVALID_USE_OF_NULL";

    /**
     * The argument's static type picks the overload. An int literal selects the int version, so a
     * short must be cast to reach the short one.
     */
    IDfDbVariant createVariant(boolean bVal);
    IDfDbVariant createVariant(short siVal);
    IDfDbVariant createVariant(int ilVal);
    IDfDbVariant createVariant(float fVal);
    IDfDbVariant createVariant(double flVal);
    IDfDbVariant createVariant(String strVal);
    IDfDbVariant createVariant(Date dtVal);
    RuntimeException createDbRuntimeException(String strExceptionType);

    RuntimeException createLocalizedDbRuntimeException(String strMessage);

}
