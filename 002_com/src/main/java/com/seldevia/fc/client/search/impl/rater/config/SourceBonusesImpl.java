/*
 * Builds a source bonus collection from an array of XML nodes. The nodes go to the superclass
 * constructor, and createConfigFactor turns one node into a SourceBonus by way of
 * SourceBonus(Node). After the superclass is built, the constructor sets NO_SOURCE_BONUS as the
 * default factor, the same zero-bonus entry SourceBonusesDefault uses. Tracing follows the same
 * nested shape: an outer join point for this class wraps an inner one for the SourceBonuses
 * interface initialization. A DfSearchException from parsing is declared and propagates to the
 * caller.
 */
package com.seldevia.fc.client.search.impl.rater.config;

import com.seldevia.fc.client.search.DfSearchException;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.w3c.dom.Node;

class SourceBonusesImpl extends ConfigFactorsImpl<Integer, SourceBonus>
implements SourceBonuses
{
    private static JoinPoint.StaticPart ajc$tjp_0;
    private static JoinPoint.StaticPart ajc$tjp_1;

    static
    {
        ajc$preClinit();
    }

    SourceBonusesImpl(Node sourceBonusNodes[])
        throws DfSearchException
    {
        // The superclass handles the node array before any tracing here starts, so errors it
        // raises skip this constructor's after-throwing advice.
        super(sourceBonusNodes);
        JoinPoint point = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(ajc$tjp_1, (Object) this, (Object) this, (Object) sourceBonusNodes);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // Tracing of the SourceBonuses interface initialization
            JoinPoint interfacePoint = null;
            // This try covers only advice calls, so its catch sees only Throwables raised by the
            // advice. Those are reported to the interface join point and then rethrown to the
            // outer handler.
            try
            {
                if(BaseTracingAspect.ajc$if$2baad72c())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if(interfacePoint == null)
                        interfacePoint = Factory.makeJP(ajc$tjp_0, this, this);
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(interfacePoint);
                }
                if(BaseTracingAspect.ajc$if$2baad72c())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if(interfacePoint == null)
                        interfacePoint = Factory.makeJP(ajc$tjp_0, this, this);
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(interfacePoint);
                }
            }
            catch(Throwable e)
            {
                if(BaseTracingAspect.ajc$if$2baad72c())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if(interfacePoint == null)
                        interfacePoint = Factory.makeJP(ajc$tjp_0, this, this);
                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, interfacePoint);
                }
                throw e;
            }
            // Set only after the superclass has processed the nodes; a lookup that falls back to
            // the default gets zero for both bonuses.
            setDefaultConfigFactor(NO_SOURCE_BONUS);
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(ajc$tjp_1, (Object) this, (Object) this, (Object) sourceBonusNodes);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
            }
        }
        catch(Throwable e)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(ajc$tjp_1, (Object) this, (Object) this, (Object) sourceBonusNodes);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            // Rethrows the original Throwable, so a parse failure reaches the caller as the same
            // DfSearchException after being traced.
            throw e;
        }
    }

    /**
     * Overrides the superclass hook. It builds an independent SourceBonus whose pattern and
     * bonuses all come from the given node, and any parse failure surfaces as DfSearchException.
     */
    @Override
    protected SourceBonus createConfigFactor(Node sourceBonusNode)
        throws DfSearchException
    {
        return new SourceBonus(sourceBonusNode);
    }

    // Static join points used by the tracing advice around construction
    private static void ajc$preClinit()
    {
        // Only ajc$tjp_1 records a parameter, sourceBonusNodes, and the declared
        // DfSearchException; the interface join point has neither.
        Factory factory = new Factory("SourceBonusesImpl.java", SourceBonusesImpl.class);
        ajc$tjp_0 = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.client.search.impl.rater.config.SourceBonuses", "", "", ""), 21);
        ajc$tjp_1 = factory.makeSJP("initialization", factory.makeConstructorSig("0", "com.seldevia.fc.client.search.impl.rater.config.SourceBonusesImpl", "[Lorg.w3c.dom.Node;", "sourceBonusNodes", "com.seldevia.fc.client.search.DfSearchException"), 21);
    }
}
