/*
 * Opens the event collection of a session named in the command, registers it with the API context
 * under that session's id and returns the id the context gives the collection. The get method and
 * the constructor share two static join point descriptors, which are built when the class loads.
 * Each body sits inside tracing advice that runs before, after a normal return and after a throw,
 * only while BaseTracingAspect.ajc$if$2baad72c() is true.
 */
package com.seldevia.dmcl.impl;

import com.seldevia.fc.client.IDfCollection;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class GetEventsHandler extends AbstractMethodHandler
{
    private static JoinPoint.StaticPart ajc$tjp_0;
    private static JoinPoint.StaticPart ajc$tjp_1;

    public String get(ApiContext apiContext, String method, CommandTokenizer remainingCommand)
        throws DfException
    {
        // This stays null unless tracing is on; once built, the same join point is reused by the
        // later advice in this call.
        JoinPoint joinPoint = null;
        try
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_0, this, this, new Object[] {apiContext, method, remainingCommand});
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // The first remaining token names the session; later tokens are not read.
            IDfSession session = apiContext.getSession(remainingCommand.nextToken());
            IDfCollection collection = session.getEvents();
            // The collection is keyed by the session's own id, so the context can tie it to its
            // session; the returned string is whatever id addCollection assigns.
            java.lang.String collectionId = apiContext.addCollection(session.getSessionId(), collection);
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_0, this, this, new Object[] {apiContext, method, remainingCommand});
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(collectionId, joinPoint);
            }
            return collectionId;
        }
        catch (Throwable throwable)
        {
            // Failures from the session lookup, getEvents or addCollection reach the
            // after-throwing advice before they are rethrown unchanged.
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_0, this, this, new Object[] {apiContext, method, remainingCommand});
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * The constructor only reports its initialization to the tracing aspect through the second
     * descriptor.
     */
    public GetEventsHandler()
    {
        JoinPoint joinPoint = null;
        try
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_1, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_1, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinPoint);
            }
            return;
        }
        catch (Throwable throwable)
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_1, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    static 
    {
        // This must run before any advice, because the descriptors it sets are passed into every
        // join point.
        ajc$preClinit();
    }

    // Static join point descriptors used by the tracing aspect.
    private static void ajc$preClinit()
    {
        Factory factory = new Factory("GetEventsHandler.java", GetEventsHandler.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "get", "com.seldevia.dmcl.impl.GetEventsHandler",
                "com.seldevia.dmcl.impl.ApiContext:java.lang.String:com.seldevia.dmcl.impl.CommandTokenizer",
                "apiContext:method:remainingCommand", "com.seldevia.fc.common.DfException", "java.lang.String"), 12);
        ajc$tjp_1 = factory.makeSJP("initialization",
                factory.makeConstructorSig("1", "com.seldevia.dmcl.impl.GetEventsHandler", "", "", ""), 7);
    }
}
