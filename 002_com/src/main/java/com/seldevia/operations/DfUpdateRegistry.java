/*
 * Updates the client registry for one operation node, according to the node's update-registry type
 * and action. execute first stores the node, its operation, the operation's client registry and
 * the remote-mode flag in fields; every helper reads these, so execute must run before any of
 * them. It then returns early for disabled updates, some read-only inbound nodes, delete
 * operations, nodes without ids and checkouts marked for delete, and otherwise dispatches to add
 * or remove helpers for viewed, checked-out, local-file and inline-descendant entries. In remote
 * mode the viewed, checked-out and inline-descendant helpers also append what they changed to
 * lists or tables stored under fixed keys in the operation's properties. Each method wraps its
 * body in trace entrance and exit calls, recording any throwable before rethrowing it unchanged.
 */
package com.seldevia.operations;

import com.seldevia.operations.impl.DfOperation;

import com.seldevia.fc.common.DfConstants;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfId;
import com.seldevia.fc.common.DfList;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfList;
import com.seldevia.operations.common.DfResources;
import com.seldevia.registry.DfCheckedOutObject;
import com.seldevia.registry.DfClientRegistry;
import com.seldevia.registry.DfRegistryIniFile;
import com.seldevia.registry.IDfCheckedOutObject;
import com.seldevia.registry.IDfLocalObject;
import com.seldevia.registry.IDfViewedObject;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

import java.util.Hashtable;

/**
 * The DfUpdateRegistry class is responsible for updating the registry on a per
 * node basis.
 */
public class DfUpdateRegistry extends DfNodeAction
{

    //---------------------------------------------------------------------
    //
    // public constructors
    //
    //---------------------------------------------------------------------

    /**
     * Constructs a DfUpdateRegistry object.
     * @throws DfException One of the documentum operation exception types.
     */
    public DfUpdateRegistry() throws DfException
    {
        super();
        // Holds whatever the body throws so the finally block can hand it to the exit trace; it
        // stays null on a normal return.
        Throwable thrown = null;
        try {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("<init>", 65, new Parameter[] {}, DfUpdateRegistry.class, this, null);

            // Fields start cleared; execute fills them before any registry helper can use them.
            m_remoteMode = false;
            m_node = null;
            m_operation = null;
            m_registry = null;
        } catch(Throwable t) {
            thrown = t;
            // Because t is never reassigned, Java's precise rethrow lets this compile under
            // "throws DfException": only unchecked throwables or the DfException the body declares
            // can reach this point, and they propagate unchanged.
            throw t;
        } finally {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit(getClass().getName(), 65, getClass(), this, thrown);
        }
    }
//end of public DfUpdateRegistry constructor




    //---------------------------------------------------------------------
    //
    // public methods
    //
    //---------------------------------------------------------------------

    /**
     * Gets the node that is being proccessed.
     * @return The node being proccessed.
     */
    public DfOperationNode getNode()
    {
        // Declared outside the try so the finally block can pass the returned value to the exit
        // trace.
        DfOperationNode operationNode = null;
        Throwable thrown = null;
        try {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("getNode", 1, new Parameter[0], getClass(), this, "DfOperationNode");
            // Null until execute has run at least once; afterwards it is the node from the most
            // recent execute call, even one that returned early.
            operationNode = m_node;
            return operationNode;
        } catch(Throwable t) {
            thrown = t;
            throw t;
        } finally {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getNode", 1, getClass(), this, thrown, operationNode);
        }
    }
//end of public DfUpdateRegistry getNode method




    /**
     * Processes the supplied node.
     * @param node The node being proccessed.
     * @throws DfException One of the documentum operation exception types.
     */
    public void execute(DfOperationNode node) throws DfException
    {
        Throwable thrown = null;
        try {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("execute", 1, new Parameter[] {
                    new Parameter(node, "node", "DfOperationNode")
                }, getClass(), this, "void");
            // The node and operation are stored before any early return, so getNode reports this
            // node even when no registry work is done.
            m_node = node;
            m_operation = node.getOperationInternal();
            // A true "DisableRegistryUpdates" property in the operation's properties skips all
            // work, including the base node action.
            boolean disable = m_operation.getProperties().getBoolean("DisableRegistryUpdates");
            if(disable)
                return;
            // A second, independent switch on the operation itself; either one being set stops
            // processing here.
            boolean updatesDisabled = m_operation.areDisabledRegistryUpdates();
            if(updatesDisabled)
                return;
            // Remote mode and the registry must be captured before any helper runs, because every
            // helper reads these fields rather than asking the operation again.
            m_remoteMode = m_operation.isEnabledRemoteMode();
            m_registry = (DfClientRegistry) m_operation.getClientRegistry();
            // The base node action runs only after the disable checks pass and before any registry
            // change is made.
            super.execute(node);
            DfOperationObject operationObject = m_node.getOperationObject();
            // Only inbound operation objects supply a docbase folder path and a keep-local-file
            // flag; for other objects those stay null and false below.
            boolean inbound = (operationObject instanceof DfInboundOperationObject);
            // A read-only inbound node continues only when its checkout can be cancelled; the
            // delete-operation check (case-insensitive name match) applies only to nodes that are
            // not read-only inbound ones.
            if((node.isReadOnly()) && (inbound))
            {
                if(!operationObject.canCancelCheckout())
                    return;
            } else if(m_operation.getName().equalsIgnoreCase(DfOpConstants.OPERATION_TYPE_DELETE))
            {
                return;
            }
            // A missing or null object id alone does not stop processing: the node continues when
            // it has a usable new object id, and returns only when both ids are missing or null.
            IDfId id = m_node.getObjectId();
            if((id == null) || (id.isNull()))
            {
                IDfId newObjectId = m_node.getNewObjectId();
                if((newObjectId == null) || (newObjectId.isNull()))
                    return;
            }
            // A checkout skips a node whose id appears as a "delete_" plus id property key; for
            // example id X is skipped when the properties contain "delete_X" and the operation
            // name is the checkout type constant.
            boolean markedForDelete = (m_operation.getProperties().containsProperty("delete_" + id.toString())) && (m_operation.getName() == DfOpConstants.OPERATION_TYPE_CHECKOUT);
            if(markedForDelete)
                return;
            // Type and action come from the node; type 0 or the NONE action means there is nothing
            // to register, whatever the other value is.
            int type = m_node.getUpdateRegistryType();
            int action = m_node.getUpdateRegistryAction();
            boolean nothingToDo = (type == 0) || (action == DfOpConstants.UPDATE_REGISTRY_ACTION_NONE);
            if(nothingToDo)
                return;
            // Left null for non-inbound objects and passed as the docbase folder path to the
            // local-file add calls.
            String path = null;
            if(inbound)
            {
                path = ((DfInboundOperationObject)operationObject).getDocbaseFolderPath();
            }
            IDfId chron = m_node.getChronicleId();
            IDfFile file = m_node.getFileSpecForRegistration();
            // Defaults to an empty string when there is no file to register; addInlineEntity
            // treats an empty path as absent.
            String filePath = DfConstants.EMPTY_STRING;
            if(file != null)
            {
                filePath = file.getFullPath();
            }
            // The new object id is only used by the REMOVE_OLD_ADD_NEW branches, which replace the
            // entry for the old id with one for this id.
            IDfId newId = m_node.getNewObjectId();
            boolean keepLocalFile = false;
            if(inbound)
                keepLocalFile = ((DfInboundOperationObject)operationObject).keepLocalFile();
            // Type 1 works on viewed-object entries; an ADD is skipped for inline entities, so
            // they never get a viewed entry here.
            if(type == 1)
            {
                if(action == DfOpConstants.UPDATE_REGISTRY_ACTION_ADD)
                {
                    if(!m_node.getOperationObject().isInlineEntity())
                        registryAddViewedItem(id, filePath);
                } else if(action == DfOpConstants.UPDATE_REGISTRY_ACTION_REMOVE)
                {
                    registryRemoveViewedItem(id);
                } else if(action == DfOpConstants.UPDATE_REGISTRY_ACTION_REMOVE_OLD_ADD_NEW)
                {
                    registryRemoveViewedItem(id);
                    registryAddViewedItem(newId, filePath);
                } else
                {
                    // Any action other than ADD, REMOVE or REMOVE_OLD_ADD_NEW raises an exception
                    // naming the node, with type and action converted to decimal text, e.g. "1".
                    throwInvalidRegistryActionException(m_node.getName(), new Integer(type).toString(), new Integer(action).toString());
                }
            } else
            if(type == 2)
            {
                // Type 2 works on checked-out entries, with separate handling for nodes that are
                // or sit under inline entities.
                if(action == DfOpConstants.UPDATE_REGISTRY_ACTION_ADD)
                {
                    // Nodes flagged as inline registry entries go through addInlineEntity, which
                    // records the inline descendant and adds the checked-out entry only when the
                    // object is also a work-files entry.
                    if(m_node.getOperationObject().isInlineEntRegEntry())
                    {
                        addInlineEntity(chron, id, filePath, keepLocalFile);
                    } else
                    {
                        registryAddCheckedOutItem(chron, id, filePath, keepLocalFile);
                        addSharedByDocument(id);
                    }
                } else if(action == DfOpConstants.UPDATE_REGISTRY_ACTION_REMOVE)
                {
                    // For an inline entity, the registry is asked which kind of entry exists: an
                    // inline entry is removed first, and only when none exists is a working-file
                    // entry removed instead.
                    if(DfOperation.isInlineEntity(m_node))
                    {
                        if(m_registry.isInlineRegistryEntryPresent(id))
                        {
                            removeInlineDescendent(m_node, m_registry, id);
                        } else if(m_registry.isWorkingFileRegistryEntryPresent(id))
                        {
                            registryRemoveCheckedOutItem(chron, id);
                        }
                    } else
                    {
                        // handleIfparentIsInline removes the inline entry when an ancestor is
                        // inline; the later check removes it only when no ancestor did, so the
                        // same inline entry is never removed twice.
                        boolean removedFromInline = handleIfparentIsInline();
                        registryRemoveCheckedOutItem(chron, id);
                        if((!removedFromInline) && (m_registry.isInlineRegistryEntryPresent(id)))
                            removeInlineDescendent(m_node, m_registry, id);
                    }
                } else if(action == DfOpConstants.UPDATE_REGISTRY_ACTION_REMOVE_OLD_ADD_NEW)
                {
                    // For inline registry entries the new id is registered first, then the old
                    // id's entries are removed by the same rules as the REMOVE branch.
                    if(m_node.getOperationObject().isInlineEntRegEntry())
                    {
                        addInlineEntity(chron, newId, filePath, keepLocalFile);
                        if(DfOperation.isInlineEntity(m_node))
                        {
                            removeInlineDescendent(m_node, m_registry, id);
                        } else
                        {
                            boolean removedFromInline = handleIfparentIsInline();
                            registryRemoveCheckedOutItem(chron, id);
                            if((!removedFromInline) && (m_registry.isInlineRegistryEntryPresent(id)))
                                removeInlineDescendent(m_node, m_registry, id);
                        }
                    } else
                    {
                        // For plain objects the old entry is removed before the new one is added,
                        // and sharing is recorded against the new id.
                        registryRemoveCheckedOutItem(chron, id);
                        registryAddCheckedOutItem(chron, newId, filePath, keepLocalFile);
                        addSharedByDocument(newId);
                    }
                } else
                {
                    throwInvalidRegistryActionException(m_node.getName(), new Integer(type).toString(), new Integer(action).toString());
                }
            } else
            if(type == 3)
            {
                // Type 3 accepts only REMOVE: an inline entity only loses its inline descendant
                // entry, and only when the operation requires inline registry processing; any
                // other node loses its ancestor inline entry, viewed entry and checked-out entry.
                if(action == DfOpConstants.UPDATE_REGISTRY_ACTION_REMOVE)
                {
                    if(DfOperation.isInlineEntity(m_node))
                    {
                        if(((DfOperation)m_node.getOperation()).isInlineRegistryProcessingRequired())
                            m_registry.removeInlineDescendant(id);
                    } else
                    {
                        handleIfparentIsInline();
                        registryRemoveViewedItem(id);
                        registryRemoveCheckedOutItem(chron, id);
                    }
                } else
                {
                    throwInvalidRegistryActionException(m_node.getName(), new Integer(type).toString(), new Integer(action).toString());
                }
            } else
            if(type == 4)
            {
                // Type 4 works on local-file entries; an action other than the three handled here
                // makes no change and raises no exception.
                if(action == DfOpConstants.UPDATE_REGISTRY_ACTION_ADD)
                {
                    registryAddLocalFilesItem(id, filePath, keepLocalFile, path);
                } else if(action == DfOpConstants.UPDATE_REGISTRY_ACTION_REMOVE)
                {
                    registryRemoveLocalFilesItem(id);
                } else if(action == DfOpConstants.UPDATE_REGISTRY_ACTION_REMOVE_OLD_ADD_NEW)
                {
                    registryRemoveLocalFilesItem(id);
                    registryAddLocalFilesItem(newId, filePath, keepLocalFile, path);
                }
            } else
            if(type == 6)
            {
                // process the node once as a viewed object and once as a local file
                m_node.setUpdateRegistryType(1);
                // Each recursive call repeats the whole of execute, including the disable checks
                // and the base node action, once per pass; for example type 6 with ADD first adds
                // a viewed entry, then a local-file entry.
                execute(m_node);
                m_node.setUpdateRegistryType(4);
                // The node's type is not restored afterwards, so it remains 4 once this branch
                // finishes.
                execute(m_node);
            } else
            if(type == 5)
            {
                // Type 5 accepts only REMOVE and clears the viewed, checked-out and local-file
                // entries before the ancestor inline entry, the reverse of type 3's order; types
                // above 6 match no branch and do nothing.
                if(action == DfOpConstants.UPDATE_REGISTRY_ACTION_REMOVE)
                {
                    if(DfOperation.isInlineEntity(m_node))
                    {
                        if(((DfOperation)m_node.getOperation()).isInlineRegistryProcessingRequired())
                            m_registry.removeInlineDescendant(id);
                    } else
                    {
                        registryRemoveViewedItem(id);
                        registryRemoveCheckedOutItem(chron, id);
                        registryRemoveLocalFilesItem(id);
                        handleIfparentIsInline();
                    }
                } else
                {
                    throwInvalidRegistryActionException(m_node.getName(), new Integer(type).toString(), new Integer(action).toString());
                }
            }
        } catch(Throwable t) {
            thrown = t;
            throw t;
        } finally {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("execute", 1, getClass(), this, thrown);
        }
    }
//end of public DfUpdateRegistry execute method




    /**
     * Adds an item to the list of checked out objects.
     * @param chron The chronicle id of the object being added.
     * @param id The object id of the object being added.
     * @param path The full path of the object being added.
     * @param keepFile If true then keep a local copy of the object being added.
     * @throws DfException One of the documentum operation exception types.
     */
    public void registryAddCheckedOutItem(IDfId chron, IDfId id, String path, boolean keepFile) throws DfException
    {
        Throwable thrown = null;
        try {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("registryAddCheckedOutItem", 1, new Parameter[] {
                    new Parameter(chron, "chronicleId",
                    "IDfId"), new Parameter(id, "objectId", "IDfId"), new Parameter(path, "path", "String"), new Parameter(keepFile, "keepLocalFile", "boolean")
                }, getClass(), this, "void");
            try {
                // Evaluated before the add so it reflects the registry as it stood before this
                // node's checked-out entry existed.
                boolean isReturningLocalItem = DfLocalItemUtils.isLocalItem(m_registry, chron, id);
                // The entry is built from the node's object and the given path and keep flag;
                // chron and id only feed the local-item checks around it.
                IDfCheckedOutObject checkedOutObject = m_registry.addCheckedOutObject(m_node.getObject(), path, keepFile, DfConstants.EMPTY_STRING);
                if(m_remoteMode)
                {
                    // The list is created on first use and stored back in the operation's
                    // properties, so later nodes of the same operation append to the same list.
                    IDfList checkedOutObjToAddList = m_operation.getProperties().getList("RemoteModeRegsitryCheckoutAddList");
                    if(checkedOutObjToAddList == null)
                    {
                        checkedOutObjToAddList = new DfList();
                        m_operation.getProperties().putList("RemoteModeRegsitryCheckoutAddList", checkedOutObjToAddList);
                    }
                    checkedOutObjToAddList.append(checkedOutObject);
                }
                // Only in local mode: when the object was previously a local item, that local-item
                // entry for the chronicle is removed and the chronicle's checked-out entries are
                // flagged as local items instead.
                if((isReturningLocalItem) && (!m_remoteMode)) {
                    DfLocalItemUtils.removeLocalItem(m_registry, chron);
                    DfLocalItemUtils.flagAllCheckedOutObjectsMatchingChronAsLocalItems(m_registry, chron, id);
                }
            } catch(Exception e) {
                if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                    DfTracer.exceptionInfo(1, getClass(), this, e, "registryAddCheckedOutItem");
                // DfException passes through unchanged; any other exception is replaced by a new
                // DfException that keeps only its message.
                if((e instanceof DfException))
                {
                    throw (DfException)e;
                }
                DfException de = new DfException();
                de.setMessage(e.getMessage());
                throw de;
            }
        } catch(Throwable t) {
            thrown = t;
            throw t;
        } finally {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("registryAddCheckedOutItem", 1, getClass(), this, thrown);
        }
    }
//end of public DfUpdateRegistry registryAddCheckedOutItem method




    /**
     * Removes an item from the list of checked out objects.
     * @param chronId The chronicle id of the object being removed.
     * @param objId The object id of the object being removed.
     * @throws DfException One of the documentum operation exception types.
     */
    public void registryRemoveCheckedOutItem(IDfId chronId, IDfId objId) throws DfException
    {
        Throwable thrown = null;
        try {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("registryRemoveCheckedOutItem", 1, new Parameter[] {
                    new Parameter(chronId, "chronicleId",
                    "IDfId"), new Parameter(objId, "objectId", "IDfId")
                }, getClass(), this, "void");
            // The entry for objId itself is always attempted first, whatever the registry backing
            // is.
            registryRemoveCheckedOutItemInternal(chronId, objId);
            // Entries checked out through other objects sharing the same master are only searched
            // for when the registry is not backed by an INI file.
            if(!(m_registry.getRegistry() instanceof DfRegistryIniFile))
            {
                // The master id defaults to the object id; for a replica or reference node it
                // becomes the object's remote id, e.g. a replica with remote id B matches entries
                // whose master id is B.
                String masterId = objId.toString();
                try {
                    DfOperationObject objOpObj = m_node.getOperationObject();
                    if((objOpObj.isReplica()) || (objOpObj.isReference()))
                    {
                        masterId = m_node.getObject().getRemoteId().toString();
                    }
                } catch(Exception e) {
                    if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                        DfTracer.exceptionInfo(1, getClass(), this, e, "registryRemoveCheckedOutItem");
                    // Any failure while working out the master id is only traced; the method then
                    // returns after the direct removal without searching further.
                    return;
                }
                // Every checked-out entry whose master object id equals masterId, ignoring case,
                // is removed through the internal method using that entry's own object id.
                IDfList coList = m_registry.getCheckedOutObjects();
                int cnt = coList.getCount();
                for(int i = 0; i < cnt; i++)
                {
                    DfCheckedOutObject coo = (DfCheckedOutObject)coList.get(i);
                    if(coo.getMasterObjectId().equalsIgnoreCase(masterId))
                        registryRemoveCheckedOutItemInternal(chronId, new DfId(coo.getObjectId()));
                }
            }
        } catch(Throwable t) {
            thrown = t;
            throw t;
        } finally {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("registryRemoveCheckedOutItem", 1, getClass(), this, thrown);
        }
    }
//end of public DfUpdateRegistry registryRemoveCheckedOutItem method




    /**
     * Like the registryRemoveCheckedOutItem method but without the ability to
     * multiplex checked-out items from a replica onto the local master in
     * the registry.
     * @param chronId The chronicle id of the object being removed.
     * @param objId The object id of the object being removed.
     * @throws DfException One of the documentum operation exception types.
     */
    protected void registryRemoveCheckedOutItemInternal(IDfId chronId, IDfId objId) throws DfException
    {
        Throwable thrown = null;
        try {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("registryRemoveCheckedOutItemInternal", 4, new Parameter[] {
                    new Parameter(chronId, "chronicleId",
                    "IDfId"), new Parameter(objId, "objectId", "IDfId")
                }, getClass(), this, "void");
            boolean createLocalItem = false;
            String folderPath = null;
            boolean keepLocalFile = false;
            try {
                // Cancelling a checkout in remote mode leaves the local registry untouched and
                // only queues objId for removal; the name match here is case-sensitive.
                if((m_operation.getName().equals(DfOpConstants.OPERATION_TYPE_CANCEL_CHECKOUT)) && (m_remoteMode))
                {
                    updateRemoteModeRegistryCheckoutRemoveList(objId);
                } else
                {
                    // A missing entry makes the removal a no-op, so removing the same id twice has
                    // no further effect.
                    IDfCheckedOutObject onlyCheckedOutObject = m_registry.getCheckedOutObjectById(objId);
                    if(onlyCheckedOutObject == null)
                    {
                        return;
                    }

                    // These fields are read before the entry is removed, since they are needed to
                    // recreate a local item afterwards.
                    createLocalItem = onlyCheckedOutObject.getCreatedAsLocalCopy();
                    folderPath = onlyCheckedOutObject.getFolderPath();
                    keepLocalFile = onlyCheckedOutObject.getKeepLocalFile();
                    m_registry.removeCheckedOutObject(onlyCheckedOutObject);
                    if(m_remoteMode)
                    {
                        // The queued id is taken from the removed entry rather than from the objId
                        // argument.
                        String objIdStr = onlyCheckedOutObject.getObjectId();
                        updateRemoteModeRegistryCheckoutRemoveList(new DfId(objIdStr));
                    }
                    // Only in local mode, and only when the entry was created as a local copy and
                    // no checked-out local-item entry for the chronicle remains, is a local item
                    // recreated from the saved folder path and keep flag.
                    if((createLocalItem) && (!m_remoteMode) && (DfLocalItemUtils.getCountOfAllCheckedOutLocalItemObjectsMatchingChron(m_registry, chronId, objId) == 0))
                        DfLocalItemUtils.createLocalItem(m_node.getSession(), chronId, folderPath, keepLocalFile);
                }
            } catch(Exception e) {
                if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                    DfTracer.exceptionInfo(4, getClass(), this, e, "registryRemoveCheckedOutItemInternal");
                if((e instanceof DfException))
                {
                    throw (DfException)e;
                }
                DfException de = new DfException();
                de.setMessage(e.getMessage());
                throw de;
            }
        } catch(Throwable t) {
            thrown = t;
            throw t;
        } finally {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("registryRemoveCheckedOutItemInternal", 4, getClass(), this, thrown);
        }
    }
//end of protected DfUpdateRegistry registryRemoveCheckedOutItemInternal method




    /**
     * Adds an item to the list of viewed objects.
     * @param objId The object id of the object being added.
     * @param path The full path of the object being added.
     * @throws DfException One of the documentum operation exception types.
     */
    public void registryAddViewedItem(IDfId objId, String path) throws DfException
    {
        Throwable thrown = null;
        try {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("registryAddViewedItem", 1, new Parameter[] {
                    new Parameter(objId, "objectId",
                    "IDfId"), new Parameter(path, "path", "String")
                }, getClass(), this, "void");
            try {
                // The entry is built from the node's object and the given path; objId is only used
                // for tracing.
                IDfViewedObject vo = m_registry.addViewedObject(m_node.getObject(), path, DfConstants.EMPTY_STRING);
                if(m_remoteMode)
                {
                    // Created on first use and stored in the operation's properties, so every node
                    // of the operation appends to one list of added viewed objects.
                    IDfList viewedObjToAddList = m_operation.getProperties().getList("RemoteModeRegsitryViewAddList");
                    if(viewedObjToAddList == null)
                    {
                        viewedObjToAddList = new DfList();
                        m_operation.getProperties().putList("RemoteModeRegsitryViewAddList", viewedObjToAddList);
                    }
                    viewedObjToAddList.append(vo);
                }
            } catch(Exception e) {
                if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                    DfTracer.exceptionInfo(1, getClass(), this, e, "registryAddViewedItem");
                if((e instanceof DfException))
                {
                    throw (DfException)e;
                }
                DfException de = new DfException();
                de.setMessage(e.getMessage());
                throw de;
            }
        } catch(Throwable t) {
            thrown = t;
            throw t;
        } finally {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("registryAddViewedItem", 1, getClass(), this, thrown);
        }
    }
//end of public DfUpdateRegistry registryAddViewedItem method




    /**
     * Removes an item from the list of viewed objects.
     * @param objId The object id of the object being removed.
     * @throws DfException One of the documentum operation exception types.
     */
    public void registryRemoveViewedItem(IDfId objId) throws DfException
    {
        Throwable thrown = null;
        try {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("registryRemoveViewedItem", 1, new Parameter[] {
                    new Parameter(objId, "objectId", "IDfId")
                }, getClass(), this, "void");
            try {
                // An id with no viewed entry makes this a no-op, including no remote-mode record.
                IDfViewedObject vo = m_registry.getViewedObjectById(objId);
                if(vo == null)
                {
                    return;
                }

                m_registry.removeViewedObject(vo);
                if(m_remoteMode)
                {
                    IDfList viewedObjToRemoveList = m_operation.getProperties().getList("RemoteModeRegsitryViewRemoveList");
                    if(viewedObjToRemoveList == null)
                    {
                        viewedObjToRemoveList = new DfList();
                        m_operation.getProperties().putList("RemoteModeRegsitryViewRemoveList", viewedObjToRemoveList);
                    }
                    // The removed viewed object itself is queued, whereas the checked-out remove
                    // list receives ids.
                    viewedObjToRemoveList.append(vo);
                }
            } catch(Exception e) {
                if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                    DfTracer.exceptionInfo(1, getClass(), this, e, "registryRemoveViewedItem");
                if((e instanceof DfException))
                {
                    throw (DfException)e;
                }
                DfException de = new DfException();
                de.setMessage(e.getMessage());
                throw de;
            }
        } catch(Throwable t) {
            thrown = t;
            throw t;
        } finally {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("registryRemoveViewedItem", 1, getClass(), this, thrown);
        }
    }
//end of public DfUpdateRegistry registryRemoveViewedItem method




    /**
     * Adds an item to the list of local objects.
     * @param objId The object id of the object being added.
     * @param path The full path of the object being added.
     * @param keepLocalFile If true then keep a local copy of the object being added.
     * @param docbaseFolderPath The folder path in the docbase where the object is stored.
     * @throws DfException One of the documentum operation exception types.
     */
    public void registryAddLocalFilesItem(IDfId objId, String path, boolean keepLocalFile, String docbaseFolderPath) throws DfException
    {
        Throwable thrown = null;
        try {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("registryAddLocalFilesItem", 1, new Parameter[] {
                    new Parameter(objId, "objectId", "IDfId"), new Parameter(path, "path", "String"), new Parameter(keepLocalFile, "keepLocalFile", "boolean"), new Parameter(docbaseFolderPath, "docbaseFolderPath", "String")
                }, getClass(), this, "void");
            try {
                // Built from the node's object; objId is only traced, and local-file adds are
                // never recorded in a remote-mode list.
                m_registry.addLocalObject(m_node.getObject(), path, keepLocalFile, docbaseFolderPath);
            } catch(Exception e) {
                if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                    DfTracer.exceptionInfo(1, getClass(), this, e, "registryAddLocalFilesItem");
                if((e instanceof DfException))
                {
                    throw (DfException)e;
                }
                DfException de = new DfException();
                de.setMessage(e.getMessage());
                throw de;
            }
        } catch(Throwable t) {
            thrown = t;
            throw t;
        } finally {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("registryAddLocalFilesItem", 1, getClass(), this, thrown);
        }
    }
//end of public DfUpdateRegistry registryAddLocalFilesItem method




    /**
     * Removes an item from the list of local objects.
     * @param objId The object id of the object being removed.
     * @throws DfException One of the documentum operation exception types.
     */
    public void registryRemoveLocalFilesItem(IDfId objId) throws DfException
    {
        Throwable thrown = null;
        try {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("registryRemoveLocalFilesItem", 1, new Parameter[] {
                    new Parameter(objId, "objectId",
                    "IDfId")
                }, getClass(), this, "void");
            try {
                // An id with no local entry makes this a no-op; removals of local entries are not
                // queued for remote mode either.
                IDfLocalObject lo = m_registry.getLocalObjectById(objId);
                if(lo == null)
                {
                    return;
                }

                m_registry.removeLocalObject(lo);
            } catch(Exception e) {
                if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                    DfTracer.exceptionInfo(1, getClass(), this, e, "registryRemoveLocalFilesItem");
                if((e instanceof DfException))
                {
                    throw (DfException)e;
                }
                DfException de = new DfException();
                de.setMessage(e.getMessage());
                throw de;
            }
        } catch(Throwable t) {
            thrown = t;
            throw t;
        } finally {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("registryRemoveLocalFilesItem", 1, getClass(), this, thrown);
        }
    }
//end of public DfUpdateRegistry registryRemoveLocalFilesItem method




    /**
     * Throws an exception that details a problem with trying to process the
     * registry.
     * @param objectName The name of the node.
     * @param type The update registry type.
     * @param action The update registry action.
     * @throws DfException One of the documentum operation exception types.
     */
    protected void throwInvalidRegistryActionException(String objectName, String type, String action) throws DfException
    {
        Throwable thrown = null;
        try {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("throwInvalidRegistryActionException", 4, new Parameter[] {
                    new Parameter(objectName, "objectName", "String"), new Parameter(type, "type", "String"), new Parameter(action, "action", "String")
                }, getClass(), this, "void");
            String errMessage = null;
            // The resource text's %TYPE%, %ACTION% and %OBJECT% placeholders are replaced in turn,
            // e.g. type "3" and action "1" for node "a" fill all three.
            errMessage = DfResources.doStringSubstitution(getResources().getString(DfOpResources.EXCEPTION_INVALID_REGISTRATION_ACTION_REQUESTED), "%TYPE%", type);
            errMessage = DfResources.doStringSubstitution(errMessage, "%ACTION%", action);
            errMessage = DfResources.doStringSubstitution(errMessage, "%OBJECT%", objectName);
            // The exception carries the resource key, while its message is overwritten with the
            // substituted text.
            DfException exception = new DfException(DfOpResources.EXCEPTION_INVALID_REGISTRATION_ACTION_REQUESTED);
            exception.setMessage(errMessage);
            // This method never returns normally, so callers can rely on it ending the branch that
            // called it.
            throw exception;
        } catch(Throwable t) {
            thrown = t;
            throw t;
        } finally {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("throwInvalidRegistryActionException", 4, getClass(), this, thrown);
        }
    }//end of protected DfUpdateRegistry throwInvalidRegistryActionException method




    //---------------------------------------------------------------------
    //
    // package methods
    //
    //---------------------------------------------------------------------

    void addSharedByDocument(IDfId objId) throws DfException
    {
        Throwable thrown = null;
        try {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("addSharedByDocument", 128, new Parameter[] {
                    new Parameter(objId, "objectId",
                    "IDfId")
                }, getClass(), this, "void");
            // Applies when the node itself is compound or its direct parent is; only one level up
            // is checked.
            boolean isThisAnInlineContained = (m_node.isNodeCompound()) || ((m_node.getParent() != null) && (((DfOperationNode)m_node.getParent()).isNodeCompound()));
            if(isThisAnInlineContained)
            {
                // Each parent id reference is recorded as sharing objId; a null list records
                // nothing, and nothing is queued for remote mode.
                IDfList parentList = m_node.getOperationObject().getParentIdReferences();
                if(parentList != null)
                {
                    for(int i = 0; i < parentList.getCount(); i++) {
                        IDfId parent = parentList.getId(i);
                        m_registry.addSharedByDocument(objId, parent);
                    }
                }

            }
        } catch(Throwable t) {
            thrown = t;
            throw t;
        } finally {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("addSharedByDocument", 128, getClass(), this, thrown);
        }
    }
//end of package DfUpdateRegistry addSharedByDocument method




    void addInlineEntity(IDfId chron, IDfId id, String path, boolean keepFile) throws DfException
    {
        Throwable thrown = null;
        try {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("addInlineEntity", 128, new Parameter[] {
                    new Parameter(chron, "chronicleId", "IDfId"), new Parameter(id, "objectId", "IDfId"), new Parameter(path, "filePath", "String"), new Parameter(keepFile, "keepLocalFile", "boolean")
                }, getClass(), this, "void");
            // Because && binds tighter than ||, this reads as (non-empty path) or (inline
            // processing required); for example an empty path with processing not required does
            // nothing.
            if((path != null) && (path.length() != 0) || (m_operation.isInlineRegistryProcessingRequired()))
            {
                if(m_node.getOperationObject().isInlineEntRegEntry())
                {
                    // The descendant is keyed to the operation object's root object id.
                    IDfId rootId = m_node.getOperationObject().getRootObjectId();
                    m_registry.addInlineDescendant(id, rootId);
                    if(m_remoteMode)
                    {
                        // A table mapping descendant id to root id; adding the same id again
                        // replaces the earlier root in the table.
                        Hashtable table = (Hashtable)m_operation.getProperties().get("RemoteModeRegsitryAddInlineDescendantList");
                        if(table == null)
                        {
                            table = new Hashtable();
                            m_operation.getProperties().put("RemoteModeRegsitryAddInlineDescendantList", table);
                        }
                        table.put(id, rootId);
                    }
                    // Only objects that are also work-files entries get a checked-out entry and
                    // shared-by records in addition to the inline entry.
                    if(m_node.getOperationObject().isWorkFilesRegEntry())
                    {
                        registryAddCheckedOutItem(chron, id, path, keepFile);
                        addSharedByDocument(id);
                    }
                }
            }
        } catch(Throwable t) {
            thrown = t;
            throw t;
        } finally {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("addInlineEntity", 128, getClass(), this, thrown);
        }
    }
//end of package DfUpdateRegistry addInlineEntity method




    boolean handleIfparentIsInline() throws DfException
    {
        Throwable thrown = null;
        boolean parentIsInline = false;
        try {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("handleIfparentIsInline", 128, new Parameter[0], getClass(), this, "boolean");
            // Uses the node's current object id, never the new object id.
            IDfId id = m_node.getObjectId();
            DfOperationNode parent = (DfOperationNode)m_node.getParent();
            // Walks up the ancestors and stops at the first inline entity; returns false when no
            // ancestor is inline.
            while(parent != null)
            {
                if(DfOperation.isInlineEntity(parent))
                {
                    // The registry entry is removed only when the operation requires inline
                    // processing, but the remote-mode record and the true result follow either
                    // way.
                    if(m_operation.isInlineRegistryProcessingRequired())
                        m_registry.removeInlineDescendant(id);
                    if(m_remoteMode)
                    {
                        IDfList descToRemList = m_operation.getProperties().getList("RemoteModeRegsitryRemoveInlineDescendantList");
                        if(descToRemList == null)
                        {
                            descToRemList = new DfList();
                            // Shares its key with removeInlineDescendent, so both append to one
                            // list of inline descendants to remove.
                            m_operation.getProperties().put("RemoteModeRegsitryRemoveInlineDescendantList", descToRemList);
                        }
                        descToRemList.appendId(id);
                    }
                    parentIsInline = true;
                    break;
                }
                parent = (DfOperationNode)parent.getParent();
            }
            return parentIsInline;
        } catch(Throwable t) {
            thrown = t;
            throw t;
        } finally {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("handleIfparentIsInline", 128, getClass(), this, thrown, parentIsInline);
        }
    }
//end of package DfUpdateRegistry handleIfparentIsInline method




    //---------------------------------------------------------------------
    //
    // protected methods
    //
    //---------------------------------------------------------------------

    /**
     * Adds an item to the list of checked out objects to be processed in
     * remote mode.
     * @param objId The object id of the object being processed.
     * @throws DfException One of the documentum operation exception types.
     */
    protected void updateRemoteModeRegistryCheckoutRemoveList(IDfId objId) throws DfException
    {
        Throwable thrown = null;
        try {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("updateRemoteModeRegistryCheckoutRemoveList", 4, new Parameter[] {
                    new Parameter(objId, "objectId",
                    "IDfId")
                }, getClass(), this, "void");
            // Created on first use and stored in the operation's properties; each call appends,
            // with no check for ids already in the list.
            IDfList checkedOutObjToRemoveList = m_operation.getProperties().getList("RemoteModeRegsitryCheckoutRemoveList");
            if(checkedOutObjToRemoveList == null)
            {
                checkedOutObjToRemoveList = new DfList();
                m_operation.getProperties().putList("RemoteModeRegsitryCheckoutRemoveList", checkedOutObjToRemoveList);
            }
            checkedOutObjToRemoveList.append(objId);
        } catch(Throwable t) {
            thrown = t;
            throw t;
        } finally {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("updateRemoteModeRegistryCheckoutRemoveList", 4, getClass(), this, thrown);
        }
    }
//end of protected DfUpdateRegistry updateRemoteModeRegistryCheckoutRemoveList method




    //---------------------------------------------------------------------
    //
    // private methods
    //
    //---------------------------------------------------------------------

    /**
     * Removes an item from the list of inline descendants.
     * @param fromNode The node whose operation decides whether inline registry
     * processing is required.
     * @param registry The registry that holds the entry.
     * @param objId The object id of the object being removed.
     * @throws DfException One of the documentum operation exception types.
     */
    private void removeInlineDescendent(DfOperationNode fromNode, DfClientRegistry registry, IDfId objId) throws DfException
    {
        Throwable thrown = null;
        try {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("removeInlineDescendent", 2, new Parameter[] {
                    new Parameter(fromNode, "node", "DfOperationNode"), new Parameter(registry, "registry", "DfClientRegistry"), new Parameter(objId, "objectId", "IDfId")
                }, getClass(), this, "void");
            // The given node's operation decides whether the entry is removed, and the registry
            // parameter, not the field, is the one changed.
            if(((DfOperation)fromNode.getOperation()).isInlineRegistryProcessingRequired())
                registry.removeInlineDescendant(objId);
            if(m_remoteMode)
            {
                // The remote-mode record is added whether or not the registry entry was removed
                // above.
                IDfList descToRemList = getOperation().getProperties().getList("RemoteModeRegsitryRemoveInlineDescendantList");
                if(descToRemList == null)
                {
                    descToRemList = new DfList();
                    getOperation().getProperties().put("RemoteModeRegsitryRemoveInlineDescendantList", descToRemList);
                }
                descToRemList.appendId(objId);
            }
        } catch(Throwable t) {
            thrown = t;
            throw t;
        } finally {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("removeInlineDescendent", 2, getClass(), this, thrown);
        }
    }
//end of private DfUpdateRegistry removeInlineDescendent method




    //---------------------------------------------------------------------
    //
    // instance member variables
    //
    //---------------------------------------------------------------------

    protected boolean m_remoteMode;
    /**
     * Set by execute; read by every helper to reach the node's object, operation object and
     * parents.
     */
    private DfOperationNode m_node;
    /**
     * Set by execute from the node; its properties hold the remote-mode lists and the disable and
     * delete flags.
     */
    private DfOperation m_operation;
    /**
     * The operation's client registry, cast to the concrete class; set by execute only after the
     * disable checks pass.
     */
    private DfClientRegistry m_registry;
}
//end of public class DfUpdateRegistry
