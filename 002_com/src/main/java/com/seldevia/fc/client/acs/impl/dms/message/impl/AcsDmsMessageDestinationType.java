/*
 * Wraps one destination-type name string behind IAcsDmsMessageDestinationType. The constructor and
 * getName report to TracingAspect, while toString stays untraced. When
 * BaseTracingAspect.ajc$if$2baad72c() returns true, each traced body builds one JoinPoint from a
 * static descriptor. It hands that JoinPoint to the aspect before the body, after it returns, or
 * after it throws. The class initializer creates the descriptors, so they are ready before the
 * first instance.
 */
package com.seldevia.fc.client.acs.impl.dms.message.impl;

import com.seldevia.fc.client.acs.impl.dms.message.IAcsDmsMessageDestinationType;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Package-private, so instances come only from code in this package, such as getAcs and getBocs in
 * the factory.
 */
final class AcsDmsMessageDestinationType implements IAcsDmsMessageDestinationType {

    /**
     * Fixed at construction with no validation, so a null name is kept as given.
     */
    private final String m_name;
    /**
     * Descriptor for getName; ajc$tjp_1 describes the constructor.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;
    private static JoinPoint.StaticPart ajc$tjp_1;

    static {
        ajc$preClinit();
    }

    AcsDmsMessageDestinationType(String name) {
        String argument = name;
        // Built only once tracing is on, then shared by the before, after-returning and
        // after-throwing calls of this construction.
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    // The argument is included so the aspect sees the name passed in, for example
                    // "BOCS".
                    point = Factory.makeJP(ajc$tjp_1, this, this, argument);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            m_name = name;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_1, this, this, argument);
                }
                // For a constructor, the after-returning advice takes no value, unlike the form in
                // getName.
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
            }
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_1, this, this, argument);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            // Rethrown unchanged after the aspect has seen it.
            throw e;
        }
    }

    @Override
    public String getName() {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_0, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            String name = m_name;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_0, this, this);
                }
                // The stored name goes to the aspect as the result, for example "ACS" for an
                // instance from getAcs.
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(name, point);
            }
            return name;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_0, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    @Override
    public String toString() {
        // Untraced. Name "BOCS" gives AcsDmsMessageDestinationType{BOCS}, and null gives
        // AcsDmsMessageDestinationType{null}.
        return "AcsDmsMessageDestinationType{" + m_name + "}";
    }

   // Builds the static join point descriptors used for tracing.
   private static void ajc$preClinit() {
      Factory factory = new Factory("AcsDmsMessageDestinationType.java", AcsDmsMessageDestinationType.class);
      // Called from the static block, so makeJP never reads an unset descriptor.
      ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getName", "com.seldevia.fc.client.acs.impl.dms.message.impl.AcsDmsMessageDestinationType", "", "", "", "java.lang.String"), 21);
      ajc$tjp_1 = factory.makeSJP("initialization", factory.makeConstructorSig("0", "com.seldevia.fc.client.acs.impl.dms.message.impl.AcsDmsMessageDestinationType", "java.lang.String", "name", ""), 16);
   }
}
