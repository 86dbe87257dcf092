package com.seldevia.fc.client.distributed;
import com.seldevia.fc.client.DfPersistentObject;
import com.seldevia.fc.client.attributehandler.IDfAttributeHandler;
import com.seldevia.fc.client.distributed.impl.IReference;
import com.seldevia.fc.client.distributed.impl.IReferenceBinding;
import com.seldevia.fc.client.distributed.replica.ReplicaClassInfo;
import com.seldevia.fc.client.impl.objectmanager.IntrinsicObject;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfTime;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfTime;
import com.seldevia.fc.common.impl.util.IdUtil;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import java.util.Date;
import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

@ReplicaClassInfo(allowForwarding = false)
@IntrinsicObject
public class DfReference extends DfPersistentObject implements IReference {
    private static Map s_handlerMap;

    @Override
    protected IDfAttributeHandler getAttributeHandler(String attrName) {
        // Handlers in the shared static map take precedence for their attribute names, and any
        // name without an entry falls back to the superclass handler.
        IDfAttributeHandler hdlr = (IDfAttributeHandler) s_handlerMap.get(attrName);
        if (hdlr != null) {
            return hdlr;
        }
        return super.getAttributeHandler(attrName);
    }

    /**
     * @exception com.seldevia.fc.common.DfException
     */
    private DfMissingSourceByIdException getMissingSourceException()
            throws DfException {
        // The join point is built lazily and only while tracing is on; each hook checks for null,
        // so it is created at most once per call.
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_59, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            IDfId id = getRefObjectId();
            // The docbase name is derived from the referenced object id itself, not from this
            // object's own docbase.
            String docbaseName = IdUtil.getDocbaseName(id);
            DfMissingSourceByIdException missingSource;
            // Only the VERSION_LABEL condition adds the binding label to the exception; every
            // other condition reports the id and its docbase alone.
            if (getBindingCondition().equals("VERSION_LABEL")) {
                missingSource = DfMissingSourceByIdException.newMissingSourceByIdAndVersionException
                        (
                                id, docbaseName, getBindingLabel()
                        );
            } else {
                missingSource = DfMissingSourceByIdException.newMissingSourceByIdException(id,
                        docbaseName);
            }
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_59, this, this);
                }
                // The return value is passed to tracing before it is returned, so tracing sees
                // exactly what the caller gets.
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(missingSource, point);
            }
            return missingSource;
        } catch (Throwable t) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_59, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, point);
            }
            // The original throwable is rethrown unchanged after tracing has seen it.
            throw t;
        }
    }

    /**
     * @exception com.seldevia.fc.common.DfException
     */
    private DfTime computeNextRefresh(IDfTime refres)
            throws DfException {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_60, this, this, refres);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // refresh interval is given in minutes
            int refInterval = getRefreshInterval();
            // The next refresh is measured from the given refresh time, not from the current
            // clock.
            long refres_ms = refres.getDate().getTime();
            // The 60L makes the product a long before the multiply, so large minute counts cannot
            // overflow int; 1440 minutes adds 86,400,000 ms to the last refresh time.
            long next_refres_ms = refres_ms + refInterval * 60L * 1000;
            DfTime nextRefresh = new DfTime(new Date(next_refres_ms));
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_60, this, this, refres);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(nextRefresh, point);
            }
            return nextRefresh;
        } catch (Throwable t) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_60, this, this, refres);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, point);
            }
            throw t;
        }
    }

    /**
     * @exception com.seldevia.fc.common.DfException
     */
    private void markDangling(boolean isNuked, IDfTime refres)
            throws DfException {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_61, this, this, Conversions.booleanObject(isNuked), refres);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // A nuked reference gets flag 2 and a null next-refresh date; otherwise it gets flag 1
            // and a next refresh one interval after refres.
            if (isNuked) {
                setNullRefFlag(2);
                setNextRefresh(DfTime.DF_NULLDATE);
            } else {
                setNullRefFlag(1);
                setNextRefresh(computeNextRefresh(refres));
            }
            // Both dangling branches set this status, and markRefreshed clears it to an empty
            // string.
            setRefreshStatus("Referenced Object Not Found");

            // A null refresh time leaves the stored last-refresh value as it was, though status,
            // flag and next refresh are still written.
            if (!refres.isNullDate()) {
                setLastRefresh(refres);
            }
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_61, this, this, Conversions.booleanObject(isNuked), refres);
                }
                // This method returns nothing, so null is what gets reported to tracing as its
                // result.
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
            }
            return;
        } catch (Throwable t) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_61, this, this, Conversions.booleanObject(isNuked), refres);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, point);
            }
            throw t;
        }
    }

    /**
     * @exception com.seldevia.fc.common.DfException
     */
    private void markRefreshed(IDfTime refres)
            throws DfException {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_62, this, this, refres);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // Last refresh, status and next refresh all come from the same refres, so the next
            // refresh is always exactly one interval after the last one.
            setLastRefresh(refres);
            setRefreshStatus("");

            setNextRefresh(computeNextRefresh(refres));
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_62, this, this, refres);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
            }
            return;
        } catch (Throwable t) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_62, this, this, refres);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, point);
            }
            throw t;
        }
    }

    /**
     * @exception com.seldevia.fc.common.DfException
     */
    private boolean isReplicaReference()
            throws DfException {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_63, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // Only the exact, case-sensitive value "Replica" marks this as a replica reference.
            boolean isReplica = getReferenceInfo().equals("Replica");
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                // The boolean is boxed only when tracing is on, because the aspect takes the
                // result as an Object.
                Object result = Conversions.booleanObject(isReplica);
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_63, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
            return isReplica;
        } catch (Throwable t) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_63, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, point);
            }
            throw t;
        }
    }

    /**
     * @exception com.seldevia.fc.common.DfException
     */
    private IReferenceBinding getReferenceBinding(boolean master)
            throws DfException {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_64, (Object) this, (Object) this, (Object) Conversions.booleanObject(master));
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            IReferenceBinding binding;
            // Replica references are checked first, so their binding condition is never consulted;
            // master picks the master id over the source id.
            if (isReplicaReference()) {
                binding = new ExactReferenceBinding(master ? getReplicaMasterId()
                        : getReplicaSourceId());
            } else if (getBindingCondition().equals("EXACT_ID")) {
                // A master binding is only valid for replicas, and the IllegalArgumentException
                // passes through the catch below unchanged.
                if (master) {
                    throw new IllegalArgumentException("master only available for replicas.");
                }

                binding = new ExactReferenceBinding(getRefObjectId());
            } else {
                if (master) {
                    throw new IllegalArgumentException("master only available for replicas.");
                }

                // Any binding condition other than EXACT_ID falls through to a version-label
                // binding.
                binding = new VersionLabelReferenceBinding();
            }
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_64, (Object) this, (Object) this, (Object) Conversions.booleanObject(master));
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(binding, point);
            }
            return binding;
        } catch (Throwable t) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_64, (Object) this, (Object) this, (Object) Conversions.booleanObject(master));
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, point);
            }
            throw t;
        }
    }

    /**
     * Each static part identifies one traced method and is passed whenever that method's join
     * point is built.
     */
    private static JoinPoint.StaticPart ajc$tjp_59;
    private static JoinPoint.StaticPart ajc$tjp_60;
    private static JoinPoint.StaticPart ajc$tjp_61;
    private static JoinPoint.StaticPart ajc$tjp_62;
    private static JoinPoint.StaticPart ajc$tjp_63;
    private static JoinPoint.StaticPart ajc$tjp_64;
    private static JoinPoint.StaticPart ajc$tjp_65;
    private static JoinPoint.StaticPart ajc$tjp_66;
    private static JoinPoint.StaticPart ajc$tjp_67;
}
