/*
 * Runs refresh operations on the target session inside transactions that span several operations.
 * The first operation of a group begins a transaction. Commits happen only on operations that
 * allow them, once the group is full or the expected total has run. A failure aborts the open
 * transaction and is rethrown.
 */
package com.seldevia.fc.client.distributed.replica.impl.refresh.helper;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.distributed.replica.impl.refresh.operation.IRefreshOperation;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfLogger;

public class RefreshTransactionHelper
{

    public RefreshTransactionHelper(IDfSession targetSession, int totalNumberOfOperations)
    {
        m_operationCount = 0;
        m_groupCommitSize = 10;
        m_totalNumberOfOperations = 0;
        m_numberOfOperationExecutedSoFar = 0;
        m_targetSession = targetSession;
        m_totalNumberOfOperations = totalNumberOfOperations;
    }

    // Runs operations in grouped transactions, committing once the group is full or the last operation ran.
    public void execute(IRefreshOperation operation, boolean allowCommit)
        throws DfException
    {
        try
        {
            // A zero count marks that no transaction of this helper is open.
            if(m_operationCount == 0)
                m_targetSession.beginTrans();
            operation.invoke();
            // Counted only after invoke returns.
            m_numberOfOperationExecutedSoFar++;
            DfLogger.debug(this, "Refresh Transaction Helper Operation {0} : allow Commit {1} : operation count {2} : number of operations executed so far {3} : total number of operations {4} ", new Object[] {
                operation.getId(), Boolean.valueOf(allowCommit), Integer.valueOf(m_operationCount), Integer.valueOf(m_numberOfOperationExecutedSoFar), Integer.valueOf(m_totalNumberOfOperations)
            }, null);
            // With commits always allowed, the count reaches 10 after eleven operations, so groups
            // are eleven long. The last of, say, 25 operations commits the remaining three.
            // Operations that disallow commit keep the group open past its size.
            if(allowCommit && (m_operationCount >= m_groupCommitSize || m_numberOfOperationExecutedSoFar == m_totalNumberOfOperations))
            {
                m_targetSession.commitTrans();
                m_operationCount = 0;
            } else
            {
                m_operationCount++;
            }
        }
        catch(DfException ex)
        {
            // Resets the group so the next execute begins a new transaction.
            if(m_targetSession.isTransactionActive())
            {
                m_targetSession.abortTrans();
                m_operationCount = 0;
            }
            throw ex;
        }
    }

    private IDfSession m_targetSession;
    private int m_operationCount;
    private int m_groupCommitSize;
    private int m_totalNumberOfOperations;
    private int m_numberOfOperationExecutedSoFar;
}
