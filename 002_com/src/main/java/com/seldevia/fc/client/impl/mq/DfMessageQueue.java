/*
 * Wraps one named message queue for a repository session: it builds new message objects of a
 * per-queue type and sends acquire, acknowledge, browse, count and purge requests through the
 * session's docbase API. Most operations first check the session user against the queue config
 * (produce, consume or browse rights). Purges instead require a superuser, a system admin or the
 * queue owner. Failed checks throw DfException carrying the user name. Server replies arrive as a
 * MSG_COUNT value plus a repeating MSG_IDS attribute, whose ids are collected into a list and
 * handed to MessageIterator and MessageCollection.
 */
package com.seldevia.fc.client.impl.mq;

import com.seldevia.fc.client.IDfUser;
import com.seldevia.fc.client.impl.session.ISession;
import com.seldevia.fc.client.impl.typeddata.ITypedData;
import com.seldevia.fc.client.mq.IDfMessage;
import com.seldevia.fc.client.mq.IDfMessageQueue;
import com.seldevia.fc.client.mq.IDfMessageQueueConfig;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfTime;
import com.seldevia.fc.common.IDfId;

import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

public class DfMessageQueue implements IDfMessageQueue {

	public DfMessageQueue(ISession session, String queueName, IDfMessageQueueConfig config) {
		this.session = session;
		this.config = config;
		this.queueName = queueName;
		// Derived type name: a queue named "orders" gives "dmc_mq_orders", the object type that
		// createMessage instantiates.
		this.queueTypeName = "dmc_mq_" + queueName;
	}

	public IDfMessage createMessage() throws DfException {

		// No permission check happens here, so a message can be built by a user who save will
		// later refuse.
		IDfMessage msg = (IDfMessage) (this.session.newObject(queueTypeName));
		// Defaults set before any save: state 1, priority 5 and a redelivery count of zero.
		msg.setInt("msg_state", 1);
		msg.setInt("msg_priority", 5);
		msg.setInt("msg_redelivery_count", 0);

		String docbase = session.getDocbase().getName();
		// The sender comes from the session manager's identity for this session's docbase, not
		// from session.getUser as in the permission checks.
		msg.setString("msg_sender", session.getSessionManager().getIdentity(docbase).getUser());
		
		// One DfTime instance serves as both creation and update time, so the two values are equal
		// on a new message.
		DfTime creationTime = new DfTime();
		msg.setCreationTime(creationTime);
		msg.setUpdateTime(creationTime);
		int expirationInterval = config.getExpirationInterval();		
		Date date = creationTime.getDate();
		long time = date.getTime();
		// The interval is in seconds; 3600 adds 3,600,000 ms. The 1000L keeps the product in long
		// arithmetic. A zero or negative interval takes the one-year branch.
		if (expirationInterval > 0) {
			time += expirationInterval * 1000L;
		} else {
			// no interval configured: expire after one year
			time += (long) 365 * 24 * 60 * 60 * 1000;
		}
		date.setTime(time);
		// The expiration is built from the shifted Date, which was taken from the creation time.
		DfTime expirationTime = new DfTime(date);
		msg.setExpirationTime(expirationTime);

		return msg;
	}

	public void save(IDfMessage message) throws DfException {
		String user = session.getUser(null).getUserName();
		// Only producers may save; otherwise the message object is never stored.
		if (!(getConfig().canProduce(user))) {
			throw new DfException("DFC_MQ_CANNOT_PRODUCE", new Object[] { user, this.queueName });
		} else {
			message.save();
		}
	}

	public IDfMessage acquireNext(String recipient) throws DfException {

		String user = session.getUser(null).getUserName();
		if (!(getConfig().canConsume(user))) {
			throw new DfException("DFC_MQ_CANNOT_CONSUME", new Object[] { user, this.queueName });
		}

		// Requests exactly one message; when MSG_COUNT is 0 the method returns null instead of
		// throwing.
		ITypedData result = session.getDocbaseApi().acquireMessages(1, this.queueName, recipient);
		int count = result.getInt("MSG_COUNT");
		IDfMessage msg = null;
		if (count != 0) {
			IDfId msgId = result.getRepeatingId("MSG_IDS", 0);
			msg = (IDfMessage) (session.getObject(msgId));
		}

		return msg;
	}

	public IDfMessage acquireNext() throws DfException {
		// Delegates with a null recipient.
		return acquireNext(null);
	}

	public Collection<IDfMessage> acquireNextBatch(int batchSize, String recipient) throws DfException {

		// Rejects sizes of zero or less before the permission check or any server call.
		if (batchSize <= 0) {
			throw new IllegalArgumentException("Batch size must be a positive integer.");
		}

		String user = session.getUser(null).getUserName();
		if (!(getConfig().canConsume(user))) {
			throw new DfException("DFC_MQ_CANNOT_CONSUME", new Object[] { user, this.queueName });
		}

		ITypedData result = session.getDocbaseApi().acquireMessages(batchSize, this.queueName, recipient);
		int count = result.getInt("MSG_COUNT");
		List<IDfId> batch = new LinkedList<IDfId> ();
		// The loop runs to MSG_COUNT, not batchSize, so a short or empty reply yields a smaller or
		// empty collection.
		for (int i=0; i<count; i++) {
			IDfId msgId = result.getRepeatingId("MSG_IDS", i);
			batch.add(msgId);
		}

		MessageIterator iter = new MessageIterator(session, this, batch);
		return new MessageCollection(iter);
	}

	public Collection<IDfMessage> acquireNextBatch(int batchSize) throws DfException {
		return acquireNextBatch(batchSize, null);
	}

	public void acknowledge(IDfMessage msg, boolean success, String description) throws DfException {

		String user = session.getUser(null).getUserName();
		if (!(getConfig().canConsume(user))) {
			throw new DfException("DFC_MQ_CANNOT_CONSUME", new Object[] { user, this.queueName });
		}

		List<IDfId> msgIds = new LinkedList<IDfId>();
		msgIds.add(msg.getMessageId());
		// The single id goes in a one-element list for the same server call the batch overload
		// uses.
		boolean result = session.getDocbaseApi().acknowledgeMessages(this.queueName, msgIds, success, description);
		if (!result) {
			throw new DfException("DFC_MQ_ACK_MESSAGE", new Object[] { msg.getMessageId().toString(), this.queueName });
		} else {
			// The session's object for this id is flushed only after the server reports success.
			session.flushObject(msg.getMessageId());
		}
	}

	public void acknowledge(Collection<IDfMessage> messages, boolean success, String description) throws DfException {

		String user = session.getUser(null).getUserName();
		if (!(getConfig().canConsume(user))) {
			throw new DfException("DFC_MQ_CANNOT_CONSUME", new Object[] { user, this.queueName });
		}

		List<IDfId> msgIds = new LinkedList<IDfId>();
		for (IDfMessage msg : messages) {
			msgIds.add(msg.getMessageId());
		}
		// All ids are acknowledged in one server call. On failure, the exception names only the
		// first message's id.
		boolean result = session.getDocbaseApi().acknowledgeMessages(this.queueName, msgIds, success, description);
		if (!result) {
			IDfMessage msg = messages.iterator().next();
			throw new DfException("DFC_MQ_ACK_MESSAGES", new Object[] { msg.getMessageId().toString(), this.queueName });
		} else {
			for (IDfId msgId : msgIds) {
				session.flushObject(msgId);
			}
		}
	}

	/**
	 * The predicate string is passed unchanged to getMessages, and the matching ids are wrapped
	 * the same way as in acquireNextBatch.
	 */
	public Collection<IDfMessage> get(String predicates) throws DfException {

		String user = session.getUser(null).getUserName();
		if (!(getConfig().canBrowse(user))) {
			throw new DfException("DFC_MQ_CANNOT_BROWSE", new Object[] { user, this.queueName });
		}

		ITypedData result = session.getDocbaseApi().getMessages(this.queueName, predicates);
		int count = result.getInt("MSG_COUNT");
		List<IDfId> batch = new LinkedList<IDfId> ();
		for (int i=0; i<count; i++) {
			IDfId msgId = result.getRepeatingId("MSG_IDS", i);
			batch.add(msgId);
		}

		MessageIterator iter = new MessageIterator(session, this, batch);
		return new MessageCollection(iter);
	}

	public IDfMessage get(IDfId msgId) throws DfException {
		String user = session.getUser(null).getUserName();
		if (!(getConfig().canBrowse(user))) {
			throw new DfException("DFC_MQ_CANNOT_BROWSE", new Object[] { user, this.queueName });
		}
		// Builds a predicate such as r_object_id = '<id>'. get(String) repeats the browse check
		// and returns the first match, or null if none.
		String predicates = "r_object_id = '" + msgId.toString() + "'";
		Collection<IDfMessage> msgColl = get(predicates);
		IDfMessage msg = null;
		if (!(msgColl.isEmpty())) {
			Iterator<IDfMessage> iter = msgColl.iterator();
			msg = iter.next();
		}
		return msg;
	}

	public Collection<IDfMessage> get(int state) throws DfException {

		String user = session.getUser(null).getUserName();
		if (!(getConfig().canBrowse(user))) {
			throw new DfException("DFC_MQ_CANNOT_BROWSE", new Object[] { user, this.queueName });
		}

		// State 3 becomes "msg_state = 3"; the browse check runs again inside get(String).
		String predicates = "msg_state = " + state;
		return get(predicates);
	}

	public int purge(IDfId msgId) throws DfException {

		IDfUser user = session.getUser(null);
		String currUser = user.getUserName();
		// Any one of superuser, system admin or queue owner is enough to purge.
		if (!(user.isSuperUser()) && !(user.isSystemAdmin()) && !(getConfig().isOwner(currUser))) {
			throw new DfException("DFC_MQ_CANNOT_PURGE", new Object[] { currUser });
		}

		String predicates = "r_object_id = '" + msgId.toString() + "'";
		// Returns the count reported by purgeMessages.
		return session.getDocbaseApi().purgeMessages(this.queueName, predicates);
	}

	public int purge(int state) throws DfException {

		IDfUser user = session.getUser(null);
		String currUser = user.getUserName();
		if (!(user.isSuperUser()) && !(user.isSystemAdmin()) && !(getConfig().isOwner(currUser))) {
			throw new DfException("DFC_MQ_CANNOT_PURGE", new Object[] { currUser });
		}

		String predicates = "msg_state = " + state;
		return session.getDocbaseApi().purgeMessages(this.queueName, predicates);
	}

	public int purgeAll() throws DfException {

		IDfUser user = session.getUser(null);
		String currUser = user.getUserName();
		if (!(user.isSuperUser()) && !(user.isSystemAdmin()) && !(getConfig().isOwner(currUser))) {
			throw new DfException("DFC_MQ_CANNOT_PURGE", new Object[] { currUser });
		}

		// "1=1" matches every row, so the whole queue is purged.
		String predicates = "1=1";
		return session.getDocbaseApi().purgeMessages(this.queueName, predicates);
	}

	public int getCount(String predicates) throws DfException {

		String user = session.getUser(null).getUserName();
		if (!(getConfig().canBrowse(user))) {
			throw new DfException("DFC_MQ_CANNOT_BROWSE", new Object[] { user, this.queueName });
		}

		return session.getDocbaseApi().getMessageCount(this.queueName, predicates);
	}

	public int getCount(int state) throws DfException {

		String user = session.getUser(null).getUserName();
		if (!(getConfig().canBrowse(user))) {
			throw new DfException("DFC_MQ_CANNOT_BROWSE", new Object[] { user, this.queueName });
		}

		String predicates = "msg_state = " + state;
		// Delegates to getCount(String), which checks browse rights a second time.
		return getCount(predicates);
	}
	
	/**
	 * Every permission check reads the config through this accessor, so all checks use the config
	 * passed to the constructor.
	 */
	public IDfMessageQueueConfig getConfig() throws DfException {
		return this.config;
	}

	/**
	 * Session used for user lookup, object creation and every docbase API call.
	 */
	private ISession session;
	private String queueName;
	private String queueTypeName;
	private IDfMessageQueueConfig config;
}
