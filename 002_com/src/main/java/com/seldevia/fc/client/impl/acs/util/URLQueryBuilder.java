/*
 * Builds an HTTP query string by collecting name=value pairs, separated by '&', in one
 * StringBuffer that the constructor creates and toString returns. Each append overload adds at
 * most one pair, and adds the separator only when the buffer already holds text. Boolean, int and
 * long values go in as Java prints them. String and IDfId values are skipped when absent and are
 * otherwise passed through a URLQueryParser encoder; names are never encoded. Each public method
 * except toString reports entry and exit to DfTracer when both global and local tracing are on.
 */
package com.seldevia.fc.client.impl.acs.util;

import com.seldevia.fc.common.IDfId;
import com.seldevia.tracing.core.FieldAccessors;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

public class URLQueryBuilder
{

    /**
     * Holds char code 38, the '&' separator that the append methods write as a character literal.
     */
    public static final char s_delimiter = 38;
    /**
     * Accumulates the query. Once any pair is written it is non-empty, because '=' is always
     * added, so every later pair gets a leading '&'.
     */
    private StringBuffer m_sb;
    /**
     * Cached Class object for the constructor's trace call. It is filled lazily by loadClass on
     * first traced construction and reused afterwards.
     */
    static Class urlQueryBuilderClass;

    public URLQueryBuilder()
    {
        
        Throwable __TRACER_EXCEPTION__ = null;
        
        try
        {
            
            // Both flags must be true to trace, and the same test is repeated in the finally block
            // so entry and exit calls come in pairs unless tracing is toggled mid-call.
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                
                Parameter __TRACER_PARAMETERS__[] = new Parameter[0];
                DfTracer.traceMethodEntrance("<init>", 65, __TRACER_PARAMETERS__, (urlQueryBuilderClass == null ? (urlQueryBuilderClass = loadClass("com.seldevia.fc.client.impl.acs.util.URLQueryBuilder")) : urlQueryBuilderClass), this, null);
            }
            
            // Starts empty, so the first appended pair gets no leading separator.
            m_sb = new StringBuffer();
        }
        catch(Throwable __exception__2)
        {
            // The try body throws no checked exceptions, so anything caught is an Error or a
            // RuntimeException and is rethrown unchanged; storing it first lets the finally block
            // pass it to the exit trace.
            __TRACER_EXCEPTION__ = __exception__2;
            if (__exception__2 instanceof Error)
                throw (Error)__exception__2;
            throw (RuntimeException)__exception__2;
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                
                DfTracer.traceMethodExit(getClass().getName(), 65, getClass(), this, __TRACER_EXCEPTION__);
            }
        }
        return;

    }

    /**
     * Returns the pairs built so far without copying state; it can be called repeatedly, and later
     * appends keep extending the same text.
     */
    public String toString()
    {
        
        return m_sb.toString();

    }

    /**
     * For example, a new builder given append("a", true) then append("n", 5) yields "a=true&n=5".
     * This overload never skips a pair, and the name is written exactly as given.
     */
    public void append(String name, boolean value)
    {
        
        Throwable __TRACER_EXCEPTION__ = null;
        FieldAccessors __TRACE_FIELD_ACCESS__[] = null;
        try
        {
            
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                
                Parameter __TRACER_PARAMETERS__[] = new Parameter[2];
                __TRACER_PARAMETERS__[0] = new Parameter(name, "name", "String");
                __TRACER_PARAMETERS__[1] = new Parameter(value, "value", "boolean");
                
                DfTracer.traceMethodEntrance("append", 1, __TRACER_PARAMETERS__, getClass(), this, "void");
            }
            
            // The length check is the only thing that decides whether a separator is needed.
            if(m_sb.length() > 0)
                m_sb.append('&');
            m_sb.append(name).append('=').append(value);
        }
        catch(Throwable __exception__2)
        {
            __TRACER_EXCEPTION__ = __exception__2;
            if (__exception__2 instanceof Error)
                throw (Error)__exception__2;
            throw (RuntimeException)__exception__2;
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                
                DfTracer.traceMethodExit("append", 1, getClass(), this, __TRACER_EXCEPTION__);
            }
        }
        return;

    }

    /**
     * Same as the boolean overload, but the value is printed as a decimal int, e.g. -3 becomes
     * "x=-3".
     */
    public void append(String name, int value)
    {
        
        Throwable __TRACER_EXCEPTION__ = null;
        FieldAccessors __TRACE_FIELD_ACCESS__[] = null;
        try
        {
            
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                
                Parameter __TRACER_PARAMETERS__[] = new Parameter[2];
                __TRACER_PARAMETERS__[0] = new Parameter(name, "name", "String");
                __TRACER_PARAMETERS__[1] = new Parameter(value, "value", "int");
                
                DfTracer.traceMethodEntrance("append", 1, __TRACER_PARAMETERS__, getClass(), this, "void");
            }
            
            if(m_sb.length() > 0)
                m_sb.append('&');
            m_sb.append(name).append('=').append(value);
        }
        catch(Throwable __exception__2)
        {
            __TRACER_EXCEPTION__ = __exception__2;
            if (__exception__2 instanceof Error)
                throw (Error)__exception__2;
            throw (RuntimeException)__exception__2;
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                
                DfTracer.traceMethodExit("append", 1, getClass(), this, __TRACER_EXCEPTION__);
            }
        }
        return;

    }

    /**
     * Same as the int overload, for long values; a value such as 5000000000L is written in full as
     * decimal digits.
     */
    public void append(String name, long value)
    {
        
        Throwable __TRACER_EXCEPTION__ = null;
        FieldAccessors __TRACE_FIELD_ACCESS__[] = null;
        try
        {
            
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                
                Parameter __TRACER_PARAMETERS__[] = new Parameter[2];
                __TRACER_PARAMETERS__[0] = new Parameter(name, "name", "String");
                __TRACER_PARAMETERS__[1] = new Parameter(value, "value", "long");
                
                DfTracer.traceMethodEntrance("append", 1, __TRACER_PARAMETERS__, getClass(), this, "void");
            }
            
            if(m_sb.length() > 0)
                m_sb.append('&');
            m_sb.append(name).append('=').append(value);
        }
        catch(Throwable __exception__2)
        {
            __TRACER_EXCEPTION__ = __exception__2;
            if (__exception__2 instanceof Error)
                throw (Error)__exception__2;
            throw (RuntimeException)__exception__2;
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                
                DfTracer.traceMethodExit("append", 1, getClass(), this, __TRACER_EXCEPTION__);
            }
        }
        return;

    }

    /**
     * A null value adds nothing at all, not even the separator. An empty string is not null, so it
     * still adds the name, '=' and whatever the encoder returns.
     */
    public void append(String name, String value)
    {
        
        Throwable __TRACER_EXCEPTION__ = null;
        FieldAccessors __TRACE_FIELD_ACCESS__[] = null;
        try
        {
            
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                
                Parameter __TRACER_PARAMETERS__[] = new Parameter[2];
                __TRACER_PARAMETERS__[0] = new Parameter(name, "name", "String");
                __TRACER_PARAMETERS__[1] = new Parameter(value, "value", "String");
                
                DfTracer.traceMethodEntrance("append", 1, __TRACER_PARAMETERS__, getClass(), this, "void");
            }
            
            if(value != null) {
                if(m_sb.length() > 0)
                    m_sb.append('&');
                // Only the value goes through URLQueryParser.trimAndEncode. The name is appended
                // raw, so callers must pass names that need no escaping.
                m_sb.append(name).append('=').append(URLQueryParser.trimAndEncode(value));
            }
        }
        catch(Throwable __exception__2)
        {
            __TRACER_EXCEPTION__ = __exception__2;
            if (__exception__2 instanceof Error)
                throw (Error)__exception__2;
            throw (RuntimeException)__exception__2;
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                
                DfTracer.traceMethodExit("append", 1, getClass(), this, __TRACER_EXCEPTION__);
            }
        }
        return;

    }

    /**
     * Behaves like append(String, String) with the same null rule, except that the value goes
     * through URLQueryParser.safeEncode instead of trimAndEncode.
     */
    public void appendNoTrim(String name, String value)
    {
        
        Throwable __TRACER_EXCEPTION__ = null;
        FieldAccessors __TRACE_FIELD_ACCESS__[] = null;
        try
        {
            
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                
                Parameter __TRACER_PARAMETERS__[] = new Parameter[2];
                __TRACER_PARAMETERS__[0] = new Parameter(name, "name", "String");
                __TRACER_PARAMETERS__[1] = new Parameter(value, "value", "String");
                
                DfTracer.traceMethodEntrance("appendNoTrim", 1, __TRACER_PARAMETERS__, getClass(), this, "void");
            }
            
            if(value != null) {
                if(m_sb.length() > 0)
                    m_sb.append('&');
                // Swapping the encoder here is the only difference from the String overload, so
                // any change to separator or null handling should be made in both methods.
                m_sb.append(name).append('=').append(URLQueryParser.safeEncode(value));
            }
        }
        catch(Throwable __exception__2)
        {
            __TRACER_EXCEPTION__ = __exception__2;
            if (__exception__2 instanceof Error)
                throw (Error)__exception__2;
            throw (RuntimeException)__exception__2;
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                
                DfTracer.traceMethodExit("appendNoTrim", 1, getClass(), this, __TRACER_EXCEPTION__);
            }
        }
        return;

    }

    /**
     * An identifier is written as its getId() text, encoded the same way as a String value.
     */
    public void append(String name, IDfId value)
    {
        
        Throwable __TRACER_EXCEPTION__ = null;
        FieldAccessors __TRACE_FIELD_ACCESS__[] = null;
        try
        {
            
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                
                Parameter __TRACER_PARAMETERS__[] = new Parameter[2];
                __TRACER_PARAMETERS__[0] = new Parameter(name, "name", "String");
                __TRACER_PARAMETERS__[1] = new Parameter(value, "value", "IDfId");
                
                DfTracer.traceMethodEntrance("append", 1, __TRACER_PARAMETERS__, getClass(), this, "void");
            }
            
            // The pair is skipped both for a null reference and for an id object whose isNull() is
            // true, so an empty id never produces a dangling "name=".
            if((value != null) && (!value.isNull())) {
                if(m_sb.length() > 0)
                    m_sb.append('&');
                // getId() is called only after both checks pass, which keeps a null reference from
                // being dereferenced.
                m_sb.append(name).append('=').append(URLQueryParser.trimAndEncode(value.getId()));
            }
        }
        catch(Throwable __exception__2)
        {
            __TRACER_EXCEPTION__ = __exception__2;
            if (__exception__2 instanceof Error)
                throw (Error)__exception__2;
            throw (RuntimeException)__exception__2;
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                
                DfTracer.traceMethodExit("append", 1, getClass(), this, __TRACER_EXCEPTION__);
            }
        }
        return;

    }
    
    // Resolves a class by name, turning a missing class into NoClassDefFoundError
    static Class loadClass(String className)
    {
        try {
            // Uses the caller's class loader through Class.forName, which also initializes the
            // class if needed.
            return Class.forName(className);
        }
        catch(ClassNotFoundException e){
            // NoClassDefFoundError has no constructor that takes a cause, so the cause is attached
            // with initCause, which returns Throwable and is therefore cast back before throwing.
            throw (NoClassDefFoundError)(new NoClassDefFoundError()).initCause(e);
        }
    }

}
