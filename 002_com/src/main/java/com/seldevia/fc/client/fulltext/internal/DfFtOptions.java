/*
 * Holds fulltext indexing options as a private copy of a caller's map and reads them back by name.
 * It reads them either as strings, with an empty-string default, or as booleans parsed from those
 * strings. The constructor and each public getter wrap their body in the same tracing pattern.
 * When global and tracer tracing are both on, entry is reported with the arguments, and the
 * finally block reports exit with any thrown exception and the result. The class object the
 * constructor passes to the tracer is loaded once by name and kept in a static field.
 */
package com.seldevia.fc.client.fulltext.internal;

import com.seldevia.tracing.core.FieldAccessors;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

import java.util.HashMap;
import java.util.Map;

/** Fulltext indexing options backed by a map of String values. */
public class DfFtOptions
    implements IDfFtOptions{

    /**
     * Constructs a new options object.
     *
     * @param options
     *            Map with String options.
     */
    public DfFtOptions(Map options)
    {
        Throwable thrown = null;
        try
        {
            // Both flags are checked first so no Parameter array or class lookup happens when
            // tracing is off.
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Class localClass = optionsClass;
                if(optionsClass == null)
                {
                    localClass = optionsClass = loadClass("com.seldevia.fc.client.fulltext.internal.DfFtOptions");
                }
                DfTracer.traceMethodEntrance("<init>", 65, new Parameter[] {
                    new Parameter(options, "options", "Map")
                }, localClass, this, null);
            }
            // Copying into a new HashMap means later changes to the caller's map do not change
            // these options; a null map makes the copy constructor throw NullPointerException,
            // which the catch rethrows.
            m_options = new HashMap(options);
        }
        catch(Throwable exception)
        {
            thrown = exception;
            // The try body throws no checked exceptions, so anything caught is an Error or
            // RuntimeException; it is stored for the exit trace and rethrown unchanged.
            if(exception instanceof Error)
                throw (Error)exception;
            throw (RuntimeException)exception;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit(getClass().getName(), 65, getClass(), this, thrown);
        }
    }

    /**
     * Returns the String value of an option.
     *
     * @param optionName
     *            Option name.
     * @return Option value, or an empty string if the option is not set.
     */
    public String getString(String optionName)
    {
        String returnValue = null;
        Throwable thrown = null;
        FieldAccessors[] fieldAccessors = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodEntrance("getString", 1, new Parameter[] {
                    new Parameter(optionName, "optionName", "String")
                }, getClass(), this, "String");
            }
            // A missing key and a key mapped to null both yield ""; a value that is not a String
            // makes the cast throw ClassCastException.
            String result = (String)m_options.get(optionName);
            returnValue = result == null ? "" : result;
            return returnValue;
        }
        catch(Throwable exception)
        {
            thrown = exception;
            if(exception instanceof Error)
                throw (Error)exception;
            throw (RuntimeException)exception;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getString", 1, getClass(), this, thrown, returnValue);
        }
    }

    /**
     * Returns the boolean value of an option.
     *
     * @param optionName
     *            Option name.
     * @return Boolean option value.
     */
    public boolean getBoolean(String optionName)
    {
        boolean returnValue = true;
        Throwable thrown = null;
        FieldAccessors[] fieldAccessors = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodEntrance("getBoolean", 1, new Parameter[] {
                    new Parameter(optionName, "optionName", "String")
                }, getClass(), this, "boolean");
            }
            // Goes through getString, so a missing option reads as "" and gives false; the match
            // ignores case, so "TRUE" gives true while "yes" or "1" give false.
            returnValue = getString(optionName).equalsIgnoreCase("true");
            return returnValue;
        }
        catch(Throwable exception)
        {
            thrown = exception;
            if(exception instanceof Error)
                throw (Error)exception;
            throw (RuntimeException)exception;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getBoolean", 1, getClass(), this, thrown, returnValue);
        }
    }

    /**
     * Resolves a class by name, turning the checked ClassNotFoundException into a
     * NoClassDefFoundError whose cause is the original exception, so callers need no throws
     * clause.
     */
    static Class loadClass(String n)
    {
        try
        {
            return Class.forName(n);
        }
        catch(ClassNotFoundException _ex)
        {
            throw (NoClassDefFoundError)new NoClassDefFoundError().initCause(_ex);
        }
    }

    /**
     * String options.
     */
    private final Map m_options;
    /**
     * Class object used for tracing, filled on the first traced construction and reused
     * afterwards.
     */
    static Class optionsClass;
}
