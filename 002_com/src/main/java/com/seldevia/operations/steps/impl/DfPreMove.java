/*
 * Checks each node of a move operation before the move. Nodes with no effective destination folder
 * or no effective source folder are marked read-only and reported. So are objects whose
 * destination lies in a different docbase. execute maps error code 5000 to false. Otherwise the
 * step returns true once every node has been checked and had its progress reported.
 */
package com.seldevia.operations.steps.impl;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfList;
import com.seldevia.operations.impl.DfMoveOperation;
import com.seldevia.operations.DfOperationError;
import com.seldevia.operations.nodes.impl.DfMoveNode;

public class DfPreMove extends DfOperationStep
{
    public DfPreMove()
      throws DfException
    {

    }

    public boolean execute()
      throws DfException
    {
      boolean bRet = false;
      try
      {
          bRet = executePreMove();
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

    private boolean executePreMove()
      throws DfException
    {
      boolean bRet = true;

      // The cast assumes the step belongs to a DfMoveOperation.
      DfMoveOperation dfOperation = ((DfMoveOperation)getOperation());
      IDfList nodes = dfOperation.getNodes();

      DfMoveNode dfMoveNode = null;
      int nCount = nodes.getCount();
      for (int nIndex = 0; nIndex < nCount; nIndex++)
      {
        dfMoveNode = (DfMoveNode)nodes.get(nIndex);
        preProcessing(dfOperation, dfMoveNode);

        progressReport(dfMoveNode, nCount, nIndex);
      }

      return bRet;
    }

    /**
     * The three checks run in turn without returning early, so one node can collect several
     * errors. The docbase comparison runs only when a destination folder exists.
     */
    private void preProcessing(DfMoveOperation operation, DfMoveNode node)
      throws DfException
    {
      IDfId destFolderId = node.getEffectiveDesinationFolderId();
      if (destFolderId == null)
      {
        node.setIsReadOnly(true);
        operation.reportError(node, 1088, DfOperationError.getStringForErrorCode(1088), null);
      }

      IDfId srcFolderId = node.getEffectiveSourceFolderId();
      if (srcFolderId == null)
      {
        node.setIsReadOnly(true);
        operation.reportError(node, 1030, DfOperationError.getStringForErrorCode(1030), null);
      }

      // the object and its destination folder must live in the same docbase
      if ((destFolderId != null) && (!(areDocbasesIdSame(node.getObjectId(), destFolderId))))
      {
        node.setIsReadOnly(true);
        // Error 1087 is reported with a null message argument, unlike the two errors above.
        operation.reportError(node, 1087, null, null);
      }
    }

    /**
     * Two ids match when their getDocbaseId values are equal by equals.
     */
    private static boolean areDocbasesIdSame(IDfId objectIdOne, IDfId objectIdTwo)
    {
      return objectIdOne.getDocbaseId().equals(objectIdTwo.getDocbaseId());
    }
}
