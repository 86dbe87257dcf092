package com.seldevia.vdm;
import com.seldevia.fc.client.DfVersionTreeLabels;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.client.IDfTypedObject;
import com.seldevia.fc.client.IDfVirtualDocumentNode;
import com.seldevia.fc.common.DfBasicAttributes;
import com.seldevia.fc.common.DfBinarySearch;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfObject;
import com.seldevia.fc.common.IDfBasicAttributes;
import com.seldevia.fc.common.IDfId;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.StringWriter;
import java.util.Enumeration;
import java.util.StringTokenizer;
import java.util.Vector;

/**
 * A node in a virtual document tree. It is reached through a containment edge (m_parentEdge) or,
 * when it comes from an assembly, through an assembly edge (m_assemblyEdge). Its children are held
 * in m_childNodes.
 */
public class DfVirtualDocumentNode extends DfObject
    implements IDfVirtualDocumentNode
{

    /**
     * Adds a child under this assembly node by creating a new surrogate assembly edge one level
     * deeper, and returns the new node. The assembly document is locked first. Other trees showing
     * the same parent have their children dropped and get change descriptions.
     */
    private IDfVirtualDocumentNode addChildAssemblyNode(IDfVirtualDocumentNode insertAfterNode, IDfId objectChronId, String binding)
        throws DfException
    {
        IDfVirtualDocumentNode result = null;
        Throwable error = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("addChildAssemblyNode", 2, new Parameter[] {
                    new Parameter(insertAfterNode, "insertAfetrNode", "IDfVirtualDocumentNode"), new Parameter(objectChronId, "objectChronId", "IDfId"), new Parameter(binding, "binding", "String")
                }, (getClass()), this, "IDfVirtualDocumentNode");
            if(this == null)
                throw new NullPointerException(DfVirtualDocumentInternal.getResources().getString(2012));
            if(objectChronId == null || objectChronId.isNull())
                throw new NullPointerException(DfVirtualDocumentInternal.getResources().getString(2013));
            IDfTypedObject fromObject = getSelectedObject();
            if(fromObject == null)
                throw new NullPointerException(DfVirtualDocumentInternal.getResources().getString(2014));
            IDfId assemblyId = m_assemblyEdge.getBookId();
            double parentOrder = m_assemblyEdge.getOrderNumber();
            IDfSysObject selectedObject = (IDfSysObject)getAssemblyDocument();
            if(selectedObject == null)
                throw new NullPointerException(DfVirtualDocumentInternal.getResources().getString(2015));
            IDfSession session = selectedObject.getSession();
            try
            {
                DfVirtualDocumentUtility.guaranteeLock(selectedObject);
            }
            catch(DfException lockException)
            {
                if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                    DfTracer.exceptionInfo(2, (getClass()), this, lockException, "addChildAssemblyNode");
                // A lock failure with code 2003 is reported as tree error 2022. Any other lock
                // failure is rethrown unchanged.
                if(lockException.getErrorCode() == 2003)
                    m_virtualDocumentTree.throwException(2022, this);
                else
                    throw lockException;
            }
            // Children are loaded here so the new node is inserted into a filled m_childNodes
            // further down.
            obtainChildren();
            DfVirtualDocumentCache cache = m_virtualDocumentTree.getVirtualDocumentCache();
            DfAssemblySurrogateList surrogateList = cache.obtainAssemblySurrogateList(m_virtualDocumentTree.getSession(), assemblyId);
            // The new surrogate gets an order number between its neighbours, or past the last one.
            double newOrderNumber = -1D;
            // The binary search relies on the surrogate list being ordered by order number.
            DfBinarySearch binarySearch = new DfBinarySearch(surrogateList);
            if(insertAfterNode == null)
            {
                // With no node to insert after, the new child goes straight after this node's own
                // surrogate. For example, parent order 2000 with a next entry at 3000 gives 2500.
                // With no next entry it gives 2000 + 1000 = 3000.
                double firstOrderNumber = m_assemblyEdge.getOrderNumber();
                int insertAfterIndex = binarySearch.findKey(firstOrderNumber);
                if(surrogateList.getElementCount() > insertAfterIndex + 1)
                {
                    DfVirtualDocumentAssemblyEdge nextSurrogate = (DfVirtualDocumentAssemblyEdge)surrogateList.getElementAt(insertAfterIndex + 1);
                    newOrderNumber = (firstOrderNumber + nextSurrogate.getOrderNumber()) / 2D;
                } else
                {
                    newOrderNumber = firstOrderNumber + 1000D;
                }
            } else
            {
                double targetOrderNumber = ((DfVirtualDocumentNode)insertAfterNode).m_assemblyEdge.getOrderNumber();
                int depth = ((DfVirtualDocumentNode)insertAfterNode).m_assemblyEdge.getDepth();
                int start = binarySearch.findKey(targetOrderNumber);
                // The target is the last surrogate, so the new one goes 1000 past it.
                if(surrogateList.getElementCount() <= start + 1)
                {
                    newOrderNumber = targetOrderNumber + 1000D;
                } else
                {
                    // Skip the descendants of the node to insert after.
                    boolean foundPlace = false;
                    double prevOrderNumber = targetOrderNumber;
                    // Entries deeper than the target belong to its subtree. The first entry at the
                    // same or a shallower depth ends that subtree, and the new order number is the
                    // midpoint between the last descendant and that entry. For example, a target
                    // at depth 2 and order 1000, followed by depth 3 at 1500 and depth 2 at 2000,
                    // gives 1750.
                    for(int i = start + 1; surrogateList.getElementCount() > i; i++)
                    {
                        DfVirtualDocumentAssemblyEdge aRel = (DfVirtualDocumentAssemblyEdge)surrogateList.getElementAt(i);
                        int relDepth = aRel.getDepth();
                        double relOrder = aRel.getOrderNumber();
                        if(depth >= relDepth)
                        {
                            newOrderNumber = (prevOrderNumber + relOrder) / 2D;
                            foundPlace = true;
                            break;
                        }
                        prevOrderNumber = relOrder;
                    }

                    // The subtree runs to the end of the list, so the new entry goes 1000 past its
                    // last element.
                    if(!foundPlace)
                        newOrderNumber = prevOrderNumber + 1000D;
                }
            }
            DfVersionTreeLabels versionLabels = new DfVersionTreeLabels(session, objectChronId);
            // The binding label selects which version of the chronicle the edge points to.
            IDfId assembledObjectId = versionLabels.getObjectIdFromVersionLabel(binding);
            int depth = m_assemblyEdge.getDepth();
            // Depth is this node's depth plus one, so the depth scan above treats the new edge as
            // a child of this node.
            DfVirtualDocumentAssemblyEdge surrogateEdge = new DfVirtualDocumentAssemblyEdge(null, assemblyId, fromObject.getObjectId(), assembledObjectId, objectChronId, newOrderNumber, depth + 1, null, null, session);
            surrogateList.add(surrogateEdge);
            // The list obtained from the cache is handed back once the new edge has been added.
            cache.releaseAssemblySurrogateList(surrogateList);
            IDfVirtualDocumentNode newNode = createNewAssemblyChildNode(this, surrogateEdge);
            // Properties must be set before the implicit label is read from the node's basic
            // attributes and copied onto the edge.
            setObjectPropertiesForNode((DfVirtualDocumentNode)newNode, ((DfVirtualDocumentNode)newNode).getEffectiveObjectId());
            DfBasicAttributes newNodeBasicAttributes = (DfBasicAttributes)((DfVirtualDocumentNode)newNode).getBasicAttributes();
            surrogateEdge.setImplicitLabel(newNodeBasicAttributes.getImplicitLabel());
            if(insertAfterNode == null)
                m_childNodes.insertElementAt(newNode, 0);
            else
            {
                // If insertAfterNode is not among the children, indexOf gives -1 and the new node
                // goes first.
                int afterIndex = m_childNodes.indexOf(insertAfterNode);
                m_childNodes.insertElementAt(newNode, afterIndex + 1);
            }
            // Walks every tree sharing this cache. Assembly nodes that show the same parent
            // object, from the same assembly and at the same order number, drop their children so
            // they reload with the new child. This node itself is skipped.
            int vdmTreeCount = m_virtualDocumentTree.getVirtualDocumentTreeCount();
            for(int i = 0; i < vdmTreeCount; i++)
            {
                DfVirtualDocumentInternal processVDMTree = m_virtualDocumentTree.getVirtualDocumentTreeAt(i);
                boolean needSetStatus = false;
                boolean isSameTree = false;
                if(m_virtualDocumentTree.getId().equals(processVDMTree.getId()))
                    isSameTree = true;
                for(Enumeration docVectorEnum = processVDMTree.getAvailableNodes(); docVectorEnum.hasMoreElements();)
                {
                    DfVirtualDocumentNode availNode = (DfVirtualDocumentNode)docVectorEnum.nextElement();
                    IDfId availNodeId = null;
                    if(!availNode.isFromAssembly())
                        continue;
                    IDfBasicAttributes availNodeBasicAttributes = availNode.getBasicAttributes();
                    if(availNodeBasicAttributes != null)
                        availNodeId = availNodeBasicAttributes.getObjectId();
                    else
                        availNodeId = availNode.getEffectiveObjectId();
                    if(availNodeId == null || availNodeId.isNull())
                        continue;
                    IDfId parentBookId = availNode.m_assemblyEdge.getBookId();
                    double parentOrderNumber = availNode.m_assemblyEdge.getOrderNumber();
                    // All three must match exactly, including the double order number.
                    if(!availNodeId.equals(fromObject.getObjectId()) || !parentBookId.equals(assemblyId) || parentOrderNumber != parentOrder)
                        continue;
                    needSetStatus = true;
                    if(isSameTree && availNode.getId().equals(getId()))
                        continue;
                    availNode.removeReferenceToChildrenNodes();
                }

                // Two change descriptions are recorded for each tree that had a matching node: one
                // for the added child (2501) and one for the affected parent (2509).
                if(needSetStatus)
                {
                    String fromObjectName = "";
                    fromObjectName = ((IDfSysObject)session.getObject(objectChronId)).getObjectName();
                    String pattern = DfResources.doStringSubstitution(s_resources.getString(2501), "%PARENT_OBJECT_NAME%", (selectedObject).getObjectName());
                    String descriptionText = DfResources.doStringSubstitution(pattern, "%CHILD_OBJECT_NAME%", fromObjectName);
                    processVDMTree.addChangeDescription(2501, selectedObject.getObjectId(), (processVDMTree.getId()).toString(), descriptionText);
                    IDfId affectedObjectId = (selectedObject).getObjectId();
                    String affectedObjectName = (selectedObject).getObjectName();
                    descriptionText = DfResources.doStringSubstitution(s_resources.getString(2509), "%OBJECT_NAME%", affectedObjectName);
                    processVDMTree.addChangeDescription(2509, affectedObjectId, (processVDMTree.getId()).toString(), descriptionText);
                }
            }

            result = newNode;
        }
        catch(Throwable theException)
        {
            // The exception is kept for the exit trace and rethrown with its own type.
            error = theException;
            if(error instanceof DfException)
                throw (DfException)error;
            if(error instanceof Error)
                throw (Error)error;
            else
                throw (RuntimeException)error;
        } finally
        {
            // Exit is traced on success and failure alike. On failure result is still null.
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("addChildAssemblyNode", 2, (getClass()), this, error, result);
        }
        return result;
    }

    /**
     * Adds a containment child for the given chronicle, at the front or after insertAfterNode, and
     * returns the new node. A cycle is refused before the parent is locked.
     */
    private IDfVirtualDocumentNode addChildContainmentNode(IDfVirtualDocumentNode insertAfterNode, IDfId objectChronId, String binding, boolean followAssembly, boolean overrideLateBinding, String containType, String containDesc)
        throws DfException
    {
        IDfVirtualDocumentNode result = null;
        Throwable error = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("addChildContainmentNode", 2, new Parameter[] {
                    new Parameter(insertAfterNode, "insertAfterNode", "IDfVirtualDocumentNode"), new Parameter(objectChronId, "objectChronId", "IDfId"), new Parameter(binding, "binding", "String"), new Parameter(followAssembly, "followAssembly", "boolean"), new Parameter(overrideLateBinding, "overrideLateBindingValue", "boolean"), 
                    new Parameter(containType, "containType", "String"), new Parameter(containDesc, "containDesc", "String")
                }, (getClass()), this, "IDfVirtualDocumentNode");
            if(this == null)
                throw new NullPointerException(DfVirtualDocumentInternal.getResources().getString(2012));
            if(objectChronId == null || objectChronId.isNull())
                throw new NullPointerException(DfVirtualDocumentInternal.getResources().getString(2013));
            IDfSysObject fromObject = getSelectedObject();
            if(fromObject == null)
                throw new NullPointerException(DfVirtualDocumentInternal.getResources().getString(2014));
            IDfSession session = fromObject.getSession();
            // The cycle check runs before locking, so a refused add leaves the parent unlocked.
            // The message names both objects.
            if(causesCycleInternal(this, objectChronId))
            {
                IDfSysObject childObject = (IDfSysObject)session.getObject(objectChronId);
                String fromObjectName = fromObject.getObjectName();
                String childObjectName = childObject.getObjectName();
                String pattern = DfResources.doStringSubstitution(s_resources.getString(2027), "%PARENT_OBJECT_NAME%", fromObjectName);
                String descriptionText = DfResources.doStringSubstitution(pattern, "%CHILD_OBJECT_NAME%", childObjectName);
                DfException cycleEx = new DfException();
                cycleEx.setMessage(descriptionText);
                throw cycleEx;
            }
            try
            {
                DfVirtualDocumentUtility.guaranteeLock(fromObject);
            }
            catch(DfException lockException)
            {
                if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                    DfTracer.exceptionInfo(2, (getClass()), this, lockException, "addChildContainmentNode");
                // A lock failure with code 2003 is reported as tree error 2022. Any other lock
                // failure is rethrown unchanged.
                if(lockException.getErrorCode() == 2003)
                    m_virtualDocumentTree.throwException(2022, this);
                else
                    throw lockException;
            }
            IDfId newChildId = null;
            double newOrderNumber = -1D;
            // A null containType means the type and description are inherited from this node's own
            // containment edge.
            if(containType == null)
            {
                containType = m_parentEdge.getContainType();
                containDesc = m_parentEdge.getContainDesc();
                // If the inherited values are empty, an XML child of an XML parent becomes an
                // inline entity named after its root tag. Otherwise the empty values stay as they
                // are.
                if(containType == null || containType.length() == 0 || containDesc == null || containDesc.length() == 0)
                {
                    // XML child of an XML parent becomes an inline entity named after its root tag.
                    IDfSysObject childObjectTemp = (IDfSysObject)getSession().getObject(objectChronId);
                    if(childObjectTemp != null)
                        childObjectTemp.fetch("");
                    String tempFromObjectContentType = fromObject.getContentType();
                    String tempChildObjectContentType = childObjectTemp.getContentType();
                    if(tempFromObjectContentType.equals("xml") && (tempChildObjectContentType).equalsIgnoreCase("xml"))
                    {
                        // The whole child content is read into a string so its root tag can be
                        // searched.
                        ByteArrayInputStream bais = (ByteArrayInputStream)childObjectTemp.getContent();
                        StringWriter writer = new StringWriter();
                        byte buffer[] = new byte[4096];
                        char cbuf[] = new char[4096];
                        for(int len = bais.read(buffer, 0, buffer.length); len != -1; len = bais.read(buffer, 0, buffer.length))
                        {
                            for(int i = 0; i < len; i++)
                                cbuf[i] = (char)buffer[i];

                            writer.write(cbuf, 0, len);
                        }

                        // A failure while closing the streams is turned into a DfException that
                        // carries the IOException message.
                        try
                        {
                            bais.close();
                            writer.close();
                        }
                        catch(IOException ioException)
                        {
                            IOException theException = ioException;
                            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                                DfTracer.exceptionInfo(2, (getClass()), this, theException, "addChildContainmentNode");
                            DfException dme = new DfException();
                            String message = theException.getMessage();
                            if(message != null && message.length() > 0)
                                dme.setMessage(message);
                            throw dme;
                        }
                        String content = "";
                        content = writer.toString();
                        // Splitting on '<', '>' and space makes the first token the element name.
                        // For example, "<chapter id='a'>" gives "chapter".
                        StringTokenizer st = new StringTokenizer(content, "<> ");
                        String rootTag = null;
                        if(st.hasMoreElements())
                            rootTag = (String)st.nextElement();
                        // The node's hash code and the current time in milliseconds are appended
                        // so that repeated adds of the same root tag get different descriptions.
                        containDesc = rootTag + "_" + hashCode() + "_" + System.currentTimeMillis();
                        containType = "INLINE_ENTITY";
                    }
                }
            }
            // Order numbers: a first child gets 1000. A node placed before the first child gets
            // half its order number, so 1000 gives 500. After the last child it gets that child's
            // order plus 1000. Between two children it gets the midpoint.
            int insertAfterIndex = 0;
            int childCount = getChildCount();
            if(insertAfterNode == null)
            {
                if(childCount == 0)
                {
                    newChildId = appendPart(fromObject, objectChronId, binding, overrideLateBinding, followAssembly, m_parentEdge.getCopyBehavior(), containType, containDesc);
                    session.getMessage(3);
                    newOrderNumber = 1000D;
                } else
                {
                    // The part is inserted before the current first child's relationship.
                    DfVirtualDocumentNode firstNode = (DfVirtualDocumentNode)getChild(0);
                    newOrderNumber = firstNode.m_parentEdge.getOrderNumber() / 2D;
                    newChildId = insertPart(fromObject, objectChronId, binding, false, -1D, firstNode.getRelationshipId(), overrideLateBinding, followAssembly, m_parentEdge.getCopyBehavior(), containType, containDesc);
                    session.getMessage(3);
                }
            } else
            {
                int relIndex = m_childNodes.indexOf(insertAfterNode);
                // The new node's position in m_childNodes is just after insertAfterNode.
                insertAfterIndex = relIndex + 1;
                if(relIndex == m_childNodes.size() - 1)
                {
                    newChildId = appendPart(fromObject, objectChronId, binding, overrideLateBinding, followAssembly, m_parentEdge.getCopyBehavior(), containType, containDesc);
                    newOrderNumber = ((DfVirtualDocumentNode)insertAfterNode).m_parentEdge.getOrderNumber() + 1000D;
                } else
                {
                    DfVirtualDocumentNode afterChild = (DfVirtualDocumentNode)m_childNodes.elementAt(relIndex + 1);
                    // The part is inserted before the sibling that follows insertAfterNode,
                    // identified by its edge id.
                    newChildId = insertPart(fromObject, objectChronId, binding, false, -1D, afterChild.m_parentEdge.getId(), overrideLateBinding, followAssembly, m_parentEdge.getCopyBehavior(), containType, containDesc);
                    newOrderNumber = (((DfVirtualDocumentNode)insertAfterNode).m_parentEdge.getOrderNumber() + afterChild.m_parentEdge.getOrderNumber()) / 2D;
                }
            }
            DfVirtualDocumentCache vdmTreeCache = m_virtualDocumentTree.getVirtualDocumentCache();
            // The cached containment list of the parent gets the new edge, and is then released
            // back to the cache.
            DfContainmentList list = vdmTreeCache.obtainContainmentList(m_virtualDocumentTree.getSession(), fromObject.getObjectId());
            DfVirtualDocumentContainmentEdge containmentEdge = new DfVirtualDocumentContainmentEdge(
                    newChildId, fromObject.getObjectId(), objectChronId, binding, m_parentEdge.getCopyBehavior(), overrideLateBinding,
                    followAssembly, containType, containDesc, newOrderNumber, session);
            list.add(containmentEdge);
            vdmTreeCache.releaseContainmentList(list);
            IDfVirtualDocumentNode newNode = createNewContainmentChildNode(this, containmentEdge);
            setObjectPropertiesForNode((DfVirtualDocumentNode)newNode, ((DfVirtualDocumentNode)newNode).getEffectiveObjectId());
            // m_childNodes can still be null here, so it is created before the insert.
            if(m_childNodes == null)
                m_childNodes = new Vector();
            m_childNodes.insertElementAt(newNode, insertAfterIndex);
            int vdmTreeCount = m_virtualDocumentTree.getVirtualDocumentTreeCount();
            for(int i = 0; i < vdmTreeCount; i++)
            {
                DfVirtualDocumentInternal processVDMTree = m_virtualDocumentTree.getVirtualDocumentTreeAt(i);
                boolean needSetStatus = false;
                boolean isSameTree = false;
                // In other trees, nodes showing the same parent object drop their children so they
                // reload. In this tree the change description is always recorded, with no scan.
                if(!m_virtualDocumentTree.getId().equals(processVDMTree.getId()))
                {
                    for(Enumeration docVectorEnum = processVDMTree.getAvailableNodes(); docVectorEnum.hasMoreElements();)
                    {
                        DfVirtualDocumentNode availNode = (DfVirtualDocumentNode)docVectorEnum.nextElement();
                        IDfId availNodeId = null;
                        IDfBasicAttributes availNodeBasicAttributes = availNode.getBasicAttributes();
                        if(availNodeBasicAttributes != null)
                            availNodeId = availNodeBasicAttributes.getObjectId();
                        else
                            availNodeId = availNode.getEffectiveObjectId();
                        if(availNodeId == null || availNodeId.isNull() || !availNodeId.equals(fromObject.getObjectId()))
                            continue;
                        needSetStatus = true;
                        if(isSameTree && availNode.getId().equals(getId()))
                            continue;
                        availNode.removeReferenceToChildrenNodes();
                    }

                } else
                {
                    needSetStatus = true;
                    isSameTree = true;
                }
                if(needSetStatus)
                {
                    // The child name stays empty if the object cannot be fetched.
                    String newChildObjectName = "";
                    IDfSysObject newChildObject = (IDfSysObject)session.getObject(objectChronId);
                    if(newChildObject != null)
                        newChildObjectName = newChildObject.getObjectName();
                    String pattern = DfResources.doStringSubstitution(s_resources.getString(2501), "%PARENT_OBJECT_NAME%", fromObject.getObjectName());
                    String descriptionText = DfResources.doStringSubstitution(pattern, "%CHILD_OBJECT_NAME%", newChildObjectName);
                    processVDMTree.addChangeDescription(2501, fromObject.getObjectId(), (processVDMTree.getId()).toString(), descriptionText);
                }
            }

            result = newNode;
        }
        catch(Throwable theException)
        {
            // The exception is kept for the exit trace and rethrown with its own type.
            error = theException;
            if(error instanceof DfException)
                throw (DfException)error;
            if(error instanceof Error)
                throw (Error)error;
            else
                throw (RuntimeException)error;
        } finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("addChildContainmentNode", 2, (getClass()), this, error, result);
        }
        return result;
    }

    /**
     * Set for nodes that come from an assembly. Its book id, order number and depth place new
     * surrogates among their siblings.
     */
    DfVirtualDocumentAssemblyEdge m_assemblyEdge;
    private DfVirtualDocumentInternal m_virtualDocumentTree;
    private DfVirtualDocumentEdge m_parentEdge;
    /**
     * Can be null until children are loaded. Its order matches the order numbers of the child
     * edges.
     */
    Vector m_childNodes;
    private static final DfResources s_resources;

}
