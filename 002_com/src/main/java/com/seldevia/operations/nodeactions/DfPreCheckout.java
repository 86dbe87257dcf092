/*
 * Runs before a checkout node and rejects a checkout without content when the object is already
 * checked out with a local file. The node's object id is looked up in the operation's client
 * registry. A registry entry with a non-empty file path causes a DfException. Any DfException
 * raised in that block is swallowed when the operation has been aborted, so execute returns
 * normally; otherwise it is rethrown.
 */
package com.seldevia.operations.nodeactions;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.impl.documentation.Visibility;
import com.seldevia.fc.common.impl.documentation.VisibilityType;
import com.seldevia.operations.IDfOperationInternal;
import com.seldevia.operations.IDfOperationNode;
import com.seldevia.operations.nodes.impl.IOperationNode;
import com.seldevia.operations.nodes.outbound.impl.DfCheckoutNode;
import com.seldevia.operations.outbound.impl.DfCheckoutOperationObject;
import com.seldevia.registry.IDfCheckedOutObject;
import com.seldevia.registry.IDfClientRegistryInternal;

@Visibility(visibility=VisibilityType.PUBLIC)
public class DfPreCheckout extends DfNodeAction {

	@Override
	public void execute(IDfOperationNode aNode) throws DfException 
    {
		// The node is recorded before the getters below are called.
		setNode( aNode );
		try
		{
			IOperationNode node = (IOperationNode) getNode();
			IDfOperationInternal operation = getOperation();
			DfCheckoutOperationObject operationObject = 
				(DfCheckoutOperationObject)node.getOperationObject(); 
			
			// The cast assumes the node is a DfCheckoutNode; a ClassCastException would not be
			// caught by the DfException handler. Checkouts that download content skip every check
			// here.
			if( !((DfCheckoutNode)node).shouldDownloadContent() )
			{
				// for any contentless checkout, if the object has already been 
				// checked out before, we throw an exception as this scenario is not accepted.
				IDfClientRegistryInternal clientRegistry = operation.getClientRegistry();
				// A null result means the registry has no entry for this id, and the checkout
				// proceeds.
				IDfCheckedOutObject checkedOutObject = 
					clientRegistry.getCheckedOutObjectById( operationObject.getObjectId() );
	
				if( checkedOutObject != null )
				{			
					String path = checkedOutObject.getFilePath();
					// Null and empty paths both count as no prior content; for example, an entry
					// whose path is "" does not block the checkout.
					if(  path != null && path.length() > 0 )
					{
						throw new DfException( "DFC_OPERATIONS_CONTENTLESS_CHECKOUT_WITH_PRIOR_CONTENT" );
					}
				}
			} 
		}
		catch(DfException e)
		{			
			// Reached both for the registry lookup's failures and for the exception thrown above.
			if( getOperation().isAborted() )
				return;
			
			throw e;
		}
    }

}
