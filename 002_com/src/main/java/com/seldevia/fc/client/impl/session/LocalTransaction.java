/*
 * Tracks the objects touched during one transaction, keyed by object id, with whether each was new
 * when it first joined. On rollback each still-cached object is reverted with that flag; on commit
 * the record is simply dropped. A nested transaction hands its objects to the enclosing one
 * through merge. All methods that touch the map are synchronized on the instance.
 */
package com.seldevia.fc.client.impl.session;

import com.seldevia.fc.client.IDfScope;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.impl.IPersistentObject;
import com.seldevia.fc.client.impl.objectmanager.PersistentObjectManager;
import com.seldevia.fc.client.transaction.impl.TransactionEvent;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * One transaction of a session, under the transaction id its connection was given when it began.
 * It keeps the objects that joined it, each with whether it was new then, so that an abort can
 * put them back the way they were.
 */
final class LocalTransaction implements ILocalTransaction
{
	LocalTransaction(ISession session, int xid, IDfScope scope)
	{
		m_session = session;
		m_xid = xid;
		m_scope = scope;
	}

	@Override
	public int getXid()
	{
		return m_xid;
	}

	/**
	 * The first join of an object counts: a later join keeps whether it was new then.
	 */
	@Override
	public synchronized void joinTransactionIfActive(IPersistentObject object)
	{
		// A null object is ignored, so callers need not check.
		if (object == null)
		{
			return;
		}
		IDfId objectId = object.getObjectId();
		// The first join wins: an object that joins while new, is saved, and joins again stays
		// recorded as new, so an abort treats it as created in this transaction.
		if (!m_objectIdsToBeRollbacked.containsKey(objectId))
		{
			m_objectIdsToBeRollbacked.put(objectId, Boolean.valueOf(object.isNew()));
		}
	}

	/**
	 * Reverts the joined objects still held in the session's object cache, then forgets them.
	 */
	@Override
	public synchronized void rollbackReadOrModifiedObjects()
	{
		PersistentObjectManager objectManager;
		try
		{
			// If the object manager cannot be had, no object is reverted, but the record is still
			// cleared below.
			objectManager = m_session.getObjectManager();
		}
		catch (DfException e)
		{
			objectManager = null;
		}
		if (objectManager != null)
		{
			for (Map.Entry<IDfId, Boolean> entry : m_objectIdsToBeRollbacked.entrySet())
			{
				// Each object is looked up by id in the cache at abort time, so the reverter works
				// on the instance cached now, together with whether it was new when it joined.
				PersistentObjectOnAbortReverter.revert(objectManager.getObjectFromCache(entry.getKey()),
						entry.getValue().booleanValue());
			}
		}
		// Cleared in every case, so a second rollback reverts nothing.
		clear();
	}

	@Override
	public synchronized void clear()
	{
		m_objectIdsToBeRollbacked.clear();
	}

	/**
	 * Takes over the objects of a transaction nested in this one; objects already here keep
	 * their own state.
	 */
	@Override
	public synchronized void merge(ILocalTransaction transaction)
	{
		// New entries are added after existing ones in the nested transaction's order; an id
		// already recorded here keeps its own flag.
		for (Map.Entry<IDfId, Boolean> entry : transaction.getObjectIdsToBeRollbacked().entrySet())
		{
			if (!m_objectIdsToBeRollbacked.containsKey(entry.getKey()))
			{
				m_objectIdsToBeRollbacked.put(entry.getKey(), entry.getValue());
			}
		}
	}

	@Override
	public synchronized Map<IDfId, Boolean> getObjectIdsToBeRollbacked()
	{
		// Returns a copy, so callers can iterate or change it without holding this lock or
		// altering the record.
		return new LinkedHashMap<IDfId, Boolean>(m_objectIdsToBeRollbacked);
	}

	@Override
	public IDfScope getScope()
	{
		return m_scope;
	}

	/**
	 * A rollback reverts the joined objects; a commit keeps them as they are and forgets them.
	 */
	@Override
	public void notify(TransactionEvent event, IDfSession session, int flags) throws DfException
	{
		// Every event other than ROLLBACK clears the record without reverting anything.
		if (event == TransactionEvent.ROLLBACK)
		{
			rollbackReadOrModifiedObjects();
		}
		else
		{
			clear();
		}
	}

	private final ISession m_session;

	private final int m_xid;

	private final IDfScope m_scope;

	/**
	 * Insertion order is kept, so objects are reverted in the order they first joined.
	 */
	private final Map<IDfId, Boolean> m_objectIdsToBeRollbacked = new LinkedHashMap<IDfId, Boolean>();
}
