/*
 * Evaluates a stored expression against attribute values by passing them, one call at a time, to a
 * native evaluator reached through DfExprEvaluatorJNI. The constructor sets up the native
 * evaluator, and initEvaluation obtains a handle that is kept in m_handle. evaluate reads the
 * expression object, describes each attribute it names and sends that attribute's values, then
 * sends the expression text and routine details and asks the native side for the result. After a
 * run, getErrorMsg reads the native error code and arguments for the same handle and fills them
 * into a message template. Every native method call made through m_exprEvaluatorJNI holds the
 * class lock, and every method is wrapped in optional entry and exit tracing.
 */
package com.seldevia.fc.client;

import com.seldevia.fc.client.impl.session.ISession;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfList;
import com.seldevia.fc.common.IDfTime;
import com.seldevia.fc.ni.expr.DfExprEvaluatorJNI;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

/**
 * One instance carries one native handle at a time, and the evaluation steps and the error readers
 * all pass that same handle, so getErrorMsg reports on whatever evaluate last ran on this
 * instance.
 */
public class DfExprEvaluator {

    /**
     * Data type codes numbered 0 through 6; the class passes expression_type and attribute data
     * types to the native side as raw ints without checking them against this set.
     */
    static final int DM_EXPR_BOOLEAN = 0;
    static final int DM_EXPR_INTEGER = 1;
    static final int DM_EXPR_STRING = 2;
    static final int DM_EXPR_ID = 3;
    static final int DM_EXPR_TIME = 4;
    static final int DM_EXPR_DOUBLE = 5;
    static final int DM_EXPR_UNDEFINED = 6;

    /**
     * Repeat index sentinels are negative, so they cannot collide with a real zero-based position;
     * repeat_attr_index from the expression object is forwarded unchanged, so it may hold either
     * kind of value.
     */
    static final int DM_EXPR_REPEAT_INDEX_NONE = -1;
    static final int DM_EXPR_REPEAT_INDEX_ANY = -2;
    static final int DM_EXPR_REPEAT_INDEX_ALL = -3;
    static final int DM_EXPR_REPEAT_INDEX_FIRST = -4;
    static final int DM_EXPR_REPEAT_INDEX_LAST = -5;

    /**
     * Expression form codes; setExprInfo always sends 1, which is the value of
     * DM_EXPR_FORM_FUNC_EXPR.
     */
    static final int DM_EXPR_FORM_NONE = 0;
    static final int DM_EXPR_FORM_FUNC_EXPR = 1;
    static final int DM_EXPR_FORM_COND_EXPR = 2;
    static final int DM_EXPR_FORM_COND_ID_EXPR = 3;
    static final int DM_EXPR_FORM_LITERAL_EXPR = 4;
    static final int DM_EXPR_FORM_BUILTIN_EXPR = 5;

    /**
     * Expression kind codes; setExprInfo forwards expression_kind as a raw int without mapping it
     * to these names.
     */
    static final int DM_EXPR_NONE = 0;
    static final int DM_EXPR_NORMAL = 1;
    static final int DM_EXPR_USER_FUNCTION = 2;

    /**
     * Language codes; expression_lang is likewise forwarded as a raw int by setExprInfo.
     */
    static final int DM_EXPR_LANG_NONE = 0;
    static final int DM_EXPR_LANG_DOCBASIC = 1;
    static final int DM_EXPR_LANG_JAVA = 2;

    static final int DF_FALSE = 0;
    static final int DF_TRUE = 1;

    /**
     * All error codes are negative, matching the constructor's rule that a negative native
     * initialization result is a failure; evaluate returns -3, the value of DF_RUNTIME_ERROR, when
     * a date value cannot be parsed.
     */
    static final int DF_CODEGEN_ERROR = -1;
    static final int DF_COMPILE_ERROR = -2;
    static final int DF_RUNTIME_ERROR = -3;
    static final int DF_ERROR = -4;

    // Error argument modes: which string (S) and int (I) arguments an error message takes
    static final int DF_NONE = 0;
    /**
     * These values match the case labels in getErrorMsg; DF_NONE and any value not listed there
     * leave the message template unchanged.
     */
    static final int DF_S = 1;
    static final int DF_I = 2;
    static final int DF_SSI = 3;
    static final int DF_SSSI = 4;
    static final int DF_II = 5;
    static final int DF_III = 6;
    static final int DF_IIS = 7;
    static final int DF_IISS = 8;

    /**
     * Native evaluation handle: -1 until initEvaluation stores the value returned by
     * InitEvaluation, and then passed to every per-evaluation native call, so before that call
     * those calls receive -1.
     */
    private int m_handle;
    /**
     * Bridge to the native evaluator, created once in the constructor and used for every native
     * call this instance makes.
     */
    private DfExprEvaluatorJNI m_exprEvaluatorJNI;

    /**
     * Creates the bridge and initializes the native evaluator, but obtains no evaluation handle;
     * that is left to initEvaluation.
     */
    public DfExprEvaluator()
        throws DfException
    {
        m_handle = -1;

        // Tracing runs only when both the global switch and the tracer's own check allow it; the
        // same guard appears in every method, so the Parameter arrays are built only when tracing
        // is on.
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            DfTracer.traceMethodEntrance("<init>", 65, new Parameter[0], DfExprEvaluator.class, this, null);
        // Holds whatever was thrown so the finally block can pass it to the exit trace; it stays
        // null on a normal return.
        Throwable throwable = null;
        try {
            // A failure while creating the bridge is outside the inner try, so it propagates as it
            // is rather than being wrapped as error 3601.
            m_exprEvaluatorJNI = new DfExprEvaluatorJNI();
            try {
                // A negative native result is turned into an exception whose message is the code
                // in decimal, for example -2 becomes "-2", and the catch below carries that text
                // as the DfException message argument.
                int ret = initExprEvaluator();
                if (ret < 0)
                    throw (new Exception(Integer.toString(ret)));
            } catch (Exception e) {
                // Any exception from initExprEvaluator, not only the negative-code case, is traced
                // here and then wrapped as DfException 3601 with its message.
                if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                    DfTracer.exceptionInfo(65, getClass(), this, e, "DfExprEvaluator");
                throw new DfException(3601, e.getMessage(), "", "");
            }
        } catch (Throwable caught) {
            // The body can throw no checked exception other than DfException, so after the
            // DfException and Error tests whatever remains is unchecked and the RuntimeException
            // cast holds; the same rethrow shape is repeated in every method.
            throwable = caught;
            if (throwable instanceof DfException)
                throw (DfException)throwable;
            if (throwable instanceof Error)
                throw (Error)throwable;
            else
                throw (RuntimeException)throwable;
        } finally {
            // Exit tracing runs on both normal and exceptional exit, with throwable null on
            // success.
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit(getClass().getName(), 65, getClass(), this, throwable);
        }
    }

    /**
     * Reads every value from obj: both lists are passed as null, so each attribute the expression
     * names comes from the object, and a null obj is rejected with error 513 by the six-argument
     * form.
     */
    public int evaluate(IDfSession session, IDfId exprId, IDfPersistentObject obj, String timePattern)
        throws DfException
    {
        // result starts at 0, so the exit trace reports 0 when the delegate throws.
        int result = 0;
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
            Parameter params[] = new Parameter[4];
            params[0] = new Parameter(session, "session", "IDfSession");
            params[1] = new Parameter(exprId, "exprId", "IDfId");
            params[2] = new Parameter(obj, "obj", "IDfPersistentObject");
            params[3] = new Parameter(timePattern, "timePattern", "String");
            DfTracer.traceMethodEntrance("evaluate", 1, params, getClass(), this, "int");
        }
        Throwable throwable = null;
        try {
            result = evaluate(session, exprId, obj, null, null, timePattern);
            return result;
        } catch (Throwable caught) {
            throwable = caught;
            if (throwable instanceof DfException)
                throw (DfException)throwable;
            if (throwable instanceof Error)
                throw (Error)throwable;
            else
                throw (RuntimeException)throwable;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("evaluate", 1, getClass(), this, throwable, result);
        }
    }

    /**
     * Reads every value from the lists: obj is null, so each attribute the expression names must
     * appear in attrNameList with its values in the inner list at the same index of valueListList,
     * or the call fails with error 513.
     */
    public int evaluate(IDfSession session, IDfId exprId, IDfList attrNameList, IDfList valueListList, String timePattern)
        throws DfException
    {
        int result = 0;
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
            Parameter params[] = new Parameter[5];
            params[0] = new Parameter(session, "session", "IDfSession");
            params[1] = new Parameter(exprId, "exprId", "IDfId");
            params[2] = new Parameter(attrNameList, "attrNameList", "IDfList");
            params[3] = new Parameter(valueListList, "valueListList", "IDfList");
            params[4] = new Parameter(timePattern, "timePattern", "String");
            DfTracer.traceMethodEntrance("evaluate", 1, params, getClass(), this, "int");
        }
        Throwable throwable = null;
        try {
            result = evaluate(session, exprId, null, attrNameList, valueListList, timePattern);
            return result;
        } catch (Throwable caught) {
            throwable = caught;
            if (throwable instanceof DfException)
                throw (DfException)throwable;
            if (throwable instanceof Error)
                throw (Error)throwable;
            else
                throw (RuntimeException)throwable;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("evaluate", 1, getClass(), this, throwable, result);
        }
    }

    /**
     * Values from the lists take precedence: an attribute found in attrNameList gets its values
     * from valueListList, and only names missing from that list fall back to obj. Returns the
     * native evaluation result, or -3 as soon as a date value fails to parse, in which case
     * evalExpr is never reached.
     */
    public int evaluate(IDfSession session, IDfId exprId, IDfPersistentObject obj, IDfList attrNameList, IDfList valueListList, String timePattern)
        throws DfException
    {
        // result stays 0 until either the date check or evalExpr sets it, and that value goes to
        // the exit trace even when an exception is thrown.
        int result = 0;
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
            Parameter params[] = new Parameter[6];
            params[0] = new Parameter(session, "session", "IDfSession");
            params[1] = new Parameter(exprId, "exprId", "IDfId");
            params[2] = new Parameter(obj, "obj", "IDfPersistentObject");
            params[3] = new Parameter(attrNameList, "attrNameList", "IDfList");
            params[4] = new Parameter(valueListList, "valueListList", "IDfList");
            params[5] = new Parameter(timePattern, "timePattern", "String");
            DfTracer.traceMethodEntrance("evaluate", 1, params, getClass(), this, "int");
        }
        Throwable throwable = null;
        try {
            // Up-front check: without obj both lists are needed; the per-attribute check further
            // down catches names that still cannot be resolved.
            if ((obj == null) && ((attrNameList == null) || (valueListList == null)))
                throw new DfException(513, "invalid attribute value info for evaluation", "", "");

            // The expression definition is fetched through the session's caching lookup with the
            // dm_type_cache_config configuration.
            IDfPersistentObject exprObj = session.getObjectWithCaching(exprId, null, null, "dm_type_cache_config", true, true);
            String typeName = null;
            // The number of attribute_name values decides how many attributes are described to the
            // native side, and type_name at index 0 names the type whose definitions supply each
            // attribute's data type and repeating flag.
            int numOfAttributes = exprObj.getValueCount("attribute_name");
            typeName = exprObj.getRepeatingString("type_name", 0);

            // Type name and attribute count go to the native side before the per-attribute calls
            // that fill positions 0 through numOfAttributes minus 1.
            setTypeName(typeName);
            setNumOfAttributes(numOfAttributes);

            // The type is looked up once and then queried for each attribute's data type and
            // repeating flag.
            IDfType type = session.getType(typeName);
            int numOfAttrValues = 0;
            IDfList valueList = null;
            // Index i in the expression object's attribute_name and repeat_attr_index values is
            // also the position passed to setAttribute.
            for(int i = 0; i < numOfAttributes; i++)
            {
                // vIndex stays negative when no list is given or the name is not in it, which
                // selects obj as the value source for this attribute.
                int vIndex = -1;
                String attrName = exprObj.getRepeatingString("attribute_name", i);
                if (attrNameList != null)
                    vIndex = attrNameList.findStringIndex(attrName);

                // Worked case: the expression names title and subject and attrNameList holds only
                // subject. For title vIndex is negative, so obj supplies the count and the values;
                // if obj is null the call fails here with error 513.
                if (vIndex < 0) {
                    if (obj == null)
                        throw new DfException(513, "invalid attribute value info for evaluation", "", "");

                    numOfAttrValues = obj.getValueCount(attrName);
                }
                else
                {
                    // The count comes from the inner list at vIndex; any exception while reading
                    // it is traced and reported as error 513.
                    try {
                        if (valueListList != null)
                            numOfAttrValues = valueListList.getList(vIndex).getCount();
                    } catch (Exception e) {
                        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                            DfTracer.exceptionInfo(1, getClass(), this, e, "evaluate");
                        throw new DfException(513, "invalid attribute value info for evaluation", "", "");
                    }
                }

                // Each attribute is declared with its data type and repeating flag from the type
                // definition, the repeat index stored in the expression object, and the number of
                // values that the setAttrValue calls below will send.
                setAttribute(i, 
                             attrName, 
                             type.getTypeAttrDataType(attrName), 
                             type.isTypeAttrRepeating(attrName), 
                             exprObj.getRepeatingInt("repeat_attr_index", i), 
                             numOfAttrValues);

                boolean isDateType = false;
                // Data type 4 is the value of DM_EXPR_TIME; only attributes of that type go
                // through the date parsing below.
                if (type.getTypeAttrDataType(attrName) == 4)
                    isDateType = true;

                // valueList is refreshed only for list-sourced attributes, and the obj branch
                // below never reads it.
                if ((valueListList != null) && (vIndex >= 0))
                    valueList = valueListList.getList(vIndex);

                // Values are sent in index order 0, 1, 2 and so on, so the repeating index given
                // to setAttrValue matches the value's position in its source.
                for(int j = 0; j < numOfAttrValues; j++)
                {
                    String value = null;
                    if (vIndex < 0)
                    {
                        value = obj.getRepeatingString(attrName, j);
                    } else {
                        // The break stops at the end of the inner list instead of reading past it.
                        if (j < valueList.getCount())
                            value = valueList.getString(j);
                        else
                            break;
                    }
                        
                    if (isDateType)
                    {
                        // The raw value is parsed with the caller's timePattern; a value that does
                        // not parse yields null.
                        IDfTime time = DfDataTypeConstraint.buildCompleteDate(value, timePattern);
                        // A parse failure ends the whole evaluation before later attributes or the
                        // expression details are sent, so the native evaluator produces no result
                        // for this call.
                        if (time == null) {
                            result = -3;  // value is not a valid date
                            return result;
                        }

                        // Parsed dates are re-emitted in one fixed pattern, so the native side
                        // receives the same layout whatever timePattern the caller used.
                        value = time.asString("yyyy/mm/dd hh:mi:ss");
                    } 

                    // Values are keyed by attribute name plus repeating index, not by the position
                    // that was used in setAttribute.
                    setAttrValue(attrName, value, j);
                }
            }

            // Expression details are sent only after all attributes and values, just before the
            // evaluation call.
            setExprInfo(exprObj);
            // The native result is returned unchanged; the error code and arguments for this run
            // stay readable through getErrorMsg on the same handle.
            result = evalExpr();
            return result;
        } catch (Throwable caught) {
            throwable = caught;
            if (throwable instanceof DfException)
                throw (DfException)throwable;
            if (throwable instanceof Error)
                throw (Error)throwable;
            else
                throw (RuntimeException)throwable;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("evaluate", 1, getClass(), this, throwable, result);
        }
    }

    /**
     * Builds a message for the last native error on this handle: the bundle entry for the error
     * code supplies two strings joined as "first : second", and placeholders in that text are
     * filled from the native string and int arguments. Returns null when either the native error
     * code or the argument mode is negative.
     */
    public String getErrorMsg()
    {
        String result = null;
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            DfTracer.traceMethodEntrance("getErrorMsg", 1, new Parameter[0], getClass(), this, "String");
        Throwable throwable = null;
        try {
            int exprErrCode = getExprErrorCode();
            if (exprErrCode < 0) {
                result = null;
                return result;
            }

            int argMode = getErrorArgMode();
            if (argMode < 0) {
                result = null;
                return result;
            }

            // A new bundle is created on each call, and the first two elements of the array that
            // getError returns are used as strings.
            DfExprErrBundle errB = new DfExprErrBundle();
            Object errObjs[] = null;
            errObjs = errB.getError(exprErrCode);
            // Both parts are joined before any substitution, so a placeholder in either part can
            // be filled.
            String tempMsg = (String)errObjs[0] + " : " + (String)errObjs[1];
            String IDsstringArg1;
            String IDsstringArg2;
            String IDsstringArg3;
            int IDsintArg1;
            int IDsintArg2;
            int IDsintArg3;
            // Fill the message placeholders according to the argument mode (DF_S ... DF_IISS)
            switch(argMode)
            {
            // Modes 1 and 2 fill a single %s or a single %d.
            case 1:
                tempMsg = subStr(tempMsg, getErrorStringArgAt(1));
                break;

            case 2:
                tempMsg = subInt(tempMsg, getErrorIntArgAt(1));
                break;

            // Each kind of placeholder is filled left to right by its own delimiter. For instance,
            // with the text "%s has %d values for %s" and arguments title, type_a and 3, the
            // result is "title has 3 values for type_a".
            case 3:
                IDsstringArg1 = getErrorStringArgAt(1);
                IDsstringArg2 = getErrorStringArgAt(2);
                IDsintArg1 = getErrorIntArgAt(1);
                tempMsg = subStr(tempMsg, IDsstringArg1);
                tempMsg = subStr(tempMsg, IDsstringArg2);
                tempMsg = subInt(tempMsg, IDsintArg1);
                break;

            case 4:
                IDsstringArg1 = getErrorStringArgAt(1);
                IDsstringArg2 = getErrorStringArgAt(2);
                IDsstringArg3 = getErrorStringArgAt(3);
                IDsintArg1 = getErrorIntArgAt(1);
                tempMsg = subStr(tempMsg, IDsstringArg1);
                tempMsg = subStr(tempMsg, IDsstringArg2);
                tempMsg = subStr(tempMsg, IDsstringArg3);
                tempMsg = subInt(tempMsg, IDsintArg1);
                break;

            case 5:
                IDsintArg1 = getErrorIntArgAt(1);
                IDsintArg2 = getErrorIntArgAt(2);
                tempMsg = subInt(tempMsg, IDsintArg1);
                tempMsg = subInt(tempMsg, IDsintArg2);
                break;

            case 6:
                IDsintArg1 = getErrorIntArgAt(1);
                IDsintArg2 = getErrorIntArgAt(2);
                IDsintArg3 = getErrorIntArgAt(3);
                tempMsg = subInt(tempMsg, IDsintArg1);
                tempMsg = subInt(tempMsg, IDsintArg2);
                tempMsg = subInt(tempMsg, IDsintArg3);
                break;

            // Ints are filled before the string here; because each call searches only for its own
            // delimiter, the placeholders of each kind still receive their arguments in textual
            // order.
            case 7:
                IDsintArg1 = getErrorIntArgAt(1);
                IDsintArg2 = getErrorIntArgAt(2);
                IDsstringArg1 = getErrorStringArgAt(1);
                tempMsg = subInt(tempMsg, IDsintArg1);
                tempMsg = subInt(tempMsg, IDsintArg2);
                tempMsg = subStr(tempMsg, IDsstringArg1);
                break;

            case 8:
                IDsintArg1 = getErrorIntArgAt(1);
                IDsintArg2 = getErrorIntArgAt(2);
                IDsstringArg1 = getErrorStringArgAt(1);
                IDsstringArg2 = getErrorStringArgAt(2);
                tempMsg = subInt(tempMsg, IDsintArg1);
                tempMsg = subInt(tempMsg, IDsintArg2);
                tempMsg = subStr(tempMsg, IDsstringArg1);
                tempMsg = subStr(tempMsg, IDsstringArg2);
                break;

            // DF_NONE and any mode not listed return the joined text with its placeholders
            // untouched.
            default:
                break;
            }

            result = tempMsg;
            return result;
        } catch (Throwable caught) {
            throwable = caught;
            if (throwable instanceof Error)
                throw (Error)throwable;
            else
                throw (RuntimeException)throwable;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getErrorMsg", 1, getClass(), this, throwable, result);
        }
    }

    // Replaces the first "%<delim>" placeholder in msg with arg; null if there is none
    protected String sub(String msg, char delim, String arg)
    {
        String result = null;
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
            Parameter params[] = new Parameter[3];
            params[0] = new Parameter(msg, "msg", "String");
            params[1] = new Parameter(delim, "delim", "char");
            params[2] = new Parameter(arg, "arg", "String");
            DfTracer.traceMethodEntrance("sub", 4, params, getClass(), this, "String");
        }
        Throwable throwable = null;
        try {
            String prefix = null;
            String suffix = null;
            // The search steps two characters past each %, so the character right after a % is
            // never itself taken as the start of a placeholder. Trace for "%d of %s" with delim s:
            // the % at 0 is followed by d, the next search from 2 finds % at 5 followed by s,
            // giving prefix "%d of " and an empty suffix.
            for(int pos = msg.indexOf("%"); pos != -1; pos = msg.indexOf("%", pos + 2)) {
                if (msg.charAt(pos + 1) == delim) {
                    // Only the first matching placeholder is replaced; any later %s or %d is left
                    // for the next call.
                    prefix = msg.substring(0, pos);
                    suffix = msg.substring(pos + 2);
                    result = prefix + arg + suffix;
                    return result;
                }
            }

            result = null;
            return result;
        } catch (Throwable caught) {
            throwable = caught;
            if (throwable instanceof Error)
                throw (Error)throwable;
            else
                throw (RuntimeException)throwable;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("sub", 4, getClass(), this, throwable, result);
        }
    }

    protected String subStr(String msg, String strArg)
    {
        String result = null;
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
            Parameter params[] = new Parameter[2];
            params[0] = new Parameter(msg, "msg", "String");
            params[1] = new Parameter(strArg, "strArg", "String");
            DfTracer.traceMethodEntrance("subStr", 4, params, getClass(), this, "String");
        }
        Throwable throwable = null;
        try {
            // Fills the first %s placeholder with strArg.
            result = sub(msg, 's', strArg);
            return result;
        } catch (Throwable caught) {
            throwable = caught;
            if (throwable instanceof Error)
                throw (Error)throwable;
            else
                throw (RuntimeException)throwable;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("subStr", 4, getClass(), this, throwable, result);
        }
    }

    protected String subInt(String msg, int intArg)
    {
        String result = null;
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
            Parameter params[] = new Parameter[2];
            params[0] = new Parameter(msg, "msg", "String");
            params[1] = new Parameter(intArg, "intArg", "int");
            DfTracer.traceMethodEntrance("subInt", 4, params, getClass(), this, "String");
        }
        Throwable throwable = null;
        try {
            // The int is converted with String.valueOf, so -7 fills a %d as "-7".
            result = sub(msg, 'd', String.valueOf(intArg));
            return result;
        } catch (Throwable caught) {
            throwable = caught;
            if (throwable instanceof Error)
                throw (Error)throwable;
            else
                throw (RuntimeException)throwable;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("subInt", 4, getClass(), this, throwable, result);
        }
    }

    /**
     * Sends the expression definition from exprObj to the native side: fixed form 1, then return
     * type, text, language, kind, routine name and code path, each read from the matching
     * attribute of the object.
     */
    private void setExprInfo(IDfPersistentObject exprObj)
        throws DfException
    {
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
            Parameter params[] = new Parameter[1];
            params[0] = new Parameter(exprObj, "exprObj", "IDfPersistentObject");
            DfTracer.traceMethodEntrance("setExprInfo", 2, params, getClass(), this, "void");
        }
        Throwable throwable = null;
        try {
            setExprForm(1);
            // expression_type is passed through unchanged as the return type code.
            setExprReturnType(exprObj.getInt("expression_type"));
            // expression_text is repeating; its values are concatenated with an empty separator
            // into one text before being sent.
            setExprText(exprObj.getAllRepeatingStrings("expression_text", ""));
            setExprLang(exprObj.getInt("expression_lang"));
            setExprKind(exprObj.getInt("expression_kind"));
            // routine_name is sent as is, while routine_id is resolved to a file path below.
            setRoutineName(exprObj.getString("routine_name"));
            IDfId routineId = exprObj.getId("routine_id");
            // The code path is the file that the session's expression file manager returns for
            // routine_id: a DFC session's own manager, or an old DMCL session's.
            IDfSession session = exprObj.getSession();
            setCodePath(session instanceof ISession
                    ? ((ISession)session).getExprFileManager().getExprFile(routineId)
                    : ((IDfSessionInternal)session).getExprFileManager().getExprFile(routineId));
        } catch (Throwable caught) {
            throwable = caught;
            if (throwable instanceof DfException)
                throw (DfException)throwable;
            if (throwable instanceof Error)
                throw (Error)throwable;
            else
                throw (RuntimeException)throwable;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("setExprInfo", 2, getClass(), this, throwable);
        }
    }

    /**
     * Obtains a fresh native handle and stores it in m_handle; every set, evaluation and error
     * call after this uses that handle until it is replaced.
     */
    public void initEvaluation()
    {
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            DfTracer.traceMethodEntrance("initEvaluation", 1, new Parameter[0], getClass(), this, "void");
        Throwable throwable = null;
        try {
            // The lock is the class object rather than this instance, so native calls from all
            // evaluators are serialized; the same lock guards every native call in this class.
            synchronized (DfExprEvaluator.class) {
                m_handle = m_exprEvaluatorJNI.InitEvaluation();
            }
        } catch (Throwable caught) {
            throwable = caught;
            if (throwable instanceof Error)
                throw (Error)throwable;
            else
                throw (RuntimeException)throwable;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("initEvaluation", 1, getClass(), this, throwable);
        }
    }

    /**
     * Releases the native state for m_handle and returns the native code; m_handle keeps its value
     * afterwards.
     */
    public int uninitEvaluation()
    {
        int result = 0;
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            DfTracer.traceMethodEntrance("uninitEvaluation", 1, new Parameter[0], getClass(), this, "int");
        Throwable throwable = null;
        try {
            synchronized (DfExprEvaluator.class)
            {
                result = m_exprEvaluatorJNI.UninitEvaluation(m_handle);
                return result;
            }
        } catch (Throwable caught) {
            throwable = caught;
            if (throwable instanceof Error)
                throw (Error)throwable;
            else
                throw (RuntimeException)throwable;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("uninitEvaluation", 1, getClass(), this, throwable, result);
        }
    }

    /**
     * Native setup of the evaluator itself, done without a handle; the constructor treats a
     * negative result as failure.
     */
    private int initExprEvaluator()
    {
        int result = 0;
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            DfTracer.traceMethodEntrance("initExprEvaluator", 2, new Parameter[0], getClass(), this, "int");
        Throwable throwable = null;
        try {
            synchronized (DfExprEvaluator.class)
            {
                result = m_exprEvaluatorJNI.InitExprEvaluator();
                return result;
            }
        } catch (Throwable caught) {
            throwable = caught;
            if (throwable instanceof Error)
                throw (Error)throwable;
            else
                throw (RuntimeException)throwable;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("initExprEvaluator", 2, getClass(), this, throwable, result);
        }
    }

    /**
     * Counterpart of initExprEvaluator that calls the native teardown, also without a handle.
     */
    private int uninitExprEvaluator()
    {
        int result = 0;
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            DfTracer.traceMethodEntrance("uninitExprEvaluator", 2, new Parameter[0], getClass(), this, "int");
        Throwable throwable = null;
        try {
            synchronized (DfExprEvaluator.class)
            {
                result = m_exprEvaluatorJNI.UninitExprEvaluator();
                return result;
            }
        } catch (Throwable caught) {
            throwable = caught;
            if (throwable instanceof Error)
                throw (Error)throwable;
            else
                throw (RuntimeException)throwable;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("uninitExprEvaluator", 2, getClass(), this, throwable, result);
        }
    }

    /**
     * Sends the name of the type whose attributes the expression uses.
     */
    private int setTypeName(String typeName)
    {
        int result = 0;
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
            Parameter params[] = new Parameter[1];
            params[0] = new Parameter(typeName, "typeName", "String");
            DfTracer.traceMethodEntrance("setTypeName", 2, params, getClass(), this, "int");
        }
        Throwable throwable = null;
        try {
            synchronized (DfExprEvaluator.class)
            {
                result = m_exprEvaluatorJNI.SetTypeName(m_handle, typeName);
                return result;
            }
        } catch (Throwable caught) {
            throwable = caught;
            if (throwable instanceof Error)
                throw (Error)throwable;
            else
                throw (RuntimeException)throwable;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("setTypeName", 2, getClass(), this, throwable, result);
        }
    }

    /**
     * pos is the attribute's index in the expression definition, and attrValueCount is the number
     * of values that evaluate then sends for this name through setAttrValue.
     */
    private int setAttribute(int pos, String attrName, int dataType, boolean isRepeating, int repeatingIndex, int attrValueCount)
    {
        int result = 0;
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
            Parameter params[] = new Parameter[6];
            params[0] = new Parameter(pos, "pos", "int");
            params[1] = new Parameter(attrName, "attrName", "String");
            params[2] = new Parameter(dataType, "dataType", "int");
            params[3] = new Parameter(isRepeating, "isRepeating", "boolean");
            params[4] = new Parameter(repeatingIndex, "repeatingIndex", "int");
            params[5] = new Parameter(attrValueCount, "attrValueCount", "int");
            DfTracer.traceMethodEntrance("setAttribute", 2, params, getClass(), this, "int");
        }
        Throwable throwable = null;
        try {
            synchronized (DfExprEvaluator.class)
            {
                result = m_exprEvaluatorJNI.SetAttribute(m_handle, pos, attrName, dataType, isRepeating, repeatingIndex, attrValueCount);
                return result;
            }
        } catch (Throwable caught) {
            throwable = caught;
            if (throwable instanceof Error)
                throw (Error)throwable;
            else
                throw (RuntimeException)throwable;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("setAttribute", 2, getClass(), this, throwable, result);
        }
    }

    /**
     * repeatingIndex is the value's index within the attribute, starting at 0.
     */
    private int setAttrValue(String attrName, String attrValue, int repeatingIndex)
    {
        int result = 0;
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
            Parameter params[] = new Parameter[3];
            params[0] = new Parameter(attrName, "attrName", "String");
            params[1] = new Parameter(attrValue, "attrValue", "String");
            params[2] = new Parameter(repeatingIndex, "repeatingIndex", "int");
            DfTracer.traceMethodEntrance("setAttrValue", 2, params, getClass(), this, "int");
        }
        Throwable throwable = null;
        try {
            synchronized (DfExprEvaluator.class)
            {
                result = m_exprEvaluatorJNI.SetAttrValue(m_handle, attrName, attrValue, repeatingIndex);
                return result;
            }
        } catch (Throwable caught) {
            throwable = caught;
            if (throwable instanceof Error)
                throw (Error)throwable;
            else
                throw (RuntimeException)throwable;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("setAttrValue", 2, getClass(), this, throwable, result);
        }
    }

    /**
     * evaluate reaches this only through setExprInfo, which always passes 1.
     */
    private int setExprForm(int exprForm)
    {
        int result = 0;
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
            Parameter params[] = new Parameter[1];
            params[0] = new Parameter(exprForm, "exprForm", "int");
            DfTracer.traceMethodEntrance("setExprForm", 2, params, getClass(), this, "int");
        }
        Throwable throwable = null;
        try {
            synchronized (DfExprEvaluator.class)
            {
                result = m_exprEvaluatorJNI.SetExprForm(m_handle, exprForm);
                return result;
            }
        } catch (Throwable caught) {
            throwable = caught;
            if (throwable instanceof Error)
                throw (Error)throwable;
            else
                throw (RuntimeException)throwable;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("setExprForm", 2, getClass(), this, throwable, result);
        }
    }

    private int setExprReturnType(int exprReturnType)
    {
        int result = 0;
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
            Parameter params[] = new Parameter[1];
            params[0] = new Parameter(exprReturnType, "exprReturnType", "int");
            DfTracer.traceMethodEntrance("setExprReturnType", 2, params, getClass(), this, "int");
        }
        Throwable throwable = null;
        try {
            synchronized (DfExprEvaluator.class)
            {
                result = m_exprEvaluatorJNI.SetExprReturnType(m_handle, exprReturnType);
                return result;
            }
        } catch (Throwable caught) {
            throwable = caught;
            if (throwable instanceof Error)
                throw (Error)throwable;
            else
                throw (RuntimeException)throwable;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("setExprReturnType", 2, getClass(), this, throwable, result);
        }
    }

    /**
     * exprText is the whole joined expression_text.
     */
    private int setExprText(String exprText)
    {
        int result = 0;
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
            Parameter params[] = new Parameter[1];
            params[0] = new Parameter(exprText, "exprText", "String");
            DfTracer.traceMethodEntrance("setExprText", 2, params, getClass(), this, "int");
        }
        Throwable throwable = null;
        try {
            synchronized (DfExprEvaluator.class)
            {
                result = m_exprEvaluatorJNI.SetExprText(m_handle, exprText);
                return result;
            }
        } catch (Throwable caught) {
            throwable = caught;
            if (throwable instanceof Error)
                throw (Error)throwable;
            else
                throw (RuntimeException)throwable;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("setExprText", 2, getClass(), this, throwable, result);
        }
    }

    private int setExprLang(int exprLang)
    {
        int result = 0;
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
            Parameter params[] = new Parameter[1];
            params[0] = new Parameter(exprLang, "exprLang", "int");
            DfTracer.traceMethodEntrance("setExprLang", 2, params, getClass(), this, "int");
        }
        Throwable throwable = null;
        try {
            synchronized (DfExprEvaluator.class)
            {
                result = m_exprEvaluatorJNI.SetExprLang(m_handle, exprLang);
                return result;
            }
        } catch (Throwable caught) {
            throwable = caught;
            if (throwable instanceof Error)
                throw (Error)throwable;
            else
                throw (RuntimeException)throwable;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("setExprLang", 2, getClass(), this, throwable, result);
        }
    }

    private int setExprKind(int exprKind)
    {
        int result = 0;
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
            Parameter params[] = new Parameter[1];
            params[0] = new Parameter(exprKind, "exprKind", "int");
            DfTracer.traceMethodEntrance("setExprKind", 2, params, getClass(), this, "int");
        }
        Throwable throwable = null;
        try {
            synchronized (DfExprEvaluator.class)
            {
                result = m_exprEvaluatorJNI.SetExprKind(m_handle, exprKind);
                return result;
            }
        } catch (Throwable caught) {
            throwable = caught;
            if (throwable instanceof Error)
                throw (Error)throwable;
            else
                throw (RuntimeException)throwable;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("setExprKind", 2, getClass(), this, throwable, result);
        }
    }

    private int setRoutineName(String routineName)
    {
        int result = 0;
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
            Parameter params[] = new Parameter[1];
            params[0] = new Parameter(routineName, "routineName", "String");
            DfTracer.traceMethodEntrance("setRoutineName", 2, params, getClass(), this, "int");
        }
        Throwable throwable = null;
        try {
            synchronized (DfExprEvaluator.class)
            {
                result = m_exprEvaluatorJNI.SetRoutineName(m_handle, routineName);
                return result;
            }
        } catch (Throwable caught) {
            throwable = caught;
            if (throwable instanceof Error)
                throw (Error)throwable;
            else
                throw (RuntimeException)throwable;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("setRoutineName", 2, getClass(), this, throwable, result);
        }
    }

    private int setCodePath(String codePath)
    {
        int result = 0;
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
            Parameter params[] = new Parameter[1];
            params[0] = new Parameter(codePath, "codePath", "String");
            DfTracer.traceMethodEntrance("setCodePath", 2, params, getClass(), this, "int");
        }
        Throwable throwable = null;
        try {
            synchronized (DfExprEvaluator.class)
            {
                result = m_exprEvaluatorJNI.SetCodePath(m_handle, codePath);
                return result;
            }
        } catch (Throwable caught) {
            throwable = caught;
            if (throwable instanceof Error)
                throw (Error)throwable;
            else
                throw (RuntimeException)throwable;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("setCodePath", 2, getClass(), this, throwable, result);
        }
    }

    /**
     * Sent before any setAttribute call, with the count of attribute_name values.
     */
    private int setNumOfAttributes(int numOfAttrs)
    {
        int result = 0;
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
            Parameter params[] = new Parameter[1];
            params[0] = new Parameter(numOfAttrs, "numOfAttrs", "int");
            DfTracer.traceMethodEntrance("setNumOfAttributes", 2, params, getClass(), this, "int");
        }
        Throwable throwable = null;
        try {
            synchronized (DfExprEvaluator.class)
            {
                result = m_exprEvaluatorJNI.SetNumOfAttributes(m_handle, numOfAttrs);
                return result;
            }
        } catch (Throwable caught) {
            throwable = caught;
            if (throwable instanceof Error)
                throw (Error)throwable;
            else
                throw (RuntimeException)throwable;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("setNumOfAttributes", 2, getClass(), this, throwable, result);
        }
    }

    /**
     * Runs the evaluation for m_handle with everything set before it; the native return is the
     * value evaluate hands back.
     */
    private int evalExpr()
    {
        int result = 0;
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            DfTracer.traceMethodEntrance("evalExpr", 2, new Parameter[0], getClass(), this, "int");
        Throwable throwable = null;
        try {
            synchronized (DfExprEvaluator.class)
            {
                result = m_exprEvaluatorJNI.EvalExpr(m_handle);
                return result;
            }
        } catch (Throwable caught) {
            throwable = caught;
            if (throwable instanceof Error)
                throw (Error)throwable;
            else
                throw (RuntimeException)throwable;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("evalExpr", 2, getClass(), this, throwable, result);
        }
    }

    /**
     * getErrorMsg treats a negative code as nothing to report and returns null.
     */
    private int getExprErrorCode()
    {
        int result = 0;
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            DfTracer.traceMethodEntrance("getExprErrorCode", 2, new Parameter[0], getClass(), this, "int");
        Throwable throwable = null;
        try {
            synchronized (DfExprEvaluator.class)
            {
                result = m_exprEvaluatorJNI.GetExprErrorCode(m_handle);
                return result;
            }
        } catch (Throwable caught) {
            throwable = caught;
            if (throwable instanceof Error)
                throw (Error)throwable;
            else
                throw (RuntimeException)throwable;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getExprErrorCode", 2, getClass(), this, throwable, result);
        }
    }

    /**
     * getErrorMsg switches on this value using the numbers of DF_S through DF_IISS.
     */
    private int getErrorArgMode()
    {
        int result = 0;
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            DfTracer.traceMethodEntrance("getErrorArgMode", 2, new Parameter[0], getClass(), this, "int");
        Throwable throwable = null;
        try {
            synchronized (DfExprEvaluator.class)
            {
                result = m_exprEvaluatorJNI.GetErrorArgMode(m_handle);
                return result;
            }
        } catch (Throwable caught) {
            throwable = caught;
            if (throwable instanceof Error)
                throw (Error)throwable;
            else
                throw (RuntimeException)throwable;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getErrorArgMode", 2, getClass(), this, throwable, result);
        }
    }

    /**
     * Argument numbers start at 1; getErrorMsg asks for numbers 1, 2 and 3.
     */
    private int getErrorIntArgAt(int intArgNo)
    {
        int result = 0;
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
            Parameter params[] = new Parameter[1];
            params[0] = new Parameter(intArgNo, "intArgNo", "int");
            DfTracer.traceMethodEntrance("getErrorIntArgAt", 2, params, getClass(), this, "int");
        }
        Throwable throwable = null;
        try {
            synchronized (DfExprEvaluator.class)
            {
                result = m_exprEvaluatorJNI.GetErrorIntArgAt(m_handle, intArgNo);
                return result;
            }
        } catch (Throwable caught) {
            throwable = caught;
            if (throwable instanceof Error)
                throw (Error)throwable;
            else
                throw (RuntimeException)throwable;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getErrorIntArgAt", 2, getClass(), this, throwable, result);
        }
    }

    /**
     * String arguments are numbered separately from int arguments, also starting at 1, so string 1
     * and int 1 are different values.
     */
    private String getErrorStringArgAt(int stringArgNo)
    {
        String result = null;
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
            Parameter params[] = new Parameter[1];
            params[0] = new Parameter(stringArgNo, "stringArgNo", "int");
            DfTracer.traceMethodEntrance("getErrorStringArgAt", 2, params, getClass(), this, "String");
        }
        Throwable throwable = null;
        try {
            synchronized (DfExprEvaluator.class)
            {
                result = m_exprEvaluatorJNI.GetErrorStringArgAt(m_handle, stringArgNo);
                return result;
            }
        } catch (Throwable caught) {
            throwable = caught;
            if (throwable instanceof Error)
                throw (Error)throwable;
            else
                throw (RuntimeException)throwable;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getErrorStringArgAt", 2, getClass(), this, throwable, result);
        }
    }

}
