/*
 * Compares two strings so that the shorter one sorts first, with equal-length strings falling back
 * to String.compareTo. When both the global trace flag and DfTracer.isEnabled() are true, each
 * comparison and each construction is wrapped in entry and exit trace calls. The result and any
 * thrown exception are kept in locals so the finally block can report them on exit.
 */
package com.seldevia.fc.client.search.impl;

import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

import java.util.Comparator;

// Orders strings by length first, then lexicographically.
class StringLengthComparator
implements Comparator
{
    public int compare(Object o1, Object o2)
    {
        // Starts at 0, so the exit trace reports 0 if a cast or length call throws before the
        // result is set.
        int result = 0;
        Throwable tracerException = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter parameters[] = new Parameter[2];
                parameters[0] = new Parameter(o1, "o1", "Object");
                parameters[1] = new Parameter(o2, "o2", "Object");
                DfTracer.traceMethodEntrance("compare", 1, parameters, getClass(), this, "int");
            }
            // A non-string argument throws ClassCastException, and a null one throws
            // NullPointerException; the catch rethrows either after recording it.
            String string1 = (String) o1;
            String string2 = (String) o2;
            int length1 = string1.length();
            int length2 = string2.length();
            if(length1 == length2)
            {
                result = string1.compareTo(string2);
                return result;
            }
            // Only the lengths decide here, so "zzz" against "aaaaa" (3 against 5) gives -1
            // whatever the characters are.
            if(length1 < length2)
                result = -1;
            else
                result = 1;
            return result;
        }
        catch(Throwable exception)
        {
            // Kept so the finally block can hand the exception to traceMethodExit.
            tracerException = exception;
            // only unchecked exceptions can be thrown here
            if(exception instanceof Error)
                throw (Error)exception;
            else
                throw (RuntimeException)exception;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("compare", 1, getClass(), this, tracerException, result);
        }
    }

    public StringLengthComparator()
    {
        if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        {
            // The static Class field is filled through class$ on first use and reused after that.
            DfTracer.traceMethodEntrance("<init>", 65, new Parameter[0], class$com$documentum$fc$client$search$impl$StringLengthComparator != null ? class$com$documentum$fc$client$search$impl$StringLengthComparator : (class$com$documentum$fc$client$search$impl$StringLengthComparator = class$("com.seldevia.fc.client.search.impl.StringLengthComparator")), this, null);
            DfTracer.traceMethodExit("<init>", 65, class$com$documentum$fc$client$search$impl$StringLengthComparator != null ? class$com$documentum$fc$client$search$impl$StringLengthComparator : (class$com$documentum$fc$client$search$impl$StringLengthComparator = class$("com.seldevia.fc.client.search.impl.StringLengthComparator")), this, null);
        }
    }

    static Class class$(String s)
    {
        try
        {
            return Class.forName(s);
        }
        catch(ClassNotFoundException classnotfoundexception)
        {
            // Turns the checked ClassNotFoundException into an unchecked NoClassDefFoundError,
            // with the original exception as its cause.
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(classnotfoundexception);
        }
    }

    static Class class$com$documentum$fc$client$search$impl$StringLengthComparator;
}
