/*
 * Handles an abort command. exec reads a session token and an object-id token from the tokenizer.
 * It then either aborts that session's transaction or aborts the workflow the id resolves to. The
 * constructor and exec are wrapped in TracingAspect hooks: a before hook on entry, an
 * after-returning hook with the result, and an after-throwing hook with any throwable, which is
 * then rethrown. Each hook runs only when BaseTracingAspect's condition method returns true. The
 * static block builds, at class initialization, the join-point descriptors these hooks use.
 */
package com.seldevia.dmcl.impl;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfTypedObject;
import com.seldevia.fc.client.IDfWorkflow;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class AbortHandler extends AbstractMethodHandler
{

    public AbortHandler()
    {
        // The join point is built lazily, at most once per call and only when a hook actually
        // runs; the null checks let the before, after-returning and after-throwing hooks share one
        // object.
        JoinPoint joinPoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$_3_ctor, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$_3_ctor, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinPoint);
            }
        }
        catch(Throwable e)
        {
            // Any throwable, including one raised by a tracing hook itself, is passed to the
            // after-throwing hook and then rethrown unchanged.
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$_3_ctor, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    // An empty object id aborts the session's transaction, otherwise the given workflow is aborted.
    public boolean exec(ApiContext c, String method, CommandTokenizer remaining)
        throws DfException
    {
        JoinPoint joinPoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$_1_exec, this, this, new Object[] {c, method, remaining});
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // Tokens are consumed in order: the first selects the session and the second is the
            // object id, and both are read before anything is aborted.
            IDfSession session = c.getSession(remaining.nextToken());
            String objectId = remaining.nextToken();
            // Only the id's length decides the branch: for example, an id token of "" leads to
            // session.abortTrans(), while any non-empty id leads to an object lookup.
            boolean abortWorkflow = objectId.length() > 0;
            boolean handled = false;
            if(abortWorkflow)
            {
                IDfTypedObject object = c.getObject(session, objectId);
                // If the id resolves to nothing, or to an object that is not a workflow, nothing
                // is aborted and exec returns false instead of throwing.
                if(object != null && (object instanceof IDfWorkflow))
                {
                    IDfWorkflow workflow = (IDfWorkflow)object;
                    workflow.abort();
                    handled = true;
                }
            } else
            {
                // The transaction branch reports true whenever abortTrans returns normally.
                session.abortTrans();
                handled = true;
            }
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                // The boolean result is boxed because the after-returning hook receives the
                // returned value as an Object.
                Object result = Conversions.booleanObject(handled);
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$_1_exec, this, this, new Object[] {c, method, remaining});
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
            }
            return handled;
        }
        catch(Throwable e)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$_1_exec, this, this, new Object[] {c, method, remaining});
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    /**
     * Static descriptors for exec and the constructor, assigned once by initJoinPoints from the
     * static block before any hook can use them.
     */
    private static JoinPoint.StaticPart ajc$_1_exec;
    private static JoinPoint.StaticPart ajc$_3_ctor;

    private static void initJoinPoints()
    {
        org.aspectj.runtime.reflect.Factory factory = new org.aspectj.runtime.reflect.Factory("AbortHandler.java", com.seldevia.dmcl.impl.AbortHandler.class);
        // The signature is given as strings: declaring type, colon-separated parameter types and
        // names, the declared exception and the return type. These strings are what the tracing
        // aspect reports, so they must be changed together with exec's signature.
        ajc$_1_exec = factory.makeSJP("method-execution", factory.makeMethodSig("1", "exec", "com.seldevia.dmcl.impl.AbortHandler", "com.seldevia.dmcl.impl.ApiContext:java.lang.String:com.seldevia.dmcl.impl.CommandTokenizer", "apiContext:method:remainingCommand", "com.seldevia.fc.common.DfException", "boolean"), 12);
        ajc$_3_ctor = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.dmcl.impl.AbortHandler", "", "", ""), 8);
    }

    static
    {
        initJoinPoints();
    }
}
