/*
 * Extends the public local transaction with internal hooks. It carries an integer id and a scope,
 * enlists persistent objects and rolls back the ones it has read or modified. It can also be
 * cleared, merged with another transaction and told about transaction events, and notification may
 * throw DfException.
 */
package com.seldevia.fc.client.impl.session;

import com.seldevia.fc.client.IDfLocalTransaction;
import com.seldevia.fc.client.IDfScope;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.impl.IPersistentObject;
import com.seldevia.fc.client.transaction.impl.TransactionEvent;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;

import java.util.Map;

public interface ILocalTransaction extends IDfLocalTransaction
{
	int getXid();

	void joinTransactionIfActive(IPersistentObject object);

	void rollbackReadOrModifiedObjects();

	void clear();

	void merge(ILocalTransaction transaction);

	Map<IDfId, Boolean> getObjectIdsToBeRollbacked();

	IDfScope getScope();

	void notify(TransactionEvent event, IDfSession session, int flags) throws DfException;
}
