/*
 * Accepts a kill-ticket command without acting on any ticket. exec resolves the session named by
 * the first token, reads and discards the second token, and returns true. The only real work is
 * the session lookup and the two token reads, so any failure comes from those steps and propagates
 * after the after-throwing callback. The constructor and exec each run tracing callbacks only when
 * BaseTracingAspect.ajc$if$2baad72c() is true, using the static constructorPoint and execPoint set
 * up when the class loads.
 */
package com.seldevia.dmcl.impl;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class KillTicketHandler extends AbstractMethodHandler
{

    /**
     * The constructor does nothing but report its start and its normal or failed completion to the
     * tracing aspect.
     */
    public KillTicketHandler()
    {
        // The same join point is shared by the before and after callbacks of a single
        // construction, and it is made only if tracing is enabled.
        JoinPoint joinPoint = null;
        try
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(constructorPoint, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(constructorPoint, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinPoint);
            }
        }
        catch (Throwable e)
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(constructorPoint, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            // A failure during construction is reported and then rethrown unchanged.
            throw e;
        }
    }

    public boolean exec(ApiContext apiContext, String method, CommandTokenizer remainingCommand)
        throws DfException
    {
        // The join point is created on first need within this call and reused by the later
        // callbacks.
        JoinPoint joinPoint = null;
        try
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(execPoint, this, this, new Object[] {apiContext, method, remainingCommand});
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // Validates the session and consumes the ticket token; nothing else is done
            apiContext.getSession(remainingCommand.nextToken());
            remainingCommand.nextToken();
            // The result is true whenever both tokens were read and the session resolved; there is
            // no false outcome.
            boolean result = true;
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                // Boxed so the after-returning callback can receive the boolean as an object.
                Object returned = Conversions.booleanObject(result);
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(execPoint, this, this, new Object[] {apiContext, method, remainingCommand});
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returned, joinPoint);
            }
            return result;
        }
        catch (Throwable e)
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(execPoint, this, this, new Object[] {apiContext, method, remainingCommand});
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            // Errors from getSession or nextToken surface to the caller exactly as thrown.
            throw e;
        }
    }

    private static void initJoinPoints()
    {
        Factory factory = new Factory("KillTicketHandler.java", com.seldevia.dmcl.impl.KillTicketHandler.class);
        // Describes exec for its join points: name, declaring class, parameter types and names,
        // declared exception and return type.
        execPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "exec", "com.seldevia.dmcl.impl.KillTicketHandler", "com.seldevia.dmcl.impl.ApiContext:java.lang.String:com.seldevia.dmcl.impl.CommandTokenizer", "apiContext:method:remainingCommand", "com.seldevia.fc.common.DfException", "boolean"), 10);
        // Describes the public no-argument constructor for the initialization join point.
        constructorPoint = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.dmcl.impl.KillTicketHandler", "", "", ""), 6);
    }

    private static JoinPoint.StaticPart execPoint;
    private static JoinPoint.StaticPart constructorPoint;

    static 
    {
        // Runs once at class load, so both descriptors exist before any instance is built.
        initJoinPoints();
    }
}
