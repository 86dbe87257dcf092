/*
 * Ends a session or flushes one object, depending on the type part of an ID read from the command.
 * exec reads a session token and an ID token. When the ID's type part is 1 it reads an immediacy
 * level and a message and calls killSession; otherwise it calls flushObject. Either way it then
 * sets the context's last object ID for that session to DfId.DF_NULLID and returns true. The
 * constructor and exec each run tracing callbacks only when BaseTracingAspect.ajc$if$2baad72c() is
 * true, using constructorPoint and execPoint, which the static initializer builds.
 */
package com.seldevia.dmcl.impl;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfId;
import com.seldevia.fc.common.DfUtil;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class KillHandler extends AbstractMethodHandler
{

    /**
     * Apart from the tracing callbacks, which use the initialization descriptor, the constructor
     * has no work to do.
     */
    public KillHandler()
    {
        JoinPoint joinPoint = null;
        try
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(constructorPoint, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(constructorPoint, this, this);
                // The constructor's after-returning callback takes only the join point, because
                // there is no return value to report.
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinPoint);
            }
        }
        catch (Throwable e)
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(constructorPoint, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            // A throwable raised during construction is reported and then rethrown, so the
            // instance is never handed out.
            throw e;
        }
    }

    public boolean exec(ApiContext apiContext, String method, CommandTokenizer remainingCommand)
        throws DfException
    {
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
            IDfSession session = apiContext.getSession(remainingCommand.nextToken());
            // The token text is converted to an IDfId; only its type part picks the branch below.
            IDfId id = DfUtil.toId(remainingCommand.nextToken());
            // Type part 1 identifies a session; anything else is flushed as an object
            if (id.getTypePart() == 1)
            {
                // These two tokens are consumed only in the session branch; on the flush path any
                // further tokens stay unread.
                String immediacyLevel = remainingCommand.nextToken();
                String messageToLog = remainingCommand.nextToken();
                session.killSession(id, immediacyLevel, messageToLog);
            }
            else
            {
                session.flushObject(id);
            }
            // This runs only after killSession or flushObject returns normally; if either throws,
            // the last object ID is left as it was.
            apiContext.setLastObjectId(session, DfId.DF_NULLID);
            boolean result = true;
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object returned = Conversions.booleanObject(result);
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(execPoint, this, this, new Object[] {apiContext, method, remainingCommand});
                // The boolean result is boxed before being handed to the after-returning callback.
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returned, joinPoint);
            }
            return result;
        }
        catch (Throwable e)
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(execPoint, this, this, new Object[] {apiContext, method, remainingCommand});
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            // Exceptions from the token reads, the ID conversion, kill or flush reach the caller
            // unchanged after being reported.
            throw e;
        }
    }

    private static void initJoinPoints()
    {
        Factory factory = new Factory("KillHandler.java", com.seldevia.dmcl.impl.KillHandler.class);
        // Method descriptor for exec, with parameter types, names, declared exception and boolean
        // return.
        execPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "exec", "com.seldevia.dmcl.impl.KillHandler", "com.seldevia.dmcl.impl.ApiContext:java.lang.String:com.seldevia.dmcl.impl.CommandTokenizer", "apiContext:method:remainingCommand", "com.seldevia.fc.common.DfException", "boolean"), 14);
        // Initialization descriptor for the no-argument constructor; the parameter, name and
        // exception lists are empty.
        constructorPoint = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.dmcl.impl.KillHandler", "", "", ""), 10);
    }

    private static JoinPoint.StaticPart execPoint;
    private static JoinPoint.StaticPart constructorPoint;

    static 
    {
        // Both descriptors are set at class load, before the constructor or exec can build a join
        // point.
        initJoinPoints();
    }
}
