package com.seldevia.vdm;
import com.seldevia.fc.client.IDfAssembly;
import com.seldevia.fc.client.IDfFolder;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.client.IDfVirtualDocumentNode;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfObject;
import com.seldevia.fc.common.IDfBasicAttributes;
import com.seldevia.fc.common.IDfId;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;
import java.util.Enumeration;
import java.util.StringTokenizer;

/**
 * A node in a virtual document tree. A node comes either from containment relationships or from an
 * assembly, and adding and removing branch on isFromAssembly because the two kinds are stored
 * differently.
 */
public class DfVirtualDocumentNode extends DfObject
    implements IDfVirtualDocumentNode
{

    /**
     * Adds a node as a child of another node
     *
     * @throws DfException if an error occurs while attempting to add a child
     * node
     */
    IDfVirtualDocumentNode addNodeToNode(IDfVirtualDocumentNode parentNode, IDfVirtualDocumentNode node)
        throws DfException
    {
		IDfVirtualDocumentNode newNode = null;
		Throwable e = null;
        try
		{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {	DfTracer.traceMethodEntrance("addNodeToNode", 128, new Parameter[] {
					new Parameter(parentNode, "insertAfterNode", "IDfVirtualDocumentNode"), new Parameter(node, "nodeToAdd", "IDfVirtualDocumentNode")
				}, getClass(), this, "IDfVirtualDocumentNode");	}
            IDfId referralId = null;
			IDfId childObjectId = null;
			String resolvedLabels = null;
			// The cycle check runs before anything is written, so a rejected add leaves the tree
			// and the repository unchanged.
			if (causesCycleInternal(this, node.getChronId()))
			{
				String parentObjectName = getSelectedObject().getObjectName();
				String childObjectName = node.getSelectedObject().getObjectName();
				String message = DfResources.doStringSubstitution(s_resources.getString(2027), "%PARENT_OBJECT_NAME%", parentObjectName);
				message = DfResources.doStringSubstitution(message, "%CHILD_OBJECT_NAME%", childObjectName);
                DfException exp = new DfException();
				exp.setMessage(message);
				throw exp;
			} else
			{
				// Basic attributes are preferred. Without them the ids come from the node itself,
				// and the cast assumes the node is a DfVirtualDocumentNode.
				IDfBasicAttributes basicAttributes = node.getBasicAttributes();
				if (basicAttributes != null)
				{
					childObjectId = basicAttributes.getObjectId();
				}
				else
				{
					childObjectId = ((DfVirtualDocumentNode)node).getEffectiveObjectId();
				}
				if (basicAttributes != null)
				{
					referralId = basicAttributes.getChronicleId();
				}
				else
				{
					referralId = node.getChronId();
				}
				boolean followAssembly = node.getFollowAssembly();
				String versionLabel = node.getBinding();
				boolean overrideLateBinding = node.getOverrideLateBindingValue();
				String containType = ((DfVirtualDocumentNode)node).getContainType();
				String containDescription = ((DfVirtualDocumentNode)node).getContainDesc();
				// Under an assembly node the child is bound to a concrete label and its whole
				// subtree is copied by recursiveAddNodeToNode. The containment branch below adds
				// only the node itself.
				if (isFromAssembly())
				{
					if (basicAttributes != null)
					{
						resolvedLabels = node.getBasicAttributes().getVersionLabels();
						// Only the first of the comma separated labels is used: "1.2,CURRENT"
						// binds to "1.2". An empty label string makes nextToken throw
						// NoSuchElementException.
						StringTokenizer  tokenizer = new StringTokenizer(resolvedLabels, ",");
						versionLabel = tokenizer.nextToken();
					}
					else
					{
						IDfSysObject chronSysObj = (IDfSysObject)getSession().getObject(childObjectId);
						versionLabel = chronSysObj.getVersionLabels().getImplicitVersionLabel();
					}
                    newNode = addNode(parentNode, referralId, versionLabel, followAssembly, overrideLateBinding);
					recursiveAddNodeToNode(newNode, node);
					return newNode;
				} else
				{
					if (node.isFromAssembly())
					{
						IDfId assemblyParentObjectId = node.getAssemblyParent().getSelectedObject().getObjectId();
						// A node whose object is its own assembly parent's object keeps the
						// assembly document binding and follows the assembly. Any other assembly
						// node is added without following it.
						if (childObjectId.equals(assemblyParentObjectId))
						{
							versionLabel = node.getAssemblyDocumentBinding();
							followAssembly = true;
						}
						else
						{
							followAssembly = false;
						}
					}
					// A root node is added with no version label and no late binding override,
					// whatever it carried before.
					if (node.isRoot())
					{
						versionLabel = null;
						overrideLateBinding = false;
					}
					newNode = addNode(parentNode, referralId, versionLabel, followAssembly, overrideLateBinding, containType, containDescription);
					return newNode;
				}
			}
		}
		catch (Throwable ex)
		{
			// The try body can only throw DfException, Error or RuntimeException, so these casts
			// cover every case. The exception is recorded first so the trace exit in finally can
			// report it.
			e = ex;
			if (ex instanceof DfException)
			{
				throw (DfException)ex;
			}
			if (ex instanceof Error)
			{
				throw (Error)ex;
			}
			throw (RuntimeException)ex;
		}
		finally
		{
			// The result is traced only when the method returned normally.
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {	DfTracer.traceMethodExit("addNodeToNode", 128, getClass(), this, e, e == null ? newNode : null);	}
		}
	}

	/**
     * Adds the children of the node to another node and recurses on the
     * children
     *
     * @throws DfException if an error occurs while attempting to add a child
     * node
     */
    private void recursiveAddNodeToNode(IDfVirtualDocumentNode parentNode, IDfVirtualDocumentNode node)
        throws DfException
	{
		Throwable e = null;
		try
		{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {	DfTracer.traceMethodEntrance("recursiveAddNodeToNode", 2, new Parameter[] {
					new Parameter(parentNode, "parentNode", "IDfVirtualDocumentNode"), new Parameter(node, "nodeToAdd", "IDfVirtualDocumentNode")
				}, getClass(), this, "void");	}
			int i = 0;
			int count = 0;
            IDfVirtualDocumentNode newNode = null;
			IDfId childObjectId = null;
			IDfId referralId = null;
			String versionLabel = null;
			String resolvedLabels = null;
			boolean followAssembly = false;
			boolean overrideLateBinding = false;
			count = node.getChildCount();
			for (i = 0; i < count; i++)
			{
				IDfVirtualDocumentNode objNode = node.getChild(i);
				IDfBasicAttributes basicAttributes = objNode.getBasicAttributes();
				// Unlike addNodeToNode, the child's basic attributes are required here. A child
				// with a null or null-valued object id is skipped together with its subtree.
				childObjectId = basicAttributes.getObjectId();
				if (childObjectId != null &&
					!childObjectId.isNull())
				{
					referralId = basicAttributes.getChronicleId();
					resolvedLabels = objNode.getBasicAttributes().getVersionLabels();
					StringTokenizer  tokenizer = new StringTokenizer(resolvedLabels, ",");
					versionLabel = tokenizer.nextToken();
					overrideLateBinding = objNode.getOverrideLateBindingValue();
					// The first child is inserted with no predecessor and each later child after
					// the node added before it, so the copy keeps the source order. Children
					// copied here never follow the assembly.
					if (i == 0)
					{
                        newNode = ((DfVirtualDocumentNode)parentNode).addNode(null, referralId, versionLabel, followAssembly, overrideLateBinding);
					} else
					{
                        newNode = ((DfVirtualDocumentNode)parentNode).addNode(newNode, referralId, versionLabel, followAssembly, overrideLateBinding);
					}
					recursiveAddNodeToNode(newNode, objNode);
				}
			}
		}
		catch (Throwable ex)
		{
			e = ex;
			if (ex instanceof DfException)
			{
				throw (DfException)ex;
			}
			if (ex instanceof Error)
			{
				throw (Error)ex;
			}
			throw (RuntimeException)ex;
		}
		finally
		{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {	DfTracer.traceMethodExit("recursiveAddNodeToNode", 2, getClass(), this, e);	}
		}
	}

	/**
     * Removes this node from its parent. If the parent comes from an assembly,
     * the node is removed as an assembly node, otherwise as a containment
     * node. The chronicle id to node id cache is flushed afterwards.
     *
     * @throws DfException if the node cannot be removed.
     */
    void removeNode()
        throws DfException
    {
		Throwable e = null;
		try
		{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {	DfTracer.traceMethodEntrance("removeNode", 128, new Parameter[0], getClass(), this, "void");	}
			DfVirtualDocumentNode physicalParent = (DfVirtualDocumentNode)getParent();
			// The removal kind is chosen by the parent, not by this node.
			if (physicalParent.isFromAssembly())
			{
				removeAssemblyNode();
			}
			else
			{
				removeContainmentNode();
			}
			// The chronicle id to node id cache is flushed after either kind of removal, because
			// the removed node may still be mapped there.
			m_virtualDocumentTree.getVirtualDocumentCache().flushChronIdNodeIdCache();
        }
		catch (Throwable ex)
		{
			e = ex;
			if (ex instanceof DfException)
			{
				throw (DfException)ex;
			}
			if (ex instanceof Error)
			{
				throw (Error)ex;
			}
			throw (RuntimeException)ex;
		}
		finally
		{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {	DfTracer.traceMethodExit("removeNode", 128, getClass(), this, e);	}
		}
	}

	/**
     * Removes a containment node from its parent.
     *
     * The relationship which linked the object into the parent is removed.
     * In every open virtual document tree, the nodes for the parent object
     * drop their references to their children.
     *
     * The parent object is locked and change descriptions for the removal
     * are added.
     *
     * @throws DfException if an error occurs.
     */
    private void removeContainmentNode()
        throws DfException
	{
		Throwable e = null;
		try
		{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {	DfTracer.traceMethodEntrance("removeContainmentNode", 2, new Parameter[0], getClass(), this, "void");	}
			DfVirtualDocumentNode physicalParent = (DfVirtualDocumentNode)getParent();
			if (physicalParent == null)
			{
				m_virtualDocumentTree.throwException(2012);
			}
			IDfSysObject sysObjectToDelete = null;
			sysObjectToDelete = physicalParent.getSelectedObject();
			if (sysObjectToDelete == null)
			{
				m_virtualDocumentTree.throwException(2014);
			}
			IDfId nuke_this_object_id = sysObjectToDelete.getObjectId();
			// Lock the parent object
			try
			{
				DfVirtualDocumentUtility.guaranteeLock(sysObjectToDelete);
			}
			catch(DfException ex)
			{
				if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {	DfTracer.exceptionInfo(2, getClass(), this, ex, "removeContainmentNode");	}
				// A lock failure with code 2003 is reported as 2023 for this node. Every other
				// lock error passes through unchanged.
				if (ex.getErrorCode() == 2003)
				{
					m_virtualDocumentTree.throwException(2023, this);
				}
				else
				{
					throw ex;
				}
			}
			// Figure out the id of the relationship to remove.
			IDfId relToKill = null;
			// When this node is an assembly parent, the relationship id comes from its parent edge
			// instead of getRelationshipId.
			if (isAssemblyParent())
			{
				relToKill = m_parentEdge.getId();
			}
			else
			{
				relToKill = (IDfId)getRelationshipId();
			}
			// Remove the relationship from the parent's containment list and from the parent object
			DfVirtualDocumentCache virtualDocCache = (DfVirtualDocumentCache)m_virtualDocumentTree.getVirtualDocumentCache();
			DfContainmentList parentContainmentList = (DfContainmentList)virtualDocCache.obtainContainmentList(m_virtualDocumentTree.getSession(), nuke_this_object_id);
			// The relationship is removed from the cached containment list and from the parent
			// object, and the list is released after both so each obtain has a matching release.
			parentContainmentList.remove(relToKill);
            sysObjectToDelete.removePart(relToKill, (double)-1, false);
			sysObjectToDelete.getSession().getMessage(3);
			virtualDocCache.releaseContainmentList(parentContainmentList);
			int trees = (int)m_virtualDocumentTree.getVirtualDocumentTreeCount();
			// Drop the children of the parent object's nodes in all open trees
			for (int treeNo = 0; treeNo < trees; treeNo++)
			{
				// For each virtual document tree which is open
				DfVirtualDocumentInternal rootDocument = m_virtualDocumentTree.getVirtualDocumentTreeAt(treeNo);
				// The parent object may appear in several places in several open trees, so every
				// node with its object id drops its children, not just this node's parent.
				boolean hadChangesToWorkingCopy = false;		// Flag to detect that we changed something
				Enumeration nodeEnum = rootDocument.getAvailableNodes();
				while (nodeEnum.hasMoreElements() == true)
				{
					// For each node in the virtual document
					DfVirtualDocumentNode nextNode = (DfVirtualDocumentNode)nodeEnum.nextElement();
					IDfId nextId = nextNode.getEffectiveObjectId();
					if (nextId != null && nextId.isNull() == false)
					{
						if (nextId.equals(nuke_this_object_id))
						{
							// Drop all child nodes
							nextNode.removeReferenceToChildrenNodes();
							hadChangesToWorkingCopy = true;
						}
					}
				}
				// Add change description if there was a change to the working copy
				if (hadChangesToWorkingCopy == true)
				{
					// At most one change description is added per tree, however many nodes in it
					// were changed.
					String childName = getBasicAttributes().getObjectName();
					String removeChanges = s_resources.getString(2502);
					String parentName = sysObjectToDelete.getObjectName();
					String message = DfResources.doStringSubstitution(removeChanges, "%PARENT_OBJECT_NAME%", parentName);
					message = DfResources.doStringSubstitution(message, "%CHILD_OBJECT_NAME%", childName);
					rootDocument.addChangeDescription(2502, sysObjectToDelete.getObjectId(), rootDocument.getId().toString(), message);
				}
			}
        }
		catch (Throwable ex)
		{
			e = ex;
			if (ex instanceof DfException)
			{
				throw (DfException)ex;
			}
			if (ex instanceof Error)
			{
				throw (Error)ex;
			}
			throw (RuntimeException)ex;
		}
		finally
		{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {	DfTracer.traceMethodExit("removeContainmentNode", 2, getClass(), this, e);	}
		}
	}

	/**
     * Removes an assembly node from the assembly surrogate list of its book,
     * together with the following edges that lie deeper than this node.
     *
     * In every open virtual document tree, the assembly nodes for the parent
     * object drop their references to their children.
     *
     * The assembly document is locked and change descriptions for the removal
     * are added.
     *
     * @throws DfException if an error occurs.
     */
    private void removeAssemblyNode()
        throws DfException
	{
		Throwable e = null;
		try
		{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {	DfTracer.traceMethodEntrance("removeAssemblyNode", 2, new Parameter[0], getClass(), this, "void");	}
			DfVirtualDocumentNode parentNode = (DfVirtualDocumentNode)getParent();
			if (parentNode == null)
			{
				m_virtualDocumentTree.throwException(2012);
			}
			IDfSysObject selectedObject = parentNode.getSelectedObject();
			if (selectedObject == null)
			{
				m_virtualDocumentTree.throwException(2014);
			}
			IDfId nuke_this_object_id = selectedObject.getObjectId();
			IDfSysObject assemblyDocument = null;
			IDfId assemblyId = m_assemblyEdge.getBookId();
			assemblyDocument = getAssemblyDocument();
			if (assemblyDocument == null)
			{
				m_virtualDocumentTree.throwException(2015);
			}
			// Lock assembly object version
			try
			{
				DfVirtualDocumentUtility.guaranteeLock(assemblyDocument);
			}
			catch(DfException ex)
			{
				if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {	DfTracer.exceptionInfo(2, getClass(), this, ex, "removeAssemblyNode");	}
				if (ex.getErrorCode() == 2003)
				{
					m_virtualDocumentTree.throwException(2023, this);
				}
				else
				{
					throw ex;
				}
			}
			DfAssemblySurrogateList al = null;
			int edgesToRemove = 0;
			DfVirtualDocumentCache virtualDocCache = (DfVirtualDocumentCache)m_virtualDocumentTree.getVirtualDocumentCache();
			al = (DfAssemblySurrogateList)virtualDocCache.obtainAssemblySurrogateListInternal(assemblyId);
			if (al == null)
			{
				m_virtualDocumentTree.throwException(2016, this, parentNode);
			}
			// The surrogate list is in depth-first order, so the descendants of this edge are the
			// run of deeper edges right after it.
			int startHere = m_assemblyEdge.getDepth();
			// remove returns the position this edge held. After the removal the following edges
			// move up into that position, so the loop keeps reading the same index.
			edgesToRemove = al.remove(m_assemblyEdge.getId());
			while (edgesToRemove < al.getElementCount())
			{
				// Remove the following edges that lie deeper than this node
				DfVirtualDocumentAssemblyEdge eatMe = (DfVirtualDocumentAssemblyEdge)al.getElementAt(edgesToRemove);
				// The first edge at the same or a shallower depth ends the subtree. With depths
				// 1,2,3,2,1, removing the edge at depth 2 also removes the 3 and stops at the next
				// 2.
				if (eatMe.getDepth() > startHere)
				{
					al.remove(eatMe.getId());
				}
				else
				{
					break;
				}
			}
			// Release the assembly surrogate list
			virtualDocCache.releaseAssemblySurrogateList(al);
			int trees = (int)m_virtualDocumentTree.getVirtualDocumentTreeCount();
			// Drop the children of the parent object's assembly nodes in all open trees
			for (int treeNo = 0; treeNo < trees; treeNo++)
			{
				// For each virtual document tree which is open
				DfVirtualDocumentInternal rootDocument = m_virtualDocumentTree.getVirtualDocumentTreeAt(treeNo);
				boolean hadChangesToWorkingCopy = false;		// Flag to detect that we changed something
				Enumeration nodeEnum = rootDocument.getAvailableNodes();
				while (nodeEnum.hasMoreElements() == true)
				{
					// For each node in the virtual document
					DfVirtualDocumentNode nextNode = (DfVirtualDocumentNode)nodeEnum.nextElement();
					IDfId nextId = nextNode.getEffectiveObjectId();
					if (nextId != null && nextId.isNull() == false)
					{
						// Only assembly nodes drop their children here. Containment nodes for the
						// same object keep theirs.
						if (nextNode.isFromAssembly() && nextId.equals(nuke_this_object_id))
						{
							nextNode.removeReferenceToChildrenNodes();
							hadChangesToWorkingCopy = true;
						}
					}
				}
				// Add change description if there was a change to the working copy
				if (hadChangesToWorkingCopy == true)
				{
					String childName = getBasicAttributes().getObjectName();
					String parentName = selectedObject.getObjectName();
					String message = s_resources.getString(2502);
					message = DfResources.doStringSubstitution(message, "%PARENT_OBJECT_NAME%", parentName);
					message = DfResources.doStringSubstitution(message, "%CHILD_OBJECT_NAME%", childName);
					rootDocument.addChangeDescription(2502, assemblyDocument.getObjectId(), rootDocument.getId().toString(), message);

					// An assembly removal records two changes per tree: the child removal and a
					// change to the assembly document itself.
					IDfId assemblyObjectId = assemblyDocument.getObjectId();
					String assemblyName = assemblyDocument.getObjectName();
					String assemblyMessage = s_resources.getString(2509);
					assemblyMessage = DfResources.doStringSubstitution(assemblyMessage, "%OBJECT_NAME%", assemblyName);
					rootDocument.addChangeDescription(2509, assemblyObjectId, rootDocument.getId().toString(), assemblyMessage);
				}
			}
        }
		catch (Throwable ex)
		{
			e = ex;
			if (ex instanceof DfException)
			{
				throw (DfException)ex;
			}
			if (ex instanceof Error)
			{
				throw (Error)ex;
			}
			throw (RuntimeException)ex;
		}
		finally
		{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {	DfTracer.traceMethodExit("removeAssemblyNode", 2, getClass(), this, e);	}
		}
	}

	private void recursiveAssemble(IDfSession session, IDfId bookId,
								   IDfVirtualDocumentNode parent, int depth, IDfId referenceParentId)
		throws DfException
	{
		Throwable e = null;
		try
		{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {	DfTracer.traceMethodEntrance("recursiveAssemble", 2, new Parameter[] {
					new Parameter(session, "session", "IDfSession"), new Parameter(bookId, "bookId", "IDfId"), new Parameter(parent, "parent", "IDfVirtualDocumentNode")
					, new Parameter(depth, "depth", "int"), new Parameter(referenceParentId, "referenceParentId", "IDfId")
				}, getClass(), this, "void");	}
			int count = 0;
            IDfId parentId = referenceParentId;
			IDfId componentId;
			IDfId componentChronicleId;
			count = parent.getChildCount();
			for (int i=0; i<count; i++)
			{
				DfVirtualDocumentNode child = (DfVirtualDocumentNode)parent.getChild(i);
				// Each child is checked for a cycle before its assembly object is saved. A cycle
				// deeper down still leaves the assembly objects already saved for earlier
				// children.
				if (child.causesCycle())
				{
					String objectName = child.getSelectedObject().getObjectName();
					String message = DfResources.doStringSubstitution(s_resources.getString(2028), "%OBJECT_NAME%", objectName);
                    DfException exp = new DfException();
                    exp.setMessage(message);
					throw exp;
				} else
				{
					IDfAssembly assemblyObject = null;
					IDfBasicAttributes basicAttributes = null;
					IDfSysObject componentObject = null;
					basicAttributes = child.getBasicAttributes();
					if (basicAttributes != null)
					{
						componentId = basicAttributes.getObjectId();
						componentChronicleId = basicAttributes.getChronicleId();
					}
					else
					{
						componentId = child.getEffectiveObjectId();
						componentChronicleId = child.getChronId();
					}
					if (componentId != null &&
						!componentId.isNull())
					{
						// A component from another docbase is linked in through a reference
						if (!bookId.getDocbaseId().equals(componentId.getDocbaseId()))
						{
							// A component from another docbase is replaced by a reference created
							// in the Assemblies folder under the distributed references path of
							// the book's docbase. The reference id then serves as both the
							// component id and the chronicle id.
							componentObject = child.getSelectedObject();
							String folderPath = "/System/Distributed References";
							IDfFolder refFolder = null;
							// The docbase scope is state held by the session, so the lookup runs
							// under the session's lock. The scope is restored in finally even if
							// the lookup or addReference fails.
							synchronized (session)
							{
								String oldDocbaseName = session.getDocbaseName(); //save the docbase scope
							  	try {
									session.setDocbaseScopeById(bookId); // restrict the search to the book's docbase
									refFolder = (IDfFolder)session.getObjectByQualification(new StringBuffer().append("dm_folder where object_name = 'Assemblies' and FOLDER('").append(folderPath).append("')").toString());

									componentId = componentObject.addReference(refFolder.getObjectId(), "EXACT_ID", null);
									componentChronicleId = componentId;
								} finally {
									session.setDocbaseScope(oldDocbaseName); // restore the scope to the original
								}
							}
						}
						assemblyObject = (IDfAssembly)session.newObject("dm_assembly");
						assemblyObject.setBookId(bookId);
						// Children of this component are saved with its id as their parent, the
						// reference id when one was created, and one level deeper.
						assemblyObject.setParentId(parentId);
						assemblyObject.setComponentId(componentId);
						assemblyObject.setComponentChronicleId(componentChronicleId);
						// The order number is static and never reset. It grows by 1000 for every
						// saved assembly object in every book, so 1000, 2000, 3000 follow the
						// depth-first visiting order.
						assemblyObject.setOrderNumber(s_assemblyOrderNumber);
						assemblyObject.setDepth(depth);
						assemblyObject.setContainType(child.getContainType());
						assemblyObject.setContainDescription(child.getContainDesc());
						assemblyObject.save();
						s_assemblyOrderNumber += 1000.0;
						recursiveAssemble(session, bookId, child, depth + 1, componentId);
					}
				}
			}
		}
		catch (Throwable ex)
		{
			e = ex;
			if (ex instanceof DfException)
			{
				throw (DfException)ex;
			}
			if (ex instanceof Error)
			{
				throw (Error)ex;
			}
			throw (RuntimeException)ex;
		}
		finally
		{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {	DfTracer.traceMethodExit("recursiveAssemble", 2, getClass(), this, e);	}
		}
	}

    DfVirtualDocumentAssemblyEdge m_assemblyEdge;
    private DfVirtualDocumentInternal m_virtualDocumentTree;
    private DfVirtualDocumentEdge m_parentEdge;
    /**
     * The first assembly object saved gets order number 1000.
     */
    private static double s_assemblyOrderNumber = 1000D;
    private static final DfResources s_resources;
}
