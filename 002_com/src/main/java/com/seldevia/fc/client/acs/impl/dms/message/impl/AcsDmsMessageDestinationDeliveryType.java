/*
 * Wraps one delivery-type name string behind IAcsDmsMessageDestinationDeliveryType. The
 * constructor and getName report to TracingAspect, but toString does not. Each traced body follows
 * the same steps: when BaseTracingAspect.ajc$if$2baad72c() returns true, a JoinPoint is built once
 * from a static descriptor. It is then passed to the aspect before the body, after a normal
 * return, or after a throw. The class initializer fills in the static descriptors, so they exist
 * before any instance is built.
 */
package com.seldevia.fc.client.acs.impl.dms.message.impl;

import com.seldevia.fc.client.acs.impl.dms.message.IAcsDmsMessageDestinationDeliveryType;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Package-private, so only code in this package can build instances; the factory's getPull and
 * getPush are two such callers.
 */
final class AcsDmsMessageDestinationDeliveryType implements IAcsDmsMessageDestinationDeliveryType {

    /**
     * Set once in the constructor and never checked, so a null name is stored as is.
     */
    private final String m_name;
    /**
     * Descriptor for getName executions; ajc$tjp_1 describes the constructor.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;
    private static JoinPoint.StaticPart ajc$tjp_1;

    static {
        ajc$preClinit();
    }

    AcsDmsMessageDestinationDeliveryType(String name) {
        String argument = name;
        // Stays null until the tracing guard is true and is then reused, so all aspect calls in
        // one construction share one JoinPoint. With tracing off, no JoinPoint is ever created.
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    // Passing argument lets the aspect see the name this instance is being built
                    // with.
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
                // The constructor form of after-returning advice takes no result value, unlike the
                // form used in getName.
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
            // Rethrows the same Throwable, so the caller gets the failure unchanged after the
            // aspect has recorded it.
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
                // The aspect gets the returned name as the result, for example "pull" for an
                // instance from getPull.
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
        // Not traced. For name "push" this gives AcsDmsMessageDestinationDeliveryType{push}, and a
        // null name prints as {null}.
        return "AcsDmsMessageDestinationDeliveryType{" + m_name + "}";
    }

   // Builds the static join point descriptors used for tracing.
   private static void ajc$preClinit() {
      Factory factory = new Factory("AcsDmsMessageDestinationDeliveryType.java", AcsDmsMessageDestinationDeliveryType.class);
      // Runs from the static block, so these fields are set before any constructor or getName call
      // reads them in makeJP.
      ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getName", "com.seldevia.fc.client.acs.impl.dms.message.impl.AcsDmsMessageDestinationDeliveryType", "", "", "", "java.lang.String"), 22);
      ajc$tjp_1 = factory.makeSJP("initialization", factory.makeConstructorSig("0", "com.seldevia.fc.client.acs.impl.dms.message.impl.AcsDmsMessageDestinationDeliveryType", "java.lang.String", "name", ""), 17);
   }
}
