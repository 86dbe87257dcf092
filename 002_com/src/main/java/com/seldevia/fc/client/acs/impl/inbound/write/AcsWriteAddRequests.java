/*
 * Decides, for a batch of write requests, whether and how to add requests produced through a
 * BocsFactory. The constructor fixes a RequestUtil, an optional BocsFactory and a merge flag;
 * addBocsAcsRequests then passes the input through, merges the BEST second requests into it, or
 * replaces it with the ALL second requests. Both the constructor and the method report before,
 * after-returning and after-throwing events to TracingAspect when its guard holds, and rethrow any
 * Throwable after the throwing notice.
 */
package com.seldevia.fc.client.acs.impl.inbound.write;

import com.seldevia.fc.client.acs.impl.common.request.IContentRequest;
import com.seldevia.fc.client.acs.impl.common.request.IRequestFactory;
import com.seldevia.fc.client.acs.impl.common.request.impl.BocsFactory;
import com.seldevia.fc.client.acs.impl.common.request.impl.RequestUtil;
import com.seldevia.fc.client.acs.impl.common.request.impl.SecondRequestFactory;
import com.seldevia.fc.client.acs.impl.inbound.write.request.AcsWriteRequest;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

final class AcsWriteAddRequests
{

    AcsWriteAddRequests(RequestUtil requestUtil, BocsFactory bocsFactory, boolean merge)
    {
        JoinPoint joinPoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                // The boolean is boxed because the join point carries the arguments as an Object
                // array.
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_1, this, this, new Object[] {
                        requestUtil, bocsFactory, Conversions.booleanObject(merge)
                    });
                tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            m_requestUtil = requestUtil;
            m_bocsFactory = bocsFactory;
            m_merge = merge;
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_1, this, this, new Object[] {
                        requestUtil, bocsFactory, Conversions.booleanObject(merge)
                    });
                tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinPoint);
            }
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_1, this, this, new Object[] {
                        requestUtil, bocsFactory, Conversions.booleanObject(merge)
                    });
                tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * With m_merge true the result is m_requestUtil.merge of the BEST second requests and the
     * originals; with it false the result is only what the ALL factory yields; with no factory or
     * no requests the input array comes back unchanged.
     */
    AcsWriteRequest[] addBocsAcsRequests(IRequestFactory requestFactory, AcsWriteRequest acsRequests[])
        throws DfException
    {
        JoinPoint joinPoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_0, this, this, requestFactory, acsRequests);
                tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // Defaults to the input so that a null array, an empty array or a null m_bocsFactory
            // falls straight through; a null input therefore returns null.
            IContentRequest result[] = acsRequests;
            if(acsRequests != null && acsRequests.length > 0 && m_bocsFactory != null)
                if(m_merge)
                {
                    // The originals are passed both to the factory and, next, to merge, where the
                    // second requests come first and the originals second.
                    SecondRequestFactory secondRequestFactory = new SecondRequestFactory(requestFactory, SecondRequestFactory.BEST, acsRequests);
                    IContentRequest secondRequests[] = secondRequestFactory.get(m_bocsFactory);
                    result = m_requestUtil.merge(secondRequests, acsRequests);
                } else
                {
                    // Without merging the originals are only handed to the factory; this method
                    // does not add them back to the result itself.
                    SecondRequestFactory secondRequestFactory = new SecondRequestFactory(requestFactory, SecondRequestFactory.ALL, acsRequests);
                    result = secondRequestFactory.get(m_bocsFactory);
                }
            // The cast checks the runtime array type: if merge or get returns an array that is not
            // an AcsWriteRequest array, a ClassCastException is raised here and goes through the
            // after-throwing notice before being rethrown.
            AcsWriteRequest writeRequests[] = (AcsWriteRequest[])result;
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_0, this, this, requestFactory, acsRequests);
                // The notice receives the array actually returned, so a trace shows the merged or
                // replaced result rather than the input.
                tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(writeRequests, joinPoint);
            }
            return writeRequests;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_0, this, this, requestFactory, acsRequests);
                tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    // Static join point descriptors used by the tracing aspect
    private static void ajc$preClinit()
    {
        Factory factory = new Factory("AcsWriteAddRequests.java", com.seldevia.fc.client.acs.impl.inbound.write.AcsWriteAddRequests.class);
        // Describes addBocsAcsRequests with its two parameters and DfException, and the
        // constructor's initialization with its three parameters.
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("0", "addBocsAcsRequests", "com.seldevia.fc.client.acs.impl.inbound.write.AcsWriteAddRequests", "com.seldevia.fc.client.acs.impl.common.request.IRequestFactory:[Lcom.seldevia.fc.client.acs.impl.inbound.write.request.AcsWriteRequest;", "requestFactory:acsRequests", "com.seldevia.fc.common.DfException", "[Lcom.seldevia.fc.client.acs.impl.inbound.write.request.AcsWriteRequest;"), 32);
        ajc$tjp_1 = factory.makeSJP("initialization", factory.makeConstructorSig("0", "com.seldevia.fc.client.acs.impl.inbound.write.AcsWriteAddRequests", "com.seldevia.fc.client.acs.impl.common.request.impl.RequestUtil:com.seldevia.fc.client.acs.impl.common.request.impl.BocsFactory:boolean", "requestUtil:bocsFactory:merge", ""), 24);
    }

    /**
     * Used only on the merge path, so a null RequestUtil causes a NullPointerException only when
     * m_merge is true, a factory is present and requests are non-empty.
     */
    private final RequestUtil m_requestUtil;
    /**
     * May be null; then addBocsAcsRequests never builds second requests, whatever m_merge says.
     */
    private BocsFactory m_bocsFactory;
    /**
     * Chooses between the BEST-plus-merge path and the ALL-replacement path and has no effect when
     * m_bocsFactory is null.
     */
    private boolean m_merge;
    private static JoinPoint.StaticPart ajc$tjp_0;
    private static JoinPoint.StaticPart ajc$tjp_1;

    static 
    {
        ajc$preClinit();
    }
}
