/*
 * Abort step for move that flags the operation as aborting, then moves each linked, writable
 * node's object back to its effective source folder and saves it.
 */
package com.seldevia.operations.steps.impl;

import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfList;
import com.seldevia.operations.impl.DfOperation;
import com.seldevia.operations.nodes.impl.DfMoveNode;

public class DfAbortMove extends DfAbortStep
{
	public DfAbortMove() throws DfException
	{
	}

	@Override
	public boolean execute() throws DfException
	{
        this.abortInProgress();
        
		DfOperation dfexOper = this.getOperation();
		
		IDfList dfNodes = dfexOper.getNodes();
		
		DfMoveNode dfMoveNode = null;
		
		int n = dfNodes.getCount();
		
		for(int i =0; i < n; i++)
		{
		    // The cast assumes every node is a DfMoveNode; any other node type throws
		    // ClassCastException.
		    dfMoveNode = (DfMoveNode)dfNodes.get(i);
		    
		    // move linked objects back from the destination to the source folder
		    if(!dfMoveNode.isReadOnly() && dfMoveNode.getIsLinked())	
		    {
		    	IDfSysObject	idfsysObj = dfMoveNode.getObject();
		    	
		    	// Linking to the source before unlinking the destination keeps the object in at
		    	// least one folder at every moment.
		    	idfsysObj.link(dfMoveNode.getEffectiveSourceFolderId().toString());
		    	idfsysObj.unlink(dfMoveNode.getEffectiveDesinationFolderId().toString());
		    	// Each object is saved inside the loop, so a failure partway leaves earlier nodes
		    	// already moved back.
		    	idfsysObj.save();

		    }
		    
		}
		
		
		
		return true;
	}
}
