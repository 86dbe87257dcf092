/*
 * Defines a runtime exception for an expression language that carries a message key, an optional
 * extra message key, arguments and a cause, all handed to DfExprUncheckedException. When the class
 * loads, a static block fills a table that maps each key to a numeric error code. getErrorNumber
 * looks the stored key up in that table and falls back to 4096. The message bundle name is built
 * from the class name. setArg lets code in the same package replace an argument after
 * construction.
 */
package com.seldevia.fc.expr.impl.lang.docbasic.runtime;

import com.seldevia.fc.expr.DfExprUncheckedException;

import java.util.Map;
import java.util.TreeMap;

public class DfDbRuntimeException extends DfExprUncheckedException {
    /**
     * The static table maps several string keys to each of these codes, so TYPE_MISMATCH,
     * TYPE_MISMATCH_FUNC, TYPE_MISMATCH_FUNC2 and TYPE_MISMATCH_OP all report 13.
     */
    public static final int INVALID_PROCEDURE_CALL = 5;
    public static final int OVERFLOW = 6;
    public static final int SUBSCRIPT_OUT_OF_RANGE = 9;
    public static final int DIVISION_BY_ZERO = 11;
    public static final int TYPE_MISMATCH = 13;
    public static final int INTERNAL_ERROR = 51;
    public static final int OBJECT_VAR_NOT_SET = 91;
    public static final int INVALID_USE_OF_NULL = 94;

    public static final String INVALID_PROCEDURE_CALL_KEY = "INVALID_PROCEDURE_CALL";
    public static final String OVERFLOW_KEY = "OVERFLOW";
    public static final String SUBSCRIPT_OUT_OF_RANGE_KEY = "SUBSCRIPT_OUT_OF_RANGE";
    public static final String DIVISION_BY_ZERO_KEY = "DIVISION_BY_ZERO";
    public static final String TYPE_MISMATCH_KEY = "TYPE_MISMATCH";
    public static final String INTERNAL_ERROR_KEY = "INTERNAL_ERROR";
    public static final String OBJECT_VAR_NOT_SET_KEY = "OBJECT_VAR_NOT_SET";
    public static final String INVALID_USE_OF_NULL_KEY = "INVALID_USE_OF_NULL";

    /**
     * These variant keys have no codes of their own; the static table maps each one to its base
     * key's code, so OVERFLOW_FUNC reports 6 and INVALID_USE_OF_NULL_FUNC reports 94.
     */
    public static final String INVALID_PROCEDURE_CALL_FUNC_KEY = "INVALID_PROCEDURE_CALL_FUNC";
    public static final String INVALID_PROCEDURE_CALL2_KEY = "INVALID_PROCEDURE_CALL2";
    public static final String INVALID_USE_OF_NULL_FUNC_KEY = "INVALID_USE_OF_NULL_FUNC";
    public static final String OVERFLOW_FUNC_KEY = "OVERFLOW_FUNC";
    public static final String SUBSCRIPT_OUT_OF_RANGE2_KEY = "SUBSCRIPT_OUT_OF_RANGE2";
    public static final String TYPE_MISMATCH_FUNC_KEY = "TYPE_MISMATCH_FUNC";
    public static final String TYPE_MISMATCH_FUNC2_KEY = "TYPE_MISMATCH_FUNC2";
    public static final String TYPE_MISMATCH_OP_KEY = "TYPE_MISMATCH_OP";

    /**
     * UNKNOWN_ERROR is only returned as the fallback in getErrorNumber and is never put in the
     * table, while each code from 4097 up is mapped from exactly one key below.
     */
    public static final int UNKNOWN_ERROR = 4096;
    public static final int MISSING_ATTRIBUTE_VALUE = 4097;
    public static final int BAD_LIKE_OP_PATTERN = 4098;
    public static final int EXPECTING_DFVALUE = 4099;
    public static final int EXPECTING_DFLIST = 4100;
    public static final int UNRECOGNIZED_VALUE_TYPE = 4101;
    public static final int ILLEGAL_DATA_CONVERSION = 4102;
    public static final int UNSUPPORTED_DATA_TYPE = 4103;
    public static final int FUNCTION_NOT_SUPPORTED = 4104;
    public static final int DFC_EXCEPTION = 4105;
    public static final int MULT_ELEMS_SINGLE_VAL_LIST = 4107;
    public static final int UNSUPPORTED_LIST_TYPE = 4108;

    public static final String MISSING_ATTRIBUTE_VALUE_KEY = "MISSING_ATTRIBUTE_VALUE";
    public static final String BAD_LIKE_OP_PATTERN_KEY = "BAD_LIKE_OP_PATTERN";
    public static final String EXPECTING_DFVALUE_KEY = "EXPECTING_DFVALUE";
    public static final String EXPECTING_DFLIST_KEY = "EXPECTING_DFLIST";
    public static final String UNRECOGNIZED_VALUE_TYPE_KEY = "UNRECOGNIZED_VALUE_TYPE";
    public static final String ILLEGAL_DATA_CONVERSION_KEY = "ILLEGAL_DATA_CONVERSION";
    public static final String UNSUPPORTED_DATA_TYPE_KEY = "UNSUPPORTED_DATA_TYPE";
    public static final String FUNCTION_NOT_SUPPORTED_KEY = "FUNCTION_NOT_SUPPORTED";
    public static final String DFC_EXCEPTION_KEY = "DFC_EXCEPTION";
    /**
     * This key has no entry in the static table, so an exception built with it reports 4096.
     */
    public static final String EXPECTING_VAL_ASST_STATE_KEY = "EXPECTING_VAL_ASST_STATE";
    public static final String MULT_ELEMS_SINGLE_VAL_LIST_KEY = "MULT_ELEMS_SINGLE_VAL_LIST";
    public static final String UNSUPPORTED_LIST_TYPE_KEY = "UNSUPPORTED_LIST_TYPE";

    /**
     * None of these keys is put in the static table, so getErrorNumber returns 4096 for each of
     * them.
     */
    public static final String ARG_MUST_BE_NON_NEGATIVE_KEY = "ARG_MUST_BE_NON_NEGATIVE";
    public static final String BAD_FORMAT_PATTERN_KEY = "BAD_FORMAT_PATTERN";
    public static final String DATE_VAL_MUST_BE_IN_RANGE_KEY = "DATE_VAL_MUST_BE_IN_RANGE";
    public static final String MAX_LESS_THAN_MIN_KEY = "MAX_LESS_THAN_MIN";
    public static final String NO_ARG_MAP_FOUND_KEY = "NO_ARG_MAP_FOUND";
    public static final String UNHANDLED_BUILTIN_FORMAT_KEY = "UNHANDLED_BUILTIN_FORMAT";
    public static final String ZERO_LENGTH_STRING_KEY = "ZERO_LENGTH_STRING";

    /**
     * Raw map from key string to Integer code, filled in the static initializer and read by
     * getErrorNumber; as a TreeMap it compares keys as strings, and a lookup with a null key
     * throws NullPointerException.
     */
    protected static final Map s_mapStringToNumberCode;

    /**
     * Builds the exception with neither an extra message key nor arguments.
     */
    public DfDbRuntimeException(String strKey) {
        super(strKey, null, null);
    }

    /**
     * Wraps the string in a one-element argument array; a literal null as the second argument does
     * not compile, because the String, Throwable and Object[] overloads are equally specific and
     * none wins.
     */
    public DfDbRuntimeException(String strKey, String strSingleStrArg) {
        super(strKey, null, new Object[]{strSingleStrArg});
    }

    /**
     * Picked when the second argument's static type is not String, Throwable or an array type; the
     * object becomes the only message argument.
     */
    public DfDbRuntimeException(String strKey, Object objSingleObjArg) {
        super(strKey, null, new Object[]{objSingleObjArg});
    }

    /**
     * Keeps the cause and passes no argument array to the two-argument super constructor.
     */
    public DfDbRuntimeException(String strKey, Throwable cause) {
        super(strKey, cause);
    }

    /**
     * The array goes up directly as the argument list, not wrapped in a one-element array as the
     * single-argument overloads do.
     */
    public DfDbRuntimeException(String strKey, Object args[]) {
        super(strKey, null, args);
    }

    public DfDbRuntimeException(String strKey, String strExtraMsgKey,
                                Object args[]) {
        super(strKey, strExtraMsgKey, args);
    }

    public DfDbRuntimeException(String strKey, String strExtraMsgKey,
                                Object args[], Throwable t) {
        super(strKey, strExtraMsgKey, args, t);
    }

    // Keys without a mapped code report UNKNOWN_ERROR.
    @Override
    public int getErrorNumber() {
        // The cast relies on every value in the raw map being an Integer, which the static block
        // ensures; a missing key yields null and takes the fallback branch.
        Integer intErrCode = (Integer) s_mapStringToNumberCode.get(m_strKey);
        if (intErrCode == null)
            return 4096;
        else
            return intErrCode.intValue();
    }

    @Override
    protected String getBundleName() {
        // The bundle path is the class name with dots turned into slashes, so it becomes
        // "com/seldevia/fc/expr/impl/lang/docbasic/runtime/DfDbRuntimeException", and it moves
        // if the class is renamed or repackaged.
        return DfDbRuntimeException.class.getName().replace('.', '/');
    }

    /**
     * Replaces an argument in place only when the index is below the array length, so with two
     * arguments setArg(2, x) does nothing, as it does when there are no arguments; a negative
     * index passes the check and throws ArrayIndexOutOfBoundsException.
     */
    void setArg(int nArgNum, Object value) {
        if (m_args != null && m_args.length > nArgNum)
            m_args[nArgNum] = value;
    }

    static {
        // Each key is the string literal equal to the matching *_KEY constant above, so any new
        // key needs its own put here or getErrorNumber reports 4096 for it.
        s_mapStringToNumberCode = new TreeMap();
        s_mapStringToNumberCode.put("INVALID_PROCEDURE_CALL", I(5));
        s_mapStringToNumberCode.put("OVERFLOW", I(6));
        s_mapStringToNumberCode.put("SUBSCRIPT_OUT_OF_RANGE", I(9));
        s_mapStringToNumberCode.put("DIVISION_BY_ZERO", I(11));
        s_mapStringToNumberCode.put("TYPE_MISMATCH", I(13));
        s_mapStringToNumberCode.put("INTERNAL_ERROR", I(51));
        s_mapStringToNumberCode.put("OBJECT_VAR_NOT_SET", I(91));
        s_mapStringToNumberCode.put("INVALID_USE_OF_NULL", I(94));
        s_mapStringToNumberCode.put("INVALID_PROCEDURE_CALL_FUNC", I(5));
        s_mapStringToNumberCode.put("INVALID_PROCEDURE_CALL2", I(5));
        s_mapStringToNumberCode.put("INVALID_USE_OF_NULL_FUNC", I(94));
        s_mapStringToNumberCode.put("OVERFLOW_FUNC", I(6));
        s_mapStringToNumberCode.put("SUBSCRIPT_OUT_OF_RANGE2", I(9));
        s_mapStringToNumberCode.put("TYPE_MISMATCH_FUNC", I(13));
        s_mapStringToNumberCode.put("TYPE_MISMATCH_FUNC2", I(13));
        s_mapStringToNumberCode.put("TYPE_MISMATCH_OP", I(13));
        s_mapStringToNumberCode.put("MISSING_ATTRIBUTE_VALUE", I(4097));
        s_mapStringToNumberCode.put("BAD_LIKE_OP_PATTERN", I(4098));
        s_mapStringToNumberCode.put("EXPECTING_DFVALUE", I(4099));
        s_mapStringToNumberCode.put("EXPECTING_DFLIST", I(4100));
        s_mapStringToNumberCode.put("UNRECOGNIZED_VALUE_TYPE", I(4101));
        s_mapStringToNumberCode.put("ILLEGAL_DATA_CONVERSION", I(4102));
        s_mapStringToNumberCode.put("UNSUPPORTED_DATA_TYPE", I(4103));
        s_mapStringToNumberCode.put("FUNCTION_NOT_SUPPORTED", I(4104));
        s_mapStringToNumberCode.put("DFC_EXCEPTION", I(4105));
        s_mapStringToNumberCode.put("MULT_ELEMS_SINGLE_VAL_LIST", I(4107));
        s_mapStringToNumberCode.put("UNSUPPORTED_LIST_TYPE", I(4108));
    }

}
