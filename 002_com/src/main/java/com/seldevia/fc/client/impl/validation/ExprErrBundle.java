/*
 * Supplies error message templates for the expression handling code as a
 * java.util.ListResourceBundle, with each public entry point wrapped in tracing hooks. The static
 * contents table holds key and message pairs. ListResourceBundle reads the table through
 * getContents to answer lookups by key, while getError fetches a pair by its position. Each method
 * builds its AspectJ join point only when the tracing guard is on, and reuses it for the before,
 * after-returning and after-throwing hooks, so the static join point parts set in ajc$preClinit
 * must exist before any method runs.
 */
package com.seldevia.fc.client.impl.validation;

import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import java.util.ListResourceBundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class ExprErrBundle extends ListResourceBundle
{

    /**
     * Does no work beyond the implicit superclass constructor. The body reports construction to
     * the tracing aspect with the before hook and then the after-returning hook. Any Throwable
     * goes to the after-throwing hook and is then rethrown unchanged.
     */
    public ExprErrBundle()
    {
        JoinPoint point = null;
        try
        {
            // The guard is evaluated before every hook, so when tracing is off no join point is
            // built and no aspect is looked up.
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                // point starts null and is built at most once per call, and the later hooks reuse
                // the same object.
                if(point == null)
                    point = Factory.makeJP(ajc$tjp_2, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(ajc$tjp_2, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
            }
        }
        catch(Throwable e)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(ajc$tjp_2, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * ListResourceBundle calls this to build its key-to-message lookup. It returns the static
     * table itself, and the after-returning hook receives that same array as the result.
     */
    public Object[][] getContents()
    {
        JoinPoint point = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(ajc$tjp_0, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            Object result[][] = contents;
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(ajc$tjp_0, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
            return result;
        }
        catch(Throwable e)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(ajc$tjp_0, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Looks a message pair up by position rather than by key, using errorCode directly as the row
     * index. So getError(4) returns the DM_EXPR_ERROR_COMPILATION_ERROR row and getError(0)
     * returns the DM_EXPR_ERROR_UNKNOWN row, each as a two-element array of key then message text.
     */
    public Object[] getError(int errorCode)
    {
        JoinPoint point = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                // The int argument is boxed with Conversions.intObject only when a join point is
                // actually built.
                if(point == null)
                    point = Factory.makeJP(ajc$tjp_1, this, this, Conversions.intObject(errorCode));
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // Valid codes are 0 to 25 for the 26 rows. A negative or larger code throws
            // ArrayIndexOutOfBoundsException, which the catch below passes to the after-throwing
            // hook and rethrows.
            Object result[] = contents[errorCode];
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(ajc$tjp_1, this, this, Conversions.intObject(errorCode));
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
            return result;
        }
        catch(Throwable e)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(ajc$tjp_1, this, this, Conversions.intObject(errorCode));
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Each row is a String key followed by its message. getError indexes by row order, so
     * inserting or reordering rows changes which code maps to which message, while lookups by key
     * through the bundle are unaffected. Most messages carry %s and %d placeholders, so they are
     * patterns to be filled in rather than finished text.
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
     * Static descriptions of the three traced join points, shared by all instances and set once in
     * ajc$preClinit.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;
    private static JoinPoint.StaticPart ajc$tjp_1;
    private static JoinPoint.StaticPart ajc$tjp_2;

    /**
     * Static initializers run in textual order, so this runs after contents is set and before any
     * constructor or method can use the join point parts.
     */
    static 
    {
        ajc$preClinit();
    }

	private static void ajc$preClinit() {
        Factory factory = new Factory("ExprErrBundle.java", ExprErrBundle.class);
        // Each static part records the kind of join point and a signature given as strings.
        // getError's signature lists its single int parameter errorCode, matching the boxed
        // argument passed to Factory.makeJP.
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getContents", "com.seldevia.fc.client.impl.validation.ExprErrBundle", "", "", "", "[[Ljava.lang.Object;"), 13);
        ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getError", "com.seldevia.fc.client.impl.validation.ExprErrBundle", "int", "errorCode", "", "[Ljava.lang.Object;"), 18);
        ajc$tjp_2 = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.client.impl.validation.ExprErrBundle", "", "", ""), 9);
	}
}
