/*
 * Makes sure the operation's queued predictive-caching messages are sent once, by whichever node
 * runs this action first. It then reports every message error recorded on this node's operation
 * object as error 1093 against that node. The once-only rule rests on a marker property in the
 * operation's properties, so every node of one operation sees the same flag.
 */
package com.seldevia.operations.nodeactions.outbound;

import com.seldevia.fc.common.DfException;
import com.seldevia.operations.IDfOperationNode;
import com.seldevia.operations.IDfPredictiveCachingOperation;
import com.seldevia.operations.impl.precache.IDfPredictiveCachingMessageSender;
import com.seldevia.operations.nodeactions.DfNodeAction;
import com.seldevia.operations.nodes.outbound.impl.DfPredictiveCachingNode;
import com.seldevia.operations.outbound.DfPredictiveCachingOperation;
import com.seldevia.operations.outbound.impl.DfPredictiveCachingOperationObject;

import java.util.Iterator;
import java.util.List;

public class DfPredictiveCachingProcessErrorMessages extends DfNodeAction
{
    @Override
    public void execute(IDfOperationNode node)
            throws DfException
    {
        setNode(node);

        DfPredictiveCachingNode m_node = (DfPredictiveCachingNode)getNode();
        IDfPredictiveCachingOperation m_operation = 
            (IDfPredictiveCachingOperation)getOperation();

        // Messages are sent only once per operation.
        if (!m_operation.getProperties().containsProperty("predictiveCachingMessagesAlreadySent")) {
        	IDfPredictiveCachingMessageSender messageSender = 
        		((DfPredictiveCachingOperation) getOperation()).getMessageSender();
        	messageSender.sendMessages();
        	// The marker is written after sending, so if sendMessages throws it stays unset and
        	// the next node tries again.
        	m_operation.getProperties().put("predictiveCachingMessagesAlreadySent", "true");
        }

        DfPredictiveCachingOperationObject operationObject = 
        	(DfPredictiveCachingOperationObject)m_node.getOperationObject();
        // Each entry is cast to String, so the list must hold only strings; an empty list reports
        // nothing.
        List errors = operationObject.getMessageErrors();
        for (Iterator err = errors.iterator(); err.hasNext();) {
        	String error = (String)err.next();
        	m_node.reportError(1093, error, null);
        }
    }
}
