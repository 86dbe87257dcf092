/*
 * Holds a module definition's name and implementation class as plain mutable properties. They are
 * read through the IModuleDefinition getters and written through public setters that do no checks.
 * Every constructor and accessor reports entry, normal return and thrown exceptions to
 * TracingAspect while BaseTracingAspect's guard is on. The join-point descriptions it uses are
 * built once when the class loads.
 */
package com.seldevia.operations.impl;

import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class DfModuleDefinition implements IModuleDefinition {
    /**
     * Null until setName is called. getName returns whatever was last stored, including null.
     */
    private String m_name;
    private String m_repositoryName;
    /**
     * Set only through setImplementationClass, and kept as a string. Nothing in this class
     * resolves it to a class.
     */
    private String m_implementationClass;

    // Static join points reported to the tracing aspect
    private static JoinPoint.StaticPart constructorJoinPoint;

    private static JoinPoint.StaticPart setImplementationClassJoinPoint;

    private static JoinPoint.StaticPart getImplementationClassJoinPoint;

    private static JoinPoint.StaticPart setNameJoinPoint;

    private static JoinPoint.StaticPart getNameJoinPoint;

    static {
        // Runs at class load so the static join points exist before any constructor or method
        // passes them to Factory.makeJP.
        initTracePoints();
    }

    /**
     * Reports the name to the after-returning advice before returning it, so a trace shows the
     * exact value the caller receives.
     */
    @Override
    public String getName() {
        // Built lazily and at most once per call, so the entry and exit advice share one join
        // point. When the guard is off, no join point is created.
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(getNameJoinPoint, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            String name = this.m_name;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(getNameJoinPoint, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(name, point);
            }
            return name;
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(getNameJoinPoint, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, point);
            }
            // The throwable is rethrown as is after the after-throwing advice has seen it, so
            // callers get the original exception type and stack.
            throw th;
        }
    }

    /**
     * Accepts any value, null included, and replaces the previous name without checks.
     */
    public void setName(String name) {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    // The new name is the join point's single argument, so tracing records the
                    // value being set.
                    point = Factory.makeJP(setNameJoinPoint, this, this, name);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            this.m_name = name;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(setNameJoinPoint, this, this, name);
                }
                // setName returns void, so null is reported as the returned value.
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
            }
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(setNameJoinPoint, this, this, name);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, point);
            }
            throw th;
        }
    }

    /**
     * Returns the stored class name string, or null if setImplementationClass was never called.
     */
    @Override
    public String getImplementationClass() {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(getImplementationClassJoinPoint, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            String implementationClass = this.m_implementationClass;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(getImplementationClassJoinPoint, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(implementationClass, point);
            }
            return implementationClass;
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(getImplementationClassJoinPoint, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, point);
            }
            throw th;
        }
    }

    /**
     * Overwrites the stored implementation class name. Nothing here checks that it names a
     * loadable class.
     */
    public void setImplementationClass(String implClass) {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    // The incoming name is the join point's argument, so the before advice sees
                    // the value about to replace the old one.
                    point = Factory.makeJP(setImplementationClassJoinPoint, this, this, implClass);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            this.m_implementationClass = implClass;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(setImplementationClassJoinPoint, this, this, implClass);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
            }
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(setImplementationClassJoinPoint, this, this, implClass);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, point);
            }
            throw th;
        }
    }

    /**
     * Leaves every field null. Callers fill the definition through the setters afterwards.
     */
    public DfModuleDefinition() {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(constructorJoinPoint, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(constructorJoinPoint, this, this);
                }
                // Constructors report completion through the after-returning advice that takes
                // only the join point. Methods instead use the variant that also takes the
                // returned value.
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
            }
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(constructorJoinPoint, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, point);
            }
            throw th;
        }
    }

    /**
     * Creates the static parts for the two getters, the two setters and the no-argument
     * constructor. Each setter's signature lists java.lang.String with its parameter name, while
     * the getters and the constructor list no parameters and no declared exceptions.
     */
    private static void initTracePoints() {
        Factory factory = new Factory("DfModuleDefinition.java", DfModuleDefinition.class);
        getNameJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getName", "com.seldevia.operations.impl.DfModuleDefinition", "", "", "", "java.lang.String"), 9);
        setNameJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setName", "com.seldevia.operations.impl.DfModuleDefinition", "java.lang.String", "name", "", "void"), 14);
        getImplementationClassJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getImplementationClass", "com.seldevia.operations.impl.DfModuleDefinition", "", "", "", "java.lang.String"), 19);
        setImplementationClassJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setImplementationClass", "com.seldevia.operations.impl.DfModuleDefinition", "java.lang.String", "implClass", "", "void"), 24);
        constructorJoinPoint = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.operations.impl.DfModuleDefinition", "", "", ""), 5);
    }
}
