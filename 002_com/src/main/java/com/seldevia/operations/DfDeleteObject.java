/*
 * Deletes the repository object behind one delete-operation node, choosing between destroying all
 * versions, pruning unused versions or destroying the single object according to the owning
 * operation's settings. execute stores the node in m_node, runs the base action, then calls
 * deleteDocbaseObject, which reads the ids and name from the node's persistent properties. After a
 * successful delete the node's operation object gets a placeholder holding those values and is
 * flagged deleted, so a repeated call returns early. Failures caused by references or a non-empty
 * folder are only stored on the operation object so a later call can try again; any other failure
 * marks the node read-only and reports it.
 */
package com.seldevia.operations;

import com.seldevia.operations.impl.DfFakeSysObject;
import com.seldevia.operations.impl.DfOperation;

import com.seldevia.fc.client.IDfCollection;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.common.DfBasicAttributes;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

/**
 * Delete action for one node; the node from the latest execute call is kept for getNode and for
 * deleteDocbaseObject.
 */
public class DfDeleteObject extends DfNodeAction {
    /**
     * Null until execute is first called, so getNode returns null before that.
     */
    private DfDeleteNode m_node;

    public DfDeleteObject()
            throws DfException {
        // Captures whatever the body throws so the finally block can pass it to the tracer's exit
        // record.
        Throwable throwable = null;
        try {
            // Tracing happens only when the global flag and the tracer are both enabled; the Class
            // object is looked up once and cached in s_classClass.
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("<init>", 65, new Parameter[0], (s_classClass == null) ? (s_classClass = classForName("com.seldevia.operations.DfDeleteObject")) : s_classClass, this, null);
        } catch (Throwable thrown) {
            throwable = thrown;
            // Each branch rethrows the captured exception under its own type, so callers see it
            // unchanged after tracing.
            if (thrown instanceof DfException)
                throw (DfException) thrown;
            if (thrown instanceof Error) {
                throw (Error) thrown;
            }
            throw (RuntimeException) thrown;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit(getClass().getName(), 65, getClass(), this, throwable);
        }
    }

    /**
     * Shared by all instances; filled on the first traced construction and reused afterwards.
     */
    static Class s_classClass;

    public DfOperationNode getNode() {
        DfDeleteNode node = null;
        Throwable throwable = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("getNode", 1, new Parameter[0], getClass(), this, "DfOperationNode");


            node = m_node;
            return node;
        } catch (Throwable thrown) {
            throwable = thrown;
            if (thrown instanceof Error)
                throw (Error) thrown;
            throw (RuntimeException) thrown;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getNode", 1, getClass(), this, throwable, node);
        }
    }

    public void execute(DfOperationNode node)
            throws DfException {
        Throwable throwable = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("execute", 1, new Parameter[]{
                                new Parameter((Object) node, "node", "DfOperationNode")
                        }

                        , getClass(), this, "void");


            // The cast requires a DfDeleteNode, and the field has to be set before
            // deleteDocbaseObject runs because that method reads the node only through m_node.
            m_node = (DfDeleteNode) node;
            // The base action runs before anything is destroyed, and an exception from it skips
            // the delete.
            super.execute(node);
            deleteDocbaseObject();
        } catch (Throwable thrown) {
            throwable = thrown;
            if (thrown instanceof DfException)
                throw (DfException) thrown;
            if (thrown instanceof Error)
                throw (Error) thrown;
            throw (RuntimeException) thrown;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("execute", 1, getClass(), this, throwable);
        }
    }

    private void deleteDocbaseObject()
            throws DfException {
        Throwable throwable = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("deleteDocbaseObject", 2, new Parameter[0], getClass(), this, "void");


            DfDeleteOperationObject operationObject =
                    (DfDeleteOperationObject) m_node.getOperationObject();
            // Returning early lets the multi-pass caller execute the same node again without a
            // second destroy once an earlier call succeeded.
            if (operationObject.isObjectDeleted()) {
                return;
            }
            IDfCollection collection = null;
            try {
                DfOperation operation = (DfOperation) getOperation();
                IDfSession session = m_node.getSession();
                // Id, chronicle id and name are read before the destroy because the placeholder
                // built afterwards needs them once the real object is gone.
                DfBasicAttributes persistentProps = (DfBasicAttributes)
                        m_node.getOperationObject().getOpProperties().getPersistentProps();
                IDfId objectId = persistentProps.getObjectId();
                IDfId chronicleId = persistentProps.getChronicleId();
                String objectName = persistentProps.getObjectName();
                // All versions wins over unused versions; with neither option set, only the object
                // named by objectId is destroyed, while pruning goes through the chronicle object
                // instead.
                if (operation.getAddAllVersions()) {
                    IDfSysObject sysObject = (IDfSysObject) session.getObject(objectId);
                    sysObject.destroyAllVersions();
                } else if (operation.getAddUnusedVersions()) {
                    IDfSysObject chronicleObject = (IDfSysObject) session.getObject(chronicleId);
                    chronicleObject.prune(true);
                } else {
                    IDfSysObject sysObject = (IDfSysObject) session.getObject(objectId);
                    sysObject.destroy();
                }
                // Keep a placeholder of the destroyed object so later steps can still read its id and name
                DfFakeSysObject fakeObject = new DfFakeSysObject(objectId, chronicleId, objectName);
                ((DfDeleteOperationObject)
                        m_node.getOperationObject()).setObject(fakeObject);
                // Set only after the destroy call returned, so a failed delete leaves the object
                // counted as not deleted and open to another try.
                operationObject.setIsObjectDeleted(true);
                persistentProps.releaseSysObject();
                // Marks the node for registry removal of this object; the registry type value is
                // passed through as given.
                m_node.setUpdateRegistryType(6);
                m_node.setUpdateRegistryAction(DfOpConstants.UPDATE_REGISTRY_ACTION_REMOVE);
            } catch (DfException dfException) {
                if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                    DfTracer.exceptionInfo(2, getClass(), this, dfException, "deleteDocbaseObject");
                boolean referenced = false;
                boolean folderNotEmpty = false;
                String message = dfException.getMessage();
                // Both the prefix and the word must be present: a message starting with
                // [DM_SYSOBJECT_E_CANT_DESTROYU] that contains referenced sets the flag, while the
                // same prefix without that word does not.
                if (message.startsWith("[DM_SYSOBJECT_E_CANT_DESTROYU]") && message.indexOf("referenced") != -1) {
                    referenced = true;
                } else {
                    referenced = false;
                }
                if (message.startsWith("[DM_FOLDER_E_CANT_DESTROY]") && message.indexOf("empty") != -1)
                    folderNotEmpty = true;
                else
                    folderNotEmpty = false;
                // Any other failure is final: the node turns read-only, which the delete step
                // counts as done and never retries, and error 1019 is reported on the node.
                if (!referenced && !folderNotEmpty) {
                    m_node.setIsReadOnly(true);
                    m_node.reportError(1019, null, dfException);
                } else {
                    // May succeed on a later pass, so only remember the failure for now
                    operationObject.setCantDeleteException(dfException);
                }
            } finally {
                if (collection != null) {
                    collection.close();
                }
            }
        } catch (Throwable thrown) {
            throwable = thrown;
            if (thrown instanceof DfException)
                throw (DfException) thrown;
            if (thrown instanceof Error)
                throw (Error) thrown;
            throw (RuntimeException) thrown;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("deleteDocbaseObject", 2, getClass(), this, throwable);
        }
    }

    /**
     * Converts the checked ClassNotFoundException into NoClassDefFoundError so the constructor's
     * tracing expression needs no handler.
     */
    static Class classForName(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException notFound) {
            throw new NoClassDefFoundError(notFound.getMessage());
        }
    }
}
