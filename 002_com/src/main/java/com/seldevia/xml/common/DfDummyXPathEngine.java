/*
 * Supplies an XPath engine that records nothing and evaluates every expression to
 * DfConstants.EMPTY_STRING. Each member calls TracingAspect before-advice, then after-returning
 * advice, and after-throwing advice on an exception. Each advice call is taken only while
 * BaseTracingAspect.ajc$if$2baad72c() is true, and all of them share one lazily built JoinPoint
 * per call. The static descriptors those join points use are created by the static initializer
 * when the class loads. No instance state exists, so one engine can be shared and its calls can
 * come in any order.
 */
package com.seldevia.xml.common;

import com.seldevia.fc.common.DfConstants;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/** 
 * XPath engine that ignores Java classes and evaluates every expression to an empty string.
 */
public class DfDummyXPathEngine implements IDfXPathEngine
{
    /**
     * The object has no fields, so construction does nothing but report itself to the tracing
     * aspect.
     */
    public DfDummyXPathEngine() {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_2, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_2, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
            }
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_2, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(
                    throwable, point);
            }
            throw throwable;
        }
    }
    /**
     * Neither prefix nor classname is stored or validated. Repeated or duplicate registrations, or
     * null values, change nothing and never make later evaluate calls behave differently.
     */
    public void addJavaClass(java.lang.String prefix, java.lang.String classname) {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_0, this, this, prefix, classname);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_0, this, this, prefix, classname);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(
                    null, point);
            }
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_0, this, this, prefix, classname);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(
                    throwable, point);
            }
            throw throwable;
        }
    }
    /**
     * Returns the same constant for every expression, including null or malformed code. The
     * declared DfTransformerException is never raised by this body, though callers must still
     * handle it.
     */
    public java.lang.String evaluate(java.lang.String code)
        throws DfTransformerException {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_1, this, this, code);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            java.lang.String reff = DfConstants.EMPTY_STRING;
            // The after-returning advice receives the actual result, unlike the void methods,
            // which report null.
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_1, this, this, code);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(
                    reff, point);
            }
            // The constant is returned as is, so every caller gets the same String instance.
            return reff;
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_1, this, this, code);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(
                    throwable, point);
            }
            // Any unchecked exception from the tracing calls is rethrown with its original type
            // after the aspect has seen it.
            throw throwable;
        }
    }
    // Builds the static join point descriptors used by the tracing aspect.
    private static void ajc$preClinit(){
        Factory factory = new Factory("DfDummyXPathEngine.java", DfDummyXPathEngine.class);
        // Modifier string "1" is public. The empty parameter-type and parameter-name strings
        // describe the no-argument constructor.
        ajc$tjp_2 = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.xml.common.DfDummyXPathEngine", "", "", ""), 6);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "addJavaClass", "com.seldevia.xml.common.DfDummyXPathEngine", "java.lang.String:java.lang.String", "prefix:classname", "", "void"), 11);
        ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "evaluate", "com.seldevia.xml.common.DfDummyXPathEngine", "java.lang.String", "code", "com.seldevia.xml.common.DfTransformerException", "java.lang.String"), 18);
    }
    static{
        // The descriptors must be set before the first constructor call. Class initialization
        // guarantees this as long as the field declarations below keep no initializer.
        ajc$preClinit();
    }
    /**
     * These fields are declared without values on purpose. An explicit "= null" would run after
     * the static block above and reset them.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;
    private static JoinPoint.StaticPart ajc$tjp_1;
    private static JoinPoint.StaticPart ajc$tjp_2;
}
