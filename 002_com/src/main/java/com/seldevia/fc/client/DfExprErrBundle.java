/*
 * Serves the expression manager's error messages as a resource bundle built from one static table
 * of key and message pairs, and can also return a row by its position. getContents hands the whole
 * table to ListResourceBundle, which finds messages by key, while getError picks a row by index,
 * so each row's place in the table works as its numeric error code. Messages hold %s and %d
 * placeholders in String.format style. Each method reports its entry and exit to DfTracer only
 * when both the global trace flag and DfTracer.isEnabled() are true.
 */
package com.seldevia.fc.client;

import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

import java.util.ListResourceBundle;

public class DfExprErrBundle
    extends ListResourceBundle
{

    /**
     * Does nothing but trace: entrance and exit are reported one after the other, with no work
     * between them.
     */
    public DfExprErrBundle()
    {
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        {
        // The Class object is looked up through loadClass only on the first traced construction
        // and cached in dfExprErrBundleClass for later calls.
        DfTracer.traceMethodEntrance("<init>", 65, new Parameter[0], dfExprErrBundleClass == null ? (dfExprErrBundleClass = loadClass("com.seldevia.fc.client.DfExprErrBundle")) : dfExprErrBundleClass, this, null);
        DfTracer.traceMethodExit("<init>", 65, dfExprErrBundleClass == null ? (dfExprErrBundleClass = loadClass("com.seldevia.fc.client.DfExprErrBundle")) : dfExprErrBundleClass, this, null);
        }
    }

    /**
     * ListResourceBundle calls this to build its key-to-message map. It returns the shared static
     * array itself, so any change a caller makes to it is seen by every instance.
     */
    public Object[][] getContents()
    {
        Object tracerResult_16[][] = null;
        Throwable tracerException_17 = null;
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        DfTracer.traceMethodEntrance("getContents", 1, new Parameter[0], getClass(), this, "Object [ ] [ ]");
        try{
        tracerResult_16 = contents;
        return( tracerResult_16 );

        }
        catch(Throwable tracerJavaException_18)
        {
        // Keeps the failure so the finally block can hand it to traceMethodExit. The try block
        // throws no checked exceptions, so anything caught here is a RuntimeException or an Error
        // and is rethrown unchanged.
        tracerException_17 = tracerJavaException_18;
        if(tracerJavaException_18 instanceof RuntimeException) throw (RuntimeException)tracerJavaException_18;
        else throw (Error)tracerJavaException_18;
        }
        finally
        {
          if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
          DfTracer.traceMethodExit("getContents", 1, getClass(), this, tracerException_17, tracerResult_16);
        }
    }

    /**
     * Returns the two-element row {key, message} at the given position rather than looking it up
     * by key.
     */
    public Object[] getError(int errorCode)
    {
        Object tracerResult_18[] = null;
        Throwable tracerException_19 = null;
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        DfTracer.traceMethodEntrance("getError", 1, new Parameter[] {new Parameter(errorCode, "errorCode", "int")}, getClass(), this, "Object [ ]");
          try{
          // Valid indexes are 0 to 25. For example, getError(2) returns the
          // DM_EXPR_ERROR_INVALID_ATTRIBUTE row. A negative index or one above 25 throws
          // ArrayIndexOutOfBoundsException, which is recorded for the trace and rethrown.
          tracerResult_18 = contents[errorCode];
          return( tracerResult_18 );

        }
        catch(Throwable tracerJavaException_20)
        {
        tracerException_19 = tracerJavaException_20;
        if(tracerJavaException_20 instanceof RuntimeException) throw (RuntimeException)tracerJavaException_20;
        else throw (Error)tracerJavaException_20;
        }
        finally
        {
          if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
          DfTracer.traceMethodExit("getError", 1, getClass(), this, tracerException_19, tracerResult_18);
        }
    }

    /**
     * Each row is a key followed by its message. Adding, removing or reordering rows changes the
     * index that getError uses for every row after that point.
     */
    static final Object contents[][] = {
        {
            "DM_EXPR_ERROR_UNKNOWN", "An unknown error with code %d has occurred within the expression manager."
        }, {
            "DM_EXPR_ERROR_INVALID_TYPE", "The type %s is an invalid type."
        }, {
            "DM_EXPR_ERROR_INVALID_ATTRIBUTE", "The attribute %s of type %s at index %d is invalid."
        }, {
            "DM_EXPR_ERROR_INVALID_ATTRIBUTE_INDEX", "The attribute %s of type %s references an invalid index %d."
        }, {
            "DM_EXPR_ERROR_COMPILATION_ERROR", "The Expression Handler encountered the following error during compilation: %s"
        }, {
            "DM_EXPR_ERROR_INVALID_EXPRESSION_LANGUAGE", "The expression_lang for a dm_func_expr must be DM_EXPR_LANG_DOCBASIC."
        }, {
            "DM_EXPR_ERROR_INVALID_EXPRESSION_FORM", "An invalid operation on an expression object was attempted."
        }, {
            "DM_EXPR_ERROR_INVALID_EXPRESSION_SYNTAX", "The syntax of the expression_text attribute is invalid."
        }, {
            "DM_EXPR_ERROR_CANNOT_GENERATE_USER_ROUTINES", "Cannot generate a User Routine."
        }, {
            "DM_EXPR_ERROR_INVALID_DATA_TYPE", "An invalid data type %d has been specified."
        }, {
            "DM_EXPR_ERROR_DOCBASIC_ENGINE", "An error has occurred in the docbasic engine in mode %d of type %d."
        }, {
            "DM_EXPR_ERROR_INVALID_RETURN_TYPE", ""
        }, {
            "DM_EXPR_ERROR_UNABLE_TO_FETCH_ATTRIBUTE_VALUE", "The Expression Handler was unable to fetch attribute %s of type %s at index %d for object %s."
        }, {
            "DM_EXPR_ERROR_DOCBASIC_ENGINE_INVALID_RETURN_TYPE", "The Docbasic Engine has reported a return type of %d that is different than what is expected for the expression."
        }, {
            "DM_EXPR_ERROR_EXECUTION_OBJECT_ID_MISMATCH", "The Expression Manager expected %d object ids but was given %d object_ids."
        }, {
            "DM_EXPR_ERROR_EXECUTION_INVALID_OBJECT_ID", "The Expression Manager found an invalid object_id of %s of type %s at position %d."
        }, {
            "DM_EXPR_ERROR_PARSER_INTERNAL_AT", "Internal error (%s) at line %d, column %d of expression."
        }, {
            "DM_EXPR_ERROR_PARSER_SYNTAX_EXPECTED_AT", "Expected '%s', found '%s' at line %d, column %d."
        }, {
            "DM_EXPR_ERROR_PARSER_UNEXPECTED_CHAR_AT", "Unexpected character (%s) at line %d, column %d of expression."
        }, {
            "DM_EXPR_ERROR_PARSER_MALFORMED_NUMBER_AT", "Malformed numeric literal at line %d, column %d."
        }, {
            "DM_EXPR_ERROR_PARSER_MALFORMED_STRING_AT", "Malformed string literal at line %d, column %d."
        }, {
            "DM_EXPR_ERROR_PARSER_MALFORMED_DATE_AT", "Malformed date literal at line %d, column %d."
        }, {
            "DM_EXPR_ERROR_PARSER_ILLEGAL_SUBSCRIPT_AT", "The array subscript operation at line %d, column %d is illegal."
        }, {
            "DM_EXPR_ERROR_PARSER_TOKEN_TOO_LONG_AT", "The token at line %d, column %d exceeds the maximum token length of %d."
        }, {
            "DM_EXPR_ERROR_EXPRESSION_MANAGER_INTERNAL", "Internal error (%s) in the Expression Manager."
        }, {
            "DM_EXPR_ERROR_SUBSCRIPT_BAD_OPERATOR", "The array subscript operation %s at line %d, column %d is illegal."
        }
    };
    /**
     * Cached Class used by the constructor's trace calls; it stays null until the first traced
     * construction.
     */
    static Class dfExprErrBundleClass;
    /**
     * Turns the checked ClassNotFoundException into a NoClassDefFoundError, so this can be called
     * inside the constructor's conditional expressions without a throws clause.
     */
    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError (e.getMessage());
        }
    }
}
