/*
 * Forms an abstract content request that keeps an IAcsSignableContentInfo and answers docbase id
 * and signable text queries by delegating to it. The content info and mime type are also handed to
 * the AcsContentRequestBase2 constructor. getSignableAdditionalData adds one value of its own: the
 * result of getSignatureMajorVersion() on this object, so the version comes from whatever class
 * this instance is. Every constructor and method body is wrapped by TracingAspect hooks before,
 * after return and on a throw, each only while BaseTracingAspect.ajc$if$2baad72c() returns true.
 */
package com.seldevia.fc.client.acs.impl.common.request.impl;

import com.seldevia.fc.client.acs.impl.common.content.IAcsSignableContentInfo;
import com.seldevia.fc.client.acs.internal.IDocbaseId;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public abstract class AcsContentRequestBase extends AcsContentRequestBase2
{

    /**
     * super runs first, so the superclass constructor executes before the before hook and outside
     * this constructor's try block. A throw from it reaches no after-throwing hook here.
     */
    public AcsContentRequestBase(IAcsSignableContentInfo acsContentInfo, String mimeType)
    {
        super(acsContentInfo, mimeType);
        JoinPoint joinPoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_4, this, this, acsContentInfo, mimeType);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // Assigned once; every delegating method below reads this field, so a null
            // acsContentInfo shows up only as a NullPointerException on the first query.
            m_acsContentInfo = acsContentInfo;
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_4, this, this, acsContentInfo, mimeType);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinPoint);
            }
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_4, this, this, acsContentInfo, mimeType);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            // The caught Throwable is rethrown unchanged after tracing, so construction failures
            // still propagate.
            throw throwable;
        }
        return;
    }

    /**
     * Returns whatever the content info reports; nothing is cached, so each call asks the content
     * info again.
     */
    public IDocbaseId getDocbaseId()
    {
        JoinPoint joinPoint = null;
        IDocbaseId _result = null;
        try
        {
            // The join point stays null until a hook needs it. The same object then serves both
            // the before and after-returning hooks, so both describe one call.
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_0, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // _result0 and _result hold the same value: the first is handed to afterReturning and
            // the second is returned after the try.
            IDocbaseId _result0 = _result = m_acsContentInfo.getDocbaseId();
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_0, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(_result0, joinPoint);
            }
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_0, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
        return _result;
    }

    /**
     * Passes separator straight through; how the parts are joined is left entirely to the content
     * info.
     */
    public String getSignableCommonText(String separator)
    {
        JoinPoint joinPoint = null;
        String _result = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_1, this, this, separator);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            String _result0 = _result = m_acsContentInfo.getSignableCommonText(separator);
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_1, this, this, separator);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(_result0, joinPoint);
            }
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_1, this, this, separator);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
        return _result;
    }

    /**
     * Unlike the other text queries, this one passes two arguments to the content info: the
     * separator and the signature major version.
     */
    public String getSignableAdditionalData(String separator)
    {
        JoinPoint joinPoint = null;
        String _result = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_2, this, this, separator);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // getSignatureMajorVersion() is evaluated inside the try, so an exception from it is
            // traced by the after-throwing hook just like one from the content info.
            String _result0 = _result = m_acsContentInfo.getSignableAdditionalData(separator, getSignatureMajorVersion());
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_2, this, this, separator);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(_result0, joinPoint);
            }
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_2, this, this, separator);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
        return _result;
    }

    /**
     * Delegates with the separator only; the signature major version plays no part here.
     */
    public String getSignableText(String separator)
    {
        JoinPoint joinPoint = null;
        String _result = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_3, this, this, separator);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            String _result0 = _result = m_acsContentInfo.getSignableText(separator);
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_3, this, this, separator);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(_result0, joinPoint);
            }
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_3, this, this, separator);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
        return _result;
    }

    /**
     * Builds five static join point parts. ajc$tjp_0 to ajc$tjp_3 describe execution of
     * getDocbaseId, getSignableCommonText, getSignableAdditionalData and getSignableText, and
     * ajc$tjp_4 describes constructor initialization. Each method must pass its own part to
     * Factory.makeJP, or its traces would name the wrong member.
     */
    private static void ajc$preClinit()
    {
        Factory factory = new Factory("AcsContentRequestBase.java", AcsContentRequestBase.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getDocbaseId", "com.seldevia.fc.client.acs.impl.common.request.impl.AcsContentRequestBase", "", "", "", "com.seldevia.fc.client.acs.internal.IDocbaseId"), 25);
        ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getSignableCommonText", "com.seldevia.fc.client.acs.impl.common.request.impl.AcsContentRequestBase", "java.lang.String", "separator", "", "java.lang.String"), 30);
        ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getSignableAdditionalData", "com.seldevia.fc.client.acs.impl.common.request.impl.AcsContentRequestBase", "java.lang.String", "separator", "", "java.lang.String"), 35);
        ajc$tjp_3 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getSignableText", "com.seldevia.fc.client.acs.impl.common.request.impl.AcsContentRequestBase", "java.lang.String", "separator", "", "java.lang.String"), 40);
        ajc$tjp_4 = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.client.acs.impl.common.request.impl.AcsContentRequestBase", "com.seldevia.fc.client.acs.impl.common.content.IAcsSignableContentInfo:java.lang.String", "acsContentInfo:mimeType", ""), 20);
    }

    /**
     * Set in the constructor only after super returns, so any of these methods called during the
     * superclass constructor would see null here.
     */
    private final IAcsSignableContentInfo m_acsContentInfo;
    private static JoinPoint.StaticPart ajc$tjp_1;

    /**
     * Static initializers run in textual order, so ajc$tjp_0, ajc$tjp_2, ajc$tjp_3 and ajc$tjp_4
     * are assigned here before their declarations below. Those declarations must stay without
     * initializers, because an explicit = null would overwrite the values set by ajc$preClinit.
     */
    static
    {
        ajc$preClinit();
    }

    private static JoinPoint.StaticPart ajc$tjp_0;
    private static JoinPoint.StaticPart ajc$tjp_2;
    private static JoinPoint.StaticPart ajc$tjp_3;
    private static JoinPoint.StaticPart ajc$tjp_4;
}
