/*
 * Builds and keeps the node tree of a virtual document rooted at a sysobject, and applies
 * structure and version changes to it. The constructor takes a document id from a static counter,
 * creates the root node through VDMFactory and joins the global list when it exists. Nodes then
 * call back through the package-private methods to take node ids, register themselves in
 * m_nodeIdNode and cache child lists in m_childVDocNodes. A change notice either records a change
 * description, when it names this document, or clears the affected nodes so that their children
 * are read again. The two static counters share the class lock, and each per-document map is
 * guarded by its own monitor.
 */
package com.seldevia.vdm.impl;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.client.IDfVDMNumberingScheme;
import com.seldevia.fc.client.IDfVirtualDocument;
import com.seldevia.fc.client.IDfVirtualDocumentNode;
import com.seldevia.fc.common.DfDocbaseConstants;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfGUID;
import com.seldevia.fc.common.DfId;
import com.seldevia.fc.common.DfList;
import com.seldevia.fc.common.DfProperties;
import com.seldevia.fc.common.IDfChangeDescription;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfList;
import com.seldevia.fc.common.IDfProperties;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The virtual document that IDfSysObject.asVirtualDocument and DfClientX.getVirtualDocument load
 * by name: a tree of nodes rooted at a sysobject. It hands out the node ids, keeps the nodes and
 * the child lists it has built by id, records the change descriptions of structure changes, and
 * resynchronizes its nodes when an object changes.
 *
 * While the global cache is on (the CacheMechanism property set to 1, see VDMProperties),
 * s_treeList holds every virtual document, so that a change made through one reaches all of them,
 * and s_changeDescManager holds the change descriptions of all of them.
 */
public class VirtualDocument implements IDfVirtualDocument
{
    /**
     * Null unless the global cache is on; while it is null, changeDescriptions falls back to
     * m_changeDescManager.
     */
    static ChangeDescriptionManager s_changeDescManager;
    /**
     * While this is null, resync and the constructor work on this document alone.
     */
    static VDMGlobalTreeList s_treeList;

    /**
     * Counter for document ids, shared by every instance and read only through the class-locked
     * nextContextTag.
     */
    private static long s_nextContextTag;
    /**
     * Counter for node ids. It is separate from s_nextContextTag, so a node id and a document id
     * can have the same hex text.
     */
    private static long s_nextNodeId;

    private final IDfSession m_session;
    private final IDfId m_id;
    private final IDfProperties m_properties;
    /**
     * Every node built for this document, keyed by the string form of its node id; registeredNodes
     * and isRegistered read it and treat it as the set of live nodes.
     */
    private final Map<String, IDfVirtualDocumentNode> m_nodeIdNode = new HashMap<String, IDfVirtualDocumentNode>();
    /**
     * Built child lists, keyed by the object id string of the parent's selected object rather than
     * by node id.
     */
    private final Map<String, List> m_childVDocNodes = new HashMap<String, List>();
    /**
     * Used only while s_changeDescManager is null.
     */
    private final ChangeDescriptionManager m_changeDescManager = new ChangeDescriptionManager();
    private final IDfVirtualDocumentNode m_rootNode;
    private boolean m_includeBrokenBindings = true;
    private IDfVDMNumberingScheme m_numberingScheme;
    /**
     * Snapshot taken by the last getUniqueObjectIdCount call; it is not refreshed when the tree
     * changes.
     */
    private List<IDfId> m_uniqueObjectIds;
    /**
     * Built once and then reused, so an ATTRLIST change made after the first call is never seen.
     */
    private IDfProperties m_objectTypeQueryAttributes;
    private DfGUID m_cacheUniqueId;

    /**
     * @param rootObject the object at the root of the document
     * @param lateBindingValue the version label that nodes without a binding of their own resolve
     * @param followRootAssembly whether the tree is the assembly of the root instead of its
     *            containments
     */
    public VirtualDocument(IDfSysObject rootObject, String lateBindingValue, boolean followRootAssembly)
        throws DfException
    {
        // The session, id and properties are set before this is handed to VDMFactory.newRootNode,
        // so whatever it reads from this document is already in place.
        m_session = rootObject.getSession();
        m_id = newId(nextContextTag());
        m_properties = new VDMProperties();
        m_rootNode = VDMFactory.newRootNode(this, rootObject, lateBindingValue, followRootAssembly);
        // The document joins the global list only after its root node exists.
        if (s_treeList != null)
        {
            s_treeList.add(this);
        }
    }

    /**
     * Static synchronized, so it shares the class lock that getNextNodeId uses; the post-increment
     * hands out 0 first, then 1, 2 and so on.
     */
    private static synchronized long nextContextTag()
    {
        return s_nextContextTag++;
    }

    /**
     * Makes an id of 16 hex digits from a counter, e.g. 42 gives 000000000000002a.
     */
    private static IDfId newId(long value)
    {
        // Long.toHexString drops leading zeros, so the prefix adds 16 minus the length: "2a" gets
        // 14 zeros. A negative value already has 16 digits and gets none.
        StringBuffer id = new StringBuffer(Long.toHexString(value));
        id.insert(0, "0000000000000000".substring(0, 16 - id.length()));
        return new DfId(id.toString());
    }

    public IDfVirtualDocumentNode getRootNode() throws DfException
    {
        return m_rootNode;
    }

    public IDfId getId()
    {
        return m_id;
    }

    public IDfVirtualDocumentNode getNodeFromNodeId(IDfId nodeId) throws DfException
    {
        synchronized (m_nodeIdNode)
        {
            // Returns null for an id that was never registered or has been removed.
            return m_nodeIdNode.get(nodeId.getId());
        }
    }

    /**
     * Changes whether nodes with a binding that no longer resolves stay in the tree; the tree below
     * the root is built again with the new setting.
     */
    public void setIncludeBrokenBindings(boolean includeBrokenBindings) throws DfException
    {
        // The flag is stored before the root is cleared, so the rebuilt tree sees the new value.
        m_includeBrokenBindings = includeBrokenBindings;
        clearNode(m_rootNode);
    }

    public boolean getIncludeBrokenBindings() throws DfException
    {
        return m_includeBrokenBindings;
    }

    /**
     * Resets the selected version of every node to the one its binding names. Resetting a node
     * drops its subtree, so nodes dropped by an earlier reset are skipped; assembly nodes have no
     * binding and are left as they are.
     */
    public void resetSelectedVersionsFromBinding() throws DfException
    {
        // Iterates over a copy, because resetting a node removes registered nodes from
        // m_nodeIdNode while the loop runs.
        for (IDfVirtualDocumentNode node : registeredNodes())
        {
            if (isRegistered(node) && !node.isFromAssembly())
            {
                node.resetSelectedVersionFromBinding();
            }
        }
    }

    /**
     * RESYNC_ALL and RESYNC_FLAG_ON_DISCONNECT drop every node below the root; any other flag
     * resynchronizes the nodes of the object's version tree, in every virtual document of the global
     * list when the global cache is on, else in this one.
     */
    public void resync(IDfSession session, IDfId objectId, int flags) throws DfException
    {
        // For these two flags, session and objectId are not used at all.
        if (flags == RESYNC_ALL || flags == RESYNC_FLAG_ON_DISCONNECT)
        {
            clearNode(m_rootNode);
            return;
        }
        if (s_treeList != null)
        {
            // The global list receives the flags as a string and fans the resync out to every
            // document, this one included.
            s_treeList.update(VDMConstants.UPDATE_RESYNC, objectId.getId(), String.valueOf(flags), null, null);
        }
        else
        {
            resyncTree((IDfSysObject) session.getObject(objectId), flags);
        }
    }

    public int getUniqueObjectIdCount() throws DfException
    {
        // Recomputed on every call, and the result replaces the snapshot that getUniqueObjectId
        // reads.
        List<IDfId> ids = new ArrayList<IDfId>();
        collectUniqueObjectIds(m_rootNode, ids, new HashSet<String>());
        m_uniqueObjectIds = ids;
        return ids.size();
    }

    public IDfId getUniqueObjectId(int index) throws DfException
    {
        // The snapshot is taken on first use only; an index outside it throws
        // IndexOutOfBoundsException from List.get.
        if (m_uniqueObjectIds == null)
        {
            getUniqueObjectIdCount();
        }
        return m_uniqueObjectIds.get(index);
    }

    /**
     * Walks the tree depth first and lists each selected object once.
     */
    private void collectUniqueObjectIds(IDfVirtualDocumentNode node, List<IDfId> ids, Set<String> seen) throws DfException
    {
        IDfSysObject object = node.getSelectedObject();
        // A node with no selected object stops the walk there, so its children are not visited
        // either.
        if (object == null)
        {
            return;
        }
        // Set.add returns false for an id already seen, so the list keeps first-seen pre-order:
        // root A with children B and A gives [A, B].
        if (seen.add(object.getObjectId().getId()))
        {
            ids.add(object.getObjectId());
        }
        int count = node.getChildCount();
        for (int i = 0; i < count; i++)
        {
            collectUniqueObjectIds(node.getChild(i), ids, seen);
        }
    }

    /**
     * Records a change unless the AddChangeDescription property is set to false.
     */
    public void addChangeDescription(int type, IDfId objectId, String contextTag, String description) throws DfException
    {
        // A missing property counts as true; only an explicit false suppresses the record.
        if (m_properties.containsProperty("AddChangeDescription") && !m_properties.getBoolean("AddChangeDescription"))
        {
            return;
        }
        changeDescriptions().add(type, objectId, contextTag, description);
    }

    public void removeChangeDescription(IDfId objectId) throws DfException
    {
        // A null id or a null-valued id is ignored silently.
        if (objectId == null || objectId.isNull())
        {
            return;
        }
        changeDescriptions().remove(objectId);
    }

    public void removeAllChangeDescriptions(String contextTag) throws DfException
    {
        changeDescriptions().removeAll(contextTag);
    }

    public int getChangeDescriptionCount() throws DfException
    {
        return changeDescriptions().getCount();
    }

    public IDfChangeDescription getChangeDescription(int index) throws DfException
    {
        return changeDescriptions().get(index);
    }

    private ChangeDescriptionManager changeDescriptions()
    {
        // The static is read once into a local, so the test and the returned value see the same
        // manager.
        ChangeDescriptionManager global = s_changeDescManager;
        return global != null ? global : m_changeDescManager;
    }

    /**
     * A null scheme sets the decimal major minor scheme.
     */
    public void setNumberingScheme(IDfVDMNumberingScheme scheme) throws DfException
    {
        m_numberingScheme = scheme != null ? scheme : new DecimalMajorMinorNumberingScheme();
    }

    public IDfVDMNumberingScheme getNumberingScheme() throws DfException
    {
        // The default scheme is created lazily through the setter's null case.
        if (m_numberingScheme == null)
        {
            setNumberingScheme(null);
        }
        return m_numberingScheme;
    }

    /**
     * Returns the first node after startNode (from the root when it is null) whose attributes in
     * the comma separated attributeList contain searchString; flags is not used.
     */
    public IDfVirtualDocumentNode find(IDfVirtualDocumentNode startNode, String searchString, String attributeList, int flags) throws DfException
    {
        // VDMFind.findNode takes attributeList before searchString, the reverse of this method's
        // order.
        return VDMFind.findNode(this, startNode, attributeList, searchString);
    }

    public IDfVirtualDocumentNode addNode(IDfVirtualDocumentNode parentNode, IDfVirtualDocumentNode insertAfterNode, IDfId objectChronId,
                                          String binding, boolean followAssembly, boolean overrideLateBindingValue)
        throws DfException
    {
        // The parent is checked before the id, so a null parent is reported even when the id is
        // null too.
        checkCanAddTo(parentNode);
        if (objectChronId == null || objectChronId.isNull())
        {
            throw newException(EXCEPTION_CHILD_CHRON_ID_CANT_BE_NULL, "");
        }
        // The parent must be one of this package's node classes, or the cast throws
        // ClassCastException; the two trailing arguments are passed as null.
        return ((INodeInternal) parentNode).addNode(insertAfterNode, objectChronId, binding, followAssembly,
                                                    overrideLateBindingValue, null, null);
    }

    public IDfVirtualDocumentNode addNodeToNode(IDfVirtualDocumentNode parentNode, IDfVirtualDocumentNode insertAfterNode,
                                                IDfVirtualDocumentNode nodeToAdd)
        throws DfException
    {
        checkCanAddTo(parentNode);
        return ((INodeInternal) parentNode).addNodeToNode(insertAfterNode, nodeToAdd);
    }

    private void checkCanAddTo(IDfVirtualDocumentNode parentNode) throws DfException
    {
        if (parentNode == null)
        {
            throw newException(EXCEPTION_PARENT_NODE_CANT_BE_NULL, "");
        }
        // The message ends with a space and the name of the parent's selected object.
        if (!parentNode.canBeRestructured())
        {
            throw newException(EXCEPTION_CANNOT_EDIT_STRUCTURE_OF_COMPOUND_DOCUMENT,
                               " " + parentNode.getSelectedObject().getObjectName());
        }
    }

    /**
     * An exception with the code and its text, followed by the detail.
     */
    private static DfException newException(int code, String detail)
    {
        // The resource text for the code comes first and the detail is appended directly after it;
        // callers supply their own leading space.
        return new DfException(code, new VDMResources().getString(code) + detail);
    }

    /**
     * Removes the node's part from its parent object, then takes the node out of its parent's
     * children and out of this document.
     */
    public void removeNode(IDfVirtualDocumentNode node) throws DfException
    {
        // The parent is read before the node removes its part, so that the node can still be taken
        // out of the parent's children afterwards.
        IDfVirtualDocumentNode parent = node.getParent();
        ((INodeInternal) node).removeNode();
        // A node with no parent, such as the root, skips this step but is still unregistered.
        if (parent != null)
        {
            ((INodeInternal) parent).removeChild((INodeInternal) node);
        }
        // This also drops every cached child list that holds the node.
        removeNodeIdNode(node.getId());
    }

    public IDfProperties getProperties()
    {
        return m_properties;
    }

    // ---- used by the nodes of this package ----

    IDfSession getSession()
    {
        return m_session;
    }

    VDMGlobalTreeList getGlobalTreeList()
    {
        return s_treeList;
    }

    IDfId getNextNodeId()
    {
        long next;
        // Uses the same class monitor as the static synchronized nextContextTag; only the
        // increment is held under the lock, and the formatting happens outside it.
        synchronized (VirtualDocument.class)
        {
            next = s_nextNodeId++;
        }
        return newId(next);
    }

    void addNodeIdNode(IDfId nodeId, IDfVirtualDocumentNode node)
    {
        synchronized (m_nodeIdNode)
        {
            // A second put with the same id replaces the earlier node.
            m_nodeIdNode.put(nodeId.getId(), node);
        }
    }

    /**
     * Forgets the node, and the cached child lists that hold it, which are built again when next
     * needed.
     */
    void removeNodeIdNode(IDfId nodeId)
    {
        IDfVirtualDocumentNode node;
        synchronized (m_nodeIdNode)
        {
            // The two maps are locked one after the other and never held together.
            node = m_nodeIdNode.remove(nodeId.getId());
        }
        if (node != null)
        {
            synchronized (m_childVDocNodes)
            {
                // The whole list that held the node is dropped, not just the entry, so the
                // parent's list is built again on next use.
                m_childVDocNodes.values().removeIf(children -> children.contains(node));
            }
        }
    }

    /**
     * The child nodes built for the object with this id, or null when none are cached.
     */
    List getChildVDocNodes(String objectId)
    {
        synchronized (m_childVDocNodes)
        {
            // Returns the stored list itself, so changes made by the caller show in the cache.
            return m_childVDocNodes.get(objectId);
        }
    }

    void setChildVDocNodes(String objectId, List children)
    {
        synchronized (m_childVDocNodes)
        {
            m_childVDocNodes.put(objectId, children);
        }
    }

    /**
     * The attributes that the child queries select, by object type. Without an ATTRLIST property
     * (a list of "type:attribute" entries) dm_sysobject maps to the mandatory attributes of the
     * node attributes; otherwise the listed attributes come first and the mandatory ones are added
     * to dm_sysobject.
     */
    IDfProperties getObjectTypeQueryAttributesMapping() throws DfException
    {
        if (m_objectTypeQueryAttributes != null)
        {
            return m_objectTypeQueryAttributes;
        }
        IDfProperties mapping = new DfProperties();
        // The mandatory attribute names that every dm_sysobject query must select.
        IDfList mandatory = new VDMBasicAttributes().getProperties();
        IDfList attributeList = (IDfList) m_properties.get(VDMConstants.ATTRLIST);
        if (attributeList != null)
        {
            for (int i = 0; i < attributeList.getCount(); i++)
            {
                // An entry such as "dm_document:title" splits at its first colon into type
                // dm_document and attribute title. Every entry needs a colon, or substring throws
                // StringIndexOutOfBoundsException.
                String entry = attributeList.getString(i);
                int separator = entry.indexOf(':');
                String typeName = entry.substring(0, separator);
                String attributeName = entry.substring(separator + 1);
                IDfList typeAttributes = mapping.getList(typeName);
                if (typeAttributes == null)
                {
                    typeAttributes = new DfList();
                    mapping.putList(typeName, typeAttributes);
                }
                // An attribute listed twice for the same type is kept once, in its first position.
                if (typeAttributes.findStringIndex(attributeName) == -1)
                {
                    typeAttributes.appendString(attributeName);
                }
            }
        }
        IDfList sysObjectAttributes = mapping.getList(DfDocbaseConstants.DM_SYSOBJECT);
        if (sysObjectAttributes == null)
        {
            // The mandatory list object itself is stored here, not a copy of it.
            mapping.putList(DfDocbaseConstants.DM_SYSOBJECT, mandatory);
        }
        else
        {
            // If ATTRLIST lists dm_sysobject:title and title is also mandatory, title stays where
            // it was listed and only the other mandatory names are appended after it.
            for (int i = 0; i < mandatory.getCount(); i++)
            {
                if (sysObjectAttributes.findStringIndex(mandatory.getString(i)) == -1)
                {
                    sysObjectAttributes.appendString(mandatory.getString(i));
                }
            }
        }
        m_objectTypeQueryAttributes = mapping;
        return mapping;
    }

    /**
     * The id that tells the files of this document's structural modifications apart from those of
     * other documents; made on first use.
     */
    synchronized DfGUID getCacheUniqueId() throws DfException
    {
        // Synchronized, so concurrent first calls still create only one GUID.
        if (m_cacheUniqueId == null)
        {
            m_cacheUniqueId = new DfGUID();
        }
        return m_cacheUniqueId;
    }

    /**
     * A child was added to or removed from parentObjId in the virtual document vDocId. That
     * document records the change; in the others the nodes of that parent drop their children,
     * which are read again when next needed.
     */
    void updateContainmentChangeDescription(int changeCode, IDfId vDocId, IDfId parentObjId, String childObjName) throws DfException
    {
        recordChange(changeCode, vDocId, parentObjId, childObjName);
    }

    /**
     * The same as updateContainmentChangeDescription for a change of the assembly of
     * assemblyDocId; the other documents also read that assembly again.
     */
    void updateAssemblyChangeDescription(int changeCode, IDfId vDocId, IDfId parentObjId, IDfId assemblyDocId, String childObjName)
        throws DfException
    {
        // Only the other documents reset the assembly; the document that made the change already
        // has the current one.
        if (!m_id.equals(vDocId) && assemblyDocId != null)
        {
            for (IDfVirtualDocumentNode node : registeredNodes())
            {
                if (isRegistered(node) && node.isFromAssembly() && assemblyDocId.equals(node.getAssemblyDocument().getObjectId()))
                {
                    ((com.seldevia.fc.client.impl.ISysObject) node.getAssemblyDocument()).resetAssemblyManager();
                    // Stops at the first matching node, so the shared assembly object is reset
                    // only once per call.
                    break;
                }
            }
        }
        recordChange(changeCode, vDocId, parentObjId, childObjName);
    }

    private void recordChange(int changeCode, IDfId vDocId, IDfId parentObjId, String childObjName) throws DfException
    {
        // In the document that made the change, the resource text has %OBJECT_NAME% replaced by
        // the child name, or a null child name by an empty string. With no text for the code, the
        // child name itself is used, and the entry is tagged with this document's id.
        if (m_id.equals(vDocId))
        {
            String text = new VDMResources().getString(changeCode);
            String description = text == null ? childObjName
                    : VDMResources.doStringSubstitution(text, "%OBJECT_NAME%", childObjName == null ? "" : childObjName);
            addChangeDescription(changeCode, parentObjId, m_id.getId(), description);
            return;
        }
        // In the other documents the loop runs over a copy, and isRegistered skips nodes that an
        // earlier clear in the same loop has already dropped.
        for (IDfVirtualDocumentNode node : registeredNodes())
        {
            if (!isRegistered(node))
            {
                continue;
            }
            IDfSysObject selected = node.getSelectedObject();
            if (selected != null && parentObjId.equals(selected.getObjectId()))
            {
                clearNode(node);
            }
        }
    }

    /**
     * Brings the nodes of the object's version tree up to date: with RESYNC_ATTRIBUTES_ONLY they
     * only read the object again; otherwise they also drop their children, except assembly nodes
     * under DONT_REVERT_ASSEMBLIES.
     */
    void resyncTree(IDfSysObject object, int flags) throws DfException
    {
        // Comparing chronicle ids matches every version of the object, not only the id that was
        // passed.
        IDfId chronId = object.getChronicleId();
        for (IDfVirtualDocumentNode node : registeredNodes())
        {
            if (!isRegistered(node))
            {
                continue;
            }
            IDfSysObject selected = node.getSelectedObject();
            if (selected == null || !chronId.equals(selected.getChronicleId()))
            {
                continue;
            }
            // This case needs an exact match: a flags value with other bits set besides
            // RESYNC_ATTRIBUTES_ONLY falls through to clearing.
            if (flags == RESYNC_ATTRIBUTES_ONLY)
            {
                ((INodeInternal) node).removeSysObjectReference();
            }
            else if (!(flags == DONT_REVERT_ASSEMBLIES && node.isFromAssembly()))
            {
                // Under DONT_REVERT_ASSEMBLIES, assembly nodes keep their children and all other
                // nodes are cleared.
                clearNode(node);
            }
        }
    }

    /**
     * Drops the node's children and selected object, and the child lists cached for it.
     */
    private void clearNode(IDfVirtualDocumentNode node) throws DfException
    {
        // The cached list is dropped before the node clears its cache, while the selected object
        // that keys the list is still known.
        IDfSysObject selected = node.getSelectedObject();
        if (selected != null)
        {
            synchronized (m_childVDocNodes)
            {
                m_childVDocNodes.remove(selected.getObjectId().getId());
            }
        }
        ((INodeInternal) node).clearCache((INodeInternal) node);
    }

    private List<IDfVirtualDocumentNode> registeredNodes()
    {
        synchronized (m_nodeIdNode)
        {
            // A copy taken under the lock, so callers can iterate while nodes are added or
            // removed.
            return new ArrayList<IDfVirtualDocumentNode>(m_nodeIdNode.values());
        }
    }

    private boolean isRegistered(IDfVirtualDocumentNode node)
    {
        synchronized (m_nodeIdNode)
        {
            // Looks the node up by its id string, so a node that is equal but no longer in the map
            // counts as unregistered.
            return m_nodeIdNode.containsKey(node.getId().getId());
        }
    }
}
