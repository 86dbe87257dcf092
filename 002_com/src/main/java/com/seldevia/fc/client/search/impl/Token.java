/*
 * Holds one token from a token stream: an int kind, start and end line and column, the text image,
 * and two links to other Token objects. All fields are public and set by callers. The factory and
 * the constructor only create an empty instance, with DfTracer entrance and exit events when
 * tracing is on.
 */
package com.seldevia.fc.client.search.impl;

import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

public class Token
{

    /**
     * Returns the image field, which is null until a caller assigns it.
     */
    public final String toString()
    {
        return image;
    }

    public static final Token newToken(int ofKind)
    {
        Token token = null;
        Throwable exception = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("newToken", 41, new Parameter[] {
                    new Parameter(ofKind, "ofKind", "int")
                }, tokenClass == null ? (tokenClass = loadClass("com.seldevia.fc.client.search.impl.Token")) : tokenClass, null, "Token");
            // The switch has only a default branch, so every ofKind value yields a plain Token.
            // ofKind is not stored, and kind stays 0.
            switch(ofKind)
            {
            default:
                token = new Token();
                break;
            }
            return token;
        }
        catch(Throwable throwable)
        {
            exception = throwable;
            if(throwable instanceof Error)
                throw (Error)throwable;
            throw (RuntimeException)throwable;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("newToken", 41, tokenClass == null ? (tokenClass = loadClass("com.seldevia.fc.client.search.impl.Token")) : tokenClass, null, exception, token);
        }
    }

    public Token()
    {
        if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        {
            DfTracer.traceMethodEntrance("<init>", 65, new Parameter[0], tokenClass == null ? (tokenClass = loadClass("com.seldevia.fc.client.search.impl.Token")) : tokenClass, this, null);
            DfTracer.traceMethodExit("<init>", 65, tokenClass == null ? (tokenClass = loadClass("com.seldevia.fc.client.search.impl.Token")) : tokenClass, this, null);
        }
    }

    /**
     * Wraps a ClassNotFoundException in NoClassDefFoundError so the lazy cache lookups in the
     * trace calls need no checked-exception handling.
     */
    static Class loadClass(String s)
    {
        try
        {
            return Class.forName(s);
        }
        catch(ClassNotFoundException classnotfoundexception)
        {
            throw (NoClassDefFoundError)(new NoClassDefFoundError()).initCause(classnotfoundexception);
        }
    }

    /**
     * Fields default to 0 or null until a caller sets them.
     */
    public int kind;
    public int beginLine;
    public int beginColumn;
    public int endLine;
    public int endColumn;
    public String image;
    public Token next;
    public Token specialToken;
    static Class tokenClass;
}
