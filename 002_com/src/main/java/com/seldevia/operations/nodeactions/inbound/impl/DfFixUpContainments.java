/*
 * Rebuilds the containment parts of a compound object during an inbound operation, using the
 * operation node's child tree. Execution first runs the base node action, then skips
 * file-directory nodes and nodes whose properties contain "NodeIsDRL". For a writable operation
 * object, it clears the node object's existing parts and appends one part for each child reached
 * through a containment edge. Any DfException raised while doing this is passed to reportError
 * with code 1026.
 */
package com.seldevia.operations.nodeactions.inbound.impl;

import com.seldevia.fc.client.IDfPersistentObject;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.client.impl.ISysObject;
import com.seldevia.fc.common.DfDocbaseConstants;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfPreferences;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfList;
import com.seldevia.operations.impl.DfOperationEdge;
import com.seldevia.operations.inbound.impl.DfInboundOperationObject;
import com.seldevia.operations.nodeactions.impl.DfNodeAction;
import com.seldevia.operations.nodes.impl.DfOperationNode;
import com.seldevia.operations.nodes.inbound.impl.DfInboundOperationNode;

/**
 * Each appended part uses the child's object id, or its chronicle id when that is null. A null
 * binding label becomes an empty string. A null description or link type is read from the
 * containment object named by the edge id, if there is one. The flush counter saves with saveLock
 * each time it reaches the preference threshold, then resets. For example, a threshold of 2 saves
 * after the 3rd and 6th appended part, and a threshold of 0 saves after every part.
 */
public class DfFixUpContainments extends DfNodeAction { private DfInboundOperationNode m_node; public DfFixUpContainments() throws DfException { super(); } public DfOperationNode getNode() { return (DfOperationNode)m_node; } public void execute(DfOperationNode node) throws DfException { m_node = (DfInboundOperationNode)node; super.execute(node); if (!m_node.getIsFileDirectory()) { if (!m_node.getProperties().containsProperty("NodeIsDRL")) fixUpContainments(); } } private void fixUpContainments() throws DfException { DfInboundOperationObject operationObject = (DfInboundOperationObject)m_node.getOperationObject(); if (!operationObject.isReadOnly()) { try { IDfSysObject nodeSysObject = m_node.getEffectiveObject(); if (nodeSysObject != null) { boolean nodeIsCompound = m_node.isNodeCompound(); if (nodeIsCompound) { IDfSysObject sysObj = m_node.getObject(); if (sysObj != null) { /* remove existing parts from the last one down, leaving index 0 */ int c = sysObj.getContainIdCount(); for (int ii=c-1; ii>0; ii--) { sysObj.removePart(sysObj.getContainId(ii), -1.0, false); } } } if (nodeIsCompound) { boolean hasContainmentChildren = false; IDfList childList = m_node.getChildren(); int childCount = childList.getCount(); int threshold = DfPreferences.access().getVdmMaxChildFlushCount(); int counter = 0; for (int childIndex = 0; childIndex < childCount; childIndex++) { DfOperationNode childNode = (DfOperationNode)childList.get(childIndex); DfOperationEdge edge = childNode.getParentEdge(); if (edge.getType().intern() == DfDocbaseConstants.DMR_CONTAINMENT) { IDfId childObjectId = childNode.getObjectId(); if ((childObjectId == null) || (childObjectId.isNull())) childObjectId = childNode.getChronicleId(); String bindingLabel = edge.getBindingLabel(); if (bindingLabel == null) bindingLabel = ""; boolean useNodeVerLabel = false; boolean followAssembly = edge.getFollowAssembly(); int copyBehavior = edge.getCopyBehavior(); String description = edge.getDescription(); if (description == null) { IDfId edgeId = edge.getEdgeId(); IDfSession session = childNode.getSession(); if (!((edgeId == null) || (edgeId.isNull()))) { IDfPersistentObject containObj = session.getObject(edgeId); if (containObj != null) description = containObj.getString(DfDocbaseConstants.A_CONTAIN_DESC); } } String linkType = edge.getLinkType(); if (linkType == null) { IDfId edgeId = edge.getEdgeId(); IDfSession session = childNode.getSession(); if (!((edgeId == null) || (edgeId.isNull()))) { IDfPersistentObject containObj = session.getObject(edgeId); if (containObj != null) linkType = containObj.getString(DfDocbaseConstants.A_CONTAIN_TYPE); } } ((ISysObject)nodeSysObject).appendPartEx(childObjectId, bindingLabel, useNodeVerLabel, followAssembly, copyBehavior, linkType, description); /* flush the appended parts every threshold+1 children; a negative threshold disables flushing */ if (threshold > -1) { if (counter == threshold) { nodeSysObject.saveLock(); counter = 0; } else counter ++; } hasContainmentChildren = true; } } } } } catch (DfException e) { super.reportError(1026, e); } } } }
