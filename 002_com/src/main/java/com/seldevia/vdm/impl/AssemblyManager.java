/*
 * Keeps an in-memory copy of the assembly edges for one book object, so that parts can be
 * appended, inserted and removed without re-querying. The constructor runs a single query that
 * fills a flat list ordered by order_no and a map that groups edges under their parent id. The
 * edit methods then update both structures side by side, and new edges are created but not saved
 * here. Positions in the flat list rely on each edge being followed directly by its deeper
 * descendants.
 */
package com.seldevia.vdm.impl;

import com.seldevia.fc.client.DfQuery;
import com.seldevia.fc.client.IDfAssembly;
import com.seldevia.fc.client.IDfEnumeration;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.impl.session.ISession;
import com.seldevia.fc.common.DfDocbaseConstants;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

public class AssemblyManager
{
    /**
     * Id of the book whose assembly is loaded; it is stamped on every new edge as its book id.
     */
    private final IDfId m_objectId;
    private ISession m_session;
    /**
     * Flat sequence of edges: query order first, then with new edges spliced in at their tree
     * position.
     */
    private List m_assemblies;
    /**
     * Maps a parent object id to the list of its direct child edges, in the same relative order as
     * the flat list.
     */
    private HashMap m_parentIdAssemblyChildrenMap;
    private static final int QUERY_BUFFER_SIZE = 1024;
    
    public AssemblyManager(IDfSession session, IDfId objectId)
      throws DfException
    {
        m_objectId = objectId;
        m_session = (ISession) session;
        m_assemblies = new LinkedList();
        m_parentIdAssemblyChildrenMap = new HashMap();
        populateAssemblyComponents();
    }
    
    private void populateAssemblyComponents()
      throws DfException
    {
        DfQuery query = new DfQuery();
        StringBuffer dql = new StringBuffer(QUERY_BUFFER_SIZE);
        dql.append("select "
          + "r_object_id, i_is_replica, book_id, parent_id, component_chron_id, "
          + "component_id, depth_no, order_no,a_contain_desc, a_contain_type,"
          + "i_vstamp from dm_assembly where book_id = '");
        dql.append(m_objectId.toString());
        dql.append("' order by order_no");
        query.setDQL(dql.toString());
        
        // The query runs on the session related to the book id rather than directly on the session
        // that was passed in.
        IDfSession session = m_session.getRelatedSession(m_objectId);
        
        IDfEnumeration en = session.getObjectsByQuery(dql.toString(), DfDocbaseConstants.DM_ASSEMBLY);
        while (en.hasMoreElements())
        {
            IDfAssembly assemblyItem = (IDfAssembly)en.nextElement();
            m_assemblies.add(assemblyItem);
            addToParentAssemblyMap(assemblyItem.getParentId(), assemblyItem);
        }
    }
    
    private void addToParentAssemblyMap(IDfId objectId, IDfAssembly assemblyComponent)
    {
        List assemChildrenList = (List)m_parentIdAssemblyChildrenMap.get(objectId);
        if (assemChildrenList == null)
            assemChildrenList = new LinkedList();
        assemChildrenList.add(assemblyComponent);
        // The put is required when a new list was just created; for an existing list it re-stores
        // the same reference.
        m_parentIdAssemblyChildrenMap.put(objectId, assemChildrenList);
    }
    
    public IDfAssembly appendPart(IDfId parentAssemblyEdgeId, IDfId componentId, IDfId objectChronId, String binding)
      throws DfException
    {
        IDfAssembly parentEdge = (IDfAssembly)m_session.getObject(parentAssemblyEdgeId);
        // Children are keyed by the parent edge's component, so this component id is what the new
        // edge records as its parent.
        IDfId parentObjectId = parentEdge.getComponentId();
        
        // The new part goes before the parent's first child, or right after the parent edge if it has none
        List childList = (List)m_parentIdAssemblyChildrenMap.get(parentObjectId);
        int index;
        if ((childList != null) && (!childList.isEmpty()))
        {
            IDfAssembly rightEdge = (IDfAssembly)childList.get(0);
            index = m_assemblies.indexOf(rightEdge);
        }
        else
        {
            int leftIndex = m_assemblies.indexOf(parentEdge);
            index = leftIndex + 1;
        }
        // The new edge sits one level below the parent edge, for example depth 3 under a depth-2
        // parent.
        int depth = parentEdge.getDepth() + 1;
        // New edges get order number -1.0 and no contain type or description.
        IDfAssembly newAssembly = createNewAssembly(parentObjectId, componentId, objectChronId, depth, -1.0D, null, null);
        m_assemblies.add(index, newAssembly);
        if ((childList != null) && (!childList.isEmpty())) {
            // The new edge becomes the first child, which matches its flat position ahead of the
            // old first child.
            childList.add(0, newAssembly);
        } else {
            addToParentAssemblyMap(parentObjectId, newAssembly);
        }
        return newAssembly;
    }
    
    public IDfAssembly insertPart(IDfId parentObjectId, IDfId leftEdgeId, IDfId componentId, IDfId objectChronId, String binding)
      throws DfException
    {
        IDfAssembly leftEdge = (IDfAssembly)m_session.getObject(leftEdgeId);
        if (leftEdge == null) {
            throw new DfException("DFC_VDM_CANNOT_INSERT_ASSEMBLY_PART", new Object[] { leftEdgeId });
        }
        // If the left edge is missing from the flat list, this is -1 and the new edge lands at
        // index 0.
        int leftIndex = m_assemblies.lastIndexOf(leftEdge);
        // A sibling of the left edge shares its depth.
        int depth = leftEdge.getDepth();
        
        IDfAssembly newAssembly = createNewAssembly(parentObjectId, componentId, objectChronId, depth, -1.0D, null, null);
        // Appending at the end and adding at size() have the same effect, so both branches place
        // the edge right after the left edge.
        if (leftIndex == m_assemblies.size() - 1) {
            m_assemblies.add(newAssembly);
        } else {
            m_assemblies.add(leftIndex + 1, newAssembly);
        }
        List childList = (List)m_parentIdAssemblyChildrenMap.get(parentObjectId);
        if ((childList != null) && (!childList.isEmpty())) {
            // If the left edge is not in this child list, lastIndexOf gives -1 and the new edge
            // goes first.
            childList.add(childList.lastIndexOf(leftEdge) + 1, newAssembly);
        } else {
            addToParentAssemblyMap(parentObjectId, newAssembly);
        }
        return newAssembly;
    }
    
    public boolean removePart(IDfId assemblyEdgeId)
      throws DfException
    {
        boolean removed = false;
        int index = -1;
        
        IDfAssembly removeEdge = (IDfAssembly)m_session.getObject(assemblyEdgeId);
        if (removeEdge == null) {
            throw new DfException("DFC_VDM_CANNOT_REMOVE_ASSEMBLY_PART", new Object[] { assemblyEdgeId });
        }
        IDfId parentObjectId = removeEdge.getParentId();
        
        List childList = (List)m_parentIdAssemblyChildrenMap.get(parentObjectId);
        // An edge that is not listed under its parent is left alone, and the method returns false.
        if ((childList != null) && (childList.indexOf(removeEdge) != -1))
        {
            index = m_assemblies.indexOf(removeEdge);
            m_assemblies.remove(index);
            // Also drop the following entries that lie deeper, i.e. the removed edge's descendants
            for (; index < m_assemblies.size(); m_assemblies.remove(index))
            {
                IDfAssembly assemblyEdge = (IDfAssembly)m_assemblies.get(index);
                int tempDepth = assemblyEdge.getDepth();
                if (tempDepth <= removeEdge.getDepth()) {
                    break;
                }
            }
            childList.remove(removeEdge);
            
            removed = true;
        }
        return removed;
    }
    
    public Iterator getAssemblyComponents()
      throws DfException
    {
        return m_assemblies.iterator();
    }
    
    public Iterator getAssemblyChildren(IDfId parentId)
    {
        List childList = (List)m_parentIdAssemblyChildrenMap.get(parentId);
        // Returns null, not an empty iterator, for a parent with no recorded children.
        return childList == null ? null : childList.iterator();
    }
    
    private IDfAssembly createNewAssembly(IDfId parentId, IDfId componentId, IDfId componentChronicleId, int depth, double orderNumber, String containType, String containDesc)
      throws DfException
    {
        IDfAssembly newAssembly = (IDfAssembly)m_session.newObject(DfDocbaseConstants.DM_ASSEMBLY);
        newAssembly.setBookId(m_objectId);
        newAssembly.setParentId(parentId);
        newAssembly.setComponentId(componentId);
        newAssembly.setComponentChronicleId(componentChronicleId);
        newAssembly.setOrderNumber(orderNumber);
        newAssembly.setDepth(depth);
        // A null type or description leaves that attribute as the new object's default.
        if (containType != null) {
            newAssembly.setContainType(containType);
        }
        if (containDesc != null) {
            newAssembly.setContainDescription(containDesc);
        }
        return newAssembly;
    }
}
