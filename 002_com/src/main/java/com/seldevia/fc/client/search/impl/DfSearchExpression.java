/*
 * Parses full-text search expression strings into IDfExpression objects, using one
 * ExpressionParser shared by all callers. parseExpression gets that parser from
 * getExpressionParser, which creates it lazily under the class lock. It then parses while holding
 * the parser's own monitor, so parses from different threads run one at a time. A ParseException
 * is reported to the tracer and rethrown as DfQueryGenerationException. Entry and exit are
 * reported to DfTracer only when both the global flag and isEnabled() are true.
 */
package com.seldevia.fc.client.search.impl;

import com.seldevia.fc.client.search.DfQueryGenerationException;
import com.seldevia.fc.client.search.IDfExpression;
import com.seldevia.fc.client.search.impl.definition.expression.parser.ParseException;

public class DfSearchExpression
{
    /**
     * The single parser instance. It stays null until the first getExpressionParser call and is
     * written only inside that class-synchronized method, so concurrent first calls still produce
     * one parser.
     */
    private static ExpressionParser s_expressionParser;

    public static IDfExpression parseExpression(String expression)
        throws DfQueryGenerationException
    {
        com.seldevia.tracing.core.FieldAccessors _t_fieldAccess[] = null;
        IDfExpression _t_return = null;
        Throwable _t_exception = null;
        IDfExpression parsedExpression;
        try
        {
            // The Class argument is looked up on the first traced call and cached in
            // classDfSearchExpression, so later traced calls skip Class.forName.
            if(com.seldevia.tracing.tracer.DfTracer.s_globalTraceEnabled && com.seldevia.tracing.tracer.DfTracer.isEnabled())
                com.seldevia.tracing.tracer.DfTracer.traceMethodEntrance("parseExpression", 9, new com.seldevia.tracing.core.Parameter[] {
                    new com.seldevia.tracing.core.Parameter(expression, "expression", "String")
                }, classDfSearchExpression == null ? (classDfSearchExpression = classForName("com.seldevia.fc.client.search.impl.DfSearchExpression")) : classDfSearchExpression, null, "IDfExpression");
            // Obtained before locking, because the monitor taken below belongs to the parser, not
            // to the class lock that getExpressionParser holds.
            com.seldevia.fc.client.search.impl.ExpressionParser parser = getExpressionParser();
            // Calls on the shared parser are serialised.
            synchronized(parser)
            {
                try
                {
                    _t_return = parser.parseExpression(expression);
                    parsedExpression = _t_return;
                }
                catch(ParseException pe)
                {
                    if(com.seldevia.tracing.tracer.DfTracer.s_globalTraceEnabled && com.seldevia.tracing.tracer.DfTracer.isEnabled())
                        com.seldevia.tracing.tracer.DfTracer.exceptionInfo(9, classDfSearchExpression == null ? (classDfSearchExpression = classForName("com.seldevia.fc.client.search.impl.DfSearchExpression")) : classDfSearchExpression, null, pe, "parseExpression");
                    // The message key, with the ParseException as cause, replaces the parser's
                    // checked exception. This throw leaves through the outer catch, which records
                    // it for the exit trace and rethrows it unchanged.
                    throw new DfQueryGenerationException("INVALID_FULLTEXT_EXPRESSION", pe);
                }
            }
        }
        catch(Throwable _t_thrown)
        {
            // Kept so the finally block can report the failure. The declared exception and Errors
            // are rethrown as they are; anything else is cast to RuntimeException.
            _t_exception = _t_thrown;
            if(_t_thrown instanceof DfQueryGenerationException)
                throw (DfQueryGenerationException)_t_thrown;
            if(_t_thrown instanceof Error)
                throw (Error)_t_thrown;
            else
                throw (RuntimeException)_t_thrown;
        }
        finally
        {
            // Runs on both success and failure; _t_return holds the parsed expression on success
            // and null when parsing failed.
            if(com.seldevia.tracing.tracer.DfTracer.s_globalTraceEnabled && com.seldevia.tracing.tracer.DfTracer.isEnabled())
                com.seldevia.tracing.tracer.DfTracer.traceMethodExit("parseExpression", 9, classDfSearchExpression == null ? (classDfSearchExpression = classForName("com.seldevia.fc.client.search.impl.DfSearchExpression")) : classDfSearchExpression, null, _t_exception, _t_return);
        }
        return parsedExpression;
    }

    private static synchronized com.seldevia.fc.client.search.impl.ExpressionParser getExpressionParser()
    {
        com.seldevia.tracing.core.FieldAccessors _t_fieldAccess[] = null;
        com.seldevia.fc.client.search.impl.ExpressionParser _t_return = null;
        Throwable _t_exception = null;
        com.seldevia.fc.client.search.impl.ExpressionParser parser;
        try
        {
            if(com.seldevia.tracing.tracer.DfTracer.s_globalTraceEnabled && com.seldevia.tracing.tracer.DfTracer.isEnabled())
                com.seldevia.tracing.tracer.DfTracer.traceMethodEntrance("getExpressionParser", 26, new com.seldevia.tracing.core.Parameter[0], classDfSearchExpression == null ? (classDfSearchExpression = classForName("com.seldevia.fc.client.search.impl.DfSearchExpression")) : classDfSearchExpression, null, "ExpressionParser");
            // Created on the first call only; every later call returns the same object.
            if(s_expressionParser == null)
            {
                s_expressionParser = new ExpressionParser();
            }
            _t_return = s_expressionParser;
            parser = _t_return;
        }
        catch(Throwable _t_thrown)
        {
            _t_exception = _t_thrown;
            if(_t_thrown instanceof Error)
                throw (Error)_t_thrown;
            else
                throw (RuntimeException)_t_thrown;
        }
        finally
        {
            if(com.seldevia.tracing.tracer.DfTracer.s_globalTraceEnabled && com.seldevia.tracing.tracer.DfTracer.isEnabled())
                com.seldevia.tracing.tracer.DfTracer.traceMethodExit("getExpressionParser", 26, classDfSearchExpression == null ? (classDfSearchExpression = classForName("com.seldevia.fc.client.search.impl.DfSearchExpression")) : classDfSearchExpression, null, _t_exception, _t_return);
        }
        return parser;
    }

    /**
     * Sets no state; with tracing on, entry and exit are reported back to back.
     */
    public DfSearchExpression()
    {
        if(com.seldevia.tracing.tracer.DfTracer.s_globalTraceEnabled && com.seldevia.tracing.tracer.DfTracer.isEnabled())
        {
            com.seldevia.tracing.tracer.DfTracer.traceMethodEntrance("<init>", 65, new com.seldevia.tracing.core.Parameter[0], classDfSearchExpression == null ? (classDfSearchExpression = classForName("com.seldevia.fc.client.search.impl.DfSearchExpression")) : classDfSearchExpression, this, null);
            com.seldevia.tracing.tracer.DfTracer.traceMethodExit("<init>", 65, classDfSearchExpression == null ? (classDfSearchExpression = classForName("com.seldevia.fc.client.search.impl.DfSearchExpression")) : classDfSearchExpression, this, null);
        }
    }

    // Resolves the class passed to the tracer.
    static Class classForName(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            // Turns the checked ClassNotFoundException into an unchecked NoClassDefFoundError that
            // carries it as cause, so the tracing calls need no try block and the outer handlers
            // rethrow it as an Error.
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
        }
    }

    /**
     * Cache for the Class handed to the tracer; null until the first traced call fills it.
     */
    static Class classDfSearchExpression;
}
