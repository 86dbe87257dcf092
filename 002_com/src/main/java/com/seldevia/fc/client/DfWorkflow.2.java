package com.seldevia.fc.client;

import com.seldevia.fc.client.distributed.replica.ReplicaClassInfo;
import com.seldevia.fc.client.impl.DfWflowAction;
import com.seldevia.fc.client.impl.DfWlowActAction;
import com.seldevia.fc.client.impl.IAliasResolution;
import com.seldevia.fc.client.impl.IPersistentObject;
import com.seldevia.fc.client.impl.objectmanager.IntrinsicObject;
import com.seldevia.fc.client.impl.typeddata.ITypedData;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfList;
import com.seldevia.fc.common.IDfTime;
import com.seldevia.fc.internal.util.SoftwareVersion;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Workflow object whose state changes are sent to the server through getDocbaseApi(). Every public
 * and protected method here follows the same traced shape: a before call, the work, then
 * afterReturning or afterThrowing, all sharing one join point.
 */
@IntrinsicObject
@ReplicaClassInfo(allowForwarding = false)
public class DfWorkflow extends DfPersistentObject implements IPersistentObject, IAliasResolution, IDfWorkflow {
    /**
     * Each method owns one static part: 9 resume, 10 stateOp, 11 actStateOp, 12 queue, 13 and 14
     * the two addPackage overloads, 15 isServer53SP1Above, 16 addPackageEx. Reusing a number in
     * another method would make its trace records look like that method's.
     */
    private static JoinPoint.StaticPart ajc$tjp_9;
    private static JoinPoint.StaticPart ajc$tjp_10;
    private static JoinPoint.StaticPart ajc$tjp_11;
    private static JoinPoint.StaticPart ajc$tjp_12;
    private static JoinPoint.StaticPart ajc$tjp_13;
    private static JoinPoint.StaticPart ajc$tjp_14;
    private static JoinPoint.StaticPart ajc$tjp_15;
    private static JoinPoint.StaticPart ajc$tjp_16;

    // region Workflow Methods

    /**
     * Resumes the activity with the given sequence number.
     *
     * @param activitySeqNo The sequence number of the activity in the workflow.
     * @throws DfException DfWorkflowException
     */
    @Override
    public void resume(int activitySeqNo) throws DfException {
        // Built lazily so a call costs nothing extra when no trace stage runs. The guard is
        // checked again at every stage, so point may still be null at a later stage and each block
        // must be ready to build it.
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_9, this, this, Conversions.intObject(activitySeqNo));
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }

            // The action code, a zero suspend interval and manualComplete false are passed as they
            // stand. A new, unsaved object is rejected inside actStateOp before any server call.
            actStateOp(6, activitySeqNo, 0, false);

            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_9, this, this, Conversions.intObject(activitySeqNo));
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
            }
            return;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_9, this, this, Conversions.intObject(activitySeqNo));
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Sends a workflow-level state action with optional extra arguments. It fails on a new object,
     * and requests a refresh only after the server call returns.
     */
    protected void stateOp(int action, ITypedData extraArguments) throws DfException {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_10, this, this, Conversions.intObject(action), extraArguments);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }

            // This check sits inside the try, so its exception also reaches afterThrowing before
            // it propagates.
            if (this.isNew()) {
                throw DfWorkflowException.newMethodNotApplicableException(this, DfWflowAction.wflowActionToAPI(action));
            }
            // The current session's alias set goes with every call, so the same action can resolve
            // aliases differently in different sessions.
            getDocbaseApi().wflowStateOpEx(getObjectId(), action, getObjectSession().
                    getAliasSet(), extraArguments);
            // Local attribute values may be stale after the server changes state. No refresh is
            // requested when the call throws.
            requestDelayedDataRefresh();

            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_10, this, this, Conversions.intObject(action), extraArguments);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
            }
            return;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_10, this, this, Conversions.intObject(action), extraArguments);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Activity-level variant of stateOp, addressed by the activity sequence number. It has the
     * same new-object rejection and refresh-on-success rule.
     */
    private void actStateOp(int action, int actSeqNo, int suspendInterval, boolean manualComplete)
            throws DfException {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_11, this, this, new Object[]{Conversions.intObject(action), Conversions.intObject(actSeqNo), Conversions.intObject(suspendInterval), Conversions.booleanObject(manualComplete)});
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }

            if (this.isNew()) {
                throw DfWorkflowException.newMethodNotApplicableException(this, DfWlowActAction.wactActionToAPI(action));
            }
            // Argument order differs from this method's own: the object id comes first, and the
            // alias set comes last.
            getDocbaseApi().wflowActStateOp(getObjectId(), action,
                    actSeqNo, suspendInterval, manualComplete, getObjectSession().getAliasSet());
            requestDelayedDataRefresh();

            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_11, this, this, new Object[]{Conversions.intObject(action), Conversions.intObject(actSeqNo), Conversions.intObject(suspendInterval), Conversions.booleanObject(manualComplete)});
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
            }
            return;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_11, this, this, new Object[]{Conversions.intObject(action), Conversions.intObject(actSeqNo), Conversions.intObject(suspendInterval), Conversions.booleanObject(manualComplete)});
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Appends an inbox item for this workflow.
     *
     * @param supervisor The user to receive the item.
     * @param eventType  Inbox event.
     * @param priority   Priority of the item.
     * @param sendMail   Whether mail is sent.
     * @param dueDate    Due date of the item.
     * @param message    Message to display in the inbox.
     * @return The id of the queued item.
     * @throws DfException on failure
     */
    @Override
    public IDfId queue(String supervisor, String eventType, int priority, boolean sendMail,
                       IDfTime dueDate, String message) throws DfException {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_12, this, this, new Object[]{supervisor, eventType, Conversions.intObject(priority), Conversions.booleanObject(sendMail), dueDate, message});
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }

            // inboxItemAppend takes priority before eventType, the reverse of this method's
            // parameter order. Keep the two in step when editing either list.
            IDfId resultId = getDocbaseApi().inboxItemAppend(getObjectId(), supervisor, priority, eventType,
                    sendMail, message, dueDate, getObjectSession().getAliasSet());

            // Appending an item can change this object on the server, so cached values are marked
            // for refresh.
            requestDelayedDataRefresh();

            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_12, this, this, new Object[]{supervisor, eventType, Conversions.intObject(priority), Conversions.booleanObject(sendMail), dueDate, message});
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(resultId, point);
            }

            return resultId;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_12, this, this, new Object[]{supervisor, eventType, Conversions.intObject(priority), Conversions.booleanObject(sendMail), dueDate, message});
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Convenience form with no component names.
     */
    @Override
    public IDfId addPackage(String startActivityName, String inputPortName, String packageName, String packageType,
                            String noteText, boolean persistentNote, IDfList componentIds) throws DfException {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_13, this, this, new Object[]{startActivityName, inputPortName, packageName, packageType, noteText, Conversions.booleanObject(persistentNote), componentIds});
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }

            // This goes through the overridable eight-argument method, so a subclass override of
            // that method also applies here. One call produces two nested trace entries, tjp_13
            // and tjp_14.
            IDfId packageId = addPackage(startActivityName, inputPortName, packageName, packageType,
                    noteText,
                    persistentNote, componentIds, null);

            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_13, this, this, new Object[]{startActivityName, inputPortName, packageName, packageType, noteText, Conversions.booleanObject(persistentNote), componentIds});
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(packageId, point);
            }

            return packageId;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_13, this, this, new Object[]{startActivityName, inputPortName, packageName, packageType, noteText, Conversions.booleanObject(persistentNote), componentIds});
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    @Override
    public IDfId addPackage(String startActivityName, String inputPortName, String packageName, String packageType,
                            String noteText, boolean persistentNote, IDfList componentIds,
                            IDfList componentNames) throws DfException {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_14, this, this, new Object[]{startActivityName, inputPortName, packageName, packageType, noteText, Conversions.booleanObject(persistentNote), componentIds, componentNames});
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }

            // Null componentNames are passed on unchanged, and the trailing 0 is a fixed value for
            // this overload.
            IDfId packageId = addPackageInternal(startActivityName, inputPortName, packageName,
                    packageType, noteText,
                    persistentNote, componentIds, componentNames, 0);

            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_14, this, this, new Object[]{startActivityName, inputPortName, packageName, packageType, noteText, Conversions.booleanObject(persistentNote), componentIds, componentNames});
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(packageId, point);
            }

            return packageId;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_14, this, this, new Object[]{startActivityName, inputPortName, packageName, packageType, noteText, Conversions.booleanObject(persistentNote), componentIds, componentNames});
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Static, so the join point carries no this or target. A null session fails at
     * getServerVersion and is reported through afterThrowing before it is rethrown.
     */
    public static boolean isServer53SP1Above(IDfSession session) throws DfException {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_15, null, null, session);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }

            SoftwareVersion curVersion = new SoftwareVersion(session.getServerVersion());
            SoftwareVersion targetVersion = new SoftwareVersion("5.3.0.120");

            boolean isAbove = curVersion.compareTo(targetVersion) >= 0;

            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                // Boxed here because the trace stage takes an Object result, while the method
                // still returns the primitive.
                Object result = Conversions.booleanObject(isAbove);
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_15, null, null, session);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }

            return isAbove;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_15, null, null, session);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Delegates to the nine-argument addPackageEx with null component names, keeping skillLevel.
     * As with addPackage, an override of that overload also applies here, and the call is traced
     * twice.
     */
    @Override
    public IDfId addPackageEx(String startActivityName,
                              String inputPortName,
                              String packageName,
                              String packageType,
                              String noteText,
                              boolean persistentNote,
                              IDfList componentIds,
                              int skillLevel) throws DfException {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_16, this, this, new Object[]{startActivityName, inputPortName, packageName, packageType, noteText, Conversions.booleanObject(persistentNote), componentIds, Conversions.intObject(skillLevel)});
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }

            IDfId packageId = addPackageEx(startActivityName, inputPortName, packageName, packageType,
                    noteText, persistentNote, componentIds, null, skillLevel);

            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_16, this, this, new Object[]{startActivityName, inputPortName, packageName, packageType, noteText, Conversions.booleanObject(persistentNote), componentIds, Conversions.intObject(skillLevel)});
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(packageId, point);
            }

            return packageId;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_16, this, this, new Object[]{startActivityName, inputPortName, packageName, packageType, noteText, Conversions.booleanObject(persistentNote), componentIds, Conversions.intObject(skillLevel)});
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    // endregion
}
