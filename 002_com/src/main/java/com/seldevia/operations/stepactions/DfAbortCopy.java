/*
 * Undoes a copy by deleting each object whose ID was recorded under the NewlyCopiedObjectsList
 * property of the operation. The IDs are resolved to objects through the operation's session and
 * gathered into one delete sub-operation.
 */
package com.seldevia.operations.stepactions;

import com.seldevia.com.DfClientX;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfList;
import com.seldevia.fc.common.impl.documentation.Visibility;
import com.seldevia.fc.common.impl.documentation.VisibilityType;
import com.seldevia.operations.IDfDeleteOperation;
import com.seldevia.operations.impl.IOperation;
import com.seldevia.operations.stepactions.impl.AbortStepAction;

@Visibility(visibility=VisibilityType.PUBLIC)
public class DfAbortCopy extends AbortStepAction
{
	public void execute() throws DfException
	{
		abortInProgress();
		IOperation oOperation = getOperation();
		IDfDeleteOperation oDeleteOperation = new DfClientX().getDeleteOperation();
		IDfList oObjList = oOperation.getProperties().getList("NewlyCopiedObjectsList");
		// Without a recorded list, no delete is run; an empty list still invokes the sub-operation
		// with nothing added.
		if(oObjList != null)
		{
			IDfSession oSession = oOperation.getSession();
			int size = oObjList.getCount();
			for(int i = 0; i < size; i++)
			{
				// The list holds IDs, so each one is fetched from the session before it is added
				// to the delete.
				IDfId oId = (IDfId) oObjList.get(i);
				IDfSysObject oObj = (IDfSysObject) oSession.getObject(oId);
				oDeleteOperation.add(oObj);
			}
			invokeSubOperation(oDeleteOperation);
		}
	}
}
