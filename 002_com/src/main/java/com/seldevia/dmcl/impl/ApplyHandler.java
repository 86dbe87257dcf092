/*
 * Handles an apply command: it reads a session token, an object id and a function name, then
 * collects the function's arguments into three parallel lists of names, data types and values. It
 * calls session.apply with these lists and hands the returned IDfCollection to the ApiContext
 * together with the session's id. The string that apiContext.addCollection returns is the
 * command's result. Tracing hooks wrap the constructor and get and run only while
 * BaseTracingAspect.ajc$if$2baad72c() returns true. Each call shares one lazily built JoinPoint,
 * and any throwable is reported before it is rethrown.
 */
package com.seldevia.dmcl.impl;

import com.seldevia.fc.client.IDfCollection;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfList;
import com.seldevia.fc.common.IDfList;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class ApplyHandler extends AbstractMethodHandler
{
    public ApplyHandler()
    {
        // Built only when a hook fires, then reused by the constructor's remaining hooks.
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
            IDfSession session = apiContext.getSession(remainingCommand.nextToken());
            // The object id and function name are passed to apply as read; neither is checked for
            // emptiness here.
            String objectId = remainingCommand.nextToken();
            String functionName = remainingCommand.nextToken();
            // The three lists are filled in step, so position i in each list belongs to the same
            // argument.
            IDfList argumentNames = new DfList();
            IDfList dataTypes = new DfList();
            IDfList values = new DfList();
            // Arguments follow as name, type, value triples until an empty token
            for(String token = remainingCommand.nextToken(); !token.equalsIgnoreCase(""); token = remainingCommand.nextToken())
            {
                // Only the name position is compared with the empty string; the type and value
                // tokens after it are appended as read, even when empty. Example: the tokens a,
                // INT, 5, b, S, x and then an empty token give names [a, b], types [INT, S] and
                // values [5, x].
                argumentNames.appendString(token);
                token = remainingCommand.nextToken();
                dataTypes.appendString(token);
                token = remainingCommand.nextToken();
                values.appendString(token);
            }

            // If no argument triples follow, all three lists are empty and apply receives them
            // empty.
            IDfCollection collection = session.apply(objectId, functionName, argumentNames, dataTypes, values);
            // The collection is handed to the context together with the session's id, and the
            // command returns whatever string addCollection gives back for it.
            String result = apiContext.addCollection(session.getSessionId(), collection);
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_0, this, this, new Object[] {
                        apiContext, method, remainingCommand
                    });
                // The after-returning hook sees the same string returned to the caller.
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
            }
            return result;
        }
        catch(Throwable throwable)
        {
            // Failures from apply or addCollection arrive here, go to the after-throwing hook and
            // are rethrown unchanged.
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
        Factory factory = new Factory("ApplyHandler.java", ApplyHandler.class);
        // Descriptor for the execution of get, used by its before, after-returning and
        // after-throwing hooks.
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "get", "com.seldevia.dmcl.impl.ApplyHandler", "com.seldevia.dmcl.impl.ApiContext:java.lang.String:com.seldevia.dmcl.impl.CommandTokenizer", "apiContext:method:remainingCommand", "com.seldevia.fc.common.DfException", "java.lang.String"), 26);
        // Descriptor for the initialization of the public no-argument constructor.
        ajc$tjp_1 = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.dmcl.impl.ApplyHandler", "", "", ""), 21);
    }
}
