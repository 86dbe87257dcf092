/*
 * Resolves a session token plus either an object id or a repository name into a related session,
 * and returns that session's id. get consumes up to three tokens from the tokenizer in a fixed
 * order: the session key, the target, and an optional connect flag. The constructor and get report
 * entry, normal return and any Throwable to TracingAspect, but only while BaseTracingAspect's
 * guard is true. The static block fills both join point descriptors at class load, before any
 * instance or call can use them.
 */
package com.seldevia.dmcl.impl;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.impl.session.ISession;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfUtil;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.impl.util.StringUtil;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class GetConnectionHandler extends AbstractMethodHandler
{
    /**
     * Does no work of its own beyond reporting its initialization to the tracing aspect, using the
     * ajc$tjp_1 descriptor.
     */
    public GetConnectionHandler()
    {
        // Stays null until a hook first needs it, so no JoinPoint is allocated while tracing is
        // off, and one object is shared by the before and after hooks.
        JoinPoint joinPoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_1, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // The guard is checked again rather than reused, because its result can differ between
            // the before and after hooks.
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_1, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinPoint);
            }
        }
        catch(Throwable e)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_1, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            // Any Throwable is passed to the afterThrowing hook first, then rethrown unchanged.
            throw e;
        }
    }

    @Override
    public String get(ApiContext apiContext, String method, CommandTokenizer remainingCommand)
        throws DfException
    {
        JoinPoint joinPoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_0, this, this, new Object[] {apiContext, method, remainingCommand});
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // The tokenizer is read strictly in order, so the session key must be taken before the
            // target token and the flag token.
            IDfSession session = apiContext.getSession(remainingCommand.nextToken());
            String token = remainingCommand.nextToken();
            IDfId objId = null;
            String repoName = null;
            // The token is parsed as an id; if it forms an object id, the target is that object,
            // and otherwise the raw token is kept as a repository name. Exactly one of objId and
            // repoName is non-null afterwards.
            if(DfUtil.toId(token).isObjectId())
                objId = DfUtil.toId(token);
            else
                repoName = token;
            token = remainingCommand.nextToken();
            // A missing or empty third token defaults the flag to true, so the two-token command
            // "s0 repoA" connects. Any other token is parsed by DmclUtils.getBoolean.
            boolean connectFlag = StringUtil.isEmptyOrNull(token) ? true : DmclUtils.getBoolean(token);
            ISession relatedSession;
            // The cast requires the session from ApiContext to be an ISession; a
            // ClassCastException would reach the catch block, be traced and then rethrown.
            if(objId != null)
                relatedSession = ((ISession)session).getRelatedSession(objId, connectFlag);
            else
                relatedSession = ((ISession)session).getRelatedSession(repoName, connectFlag);
            // The related session's id is both the result and the value handed to the
            // afterReturning hook.
            String sessionId = relatedSession.getSessionId();
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_0, this, this, new Object[] {apiContext, method, remainingCommand});
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(sessionId, joinPoint);
            }
            return sessionId;
        }
        catch(Throwable e)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_0, this, this, new Object[] {apiContext, method, remainingCommand});
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    /**
     * Describes the execution of get by its name, declaring type, parameter types and names,
     * declared exception and return type.
     */
    private static void initMethodJoinPoint()
    {
        org.aspectj.runtime.reflect.Factory factory = new org.aspectj.runtime.reflect.Factory("GetConnectionHandler.java", GetConnectionHandler.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "get", "com.seldevia.dmcl.impl.GetConnectionHandler", "com.seldevia.dmcl.impl.ApiContext:java.lang.String:com.seldevia.dmcl.impl.CommandTokenizer", "apiContext:method:remainingCommand", "com.seldevia.fc.common.DfException", "java.lang.String"), 19);
    }

    /**
     * Describes the initialization of the no-argument constructor; the empty strings stand for no
     * parameters and no exceptions.
     */
    private static void initConstructorJoinPoint()
    {
        org.aspectj.runtime.reflect.Factory factory = new org.aspectj.runtime.reflect.Factory("GetConnectionHandler.java", GetConnectionHandler.class);
        ajc$tjp_1 = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.dmcl.impl.GetConnectionHandler", "", "", ""), 14);
    }

    /**
     * Runs at class load, so ajc$tjp_0 and ajc$tjp_1 are non-null before Factory.makeJP reads
     * them.
     */
    static 
    {
        initMethodJoinPoint();
        initConstructorJoinPoint();
    }

    // Join point descriptors used by the tracing aspect
    private static org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_0;
    /**
     * ajc$tjp_0 belongs to get and ajc$tjp_1 to the constructor.
     */
    private static org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_1;
}
