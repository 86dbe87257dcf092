/*
 * Holds four string constants that name attributes of a method result, for other code to
 * reference. The class is final and its only constructor is private, so it cannot be instantiated
 * from outside. The constructor carries the same tracing advice pattern as the action classes,
 * using a join point prepared at class load.
 */
package com.seldevia.fc.client.impl;

import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public final class DoMethodResultAttributeNames {
    public static final String RESULT_DOC_ID = "result_doc_id";
    public static final String LAUNCH_FAILED = "launch_failed";
    public static final String TIMED_OUT = "timed_out";
    public static final String METHOD_RETURN_VAL = "METHOD_RETURN_VAL";
    /**
     * Static part for the constructor's join point, set once by initJoinPoints in the static
     * initializer.
     */
    private static JoinPoint.StaticPart constructorJp;

    static {
        initJoinPoints();
    }

    /**
     * Private, so only code inside this class could create an instance; any such call passes
     * through before and afterReturning advice, or through afterThrowing on failure.
     */
    private DoMethodResultAttributeNames() {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(constructorJp, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(constructorJp, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
            }
        } catch (Throwable ex) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(constructorJp, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ex, point);
            }
            throw ex;
        }
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("DoMethodResultAttributeNames.java", DoMethodResultAttributeNames.class);
        // The constructor signature records this class with no parameters.
        constructorJp = factory.makeSJP("initialization", factory.makeConstructorSig("2", "com.seldevia.fc.client.impl.DoMethodResultAttributeNames", "", "", ""), 10);
    }
}
