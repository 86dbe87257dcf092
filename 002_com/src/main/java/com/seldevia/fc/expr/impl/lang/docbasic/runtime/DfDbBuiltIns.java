/*
 * Runtime bodies for the Documentum Basic built-in functions: each is a public static method named
 * in upper case that takes and returns DfDbVariant values. Most methods first pass their arguments
 * and their own ID to DfDbRuntimeUtil.callOverride and return any non-null answer unchanged. Only
 * when that answer is null do they run their own logic, and many have no logic and throw
 * DfDbFuncNotSupportedException. Many methods also report entry, result and thrown error to
 * TracingAspect through JoinPoint objects built from static parts that ajc$preClinit fills. The
 * nested MetaData class finds these methods by reflection and looks them up by upper-cased name.
 */
package com.seldevia.fc.expr.impl.lang.docbasic.runtime;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;
import java.util.Calendar;
import java.util.Date;
import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.JoinPoint.StaticPart;
import org.aspectj.runtime.reflect.Factory;
import java.io.File;
import com.seldevia.fc.common.DfLogger;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.HashMap;

/**
 * Class that defines the Dfc runtime equivalent of documentum basic built-in
 * functions.
 */

public final class DfDbBuiltIns implements IDfDbOverrideIds
{
    static {
        // A static block runs in textual order, so this call happens before the field initializers
        // further down, such as ARG1 and s_RNDThreadLocal. The ajc$tjp fields it fills are
        // declared without initializers, so nothing later resets them. Giving any of them an
        // initializer such as "= null" would run after this block and wipe the value set here, and
        // the traced methods would then pass that value to Factory.makeJP.
        ajc$preClinit();
    }

    ///////////////////////////////////////////////////////////////////
    ///////////// Compatibility functions with Documentum Basic ///////
    ///////////////////////////////////////////////////////////////////

    // ---------------------------------------------------------------
    // function Abs(a As Variant) As Variant
    // ---------------------------------------------------------------
    public static DfDbVariant ABS(DfDbVariant a1)
    {
        // The common opening of the built-ins. The override registry gets the function's ID and
        // its raw arguments. A non-null answer replaces the built-in result entirely and also
        // skips the null check below, so an override can accept a Null argument that the built-in
        // would reject.
        DfDbVariant rv = DfDbRuntimeUtil.callOverride(ABS_ID, a1);
        if (rv != null)
        {
            return rv;
        }
        // The shared null check runs before any conversion and gets the Basic name "Abs" and
        // argument position 1 for its report. toDbDouble therefore never sees a Null here.
        DfDbRuntimeUtil.checkInvalidUseOfNull("Abs", a1, ARG1);
        // The sign test converts to double, but the result keeps the argument's own variant. A
        // negative value goes through unaryMinus, so -3 yields its negation, while zero and
        // positive values such as 2.5 return the very argument object.
        return a1.toDbDouble() < 0.0D ? a1.unaryMinus() : a1;
    }

    // ---------------------------------------------------------------
    // function ArrayDims(a As Variant) As Integer
    // ---------------------------------------------------------------
    public static DfDbVariant ARRAYDIMS(DfDbArray a1)
    {
        // The override receives the DfDbArray itself, not a variant wrapper, so an override for
        // ArrayDims must accept that type.
        DfDbVariant rv = DfDbRuntimeUtil.callOverride(ARRAYDIMS_ID, a1);
        if (rv != null)
        {
            return rv;
        }
        // There is no null check: the count comes straight from getDimensions and is wrapped by
        // createVariant.
        return DfDbVariant.createVariant(a1.getDimensions());
    }

    // ---------------------------------------------------------------
    // function Asc(str As String) As Integer
    // ---------------------------------------------------------------
    public static DfDbVariant ASC(DfDbVariant a1)
    {
        // Asc has its own override ID, so an Asc override can differ from an AscB override even
        // though the built-in paths are the same.
        DfDbVariant rv = DfDbRuntimeUtil.callOverride(ASC_ID, a1);
        if (rv != null)
        {
            return rv;
        }
        // Asc has no logic of its own and hands off to ASCB. With no Asc override, the AscB
        // override is still consulted and then the byte-based code runs, so a character that
        // encodes to several bytes yields only its first byte.
        return ASCB(a1);
    }

    // ---------------------------------------------------------------
    // function AscB(str As String) As Integer
    // ---------------------------------------------------------------
    public static DfDbVariant ASCB(DfDbVariant a1)
    {
        DfDbVariant rv = DfDbRuntimeUtil.callOverride(ASCB_ID, a1);
        if (rv != null)
        {
            return rv;
        }

        // The null check comes before toString so that a Null never becomes a text such as an
        // empty string that would hit the zero-length error below with a misleading message.
        DfDbRuntimeUtil.checkInvalidUseOfNull("AscB", a1, ARG1);
        String s1 = a1.toString();
        int nlen1 = s1.length();
        // An empty string has no first byte. It is rejected with INVALID_PROCEDURE_CALL and
        // ZERO_LENGTH_STRING, naming AscB and argument 1, before bytes[0] is read.
        if (nlen1 == 0)
        {
            String fname = "AscB";
            throw new DfDbRuntimeException("INVALID_PROCEDURE_CALL",
                    "ZERO_LENGTH_STRING", new Object[]{fname, ARG1});
        }
        // The byte encoding is the one DfDbRuntimeUtil.getBytes applies. For plain ASCII text the
        // first byte equals the character code, so "A" gives 65.
        byte[] bytes = DfDbRuntimeUtil.getBytes(s1);
        // Java bytes are signed, so the byte is masked to its unsigned value. A first byte of 0xE9
        // comes back as 233. Only the first byte of the encoded form is used.
        return DfDbVariant.createVariant((short)(bytes[0] & 0xFF));
    }

    // ---------------------------------------------------------------
    // function AscW(str As String) As Integer
    // ---------------------------------------------------------------
    public static DfDbVariant ASCW(DfDbVariant a1)
    {
        // AscW has its own override and does not go through AscB; it works on characters rather
        // than bytes.
        DfDbVariant rv = DfDbRuntimeUtil.callOverride(ASCW_ID, a1);
        if (rv != null)
        {
            return rv;
        }

        // The null check gets "AscW" so the report names the function the script called.
        DfDbRuntimeUtil.checkInvalidUseOfNull("AscW", a1, ARG1);
        String s1 = a1.toString();
        int nlen1 = s1.length();
        // As in ASCB, an empty string has no first character and is rejected before charAt(0) is
        // reached.
        if (nlen1 == 0)
        {
            String fname = "AscW";
            throw new DfDbRuntimeException("INVALID_PROCEDURE_CALL",
                    "ZERO_LENGTH_STRING", new Object[]{fname, ARG1});
        }
        // charAt(0) gives the first UTF-16 code unit, not a byte. "é" gives 233 and "A" gives 65.
        // For a character outside the Basic Multilingual Plane, only its leading surrogate comes
        // back.
        return DfDbVariant.createVariant(s1.charAt(0));
    }

    // ---------------------------------------------------------------
    // function Atn(a As Double) As Double
    // ---------------------------------------------------------------
    public static DfDbVariant ATN(DfDbVariant a1)
    {
        // Same override-first pattern; an Atn override receives the single argument unconverted.
        DfDbVariant rv = DfDbRuntimeUtil.callOverride(ATN_ID, a1);
        if (rv != null)
        {
            return rv;
        }
        DfDbRuntimeUtil.checkInvalidUseOfNull("Atn", a1, ARG1);
        // Math.atan returns radians between -pi/2 and pi/2. For example, Atn(1) is about 0.7854,
        // which is pi/4.
        return DfDbVariant.createVariant(java.lang.Math.atan(a1.toDbDouble()));
    }

    // ---------------------------------------------------------------
    // function CBool(str As String) As Boolean
    // ---------------------------------------------------------------
    public static DfDbVariant CBOOL(DfDbVariant a1)
    {
        // The CBool override sees the argument before any Boolean conversion.
        DfDbVariant rv = DfDbRuntimeUtil.callOverride(CBOOL_ID, a1);
        if (rv != null)
        {
            return rv;
        }
        // Null is checked before the type test, so a Null never reaches toBooleanVariant. A value
        // that is already Boolean comes back as the same object, and any other type is converted.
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
        // CCur has no built-in path. The override is the only way to get a Currency result.
        DfDbVariant rv = DfDbRuntimeUtil.callOverride(CCUR_ID, a1);
        if (rv != null)
        {
            return rv;
        }
        // Without an override this call throws. Callers that catch DfDbFuncNotSupportedException
        // can tell an unsupported function apart from a DfDbRuntimeException raised by bad
        // arguments.
        throw new DfDbFuncNotSupportedException("CCur");
    }

    // ---------------------------------------------------------------
    // function CDate(date As Variant) As Date
    // Returns an expression that has been converted to a Variant of subType Date.
    // ---------------------------------------------------------------
    public static DfDbVariant CDATE(DfDbVariant a1)
    {
        // The CDate override is also reached from CVDATE when CVDate itself has no override.
        DfDbVariant rv = DfDbRuntimeUtil.callOverride(CDATE_ID, a1);
        if (rv != null)
        {
            return rv;
        }
        // A Null date is handled by the shared check before toDate, so the catch below only sees
        // conversion failures.
        DfDbRuntimeUtil.checkInvalidUseOfNull("CDate", a1, ARG1);
        // The try covers only the conversion, so the rewritten error below concerns the value
        // itself.
        try
        {
            return a1.toDate();
        }
        catch (DfDbRuntimeException e)
        {
            // Any DfDbRuntimeException from toDate is replaced by INVALID_PROCEDURE_CALL_FUNC with
            // argument 1 and the name CDate. The detail of the original error is not carried into
            // the new one.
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
        // CVDate consults its own override first and then falls back to CDATE, which consults the
        // CDate override. An override on CDate therefore also changes CVDate when CVDate has none.
        DfDbVariant rv = DfDbRuntimeUtil.callOverride(CVDATE_ID, a1);
        if (rv != null)
        {
            return rv;
        }
        // No conversion is done here; the whole behaviour, including the null check and the error
        // rewrite, comes from CDATE.
        return CDATE(a1);
    }

    // ---------------------------------------------------------------
    // function CDbl(a As Double) As Double
    // ---------------------------------------------------------------
    public static DfDbVariant CDBL(DfDbVariant a1)
    {
        // The override receives the raw argument, so it can choose its own treatment of strings or
        // Nulls.
        DfDbVariant rv = DfDbRuntimeUtil.callOverride(CDBL_ID, a1);
        if (rv != null)
        {
            return rv;
        }
        DfDbRuntimeUtil.checkInvalidUseOfNull("CDbl", a1, ARG1);
        // type 5 is Double
        return a1.getType()==5 ? a1 : a1.toDoubleVariant();
    }

    // ---------------------------------------------------------------
    // function Choose(index As Integer, expr1 [, expr2 ... expr13]) As Variant
    // Null when index is below 1 or names an omitted expression.
    // ---------------------------------------------------------------
    public static DfDbVariant CHOOSE(DfDbVariant vIndex, DfDbVariant vExpr1, DfDbVariant vExpr2,
            DfDbVariant vExpr3, DfDbVariant vExpr4, DfDbVariant vExpr5, DfDbVariant vExpr6,
            DfDbVariant vExpr7, DfDbVariant vExpr8, DfDbVariant vExpr9, DfDbVariant vExpr10,
            DfDbVariant vExpr11, DfDbVariant vExpr12, DfDbVariant vExpr13)
    {
        // Slot 0 holds the index, so args[index] lines up with Basic numbering: index 1 picks
        // vExpr1 and index 13 picks vExpr13. The array has 14 slots in all.
        DfDbVariant[] args = { vIndex, vExpr1, vExpr2, vExpr3, vExpr4, vExpr5, vExpr6, vExpr7,
                vExpr8, vExpr9, vExpr10, vExpr11, vExpr12, vExpr13 };
        // The override gets the whole array, index included, as its argument list, in the same
        // order as the Basic call.
        DfDbVariant rv = DfDbRuntimeUtil.callOverride(CHOOSE_ID, (Object[]) args);
        if (rv != null)
        {
            return rv;
        }
        // Only the index is null-checked. The expressions are not, so a Null expression is
        // returned as is when chosen.
        DfDbRuntimeUtil.checkInvalidUseOfNull("Choose", vIndex, ARG1);
        // toDbInteger turns the index into an int; the variant decides how a fraction is handled.
        int index = vIndex.toDbInteger();
        // A chosen slot that is a Java null, meaning the expression was omitted, gives NULL, and
        // so do 0, negative indexes and 14 or more. Choose(2, a, b) returns b, while Choose(3, a,
        // b) returns NULL because vExpr3 is null.
        return index >= 1 && index < args.length && args[index] != null ? args[index] : DfDbVariant.NULL;
    }

    // ---------------------------------------------------------------
    // function Chr(code As Integer) As String
    // ---------------------------------------------------------------
    public static DfDbVariant CHR(DfDbVariant a1)
    {
        // The Chr override sees the code before any range check.
        DfDbVariant rv = DfDbRuntimeUtil.callOverride(CHR_ID, a1);
        if (rv != null)
        {
            return rv;
        }
        // The code must not be Null. Position 1 is given so the report names the only argument.
        DfDbRuntimeUtil.checkInvalidUseOfNull("Chr", a1, ARG1);
        int code = a1.toDbInteger();
        // 0xFFFF is the largest Java char value. Chr(65) passes, while 65536 or -1 fails with
        // INVALID_PROCEDURE_CALL_FUNC for argument 1.
        if (code < 0 || code > 0xFFFF)
        {
            throw new DfDbRuntimeException("INVALID_PROCEDURE_CALL_FUNC", new Object[]{"Chr", ARG1});
        }
        // The cast to char keeps the whole code only because the check above bounds it to
        // 0..0xFFFF. Chr(65) gives "A", and codes in the surrogate range produce a one-unit string
        // holding a lone surrogate.
        return DfDbVariant.createVariant(String.valueOf((char) code));
    }

    /**
     * Chr$ checks its own override ID and then falls back to CHR, which checks the Chr override
     * before running the built-in path.
     */
    public static DfDbVariant CHR$(DfDbVariant a1)
    {
        DfDbVariant rv = DfDbRuntimeUtil.callOverride(CHR$_ID, a1);
        // Either the Chr$ override's answer or CHR's result is returned; there is no extra null
        // check, because CHR makes it.
        return rv != null ? rv : CHR(a1);
    }

    // ---------------------------------------------------------------
    // function CInt(a As Variant) As Integer
    // ---------------------------------------------------------------
    public static DfDbVariant CINT(DfDbVariant a1)
    {
        // The override receives the argument unconverted.
        DfDbVariant rv = DfDbRuntimeUtil.callOverride(CINT_ID, a1);
        if (rv != null)
        {
            return rv;
        }
        // After the null check, a value of type 2 returns unchanged and anything else goes through
        // toIntegerVariant.
        DfDbRuntimeUtil.checkInvalidUseOfNull("CInt", a1, ARG1);
        // type 2 is Integer
        return a1.getType()==2 ? a1 : a1.toIntegerVariant();
    }

    /**
     * Clipboard$ takes no arguments, so its override sees only the ID.
     */
    public static DfDbVariant CLIPBOARD$() throws DfDbFuncNotSupportedException
    {
        DfDbVariant rv = DfDbRuntimeUtil.callOverride(CLIPBOARD$_ID);
        if (rv != null)
        {
            return rv;
        }
        // Without an override, the error names Clipboard$ as the script wrote it.
        throw new DfDbFuncNotSupportedException("Clipboard$");
    }

    // ---------------------------------------------------------------
    // function CLng(a As Variant) As Long
    // ---------------------------------------------------------------
    public static DfDbVariant CLNG(DfDbVariant a1)
    {
        // Same override-first pattern as CINT, for a Long result.
        DfDbVariant rv = DfDbRuntimeUtil.callOverride(CLNG_ID, a1);
        if (rv != null)
        {
            return rv;
        }
        // After the null check, a value of type 3 returns unchanged and anything else goes through
        // toLongVariant.
        DfDbRuntimeUtil.checkInvalidUseOfNull("CLng", a1, ARG1);
        // type 3 is Long
        return a1.getType()==3 ? a1 : a1.toLongVariant();
    }

    public static DfDbVariant COMMAND() throws DfDbFuncNotSupportedException
    {
        // Command has no built-in source of data here, so only an override can answer.
        DfDbVariant rv = DfDbRuntimeUtil.callOverride(COMMAND_ID);
        if (rv != null)
        {
            return rv;
        }
        throw new DfDbFuncNotSupportedException("Command");
    }

    public static DfDbVariant COMMAND$() throws DfDbFuncNotSupportedException
    {
        // Command$ has its own override ID and does not fall back to COMMAND; without an override
        // of its own it throws.
        DfDbVariant rv = DfDbRuntimeUtil.callOverride(COMMAND$_ID);
        if (rv != null)
        {
            return rv;
        }
        throw new DfDbFuncNotSupportedException("Command$");
    }

    public static DfDbVariant COS(DfDbVariant a1)
    {
        // The Cos override sees the raw argument.
        DfDbVariant rv = DfDbRuntimeUtil.callOverride(COS_ID, a1);
        if (rv != null)
        {
            return rv;
        }
        DfDbRuntimeUtil.checkInvalidUseOfNull("Cos", a1, ARG1);
        // The argument is taken in radians: Cos(0) is 1.0 and Cos(pi) is -1.0.
        return DfDbVariant.createVariant(Math.cos(a1.toDbDouble()));
    }

    public static DfDbVariant CREATEOBJECT() throws DfDbFuncNotSupportedException
    {
        // CreateObject takes no arguments in this signature, so the override is called with the ID
        // alone.
        DfDbVariant rv = DfDbRuntimeUtil.callOverride(CREATEOBJECT_ID);
        if (rv != null)
        {
            return rv;
        }
        throw new DfDbFuncNotSupportedException("CreateObject");
    }

    /**
     * ARG1 is a boxed argument position shared by error reports and checkInvalidUseOfNull calls,
     * created once rather than boxed at every call. Its initializer runs after the static block,
     * which ajc$preClinit does not mind because it does not read these values.
     */
    private static final Integer ARG1 = Integer.valueOf(1);


    /**
     * ARG2 is the boxed position 2, used where the second argument is named in a report.
     */
    private static final Integer ARG2 = Integer.valueOf(2);
    /**
     * These are static join point parts for the traced methods. Each traced method passes its own
     * part to Factory.makeJP, so CSNG uses ajc$tjp_22 and CSTR ajc$tjp_23, matching the
     * assignments in ajc$preClinit.
     */
    private static StaticPart ajc$tjp_22;
    private static StaticPart ajc$tjp_23;
    private static StaticPart ajc$tjp_24;
    private static StaticPart ajc$tjp_25;
    private static StaticPart ajc$tjp_26;
    private static StaticPart ajc$tjp_27;
    private static StaticPart ajc$tjp_28;
    private static StaticPart ajc$tjp_29;
    private static StaticPart ajc$tjp_30;
    private static StaticPart ajc$tjp_31;

    /**
     * CSNG mixes its conversion with tracing calls. If tracing is off, the guard calls skip all
     * aspect work and only the override and conversion run.
     */
    public static DfDbVariant CSNG(DfDbVariant v) {
        DfDbVariant ret;
        DfDbVariant tracedResult;
        // arg keeps the original parameter for the join point, so the trace records what the
        // caller passed.
        DfDbVariant arg = v;
        // The join point is built lazily and only when tracing is on. The before, afterReturning
        // and afterThrowing steps share it, so at most one JoinPoint is created per call.
        JoinPoint point = null;
        try {
            // This guard is tested again at each of the three trace points. A change in its value
            // during a call can therefore produce an after record without a before record.
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    // The static part identifies CSNG. The trailing argument becomes the join
                    // point's argument list.
                    point = Factory.makeJP(ajc$tjp_22, null, null, arg);
                }
                // The before advice runs ahead of the override lookup, so a failing override is
                // still traced as a call to CSNG.
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // The assignment inside the condition lets the override result and the built-in result
            // end in the same variable ret.
            if ((ret = DfDbRuntimeUtil.callOverride(CSNG_ID, v)) != null) {
                tracedResult = ret;
                ret = tracedResult;
            } else {
                // The null check comes before getType, so a Null argument never reaches
                // toSingleVariant.
                DfDbRuntimeUtil.checkInvalidUseOfNull("CSng", v, ARG1);
                // A value of type 4 returns as the same object; anything else goes through
                // toSingleVariant.
                tracedResult = v.getType() == 4 ? v : v.toSingleVariant();
                ret = tracedResult;
            }
            tracedResult = ret;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_22, null, null, arg);
                }
                // afterReturning receives exactly the object that is returned, whether it came
                // from the override or the conversion.
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(tracedResult, point);
            }
            return ret;
        }
        catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_22, null, null, arg);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            // Java's precise rethrow lets a Throwable catch parameter be rethrown without widening
            // the throws clause, because the try block can only throw unchecked exceptions here.
            throw e;
        }
    }

    /**
     * CSTR follows the same traced shape as CSNG, with ajc$tjp_23 as its static part.
     */
    public static DfDbVariant CSTR(DfDbVariant v) {
        DfDbVariant ret;
        DfDbVariant tracedResult;
        DfDbVariant arg = v;
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_23, null, null, arg);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // A CStr override answers before either null test, so it may return something for a
            // Null input.
            if ((ret = DfDbRuntimeUtil.callOverride(CSTR_ID, v)) != null) {
                tracedResult = ret;
                ret = tracedResult;
            } else {
                // The shared check gets "CStr" and position 1 for its report.
                DfDbRuntimeUtil.checkInvalidUseOfNull("CStr", v, ARG1);
                // A Null that gets past the shared check is rejected here with
                // INVALID_USE_OF_NULL_FUNC for argument 1. With no override, CStr therefore never
                // returns a Null variant.
                if (v.isNull()) throw new DfDbRuntimeException("INVALID_USE_OF_NULL_FUNC", new Object[]{"CStr", ARG1});
                // A value of type 8 returns as the same object; any other type is converted with
                // toStringVariant.
                tracedResult = v.getType() == 8 ? v : v.toStringVariant();
                ret = tracedResult;
            }
            tracedResult = ret;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_23, null, null, arg);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(tracedResult, point);
            }
            return ret;
        }
        catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_23, null, null, arg);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * CURDIR is traced like CSNG, but it has no arguments, so its join point carries none.
     */
    public static DfDbVariant CURDIR() throws DfDbFuncNotSupportedException {
        DfDbVariant tracedResult;
        DfDbVariant ret;
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_24, null, null);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // There is no built-in fallback. Without an override the throw below is caught by the
            // Throwable handler, traced through afterThrowing, and then passed on.
            if ((ret = DfDbRuntimeUtil.callOverride(CURDIR_ID)) != null) {
                tracedResult = ret;
                ret = tracedResult;
            } else {
                // The DfDbFuncNotSupportedException thrown here is the one the method declares.
                // The catch-and-rethrow keeps it as that type.
                throw new DfDbFuncNotSupportedException("CurDir");
            }
            tracedResult = ret;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_24, null, null);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(tracedResult, point);
            }
            return ret;
        }
        catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_24, null, null);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * CurDir$ has no override ID of its own in this method.
     */
    public static DfDbVariant CURDIR$() throws DfDbFuncNotSupportedException {
        DfDbVariant ret;
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_25, null, null);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // This delegates to CURDIR, so one call is traced twice: once under ajc$tjp_25 here
            // and once under CURDIR's own part. Only the CurDir override is consulted.
            ret = CURDIR();
            DfDbVariant result = ret;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_25, null, null);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
            return ret;
        }
        catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_25, null, null);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * CVAR is traced and overridable but otherwise performs no conversion.
     */
    public static DfDbVariant CVAR(DfDbVariant v) {
        DfDbVariant ret;
        DfDbVariant tracedResult;
        DfDbVariant arg = v;
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_26, null, null, arg);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // The override sees the argument as passed, so it can supply a real Variant conversion
            // if one is needed.
            if ((ret = DfDbRuntimeUtil.callOverride(CVAR_ID, v)) != null) {
                tracedResult = ret;
                ret = tracedResult;
            } else {
                // Without an override the argument is returned as is, Null included, and no null
                // check is made.
                tracedResult = v;
                ret = tracedResult;
            }
            tracedResult = ret;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_26, null, null, arg);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(tracedResult, point);
            }
            return ret;
        }
        catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_26, null, null, arg);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * CVErr exists only through an override; the tracing still records the attempt and the
     * resulting error.
     */
    public static DfDbVariant CVERR(DfDbVariant v) throws DfDbFuncNotSupportedException {
        DfDbVariant ret;
        DfDbVariant tracedResult;
        DfDbVariant arg = v;
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_27, null, null, arg);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            if ((ret = DfDbRuntimeUtil.callOverride(CVERR_ID, v)) != null) {
                tracedResult = ret;
                ret = tracedResult;
            } else {
                // Thrown inside the try, so the afterThrowing trace records it before it reaches
                // the caller.
                throw new DfDbFuncNotSupportedException("CVErr");
            }
            tracedResult = ret;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_27, null, null, arg);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(tracedResult, point);
            }
            return ret;
        }
        catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_27, null, null, arg);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * DATE takes no arguments, so its join point is built with none.
     */
    public static DfDbVariant DATE() {
        DfDbVariant ret;
        DfDbVariant tracedResult;
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_28, null, null);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // A Date override can replace the current date, for instance to give scripts a fixed
            // day.
            if ((ret = DfDbRuntimeUtil.callOverride(DATE_ID)) != null) {
                tracedResult = ret;
                ret = tracedResult;
            } else {
                // Without an override, dateNow supplies the current date.
                tracedResult = ret = DfDbVariant.dateNow();
            }
            tracedResult = ret;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_28, null, null);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(tracedResult, point);
            }
            return ret;
        }
        catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_28, null, null);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Date$ has its own override ID, checked before it builds anything from DATE.
     */
    public static DfDbVariant DATE$() {
        DfDbVariant ret;
        DfDbVariant tracedResult;
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_29, null, null);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            if ((ret = DfDbRuntimeUtil.callOverride(DATE$_ID)) != null) {
                tracedResult = ret;
                ret = tracedResult;
            } else {
                // Date$ goes through DATE, so a Date override also shapes Date$ when Date$ has
                // none. The text is whatever the returned variant's toString produces.
                tracedResult = ret = DfDbVariant.createVariant((DATE()).toString());
            }
            tracedResult = ret;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_29, null, null);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(tracedResult, point);
            }
            return ret;
        }
        catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_29, null, null);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * DateAdd takes an interval name, an increment and a date, in that order, and returns a new
     * date variant.
     */
    public static DfDbVariant DATEADD(DfDbVariant vIntervalStr, DfDbVariant vInc, DfDbVariant vDate) {
        DfDbVariant ret;
        DfDbVariant tracedResult;
        // The three copies keep the caller's arguments for the join point's argument array.
        DfDbVariant intervalArg = vIntervalStr;
        DfDbVariant incArg = vInc;
        DfDbVariant dateArg = vDate;
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_30, null, null, new Object[]{intervalArg, incArg, dateArg});
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // The override receives all three arguments unchanged, including a Null date.
            if ((ret = DfDbRuntimeUtil.callOverride(DATEADD_ID, vIntervalStr, vInc, vDate)) != null) {
                tracedResult = ret;
                ret = tracedResult;
            } else {
                int fieldNum;
                Calendar calendar;
                // The interval and the increment must not be Null. A Null date is allowed and
                // yields NULL just below instead of an error.
                DfDbRuntimeUtil.checkInvalidUseOfNull("DateAdd", vIntervalStr, ARG1, vInc, ARG2);
                if (vDate.isNull()) {
                    tracedResult = DfDbVariant.NULL;
                    ret = tracedResult;
                } else {
                    // The increment is truncated toward zero by the int cast: 2.9 adds 2 units and
                    // -1.5 subtracts 1.
                    int inc = (int)vInc.toDbDouble();
                    // strToDateField turns the interval text into a number for Calendar.add, with
                    // -1234 standing for a quarter. It receives the function name and position 1
                    // to report an unknown interval.
                    int field = fieldNum = DfDbRuntimeUtil.strToDateField(vIntervalStr, "DateAdd", ARG1);
                    // The calendar is set from the date argument; the arithmetic below works on it
                    // and not on the variant.
                    calendar = DfDbRuntimeUtil.getCalendarFromDate(vDate);
                    // -1234 marks a quarter: added as three months
                    if (field == -1234) {
                        // Field 2 is Calendar.MONTH, so a quarter adds three months per unit. Two
                        // quarters move six months, and Calendar.add carries into the year:
                        // November 15 plus one quarter is February 15 of the next year.
                        calendar.add(2, 3 * inc);
                    }
                    else {
                        // Calendar.add clamps the day when the target month is shorter. January 31
                        // plus one month becomes the last day of February rather than spilling
                        // into March.
                        calendar.add(field, inc);
                    }
                    // getTime takes the full moment from the calendar, so the time of day of the
                    // input date is kept.
                    tracedResult = DfDbVariant.createDateVariant(calendar.getTime());
                    ret = tracedResult;
                }
            }
            tracedResult = ret;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_30, null, null, new Object[]{intervalArg, incArg, dateArg});
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(tracedResult, point);
            }
            return ret;
        }
        catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_30, null, null, new Object[]{intervalArg, incArg, dateArg});
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * DateDiff takes an interval name and two dates and returns a whole number of intervals.
     */
    public static DfDbVariant DATEDIFF(DfDbVariant vIntervalStr, DfDbVariant vDate1, DfDbVariant vDate2) {
        DfDbVariant ret;
        DfDbVariant tracedResult;
        DfDbVariant intervalArg = vIntervalStr;
        DfDbVariant date1Arg = vDate1;
        DfDbVariant date2Arg = vDate2;
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_31, null, null, new Object[]{intervalArg, date1Arg, date2Arg});
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // The override sees all three arguments, so it can decide how Null dates are treated.
            if ((ret = DfDbRuntimeUtil.callOverride(DATEDIFF_ID, vIntervalStr, vDate1, vDate2)) != null) {
                tracedResult = ret;
                ret = tracedResult;
            } else {
                // Only the interval is null-checked. A Null in either date makes the whole result
                // NULL instead of an error.
                DfDbRuntimeUtil.checkInvalidUseOfNull("DateDiff", vIntervalStr, ARG1);
                if (vDate1.isNull() || vDate2.isNull()) {
                    tracedResult = DfDbVariant.NULL;
                    ret = tracedResult;
                } else {
                    // tracedResult is reset here and then reassigned twice below. Only the last
                    // assignment is returned.
                    tracedResult = null;
                    // The interval text is mapped the same way as in DATEADD, with "DateDiff" and
                    // position 1 used for a bad interval report.
                    int fieldNum = DfDbRuntimeUtil.strToDateField(vIntervalStr, "DateDiff", ARG1);
                    // toDate converts each argument, and the cast requires the result to be a
                    // DfDbDateVariant so that getJavaDate can supply the java.util.Date.
                    Date date1 = ((DfDbDateVariant)vDate1.toDate()).getJavaDate();
                    Date date2 = ((DfDbDateVariant)vDate2.toDate()).getJavaDate();
                    // getDateDiff gets both dates and the field number and returns the difference
                    // as a double.
                    double diff = DfDbRuntimeUtil.getDateDiff(date1, date2, fieldNum);
                    tracedResult = DfDbVariant.createVariant(diff);
                    // The double is wrapped and then narrowed through toDbLong, so the non-null
                    // result is a whole-number variant rather than a fraction of an interval.
                    tracedResult = DfDbVariant.createVariant(tracedResult.toDbLong());
                    ret = tracedResult;
                }
            }
            tracedResult = ret;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_31, null, null, new Object[]{intervalArg, date1Arg, date2Arg});
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(tracedResult, point);
            }
            return ret;
        }
        catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_31, null, null, new Object[]{intervalArg, date1Arg, date2Arg});
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

	private static final Integer ARG3 = Integer.valueOf(3);

	private static JoinPoint.StaticPart ajc$tjp_32;
	private static JoinPoint.StaticPart ajc$tjp_33;
	private static JoinPoint.StaticPart ajc$tjp_34;
	private static JoinPoint.StaticPart ajc$tjp_35;
	private static JoinPoint.StaticPart ajc$tjp_36;
	private static JoinPoint.StaticPart ajc$tjp_37;
	private static JoinPoint.StaticPart ajc$tjp_38;
	private static JoinPoint.StaticPart ajc$tjp_39;
	private static JoinPoint.StaticPart ajc$tjp_40;

	/**
	 * DatePart takes an interval name and a date and returns one component of that date as a
	 * number.
	 */
	public static DfDbVariant DATEPART(DfDbVariant vIntervalStr,
			DfDbVariant vDate) {
		JoinPoint joinPoint = null;

		try {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinPoint == null) {
					joinPoint = Factory.makeJP(ajc$tjp_32, null, null,
							vIntervalStr, vDate);
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(
						joinPoint);
			}
			DfDbVariant result;
			DfDbVariant v;
			// Here the override test is written the other way round: the built-in work sits in the
			// branch for a null override result, and an override answer is taken in the else
			// branch.
			if ((v = DfDbRuntimeUtil.callOverride(DATEPART_ID, vIntervalStr, vDate)) == null) {
				// Only the interval is null-checked; a Null date returns NULL below.
				DfDbRuntimeUtil.checkInvalidUseOfNull("DatePart", vIntervalStr,
						ARG1);
				if (vDate.isNull()) {
					result = DfDbVariant.NULL;
				} else {
					int field;
					// This string table goes to the overload of strToDateField that takes a list.
					// DateAdd and DateDiff call the overload without one, so DatePart may accept
					// interval names the other two do not.
					String[] DATEPARTS = { "d", "!@#$%^*}(){~_DOM" };

					field = DfDbRuntimeUtil.strToDateField(vIntervalStr,
							DATEPARTS, "DatePart", ARG1);

					// The calendar is set from the date, and each branch below reads one field
					// from it.
					Calendar temp = DfDbRuntimeUtil.getCalendarFromDate(vDate);
					// -1234 selects the quarter of the year
					if (field == -1234) {
						// Month indexes 0 to 11 divided by 3 give 0 to 3, and adding 1 gives the
						// quarter. August is index 7, so 7 / 3 + 1 = 3.
						result = DfDbVariant.createVariant(temp.get(2) / 3 + 1);
					} else {
						// Field 2 is Calendar.MONTH, which counts from 0, so it needs its own
						// branch to add 1.
						if (field == 2) {
							// March is stored as 2 and returned as 3.
							result = DfDbVariant.createVariant(temp.get(field) + 1);
						} else {
							// Other fields are returned as Calendar reports them. For
							// Calendar.DAY_OF_WEEK that is 1 for Sunday through 7 for Saturday.
							result = DfDbVariant.createVariant(temp.get(field));
						}
					}
				}
			} else {
				result = v;
			}

			DfDbVariant tracedResult = result;
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinPoint == null) {
					joinPoint = Factory.makeJP(ajc$tjp_32, null, null,
							vIntervalStr, vDate);
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(
						tracedResult, joinPoint);
			}

			return tracedResult;
		} catch (Throwable thrown) {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinPoint == null) {
					joinPoint = Factory.makeJP(ajc$tjp_32, null, null,
							vIntervalStr, vDate);
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(
						thrown, joinPoint);
			}
			throw thrown;
		}
	}

	/**
	 * DateSerial builds a date at midnight from year, month and day numbers.
	 */
	public static DfDbVariant DATESERIAL(DfDbVariant vYear, DfDbVariant vMonth,
			DfDbVariant vDay) {
		JoinPoint joinPoint = null;
		try {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinPoint == null) {
					joinPoint = Factory.makeJP(ajc$tjp_33, null, null,
							new Object[] { vYear, vMonth, vDay });
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(
						joinPoint);
			}
			DfDbVariant result;
			DfDbVariant v;
			// The override receives the three parts unconverted.
			if ((v = DfDbRuntimeUtil.callOverride(DATESERIAL_ID, vYear, vMonth, vDay)) == null) {
				// All three parts must be non-Null. Their positions 1 to 3 go into the report.
				DfDbRuntimeUtil.checkInvalidUseOfNull("DateSerial", vYear,
						ARG1, vMonth, ARG2, vDay, ARG3);

				// toDbInteger turns the year into an int before the two-digit rule below.
				int yr = vYear.toDbInteger();
				// Years below 100 get 2000 added. 5 gives 2005 and 99 gives 2099; negative years
				// above -1901 get the same treatment, so -5 gives 1995.
				if (yr < 100) {
					if (yr > -1901) {
						yr += 2000;
					} else {
						// A year of -1901 or lower would land at year 99 or earlier after adding
						// 2000, so it is rejected as an invalid call for argument 1. Years from
						// 100 upward are used as given.
						Object[] iargs = { "1", "DateSerial" };
						throw new DfDbRuntimeException(
								"INVALID_PROCEDURE_CALL_FUNC", iargs);
					}

				}

				// getCalendar supplies the calendar whose fields are set one by one below.
				Calendar calInstance = DfDbRuntimeUtil.getCalendar();
				// Field 1 is Calendar.YEAR.
				calInstance.set(1, yr);

				// The month is made 0-based, so DateSerial(2024, 1, 15) stores index 0, January. A
				// month of 13 gives index 12, which a lenient calendar carries into January of the
				// next year.
				calInstance.set(2, vMonth.toDbInteger() - 1);
				// Field 5 is Calendar.DAY_OF_MONTH. A day of 0 on a lenient calendar means the
				// last day of the previous month.
				calInstance.set(5, vDay.toDbInteger());

				// Fields 11, 12 and 13 are hour of day, minute and second. Clearing them puts the
				// result at midnight of the chosen day.
				calInstance.set(11, 0);
				calInstance.set(12, 0);
				calInstance.set(13, 0);

				result = DfDbVariant.createDateVariant(calInstance.getTime());
			} else {
				result = v;
			}

			DfDbVariant tracedResult = result;
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinPoint == null) {
					joinPoint = Factory.makeJP(ajc$tjp_33, null, null,
							new Object[] { vYear, vMonth, vDay });
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(
						tracedResult, joinPoint);
			}

			return tracedResult;
		} catch (Throwable thrown) {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinPoint == null) {
					joinPoint = Factory.makeJP(ajc$tjp_33, null, null,
							new Object[] { vYear, vMonth, vDay });
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(
						thrown, joinPoint);
			}
			throw thrown;
		}
	}

	/**
	 * DateValue keeps only the date part of a date or date string.
	 */
	public static DfDbVariant DATEVALUE(DfDbVariant v) {
		JoinPoint joinPoint = null;
		try {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinPoint == null) {
					joinPoint = Factory.makeJP(ajc$tjp_34, null, null, v);
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(
						joinPoint);
			}
			DfDbVariant result;
			DfDbVariant vv;
			// The DateValue override receives the argument before the type test, so it can accept
			// numbers too.
			if ((vv = DfDbRuntimeUtil.callOverride(DATEVALUE_ID, v)) == null) {
				DfDbRuntimeUtil.checkInvalidUseOfNull("DateValue", v, ARG1);

				// Only types 8 and 7 pass; the error text calls them String or Date. A number
				// fails with TYPE_MISMATCH_FUNC2 for argument 1.
				if ((v.getType() != 8) && (v.getType() != 7)) {
					throw new DfDbRuntimeException("TYPE_MISMATCH_FUNC2",
							new Object[] { "DateValue", ARG1, "String or Date" });
				}

				DfDbRuntimeUtil.checkInvalidUseOfNull("DateValue", v, ARG1);

				// toDate(true) is the same call ISDATE and TIMEVALUE use to turn a string into a
				// date. The cast gives access to getJavaDate.
				DfDbDateVariant dat = (DfDbDateVariant) v.toDate(true);

				Calendar calInstance = DfDbRuntimeUtil.getCalendar();
				// The calendar starts from the full moment, time of day included, before the time
				// fields are cleared.
				calInstance.setTime(dat.getJavaDate());

				// Hour, minute and second are set to 0, so a value of 14:30 on a day becomes
				// midnight of that day.
				calInstance.set(11, 0);
				calInstance.set(12, 0);
				calInstance.set(13, 0);

				result = DfDbVariant.createDateVariant(calInstance.getTime());
			} else {
				result = vv;
			}

			DfDbVariant tracedResult = result;
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinPoint == null) {
					joinPoint = Factory.makeJP(ajc$tjp_34, null, null, v);
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(
						tracedResult, joinPoint);
			}

			return tracedResult;
		} catch (Throwable thrown) {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinPoint == null) {
					joinPoint = Factory.makeJP(ajc$tjp_34, null, null, v);
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(
						thrown, joinPoint);
			}
			throw thrown;
		}
	}

	/**
	 * DAY returns the day of the month.
	 */
	public static DfDbVariant DAY(DfDbVariant vDate) {
		JoinPoint joinPoint = null;

		try {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinPoint == null) {
					joinPoint = Factory.makeJP(ajc$tjp_35, null, null, vDate);
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(
						joinPoint);
			}
			DfDbVariant result;
			DfDbVariant v;
			if ((v = DfDbRuntimeUtil.callOverride(DAY_ID, vDate)) == null) {
				// DAY makes no shared null check: a Null date simply returns NULL without an
				// error.
				if (vDate.isNull()) {
					result = DfDbVariant.NULL;
				} else {
					Calendar temp = DfDbRuntimeUtil.getCalendarFromDate(vDate);
					// Field 5 is Calendar.DAY_OF_MONTH, 1 to 31. createVariantToSize chooses the
					// variant size for the value.
					result = DfDbVariant.createVariantToSize(temp.get(5));
				}
			} else {
				result = v;
			}

			DfDbVariant tracedResult = result;
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinPoint == null) {
					joinPoint = Factory.makeJP(ajc$tjp_35, null, null, vDate);
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(
						tracedResult, joinPoint);
			}

			return tracedResult;
		} catch (Throwable thrown) {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinPoint == null) {
					joinPoint = Factory.makeJP(ajc$tjp_35, null, null, vDate);
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(
						thrown, joinPoint);
			}
			throw thrown;
		}
	}

	/**
	 * DDB is available only through an override; the built-in part traces the call and throws.
	 */
	public static DfDbVariant DDB(DfDbVariant vCost, DfDbVariant vSalvage,
			DfDbVariant vLife, DfDbVariant vPeriod)
			throws DfDbFuncNotSupportedException {
		JoinPoint joinPoint = null;
		try {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinPoint == null) {
					joinPoint = Factory.makeJP(ajc$tjp_36, null, null,
							new Object[] { vCost, vSalvage, vLife, vPeriod });
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(
						joinPoint);
			}
			DfDbVariant result;
			DfDbVariant v;
			// The four arguments go to the override as one Object array in the Basic order: cost,
			// salvage, life and period.
			if ((v = DfDbRuntimeUtil.callOverride(DDB_ID, new Object[] { vCost,
					vSalvage, vLife, vPeriod })) == null)
				throw new DfDbFuncNotSupportedException("DDB");
			// This is reached only when the override answered, since a null answer threw on the
			// line before.
			result = v;

			DfDbVariant tracedResult = result;
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinPoint == null) {
					joinPoint = Factory.makeJP(ajc$tjp_36, null, null,
							new Object[] { vCost, vSalvage, vLife, vPeriod });
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(
						tracedResult, joinPoint);
			}

			return tracedResult;
		} catch (Throwable thrown) {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinPoint == null) {
					joinPoint = Factory.makeJP(ajc$tjp_36, null, null,
							new Object[] { vCost, vSalvage, vLife, vPeriod });
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(
						thrown, joinPoint);
			}
			throw thrown;
		}
	}

	/**
	 * DDEInitiate is available only through an override; the application and topic are passed
	 * unchanged.
	 */
	public static DfDbVariant DDEINITIATE(DfDbVariant vApp, DfDbVariant vTopic)
			throws DfDbFuncNotSupportedException {
		JoinPoint joinPoint = null;
		try {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinPoint == null) {
					joinPoint = Factory.makeJP(ajc$tjp_37, null, null,
							vApp, vTopic);
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(
						joinPoint);
			}
			DfDbVariant result;
			DfDbVariant v;
			// Without an override, the exception names DDEInitiate and is traced as a throw before
			// it leaves.
			if ((v = DfDbRuntimeUtil.callOverride(DDEINITIATE_ID, vApp, vTopic)) == null)
				throw new DfDbFuncNotSupportedException("DDEInitiate");
			result = v;

			DfDbVariant tracedResult = result;
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinPoint == null) {
					joinPoint = Factory.makeJP(ajc$tjp_37, null, null,
							vApp, vTopic);
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(
						tracedResult, joinPoint);
			}

			return tracedResult;
		} catch (Throwable thrown) {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinPoint == null) {
					joinPoint = Factory.makeJP(ajc$tjp_37, null, null,
							vApp, vTopic);
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(
						thrown, joinPoint);
			}
			throw thrown;
		}
	}

	/**
	 * DDERequest is available only through an override.
	 */
	public static DfDbVariant DDEREQUEST(DfDbVariant vChannel,
			DfDbVariant vDataItem) throws DfDbFuncNotSupportedException {
		JoinPoint joinPoint = null;
		try {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinPoint == null) {
					joinPoint = Factory.makeJP(ajc$tjp_38, null, null,
							vChannel, vDataItem);
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(
						joinPoint);
			}
			DfDbVariant result;
			DfDbVariant v;
			// The channel and data item go to the override in that order.
			if ((v = DfDbRuntimeUtil.callOverride(DDEREQUEST_ID, vChannel, vDataItem)) == null)
				throw new DfDbFuncNotSupportedException("DDERequest");
			result = v;

			DfDbVariant tracedResult = result;
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinPoint == null) {
					joinPoint = Factory.makeJP(ajc$tjp_38, null, null,
							vChannel, vDataItem);
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(
						tracedResult, joinPoint);
			}

			return tracedResult;
		} catch (Throwable thrown) {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinPoint == null) {
					joinPoint = Factory.makeJP(ajc$tjp_38, null, null,
							vChannel, vDataItem);
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(
						thrown, joinPoint);
			}
			throw thrown;
		}
	}

	/**
	 * DDERequest$ has its own override ID and does not fall back to DDEREQUEST, so each needs its
	 * own override.
	 */
	public static DfDbVariant DDEREQUEST$(DfDbVariant vChannel,
			DfDbVariant vDataItem) throws DfDbFuncNotSupportedException {
		JoinPoint joinPoint = null;
		try {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinPoint == null) {
					joinPoint = Factory.makeJP(ajc$tjp_39, null, null,
							vChannel, vDataItem);
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(
						joinPoint);
			}
			DfDbVariant result;
			DfDbVariant v;
			// Without a DDERequest$ override this throws even if DDERequest has one.
			if ((v = DfDbRuntimeUtil.callOverride(DDEREQUEST$_ID, vChannel, vDataItem)) == null)
				throw new DfDbFuncNotSupportedException("DDERequest$");
			result = v;

			DfDbVariant tracedResult = result;
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinPoint == null) {
					joinPoint = Factory.makeJP(ajc$tjp_39, null, null,
							vChannel, vDataItem);
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(
						tracedResult, joinPoint);
			}

			return tracedResult;
		} catch (Throwable thrown) {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinPoint == null) {
					joinPoint = Factory.makeJP(ajc$tjp_39, null, null,
							vChannel, vDataItem);
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(
						thrown, joinPoint);
			}
			throw thrown;
		}
	}

	/**
	 * Dir is available only through an override; the file specification and attributes are passed
	 * unchanged.
	 */
	public static DfDbVariant DIR(DfDbVariant vFileSpec, DfDbVariant vAttrs)
			throws DfDbFuncNotSupportedException {
		JoinPoint joinPoint = null;
		try {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinPoint == null) {
					joinPoint = Factory.makeJP(ajc$tjp_40, null, null,
							vFileSpec, vAttrs);
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(
						joinPoint);
			}
			DfDbVariant result;
			DfDbVariant v;
			// Without an override, the traced throw names Dir.
			if ((v = DfDbRuntimeUtil.callOverride(DIR_ID, vFileSpec, vAttrs)) == null)
				throw new DfDbFuncNotSupportedException("Dir");
			result = v;

			DfDbVariant tracedResult = result;
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinPoint == null) {
					joinPoint = Factory.makeJP(ajc$tjp_40, null, null,
							vFileSpec, vAttrs);
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(
						tracedResult, joinPoint);
			}

			return tracedResult;
		} catch (Throwable thrown) {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinPoint == null) {
					joinPoint = Factory.makeJP(ajc$tjp_40, null, null,
							vFileSpec, vAttrs);
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(
						thrown, joinPoint);
			}
			throw thrown;
		}
	}

    /**
     * Dir$ has no override ID and no tracing of its own here.
     */
    public static DfDbVariant DIR$(DfDbVariant vFileSpec, DfDbVariant vAttrs)
        throws DfDbFuncNotSupportedException
    {
        // The call goes straight to DIR, so only the Dir override counts and DIR records the
        // trace.
        return DIR(vFileSpec, vAttrs);
    }

    /**
     * DiskFree is not traced and is available only through an override.
     */
    public static DfDbVariant DISKFREE(DfDbVariant vDrive)
        throws DfDbFuncNotSupportedException
    {
        DfDbVariant retval;
        // The drive argument goes to the override unchanged. A null answer falls to the throw.
        if((retval = DfDbRuntimeUtil.callOverride(DISKFREE_ID, vDrive)) != null)
            return retval;
        else
            throw new DfDbFuncNotSupportedException("DiskFree");
    }

    /**
     * dmAPIExec is reachable only through an override; there is no built-in body.
     */
    public static DfDbVariant DMAPIEXEC(DfDbVariant vMethod)
        throws DfDbFuncNotSupportedException
    {
        DfDbVariant retval;
        // The method argument goes to the override unchanged. Without an override the call throws
        // DfDbFuncNotSupportedException naming dmAPIExec.
        if((retval = DfDbRuntimeUtil.callOverride(DMAPIEXEC_ID, vMethod)) != null)
            return retval;
        else
            throw new DfDbFuncNotSupportedException("dmAPIExec");
    }

    /**
     * dmAPIGet is reachable only through an override.
     */
    public static DfDbVariant DMAPIGET(DfDbVariant vMethod)
        throws DfDbFuncNotSupportedException
    {
        DfDbVariant retval;
        // Without an override the error names dmAPIGet.
        if((retval = DfDbRuntimeUtil.callOverride(DMAPIGET_ID, vMethod)) != null)
            return retval;
        else
            throw new DfDbFuncNotSupportedException("dmAPIGet");
    }

    /**
     * dmAPISet is reachable only through an override; it passes both the method text and the
     * value.
     */
    public static DfDbVariant DMAPISET(DfDbVariant vMethod, DfDbVariant vValue)
        throws DfDbFuncNotSupportedException
    {
        DfDbVariant retval;
        // The two arguments go to the override in the order the script gave them.
        if((retval = DfDbRuntimeUtil.callOverride(DMAPISET_ID, vMethod, vValue)) != null)
            return retval;
        else
            throw new DfDbFuncNotSupportedException("dmAPISet");
    }

    /**
     * dmExit is reachable only through an override.
     */
    public static DfDbVariant DMEXIT(DfDbVariant vStatus)
        throws DfDbFuncNotSupportedException
    {
        DfDbVariant retval;
        // The status argument goes to the override; without one the call throws.
        if((retval = DfDbRuntimeUtil.callOverride(DMEXIT_ID, vStatus)) != null)
            return retval;
        else
            throw new DfDbFuncNotSupportedException("dmExit");
    }

    /**
     * Environ is reachable only through an override.
     */
    public static DfDbVariant ENVIRON(DfDbVariant vVar)
        throws DfDbFuncNotSupportedException
    {
        DfDbVariant retval;
        // The variable name goes to the override unchanged.
        if((retval = DfDbRuntimeUtil.callOverride(ENVIRON_ID, vVar)) != null)
            return retval;
        else
            throw new DfDbFuncNotSupportedException("Environ");
    }

    /**
     * Environ$ has no override ID of its own.
     */
    public static DfDbVariant ENVIRON$(DfDbVariant vVar)
        throws DfDbFuncNotSupportedException
    {
        // This delegates to ENVIRON, so the Environ override answers both forms.
        return ENVIRON(vVar);
    }

    /**
     * EOF is reachable only through an override.
     */
    public static DfDbVariant EOF(DfDbVariant vFileNum)
        throws DfDbFuncNotSupportedException
    {
        DfDbVariant retval;
        // The file number goes to the override unchanged.
        if((retval = DfDbRuntimeUtil.callOverride(EOF_ID, vFileNum)) != null)
            return retval;
        else
            throw new DfDbFuncNotSupportedException("EOF");
    }

    /**
     * Erl is reachable only through an override and takes no arguments.
     */
    public static DfDbVariant ERL()
        throws DfDbFuncNotSupportedException
    {
        DfDbVariant retval;
        // Without an override the error names Erl.
        if((retval = DfDbRuntimeUtil.callOverride(ERL_ID)) != null)
            return retval;
        else
            throw new DfDbFuncNotSupportedException("Erl");
    }

    /**
     * Err is reachable only through an override and takes no arguments.
     */
    public static DfDbVariant ERR()
        throws DfDbFuncNotSupportedException
    {
        DfDbVariant retval;
        if((retval = DfDbRuntimeUtil.callOverride(ERR_ID)) != null)
            return retval;
        else
            throw new DfDbFuncNotSupportedException("Err");
    }

    /**
     * Error is reachable only through an override.
     */
    public static DfDbVariant ERROR(DfDbVariant vErrNum)
        throws DfDbFuncNotSupportedException
    {
        DfDbVariant retval;
        // The error number goes to the override unchanged.
        if((retval = DfDbRuntimeUtil.callOverride(ERROR_ID, vErrNum)) != null)
            return retval;
        else
            throw new DfDbFuncNotSupportedException("Error");
    }

    /**
     * These are static parts for ERROR$ through FORMAT, filled once by ajc$preClinit and then only
     * read.
     */
    private static JoinPoint.StaticPart ajc$tjp_53;
    private static JoinPoint.StaticPart ajc$tjp_54;
    private static JoinPoint.StaticPart ajc$tjp_55;
    private static JoinPoint.StaticPart ajc$tjp_56;
    private static JoinPoint.StaticPart ajc$tjp_57;
    private static JoinPoint.StaticPart ajc$tjp_58;
    private static JoinPoint.StaticPart ajc$tjp_59;
    private static JoinPoint.StaticPart ajc$tjp_60;
    private static JoinPoint.StaticPart ajc$tjp_61;
    private static JoinPoint.StaticPart ajc$tjp_62;
    private static JoinPoint.StaticPart ajc$tjp_63;

    // Traced entry point that delegates to ERROR
    public static DfDbVariant ERROR$(DfDbVariant vErrNum)
        throws DfDbFuncNotSupportedException
    {
        // ERROR$ wraps ERROR in tracing. ERROR itself is not traced, so only this join point
        // records the call.
        JoinPoint point = null;
        try
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_53, null, null, vErrNum);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // Only the Error override is consulted, through ERROR; Error$ has no override check
            // here.
            DfDbVariant result = ERROR(vErrNum);
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_53, null, null, vErrNum);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
            return result;
        }
        catch (Throwable e)
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_53, null, null, vErrNum);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * EXP is traced with ajc$tjp_54.
     */
    public static DfDbVariant EXP(DfDbVariant v)
    {
        JoinPoint point = null;
        try
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_54, null, null, v);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            DfDbVariant retval;
            DfDbVariant result;
            // An Exp override replaces the whole computation, including the null check.
            if ((retval = DfDbRuntimeUtil.callOverride(EXP_ID, v)) != null)
            {
                result = retval;
            }
            else
            {
                // The shared check gets "Exp" and position 1 for its report.
                DfDbRuntimeUtil.checkInvalidUseOfNull("Exp", v, ARG1);
                // Exp(1) is about 2.71828. A large argument such as 1000 gives positive infinity
                // under Java double arithmetic, and this line raises no error for it.
                result = DfDbVariant.createVariant(Math.exp(v.toDbDouble()));
            }
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_54, null, null, v);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
            return result;
        }
        catch (Throwable e)
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_54, null, null, v);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    // Only available through an override
    public static DfDbVariant EXTERNAL(DfDbVariant v)
        throws DfDbFuncNotSupportedException
    {
        JoinPoint point = null;
        try
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_55, null, null, v);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            DfDbVariant retval;
            // The afterReturning trace sits inside the override branch, because the only other
            // path throws.
            if ((retval = DfDbRuntimeUtil.callOverride(EXTERNAL_ID, v)) != null)
            {
                if (BaseTracingAspect.ajc$if$2baad72c())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null)
                        point = Factory.makeJP(ajc$tjp_55, null, null, v);
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(retval, point);
                }
                return retval;
            }
            // This is caught by the handler below, traced as a throw and then passed on.
            throw new DfDbFuncNotSupportedException("External");
        }
        catch (Throwable e)
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_55, null, null, v);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    // Only available through an override
    public static DfDbVariant FILEATTR(DfDbVariant vFileNum, DfDbVariant vAttr)
        throws DfDbFuncNotSupportedException
    {
        JoinPoint point = null;
        try
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_56, null, null, vFileNum, vAttr);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            DfDbVariant retval;
            // The file number and attribute selector go to the override in that order.
            if ((retval = DfDbRuntimeUtil.callOverride(FILEATTR_ID, vFileNum, vAttr)) != null)
            {
                if (BaseTracingAspect.ajc$if$2baad72c())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null)
                        point = Factory.makeJP(ajc$tjp_56, null, null, vFileNum, vAttr);
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(retval, point);
                }
                return retval;
            }
            // Without an override, the traced throw names FileAttr.
            throw new DfDbFuncNotSupportedException("FileAttr");
        }
        catch (Throwable e)
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_56, null, null, vFileNum, vAttr);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    // Only available through an override
    public static DfDbVariant FILEDATETIME(DfDbVariant vFileName)
        throws DfDbFuncNotSupportedException
    {
        JoinPoint point = null;
        try
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_57, null, null, vFileName);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            DfDbVariant retval;
            // The file name goes to the override unchanged.
            if ((retval = DfDbRuntimeUtil.callOverride(FILEDATETIME_ID, vFileName)) != null)
            {
                if (BaseTracingAspect.ajc$if$2baad72c())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null)
                        point = Factory.makeJP(ajc$tjp_57, null, null, vFileName);
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(retval, point);
                }
                return retval;
            }
            // Without an override, the traced throw names FileDateTime.
            throw new DfDbFuncNotSupportedException("FileDateTime");
        }
        catch (Throwable e)
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_57, null, null, vFileName);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * FILEEXISTS has a built-in body that tests the local file system.
     */
    public static DfDbVariant FILEEXISTS(DfDbVariant vFileName)
    {
        JoinPoint point = null;
        try
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_58, null, null, vFileName);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            DfDbVariant retval;
            DfDbVariant result;
            // An override can redirect the check, for example to a repository instead of the disk.
            if ((retval = DfDbRuntimeUtil.callOverride(FILEEXISTS_ID, vFileName)) != null)
            {
                result = retval;
            }
            else
            {
                // No null check is made here; the argument's toString is used as the path.
                File f = new File(vFileName.toString());
                // File.exists is true for directories as well as files, so FileExists on a folder
                // path returns TRUE.
                result = DfDbVariant.createVariant(f.exists());
            }
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_58, null, null, vFileName);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
            return result;
        }
        catch (Throwable e)
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_58, null, null, vFileName);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * FILELEN has a built-in body that reads the size from the local file system.
     */
    public static DfDbVariant FILELEN(DfDbVariant vFileName)
    {
        JoinPoint point = null;
        try
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_59, null, null, vFileName);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            DfDbVariant retval;
            DfDbVariant result;
            // An override can report a size from somewhere other than the disk.
            if ((retval = DfDbRuntimeUtil.callOverride(FILELEN_ID, vFileName)) != null)
            {
                result = retval;
            }
            else
            {
                // The argument's text becomes the path; no null check is made.
                File f = new File(vFileName.toString());
                // File.length returns 0 for a missing file, so FileLen returns 0 rather than an
                // error. createVariantToSize takes the long length and picks the variant size.
                result = DfDbVariant.createVariantToSize(f.length());
            }
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_59, null, null, vFileName);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
            return result;
        }
        catch (Throwable e)
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_59, null, null, vFileName);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    // Only available through an override
    public static DfDbVariant FILEPARSE$(DfDbVariant vFileName, DfDbVariant vOp)
        throws DfDbFuncNotSupportedException
    {
        JoinPoint point = null;
        try
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_60, null, null, vFileName, vOp);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            DfDbVariant retval;
            // The file name and the operation selector go to the override in that order.
            if ((retval = DfDbRuntimeUtil.callOverride(FILEPARSE$_ID, vFileName, vOp)) != null)
            {
                if (BaseTracingAspect.ajc$if$2baad72c())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null)
                        point = Factory.makeJP(ajc$tjp_60, null, null, vFileName, vOp);
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(retval, point);
                }
                return retval;
            }
            // Without an override, the traced throw names FileParse$.
            throw new DfDbFuncNotSupportedException("FileParse$");
        }
        catch (Throwable e)
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_60, null, null, vFileName, vOp);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    // Only available through an override
    public static DfDbVariant FILETYPE(DfDbVariant vFileName)
        throws DfDbFuncNotSupportedException
    {
        JoinPoint point = null;
        try
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_61, null, null, vFileName);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            DfDbVariant retval;
            // The file name goes to the override unchanged.
            if ((retval = DfDbRuntimeUtil.callOverride(FILETYPE_ID, vFileName)) != null)
            {
                if (BaseTracingAspect.ajc$if$2baad72c())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null)
                        point = Factory.makeJP(ajc$tjp_61, null, null, vFileName);
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(retval, point);
                }
                return retval;
            }
            // Without an override, the traced throw names FileType.
            throw new DfDbFuncNotSupportedException("FileType");
        }
        catch (Throwable e)
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_61, null, null, vFileName);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * FIX removes the fractional part toward zero, with its result type depending on the input
     * type.
     */
    public static DfDbVariant FIX(DfDbVariant v)
    {
        JoinPoint point = null;
        try
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_62, null, null, v);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            DfDbVariant retval;
            DfDbVariant result;
            // A Fix override sees the argument before the type dispatch below.
            if ((retval = DfDbRuntimeUtil.callOverride(FIX_ID, v)) != null)
            {
                result = retval;
            }
            else
            {
                // The branch is chosen by variant type, as in INT. FIX rounds toward zero where
                // INT rounds down.
                switch (v.getType())
                {
                // Type 0 gives ZERO.
                case 0:
                    retval = DfDbVariant.ZERO;
                    break;

                // Type 1 gives NULL rather than an error; no null check runs before this switch.
                case 1:
                    retval = DfDbVariant.NULL;
                    break;

                // Types 2 and 3 are already whole numbers and return unchanged.
                case 2:
                case 3:
                    retval = v;
                    break;

                case 4:
                {
                    // Truncate toward zero
                    float fvalue = v.toDbSingle();
                    // Non-negative values use floor and negative ones use ceil, so both move
                    // toward zero. Single -2.5 gives -2.0 and 2.5 gives 2.0, and the result is
                    // built from a double.
                    if (fvalue >= 0.0F)
                        retval = DfDbVariant.createVariant(Math.floor(fvalue));
                    else
                        retval = DfDbVariant.createVariant(Math.ceil(fvalue));
                    break;
                }

                // Types 5, 7 and 8 all go through toDbDouble. A value of -3.7 becomes -3.0 and 3.7
                // becomes 3.0.
                case 5:
                case 7:
                case 8:
                {
                    // Truncate toward zero
                    double dvalue = v.toDbDouble();
                    if (dvalue >= 0.0)
                        retval = DfDbVariant.createVariant(Math.floor(dvalue));
                    else
                        retval = DfDbVariant.createVariant(Math.ceil(dvalue));
                    break;
                }

                // Any other type is a TYPE_MISMATCH_FUNC for argument 1, with the type's name in
                // the report.
                default:
                    throw new DfDbRuntimeException("TYPE_MISMATCH_FUNC", new Object[] {
                        "Fix", ARG1, v.getTypeName()
                    });
                }
                result = retval;
            }
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_62, null, null, v);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
            return result;
        }
        catch (Throwable e)
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_62, null, null, v);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * FORMAT turns a value into text, with or without a format string.
     */
    public static DfDbVariant FORMAT(DfDbVariant v, DfDbVariant vFormat)
    {
        JoinPoint point = null;
        try
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_63, null, null, v, vFormat);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            DfDbVariant retval;
            DfDbVariant result;
            // A Format override receives the value and the format, which may be a Java null when
            // omitted.
            if ((retval = DfDbRuntimeUtil.callOverride(FORMAT_ID, v, vFormat)) != null)
            {
                result = retval;
            }
            else
            {
                String outstr;
                // A Java null format means the argument was omitted. The value is printed with
                // toString, and a Null value prints as the empty string.
                if (vFormat == null)
                {
                    if (v.isNull())
                        outstr = "";
                    else
                        outstr = v.toString();
                }
                else
                {
                    // A supplied format must not be Null; that case is INVALID_USE_OF_NULL_FUNC
                    // for argument 2.
                    if (vFormat.isNull())
                        throw new DfDbRuntimeException("INVALID_USE_OF_NULL_FUNC", new Object[] {
                            "Format", ARG2
                        });
                    // A supplied format must be type 8; a number in that position is
                    // TYPE_MISMATCH_FUNC2 for argument 2.
                    if (vFormat.getType() != 8)
                        throw new DfDbRuntimeException("TYPE_MISMATCH_FUNC2", new Object[] {
                            "Format", ARG2, "String"
                        });
                    // A Null value gives "" even with a valid format. Otherwise
                    // DfDbFormatImpl.format applies the format text to the value.
                    if (v.isNull())
                        outstr = "";
                    else
                        outstr = DfDbFormatImpl.format(v, vFormat.toString());
                }
                // The result is a string variant in every built-in branch.
                result = DfDbVariant.createVariant(outstr);
            }
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_63, null, null, v, vFormat);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
            return result;
        }
        catch (Throwable e)
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_63, null, null, v, vFormat);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Format$ has no override ID or tracing of its own.
     */
    public static DfDbVariant FORMAT$(DfDbVariant v, DfDbVariant vFormat)
    {
        // This goes through FORMAT, which consults the Format override and records the trace.
        return DfDbBuiltIns.FORMAT(v, vFormat);
    }

    /**
     * FreeFile is reachable only through an override and takes no arguments.
     */
    public static DfDbVariant FREEFILE() throws DfDbFuncNotSupportedException
    { 
        DfDbVariant retval;
        if ((retval = DfDbRuntimeUtil.callOverride(FREEFILE_ID)) != null)
            return retval;
        throw new DfDbFuncNotSupportedException("FreeFile");
    }

    /**
     * Fv is reachable only through an override.
     */
    public static DfDbVariant FV(DfDbVariant vRate, DfDbVariant vNPer,
                                 DfDbVariant vPmt, DfDbVariant vPv,
                                 DfDbVariant vDue) throws DfDbFuncNotSupportedException
    { 
        DfDbVariant retval;
        // The five arguments go to the override as one array in the Basic order: rate, periods,
        // payment, present value and due.
        if ((retval = DfDbRuntimeUtil.callOverride(FV_ID, new Object[] {vRate, vNPer, vPmt, vPv, vDue})) != null)
            return retval;
        throw new DfDbFuncNotSupportedException("Fv");
    }

    /**
     * GetAppInfo is reachable only through an override.
     */
    public static DfDbVariant GETAPPINFO(DfDbVariant vSection, DfDbVariant vEntry, 
                                         DfDbVariant vFileName) throws DfDbFuncNotSupportedException
    { 
        DfDbVariant retval;
        // Section, entry and file name go to the override in that order.
        if ((retval = DfDbRuntimeUtil.callOverride(GETAPPINFO_ID, vSection, vEntry, vFileName)) != null)
            return retval;
        throw new DfDbFuncNotSupportedException("GetAppInfo");
    }

    /**
     * GetAttr is reachable only through an override.
     */
    public static DfDbVariant GETATTR(DfDbVariant vFileName) throws DfDbFuncNotSupportedException
    { 
        DfDbVariant retval;
        // The file name goes to the override unchanged.
        if ((retval = DfDbRuntimeUtil.callOverride(GETATTR_ID, vFileName)) != null)
            return retval;
        throw new DfDbFuncNotSupportedException("GetAttr");
    }

    /**
     * GetObject is reachable only through an override.
     */
    public static DfDbVariant GETOBJECT(DfDbVariant v) throws DfDbFuncNotSupportedException
    { 
        DfDbVariant retval;
        if ((retval = DfDbRuntimeUtil.callOverride(GETOBJECT_ID, v)) != null)
            return retval;
        throw new DfDbFuncNotSupportedException("GetObject");
    }

    /**
     * GetOption is reachable only through an override.
     */
    public static DfDbVariant GETOPTION(DfDbVariant v) throws DfDbFuncNotSupportedException
    { 
        DfDbVariant retval;
        if ((retval = DfDbRuntimeUtil.callOverride(GETOPTION_ID, v)) != null)
            return retval;
        throw new DfDbFuncNotSupportedException("GetOption");
    }

    /**
     * GetSession is reachable only through an override and takes no arguments.
     */
    public static DfDbVariant GETSESSION() throws DfDbFuncNotSupportedException
    { 
        DfDbVariant retval;
        if ((retval = DfDbRuntimeUtil.callOverride(GETSESSION_ID)) != null)
            return retval;
        throw new DfDbFuncNotSupportedException("GetSession");
    }

    /**
     * GetSetting is reachable only through an override.
     */
    public static DfDbVariant GETSETTING(DfDbVariant vApp, DfDbVariant vSection, 
                                         DfDbVariant vKey, DfDbVariant vDefault) 
                              throws DfDbFuncNotSupportedException
    { 
        DfDbVariant retval;
        // Application, section, key and default go to the override as one array in that order.
        if ((retval = DfDbRuntimeUtil.callOverride(GETSETTING_ID, new Object[] {vApp, vSection,
                                                                     vKey, vDefault})) != null)
            return retval;
        throw new DfDbFuncNotSupportedException("GetSetting");
    }

    /**
     * HEX returns an upper-case hexadecimal string for an integer value.
     */
    public static DfDbVariant HEX(DfDbVariant v) 
    {
        DfDbVariant retval;
        if ((retval = DfDbRuntimeUtil.callOverride(HEX_ID)) != null)
            return retval;
        else if (v.isNull())
            return DfDbVariant.NULL;
        // toDbLong yields an int here, and Integer.toHexString prints negatives in two's
        // complement: 255 gives "ff" and -1 gives "ffffffff".
        String strHexVal = Integer.toHexString(v.toDbLong());
        // Upper-casing gives "FF" and "FFFFFFFF" for the examples above.
        return DfDbVariant.createVariant(strHexVal.toUpperCase());
    }

    /**
     * Hex$ makes no null check of its own.
     */
    public static DfDbVariant HEX$(DfDbVariant v) 
    {
        // This goes through HEX, so a Null argument returns NULL here as well.
        return DfDbBuiltIns.HEX(v);
    }

    /**
     * ARG4 is the boxed position 4, used where a fourth argument is named in a report.
     */
    private static final Integer ARG4 = Integer.valueOf(4);
    /**
     * These are static parts for HOUR through INSTR, set by ajc$preClinit.
     */
    private static JoinPoint.StaticPart ajc$tjp_75;
    private static JoinPoint.StaticPart ajc$tjp_76;
    private static JoinPoint.StaticPart ajc$tjp_77;
    private static JoinPoint.StaticPart ajc$tjp_78;
    private static JoinPoint.StaticPart ajc$tjp_79;
    private static JoinPoint.StaticPart ajc$tjp_80;
    private static JoinPoint.StaticPart ajc$tjp_81;
    private static JoinPoint.StaticPart ajc$tjp_82;
    private static JoinPoint.StaticPart ajc$tjp_83;

    /**
     * HOUR returns the hour of day from a date value.
     */
    public static DfDbVariant HOUR(final DfDbVariant vDate) {
        JoinPoint jp = null;
        DfDbVariant resultValue;
        DfDbVariant returnValue;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                final TracingAspect aspect = TracingAspect.aspectOf();
                // The join point is created inline with a conditional, so the before,
                // afterReturning and afterThrowing calls reuse one object.
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp = ((jp != null) ? jp : Factory.makeJP(DfDbBuiltIns.ajc$tjp_75, (Object)null, (Object)null, (Object)vDate)));
            }
            DfDbVariant retval;
            if ((retval = DfDbRuntimeUtil.callOverride(HOUR_ID)) != null) {
                resultValue = retval;
                returnValue = resultValue;
            }
            else if (vDate.isNull()) {
                resultValue = DfDbVariant.NULL;
                returnValue = resultValue;
            }
            else {
                // The calendar is set from the date, and only its hour is read.
                final Calendar c = DfDbRuntimeUtil.getCalendarFromDate(vDate);
                // field 11 is Calendar.HOUR_OF_DAY
                final int hour = c.get(11);
                // The hour runs from 0 to 23, so 14:30 gives 14. createVariantToSize picks the
                // variant size.
                resultValue = DfDbVariant.createVariantToSize(hour);
                returnValue = resultValue;
            }
            final DfDbVariant afterValue = resultValue;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                final TracingAspect aspect = TracingAspect.aspectOf();
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(afterValue, jp = ((jp != null) ? jp : Factory.makeJP(DfDbBuiltIns.ajc$tjp_75, (Object)null, (Object)null, (Object)vDate)));
            }
            return returnValue;
        }
        catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                final TracingAspect aspect = TracingAspect.aspectOf();
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, jp = ((jp != null) ? jp : Factory.makeJP(DfDbBuiltIns.ajc$tjp_75, (Object)null, (Object)null, (Object)vDate)));
            }
            throw throwable;
        }
    }

    /**
     * IIF picks one of two already evaluated values by a condition.
     */
    public static DfDbVariant IIF(final DfDbVariant vCond, final DfDbVariant vTrueExpr, final DfDbVariant vFalseExpr) {
        JoinPoint jp = null;
        DfDbVariant result;
        DfDbVariant returnValue;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                final TracingAspect aspect = TracingAspect.aspectOf();
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp = ((jp != null) ? jp : Factory.makeJP(DfDbBuiltIns.ajc$tjp_76, (Object)null, (Object)null, new Object[] { vCond, vTrueExpr, vFalseExpr })));
            }
            DfDbVariant retval;
            if ((retval = DfDbRuntimeUtil.callOverride(IIF_ID)) != null) {
                result = retval;
                returnValue = result;
            }
            else {
                // Only the condition must be non-Null. Both branch values arrive already
                // evaluated, and the one not chosen is dropped.
                DfDbRuntimeUtil.checkInvalidUseOfNull("IIf", vCond, DfDbBuiltIns.ARG1);
                // isTrue decides. A false condition returns vFalseExpr as is, even when that value
                // is Null.
                if (vCond.isTrue()) {
                    retval = vTrueExpr;
                }
                else {
                    retval = vFalseExpr;
                }
                result = retval;
                returnValue = result;
            }
            final DfDbVariant afterValue = result;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                final TracingAspect aspect = TracingAspect.aspectOf();
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(afterValue, jp = ((jp != null) ? jp : Factory.makeJP(DfDbBuiltIns.ajc$tjp_76, (Object)null, (Object)null, new Object[] { vCond, vTrueExpr, vFalseExpr })));
            }
            return returnValue;
        }
        catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                final TracingAspect aspect = TracingAspect.aspectOf();
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, jp = ((jp != null) ? jp : Factory.makeJP(DfDbBuiltIns.ajc$tjp_76, (Object)null, (Object)null, new Object[] { vCond, vTrueExpr, vFalseExpr })));
            }
            throw throwable;
        }
    }

    /**
     * Input is reachable only through an override; both arguments are passed unchanged.
     */
    public static DfDbVariant INPUT(final DfDbVariant v1, final DfDbVariant v2) throws DfDbFuncNotSupportedException {
        JoinPoint jp = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                final TracingAspect aspect = TracingAspect.aspectOf();
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp = ((jp != null) ? jp : Factory.makeJP(DfDbBuiltIns.ajc$tjp_77, (Object)null, (Object)null, v1, v2)));
            }
            DfDbVariant retval;
            // The afterReturning trace sits inside the override branch, because the other path
            // throws.
            if ((retval = DfDbRuntimeUtil.callOverride(INPUT_ID, v1, v2)) != null) {
                final DfDbVariant returnValue = retval;
                final DfDbVariant afterValue = retval;
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    final TracingAspect aspect = TracingAspect.aspectOf();
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(afterValue, jp = ((jp != null) ? jp : Factory.makeJP(DfDbBuiltIns.ajc$tjp_77, (Object)null, (Object)null, v1, v2)));
                }
                return returnValue;
            }
            // The exception is traced as a throw by the handler below and then passed on.
            throw new DfDbFuncNotSupportedException("Input");
        }
        catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                final TracingAspect aspect = TracingAspect.aspectOf();
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, jp = ((jp != null) ? jp : Factory.makeJP(DfDbBuiltIns.ajc$tjp_77, (Object)null, (Object)null, v1, v2)));
            }
            throw throwable;
        }
    }

    /**
     * Input$ has no override ID of its own.
     */
    public static DfDbVariant INPUT$(final DfDbVariant v1, final DfDbVariant v2) throws DfDbFuncNotSupportedException {
        JoinPoint jp = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                final TracingAspect aspect = TracingAspect.aspectOf();
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp = ((jp != null) ? jp : Factory.makeJP(DfDbBuiltIns.ajc$tjp_78, (Object)null, (Object)null, v1, v2)));
            }
            DfDbVariant afterValue;
            // This delegates to INPUT, so one call is traced twice, under ajc$tjp_78 here and
            // under INPUT's own part.
            final DfDbVariant returnValue = afterValue = INPUT(v1, v2);
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                final TracingAspect aspect = TracingAspect.aspectOf();
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(afterValue, jp = ((jp != null) ? jp : Factory.makeJP(DfDbBuiltIns.ajc$tjp_78, (Object)null, (Object)null, v1, v2)));
            }
            return returnValue;
        }
        catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                final TracingAspect aspect = TracingAspect.aspectOf();
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, jp = ((jp != null) ? jp : Factory.makeJP(DfDbBuiltIns.ajc$tjp_78, (Object)null, (Object)null, v1, v2)));
            }
            throw throwable;
        }
    }

    /**
     * InputB is reachable only through an override.
     */
    public static DfDbVariant INPUTB(final DfDbVariant v1, final DfDbVariant v2) throws DfDbFuncNotSupportedException {
        JoinPoint jp = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                final TracingAspect aspect = TracingAspect.aspectOf();
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp = ((jp != null) ? jp : Factory.makeJP(DfDbBuiltIns.ajc$tjp_79, (Object)null, (Object)null, v1, v2)));
            }
            DfDbVariant retval;
            // The two arguments go to the override in the order given.
            if ((retval = DfDbRuntimeUtil.callOverride(INPUTB_ID, v1, v2)) != null) {
                final DfDbVariant returnValue = retval;
                final DfDbVariant afterValue = retval;
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    final TracingAspect aspect = TracingAspect.aspectOf();
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(afterValue, jp = ((jp != null) ? jp : Factory.makeJP(DfDbBuiltIns.ajc$tjp_79, (Object)null, (Object)null, v1, v2)));
                }
                return returnValue;
            }
            // Without an override the traced throw names InputB.
            throw new DfDbFuncNotSupportedException("InputB");
        }
        catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                final TracingAspect aspect = TracingAspect.aspectOf();
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, jp = ((jp != null) ? jp : Factory.makeJP(DfDbBuiltIns.ajc$tjp_79, (Object)null, (Object)null, v1, v2)));
            }
            throw throwable;
        }
    }

    /**
     * InputB$ has no override ID of its own.
     */
    public static DfDbVariant INPUTB$(final DfDbVariant v1, final DfDbVariant v2) throws DfDbFuncNotSupportedException {
        JoinPoint jp = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                final TracingAspect aspect = TracingAspect.aspectOf();
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp = ((jp != null) ? jp : Factory.makeJP(DfDbBuiltIns.ajc$tjp_80, (Object)null, (Object)null, v1, v2)));
            }
            DfDbVariant afterValue;
            // This delegates to INPUTB, which consults the InputB override and traces again.
            final DfDbVariant returnValue = afterValue = INPUTB(v1, v2);
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                final TracingAspect aspect = TracingAspect.aspectOf();
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(afterValue, jp = ((jp != null) ? jp : Factory.makeJP(DfDbBuiltIns.ajc$tjp_80, (Object)null, (Object)null, v1, v2)));
            }
            return returnValue;
        }
        catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                final TracingAspect aspect = TracingAspect.aspectOf();
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, jp = ((jp != null) ? jp : Factory.makeJP(DfDbBuiltIns.ajc$tjp_80, (Object)null, (Object)null, v1, v2)));
            }
            throw throwable;
        }
    }

    /**
     * InputBox is reachable only through an override.
     */
    public static DfDbVariant INPUTBOX(final DfDbVariant vPrompt, final DfDbVariant vTitle, final DfDbVariant vDefault, final DfDbVariant vX, final DfDbVariant vY) throws DfDbFuncNotSupportedException {
        JoinPoint jp = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                final TracingAspect aspect = TracingAspect.aspectOf();
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp = ((jp != null) ? jp : Factory.makeJP(DfDbBuiltIns.ajc$tjp_81, (Object)null, (Object)null, new Object[] { vPrompt, vTitle, vDefault, vX, vY })));
            }
            // The five arguments are bundled into one array for the override. The trace builds its
            // own separate array.
            final Object[] args = { vPrompt, vTitle, vDefault, vX, vY };
            DfDbVariant retval;
            if ((retval = DfDbRuntimeUtil.callOverride(INPUTBOX_ID, args)) != null) {
                final DfDbVariant returnValue = retval;
                final DfDbVariant afterValue = retval;
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    final TracingAspect aspect = TracingAspect.aspectOf();
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(afterValue, jp = ((jp != null) ? jp : Factory.makeJP(DfDbBuiltIns.ajc$tjp_81, (Object)null, (Object)null, new Object[] { vPrompt, vTitle, vDefault, vX, vY })));
                }
                return returnValue;
            }
            // Without an override the traced throw names InputBox.
            throw new DfDbFuncNotSupportedException("InputBox");
        }
        catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                final TracingAspect aspect = TracingAspect.aspectOf();
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, jp = ((jp != null) ? jp : Factory.makeJP(DfDbBuiltIns.ajc$tjp_81, (Object)null, (Object)null, new Object[] { vPrompt, vTitle, vDefault, vX, vY })));
            }
            throw throwable;
        }
    }

    /**
     * InputBox$ has no override ID of its own.
     */
    public static DfDbVariant INPUTBOX$(final DfDbVariant vPrompt, final DfDbVariant vTitle, final DfDbVariant vDefault, final DfDbVariant vX, final DfDbVariant vY) throws DfDbFuncNotSupportedException {
        JoinPoint jp = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                final TracingAspect aspect = TracingAspect.aspectOf();
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp = ((jp != null) ? jp : Factory.makeJP(DfDbBuiltIns.ajc$tjp_82, (Object)null, (Object)null, new Object[] { vPrompt, vTitle, vDefault, vX, vY })));
            }
            DfDbVariant afterValue;
            // This delegates to INPUTBOX, which consults the InputBox override and traces again.
            final DfDbVariant returnValue = afterValue = INPUTBOX(vPrompt, vTitle, vDefault, vX, vY);
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                final TracingAspect aspect = TracingAspect.aspectOf();
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(afterValue, jp = ((jp != null) ? jp : Factory.makeJP(DfDbBuiltIns.ajc$tjp_82, (Object)null, (Object)null, new Object[] { vPrompt, vTitle, vDefault, vX, vY })));
            }
            return returnValue;
        }
        catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                final TracingAspect aspect = TracingAspect.aspectOf();
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, jp = ((jp != null) ? jp : Factory.makeJP(DfDbBuiltIns.ajc$tjp_82, (Object)null, (Object)null, new Object[] { vPrompt, vTitle, vDefault, vX, vY })));
            }
            throw throwable;
        }
    }

    /**
     * INSTR returns the 1-based position of one string in another, or 0; v1 is the start, v2 the
     * searched text, v3 the text to find and v4 the compare type.
     */
    public static DfDbVariant INSTR(final DfDbVariant v1, final DfDbVariant v2, final DfDbVariant v3, final DfDbVariant v4) {
        JoinPoint jp = null;
        DfDbVariant resultVariant;
        DfDbVariant returnValue;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                final TracingAspect aspect = TracingAspect.aspectOf();
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp = ((jp != null) ? jp : Factory.makeJP(DfDbBuiltIns.ajc$tjp_83, (Object)null, (Object)null, new Object[] { v1, v2, v3, v4 })));
            }
            DfDbVariant retval;
            // The override receives all four arguments, including Java nulls for omitted ones.
            if ((retval = DfDbRuntimeUtil.callOverride(INSTR_ID, v1, v2, v3, v4)) != null) {
                resultVariant = retval;
                returnValue = resultVariant;
            }
            else {
                // v1 is the optional start. A Java null means it was omitted, while a Null variant
                // start is rejected as an invalid call for argument 1.
                if (v1 != null && v1.isNull()) {
                    throw new DfDbRuntimeException("INVALID_PROCEDURE_CALL_FUNC", new Object[] { "Instr", DfDbBuiltIns.ARG1 });
                }
                // When a compare type is passed, only it is null-checked here. The early NULL
                // return for a Null string applies only when no compare type is passed.
                if (v4 != null) {
                    DfDbRuntimeUtil.checkInvalidUseOfNull("Instr", v4, DfDbBuiltIns.ARG4);
                }
                else if (v2.isNull() || v3.isNull()) {
                    // With no compare type, a Null in either string gives NULL, traced and
                    // returned at once.
                    resultVariant = DfDbVariant.NULL;
                    returnValue = resultVariant;
                    final DfDbVariant afterValue = resultVariant;
                    if (BaseTracingAspect.ajc$if$2baad72c()) {
                        final TracingAspect aspect = TracingAspect.aspectOf();
                        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(afterValue, jp = ((jp != null) ? jp : Factory.makeJP(DfDbBuiltIns.ajc$tjp_83, (Object)null, (Object)null, new Object[] { v1, v2, v3, v4 })));
                    }
                    return returnValue;
                }
                int result = 0;
                // Basic positions are 1-based and indexOf is 0-based, so start 3 becomes index 2.
                // An omitted start searches from index 0.
                final int start = (v1 == null) ? 0 : (v1.toDbInteger() - 1);
                // An omitted compare type means 0, a case-sensitive search.
                final int srchType = (v4 == null) ? 0 : ((int)v4.toDbInteger());
                final String strSearch = v2.toString();
                final String strFind = v3.toString();
                // A start of 0 or below gives a negative index and is an invalid call for argument
                // 1.
                if (start < 0) {
                    throw new DfDbRuntimeException("INVALID_PROCEDURE_CALL_FUNC", new Object[] { "Instr", DfDbBuiltIns.ARG1 });
                }
                // An empty search string gives 0 before an empty find string is considered, so
                // Instr("", "") is 0.
                if (strSearch.length() == 0) {
                    result = 0;
                }
                else if (strFind.length() == 0) {
                    // An empty find string gives 1 whatever the start is.
                    result = 1;
                }
                else {
                    switch (srchType) {
                        case 0: {
                            // indexOf returns -1 when nothing is found, so adding 1 turns that
                            // into 0 and a match at index 2 into position 3. Searching "abcabc"
                            // for "c" from start 3 begins at index 2, finds it there, and gives 3.
                            result = strSearch.indexOf(strFind, start) + 1;
                            break;
                        }
                        case 1: {
                            // Compare type 1 lower-cases both strings first, so "ABC" contains "b"
                            // at position 2.
                            result = strSearch.toLowerCase().indexOf(strFind.toLowerCase(), start) + 1;
                            break;
                        }
                        default: {
                            // Any compare type other than 0 or 1 is an invalid call for argument
                            // 4.
                            throw new DfDbRuntimeException("INVALID_PROCEDURE_CALL_FUNC", new Object[] { "Instr", DfDbBuiltIns.ARG4 });
                        }
                    }
                }
                // The position is wrapped as a numeric variant.
                resultVariant = DfDbVariant.createVariant(result);
                returnValue = resultVariant;
            }
            final DfDbVariant afterValue = resultVariant;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                final TracingAspect aspect = TracingAspect.aspectOf();
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(afterValue, jp = ((jp != null) ? jp : Factory.makeJP(DfDbBuiltIns.ajc$tjp_83, (Object)null, (Object)null, new Object[] { v1, v2, v3, v4 })));
            }
            return returnValue;
        }
        catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                final TracingAspect aspect = TracingAspect.aspectOf();
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, jp = ((jp != null) ? jp : Factory.makeJP(DfDbBuiltIns.ajc$tjp_83, (Object)null, (Object)null, new Object[] { v1, v2, v3, v4 })));
            }
            throw throwable;
        }
    }


    /**
     * INSTRB is not traced; it calls the override directly and then searches at byte level.
     */
    public static DfDbVariant INSTRB(DfDbVariant vStart, DfDbVariant vSearch, DfDbVariant vFind, DfDbVariant vIgnored) {
        DfDbVariant instrb = DfDbRuntimeUtil.callOverride(INSTRB_ID, vStart, vSearch, vFind, vIgnored);
        if (instrb != null) {
            return instrb;
        }
        if (vIgnored != null) {
            // The fourth argument is not used. A non-null value only produces a warning in the log
            // with its text.
            DfLogger.warn(DfDbBuiltIns.class, "InstrB ignores the fourth argument.  It was called with the non-null argument " + vIgnored.toString(), new String[0], null);
        }
        // As in INSTR, a given start is null-checked, and the NULL return for Null strings applies
        // only when the start is omitted.
        if (vStart != null) {
            DfDbRuntimeUtil.checkInvalidUseOfNull("InstrB", vStart, ARG1);
        } else if (vSearch.isNull() || vFind.isNull()) {
            return DfDbVariant.NULL;
        }
        // A given start is made 0-based, and an omitted one becomes 0.
        int start = (vStart == null) ? 0 : (vStart.toDbInteger() - 1);
        String strSearch = vSearch.toString();
        String strFind = vFind.toString();
        // A start below 1 is an invalid call for argument 1.
        if (start < 0) {
            throw new DfDbRuntimeException("INVALID_PROCEDURE_CALL_FUNC", new Object[] { "InstrB", ARG1 });
        }
        // A start at or past the character length of the search string gives ZERO without any byte
        // conversion.
        if (start >= strSearch.length()) {
            return DfDbVariant.ZERO;
        }
        // Both strings are converted with getBytes. DfDbRuntimeUtil.indexOf gets the start and
        // both byte arrays, and its value becomes the result unchanged.
        byte[] bSearch = DfDbRuntimeUtil.getBytes(strSearch);
        byte[] bFind = DfDbRuntimeUtil.getBytes(strFind);
        int iPos = DfDbRuntimeUtil.indexOf(start, bSearch, bFind);
        return DfDbVariant.createVariant(iPos);
    }

    /**
     * INT rounds down to a whole number, with the result type depending on the input type.
     */
    public static DfDbVariant INT(DfDbVariant value) {
        DfDbVariant result;
        DfDbVariant intn = DfDbRuntimeUtil.callOverride(INT_ID, value);
        if (intn != null) {
            return intn;
        }
        // The type dispatch is the same as in FIX, but with floor for negative values too: -2.5
        // gives -3 and 2.5 gives 2.
        switch (value.getType()) {
            // Type 1 gives NULL without error; no null check precedes this switch.
            case 1:
                return DfDbVariant.NULL;
            // Type 0 gives ZERO.
            case 0:
                return DfDbVariant.ZERO;
            // Types 2 and 3 are already whole and return as the same object.
            case 2:
            case 3:
                return value;
            case 4:
                // The Single is floored and the result built with createLongVariant.
                result = DfDbVariant.createLongVariant(Math.floor(value.toDbSingle()));
                break;
            case 5:
            case 7:
            case 8:
                // Types 5, 7 and 8 go through toDbDouble before flooring. A value of -0.5 gives
                // -1.
                result = DfDbVariant.createLongVariant(Math.floor(value.toDbDouble()));
                break;
            default:
                // Other types are a TYPE_MISMATCH_FUNC for argument 1, naming the type.
                throw new DfDbRuntimeException("TYPE_MISMATCH_FUNC", new Object[] { "Int", ARG1, value.getTypeName() });
        }
        return result;
    }

    /**
     * IPmt is reachable only through an override.
     */
    public static DfDbVariant IPMT(DfDbVariant vRate, DfDbVariant vPer, DfDbVariant vNper, DfDbVariant vPv, DfDbVariant vFv, DfDbVariant vDue) throws DfDbFuncNotSupportedException {
        // The six arguments go to the override in the Basic order: rate, period, periods, present
        // value, future value and due.
        Object[] argList = { vRate, vPer, vNper, vPv, vFv, vDue };
        DfDbVariant ipmt = DfDbRuntimeUtil.callOverride(IPMT_ID, argList);
        if (ipmt != null) {
            return ipmt;
        }
        throw new DfDbFuncNotSupportedException("IPmt");
    }

    /**
     * IRR is reachable only through an override; the cash-flow array goes first, then the guess.
     */
    public static DfDbVariant IRR(DfDbArray array, DfDbVariant vGuess) throws DfDbFuncNotSupportedException {
        Object[] argList = { array, vGuess };
        DfDbVariant irr = DfDbRuntimeUtil.callOverride(IRR_ID, argList);
        if (irr != null) {
            return irr;
        }
        throw new DfDbFuncNotSupportedException("IRR");
    }

    /**
     * ISDATE reports whether a value is or can become a date, without raising an error.
     */
    public static DfDbVariant ISDATE(DfDbVariant value) {
        DfDbVariant result = DfDbRuntimeUtil.callOverride(ISDATE_ID, value);
        if (result != null) {
            return result;
        }
        // FALSE is the default for every type other than 7 and 8.
        result = DfDbVariant.FALSE;
        switch (value.getType()) {
            // Type 7 is TRUE at once, with no conversion.
            case 7:
                return DfDbVariant.TRUE;
            case 8:
                // A string counts as a date if toDate(true) on its string variant succeeds. Any
                // Exception from the conversion, not just DfDbRuntimeException, gives FALSE.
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

    /**
     * ISEMPTY reports the variant's isEmpty result as a Boolean variant.
     */
    public static DfDbVariant ISEMPTY(DfDbVariant value) {
        DfDbVariant result = DfDbRuntimeUtil.callOverride(ISEMPTY_ID, value);
        if (result != null) {
            return result;
        }
        // No null check runs; a Null argument is asked isEmpty like any other value.
        return DfDbVariant.createVariant(value.isEmpty());
    }

    /**
     * IsError is reachable only through an override.
     */
    public static DfDbVariant ISERROR(DfDbVariant value) throws DfDbFuncNotSupportedException {
        DfDbVariant iserror = DfDbRuntimeUtil.callOverride(ISERROR_ID, value);
        if (iserror != null) {
            return iserror;
        }
        throw new DfDbFuncNotSupportedException("IsError");
    }

    /**
     * IsMissing is reachable only through an override.
     */
    public static DfDbVariant ISMISSING(DfDbVariant value) throws DfDbFuncNotSupportedException {
        DfDbVariant ismissing = DfDbRuntimeUtil.callOverride(ISMISSING_ID, value);
        if (ismissing != null) {
            return ismissing;
        }
        throw new DfDbFuncNotSupportedException("IsMissing");
    }

    /**
     * ISNULL reports isNull as a Boolean variant.
     */
    public static DfDbVariant ISNULL(DfDbVariant value) {
        DfDbVariant result = DfDbRuntimeUtil.callOverride(ISNULL_ID, value);
        if (result != null) {
            return result;
        }
        // No null check runs here, since a Null argument is the very case this reports.
        return DfDbVariant.createVariant(value.isNull());
    }

	/**
	 * NUM1 is a shared boxed 1, passed as both bounds in the SUBSCRIPT_OUT_OF_RANGE reports of
	 * LBOUND and UBOUND.
	 */
	private static final Integer NUM1 = Integer.valueOf(1);

	/**
	 * ISNUMERIC reports the variant's isNumeric result.
	 */
	public static DfDbVariant ISNUMERIC(DfDbVariant v)
	{
		DfDbVariant retval;
		if ((retval = DfDbRuntimeUtil.callOverride(ISNUMERIC_ID, v)) != null)
		{
			return retval;
		}
		else
		{
			// No null check is made; the variant's own isNumeric decides, Null included.
			return DfDbVariant.createVariant(v.isNumeric());
		}
	}

	/**
	 * ISOBJECT reports the variant's isObject result.
	 */
	public static DfDbVariant ISOBJECT(DfDbVariant v)
	{
		DfDbVariant retval;
		if ((retval = DfDbRuntimeUtil.callOverride(ISOBJECT_ID, v)) != null)
		{
			return retval;
		}
		else
		{
			// No null check is made; the variant's own isObject decides.
			return DfDbVariant.createVariant(v.isObject());
		}
	}

	/**
	 * Item$ returns a range of delimited items from a text.
	 */
	public static DfDbVariant ITEM$(DfDbVariant vText, DfDbVariant vFirst, DfDbVariant vLast, DfDbVariant vDelim)
	{
		DfDbVariant retval;
		// The override receives all four arguments, the delimiter possibly a Java null.
		if ((retval = DfDbRuntimeUtil.callOverride(ITEM$_ID, vText, vFirst, vLast, vDelim)) != null)
		{
			return retval;
		}
		else
		{
			// Text, first and last must be non-Null, reported as positions 1 to 3. The delimiter
			// is optional.
			DfDbRuntimeUtil.checkInvalidUseOfNull("Item$", vText, ARG1, vFirst, ARG2, vLast, ARG3);

			if (vDelim != null)
			{
				// A delimiter that was passed must not be Null either; it is reported as position
				// 4.
				DfDbRuntimeUtil.checkInvalidUseOfNull("Item$", vDelim, ARG4);
			}

			// Without a delimiter the default set is comma, carriage return and line feed.
			String strDelim = (vDelim == null ? ",\r\n" : vDelim.toString());
			// The first and last numbers go to DfDbRuntimeUtil.item as ints along with the text
			// and delimiters.
			return DfDbVariant.createVariant(DfDbRuntimeUtil.item(vText.toString(), vFirst.toDbInteger(),
					vLast.toDbInteger(), strDelim));
		}
	}

	/**
	 * ItemCount counts the delimited items in a text.
	 */
	public static DfDbVariant ITEMCOUNT(DfDbVariant vText, DfDbVariant vDelim)
	{
		DfDbVariant retval;
		if ((retval = DfDbRuntimeUtil.callOverride(ITEMCOUNT_ID, vText, vDelim)) != null)
		{
			return retval;
		}
		else
		{
			// The text must not be Null; the delimiter is optional.
			DfDbRuntimeUtil.checkInvalidUseOfNull("ItemCount", vText, ARG1);

			if (vDelim != null)
			{
				DfDbRuntimeUtil.checkInvalidUseOfNull("ItemCount", vDelim, ARG2);
			}

			// The default delimiters match Item$: comma, carriage return and line feed. Counting
			// and extracting then use the same split.
			String strDelim = (vDelim == null ? ",\r\n" : vDelim.toString());
			return DfDbVariant.createVariant(DfDbRuntimeUtil.itemCount(vText.toString(), strDelim));
		}
	}

	/**
	 * LBound gives the lower bound of an array.
	 */
	public static DfDbVariant LBOUND(DfDbArray array, DfDbVariant vDim)
	{
		Object[] args = { array, vDim };
		DfDbVariant retval;
		if ((retval = DfDbRuntimeUtil.callOverride(LBOUND_ID, args)) != null)
		{
			return retval;
		}
		else
		{
			// Arrays are taken as one-dimensional: an omitted dimension or dimension 1 is
			// accepted.
			if (vDim != null)
			{
				DfDbRuntimeUtil.checkInvalidUseOfNull("LBound", vDim, ARG2);
				// A dimension of 2 raises SUBSCRIPT_OUT_OF_RANGE with the requested dimension and
				// the bounds 1 and 1.
				if (vDim.toDbLong() != 1)
				{
					// User passed in something other than 1 for the dimension.
					throw new DfDbRuntimeException("SUBSCRIPT_OUT_OF_RANGE",
							new Object[] { new Integer(vDim.toDbLong()), NUM1, NUM1 });
				}
			}
			// The lower bound comes from the array's lbound.
			return DfDbVariant.createVariant(array.lbound());
		}
	}

	/**
	 * LCASE lower-cases text.
	 */
	public static DfDbVariant LCASE(DfDbVariant vText)
	{
		DfDbVariant retval;
		if ((retval = DfDbRuntimeUtil.callOverride(LCASE_ID, vText)) != null)
		{
			return retval;
		}

		// A Null text returns NULL here rather than an error.
		if (vText.isNull()) // a null argument yields Null
		{
			return DfDbVariant.NULL;
		}

		// toLowerCase without a Locale uses the default locale, so the mapping follows the
		// platform's locale rules.
		return DfDbVariant.createVariant(vText.toString().toLowerCase());
	}

	/**
	 * LCase$ has no override ID of its own.
	 */
	public static DfDbVariant LCASE$(DfDbVariant v)
	{
		// LCase$ differs from LCASE only by this check. A Null argument goes through
		// checkInvalidUseOfNull instead of LCASE's branch that returns NULL.
		DfDbRuntimeUtil.checkInvalidUseOfNull("LCase$", v, ARG1);
		return LCASE(v);
	}

	/**
	 * LEFT returns the first characters of a text.
	 */
	public static DfDbVariant LEFT(DfDbVariant vText, DfDbVariant vNumChars)
	{
		DfDbVariant retval;
		if ((retval = DfDbRuntimeUtil.callOverride(LEFT_ID, vText, vNumChars)) != null)
		{
			return retval;
		}

		// The count must not be Null. A Null text is allowed and yields NULL just below.
		DfDbRuntimeUtil.checkInvalidUseOfNull("Left", vNumChars, ARG1);

		if (vText.isNull())
		{
			return DfDbVariant.NULL;
		}

		try
		{
			String s = vText.toString();
			// Math.min caps the count at the text length, so Left("abc", 5) gives "abc" and
			// Left("abc", 2) gives "ab". A negative count makes substring throw.
			return DfDbVariant.createVariant(s.substring(0, Math.min(vNumChars.toDbInteger(), s.length())));
		}
		catch (IndexOutOfBoundsException iobe)
		{
			// The IndexOutOfBoundsException from a negative count becomes
			// INVALID_PROCEDURE_CALL_FUNC for argument 2.
			throw new DfDbRuntimeException("INVALID_PROCEDURE_CALL_FUNC", new Object[] { "Left", ARG2 });
		}
	}

	/**
	 * Left$ has no override ID of its own.
	 */
	public static DfDbVariant LEFT$(DfDbVariant vText, DfDbVariant vNumChars)
	{
		// Left$ rejects a Null text up front, where LEFT would return NULL for it.
		DfDbRuntimeUtil.checkInvalidUseOfNull("Left$", vText, ARG1);
		return LEFT(vText, vNumChars);
	}

	/**
	 * LeftB checks its own override and then works in characters, like LEFT, not in bytes.
	 */
	public static DfDbVariant LEFTB(DfDbVariant vText, DfDbVariant vNumChars)
	{
		DfDbVariant retval;
		if ((retval = DfDbRuntimeUtil.callOverride(LEFTB_ID, vText, vNumChars)) != null)
		{
			return retval;
		}

		// LEFT consults the Left override next, so an unanswered LeftB call can still be answered
		// by it.
		return LEFT(vText, vNumChars);
	}


    /**
     * LeftB$ has no override check at all.
     */
    public static DfDbVariant LEFTB$(DfDbVariant vText, DfDbVariant vNumChars)
    {
        // This goes through LEFT$, which adds the text null check and then calls LEFT.
        return LEFT$(vText, vNumChars);
    }

    /**
     * LEN returns the number of characters in a text.
     */
    public static DfDbVariant LEN(DfDbVariant v)
    {
        DfDbVariant retval;

        if((retval = DfDbRuntimeUtil.callOverride(LEN_ID, v)) != null)
            return retval;
        // A Null argument gives NULL rather than an error.
        if(v.isNull())
        {
            retval = DfDbVariant.NULL;
        } else
        {
            String str = v.toString();
            // Length counts UTF-16 code units, so a character outside the Basic Multilingual Plane
            // counts as 2.
            retval = DfDbVariant.createVariant(str.length());
        }
        return retval;
    }

    /**
     * LENB returns the number of bytes in a text.
     */
    public static DfDbVariant LENB(DfDbVariant v)
    {
        DfDbVariant retval;

        if((retval = DfDbRuntimeUtil.callOverride(LENB_ID, v)) != null)
            return retval;
        // A Null argument gives NULL, as in LEN.
        if(v.isNull())
        {
            retval = DfDbVariant.NULL;
        } else
        {
            String str = v.toString();
            // This counts the bytes getBytes produces, so for non-ASCII text LenB can exceed Len.
            byte bytes[] = DfDbRuntimeUtil.getBytes(str);
            retval = DfDbVariant.createVariant(bytes.length);
        }
        return retval;
    }

    /**
     * Line$ returns a range of lines from a text.
     */
    public static DfDbVariant LINE$(DfDbVariant vText, DfDbVariant vFirst, DfDbVariant vLast)
    {
        DfDbVariant retval;

        if((retval = DfDbRuntimeUtil.callOverride(LINE$_ID, vText, vFirst, vLast)) != null)
            return retval;
        // Text and first line must not be Null. The last line is optional.
        DfDbRuntimeUtil.checkInvalidUseOfNull("Line$", vText, ARG1, vFirst, ARG2);
        if(vLast != null)
            DfDbRuntimeUtil.checkInvalidUseOfNull("Line$", vLast, ARG3);
        String strText = vText.toString();
        // toDbInteger already gives an int; the cast does not change the value.
        int nLineNoFirst = (int)vFirst.toDbInteger();
        int nLineNoLast = vLast != null ? (int)vLast.toDbInteger() : nLineNoFirst;
        // The last line is raised by one, making the range given to getLines end one past the last
        // wanted line. Line$(t, 2) calls getLines(t, 2, 3).
        nLineNoLast++;
        // A first line below 1 gives "". So does a last line below the first: first 3 and last 1
        // leave an end of 2, which is not above 3.
        if(nLineNoFirst < 1 || nLineNoLast <= nLineNoFirst)
        {
            retval = DfDbVariant.createVariant("");
        } else
        {
            // getLines gets the text and the adjusted bounds and supplies the lines as one string.
            String retString = DfDbRuntimeUtil.getLines(strText, nLineNoFirst, nLineNoLast);
            retval = DfDbVariant.createVariant(retString);
        }
        return retval;
    }

    /**
     * LineCount counts the lines in a text.
     */
    public static DfDbVariant LINECOUNT(DfDbVariant vText)
    {
        DfDbVariant retval;

        if((retval = DfDbRuntimeUtil.callOverride(LINECOUNT_ID, vText)) != null)
            return retval;
        // The text must not be Null.
        DfDbRuntimeUtil.checkInvalidUseOfNull("LineCount", vText, ARG1);
        String strText = vText.toString();
        // Counting is left to getLineCount, which presumably uses the same line breaks as
        // getLines.
        int nCount = DfDbRuntimeUtil.getLineCount(strText);
        retval = DfDbVariant.createVariant(nCount);
        return retval;
    }

    /**
     * Loc is reachable only through an override.
     */
    public static DfDbVariant LOC(DfDbVariant v)
        throws DfDbFuncNotSupportedException
    {
        DfDbVariant retval;

        if((retval = DfDbRuntimeUtil.callOverride(LOC_ID, v)) != null)
            return retval;
        else
            throw new DfDbFuncNotSupportedException("Loc");
    }

    /**
     * Lof is reachable only through an override.
     */
    public static DfDbVariant LOF(DfDbVariant v)
        throws DfDbFuncNotSupportedException
    {
        DfDbVariant retval;

        if((retval = DfDbRuntimeUtil.callOverride(LOF_ID, v)) != null)
            return retval;
        else
            throw new DfDbFuncNotSupportedException("Lof");
    }

    /**
     * LOG returns the natural logarithm.
     */
    public static DfDbVariant LOG(DfDbVariant v)
    {
        DfDbVariant retval;

        if((retval = DfDbRuntimeUtil.callOverride(LOG_ID, v)) != null)
            return retval;
        // The argument must not be Null.
        DfDbRuntimeUtil.checkInvalidUseOfNull("Log", v, ARG1);
        // Math.log is the natural logarithm: Log(1) is 0. Log(0) is negative infinity and a
        // negative argument gives NaN, with no error raised here.
        retval = DfDbVariant.createVariant(Math.log(v.toDbDouble()));
        return retval;
    }

    /**
     * LTRIM removes leading space characters.
     */
    public static DfDbVariant LTRIM(DfDbVariant vText)
    {
        DfDbVariant retval;

        if((retval = DfDbRuntimeUtil.callOverride(LTRIM_ID, vText)) != null)
            return retval;
        // A Null text gives NULL rather than an error.
        if(vText.isNull())
        {
            retval = DfDbVariant.NULL;
        } else
        {
            String str = vText.toString();
            String sRet = "";
            // An empty string skips the loop and sRet stays "".
            if(str != null)
            {
                int len;
                if((len = str.length()) != 0)
                {
                    // skip leading space separators
                    int i;
                    for(i = 0; i < len && Character.getType(str.charAt(i)) == 12; i++);
                    // i stops at the first character that is not a space separator, or at len when
                    // all are spaces, which gives "". "  a b" becomes "a b", and a leading tab is
                    // kept because a tab is not in that category.
                    sRet = str.substring(i);
                }
            }
            // The result is always a string variant, even when every character was trimmed.
            retval = DfDbVariant.createVariant(sRet);
        }
        return retval;
    }

    /**
     * LTrim$ has no override ID of its own.
     */
    public static DfDbVariant LTRIM$(DfDbVariant v)
    {
        // LTrim$ rejects a Null argument up front, where LTRIM would return NULL.
        DfDbRuntimeUtil.checkInvalidUseOfNull("LTrim$", v, ARG1);
        return LTRIM(v);
    }

    /**
     * MacID is reachable only through an override.
     */
    public static DfDbVariant MACID(DfDbVariant vText)
        throws DfDbFuncNotSupportedException
    {
        DfDbVariant retval;

        if((retval = DfDbRuntimeUtil.callOverride(MACID_ID, vText)) != null)
            return retval;
        else
            throw new DfDbFuncNotSupportedException("MacID");
    }


    /**
     * Mci is reachable only through an override; command, result and error go to it in that order.
     */
    public static DfDbVariant MCI(DfDbVariant vCmd, DfDbVariant vResult, DfDbVariant vErr)
	throws DfDbFuncNotSupportedException
    {
	DfDbVariant v;
	if ((v = DfDbRuntimeUtil.callOverride(MCI_ID, vCmd, vResult, vErr)) != null)
	    return v;
	throw new DfDbFuncNotSupportedException("Mci");
    }

    /**
     * MID returns part of a text given a 1-based start and an optional length.
     */
    public static DfDbVariant MID(DfDbVariant vText, DfDbVariant vStart, DfDbVariant vLen)
    {
	DfDbVariant v;
	if ((v = DfDbRuntimeUtil.callOverride(MID_ID, vText, vStart, vLen)) != null)
	    return v;

	// Start and length must not be Null. A Null text is allowed and yields NULL below.
	DfDbRuntimeUtil.checkInvalidUseOfNull("Mid", vStart, ARG2);
	if (vLen != null)
	    DfDbRuntimeUtil.checkInvalidUseOfNull("Mid", vLen, ARG3);

	if (vText.isNull())
	    return DfDbVariant.NULL;

	// s is read once so that the length and substring calls work on the same text.
	String s = vText.toString();
	// toDbLong returns an int here, and 1 is subtracted: a start of 1 gives index 0.
	int beg = vStart.toDbLong()-1;
	int length = s.length();
	// A start below 1 is an invalid call for argument 2.
	if (beg < 0)
	    throw new DfDbRuntimeException("INVALID_PROCEDURE_CALL_FUNC",
				new Object[]{"Mid",ARG2});

	String retval;

	// A start one past the end reaches substring(length), which gives "". Starts beyond that are
	// caught here and also give "".
	if (beg > length)
	{
	    retval = "";
	}
	else
	{
	    if (vLen == null)
	    {
		// With no length, the text runs to its end: Mid("abcdef", 3) gives "cdef".
		retval = s.substring(beg);
	    }
	    else
	    {
		// Mid("abcdef", 2, 3) gives beg 1 and end min(6, 4) = 4, so the result is "bcd". The cap
		// keeps end within the text when the length runs past it.
		int end = Math.min(length, beg + vLen.toDbLong());
		retval = s.substring(beg, end);
	    }
	}

	return DfDbVariant.createVariant(retval);
    }
    
    /**
     * Mid$ has no override check and no extra null check of its own.
     */
    public static DfDbVariant MID$(DfDbVariant vText, DfDbVariant vStart, DfDbVariant vLen) 
    {
    	// This goes through MID, which consults the Mid override.
    	return MID(vText, vStart, vLen);
	}

    /**
     * MidB checks its own override and then counts characters, like MID, not bytes.
     */
    public static DfDbVariant MIDB(DfDbVariant vText, DfDbVariant vStart, DfDbVariant vLen)
    {
	DfDbVariant v;
	if ((v = DfDbRuntimeUtil.callOverride(MIDB_ID, vText, vStart, vLen)) != null)
	    return v;
	// MID then consults the Mid override, so an unanswered MidB call can still be answered by it.
	return MID(vText, vStart, vLen);
    }

    /**
     * MidB$ has no override check.
     */
    public static DfDbVariant MIDB$(DfDbVariant vText, DfDbVariant vStart, DfDbVariant vLen)
    {
    	// This reaches MID through MID$, so only the Mid override is consulted.
    	return MID$(vText, vStart, vLen);
    }

    /**
     * MINUTE returns the minute from a date value.
     */
    public static DfDbVariant MINUTE(DfDbVariant vDate)
    {
	DfDbVariant v;
	if ((v = DfDbRuntimeUtil.callOverride(MINUTE_ID, vDate)) != null)
	    return v;

	// A Null date gives NULL rather than an error.
	if (vDate.isNull())
	    return DfDbVariant.NULL;

	Calendar c = DfDbRuntimeUtil.getCalendarFromDate(vDate);
	// The minute runs 0 to 59; 14:05 gives 5.
	int minute = c.get(Calendar.MINUTE);
	return DfDbVariant.createVariant(minute);
    }

    /**
     * MIRR is reachable only through an override.
     */
    public static DfDbVariant MIRR(DfDbVariant array, DfDbVariant vFinRate, DfDbVariant vReinvestRate)
	throws DfDbFuncNotSupportedException
    {
	// The cash-flow array, finance rate and reinvest rate go to the override as one array in that
	// order.
	Object[] args = {array, vFinRate, vReinvestRate};
	DfDbVariant v;
	if ((v = DfDbRuntimeUtil.callOverride(MIRR_ID, args)) != null)
	    return v;
	throw new DfDbFuncNotSupportedException("MIRR");
    }

    /**
     * MONTH returns the month number from a date value.
     */
    public static DfDbVariant MONTH(DfDbVariant vDate)
    {
	DfDbVariant v;
	if ((v = DfDbRuntimeUtil.callOverride(MONTH_ID, vDate)) != null)
	    return v;

	// A Null date gives NULL rather than an error.
	if (vDate.isNull())
	    return DfDbVariant.NULL;

	Calendar c = DfDbRuntimeUtil.getCalendarFromDate(vDate);
	// Calendar.MONTH runs 0 to 11, so 1 is added: December gives 12.
	return DfDbVariant.createVariant(1 + c.get(Calendar.MONTH));
    }

    /**
     * MsgBox is reachable only through an override.
     */
    public static DfDbVariant MSGBOX(DfDbVariant vMsg)
	throws DfDbFuncNotSupportedException
    {
	DfDbVariant v;
	if ((v = DfDbRuntimeUtil.callOverride(MSGBOX_ID, vMsg)) != null)
	    return v;
	throw new DfDbFuncNotSupportedException("MsgBox");
    }

    /**
     * NOW returns the current date and time.
     */
    public static DfDbVariant NOW()
	{
		DfDbVariant overridedObj = DfDbRuntimeUtil.callOverride(NOW_ID);
		if (overridedObj != null)
			return overridedObj;
		// This uses DfDbDateVariant.now directly, whereas DATE uses DfDbVariant.dateNow.
		return DfDbDateVariant.now();
	}


	/**
	 * Function NPER returns the number of periods for an investment
	 * based on periodic constant payments and a constant interest rate.
	 * Only supported through an override.
	 */
    public static DfDbVariant NPER(DfDbVariant vRate, DfDbVariant vPmt, DfDbVariant vPv,
    								DfDbVariant vFv, DfDbVariant vDue)
    throws DfDbFuncNotSupportedException
	{
		// The five arguments are copied into an array in the Basic order for the override.
		Object objs[] = new Object[5];
		objs[0] = vRate;
		objs[1] = vPmt;
		objs[2] = vPv;
		objs[3] = vFv;
		objs[4] = vDue;
		// The override gets the array as its argument list.
		DfDbVariant overridedObj = DfDbRuntimeUtil.callOverride(NPER_ID, objs);
		if (overridedObj != null) {
			return overridedObj;
		} else {
			throw new DfDbFuncNotSupportedException("NPer");
		}
	}

	/**
	 * Only supported through an override.
	 */
    public static DfDbVariant NPV(DfDbVariant vRate, DfDbArray array)
    throws DfDbFuncNotSupportedException
	{
		// Rate first and the cash-flow array second, in the Basic order.
		Object objs[] = new Object[2];
		objs[0] = vRate;
		objs[1] = array;
		DfDbVariant overridedObj = DfDbRuntimeUtil.callOverride(NPV_ID, objs);
		if (overridedObj != null) {
			return overridedObj;
		} else {
			throw new DfDbFuncNotSupportedException("Npv");
		}
	}

	/**
	 * Function Oct returns a string representing the octal value of a decimal number.
	 */
    public static DfDbVariant OCT(DfDbVariant v)
    {
		// An Oct override sees the raw argument, Null included.
		DfDbVariant overridedObj = DfDbRuntimeUtil.callOverride(OCT_ID, v);
		if (overridedObj != null)
			return overridedObj;
		// The conversion is delegated with radix 8. No null check is made before it.
		return DfDbRuntimeUtil.intToRadixString(v, 8);
	}

	/**
	 * Oct$ has no override ID of its own.
	 */
	public static DfDbVariant OCT$(DfDbVariant v)
	{
		// Oct$ rejects a Null argument before OCT runs.
		DfDbRuntimeUtil.checkInvalidUseOfNull("Oct$", v, ARG1);
		return OCT(v);
	}

	/**
	 * Returns a filename specified by the user.
	 * Only supported through an override.
	 */
    public static DfDbVariant OPENFILENAME$(DfDbVariant v1, DfDbVariant v2)
    throws DfDbFuncNotSupportedException
	{
		// Both arguments go to the override unchanged.
		DfDbVariant overridedObj = DfDbRuntimeUtil.callOverride(OPENFILENAME$_ID, v1, v2);
		if (overridedObj != null) {
			return overridedObj;
		} else {
			throw new DfDbFuncNotSupportedException("OpenFilename$");
		}
	}
	/**
	 * Only supported through an override.
	 */
    public static DfDbVariant PMT(DfDbVariant vRate, DfDbVariant vNPer, DfDbVariant vPv,
    							DfDbVariant vFv, DfDbVariant vDue)
    throws DfDbFuncNotSupportedException
	{
		// Rate, periods, present value, future value and due are copied in that order for the
		// override.
		Object objs[] = new Object[5];
		objs[0] = vRate;
		objs[1] = vNPer;
		objs[2] = vPv;
		objs[3] = vFv;
		objs[4] = vDue;
		DfDbVariant overridedObj = DfDbRuntimeUtil.callOverride(PMT_ID, objs);
		if (overridedObj != null) {
			return overridedObj;
		} else {
			throw new DfDbFuncNotSupportedException("Pmt");
		}
	}

	/**
	 * Only supported through an override.
	 */
    public static DfDbVariant PPMT(DfDbVariant vRate, DfDbVariant vPer,
    								DfDbVariant vNPer, DfDbVariant vPv,
    								DfDbVariant vFv, DfDbVariant vDue)
    throws DfDbFuncNotSupportedException
	{
		// Rate, period, periods, present value, future value and due are copied in that order for
		// the override.
		Object objs[] = new Object[6];
		objs[0] = vRate;
		objs[1] = vPer;
		objs[2] = vNPer;
		objs[3] = vPv;
		objs[4] = vFv;
		objs[5] = vDue;
		DfDbVariant overridedObj = DfDbRuntimeUtil.callOverride(PPMT_ID, objs);
		if (overridedObj != null) {
			return overridedObj;
		} else {
			throw new DfDbFuncNotSupportedException("PPmt");
		}
	}

    /**
     * PrinterGetOrientation takes no arguments, so the override is called with the ID alone.
     */
    public static DfDbVariant PRINTERGETORIENTATION()
    throws DfDbFuncNotSupportedException
	{
		DfDbVariant overridedObj = DfDbRuntimeUtil.callOverride(PRINTERGETORIENTATION_ID);
		if (overridedObj != null) {
			return overridedObj;
		} else {
			throw new DfDbFuncNotSupportedException("PrinterGetOrientation");
		}
	}

    /**
     * PrintFile is reachable only through an override.
     */
    public static DfDbVariant PRINTFILE(DfDbVariant vFileName)
    throws DfDbFuncNotSupportedException
	{
		// The file name goes to the override unchanged.
		DfDbVariant overridedObj = DfDbRuntimeUtil.callOverride(PRINTFILE_ID, vFileName);
		if (overridedObj != null) {
			return overridedObj;
		} else {
			throw new DfDbFuncNotSupportedException("PrintFile");
		}
	}



   // BUILT-IN FUNCTIONS
   private static RndThreadLocal s_RNDThreadLocal = new RndThreadLocal();

   /**
    * Calculates the present value of an annuity. Only available through an override; without one
    * the function is reported as not supported.
    *
    * @param vRate                         Rate per payment period.
    * @param vNPer                         The number of payment periods.
    * @param vPmt                          The payment per period.
    * @param vFv                           The future value at the end of the annuity.
    * @param vDue                          When payments are due: 0 at the end, 1 at the beginning of each period.
    *
    * @return The value returned by the override.
    */
   static public DfDbVariant PV (DfDbVariant vRate, DfDbVariant vNPer, DfDbVariant vPmt, DfDbVariant vFv, DfDbVariant vDue) throws DfDbFuncNotSupportedException
   {DfDbVariant rc;
		// Rate, periods, payment, future value and due go to the override as one array in that
		// order.
		if ((rc = DfDbRuntimeUtil.callOverride(PV_ID, new Object [] {vRate, vNPer, vPmt, vFv, vDue})) != null)return rc;
   		throw new DfDbFuncNotSupportedException("Pv");
   }


   /**
    * Returns a random integer between the given limits, both included.
    *
    * @param vMin      First Parameter defines the lower limit of the returned integer.
    * @param vMax      Second Parameter defines the upper limit of the returned integer.
    *
    * @return An integer randomized within the range passed as parameters.
    *
    * @throws DfDbRuntimeException if max is less than min
    *
    */
   static public DfDbVariant RANDOM (DfDbVariant vMin, DfDbVariant vMax)
   {DfDbVariant rc;
// Min and max go to the override as one array.
if ((rc = DfDbRuntimeUtil.callOverride(RANDOM_ID, new Object [] {vMin, vMax})) != null)return rc;
      // Neither limit may be Null; they are reported as positions 1 and 2.
      DfDbRuntimeUtil.checkInvalidUseOfNull("Random", vMin, ARG1, vMax, ARG2);

      int nMin  = vMin.toDbLong();               // Convert to Integer first.
      int nMax  = vMax.toDbLong();

      int  nFinal;
      // nSpan + 1 is the number of possible results. For min 3 and max 5, nSpan is 2, so
      // Math.random() * 3 lies in [0, 3) and truncates to 0, 1 or 2, which plus 3 gives 3 to 5,
      // both limits included.
      int  nSpan = (nMax - nMin);

      // Max equal to min is allowed and always gives min, because the span is 0 and (int)(random *
      // 1) is 0. Max below min throws with MAX_LESS_THAN_MIN.
      if (nMax >= nMin)  // "Invalid procedure call or argument. Min greater than Max."
      nFinal =  (int)(Math.random() * (nSpan + 1)) + nMin;
      else
      throw new DfDbRuntimeException("INVALID_PROCEDURE_CALL",
                                    "MAX_LESS_THAN_MIN", null);

      // The result is wrapped as a numeric variant.
      return DfDbVariant.createVariant(nFinal);
   }

   /**
    * Calculates the periodic interest rate of an annuity. Only available through an override; without one
    * the function is reported as not supported.
    *
    * @param vNPer - the number of payment periods.
    * @param vPmt  - the payment made each period.
    * @param vPv   - the present value.
    * @param vFv   - the future value.
    * @param vDue  - whether payments are due at the end (==0) or the beginning (!=0) of each period.
    *
    * @param vGuess - an estimate of the rate.
    *
    * @return Rate
    */
   static public DfDbVariant RATE (DfDbVariant vNPer, DfDbVariant vPmt, DfDbVariant vPv, DfDbVariant vFv, DfDbVariant vDue, DfDbVariant vGuess) throws DfDbFuncNotSupportedException
   {DfDbVariant rc;
// The six arguments go to the override as one array, with the guess last.
if ((rc = DfDbRuntimeUtil.callOverride(RATE_ID, new Object [] {vNPer, vPmt, vPv, vFv, vDue, vGuess})) != null)return rc;

    // Not yet implemented:
      throw new DfDbFuncNotSupportedException("Rate");
   }


   /**
    * Reads an item from an initialization file. Only available through an override; without one
    * the function is reported as not supported.
    *
    * @param vSection   - the section of the file.
    * @param vItem      - the item within the section.
    * @param vFileName  - the name of the file.
    *
    * @return           - the value returned by the override.
    */
   static public DfDbVariant READINI$ (DfDbVariant vSection, DfDbVariant vItem, DfDbVariant vFileName) throws DfDbFuncNotSupportedException
   {DfDbVariant rc;
	// Section, item and file name go to the override in that order.
	rc = DfDbRuntimeUtil.callOverride(READINI$_ID, vSection, vItem, vFileName);
		if (rc != null) return rc;
      throw new DfDbFuncNotSupportedException("ReadIni$");
   }


   /**
    * Returns the rightmost characters of a text.
    *
    * @param  vText             - the text to take the characters from.
    * @param  vNumChars         - the number of characters to return.
    *
    * @exception DfDbRuntimeException thrown when the count is null or negative.
    *
    * @return The last vNumChars characters of vText, or NULL if vText is null.
    */
   static public DfDbVariant RIGHT (DfDbVariant vText, DfDbVariant vNumChars)
   {DfDbVariant rc;
	    // Text and count go to the override as one array.
	    if ((rc = DfDbRuntimeUtil.callOverride(RIGHT_ID, new Object [] {vText, vNumChars})) != null)return rc;

      // Position 2 matches the count's place in the call.
      DfDbRuntimeUtil.checkInvalidUseOfNull("Right", vNumChars, ARG2);

	   //
      // Quick return if the argument is NULL:
	   //
      if(vText.isNull())
      return DfDbVariant.NULL;


      try
      {
         // Right("abcdef", 2) starts at max(6 - 2, 0) = 4 and gives "ef". A count of 10 starts at
         // 0 and gives the whole text.
         String s = vText.toString();

         /* a negative count makes substring() fail, report it as an invalid argument */
         return DfDbVariant.createVariant( s.substring ( Math.max(s.length() - vNumChars.toDbLong(), 0) ) );
      } catch(IndexOutOfBoundsException iobe)
         {
            // A negative count lands here as an invalid call for argument 2.
            throw new DfDbRuntimeException("INVALID_PROCEDURE_CALL_FUNC",
                                                new Object[] {"Right", ARG2});
         }
   }


   /**
    * Same as RIGHT, but a null text is an error.
    *
    * @see DfDbBuiltIns#RIGHT
    *
    * @exception DfDbRuntimeException thrown when the text or the count is null, or the count is negative.
    *
    * @return The last vNumChars characters of vText.
    */
   static public DfDbVariant RIGHT$ (DfDbVariant vText, DfDbVariant vNumChars)
   {
	    // This rejects a Null text up front, where RIGHT would return NULL.
	    DfDbRuntimeUtil.checkInvalidUseOfNull("Right$", vText, ARG1);

		return RIGHT(vText, vNumChars);
   }


   /**
    * Byte variant of RIGHT; unless overridden it behaves as RIGHT.
    *
    * @param  vText             - the text to take the characters from.
    * @param  vNumChars         - the number of characters to return.
    *
    * @exception DfDbRuntimeException thrown when the count is null or negative.
    *
    * @return The last vNumChars characters of vText, or NULL if vText is null.
    */
   static public DfDbVariant RIGHTB (DfDbVariant vText, DfDbVariant vNumChars)
   {DfDbVariant rc;
	    // The RightB override is checked first, then RIGHT, which checks the Right override.
	    if ((rc = DfDbRuntimeUtil.callOverride(RIGHTB_ID, new Object [] {vText, vNumChars})) != null)return rc;

	    // Counts characters like RIGHT, not bytes.
	    return RIGHT(vText, vNumChars);
   }


   /**
    * A synonym for RIGHT docbasic-function.
    *
    * @see DfDbBuiltIns#RIGHT
    */
   static public DfDbVariant RIGHTB$ (DfDbVariant vText, DfDbVariant vNumChars)
   {
	   // RightB$ makes no null check of its own and calls RIGHT directly, so a Null text gives
	   // NULL here.
	   return RIGHT(vText, vNumChars);
   }


   /**
    * Returns a random number. A negative argument seeds the generator, zero returns the last
    * number generated, and a positive or omitted argument returns the next number.
    *
    * @return A random single value.
    */
   static public DfDbVariant RND (DfDbVariant v)
   {
	    // rc holds a non-null override answer when there is one.
	    DfDbVariant rc;

    // The argument is optional; when it is omitted (null) the next random number is returned.
    if ((rc = DfDbRuntimeUtil.callOverride(RND_ID, v)) != null)return rc;

    // The default state 1 covers both an omitted argument and a positive one.
    int  nState = 1;                        // sign of argument
    // dRndArg64 is the seed, set only for a negative argument.
    long dRndArg64 = 0;
    float dRndArg = 0;                      // the resulting random number

    // if the arg is given check Null and Type:
    if ( v != null )
    {
       // A given argument must not be Null.
       DfDbRuntimeUtil.checkInvalidUseOfNull("Rnd", v, ARG1);

       // The argument is taken as a double for the range and sign tests.
       double dArg= v.toDbDouble();

       // check to limit to a range of Single:
       if ( !DfDbRuntimeUtil.fitsInDbSingle(dArg) )
       {
                  // A value outside the Single range is an overflow, named for Rnd.
                  throw new DfDbRuntimeException("OVERFLOW_FUNC", "Rnd");
       }

       // A negative argument switches to seeding.
       if ( dArg < 0.0 )
       {
           nState = -1;

           // An integral value within the long range is used as the seed directly, so Rnd(-3)
           // seeds with -3. A non-integral value such as -1.5 uses its raw bit pattern, so -1.5
           // and -1.25 give different seeds.
           if (dArg < -9.223372036854776E+018 ||
               (dArg - Math.ceil(dArg)) !=  0.0)
           {
              // values outside the long range and non-integral values are seeded from their raw bits
              dRndArg64 = Double.doubleToRawLongBits(dArg);
           }
           else
               dRndArg64 = (long) dArg;

       } else // >0
       {
           // Zero selects state 0, which returns the last number generated. Positive values keep
           // state 1.
           if ( dArg == 0.0 ) // 0
               nState = 0;
       }
    }


    // The three states map onto the generator kept in s_RNDThreadLocal, so repeated calls share
    // its state.
    switch(nState)
    {
       case 1: // argument omitted or positive. Generate the next random number
          // This draws the next number from the shared generator.
          dRndArg = s_RNDThreadLocal.getNextFloat();
          break;

       case -1: // with negative argument random numbers are seeded
          // This seeds the generator with dRndArg64 and returns the first number after seeding.
          dRndArg = s_RNDThreadLocal.seedAndGetFloat(dRndArg64);
          break;

       case 0: // with argument 0, return the last random number generated
          // This repeats the previous number without advancing the generator.
          dRndArg = s_RNDThreadLocal.getLast();
          break;

       default:
           break;

    }

    // The float is wrapped as the result.
    return DfDbVariant.createVariant(dRndArg);
   }


    /**
     * RTRIM removes trailing space characters.
     */
    public static DfDbVariant RTRIM(DfDbVariant vText)
    {
        String str;
        int i;
        DfDbVariant result;
        if((result = DfDbRuntimeUtil.callOverride(RTRIM_ID, vText)) != null)
            return result;
        // A Null text gives NULL rather than an error.
        if(vText.isNull())
            return DfDbVariant.NULL;
        str = vText.toString();
        // An empty text skips the loop and is returned as "".
        if((i = str.length()) != 0)
        {
            // strip trailing space separators (Unicode category Zs)
            for(i--; i >= 0; i--)
                if(Character.getType(str.charAt(i)) != 12)
                    break;

            // "ab  " gives "ab". When every character is a space, i ends at -1 and substring(0, 0)
            // is "". A trailing tab stays, because only the space-separator category is stripped.
            str = str.substring(0, i + 1);
        }
        return DfDbVariant.createVariant(str);
    }

    /**
     * RTrim$ has no override ID of its own.
     */
    public static DfDbVariant RTRIM$(DfDbVariant vText)
    {
        // RTrim$ rejects a Null text before RTRIM, which would return NULL.
        DfDbRuntimeUtil.checkInvalidUseOfNull("RTrim$", vText, ARG1);
        return RTRIM(vText);
    }

    /**
     * SaveFilename$ is reachable only through an override.
     */
    public static DfDbVariant SAVEFILENAME$(DfDbVariant v1, DfDbVariant v2)
        throws DfDbFuncNotSupportedException
    {
        DfDbVariant result;
        if((result = DfDbRuntimeUtil.callOverride(SAVEFILENAME$_ID, v1, v2)) != null)
            return result;
        else
            throw new DfDbFuncNotSupportedException("SaveFilename$");
    }

    /**
     * SECOND returns the seconds from a date value.
     */
    public static DfDbVariant SECOND(DfDbVariant vDate)
    {
        DfDbVariant result;
        if((result = DfDbRuntimeUtil.callOverride(SECOND_ID, vDate)) != null)
            return result;
        // A Null date gives NULL rather than an error.
        if(vDate.isNull())
        {
            return DfDbVariant.NULL;
        } else
        {
            Calendar cal = DfDbRuntimeUtil.getCalendarFromDate(vDate);
            // Field 13 is Calendar.SECOND, 0 to 59.
            return DfDbVariant.createVariant(cal.get(13));
        }
    }

    /**
     * Seek is reachable only through an override.
     */
    public static DfDbVariant SEEK(DfDbVariant vFileNum)
        throws DfDbFuncNotSupportedException
    {
        DfDbVariant result;
        if((result = DfDbRuntimeUtil.callOverride(SEEK_ID, vFileNum)) != null)
            return result;
        else
            throw new DfDbFuncNotSupportedException("Seek");
    }

    /**
     * SetAppInfo is reachable only through an override; section, entry, value and file name are
     * passed in that order.
     */
    public static DfDbVariant SETAPPINFO(DfDbVariant vSection, DfDbVariant vEntry, DfDbVariant vString, DfDbVariant vFileName)
        throws DfDbFuncNotSupportedException
    {
        DfDbVariant result;
        if((result = DfDbRuntimeUtil.callOverride(SETAPPINFO_ID, vSection, vEntry, vString, vFileName)) != null)
            return result;
        else
            throw new DfDbFuncNotSupportedException("SetAppInfo");
    }

    /**
     * SGN returns -1, 0 or 1 for the sign of a number.
     */
    public static DfDbVariant SGN(DfDbVariant v)
    {
        DfDbVariant result;
        if((result = DfDbRuntimeUtil.callOverride(SGN_ID, v)) != null)
            return result;
        // The argument must not be Null.
        DfDbRuntimeUtil.checkInvalidUseOfNull("Sgn", v, ARG1);
        // sgn starts at 0, and only strict comparisons change it. Sgn(-0.5) is -1, Sgn(0) is 0,
        // Sgn(7) is 1, and NaN stays 0 because both tests are false.
        short sgn = 0;
        double d = v.toDbDouble();
        if(d < 0.0D)
            sgn = -1;
        else
        if(d > 0.0D)
            sgn = 1;
        // The result is created from a short.
        return DfDbVariant.createVariant(sgn);
    }

    /**
     * Shell is reachable only through an override.
     */
    public static DfDbVariant SHELL(DfDbVariant vCmd, DfDbVariant vWindowStyle)
        throws DfDbFuncNotSupportedException
    {
        DfDbVariant result;
        if((result = DfDbRuntimeUtil.callOverride(SHELL_ID, vCmd, vWindowStyle)) != null)
            return result;
        else
            throw new DfDbFuncNotSupportedException("Shell");
    }

    /**
     * ShellSync is reachable only through an override.
     */
    public static DfDbVariant SHELLSYNC(DfDbVariant vCmd)
        throws DfDbFuncNotSupportedException
    {
        DfDbVariant result;
        if((result = DfDbRuntimeUtil.callOverride(SHELLSYNC_ID, vCmd)) != null)
            return result;
        else
            throw new DfDbFuncNotSupportedException("ShellSync");
    }

    /**
     * SIN returns the sine, with the argument in radians.
     */
    public static DfDbVariant SIN(DfDbVariant v)
    {
        DfDbVariant result;
        if((result = DfDbRuntimeUtil.callOverride(SIN_ID, v)) != null)
            return result;
        DfDbRuntimeUtil.checkInvalidUseOfNull("Sin", v, ARG1);
        // Sin(0) is 0.0; Sin(pi / 2) is 1.0.
        double sine = Math.sin(v.toDbDouble());
        return DfDbVariant.createVariant(sine);
    }


    /**
     * Sln is reachable only through an override.
     */
    public static DfDbVariant SLN(DfDbVariant vCost, DfDbVariant vSalvage, DfDbVariant vLife)
            throws DfDbFuncNotSupportedException
    {
        DfDbVariant result;
        if((result = DfDbRuntimeUtil.callOverride(SLN_ID, vCost, vSalvage, vLife)) != null)
            return result;
        else
            throw new DfDbFuncNotSupportedException("Sln");
    }

    /**
     * SPACE returns a run of space characters.
     */
    public static DfDbVariant SPACE(DfDbVariant v)
    {
        DfDbVariant result;
        if((result = DfDbRuntimeUtil.callOverride(SPACE_ID, v)) != null)
            return result;
        // The count must not be Null.
        DfDbRuntimeUtil.checkInvalidUseOfNull("Space", v, ARG1);
        int n = v.toDbInteger();
        // A negative count is an invalid call with ARG_MUST_BE_NON_NEGATIVE.
        if(n < 0)
            throw new DfDbRuntimeException("INVALID_PROCEDURE_CALL", "ARG_MUST_BE_NON_NEGATIVE", null);
        // The buffer is sized to the count. Space(3) gives three spaces and Space(0) gives "".
        StringBuffer b = new StringBuffer(n);
        for(int i = 0; i < n; i++)
            b.append(' ');

        return DfDbVariant.createVariant(b.toString());
    }

    /**
     * Space$ has no override ID or null check of its own.
     */
    public static DfDbVariant SPACE$(DfDbVariant v)
    {
        // This goes through SPACE, which consults the Space override.
        return SPACE(v);
    }

    /**
     * Spc is reachable only through an override.
     */
    public static DfDbVariant SPC(DfDbVariant vNumSpaces)
            throws DfDbFuncNotSupportedException
    {
        DfDbVariant result;
        if((result = DfDbRuntimeUtil.callOverride(SPC_ID, vNumSpaces)) != null)
            return result;
        else
            throw new DfDbFuncNotSupportedException("Spc");
    }

    /**
     * SQR returns the square root.
     */
    public static DfDbVariant SQR(DfDbVariant v)
    {
        DfDbVariant result;
        if((result = DfDbRuntimeUtil.callOverride(SQR_ID, v)) != null)
            return result;
        // The argument must not be Null.
        DfDbRuntimeUtil.checkInvalidUseOfNull("Sqr", v, ARG1);
        double d = v.toDbDouble();
        // A negative argument is reported as OVERFLOW_FUNC for Sqr, and Sqr(9) gives 3.0.
        if(d < 0.0D)
            throw new DfDbRuntimeException("OVERFLOW_FUNC", "Sqr");
        else
            return DfDbVariant.createVariant(Math.sqrt(d));
    }

    /**
     * STR turns a value into text with a leading space in place of the sign for non-negative
     * numbers.
     */
    public static DfDbVariant STR(DfDbVariant v)
    {
        DfDbVariant result;
        if((result = DfDbRuntimeUtil.callOverride(STR_ID, v)) != null)
            return result;
        String strVal;
        // Non-negative numbers get a leading space in place of the sign
        label0:
        {
            // A Null value gives NULL before the type switch is reached.
            if(v.isNull())
                return DfDbVariant.NULL;
            DfDbVariant doubleVal;
            switch(v.getType())
            {
            // Type 11 uses toString with no leading space.
            case 11:
                strVal = v.toString();
                break label0;

            case 2:
            case 3:
            case 4:
            case 5:
                // For types 2 to 5, a negative value keeps its own minus sign: -5 gives "-5". A
                // non-negative value falls through to the spaced branch, so 5 gives " 5".
                if(v.lessThan(DfDbVariant.ZERO).isTrue())
                {
                    strVal = v.toString();
                    break label0;
                }
                // fall through

            case 7:
                // Type 7 always gets the leading space, as do non-negative numbers falling through
                // from above.
                StringBuffer b = new StringBuffer();
                b.append(' ').append(v.toString());
                strVal = b.toString();
                break label0;

            case 1:
            default:
                // Type 1 and every other type not listed here are a TYPE_MISMATCH_FUNC for
                // argument 1.
                throw new DfDbRuntimeException("TYPE_MISMATCH_FUNC", new Object[] {
                    "Str", ARG1, v.getTypeName()
                });

            case 8:
                // Type 8 is converted to a double first, so "12" is handled as the number 12
                // below.
                doubleVal = v.toDoubleVariant();
                break;

            case 0:
                // Type 0 gives " 0", the spaced form of zero.
                strVal = " 0";
                break label0;
            }
            // For a string, the sign test uses the converted double: "-3" gives "-3", and "12"
            // gives " " followed by the double's text.
            if(doubleVal.lessThan(DfDbVariant.ZERO).isTrue())
            {
                strVal = doubleVal.toString();
                break label0;
            }
            StringBuffer b = new StringBuffer();
            b.append(' ').append(doubleVal.toString());
            strVal = b.toString();
        }
        return DfDbVariant.createVariant(strVal);
    }

    public static DfDbVariant STR$(DfDbVariant v)
    {
        // Str$ has no override check of its own.
        int t = v.getType();
        // Str$ turns type 1 into TYPE_MISMATCH_FUNC before calling STR, so no Str override sees
        // such a value.
        if(t == 1)
            throw new DfDbRuntimeException("TYPE_MISMATCH_FUNC", new Object[] {
                "Str$", ARG1, v.getTypeName()
            });
        else
            return STR(v);
    }

    /**
     * STRCOMP compares two strings and returns -1, 0 or 1.
     */
    public static DfDbVariant STRCOMP(DfDbVariant vStr1, DfDbVariant vStr2, DfDbVariant vType)
    {
        DfDbVariant result;
        if((result = DfDbRuntimeUtil.callOverride(STRCOMP_ID, vStr1, vStr2, vType)) != null)
            return result;
        int type = 0;
        // An omitted compare type means 0, a case-sensitive comparison.
        if(vType != null)
        {
            // A given compare type must not be Null; it is reported as position 3.
            DfDbRuntimeUtil.checkInvalidUseOfNull("StrComp", vType, ARG3);
            type = vType.toDbInteger();
        }
        // A Null string gives NULL before the compare type is validated, so StrComp(Null, "a", 5)
        // returns NULL.
        if(vStr1.isNull() || vStr2.isNull())
            return DfDbVariant.NULL;
        // Only 0 and 1 are valid compare types.
        if(type != 0 && type != 1)
            throw new DfDbRuntimeException("INVALID_PROCEDURE_CALL_FUNC", new Object[] {
                "StrComp", ARG3
            });
        String s1 = vStr1.toString();
        String s2 = vStr2.toString();
        int rv;
        // "a" against "B" gives a positive result with type 0, because 'a' is 97 and 'B' is 66,
        // but a negative one with type 1.
        if(type == 1)
            rv = s1.compareToIgnoreCase(s2);
        else
            rv = s1.compareTo(s2);
        // The raw difference from compareTo is clamped to -1, 0 or 1.
        if(rv < 0)
            rv = -1;
        else
        if(rv > 0)
            rv = 1;
        return DfDbVariant.createVariant(rv);
    }

    /**
     * STRING repeats one character a given number of times.
     */
    public static DfDbVariant STRING(DfDbVariant vNum, DfDbVariant vCharCodeOrStr)
    {
        DfDbVariant result;
        if((result = DfDbRuntimeUtil.callOverride(STRING_ID, vNum, vCharCodeOrStr)) != null)
            return result;
        // The count must not be Null, while a Null character argument gives NULL.
        DfDbRuntimeUtil.checkInvalidUseOfNull("String", vNum, ARG1);
        if(vCharCodeOrStr.isNull())
            return DfDbVariant.NULL;
        // The count is read as an int.
        int n = vNum.toDbLong();
        // A negative count, or one that does not fit fitsInDbInteger, is an invalid call for
        // argument 1.
        if(n < 0 || !DfDbRuntimeUtil.fitsInDbInteger(n))
            throw new DfDbRuntimeException("INVALID_PROCEDURE_CALL_FUNC", new Object[] {
                "String", ARG1
            });
        char c;
        // A string argument supplies its first character, so String(3, "xyz") gives "xxx".
        if(vCharCodeOrStr.getType() == 8)
        {
            String s = vCharCodeOrStr.toString();
            // An empty string has no first character and is an invalid call for argument 2.
            if(s.length() < 1)
                throw new DfDbRuntimeException("INVALID_PROCEDURE_CALL_FUNC", new Object[] {
                    "String", ARG2
                });
            c = s.charAt(0);
        } else
        {
            // A numeric argument is a character code.
            int charCode = vCharCodeOrStr.toDbLong();
            DfDbRuntimeUtil.verifyDbInteger(charCode);
            // Codes outside 0 to 255 keep only their low byte: 321 gives 65, "A", and -1 gives
            // 255.
            if(charCode > 255 || charCode < 0)
                charCode &= 0xff;
            // Codes above 127 only add a warning to the log; they are still used.
            if(charCode > 127)
                DfLogger.warn(DfDbBuiltIns.class, "The String function was passed a character code whose value is above 127.  The results may be unexpected", new String[0], null);
            // The cast gives the character for the code, so String(3, 65) gives "AAA".
            c = (char)charCode;
        }
        // The buffer is sized to the count, and String(0, 65) gives "".
        StringBuffer b = new StringBuffer(n);
        for(int i = 0; i < n; i++)
            b.append(c);

        return DfDbVariant.createVariant(b.toString());
    }


  /**
   * String$ has no override ID of its own.
   */
  public static DfDbVariant STRING$(DfDbVariant vNum,
                                    DfDbVariant vCharCodeOrStr)
  {
    // String$ rejects a Null character argument up front, where STRING would return NULL.
    DfDbRuntimeUtil.checkInvalidUseOfNull("String$", vCharCodeOrStr, ARG2);
    return STRING(vNum, vCharCodeOrStr);
  }

  /**
   * SWITCH returns the expression paired with the first true condition among up to seven pairs.
   */
  public static DfDbVariant SWITCH(DfDbVariant vCond1,
                                   DfDbVariant vExpr1,
                                   DfDbVariant vCond2,
                                   DfDbVariant vExpr2,
                                   DfDbVariant vCond3,
                                   DfDbVariant vExpr3,
                                   DfDbVariant vCond4,
                                   DfDbVariant vExpr4,
                                   DfDbVariant vCond5,
                                   DfDbVariant vExpr5,
                                   DfDbVariant vCond6,
                                   DfDbVariant vExpr6,
                                   DfDbVariant vCond7,
                                   DfDbVariant vExpr7)
  {
    DfDbVariant retval;
    // All fourteen arguments go to the override as one array, interleaved condition and
    // expression.
    retval = DfDbRuntimeUtil.callOverride(SWITCH_ID, new Object[] { vCond1,
                                          vExpr1, vCond2,
                                          vExpr2, vCond3,
                                          vExpr3, vCond4,
                                          vExpr4, vCond5,
                                          vExpr5, vCond6,
                                          vExpr6, vCond7,
                                          vExpr7 });
    if (retval != null)
      return retval;

    // Every supplied condition is checked for Null before any is tested, so a Null in a later pair
    // fails even when an earlier one is true. The first condition is required; the rest may be
    // Java nulls when omitted.
    if (vCond1.isNull() ||
        (vCond2 != null && vCond2.isNull()) ||
        (vCond3 != null && vCond3.isNull()) ||
        (vCond4 != null && vCond4.isNull()) ||
        (vCond5 != null && vCond5.isNull()) ||
        (vCond6 != null && vCond6.isNull()) ||
        (vCond7 != null && vCond7.isNull()))
    {
      // The error carries no function name or position.
      throw new DfDbRuntimeException("INVALID_USE_OF_NULL");
    }

    // The first true condition picks its expression; a null condition ends the list.
    DfDbVariant ret = DfDbVariant.NULL;
    // conds[i] and retvals[i] form pair i.
    DfDbVariant[] conds = { vCond1, vCond2, vCond3, vCond4, vCond5, vCond6, vCond7 };
    DfDbVariant[] retvals = { vExpr1, vExpr2, vExpr3, vExpr4, vExpr5, vExpr6, vExpr7 };
    // The loop stops at the first omitted condition. Switch(False, a, True, b) returns b, and if
    // no condition is true the result stays NULL.
    for (int count = 0;
         count < conds.length && conds[count] != null;
         count++)
    {
      if (conds[count].isTrue())
      {
        ret = retvals[count];
        break;
      }
    }
    return ret;
  }


  /**
   * SYD is reachable only through an override.
   */
  public static DfDbVariant SYD(DfDbVariant vCost, DfDbVariant vSalvage,
                                DfDbVariant vLife, DfDbVariant vPeriod)
          throws DfDbFuncNotSupportedException
  {
    DfDbVariant retval;
    // Cost, salvage, life and period go to the override as one array in that order.
    retval = DfDbRuntimeUtil.callOverride(SYD_ID, new Object[] { vCost, vSalvage,
                                          vLife, vPeriod });
    if (retval != null)
      return retval;
    else
      throw new DfDbFuncNotSupportedException("SYD");
  }

  /**
   * Tab is reachable only through an override.
   */
  public static DfDbVariant TAB(DfDbVariant vColumn)
          throws DfDbFuncNotSupportedException
  {
    DfDbVariant retval;
    retval = DfDbRuntimeUtil.callOverride(TAB_ID, vColumn);
    if (retval != null)
      return retval;
    else
      throw new DfDbFuncNotSupportedException("Tab");
  }

  /**
   * TAN returns the tangent, with the argument in radians.
   */
  public static DfDbVariant TAN(DfDbVariant v)
  {
    DfDbVariant retval;
    retval = DfDbRuntimeUtil.callOverride(TAN_ID, v);
    if (retval != null)
      return retval;

    // The argument must not be Null.
    DfDbRuntimeUtil.checkInvalidUseOfNull("Tan", v, ARG1);

    // Tan(pi / 4) is about 1.0. Values near pi / 2 give large magnitudes rather than an error.
    return DfDbVariant.createVariant(Math.tan(v.toDbDouble()));
  }

  /**
   * TIME returns the current time of day.
   */
  public static DfDbVariant TIME()
  {
    DfDbVariant retval;
    retval = DfDbRuntimeUtil.callOverride(TIME_ID);
    if (retval != null)
      return retval;
    // timeNow supplies the value when no override answers.
    return DfDbVariant.timeNow();
  }

  /**
   * Time$ has no override ID of its own.
   */
  public static DfDbVariant TIME$()
  {
    // The cast requires TIME's result, including any Time override's answer, to be a
    // DfDbDateVariant for toTimeString.
    DfDbDateVariant date = (DfDbDateVariant)TIME();
    return DfDbVariant.createVariant(date.toTimeString());
  }

  /**
   * TIMER returns the seconds since midnight as a Single.
   */
  public static DfDbVariant TIMER()
  {
    DfDbVariant retval;
    retval = DfDbRuntimeUtil.callOverride(TIMER_ID);
    if (retval != null)
      return retval;

    // Seconds elapsed since midnight.
    Calendar cNow = Calendar.getInstance();
    // At 1:02:03.5 this is 3600 + 120 + 3 + 0.5 = 3723.5. Dividing by 1000.0 keeps the
    // milliseconds as a fraction.
    double dSecs = (cNow.get(Calendar.HOUR_OF_DAY) * 3600) +
      (cNow.get(Calendar.MINUTE) * 60) + cNow.get(Calendar.SECOND) +
      (cNow.get(Calendar.MILLISECOND) / 1000.0);
    // The double is narrowed to float for the Single result.
    return DfDbVariant.createVariant((float)dSecs);
  }

  /**
   * TimeSerial builds a time value from hour, minute and second numbers.
   */
  public static DfDbVariant TIMESERIAL(DfDbVariant vHour, DfDbVariant vMinute, DfDbVariant vSecond)
  {
    DfDbVariant retval;
    retval = DfDbRuntimeUtil.callOverride(TIMESERIAL_ID, vHour,
                                          vMinute,vSecond);
    if (retval != null)
      return retval;

    // All three parts must be non-Null; they are reported as positions 1 to 3.
    DfDbRuntimeUtil.checkInvalidUseOfNull("TimeSerial", vHour, ARG1, vMinute, ARG2, vSecond, ARG3);

    // A pure time value sits on the base date 1899-12-30.
    Calendar c = DfDbRuntimeUtil.getCalendar();
    // Year, month and day are set to the base date so the result carries only a time.
    c.set(Calendar.YEAR, 1899);
    c.set(Calendar.MONTH, Calendar.DECEMBER);
    c.set(Calendar.DAY_OF_MONTH, 30);
    // TimeSerial(14, 30, 0) gives 14:30 on the base date. Out-of-range parts such as hour 25 are
    // left to the calendar, which when lenient carries them into the next day.
    c.set(Calendar.HOUR_OF_DAY, vHour.toDbInteger());
    c.set(Calendar.MINUTE, vMinute.toDbInteger());
    c.set(Calendar.SECOND, vSecond.toDbInteger());
    return DfDbVariant.createDateVariant(c.getTime());
  }

 /**
  * These are static parts for TIMEVALUE through VARTYPE.
  */
 private static StaticPart ajc$tjp_170;
 private static StaticPart ajc$tjp_171;
 private static StaticPart ajc$tjp_172;
 private static StaticPart ajc$tjp_173;
 private static StaticPart ajc$tjp_174;
 private static StaticPart ajc$tjp_175;
 private static StaticPart ajc$tjp_176;
 private static StaticPart ajc$tjp_177;
 private static StaticPart ajc$tjp_178;
 private static StaticPart ajc$tjp_179;

 /**
  * TimeValue keeps only the time of day from a string.
  */
 public static DfDbVariant TIMEVALUE(DfDbVariant v)
 {
 JoinPoint jp = null;
 try {
 // This block creates the join point directly, since jp is still null at this point.
 if (BaseTracingAspect.ajc$if$2baad72c())
 { TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp = 
 Factory.makeJP(ajc$tjp_170, null, null, v)); }
 DfDbVariant resultv;
 DfDbVariant returnv;
 if ((resultv = DfDbRuntimeUtil.callOverride(TIMEVALUE_ID, v)) != null) { returnv = resultv;
 } else {
 // The argument must not be Null.
 DfDbRuntimeUtil.checkInvalidUseOfNull("TimeValue", v, ARG1);
 // Only type 8 is accepted; anything else is TYPE_MISMATCH_FUNC2 asking for a String.
 if (v.getType() != 8) {
 throw new DfDbRuntimeException("TYPE_MISMATCH_FUNC2", new Object[] { "TimeValue", ARG1, "String" });
 }
 // The string is parsed with toDate(true), as in DATEVALUE and ISDATE.
 DfDbDateVariant vDate = (DfDbDateVariant)v.toDate(true);
 Calendar c = DfDbRuntimeUtil.getCalendar();
 // The calendar starts from the parsed moment, so its time fields are kept.
 c.setTime(vDate.getJavaDate());
 // keep the time of day, moved onto the zero date 1899-12-30
 c.set(1, 1899);
 // Field 2 is Calendar.MONTH, where 11 is December, and field 5 is the day. With the year set to
 // 1899 above, 14:30 on any day becomes 1899-12-30 14:30.
 c.set(2, 11);
 c.set(5, 30);
 resultv = DfDbVariant.createDateVariant(c.getTime());
 returnv = resultv;
 }
 if (BaseTracingAspect.ajc$if$2baad72c())
 TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returnv, 
 jp == null ? Factory.makeJP(ajc$tjp_170, null, null, v) : jp);
 return returnv;
 } catch (Throwable t) {
 if (BaseTracingAspect.ajc$if$2baad72c())
 TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, 
 jp == null ? Factory.makeJP(ajc$tjp_170, null, null, v) : jp);
 throw t;
 }
 }

 /**
  * TRIM removes leading and trailing space characters.
  */
 public static DfDbVariant TRIM(DfDbVariant strExpr) {
 JoinPoint jp = null;
 try {
 if (BaseTracingAspect.ajc$if$2baad72c())
 { TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp = 
 Factory.makeJP(ajc$tjp_171, null, null, strExpr)); }
 DfDbVariant resultv;
 DfDbVariant returnv;
 if ((resultv = DfDbRuntimeUtil.callOverride(TRIM_ID, strExpr)) != null) { returnv = resultv;
 } else if (strExpr.isNull()) {
 resultv = DfDbVariant.NULL;
 returnv = resultv;
 } else {
 // LTRIM runs first and RTRIM on its result. Each consults its own override, so an override on
 // either one changes TRIM too.
 resultv = RTRIM(LTRIM(strExpr));
 returnv = resultv;
 }
 if (BaseTracingAspect.ajc$if$2baad72c())
 TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returnv, 
 jp == null ? Factory.makeJP(ajc$tjp_171, null, null, strExpr) : jp);
 return returnv;
 } catch (Throwable t) {
 if (BaseTracingAspect.ajc$if$2baad72c())
 TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, 
 jp == null ? Factory.makeJP(ajc$tjp_171, null, null, strExpr) : jp);
 throw t;
 }
 }

 /**
  * Trim$ has its own override ID and tracing.
  */
 public static DfDbVariant TRIM$(DfDbVariant strExpr) {
 JoinPoint jp = null;
 try {
 if (BaseTracingAspect.ajc$if$2baad72c())
 { TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp = 
 Factory.makeJP(ajc$tjp_172, null, null, strExpr)); }
 DfDbVariant resultv;
 DfDbVariant returnv;
 if ((resultv = DfDbRuntimeUtil.callOverride(TRIM$_ID, strExpr)) != null) returnv = resultv; else {
 // LTRIM$ null-checks first, so a Null argument fails there. The trimmed result then passes
 // through RTRIM$.
 resultv = RTRIM$(LTRIM$(strExpr));
 returnv = resultv;
 }
 if (BaseTracingAspect.ajc$if$2baad72c())
 TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returnv, 
 jp == null ? Factory.makeJP(ajc$tjp_172, null, null, strExpr) : jp);
 return returnv;
 } catch (Throwable t) {
 if (BaseTracingAspect.ajc$if$2baad72c())
 TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, 
 jp == null ? Factory.makeJP(ajc$tjp_172, null, null, strExpr) : jp);
 throw t;
 }
 }

 /**
  * TypeName returns the variant's type name as text.
  */
 public static DfDbVariant TYPENAME(DfDbVariant v) {
 JoinPoint jp = null;
 try {
 if (BaseTracingAspect.ajc$if$2baad72c())
 { TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp = 
 Factory.makeJP(ajc$tjp_173, null, null, v)); }
 DfDbVariant resultv;
 DfDbVariant returnv;
 if ((resultv = DfDbRuntimeUtil.callOverride(TYPENAME_ID, v)) != null) { returnv = resultv;
 } else {
 // getTypeName supplies the name; no null check is made, so a Null argument reports its own type
 // name.
 resultv = DfDbVariant.createVariant(v.getTypeName());
 returnv = resultv;
 }
 if (BaseTracingAspect.ajc$if$2baad72c())
 TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returnv, 
 jp == null ? Factory.makeJP(ajc$tjp_173, null, null, v) : jp);
 return returnv;
 } catch (Throwable t) {
 if (BaseTracingAspect.ajc$if$2baad72c())
 TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, 
 jp == null ? Factory.makeJP(ajc$tjp_173, null, null, v) : jp);
 throw t;
 }
 }

 /**
  * TypeOf is reachable only through an override.
  */
 public static DfDbVariant TYPEOF(DfDbVariant v) throws DfDbFuncNotSupportedException {
 JoinPoint jp = null;
 try {
 if (BaseTracingAspect.ajc$if$2baad72c())
 { TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp = 
 Factory.makeJP(ajc$tjp_174, null, null, v)); }
 DfDbVariant resultv;
 // The afterReturning trace sits inside the override branch, because the other path throws.
 if ((resultv = DfDbRuntimeUtil.callOverride(TYPEOF_ID, v)) != null) {
 if (BaseTracingAspect.ajc$if$2baad72c())
 TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(resultv, 
 jp == null ? Factory.makeJP(ajc$tjp_174, null, null, v) : jp);
 return resultv;
 }
 throw new DfDbFuncNotSupportedException("TypeOf");
 } catch (Throwable t) {
 if (BaseTracingAspect.ajc$if$2baad72c())
 TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, 
 jp == null ? Factory.makeJP(ajc$tjp_174, null, null, v) : jp);
 throw t;
 }
 }

 /**
  * UBound gives the upper bound of an array.
  */
 public static DfDbVariant UBOUND(DfDbArray array, DfDbVariant vDim) {
 JoinPoint jp = null;
 try {
 if (BaseTracingAspect.ajc$if$2baad72c()) {
 TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp = 
 Factory.makeJP(ajc$tjp_175, null, null, array, vDim)); }
 DfDbVariant resultv;
 DfDbVariant returnv;
 // Array and dimension go to the override as one array.
 if ((resultv = DfDbRuntimeUtil.callOverride(UBOUND_ID, new Object[] { array, vDim })) != null) { returnv = resultv;
 } else {
 // As in LBOUND, only dimension 1 or an omitted dimension is accepted.
 if (vDim != null) {
 DfDbRuntimeUtil.checkInvalidUseOfNull("UBound", vDim, ARG2);

 // Another dimension raises SUBSCRIPT_OUT_OF_RANGE2, where LBOUND uses SUBSCRIPT_OUT_OF_RANGE.
 if (vDim.toDbLong() != 1)
 throw new DfDbRuntimeException("SUBSCRIPT_OUT_OF_RANGE2", new Object[] { new Integer(vDim.toDbLong()), NUM1, NUM1 });
 }

 // The upper bound comes from the array's ubound.
 resultv = DfDbVariant.createVariant(array.ubound());
 returnv = resultv;
 }
 if (BaseTracingAspect.ajc$if$2baad72c())
 TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returnv, 
 jp == null ? Factory.makeJP(ajc$tjp_175, null, null, array, vDim) : jp);
 return returnv;
 } catch (Throwable t) {
 if (BaseTracingAspect.ajc$if$2baad72c()) {
 TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, 
 jp == null ? Factory.makeJP(ajc$tjp_175, null, null, array, vDim) : jp);
 }throw t;
 }
 }

 /**
  * UCASE upper-cases text.
  */
 public static DfDbVariant UCASE(DfDbVariant vText) {
 JoinPoint jp = null;
 try {
 if (BaseTracingAspect.ajc$if$2baad72c())
 { TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp = 
 Factory.makeJP(ajc$tjp_176, null, null, vText)); }
 DfDbVariant resultv;
 DfDbVariant returnv;
 if ((resultv = DfDbRuntimeUtil.callOverride(UCASE_ID, vText)) != null) { returnv = resultv;
 } else if (vText.isNull()) {
 resultv = DfDbVariant.NULL;
 returnv = resultv;
 } else {
 // toUpperCase without a Locale uses the default locale.
 resultv = DfDbVariant.createVariant(vText.toString().toUpperCase());
 returnv = resultv;
 }
 if (BaseTracingAspect.ajc$if$2baad72c())
 TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returnv, 
 jp == null ? Factory.makeJP(ajc$tjp_176, null, null, vText) : jp);
 return returnv;
 } catch (Throwable t) {
 if (BaseTracingAspect.ajc$if$2baad72c())
 TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, 
 jp == null ? Factory.makeJP(ajc$tjp_176, null, null, vText) : jp);
 throw t;
 }
 }

 /**
  * UCase$ has its own tracing but no override ID of its own.
  */
 public static DfDbVariant UCASE$(DfDbVariant vText) {
 JoinPoint jp = null;
 try {
 if (BaseTracingAspect.ajc$if$2baad72c())
 { TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp = 
 Factory.makeJP(ajc$tjp_177, null, null, vText)); }
 // UCase$ rejects a Null text up front, where UCASE would return NULL.
 DfDbRuntimeUtil.checkInvalidUseOfNull("UCase$", vText, ARG1);
 // UCASE traces again and consults the UCase override.
 DfDbVariant returnv = UCASE(vText);
 if (BaseTracingAspect.ajc$if$2baad72c())
 TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returnv, 
 jp == null ? Factory.makeJP(ajc$tjp_177, null, null, vText) : jp);
 return returnv;
 } catch (Throwable t) {
 if (BaseTracingAspect.ajc$if$2baad72c())
 TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, 
 jp == null ? Factory.makeJP(ajc$tjp_177, null, null, vText) : jp);
 throw t;
 }
 }

 /**
  * VAL turns a value into a number, parsing text.
  */
 public static DfDbVariant VAL(DfDbVariant v) {
 JoinPoint jp = null;
 try {
 if (BaseTracingAspect.ajc$if$2baad72c()) {
 TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp = 
 Factory.makeJP(ajc$tjp_178, null, null, v)); }
 DfDbVariant resultv;
 DfDbVariant returnv;
 if ((resultv = DfDbRuntimeUtil.callOverride(VAL_ID, v)) != null) { returnv = resultv;
 } else {
 String strVal = null;
 // The argument must not be Null.
 DfDbRuntimeUtil.checkInvalidUseOfNull("Val", v, ARG1);
 // The branch is chosen by type. Numbers are converted directly, while dates and strings are
 // parsed after the switch.
 switch (v.getType()) {
 case 5:
 // Type 5 returns unchanged.
 resultv = v;
 break;
 case 0:
 // Type 0 gives ZERO.
 resultv = DfDbVariant.ZERO;
 break;
 case 11:
 // Type 11 gives ZERO whatever its value.
 resultv = DfDbVariant.ZERO;
 break;
 case 2:
 case 3:
 case 4:
 resultv = v.toDoubleVariant();
 break;
 case 7:
 case 8:
 // Types 7 and 8 are both handled as text and parsed below.
 strVal = v.toString();
 break;
 case 1:
 // A type 1 that gets past the shared check is reported as INVALID_USE_OF_NULL_FUNC.
 throw new DfDbRuntimeException("INVALID_USE_OF_NULL_FUNC", new Object[] { "Val", ARG1 });
 case 6:
 default:
 // Type 6 and unlisted types are a TYPE_MISMATCH_FUNC naming the type.
 throw new DfDbRuntimeException("TYPE_MISMATCH_FUNC", new Object[] { "Val", ARG1, v.getTypeName() });
 }

 if (strVal != null) {
 // parseValString parses the text and supplies the variant result.
 resultv = DfDbRuntimeUtil.parseValString(strVal);
 }

 returnv = resultv;
 }
 if (BaseTracingAspect.ajc$if$2baad72c())
 TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returnv, 
 jp == null ? Factory.makeJP(ajc$tjp_178, null, null, v) : jp);
 return returnv;
 } catch (Throwable t) {
 if (BaseTracingAspect.ajc$if$2baad72c()) {
 TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, 
 jp == null ? Factory.makeJP(ajc$tjp_178, null, null, v) : jp);
 }throw t;
 }
 }

 /**
  * VarType returns the variant's numeric type code.
  */
 public static DfDbVariant VARTYPE(DfDbVariant v) {
 JoinPoint jp = null;
 try {
 if (BaseTracingAspect.ajc$if$2baad72c())
 { TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp = 
 Factory.makeJP(ajc$tjp_179, null, null, v)); }
 DfDbVariant resultv;
 DfDbVariant returnv;
 if ((resultv = DfDbRuntimeUtil.callOverride(VARTYPE_ID, v)) != null) { returnv = resultv;
 } else {
 // The code is the same getType number the other functions test, such as 8 for String or 5 for
 // Double.
 resultv = DfDbVariant.createVariant(v.getType());
 returnv = resultv;
 }
 if (BaseTracingAspect.ajc$if$2baad72c())
 TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returnv, 
 jp == null ? Factory.makeJP(ajc$tjp_179, null, null, v) : jp);
 return returnv;
 } catch (Throwable t) {
 if (BaseTracingAspect.ajc$if$2baad72c())
 TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, 
 jp == null ? Factory.makeJP(ajc$tjp_179, null, null, v) : jp);
 throw t;
 }
 }


	/**
	 * WEEKDAY returns the day of the week from a date value.
	 */
	public static DfDbVariant WEEKDAY(DfDbVariant vDate)
	{
		DfDbVariant retval;
		if((retval = DfDbRuntimeUtil.callOverride(WEEKDAY_ID, vDate)) != null)
			return retval;
		// A Null date gives NULL rather than an error.
		if(vDate.isNull())
			return DfDbVariant.NULL;
		// 7 is Calendar.DAY_OF_WEEK
		int wd = (DfDbRuntimeUtil.getCalendarFromDate(vDate)).get(7);
		// Calendar numbers the days from Sunday 1 through Saturday 7, so a Monday gives 2.
		return DfDbVariant.createVariant(wd);
	}

	/**
	 * Word$ returns one word or a range of words from a text.
	 */
	public static DfDbVariant WORD$(DfDbVariant vText, DfDbVariant vStart, DfDbVariant vLast)
	{
		DfDbVariant retval;
		if((retval = DfDbRuntimeUtil.callOverride(WORD$_ID, vText, vStart, vLast)) != null)
			return retval;
		// Text and first word must not be Null. The last word is optional.
		DfDbRuntimeUtil.checkInvalidUseOfNull("Word$", vText, ARG1, vStart, ARG2);
		if(vLast != null)
			DfDbRuntimeUtil.checkInvalidUseOfNull("Word$", vLast, ARG3);
		int first = (int)vStart.toDbInteger();
		// An omitted last word means just the first one.
		int last = vLast == null ? first : (int)vLast.toDbInteger();
		String strText = vText.toString();
		int len = strText.length();
		// A first word below 1 is an invalid call for argument 2.
		if(first < 1)
			throw new DfDbRuntimeException("INVALID_PROCEDURE_CALL_FUNC", new Object[] {
				"Word$", ARG2
			});
		// An empty text, or a last word below the first, gives "".
		if(len == 0 || last < first)
			return DfDbVariant.createVariant("");
		// The buffer is sized to the text, since the result is never longer than the text.
		StringBuffer buf = new StringBuffer(len);
		// The word iterator walks the text; hasNext, next and nextString drive the loops below.
		DfDbWordIterator iter = new DfDbWordIterator(strText);
		// idx counts words consumed. Words before the first are skipped with next(), and the first
		// wanted word is appended with nextString. For Word$(t, 2), word 1 is skipped and word 2
		// appended.
		int idx = 0;
		// Skip to the first requested word; separators are kept once a range is requested
		while(iter.hasNext() && idx < first) 
			if(++idx < first)
			{
				iter.next();
			} else
			{
				// For a range, separators are switched on before the first wanted word is taken.
				// The words that follow then come with the text between them.
				if(first < last)
					iter.setIncludeSeps(true);
				buf.append(iter.nextString());
			}
		// A single word needs nothing more. A range keeps appending until idx reaches last or the
		// words run out.
		if(first < last)
		{
			iter.setIncludeSeps(true);
			do
			{
				// Running out of words ends the range early. Word$(t, 2, 9) on a text of 3 words
				// gives words 2 and 3.
				if(idx >= last || !iter.hasNext())
					break;
				idx++;
				buf.append(iter.nextString());
			} while(true);
		}
		return DfDbVariant.createVariant(buf.toString());
	}

	/**
	 * WordCount counts the words in a text.
	 */
	public static DfDbVariant WORDCOUNT(DfDbVariant vText)
	{
		DfDbVariant retval;
		if((retval = DfDbRuntimeUtil.callOverride(WORDCOUNT_ID, vText)) != null)
			return retval;
		// The text must not be Null.
		DfDbRuntimeUtil.checkInvalidUseOfNull("WordCount", vText, ARG1);
		// The count uses the same iterator as Word$, so both agree on what a word is.
		DfDbWordIterator iter = new DfDbWordIterator(vText.toString());
		int cnt = 0;
		// Each hasNext and next pair adds one. An empty text gives 0.
		while(iter.hasNext()) 
		{
			cnt++;
			iter.next();
		}
		return DfDbVariant.createVariant(cnt);
	}

	/**
	 * YEAR returns the year from a date value.
	 */
	public static DfDbVariant YEAR(DfDbVariant vDate)
	{
		DfDbVariant retval;
		if((retval = DfDbRuntimeUtil.callOverride(YEAR_ID, vDate)) != null)
			return retval;
		// A Null date gives NULL rather than an error.
		if(vDate.isNull())
			return DfDbVariant.NULL;
		// 1 is Calendar.YEAR
		int wd = (DfDbRuntimeUtil.getCalendarFromDate(vDate)).get(1);
		// Field 1 is Calendar.YEAR. createVariantToSize picks the variant size for the value.
		return DfDbVariant.createVariantToSize(wd);
	}

	/**
	 * The shared MetaData instance, created on first use in MetaData.getInstance and reused by
	 * every later lookup.
	 */
	private static MetaData s_instance;

    /**
     * These are the remaining static parts, declared without initializers so the values set by
     * ajc$preClinit are kept.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;
    private static JoinPoint.StaticPart ajc$tjp_1;
    private static JoinPoint.StaticPart ajc$tjp_2;
    private static JoinPoint.StaticPart ajc$tjp_3;
    private static JoinPoint.StaticPart ajc$tjp_4;
    private static JoinPoint.StaticPart ajc$tjp_5;
    private static JoinPoint.StaticPart ajc$tjp_6;
    private static JoinPoint.StaticPart ajc$tjp_7;
    private static JoinPoint.StaticPart ajc$tjp_8;
    private static JoinPoint.StaticPart ajc$tjp_9;
    private static JoinPoint.StaticPart ajc$tjp_10;
    private static JoinPoint.StaticPart ajc$tjp_11;
    private static JoinPoint.StaticPart ajc$tjp_12;
    private static JoinPoint.StaticPart ajc$tjp_13;
    private static JoinPoint.StaticPart ajc$tjp_14;
    private static JoinPoint.StaticPart ajc$tjp_15;
    private static JoinPoint.StaticPart ajc$tjp_16;
    private static JoinPoint.StaticPart ajc$tjp_17;
    private static JoinPoint.StaticPart ajc$tjp_18;
    private static JoinPoint.StaticPart ajc$tjp_19;
    private static JoinPoint.StaticPart ajc$tjp_20;
    private static JoinPoint.StaticPart ajc$tjp_21;
    private static JoinPoint.StaticPart ajc$tjp_41;
    private static JoinPoint.StaticPart ajc$tjp_42;
    private static JoinPoint.StaticPart ajc$tjp_43;
    private static JoinPoint.StaticPart ajc$tjp_44;
    private static JoinPoint.StaticPart ajc$tjp_45;
    private static JoinPoint.StaticPart ajc$tjp_46;
    private static JoinPoint.StaticPart ajc$tjp_47;
    private static JoinPoint.StaticPart ajc$tjp_48;
    private static JoinPoint.StaticPart ajc$tjp_49;
    private static JoinPoint.StaticPart ajc$tjp_50;
    private static JoinPoint.StaticPart ajc$tjp_51;
    private static JoinPoint.StaticPart ajc$tjp_52;
    private static JoinPoint.StaticPart ajc$tjp_64;
    private static JoinPoint.StaticPart ajc$tjp_65;
    private static JoinPoint.StaticPart ajc$tjp_66;
    private static JoinPoint.StaticPart ajc$tjp_67;
    private static JoinPoint.StaticPart ajc$tjp_68;
    private static JoinPoint.StaticPart ajc$tjp_69;
    private static JoinPoint.StaticPart ajc$tjp_70;
    private static JoinPoint.StaticPart ajc$tjp_71;
    private static JoinPoint.StaticPart ajc$tjp_72;
    private static JoinPoint.StaticPart ajc$tjp_73;
    private static JoinPoint.StaticPart ajc$tjp_74;

    // Builds the static join point descriptors for the built-in functions.
    private static void ajc$preClinit()
    {
        // The factory ties each static part to this class and its source name. makeSJP then builds
        // one part per traced method, and each method passes that part to Factory.makeJP.
        Factory factory = new Factory("DfDbBuiltIns.java", DfDbBuiltIns.class);
        // Each entry gives the join point kind and a method signature made of modifier text, name,
        // declaring type, parameter types, parameter names, thrown types and return type, followed
        // by a number. A renamed or re-typed method needs its entry changed to match.
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getBuiltInInfo", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbBuiltIns", "java.lang.String", "strMethodName", "", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbBuiltInInfo"), 85);
        ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "ABS", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbBuiltIns", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant", "v", "", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant"), 145);
        ajc$tjp_10 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "CVDATE", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbBuiltIns", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant", "v", "", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant"), 310);
        ajc$tjp_100 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "LEFT", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbBuiltIns", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant:com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant", "vText:vNumChars", "", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant"), 1832);
        ajc$tjp_101 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "LEFT$", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbBuiltIns", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant:com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant", "vText:vNumChars", "", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant"), 1858);
        ajc$tjp_102 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "LEFTB", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbBuiltIns", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant:com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant", "vText:vNumChars", "", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant"), 1865);
        ajc$tjp_103 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "LEFTB$", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbBuiltIns", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant:com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant", "vText:vNumChars", "", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant"), 1897);
        ajc$tjp_104 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "LEN", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbBuiltIns", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant", "v", "", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant"), 1903);
        ajc$tjp_105 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "LENB", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbBuiltIns", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant", "v", "", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant"), 1918);
        ajc$tjp_106 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "LINE$", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbBuiltIns", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant:com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant:com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant", "vText:vFirst:vLast", "", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant"), 1948);
        ajc$tjp_107 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "LINECOUNT", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbBuiltIns", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant", "vText", "", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant"), 1975);
        ajc$tjp_108 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "LOC", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbBuiltIns", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant", "v", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbFuncNotSupportedException", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant"), 1990);
        ajc$tjp_109 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "LOF", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbBuiltIns", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant", "v", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbFuncNotSupportedException", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant"), 2002);
        ajc$tjp_11 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "CDBL", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbBuiltIns", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant", "v", "", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant"), 321);
        ajc$tjp_110 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "LOG", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbBuiltIns", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant", "v", "", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant"), 2013);
        ajc$tjp_111 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "LTRIM", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbBuiltIns", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant", "vText", "", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant"), 2027);
        ajc$tjp_112 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "LTRIM$", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbBuiltIns", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant", "v", "", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant"), 2058);
        ajc$tjp_113 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "MACID", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbBuiltIns", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant", "vText", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbFuncNotSupportedException", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant"), 2066);
        ajc$tjp_114 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "MCI", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbBuiltIns", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant:com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant:com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant", "vCmd:vResult:vErr", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbFuncNotSupportedException", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant"), 2078);
        ajc$tjp_115 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "MID", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbBuiltIns", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant:com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant:com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant", "vText:vStart:vLen", "", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant"), 2101);
        ajc$tjp_116 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "MID$", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbBuiltIns", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant:com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant:com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant", "vText:vStart:vLen", "", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant"), 2149);
        ajc$tjp_117 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "MIDB", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbBuiltIns", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant:com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant:com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant", "vText:vStart:vLen", "", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant"), 2158);
        ajc$tjp_118 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "MIDB$", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbBuiltIns", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant:com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant:com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant", "vText:vStart:vLen", "", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant"), 2208);
        ajc$tjp_119 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "MINUTE", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbBuiltIns", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant", "vDate", "", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant"), 2214);
        ajc$tjp_12 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "CHOOSE", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbBuiltIns", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant:com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant:com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant:com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant:com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant:com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant:com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant:com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant:com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant:com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant:com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant:com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant:com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant:com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant", "vIndex:vExpr1:vExpr2:vExpr3:vExpr4:vExpr5:vExpr6:vExpr7:vExpr8:vExpr9:vExpr10:vExpr11:vExpr12:vExpr13", "", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant"), 349);
        ajc$tjp_120 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "MIRR", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbBuiltIns", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant:com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant:com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant", "array:vFinRate:vReinvestRate", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbFuncNotSupportedException", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant"), 2232);
        ajc$tjp_121 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "MONTH", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbBuiltIns", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant", "vDate", "", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant"), 2244);
        ajc$tjp_122 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "MSGBOX", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbBuiltIns", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant", "vMsg", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbFuncNotSupportedException", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant"), 2260);
        ajc$tjp_123 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "NOW", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbBuiltIns", "", "", "", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant"), 2271);
        ajc$tjp_124 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "NPER", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbBuiltIns", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant:com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant:com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant:com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant:com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant", "vRate:vPmt:vPv:vFv:vDue", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbFuncNotSupportedException", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant"), 2285);
        ajc$tjp_125 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "NPV", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbBuiltIns", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant:com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbArray", "vRate:array", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbFuncNotSupportedException", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant"), 2298);
        ajc$tjp_126 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "OCT", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbBuiltIns", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant", "v", "", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant"), 2310);
        ajc$tjp_127 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "OCT$", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbBuiltIns", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant", "v", "", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant"), 2320);
        ajc$tjp_128 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "OPENFILENAME$", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbBuiltIns", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant:com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant", "v1:v2", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbFuncNotSupportedException", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant"), 2328);
        ajc$tjp_129 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "PMT", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbBuiltIns", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant:com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant:com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant:com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant:com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant", "vRate:vNPer:vPv:vFv:vDue", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbFuncNotSupportedException", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant"), 2342);
        ajc$tjp_13 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "CHR", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbBuiltIns", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant", "v", "", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant"), 411);
        ajc$tjp_130 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "PPMT", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbBuiltIns", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant:com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant:com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant:com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant:com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant:com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant", "vRate:vPer:vNPer:vPv:vFv:vDue", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbFuncNotSupportedException", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant"), 2357);
        ajc$tjp_131 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "PRINTERGETORIENTATION", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbBuiltIns", "", "", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbFuncNotSupportedException", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant"), 2370);
        ajc$tjp_132 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "PRINTFILE", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbBuiltIns", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant", "vFileName", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbFuncNotSupportedException", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant"), 2382);
        ajc$tjp_133 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "PV", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbBuiltIns", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant:com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant:com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant:com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant:com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant", "vRate:vNPer:vPmt:vFv:vDue", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbFuncNotSupportedException", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant"), 2396);
        ajc$tjp_134 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "RANDOM", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbBuiltIns", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant:com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant", "vMin:vMax", "", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant"), 2408);
        ajc$tjp_135 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "RATE", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbBuiltIns", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant:com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant:com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant:com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant:com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant:com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant", "vNPer:vPmt:vPv:vFv:vDue:vGuess", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbFuncNotSupportedException", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant"), 2436);
        ajc$tjp_136 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "READINI$", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbBuiltIns", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant:com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant:com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant", "vSection:vItem:vFileName", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbFuncNotSupportedException", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant"), 2450);
        ajc$tjp_137 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "RIGHT", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbBuiltIns", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant:com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant", "vText:vNumChars", "", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant"), 2462);
        ajc$tjp_138 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "RIGHT$", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbBuiltIns", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant:com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant", "vText:vNumChars", "", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant"), 2490);
        ajc$tjp_139 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "RIGHTB", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbBuiltIns", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant:com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant", "vText:vNumChars", "", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant"), 2497);
        ajc$tjp_14 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "CHR$", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbBuiltIns", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant", "v", "", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant"), 423);
        ajc$tjp_140 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "RIGHTB$", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbBuiltIns", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant:com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant", "vText:vNumChars", "", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant"), 2524);
        ajc$tjp_141 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "RND", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbBuiltIns", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant", "v", "", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant"), 2544);
        ajc$tjp_142 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "RTRIM", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbBuiltIns", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant", "vText", "", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant"), 2609);
        ajc$tjp_143 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "RTRIM$", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbBuiltIns", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant", "vText", "", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant"), 2640);
        ajc$tjp_144 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "SAVEFILENAME$", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbBuiltIns", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant:com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant", "v1:v2", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbFuncNotSupportedException", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant"), 2648);
        ajc$tjp_145 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "SECOND", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbBuiltIns", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant", "vDate", "", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant"), 2659);
        ajc$tjp_146 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "SEEK", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbBuiltIns", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant", "vFileNum", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbFuncNotSupportedException", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant"), 2675);
        ajc$tjp_147 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "SETAPPINFO", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbBuiltIns", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant:com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant:com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant:com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant", "vSection:vEntry:vString:vFileName", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbFuncNotSupportedException", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant"), 2689);
        ajc$tjp_148 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "SGN", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbBuiltIns", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant", "v", "", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant"), 2701);
        ajc$tjp_149 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "SHELL", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbBuiltIns", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant:com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant", "vCmd:vWindowStyle", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbFuncNotSupportedException", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant"), 2722);
        ajc$tjp_15 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "CINT", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbBuiltIns", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant", "v", "", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant"), 429);
        ajc$tjp_150 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "SHELLSYNC", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbBuiltIns", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant", "vCmd", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbFuncNotSupportedException", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant"), 2734);
        ajc$tjp_151 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "SIN", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbBuiltIns", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant", "v", "", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant"), 2745);
        ajc$tjp_152 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "SLN", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbBuiltIns", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant:com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant:com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant", "vCost:vSalvage:vLife", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbFuncNotSupportedException", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant"), 2759);
        ajc$tjp_153 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "SPACE", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbBuiltIns", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant", "v", "", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant"), 2771);
        ajc$tjp_154 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "SPACE$", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbBuiltIns", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant", "v", "", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant"), 2796);
        ajc$tjp_155 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "SPC", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbBuiltIns", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant", "vNumSpaces", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbFuncNotSupportedException", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant"), 2803);
        ajc$tjp_156 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "SQR", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbBuiltIns", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant", "v", "", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant"), 2814);
        ajc$tjp_157 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "STR", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbBuiltIns", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant", "v", "", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant"), 2833);
        ajc$tjp_158 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "STR$", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbBuiltIns", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant", "v", "", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant"), 2898);
        ajc$tjp_159 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "STRCOMP", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbBuiltIns", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant:com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant:com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant", "vStr1:vStr2:vType", "", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant"), 2917);
        ajc$tjp_16 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "CLIPBOARD$", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbBuiltIns", "", "", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbFuncNotSupportedException", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant"), 447);
        ajc$tjp_160 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "STRING", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbBuiltIns", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant:com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant", "vNum:vCharCodeOrStr", "", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant"), 2968);
        ajc$tjp_161 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "STRING$", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbBuiltIns", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant:com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant", "vNum:vCharCodeOrStr", "", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant"), 3034);
        ajc$tjp_162 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "SWITCH", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbBuiltIns", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant:com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant:com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant:com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant:com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant:com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant:com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant:com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant:com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant:com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant:com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant:com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant:com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant:com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant", "vCond1:vExpr1:vCond2:vExpr2:vCond3:vExpr3:vCond4:vExpr4:vCond5:vExpr5:vCond6:vExpr6:vCond7:vExpr7", "", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant"), 3048);
        ajc$tjp_163 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "SYD", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbBuiltIns", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant:com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant:com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant:com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant", "vCost:vSalvage:vLife:vPeriod", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbFuncNotSupportedException", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant"), 3091);
        ajc$tjp_164 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "TAB", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbBuiltIns", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant", "vColumn", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbFuncNotSupportedException", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant"), 3104);
        ajc$tjp_165 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "TAN", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbBuiltIns", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant", "v", "", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant"), 3115);
        ajc$tjp_166 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "TIME", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbBuiltIns", "", "", "", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant"), 3127);
        ajc$tjp_167 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "TIME$", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbBuiltIns", "", "", "", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant"), 3138);
        ajc$tjp_168 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "TIMER", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbBuiltIns", "", "", "", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant"), 3145);
        ajc$tjp_169 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "TIMESERIAL", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbBuiltIns", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant:com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant:com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant", "vHour:vMinute:vSecond", "", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant"), 3164);
        ajc$tjp_17 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "CLNG", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbBuiltIns", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant", "v", "", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant"), 458);
        ajc$tjp_170 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "TIMEVALUE", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbBuiltIns", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant", "v", "", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant"), 3188);
        ajc$tjp_171 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "TRIM", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbBuiltIns", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant", "vText", "", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant"), 3220);
        ajc$tjp_172 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "TRIM$", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbBuiltIns", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant", "vText", "", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant"), 3235);
        ajc$tjp_173 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "TYPENAME", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbBuiltIns", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant", "v", "", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant"), 3246);
        ajc$tjp_174 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "TYPEOF", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbBuiltIns", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant", "v", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbFuncNotSupportedException", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant"), 3259);
        ajc$tjp_175 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "UBOUND", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbBuiltIns", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbArray:com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant", "array:vDim", "", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant"), 3276);
        ajc$tjp_176 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "UCASE", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbBuiltIns", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant", "vText", "", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant"), 3300);
        ajc$tjp_177 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "UCASE$", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbBuiltIns", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant", "vText", "", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant"), 3313);
        ajc$tjp_178 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "VAL", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbBuiltIns", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant", "v", "", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant"), 3320);
        ajc$tjp_179 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "VARTYPE", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbBuiltIns", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant", "v", "", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant"), 3370);
        ajc$tjp_18 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "COMMAND", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbBuiltIns", "", "", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbFuncNotSupportedException", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant"), 476);
        ajc$tjp_180 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "WEEKDAY", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbBuiltIns", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant", "vDate", "", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant"), 3381);
        ajc$tjp_181 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "WORD$", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbBuiltIns", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant:com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant:com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant", "vText:vStart:vLast", "", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant"), 3405);
        ajc$tjp_182 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "WORDCOUNT", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbBuiltIns", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant", "vText", "", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant"), 3470);
        ajc$tjp_183 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "YEAR", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbBuiltIns", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant", "vDate", "", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant"), 3490);
        ajc$tjp_184 = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$000", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbBuiltIns", "", "", "", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbBuiltIns$MetaData"), 14);
        ajc$tjp_185 = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$002", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbBuiltIns", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbBuiltIns$MetaData", "x0", "", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbBuiltIns$MetaData"), 14);
        ajc$tjp_186 = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbBuiltIns", "", "", ""), 14);
        ajc$tjp_19 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "COMMAND$", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbBuiltIns", "", "", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbFuncNotSupportedException", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant"), 487);
        ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "ARRAYDIMS", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbBuiltIns", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbArray", "array", "", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant"), 181);
        ajc$tjp_20 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "COS", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbBuiltIns", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant", "v", "", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant"), 493);
        ajc$tjp_21 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "CREATEOBJECT", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbBuiltIns", "", "", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbFuncNotSupportedException", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant"), 506);
        ajc$tjp_22 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "CSNG", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbBuiltIns", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant", "v", "", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant"), 517);
        ajc$tjp_23 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "CSTR", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbBuiltIns", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant", "v", "", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant"), 534);
        ajc$tjp_24 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "CURDIR", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbBuiltIns", "", "", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbFuncNotSupportedException", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant"), 562);
        ajc$tjp_25 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "CURDIR$", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbBuiltIns", "", "", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbFuncNotSupportedException", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant"), 573);
        ajc$tjp_26 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "CVAR", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbBuiltIns", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant", "v", "", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant"), 579);
        ajc$tjp_27 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "CVERR", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbBuiltIns", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant", "v", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbFuncNotSupportedException", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant"), 591);
        ajc$tjp_28 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "DATE", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbBuiltIns", "", "", "", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant"), 602);
        ajc$tjp_29 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "DATE$", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbBuiltIns", "", "", "", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant"), 614);
        ajc$tjp_3 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "ASC", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbBuiltIns", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant", "v", "", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant"), 192);
        ajc$tjp_30 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "DATEADD", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbBuiltIns", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant:com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant:com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant", "vIntervalStr:vInc:vDate", "", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant"), 626);
        ajc$tjp_31 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "DATEDIFF", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbBuiltIns", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant:com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant:com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant", "vIntervalStr:vDate1:vDate2", "", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant"), 661);
        ajc$tjp_32 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "DATEPART", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbBuiltIns", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant:com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant", "vIntervalStr:vDate", "", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant"), 688);
        ajc$tjp_33 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "DATESERIAL", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbBuiltIns", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant:com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant:com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant", "vYear:vMonth:vDay", "", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant"), 719);
        ajc$tjp_34 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "DATEVALUE", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbBuiltIns", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant", "v", "", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant"), 754);
        ajc$tjp_35 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "DAY", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbBuiltIns", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant", "vDate", "", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant"), 786);
        ajc$tjp_36 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "DDB", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbBuiltIns", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant:com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant:com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant:com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant", "vCost:vSalvage:vLife:vPeriod", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbFuncNotSupportedException", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant"), 803);
        ajc$tjp_37 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "DDEINITIATE", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbBuiltIns", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant:com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant", "vApp:vTopic", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbFuncNotSupportedException", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant"), 816);
        ajc$tjp_38 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "DDEREQUEST", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbBuiltIns", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant:com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant", "vChannel:vDataItem", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbFuncNotSupportedException", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant"), 828);
        ajc$tjp_39 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "DDEREQUEST$", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbBuiltIns", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant:com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant", "vChannel:vDataItem", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbFuncNotSupportedException", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant"), 841);
        ajc$tjp_4 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "ASCB", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbBuiltIns", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant", "v", "", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant"), 203);
        ajc$tjp_40 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "DIR", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbBuiltIns", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant:com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant", "vFileSpec:vAttrs", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbFuncNotSupportedException", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant"), 854);
        ajc$tjp_41 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "DIR$", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbBuiltIns", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant:com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant", "vFileSpec:vAttrs", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbFuncNotSupportedException", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant"), 865);
        ajc$tjp_42 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "DISKFREE", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbBuiltIns", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant", "vDrive", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbFuncNotSupportedException", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant"), 872);
        ajc$tjp_43 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "DMAPIEXEC", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbBuiltIns", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant", "vMethod", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbFuncNotSupportedException", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant"), 884);
        ajc$tjp_44 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "DMAPIGET", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbBuiltIns", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant", "vMethod", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbFuncNotSupportedException", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant"), 896);
        ajc$tjp_45 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "DMAPISET", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbBuiltIns", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant:com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant", "vMethod:vValue", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbFuncNotSupportedException", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant"), 908);
        ajc$tjp_46 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "DMEXIT", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbBuiltIns", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant", "vStatus", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbFuncNotSupportedException", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant"), 920);
        ajc$tjp_47 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "ENVIRON", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbBuiltIns", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant", "vVar", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbFuncNotSupportedException", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant"), 932);
        ajc$tjp_48 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "ENVIRON$", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbBuiltIns", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant", "vVar", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbFuncNotSupportedException", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant"), 943);
        ajc$tjp_49 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "EOF", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbBuiltIns", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant", "vFileNum", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbFuncNotSupportedException", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant"), 950);
        ajc$tjp_5 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "ASCW", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbBuiltIns", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant", "v", "", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant"), 224);
        ajc$tjp_50 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "ERL", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbBuiltIns", "", "", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbFuncNotSupportedException", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant"), 962);
        ajc$tjp_51 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "ERR", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbBuiltIns", "", "", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbFuncNotSupportedException", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant"), 974);
        ajc$tjp_52 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "ERROR", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbBuiltIns", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant", "vErrNum", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbFuncNotSupportedException", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant"), 986);
        ajc$tjp_53 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "ERROR$", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbBuiltIns", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant", "vErrNum", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbFuncNotSupportedException", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant"), 997);
        ajc$tjp_54 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "EXP", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbBuiltIns", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant", "v", "", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant"), 1003);
        ajc$tjp_55 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "EXTERNAL", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbBuiltIns", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant", "v", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbFuncNotSupportedException", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant"), 1016);
        ajc$tjp_56 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "FILEATTR", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbBuiltIns", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant:com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant", "vFileNum:vAttr", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbFuncNotSupportedException", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant"), 1028);
        ajc$tjp_57 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "FILEDATETIME", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbBuiltIns", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant", "vFileName", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbFuncNotSupportedException", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant"), 1040);
        ajc$tjp_58 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "FILEEXISTS", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbBuiltIns", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant", "vFileName", "", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant"), 1051);
        ajc$tjp_59 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "FILELEN", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbBuiltIns", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant", "vFileName", "", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant"), 1063);
        ajc$tjp_6 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "ATN", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbBuiltIns", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant", "v", "", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant"), 245);
        ajc$tjp_60 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "FILEPARSE$", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbBuiltIns", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant:com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant", "vFileName:vOp", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbFuncNotSupportedException", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant"), 1076);
        ajc$tjp_61 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "FILETYPE", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbBuiltIns", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant", "vFileName", "", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant"), 1087);
        ajc$tjp_62 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "FIX", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbBuiltIns", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant", "v", "", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant"), 1098);
        ajc$tjp_63 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "FORMAT", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbBuiltIns", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant:com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant", "v:vFormat", "", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant"), 1151);
        ajc$tjp_64 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "FORMAT$", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbBuiltIns", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant:com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant", "v:vFormat", "", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant"), 1196);
        ajc$tjp_65 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "FREEFILE", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbBuiltIns", "", "", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbFuncNotSupportedException", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant"), 1203);
        ajc$tjp_66 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "FV", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbBuiltIns", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant:com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant:com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant:com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant:com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant", "vRate:vNPer:vPmt:vPv:vDue", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbFuncNotSupportedException", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant"), 1217);
        ajc$tjp_67 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "GETAPPINFO", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbBuiltIns", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant:com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant:com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant", "vSection:vEntry:vFileName", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbFuncNotSupportedException", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant"), 1231);
        ajc$tjp_68 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "GETATTR", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbBuiltIns", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant", "vFileName", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbFuncNotSupportedException", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant"), 1244);
        ajc$tjp_69 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "GETOBJECT", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbBuiltIns", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant", "v", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbFuncNotSupportedException", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant"), 1256);
        ajc$tjp_7 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "CBOOL", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbBuiltIns", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant", "v", "", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant"), 257);
        ajc$tjp_70 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "GETOPTION", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbBuiltIns", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant", "v", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbFuncNotSupportedException", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant"), 1268);
        ajc$tjp_71 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "GETSESSION", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbBuiltIns", "", "", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbFuncNotSupportedException", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant"), 1280);
        ajc$tjp_72 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "GETSETTING", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbBuiltIns", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant:com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant:com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant:com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant", "vApp:vSection:vKey:vDefault", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbFuncNotSupportedException", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant"), 1293);
        ajc$tjp_73 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "HEX", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbBuiltIns", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant", "v", "", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant"), 1305);
        ajc$tjp_74 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "HEX$", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbBuiltIns", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant", "v", "", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant"), 1319);
        ajc$tjp_75 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "HOUR", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbBuiltIns", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant", "vDate", "", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant"), 1325);
        ajc$tjp_76 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "IIF", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbBuiltIns", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant:com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant:com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant", "vCond:vTrueExpr:vFalseExpr", "", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant"), 1342);
        ajc$tjp_77 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "INPUT", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbBuiltIns", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant:com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant", "v1:v2", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbFuncNotSupportedException", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant"), 1361);
        ajc$tjp_78 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "INPUT$", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbBuiltIns", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant:com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant", "v1:v2", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbFuncNotSupportedException", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant"), 1372);
        ajc$tjp_79 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "INPUTB", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbBuiltIns", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant:com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant", "v1:v2", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbFuncNotSupportedException", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant"), 1379);
        ajc$tjp_8 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "CCUR", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbBuiltIns", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant", "v", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbFuncNotSupportedException", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant"), 275);
        ajc$tjp_80 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "INPUTB$", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbBuiltIns", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant:com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant", "v1:v2", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbFuncNotSupportedException", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant"), 1390);
        ajc$tjp_81 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "INPUTBOX", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbBuiltIns", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant:com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant:com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant:com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant:com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant", "vPrompt:vTitle:vDefault:vX:vY", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbFuncNotSupportedException", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant"), 1399);
        ajc$tjp_82 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "INPUTBOX$", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbBuiltIns", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant:com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant:com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant:com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant:com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant", "vPrompt:vTitle:vDefault:vX:vY", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbFuncNotSupportedException", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant"), 1413);
        ajc$tjp_83 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "INSTR", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbBuiltIns", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant:com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant:com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant:com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant", "v1:v2:v3:v4", "", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant"), 1433);
        ajc$tjp_84 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "INSTRB", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbBuiltIns", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant:com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant:com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant:com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant", "v1:v2:v3:v4", "", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant"), 1505);
        ajc$tjp_85 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "INT", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbBuiltIns", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant", "v", "", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant"), 1557);
        ajc$tjp_86 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "IPMT", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbBuiltIns", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant:com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant:com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant:com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant:com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant:com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant", "vRate:vPer:vNper:vPv:vFv:vDue", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbFuncNotSupportedException", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant"), 1603);
        ajc$tjp_87 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "IRR", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbBuiltIns", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbArray:com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant", "array:vGuess", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbFuncNotSupportedException", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant"), 1616);
        ajc$tjp_88 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "ISDATE", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbBuiltIns", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant", "v", "", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant"), 1628);
        ajc$tjp_89 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "ISEMPTY", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbBuiltIns", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant", "v", "", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant"), 1659);
        ajc$tjp_9 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "CDATE", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbBuiltIns", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant", "v", "", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant"), 286);
        ajc$tjp_90 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "ISERROR", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbBuiltIns", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant", "v", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbFuncNotSupportedException", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant"), 1671);
        ajc$tjp_91 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "ISMISSING", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbBuiltIns", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant", "v", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbFuncNotSupportedException", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant"), 1683);
        ajc$tjp_92 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "ISNULL", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbBuiltIns", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant", "v", "", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant"), 1694);
        ajc$tjp_93 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "ISNUMERIC", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbBuiltIns", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant", "v", "", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant"), 1705);
        ajc$tjp_94 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "ISOBJECT", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbBuiltIns", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant", "v", "", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant"), 1716);
        ajc$tjp_95 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "ITEM$", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbBuiltIns", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant:com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant:com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant:com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant", "vText:vFirst:vLast:vDelim", "", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant"), 1734);
        ajc$tjp_96 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "ITEMCOUNT", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbBuiltIns", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant:com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant", "vText:vDelim", "", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant"), 1763);
        ajc$tjp_97 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "LBOUND", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbBuiltIns", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbArray:com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant", "array:vDim", "", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant"), 1788);
        ajc$tjp_98 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "LCASE", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbBuiltIns", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant", "vText", "", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant"), 1812);
        ajc$tjp_99 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "LCASE$", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbBuiltIns", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant", "v", "", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant"), 1825);
        }

    /**
     * The metadata of the built-in function with the given name, or null if there is none. The
     * override registry is not queried.
     */
    static DfDbBuiltInInfo getBuiltInInfo(String strMethodName)
    {
        // Passing false means a lookup does not trigger the override registry. The name's case
        // does not matter, because getMethodInfo upper-cases it.
        return MetaData.getInstance(false).getMethodInfo(strMethodName);
    }

    /**
     * MetaData maps built-in names to DfDbBuiltInInfo objects, built once by reflection over this
     * class.
     */
    public static class MetaData
    {
        /**
        * Returns a singleton {@link MetaData}.
        */
        public static MetaData getInstance()
        {
            // The no-argument form refreshes against the override registry, unlike getBuiltInInfo.
            return getInstance(true);
        }

        /**
        * Returns a singleton {@link MetaData}.
        *
        * When <code>refresh=true</code> (default), the override registry
        * in {@link DfDbOverrides} is queried every time.
        * When <code>refresh=false</code>, the override registry is not queried.
        */
        public static MetaData getInstance(boolean refresh)
        {
            // The outer test skips locking once the instance exists. The inner test under the
            // class lock stops two threads that both saw null from building two maps.
            if (s_instance == null)
            {
                synchronized(DfDbBuiltIns.class)
                {
                    if (s_instance == null)
                        s_instance = new MetaData();
                }
            }

            // The instance is returned either way; refresh only decides whether the registry is
            // touched first.
            if (refresh)
            {
                // refresh against overrides
                DfDbOverrides.getOverride(0);   // just trigger the registry updater
            }

            return s_instance;
        }

        private MetaData()
        {
            // The map is filled once here and only read afterwards.
            m_mapMethodInfo = new HashMap();

            // getMethods returns public methods, inherited ones included, and the modifier test
            // below keeps the static ones.
            Method[] lsm = DfDbBuiltIns.class.getMethods();
            for (int i = 0, len = lsm.length; i < len; i++)
            {
                int iFlag = lsm[i].getModifiers();
                // Instance methods and non-public helpers such as getBuiltInInfo and ajc$preClinit
                // are left out, so only the public static built-ins can be looked up.
                if (Modifier.isStatic(iFlag) && Modifier.isPublic(iFlag) )
                {
                    // only public static methods are registered
                    String strName = lsm[i].getName();
                    // Keys are exact method names. For a name with several overloads the last one
                    // getMethods returns wins, and the order of getMethods is unspecified.
                    m_mapMethodInfo.put( strName, new DfDbBuiltInInfo(lsm[i]) );
                }
            }
        }

        public DfDbBuiltInInfo getMethodInfo(String strMethodName)
        {
            // Upper-casing the key lets "Left$" find LEFT$. A name that is not a key gives null,
            // and a null name throws NullPointerException.
            return (DfDbBuiltInInfo)m_mapMethodInfo.get( strMethodName.toUpperCase() );
        }

        /**
         * The map from upper-case method name to DfDbBuiltInInfo.
         */
        private HashMap m_mapMethodInfo;
    }

    /**
     * These further static parts are filled by ajc$preClinit like the rest; each traced method
     * reads only its own.
     */
    private static org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_84, ajc$tjp_85, ajc$tjp_86, ajc$tjp_87, ajc$tjp_88, ajc$tjp_89, ajc$tjp_90, ajc$tjp_91, ajc$tjp_92, ajc$tjp_93, ajc$tjp_94, ajc$tjp_95, ajc$tjp_96, ajc$tjp_97, ajc$tjp_98, ajc$tjp_99, ajc$tjp_100, ajc$tjp_101, ajc$tjp_102, ajc$tjp_103, ajc$tjp_104, ajc$tjp_105, ajc$tjp_106, ajc$tjp_107, ajc$tjp_108, ajc$tjp_109, ajc$tjp_110, ajc$tjp_111, ajc$tjp_112, ajc$tjp_113, ajc$tjp_114, ajc$tjp_115, ajc$tjp_116, ajc$tjp_117, ajc$tjp_118, ajc$tjp_119, ajc$tjp_120, ajc$tjp_121, ajc$tjp_122, ajc$tjp_123, ajc$tjp_124, ajc$tjp_125, ajc$tjp_126, ajc$tjp_127, ajc$tjp_128, ajc$tjp_129, ajc$tjp_130, ajc$tjp_131, ajc$tjp_132, ajc$tjp_133, ajc$tjp_134, ajc$tjp_135, ajc$tjp_136, ajc$tjp_137, ajc$tjp_138, ajc$tjp_139, ajc$tjp_140, ajc$tjp_141, ajc$tjp_142, ajc$tjp_143, ajc$tjp_144, ajc$tjp_145, ajc$tjp_146, ajc$tjp_147, ajc$tjp_148, ajc$tjp_149, ajc$tjp_150, ajc$tjp_151, ajc$tjp_152, ajc$tjp_153, ajc$tjp_154, ajc$tjp_155, ajc$tjp_156, ajc$tjp_157, ajc$tjp_158, ajc$tjp_159, ajc$tjp_160, ajc$tjp_161, ajc$tjp_162, ajc$tjp_163, ajc$tjp_164, ajc$tjp_165, ajc$tjp_166, ajc$tjp_167, ajc$tjp_168, ajc$tjp_169, ajc$tjp_180, ajc$tjp_181, ajc$tjp_182, ajc$tjp_183, ajc$tjp_184, ajc$tjp_185, ajc$tjp_186;
}
