package com.seldevia.xml.common;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public abstract class DfApplication
{

    /**
     * Holds the attribute name, namespace URI and expected value that this test compares against.
     * Every public member runs the same tracing pattern around its body: before advice, the body,
     * after-returning advice, and after-throwing advice on any Throwable before it is rethrown.
     */
    public static class AttributeEqualityTest
        implements IDfAttributeEqualityTest
    {

        /**
         * Any argument may be null and is stored as given; no argument is checked or copied.
         */
        public AttributeEqualityTest(String attributeName, String namespaceURI, String value)
        {
            // The join point is built lazily, at most once per call, and only when the tracing
            // guard is true. The same object is then shared by the before, after-returning and
            // after-throwing advice of this call.
            JoinPoint point = null;
            try
            {
                // ajc$tjp_7 is the constructor's static part, so the advice sees this call as
                // initialization with all three arguments.
                if(BaseTracingAspect.ajc$if$2baad72c())
                    TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point != null ? point : (point = Factory.makeJP(ajc$tjp_7, this, this, (new Object[] {
                        attributeName, namespaceURI, value
                    }))));
                m_name = attributeName;
                m_namespaceURI = namespaceURI;
                m_value = value;
                // No return value is passed here, unlike the getters' after-returning advice.
                if(BaseTracingAspect.ajc$if$2baad72c())
                    TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point != null ? point : (point = Factory.makeJP(ajc$tjp_7, this, this, (new Object[] {
                        attributeName, namespaceURI, value
                    }))));
                return;
            }
            catch(Throwable throwable)
            {
                // The after-throwing advice runs only if the guard is true when the exception
                // arrives. It gets the join point already built by the before advice, or builds
                // one if tracing was off at that point.
                if(BaseTracingAspect.ajc$if$2baad72c())
                    TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point != null ? point : (point = Factory.makeJP(ajc$tjp_7, this, this, (new Object[] {
                        attributeName, namespaceURI, value
                    }))));
                // The original throwable is rethrown unchanged, so callers see the same exception
                // with or without tracing.
                throw throwable;
            }
        }

        public String getName()
        {
            JoinPoint point = null;
            try
            {
                if(BaseTracingAspect.ajc$if$2baad72c())
                    TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point != null ? point : (point = Factory.makeJP(ajc$tjp_0, this, this)));
                // The field is read into a local first so that the after-returning advice gets
                // exactly the value that is returned.
                String s = m_name;
                if(BaseTracingAspect.ajc$if$2baad72c())
                    TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(s, point != null ? point : (point = Factory.makeJP(ajc$tjp_0, this, this)));
                return s;
            }
            catch(Throwable throwable)
            {
                if(BaseTracingAspect.ajc$if$2baad72c())
                    TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point != null ? point : (point = Factory.makeJP(ajc$tjp_0, this, this)));
                throw throwable;
            }
        }

        public String getNamespaceURI()
        {
            JoinPoint point = null;
            try
            {
                if(BaseTracingAspect.ajc$if$2baad72c())
                    TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point != null ? point : (point = Factory.makeJP(ajc$tjp_1, this, this)));
                String s = m_namespaceURI;
                if(BaseTracingAspect.ajc$if$2baad72c())
                    TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(s, point != null ? point : (point = Factory.makeJP(ajc$tjp_1, this, this)));
                return s;
            }
            catch(Throwable throwable)
            {
                if(BaseTracingAspect.ajc$if$2baad72c())
                    TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point != null ? point : (point = Factory.makeJP(ajc$tjp_1, this, this)));
                throw throwable;
            }
        }

        public String getValue()
        {
            JoinPoint point = null;
            try
            {
                if(BaseTracingAspect.ajc$if$2baad72c())
                    TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point != null ? point : (point = Factory.makeJP(ajc$tjp_2, this, this)));
                String s = m_value;
                if(BaseTracingAspect.ajc$if$2baad72c())
                    TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(s, point != null ? point : (point = Factory.makeJP(ajc$tjp_2, this, this)));
                return s;
            }
            catch(Throwable throwable)
            {
                if(BaseTracingAspect.ajc$if$2baad72c())
                    TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point != null ? point : (point = Factory.makeJP(ajc$tjp_2, this, this)));
                throw throwable;
            }
        }

        /**
         * Accepts null. Returns nothing, so the after-returning advice below receives null as the
         * result.
         */
        public void setName(String attributeName)
        {
            JoinPoint point = null;
            try
            {
                if(BaseTracingAspect.ajc$if$2baad72c())
                    TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point != null ? point : (point = Factory.makeJP(ajc$tjp_3, this, this, attributeName)));
                m_name = attributeName;
                // null stands for the void result.
                if(BaseTracingAspect.ajc$if$2baad72c())
                    TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point != null ? point : (point = Factory.makeJP(ajc$tjp_3, this, this, attributeName)));
                return;
            }
            catch(Throwable throwable)
            {
                if(BaseTracingAspect.ajc$if$2baad72c())
                    TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point != null ? point : (point = Factory.makeJP(ajc$tjp_3, this, this, attributeName)));
                throw throwable;
            }
        }

        public void setNamespaceURI(String namespaceURI)
        {
            JoinPoint point = null;
            try
            {
                if(BaseTracingAspect.ajc$if$2baad72c())
                    TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point != null ? point : (point = Factory.makeJP(ajc$tjp_4, this, this, namespaceURI)));
                m_namespaceURI = namespaceURI;
                if(BaseTracingAspect.ajc$if$2baad72c())
                    TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point != null ? point : (point = Factory.makeJP(ajc$tjp_4, this, this, namespaceURI)));
                return;
            }
            catch(Throwable throwable)
            {
                if(BaseTracingAspect.ajc$if$2baad72c())
                    TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point != null ? point : (point = Factory.makeJP(ajc$tjp_4, this, this, namespaceURI)));
                throw throwable;
            }
        }

        public void setValue(String value)
        {
            JoinPoint point = null;
            try
            {
                if(BaseTracingAspect.ajc$if$2baad72c())
                    TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point != null ? point : (point = Factory.makeJP(ajc$tjp_5, this, this, value)));
                m_value = value;
                if(BaseTracingAspect.ajc$if$2baad72c())
                    TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point != null ? point : (point = Factory.makeJP(ajc$tjp_5, this, this, value)));
                return;
            }
            catch(Throwable throwable)
            {
                if(BaseTracingAspect.ajc$if$2baad72c())
                    TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point != null ? point : (point = Factory.makeJP(ajc$tjp_5, this, this, value)));
                throw throwable;
            }
        }

        /**
         * Returns a copy whose three fields are new String instances with equal content; a null
         * field stays null.
         */
        public Object clone()
        {
            JoinPoint point = null;
            try
            {
                if(BaseTracingAspect.ajc$if$2baad72c())
                    TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point != null ? point : (point = Factory.makeJP(ajc$tjp_6, this, this)));
                Object obj;
                AttributeEqualityTest result;
                try
                {
                    // The clone starts as a shallow field copy; the lines below then replace each
                    // String reference.
                    result = (AttributeEqualityTest)super.clone();
                    // new String makes a distinct instance, so the clone shares no String object
                    // with the original.
                    result.m_name = m_name != null ? new String(m_name) : null;
                    result.m_namespaceURI = m_namespaceURI != null ? new String(m_namespaceURI) : null;
                    result.m_value = m_value != null ? new String(m_value) : null;
                    obj = result;
                }
                catch(CloneNotSupportedException e)
                {
                    // CloneNotSupportedException is checked, so it is wrapped in an unchecked
                    // exception to keep clone free of a throws clause.
                    throw new RuntimeException("This should not happen since clone is implemented", e);
                }
                // obj is the clone itself, passed as the traced return value.
                if(BaseTracingAspect.ajc$if$2baad72c())
                    TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(obj, point != null ? point : (point = Factory.makeJP(ajc$tjp_6, this, this)));
                return obj;
            }
            catch(Throwable throwable)
            {
                if(BaseTracingAspect.ajc$if$2baad72c())
                    TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point != null ? point : (point = Factory.makeJP(ajc$tjp_6, this, this)));
                throw throwable;
            }
        }

        // Builds the static join point descriptors used by the tracing advice
        private static void ajc$preClinit()
        {
            // The file name and class given here are what the advice reports as the source
            // location of each join point.
            Factory factory = new Factory("DfApplication.java", AttributeEqualityTest.class);
            ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getName",
                "com.seldevia.xml.common.DfApplication$AttributeEqualityTest", "", "", "", "java.lang.String"),
                2265);
            ajc$tjp_1 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getNamespaceURI",
                "com.seldevia.xml.common.DfApplication$AttributeEqualityTest", "", "", "", "java.lang.String"),
                2270);
            ajc$tjp_2 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getValue",
                "com.seldevia.xml.common.DfApplication$AttributeEqualityTest", "", "", "", "java.lang.String"),
                2275);
            ajc$tjp_3 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setName",
                "com.seldevia.xml.common.DfApplication$AttributeEqualityTest", "java.lang.String", "name", "",
                "void"), 2280);
            ajc$tjp_4 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setNamespaceURI",
                "com.seldevia.xml.common.DfApplication$AttributeEqualityTest", "java.lang.String", "namespaceURI",
                "", "void"), 2285);
            ajc$tjp_5 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setValue",
                "com.seldevia.xml.common.DfApplication$AttributeEqualityTest", "java.lang.String", "value", "",
                "void"), 2290);
            ajc$tjp_6 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "clone", "com.seldevia.xml.common.DfApplication$AttributeEqualityTest",
                "", "", "", "java.lang.Object"), 2297);
            // This is the only constructor entry and is recorded as an initialization join point,
            // not a method execution. Its index 7 comes after the seven method entries.
            ajc$tjp_7 = factory.makeSJP("initialization",
                factory.makeConstructorSig("1", "com.seldevia.xml.common.DfApplication$AttributeEqualityTest",
                "java.lang.String:java.lang.String:java.lang.String", "name:namespaceURI:value", ""), 2258);
        }

        /**
         * All three fields may be null; clone and the getters pass null through unchanged.
         */
        private String m_name;
        private String m_namespaceURI;
        private String m_value;
        /**
         * One static part per traced member: 0 to 2 are the getters, 3 to 5 the setters, 6 clone
         * and 7 the constructor. They are assigned only in ajc$preClinit.
         */
        private static JoinPoint.StaticPart ajc$tjp_0;
        private static JoinPoint.StaticPart ajc$tjp_1;
        private static JoinPoint.StaticPart ajc$tjp_2;
        private static JoinPoint.StaticPart ajc$tjp_3;
        private static JoinPoint.StaticPart ajc$tjp_4;
        private static JoinPoint.StaticPart ajc$tjp_5;
        private static JoinPoint.StaticPart ajc$tjp_6;
        private static JoinPoint.StaticPart ajc$tjp_7;

        /**
         * This runs at class initialization, before any instance exists. The static parts are
         * therefore set before the constructor or any method can pass them to Factory.makeJP.
         */
        static 
        {
            ajc$preClinit();
        }
    }

}
