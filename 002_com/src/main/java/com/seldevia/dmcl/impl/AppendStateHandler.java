/*
 * Handles an append-state command: it reads a session token and an object id token, loads that
 * object, requires it to be an IDfPolicy, appends a state to it and returns the new state's index
 * as a decimal string. The constructor and get wrap their work in tracing hooks that fire only
 * while BaseTracingAspect.ajc$if$2baad72c() returns true. Each builds its JoinPoint from a static
 * descriptor the first time a hook needs it and reuses it for the later hooks. Any throwable is
 * passed to the after-throwing hook and then rethrown unchanged, so callers see the same failure
 * whether tracing is on or off.
 */
package com.seldevia.dmcl.impl;

import com.seldevia.fc.client.IDfPolicy;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfTypedObject;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class AppendStateHandler extends AbstractMethodHandler
{
    public AppendStateHandler()
    {
        // Stays null until a hook fires, so no join point object is built while tracing is off.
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
            // The constructor has no work of its own, so the after-returning hook follows the
            // before hook directly; the guard is tested again instead of reusing the first result.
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
            // Rethrown after reporting, so construction still fails for the caller.
            throw throwable;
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
                    joinPoint = Factory.makeJP(ajc$tjp_0, this, this, new Object[] {
                        apiContext, method, remainingCommand
                    });
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // Tokens are consumed strictly in order, so the session token must be read before the
            // object id token on the next line.
            IDfSession session = apiContext.getSession(remainingCommand.nextToken());
            String idToken = remainingCommand.nextToken();
            // An empty id token is rejected before any lookup, with the no-id error tagged
            // "appendstate".
            if(idToken.length() == 0)
                throw DfException.newNoIdException("appendstate");
            IDfTypedObject typedObject = apiContext.getObject(session, idToken);
            // An object of any other type raises the type-mismatch error, which carries the
            // expected interface name IDfPolicy and the loaded object's actual class name.
            if(!(typedObject instanceof IDfPolicy))
                throw new DfException("DM_DFC_E_TYPE_MISMATCH_ADD", new String[] {
                    "IDfPolicy", typedObject.getClass().getName()
                });
            int index = ((IDfPolicy)typedObject).appendState();
            // The index goes back as text; for example, an appendState result of 3 is returned as
            // "3".
            String result = Integer.toString(index);
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_0, this, this, new Object[] {
                        apiContext, method, remainingCommand
                    });
                // The after-returning hook receives the same string that is returned, so the trace
                // shows the caller's result.
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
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

    private static final JoinPoint.StaticPart ajc$tjp_0;
    private static final JoinPoint.StaticPart ajc$tjp_1;

    // Static join point descriptors used by the tracing aspect
    static 
    {
        Factory factory = new Factory("AppendStateHandler.java", AppendStateHandler.class);
        // ajc$tjp_0 describes the execution of get and is the descriptor used by all three of
        // get's hooks.
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "get", "com.seldevia.dmcl.impl.AppendStateHandler", "com.seldevia.dmcl.impl.ApiContext:java.lang.String:com.seldevia.dmcl.impl.CommandTokenizer", "apiContext:method:remainingCommand", "com.seldevia.fc.common.DfException", "java.lang.String"), 18);
        // ajc$tjp_1 describes the initialization of the public no-argument constructor.
        ajc$tjp_1 = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.dmcl.impl.AppendStateHandler", "", "", ""), 13);
    }
}
