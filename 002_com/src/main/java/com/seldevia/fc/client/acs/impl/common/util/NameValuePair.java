/*
 * Holds one name string and one value string set at construction and returns them unchanged
 * through two getters, reporting every constructor and getter call to the tracing aspect. The
 * static block builds one join-point descriptor per traced member when the class is initialised.
 * Each call then wraps its real work in a try block. When the tracing guard is on, that block
 * reports entry, then either the returned value or the thrown error, and rethrows any error as it
 * was. No null checks are made, so a null name or value is stored and returned as given.
 */
package com.seldevia.fc.client.acs.impl.common.util;

import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.JoinPoint.StaticPart;
import org.aspectj.runtime.reflect.Factory;

public class NameValuePair {
    private String m_name;
    private String m_value;
    /**
     * Static descriptors shared by all instances; each call combines one with the live object and
     * its arguments to make a per-call join point.
     */
    private static JoinPoint.StaticPart getNameJp;
    private static JoinPoint.StaticPart getValueJp;
    private static JoinPoint.StaticPart constructorJp;


    static {
        // Runs once when the class is initialised, so the descriptors exist before any constructor
        // or getter can read them.
        Factory factory = new Factory("NameValuePair.java", NameValuePair.class);
        getNameJp = factory.makeSJP("method-execution", factory.makeMethodSig("1",
                "getName", "com.seldevia.fc.client.acs.impl.common.util.NameValuePair",
                "", "", "", "java.lang.String"), 20);
        getValueJp = factory.makeSJP("method-execution", factory.makeMethodSig("1",
                "getValue", "com.seldevia.fc.client.acs.impl.common.util.NameValuePair",
                "", "", "", "java.lang.String"), 25);
        // The constructor descriptor records both parameter types and names, matching the two
        // arguments handed to makeJP in the constructor.
        constructorJp = factory.makeSJP("initialization", factory.makeConstructorSig(
                "1", "com.seldevia.fc.client.acs.impl.common.util.NameValuePair",
                "java.lang.String:java.lang.String", "name:value", ""), 14);
    }

    public NameValuePair(String name, String value) {
        // Built lazily and at most once per call, because the before, after-returning and
        // after-throwing hooks all share it. It stays null when tracing is off, so a disabled
        // guard costs no allocation.
        JoinPoint joinPoint = null;
        try {
            // The guard is checked again at each hook, so if it turns on partway through a call, a
            // later hook builds the join point itself through the null check.
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(constructorJp, this, this, name, value);
                }
                tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            this.m_name = name;
            this.m_value = value;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(constructorJp, this, this, name, value);
                }
                tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinPoint);
            }
        } catch (Throwable th) {
            // Also catches errors thrown by the before or after-returning hooks, since they run
            // inside the try.
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(constructorJp, this, this, name, value);
                }
                tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, joinPoint);
            }
            // Rethrows the same object, so callers see the original error type and stack trace
            // once tracing is done.
            throw th;
        }
    }

    public String getName() {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(getNameJp, this, this);
                }
                tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // Read into a local first so the after-returning hook receives exactly the value that
            // is returned.
            String name = this.m_name;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(getNameJp, this, this);
                }
                tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(name, joinPoint);
            }
            return name;
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(getNameJp, this, this);
                }
                tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, joinPoint);
            }
            throw th;
        }
    }

    public String getValue() {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(getValueJp, this, this);
                }
                tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // Same pattern as getName: the local is both reported to the hook and returned.
            String value = this.m_value;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(getValueJp, this, this);
                }
                tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(value, joinPoint);
            }
            return value;
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(getValueJp, this, this);
                }
                tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, joinPoint);
            }
            throw th;
        }
    }
}
