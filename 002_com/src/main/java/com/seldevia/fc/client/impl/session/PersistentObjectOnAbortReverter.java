/*
 * A static helper that passes a rollback to a persistent object, skipping null and passing whether
 * the object was new when it joined.
 */
package com.seldevia.fc.client.impl.session;

import com.seldevia.fc.client.impl.IPersistentObject;

final class PersistentObjectOnAbortReverter
{
	private PersistentObjectOnAbortReverter()
	{
	}

	static void revert(IPersistentObject persistentObject, boolean isNewWhenJoiningTransaction)
	{
		if (persistentObject != null)
		{
			persistentObject.onTransactionRollback(isNewWhenJoiningTransaction);
		}
	}
}
