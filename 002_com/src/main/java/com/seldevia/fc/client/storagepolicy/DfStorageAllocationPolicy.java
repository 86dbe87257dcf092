/*
 * Manages a stored storage allocation policy: its rules are kept as XML content, compiled on
 * demand into evaluator bytecode, and tied to object types through dm_relation_ssa_policy relation
 * objects. getStorageRules parses the content lazily into m_rules, and validateAndGetBytecode
 * checks those rules and compiles them for a given interface name. renderStorageRules,
 * activateStoragePolicy and getStorageRuleEvaluator build on that and cache the result in
 * m_bytecode and m_ruleEvaluator. setStorageRules writes new content and deactivates the policy,
 * so rules must be rendered or activated again after each change. Cached state is dropped on save,
 * revert and a successful fetch, and successful type link changes, saves and destroys end by
 * telling the docbase's store policy manager that storage settings changed.
 */
package com.seldevia.fc.client.storagepolicy;

import com.seldevia.fc.client.DfQuery;
import com.seldevia.fc.client.DfStoragePolicyException;
import com.seldevia.fc.client.DfStoragePolicyNotSavedException;
import com.seldevia.fc.client.DfStoragePolicyRelationExistsException;
import com.seldevia.fc.client.DfStorageRulesValidationException;
import com.seldevia.fc.client.DfSysObject;
import com.seldevia.fc.client.IDfCollection;
import com.seldevia.fc.client.IDfFolder;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.impl.session.ISession;
import com.seldevia.fc.client.IDfStoragePolicyRelation;
import com.seldevia.fc.client.IDfStorageRules;
import com.seldevia.fc.client.IDfType;
import com.seldevia.fc.client.IStorageRuleEvaluator;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfLogger;
import com.seldevia.fc.common.DfPreferences;
import com.seldevia.fc.common.IDfId;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Content, renditions, attributes and folder links come from DfSysObject. Each method here uses
 * the same trace wrapper: it traces entry only when global and per-thread tracing are both on,
 * records any throwable in tracerException, rethrows it unchanged, and traces the exit with the
 * result in finally.
 */
public class DfStorageAllocationPolicy extends DfSysObject implements IDfStorageAllocationPolicyInternal {
    /**
     * Temporary files written by renderStorageRulesForOldClients. They stay on disk until save
     * finishes or resetLocalState(true) runs, because the "class" rendition added from each file
     * is only uploaded by super.save.
     */
    private List m_tempRenditionFiles;
    /**
     * Parsed rules cache. Null means the rules are not loaded yet, or the object has no content
     * page to load them from.
     */
    private IDfStorageRules m_rules;
    /**
     * Evaluator instance built by getStorageRuleEvaluator from freshly compiled bytecode. It is
     * set back to null whenever the rules are replaced, re-rendered or reset, so the next call
     * compiles again.
     */
    private IStorageRuleEvaluator m_ruleEvaluator;
    /**
     * Bytecode compiled against INTERFACE_NAME_5_3. activateStoragePolicy refuses to set the flag
     * while this stays null after rendering.
     */
    private byte [] m_bytecode;
    private static String NO_RENDITION_MIN_VERSION = "5.3";
    /**
     * Interface name used for validation, rendering into m_bytecode and building the in-process
     * evaluator.
     */
    private static String INTERFACE_NAME_5_3 = "com.seldevia.fc.client.IStorageRuleEvaluator";
    /**
     * Interface name used only for the bytecode stored as the "class" rendition.
     */
    private static String INTERFACE_NAME_5_2_X = "com.seldevia.fc.client.IDfStorageRuleEvaluator";
    /**
     * Folder that save links every new policy into. save spells out the same path as a literal, so
     * both must change together.
     */
    static final String STORAGE_POLICY_FOLDER = "/System/Storage Policies";
    
    /**
     * All caches start null, so the first getStorageRules call reads the object's content.
     */
    public DfStorageAllocationPolicy() {
        m_tempRenditionFiles = new ArrayList(1);
        m_rules = null;
        m_ruleEvaluator = null;
        m_bytecode = null;
        if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
            DfTracer.traceMethodEntrance("<init>", 65, new Parameter[0], DfStorageAllocationPolicy.class, this, null);
            DfTracer.traceMethodExit("<init>", 65, DfStorageAllocationPolicy.class, this, null);
        }
    }

    /**
     * Compiles only when no bytecode is cached, so a policy rendered earlier in this object's life
     * is activated without compiling again. Rendering also writes the older-interface rendition
     * file. A validation error from renderStorageRules propagates before the flag is touched.
     */
    public void activateStoragePolicy() throws DfStoragePolicyException, DfException {
        Throwable tracerException = null;
        try {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodEntrance("activateStoragePolicy", 1, new Parameter[0], getClass(), this, "void");
            }
            if(m_bytecode == null) {
                renderStorageRules();
                // Rendering can finish without error and still leave null bytecode; that case is
                // reported as error 3107 and the flag stays unchanged.
                if(m_bytecode == null) {
                    throw new DfStoragePolicyException(3107, null, null, null);
                }
            }
            setBoolean("is_activated", true);
        } catch(Throwable exception) {
            tracerException = exception;
            throw exception;
        } finally {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("activateStoragePolicy", 1, getClass(), this, tracerException);
            }
        }
    }

    public void deactivateStoragePolicy() throws DfException {
        Throwable tracerException = null;
        try {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodEntrance("deactivateStoragePolicy", 1, new Parameter[0], getClass(), this, "void");
            }
            // Only the flag changes; m_bytecode and m_ruleEvaluator keep their values, so a later
            // activate does not recompile.
            setBoolean("is_activated", false);
        } catch(Throwable exception) {
            tracerException = exception;
            throw exception;
        } finally {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("deactivateStoragePolicy", 1, getClass(), this, tracerException);
            }
        }
    }

    public boolean isStoragePolicyActive() throws DfException {
        boolean tracedResult = true;
        Throwable tracerException = null;
        try {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodEntrance("isStoragePolicyActive", 1, new Parameter[0], getClass(), this, "boolean");
            }
            // tracedResult starts as true but is overwritten before return; on an exception the
            // trace exit receives that initial value.
            tracedResult = getBoolean("is_activated");
            return tracedResult;
        } catch(Throwable exception) {
            tracerException = exception;
            throw exception;
        } finally {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("isStoragePolicyActive", 1, getClass(), this, tracerException, tracedResult);
            }
        }
    }

    /**
     * Points the relation for typeName at this policy, reusing an existing relation when it is
     * free or creating a new one. Each type can hold at most one policy through this path.
     */
    public void addObjectType(String typeName) throws DfStoragePolicyRelationExistsException, DfStoragePolicyNotSavedException, DfException {
        Throwable tracerException = null;
        try {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter[] parameters = new Parameter[1];
                parameters[0] = new Parameter(typeName, "typeName", "String");
                DfTracer.traceMethodEntrance("addObjectType", 1, parameters, getClass(), this, "void");
            }
            // An unsaved policy is rejected before any relation is read or written, because
            // relations store this object's id.
            if(isNew()) {
                throw DfStoragePolicyNotSavedException.newPolicyNotSavedException();
            }
            IDfType type = getType(typeName);
            // Only dm_sysobject itself or one of its subtypes can take a policy; any other type
            // raises error 3106 carrying the type name.
            if(!typeName.equals("dm_sysobject") && !type.isSubTypeOf("dm_sysobject")) {
                throw new DfStoragePolicyException(3106, typeName, null, null);
            }
            // The lookup passes no policy id, so it finds the type's relation whichever policy it
            // belongs to.
            IDfStoragePolicyRelation relation = getStorageAllocationPolicyRelation(typeName, null);
            if(relation != null) {
                IDfId storagePolicyId = relation.getStoragePolicyId();
                // A relation whose policy id was cleared (removeObjectType and the destroy paths
                // leave relations in that state) counts as free. One still pointing at a policy
                // raises the exists error with that relation's id, the type and "dm_ssa_policy".
                if(storagePolicyId != null && !storagePolicyId.isNull()) {
                    throw DfStoragePolicyRelationExistsException.newPolicyRelationExistsException(relation.getObjectId().getId(), typeName, "dm_ssa_policy");
                }
                relation.setStoragePolicyId(getObjectId());
                relation.save();
            } else {
                // No relation exists for the type yet, so one is created with the type object as
                // parent. The session is released in finally even if save fails.
                IDfSession session = getSessionThatNeedsToBeReleased();
                try {
                    IDfStoragePolicyRelation newRelation = (IDfStoragePolicyRelation)session.newObject("dm_relation_ssa_policy");
                    newRelation.setParentId(type.getObjectId());
                    newRelation.setStoragePolicyId(getObjectId());
                    newRelation.setTargetObjectType(typeName);
                    newRelation.save();
                } finally {
                    releaseSession(session);
                }
            }
            // Runs only after the relation was saved; any exception above skips it.
            notifyDocbaseCache();
        } catch(Throwable exception) {
            tracerException = exception;
            throw exception;
        } finally {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("addObjectType", 1, getClass(), this, tracerException);
            }
        }
    }

    /**
     * Returns false and changes nothing when this policy has no relation for the type, or that
     * relation's policy id is already empty. Otherwise the relation is kept, its policy id
     * cleared, and true returned.
     */
    public boolean removeObjectType(String objectType) throws DfException {
        boolean tracedResult = true;
        Throwable tracerException = null;
        try {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter[] parameters = new Parameter[1];
                parameters[0] = new Parameter(objectType, "objectType", "String");
                DfTracer.traceMethodEntrance("removeObjectType", 1, parameters, getClass(), this, "boolean");
            }
            IDfStoragePolicyRelation relation = getStorageAllocationPolicyRelation(objectType, getObjectId());
            if(relation == null || relation.getStoragePolicyId() == null || relation.getStoragePolicyId().isNull()) {
                tracedResult = false;
                return tracedResult;
            } else {
                // The relation object survives with a null policy id, so a later addObjectType for
                // the same type reuses it.
                relation.setStoragePolicyId(null);
                relation.save();
                notifyDocbaseCache();
                tracedResult = true;
                return tracedResult;
            }
        } catch(Throwable exception) {
            tracerException = exception;
            throw exception;
        } finally {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("removeObjectType", 1, getClass(), this, tracerException, tracedResult);
            }
        }
    }

    /**
     * Lists the target_object_type of every relation pointing at this policy. The collection is
     * returned open, and closing it is left to the caller.
     */
    public IDfCollection getObjectTypes() throws DfException {
        IDfCollection tracedResult = null;
        Throwable tracerException = null;
        try {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodEntrance("getObjectTypes", 1, new Parameter[0], getClass(), this, "IDfCollection");
            }
            StringBuffer dql = new StringBuffer(256);
            dql.append("select target_object_type from dm_relation_ssa_policy");
            dql.append(" where ssa_policy_id = id('");
            dql.append(getObjectId());
            dql.append("')");
            DfQuery query = new DfQuery();
            query.setDQL(dql.toString());
            tracedResult = executeQuery(query, 3);
            return tracedResult;
        } catch(Throwable exception) {
            tracerException = exception;
            throw exception;
        } finally {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("getObjectTypes", 1, getClass(), this, tracerException, tracedResult);
            }
        }
    }

    /**
     * Lazy loader. Content is parsed only once, and later calls return the same cached object
     * until the caches are reset. An object with no content pages returns null.
     */
    public IDfStorageRules getStorageRules() throws DfException {
        IDfStorageRules tracedResult = null;
        Throwable tracerException = null;
        try {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodEntrance("getStorageRules", 1, new Parameter[0], getClass(), this, "IDfStorageRules");
            }
            if(m_rules == null && getPageCount() > 0) {
                m_rules = DfStoragePolicyUtils.parseXML(getContent());
            }
            tracedResult = m_rules;
            return tracedResult;
        } catch(Throwable exception) {
            tracerException = exception;
            throw exception;
        } finally {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("getStorageRules", 1, getClass(), this, tracerException, tracedResult);
            }
        }
    }

    /**
     * Replaces the rules and keeps content, caches and the activation flag consistent with them.
     */
    public void setStorageRules(IDfStorageRules rules) throws DfException {
        Throwable tracerException = null;
        try {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter[] parameters = new Parameter[1];
                parameters[0] = new Parameter(rules, "rules", "IDfStorageRules");
                DfTracer.traceMethodEntrance("setStorageRules", 1, parameters, getClass(), this, "void");
            }
            m_rules = rules;
            // Compiled forms of the old rules are dropped first so neither getStorageRuleEvaluator
            // nor activateStoragePolicy can reuse them.
            m_ruleEvaluator = null;
            m_bytecode = null;
            ByteArrayOutputStream content = new ByteArrayOutputStream();
            DfStoragePolicyUtils.convertToXML(m_rules, content);
            // The serialized rules become content page 0 in "xml" format, which is what
            // getStorageRules parses back when the cache is empty.
            setContentEx(content, "xml", 0);
            // A rule change always leaves the policy inactive; activateStoragePolicy must run
            // again to compile and re-enable it.
            deactivateStoragePolicy();
        } catch(Throwable exception) {
            tracerException = exception;
            throw exception;
        } finally {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("setStorageRules", 1, getClass(), this, tracerException);
            }
        }
    }

    /**
     * Compiles the rules only to surface errors and discards the bytecode. m_bytecode and
     * m_ruleEvaluator are left as they were, though m_rules may be loaded as a side effect.
     */
    public void validateRules() throws DfStorageRulesValidationException, DfException {
        Throwable tracerException = null;
        try {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodEntrance("validateRules", 1, new Parameter[0], getClass(), this, "void");
            }
            validateAndGetBytecode(INTERFACE_NAME_5_3);
        } catch(Throwable exception) {
            tracerException = exception;
            throw exception;
        } finally {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("validateRules", 1, getClass(), this, tracerException);
            }
        }
    }

    /**
     * Compiles for INTERFACE_NAME_5_3 into m_bytecode, clears the evaluator so it is rebuilt on
     * demand, then adds the older-interface rendition. If that last step fails, m_bytecode keeps
     * the new value.
     */
    public void renderStorageRules() throws DfStorageRulesValidationException, DfException {
        Throwable tracerException = null;
        try {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodEntrance("renderStorageRules", 1, new Parameter[0], getClass(), this, "void");
            }
            m_bytecode = validateAndGetBytecode(INTERFACE_NAME_5_3);
            m_ruleEvaluator = null;
            renderStorageRulesForOldClients();
        } catch(Throwable exception) {
            tracerException = exception;
            throw exception;
        } finally {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("renderStorageRules", 1, getClass(), this, tracerException);
            }
        }
    }

    // Stores the evaluator compiled against the older interface as a "class" rendition.
    public void renderStorageRulesForOldClients() throws DfException {
        Throwable tracerException = null;
        try {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodEntrance("renderStorageRulesForOldClients", 1, new Parameter[0], getClass(), this, "void");
            }
            // Validates and compiles a second time, independently of m_bytecode, because the
            // rendition targets a different interface name.
            byte[] bytecode = validateAndGetBytecode(INTERFACE_NAME_5_2_X);
            String dataDir = DfPreferences.access().getDataDirectory();

            try {
                StringBuffer prefixBuffer = new StringBuffer();
                prefixBuffer.append(getObjectId().getId());
                prefixBuffer.append("_");
                String prefix = prefixBuffer.toString();
                // The file lands in the configured data directory, named with this object's id
                // followed by "_", a generated part, and ".dfcsp", so files from different
                // policies are easy to tell apart.
                File renditionFile = File.createTempFile(prefix, ".dfcsp", new File(dataDir));
                // deleteOnExit covers the case where save never runs. Adding the file to the list
                // lets save or reset delete it sooner.
                renditionFile.deleteOnExit();
                m_tempRenditionFiles.add(renditionFile);
                FileOutputStream stream = new FileOutputStream(renditionFile);
                stream.write(bytecode);
                stream.close();
                // The path is registered as a "class" rendition on page 0; the file is read later
                // by save, which is why it is not deleted here.
                addRenditionEx(renditionFile.getAbsolutePath(), "class", 0, null, false);
            } catch(IOException ioe) {
                if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                    DfTracer.exceptionInfo(1, getClass(), this, ioe, "renderStorageRulesForOldClients");
                }
                // Only I/O failures are converted into a storage exception; DfExceptions from
                // compilation or addRenditionEx pass through unchanged.
                throw DfStoragePolicyUtils.generateStorageException(this, ioe);
            }
        } catch(Throwable exception) {
            tracerException = exception;
            throw exception;
        } finally {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("renderStorageRulesForOldClients", 1, getClass(), this, tracerException);
            }
        }
    }

    /**
     * Builds the evaluator only when none is cached. It recompiles instead of reusing m_bytecode
     * and stores the new bytecode there too. If compilation yields null, null is returned and the
     * next call tries again.
     */
    public IStorageRuleEvaluator getStorageRuleEvaluator() throws DfStoragePolicyException, DfException {
        IStorageRuleEvaluator tracedResult = null;
        Throwable tracerException = null;
        try {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodEntrance("getStorageRuleEvaluator", 1, new Parameter[0], getClass(), this, "IStorageRuleEvaluator");
            }
            if(m_ruleEvaluator == null) {
                m_bytecode = validateAndGetBytecode(INTERFACE_NAME_5_3);
                if(m_bytecode != null) {
                    m_ruleEvaluator = DfStoragePolicyUtils.getRuleEvaluatorInstance(m_bytecode);
                }
            }
            tracedResult = m_ruleEvaluator;
            return tracedResult;
        } catch(Throwable exception) {
            tracerException = exception;
            throw exception;
        } finally {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("getStorageRuleEvaluator", 1, getClass(), this, tracerException, tracedResult);
            }
        }
    }

    /**
     * Links a new policy into the policy folder, saves it, clears cached compiled state and
     * notifies the docbase cache. The outer finally deletes the temporary rendition files whether
     * or not the save succeeds.
     */
    public void save() throws DfException {
        Throwable tracerException = null;
        try {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodEntrance("save", 1, new Parameter[0], getClass(), this, "void");
            }
            try {
                IDfSession session = getSessionThatNeedsToBeReleased();
                try {
                    // Only a first save links the folder; existing policies keep their current
                    // links.
                    if(isNew()) {
                        IDfFolder folder = (IDfFolder)session.getObjectByPath("/System/Storage Policies");
                        // A missing folder is logged and thrown as error 596 before super.save, so
                        // the object is not saved.
                        if(folder == null) {
                            DfStoragePolicyException policyException = new DfStoragePolicyException(596, "/System/Storage Policies", null, null);
                            DfLogger.error(this, policyException.getMessage(), null, policyException);
                            throw policyException;
                        }
                        link(folder.getObjectId().getId());
                    }
                } finally {
                    releaseSession(session);
                }
                super.save();
                // Temp files are not deleted here because the enclosing finally deletes them just
                // after.
                resetLocalState(false);
                notifyDocbaseCache();
            } finally {
                deleteTempFiles();
            }
        } catch(Throwable exception) {
            tracerException = exception;
            throw exception;
        } finally {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("save", 1, getClass(), this, tracerException);
            }
        }
    }

    /**
     * After the server state is reloaded, all cached rules, bytecode and evaluator are discarded
     * and the temporary files deleted, since they may describe the reverted edits.
     */
    public void revert() throws DfException {
        Throwable tracerException = null;
        try {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodEntrance("revert", 1, new Parameter[0], getClass(), this, "void");
            }
            super.revert();
            resetLocalState();
        } catch(Throwable exception) {
            tracerException = exception;
            throw exception;
        } finally {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("revert", 1, getClass(), this, tracerException);
            }
        }
    }

    /**
     * Caches are reset only when the superclass reports a fetch took place; otherwise the parsed
     * rules and compiled code stay valid for the unchanged object.
     */
    public boolean fetchWithCaching(String currencyCheckValue, boolean usePersistentCache, boolean useSharedCache) throws DfException {
        boolean tracedResult = true;
        Throwable tracerException = null;
        try {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter[] parameters = new Parameter[3];
                parameters[0] = new Parameter(currencyCheckValue, "currencyCheckValue", "String");
                parameters[1] = new Parameter(usePersistentCache, "usePersistentCache", "boolean");
                parameters[2] = new Parameter(useSharedCache, "useSharedCache", "boolean");
                DfTracer.traceMethodEntrance("fetchWithCaching", 1, parameters, getClass(), this, "boolean");
            }
            boolean fetched = super.fetchWithCaching(currencyCheckValue, usePersistentCache, useSharedCache);
            if(fetched) {
                resetLocalState();
            }
            tracedResult = fetched;
            return tracedResult;
        } catch(Throwable exception) {
            tracerException = exception;
            throw exception;
        } finally {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("fetchWithCaching", 1, getClass(), this, tracerException, tracedResult);
            }
        }
    }

    /**
     * Detaches every relation from this policy and destroys all versions inside one transaction. A
     * transaction is started and later committed or aborted here only when none was active. Inside
     * a caller's transaction, an error is rethrown and the caller decides.
     */
    public void destroyAllVersions() throws DfException {
        Throwable tracerException = null;
        try {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodEntrance("destroyAllVersions", 1, new Parameter[0], getClass(), this, "void");
            }
            IDfSession session = connectToDMCL(false);
            boolean transactionStartedHere = false;

            try {
                if(!session.isTransactionActive()) {
                    session.beginTrans();
                    transactionStartedHere = true;
                }
                // Relations are cleared before the destroy so both changes commit or abort
                // together.
                removeStoragePolicyFromRelations();
                super.destroyAllVersions();
                if(transactionStartedHere) {
                    session.commitTrans();
                }
                // Notification runs only after a successful commit, or after the caller's
                // transaction has absorbed the changes.
                notifyDocbaseCache();
            } catch(DfException dfe) {
                if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                    DfTracer.exceptionInfo(1, getClass(), this, dfe, "destroyAllVersions");
                }
                if(transactionStartedHere) {
                    session.abortTrans();
                }
                throw dfe;
            } finally {
                disconnectFromDMCL(false);
            }
        } catch(Throwable exception) {
            tracerException = exception;
            throw exception;
        } finally {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("destroyAllVersions", 1, getClass(), this, tracerException);
            }
        }
    }

    /**
     * Same transaction handling as destroyAllVersions, applied to a single version. Relations are
     * detached first, and a DfException aborts only a transaction this method began.
     */
    public void destroy() throws DfException {
        Throwable tracerException = null;
        try {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodEntrance("destroy", 1, new Parameter[0], getClass(), this, "void");
            }
            IDfSession session = connectToDMCL(false);
            boolean transactionStartedHere = false;

            try {
                if(!session.isTransactionActive()) {
                    session.beginTrans();
                    transactionStartedHere = true;
                }
                removeStoragePolicyFromRelations();
                super.destroy();
                if(transactionStartedHere) {
                    session.commitTrans();
                }
                notifyDocbaseCache();
            } catch(DfException dfe) {
                if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                    DfTracer.exceptionInfo(1, getClass(), this, dfe, "destroy");
                }
                if(transactionStartedHere) {
                    session.abortTrans();
                }
                throw dfe;
            } finally {
                disconnectFromDMCL(false);
            }
        } catch(Throwable exception) {
            tracerException = exception;
            throw exception;
        } finally {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("destroy", 1, getClass(), this, tracerException);
            }
        }
    }

    /**
     * Binding to another session drops the parsed rules and bytecode and empties the temp file
     * list. Files already written are not deleted here, so only their deleteOnExit marks remain.
     */
    public void setSessionWithNewHelper(IDfSession session) {
        Throwable tracerException = null;
        try {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter[] parameters = new Parameter[1];
                parameters[0] = new Parameter(session, "session", "IDfSession");
                DfTracer.traceMethodEntrance("setSessionWithNewHelper", 1, parameters, getClass(), this, "void");
            }
            super.setSessionWithNewHelper(session);
            m_rules = null;
            m_bytecode = null;
            m_tempRenditionFiles.clear();
        } catch(Throwable exception) {
            tracerException = exception;
            throw exception;
        } finally {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("setSessionWithNewHelper", 1, getClass(), this, tracerException);
            }
        }
    }

    /**
     * Each entry is removed from the list before its file is deleted, and a file that no longer
     * exists is skipped. The return value of delete is ignored, so a file that cannot be removed
     * is simply forgotten.
     */
    private void deleteTempFiles() {
        Throwable tracerException = null;
        try {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodEntrance("deleteTempFiles", 2, new Parameter[0], getClass(), this, "void");
            }
            Iterator iterator = m_tempRenditionFiles.iterator();
            while(iterator.hasNext()) {
                File file = (File)iterator.next();
                iterator.remove();
                if(file.exists()) {
                    file.delete();
                }
            }
            m_tempRenditionFiles.clear();
        } catch(Throwable exception) {
            tracerException = exception;
            throw exception;
        } finally {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("deleteTempFiles", 2, getClass(), this, tracerException);
            }
        }
    }

    /**
     * Full reset: clears the caches and deletes temporary files.
     */
    private void resetLocalState() {
        Throwable tracerException = null;
        try {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodEntrance("resetLocalState", 2, new Parameter[0], getClass(), this, "void");
            }
            resetLocalState(true);
        } catch(Throwable exception) {
            tracerException = exception;
            throw exception;
        } finally {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("resetLocalState", 2, getClass(), this, tracerException);
            }
        }
    }

    /**
     * Clears all three caches so the next access reparses and recompiles. Temporary files are
     * deleted only when asked, so save can leave that to its own finally.
     */
    private void resetLocalState(boolean deleteTempFiles) {
        Throwable tracerException = null;
        try {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter[] parameters = new Parameter[1];
                parameters[0] = new Parameter(deleteTempFiles, "deleteTempFiles", "boolean");
                DfTracer.traceMethodEntrance("resetLocalState", 2, parameters, getClass(), this, "void");
            }
            m_rules = null;
            m_ruleEvaluator = null;
            m_bytecode = null;
            if(deleteTempFiles) {
                deleteTempFiles();
            }
        } catch(Throwable exception) {
            tracerException = exception;
            throw exception;
        } finally {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("resetLocalState", 2, getClass(), this, tracerException);
            }
        }
    }

    /**
     * Loads one relation by DQL qualification. For type my_type the text is
     * "dm_relation_ssa_policy where target_object_type = 'my_type'". With a null policyId, the
     * relation of any policy matches.
     */
    private IDfStoragePolicyRelation getStorageAllocationPolicyRelation(String objectType, IDfId policyId) throws DfException {
        IDfStoragePolicyRelation tracedResult = null;
        Throwable tracerException = null;
        try {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter[] parameters = new Parameter[2];
                parameters[0] = new Parameter(objectType, "objectType", "String");
                parameters[1] = new Parameter(policyId, "policyId", "IDfId");
                DfTracer.traceMethodEntrance("getStorageAllocationPolicyRelation", 2, parameters, getClass(), this, "IDfStoragePolicyRelation");
            }
            StringBuffer qualif = new StringBuffer(256);
            qualif.append("dm_relation_ssa_policy where target_object_type = '");
            // Quotes are doubled so the type name stays a single DQL literal.
            qualif.append(objectType == null ? null : objectType.replace("'", "''"));
            qualif.append('\'');
            // A non-null policyId only switches this filter on; the id compared is always this
            // object's own getObjectId().
            if(policyId != null) {
                qualif.append("and ssa_policy_id = id('");
                qualif.append(getObjectId().toString());
                qualif.append("')");
            }
            tracedResult = (IDfStoragePolicyRelation)getObjectByQualification(qualif.toString());
            return tracedResult;
        } catch(Throwable exception) {
            tracerException = exception;
            throw exception;
        } finally {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("getStorageAllocationPolicyRelation", 2, getClass(), this, tracerException, tracedResult);
            }
        }
    }

    /**
     * Shared compile step: loads the rules, checks them, turns them into source code, and compiles
     * that with this policy's id and the given interface name. The returned bytecode may be null,
     * and callers must handle that.
     */
    private byte[] validateAndGetBytecode(String interfaceName) throws DfStorageRulesValidationException, DfException {
        byte[] tracedResult = null;
        Throwable tracerException = null;
        try {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter[] parameters = new Parameter[1];
                parameters[0] = new Parameter(interfaceName, "interfaceName", "String");
                DfTracer.traceMethodEntrance("validateAndGetBytecode", 2, parameters, getClass(), this, "byte [ ]");
            }
            // Missing rules are a validation error (3088). The null check also ensures m_rules is
            // loaded before it is used below.
            if(getStorageRules() == null) {
                throw DfStoragePolicyUtils.generateValidationException(3088, null, null, null);
            }
            DfStoragePolicyUtils.checkStorageRules(m_rules);
            String rulesCode = DfStoragePolicyUtils.createStorageRulesCode(m_rules);
            String storagePolicyId = getObjectId().getId();
            tracedResult = DfStoragePolicyUtils.getRuleEvaluatorBytecode(rulesCode, storagePolicyId, interfaceName);
            return tracedResult;
        } catch(Throwable exception) {
            tracerException = exception;
            throw exception;
        } finally {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("validateAndGetBytecode", 2, getClass(), this, tracerException, tracedResult);
            }
        }
    }

    /**
     * Reaches the store policy manager through the internal ISession view of the session, so
     * storage settings cached for the docbase are marked changed. The session is released even if
     * the call fails.
     */
    private void notifyDocbaseCache() throws DfException {
        Throwable tracerException = null;
        try {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodEntrance("notifyDocbaseCache", 2, new Parameter[0], getClass(), this, "void");
            }
            IDfSession session = getSessionThatNeedsToBeReleased();

            try {
                ((ISession)session).getDocbase().getStorePolicyManager().modifyStorageChangeObject(session);
            } finally {
                releaseSession(session);
            }
        } catch(Throwable exception) {
            tracerException = exception;
            throw exception;
        } finally {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("notifyDocbaseCache", 2, getClass(), this, tracerException);
            }
        }
    }

    /**
     * Finds every relation pointing at this policy and clears its policy id, leaving the relation
     * objects in place for reuse. It is called inside the destroy transactions, so an abort rolls
     * these saves back too.
     */
    private void removeStoragePolicyFromRelations() throws DfException {
        Throwable tracerException = null;
        try {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodEntrance("removeStoragePolicyFromRelations", 2, new Parameter[0], getClass(), this, "void");
            }
            StringBuffer dql = new StringBuffer(256);
            dql.append("select r_object_id from dm_relation_ssa_policy");
            dql.append(" where ssa_policy_id = id('");
            dql.append(getObjectId());
            dql.append("')");
            DfQuery query = new DfQuery();
            query.setDQL(dql.toString());
            IDfSession session = getSessionThatNeedsToBeReleased();
            IDfCollection collection = executeQuery(query, 3);
            try {
                while(collection.next()) {
                    // The only selected column is r_object_id, so attribute 0 gives its name.
                    IDfId relationId = collection.getId(collection.getAttr(0).getName());
                    IDfStoragePolicyRelation relation = (IDfStoragePolicyRelation)session.getObject(relationId);
                    relation.setStoragePolicyId(null);
                    relation.save();
                }
            } finally {
                // The collection is closed and the session released even when fetching or saving a
                // relation fails part way through.
                if(collection != null) {
                    collection.close();
                }
                releaseSession(session);
            }
        } catch(Throwable exception) {
            tracerException = exception;
            throw exception;
        } finally {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("removeStoragePolicyFromRelations", 2, getClass(), this, tracerException);
            }
        }
    }
}
