/*
 * Builds repository containment objects that link a parent object to a component, either from
 * explicit field values or by copying an existing containment onto a new parent. The copy path
 * first compares docbase ids and, when the component lives in another docbase, uses
 * getClosetComponentId and ReferenceFinder to pick a component id that suits the target session.
 * Every method and the constructor report entry, normal return and thrown errors to TracingAspect,
 * guarded by the same check. These reports use join point static parts that the static initializer
 * prepares when the class loads.
 */
package com.seldevia.vdm.impl;

import com.seldevia.fc.client.IDfContainment;
import com.seldevia.fc.client.IDfPersistentObject;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.distributed.DfMissingReferenceException;
import com.seldevia.fc.client.distributed.impl.IReference;
import com.seldevia.fc.client.distributed.impl.ReferenceFinder;
import com.seldevia.fc.client.impl.ISysObject;
import com.seldevia.fc.common.DfDocbaseConstants;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class ContainmentFactory {
    /**
     * Static join point descriptions, one per traced method or constructor, filled in by
     * ajc$preClinit from the static block. Each call combines its part with its own arguments to
     * build a JoinPoint.
     */
    private static JoinPoint.StaticPart createNewContainmentJP;
    private static JoinPoint.StaticPart createContainmentForSaveAsNewJP;
    private static JoinPoint.StaticPart getClosetComponentIdJP;
    private static JoinPoint.StaticPart constructorJP;

    static IDfContainment createNewContainment(IDfSession session, IDfId parentId, IDfId componentChronId, String versionLabel, double orderNumber, boolean useNodeVerLabel, boolean followAssembly, int copyChild, String containType, String containDesc) throws DfException {
        // Primitive arguments are boxed through Conversions because the join point holds its
        // arguments as an Object array.
        JoinPoint joinPointM = Factory.makeJP(createNewContainmentJP, null, null, new Object[]{session, parentId, componentChronId, versionLabel, Conversions.doubleObject(orderNumber), Conversions.booleanObject(useNodeVerLabel), Conversions.booleanObject(followAssembly), Conversions.intObject(copyChild), containType, containDesc});
        try {
            // The before, after-returning and after-throwing tracing calls run only when
            // BaseTracingAspect.ajc$if$2baad72c() returns true. Otherwise the method runs without
            // tracing.
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracingAspectAspectOf = TracingAspect.aspectOf();
                tracingAspectAspectOf.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPointM);
            }
            // The containment is created in the caller's session and is never saved here, so it is
            // returned unsaved.
            IContainment containment = (IContainment) session.newObject(DfDocbaseConstants.DMR_CONTAINMENT);
            containment.setParentId(parentId);
            containment.setComponentId(componentChronId);
            containment.setVersionLabel(versionLabel);
            containment.setUseNodeVerLabel(useNodeVerLabel);
            containment.setFollowAssembly(followAssembly);
            containment.setCopyBehavior(copyChild);
            containment.setContainmentType(containType);
            containment.setContainmentDesc(containDesc);
            containment.setOrderNumber(orderNumber);
            IContainment ret = containment;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracingAspectAspectOf2 = TracingAspect.aspectOf();
                tracingAspectAspectOf2.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(ret, joinPointM);
            }
            return ret;
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracingAspectAspectOf3 = TracingAspect.aspectOf();
                tracingAspectAspectOf3.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, joinPointM);
            }
            throw th;
        }
    }

    /**
     * Copies a containment onto a new parent, with every attribute except the parent and possibly
     * the component id taken from the source, and saves the result.
     */
    static IDfContainment createContainmentForSaveAsNew(IContainment sourceContainment, ISysObject targetSysObject) throws DfException {
        JoinPoint joinPointM = Factory.makeJP(createContainmentForSaveAsNewJP, null, null, sourceContainment, targetSysObject);
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracingAspectAspectOf = TracingAspect.aspectOf();
                tracingAspectAspectOf.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPointM);
            }
            // The target and source objects may belong to different sessions. The component id may
            // be swapped for one reachable from the target's docbase.
            IDfSession targetSession = targetSysObject.getObjectSession();
            IDfSession sourceSession = sourceContainment.getObjectSession();
            IDfId componentChronId = sourceContainment.getComponentId();
            // Numeric docbase ids are compared. For example, a target object in docbase 1 and a
            // component in docbase 2 make distributed true, and equal ids skip all lookup.
            boolean distributed = targetSysObject.getObjectId().getNumericDocbaseId() != componentChronId.getNumericDocbaseId();
            if (distributed) {
                IDfId closetComponentId = getClosetComponentId(componentChronId, targetSession, sourceSession);
                // If the closest id found still lies outside the target's docbase, the source
                // session is replaced by the session related to that id. A component id is then
                // obtained from ReferenceFinder using both sessions and the source version label.
                // In the docbase 1/2 example, this happens when docbase 1 has no reference to the
                // component.
                if (targetSysObject.getObjectId().getNumericDocbaseId() != closetComponentId.getNumericDocbaseId()) {
                    String sourceVersionLabel = sourceContainment.getVersionLabel();
                    sourceSession = ((com.seldevia.fc.client.impl.session.ISession) sourceContainment.getSession()).getRelatedSession(closetComponentId);
                    componentChronId = ReferenceFinder.createForMirrorContainmentId(sourceSession, targetSession, closetComponentId, sourceVersionLabel);
                }
            }
            // The new containment is created in the target session with the target object as its
            // parent.
            IContainment containment = (IContainment) targetSession.newObject(DfDocbaseConstants.DMR_CONTAINMENT);
            containment.setParentId(targetSysObject.getObjectId());
            containment.setComponentId(componentChronId);
            containment.setVersionLabel(sourceContainment.getVersionLabel());
            containment.setUseNodeVerLabel(sourceContainment.getUseNodeVerLabel());
            containment.setFollowAssembly(sourceContainment.getFollowAssembly());
            containment.setCopyBehavior(sourceContainment.getCopyBehavior());
            containment.setContainmentType(sourceContainment.getContainmentType());
            containment.setContainmentDesc(sourceContainment.getContainmentDesc());
            containment.setOrderNumber(sourceContainment.getOrderNumber());
            // Unlike createNewContainment, this path saves the containment before returning it.
            containment.save();
            IContainment ret = containment;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracingAspectAspectOf2 = TracingAspect.aspectOf();
                tracingAspectAspectOf2.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(ret, joinPointM);
            }
            return ret;
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracingAspectAspectOf3 = TracingAspect.aspectOf();
                tracingAspectAspectOf3.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, joinPointM);
            }
            throw th;
        }
    }

    /**
     * Returns the component id to use from the target docbase's side. This is the id itself if it
     * already lives there, otherwise a master or a mirror found through ReferenceFinder, falling
     * back to a source-side id.
     */
    private static IDfId getClosetComponentId(IDfId componentId, IDfSession targetSession, IDfSession sourceSession) throws DfException {
        IDfId closetComponentId;
        JoinPoint joinPointM = Factory.makeJP(getClosetComponentIdJP, null, null, new Object[]{componentId, targetSession, sourceSession});
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracingAspectAspectOf = TracingAspect.aspectOf();
                tracingAspectAspectOf.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPointM);
            }
            // This check compares docbase ids by equals on their values, not by numeric id as the
            // caller does.
            if (targetSession.getDocbaseId().equals(componentId.getDocbaseId())) {
                closetComponentId = componentId;
            } else {
                // The labelled block lets the master-in-target case leave early with break lookup,
                // skipping the reference lookup below.
                lookup: {
                    IDfId sourceComponentId = null;
                    // The component is fetched from the source session to test whether it is a
                    // replica or a reference. A plain object is used as its own source id.
                    if (sourceSession.getObject(componentId).isReplica() || ((ISysObject) sourceSession.getObject(componentId)).isReference()) {
                        // Resolve the mirror to its master; a master in the target docbase is used directly
                        IReference reference = ReferenceFinder.getForMirrorId(componentId, sourceSession);
                        IDfPersistentObject sourceComponent = reference.dereferenceMirror(false);
                        sourceComponentId = sourceComponent.getObjectId();
                        if (sourceComponent.getObjectId().getDocbaseId().equals(targetSession.getDocbaseId())) {
                            closetComponentId = sourceComponentId;
                            break lookup;
                        }
                    } else {
                        sourceComponentId = componentId;
                    }
                    // Asks the target session for a replica or reference of the source component
                    // and uses its mirror id when one exists.
                    try {
                        IReference targetReference = ReferenceFinder.getForReplicaReferenceId(sourceComponentId, targetSession);
                        closetComponentId = targetReference.getMirrorObjectId();
                    } catch (DfMissingReferenceException e) {
                        // With no reference in the target docbase, the source-side id is returned.
                        // This lets the caller's docbase check decide whether a mirror id must be
                        // made.
                        closetComponentId = sourceComponentId;
                    }
                }
            }
            // The value returned is the same id passed to the after-returning trace.
            IDfId ret = closetComponentId;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracingAspectAspectOf2 = TracingAspect.aspectOf();
                tracingAspectAspectOf2.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(ret, joinPointM);
            }
            return closetComponentId;
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracingAspectAspectOf3 = TracingAspect.aspectOf();
                tracingAspectAspectOf3.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, joinPointM);
            }
            throw th;
        }
    }

    /**
     * Creates the Factory for this class and one static part per traced member. Each part records
     * the join point kind and the member's signature as strings.
     */
    private static void ajc$preClinit() {
        Factory factory = new Factory("ContainmentFactory.java", ContainmentFactory.class);
        createNewContainmentJP = factory.makeSJP("method-execution", factory.makeMethodSig("8", "createNewContainment", "com.seldevia.vdm.impl.ContainmentFactory", "com.seldevia.fc.client.IDfSession:com.seldevia.fc.common.IDfId:com.seldevia.fc.common.IDfId:java.lang.String:double:boolean:boolean:int:java.lang.String:java.lang.String", "session:parentId:componentChronId:versionLabel:orderNumber:useNodeVerLabel:followAssembly:copyChild:containType:containDesc", "com.seldevia.fc.common.DfException", "com.seldevia.fc.client.IDfContainment"), 24);
        createContainmentForSaveAsNewJP = factory.makeSJP("method-execution", factory.makeMethodSig("8", "createContainmentForSaveAsNew", "com.seldevia.vdm.impl.ContainmentFactory", "com.seldevia.vdm.impl.IContainment:com.seldevia.fc.client.impl.ISysObject", "sourceContainment:targetSysObject", "com.seldevia.fc.common.DfException", "com.seldevia.fc.client.IDfContainment"), 46);
        getClosetComponentIdJP = factory.makeSJP("method-execution", factory.makeMethodSig("a", "getClosetComponentId", "com.seldevia.vdm.impl.ContainmentFactory", "com.seldevia.fc.common.IDfId:com.seldevia.fc.client.IDfSession:com.seldevia.fc.client.IDfSession", "componentId:targetSession:sourceSession", "com.seldevia.fc.common.DfException", "com.seldevia.fc.common.IDfId"), 127);
        constructorJP = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.vdm.impl.ContainmentFactory", "", "", ""), 15);
    }

    /**
     * The constructor does nothing beyond tracing, since all factory methods are static.
     */
    public ContainmentFactory() {
        JoinPoint joinPointM = Factory.makeJP(constructorJP, this, this);
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracingAspectAspectOf = TracingAspect.aspectOf();
                tracingAspectAspectOf.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPointM);
            }
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracingAspectAspectOf2 = TracingAspect.aspectOf();
                // Constructor tracing uses a separate after-returning call that takes no return
                // value.
                tracingAspectAspectOf2.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinPointM);
            }
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracingAspectAspectOf3 = TracingAspect.aspectOf();
                tracingAspectAspectOf3.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, joinPointM);
            }
            throw th;
        }
    }

    static {
        // Runs when the class loads, so every static part is set before any traced method or
        // constructor can build its join point.
        ajc$preClinit();
    }
}
