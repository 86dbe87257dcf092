package com.seldevia.fc.client;

import com.seldevia.fc.client.distributed.replica.ReplicaClassInfo;
import com.seldevia.fc.client.distributed.replica.ReplicaMethodBehavior;
import com.seldevia.fc.client.distributed.replica.ReplicaRedirectPolicy;
import com.seldevia.fc.client.impl.IAliasResolution;
import com.seldevia.fc.client.impl.ISysObject;
import com.seldevia.fc.client.impl.collection.TypedDataCollection;
import com.seldevia.fc.client.impl.objectmanager.IntrinsicObject;
import com.seldevia.fc.client.impl.typeddata.ITypedDataIterator;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.impl.documentation.Visibility;
import com.seldevia.fc.common.impl.documentation.VisibilityType;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * System object whose containment and assembly calls each notify TracingAspect before the call,
 * after a normal return and after a throw. The real work is done by the containment manager or by
 * the docbase API.
 */
@ReplicaClassInfo(helperName = "com.seldevia.fc.client.distributed.replica.impl.ReplicaSysObjectHelper", extrasInterface = "com.seldevia.fc.client.distributed.replica.impl.IReplicaSysObjectExtras", extrasTemplate = "com.seldevia.fc.client.distributed.replica.impl.__SysObjectReplicaExtras__")
@IntrinsicObject
public class DfSysObject extends DfPersistentObject
        implements ISysObject, IAliasResolution, IDfSysObjectInternal, IDfSysObjectRetention {

    /**
     * Each static part belongs to exactly one method: 262 doRemovePart, 263 updatePart, 264
     * updatePartEx, 265 doUpdatePart, 266 assemble, 267 doAssemble, 268 disassemble, 269
     * doDisassemble. Pairing one with another method would put the wrong label on its trace
     * events.
     */
    private static JoinPoint.StaticPart ajc$tjp_262;
    private static JoinPoint.StaticPart ajc$tjp_263;
    private static JoinPoint.StaticPart ajc$tjp_264;
    private static JoinPoint.StaticPart ajc$tjp_265;
    private static JoinPoint.StaticPart ajc$tjp_266;
    private static JoinPoint.StaticPart ajc$tjp_267;
    private static JoinPoint.StaticPart ajc$tjp_268;
    private static JoinPoint.StaticPart ajc$tjp_269;

    /**
     * Removes a part through the containment manager, passing orderNo and orderNoFlag unchanged.
     * extendedArgs reaches only the tracing join point, never the removal.
     */
    @ReplicaMethodBehavior(ReplicaRedirectPolicy.ALWAYS)
    @Visibility(visibility = VisibilityType.PUBLIC)
    protected void doRemovePart(IDfId containmentId, double orderNo, boolean orderNoFlag, Object[] extendedArgs)
            throws DfException {
        // The join point is built lazily, and only when the tracing check passes. With tracing
        // off, no argument array is built and no primitive is boxed. Once built, the same object
        // is reused, so the before, after-returning and after-throwing events share one join
        // point.
        JoinPoint jp = null;
        try {
            // The tracing check runs again before every hook. If tracing is switched on during a
            // call, an after event can arrive without a matching before event, and the join point
            // is then built at that later point.
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (jp == null) {
                    // Primitives are boxed so the join point holds plain Objects. The array must
                    // follow the method's parameter order.
                    jp = Factory.makeJP(ajc$tjp_262, (Object) this, (Object) this,
                            new Object[] { containmentId, Conversions.doubleObject(orderNo),
                                    Conversions.booleanObject(orderNoFlag), extendedArgs });
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
            }
            getContainmentManager().removePart(containmentId, orderNo, orderNoFlag);

            // The method is void, so null is what the after-returning hook receives.
            Object returnValue = null;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (jp == null) {
                    jp = Factory.makeJP(ajc$tjp_262, (Object) this, (Object) this, new Object[] {
                            containmentId, Conversions.doubleObject(orderNo),
                            Conversions.booleanObject(orderNoFlag), extendedArgs });
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returnValue,
                        jp);
            }
            return;
        } catch (Throwable ex) {
            // Every Throwable lands here, including unchecked exceptions and Errors. The hook sees
            // it before it propagates.
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (jp == null) {
                    jp = Factory.makeJP(ajc$tjp_262, (Object) this, (Object) this, new Object[] {
                            containmentId, Conversions.doubleObject(orderNo),
                            Conversions.booleanObject(orderNoFlag), extendedArgs });
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ex, jp);
            }
            // Rethrowing the caught Throwable compiles under "throws DfException" because the try
            // block can only raise DfException or unchecked throwables. The caller receives the
            // original object, not a wrapper.
            throw ex;
        }
    }

    /**
     * Final entry point that fills containType and containDesc with null. It calls the overridable
     * updatePartEx, so a subclass override of updatePartEx also changes what this method does.
     */
    @Override
    public final void updatePart(IDfId containmentId, String versionLabel, double orderNumber, boolean useNodeVerLabel,
            boolean followAssembly, int copyChild) throws DfException {
        JoinPoint jp = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (jp == null) {
                    jp = Factory.makeJP(ajc$tjp_263, (Object) this, (Object) this,
                            new Object[] { containmentId, versionLabel, Conversions.doubleObject(orderNumber),
                                    Conversions.booleanObject(useNodeVerLabel), Conversions.booleanObject(followAssembly),
                                    Conversions.intObject(copyChild) });
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
            }
            updatePartEx(containmentId, versionLabel, orderNumber, useNodeVerLabel, followAssembly, copyChild, null,
                    null);

            Object returnValue = null;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (jp == null) {
                    jp = Factory.makeJP(ajc$tjp_263, (Object) this, (Object) this,
                            new Object[] { containmentId, versionLabel, Conversions.doubleObject(orderNumber),
                                    Conversions.booleanObject(useNodeVerLabel), Conversions.booleanObject(followAssembly),
                                    Conversions.intObject(copyChild) });
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returnValue,
                        jp);
            }
            return;
        } catch (Throwable ex) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (jp == null) {
                    jp = Factory.makeJP(ajc$tjp_263, (Object) this, (Object) this,
                            new Object[] { containmentId, versionLabel, Conversions.doubleObject(orderNumber),
                                    Conversions.booleanObject(useNodeVerLabel), Conversions.booleanObject(followAssembly),
                                    Conversions.intObject(copyChild) });
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ex, jp);
            }
            throw ex;
        }
    }

    /**
     * Forwards to doUpdatePart with NO_ARGS as the extended arguments, so both public update
     * variants end in the same place.
     */
    @Override
    public void updatePartEx(IDfId containmentId, String versionLabel, double orderNumber, boolean useNodeVerLabel,
            boolean followAssembly, int copyChild, String containType, String containDesc) throws DfException {
        JoinPoint jp = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (jp == null) {
                    jp = Factory.makeJP(ajc$tjp_264, (Object) this, (Object) this,
                            new Object[] { containmentId, versionLabel, Conversions.doubleObject(orderNumber),
                                    Conversions.booleanObject(useNodeVerLabel), Conversions.booleanObject(followAssembly),
                                    Conversions.intObject(copyChild), containType, containDesc });
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
            }
            doUpdatePart(containmentId, versionLabel, orderNumber, useNodeVerLabel, followAssembly, copyChild,
                    containType, containDesc, NO_ARGS);

            Object returnValue = null;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (jp == null) {
                    jp = Factory.makeJP(ajc$tjp_264, (Object) this, (Object) this,
                            new Object[] { containmentId, versionLabel, Conversions.doubleObject(orderNumber),
                                    Conversions.booleanObject(useNodeVerLabel), Conversions.booleanObject(followAssembly),
                                    Conversions.intObject(copyChild), containType, containDesc });
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returnValue,
                        jp);
            }
            return;
        } catch (Throwable ex) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (jp == null) {
                    jp = Factory.makeJP(ajc$tjp_264, (Object) this, (Object) this,
                            new Object[] { containmentId, versionLabel, Conversions.doubleObject(orderNumber),
                                    Conversions.booleanObject(useNodeVerLabel), Conversions.booleanObject(followAssembly),
                                    Conversions.intObject(copyChild), containType, containDesc });
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ex, jp);
            }
            throw ex;
        }
    }

    /**
     * Passes all eight values, in the same order, to the containment manager. As in doRemovePart,
     * extendedArgs is only recorded for tracing.
     */
    @ReplicaMethodBehavior(ReplicaRedirectPolicy.ALWAYS)
    @Visibility(visibility = VisibilityType.PUBLIC)
    protected void doUpdatePart(IDfId containmentId, String versionLabel, double orderNumber, boolean useNodeVerLabel,
            boolean followAssembly, int copyChild, String containType, String containDesc,
            Object[] extendedArgs) throws DfException {
        JoinPoint jp = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (jp == null) {
                    jp = Factory.makeJP(ajc$tjp_265, (Object) this, (Object) this,
                            new Object[] { containmentId, versionLabel, Conversions.doubleObject(orderNumber),
                                    Conversions.booleanObject(useNodeVerLabel), Conversions.booleanObject(followAssembly),
                                    Conversions.intObject(copyChild), containType, containDesc, extendedArgs });
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
            }
            getContainmentManager().updatePart(containmentId, versionLabel, orderNumber, useNodeVerLabel,
                    followAssembly, copyChild, containType, containDesc);

            Object returnValue = null;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (jp == null) {
                    jp = Factory.makeJP(ajc$tjp_265, (Object) this, (Object) this,
                            new Object[] { containmentId, versionLabel, Conversions.doubleObject(orderNumber),
                                    Conversions.booleanObject(useNodeVerLabel), Conversions.booleanObject(followAssembly),
                                    Conversions.intObject(copyChild), containType, containDesc, extendedArgs });
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returnValue,
                        jp);
            }
            return;
        } catch (Throwable ex) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (jp == null) {
                    jp = Factory.makeJP(ajc$tjp_265, (Object) this, (Object) this,
                            new Object[] { containmentId, versionLabel, Conversions.doubleObject(orderNumber),
                                    Conversions.booleanObject(useNodeVerLabel), Conversions.booleanObject(followAssembly),
                                    Conversions.intObject(copyChild), containType, containDesc, extendedArgs });
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ex, jp);
            }
            throw ex;
        }
    }

    /**
     * Returns the collection built by doAssemble. The hooks see that collection as the return
     * value.
     */
    @Override
    public IDfCollection assemble(IDfId virtualDocumentId, int interruptFrequency, String qualification,
            String nodesortList) throws DfException {
        JoinPoint jp = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (jp == null) {
                    jp = Factory.makeJP(ajc$tjp_266, (Object) this, (Object) this,
                            new Object[] { virtualDocumentId, Conversions.intObject(interruptFrequency), qualification,
                                    nodesortList });
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
            }
            IDfCollection returnValue = null;
            returnValue = doAssemble(virtualDocumentId, interruptFrequency, qualification, nodesortList, NO_ARGS);

            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (jp == null) {
                    jp = Factory.makeJP(ajc$tjp_266, (Object) this, (Object) this,
                            new Object[] { virtualDocumentId, Conversions.intObject(interruptFrequency), qualification,
                                    nodesortList });
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returnValue,
                        jp);
            }
            return returnValue;
        } catch (Throwable ex) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (jp == null) {
                    jp = Factory.makeJP(ajc$tjp_266, (Object) this, (Object) this,
                            new Object[] { virtualDocumentId, Conversions.intObject(interruptFrequency), qualification,
                                    nodesortList });
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ex, jp);
            }
            throw ex;
        }
    }

    /**
     * Builds an assembly for virtualDocumentId and returns the result as a collection. Validation,
     * the server call and the refresh request all happen inside the traced block, so every failure
     * reaches the after-throwing hook.
     */
    @Visibility(visibility = VisibilityType.PUBLIC)
    protected IDfCollection doAssemble(IDfId virtualDocumentId, int interruptFrequency, String qualification,
            String nodesortList, Object[] extendedArgs) throws DfException {
        JoinPoint jp = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (jp == null) {
                    jp = Factory.makeJP(ajc$tjp_267, (Object) this, (Object) this,
                            new Object[] { virtualDocumentId, Conversions.intObject(interruptFrequency), qualification,
                                    nodesortList, extendedArgs });
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
            }
            IDfCollection returnValue = null;
            // A null id or one that is not an object id fails with IllegalArgumentException before
            // the server is contacted. That exception is still reported to tracing and rethrown as
            // is.
            if (virtualDocumentId == null || !virtualDocumentId.isObjectId())
                throw new IllegalArgumentException(
                        "virtualDocId specified " + virtualDocumentId + " is not a valid object Id ");
            ITypedDataIterator itdIter = getObjectSession().getDocbaseApi().sysObjBuildAssembly(
                    getObjectId(), virtualDocumentId, interruptFrequency, qualification, nodesortList);
            // A null iterator is reported as DM_SYSOBJECT_E_CANT_ASSEMBLE with this object's name.
            // In that case no refresh is requested.
            if (itdIter == null)
                throw new DfException("DM_SYSOBJECT_E_CANT_ASSEMBLE", new Object[] { getObjectName() });

            // The refresh request comes only after the server call has produced an iterator, and
            // before the collection is created. If newInstance then throws, the refresh has
            // already been requested.
            requestDelayedDataRefresh();

            returnValue = TypedDataCollection.newInstance(itdIter, getObjectSession());

            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (jp == null) {
                    jp = Factory.makeJP(ajc$tjp_267, (Object) this, (Object) this,
                            new Object[] { virtualDocumentId, Conversions.intObject(interruptFrequency),
                                    qualification, nodesortList, extendedArgs });
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returnValue,
                        jp);
            }
            return returnValue;
        } catch (Throwable ex) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (jp == null) {
                    jp = Factory.makeJP(ajc$tjp_267, (Object) this, (Object) this,
                            new Object[] { virtualDocumentId, Conversions.intObject(interruptFrequency), qualification,
                                    nodesortList, extendedArgs });
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ex, jp);
            }
            throw ex;
        }
    }

    /**
     * Runs doDisassemble with NO_ARGS. As with the other void methods, the after-returning hook
     * receives null.
     */
    @Override
    public void disassemble() throws DfException {
        JoinPoint jp = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (jp == null) {
                    jp = Factory.makeJP(ajc$tjp_268, (Object) this, (Object) this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
            }
            doDisassemble(NO_ARGS);

            Object returnValue = null;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (jp == null) {
                    jp = Factory.makeJP(ajc$tjp_268, (Object) this, (Object) this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returnValue,
                        jp);
            }
            return;
        } catch (Throwable ex) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (jp == null) {
                    jp = Factory.makeJP(ajc$tjp_268, (Object) this, (Object) this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ex, jp);
            }
            throw ex;
        }
    }

    /**
     * Removes this object's assembly on the server and then requests a refresh. Any DfException
     * from either step is rethrown as DM_SYSOBJECT_E_CANT_DISASSEMBLE carrying the object id.
     */
    @Visibility(visibility = VisibilityType.PUBLIC)
    protected void doDisassemble(Object[] extendedArgs) throws DfException {
        JoinPoint jp = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (jp == null) {
                    // The cast to Object makes the array the single recorded argument. Without it,
                    // the Object[] overload would treat its elements as separate arguments.
                    jp = Factory.makeJP(ajc$tjp_269, (Object) this, (Object) this, (Object) extendedArgs);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
            }
            // The wrap happens inside the traced block, so tracing reports the wrapped exception,
            // not the original. The original stays available as the cause. Unchecked exceptions
            // are not wrapped.
            try {
                getObjectSession().getDocbaseApi().sysObjExpungeAssembly(getObjectId());
                requestDelayedDataRefresh();
            } catch (DfException dfe1) {
                throw new DfException("DM_SYSOBJECT_E_CANT_DISASSEMBLE", new Object[] { getObjectId() }, dfe1);
            }

            Object returnValue = null;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (jp == null) {
                    jp = Factory.makeJP(ajc$tjp_269, (Object) this, (Object) this, (Object) extendedArgs);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returnValue,
                        jp);
            }
            return;
        } catch (Throwable ex) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (jp == null) {
                    jp = Factory.makeJP(ajc$tjp_269, (Object) this, (Object) this, (Object) extendedArgs);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ex, jp);
            }
            throw ex;
        }
    }
}
