/*
 * Builds admin command objects from integer codes and gives every command a typed parameter store.
 * getCommand sends codes 0 to 2 to DfJobRequestCommand, IMPORT_USER to DfImportUser and any other
 * code to getApplyCommand, whose switch creates one Apply class per code or throws
 * DfAdminException. Each instance keeps its parameters in m_properties, and each get and set
 * method reads or writes that store by property name. Except for the static setup routine, each
 * method and the constructor runs its body between TracingAspect notifications for entry, normal
 * return and throw, each guarded by BaseTracingAspect and sharing static join point descriptors
 * built when the class loads.
 */
package com.seldevia.fc.commands.admin;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.commands.admin.impl.AdminApplyCommand;
import com.seldevia.fc.commands.admin.impl.ApplyAdoptFullTextIndex;
import com.seldevia.fc.commands.admin.impl.ApplyCanFetch;
import com.seldevia.fc.commands.admin.impl.ApplyCheckFullTextIndex;
import com.seldevia.fc.commands.admin.impl.ApplyCleanFullTextIndex;
import com.seldevia.fc.commands.admin.impl.ApplyCleanLinks;
import com.seldevia.fc.commands.admin.impl.ApplyClearPending;
import com.seldevia.fc.commands.admin.impl.ApplyDBStats;
import com.seldevia.fc.commands.admin.impl.ApplyDeleteReplica;
import com.seldevia.fc.commands.admin.impl.ApplyDestroyContent;
import com.seldevia.fc.commands.admin.impl.ApplyDoMethod;
import com.seldevia.fc.commands.admin.impl.ApplyDropIndex;
import com.seldevia.fc.commands.admin.impl.ApplyDumpFullTextIndex;
import com.seldevia.fc.commands.admin.impl.ApplyEstimateSearch;
import com.seldevia.fc.commands.admin.impl.ApplyExecSQL;
import com.seldevia.fc.commands.admin.impl.ApplyFinishIndexMoves;
import com.seldevia.fc.commands.admin.impl.ApplyGeneratePartitionSchemeSQL;
import com.seldevia.fc.commands.admin.impl.ApplyGetFullTextIndexSize;
import com.seldevia.fc.commands.admin.impl.ApplyGetLastSQL;
import com.seldevia.fc.commands.admin.impl.ApplyGetPath;
import com.seldevia.fc.commands.admin.impl.ApplyGetStyleFullTextIndex;
import com.seldevia.fc.commands.admin.impl.ApplyGetWorkflowAgentStatus;
import com.seldevia.fc.commands.admin.impl.ApplyHttpPost;
import com.seldevia.fc.commands.admin.impl.ApplyImportReplica;
import com.seldevia.fc.commands.admin.impl.ApplyListResources;
import com.seldevia.fc.commands.admin.impl.ApplyListSessions;
import com.seldevia.fc.commands.admin.impl.ApplyListTargets;
import com.seldevia.fc.commands.admin.impl.ApplyLoadFullTextIndex;
import com.seldevia.fc.commands.admin.impl.ApplyLogOff;
import com.seldevia.fc.commands.admin.impl.ApplyLogOn;
import com.seldevia.fc.commands.admin.impl.ApplyMakeIndex;
import com.seldevia.fc.commands.admin.impl.ApplyMarkAll;
import com.seldevia.fc.commands.admin.impl.ApplyMarkForRetry;
import com.seldevia.fc.commands.admin.impl.ApplyMigrateContent;
import com.seldevia.fc.commands.admin.impl.ApplyMigrateToLite;
import com.seldevia.fc.commands.admin.impl.ApplyModifyTrace;
import com.seldevia.fc.commands.admin.impl.ApplyMoveIndex;
import com.seldevia.fc.commands.admin.impl.ApplyPing;
import com.seldevia.fc.commands.admin.impl.ApplyPurgeAudit;
import com.seldevia.fc.commands.admin.impl.ApplyPurgeContent;
import com.seldevia.fc.commands.admin.impl.ApplyReapplyPermission;
import com.seldevia.fc.commands.admin.impl.ApplyRecoverAutoTasks;
import com.seldevia.fc.commands.admin.impl.ApplyRemoveStyleFullTextIndex;
import com.seldevia.fc.commands.admin.impl.ApplyReplicate;
import com.seldevia.fc.commands.admin.impl.ApplyResetFullTextIndex;
import com.seldevia.fc.commands.admin.impl.ApplyRestoreContent;
import com.seldevia.fc.commands.admin.impl.ApplyRolloverFullTextIndex;
import com.seldevia.fc.commands.admin.impl.ApplySetOptions;
import com.seldevia.fc.commands.admin.impl.ApplySetStorageState;
import com.seldevia.fc.commands.admin.impl.ApplySetStyleFullTextIndex;
import com.seldevia.fc.commands.admin.impl.ApplyShowSessions;
import com.seldevia.fc.commands.admin.impl.ApplyShutdownWorkflowAgent;
import com.seldevia.fc.commands.admin.impl.ApplyStartWorkflowAgent;
import com.seldevia.fc.commands.admin.impl.ApplyUpdateFullTextIndex;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfProperties;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfList;
import com.seldevia.fc.common.IDfProperties;
import com.seldevia.fc.common.IDfTime;
import com.seldevia.fc.common.IDfValue;
import com.seldevia.fc.common.admin.DfAdminException;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Abstract, so instances are always of some subclass; the protected fields let subclasses reach
 * the property store, the session and the object id directly, while the public get and set methods
 * give callers the same store by name.
 */
public abstract class DfAdminCommand implements IDfAdminCommand
{
    /**
     * Sets up the three instance fields between the same three tracing notifications the methods
     * use, but against ajc$tjp_19, the initialization descriptor, rather than a method-execution
     * one. Because this runs before any subclass constructor body, subclasses can rely on
     * m_properties already existing.
     */
    public DfAdminCommand()
    {
        // Left null until a guarded block needs it, so when tracing is off no join point object is
        // built; the first guarded block that runs creates it and any later one in the same call
        // reuses it, keeping entry, return and throw notifications on one object.
        JoinPoint joinPoint = null;
        try {
            // The guard is called afresh at each notification point rather than once per call, so
            // whether an entry, return or throw is reported depends on its answer at that moment.
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_19, this, this);
                // Entry is reported before the fields are assigned, so advice that inspects this
                // object at this point sees m_properties still null.
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // Every getter and setter delegates to this store without a null check, so it must
            // exist before any of them runs; a fresh DfProperties means each new command starts
            // with no parameters.
            m_properties = new DfProperties();
            // Both fields start null, and setObjectId writes the id into the property store under
            // "r_object_id" rather than into m_objectId.
            m_session = null;
            m_objectId = null;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_19, this, this);
                // Unlike the methods, which report a result through the afterReturning variant
                // that takes one, the constructor's return notification passes only the join
                // point.
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinPoint);
            }
        } catch (Throwable e) {
            // Any Throwable, checked or not, is reported to the afterThrowing advice with the same
            // join point and then rethrown; the catch itself does not swallow or wrap the failure.
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_19, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            // Rethrowing a Throwable here compiles because the try body throws no checked
            // exception, so Java's precise rethrow lets e pass as unchecked; adding a call that
            // throws a checked exception inside the try would require declaring it on this
            // constructor.
            throw e;
        }
    }

    /**
     * Chooses the command class from the integer code: 0, 1 and 2 give a DfJobRequestCommand built
     * with that same code, IMPORT_USER gives DfImportUser, and anything else goes to
     * getApplyCommand. For example, code 2 yields new DfJobRequestCommand(2), and code 142, once
     * past both tests, comes back as an ApplyDBStats. A code no branch recognises ends in
     * DfAdminException from getApplyCommand, which this method's own catch reports to tracing
     * again and rethrows.
     */
    public static IDfAdminCommand getCommand(int command)
        throws DfException
    {
        JoinPoint joinPoint = null;
        try {
            // The argument is boxed with Conversions.intObject only inside the guard, so untraced
            // calls pay no allocation for it.
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_0, null, null, Conversions.intObject(command));
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // Declared as the interface type because the three branches produce different classes:
            // DfJobRequestCommand, DfImportUser and the AdminApplyCommand subtypes.
            IDfAdminCommand retval = null;
            // The range test runs before the IMPORT_USER test and the switch, so codes 0 to 2
            // always become DfJobRequestCommand, even if some APPLY_ constant shared one of those
            // values.
            if(command >= 0 && command <= 2)
                retval = new DfJobRequestCommand(command);
            else
            if(command == IMPORT_USER)
                retval = new DfImportUser();
            else
                retval = getApplyCommand(command);
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_0, null, null, Conversions.intObject(command));
                // The created command is passed as the result, so the return advice receives the
                // chosen command object itself.
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(retval, joinPoint);
            }
            // Each call constructs a new object and nothing is cached, so two callers asking for
            // the same code never receive the same instance.
            return retval;
        } catch (Throwable e) {
            // Runs for a failure from any branch, including a constructor of the chosen class
            // throwing; the join point built on entry is reused here.
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_0, null, null, Conversions.intObject(command));
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            // A failure from getApplyCommand has already been reported by that method's own
            // advice, so it is reported a second time here under getCommand's join point before
            // propagating.
            throw e;
        }
    }

    /**
     * Maps each remaining code to one Apply class through a switch, returning a fresh instance
     * each time; a code with no case throws DfAdminException(6421). It is private, and in this
     * class it is reached only from getCommand, after codes 0 to 2 and IMPORT_USER have been
     * handled there.
     */
    private static IDfAdminCommand getApplyCommand(int command)
        throws DfException
    {
        JoinPoint joinPoint = null;
        try {
            // Entry is reported with the boxed code even though getCommand has already reported
            // the same code, since each method has its own descriptor.
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_1, null, null, Conversions.intObject(command));
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // Typed as AdminApplyCommand, so every case must build one of its subtypes; returning
            // it as IDfAdminCommand compiles only because AdminApplyCommand is itself an
            // IDfAdminCommand.
            AdminApplyCommand retval = null;
            // Java rejects duplicate case labels at compile time, so each code maps to exactly one
            // class, and the named APPLY_ constants and the literal codes 134 to 152 must all hold
            // distinct values; adding a case with a value already taken will not compile.
            switch(command)
            {
            // For example, getCommand(APPLY_CAN_FETCH) reaches this case and returns a new
            // ApplyCanFetch; each case breaks straight out of the switch to the return tracing.
            case APPLY_CAN_FETCH:
                retval = new ApplyCanFetch();
                break;

            case APPLY_CLEAN_FTINDEX:
                retval = new ApplyCleanFullTextIndex();
                break;

            case APPLY_CLEAN_LINKS:
                retval = new ApplyCleanLinks();
                break;

            case APPLY_CLEAR_PENDING:
                retval = new ApplyClearPending();
                break;

            // Case order has no effect on which class is chosen; only the label value matters, so
            // cases can be reordered without changing the mapping.
            case APPLY_DELETE_REPLICA:
                retval = new ApplyDeleteReplica();
                break;

            case APPLY_DESTORY_CONTENT:
                retval = new ApplyDestroyContent();
                break;

            case APPLY_DO_METHOD:
                retval = new ApplyDoMethod();
                break;

            case APPLY_DROP_INDEX:
                retval = new ApplyDropIndex();
                break;

            case APPLY_DUMP_FTINDEX:
                retval = new ApplyDumpFullTextIndex();
                break;

            case APPLY_EXEC_SQL:
                retval = new ApplyExecSQL();
                break;

            case APPLY_FINISH_INDEX_MOVES:
                retval = new ApplyFinishIndexMoves();
                break;

            case APPLY_GET_FTINDEX_SIZE:
                retval = new ApplyGetFullTextIndexSize();
                break;

            case APPLY_GET_PATH:
                retval = new ApplyGetPath();
                break;

            case APPLY_IMPORT_REPLICA:
                retval = new ApplyImportReplica();
                break;

            case APPLY_LIST_RESOURCES:
                retval = new ApplyListResources();
                break;

            case APPLY_LIST_SESSIONS:
                retval = new ApplyListSessions();
                break;

            case APPLY_SET_OPTIONS:
                retval = new ApplySetOptions();
                break;

            case APPLY_LOAD_FTINDEX:
                retval = new ApplyLoadFullTextIndex();
                break;

            case APPLY_LOG_OFF:
                retval = new ApplyLogOff();
                break;

            case APPLY_LOG_ON:
                retval = new ApplyLogOn();
                break;

            case APPLY_MAKE_INDEX:
                retval = new ApplyMakeIndex();
                break;

            case APPLY_MARK_ALL:
                retval = new ApplyMarkAll();
                break;

            case APPLY_MARK_FOR_ENTRY:
                retval = new ApplyMarkForRetry();
                break;

            case APPLY_MOVE_INDEX:
                retval = new ApplyMoveIndex();
                break;

            case APPLY_PING:
                retval = new ApplyPing();
                break;

            case APPLY_PURGE_CONTENT:
                retval = new ApplyPurgeContent();
                break;

            case APPLY_REAPPLY_PERMISSION:
                retval = new ApplyReapplyPermission();
                break;

            case APPLY_REPLICATE:
                retval = new ApplyReplicate();
                break;

            case APPLY_RESET_FTINDEX:
                retval = new ApplyResetFullTextIndex();
                break;

            case APPLY_RESTORE_CONTENT:
                retval = new ApplyRestoreContent();
                break;

            case APPLY_ROLLOVER_FTINDEX:
                retval = new ApplyRolloverFullTextIndex();
                break;

            case APPLY_SET_STORAGE_STATE:
                retval = new ApplySetStorageState();
                break;

            case APPLY_SHOW_SESSIONS:
                retval = new ApplyShowSessions();
                break;

            case APPLY_UPDATE_FTINDEX:
                retval = new ApplyUpdateFullTextIndex();
                break;

            // From here the codes appear as bare literals instead of named constants; they run
            // without gaps from 134 to 152, one class per code, so for example 137 yields
            // ApplyEstimateSearch and 152 yields ApplyGetWorkflowAgentStatus.
            case 134:
                retval = new ApplyGetLastSQL();
                break;

            case 135:
                retval = new ApplyListTargets();
                break;

            case 136:
                retval = new ApplyCheckFullTextIndex();
                break;

            case 137:
                retval = new ApplyEstimateSearch();
                break;

            case 138:
                retval = new ApplyModifyTrace();
                break;

            case 139:
                retval = new ApplyRemoveStyleFullTextIndex();
                break;

            case 140:
                retval = new ApplySetStyleFullTextIndex();
                break;

            case 141:
                retval = new ApplyGetStyleFullTextIndex();
                break;

            case 142:
                retval = new ApplyDBStats();
                break;

            case 143:
                retval = new ApplyHttpPost();
                break;

            case 144:
                retval = new ApplyMigrateContent();
                break;

            case 145:
                retval = new ApplyPurgeAudit();
                break;

            case 146:
                retval = new ApplyAdoptFullTextIndex();
                break;

            case 147:
                retval = new ApplyGeneratePartitionSchemeSQL();
                break;

            case 148:
                retval = new ApplyMigrateToLite();
                break;

            case 149:
                retval = new ApplyRecoverAutoTasks();
                break;

            // Codes 150, 151 and 152 select the start, shutdown and status classes for the
            // workflow agent; like all cases here they construct the object with no arguments.
            case 150:
                retval = new ApplyStartWorkflowAgent();
                break;

            case 151:
                retval = new ApplyShutdownWorkflowAgent();
                break;

            case 152:
                retval = new ApplyGetWorkflowAgentStatus();
                break;

            // A code that matches no label ends here with DfAdminException(6421); the throw sits
            // inside the try, so the afterThrowing advice below reports it under getApplyCommand
            // before it reaches getCommand.
            default:
                throw new DfAdminException(6421);
            }
            // Reached only when a case matched, so the result handed to the advice and returned is
            // never null.
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_1, null, null, Conversions.intObject(command));
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(retval, joinPoint);
            }
            return retval;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_1, null, null, Conversions.intObject(command));
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            // Rethrows the same object, so getCommand's caller sees the original DfAdminException
            // rather than a wrapper.
            throw e;
        }
    }

    /**
     * Stores the id as an ordinary property under "r_object_id", the value also held by
     * s_objectIdParam, so getId("r_object_id") returns what was set here. A null id goes straight
     * to setId and on to DfProperties.putId, whose handling of null decides the outcome.
     */
    public void setObjectId(IDfId objId)
        throws DfException
    {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_2, this, this, objId);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // Goes through the public setId rather than m_properties directly, so when traced the
            // write is reported twice, once under setObjectId and once under setId; because setId
            // is public and not final, a subclass that overrides it also changes what this method
            // does.
            setId("r_object_id", objId);
            // Void methods hand a null result to the same after-returning advice the getters use.
            Object result = null;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_2, this, this, objId);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
            }
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_2, this, this, objId);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    /**
     * Returns whatever m_properties.getString gives for the name; what happens for a missing name
     * or a property of another type is left entirely to DfProperties, and any DfException it
     * raises is reported to tracing and rethrown.
     */
    public String getString(String propertyName)
        throws DfException
    {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_3, this, this, propertyName);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            String value = m_properties.getString(propertyName);
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_3, this, this, propertyName);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(value, joinPoint);
            }
            return value;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_3, this, this, propertyName);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    /**
     * Reads the named property as a boolean from m_properties; the primitive result is boxed with
     * Conversions.booleanObject only when the return advice runs, so untraced calls stay free of
     * that allocation.
     */
    public boolean getBoolean(String propertyName)
        throws DfException
    {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_4, this, this, propertyName);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            boolean value = m_properties.getBoolean(propertyName);
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                // The boxed copy exists only for the advice; the method returns the primitive
                // value, so the advice cannot change what the caller receives.
                Object result = Conversions.booleanObject(value);
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_4, this, this, propertyName);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
            }
            return value;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_4, this, this, propertyName);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    /**
     * Same shape as getBoolean, with the double boxed through Conversions.doubleObject for the
     * return notification; if the store yields 2.5, the advice gets a Double holding 2.5 and the
     * caller the primitive 2.5.
     */
    public double getDouble(String propertyName)
        throws DfException
    {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_5, this, this, propertyName);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            double value = m_properties.getDouble(propertyName);
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object result = Conversions.doubleObject(value);
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_5, this, this, propertyName);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
            }
            return value;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_5, this, this, propertyName);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    /**
     * Returns the IDfId stored under the name, the same slot setId and setObjectId write;
     * getId("r_object_id") therefore reads back the id set through setObjectId.
     */
    public IDfId getId(String propertyName)
        throws DfException
    {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_6, this, this, propertyName);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            IDfId value = m_properties.getId(propertyName);
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_6, this, this, propertyName);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(value, joinPoint);
            }
            return value;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_6, this, this, propertyName);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    /**
     * Reads an int from the store; if it yields 5, the return advice receives
     * Conversions.intObject(5) while the caller gets the primitive 5.
     */
    public int getInt(String propertyName)
        throws DfException
    {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_7, this, this, propertyName);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            int value = m_properties.getInt(propertyName);
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object result = Conversions.intObject(value);
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_7, this, this, propertyName);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
            }
            return value;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_7, this, this, propertyName);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    /**
     * Returns the IDfList object exactly as m_properties.getList hands it back; this method makes
     * no copy of its own, so any sharing between caller and store is decided by DfProperties.
     */
    public IDfList getList(String propertyName)
        throws DfException
    {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_8, this, this, propertyName);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            IDfList value = m_properties.getList(propertyName);
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_8, this, this, propertyName);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(value, joinPoint);
            }
            return value;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_8, this, this, propertyName);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    /**
     * Returns the IDfTime stored under the name, passing the same object to the caller and to the
     * return advice.
     */
    public IDfTime getTime(String propertyName)
        throws DfException
    {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_9, this, this, propertyName);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            IDfTime value = m_properties.getTime(propertyName);
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_9, this, this, propertyName);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(value, joinPoint);
            }
            return value;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_9, this, this, propertyName);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    /**
     * Untyped counterpart of the other getters: it returns the stored entry as an IDfValue, so the
     * caller does not have to pick a type before reading.
     */
    public IDfValue getValue(String propertyName)
        throws DfException
    {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_10, this, this, propertyName);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            IDfValue value = m_properties.getValue(propertyName);
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_10, this, this, propertyName);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(value, joinPoint);
            }
            return value;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_10, this, this, propertyName);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    /**
     * Writes the string into m_properties under the name. Setters, unlike the getters, declare no
     * checked exceptions, so only runtime failures from putString can reach the catch.
     */
    public void setString(String propertyName, String propertyValue)
    {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_11, this, this, propertyName, propertyValue);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // Name and value were already captured in the join point arguments, so the entry
            // advice sees the value before the store receives it.
            m_properties.putString(propertyName, propertyValue);
            Object result = null;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_11, this, this, propertyName, propertyValue);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
            }
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_11, this, this, propertyName, propertyValue);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    /**
     * Writes a boolean; the value is boxed with Conversions.booleanObject each time the join point
     * is built, which happens at most once per call and only when tracing is on.
     */
    public void setBoolean(String propertyName, boolean propertyValue)
    {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_12, this, this, propertyName, Conversions.booleanObject(propertyValue));
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            m_properties.putBoolean(propertyName, propertyValue);
            Object result = null;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_12, this, this, propertyName, Conversions.booleanObject(propertyValue));
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
            }
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_12, this, this, propertyName, Conversions.booleanObject(propertyValue));
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    /**
     * Writes a double under the name; a later getDouble with the same name reads from the same
     * m_properties store.
     */
    public void setDouble(String propertyName, double propertyValue)
    {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_13, this, this, propertyName, Conversions.doubleObject(propertyValue));
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            m_properties.putDouble(propertyName, propertyValue);
            Object result = null;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_13, this, this, propertyName, Conversions.doubleObject(propertyValue));
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
            }
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_13, this, this, propertyName, Conversions.doubleObject(propertyValue));
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    /**
     * Writes an id under the name; setObjectId routes through here with the name "r_object_id", so
     * traced calls to setObjectId also report this method.
     */
    public void setId(String propertyName, IDfId propertyValue)
    {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_14, this, this, propertyName, propertyValue);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // A null propertyValue goes straight to putId; this method adds no check of its own.
            m_properties.putId(propertyName, propertyValue);
            Object result = null;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_14, this, this, propertyName, propertyValue);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
            }
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_14, this, this, propertyName, propertyValue);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    /**
     * Writes an int; for example setInt("count", 3) builds the join point with the boxed Integer 3
     * as its second argument, then calls putInt("count", 3).
     */
    public void setInt(String propertyName, int propertyValue)
    {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_15, this, this, propertyName, Conversions.intObject(propertyValue));
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            m_properties.putInt(propertyName, propertyValue);
            Object result = null;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_15, this, this, propertyName, Conversions.intObject(propertyValue));
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
            }
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_15, this, this, propertyName, Conversions.intObject(propertyValue));
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    /**
     * Hands the IDfList object to putList as received; whether the store keeps that reference or a
     * copy depends on DfProperties, so a caller changing the list afterwards should not assume
     * either.
     */
    public void setList(String propertyName, IDfList propertyValue)
    {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_16, this, this, propertyName, propertyValue);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            m_properties.putList(propertyName, propertyValue);
            Object result = null;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_16, this, this, propertyName, propertyValue);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
            }
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_16, this, this, propertyName, propertyValue);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    /**
     * Writes an IDfTime under the name, passing the object unchanged to putTime and to the join
     * point arguments.
     */
    public void setTime(String propertyName, IDfTime propertyValue)
    {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_17, this, this, propertyName, propertyValue);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            m_properties.putTime(propertyName, propertyValue);
            Object result = null;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_17, this, this, propertyName, propertyValue);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
            }
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_17, this, this, propertyName, propertyValue);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    /**
     * Untyped setter: the IDfValue goes to putValue, so one method can store a property of
     * whatever type the IDfValue carries.
     */
    public void setValue(String propertyName, IDfValue propertyValue)
    {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_18, this, this, propertyName, propertyValue);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            m_properties.putValue(propertyName, propertyValue);
            Object result = null;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_18, this, this, propertyName, propertyValue);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
            }
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_18, this, this, propertyName, propertyValue);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    // Builds the static join point descriptors used by the tracing aspect.
    private static void ajc$preClinit()
    {
        // The Factory records the source file name and owning class, which every descriptor built
        // below reports as its location.
        Factory factory = new Factory("DfAdminCommand.java", DfAdminCommand.class);
        // Descriptor for getCommand: the first argument is the modifier set in hexadecimal as the
        // AspectJ Factory parses it, so "9" is public plus static; then come the name, declaring
        // type, parameter types and names, declared exceptions and return type. The trailing
        // integer is the source location stored with the descriptor.
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "getCommand", "com.seldevia.fc.commands.admin.DfAdminCommand", "int",
                "command", "com.seldevia.fc.common.DfException", "com.seldevia.fc.commands.admin.IDfAdminCommand"),
                18);
        // "a" is hexadecimal for private plus static, matching getApplyCommand's declaration.
        ajc$tjp_1 = factory.makeSJP("method-execution",
                factory.makeMethodSig("a", "getApplyCommand", "com.seldevia.fc.commands.admin.DfAdminCommand", "int",
                "command", "com.seldevia.fc.common.DfException", "com.seldevia.fc.commands.admin.IDfAdminCommand"),
                38);
        // Fields are assigned in string order of their names, 0, 1, 10 to 19 and then 2 to 9; the
        // order is harmless because each assignment is independent and all finish before any
        // traced call.
        ajc$tjp_10 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getValue", "com.seldevia.fc.commands.admin.DfAdminCommand",
                "java.lang.String", "propertyName", "com.seldevia.fc.common.DfException",
                "com.seldevia.fc.common.IDfValue"), 193);
        // Setter descriptors join parameter types and parameter names with colons and give an
        // empty exception list, since setString and the other setters declare none; "1" marks them
        // public.
        ajc$tjp_11 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setString", "com.seldevia.fc.commands.admin.DfAdminCommand",
                "java.lang.String:java.lang.String", "propertyName:propertyValue", "", "void"), 198);
        ajc$tjp_12 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setBoolean", "com.seldevia.fc.commands.admin.DfAdminCommand",
                "java.lang.String:boolean", "propertyName:propertyValue", "", "void"), 203);
        ajc$tjp_13 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setDouble", "com.seldevia.fc.commands.admin.DfAdminCommand",
                "java.lang.String:double", "propertyName:propertyValue", "", "void"), 208);
        ajc$tjp_14 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setId", "com.seldevia.fc.commands.admin.DfAdminCommand",
                "java.lang.String:com.seldevia.fc.common.IDfId", "propertyName:propertyValue", "", "void"), 213);
        ajc$tjp_15 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setInt", "com.seldevia.fc.commands.admin.DfAdminCommand",
                "java.lang.String:int", "propertyName:propertyValue", "", "void"), 218);
        ajc$tjp_16 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setList", "com.seldevia.fc.commands.admin.DfAdminCommand",
                "java.lang.String:com.seldevia.fc.common.IDfList", "propertyName:propertyValue", "", "void"), 223);
        ajc$tjp_17 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setTime", "com.seldevia.fc.commands.admin.DfAdminCommand",
                "java.lang.String:com.seldevia.fc.common.IDfTime", "propertyName:propertyValue", "", "void"), 228);
        ajc$tjp_18 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setValue", "com.seldevia.fc.commands.admin.DfAdminCommand",
                "java.lang.String:com.seldevia.fc.common.IDfValue", "propertyName:propertyValue", "", "void"), 233);
        // The constructor uses a constructor signature and the kind "initialization", which is why
        // the constructor, not a method, passes ajc$tjp_19 to Factory.makeJP.
        ajc$tjp_19 = factory.makeSJP("initialization",
                factory.makeConstructorSig("1", "com.seldevia.fc.commands.admin.DfAdminCommand", "", "", ""), 11);
        // setObjectId's descriptor lists DfException among its exceptions, matching its throws
        // clause.
        ajc$tjp_2 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setObjectId", "com.seldevia.fc.commands.admin.DfAdminCommand",
                "com.seldevia.fc.common.IDfId", "objId", "com.seldevia.fc.common.DfException", "void"), 153);
        // Getter descriptors share one pattern: a single String parameter named propertyName,
        // DfException as the declared exception and the getter's own return type, here
        // java.lang.String.
        ajc$tjp_3 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getString", "com.seldevia.fc.commands.admin.DfAdminCommand",
                "java.lang.String", "propertyName", "com.seldevia.fc.common.DfException", "java.lang.String"), 158);
        ajc$tjp_4 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getBoolean", "com.seldevia.fc.commands.admin.DfAdminCommand",
                "java.lang.String", "propertyName", "com.seldevia.fc.common.DfException", "boolean"), 163);
        ajc$tjp_5 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getDouble", "com.seldevia.fc.commands.admin.DfAdminCommand",
                "java.lang.String", "propertyName", "com.seldevia.fc.common.DfException", "double"), 168);
        ajc$tjp_6 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getId", "com.seldevia.fc.commands.admin.DfAdminCommand",
                "java.lang.String", "propertyName", "com.seldevia.fc.common.DfException",
                "com.seldevia.fc.common.IDfId"), 173);
        ajc$tjp_7 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getInt", "com.seldevia.fc.commands.admin.DfAdminCommand",
                "java.lang.String", "propertyName", "com.seldevia.fc.common.DfException", "int"), 178);
        ajc$tjp_8 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getList", "com.seldevia.fc.commands.admin.DfAdminCommand",
                "java.lang.String", "propertyName", "com.seldevia.fc.common.DfException",
                "com.seldevia.fc.common.IDfList"), 183);
        ajc$tjp_9 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getTime", "com.seldevia.fc.commands.admin.DfAdminCommand",
                "java.lang.String", "propertyName", "com.seldevia.fc.common.DfException",
                "com.seldevia.fc.common.IDfTime"), 188);
    }

    /**
     * The parameter store behind every get and set method; created empty in the constructor and
     * protected, so subclasses can reach it directly without going through the traced accessors.
     */
    protected IDfProperties m_properties;
    /**
     * Session and object id both start null in the constructor and are protected, so any later
     * value comes from code outside this class's methods.
     */
    protected IDfSession m_session;
    protected IDfId m_objectId;
    /**
     * Compile-time constant equal to the key setObjectId writes, so subclasses can read the object
     * id back with getId(s_objectIdParam).
     */
    protected static final String s_objectIdParam = "r_object_id";
    /**
     * Static join point descriptors, one per traced member: 0 getCommand, 1 getApplyCommand, 2
     * setObjectId, 3 to 10 the getters from getString to getValue, 11 to 18 the setters from
     * setString to setValue, and 19 the constructor. They stay null until the static block fills
     * them.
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
    private static JoinPoint.StaticPart ajc$tjp_9;
    private static JoinPoint.StaticPart ajc$tjp_10;
    private static JoinPoint.StaticPart ajc$tjp_11;
    private static JoinPoint.StaticPart ajc$tjp_12;
    private static JoinPoint.StaticPart ajc$tjp_13;
    private static JoinPoint.StaticPart ajc$tjp_14;
    private static JoinPoint.StaticPart ajc$tjp_15;
    private static JoinPoint.StaticPart ajc$tjp_16;
    private static JoinPoint.StaticPart ajc$tjp_17;
    private static JoinPoint.StaticPart ajc$tjp_18;
    private static JoinPoint.StaticPart ajc$tjp_19;

    /**
     * Runs once at class initialization, before any constructor or static method can execute, so
     * every descriptor is set before the first traced call; the descriptor fields have no
     * initializers, so nothing resets them afterwards. If ajc$preClinit threw, class
     * initialization would fail and the class could not be used.
     */
    static 
    {
        ajc$preClinit();
    }
}
