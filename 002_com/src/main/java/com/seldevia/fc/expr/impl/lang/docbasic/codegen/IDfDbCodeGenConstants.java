/*
 * Integer constants for the Docbasic code generator. The interface is package-private and also
 * inherits the parser's token constants, so a class that implements it sees both sets under one
 * name.
 */
package com.seldevia.fc.expr.impl.lang.docbasic.codegen;

import com.seldevia.fc.expr.impl.lang.docbasic.parser.DfDocbasicParserConstants;

interface IDfDbCodeGenConstants
    extends DfDocbasicParserConstants
{

    public static final int IS_NOT = 1001;
    /**
     * BASIC_TYPE_MASK keeps a code's upper 16 bits, where T_VARIANT and T_ARRAY sit.
     * REAL_TYPE_MASK (0xffff) keeps the lower 16 bits, where T_NUMERIC (0x800), T_INTEGRAL
     * (0x900), T_FLOATING (0xA00) and T_ANY sit.
     */
    public static final int BASIC_TYPE_MASK = 0xffff0000;
    public static final int REAL_TYPE_MASK = 65535;
    public static final int T_VARIANT = 0x10000;
    public static final int T_ARRAY = 0x20000;
    public static final int T_NUMERIC = 2048;
    public static final int T_INTEGRAL = 2304;
    public static final int T_FLOATING = 2560;
    public static final int T_ANY = 4096;
    public static final int T_VAR_BOOL = 0;
    public static final int T_VAR_INT = 0;
    public static final int T_VAR_LONG = 0;
    public static final int T_VAR_SINGLE = 0;
    public static final int T_VAR_DOUBLE = 0;
    public static final int T_VAR_DATE = 0;
    public static final int T_VAR_STRING = 0;
    public static final int T_VAR_NUM = 0;
    public static final int T_VAR_INTEGRAL = 0;
    public static final int T_VAR_FLOATING = 0;
}
