/*
 * Keeps properties whose int and boolean puts also manage two static caches on VirtualDocument,
 * the tree list and the change description manager. A putInt of "CacheMechanism" with value 1
 * creates each missing cache instead of storing the value, while a putBoolean of
 * USE_CONTROLLED_MANDATORY_ATTR_LIST with true drops both caches and then stores the value. Each
 * constructor and put call runs before, after-returning and after-throwing tracing advice. This
 * advice uses static join point parts built once when the class loads. Since the caches are static
 * fields, these changes are global and are not held by this instance.
 */
package com.seldevia.vdm.impl;

import com.seldevia.fc.common.impl.DfNotSerializableProperties;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * This class extends DfNotSerializableProperties so that some puts also set up or
 * clear the global virtual document caches.
 * For internal use.
 */
public class VDMProperties extends DfNotSerializableProperties {
    /**
     * These are the join point parts for putInt (0), putBoolean (1) and the constructor (2), and
     * initJoinPoints fills all three.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;
    private static JoinPoint.StaticPart ajc$tjp_1;
    private static JoinPoint.StaticPart ajc$tjp_2;

    static {
        // This must run at class load so the parts are set before the first constructor or put
        // builds a join point from them.
        initJoinPoints();
    }

    public VDMProperties() {
        // The join point is built lazily, at most once per call, and each later piece of advice
        // reuses it.
        JoinPoint joinPoint = null;
        try {
            // Every piece of advice checks the same condition, so when it is false no join point
            // is made and no advice runs.
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_2, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_2, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinPoint);
            }
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_2, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            // The exception is rethrown unchanged after the advice, so callers see the original
            // failure.
            throw e;
        }
    }

    @Override
    public void putInt(String propertyName, int propertyValue) {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    // The int is boxed through Conversions because the join point carries its
                    // arguments as objects.
                    joinPoint = Factory.makeJP(ajc$tjp_0, this, this, propertyName,
                            Conversions.intObject(propertyValue));
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // Cache mechanism 1 turns on the global tree list and change description caches
            if (propertyName.equalsIgnoreCase("CacheMechanism")
                    && propertyValue == 1) {
                // The null checks keep existing caches, so repeating the put does not replace them
                // with empty ones.
                if (VirtualDocument.s_treeList == null) {
                    VirtualDocument.s_treeList = new VDMGlobalTreeList();
                }
                if (VirtualDocument.s_changeDescManager == null) {
                    VirtualDocument.s_changeDescManager = new ChangeDescriptionManager();
                }
            } else {
                // Only puts that do not turn on the caches reach the superclass, so
                // "CacheMechanism" = 1 is never itself stored.
                super.putInt(propertyName, propertyValue);
            }
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_0, this, this, propertyName,
                            Conversions.intObject(propertyValue));
                }
                // The result passed is null because the method returns nothing.
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
            }
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_0, this, this, propertyName,
                            Conversions.intObject(propertyValue));
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    @Override
    public void putBoolean(String propertyName, boolean propertyValue) {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_1, this, this, propertyName,
                            Conversions.booleanObject(propertyValue));
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // Unlike putInt, this check is case-sensitive, and only true clears the caches; false
            // is just stored.
            if (propertyName.equals(VDMConstants.USE_CONTROLLED_MANDATORY_ATTR_LIST) && propertyValue) {
                // Both caches are dropped before the superclass put, so they stay null even if
                // that put fails. A later putInt of "CacheMechanism" with 1 creates them again.
                VirtualDocument.s_changeDescManager = null;
                VirtualDocument.s_treeList = null;
            }
            // Unlike putInt, the value is stored in every case, including the one that clears the
            // caches.
            super.putBoolean(propertyName, propertyValue);
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_1, this, this, propertyName,
                            Conversions.booleanObject(propertyValue));
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
            }
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_1, this, this, propertyName,
                            Conversions.booleanObject(propertyValue));
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    /**
     * Builds the static join point parts used for tracing.
     */
    private static void initJoinPoints() {
        Factory factory = new Factory("VDMProperties.java", VDMProperties.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "putInt", "com.seldevia.vdm.impl.VDMProperties", "java.lang.String:int", "propertyName:propertyValue", "", "void"), 23);
        ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "putBoolean", "com.seldevia.vdm.impl.VDMProperties", "java.lang.String:boolean", "propertyName:propertyValue", "", "void"), 49);
        // The constructor part uses the "initialization" kind, while the two puts use
        // "method-execution".
        ajc$tjp_2 = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.vdm.impl.VDMProperties", "", "", ""), 14);
    }
}
