/*
 * Resolves an alias within a scope and returns the resolved string. get reads a session
 * identifier, an object id and a scope alias from the command tokens. It then picks a resolver by
 * the id: some ids go to session.resolveAlias, all others go to resolveAlias on the fetched
 * IDfSysObject. The constructor and get carry before, after-returning and after-throwing tracing
 * advice on TracingAspect, guarded by BaseTracingAspect.ajc$if$2baad72c(). Descriptors built once
 * in the static initializer feed that advice.
 */
package com.seldevia.dmcl.impl;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfUtil;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Overrides only get, so the resolved alias comes back as a String.
 */
public class ResolveAliasHandler extends AbstractMethodHandler
{
    /**
     * Does nothing except run the guarded tracing advice.
     */
    public ResolveAliasHandler()
    {
        // Tracing advice around the constructor
        JoinPoint joinPoint = null;
        try
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                // joinPoint is created on first need and then shared by the remaining advice calls
                // of this invocation.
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
            // The same Throwable is rethrown after the after-throwing advice, so failures are
            // never swallowed here.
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
            // Tokens are read in order: session identifier, then object id, then scope alias.
            IDfSession session = apiContext.getSession(remainingCommand.nextToken());
            // DfUtil.toId turns the second token into an IDfId; its isNull and getTypePart values
            // decide which resolver runs.
            IDfId objectId = DfUtil.toId(remainingCommand.nextToken());
            // scopeAlias goes unchanged to whichever resolveAlias runs. isNull is tested first, so
            // getTypePart is read only for a non-null id. In the other branch, the id's string
            // form is passed back to getObject, and the result is cast to IDfSysObject, which
            // throws ClassCastException for any other object type.
            String scopeAlias = remainingCommand.nextToken();
            // Null ids and ids with type part 77 or 74 are resolved by the session, others by the sys object
            String result = objectId.isNull() || objectId.getTypePart() == 77 || objectId.getTypePart() == 74 ? session.resolveAlias(objectId, scopeAlias) : ((IDfSysObject)apiContext.getObject(session, objectId.getId())).resolveAlias(scopeAlias);
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(getPart, this, this, new Object[] {apiContext, method, remainingCommand});
                // The after-returning advice sees the exact String that get returns, whichever
                // branch produced it.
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
            // DfException from either resolver or from getObject reaches the caller after the
            // advice records it.
            throw e;
        }
    }

    /**
     * Creates getPart for execution of get with its parameter types, parameter names, DfException
     * and String return, and constructorPart for initialization through the no-argument
     * constructor.
     */
    private static void initStaticParts()
    {
        Factory factory = new Factory("ResolveAliasHandler.java", com.seldevia.dmcl.impl.ResolveAliasHandler.class);
        getPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "get", "com.seldevia.dmcl.impl.ResolveAliasHandler", "com.seldevia.dmcl.impl.ApiContext:java.lang.String:com.seldevia.dmcl.impl.CommandTokenizer", "apiContext:method:remainingCommand", "com.seldevia.fc.common.DfException", "java.lang.String"), 17);
        constructorPart = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.dmcl.impl.ResolveAliasHandler", "", "", ""), 12);
    }

    /**
     * Static and set once per class, so all handlers and calls share these descriptors.
     */
    private static JoinPoint.StaticPart getPart;
    private static JoinPoint.StaticPart constructorPart;

    /**
     * Runs during class initialization, before any constructor or get call needs the descriptors.
     */
    static 
    {
        initStaticParts();
    }
}
