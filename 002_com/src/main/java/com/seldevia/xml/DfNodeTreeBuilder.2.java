package com.seldevia.xml;

import com.seldevia.fc.common.DfDocbaseConstants;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfList;
import com.seldevia.fc.common.IDfList;
import com.seldevia.fc.impl.util.StringUtil;
import com.seldevia.operations.IDfOperationNode;
import com.seldevia.operations.impl.DfOpConstants;
import com.seldevia.operations.impl.DfXMLUtils;
import com.seldevia.operations.impl.INodeRelationship;
import com.seldevia.operations.impl.IOperation;
import com.seldevia.operations.inbound.impl.DfInboundOperationObject;
import com.seldevia.operations.internal.IOperationNodeTreeBuilder;
import com.seldevia.operations.nodes.impl.DfOperationNode;
import com.seldevia.operations.nodes.impl.IOperationNode;
import com.seldevia.operations.nodes.inbound.impl.DfInboundOperationNode;
import com.seldevia.xml.common.DfConfigOutputHandler;
import com.seldevia.xml.common.DfMapping;
import com.seldevia.xml.common.DfNodeMappingKey;
import com.seldevia.xml.common.IDfNodeTreeBuilder;
import java.io.IOException;
import java.io.StringWriter;
import java.util.Enumeration;
import java.util.Stack;
import java.util.Vector;

public class DfNodeTreeBuilder extends DfConfigOutputHandler
						implements IDfNodeTreeBuilder
{
	protected IDfOperationNode m_currentNode;
	protected IOperation m_operation;
	protected DfInboundOperationObject m_operationObject;
	protected Stack m_writerStack;
	protected StringWriter m_currentWriter;
	protected StringWriter m_prolog;

	// Stacks
	protected Stack m_newEntityStack;

	protected Vector m_createdNodes;
	protected Vector m_nodesToDelete;

	private DfMapping m_nodeMapping;
	
	protected Stack m_readOnlyChunk;
	protected Vector m_chunkList;

	protected DfXMLUtils m_xmlUtils;

	private void handleXMLApplicationName(IOperationNode node) throws DfException {
		String xmlApplicationName = m_operationObject.getXMLApplicationName();
		// An empty name falls back to a default chosen by the node's format. It is stored back, so
		// later nodes reuse it.
		if (xmlApplicationName.length() == 0) {
			m_xmlUtils.setSession(node.getSession());
			String docFormat = node.getFormat();
			if (docFormat != null && m_xmlUtils.isXML(docFormat))
				xmlApplicationName = "Default XML Application";
			else
				xmlApplicationName = "Default HTML Application";
			m_operationObject.setXMLApplicationName(xmlApplicationName);
		}
		
		// The category is set on every call, whether the name was given or defaulted.
		m_operationObject.setACategory(xmlApplicationName);
	}

	/**
	 * Returns the list of chunk nodes.
	 * @return nodes of the chunk which we have found.
	 */
	public Vector getChunkList() {
		return m_chunkList;
	}
	
    /**
     * Determine if document associated with current XML chunk
     * is NOT dirty AND is VD editable.  Always returns false here.
     */
    public boolean documentIsNotDirtyAndIsVDEditable()
	{
		return false;
	}

	/** maps nodes to their keys */
	public DfNodeMappingKey getNodeMappingKey(IDfOperationNode node) {
		return (DfNodeMappingKey) m_nodeMapping.getKey(node);
	}

	/** maps keys to their nodes */
	public IOperationNode getNodeMappingValue(DfNodeMappingKey nodeKey) {
		return (IOperationNode) m_nodeMapping.getValue(nodeKey);
	}


	/** Orphans the node so that it can be used for building chunks.
	*  This will remove the node from the parents 
	*  children and all its compound children.
	*
	* @param toNode the top node whose compound children is to be orphaned 
	* @param nodeTreeBuilder the tree builder instance calling this.
	* @exception DfException
	*/
	protected static void orphanCompoundChildNodes(IDfOperationNode toNode, IOperationNodeTreeBuilder nodeTreeBuilder)
		throws DfException
	{
		IDfList childList = new DfList();
		DfOperationNode.getRecursiveChildren((DfOperationNode)toNode, childList, 
															true);
		int childCount = childList.getCount();
		boolean addChildAsRootNode = false;
		// Only the root of a "Checkin" operation (case-insensitive) makes orphaned children
		// read-only, and only those not already added as roots.
		if(toNode.isRoot() && toNode.getOperation().getName().equalsIgnoreCase("Checkin"))
			addChildAsRootNode = true;
		
		for(int i=0;i<childCount;i++) {
			DfOperationNode child = (DfOperationNode)childList.get(i);
			// Children already flagged as having a new node keep their place in the tree.
			if(((DfInboundOperationObject)child.getOperationObject()).hasNewNode())
				continue;
			INodeRelationship pRelation = child.getParentNodeRelation();
			String edgedesc = pRelation.getDescription();
			String edgelinktype = pRelation.getLinkType();
			// Only non-XML containment edges that have a description and one of the four chunk
			// link types are orphaned; every other child stays under its parent.
			if(pRelation.isXMLEdge() 
				|| pRelation.getType() != DfDocbaseConstants.DMR_CONTAINMENT 
				|| StringUtil.isEmptyOrNull(edgedesc) 
				|| (edgelinktype != DfOpConstants.CHILD_LINK 
					&& edgelinktype != DfOpConstants.NDATA_CHILD_LINK 
					&& edgelinktype != DfOpConstants.ENTITY 
					&& edgelinktype != DfOpConstants.INLINE_ENTITY))				
				continue;
			if(addChildAsRootNode && !child.checkIfAddedAsRoot())
				child.setIsReadOnly(true);
			orphanChildNode(nodeTreeBuilder, child);
		}
	}


	/**
	 * Orphans the node. Removes the specified node from the parent's children
	 * and adds it as a root node.
	 *
	 * @param nodeTreeBuilder the tree builder
	 * @param childNode child node to orphan
	 * @exception DfException
	 */
	private static void orphanChildNode(IOperationNodeTreeBuilder nodeTreeBuilder, IDfOperationNode childNode)
		throws DfException
	{
		IDfOperationNode parent = childNode.getParent();
		if(parent != null)
			((DfOperationNode)parent).removeChild(childNode);
		// The parent reference is cleared before the node becomes a root, so the orphan no longer
		// points back to its former parent.
		childNode.getProperties().remove("ParentOperationNode");
		nodeTreeBuilder.addRootNode(childNode);
	}


	/** Start the prologue field */
	public void startProlog()
	{
		m_currentWriter = (StringWriter)m_writerStack.push(m_prolog);
	}


	/** End the prologue field */
	public void endProlog()
	{
		// Assumes the top of the stack is the writer pushed by startProlog.
		m_prolog = (StringWriter)m_writerStack.pop();
		m_prolog.flush();
		try{
			m_prolog.close();
		}
		catch(IOException ioe) {
			throw new RuntimeException(ioe);
		}
		// Restores the enclosing writer. The stack must still hold one after the pop, or peek
		// throws EmptyStackException.
		m_currentWriter = (StringWriter)m_writerStack.peek();
		AddPrologToNodes();
	}
	
	public void AddPrologToNodes()
	{
		// Every node created so far gets the same prolog text.
		if(m_prolog != null) {
			Enumeration penum = m_createdNodes.elements();
			IDfOperationNode root = null;
			String prolog = m_prolog.toString();
			while(penum.hasMoreElements()){
				root = (IDfOperationNode)penum.nextElement();
				((DfInboundOperationObject)((DfOperationNode)root).getOperationObject()).setXMLProlog(prolog);
			}
		}
		int sz = m_nodesToDelete.size();
		for (int i = 0; i < sz; i++) {
			IDfOperationNode node = (IDfOperationNode) m_nodesToDelete.elementAt(i);
			// A failed removal is ignored, and the list is emptied regardless.
			try {
				m_operation.removeNode(node);
			} catch (DfException e) {
				// ignore
			}								
		}
		m_nodesToDelete.removeAllElements();
		// Clearing keeps the grown backing array, so one that grew past the default capacity of 10
		// is replaced.
		if (m_nodesToDelete.capacity() > 10) {
			m_nodesToDelete = new Vector();
		}								
	}


	/**
	 * Start a new chunk.
	 *
	 * @param target the chunk target
	 * @exception Exception
	 * @exception DfException
	 * @exception IOException
	 */
	public void startChunk(String target) throws Exception, DfException, IOException
	{
		DfInboundOperationNode newNode = (DfInboundOperationNode)createNode(target, true, true);
		m_newEntityStack.push(newNode);		
		// Determine if the entity is in Read Only state.
		if(!m_readOnlyChunk.empty())
		{
			String readEntityAccess = (String)m_readOnlyChunk.peek();
			if(readEntityAccess != null && readEntityAccess.equalsIgnoreCase("Read-only"))
			{
				// Runs while m_currentNode is still the enclosing node, before the new chunk
				// replaces it.
				checkAndAssignReadOnlyProperty(newNode, m_currentNode);
				//Pushing back the same chunk status in stack, in case of child chunks.
				m_readOnlyChunk.push(readEntityAccess);
			}
		}
		
		// The chunk inherits the enclosing node's format, or "xml" when that format is null.
		if(((DfOperationNode)m_currentNode).getFormat() != null)
			newNode.setFormat(((DfOperationNode)m_currentNode).getFormat());
		else
			newNode.setFormat("xml");
		m_currentNode = newNode;
	}
}
