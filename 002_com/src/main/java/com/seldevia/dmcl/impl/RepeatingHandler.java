/*
 * Reports whether a named attribute of a stored object is repeating. get reads three command
 * tokens in order (session identifier, object id, attribute name), asks the fetched object through
 * isAttrRepeating, and returns the flag as a string made by DmclUtils.getString. The constructor
 * and get both run tracing advice on TracingAspect: a before call, an after-returning call and an
 * after-throwing call. Each runs only when BaseTracingAspect.ajc$if$2baad72c() returns true. The
 * advice uses JoinPoint.StaticPart descriptors that the static initializer builds once for the
 * class.
 */
package com.seldevia.dmcl.impl;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfTypedObject;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Overrides only get from AbstractMethodHandler, so this handler answers with a String value.
 */
public class RepeatingHandler extends AbstractMethodHandler
{
    /**
     * Has no work of its own besides the tracing advice.
     */
    public RepeatingHandler()
    {
        // Tracing advice around the constructor
        JoinPoint joinPoint = null;
        try
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                // joinPoint starts null and is built at most once per call, so no JoinPoint is
                // allocated when every guard is false, and the before and after-returning advice
                // receive the same object.
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(constructorPart, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(constructorPart, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinPoint);
            }
        }
        catch (Throwable e)
        {
            // Any Throwable from the before or after-returning advice also lands here, since both
            // run inside the try.
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(constructorPart, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            // Rethrows the same exception, so the advice observes a failure without hiding it from
            // the caller.
            throw e;
        }
    }

    @Override
    public String get(ApiContext apiContext, String method, CommandTokenizer remainingCommand)
        throws DfException
    {
        // Tracing advice around the method execution
        JoinPoint joinPoint = null;
        try
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(getPart, this, this, new Object[] {apiContext, method, remainingCommand});
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // The tokenizer is read strictly in order: session identifier, then object id, then
            // attribute name. Swapping these calls would misread the command.
            IDfSession session = apiContext.getSession(remainingCommand.nextToken());
            IDfTypedObject object = apiContext.getObject(session, remainingCommand.nextToken());
            String attributeName = remainingCommand.nextToken();
            boolean repeating = object.isAttrRepeating(attributeName);
            // The boolean is turned into the returned text only by DmclUtils.getString; this class
            // does not choose the format.
            String result = DmclUtils.getString(repeating);
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(getPart, this, this, new Object[] {apiContext, method, remainingCommand});
                // The after-returning advice receives the same String that is returned on the next
                // line.
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
            }
            return result;
        }
        catch (Throwable e)
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(getPart, this, this, new Object[] {apiContext, method, remainingCommand});
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            // DfException from getSession, getObject or isAttrRepeating reaches the caller after
            // the after-throwing advice has seen it.
            throw e;
        }
    }

    /**
     * Builds both descriptors. getPart describes execution of get with its parameter types and
     * names, DfException and a String return. constructorPart describes initialization through the
     * no-argument constructor.
     */
    private static void initStaticParts()
    {
        Factory factory = new Factory("RepeatingHandler.java", com.seldevia.dmcl.impl.RepeatingHandler.class);
        getPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "get", "com.seldevia.dmcl.impl.RepeatingHandler", "com.seldevia.dmcl.impl.ApiContext:java.lang.String:com.seldevia.dmcl.impl.CommandTokenizer", "apiContext:method:remainingCommand", "com.seldevia.fc.common.DfException", "java.lang.String"), 16);
        constructorPart = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.dmcl.impl.RepeatingHandler", "", "", ""), 11);
    }

    /**
     * Written once by initStaticParts and read by every traced call; Factory.makeJP needs them set
     * before any advice runs.
     */
    private static JoinPoint.StaticPart getPart;
    private static JoinPoint.StaticPart constructorPart;

    /**
     * Runs at class initialization, before any instance exists, so constructorPart is ready when
     * the constructor's advice first uses it.
     */
    static 
    {
        initStaticParts();
    }
}
