package com.seldevia.operations.nodeactions;

import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfProperties;
import com.seldevia.fc.common.impl.documentation.Visibility;
import com.seldevia.fc.common.impl.documentation.VisibilityType;
import com.seldevia.operations.IDfOperationNode;
import com.seldevia.operations.nodes.impl.DfMoveNode;

/**
 * DfAbortMove
 *
 */
@Visibility(visibility=VisibilityType.PUBLIC)
public class DfAbortMove extends DfNodeAction
{
  /**
   * Default constructor
   */
  public DfAbortMove()
  {
    super();
  }

  /**
   * Executes the node action. Sets the "OperationIsBeingAborted" property of the operation to true
   * and, if the object was linked, moves it back to its source folder.
   *
   * @param aNode the node to move.
   */
  @Override
  public void execute(IDfOperationNode aNode) throws DfException
  {
    DfMoveNode node = (DfMoveNode)aNode;

    this.setNode(node);
	IDfProperties props = this.getOperation().getProperties();
    // The abort flag is set before any folder change, so it stays set even if moving the object
    // back fails.
    props.putBoolean("OperationIsBeingAborted", true);

	// Only a linked move is reverted. Otherwise setting the flag is the whole abort.
	if(node.getIsLinked())
	{
        IDfSysObject sysObject = node.getObject();
        // The source link is added before the destination is unlinked, so the object always has at
        // least one folder.
        sysObject.link(node.getEffectiveSourceFolderId().toString());
        sysObject.unlink(node.getEffectiveDesinationFolderId().toString());
        // The link changes take effect in the repository only when saved.
        sysObject.save();
	}
  }
}
