/*
 * Reports whether a session has events: exec reads the session identifier from the next command
 * token, looks the session up through the ApiContext and returns its hasEvents() answer. The
 * constructor and exec each run inside the same guarded tracing pattern of before advice, the
 * body, after-returning advice, and after-throwing advice with a rethrow. The static join point
 * descriptors these calls use are built when the class is initialized.
 */
package com.seldevia.dmcl.impl;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class AnyEventsHandler extends AbstractMethodHandler
{
    /**
     * The constructor does no work of its own, so before and after-returning advice run back to
     * back; the catch is reached only if join point creation or the advice itself throws.
     */
    public AnyEventsHandler()
    {
        // Tracing advice around the constructor
        JoinPoint joinPoint = null;
        try
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                // The guard is checked again before each advice, so the JoinPoint is built at most
                // once per call, and only by the first advice whose guard passes; later advice
                // reuses it.
                if (joinPoint == null)
                {
                    joinPoint = Factory.makeJP(constructorJoinPoint, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                {
                    joinPoint = Factory.makeJP(constructorJoinPoint, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinPoint);
            }
        }
        catch (Throwable th)
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                {
                    joinPoint = Factory.makeJP(constructorJoinPoint, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, joinPoint);
            }
            // Rethrows the same Throwable, so the caller sees the original failure and tracing
            // only observes it.
            throw th;
        }
    }

    /**
     * Runs at class initialization, so the static join point fields are set before the constructor
     * or exec reads them; those fields are declared later without initializers, so nothing
     * overwrites these values.
     */
    static 
    {
        initJoinPoints();
    }


    @Override
    public boolean exec(ApiContext apiContext, String method, CommandTokenizer remainingCommand)
        throws DfException
    {
        // Tracing advice around the method body
        JoinPoint joinPoint = null;
        try
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                {
                    joinPoint = Factory.makeJP(execJoinPoint, this, this,
                        new Object[] { apiContext, method, remainingCommand });
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }

            // Consumes the next command token and uses it as the argument to
            // apiContext.getSession; the result is that session's hasEvents(). Any failure here
            // goes through the catch below.
            boolean result = apiContext.getSession(remainingCommand.nextToken()).hasEvents();

            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                // The after-returning advice takes the result as an Object, so the boolean is
                // boxed first.
                Object returned = Conversions.booleanObject(result);
                if (joinPoint == null)
                {
                    joinPoint = Factory.makeJP(execJoinPoint, this, this,
                        new Object[] { apiContext, method, remainingCommand });
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returned, joinPoint);
            }
            return result;
        }
        catch (Throwable th)
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                {
                    joinPoint = Factory.makeJP(execJoinPoint, this, this,
                        new Object[] { apiContext, method, remainingCommand });
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, joinPoint);
            }
            throw th;
        }
    }
    

    /**
     * Join point for the method exec()
     */
    private static JoinPoint.StaticPart execJoinPoint;

    /**
     * Join point for the constructor
     */
    private static JoinPoint.StaticPart constructorJoinPoint;

    private static void initJoinPoints()
    {
        Factory factory = new Factory("AnyEventsHandler.java", AnyEventsHandler.class);

        // The strings give exec's declaring type, parameter types and names, declared exception
        // and boolean return type.
        execJoinPoint = factory.makeSJP("method-execution",
            factory.makeMethodSig("1", "exec", "com.seldevia.dmcl.impl.AnyEventsHandler", "com.seldevia.dmcl.impl.ApiContext:java.lang.String:com.seldevia.dmcl.impl.CommandTokenizer", "apiContext:method:remainingCommand", "com.seldevia.fc.common.DfException", "boolean"), 15);
        constructorJoinPoint = factory.makeSJP("initialization",
            factory.makeConstructorSig("1", "com.seldevia.dmcl.impl.AnyEventsHandler", "", "", ""), 10);
    }

} // AnyEventsHandler
