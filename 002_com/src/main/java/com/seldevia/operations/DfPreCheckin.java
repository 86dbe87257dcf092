/*
 * Runs a pre-check-in pass over every node of the owning operation and flags nodes whose
 * working-file registry entries show conflicts. `executePreCheckin` first gathers the object ids
 * of all nodes into `m_objectIdList`. It then calls `preProcessing` once per node not yet marked
 * done. `preProcessing` reads the client registry's working-file and inline-descendant keys,
 * reports errors through the operation, and may set the node read-only. `getActualId` follows
 * chains of `SharedByDocument` entries and prunes stale ones. Every method has a traced and an
 * untraced branch with the same logic, so any change must be made in both branches.
 */
package com.seldevia.operations;

import com.seldevia.operations.impl.DfOperation;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.common.DfConstants;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfId;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfList;
import com.seldevia.operations.common.DfResources;
import com.seldevia.registry.DfClientRegistry;
import com.seldevia.registry.IDfRegistry;
import com.seldevia.registry.DfRegistryConstants;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

import java.util.Hashtable;

/**
 * A step in the operation pipeline whose `execute` reports success unless an unexpected
 * `DfException` escapes.
 */
public class DfPreCheckin extends DfOperationStep
{
    /**
     * Object ids, as strings, of every node in the operation, each mapped to `Boolean.TRUE` and
     * used only as a set. `preProcessing` and `getActualId` use it to ignore sharing documents
     * that are part of the same operation. Entries are only added in the shown code and never
     * removed.
     */
    Hashtable m_objectIdList;
    /**
     * Placeholder replaced with a document name in the 1064 and 1069 error messages.
     */
    private static final String PARENT_DOCUMENT_PARAM = "%PARENT_DOCUMENT%";

    /**
     * DfPreCheckin constructor.
     */
    public DfPreCheckin() throws DfException
    {
        super();
        // The traced and untraced branches both just create the empty id set; tracing only wraps
        // that work with entry and exit records.
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        {
            DfTracer.traceMethodEntrance("<init>", 65, new Parameter[0], DfPreCheckin.class, this, null);
            Throwable thrown = null;
            try
            {
                m_objectIdList = new Hashtable();
            }
            catch (Throwable t)
            {
                thrown = t;
                // Recorded before rethrowing so the `finally` block can pass the failure to the
                // exit trace.
                throw t;
            }
            finally
            {
                if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                {
                    DfTracer.traceMethodExit(getClass().getName(), 65, getClass(), this, thrown);
                }
            }
        }
        else
        {
            // Same initialisation as the traced branch, without trace records.
            m_objectIdList = new Hashtable();
        }
    }

    /**
     * Runs `executePreCheckin` and converts a `DfException` with error code 5000 into a `false`
     * result. Any other error code propagates to the caller. Because `executePreCheckin` in the
     * shown code only returns `true`, a `false` result comes only from that caught code.
     */
    public boolean execute() throws DfException
    {
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        {
            // `retVal` starts as `true` so the exit trace has a value even if an exception is
            // thrown before it is assigned.
            DfTracer.traceMethodEntrance("execute", 1, new Parameter[0], getClass(), this, "boolean");
            Throwable thrown = null;
            boolean retVal = true;
            try
            {
                try
                {
                    retVal = executePreCheckin();
                }
                catch (DfException dfe)
                {
                    if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                    {
                        DfTracer.exceptionInfo(1, getClass(), this, dfe, "execute");
                    }
                    // Only error code 5000 is absorbed; every other code is rethrown unchanged
                    // after being traced.
                    if (dfe.getErrorCode() != 5000)
                    {
                        throw dfe;
                    }
                    // The step reports failure rather than throwing, so the caller sees `false`
                    // for this one error code.
                    retVal = false;
                }
                return retVal;
            }
            catch (Throwable t)
            {
                thrown = t;
                // Rethrown as-is after being stored for the exit trace in the `finally` block.
                throw t;
            }
            finally
            {
                if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                {
                    DfTracer.traceMethodExit("execute", 1, getClass(), this, thrown, retVal);
                }
            }
        }
        else
        {
            // Untraced path; its result rules match the traced branch exactly.
            boolean result = true;
            try
            {
                result = executePreCheckin();
            }
            catch (DfException e)
            {
                // Same filter as the traced branch: only error code 5000 becomes `false`.
                if (e.getErrorCode() != 5000)
                {
                    throw e;
                }
                result = false;
            }
            return result;
        }
    }

    /**
     * Returns `true` without doing anything when the operation runs in remote mode, has no node
     * list, or none of its nodes has a non-null object id. Otherwise the first loop fills
     * `m_objectIdList` with the ids of all nodes. That set must be complete before any node is
     * checked. The second loop then runs `preProcessing` on each node not yet done.
     */
    public boolean executePreCheckin() throws DfException
    {
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        {
            DfTracer.traceMethodEntrance("executePreCheckin", 1, new Parameter[0], getClass(), this, "boolean");
            Throwable thrown = null;
            boolean retVal = true;
            try
            {
                {
                    DfOperation operation = getOperation();
                    // In remote mode this step skips all registry checks and succeeds.
                    if (operation.isEnabledRemoteMode())
                    {
                        return true;
                    }
                    IDfList operationNodes = operation.getNodes();
                    if (operationNodes == null)
                    {
                        return true;
                    }
                    int nodeCount = operationNodes.getCount();
                    int i;
                    // Initialize the object ID list. This list is later
                    // used to detect shared objects that are being
                    // checked in together with the document.
                    for (i = 0; i < nodeCount; i++)
                    {
                        DfOperationNode node = (DfOperationNode) operationNodes.get(i);
                        String stepName = DfConstants.EMPTY_STRING;
                        node.setHasDoneStep(stepName, false);
                        IDfId id = node.getObjectId();
                        // Null ids and ids whose `isNull` is true are left out of the set, so
                        // nodes without a repository object never count as members of the
                        // operation.
                        if (id != null && !id.isNull()) m_objectIdList.put(id.toString(), Boolean.TRUE);
                    }
                    // An empty set means no node has a usable id, so every node would return early
                    // in `preProcessing` anyway.
                    if (m_objectIdList.size() == 0)
                    {
                        return true;
                    }
                    for (i = 0; i < nodeCount; i++)
                    {
                        DfOperationNode node = (DfOperationNode) operationNodes.get(i);
                        // Nodes already marked done under this step's name are skipped.
                        // `preProcessing` marks a node done once it reaches its registry block, so
                        // a node is not checked twice across repeated runs.
                        if (node.hasDoneStep(this.getName()) == false)
                        {
                            preProcessing(operation, node);
                            // Progress is reported with the node's index and the total node count.
                            // For example, the third of five nodes reports `i = 2`, `nodeCount =
                            // 5`.
                            progressReport(node, nodeCount, i);
                        }
                    }
                }
                // `retVal` is never changed after its initial `true`, so a normal return is always
                // `true`.
                return retVal;
            }
            catch (Throwable t)
            {
                thrown = t;
                throw t;
            }
            finally
            {
                if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                {
                    DfTracer.traceMethodExit("executePreCheckin", 1, getClass(), this, thrown, retVal);
                }
            }
        }
        else
        {
            // Untraced copy of the traced logic above; the two branches must be kept in step.
            boolean result = true;
            DfOperation operation = getOperation();
            if (operation.isEnabledRemoteMode())
            {
                return true;
            }

            IDfList operationNodes = operation.getNodes();
            if (operationNodes == null)
            {
                return true;
            }
            int nodeCount = operationNodes.getCount();
            int i;
            // Initialize the object ID list. This list is later
            // used to detect shared objects that are being
            // checked in together with the document.
            for (i = 0; i < nodeCount; i++)
            {
                DfOperationNode node = (DfOperationNode) operationNodes.get(i);
                String stepName = DfConstants.EMPTY_STRING;
                node.setHasDoneStep(stepName, false);
                IDfId id = node.getObjectId();
                // Ids are stored in their string form because registry key names are compared
                // against them later.
                if (id != null && !id.isNull()) m_objectIdList.put(id.toString(), Boolean.TRUE);
            }
            if (m_objectIdList.size() == 0)
            {
                return true;
            }
            // This loop must not start until the set is fully built. Otherwise a sharing document
            // that appears later in the node list would wrongly be treated as outside the
            // operation.
            for (i = 0; i < nodeCount; i++)
            {
                DfOperationNode node = (DfOperationNode) operationNodes.get(i);
                if (node.hasDoneStep(this.getName()) == false)
                {
                    preProcessing(operation, node);
                    progressReport(node, nodeCount, i);
                }
            }
            return result;
        }
    }

    /**
     * Checks one node against the client registry. Nodes with no object type, no id, or an id type
     * part of 11 or 12 return before any registry access and are not marked done. If the id is a
     * `WORKING_FILES` subkey, the method checks that the local file exists and looks for sharing
     * documents outside the operation. If the id is not registered and the node has no file, it
     * checks inline-descendant entries instead. All results are reported through
     * `operation.reportError` and `setIsReadOnly`.
     */
    protected void preProcessing(DfOperation operation, DfOperationNode node) throws DfException
    {
        // The traced branch records both arguments before running the same checks as the untraced
        // branch below.
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        {
            Parameter params[] = new Parameter[2];
            params[0] = new Parameter(operation, "operation", "DfOperation");
            params[1] = new Parameter(node, "node", "DfOperationNode");
            DfTracer.traceMethodEntrance("preProcessing", 4, params, getClass(), this, "void");
            Throwable thrown = null;
            try
            {
                // `op` is the node's own operation, used to ask whether inline registry processing
                // is required. `operation` is the argument, used for the registry and for error
                // reports.
                DfOperation op = (DfOperation) node.getOperation();
                StringBuffer sharedDoc = new StringBuffer();
                if (node.getOperationObject().getObjectType() == null)
                {
                    return;
                }
                IDfId id = node.getObjectId();
                // Without a usable id there is no registry key to look up.
                if ((id == null) || (id.isNull()))
                {
                    return;
                }
                int idType = id.getTypePart();
                // Cabinets and folders are skipped
                if (idType == 11 || idType == 12)
                {
                    return;
                }
                // Inline entities are examined only when their operation requires inline registry
                // processing; every other entity is always examined.
                if (!node.getOperationObject().isInlineEntity() || op.isInlineRegistryProcessingRequired())
                {
                    String objectId = id.toString();
                    DfClientRegistry clientRegistry = (DfClientRegistry) operation.getClientRegistry();
                    // This constant is passed unchanged to `getRegistry` to pick the registry
                    // instance used for all lookups below.
                    IDfRegistry registry = clientRegistry.getRegistry(-2147483647L);
                    try
                    {
                        registry.openKey(DfRegistryConstants.WORKING_FILES);
                        // The object's id is a subkey of `WORKING_FILES` only when the
                        // working-file registry has an entry for it.
                        if (registry.isSubKey(objectId))
                        {
                            // Ensure the file exists
                            {
                                IDfFile file = node.getFile();
                                // The node's own file path takes priority; the registry's recorded
                                // path is used only when the node has no file or an empty path.
                                String fileName = (file != null) ? file.getFullPath() : null;
                                if (fileName == null || fileName.length() == 0)
                                {
                                    fileName = clientRegistry.getFilePathFromObjectId(id);
                                }
                                // A missing path and a path whose file does not exist on disk are
                                // reported the same way.
                                if (fileName == null || fileName.length() == 0 || !new DfFile(fileName).exists())
                                {
                                    // Only report the missing file when the node has a content format
                                    String format = node.getFormat();
                                    // The message has `%FILE_NAME%` replaced with the path. The
                                    // path may be null when neither source supplied one.
                                    if (format != null && format.length() > 0)
                                    {
                                        operation.reportError(node,
                                                4099,
                                                DfResources.doStringSubstitution(
                                                        DfOperationError.getStringForErrorCode(4099),
                                                        "%FILE_NAME%",
                                                        fileName),
                                                null);
                                    }
                                }
                            }
                            // Check if any other documents reference the current
                            // object
                            registry.openKey(new StringBuffer().append(DfRegistryConstants.WORKING_FILES).append("\\").append(objectId).toString());
                            // Each subkey under `SharedByDocument` is the id of an object whose
                            // registry entry points at this one.
                            if (registry.isSubKey("SharedByDocument"))
                            {
                                registry.openKey(new StringBuffer().append(DfRegistryConstants.WORKING_FILES).append("\\").append(objectId).append("\\")
                                        .append("SharedByDocument").toString());
                                // The key list is read while the `SharedByDocument` key is open. A
                                // null list returns at once, and the `finally` block still closes
                                // the key and marks the node done.
                                IDfList keys = registry.subKeys();
                                if (keys == null)
                                {
                                    return;
                                }
                                // Closed before the loop because each iteration reopens the keys
                                // it needs.
                                registry.closeKey();
                                for (int i = 0; i < keys.getCount(); i++)
                                {
                                    IDfSysObject object = null;
                                    String keyName = keys.getString(i);
                                    registry.openKey(DfRegistryConstants.WORKING_FILES);
                                    // A sharing id that still has its own `WORKING_FILES` entry is
                                    // a live sharer. One without such an entry is stale and is
                                    // removed in the else branch.
                                    if (registry.isSubKey(keyName))
                                    {
                                        // Sharers checked in within this same operation are not
                                        // conflicts and are skipped.
                                        if (m_objectIdList.containsKey(keyName))
                                        {
                                            continue;
                                        }
                                        IDfSession session = node.getSession();
                                        // Follows the sharer's own `SharedByDocument` entries to
                                        // the outermost registered sharer outside the operation,
                                        // and looks up that object instead.
                                        keyName = getActualId(keyName, registry);
                                        object = (IDfSysObject) session.getObject(new DfId(keyName));
                                        if (object != null)
                                        {
                                            String objName = object.getObjectName();
                                            // Names are joined with commas and no spaces. For
                                            // example, sharers named "A" and then "B" give "A,B".
                                            if (sharedDoc.length() <= 0)
                                            {
                                                sharedDoc.append(objName);
                                            }
                                            else
                                            {
                                                sharedDoc.append(",").append(objName);
                                            }
                                        }
                                    }
                                    else
                                    {
                                        registry.openKey(new StringBuffer().append(DfRegistryConstants.WORKING_FILES).append("\\").append(objectId).append("\\")
                                                .append("SharedByDocument").toString());
                                        // Removes the stale sharer entry from this object's
                                        // `SharedByDocument` list so it is not found again.
                                        registry.deleteSubKey(keyName);
                                        registry.closeKey();
                                    }
                                }
                            }

                            // Log the appropriate error if there are any shared
                            // objects found in this checked out content
                            if (sharedDoc.length() > 0)
                            {
                                // One 1064 error lists every collected sharer name in a single
                                // message.
                                operation.reportError(node,
                                        1064,
                                        DfResources.doStringSubstitution(
                                                DfOperationError.getStringForErrorCode(1064),
                                                PARENT_DOCUMENT_PARAM,
                                                sharedDoc.toString()),
                                        null);
                                // The node becomes read-only whenever a sharer outside the
                                // operation was found.
                                node.setIsReadOnly(true);
                            }
                        }
                        // If the object is not checked out then check if there are
                        // any inline descendants; affected nodes are put into
                        // read-only mode
                        else if (node.getFile() == null)
                        {
                            String category = node.getOperationObject().getACategory();
                            // A category that is exactly the empty string makes the node read-only
                            // at once. A null category falls through to the inline checks.
                            if (category != null && category.length() == 0)
                            {
                                node.setIsReadOnly(true);
                                return;
                            }
                            // Both this return and the one below still run the `finally` block, so
                            // the node is marked done without further change.
                            if (!op.isInlineRegistryProcessingRequired()) return;
                            registry.closeKey();
                            registry.openKey("Common");
                            // When the registry has no `InlineDescendents` key at all, the node is
                            // left unchanged.
                            if (!registry.isSubKey("InlineDescendents"))
                            {
                                return;
                            }
                            registry.openKey("Common\\InlineDescendents");
                            if (registry.isSubKey(objectId))
                            {
                                registry.openKey("Common\\InlineDescendents\\" + objectId);

                                // `RootID` names the document the inline descendant belongs to.
                                String docId = registry.getStringValue("RootID");
                                // Only a root document outside this operation is a conflict; a
                                // root being checked in alongside the descendant is accepted.
                                if (!m_objectIdList.containsKey(docId))
                                {
                                    IDfSession ses = node.getSession();
                                    IDfSysObject object = (IDfSysObject) ses.getObject(new DfId(docId));
                                    if (object != null)
                                    {
                                        String objName = object.getObjectName();
                                        operation.reportError(node,
                                                1069,
                                                DfResources.doStringSubstitution(
                                                        DfOperationError.getStringForErrorCode(1069),
                                                        PARENT_DOCUMENT_PARAM,
                                                        objName),
                                                null);
                                        node.setIsReadOnly(true);
                                    }
                                }
                            }
                            else
                            {
                                // An unregistered node with no file that has no inline-descendant
                                // entry is made read-only.
                                node.setIsReadOnly(true);
                            }
                        }
                    }
                    finally
                    {
                        // Set the hasDoneStep flag in the node now.
                        registry.closeKey();
                        // Reached on every path that entered the registry block, including the
                        // early returns inside it, so `executePreCheckin` will not process this
                        // node again.
                        node.setHasDoneStep(this.getName(), true);
                    }
                }
            }
            catch (Throwable t)
            {
                thrown = t;
                throw t;
            }
            finally
            {
                if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                {
                    DfTracer.traceMethodExit("preProcessing", 4, getClass(), this, thrown);
                }
            }
        }
        else
        {
            // Untraced path with the same checks, early returns and registry order as the traced
            // branch above.
            DfOperation op = (DfOperation) node.getOperation();
            StringBuffer sharedDoc = new StringBuffer();
            if (node.getOperationObject().getObjectType() == null)
            {
                return;
            }
            IDfId id = node.getObjectId();
            if ((id == null) || (id.isNull()))
            {
                return;
            }
            int idType = id.getTypePart();
            // Cabinets and folders are skipped
            if (idType == 11 || idType == 12)
            {
                return;
            }
            // Same condition as the traced branch: non-inline entities always, inline ones only
            // when their operation requires inline registry processing.
            if (!node.getOperationObject().isInlineEntity() || op.isInlineRegistryProcessingRequired())
            {
                String objectId = id.toString();
                DfClientRegistry clientRegistry = (DfClientRegistry) operation.getClientRegistry();
                IDfRegistry registry = clientRegistry.getRegistry(-2147483647L);
                try
                {
                    registry.openKey(DfRegistryConstants.WORKING_FILES);
                    // Registered objects get the file and sharing checks; unregistered ones go to
                    // the inline-descendant branch below.
                    if (registry.isSubKey(objectId))
                    {
                        // Ensure the file exists
                        {
                            IDfFile file = node.getFile();
                            String fileName = (file != null) ? file.getFullPath() : null;
                            if (fileName == null || fileName.length() == 0)
                            {
                                fileName = clientRegistry.getFilePathFromObjectId(id);
                            }
                            // Error 4099 is raised for an empty or missing path, or a path with no
                            // file on disk, but only when the node has a format.
                            if (fileName == null || fileName.length() == 0 || !new DfFile(fileName).exists())
                            {
                                // Only report the missing file when the node has a content format
                                String format = node.getFormat();
                                if (format != null && format.length() > 0)
                                {
                                    operation.reportError(node,
                                            4099,
                                            DfResources.doStringSubstitution(
                                                    DfOperationError.getStringForErrorCode(4099),
                                                    "%FILE_NAME%",
                                                    fileName),
                                            null);
                                }
                            }
                        }
                        // Check if any other documents reference the current object
                        registry.openKey(new StringBuffer().append(DfRegistryConstants.WORKING_FILES).append("\\").append(objectId).toString());
                        // Only objects with a `SharedByDocument` key can have sharers to collect.
                        if (registry.isSubKey("SharedByDocument"))
                        {
                            registry.openKey(new StringBuffer().append(DfRegistryConstants.WORKING_FILES).append("\\").append(objectId).append("\\")
                                    .append("SharedByDocument").toString());
                            IDfList keys = registry.subKeys();
                            if (keys == null)
                            {
                                return;
                            }
                            registry.closeKey();
                            // Each pass opens `WORKING_FILES` fresh, because the previous pass may
                            // have left another key open.
                            for (int i = 0; i < keys.getCount(); i++)
                            {
                                IDfSysObject object = null;
                                String keyName = keys.getString(i);
                                registry.openKey(DfRegistryConstants.WORKING_FILES);
                                if (registry.isSubKey(keyName))
                                {
                                    // Sharers that are nodes of this operation are never reported.
                                    if (m_objectIdList.containsKey(keyName))
                                    {
                                        continue;
                                    }
                                    IDfSession session = node.getSession();
                                    // The resolved id may differ from the key name when the sharer
                                    // is itself shared by another registered document.
                                    keyName = getActualId(keyName, registry);
                                    object = (IDfSysObject) session.getObject(new DfId(keyName));
                                    if (object != null)
                                    {
                                        String objName = object.getObjectName();
                                        if (sharedDoc.length() <= 0)
                                        {
                                            sharedDoc.append(objName);
                                        }
                                        else
                                        {
                                            sharedDoc.append(",").append(objName);
                                        }
                                    }
                                }
                                else
                                {
                                    registry.openKey(new StringBuffer().append(DfRegistryConstants.WORKING_FILES).append("\\").append(objectId).append("\\")
                                            .append("SharedByDocument").toString());
                                    // Stale sharer entries are deleted while the per-object
                                    // `SharedByDocument` key is open.
                                    registry.deleteSubKey(keyName);
                                    registry.closeKey();
                                }
                            }
                        }

                        // Log the appropriate error if there are any shared
                        // objects found in this checked out content
                        if (sharedDoc.length() > 0)
                        {
                            // Reported only when at least one outside sharer resolved to an
                            // existing object.
                            operation.reportError(node,
                                    1064,
                                    DfResources.doStringSubstitution(
                                            DfOperationError.getStringForErrorCode(1064),
                                            PARENT_DOCUMENT_PARAM,
                                            sharedDoc.toString()),
                                    null);
                            node.setIsReadOnly(true);
                        }
                    }
                    // If the object is not checked out then check if there are any
                    // inline descendants; affected nodes are put into
                    // read-only mode
                    else if (node.getFile() == null)
                    {
                        // An empty-string category returns read-only at once; a null category
                        // continues to the inline-descendant lookup.
                        String category = node.getOperationObject().getACategory();
                        if (category != null && category.length() == 0)
                        {
                            node.setIsReadOnly(true);
                            return;
                        }
                        // Without inline registry processing there is nothing more to check for an
                        // unregistered node.
                        if (!op.isInlineRegistryProcessingRequired()) return;
                        registry.closeKey();
                        registry.openKey("Common");
                        if (!registry.isSubKey("InlineDescendents"))
                        {
                            return;
                        }
                        registry.openKey("Common\\InlineDescendents");
                        if (registry.isSubKey(objectId))
                        {
                            registry.openKey("Common\\InlineDescendents\\" + objectId);

                            // The root document's id is read from the descendant's registry entry
                            // and checked against the operation's id set.
                            String docId = registry.getStringValue("RootID");
                            if (!m_objectIdList.containsKey(docId))
                            {
                                IDfSession ses = node.getSession();
                                IDfSysObject object = (IDfSysObject) ses.getObject(new DfId(docId));
                                if (object != null)
                                {
                                    String objName = object.getObjectName();
                                    operation.reportError(node, 1069,
                                            DfResources.doStringSubstitution(
                                                    DfOperationError.getStringForErrorCode(1069),
                                                    PARENT_DOCUMENT_PARAM,
                                                    objName),
                                            null);
                                    node.setIsReadOnly(true);
                                }
                            }
                        }
                        else
                        {
                            // A node that is neither registered nor listed as an inline descendant
                            // ends up read-only.
                            node.setIsReadOnly(true);
                        }
                    }
                }
                finally
                {
                    // Set the hasDoneStep flag in the node now.
                    registry.closeKey();
                    // Closing the key and marking the step done happen even when a check above
                    // throws.
                    node.setHasDoneStep(this.getName(), true);
                }
            }
        }
    }

    /**
     * getActualId method. Follows the 'SharedByDocument' entries of the
     * working files registry from the given object to the document that
     * shares it, removing entries whose objects are no longer registered.
     *
     * @param parentId
     *            Id of the object whose 'SharedByDocument' entries are
     *            followed.
     * @param registry
     *            A reference to the client registry.
     * @return String Actual id of the node.
     * @exception com.seldevia.fc.common.DfException
     *                The exception thrown by this method.
     */
    String getActualId(String parentId, IDfRegistry registry) throws DfException
    {
        // The traced branch records both arguments and the returned id around the same recursive
        // walk as the untraced branch.
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        {
            Parameter params[] = new Parameter[2];
            params[0] = new Parameter(parentId, "parentId", "String");
            params[1] = new Parameter(registry, "registry", "DfRegistry");
            DfTracer.traceMethodEntrance("getActualId", 128, params, getClass(), this, "String");
            Throwable thrown = null;
            String retVal = null;
            try
            {
                // Starts as the given id, so it is returned unchanged when no live outside sharer
                // exists.
                String id = parentId;
                registry.openKey(new StringBuffer().append(DfRegistryConstants.WORKING_FILES).append("\\").append(parentId).toString());
                // Only objects with a `SharedByDocument` key have sharers to follow.
                if (registry.isSubKey("SharedByDocument"))
                {
                    registry.openKey(new StringBuffer().append(DfRegistryConstants.WORKING_FILES).append("\\").append(parentId).append("\\").append(
                            "SharedByDocument").toString());
                    IDfList keys = registry.subKeys();
                    // A null key list returns the id as given.
                    if (keys == null)
                    {
                        retVal = id;
                        return id;
                    }
                    registry.closeKey();
                    // Each live outside sharer overwrites `id`, so when there are several, the
                    // result comes from the last one in key order.
                    for (int i = 0; i < keys.getCount(); i++)
                    {
                        String keyName = keys.getString(i);
                        registry.openKey(DfRegistryConstants.WORKING_FILES);
                        if (registry.isSubKey(keyName))
                        {
                            // Sharers that belong to this operation are skipped and never change
                            // the result.
                            if (m_objectIdList.containsKey(keyName))
                            {
                                continue;
                            }
                            // The walk recurses through the sharer's own sharers. For example, if
                            // P is shared by Y and Y by nothing, the call for P returns Y.
                            id = getActualId(keyName, registry);
                            continue;
                        }
                        // Reached only for sharers without a `WORKING_FILES` entry, which are
                        // pruned from the parent's list.
                        registry.openKey(new StringBuffer().append(DfRegistryConstants.WORKING_FILES).append("\\").append(parentId).append("\\").append(
                                "SharedByDocument").toString());
                        registry.deleteSubKey(keyName);
                        registry.closeKey();
                    }
                }
                // Closes the key left open on exit before returning the resolved id.
                registry.closeKey();
                retVal = id;
                return id;
            }
            catch (Throwable t)
            {
                thrown = t;
                throw t;
            }
            finally
            {
                if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                {
                    DfTracer.traceMethodExit("getActualId", 128, getClass(), this, thrown, retVal);
                }
            }
        }
        else
        {
            // Untraced copy of the walk; any change must match the traced branch.
            String id = parentId;
            registry.openKey(new StringBuffer().append(DfRegistryConstants.WORKING_FILES).append("\\").append(parentId).toString());
            if (registry.isSubKey("SharedByDocument"))
            {
                registry.openKey(new StringBuffer().append(DfRegistryConstants.WORKING_FILES).append("\\").append(parentId).append("\\").append(
                        "SharedByDocument").toString());
                IDfList keys = registry.subKeys();
                if (keys == null)
                {
                    return id;
                }
                registry.closeKey();
                for (int i = 0; i < keys.getCount(); i++)
                {
                    String keyName = keys.getString(i);
                    registry.openKey(DfRegistryConstants.WORKING_FILES);
                    if (registry.isSubKey(keyName))
                    {
                        if (m_objectIdList.containsKey(keyName))
                        {
                            continue;
                        }
                        // The recursive result replaces `id` even when it is just `keyName`
                        // itself, meaning the sharer has no sharers of its own.
                        id = getActualId(keyName, registry);
                        continue;
                    }
                    registry.openKey(new StringBuffer().append(DfRegistryConstants.WORKING_FILES).append("\\").append(parentId).append("\\").append(
                            "SharedByDocument").toString());
                    // Same pruning of unregistered sharers as in `preProcessing`.
                    registry.deleteSubKey(keyName);
                    registry.closeKey();
                }
            }
            registry.closeKey();
            // With no `SharedByDocument` key, or only sharers that are in the operation or stale,
            // this is still `parentId`.
            return id;
        }
    }
}
