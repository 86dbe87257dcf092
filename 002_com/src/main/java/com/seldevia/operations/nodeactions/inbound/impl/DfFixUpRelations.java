/*
 * Rebuilds a node's relation objects from its child edges once the base node action has run, for
 * nodes that are not file directories, lack the "NodeIsDRL" property and whose object id type part
 * is not 11 or 12. When the node or the operation has checkin version 2, relations named in the
 * operation's "CompoundRelationNames" list are destroyed first. Each child edge other than
 * containment or assembly then becomes a new saved relation, parented to the node's effective
 * object. execute stores the node in m_node, which both helpers read, so execute must run before
 * them.
 */
package com.seldevia.operations.nodeactions.inbound.impl;

import com.seldevia.fc.client.IDfPersistentObject;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.common.DfDocbaseConstants;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfList;
import com.seldevia.operations.impl.DfOpUtils;
import com.seldevia.operations.impl.DfOperation;
import com.seldevia.operations.impl.DfOperationEdge;
import com.seldevia.operations.inbound.impl.DfInboundOperationObject;
import com.seldevia.operations.nodeactions.impl.DfNodeAction;
import com.seldevia.operations.nodes.impl.DfOperationNode;
import com.seldevia.operations.nodes.inbound.impl.DfCheckinNode;
import com.seldevia.operations.nodes.inbound.impl.DfInboundOperationNode;

public class DfFixUpRelations extends DfNodeAction {
  /**
   * Set by execute and read by fixUpRelations and removeExistingRelations; null until execute has
   * run.
   */
  private DfInboundOperationNode m_node;
  
  public DfFixUpRelations() throws DfException {
    return;
  }
  
  public DfOperationNode getNode() {
    return m_node;
  }
  
  public void execute(DfOperationNode node) throws DfException {
    // The cast fails with ClassCastException for any node that is not an inbound node, before the
    // base action runs.
    m_node = (DfInboundOperationNode) node;

    super.execute(node);

    if(!m_node.getIsFileDirectory() && 
       !m_node.getProperties().containsProperty("NodeIsDRL"))
    {
      IDfId objectId = m_node.getObjectId();
      // A null or null-valued id means there is no object whose type could be checked, so
      // relations are built anyway.
      if(objectId == null || objectId.isNull())
        fixUpRelations();
      else
      {
        int objectType = objectId.getTypePart();
        // folder and cabinet objects get no relations
        if (objectType != 11 &&
            objectType != 12 )
        {
          fixUpRelations();
        }
      }
    }
  }
  
  private void fixUpRelations() throws DfException {
    DfInboundOperationObject operObj  = 
      (DfInboundOperationObject) m_node.getOperationObject();
    
    // Read-only operation objects get no relation changes at all, neither removals nor additions.
    if(operObj.isReadOnly())
      return;

    try
    {
      IDfSession session               = m_node.getSession();
      DfOperation operation            = (DfOperation) m_node.getOperationInternal();
      IDfList compoundRelationNameList = 
        operation.getProperties().getList("CompoundRelationNames");
      // A missing list counts as empty, so no existing relations are removed.
      int compoundRelationNameCount	   = 0;
      if( compoundRelationNameList != null )  
			{    
        compoundRelationNameCount = compoundRelationNameList.getCount();
      }  
			String relationshipName; 
			// Old relations are removed only for checkin version 2; in every other case the new
			// relations are added beside any existing ones.
			if ((m_node instanceof DfCheckinNode && ((DfCheckinNode) m_node).getCheckinVersion() == 2) || operation.getCheckinVersion() == 2)
			{
        relationshipName = null;
        for (int relatiionCompNameCounter = 0; relatiionCompNameCounter < compoundRelationNameCount; relatiionCompNameCounter++)
				{
          relationshipName = compoundRelationNameList.getString(relatiionCompNameCounter);
          removeExistingRelations(relationshipName);
        }
      }
      
      // Order numbers go 1000, 2000, 3000 in child order; skipped containment and assembly edges
      // use no number, so the third child after one skipped edge gets 2000.
      int  newOrderNo          = 1000; 
      int  childIndex          = 0;
      IDfList childList        = m_node.getChildren();
      int childCount           = childList.getCount();
      DfOperationNode cnode    = null;
      DfOperationEdge edge     = null;
      String edgeType          = null;
      String type              = null;
      String relationName      = null;
      String description       = null;
      IDfId childChronId       = null;
      String childLabelName    = null;
      boolean permanent_link   = false;
      
      for (; childIndex < childCount; childIndex++)
      {
        cnode    = (DfOperationNode) childList.get(childIndex);
        edge     = cnode.getParentEdge();
        // Interning lets the identity comparisons below match the constant strings.
        edgeType = edge.getType().intern();  
        
        if(edgeType == DfDocbaseConstants.DMR_CONTAINMENT ||
           edgeType == DfDocbaseConstants.DM_ASSEMBLY)
        {
          continue;
        }
        
        type          = edgeType;
        relationName  = edge.getRelationshipName();
        childChronId  = edge.getChildChronicleId();
        // Falls back to the child node's own chronicle id when the edge does not carry one.
        if(childChronId == null)
          childChronId = cnode.getChronicleId();

        childLabelName = edge.getBindingLabel();
        // A null or empty binding label becomes "CURRENT".
        if(childLabelName == null || childLabelName.length() == 0)
        {
          childLabelName = "CURRENT";
        }
        description = edge.getDescription();
        permanent_link = edge.isPermanentLink();
        // The edge type is used directly as the type of the new relation object.
        IDfPersistentObject relationPO = session.newObject(type);
        IDfSysObject effectiveNodeObj = m_node.getEffectiveObject();
        
        relationPO.setString( DfDocbaseConstants.RELATION_NAME, relationName);
        relationPO.setId(DfDocbaseConstants.CHILD_ID, childChronId);
        relationPO.setString(DfDocbaseConstants.CHILD_LABEL, childLabelName);
        relationPO.setInt(DfDocbaseConstants.ORDER_NO, newOrderNo);
        newOrderNo = newOrderNo + 1000;
        relationPO.setId(DfDocbaseConstants.PARENT_ID, effectiveNodeObj.getObjectId());
        relationPO.setString(DfDocbaseConstants.DESCRIPTION,description);
        relationPO.setBoolean(DfDocbaseConstants.PERMANENT_LINK, permanent_link);
        relationPO.save();
      }
    } 
    catch(DfException e) 
    {
      // Failures are reported with code 1027 instead of being thrown; relations removed or saved
      // before the failure stay that way.
      super.reportError(1027, e);
    }
  }
  
  /**
   * Destroys each relation id that DfOpUtils.getRelationIds returns for this name and node; a null
   * list destroys nothing.
   */
  private void removeExistingRelations(String relationshipName) throws DfException
  {
    IDfSession session        = m_node.getSession();
    IDfList existingRelations = DfOpUtils.getRelationIds(relationshipName, m_node);
    int erCount               = 0;
    if (existingRelations != null) {
      erCount = existingRelations.getCount();
    }

    IDfId relationId = null;
    IDfPersistentObject relation;
    int i=0;

    while(i<erCount)
    {
      relationId = existingRelations.getId(i);
      relation = session.getObject(relationId);
      // Each destroy happens on its own, so a failure part way leaves the earlier ones destroyed
      // and passes the exception up to the catch in fixUpRelations.
      relation.destroy();
      i++;
    }
  }  
}
