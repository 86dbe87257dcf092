package com.seldevia.operations.nodeactions.inbound;

import com.seldevia.fc.client.IDfPersistentObject;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.client.impl.ISysObject;
import com.seldevia.fc.common.DfDocbaseConstants;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfPreferences;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfList;
import com.seldevia.fc.common.impl.documentation.Visibility;
import com.seldevia.fc.common.impl.documentation.VisibilityType;
import com.seldevia.operations.IDfOperationNode;
import com.seldevia.operations.impl.DfNodeRelationship;
import com.seldevia.operations.inbound.impl.DfInboundOperationObject;
import com.seldevia.operations.nodeactions.DfNodeAction;
import com.seldevia.operations.nodes.impl.DfOperationNode;
import com.seldevia.operations.nodes.inbound.impl.DfInboundOperationNode;

/**
 * DfFixUpContainments is the node action that deals with
 * fixing containments for the imported node.
 * This includes creation of containments.
 */
@Visibility(visibility = VisibilityType.PUBLIC)
public class DfFixUpContainments extends DfNodeAction
{

/**
 *  Constructor.
 */
public DfFixUpContainments()
{
}

/**
 * Executes the node action with the specified node.
 * @param node - the node
 * @throws DfException - an error occurred processing the node
 */
public void execute(IDfOperationNode node) throws DfException
{
  setNode(node);
  m_node = (DfInboundOperationNode)getNode();
  // Directory nodes and nodes marked with the "NodeIsDRL" property get no containment changes.
  if (!m_node.getIsFileDirectory() &&
     !m_node.getProperties().containsProperty("NodeIsDRL"))
    fixUpContainments();
}

private void fixUpContainments() throws DfException
{
  DfInboundOperationObject op = (DfInboundOperationObject)m_node.getOperationObject();
  // A read-only operation leaves the repository untouched.
  if (op.isReadOnly())
    return;

  try
  {
    IDfSysObject thisObj = m_node.getEffectiveObject();
    if (thisObj == null)
      return;

    boolean compoundNode = m_node.isNodeCompound(); 
    // Only compound nodes that bring new content or a local file have their parts rebuilt. Any
    // other node keeps its existing containments.
    if (!compoundNode || (m_node.getContent() == null && m_node.getFile() == null))
      return;

    // Now get this node's object and remove all containments except the first.
    IDfSysObject partsObj = m_node.getObject();
    // Going from the last index down to 1 keeps the lower indices valid while entries are removed.
    // Index 0 is never removed.
    if (partsObj != null)
    {
      // get count of containments for this object.
      int count = partsObj.getContainIdCount();
      // remove containments for this object in reverse except for first.
      for (int ii = count - 1;ii > 0; ii--)
        partsObj.removePart(partsObj.getContainId(ii), -1, false);
    }

    // Now fix up containments for children, if any.
    IDfList children = m_node.getChildren();
    int count = children.getCount();
    boolean fixedUpContainment = false;
    IDfId childObjectId = null;
    int containCount = 0;
    String bindingLabel = null;
    String linkType = null;
    String containDesc = null;
    int sidePosition = 0;
    boolean followAssembly = false;
    DfNodeRelationship relation = null;
    DfOperationNode childNode = null;
    boolean updateVerLabels = false;
    IDfPersistentObject relationObj = null;
    IDfId relationId = null;
    IDfSession session =  null;
    IDfSysObject thisSysObj = thisObj;
    int maxContainments = DfPreferences.access().getVdmMaxChildFlushCount();
    // Once the node has children, this marker is cleared so the node is not held back from being
    // marked done.
    if (count > 0 && m_node.getProperties().containsProperty("DoNotMarkNodeAsDone"))
      m_node.getProperties().remove("DoNotMarkNodeAsDone");
    for (int ii = 0; ii < count; ii++)
    {
      childNode = (DfOperationNode)children.get(ii);
      relation = (DfNodeRelationship)childNode.getParentNodeRelation();
      // If the relationship of the child is containment with parent then create a new part for
      // the new content.
      String type = relation.getType();
      // The reference comparison relies on intern() returning the canonical string, so it matches
      // only if the constant is itself interned.
      if (type.intern() != DfDocbaseConstants.DMR_CONTAINMENT)
        continue;
      // Set the flag indicating that a containment has been set for the child.
      fixedUpContainment = true;
      childObjectId = childNode.getEffectiveObjectId();
      // A child without an effective object falls back to its chronicle id.
      if (childObjectId == null || childObjectId.isNull())
        childObjectId = childNode.getChronicleId();
      bindingLabel = relation.getBindingLabel();
      if (bindingLabel == null)
        bindingLabel = "";
      updateVerLabels = false;
      followAssembly  = relation.getFollowAssembly();
      sidePosition = relation.getCopyBehavior();
      containDesc = relation.getDescription();
      // The description is read from the stored relation object only when the node relationship
      // has none. If that object cannot be found, the description stays null.
      if (containDesc == null)
      {
        relationId = relation.getRelationId();
        session = childNode.getSession();
        // Read the value from the stored containment object (type part 5)
        if (relationId != null && !relationId.isNull() &&
            relationId.getTypePart() == 5) 
        {
          relationObj = session.getObject(relationId);
          if (relationObj != null)
            containDesc = relationObj.getString(DfDocbaseConstants.A_CONTAIN_DESC);
        }
      }

      linkType = relation.getLinkType();
      // The relation object is looked up again here on its own, separately from the description
      // lookup above.
      if (linkType == null) {
        relationId = relation.getRelationId();
        session = childNode.getSession();
        // Read the value from the stored containment object (type part 5)
        if (relationId != null && !relationId.isNull() &&
            relationId.getTypePart() == 5) 
        {
          relationObj = session.getObject(relationId);
          if (relationObj != null)
            linkType = relationObj.getString(DfDocbaseConstants.A_CONTAIN_TYPE);
        }
      }
      ((ISysObject)thisSysObj).appendPartEx(childObjectId, bindingLabel, updateVerLabels,
        followAssembly, sidePosition, linkType, containDesc);
      // A limit of -1 disables intermediate saves. Otherwise the object is saved every limit+1
      // appends. For a limit of 2, the counter runs 0, 1, 2 and saveLock fires on the 3rd, 6th and
      // 9th child.
      if (maxContainments > -1) {
        if (containCount == maxContainments) {
          thisSysObj.saveLock();
          containCount = 0;
        } else {
          containCount++;
        }
      }
    }
  }
  catch (com.seldevia.fc.common.DfException ex)
  {
    // Failures are handed to reportError with code 1026 instead of propagating from here. Parts
    // appended before the failure are not removed.
    super.reportError(1026, ex);
  }
}
private DfInboundOperationNode m_node;
}
