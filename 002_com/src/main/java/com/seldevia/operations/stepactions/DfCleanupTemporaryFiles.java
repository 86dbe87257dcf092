/*
 * Deletes the files listed under the DeleteTemporaryFiles operation property and then empties that
 * list. A DfException is rethrown unless the operation is already aborted, in which case it is
 * dropped.
 */
package com.seldevia.operations.stepactions;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfList;
import com.seldevia.fc.common.impl.documentation.Visibility;
import com.seldevia.fc.common.impl.documentation.VisibilityType;
import com.seldevia.operations.IDfFile;
import com.seldevia.operations.impl.IOperation;

@Visibility(visibility=VisibilityType.PUBLIC)
public class DfCleanupTemporaryFiles extends DfStepAction
{
	public void execute() throws DfException
	{
		try
		{
			IOperation oOperation = getOperation();
			IDfList oFileList = (IDfList) oOperation.getProperties().get("DeleteTemporaryFiles");
			if(oFileList != null)
			{
				int size = oFileList.getCount();
				for(int i = 0; i < size; i++)
				{
					IDfFile oFile = (IDfFile) oFileList.get(i);
					oFile.deleteFile();
				}
				// The list is cleared only after every deletion succeeded; if one throws, every
				// entry stays, including files already deleted.
				oFileList.removeAll();
			}
		}
		catch (DfException e)
		{
			// Failures are tolerated once the operation has been aborted
			IOperation oOperation = getOperation();
			// The operation is fetched again here because the variable from the try block is not
			// in scope.
			if(!oOperation.isAborted())
			{
				throw e;
			}
		}
	}
}
