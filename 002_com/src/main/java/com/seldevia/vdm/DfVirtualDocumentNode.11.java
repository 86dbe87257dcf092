package com.seldevia.vdm;

import com.seldevia.fc.client.DfCustomAttrQuery;
import com.seldevia.fc.client.IDfCollection;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.client.IDfVirtualDocumentNode;
import com.seldevia.fc.common.DfBasicAttributes;
import com.seldevia.fc.common.DfDocbaseConstants;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfList;
import com.seldevia.fc.common.DfObject;
import com.seldevia.fc.common.DfUtil;
import com.seldevia.fc.common.IDfBasicAttributes;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfList;
import com.seldevia.fc.common.IDfProperties;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

/**
 * A node in a virtual document tree. It holds its child nodes, the properties of the object it
 * resolves to, the edge that links it to its parent, and the tree that owns it, which supplies the
 * session and the shared cache.
 */
public class DfVirtualDocumentNode extends DfObject
    implements IDfVirtualDocumentNode
{

    Vector m_childNodes;
    private IDfProperties m_properties;
    private DfVirtualDocumentEdge m_parentEdge;
    private DfVirtualDocumentInternal m_virtualDocumentTree;

    /**
     * Builds this node's children from the containment edges of objectId. The cached list is used
     * when present and created on a miss. Only children that resolve to an object id are added.
     */
    private void obtainContainmentChildren(IDfId objectId)
        throws DfException
    {
        // This holds any exception thrown in the body, so the exit trace in the finally block can
        // report it.
        Throwable s_methodException = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("obtainContainmentChildren", 2, new Parameter[] {
                    new Parameter(objectId, "objectId", "IDfId")
                }, getClass(), this, "void");
            DfVirtualDocumentCache vdmCache = m_virtualDocumentTree.getVirtualDocumentCache();
            DfContainmentList containments = vdmCache.obtainContainmentListInternal(objectId);
            if(containments == null)
                containments = createAndPopulateContainmentList(objectId);
            String versionLabel = null;
            // The root binds its children by the selected object's resolution label. When that
            // label is null or empty, it uses the label on its parent edge. Any other node uses
            // the binding that its parent edge resolves to.
            if(isRoot())
            {
                if((versionLabel = getSelectedObject().getResolutionLabel()) == null || versionLabel.length() == 0)
                    versionLabel = m_parentEdge.getVersionLabel();
            } else
            {
                versionLabel = getEffectiveBinding(m_parentEdge);
            }
            // This map is keyed by edge id string and holds the component id chosen for that edge.
            // The loop below reads it with childEdge.getId().toString(), so the key format must
            // stay the same on both sides.
            Hashtable attributeInfo = new Hashtable();
            IDfCollection componentIds = null;
            try
            {
                componentIds = executeVirtualDocumentQuery(objectId.toString(), versionLabel);
                fillAttributeInfoFromCollection(componentIds, attributeInfo, null);
            }
            finally
            {
                if(componentIds != null)
                    componentIds.close();
            }
            IDfProperties objectTypeAttrsMap = m_virtualDocumentTree.getObjecTypeQueryAttributesMapping();
            // Custom attributes are queried only when the type mapping has more than one entry. A
            // mapping with one entry or none leaves the cached properties as the version query
            // filled them.
            if(objectTypeAttrsMap.getCount() > 1)
            {
                IDfList objectIdList = new DfList(3);
                for(Enumeration objectIds = attributeInfo.keys(); objectIds.hasMoreElements();)
                {
                    String componentIdStr = (String)objectIds.nextElement();
                    IDfId componentId = (IDfId)attributeInfo.get(componentIdStr);
                    objectIdList.appendId(componentId);
                }

                populateCustomAttributes(objectTypeAttrsMap, objectTypeAttrsMap.getProperties(), objectIdList);
            }
            for(Enumeration edges = containments.elements(); edges.hasMoreElements();)
            {
                IDfId position = null;
                DfVirtualDocumentContainmentEdge childEdge = (DfVirtualDocumentContainmentEdge)edges.nextElement();
                // A modified edge without a resolvable object is skipped
                if(childEdge.isModified())
                {
                    position = determineEffectiveObjectId(childEdge);
                    if(position == null || position.isNull())
                        continue;
                }
                IDfVirtualDocumentNode newChildNode = createNewContainmentChildNode(this, childEdge);
                // The fallback order is fixed. First comes the id found for a modified edge, then
                // the query row keyed by the edge id string, then the edge's own effective object
                // id. A child that resolves to none of these is created but never appended.
                if(position == null || position.isNull())
                    position = (IDfId)attributeInfo.get(childEdge.getId().toString());
                if(position == null || position.isNull())
                    position = determineEffectiveObjectId(childEdge);
                if(position != null && !position.isNull())
                {
                    setObjectPropertiesForNode((DfVirtualDocumentNode)newChildNode, position);
                    appendChild((DfVirtualDocumentNode)newChildNode);
                }
            }

            // The list is released only after every edge has been iterated, because the loop above
            // reads from it.
            vdmCache.releaseContainmentList(containments);
        }
        catch(Throwable globalException)
        {
            // The exception is kept for the exit trace and rethrown as its own type. Only
            // DfException is declared, so anything else must be an Error or a RuntimeException.
            s_methodException = globalException;
            if(globalException instanceof DfException)
                throw (DfException)globalException;
            if(globalException instanceof Error)
                throw (Error)globalException;
            else
                throw (RuntimeException)globalException;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("obtainContainmentChildren", 2, getClass(), this, s_methodException);
        }
    }

    /**
     * Loads custom attributes for each type name in objectTypeList, limited to the ids in
     * objectIdList, into properties already held in the cache.
     */
    private void populateCustomAttributes(IDfProperties objectTypeAttrsMap, IDfList objectTypeList, IDfList objectIdList)
        throws DfException
    {
        Throwable s_methodException = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("populateCustomAttributes", 2, new Parameter[] {
                    new Parameter(objectTypeAttrsMap, "objectTypeAttrsMap", "IDfProperties"), new Parameter(objectTypeList, "objectTypeList", "IDfList"), new Parameter(objectIdList, "objectIdList", "IDfList")
                }, getClass(), this, "void");
            DfVirtualDocumentCache vdmCache = m_virtualDocumentTree.getVirtualDocumentCache();
            IDfSession session = m_virtualDocumentTree.getSession();
            int size = objectTypeList.getCount();
            for(int idx = 0; idx < size; idx++)
            {
                String objectType = objectTypeList.getString(idx);
                // The DM_SYSOBJECT entry is skipped, and so is any type name that the session
                // cannot resolve, since no custom query is run for those.
                if(!objectType.equals(DfDocbaseConstants.DM_SYSOBJECT) && session.getType(objectType) != null)
                {
                    IDfList attributeNames = objectTypeAttrsMap.getList(objectType);
                    // r_object_id must be among the selected attributes, because every result row
                    // is matched to its cached properties by that id. The name is appended to the
                    // list held in the mapping whenever it is absent.
                    if(attributeNames.findStringIndex(DfDocbaseConstants.R_OBJECT_ID) == -1)
                        attributeNames.appendString(DfDocbaseConstants.R_OBJECT_ID);
                    DfCustomAttrQuery cstrQuery = new DfCustomAttrQuery(objectType, attributeNames, objectIdList);
                    IDfCollection collection = cstrQuery.execute(session, 3);
                    try
                    {
                        while(collection.next()) 
                        {
                            IDfId objectId = collection.getId(DfDocbaseConstants.R_OBJECT_ID);
                            DfBasicAttributes basicAttributes = (DfBasicAttributes)vdmCache.getObjectPropertiesFromObjectId(objectId.toString());
                            // Rows for objects that have no cached properties are ignored rather
                            // than added to the cache.
                            if(basicAttributes != null)
                                basicAttributes.init(collection);
                        }
                    }
                    finally
                    {
                        collection.close();
                    }
                }
            }

        }
        catch(Throwable globalException)
        {
            s_methodException = globalException;
            if(globalException instanceof DfException)
                throw (DfException)globalException;
            if(globalException instanceof Error)
                throw (Error)globalException;
            else
                throw (RuntimeException)globalException;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("populateCustomAttributes", 2, getClass(), this, s_methodException);
        }
    }

    /**
     * Builds this node's children from the assembly edges under masterEdge, using the cached
     * surrogate list for objectId or building one on a miss.
     */
    private void obtainAssemblyChildren(DfVirtualDocumentAssemblyEdge masterEdge, IDfId objectId)
        throws DfException
    {
        Throwable s_methodException = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("obtainAssemblyChildren", 2, new Parameter[] {
                    new Parameter(masterEdge, "edge", "DfVirtualDocumentAssemblyEdge"), new Parameter(objectId, "bookId", "IDfId")
                }, getClass(), this, "void");
            DfVirtualDocumentCache vdmCache = m_virtualDocumentTree.getVirtualDocumentCache();
            DfAssemblySurrogateList surrogateList = vdmCache.obtainAssemblySurrogateListInternal(objectId);
            if(surrogateList == null)
                surrogateList = createAndPopulateAssemblySurrogateList(objectId);
            IDfId componentId = null;
            DfList componentIds = new DfList(3);
            IDfCollection collection = null;
            try
            {
                collection = executeAssemblyQuery(objectId);
                // The assembly query supplies only the component id list here. No attribute map is
                // filled.
                fillAttributeInfoFromCollection(collection, null, componentIds);
            }
            finally
            {
                if(collection != null)
                    collection.close();
            }
            IDfProperties objectTypeAttrsMap = m_virtualDocumentTree.getObjecTypeQueryAttributesMapping();
            // Custom attributes are fetched only for mappings with more than one entry, as in the
            // containment path.
            if(objectTypeAttrsMap.getCount() > 1)
                populateCustomAttributes(objectTypeAttrsMap, objectTypeAttrsMap.getProperties(), componentIds);
            for(Enumeration children = surrogateList.getAssemblyChildren(masterEdge); children.hasMoreElements();)
            {
                DfVirtualDocumentAssemblyEdge childEdge = (DfVirtualDocumentAssemblyEdge)children.nextElement();
                IDfVirtualDocumentNode newChildNode = createNewAssemblyChildNode(this, childEdge);
                componentId = childEdge.getComponentId();
                setObjectPropertiesForNode((DfVirtualDocumentNode)newChildNode, componentId);
                // The implicit label is copied from the child node onto its edge after the node's
                // properties are assigned. The cast requires getBasicAttributes to return a
                // DfBasicAttributes.
                childEdge.setImplicitLabel(((DfBasicAttributes) newChildNode.getBasicAttributes()).getImplicitLabel());
                appendChild((DfVirtualDocumentNode)newChildNode);
            }

            vdmCache.releaseAssemblySurrogateList(surrogateList);
        }
        catch(Throwable globalException)
        {
            s_methodException = globalException;
            if(globalException instanceof DfException)
                throw (DfException)globalException;
            if(globalException instanceof Error)
                throw (Error)globalException;
            else
                throw (RuntimeException)globalException;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("obtainAssemblyChildren", 2, getClass(), this, s_methodException);
        }
    }

    /**
     * Reads the containment rows for rootObjectId into a new list that the cache manages.
     */
    private DfContainmentList createAndPopulateContainmentList(IDfId rootObjectId)
        throws DfException
    {
        Throwable s_methodException = null;
        DfContainmentList containmentList = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("createAndPopulateContainmentList", 2, new Parameter[] {
                    new Parameter(rootObjectId, "objectId", "IDfId")
                }, getClass(), this, "DfContainmentList");
            DfVirtualDocumentCache vdmCache = m_virtualDocumentTree.getVirtualDocumentCache();
            IDfSession session = m_virtualDocumentTree.getSession();
            DfContainmentList newList = new DfContainmentList(rootObjectId);
            // The new list is registered with the cache before it is populated, so the cache holds
            // it even while rows are still being read.
            vdmCache.manageContainmentList(newList);
            boolean serverVersion4OrHigher = DfUtil.isServerVersion4OrHigher(session);
            IDfCollection collection = null;
            try
            {
                collection = queryContainments(rootObjectId);
                String containType = null;
                String containDesc = null;
                while(collection.next())
                {
                    IDfId edgeId = collection.getId(DfDocbaseConstants.R_OBJECT_ID);
                    // Reuse an edge already held by the cache
                    DfVirtualDocumentContainmentEdge edge = (DfVirtualDocumentContainmentEdge)vdmCache.obtainEdge(edgeId);
                    if(edge == null)
                    {
                        IDfId parentId = collection.getId(DfDocbaseConstants.PARENT_ID);
                        IDfId childId = collection.getId(DfDocbaseConstants.COMPONENT_ID);
                        double orderNo = collection.getDouble(DfDocbaseConstants.ORDER_NO);
                        String versionLabel = collection.getString(DfDocbaseConstants.VERSION_LABEL);
                        int copyChild = collection.getInt(DfDocbaseConstants.COPY_CHILD);
                        boolean userNodeVersionLabel = collection.getBoolean(DfDocbaseConstants.USE_NODE_VER_LABEL);
                        boolean followAssembly = collection.getBoolean(DfDocbaseConstants.FOLLOW_ASSEMBLY);
                        // The containment type and description columns are read only from servers
                        // at version 4 or higher. On older servers both stay null for every edge.
                        // The variables are declared outside the loop, so on newer servers each
                        // row overwrites them.
                        if(serverVersion4OrHigher)
                        {
                            containType = collection.getString(DfDocbaseConstants.A_CONTAIN_TYPE);
                            containDesc = collection.getString(DfDocbaseConstants.A_CONTAIN_DESC);
                        }
                        edge = new DfVirtualDocumentContainmentEdge(edgeId, parentId, childId, versionLabel, copyChild, userNodeVersionLabel, followAssembly, containType, containDesc, orderNo, session);
                    }
                    newList.append(edge);
                }

                // The list is returned only after all rows are read. If the query fails, the
                // method throws and nothing is returned.
                containmentList = newList;
            }
            finally
            {
                if(collection != null)
                    collection.close();
            }
        }
        catch(Throwable globalException)
        {
            s_methodException = globalException;
            if(globalException instanceof DfException)
                throw (DfException)globalException;
            if(globalException instanceof Error)
                throw (Error)globalException;
            else
                throw (RuntimeException)globalException;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("createAndPopulateContainmentList", 2, getClass(), this, s_methodException, containmentList);
        }
        return containmentList;
    }

    /**
     * Reads the assembly rows for objectId into a new surrogate list that the cache manages.
     */
    private DfAssemblySurrogateList createAndPopulateAssemblySurrogateList(IDfId objectId)
        throws DfException
    {
        Throwable s_methodException = null;
        DfAssemblySurrogateList assemblyMembersList = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("createAndPopulateAssemblySurrogateList", 2, new Parameter[] {
                    new Parameter(objectId, "objectId", "IDfId")
                }, getClass(), this, "DfAssemblySurrogateList");
            DfVirtualDocumentCache vdmCache = m_virtualDocumentTree.getVirtualDocumentCache();
            IDfSession session = m_virtualDocumentTree.getSession();
            DfAssemblySurrogateList newList = new DfAssemblySurrogateList(objectId);
            // This is registered with the cache before population, just as the containment list
            // is.
            vdmCache.manageAssemblySurrogateList(newList);
            boolean serverVersion4OrHigher = DfUtil.isServerVersion4OrHigher(session);
            String containType = null;
            String containDesc = null;
            IDfCollection collection = null;
            try
            {
                collection = queryAssemblies(objectId);
                while(collection.next())
                {
                    IDfId edgeId = collection.getId(DfDocbaseConstants.R_OBJECT_ID);
                    // Reuse an edge already held by the cache
                    DfVirtualDocumentAssemblyEdge edge = (DfVirtualDocumentAssemblyEdge)vdmCache.obtainEdge(edgeId);
                    if(edge == null)
                    {
                        IDfId bookId = collection.getId(DfDocbaseConstants.BOOK_ID);
                        IDfId parentId = collection.getId(DfDocbaseConstants.PARENT_ID);
                        IDfId componentChronId = collection.getId(DfDocbaseConstants.COMPONENT_CHRON_ID);
                        IDfId componentId = collection.getId(DfDocbaseConstants.COMPONENT_ID);
                        double orderNo = collection.getDouble(DfDocbaseConstants.ORDER_NO);
                        int depthNo = collection.getInt(DfDocbaseConstants.DEPTH_NO);
                        // On servers below version 4, the containment type and description stay
                        // null for every assembly edge.
                        if(serverVersion4OrHigher)
                        {
                            containType = collection.getString(DfDocbaseConstants.A_CONTAIN_TYPE);
                            containDesc = collection.getString(DfDocbaseConstants.A_CONTAIN_DESC);
                        }
                        edge = new DfVirtualDocumentAssemblyEdge(edgeId, bookId, parentId, componentId, componentChronId, orderNo, depthNo, containType, containDesc, session);
                    }
                    newList.append(edge);
                }

                assemblyMembersList = newList;
            }
            finally
            {
                if(collection != null)
                    collection.close();
            }
        }
        catch(Throwable globalException)
        {
            s_methodException = globalException;
            if(globalException instanceof DfException)
                throw (DfException)globalException;
            if(globalException instanceof Error)
                throw (Error)globalException;
            else
                throw (RuntimeException)globalException;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("createAndPopulateAssemblySurrogateList", 2, getClass(), this, s_methodException, assemblyMembersList);
        }
        return assemblyMembersList;
    }

    private void appendChild(DfVirtualDocumentNode nd)
        throws DfException
    {
        Throwable s_methodException = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("appendChild", 2, new Parameter[] {
                    new Parameter(nd, "nd", "DfVirtualDocumentNode")
                }, getClass(), this, "void");
            IDfBasicAttributes nodeAttrs = nd.getBasicAttributes();
            if(nodeAttrs != null)
            {
                IDfId nodeId = nodeAttrs.getObjectId();
                // A node whose attributes are null, or whose object id is null or a null id, is
                // dropped without notice. This means a child list never holds an unresolved node.
                if(nodeId != null && !nodeId.isNull())
                    m_childNodes.addElement(nd);
            }
        }
        catch(Throwable globalException)
        {
            s_methodException = globalException;
            if(globalException instanceof DfException)
                throw (DfException)globalException;
            if(globalException instanceof Error)
                throw (Error)globalException;
            else
                throw (RuntimeException)globalException;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("appendChild", 2, getClass(), this, s_methodException);
        }
    }

    /**
     * Points the node at the cached properties for componentId, loading them on a miss.
     */
    private void setObjectPropertiesForNode(DfVirtualDocumentNode newChildNode, IDfId componentId)
        throws DfException
    {
        Throwable s_methodException = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("setObjectPropertiesForNode", 2, new Parameter[] {
                    new Parameter(newChildNode, "newChildNode", "DfVirtualDocumentNode"), new Parameter(componentId, "objectId", "IDfId")
                }, getClass(), this, "void");
            DfVirtualDocumentCache vdmCache = m_virtualDocumentTree.getVirtualDocumentCache();
            IDfId objectId = componentId;
            // A null or null-id component id falls back to the node's own effective object id. If
            // that is unresolved too, the node's properties are left unchanged.
            if(objectId == null || objectId.isNull())
                objectId = newChildNode.getEffectiveObjectId();
            if(objectId != null && !objectId.isNull())
            {
                String objectIdStr = objectId.toString();
                IDfProperties objectProperties = vdmCache.getObjectPropertiesFromObjectId(objectIdStr);
                // On a cache miss, the object is fetched through the session and its properties
                // are written to the cache, and then the cache is read again. The result can still
                // be null, and it is assigned as null. The cast fails with a ClassCastException if
                // the object is not a sysobject.
                if(objectProperties == null)
                {
                    // Load the object into the cache, then read its properties from there
                    IDfSysObject sysObject = (IDfSysObject)m_virtualDocumentTree.getSession().getObject(objectId);
                    updateObjectProperties(sysObject);
                    objectProperties = vdmCache.getObjectPropertiesFromObjectId(objectIdStr);
                }
                newChildNode.m_properties = objectProperties;
            }
        }
        catch(Throwable globalException)
        {
            s_methodException = globalException;
            if(globalException instanceof DfException)
                throw (DfException)globalException;
            if(globalException instanceof Error)
                throw (Error)globalException;
            else
                throw (RuntimeException)globalException;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("setObjectPropertiesForNode", 2, getClass(), this, s_methodException);
        }
    }

}
