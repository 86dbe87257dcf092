/*
 * Handles an append-task command: it reads a session token and an object id token, loads that
 * object, requires it to be an IDfRouter, appends a task to it and returns the task index as a
 * decimal string. The constructor and get follow the same tracing pattern: hooks run only while
 * BaseTracingAspect.ajc$if$2baad72c() returns true. Within a call, one JoinPoint is built on first
 * use from the static descriptors and shared by the before, after-returning and after-throwing
 * hooks. Every throwable is reported and then rethrown unchanged.
 */
package com.seldevia.dmcl.impl;

import com.seldevia.fc.client.IDfRouter;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfTypedObject;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class AppendTaskHandler extends AbstractMethodHandler
{
    public AppendTaskHandler()
    {
        // Built at most once per call, and left null when no hook fires.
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
            // The guard is checked again for the after-returning hook, so each hook follows the
            // tracing state at the moment it would fire.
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
            // Rethrowing keeps a failed construction visible to the caller after the trace has
            // recorded it.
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
            // Tokens are consumed in order: the session token first, then the object id token read
            // on the next line.
            IDfSession session = apiContext.getSession(remainingCommand.nextToken());
            // Unlike the append-state handler, this one does not test the id token for emptiness,
            // so an empty id goes straight to apiContext.getObject.
            IDfTypedObject typedObject = apiContext.getObject(session, remainingCommand.nextToken());
            // A non-router object is rejected with the type-mismatch error, which carries
            // IDfRouter and the object's actual class name.
            if(!(typedObject instanceof IDfRouter))
                throw new DfException("DM_DFC_E_TYPE_MISMATCH_ADD", new String[] {
                    "IDfRouter", typedObject.getClass().getName()
                });
            int taskIndex = ((IDfRouter)typedObject).appendTask();
            // For example, a task index of 0 from appendTask is returned as "0".
            String result = Integer.toString(taskIndex);
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_0, this, this, new Object[] {
                        apiContext, method, remainingCommand
                    });
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
            }
            return result;
        }
        catch(Throwable throwable)
        {
            // The before hook runs inside the try, so its failures also reach this catch and the
            // after-throwing hook.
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
        Factory factory = new Factory("AppendTaskHandler.java", AppendTaskHandler.class);
        // Descriptor for the execution of get, shared by all three of its hooks.
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "get", "com.seldevia.dmcl.impl.AppendTaskHandler", "com.seldevia.dmcl.impl.ApiContext:java.lang.String:com.seldevia.dmcl.impl.CommandTokenizer", "apiContext:method:remainingCommand", "com.seldevia.fc.common.DfException", "java.lang.String"), 14);
        // Descriptor for the initialization of the public no-argument constructor.
        ajc$tjp_1 = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.dmcl.impl.AppendTaskHandler", "", "", ""), 9);
    }
}
