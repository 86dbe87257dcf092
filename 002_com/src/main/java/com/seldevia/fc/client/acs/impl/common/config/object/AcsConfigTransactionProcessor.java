package com.seldevia.fc.client.acs.impl.common.config.object;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.common.DfException;

/**
 * Command utility class to call process() method on a session. The call to process is wrapped into a trans - commit sequence.
 */
class AcsConfigTransactionProcessor
{
	AcsConfigTransactionProcessor()
	{
	}

	static void process(IAcsConfigProcessable p_processable) throws DfException
	{
		IDfSession session = p_processable.getSession();

		// An open transaction belongs to the caller, so process() joins it and it is neither
		// committed nor aborted here.
		if (session.isTransactionActive())
		{
			p_processable.process();
		}
		else
		{
			try
			{
				session.beginTrans();
				p_processable.process();
				session.commitTrans();
			}
			catch (DfException ex)
			{
				// Abort before rethrowing so a failed process() leaves no open transaction.
				session.abortTrans();
				throw ex;
			}
			catch (RuntimeException ex)
			{
				session.abortTrans();
				throw ex;
			}
		}
	}

}
