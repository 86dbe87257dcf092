/*
 * Resets a password through a session. exec reads a session identifier and then a password token
 * from the command and passes the token to session.resetPassword. It returns that call's boolean
 * unchanged. The constructor and exec carry before, after-returning and after-throwing tracing
 * advice on TracingAspect, each run only when BaseTracingAspect.ajc$if$2baad72c() returns true.
 * The static initializer prepares the execPart and constructorPart descriptors once for the class.
 */
package com.seldevia.dmcl.impl;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Overrides only exec, so the command answers with a boolean.
 */
public class ResetPasswordHandler extends AbstractMethodHandler
{
    /**
     * Only tracing advice runs here; the handler has no instance state to set up.
     */
    public ResetPasswordHandler()
    {
        // Tracing advice around the constructor
        JoinPoint joinPoint = null;
        try
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                // A null joinPoint means no advice has run yet in this call; once built, the
                // object is reused by later advice.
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
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(constructorPart, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            // The rethrow lets a failure in the advice itself propagate as well as constructor
            // failures.
            throw e;
        }
    }

    @Override
    public boolean exec(ApiContext apiContext, String method, CommandTokenizer remainingCommand)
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
                    joinPoint = Factory.makeJP(execPart, this, this, new Object[] {apiContext, method, remainingCommand});
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // The session token must be consumed before the password token, because the tokenizer
            // is read sequentially.
            IDfSession session = apiContext.getSession(remainingCommand.nextToken());
            String password = remainingCommand.nextToken();
            // A false from resetPassword is a normal return, not an exception; only thrown errors
            // go through the after-throwing path.
            boolean resetPassword = session.resetPassword(password);
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                // Boxes the same resetPassword value that is returned, so the after-returning
                // advice records the real outcome.
                Object result = Conversions.booleanObject(resetPassword);
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(execPart, this, this, new Object[] {apiContext, method, remainingCommand});
                // The JoinPoint's arguments are apiContext, method and the tokenizer, not the
                // password string itself.
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
            }
            return resetPassword;
        }
        catch (Throwable e)
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(execPart, this, this, new Object[] {apiContext, method, remainingCommand});
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            // Rethrows DfException from getSession or resetPassword after the advice has observed
            // it.
            throw e;
        }
    }

    /**
     * Builds execPart for execution of exec with its parameter list, DfException and boolean
     * return, and constructorPart for initialization through the no-argument constructor.
     */
    private static void initStaticParts()
    {
        Factory factory = new Factory("ResetPasswordHandler.java", com.seldevia.dmcl.impl.ResetPasswordHandler.class);
        execPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "exec", "com.seldevia.dmcl.impl.ResetPasswordHandler", "com.seldevia.dmcl.impl.ApiContext:java.lang.String:com.seldevia.dmcl.impl.CommandTokenizer", "apiContext:method:remainingCommand", "com.seldevia.fc.common.DfException", "boolean"), 11);
        constructorPart = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.dmcl.impl.ResetPasswordHandler", "", "", ""), 6);
    }

    /**
     * Static and written only by initStaticParts, so every instance shares the same descriptors.
     */
    private static JoinPoint.StaticPart execPart;
    private static JoinPoint.StaticPart constructorPart;

    /**
     * Class initialization runs this before any instance or call can reach Factory.makeJP.
     */
    static 
    {
        initStaticParts();
    }
}
