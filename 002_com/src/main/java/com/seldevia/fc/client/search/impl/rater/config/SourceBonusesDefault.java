/*
 * Provides the built-in source bonus collection; ResultRaterConfigImpl creates one in its
 * constructor. Beyond its superclass, the only thing this class adds is registering
 * NO_SOURCE_BONUS, whose bonuses are both zero, as the default factor. Construction raises two
 * nested trace events. The class's initialization join point wraps a join point for the
 * SourceBonuses interface initialization, which opens and closes before the default factor is set.
 */
package com.seldevia.fc.client.search.impl.rater.config;

import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class SourceBonusesDefault extends ConfigFactorsDefault<Integer, SourceBonus>
implements SourceBonuses
{
    /**
     * ajc$tjp_0 describes the SourceBonuses interface initialization and ajc$tjp_1 this class's
     * constructor.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;
    private static JoinPoint.StaticPart ajc$tjp_1;

    static
    {
        ajc$preClinit();
    }

    SourceBonusesDefault()
    {
        // The outer join point is created lazily and shared by all three advice calls for the
        // class initialization.
        JoinPoint point = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(ajc$tjp_1, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // Tracing of the SourceBonuses interface initialization
            JoinPoint interfacePoint = null;
            // Nothing runs between the before and after-returning calls, so this catch only
            // receives Throwables raised by the advice itself. It reports them to the interface
            // join point and rethrows them to the outer handler.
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
            // Registers the shared zero-bonus entry as the default factor. Any lookup that falls
            // back to it reports 0.0F for both the full-text and the attribute bonus.
            setDefaultConfigFactor(NO_SOURCE_BONUS);
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(ajc$tjp_1, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
            }
        }
        catch(Throwable e)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(ajc$tjp_1, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            // Rethrows unchanged. A Throwable already reported by the inner handler is therefore
            // reported again here, against the outer join point.
            throw e;
        }
    }

    // Static join points used by the tracing advice around construction
    private static void ajc$preClinit()
    {
        // Both join points are created from this class's factory, even though ajc$tjp_0 names the
        // SourceBonuses interface.
        Factory factory = new Factory("SourceBonusesDefault.java", SourceBonusesDefault.class);
        ajc$tjp_0 = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.client.search.impl.rater.config.SourceBonuses", "", "", ""), 17);
        ajc$tjp_1 = factory.makeSJP("initialization", factory.makeConstructorSig("0", "com.seldevia.fc.client.search.impl.rater.config.SourceBonusesDefault", "", "", ""), 17);
    }
}
