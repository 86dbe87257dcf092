/*
 * Client-side workflow object whose operations are mostly forwarded to the repository server
 * through getDocbaseApi(). Each server call carries this object's id and the session's alias set,
 * and most of them then call requestDelayedDataRefresh. Whole-workflow operations go through
 * stateOp and per-activity operations go through actStateOp, each as an integer action code.
 * Package additions are validated in addPackageInternal, which also resolves a note id and looks
 * up component names with DQL. All of them end in invokeAddPackageRPC. Skill-level features are
 * gated on isServer53SP1Above. Several methods wrap their bodies in TracingAspect before,
 * after-returning and after-throwing advice, using static join point descriptors that
 * ajc$preClinit builds once at class initialization.
 */
package com.seldevia.fc.client;

import com.seldevia.fc.client.distributed.replica.ReplicaClassInfo;
import com.seldevia.fc.client.impl.IAliasResolution;
import com.seldevia.fc.client.impl.IPersistentObject;
import com.seldevia.fc.client.impl.objectmanager.IntrinsicObject;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.client.impl.DfWflowAction;
import com.seldevia.fc.client.impl.DfWlowActAction;
import com.seldevia.fc.client.impl.typeddata.ITypedData;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfList;
import com.seldevia.fc.common.IDfTime;
import com.seldevia.fc.internal.util.SoftwareVersion;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;
import com.seldevia.fc.common.DfId;
import com.seldevia.fc.common.DfList;
import com.seldevia.fc.impl.util.StringUtil;
import com.seldevia.fc.client.impl.session.ISession;
import com.seldevia.fc.client.impl.typeddata.ILiteType;
import com.seldevia.fc.common.DfUtil;
import org.aspectj.lang.JoinPoint.StaticPart;

/**
 * Builds on DfPersistentObject: the attribute accessors (getString, setId, getRepeatingInt and the
 * rest), isNew, getObjectId, getObjectSession, getDocbaseApi and requestDelayedDataRefresh that
 * this class uses all come from that superclass or its ancestors.
 */
@IntrinsicObject
@ReplicaClassInfo(
   allowForwarding = false
)
public class DfWorkflow extends DfPersistentObject implements IPersistentObject, IAliasResolution, IDfWorkflow {
    static {
        // Runs at class initialization, before any instance exists, so every ajc$tjp_ descriptor
        // is set before the first traced method builds a JoinPoint from it.
        ajc$preClinit();
    }

   /**
    * Holds the same text that the version-gated methods put, as a literal, into the DfException
    * they throw on older servers.
    */
   static final String SERVER_53_SP1 = "5.3.SP1";
   static final String SERVER_D6 = "6.0";

   public DfWorkflow() {
   }

   /**
    * Each whole-workflow operation funnels into stateOp with its own code and no extra arguments:
    * execute 0, haltAll 2, resumeAll 4, restartAll 3, abort 5.
    */
   @Override
   public void execute() throws DfException {
      this.stateOp(0, null);
   }

   @Override
   public void haltAll() throws DfException {
      this.stateOp(2, null);
   }

   @Override
   public void resumeAll() throws DfException {
      this.stateOp(4, null);
   }

   @Override
   public void restartAll() throws DfException {
      this.stateOp(3, null);
   }

   @Override
   public void abort() throws DfException {
      this.stateOp(5, null);
   }

   /**
    * Shorthand for restartEx with manualComplete false.
    */
   @Override
   public void restart(int activitySequenceNumber) throws DfException {
      this.restartEx(activitySequenceNumber, false);
   }

   /**
    * Activity codes are a separate set from the whole-workflow codes. actStateOp names them
    * through DfWlowActAction and sends them with wflowActStateOp. So code 4 here (restartEx) and
    * code 4 in resumeAll reach different server calls. The suspend interval is always 0 for a
    * restart.
    */
   @Override
   public void restartEx(int activitySequenceNumber, boolean manualComplete) throws DfException {
      this.actStateOp(4, activitySequenceNumber, 0, manualComplete);
   }

   /**
    * Shorthand for haltEx with a suspend interval of 0, which passes the non-negative check in
    * haltEx.
    */
   @Override
   public void halt(int activitySequenceNumber) throws DfException {
      this.haltEx(activitySequenceNumber, 0);
   }

   /**
    * The interval goes to the server unchanged as actStateOp's suspendInterval, with code 5 and
    * manualComplete false.
    */
   @Override
   public void haltEx(int activitySequenceNumber, int suspendinterval) throws DfException {
      // Rejected on the client before any server call, so a negative interval such as -1 never
      // reaches wflowActStateOp; 0 and positive values pass.
      if (suspendinterval < 0) {
         throw new IllegalArgumentException("suspend interval cannot be negative.");
      } else {
         this.actStateOp(5, activitySequenceNumber, suspendinterval, false);
      }
   }


    /**
     * Static join point descriptors for the traced methods: 9 resume, 10 stateOp, 11 actStateOp,
     * 12 queue, 13 and 14 the two addPackage overloads, 15 isServer53SP1Above, 16 the
     * eight-argument addPackageEx. Each is assigned once in ajc$preClinit and only read
     * afterwards.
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
        // The JoinPoint is built lazily and at most once per call. Whichever advice runs first
        // creates it from ajc$tjp_9, and the later advice reuses it, so the three identical
        // null-guarded blocks never build two points for one call.
        JoinPoint point = null;
        try {
            // The tracing guard is asked again before each advice rather than once, so tracing
            // switched on or off while the call is running only affects the advice that has not
            // yet run.
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_9, this, this, Conversions.intObject(activitySeqNo));
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }

            // Activity code 6 with suspend interval 0 and manualComplete false; actStateOp does
            // the isNew check and the refresh.
            actStateOp(6, activitySeqNo, 0, false);

            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_9, this, this, Conversions.intObject(activitySeqNo));
                }
                // After-returning advice gets null as the result because the method is void.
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
            // Rethrows the same exception object unchanged. Java's precise rethrow lets this
            // compile under "throws DfException", because the try block can only throw DfException
            // or unchecked exceptions.
            throw e;
        }
    }

    /**
     * Single path for all whole-workflow state changes. extraArguments travels to the server
     * untouched and may be null, as every caller in this class passes.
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

            // A new object has no server-side id yet, so the operation is refused before any
            // server call. The error names the operation through
            // DfWflowAction.wflowActionToAPI(action) so the message shows the API name rather than
            // the bare code.
            if (this.isNew()) {
                throw DfWorkflowException.newMethodNotApplicableException(this, DfWflowAction.wflowActionToAPI(action));
            }
            // The session's alias set goes with every state change so that the server resolves
            // aliases in the same scope as the rest of this session's calls.
            getDocbaseApi().wflowStateOpEx(getObjectId(), action, getObjectSession().
                    getAliasSet(), extraArguments);
            // The server call changed attributes such as r_runtime_state that the local copy still
            // holds, so a delayed refresh is requested. It only runs after the server call
            // returns; a failed call leaves the local data as it was.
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
     * Per-activity counterpart of stateOp. actSeqNo is an activity sequence number, as returned by
     * getActSeqno, not a value index into the repeating attributes.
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

            // Same guard as in stateOp, but the operation name comes from the activity action
            // table, DfWlowActAction.wactActionToAPI.
            if (this.isNew()) {
                throw DfWorkflowException.newMethodNotApplicableException(this, DfWlowActAction.wactActionToAPI(action));
            }
            // All four inputs go to the server in one call. suspendInterval is only non-zero when
            // haltEx passes one, and manualComplete only when restartEx passes true.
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
        // Same lazy join point and tracing pattern as resume, with ajc$tjp_12 and the six
        // arguments boxed into an Object array.
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_12, this, this, new Object[]{supervisor, eventType, Conversions.intObject(priority), Conversions.booleanObject(sendMail), dueDate, message});
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }

            // The server call takes the arguments in a different order from this method: priority
            // before eventType, and message before dueDate. Swapping any of them here would pass
            // wrongly typed or misplaced values.
            IDfId resultId = getDocbaseApi().inboxItemAppend(getObjectId(), supervisor, priority, eventType,
                    sendMail, message, dueDate, getObjectSession().getAliasSet());

            // Appending an inbox item changes server state tied to this workflow, so a delayed
            // refresh follows even though no attribute here is set locally.
            requestDelayedDataRefresh();

            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_12, this, this, new Object[]{supervisor, eventType, Conversions.intObject(priority), Conversions.booleanObject(sendMail), dueDate, message});
                }
                // The new item's id is handed to the after-returning advice as the traced result
                // before it is returned.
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
     * Seven-argument form: delegates to the eight-argument overload with componentNames null, so
     * the names are looked up from componentIds in addPackageInternal.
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

            // Calls the traced eight-argument overload, so one call here produces two nested
            // traced executions, ajc$tjp_13 outside and ajc$tjp_14 inside.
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

    /**
     * Eight-argument form. It goes straight to addPackageInternal with skill level 0 and does no
     * server version check, unlike addPackageEx.
     */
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

            // Skill level 0 is passed for the plain add, so this path works on servers that
            // isServer53SP1Above rejects.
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
     * Static, so it can be used without a workflow instance, for example by addPackageEx and the
     * skill-level methods with this object's session. The join point is built with null this and
     * target for the same reason.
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

            // Both versions are parsed by SoftwareVersion, so the result depends on how that class
            // orders version strings rather than on plain text comparison.
            SoftwareVersion curVersion = new SoftwareVersion(session.getServerVersion());
            SoftwareVersion targetVersion = new SoftwareVersion("5.3.0.120");

            // compareTo returning 0 for an equal version counts as above, so a server reporting
            // exactly the target version passes the check.
            boolean isAbove = curVersion.compareTo(targetVersion) >= 0;

            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                // The primitive result is boxed only for the advice; the method still returns the
                // primitive.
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
     * Eight-argument form with a skill level: delegates to the nine-argument addPackageEx with
     * componentNames null, so the version and skill-level checks there still apply.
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

            // This inner call is not traced itself, since the nine-argument addPackageEx has no
            // advice blocks, so only ajc$tjp_16 is reported for this path.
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


    @Override
    public IDfId addPackageEx(String startActivityName, String inputPortName, String packageName, String packageType,
            String noteText, boolean persistentNote, IDfList componentIds, IDfList componentNames, int skillLevel)
            throws DfException {

        // The version check comes first. On an older server even a negative skill level fails with
        // the DfException, not with the IllegalArgumentException, and the check costs one
        // server-version read per call.
        if (!isServer53SP1Above(this.getObjectSession())) {
            // Error 519 carries the method name and the minimum release text, so the caller can
            // tell which feature needs which server.
            throw new DfException(519, "addPackageEx", "5.3.SP1", null);
        } else if (skillLevel < 0) {
            // Zero is allowed and is what the plain addPackage path sends; only values below 0,
            // such as -1, are refused.
            throw new IllegalArgumentException("skill level is negative");
        } else {
            return addPackageInternal(startActivityName, inputPortName, packageName, packageType, noteText,
                                      persistentNote, componentIds, componentNames, skillLevel);
        }
    }

    /**
     * Shared body of addPackage and addPackageEx. It validates the four names, checks component
     * types, resolves the note, fills in defaults for the two lists, then hands off to
     * invokeAddPackageRPC.
     */
    private IDfId addPackageInternal(String startActivityName, String inputPortName, String packageName,
            String packageType, String noteText, boolean persistentNote, IDfList componentIds, IDfList compNameList,
            int skillLevel) throws DfException {

        // The four names are checked in a fixed order, and the first null or empty one decides the
        // message. With both the activity and port names empty, the error names the start
        // activity.
        if (StringUtil.isEmptyOrNull(startActivityName))
            throw new IllegalArgumentException("start activity name is null or empty");
        if (StringUtil.isEmptyOrNull(inputPortName))
            throw new IllegalArgumentException("input port name is null or empty");
        if (StringUtil.isEmptyOrNull(packageName))
            throw new IllegalArgumentException("package name is null or empty");
        if (StringUtil.isEmptyOrNull(packageType))
            throw new IllegalArgumentException("package type is null or empty");

        // Runs before the null componentIds is replaced, so DfWorkitem.checkComponentTypes sees
        // the caller's list as given, including null.
        DfWorkitem.checkComponentTypes(getObjectSession(), packageType, componentIds);

        // Resolved before the list defaults; see getNoteId for how text that is already an object
        // id is told apart from note text.
        IDfId id = getNoteId(noteText);
        // The server call always receives a list: a null componentIds becomes an empty DfList.
        if (componentIds == null)
            componentIds = new DfList(3);
        // Caller-supplied names are used as given and must line up with componentIds. When absent
        // they are looked up one query per id, so ids [a, b] give names [name of a, name of b].
        if (compNameList == null)
            compNameList = getComponentNames(getObjectSession(), componentIds);

        return invokeAddPackageRPC(startActivityName, inputPortName, packageName, packageType, id, persistentNote,
                                   componentIds, compNameList, skillLevel);
    }

    /**
     * Every package addition reaches wflowAddPackage through this method, from addPackageInternal
     * and from addPackageToInitiateAct. Unlike stateOp and removePackage it does not request a
     * data refresh.
     */
    protected IDfId invokeAddPackageRPC(String startActivityName, String inputPortName, String packageName,
            String packageType, IDfId noteId, boolean persistentNote, IDfList componentIds, IDfList compNameList,
            int skillLevel) throws DfException {
        return getDocbaseApi().wflowAddPackage(getObjectId(), startActivityName, inputPortName, packageName,
                                               packageType, noteId, persistentNote, componentIds, compNameList,
                                               skillLevel, getObjectSession().getAliasSet());
    }

    // Text that is already an object id is used as is; any other text becomes a new note.
    private IDfId getNoteId(String note) throws DfException {
        // object stays null unless a note is actually created; it only serves to read the new
        // note's id.
        IDfSysObject object = null;
        IDfId id = DfId.DF_NULLID;
        // Null or empty text gives DfId.DF_NULLID, which is what the server call receives when
        // there is no note.
        if(note != null && note.length() > 0) {
            id = new DfId(note);
            // Only text that DfId does not accept as an object id leads to newNote, so passing an
            // existing note's id reuses that note instead of creating one.
            if(!id.isObjectId()) {
                object = getObjectSession().newNote(note);
                if(object != null)
                    id = object.getObjectId();
            }
        }
        return id;
    }

    /**
     * Resolves the alias on the server against this workflow's id and the session's alias set,
     * with no local cache.
     */
    @Override
    public String resolveAlias(String scopeAlias) throws DfException {
        // Null is refused with a NullPointerException naming the parameter, before any server
        // call.
        if (scopeAlias == null)
            throw new NullPointerException("scopeAlias");

        return getDocbaseApi().aliasSetResolveAlias(getObjectId(), scopeAlias, getObjectSession().getAliasSet());
    }

    /**
     * Returns names in the same order as the ids, one entry per id, so the two lists stay
     * index-aligned for wflowAddPackage.
     */
    public static IDfList getComponentNames(IDfSession session, IDfList componentsId) throws DfException {
        IDfList result;
        // A null or empty id list gives an empty result list rather than null, so callers can pass
        // it on without a check.
        if (componentsId != null && componentsId.getCount() > 0) {
            int numObj = componentsId.getCount();
            IDfList objectNames = new DfList(2, numObj);
            for (int i = 0; i < numObj; i++) {
                // Every element must be an IDfId, or the cast throws ClassCastException. A null or
                // null-id element yields "" from getComponentName and keeps its slot.
                IDfId objId = (IDfId)componentsId.get(i);
                String objName = getComponentName(session, objId);
                objectNames.appendString(objName);
            }

            result = objectNames;
        } else {
            result = new DfList(2, 0);
        }
        return result;
    }

    /**
     * Returns the component's object_name, or "" when the id is null, the null id, or no row comes
     * back. The "" result keeps the name list aligned with the ids.
     */
    public static String getComponentName(IDfSession session, IDfId compId) throws DfException {
        String result = "";
        if (compId != null && !compId.isNull()) {
            DfQuery nameQry = new DfQuery();
            // The query text is built once and runs against whichever repository the id belongs
            // to.
            nameQry.setDQL(buildComponentNameQry(compId));
            IDfCollection col = null;
            try {
                // Components from another docbase need a docbase scoped query.
                long objdbid = compId.getNumericDocbaseId();
                // The session's docbase id is parsed as a decimal number, so a non-numeric value
                // fails with NumberFormatException before any query runs.
                long sessdbid = Long.parseLong(session.getDocbaseId(), 10);
                // Equal ids mean the component lives in the session's own repository, and a plain
                // read query is enough. Otherwise the docbase-scoped query sends it to the
                // repository that owns compId.
                if (objdbid == sessdbid)
                    col = nameQry.execute(session, IDfQuery.DF_READ_QUERY);
                else
                    col = nameQry.executeDocbaseScopedQuery(session, compId, 0);
                // Only the first row is read; object_name is taken from it.
                if (col != null && col.next())
                    result = col.getString("object_name");
            }
            finally {
                if (col != null)
                    col.close();
            }
        }
        return result;
    }

  /**
   * Every test must pass for true; each early return gives false. The repository config must have
   * wf_package_control_enabled set to false, dm_process must have a package_control attribute, and
   * the workflow's process must have package_control equal to 0.
   */
  public static boolean isNewAddPackageSupported(IDfSession session, IDfId workflowId)
    throws DfException
  {
    IDfTypedObject docbaseConfig = session.getDocbaseConfig();
    // A repository config without the attribute at all gives false, before the attribute is read.
    if (!docbaseConfig.hasAttr("wf_package_control_enabled")) {
      return false;
    }

    // A true value gives false, so the process-level check below only runs when the
    // repository-wide flag is off.
    if (docbaseConfig.getBoolean("wf_package_control_enabled")) {
      return false;
    }

    // The session must be an ISession for this cast; any other IDfSession fails with
    // ClassCastException.
    ILiteType processType = ((ISession)session).getLiteType("dm_process");
    if (!processType.hasAttr("package_control")) {
      return false;
    }

    // supported only when the workflow's process has package control switched off
    boolean pkgControlOk = false;
    IDfCollection col = null;
    try {
      IDfQuery qry = new DfQuery();
      qry.setDQL(buildPkgControlQryFromWorkflowId(workflowId));
      col = qry.execute(session, IDfQuery.DF_READ_QUERY);
      // No row, for example because the workflow id matches no workflow, leaves pkgControlOk
      // false.
      if ((col != null) && (col.next())) {
        pkgControlOk = col.getInt("package_control") == 0;
      }
    } finally {
      if (col != null) {
        col.close();
      }
    }
    return pkgControlOk;
  }

  /**
   * Builds a nested query from the workflow id. For an id X the text is: select package_control
   * from dm_process where r_object_id in (select process_id from dm_workflow where r_object_id =
   * 'X').
   */
  private static String buildPkgControlQryFromWorkflowId(IDfId workflowId)
  {
    // 512 is only the initial buffer capacity; longer text still fits, because StringBuffer grows
    // as needed.
    StringBuffer buf = new StringBuffer(512);
    buf.append("select "
      + "package_control from dm_process where r_object_id in (");

    buf.append("select process_id from dm_workflow where r_object_id = '");
    buf.append(workflowId.toString());
    buf.append("')");
    return buf.toString();
  }

  /**
   * Selects from dm_sysobject (all) so that every version of the object is searched, not only the
   * current one, when matching r_object_id.
   */
  private static String buildComponentNameQry(IDfId compId)
  {
    StringBuffer buf = new StringBuffer(512);
    buf.append("select object_name from dm_sysobject (all) where r_object_id = '");
    buf.append(compId.toString());
    buf.append("'");
    return buf.toString();
  }

  /**
   * The asserts only run with assertions enabled. Without them a null id fails at toString and a
   * null name fails in escapeQuotedString instead.
   */
  private static String buildSkillLevelQry(IDfId workflowId, String packageName) {
    assert (workflowId != null);
    assert (packageName != null);
    StringBuffer buf = new StringBuffer(512);
    buf.append("select skill_level from dmc_wf_package_skill where parent_id = '");
    buf.append(workflowId.toString());
    buf.append("' and package_name = '");
    // The package name is user text placed inside quotes, so it goes through
    // DfUtil.escapeQuotedString. The workflow id is inserted as it is.
    buf.append(DfUtil.escapeQuotedString(packageName));
    buf.append("'");
    return buf.toString();
  }

  /**
   * The three names are checked in order, like addPackageInternal, before the server call.
   */
  @Override
  public void removePackage(String startActivityName, String portName, String packageName)
    throws DfException
  {
    if (StringUtil.isEmptyOrNull(startActivityName)) {
      throw new IllegalArgumentException("start activity name is null or empty");
    }
    if (StringUtil.isEmptyOrNull(portName)) {
      throw new IllegalArgumentException("port name is null or empty");
    }
    if (StringUtil.isEmptyOrNull(packageName)) {
      throw new IllegalArgumentException("package name is null or empty");
    }

    // The removal goes to the server without the session's alias set, unlike the add and state
    // calls, and a delayed refresh follows.
    getDocbaseApi().wflowRemovePackage(getObjectId(), startActivityName, portName, packageName);

    requestDelayedDataRefresh();
  }

  /**
   * The plain accessors here and below read or write one attribute of this object through
   * DfPersistentObject; the setters change the local value only and contact the server in none of
   * these methods.
   */
  @Override
  public String getObjectName()
    throws DfException
  {
    String objectName = getString("object_name");
    return objectName;
  }

  @Override
  public void setObjectName(String objectName)
    throws DfException
  {
    setString("object_name", objectName);
  }

  @Override
  public IDfId getProcessId()
    throws DfException
  {
    IDfId processId = getId("process_id");
    return processId;
  }

  @Override
  public void setProcessId(IDfId processId)
    throws DfException
  {
    setId("process_id", processId);
  }

  /**
   * Read-only: there is no setter for r_creator_name in this class.
   */
  @Override
  public String getCreatorName()
    throws DfException
  {
    return getString("r_creator_name");
  }

  @Override
  public String getSupervisorName()
    throws DfException
  {
    String supervisorName = getString("supervisor_name");
    return supervisorName;
  }

  /**
   * Sets supervisor_name locally only; updateSupervisorName is the variant that calls the server
   * and refreshes.
   */
  @Override
  public void setSupervisorName(String supervisorName)
    throws DfException
  {
    setString("supervisor_name", supervisorName);
  }


    /**
     * Only the activity name is checked; userGroupList goes to the server as given, null included.
     * A refresh follows because r_perf_act_name and r_performers change on the server.
     */
    @Override
    public void setPerformers(String actName, IDfList userGroupList)
            throws DfException {
        if (StringUtil.isEmptyOrNull(actName))
            throw new IllegalArgumentException("act name is null or empty");
        getDocbaseApi().wflowSetPerformers(getObjectId(), actName,
                userGroupList);
        requestDelayedDataRefresh();
    }

    /**
     * Collects distinct activity names in order of first appearance. r_perf_act_name values [A, B,
     * A] give [A, B].
     */
    @Override
    public IDfList getPerformerActivityNames() throws DfException {
        int actCount = getValueCount("r_perf_act_name");
        IDfList uniqueActList = new DfList(2);

        for (int i = 0; i < actCount; i++) {
            String actName = getRepeatingString("r_perf_act_name", i);
            // findStringIndex scans the whole list for each value, so the cost grows with the
            // square of the value count.
            if (uniqueActList.findStringIndex(actName) < 0)
                uniqueActList.appendString(actName);
        }
        return uniqueActList;
    }

    /**
     * r_perf_act_name and r_performers are read as parallel lists: value i of each belongs
     * together. With names [A, B, A] and performers [u1, g1, u2], getPerformers("A") gives [u1,
     * u2]; an unknown name gives an empty list.
     */
    @Override
    public IDfList getPerformers(String actName) throws DfException {
        int actCount = getValueCount("r_perf_act_name");
        IDfList perfList = new DfList(2);
        for (int i = 0; i < actCount; i++) {
            String name = getRepeatingString("r_perf_act_name", i);
            // actName must not be null, since equals is called on it. An empty string just matches
            // no value.
            if (actName.equals(name)) {
                perfList.appendString(getRepeatingString("r_performers", i));
            }
        }
        return perfList;
    }

    /**
     * Validates, sends the name to the server after DfUtil.fromQuotedString, and then requests a
     * refresh so that supervisor_name is read again.
     */
    @Override
    public void updateSupervisorName(String supervisorName)
            throws DfException {
        if (StringUtil.isEmptyOrNull(supervisorName))
            throw new IllegalArgumentException("supervisor name is null or empty");
        getDocbaseApi().wflowSetSupervisor(getObjectId(), DfUtil.fromQuotedString(supervisorName));
        requestDelayedDataRefresh();
    }

    /**
     * Both arguments are checked before any server call. The component's name is looked up with
     * getComponentName first and sent along with the id, so adding an attachment costs one extra
     * query.
     */
    @Override
    public IDfId addAttachment(String componentType, IDfId componentId)
            throws DfException {
        if (StringUtil.isEmptyOrNull(componentType)) {
            throw new IllegalArgumentException("component type is null or empty");
        }
        // A null reference and the null id are refused alike.
        if (componentId == null || componentId.isNull()) {
            throw new IllegalArgumentException("component id is null or is null id");
        }
        String compName = getComponentName(getObjectSession(), componentId);

        return getDocbaseApi().wflowAddAttachment(getObjectId(), componentType, componentId, compName);
    }

    /**
     * Only the id is checked on the client; whether it belongs to this workflow is left to the
     * server call. No refresh is requested.
     */
    @Override
    public void removeAttachment(IDfId attachmentId)
            throws DfException {
        if (attachmentId == null || attachmentId.isNull()) {
            throw new IllegalArgumentException("attachment id is null or is null id");
        }
        getDocbaseApi().wflowRemoveAttachment(getObjectId(), attachmentId);
    }

    /**
     * Returns the open collection. The caller owns it and must close it, as the query methods in
     * this class do in their finally blocks.
     */
    @Override
    public IDfCollection getAttachments()
            throws DfException {
        IDfQuery query = new DfQuery();
        query.setDQL("select r_object_id, r_component_id, r_component_name, r_component_type, r_creator_name, r_creation_date from dmi_wf_attachment where r_workflow_id = '" + getObjectId().toString() + "'");

        return query.execute(getObjectSession(), 0);
    }

    /**
     * Loads the object by id and accepts it only when it is an attachment of this workflow.
     * Otherwise it throws DM_API_E_BADID with the id as its argument.
     */
    @Override
    public IDfWorkflowAttachment getAttachment(IDfId attachmentId)
            throws DfException {
        // The cast needs the loaded object to be an IDfWorkflowAttachment; an object of any other
        // type fails with ClassCastException before the workflow check.
        IDfWorkflowAttachment attachmentObj = (IDfWorkflowAttachment) getObjectSession().getObject(attachmentId);
        // A null object and an attachment of another workflow take the same path to the
        // DM_API_E_BADID error.
        if ((attachmentObj != null) && (attachmentObj.getWorkflowId().equals(getObjectId()))) {
            return attachmentObj;
        }
        String[] args = {attachmentId.toString()};
        throw new DfException("DM_API_E_BADID", args);
    }

    /**
     * The name check comes before the version check, so an empty name fails the same way on any
     * server. The skill level is sent without a sign check and no refresh follows.
     */
    @Override
    public void setPackageSkillLevel(String packageName, int skillLevel)
            throws DfException {
        if (StringUtil.isEmptyOrNull(packageName)) {
            throw new IllegalArgumentException("package name is null or empty");
        }
        if (!isServer53SP1Above(getObjectSession())) {
            throw new DfException(519, "setPackageSkillLevel", "5.3.SP1", null);
        }

        getDocbaseApi().wflowSetSkillLevel(getObjectId(), packageName, skillLevel);
    }

    /**
     * Reads the skill level with a DQL query rather than a server workflow call, after the same
     * two checks as setPackageSkillLevel.
     */
    @Override
    public int getPackageSkillLevel(String packageName)
            throws DfException {
        if (StringUtil.isEmptyOrNull(packageName)) {
            throw new IllegalArgumentException("package name is null or empty");
        }
        if (!isServer53SP1Above(getObjectSession())) {
            throw new DfException(519, "getPackageSkillLevel", "5.3.SP1", null);
        }
        // 0 is returned when no skill_level row exists for the package, which is the same value a
        // package added with skill level 0 would report.
        int skillLevel = 0;
        DfQuery qry = new DfQuery();
        qry.setDQL(buildSkillLevelQry(getObjectId(), packageName));
        IDfCollection resultSet = qry.execute(getObjectSession(),
                0);
        try {
            // Only the first row is used if more than one matches.
            if ((resultSet != null) && (resultSet.next())) {
                skillLevel = resultSet.getInt("skill_level");
            }
        } finally {
            // Closed in finally so a failing getInt does not leave the collection open.
            if (resultSet != null) {
                resultSet.close();
            }
        }
        return skillLevel;
    }

    @Override
    public IDfId getParentId()
            throws DfException {
        return getId("parent_id");
    }

    // ---------------------------------------------------------------------------------------
    // The workflow's attributes. Value i of each r_act_ attribute, and of the witem, timer,
    // trigger and performer attributes, describes the activity with sequence number
    // getActSeqno(i).
    // ---------------------------------------------------------------------------------------

    @Override
    public int getRuntimeState() throws DfException {
        return getInt("r_runtime_state");
    }

    @Override
    public IDfTime getStartDate() throws DfException {
        return getTime("r_start_date");
    }

    @Override
    public int getNextSeqno() throws DfException {
        return getInt("r_next_seqno");
    }

    /**
     * Counts the values of r_act_seqno, so valid value indexes for the per-activity getters run
     * from 0 to this count minus 1.
     */
    @Override
    public int getActivityCount() throws DfException {
        return getValueCount("r_act_seqno");
    }

    /**
     * Maps a value index to a sequence number. If getActSeqno(2) returns 7, the third activity's
     * sequence number is 7, and that 7 is what halt, resume and restart expect, not the index 2.
     */
    @Override
    public int getActSeqno(int valueIndex) throws DfException {
        return getRepeatingInt("r_act_seqno", valueIndex);
    }

    @Override
    public String getActName(int valueIndex) throws DfException {
        return getRepeatingString("r_act_name", valueIndex);
    }

    @Override
    public IDfId getActDefId(int valueIndex) throws DfException {
        return getRepeatingId("r_act_def_id", valueIndex);
    }

    @Override
    public int getActErrorno(int valueIndex) throws DfException {
        return getRepeatingInt("r_act_errorno", valueIndex);
    }

    @Override
    public int getActState(int valueIndex) throws DfException {
        return getRepeatingInt("r_act_state", valueIndex);
    }

    @Override
    public boolean getRepeatInvoke(int valueIndex) throws DfException {
        return getRepeatingBoolean("r_repeat_invoke", valueIndex);
    }

    @Override
    public int getTriggerThresh(int valueIndex) throws DfException {
        return getRepeatingInt("r_trigger_thresh", valueIndex);
    }

    @Override
    public int getTriggerInput(int valueIndex) throws DfException {
        return getRepeatingInt("r_trigger_input", valueIndex);
    }

    @Override
    public int getTriggerRevert(int valueIndex) throws DfException {
        return getRepeatingInt("r_trigger_revert", valueIndex);
    }

    @Override
    public IDfTime getPreTimer(int valueIndex) throws DfException {
        return getRepeatingTime("r_pre_timer", valueIndex);
    }

    @Override
    public IDfTime getPostTimer(int valueIndex) throws DfException {
        return getRepeatingTime("r_post_timer", valueIndex);
    }

    @Override
    public int getTotalWitem(int valueIndex) throws DfException {
        return getRepeatingInt("r_total_witem", valueIndex);
    }

    @Override
    public int getCompleteWitem(int valueIndex) throws DfException {
        return getRepeatingInt("r_complete_witem", valueIndex);
    }

    @Override
    public String getLastPerformer(int valueIndex) throws DfException {
        return getRepeatingString("r_last_performer", valueIndex);
    }

    @Override
    public IDfId getLastWitemId(int valueIndex) throws DfException {
        return getRepeatingId("r_last_witem_id", valueIndex);
    }

    @Override
    public int getPerformerFlag(int valueIndex) throws DfException {
        return getRepeatingInt("r_performer_flag", valueIndex);
    }

    @Override
    public IDfId getAliasSetId() throws DfException {
        return getId("r_alias_set_id");
    }

    /**
     * Valid indexes for getInstructions and setInstructions run from 0 to this count minus 1.
     */
    @Override
    public int getInstructionsCount() throws DfException {
        return getValueCount("instructions");
    }

    @Override
    public String getInstructions(int index) throws DfException {
        return getRepeatingString("instructions", index);
    }

    /**
     * Sets one value of the repeating instructions attribute locally, through DfPersistentObject.
     */
    @Override
    public void setInstructions(int index, String value) throws DfException {
        setRepeatingString("instructions", index, value);
    }

    /**
     * The parent accessors below set parent_id, parent_act_name and parent_act_seqno
     * independently; nothing here keeps the three consistent.
     */
    @Override
    public void setParentId(IDfId parentId) throws DfException {
        setId("parent_id", parentId);
    }

    @Override
    public String getParentActName() throws DfException {
        return getString("parent_act_name");
    }

    @Override
    public void setParentActName(String name) throws DfException {
        setString("parent_act_name", name);
    }

    @Override
    public int getParentActSeqno() throws DfException {
        return getInt("parent_act_seqno");
    }

    @Override
    public void setParentActSeqno(int seqNo) throws DfException {
        setInt("parent_act_seqno", seqNo);
    }

    /**
     * The activity name that addPackageToInitiateAct reads on every call.
     */
    @Override
    public String getInitiateAct() throws DfException {
        return getString("initiate_act");
    }

    @Override
    public void setInitiateAct(String actName) throws DfException {
        setString("initiate_act", actName);
    }

    /**
     * Defaults to no note, a non-persistent note flag and skill level 0.
     */
    @Override
    public void addPackageToInitiateAct(String packageName, String packageType, IDfList componentIds) throws DfException {
        addPackageToInitiateAct(packageName, packageType, componentIds, null, false, 0);
    }

    /**
     * Adds the package to the activity that initiate_act names, which has no input port of its
     * own: the package goes to the server's add-package call with no port.
     */
    @Override
    public void addPackageToInitiateAct(String packageName, String packageType, IDfList componentIds, String noteText,
            boolean persistentNote, int skillLevel) throws DfException {
        // A null list becomes an empty DfList. Component names are always looked up here, since
        // this path takes none from the caller.
        if (componentIds == null)
            componentIds = new DfList(3);
        // Goes straight to invokeAddPackageRPC, so the empty-name checks, the component type check
        // and the version check of the other add paths do not run here. initiate_act is read at
        // call time.
        invokeAddPackageRPC(getInitiateAct(), null, packageName, packageType, getNoteId(noteText), persistentNote,
                componentIds, getComponentNames(getObjectSession(), componentIds), skillLevel);
    }

    /**
     * Further static join point descriptors, each assigned once in ajc$preClinit, one per method
     * or constructor signature listed there.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;
    private static JoinPoint.StaticPart ajc$tjp_1;
    private static JoinPoint.StaticPart ajc$tjp_2;
    private static JoinPoint.StaticPart ajc$tjp_3;
    private static JoinPoint.StaticPart ajc$tjp_4;
    private static JoinPoint.StaticPart ajc$tjp_5;
    private static JoinPoint.StaticPart ajc$tjp_6;
    private static JoinPoint.StaticPart ajc$tjp_7;
    private static JoinPoint.StaticPart ajc$tjp_8;
    private static JoinPoint.StaticPart ajc$tjp_17;
    private static JoinPoint.StaticPart ajc$tjp_18;
    private static JoinPoint.StaticPart ajc$tjp_19;
    private static JoinPoint.StaticPart ajc$tjp_20;
    private static JoinPoint.StaticPart ajc$tjp_21;
    private static JoinPoint.StaticPart ajc$tjp_22;
    private static JoinPoint.StaticPart ajc$tjp_23;
    private static JoinPoint.StaticPart ajc$tjp_24;
    private static JoinPoint.StaticPart ajc$tjp_25;
    private static JoinPoint.StaticPart ajc$tjp_26;
    private static JoinPoint.StaticPart ajc$tjp_27;
    private static JoinPoint.StaticPart ajc$tjp_28;
    private static JoinPoint.StaticPart ajc$tjp_29;
    private static JoinPoint.StaticPart ajc$tjp_30;
    private static JoinPoint.StaticPart ajc$tjp_31;
    private static JoinPoint.StaticPart ajc$tjp_32;
    private static JoinPoint.StaticPart ajc$tjp_33;
    private static JoinPoint.StaticPart ajc$tjp_34;
    private static JoinPoint.StaticPart ajc$tjp_35;
    private static JoinPoint.StaticPart ajc$tjp_36;
    private static JoinPoint.StaticPart ajc$tjp_37;
    private static JoinPoint.StaticPart ajc$tjp_38;
    private static JoinPoint.StaticPart ajc$tjp_39;
    private static JoinPoint.StaticPart ajc$tjp_40;
    private static JoinPoint.StaticPart ajc$tjp_41;
    private static JoinPoint.StaticPart ajc$tjp_42;
    private static JoinPoint.StaticPart ajc$tjp_43;
    private static JoinPoint.StaticPart ajc$tjp_44;
    private static JoinPoint.StaticPart ajc$tjp_45;
    private static JoinPoint.StaticPart ajc$tjp_46;
    private static JoinPoint.StaticPart ajc$tjp_47;
    private static JoinPoint.StaticPart ajc$tjp_48;
    private static JoinPoint.StaticPart ajc$tjp_49;
    private static JoinPoint.StaticPart ajc$tjp_50;
    private static JoinPoint.StaticPart ajc$tjp_51;
    private static JoinPoint.StaticPart ajc$tjp_52;
    private static JoinPoint.StaticPart ajc$tjp_53;
    private static JoinPoint.StaticPart ajc$tjp_54;
    private static JoinPoint.StaticPart ajc$tjp_55;
    private static JoinPoint.StaticPart ajc$tjp_56;
    private static JoinPoint.StaticPart ajc$tjp_57;
    private static JoinPoint.StaticPart ajc$tjp_58;
    private static JoinPoint.StaticPart ajc$tjp_59;
    private static JoinPoint.StaticPart ajc$tjp_60;
    private static JoinPoint.StaticPart ajc$tjp_61;
    private static JoinPoint.StaticPart ajc$tjp_62;
    private static JoinPoint.StaticPart ajc$tjp_63;
    private static JoinPoint.StaticPart ajc$tjp_64;
    private static JoinPoint.StaticPart ajc$tjp_65;
    private static JoinPoint.StaticPart ajc$tjp_66;
    private static JoinPoint.StaticPart ajc$tjp_67;
    private static JoinPoint.StaticPart ajc$tjp_68;
    private static JoinPoint.StaticPart ajc$tjp_69;
    private static JoinPoint.StaticPart ajc$tjp_70;
    private static JoinPoint.StaticPart ajc$tjp_71;
    private static JoinPoint.StaticPart ajc$tjp_72;
    private static JoinPoint.StaticPart ajc$tjp_73;
    private static JoinPoint.StaticPart ajc$tjp_74;
    private static JoinPoint.StaticPart ajc$tjp_75;

    // Builds the static join point descriptors for the woven method executions and the constructor.
    /**
   * The identifier under which external systems know this workflow.
   */
  public String getCorrelationIdentifier() throws DfException
  {
    return getString("correlation_identifier");
  }

  /**
   * Creates one Factory for this class and builds every static join point descriptor from it. Each
   * makeMethodSig takes the modifiers, method name, declaring type, parameter types and names
   * joined by ':', the declared exception and the return type; makeSJP adds the join point kind
   * and a position number.
   */
  private static void ajc$preClinit() {
        Factory factory = new Factory("DfWorkflow.java", DfWorkflow.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "execute", "com.seldevia.fc.client.DfWorkflow", "", "", "com.seldevia.fc.common.DfException", "void"), 33);
        ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "haltAll", "com.seldevia.fc.client.DfWorkflow", "", "", "com.seldevia.fc.common.DfException", "void"), 38);
        ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "resumeAll", "com.seldevia.fc.client.DfWorkflow", "", "", "com.seldevia.fc.common.DfException", "void"), 43);
        ajc$tjp_3 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "restartAll", "com.seldevia.fc.client.DfWorkflow", "", "", "com.seldevia.fc.common.DfException", "void"), 48);
        ajc$tjp_4 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "abort", "com.seldevia.fc.client.DfWorkflow", "", "", "com.seldevia.fc.common.DfException", "void"), 53);
        ajc$tjp_5 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "restart", "com.seldevia.fc.client.DfWorkflow", "int", "activitySeqNo", "com.seldevia.fc.common.DfException", "void"), 58);
        ajc$tjp_6 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "restartEx", "com.seldevia.fc.client.DfWorkflow", "int:boolean", "activitySeqNo:manualComplete", "com.seldevia.fc.common.DfException", "void"), 63);
        ajc$tjp_7 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "halt", "com.seldevia.fc.client.DfWorkflow", "int", "activitySeqNo", "com.seldevia.fc.common.DfException", "void"), 68);
        ajc$tjp_8 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "haltEx", "com.seldevia.fc.client.DfWorkflow", "int:int", "activitySeqNo:suspendInterval", "com.seldevia.fc.common.DfException", "void"), 73);
        // Parameter names in these signatures are the ones the tracing reports, which is why
        // resume's descriptor names its argument activitySeqNo.
        ajc$tjp_9 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "resume", "com.seldevia.fc.client.DfWorkflow", "int", "activitySeqNo", "com.seldevia.fc.common.DfException", "void"), 80);
        ajc$tjp_10 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "stateOp", "com.seldevia.fc.client.DfWorkflow", "int:com.seldevia.fc.client.impl.typeddata.ITypedData", "action:extraArguments", "com.seldevia.fc.common.DfException", "void"), 85);
        ajc$tjp_11 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "actStateOp", "com.seldevia.fc.client.DfWorkflow", "int:int:int:boolean", "action:actSeqNo:suspendInterval:manualComplete", "com.seldevia.fc.common.DfException", "void"), 94);
        ajc$tjp_12 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "queue", "com.seldevia.fc.client.DfWorkflow", "java.lang.String:java.lang.String:int:boolean:com.seldevia.fc.common.IDfTime:java.lang.String", "supervisor:eventType:priority:sendMail:dueDate:message", "com.seldevia.fc.common.DfException", "com.seldevia.fc.common.IDfId"), 109);
        ajc$tjp_13 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "addPackage", "com.seldevia.fc.client.DfWorkflow", "java.lang.String:java.lang.String:java.lang.String:java.lang.String:java.lang.String:boolean:com.seldevia.fc.common.IDfList", "startActivityName:inputPortName:packageName:packageType:noteText:persistentNote:componentIds", "com.seldevia.fc.common.DfException", "com.seldevia.fc.common.IDfId"), 125);
        ajc$tjp_14 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "addPackage", "com.seldevia.fc.client.DfWorkflow", "java.lang.String:java.lang.String:java.lang.String:java.lang.String:java.lang.String:boolean:com.seldevia.fc.common.IDfList:com.seldevia.fc.common.IDfList", "startActivityName:inputPortName:packageName:packageType:noteText:persistentNote:componentIds:componentNames", "com.seldevia.fc.common.DfException", "com.seldevia.fc.common.IDfId"), 138);
        ajc$tjp_15 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "isServer53SP1Above", "com.seldevia.fc.client.DfWorkflow", "com.seldevia.fc.client.IDfSession", "session", "com.seldevia.fc.common.DfException", "boolean"), 145);
        ajc$tjp_16 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "addPackageEx", "com.seldevia.fc.client.DfWorkflow", "java.lang.String:java.lang.String:java.lang.String:java.lang.String:java.lang.String:boolean:com.seldevia.fc.common.IDfList:int", "startActivityName:inputPortName:packageName:packageType:noteText:persistentNote:componentIds:skillLevel", "com.seldevia.fc.common.DfException", "com.seldevia.fc.common.IDfId"), 157);
        ajc$tjp_17 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "addPackageEx", "com.seldevia.fc.client.DfWorkflow", "java.lang.String:java.lang.String:java.lang.String:java.lang.String:java.lang.String:boolean:com.seldevia.fc.common.IDfList:com.seldevia.fc.common.IDfList:int", "startActivityName:inputPortName:packageName:packageType:noteText:persistentNote:componentIds:componentNames:skillLevel", "com.seldevia.fc.common.DfException", "com.seldevia.fc.common.IDfId"), 171);
        ajc$tjp_18 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "addPackageInternal", "com.seldevia.fc.client.DfWorkflow", "java.lang.String:java.lang.String:java.lang.String:java.lang.String:java.lang.String:boolean:com.seldevia.fc.common.IDfList:com.seldevia.fc.common.IDfList:int", "startActivityName:inputPortName:packageName:packageType:noteText:persistentNote:componentIds:compNameList:skillLevel", "com.seldevia.fc.common.DfException", "com.seldevia.fc.common.IDfId"), 187);
        ajc$tjp_19 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "invokeAddPackageRPC", "com.seldevia.fc.client.DfWorkflow", "java.lang.String:java.lang.String:java.lang.String:java.lang.String:com.seldevia.fc.common.IDfId:boolean:com.seldevia.fc.common.IDfList:com.seldevia.fc.common.IDfList:int", "startActivityName:inputPortName:packageName:packageType:noteId:persistentNote:componentIds:compNameList:skillLevel", "com.seldevia.fc.common.DfException", "com.seldevia.fc.common.IDfId"), 217);
        ajc$tjp_20 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "getNoteId", "com.seldevia.fc.client.DfWorkflow", "java.lang.String", "noteText", "com.seldevia.fc.common.DfException", "com.seldevia.fc.common.IDfId"), 225);
        ajc$tjp_21 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "resolveAlias", "com.seldevia.fc.client.DfWorkflow", "java.lang.String", "scopeAlias", "com.seldevia.fc.common.DfException", "java.lang.String"), 245);
        ajc$tjp_22 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getComponentNames", "com.seldevia.fc.client.DfWorkflow", "com.seldevia.fc.client.IDfSession:com.seldevia.fc.common.IDfList", "session:componentsId", "com.seldevia.fc.common.DfException", "com.seldevia.fc.common.IDfList"), 254);
        ajc$tjp_23 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getComponentName", "com.seldevia.fc.client.DfWorkflow", "com.seldevia.fc.client.IDfSession:com.seldevia.fc.common.IDfId", "session:compId", "com.seldevia.fc.common.DfException", "java.lang.String"), 270);
        ajc$tjp_24 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "isNewAddPackageSupported", "com.seldevia.fc.client.DfWorkflow", "com.seldevia.fc.client.IDfSession:com.seldevia.fc.common.IDfId", "session:workflowId", "com.seldevia.fc.common.DfException", "boolean"), 318);
        ajc$tjp_25 = factory.makeSJP("method-execution", factory.makeMethodSig("a", "buildPkgControlQryFromWorkflowId", "com.seldevia.fc.client.DfWorkflow", "com.seldevia.fc.common.IDfId", "workflowId", "", "java.lang.String"), 352);
        ajc$tjp_26 = factory.makeSJP("method-execution", factory.makeMethodSig("a", "buildComponentNameQry", "com.seldevia.fc.client.DfWorkflow", "com.seldevia.fc.common.IDfId", "compId", "", "java.lang.String"), 362);
        ajc$tjp_27 = factory.makeSJP("method-execution", factory.makeMethodSig("a", "buildSkillLevelQry", "com.seldevia.fc.client.DfWorkflow", "com.seldevia.fc.common.IDfId:java.lang.String", "workflowId:packageName", "", "java.lang.String"), 377);
        ajc$tjp_28 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "removePackage", "com.seldevia.fc.client.DfWorkflow", "java.lang.String:java.lang.String:java.lang.String", "startActivityName:portName:packageName", "com.seldevia.fc.common.DfException", "void"), 394);
        ajc$tjp_29 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getObjectName", "com.seldevia.fc.client.DfWorkflow", "", "", "com.seldevia.fc.common.DfException", "java.lang.String"), 419);
        ajc$tjp_30 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setObjectName", "com.seldevia.fc.client.DfWorkflow", "java.lang.String", "objectName", "com.seldevia.fc.common.DfException", "void"), 429);
        ajc$tjp_31 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getProcessId", "com.seldevia.fc.client.DfWorkflow", "", "", "com.seldevia.fc.common.DfException", "com.seldevia.fc.common.IDfId"), 439);
        ajc$tjp_32 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setProcessId", "com.seldevia.fc.client.DfWorkflow", "com.seldevia.fc.common.IDfId", "processId", "com.seldevia.fc.common.DfException", "void"), 449);
        ajc$tjp_33 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getCreatorName", "com.seldevia.fc.client.DfWorkflow", "", "", "com.seldevia.fc.common.DfException", "java.lang.String"), 459);
        ajc$tjp_34 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getSupervisorName", "com.seldevia.fc.client.DfWorkflow", "", "", "com.seldevia.fc.common.DfException", "java.lang.String"), 469);
        ajc$tjp_35 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setSupervisorName", "com.seldevia.fc.client.DfWorkflow", "java.lang.String", "supervisorName", "com.seldevia.fc.common.DfException", "void"), 479);
        ajc$tjp_36 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getRuntimeState", "com.seldevia.fc.client.DfWorkflow", "", "", "com.seldevia.fc.common.DfException", "int"), 489);
        ajc$tjp_37 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getStartDate", "com.seldevia.fc.client.DfWorkflow", "", "", "com.seldevia.fc.common.DfException", "com.seldevia.fc.common.IDfTime"), 499);
        ajc$tjp_38 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getNextSeqno", "com.seldevia.fc.client.DfWorkflow", "", "", "com.seldevia.fc.common.DfException", "int"), 509);
        ajc$tjp_39 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getActSeqno", "com.seldevia.fc.client.DfWorkflow", "int", "valueIndex", "com.seldevia.fc.common.DfException", "int"), 519);
        ajc$tjp_40 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getActivityCount", "com.seldevia.fc.client.DfWorkflow", "", "", "com.seldevia.fc.common.DfException", "int"), 530);
        ajc$tjp_41 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getActName", "com.seldevia.fc.client.DfWorkflow", "int", "valueIndex", "com.seldevia.fc.common.DfException", "java.lang.String"), 540);
        ajc$tjp_42 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getActDefId", "com.seldevia.fc.client.DfWorkflow", "int", "valueIndex", "com.seldevia.fc.common.DfException", "com.seldevia.fc.common.IDfId"), 551);
        ajc$tjp_43 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getActErrorno", "com.seldevia.fc.client.DfWorkflow", "int", "valueIndex", "com.seldevia.fc.common.DfException", "int"), 561);
        ajc$tjp_44 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getActState", "com.seldevia.fc.client.DfWorkflow", "int", "valueIndex", "com.seldevia.fc.common.DfException", "int"), 571);
        ajc$tjp_45 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getRepeatInvoke", "com.seldevia.fc.client.DfWorkflow", "int", "valueIndex", "com.seldevia.fc.common.DfException", "boolean"), 576);
        ajc$tjp_46 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getTriggerThresh", "com.seldevia.fc.client.DfWorkflow", "int", "valueIndex", "com.seldevia.fc.common.DfException", "int"), 586);
        ajc$tjp_47 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getTriggerInput", "com.seldevia.fc.client.DfWorkflow", "int", "valueIndex", "com.seldevia.fc.common.DfException", "int"), 596);
        ajc$tjp_48 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getTriggerRevert", "com.seldevia.fc.client.DfWorkflow", "int", "valueIndex", "com.seldevia.fc.common.DfException", "int"), 606);
        ajc$tjp_49 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getPreTimer", "com.seldevia.fc.client.DfWorkflow", "int", "valueIndex", "com.seldevia.fc.common.DfException", "com.seldevia.fc.common.IDfTime"), 616);
        ajc$tjp_50 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getPostTimer", "com.seldevia.fc.client.DfWorkflow", "int", "valueIndex", "com.seldevia.fc.common.DfException", "com.seldevia.fc.common.IDfTime"), 626);
        ajc$tjp_51 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getTotalWitem", "com.seldevia.fc.client.DfWorkflow", "int", "valueIndex", "com.seldevia.fc.common.DfException", "int"), 636);
        ajc$tjp_52 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getCompleteWitem", "com.seldevia.fc.client.DfWorkflow", "int", "valueIndex", "com.seldevia.fc.common.DfException", "int"), 646);
        ajc$tjp_53 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getLastPerformer", "com.seldevia.fc.client.DfWorkflow", "int", "valueIndex", "com.seldevia.fc.common.DfException", "java.lang.String"), 656);
        ajc$tjp_54 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getLastWitemId", "com.seldevia.fc.client.DfWorkflow", "int", "valueIndex", "com.seldevia.fc.common.DfException", "com.seldevia.fc.common.IDfId"), 666);
        ajc$tjp_55 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getPerformerFlag", "com.seldevia.fc.client.DfWorkflow", "int", "valueIndex", "com.seldevia.fc.common.DfException", "int"), 676);
        ajc$tjp_56 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getAliasSetId", "com.seldevia.fc.client.DfWorkflow", "", "", "com.seldevia.fc.common.DfException", "com.seldevia.fc.common.IDfId"), 686);
        ajc$tjp_57 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getInstructionsCount", "com.seldevia.fc.client.DfWorkflow", "", "", "com.seldevia.fc.common.DfException", "int"), 696);
        ajc$tjp_58 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getInstructions", "com.seldevia.fc.client.DfWorkflow", "int", "index", "com.seldevia.fc.common.DfException", "java.lang.String"), 707);
        ajc$tjp_59 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setInstructions", "com.seldevia.fc.client.DfWorkflow", "int:java.lang.String", "index:instr", "com.seldevia.fc.common.DfException", "void"), 718);
        ajc$tjp_60 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setPerformers", "com.seldevia.fc.client.DfWorkflow", "java.lang.String:com.seldevia.fc.common.IDfList", "actName:userGroupList", "com.seldevia.fc.common.DfException", "void"), 729);
        ajc$tjp_61 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getPerformerActivityNames", "com.seldevia.fc.client.DfWorkflow", "", "", "com.seldevia.fc.common.DfException", "com.seldevia.fc.common.IDfList"), 744);
        ajc$tjp_62 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getPerformers", "com.seldevia.fc.client.DfWorkflow", "java.lang.String", "actName", "com.seldevia.fc.common.DfException", "com.seldevia.fc.common.IDfList"), 766);
        ajc$tjp_63 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "updateSupervisorName", "com.seldevia.fc.client.DfWorkflow", "java.lang.String", "supervisorName", "com.seldevia.fc.common.DfException", "void"), 787);
        ajc$tjp_64 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "addAttachment", "com.seldevia.fc.client.DfWorkflow", "java.lang.String:com.seldevia.fc.common.IDfId", "componentType:componentId", "com.seldevia.fc.common.DfException", "com.seldevia.fc.common.IDfId"), 796);
        ajc$tjp_65 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "removeAttachment", "com.seldevia.fc.client.DfWorkflow", "com.seldevia.fc.common.IDfId", "attachmentId", "com.seldevia.fc.common.DfException", "void"), 808);
        ajc$tjp_66 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getAttachments", "com.seldevia.fc.client.DfWorkflow", "", "", "com.seldevia.fc.common.DfException", "com.seldevia.fc.client.IDfCollection"), 816);
        ajc$tjp_67 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getAttachment", "com.seldevia.fc.client.DfWorkflow", "com.seldevia.fc.common.IDfId", "attachmentId", "com.seldevia.fc.common.DfException", "com.seldevia.fc.client.IDfWorkflowAttachment"), 826);
        ajc$tjp_68 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setPackageSkillLevel", "com.seldevia.fc.client.DfWorkflow", "java.lang.String:int", "packageName:skillLevel", "com.seldevia.fc.common.DfException", "void"), 837);
        ajc$tjp_69 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getPackageSkillLevel", "com.seldevia.fc.client.DfWorkflow", "java.lang.String", "packageName", "com.seldevia.fc.common.DfException", "int"), 848);
        ajc$tjp_70 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getParentId", "com.seldevia.fc.client.DfWorkflow", "", "", "com.seldevia.fc.common.DfException", "com.seldevia.fc.common.IDfId"), 873);
        ajc$tjp_71 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setParentId", "com.seldevia.fc.client.DfWorkflow", "com.seldevia.fc.common.IDfId", "parentId", "com.seldevia.fc.common.DfException", "void"), 878);
        ajc$tjp_72 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getParentActName", "com.seldevia.fc.client.DfWorkflow", "", "", "com.seldevia.fc.common.DfException", "java.lang.String"), 883);
        ajc$tjp_73 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setParentActName", "com.seldevia.fc.client.DfWorkflow", "java.lang.String", "parentActName", "com.seldevia.fc.common.DfException", "void"), 888);
        ajc$tjp_74 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getParentActSeqno", "com.seldevia.fc.client.DfWorkflow", "", "", "com.seldevia.fc.common.DfException", "int"), 893);
        ajc$tjp_75 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setParentActSeqno", "com.seldevia.fc.client.DfWorkflow", "int", "parentActSeqno", "com.seldevia.fc.common.DfException", "void"), 898);
        ajc$tjp_76 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getCorrelationIdentifier", "com.seldevia.fc.client.DfWorkflow", "", "", "com.seldevia.fc.common.DfException", "java.lang.String"), 903);
        ajc$tjp_77 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getInitiateAct", "com.seldevia.fc.client.DfWorkflow", "", "", "com.seldevia.fc.common.DfException", "java.lang.String"), 908);
        ajc$tjp_78 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setInitiateAct", "com.seldevia.fc.client.DfWorkflow", "java.lang.String", "actName", "com.seldevia.fc.common.DfException", "void"), 913);
        ajc$tjp_79 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "addPackageToInitiateAct", "com.seldevia.fc.client.DfWorkflow", "java.lang.String:java.lang.String:com.seldevia.fc.common.IDfList", "packageName:packageType:componentIds", "com.seldevia.fc.common.DfException", "void"), 921);
        ajc$tjp_80 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "addPackageToInitiateAct", "com.seldevia.fc.client.DfWorkflow", "java.lang.String:java.lang.String:com.seldevia.fc.common.IDfList:java.lang.String:boolean:int", "packageName:packageType:componentIds:noteText:persistentNote:skillLevel", "com.seldevia.fc.common.DfException", "void"), 930);
        ajc$tjp_81 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "isServerD6Above", "com.seldevia.fc.client.DfWorkflow", "com.seldevia.fc.client.IDfSession", "session", "com.seldevia.fc.common.DfException", "boolean"), 980);
        // The one descriptor of kind initialization, built with makeConstructorSig for the public
        // no-argument constructor.
        ajc$tjp_82 = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.client.DfWorkflow", "", "", ""), 29);
        }

    /**
     * These fields have no initializers, so being declared after the static block does not reset
     * the values ajc$preClinit stores in them during class initialization.
     */
    private static org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_76, ajc$tjp_77, ajc$tjp_78, ajc$tjp_79, ajc$tjp_80, ajc$tjp_81, ajc$tjp_82;
}
