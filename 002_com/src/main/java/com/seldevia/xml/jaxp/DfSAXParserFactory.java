package com.seldevia.xml.jaxp;

import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import javax.xml.parsers.FactoryConfigurationError;
import javax.xml.parsers.SAXParserFactory;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * This is the abstract super class of the JAXP 1.1 compatible SAX
 * parser factory. This implements the same API as the one present in
 * javax.xml.parsers.SAXParserFactory, and uses the JAXP DfFactoryFinder to find
 * the actual factory implementation and instantiate it. Once initialized,
 * DfSAXParserFactory implements the complete behavior of the JAXP 1.1
 * SAXParserFactory, and can be used seamlessly as such.
 * 
 * @see javax.xml.parsers.SAXParserFactory
 * @see javax.xml.parsers.DocumentBuilderFactory
 */
public abstract class DfSAXParserFactory extends SAXParserFactory {
    private static JoinPoint.StaticPart ajc$tjp_0;
    private static JoinPoint.StaticPart ajc$tjp_1;

    static {
        // Must run before any constructor or newInstance call, because both pass these join point
        // descriptors to Factory.makeJP.
        ajc$preClinit();
    }

    /**
     * Protected constructor to prevent instantiation. Use newInstance() as
     * described above.
     * 
     * @see #newInstance
     */
    protected DfSAXParserFactory() {
        JoinPoint point = null;
        try {
            // The join point is built lazily and at most once per call, then shared by the before,
            // after-returning and after-throwing advice.
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_1, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_1, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
            }
            return;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_1, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            // Rethrown unchanged after the tracing advice, so tracing never swallows a constructor
            // failure.
            throw e;
        }
    }

    /**
     * Load a new instance of this factory. This method uses the
     * DfFactoryFinder find method to determine which implementation of the
     * factory to load.
     * 
     * @return a newly instantiated factory for creating SAX Parsers
     * @throws FactoryConfigurationError
     *             on configuration errors
     */
    public static SAXParserFactory newInstance() throws FactoryConfigurationError {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    // newInstance is static, so the join point has no this or target object.
                    point = Factory.makeJP(ajc$tjp_0, null, null);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            SAXParserFactory factory;
            try {
                // A found class that is not a SAXParserFactory fails this cast with
                // ClassCastException, which the outer catch traces and rethrows without wrapping.
                factory = (SAXParserFactory) DfFactoryFinder.find(
                        "com.seldevia.xml.jaxp.DfSAXParserFactory",
                        "com.seldevia.xml.jaxp.DfSAXParserFactoryImpl");
            } catch (DfFactoryFinder.ConfigurationError e) {
                // Converted to the standard JAXP error, keeping the cause and message, so callers
                // only need to handle the javax type.
                throw new FactoryConfigurationError(e.getException(),
                        e.getMessage());
            }
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_0, null, null);
                }
                // The after-returning advice receives the factory being returned.
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(factory,
                        point);
            }
            return factory;
        } catch (Throwable e) {
            // This also runs for the FactoryConfigurationError thrown above, so configuration
            // failures are traced before they propagate.
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_0, null, null);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    // Static join point descriptors used by the tracing hooks above.
    private static void ajc$preClinit() {
        Factory factory = new Factory("DfSAXParserFactory.java", DfSAXParserFactory.class);
        // Describes the execution of newInstance; ajc$tjp_1 below describes the constructor.
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "newInstance", "com.seldevia.xml.jaxp.DfSAXParserFactory", "", "",
                "javax.xml.parsers.FactoryConfigurationError", "javax.xml.parsers.SAXParserFactory"), 18);
        ajc$tjp_1 = factory.makeSJP("initialization",
                factory.makeConstructorSig("4", "com.seldevia.xml.jaxp.DfSAXParserFactory", "", "", ""), 11);
    }
}
