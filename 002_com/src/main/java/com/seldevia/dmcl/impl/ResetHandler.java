/*
 * Clears the invalid mark on a stored object. exec reads a session identifier and an object id
 * from the command tokens, fetches the object through ApiContext, casts it to IPersistentObject
 * and calls setInvalid(false). It returns true whenever no exception is thrown. The constructor
 * and exec carry before, after-returning and after-throwing tracing advice on TracingAspect, each
 * guarded by BaseTracingAspect.ajc$if$2baad72c(). The static initializer builds the shared
 * descriptors execPart and constructorPart once for the class.
 */
package com.seldevia.dmcl.impl;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfTypedObject;
import com.seldevia.fc.client.impl.IPersistentObject;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Overrides only exec from AbstractMethodHandler, so this handler reports a boolean outcome rather
 * than a value.
 */
public class ResetHandler extends AbstractMethodHandler
{
    /**
     * Constructs nothing beyond running the guarded tracing advice.
     */
    public ResetHandler()
    {
        // Tracing advice around the constructor
        JoinPoint joinPoint = null;
        try
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                // The JoinPoint is made lazily and then reused, so each advice call in one
                // invocation sees the same object.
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
            // The caught Throwable is rethrown as is after the after-throwing advice runs.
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
            // The first token names the session and the second the object. getObject needs the
            // session, so this order is fixed.
            IDfSession session = apiContext.getSession(remainingCommand.nextToken());
            IDfTypedObject object = apiContext.getObject(session, remainingCommand.nextToken());
            ((IPersistentObject)object).setInvalid(false);
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                // Boxes the constant true because the after-returning advice takes an Object. It
                // must match the value returned below.
                Object result = Conversions.booleanObject(true);
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(execPart, this, this, new Object[] {apiContext, method, remainingCommand});
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
            }
            // There is no false path: failure shows up only as an exception.
            return true;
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
            // DfException from the session or object lookup passes to the caller unchanged.
            throw e;
        }
    }

    /**
     * Fills execPart with the signature of exec (parameter types, parameter names, DfException,
     * boolean return) and constructorPart with the no-argument constructor.
     */
    private static void initStaticParts()
    {
        Factory factory = new Factory("ResetHandler.java", com.seldevia.dmcl.impl.ResetHandler.class);
        execPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "exec", "com.seldevia.dmcl.impl.ResetHandler", "com.seldevia.dmcl.impl.ApiContext:java.lang.String:com.seldevia.dmcl.impl.CommandTokenizer", "apiContext:method:remainingCommand", "com.seldevia.fc.common.DfException", "boolean"), 17);
        constructorPart = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.dmcl.impl.ResetHandler", "", "", ""), 12);
    }

    /**
     * Set once during class initialization and shared by all instances and calls.
     */
    private static JoinPoint.StaticPart execPart;
    private static JoinPoint.StaticPart constructorPart;

    /**
     * Must run before any constructor or exec call builds a JoinPoint; class initialization
     * ensures that.
     */
    static 
    {
        initStaticParts();
    }
}
