/*
 * Sends the predictive-caching messages for one node's operation object through the operation's
 * message sender. Nodes already marked read-only are skipped. A send failure marks the node
 * read-only, so later actions on it return early, and is reported as error 1091.
 */
package com.seldevia.operations.nodeactions.outbound;

import com.seldevia.fc.common.DfException;
import com.seldevia.operations.IDfOperationNode;
import com.seldevia.operations.nodeactions.DfNodeAction;
import com.seldevia.operations.nodes.outbound.impl.DfPredictiveCachingNode;
import com.seldevia.operations.outbound.DfPredictiveCachingOperation;
import com.seldevia.operations.outbound.impl.DfPredictiveCachingOperationObject;

public class DfPrecachingPostMessage extends DfNodeAction
{
	@Override
    public void execute(final IDfOperationNode node)
            throws DfException
    {
        setNode(node);
        DfPredictiveCachingNode m_node = (DfPredictiveCachingNode)getNode();
        // A node set read-only is left alone, for example one set by the pre-process action when
        // the cache service is off.
        if (m_node.isReadOnly()) {
            return;
        }

        //Use the operation's message sender to send the messages for this node's operation object.
        try {
            DfPredictiveCachingOperation m_operation = 
                (DfPredictiveCachingOperation)getOperation();
        	DfPredictiveCachingOperationObject operationObject = (DfPredictiveCachingOperationObject)m_node.getOperationObject();
            m_operation.getMessageSender().sendMessages(operationObject);
            
        }catch (DfException ex){
        	m_node.setIsReadOnly(true);
            super.reportError(1091, ex);
        }       
    }
}
