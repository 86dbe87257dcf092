package com.seldevia.operations.impl;
import com.seldevia.fc.client.IDfCollection;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.client.IDfVersionLabels;
import com.seldevia.fc.client.IDfVirtualDocument;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfUnsupportedOperationException;
import com.seldevia.fc.common.DfUtil;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.JoinPoint$StaticPart;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Implementation of IDfSysObject whose methods shown here all fail with
 * DfUnsupportedOperationException, whatever the arguments. None of them returns normally, so
 * callers must not rely on any return value or side effect. The exception message is DFC bundle
 * string 512, shared by every method.
 */
public class DfFakeSysObject implements IDfSysObject {
    // Static join point descriptors used by the tracing aspect
    private static JoinPoint$StaticPart ajc$tjp_329;
    /**
     * Each method uses its own join point descriptor, numbered in the order the methods appear:
     * 329 for getVdmPathDQL through 346 for zsobj_reserved12. Reusing one in another method would
     * report the wrong signature to the tracing aspect.
     */
    private static JoinPoint$StaticPart ajc$tjp_330;
    private static JoinPoint$StaticPart ajc$tjp_331;
    private static JoinPoint$StaticPart ajc$tjp_332;
    private static JoinPoint$StaticPart ajc$tjp_333;
    private static JoinPoint$StaticPart ajc$tjp_334;
    private static JoinPoint$StaticPart ajc$tjp_335;
    private static JoinPoint$StaticPart ajc$tjp_336;
    private static JoinPoint$StaticPart ajc$tjp_337;
    private static JoinPoint$StaticPart ajc$tjp_338;
    private static JoinPoint$StaticPart ajc$tjp_339;
    private static JoinPoint$StaticPart ajc$tjp_340;
    private static JoinPoint$StaticPart ajc$tjp_341;
    private static JoinPoint$StaticPart ajc$tjp_342;
    private static JoinPoint$StaticPart ajc$tjp_343;
    private static JoinPoint$StaticPart ajc$tjp_344;
    private static JoinPoint$StaticPart ajc$tjp_345;
    private static JoinPoint$StaticPart ajc$tjp_346;

    /**
     * Always throws. The tracing wrapper around the throw is the same in every method below:
     * before-advice when tracing is on, then after-throwing advice on the way out, then the same
     * throwable is rethrown unchanged.
     */
    @Override
    public IDfCollection getVdmPathDQL(IDfId rootId, boolean shortestPath, String parentType, String bindingLabel, String nodeSortBy) throws DfException {
        // This stays null unless tracing was on at entry. The catch block relies on that null to
        // know it must build the join point itself.
        JoinPoint localJoinPoint = null;
        try {
            // Tracing is checked here and again in the catch block. It can be switched on between
            // the two checks, so either branch may run without the other.
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect localAspectOf = TracingAspect.aspectOf();
                // Join point arguments are Objects, so the boolean is boxed. With more than two
                // arguments, they go in an Object array in declaration order.
                localJoinPoint = Factory.makeJP(ajc$tjp_329, this, this, new Object[]{rootId, Conversions.booleanObject(shortestPath), parentType, bindingLabel, nodeSortBy});

                localAspectOf.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(localJoinPoint);
            }
            // Reached even when tracing is off. Disabling tracing changes only what is reported,
            // never the outcome of the call.
            throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
        } catch (Throwable localThrowable) {
            // Any throwable from the try block is reported here, including one raised by the
            // before-advice itself.
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect localAspectOf = TracingAspect.aspectOf();
                // Tracing was off at entry but is on now, so the join point is built late with the
                // same arguments.
                if (localJoinPoint == null) {
                    localJoinPoint = Factory.makeJP(ajc$tjp_329, this, this, new Object[]{rootId, Conversions.booleanObject(shortestPath), parentType, bindingLabel, nodeSortBy});
                }
                localAspectOf.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(localThrowable, localJoinPoint);
            }
            // The original throwable is rethrown rather than wrapped, so callers see the same
            // exception whether or not tracing is on.
            throw localThrowable;
        }
    }

    /**
     * Always throws. The two arguments go to the join point directly, without an array.
     */
    @Override
    public IDfCollection getRouters(String additionalAttributes, String orderBy) throws DfException {
        JoinPoint localJoinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect localAspectOf = TracingAspect.aspectOf();
                localJoinPoint = Factory.makeJP(ajc$tjp_330, this, this, additionalAttributes, orderBy);

                localAspectOf.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(localJoinPoint);
            }
            throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
        } catch (Throwable localThrowable) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect localAspectOf = TracingAspect.aspectOf();
                if (localJoinPoint == null) {
                    localJoinPoint = Factory.makeJP(ajc$tjp_330, this, this, additionalAttributes, orderBy);
                }
                localAspectOf.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(localThrowable, localJoinPoint);
            }
            throw localThrowable;
        }
    }

    /**
     * Always throws, so no version labels are ever returned.
     */
    @Override
    public IDfVersionLabels getVersionLabels() throws DfException {
        JoinPoint localJoinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect localAspectOf = TracingAspect.aspectOf();
                // No-argument methods build the join point from the descriptor and this alone.
                localJoinPoint = Factory.makeJP(ajc$tjp_331, this, this);

                localAspectOf.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(localJoinPoint);
            }
            throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
        } catch (Throwable localThrowable) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect localAspectOf = TracingAspect.aspectOf();
                if (localJoinPoint == null) {
                    localJoinPoint = Factory.makeJP(ajc$tjp_331, this, this);
                }
                localAspectOf.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(localThrowable, localJoinPoint);
            }
            throw localThrowable;
        }
    }

    /**
     * Always throws, so no virtual document is ever produced for either value of
     * followRootAssembly.
     */
    @Override
    public IDfVirtualDocument asVirtualDocument(String lateBindingValue, boolean followRootAssembly) throws DfException {
        JoinPoint localJoinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect localAspectOf = TracingAspect.aspectOf();
                // followRootAssembly is boxed so it can travel as an Object argument.
                localJoinPoint = Factory.makeJP(ajc$tjp_332, this, this, lateBindingValue, Conversions.booleanObject(followRootAssembly));

                localAspectOf.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(localJoinPoint);
            }
            throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
        } catch (Throwable localThrowable) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect localAspectOf = TracingAspect.aspectOf();
                if (localJoinPoint == null) {
                    localJoinPoint = Factory.makeJP(ajc$tjp_332, this, this, lateBindingValue, Conversions.booleanObject(followRootAssembly));
                }
                localAspectOf.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(localThrowable, localJoinPoint);
            }
            throw localThrowable;
        }
    }

    /**
     * Always throws. Callers get an exception instead of a true or false answer.
     */
    @Override
    public boolean canDemote() throws DfException {
        JoinPoint localJoinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect localAspectOf = TracingAspect.aspectOf();
                localJoinPoint = Factory.makeJP(ajc$tjp_333, this, this);

                localAspectOf.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(localJoinPoint);
            }
            throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
        } catch (Throwable localThrowable) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect localAspectOf = TracingAspect.aspectOf();
                if (localJoinPoint == null) {
                    localJoinPoint = Factory.makeJP(ajc$tjp_333, this, this);
                }
                localAspectOf.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(localThrowable, localJoinPoint);
            }
            throw localThrowable;
        }
    }

    /**
     * Always throws. Callers get an exception instead of a true or false answer.
     */
    @Override
    public boolean isSuspended() throws DfException {
        JoinPoint localJoinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect localAspectOf = TracingAspect.aspectOf();
                localJoinPoint = Factory.makeJP(ajc$tjp_334, this, this);

                localAspectOf.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(localJoinPoint);
            }
            throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
        } catch (Throwable localThrowable) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect localAspectOf = TracingAspect.aspectOf();
                if (localJoinPoint == null) {
                    localJoinPoint = Factory.makeJP(ajc$tjp_334, this, this);
                }
                localAspectOf.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(localThrowable, localJoinPoint);
            }
            throw localThrowable;
        }
    }

    /**
     * Always throws, so no state name is ever returned, not even null.
     */
    @Override
    public String getExceptionStateName() throws DfException {
        JoinPoint localJoinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect localAspectOf = TracingAspect.aspectOf();
                localJoinPoint = Factory.makeJP(ajc$tjp_335, this, this);

                localAspectOf.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(localJoinPoint);
            }
            throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
        } catch (Throwable localThrowable) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect localAspectOf = TracingAspect.aspectOf();
                if (localJoinPoint == null) {
                    localJoinPoint = Factory.makeJP(ajc$tjp_335, this, this);
                }
                localAspectOf.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(localThrowable, localJoinPoint);
            }
            throw localThrowable;
        }
    }

    /**
     * Always throws for every scopeAlias, including null.
     */
    @Override
    public String resolveAlias(String scopeAlias) throws DfException {
        JoinPoint localJoinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect localAspectOf = TracingAspect.aspectOf();
                localJoinPoint = Factory.makeJP(ajc$tjp_336, this, this, scopeAlias);

                localAspectOf.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(localJoinPoint);
            }
            throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
        } catch (Throwable localThrowable) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect localAspectOf = TracingAspect.aspectOf();
                if (localJoinPoint == null) {
                    localJoinPoint = Factory.makeJP(ajc$tjp_336, this, this, scopeAlias);
                }
                localAspectOf.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(localThrowable, localJoinPoint);
            }
            throw localThrowable;
        }
    }

    /**
     * Always throws for every path, including null.
     */
    @Override
    public void mount(String path) throws DfException {
        JoinPoint localJoinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect localAspectOf = TracingAspect.aspectOf();
                localJoinPoint = Factory.makeJP(ajc$tjp_337, this, this, path);

                localAspectOf.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(localJoinPoint);
            }
            throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
        } catch (Throwable localThrowable) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect localAspectOf = TracingAspect.aspectOf();
                if (localJoinPoint == null) {
                    localJoinPoint = Factory.makeJP(ajc$tjp_337, this, this, path);
                }
                localAspectOf.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(localThrowable, localJoinPoint);
            }
            throw localThrowable;
        }
    }

    /**
     * Always throws for every name. No permission level is ever returned.
     */
    @Override
    public int getPermitEx(String name) throws DfException {
        JoinPoint localJoinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect localAspectOf = TracingAspect.aspectOf();
                localJoinPoint = Factory.makeJP(ajc$tjp_338, this, this, name);

                localAspectOf.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(localJoinPoint);
            }
            throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
        } catch (Throwable localThrowable) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect localAspectOf = TracingAspect.aspectOf();
                if (localJoinPoint == null) {
                    localJoinPoint = Factory.makeJP(ajc$tjp_338, this, this, name);
                }
                localAspectOf.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(localThrowable, localJoinPoint);
            }
            throw localThrowable;
        }
    }

    /**
     * Always throws, so no lock is ever taken.
     */
    @Override
    public void lock() throws DfException {
        JoinPoint localJoinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect localAspectOf = TracingAspect.aspectOf();
                localJoinPoint = Factory.makeJP(ajc$tjp_339, this, this);

                localAspectOf.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(localJoinPoint);
            }
            throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
        } catch (Throwable localThrowable) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect localAspectOf = TracingAspect.aspectOf();
                if (localJoinPoint == null) {
                    localJoinPoint = Factory.makeJP(ajc$tjp_339, this, this);
                }
                localAspectOf.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(localThrowable, localJoinPoint);
            }
            throw localThrowable;
        }
    }

    /**
     * Always throws for both values of checkStamp. No lock is ever taken.
     */
    @Override
    public void lockEx(boolean checkStamp) throws DfException {
        JoinPoint localJoinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect localAspectOf = TracingAspect.aspectOf();
                // The Object casts and boxing make checkStamp the single join point argument.
                localJoinPoint = Factory.makeJP(ajc$tjp_340, (Object) this, (Object) this, (Object) Conversions.booleanObject(checkStamp));

                localAspectOf.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(localJoinPoint);
            }
            throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
        } catch (Throwable localThrowable) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect localAspectOf = TracingAspect.aspectOf();
                if (localJoinPoint == null) {
                    localJoinPoint = Factory.makeJP(ajc$tjp_340, (Object) this, (Object) this, (Object) Conversions.booleanObject(checkStamp));
                }
                localAspectOf.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(localThrowable, localJoinPoint);
            }
            throw localThrowable;
        }
    }

    public void zpobj_reserved4() {
        JoinPoint localJoinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect localAspectOf = TracingAspect.aspectOf();
                localJoinPoint = Factory.makeJP(ajc$tjp_341, this, this);

                localAspectOf.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(localJoinPoint);
            }
            throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
        } catch (Throwable localThrowable) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect localAspectOf = TracingAspect.aspectOf();
                if (localJoinPoint == null) {
                    localJoinPoint = Factory.makeJP(ajc$tjp_341, this, this);
                }
                localAspectOf.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(localThrowable, localJoinPoint);
            }
            throw localThrowable;
        }
    }

    /**
     * Same pattern as zpobj_reserved4, with descriptor 342.
     */
    public void zsobj_reserved8() {
        JoinPoint localJoinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect localAspectOf = TracingAspect.aspectOf();
                localJoinPoint = Factory.makeJP(ajc$tjp_342, this, this);

                localAspectOf.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(localJoinPoint);
            }
            throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
        } catch (Throwable localThrowable) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect localAspectOf = TracingAspect.aspectOf();
                if (localJoinPoint == null) {
                    localJoinPoint = Factory.makeJP(ajc$tjp_342, this, this);
                }
                localAspectOf.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(localThrowable, localJoinPoint);
            }
            throw localThrowable;
        }
    }

    /**
     * Same pattern, with descriptor 343.
     */
    public void zsobj_reserved9() {
        JoinPoint localJoinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect localAspectOf = TracingAspect.aspectOf();
                localJoinPoint = Factory.makeJP(ajc$tjp_343, this, this);

                localAspectOf.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(localJoinPoint);
            }
            throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
        } catch (Throwable localThrowable) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect localAspectOf = TracingAspect.aspectOf();
                if (localJoinPoint == null) {
                    localJoinPoint = Factory.makeJP(ajc$tjp_343, this, this);
                }
                localAspectOf.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(localThrowable, localJoinPoint);
            }
            throw localThrowable;
        }
    }

    /**
     * Same pattern, with descriptor 344.
     */
    public void zsobj_reserved10() {
        JoinPoint localJoinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect localAspectOf = TracingAspect.aspectOf();
                localJoinPoint = Factory.makeJP(ajc$tjp_344, this, this);

                localAspectOf.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(localJoinPoint);
            }
            throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
        } catch (Throwable localThrowable) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect localAspectOf = TracingAspect.aspectOf();
                if (localJoinPoint == null) {
                    localJoinPoint = Factory.makeJP(ajc$tjp_344, this, this);
                }
                localAspectOf.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(localThrowable, localJoinPoint);
            }
            throw localThrowable;
        }
    }

    /**
     * Same pattern, with descriptor 345.
     */
    public void zsobj_reserved11() {
        JoinPoint localJoinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect localAspectOf = TracingAspect.aspectOf();
                localJoinPoint = Factory.makeJP(ajc$tjp_345, this, this);

                localAspectOf.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(localJoinPoint);
            }
            throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
        } catch (Throwable localThrowable) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect localAspectOf = TracingAspect.aspectOf();
                if (localJoinPoint == null) {
                    localJoinPoint = Factory.makeJP(ajc$tjp_345, this, this);
                }
                localAspectOf.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(localThrowable, localJoinPoint);
            }
            throw localThrowable;
        }
    }

    /**
     * Same pattern, with descriptor 346, the last one declared.
     */
    public void zsobj_reserved12() {
        JoinPoint localJoinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect localAspectOf = TracingAspect.aspectOf();
                localJoinPoint = Factory.makeJP(ajc$tjp_346, this, this);

                localAspectOf.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(localJoinPoint);
            }
            throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
        } catch (Throwable localThrowable) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect localAspectOf = TracingAspect.aspectOf();
                if (localJoinPoint == null) {
                    localJoinPoint = Factory.makeJP(ajc$tjp_346, this, this);
                }
                localAspectOf.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(localThrowable, localJoinPoint);
            }
            throw localThrowable;
        }
    }
}
