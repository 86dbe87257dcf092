/*
 * Supplies content identifications whose only observable behaviour is toString. The outer class
 * holds a fixed text given at construction and returns it as is. The nested Proxy wraps another
 * identification, takes its text from that object's toString on first use, and then caches it.
 * Both constructors notify the tracing aspect before and after storing their argument, and on a
 * throw, only while BaseTracingAspect.ajc$if$2baad72c() returns true.
 */
package com.seldevia.fc.client.acs.impl.common.request.impl;

import com.seldevia.fc.client.acs.impl.common.request.IAcsContentIdentification;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class AcsBaseContentIdentification
    implements IAcsContentIdentification
{
    /**
     * Defers the wrapped identification's toString until text is first asked for, then answers
     * from m_text.
     */
    public static class Proxy
        implements IAcsContentIdentification
    {

        /**
         * The first call stores the wrapped object's text and later calls return the stored value.
         * If the wrapped toString returns null, m_text stays null and the wrapped call repeats
         * each time. There is no synchronization, so two threads making the first call may both
         * compute the text.
         */
        public String toString()
        {
            if(m_text == null)
                m_text = m_contentIdentification.toString();
            return m_text;
        }

        private final IAcsContentIdentification m_contentIdentification;
        private String m_text;
        private static JoinPoint.StaticPart ajc$tjp_0;

        static
        {
            ajc$preClinit();
        }

        /**
         * The reference is stored without a null check, so a null argument fails only at the first
         * toString, with a NullPointerException.
         */
        public Proxy(IAcsContentIdentification contentIdentification)
        {
            JoinPoint joinPoint = null;
            try
            {
                if(BaseTracingAspect.ajc$if$2baad72c())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if(joinPoint == null)
                        joinPoint = Factory.makeJP(ajc$tjp_0, this, this, contentIdentification);
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
                }
                m_contentIdentification = contentIdentification;
                if(BaseTracingAspect.ajc$if$2baad72c())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if(joinPoint == null)
                        joinPoint = Factory.makeJP(ajc$tjp_0, this, this, contentIdentification);
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinPoint);
                }
            }
            catch(Throwable throwable)
            {
                if(BaseTracingAspect.ajc$if$2baad72c())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if(joinPoint == null)
                        joinPoint = Factory.makeJP(ajc$tjp_0, this, this, contentIdentification);
                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
                }
                // Rethrown as is after the after-throwing hook, so construction failures still
                // propagate.
                throw throwable;
            }
        }

        /**
         * Builds the single static join point part for this constructor's initialization.
         */
        private static void ajc$preClinit()
        {
            Factory factory = new Factory("AcsBaseContentIdentification.java", Proxy.class);
            ajc$tjp_0 = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.client.acs.impl.common.request.impl.AcsBaseContentIdentification$Proxy", "com.seldevia.fc.client.acs.impl.common.request.IAcsContentIdentification", "contentIdentification", ""), 19);
        }
    }


    /**
     * Stores s unchanged, so a null s makes toString return null.
     */
    public AcsBaseContentIdentification(String s)
    {
        JoinPoint joinPoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_0, this, this, s);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            m_text = s;
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_0, this, this, s);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinPoint);
            }
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_0, this, this, s);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    public String toString()
    {
        return m_text;
    }

    private static void ajc$preClinit()
    {
        Factory factory = new Factory("AcsBaseContentIdentification.java", AcsBaseContentIdentification.class);
        ajc$tjp_0 = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.client.acs.impl.common.request.impl.AcsBaseContentIdentification", "java.lang.String", "s", ""), 37);
    }

    /**
     * Fixed at construction; every toString call returns this same String.
     */
    private final String m_text;
    private static JoinPoint.StaticPart ajc$tjp_0;

    /**
     * Sets ajc$tjp_0 during class initialization, before any constructor can build a join point
     * from it.
     */
    static
    {
        ajc$preClinit();
    }
}
