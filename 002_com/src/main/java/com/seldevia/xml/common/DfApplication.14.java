package com.seldevia.xml.common;

import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public abstract class DfApplication {
    private static JoinPoint.StaticPart ajc$tjp_0;
    private static JoinPoint.StaticPart ajc$tjp_1;

    // Element selection pattern: an element, attribute tests, a context rule and an occurrence rule.
    public static class ElementSelectionPattern implements IDfElementSelectionPattern {
        private IDfElement m_element;
        private IDfAttributeEqualityTest[] m_attrs;
        /**
         * Because this field is public it can be written directly, and such writes bypass the
         * tracing that setAttrsExistTest adds.
         */
        public IDfAttributeExistingTest[] attrsExistTest;
        private IDfContextRule m_context;
        private IDfOccurrenceRule m_occurrence;
        private static JoinPoint.StaticPart ajc$tjp_0;
        private static JoinPoint.StaticPart ajc$tjp_1;
        private static JoinPoint.StaticPart ajc$tjp_2;
        private static JoinPoint.StaticPart ajc$tjp_3;
        private static JoinPoint.StaticPart ajc$tjp_4;
        private static JoinPoint.StaticPart ajc$tjp_5;
        private static JoinPoint.StaticPart ajc$tjp_6;
        private static JoinPoint.StaticPart ajc$tjp_7;
        private static JoinPoint.StaticPart ajc$tjp_8;
        private static JoinPoint.StaticPart ajc$tjp_9;
        private static JoinPoint.StaticPart ajc$tjp_10;
        private static JoinPoint.StaticPart ajc$tjp_11;
        private static JoinPoint.StaticPart ajc$tjp_12;

        /**
         * Each accessor reports its entry, its return value and any failure to TracingAspect while
         * tracing is enabled; otherwise only the field access runs.
         */
        @Override
        public IDfOccurrenceRule getOccurrenceRule() {
            JoinPoint point = null;

            try {
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    // The tracing switch is read again before every hook. The join point is built
                    // only when a hook runs, and later hooks of the same call reuse it.
                    if (point == null) {
                        point = Factory.makeJP(ajc$tjp_6, this, this);
                    }

                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
                }

                IDfOccurrenceRule rule = this.m_occurrence;
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(ajc$tjp_6, this, this);
                    }

                    // The hook gets the value before it leaves the method, so the trace records
                    // exactly what the caller receives.
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(rule, point);
                }

                return rule;
            } catch (Throwable e) {
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(ajc$tjp_6, this, this);
                    }

                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
                }

                // Failures are reported to the tracing hook and then rethrown unchanged; tracing
                // neither swallows nor wraps them.
                throw e;
            }
        }

        @Override
        public void setOccurrenceRule(IDfOccurrenceRule occurrence) {
            // This copy of the argument as passed becomes the join point argument, so every hook
            // of this call reports the same value.
            IDfOccurrenceRule occurrence1 = occurrence;
            JoinPoint point = null;

            try {
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(ajc$tjp_7, this, this, occurrence1);
                    }

                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
                }

                this.m_occurrence = occurrence;
                // A void method has no result, so the after-returning hook receives null.
                Object result = null;
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(ajc$tjp_7, this, this, occurrence1);
                    }

                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
                }
            } catch (Throwable e) {
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(ajc$tjp_7, this, this, occurrence1);
                    }

                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
                }

                throw e;
            }

        }

        @Override
        public IDfAttributeExistingTest[] getAttrsExistTest() {
            JoinPoint point = null;

            try {
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(ajc$tjp_8, this, this);
                    }

                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
                }

                // The array itself is returned, not a copy, so changes the caller makes to it show
                // in this pattern.
                IDfAttributeExistingTest[] tests = this.attrsExistTest;
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(ajc$tjp_8, this, this);
                    }

                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(tests, point);
                }

                return tests;
            } catch (Throwable e) {
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(ajc$tjp_8, this, this);
                    }

                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
                }

                throw e;
            }
        }

        @Override
        public void setAttrsExistTest(IDfAttributeExistingTest[] attrsExistTest) {
            IDfAttributeExistingTest[] attrsExistTest1 = attrsExistTest;
            JoinPoint point = null;

            try {
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(ajc$tjp_9, this, this, (Object)attrsExistTest1);
                    }

                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
                }

                this.attrsExistTest = attrsExistTest;
                Object result = null;
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(ajc$tjp_9, this, this, (Object)attrsExistTest1);
                    }

                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
                }
            } catch (Throwable e) {
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(ajc$tjp_9, this, this, (Object)attrsExistTest1);
                    }

                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
                }

                throw e;
            }

        }

        @Override
        public Object clone() {
            JoinPoint point = null;

            try {
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(ajc$tjp_10, this, this);
                    }

                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
                }

                ElementSelectionPattern pattern;
                try {
                    // super.clone() gives only a shallow copy, so every reference field is
                    // replaced below; otherwise the copy would share its element, rules and test
                    // arrays with this pattern.
                    ElementSelectionPattern clone = (ElementSelectionPattern)super.clone();
                    // Each field must hold the concrete class named in its cast, or a
                    // ClassCastException is raised; a null field stays null in the copy.
                    clone.m_element = this.m_element == null ? null : (Element)this.m_element.clone();
                    clone.m_attrs = (AttributeEqualityTest[])DfApplication.cloneArray(this.m_attrs);
                    clone.attrsExistTest = (AttributeExistingTest[])DfApplication.cloneArray(this.attrsExistTest);
                    clone.m_context = this.m_context == null ? null : (ContextRule)this.m_context.clone();
                    clone.m_occurrence = this.m_occurrence == null ? null : (OccurrenceRule)this.m_occurrence.clone();
                    pattern = clone;
                } catch (CloneNotSupportedException e) {
                    // Wrapping the checked exception as unchecked means clone() needs no throws
                    // clause.
                    throw new RuntimeException("This should not happen since clone is implemented", e);
                }

                ElementSelectionPattern result = pattern;
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(ajc$tjp_10, this, this);
                    }

                    // The hook receives the finished copy, not this instance.
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
                }

                return pattern;
            } catch (Throwable e) {
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(ajc$tjp_10, this, this);
                    }

                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
                }

                throw e;
            }
        }

        /**
         * Builds the static descriptions that each traced method passes to Factory.makeJP; every
         * ajc$tjp_ field must be set here before a traced method runs with tracing on.
         */
        private static void ajc$preClinit() {
            Factory factory = new Factory("DfApplication.java", DfApplication.ElementSelectionPattern.class);
            ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getElement", "com.seldevia.xml.common.DfApplication$ElementSelectionPattern", "", "", "", "com.seldevia.xml.common.IDfElement"), 430);
            ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setElement", "com.seldevia.xml.common.DfApplication$ElementSelectionPattern", "com.seldevia.xml.common.IDfElement", "element", "", "void"), 435);
            // Field numbers do not follow the assignment order here; ajc$tjp_6 to ajc$tjp_10 serve
            // getOccurrenceRule, setOccurrenceRule, getAttrsExistTest, setAttrsExistTest and
            // clone, matching their use in those methods.
            ajc$tjp_10 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "clone", "com.seldevia.xml.common.DfApplication$ElementSelectionPattern", "", "", "", "java.lang.Object"), 482);
            // ajc$tjp_11 and ajc$tjp_12 describe the two constructors; the second one also takes
            // the existing-attribute tests.
            ajc$tjp_11 = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.xml.common.DfApplication$ElementSelectionPattern", "com.seldevia.xml.common.IDfElement:com.seldevia.xml.common.IDfContextRule:com.seldevia.xml.common.IDfOccurrenceRule:[Lcom.seldevia.xml.common.IDfAttributeEqualityTest;", "e:c:p:attrs", ""), 408);
            ajc$tjp_12 = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.xml.common.DfApplication$ElementSelectionPattern", "com.seldevia.xml.common.IDfElement:com.seldevia.xml.common.IDfContextRule:com.seldevia.xml.common.IDfOccurrenceRule:[Lcom.seldevia.xml.common.IDfAttributeEqualityTest;:[Lcom.seldevia.xml.common.IDfAttributeExistingTest;", "e:c:p:attrs1:attrs2", ""), 421);
            ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getAttrs", "com.seldevia.xml.common.DfApplication$ElementSelectionPattern", "", "", "", "[Lcom.seldevia.xml.common.IDfAttributeEqualityTest;"), 440);
            ajc$tjp_3 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setAttrs", "com.seldevia.xml.common.DfApplication$ElementSelectionPattern", "[Lcom.seldevia.xml.common.IDfAttributeEqualityTest;", "attrs", "", "void"), 445);
            ajc$tjp_4 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getContextRule", "com.seldevia.xml.common.DfApplication$ElementSelectionPattern", "", "", "", "com.seldevia.xml.common.IDfContextRule"), 450);
            ajc$tjp_5 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setContextRule", "com.seldevia.xml.common.DfApplication$ElementSelectionPattern", "com.seldevia.xml.common.IDfContextRule", "context", "", "void"), 455);
            ajc$tjp_6 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getOccurrenceRule", "com.seldevia.xml.common.DfApplication$ElementSelectionPattern", "", "", "", "com.seldevia.xml.common.IDfOccurrenceRule"), 460);
            ajc$tjp_7 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setOccurrenceRule", "com.seldevia.xml.common.DfApplication$ElementSelectionPattern", "com.seldevia.xml.common.IDfOccurrenceRule", "occurrence", "", "void"), 465);
            ajc$tjp_8 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getAttrsExistTest", "com.seldevia.xml.common.DfApplication$ElementSelectionPattern", "", "", "", "[Lcom.seldevia.xml.common.IDfAttributeExistingTest;"), 470);
            ajc$tjp_9 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setAttrsExistTest", "com.seldevia.xml.common.DfApplication$ElementSelectionPattern", "[Lcom.seldevia.xml.common.IDfAttributeExistingTest;", "attrsExistTest", "", "void"), 475);
        }
    }
}
