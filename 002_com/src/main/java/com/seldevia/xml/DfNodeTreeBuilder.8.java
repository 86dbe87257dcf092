package com.seldevia.xml;
import com.seldevia.fc.common.DfConstants;
import com.seldevia.fc.common.DfDocbaseConstants;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfList;
import com.seldevia.fc.common.DfUtil;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfList;
import com.seldevia.operations.IDfOperationNode;
import com.seldevia.operations.impl.DfNodeRelationship;
import com.seldevia.operations.impl.DfOperationObject;
import com.seldevia.operations.impl.INodeRelationship;
import com.seldevia.operations.impl.IOperation;
import com.seldevia.operations.inbound.impl.DfInboundOperationObject;
import com.seldevia.operations.internal.IOperationNodeTreeBuilder;
import com.seldevia.operations.nodes.impl.DfOperationNode;
import com.seldevia.operations.nodes.inbound.impl.DfInboundOperationNode;
import com.seldevia.xml.common.DfConfigOutputHandler;
import com.seldevia.xml.common.DfNodeMappingKey;
import com.seldevia.xml.common.IDfNodeTreeBuilder;
import java.util.Stack;

/**
 * This class builds the input tree of operation nodes while handling
 * the output of the configuration processor.
 */
public class DfNodeTreeBuilder extends DfConfigOutputHandler implements IDfNodeTreeBuilder{
	
	protected IDfOperationNode m_currentNode;
	protected IOperation m_operation;
	protected IOperationNodeTreeBuilder m_nodeTreeBuilder;
	protected Stack m_newEntityStack;
	protected String m_relationType;
	protected String m_relationName;
	protected String m_bindingLabel;
	protected boolean m_buildEdge;
	protected boolean m_compoundRelationNameAdded;
	protected boolean m_isRootDocumentDirty;
	
	private void setDestinationFolderId(DfInboundOperationNode node) throws DfException {
		DfOperationNode parentNode ;
		// Only a node without a valid object id (a new object, not a checkin) gets a destination
		// folder assigned here.
		if(!DfUtil.isObjectId(node.getObjectId().toString())){ //not check in case.
			IDfId destinationFolderId = ((DfInboundOperationNode)m_currentNode).getDestinationFolderId();
			if(destinationFolderId==null) {
				parentNode = null;
				// Walks the entity stack from the innermost open entity outwards, so the nearest
				// ancestor with an explicit destination folder wins.
				for(int i = m_newEntityStack.size()-1; i>=0 && destinationFolderId == null; i--){
					parentNode =  (DfOperationNode)m_newEntityStack.elementAt(i);
					destinationFolderId = ((DfInboundOperationNode)parentNode).getDestinationFolderId();
				}
				if(destinationFolderId==null){
					// Only when no ancestor has an explicit folder, the nearest ancestor's default
					// folder for new children is used instead.
					for(int i = m_newEntityStack.size()-1; i>=0 && destinationFolderId == null; i--){
						parentNode =  (DfOperationNode)m_newEntityStack.elementAt(i);
						destinationFolderId = parentNode.getDefaultPrimaryFolderIdForNewChild();
					}
				}
				// If neither search finds a folder, the node is left unchanged.
				if(destinationFolderId!=null){
					node.setDestinationFolderId(destinationFolderId);
				}
			}
		}
	}
	
	/**
	 * A null input node is ignored. The child becomes read-only only when the parent is read-only
	 * and its checkout cannot be cancelled.
	 */
	protected static void checkAndAssignReadOnlyProperty( DfOperationNode inputOperationNode, IDfOperationNode mainParentNode) throws DfException{
		if(inputOperationNode != null) {
			DfOperationObject firstOperationObject = (DfOperationObject)inputOperationNode.getOperationObject();
			DfOperationObject secondOperationObject = (DfOperationObject)((DfOperationNode)mainParentNode).getOperationObject();
			if(secondOperationObject.isReadOnly() && !secondOperationObject.canCancelCheckout()) {
	    		firstOperationObject.setIsReadOnly(true);
	    	}
		} 
	}
	
	protected INodeRelationship getEdge(IDfOperationNode node, String type, String name, String descLoc, String label, String edgeType) throws DfException{
		IDfOperationNode currentParent = null;
		DfInboundOperationObject parentFirstOperationObject = null;

		// The parent is the innermost stacked entity whose object makes an object for its chunk;
		// entities that do not are skipped.
		for (int i= m_newEntityStack.size()-1;i >= 0; i--){
			IDfOperationNode tempCurrentParent = (IDfOperationNode)m_newEntityStack.elementAt(i);
			DfInboundOperationObject operationObject =  (DfInboundOperationObject) ((DfOperationNode)tempCurrentParent).getOperationObject();
			if(operationObject.shouldMakeObjectForChunk()){
				currentParent = tempCurrentParent;
				parentFirstOperationObject =  (DfInboundOperationObject) ((DfOperationNode)currentParent).getOperationObject();
				if(parentFirstOperationObject.isVDEditable()){
					parentFirstOperationObject.setCompoundArchitecture("XML 1.0/XDM 4.1E");
				}else{
					parentFirstOperationObject.setCompoundArchitecture("XML 1.0/XDM 4.1");
				}
				break;
			}
		}
		
		INodeRelationship edge = null;
		// With no such ancestor the node becomes a tree root, no edge is built and null is
		// returned. Any pending relation settings are dropped.
		if(currentParent == null){
			m_nodeTreeBuilder.addRootNode(node); 
			m_buildEdge = false;
		} else {
			// create an edge to the parent operation node
			IDfId parentNodeId = ((DfOperationNode)currentParent).getObjectId();

			IDfId childChronicleId = null;
			// The child chronicle id is set only when a binding label is given.
			if(label != null){
				childChronicleId = ((DfOperationNode)node).getChronicleId();
			}

			edge = new DfNodeRelationship();                
			edge.setRelationId(null);
			edge.setParentId(parentNodeId);
			edge.setChildChronicleId(childChronicleId);
			edge.setCopyBehavior(0);
			edge.setFollowAssembly(false);
			edge.setLinkType(edgeType); 
			edge.setDescription(descLoc);

			// Relation settings held by the builder apply to one edge only and take precedence
			// over the arguments.
			if(m_buildEdge){
				m_buildEdge = false;
				edge.setType(m_relationType);
				edge.setRelationshipName(m_relationName);
				edge.setBindingLabel(m_bindingLabel);
			}else {
				edge.setType(type);
				edge.setRelationshipName(name);
				edge.setBindingLabel(label);
			}

			// Later calls read these properties back; addPeerLink expects every child to carry
			// ParentOperationEdge.
			node.getProperties().put("ParentOperationNode", currentParent);
			node.getProperties().put("ParentOperationEdge", edge);
			edge.setIsXMLEdge(true);

			((DfOperationNode)currentParent).appendChild(node);
			parentFirstOperationObject.setNodeWithXMLChanges((DfOperationNode)currentParent);
		}
		return edge;
	}
	
	@Override
	public void addChildEntity(DfNodeMappingKey newNodeKey, String entityName, String versionLabel, boolean makeInlineEntity) throws Exception, DfException{
		String entityType = "ENTITY";
		if(makeInlineEntity){
			entityType = "INLINE_ENTITY";
		}

		// Edges are built only while the root document is dirty.
		if(m_isRootDocumentDirty){
			// get the operation node that the compound chunk config attaches to
			IDfOperationNode chunkNode = getNodeMappingValue(newNodeKey);

			getEdge(chunkNode, DfDocbaseConstants.DMR_CONTAINMENT, null, entityName, versionLabel, entityType);
		}
	}

	@Override
	public String addChildLink(DfNodeMappingKey nodeKey, String target, String versionLabel, boolean ndataEntity) throws Exception, DfException {
		String ndataDescLoc = null;
		
		IDfOperationNode chunkNode = getNodeMappingValue(nodeKey);
		String linkType = null;
		if (ndataEntity) {
			linkType = "NDATA_CHILD_LINK";
			// description location = nData system id
			ndataDescLoc = target;
		} else {
			linkType = "CHILD_LINK";
			DfInboundOperationObject inBoundObj = (DfInboundOperationObject)((DfOperationNode)chunkNode).getOperationObject();
			String anchorInDRL = inBoundObj.getAnchorInDRL();
			boolean removed = false;
			// Only the escaped form "&amp;DMS_ANCHOR" is cut, together with everything after it.
			if(target.contains("DMS_ANCHOR")){	  // strip the escaped anchor from the target
				int index = target.indexOf("&amp;DMS_ANCHOR");
				if(index > -1){
					target = target.substring(0, index);
					removed = true;
				}
			}
			// The operation object's anchor is appended only when an anchor was cut from the
			// target.
			if(removed){
				ndataDescLoc = generateChunkID("~DCTM~"+target+((anchorInDRL==null) ? "" : anchorInDRL),hashCode());
			} else {
			ndataDescLoc = generateChunkID("~DCTM~"+target,hashCode());
			}
		}        
		
		// Apostrophes are escaped, so "a'b" becomes "a&apos;b".
		if(ndataDescLoc.indexOf("'")>-1){
			ndataDescLoc = ndataDescLoc.replaceAll("'", "&apos;");
		}
		
		// versionLabel must not be null. For "x~DCTM~CURRENT" the label becomes "CURRENT", or
		// empty when the target is in the repository.
		int index = versionLabel.indexOf("~DCTM~");
		if(index !=-1){
			if(isLinkInDCTM(target)){
				versionLabel = DfConstants.EMPTY_STRING;
			}else{
				versionLabel = versionLabel.substring(index+"~DCTM~".length());
			}
		}
		
		if(m_isRootDocumentDirty){
			getEdge(chunkNode, DfDocbaseConstants.DMR_CONTAINMENT, null, ndataDescLoc, versionLabel, linkType);
		}
		// The description location is returned even when no edge is built.
		return ndataDescLoc;
	}
	
	@Override
	public String addPeerLink(DfNodeMappingKey nodeKey, String relationName, String target,	String versionLabel, boolean permanentLink) throws Exception, DfException {
		IDfOperationNode node = getNodeMappingValue(nodeKey);
		// Anchors are cut only from DRL targets.
		if(isDRL(target) && target.contains("DMS_ANCHOR")){
			int index = target.indexOf("&amp;DMS_ANCHOR");
			if(index > -1){
				target = target.substring(0, index);
			}
		}
		
		IDfList nodes = ((DfOperationNode)node).getOperationObject().getOperationNodes();
		// When the operation object has several nodes and any of them has a containment child,
		// this node is flagged so it is not marked as done.
		if(nodes.getCount() > 1){		
				for(int j=0;j < nodes.getCount();j++){ 
					IDfOperationNode tempNode = (IDfOperationNode)nodes.get(j);
					if(tempNode.getChildren().getCount()> 0){
						IDfList childNode =  tempNode.getChildren();
						for(int i=0;i<childNode.getCount();i++){
							IDfOperationNode tempChildNode = (IDfOperationNode)childNode.get(i);
							INodeRelationship parentEdge = (INodeRelationship)tempChildNode.getProperties().get("ParentOperationEdge");
							String typeCodeEdge = parentEdge.getType();
							if(typeCodeEdge.equals(DfDocbaseConstants.DMR_CONTAINMENT)){
								node.getProperties().putBoolean("DoNotMarkNodeAsDone",true);
								break;
							}
						}
					}
				} 
		}
		String anchorInDRL = null;
		anchorInDRL = ((DfInboundOperationNode)node).getAnchor();
		// Unlike child links, the node's own anchor is always appended when present.
		String peerLinkSystemId = generateChunkID("~DCTM~"+target+((anchorInDRL==null) ? "" : anchorInDRL), hashCode());
		if(m_isRootDocumentDirty) {
			int index = versionLabel.indexOf("~DCTM~");
			if(index !=-1){
				if(isLinkInDCTM(target)){
					versionLabel = DfConstants.EMPTY_STRING;
				}else{
					versionLabel = versionLabel.substring(index+"~DCTM~".length());
				}
			}
			INodeRelationship edge = getEdge(node, DfDocbaseConstants.DM_RELATION, relationName, peerLinkSystemId, versionLabel, "CHILD_LINK");
			if(edge != null) {
				edge.setIsPermanentLink(true);
			}
			
			IDfList compoundRelationNames = null;
			// "xml_link" is added to the operation's compound relation names at most once, and the
			// flag is set only when this builder adds it.
			if(!m_compoundRelationNameAdded){
				compoundRelationNames = m_operation.getProperties().getList("CompoundRelationNames");
				if(compoundRelationNames == null){
					compoundRelationNames = new DfList();
					m_operation.getProperties().putList("CompoundRelationNames", compoundRelationNames);
				}
				int indexValue = compoundRelationNames.findStringIndex("xml_link");
				if(indexValue == -1) {
					compoundRelationNames.appendString("xml_link");
					m_compoundRelationNameAdded =true;
				}
			}
			
		} 
		return peerLinkSystemId;
	}

}
