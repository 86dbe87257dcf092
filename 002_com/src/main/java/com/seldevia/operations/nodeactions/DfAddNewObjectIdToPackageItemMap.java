package com.seldevia.operations.nodeactions;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.impl.documentation.Visibility;
import com.seldevia.fc.common.impl.documentation.VisibilityType;
import com.seldevia.operations.IDfOperationNode;
import com.seldevia.operations.DfContentPackageItemMap;
import com.seldevia.operations.impl.IOperation;
import com.seldevia.operations.nodes.impl.IOperationNode;
import com.seldevia.operations.nodes.inbound.impl.DfInboundOperationNode;

/**
 * DfAddNewObjectIdToPackageItemMap
 *
 */
@Visibility(visibility=VisibilityType.PUBLIC)
public class DfAddNewObjectIdToPackageItemMap extends DfNodeAction
{

  /**
   * Default constructor.
   */
  public DfAddNewObjectIdToPackageItemMap()
  {
    super();
  }


  /**
   * Executes the node action. If the operation has a content package item map and the node
   * has a new object id, maps the new object id to the node's object id.
   *
   * @param aNode the inbound node to process.
   */
  @Override
  public void execute(IDfOperationNode aNode) throws DfException
  {
    this.setNode(aNode);
    IOperationNode node = (IOperationNode)this.getNode();
    IOperation op = this.getOperation();
    // The cast assumes the operation's map is a DfContentPackageItemMap.
    DfContentPackageItemMap pkgItemMap = (DfContentPackageItemMap)op.getContentPackageItemMap();

    // Without a package item map there is nothing to update.
    if(pkgItemMap != null)
    {
      // The node is cast to an inbound node only when a map exists, so a non-inbound node fails
      // here only in that case.
      DfInboundOperationNode inboundOpNode = (DfInboundOperationNode)node;
      IDfId newId = inboundOpNode.getNewObjectId();
      // A null or null-valued id means no new object was created, so no mapping is added.
      if(newId != null && !newId.isNull())
      {
        pkgItemMap.addToIdMapping(newId, inboundOpNode.getObjectId());
      }
    }
  }
}
