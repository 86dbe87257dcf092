/*
 * Holds one fixed message-type name for IAcsDmsMessageType and returns it, reporting each
 * constructor run and each getName call to TracingAspect when the tracing guard holds. Both traced
 * bodies share one shape: a before notice, the real work, an after-returning notice, and on any
 * Throwable an after-throwing notice followed by a rethrow. The static initializer fills the two
 * join-point descriptors those notices use before any instance exists.
 */
package com.seldevia.fc.client.acs.impl.dms.message.impl;

import com.seldevia.fc.client.acs.internal.IAcsDmsMessageType;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

final class AcsDmsMessageTypeImpl
        implements IAcsDmsMessageType
{

    AcsDmsMessageTypeImpl(String name)
    {
        // Starts null and is built at most once, by whichever notice first needs it, so an
        // untraced call creates no join-point object and a traced call shares one across its
        // notices.
        JoinPoint joinPoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_1, this, this, name);
                tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // No check is made here, so a null name is stored, returned by getName and printed as
            // null by toString.
            m_name = name;
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_1, this, this, name);
                tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinPoint);
            }
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_1, this, this, name);
                tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    public String getName()
    {
        JoinPoint joinPoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_0, this, this);
                tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            String name = m_name;
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_0, this, this);
                // Unlike the constructor's notice, this after-returning notice also receives the
                // returned name.
                tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(name, joinPoint);
            }
            return name;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_0, this, this);
                tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    public String toString()
    {
        // Reads the field directly, so toString itself is not traced; for name "X" it yields this
        // class's full name followed by {X}, and because the class is final getClass().getName()
        // is always that name.
        return "" + getClass().getName() + '{' + m_name + '}';
    }

    // Static join point descriptors used by the tracing aspect
    private static void ajc$preClinit()
    {
        // tjp_0 describes the execution of getName and tjp_1 the constructor's initialization,
        // matching what makeJP is given above.
        Factory factory = new Factory("AcsDmsMessageTypeImpl.java", com.seldevia.fc.client.acs.impl.dms.message.impl.AcsDmsMessageTypeImpl.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getName", "com.seldevia.fc.client.acs.impl.dms.message.impl.AcsDmsMessageTypeImpl", "", "", "", "java.lang.String"), 21);
        ajc$tjp_1 = factory.makeSJP("initialization", factory.makeConstructorSig("0", "com.seldevia.fc.client.acs.impl.dms.message.impl.AcsDmsMessageTypeImpl", "java.lang.String", "name", ""), 16);
    }

    private final String m_name;
    private static JoinPoint.StaticPart ajc$tjp_0;
    private static JoinPoint.StaticPart ajc$tjp_1;

    static 
    {
        ajc$preClinit();
    }
}
