/*
 * Runs a prune command: it reads a session token, an object id and an optional flag, calls prune
 * on the IDfSysObject, and then sets the session's last object id to DfId.DF_NULLID. The session
 * and object come from ApiContext, and an object of the wrong type raises
 * DM_DFC_E_TYPE_MISMATCH_ADD. The flag goes through DmclUtils.getBoolean only when it is present.
 * The constructor and exec report to TracingAspect on entry, on return and on a throw, each only
 * when BaseTracingAspect.ajc$if$2baad72c() is true, and they share one join point built on first
 * need.
 */
package com.seldevia.dmcl.impl;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.client.IDfTypedObject;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfId;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class PruneHandler extends AbstractMethodHandler
{

    /**
     * Does no work beyond tracing: before and after-returning fire in turn, and a throw is
     * reported and then rethrown.
     */
    public PruneHandler()
    {
        // Built only by the first enabled hook and then reused, so when tracing is off no join
        // point is created.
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
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_1, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinPoint);
            }
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_1, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            // Rethrown as is, so callers see the same failure whether tracing is on or off.
            throw throwable;
        }
    }

    /**
     * Tokens expected: session, object id, then an optional keep-labels flag. Returns true
     * whenever it completes.
     */
    public boolean exec(ApiContext apiContext, String method, CommandTokenizer remainingCommand)
        throws DfException
    {
        JoinPoint joinPoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_0, this, this, new Object[] {
                        apiContext, method, remainingCommand
                    });
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            IDfSession session = apiContext.getSession(remainingCommand.nextToken());
            // The id token is not kept, because nothing after this point refers to it.
            IDfTypedObject object = apiContext.getObject(session, remainingCommand.nextToken());
            // A result that is not an IDfSysObject stops the command here with
            // DM_DFC_E_TYPE_MISMATCH_ADD, naming both types.
            if(!(object instanceof IDfSysObject))
                throw new DfException("DM_DFC_E_TYPE_MISMATCH_ADD", new String[] {
                    "IDfSysObject", object.getClass().getName()
                });
            IDfSysObject sysObject = (IDfSysObject)object;
            // Labels are kept unless the optional flag says otherwise
            boolean keepLabels = true;
            // An empty token leaves keepLabels true. Any other token, such as a false value, is
            // decided by DmclUtils.getBoolean.
            String token = remainingCommand.nextToken();
            if(token.length() > 0)
                keepLabels = DmclUtils.getBoolean(token);
            sysObject.prune(keepLabels);
            // Reset only after prune returns, so a prune that fails leaves the session's last
            // object id as it was.
            apiContext.setLastObjectId(session, DfId.DF_NULLID);
            boolean result = true;
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                // Boxed so the after-returning hook gets the result as an Object.
                Object returned = Conversions.booleanObject(result);
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_0, this, this, new Object[] {
                        apiContext, method, remainingCommand
                    });
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returned, joinPoint);
            }
            return result;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_0, this, this, new Object[] {
                        apiContext, method, remainingCommand
                    });
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    // Static parts of the traced join points
    private static JoinPoint.StaticPart ajc$tjp_0;
    /**
     * Filled once by the static block below: tjp_0 for exec and tjp_1 for the constructor.
     */
    private static JoinPoint.StaticPart ajc$tjp_1;

    static 
    {
        // The exec signature lists parameter types, parameter names, the declared exception and
        // the return type for use in trace output.
        Factory factory = new Factory("PruneHandler.java", PruneHandler.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "exec", "com.seldevia.dmcl.impl.PruneHandler", "com.seldevia.dmcl.impl.ApiContext:java.lang.String:com.seldevia.dmcl.impl.CommandTokenizer", "apiContext:method:remainingCommand", "com.seldevia.fc.common.DfException", "boolean"), 19);
        ajc$tjp_1 = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.dmcl.impl.PruneHandler", "", "", ""), 14);
    }
}
