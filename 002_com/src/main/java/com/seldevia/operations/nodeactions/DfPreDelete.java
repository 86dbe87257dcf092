/*
 * Validates a delete node before deletion. An operation that sets force delete together with all
 * or unused versions throws an unchecked UnsupportedOperationException for whichever node is
 * checked first. Lock and permit failures are reported and mark the node ignored without throwing,
 * so both can be reported for one node.
 */
package com.seldevia.operations.nodeactions;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.impl.documentation.Visibility;
import com.seldevia.fc.common.impl.documentation.VisibilityType;
import com.seldevia.operations.IDfOperationNode;
import com.seldevia.operations.DfOperationError;
import com.seldevia.operations.impl.DfOperationObject;
import com.seldevia.operations.impl.IDeleteOperation;
import com.seldevia.operations.nodes.impl.IOperationNode;

@Visibility(visibility=VisibilityType.PUBLIC)
public class DfPreDelete extends DfNodeAction {

    @Override
    public void execute(IDfOperationNode aNode) throws DfException
    {
        setNode( aNode );
	IOperationNode node = (IOperationNode) getNode();
	IDeleteOperation operation = (IDeleteOperation)getOperation();

	 // This is a setting of the whole operation, checked before the node's object is examined.
	 if( operation.isForceDelete() && 
			 (operation.getAddAllVersions() || operation.getAddUnusedVersions()) ){ 
		    // throw an exception -- not valid operation.
			throw new UnsupportedOperationException( DfOperationError.getStringForErrorCode( 8208 ) );
	}

	DfOperationObject object = node.getOperationObject();
	if( object.getIsLocked() )
	{
		this.getOperation().reportError( node, 1034, 
			DfOperationError.getStringForErrorCode( 1034 ), null );
		node.setIgnoreNodeActions( true );
	}
	// Any permit other than exactly 7 fails; a locked object with permit 5 gets both 1034 and
	// 1033.
	if( object.getPermit() != 7 )
	{
		this.getOperation().reportError( node, 1033, 
			DfOperationError.getStringForErrorCode( 1033 ), null );
		node.setIgnoreNodeActions( true );
        }
    }

}
