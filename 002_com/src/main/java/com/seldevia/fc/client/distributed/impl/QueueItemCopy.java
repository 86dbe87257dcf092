/*
 * Keeps a local queue item in step with the source item named by its source event, which is looked
 * up through a related session. refreshQueueItem dereferences the source and, if forced or if the
 * source stamp has changed, copies the source's global attributes and bookkeeping fields into this
 * item. It then clears remote_pending on both items, all inside one transaction.
 */
package com.seldevia.fc.client.distributed.impl;

import com.seldevia.fc.client.DfQueueItem;
import com.seldevia.fc.client.IDfQueueItem;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.distributed.IDfQueueItemCopy;
import com.seldevia.fc.client.impl.IPersistentObject;
import com.seldevia.fc.client.impl.util.TransactionalFunctor;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.impl.util.Functor;

public class QueueItemCopy extends DfQueueItem implements IDfQueueItemCopy {

	public QueueItemCopy() {
		super();
	}

	public void refreshQueueItem(final boolean force) throws DfException {
		final IDfQueueItem sourceItem = dereferenceQueueItem();

		// if the source docbase hasn't been provided
		final String url = getSourceDocbase();
		// An empty source docbase is rejected before anything is written, even when force is true.
		if (url.length() == 0) {
			throw new IllegalStateException("Source Docbase field cannot be empty");
		}

		final int stamp = getSourceStamp();
		final IDfId sourceEvent = getSourceEvent();
		final int sourceStamp = sourceItem.getInt("source_stamp");

		// Example: a stored stamp of 4 and a source stamp of 5 trigger a copy, while equal stamps
		// skip it unless forced.
		if (force || sourceStamp != stamp) {
			TransactionalFunctor tf = new TransactionalFunctor(getObjectSession(), new Functor() {
				public Object evaluate() throws DfException {
					copyGlobalAttributes(sourceItem);
					setBoolean("remote_pending", false);
					setString("source_docbase", url);
					setString("target_docbase", "");
					setId("source_event", sourceEvent);
					setInt("source_stamp", sourceItem.getInt("source_stamp"));
					// This item is saved before the source item, with both saves inside the
					// transaction.
					save();
					sourceItem.setBoolean("remote_pending", false);
					sourceItem.save();
					return null;
				}
			});
			tf.evaluate();
		}

	}

	public IDfQueueItem dereferenceQueueItem() throws DfException {
		IDfId eventId = getSourceEvent();
		IDfSession sourceSession = ((com.seldevia.fc.client.impl.session.ISession) getSession()).getRelatedSession(eventId);
		return (IDfQueueItem) sourceSession.getObject(eventId);
	}

	private void copyGlobalAttributes(IDfQueueItem sourceItem) throws DfException {
		getData(true).copyGlobalValuesFrom(((IPersistentObject) sourceItem).getData(false));
	}
}
