/*
 * Extends the virtual document node interface with internal operations: maintaining a node's child
 * list, attaching a selected sys object, adding and removing nodes, reading containment type and
 * description, and controlling the cache.
 */
package com.seldevia.vdm.impl;

import com.seldevia.fc.client.IDfVirtualDocumentNode;
import com.seldevia.fc.client.impl.ISysObject;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfGUID;
import com.seldevia.fc.common.IDfId;

import java.util.List;

/**
 * Purpose:     This interface represents the operation internal to the Node.
 *
 */
public interface INodeInternal extends IDfVirtualDocumentNode 
{
    void setSelectedObject(ISysObject sysObj);
	void appendChild(IDfVirtualDocumentNode newChild);
	void removeChild(INodeInternal newChild);
	void insertChild(int atNumber, IDfVirtualDocumentNode newChild);
	void removeAllChildren();
    List getChildren();
	/**
	 * Returns the added node and may fail with DfException, unlike the child-list methods above,
	 * which declare no checked exception.
	 */
	IDfVirtualDocumentNode addNode(IDfVirtualDocumentNode parent, 
									IDfId objectId, 
									String pathOrDesc, 
									boolean fromRoot, 
									boolean relativeToRoot, 
									String version,
									String relationName) throws DfException;	
	IDfVirtualDocumentNode addNodeToNode(IDfVirtualDocumentNode parent, 
									IDfVirtualDocumentNode child) throws DfException;
    void removeNode() throws DfException;
	void removeSysObjectReference();
	String getContainType() throws DfException;
	String getContainDesc() throws DfException;
	IDfId getReferenceId();
	@Override
	boolean doesSelectedVersionMatchBinding() throws DfException;
    void clearCache(INodeInternal node) throws DfException;
    DfGUID getCacheUniqueId() throws DfException;
}
