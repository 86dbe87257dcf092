/*
 * Manages message queues by issuing DQL through the stored session. Each queue is a repository
 * type named "dmc_mq_" plus the queue name, with a matching dmc_mq_config row keyed by queue_name.
 * getMessageQueue first checks that the type exists and then loads the config object before it
 * builds a MessageQueue. The other methods build DQL strings to drop a queue, alter its type's
 * attributes, check for an attribute or list all queue names. Every query result is closed in a
 * finally block.
 */
package com.seldevia.fc.client.impl.mq;

import com.seldevia.fc.client.IDfCollection;
import com.seldevia.fc.client.IDfPersistentObject;
import com.seldevia.fc.client.impl.collection.TypedDataCollection;
import com.seldevia.fc.client.impl.objectmanager.PersistentObjectManager;
import com.seldevia.fc.client.impl.session.ISession;
import com.seldevia.fc.client.impl.typeddata.Attribute;
import com.seldevia.fc.client.impl.typeddata.ITypedData;
import com.seldevia.fc.client.impl.typeddata.ITypedDataIterator;
import com.seldevia.fc.client.internal.mq.IMessageQueue;
import com.seldevia.fc.client.internal.mq.IMessageQueueConfig;
import com.seldevia.fc.client.internal.mq.IMessageQueueManager;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfAttr;
import com.seldevia.fc.common.IDfId;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.ListIterator;

/**
 * The Class MessageQueueManager implements the @link IMessageQueueManager interface.
 * This is the default implementation.
 */
public class MessageQueueManager implements IMessageQueueManager {

	/**
	 * Every method sends its queries and lookups through this one session, so all work happens in
	 * the repository it is connected to.
	 */
	private ISession session;

	public MessageQueueManager(ISession session) {
		// The session is kept as given and is not checked here.
		this.session = session;
	}

	// escapes single quotes for use inside a quoted DQL literal
	private static String quoteLiteral(String value) {
		// Each single quote is doubled, so O'Brien becomes O''Brien, which keeps the value inside
		// the quoted literal.
		return value == null ? null : value.replace("'", "''");
	}

	/**
	 * Returns the config for the queue, or throws DFC_MQ_NO_CONFIG_OBJECT when no config object
	 * matches the name.
	 */
	protected IMessageQueueConfig getMessageQueueConfig(String queueName)
			throws DfException {

		// projected message queue config object
		IDfPersistentObject configObject = null;
		// first get config object for this message queue
		PersistentObjectManager objMgr = session.getObjectManager();
		String query = "select r_object_id, r_aspect_name, i_is_replica, i_vstamp, i_is_reference from dmc_mq_config where queue_name = '"
				+ quoteLiteral(queueName) + "'";
		List lst = objMgr.getObjectsByQuery(query,
				"dmc_mq_config");
		ListIterator iter = lst.listIterator();

		// The loop keeps only the last object, so if several config objects match the name, the
		// last one in the list is used.
		while (iter.hasNext()) {
			configObject = (IDfPersistentObject) iter.next();
		}

		if (configObject == null) {
			throw new DfException("DFC_MQ_NO_CONFIG_OBJECT",
					new Object[] { queueName });
		}

		return new DfMessageQueueConfig(configObject);
	}

	/*
	 * @see IMessageQueueManager#createAttribute(String, boolean, int, int)
	 */
	public IDfAttr createAttribute(String name, boolean repeating, int type,
			int length) throws DfException {
		return new Attribute(name, repeating, type, length);
	}

	/*
	 * @see IMessageQueueManager#createAttribute(String, boolean, int)
	 */
	public IDfAttr createAttribute(String name, boolean repeating, int type)
			throws DfException {
		return new Attribute(name, repeating, type);
	}

	/*
	 * @see IMessageQueueManager#createAttribute(String, boolean, int, int,
	 *      boolean)
	 */
	public IDfAttr createAttribute(String name, boolean repeating, int type,
			int length, boolean notQualifiable) throws DfException {
		Attribute attr = new Attribute(name, repeating, type, length);
		if (notQualifiable) {
			// A restriction is set only when notQualifiable is true; otherwise the result is the
			// same as the four-argument overload.
			attr.setRestriction(1);
		}
		return attr;
	}

	// determine if the object type for this message queue exists
	private boolean mqExists(String queueName) throws DfException {
		// For queue name orders, the type looked up is dmc_mq_orders.
		String queueTypeName = "dmc_mq_" + queueName;
		String query = "select r_object_id from dm_type where name = '"
				+ quoteLiteral(queueTypeName) + "'";
		IDfCollection col = null;
		IDfId id = null;
		try {
			col = TypedDataCollection.newInstance(session.query(query, true,
					false), session);
			while (col.next()) {
				try {
					// If several rows come back, id holds the last one read. With no rows it stays
					// null and the method returns false.
					id = col.getId("r_object_id");
				} catch (DfException dfe) {
					// A failure while reading the id is reported as DFC_MQ_NOT_EXIST, with the
					// original exception as the cause.
					throw new DfException("DFC_MQ_NOT_EXIST",
							new Object[] { queueName }, dfe);
				}
			}
		} finally {
			if (col != null) {
				col.close();
			}
		}

		return (id != null);
	}

	/*
	 * @see IMessageQueueManager#getMessageQueue(String)
	 */
	public IMessageQueue getMessageQueue(String queueName) throws DfException {
		MessageQueue q = null;

		try {
			// The type check comes first, so a missing queue gives DFC_MQ_NOT_EXIST instead of the
			// config error.
			if (!mqExists(queueName)) {
				throw new DfException("DFC_MQ_NOT_EXIST",
						new Object[] { queueName });
			}
			IMessageQueueConfig configObject = getMessageQueueConfig(queueName);
			q = new MessageQueue(session, queueName, configObject);
		} catch (DfException dfe) {
			// The exception is rethrown unchanged.
			throw dfe;
		}

		return q;
	}

	/*
	 * @see IMessageQueueManager#destroyMessageQueue(String)
	 */
	public void destroyMessageQueue(String queueName) throws DfException {
		// drop the message queue and everything associated with it
		String dropTypeQuery = "drop message_queue " + queueName;
		ITypedDataIterator it = null;
		try {
			it = session.query(dropTypeQuery, true, false);
			// An invalid result iterator is treated as a failed drop. The finally block still
			// closes it before the exception leaves the method.
			if (!it.isValid()) {
				throw new DfException("DFC_MQ_DROP", new Object[] { queueName });
			}
		} finally {
			if (it != null) {
				it.close();
			}
		}
	}

	/*
	 * @see IMessageQueueManager#addAttributes(String,
	 *      java.util.Collection<com.seldevia.fc.common.IDfAttr>)
	 */
	public void addAttributes(String queueName, Collection<IDfAttr> attrs)
			throws DfException {
		String queueTypeName = "dmc_mq_" + queueName;
		// this will create the query string to alter the type
		// ALTER TYPE dmc_mq_<mq-name> ADD <attr_name> <attr_type>, <attr_name>
		// <attr_type>,...
		// <attr_name> <attr_type> REPEATING ...
		String query = "ALTER TYPE " + queueTypeName + " ADD ";
		boolean first = true;
		for (IDfAttr attr : attrs) {
			if (first) {
				first = false;
			} else {
				query += ", ";
			}

			query += attr.getName() + " "
					+ Attribute.getDataTypeString(attr.getDataType());

			// A length is added only for string attributes with a nonzero length. For name
			// (string, 32) and tags (repeating), the query becomes ALTER TYPE dmc_mq_orders ADD
			// name <type>(32), tags <type> REPEATING.
			if ((attr.getDataType() == IDfAttr.DM_STRING)
					&& (attr.getLength() != 0)) {
				query += "(";
				query += attr.getLength();
				query += ")";
			}
			// repeating or not
			if (attr.isRepeating())
			{
				query += " ";
				query += "REPEATING";
			}
		}
		ITypedDataIterator it = null;
		try {
			it = session.query(query, true, false);
			// the result should be object_altered = 1, otherwise something is
			// bad
			if (it.hasNext()) {
				ITypedData rec = it.next();
				int count = rec.getInt("object_altered");
				// Any object_altered value other than 1, including 0, raises DFC_MQ_ADD_ATTRIBUTE.
				if (count != 1) {
					throw new DfException("DFC_MQ_ADD_ATTRIBUTE",
							new Object[] { queueName });
				}
			}
		} finally {
			if (it != null) {
				it.close();
			}
		}
	}

	/*
	 * @see IMessageQueueManager#dropAttributes(java.lang.String,
	 *      java.util.Collection<java.lang.String>)
	 */
	public void dropAttributes(String queueName, Collection<String> attrNames)
			throws DfException {
		String queueTypeName = "dmc_mq_" + queueName;
		// this will create the query string to alter the type
		// ALTER TYPE dmc_mq_<mq-name> DROP attrName, attrName, ...
		String query = "ALTER TYPE " + queueTypeName + " DROP ";
		boolean first = true;
		for (String qName : attrNames) {
			if (first) {
				first = false;
			} else {
				query += ", ";
			}
			// Names are added as given. For a and b on queue q, this builds ALTER TYPE dmc_mq_q
			// DROP a, b.
			query += qName;
		}
		ITypedDataIterator it = null;
		try {
			it = session.query(query, true, false);
			// the result should be object_altered = 1, otherwise something is
			// bad
			if (it.hasNext()) {
				ITypedData rec = it.next();
				int count = rec.getInt("object_altered");
				// As in addAttributes, only a first row whose object_altered is not 1 causes an
				// error.
				if (count != 1) {
					throw new DfException("DFC_MQ_DROP_ATTRIBUTE",
							new Object[] { queueName });
				}
			}
		} finally {
			if (it != null) {
				it.close();
			}
		}
	}

	/*
	 * @see IMessageQueueManager#hasAttribute(java.lang.String,
	 *      java.lang.String)
	 */
	public boolean hasAttribute(String queueName, String attrName)
			throws DfException {
		String queueTypeName = "dmc_mq_" + queueName;
		int idx = session.getType(queueTypeName).findTypeAttrIndex(attrName);
		// The attribute counts as present only when the index is zero or more.
		return (idx >= 0);
	}

	/*
	 * @see IMessageQueueManager#getAllMessageQueueNames()
	 */
	public List<String> getAllMessageQueueNames() throws DfException {
		String query = "select queue_name from dmc_mq_config";
		IDfCollection col = null;
		// Each call builds a new list. It is empty when no config rows exist, and the names keep
		// the order the query returns them in.
		ArrayList<String> qNameList = new ArrayList<String>();

		try {
			col = TypedDataCollection.newInstance(session.query(query, true,
					false), session);
			while (col.next()) {
				String queueName = col.getString("queue_name");
				qNameList.add(queueName);
			}
		} finally {
			if (col != null) {
				col.close();
			}
		}

		return qNameList;
	}
}
