/*
 * Checks every node of a delete operation before anything is deleted. It first rejects
 * force-delete combined with adding all or unused versions. Then, for each node, it reports an
 * error and marks the node read-only when the object is locked or lacks the permit. execute runs
 * executePreDelete and maps its DfException outcomes to a return value.
 */
package com.seldevia.operations.steps.impl;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfList;
import com.seldevia.operations.DfDeleteOperation;
import com.seldevia.operations.impl.DfOperation;
import com.seldevia.operations.DfOperationError;
import com.seldevia.operations.impl.DfOperationObject;
import com.seldevia.operations.nodes.impl.DfOperationNode;

public class DfPreDelete extends DfOperationStep
{
    public DfPreDelete()
      throws DfException
    {

    }

    public boolean execute()
      throws DfException
    {
      boolean bRet = false;
      try
      {
          bRet = executePreDelete();
      }
      catch (DfException e)
      {
          // error code 5000 ends the step with false, any other error propagates
          if (e.getErrorCode() == 5000)
          {
            bRet = false;
          }
          else
          {
            throw e;
          }
      }

      return bRet;
    }

    /**
     * Returns true whenever the loop completes, so problems with single nodes are reported on the
     * operation rather than through the return value.
     */
    private boolean executePreDelete()
      throws DfException
    {
      boolean bRet = true;

      DfOperation dfOperation = (getOperation());
      IDfList nodes = dfOperation.getNodes();
      // A null node list ends the step at once, before the force-delete check below.
      if (nodes == null)
        return true;

      // The cast assumes the operation is a DfDeleteOperation; any other type throws
      // ClassCastException.
      DfDeleteOperation dfDeleteOperation = (DfDeleteOperation)dfOperation;
      if ((dfDeleteOperation.isForceDelete()) && ((dfOperation.getAddAllVersions()) || (dfOperation.getAddUnusedVersions())))
      {
        // UnsupportedOperationException is unchecked, so execute's DfException handler does not
        // catch it and it reaches the caller.
        throw new UnsupportedOperationException(DfOperationError.getStringForErrorCode(8208));
      }

      DfOperationNode dfOperationNode = null;
      DfOperationObject dfOperationObject = null;
      int nCount = nodes.getCount();
      for (int nIndex = 0; nIndex < nCount; nIndex++)
      {
        dfOperationNode = (DfOperationNode)nodes.get(nIndex);
        dfOperationObject = dfOperationNode.getOperationObject();

        if (dfOperationObject.getIsLocked())
        {
          dfOperation.reportError(dfOperationNode, 1034, DfOperationError.getStringForErrorCode(1034), null);

          // The lock and permit checks are independent, so a locked object without permit 7 gets
          // both errors 1034 and 1033.
          dfOperationNode.setIsReadOnly(true);
        }

        // 7 is the delete permit level
        if (dfOperationObject.getPermit() != 7)
        {
          dfOperation.reportError(dfOperationNode, 1033, DfOperationError.getStringForErrorCode(1033), null);

          dfOperationNode.setIsReadOnly(true);
        }

        progressReport(dfOperationNode, nCount, nIndex);
      }

      return bRet;
    }

}
