/*
 * Looks up the docbroker map for a session named in the command, records its object id as the
 * session's last object id and registers the map with the API context under that id. The get
 * method and the constructor share two static join point descriptors, which the static initializer
 * fills before either can run. Tracing advice runs before, after a normal return and after a
 * throw, but only while BaseTracingAspect.ajc$if$2baad72c() is true.
 */
package com.seldevia.dmcl.impl;

import com.seldevia.fc.client.DfClient;
import com.seldevia.fc.client.IDfTypedObject;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class GetDocbrokerMapHandler extends AbstractMethodHandler
{
    private static JoinPoint.StaticPart ajc$tjp_0;
    private static JoinPoint.StaticPart ajc$tjp_1;

    public String get(ApiContext apiContext, String method, CommandTokenizer remainingCommand)
        throws DfException
    {
        // The join point is built at most once per call, so all three advice calls get the same
        // one; no join point is built while tracing is off.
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
            // The first remaining token selects the session context; it is read before the map is
            // fetched, so an unknown session fails before any client call.
            AApiSessionContext sessionContext = apiContext.getSessionContext(remainingCommand.nextToken());
            IDfTypedObject docbrokerMap = DfClient.getLocalClient().getDocbrokerMap();
            // The same object id is stored as the last object id, used as the registry key and
            // returned as a string, so a map with id X is stored under X and the caller gets X.
            sessionContext.setLastObjectId(docbrokerMap.getObjectId());
            apiContext.addDocbrokerObject(docbrokerMap.getObjectId(), docbrokerMap);
            java.lang.String objectId = docbrokerMap.getObjectId().getId();
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_0, this, this, new Object[] {apiContext, method, remainingCommand});
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(objectId, joinPoint);
            }
            return objectId;
        }
        catch (Throwable throwable)
        {
            // A failure from the session lookup or from getDocbrokerMap reaches here, and a join
            // point is built now if tracing was off earlier.
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_0, this, this, new Object[] {apiContext, method, remainingCommand});
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            // The original throwable is rethrown unchanged, so callers see the real exception and
            // not a wrapper.
            throw throwable;
        }
    }

    /**
     * The constructor has no work of its own; it only reports its initialization through the
     * second descriptor.
     */
    public GetDocbrokerMapHandler()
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
        // This runs when the class is loaded, before any instance exists, so both descriptors are
        // set by the time Factory.makeJP receives them.
        ajc$preClinit();
    }

    // Static join point descriptors used by the tracing aspect.
    private static void ajc$preClinit()
    {
        Factory factory = new Factory("GetDocbrokerMapHandler.java", GetDocbrokerMapHandler.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "get", "com.seldevia.dmcl.impl.GetDocbrokerMapHandler",
                "com.seldevia.dmcl.impl.ApiContext:java.lang.String:com.seldevia.dmcl.impl.CommandTokenizer",
                "apiContext:method:remainingCommand", "com.seldevia.fc.common.DfException", "java.lang.String"), 14);
        ajc$tjp_1 = factory.makeSJP("initialization",
                factory.makeConstructorSig("1", "com.seldevia.dmcl.impl.GetDocbrokerMapHandler", "", "", ""), 10);
    }
}
