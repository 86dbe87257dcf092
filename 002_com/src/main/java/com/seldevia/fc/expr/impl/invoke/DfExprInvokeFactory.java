/*
 * Builds typed IDfValue wrappers for expression invocation, either from plain Java values or from
 * one element of an IDfList, and builds DfInvocationArgs from an attribute-to-value map. The list
 * path runs from makeValueFromSingleElemList through the three-argument makeValueFromListElem into
 * the four-argument one, which holds the conversion logic. Every public method wraps its work in
 * the same tracing frame: entrance is reported only when both DfTracer switches are on, and a
 * finally block reports the thrown error or the result. No instance or static state is shared
 * between calls.
 */
package com.seldevia.fc.expr.impl.invoke;

import com.seldevia.fc.client.DfDataTypeConstraint;
import com.seldevia.fc.client.IDfType;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfValidationException;
import com.seldevia.fc.common.DfValue;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfList;
import com.seldevia.fc.common.IDfTime;
import com.seldevia.fc.common.IDfValue;
import com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbRuntimeException;
import com.seldevia.tracing.core.FieldAccessors;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

import java.util.List;
import java.util.Map;

/**
 * All factory methods are static and keep no fields; the public constructor only emits a trace
 * pair.
 */
public class DfExprInvokeFactory {

    /**
     * Accepts only a list with exactly one element and converts that element to nDataType, with no
     * time pattern. A list of 0 or 2 elements throws before any conversion.
     */
    public static IDfValue makeValueFromSingleElemList(IDfList list, int nDataType)
    {
        FieldAccessors as[] = null;
        Throwable traceThrowable = null;
        Object traceReturnValue = null;
        try
        {
            // Both the global flag and DfTracer.isEnabled() must be true; the same test is
            // repeated in the finally block, so entrance and exit are reported together when
            // tracing is on.
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodEntrance("makeValueFromSingleElemList", 9, new Parameter[] {
                    new Parameter(list, "list", "IDfList"), new Parameter(nDataType, "nDataType", "int")
                }, com.seldevia.fc.expr.impl.invoke.DfExprInvokeFactory.class, null, "IDfValue");
            }
            // For an empty list getCount() is 0, so this raises MULT_ELEMS_SINGLE_VAL_LIST
            // carrying 0; for three elements it carries 3.
            if(list.getCount() != 1)
            {
                throw new DfDbRuntimeException("MULT_ELEMS_SINGLE_VAL_LIST", new Object[] {
                    Integer.valueOf(list.getCount())
                });
            }
            // The result goes into traceReturnValue first so the finally block can report it as
            // the traced return value.
            traceReturnValue = makeValueFromListElem(list, 0, nDataType);
            return (IDfValue) traceReturnValue;
        }
        catch(Throwable t)
        {
            // The caught throwable is kept so the exit trace records it; Errors are rethrown as
            // they are and everything else is rethrown cast to RuntimeException.
            traceThrowable = t;
            if(t instanceof Error)
                throw (Error) t;
            throw (RuntimeException) t;
        }
        finally
        {
            // Runs on both normal return and exception, reporting whichever of traceThrowable or
            // traceReturnValue was set.
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit("makeValueFromSingleElemList", 9, com.seldevia.fc.expr.impl.invoke.DfExprInvokeFactory.class, null, traceThrowable, traceReturnValue);
            }
        }
    }

    /**
     * Converts the element at index to nDataType without a time pattern, delegating to the
     * four-argument overload.
     */
    public static IDfValue makeValueFromListElem(IDfList list, int index, int nDataType)
    {
        FieldAccessors as[] = null;
        Throwable traceThrowable = null;
        Object traceReturnValue = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodEntrance("makeValueFromListElem", 9, new Parameter[] {
                    new Parameter(list, "list", "IDfList"), new Parameter(index, "index", "int"), new Parameter(nDataType, "nDataType", "int")
                }, com.seldevia.fc.expr.impl.invoke.DfExprInvokeFactory.class, null, "IDfValue");
            }
            // A null strTimePattern is passed on, so a string element converted to a time is
            // parsed with buildCompleteDate's handling of a null pattern.
            traceReturnValue = makeValueFromListElem(list, index, nDataType, null);
            return (IDfValue) traceReturnValue;
        }
        catch(Throwable t)
        {
            traceThrowable = t;
            if(t instanceof Error)
                throw (Error) t;
            throw (RuntimeException) t;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit("makeValueFromListElem", 9, com.seldevia.fc.expr.impl.invoke.DfExprInvokeFactory.class, null, traceThrowable, traceReturnValue);
            }
        }
    }

    /**
     * Chooses between two paths: when the list holds strings and a different type is requested,
     * the string is parsed into that type; otherwise the typed getter matching nDataType reads the
     * element directly. DfException from the list or the parser is logged and wrapped in
     * DfDbRuntimeException, so callers see only unchecked exceptions from that source.
     */
    public static IDfValue makeValueFromListElem(IDfList list, int index, int nDataType, String strTimePattern){
        FieldAccessors as[] = null;
        Throwable traceThrowable = null;
        Object traceReturnValue = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodEntrance("makeValueFromListElem", 9, new Parameter[] {
                    new Parameter(list, "list", "IDfList"), new Parameter(index, "index", "int"), new Parameter(nDataType, "nDataType", "int"), new Parameter(strTimePattern, "strTimePattern", "String")
                }, com.seldevia.fc.expr.impl.invoke.DfExprInvokeFactory.class, null, "IDfValue");
            }
            IDfValue val = null;
            // The element type is a property of the whole list, so every index follows the same
            // path for a given list and nDataType.
            int nListType = list.getElementType();
            try{
                // String elements are converted to the requested type
                if(nListType == IDfType.DF_STRING && nListType != nDataType){
                    // Reaching here means the list is string-typed and nDataType is some other
                    // type code.
                    String strVal = list.getString(index);
                    // Non-time targets are parsed by DfValue's typed constructor; time needs the
                    // pattern-aware builder below.
                    if(nDataType != IDfType.DF_TIME){
                        val = new DfValue(strVal, nDataType);
                    }else{
                        IDfTime t;
                        // strTimePattern may be null when called through the shorter overloads.
                        t = DfDataTypeConstraint.buildCompleteDate(strVal, strTimePattern);
                        // A null result means the string could not be turned into a complete date.
                        if(t == null)
                        {
                            DfValidationException ve = new DfValidationException("DFC_VALEXPR_INVALID_TIME_STRING", new String[] {
                                strVal
                            });
                            // The rejected string is attached to the exception as its attribute
                            // value so the handler can show what failed.
                            ve.setAttrValue(new DfValue(strVal));
                            throw ve;
                        }
                        val = new DfTimeValue(t);
                    }
                }else{
                    // Here the list is either already of nDataType or not a string list, so the
                    // typed getter is used; a getter that cannot supply the requested type
                    // surfaces as the DfException caught below. Codes 0 to 5 map to boolean,
                    // integer, string, id, time and double wrappers in that order.
                    switch(nDataType){
                        case 0:
                            val = new DfBooleanValue(list.getBoolean(index));
                            break;

                        case 1:
                            val = new DfIntegerValue(list.getInt(index));
                            break;

                        case 2:
                            val = new DfStringValue(list.getString(index));
                            break;

                        case 3:
                            val = new DfIdValue(list.getId(index));
                            break;

                        case 4:
                            val = new DfTimeValue(list.getTime(index));
                            break;

                        case 5:
                            val = new DfDoubleValue(list.getDouble(index));
                            break;

                        // Any other type code, such as 6 or -1, is rejected with the code included
                        // in the message.
                        default:
                            throw new DfDbRuntimeException("UNSUPPORTED_DATA_TYPE", new Object[] {
                                Integer.valueOf(nDataType)
                            });
                    }
                }
            }
            catch(DfException dfe)
            {
                // The original DfException is logged before being wrapped, so its detail appears
                // in the trace even though callers receive only the wrapper.
                if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                    DfTracer.exceptionInfo(9, com.seldevia.fc.expr.impl.invoke.DfExprInvokeFactory.class, null, dfe, "makeValueFromListElem");
                // Wraps the checked exception under the DFC_EXCEPTION key, keeping it as the cause
                // argument.
                throw new DfDbRuntimeException("DFC_EXCEPTION", dfe);
            }
            // val is non-null here on every normal path, since each branch either assigns it or
            // throws.
            traceReturnValue = val;
            return (IDfValue) traceReturnValue;
        }
        catch(Throwable thrown)
        {
            // Same rethrow rule as the other methods: Errors pass through and other throwables are
            // cast to RuntimeException after being recorded for the exit trace.
            traceThrowable = thrown;
            if(thrown instanceof Error)
                throw (Error) thrown;
            throw (RuntimeException) thrown;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("makeValueFromListElem", 9, com.seldevia.fc.expr.impl.invoke.DfExprInvokeFactory.class, null, traceThrowable, traceReturnValue);
        }
    }

    /**
     * Wraps a boolean in a DfBooleanValue, the same wrapper used for type code 0 in
     * makeValueFromListElem.
     */
    public static IDfValue makeValue(boolean value)
    {
        FieldAccessors as[] = null;
        Throwable traceThrowable = null;
        Object traceReturnValue = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodEntrance("makeValue", 9, new Parameter[] {
                    new Parameter(value, "value", "boolean")
                }, com.seldevia.fc.expr.impl.invoke.DfExprInvokeFactory.class, null, "IDfValue");
            }
            traceReturnValue = new DfBooleanValue(value);
            return (IDfValue) traceReturnValue;
        }
        catch(Throwable t)
        {
            traceThrowable = t;
            if(t instanceof Error)
                throw (Error) t;
            throw (RuntimeException) t;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("makeValue", 9, com.seldevia.fc.expr.impl.invoke.DfExprInvokeFactory.class, null, traceThrowable, traceReturnValue);
        }
    }

    /**
     * Wraps an int in a DfIntegerValue, matching type code 1 of the list conversion.
     */
    public static IDfValue makeValue(int value)
    {
        FieldAccessors as[] = null;
        Throwable traceThrowable = null;
        Object traceReturnValue = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodEntrance("makeValue", 9, new Parameter[] {
                    new Parameter(value, "value", "int")
                }, com.seldevia.fc.expr.impl.invoke.DfExprInvokeFactory.class, null, "IDfValue");
            }
            traceReturnValue = new DfIntegerValue(value);
            return (IDfValue) traceReturnValue;
        }
        catch(Throwable t)
        {
            traceThrowable = t;
            if(t instanceof Error)
                throw (Error) t;
            throw (RuntimeException) t;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("makeValue", 9, com.seldevia.fc.expr.impl.invoke.DfExprInvokeFactory.class, null, traceThrowable, traceReturnValue);
        }
    }

    /**
     * Wraps a String in a DfStringValue; the argument is passed to the constructor without any
     * check here.
     */
    public static IDfValue makeValue(String value)
    {
        FieldAccessors as[] = null;
        Throwable traceThrowable = null;
        Object traceReturnValue = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodEntrance("makeValue", 9, new Parameter[] {
                    new Parameter(value, "value", "String")
                }, com.seldevia.fc.expr.impl.invoke.DfExprInvokeFactory.class, null, "IDfValue");
            }
            traceReturnValue = new DfStringValue(value);
            return (IDfValue) traceReturnValue;
        }
        catch(Throwable t)
        {
            traceThrowable = t;
            if(t instanceof Error)
                throw (Error) t;
            throw (RuntimeException) t;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("makeValue", 9, com.seldevia.fc.expr.impl.invoke.DfExprInvokeFactory.class, null, traceThrowable, traceReturnValue);
        }
    }

    /**
     * Wraps an IDfId in a DfIdValue, the wrapper used for type code 3.
     */
    public static IDfValue makeValue(IDfId value)
    {
        FieldAccessors as[] = null;
        Throwable traceThrowable = null;
        Object traceReturnValue = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodEntrance("makeValue", 9, new Parameter[] {
                    new Parameter(value, "value", "IDfId")
                }, com.seldevia.fc.expr.impl.invoke.DfExprInvokeFactory.class, null, "IDfValue");
            }
            traceReturnValue = new DfIdValue(value);
            return (IDfValue) traceReturnValue;
        }
        catch(Throwable t)
        {
            traceThrowable = t;
            if(t instanceof Error)
                throw (Error) t;
            throw (RuntimeException) t;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("makeValue", 9, com.seldevia.fc.expr.impl.invoke.DfExprInvokeFactory.class, null, traceThrowable, traceReturnValue);
        }
    }

    /**
     * Wraps an IDfTime in a DfTimeValue, the wrapper also produced by both time paths of the list
     * conversion.
     */
    public static IDfValue makeValue(IDfTime value)
    {
        FieldAccessors as[] = null;
        Throwable traceThrowable = null;
        Object traceReturnValue = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodEntrance("makeValue", 9, new Parameter[] {
                    new Parameter(value, "value", "IDfTime")
                }, com.seldevia.fc.expr.impl.invoke.DfExprInvokeFactory.class, null, "IDfValue");
            }
            traceReturnValue = new DfTimeValue(value);
            return (IDfValue) traceReturnValue;
        }
        catch(Throwable t)
        {
            traceThrowable = t;
            if(t instanceof Error)
                throw (Error) t;
            throw (RuntimeException) t;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("makeValue", 9, com.seldevia.fc.expr.impl.invoke.DfExprInvokeFactory.class, null, traceThrowable, traceReturnValue);
        }
    }

    /**
     * Wraps a double in a DfDoubleValue, matching type code 5.
     */
    public static IDfValue makeValue(double value)
    {
        FieldAccessors as[] = null;
        Throwable traceThrowable = null;
        Object traceReturnValue = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodEntrance("makeValue", 9, new Parameter[] {
                    new Parameter(value, "value", "double")
                }, com.seldevia.fc.expr.impl.invoke.DfExprInvokeFactory.class, null, "IDfValue");
            }
            traceReturnValue = new DfDoubleValue(value);
            return (IDfValue) traceReturnValue;
        }
        catch(Throwable t)
        {
            traceThrowable = t;
            if(t instanceof Error)
                throw (Error) t;
            throw (RuntimeException) t;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("makeValue", 9, com.seldevia.fc.expr.impl.invoke.DfExprInvokeFactory.class, null, traceThrowable, traceReturnValue);
        }
    }

    /**
     * Hands the attribute-to-value map to the DfInvocationArgs constructor unchanged; nothing is
     * validated here.
     */
    public static DfInvocationArgs createDfInvocationArgs(Map mapAttrsToVals)
    {
        FieldAccessors as[] = null;
        Throwable traceThrowable = null;
        Object traceReturnValue = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodEntrance("createDfInvocationArgs", 9, new Parameter[] {
                    new Parameter(mapAttrsToVals, "mapAttrsToVals", "Map")
                }, com.seldevia.fc.expr.impl.invoke.DfExprInvokeFactory.class, null, "DfInvocationArgs");
            }
            traceReturnValue = new DfInvocationArgs(mapAttrsToVals);
            return (DfInvocationArgs) traceReturnValue;
        }
        catch(Throwable t)
        {
            traceThrowable = t;
            if(t instanceof Error)
                throw (Error) t;
            throw (RuntimeException) t;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("createDfInvocationArgs", 9, com.seldevia.fc.expr.impl.invoke.DfExprInvokeFactory.class, null, traceThrowable, traceReturnValue);
        }
    }

    /**
     * Same as the single-argument form, also passing the alias list on to the constructor.
     */
    public static DfInvocationArgs createDfInvocationArgs(Map mapAttrsToVals, List listAliases)
    {
        FieldAccessors as[] = null;
        Throwable traceThrowable = null;
        Object traceReturnValue = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodEntrance("createDfInvocationArgs", 9, new Parameter[] {
                    new Parameter(mapAttrsToVals, "mapAttrsToVals", "Map"), new Parameter(listAliases, "listAliases", "List")
                }, com.seldevia.fc.expr.impl.invoke.DfExprInvokeFactory.class, null, "DfInvocationArgs");
            }
            traceReturnValue = new DfInvocationArgs(mapAttrsToVals, listAliases);
            return (DfInvocationArgs) traceReturnValue;
        }
        catch(Throwable t)
        {
            traceThrowable = t;
            if(t instanceof Error)
                throw (Error) t;
            throw (RuntimeException) t;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("createDfInvocationArgs", 9, com.seldevia.fc.expr.impl.invoke.DfExprInvokeFactory.class, null, traceThrowable, traceReturnValue);
        }
    }

    /**
     * The instance carries no state; this constructor exists only to trace its own entrance and
     * exit.
     */
    public DfExprInvokeFactory()
    {
        if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        {
            // Entrance and exit are reported back to back with this as the traced instance and no
            // return value.
            DfTracer.traceMethodEntrance("<init>", 65, new Parameter[0], com.seldevia.fc.expr.impl.invoke.DfExprInvokeFactory.class, this, null);
            DfTracer.traceMethodExit("<init>", 65, com.seldevia.fc.expr.impl.invoke.DfExprInvokeFactory.class, this, null);
        }
    }

    /**
     * Loads a class by name and converts a missing class into NoClassDefFoundError with the lookup
     * failure as cause.
     */
    static Class class$(String s)
    {
        try
        {
            try
            {
                return Class.forName(s);
            }
            catch(ClassNotFoundException classnotfoundexception)
            {
                // initCause returns Throwable, so the result is thrown through the outer catch and
                // the rethrow helper.
                throw new NoClassDefFoundError().initCause(classnotfoundexception);
            }
        }
        catch(Throwable thrown)
        {
            // rethrow never returns; the throw keyword here only satisfies the compiler that the
            // method cannot complete normally.
            throw rethrow(thrown);
        }
    }

    /**
     * Because T is erased, the cast in the body is unchecked and the original throwable is thrown
     * without wrapping, while the declared T lets callers avoid declaring checked exceptions.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable t)
        throws T
    {
        // No real cast check happens at run time, so whatever throwable was passed in propagates
        // unchanged.
        throw (T) t;
    }

    /**
     * Package-visible static Class slot, null until some code assigns it.
     */
    static Class cachedClass;
}
