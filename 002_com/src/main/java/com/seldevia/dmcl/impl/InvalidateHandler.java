/*
 * Invalidates a workflow activity or process named in a command. exec reads a session token and
 * then an object token, resolves both through the ApiContext, and calls invalidate when the object
 * is an IDfActivity or an IDfProcess. Any other type raises a type-mismatch DfException that names
 * both accepted interfaces and the actual class. Tracing callbacks run before the body, after a
 * normal return and after any throwable, but only when BaseTracingAspect.ajc$if$2baad72c() is
 * true; they all share the static execPoint built when the class loads.
 */
package com.seldevia.dmcl.impl;

import com.seldevia.fc.client.IDfActivity;
import com.seldevia.fc.client.IDfProcess;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfTypedObject;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class InvalidateHandler extends AbstractMethodHandler
{

    public InvalidateHandler()
    {
    }

    public boolean exec(ApiContext apiContext, String method, CommandTokenizer remainingCommand)
        throws DfException
    {
        // The join point is created lazily, at most once per call, and reused by whichever
        // callbacks fire, so nothing is built when tracing is off.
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
            // Tokens are consumed strictly in order: the first names the session and the second
            // names the object within that session.
            IDfSession session = apiContext.getSession(remainingCommand.nextToken());
            IDfTypedObject object = apiContext.getObject(session, remainingCommand.nextToken());
            // The activity case is tested first and the process case second; an object matching
            // neither falls through to the error.
            if (object instanceof IDfActivity)
            {
                ((IDfActivity) object).invalidate();
            }
            else
            {
                if (!(object instanceof IDfProcess))
                {
                    // The message arguments are the expected types, then the runtime class name.
                    String[] args = {"IDfActivity/IDfProcess", object.getClass().getName()};
                    throw new DfException("DM_DFC_E_TYPE_MISMATCH_ADD", args);
                }
                ((IDfProcess) object).invalidate();
            }
            // Success always yields true; failure is reported only by an exception.
            boolean result = true;
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object returned = Conversions.booleanObject(result);
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(execPoint, this, this, new Object[] {apiContext, method, remainingCommand});
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returned, joinPoint);
            }
            return result;
        }
        catch (Throwable e)
        {
            // Every Throwable is reported to the after-throwing callback and then rethrown
            // unchanged, so callers see exactly what the body threw.
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(execPoint, this, this, new Object[] {apiContext, method, remainingCommand});
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    private static void initJoinPoints()
    {
        Factory factory = new Factory("InvalidateHandler.java", com.seldevia.dmcl.impl.InvalidateHandler.class);
        // Describes exec by name, declaring class, parameter types and names, declared exception
        // and boolean return type.
        execPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "exec", "com.seldevia.dmcl.impl.InvalidateHandler", "com.seldevia.dmcl.impl.ApiContext:java.lang.String:com.seldevia.dmcl.impl.CommandTokenizer", "apiContext:method:remainingCommand", "com.seldevia.fc.common.DfException", "boolean"), 14);
    }

    private static JoinPoint.StaticPart execPoint;

    static 
    {
        // Runs when the class loads, so execPoint is set before any exec call can use it.
        initJoinPoints();
    }
}
