/*
 * Fetches a docbase map from the local client, either the default map or one from an explicitly
 * named docbroker. It records the map as the session context's last object and stores it in the
 * ApiContext, keyed by its object id, then returns that id as a string. get consumes four tokens
 * in order: the session key, the protocol, the host and the port. The static block sets
 * DEFAULT_DOCBROKER_PORT along with the tracing descriptors.
 */
package com.seldevia.dmcl.impl;

import com.seldevia.fc.client.DfClient;
import com.seldevia.fc.client.IDfClient;
import com.seldevia.fc.client.IDfDocbaseMap;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class GetDocbaseMapHandler extends AbstractMethodHandler
{
    /**
     * Only reports its initialization to the tracing aspect through ajc$tjp_1.
     */
    public GetDocbaseMapHandler()
    {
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
        catch(Throwable e)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_1, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    @Override
    public String get(ApiContext apiContext, String method, CommandTokenizer remainingCommand)
        throws DfException
    {
        // Created lazily and shared by the before, afterReturning and afterThrowing hooks within
        // one call.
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
            // Looks up the session context rather than a session; the map is tied to it only
            // through setLastObjectId below.
            AApiSessionContext sessionContext = apiContext.getSessionContext(remainingCommand.nextToken());
            String protocol = remainingCommand.nextToken();
            String hostName = remainingCommand.nextToken();
            String portNumber = remainingCommand.nextToken();
            IDfClient client = DfClient.getLocalClient();
            IDfDocbaseMap docbaseMap;
            // The default map is used only when the protocol and host are empty and the port is
            // empty or equal to DEFAULT_DOCBROKER_PORT. For example, ("", "", "1489") calls
            // getDocbaseMap, while ("", "host1", "") calls getDocbaseMapEx("", "host1", "").
            if(protocol.length() == 0 && hostName.length() == 0 && (portNumber.length() == 0 || portNumber.equals(DEFAULT_DOCBROKER_PORT)))
                docbaseMap = client.getDocbaseMap();
            else
                docbaseMap = client.getDocbaseMapEx(protocol, hostName, portNumber);
            // Marks the map as the session context's last object, then stores the same instance in
            // ApiContext under that identical id.
            sessionContext.setLastObjectId(docbaseMap.getObjectId());
            apiContext.addDocbrokerObject(docbaseMap.getObjectId(), docbaseMap);
            // The result is the string form of the same id that was used for both registrations.
            String id = docbaseMap.getObjectId().getId();
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_0, this, this, new Object[] {apiContext, method, remainingCommand});
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(id, joinPoint);
            }
            return id;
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
            // After the afterThrowing hook, the original Throwable is rethrown unchanged.
            throw e;
        }
    }

    /**
     * Describes the execution of get, including its parameter names and its DfException and String
     * types.
     */
    private static void initMethodJoinPoint()
    {
        org.aspectj.runtime.reflect.Factory factory = new org.aspectj.runtime.reflect.Factory("GetDocbaseMapHandler.java", GetDocbaseMapHandler.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "get", "com.seldevia.dmcl.impl.GetDocbaseMapHandler", "com.seldevia.dmcl.impl.ApiContext:java.lang.String:com.seldevia.dmcl.impl.CommandTokenizer", "apiContext:method:remainingCommand", "com.seldevia.fc.common.DfException", "java.lang.String"), 16);
    }

    /**
     * Describes the initialization of the no-argument constructor.
     */
    private static void initConstructorJoinPoint()
    {
        org.aspectj.runtime.reflect.Factory factory = new org.aspectj.runtime.reflect.Factory("GetDocbaseMapHandler.java", GetDocbaseMapHandler.class);
        ajc$tjp_1 = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.dmcl.impl.GetDocbaseMapHandler", "", "", ""), 12);
    }

    static 
    {
        initMethodJoinPoint();
        initConstructorJoinPoint();
        // The port is compared with equals, so interning does not affect the default check. It
        // must be assigned here because the field is a static final without an initializer.
        DEFAULT_DOCBROKER_PORT = "1489".intern();
    }

    /**
     * The port text that, together with an empty protocol and host, still selects the default
     * docbase map.
     */
    private static final String DEFAULT_DOCBROKER_PORT;
    // Join point descriptors used by the tracing aspect
    private static org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_0;
    /**
     * ajc$tjp_0 serves get and ajc$tjp_1 serves the constructor.
     */
    private static org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_1;
}
