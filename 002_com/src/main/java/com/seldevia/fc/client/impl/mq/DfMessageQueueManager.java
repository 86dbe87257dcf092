/*
 * Manages message queues that are stored as repository types named "dmc_mq_" plus the queue name,
 * each paired with a dmc_mq_config object matched by queue_name. getMessageQueue first confirms
 * through mqExists that the type exists, then loads the config object and wraps it with the
 * session in a DfMessageQueue. Attribute changes build one ALTER TYPE statement, check the
 * object_altered count, then flush the cached type so later lookups such as hasAttribute see the
 * new layout. Every query runs on the session given to the constructor.
 */
package com.seldevia.fc.client.impl.mq;

import com.seldevia.fc.client.IDfCollection;
import com.seldevia.fc.client.IDfPersistentObject;
import com.seldevia.fc.client.IDfType;
import com.seldevia.fc.client.impl.collection.TypedDataCollection;
import com.seldevia.fc.client.impl.connection.LiteTypeManager;
import com.seldevia.fc.client.impl.objectmanager.PersistentObjectManager;
import com.seldevia.fc.client.impl.session.ISession;
import com.seldevia.fc.client.impl.typeddata.Attribute;
import com.seldevia.fc.client.impl.typeddata.ITypedData;
import com.seldevia.fc.client.impl.typeddata.ITypedDataIterator;
import com.seldevia.fc.client.mq.IDfMessageQueue;
import com.seldevia.fc.client.mq.IDfMessageQueueConfig;
import com.seldevia.fc.client.mq.IDfMessageQueueManager;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfAttr;
import com.seldevia.fc.common.IDfId;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.ListIterator;

public class DfMessageQueueManager implements IDfMessageQueueManager
{
	/**
	 * Loads every dmc_mq_config object whose queue_name matches and wraps one of them. An empty
	 * result leaves pObj null and raises DFC_MQ_NO_CONFIG_OBJECT rather than returning null.
	 */
	protected IDfMessageQueueConfig getMessageQueueConfig(final String queueName) throws DfException
	{
		PersistentObjectManager objectManager = session.getObjectManager();
		
		// The name is escaped so that a queue named o'q is queried as 'o''q' and stays one
		// literal.
		String dqlStmt = "select r_object_id, r_aspect_name, i_is_replica, i_vstamp, i_is_reference from dmc_mq_config where queue_name = '"
			+ escapeDqlLiteral(queueName) + "'";
		@SuppressWarnings("unchecked")
		List list = objectManager.getObjectsByQuery(dqlStmt, "dmc_mq_config");
		
		// the last matching config object is used
		ListIterator iterator = list.listIterator();
		IDfPersistentObject pObj = null;
		while (iterator.hasNext())
		{
			pObj = (IDfPersistentObject)iterator.next();
		}
		
		if (pObj == null)
			throw new DfException("DFC_MQ_NO_CONFIG_OBJECT", new Object[]{queueName});

		return new DfMessageQueueConfig(pObj);
	}

	@Override
	public IDfAttr createAttribute(String name, boolean repeating,
			int type, int length)
			throws DfException {
		return new Attribute(name, repeating, type, length);
	}

	@Override
	public IDfAttr createAttribute(String name, boolean repeating,
			int type)
			throws DfException {
		return new Attribute(name, repeating, type);
	}
	
	@Override
	public IDfAttr createAttribute(String name, boolean repeating, int type, int length, boolean notQualifiable)
		throws DfException
	{
		Attribute attr = new Attribute(name, repeating, type, length);
		// restriction 1 marks the attribute as not qualifiable
		if (notQualifiable)
			attr.setRestriction(1);
		return attr;
	}
	
	/**
	 * Returns true when the dm_type query yields at least one row whose r_object_id can be read.
	 * Only the last row's id is kept, and only its presence matters.
	 */
	private boolean mqExists(final String queueName) throws DfException
	{
		String queueTypeName = "dmc_mq_" + queueName;
		String dqlStmt = "select r_object_id from dm_type where name = '" + escapeDqlLiteral(queueTypeName) + "'";
		IDfCollection result = null;
		IDfId objectId = null;
		try
		{
			result = TypedDataCollection.newInstance(session.query(dqlStmt, true, false), session);
			while (result.next())
			{
				try
				{
					objectId = result.getId("r_object_id");
				}
				catch (DfException e)
				{
					// A failed id read is reported as the queue not existing, with the original
					// exception kept as the cause.
					throw new DfException("DFC_MQ_NOT_EXIST", new Object[]{queueName}, e);
				}
			}
		}
		finally
		{
			// Closing in finally releases the collection even when getId throws inside the loop.
			if (result != null)
				result.close();
		}
		return (objectId != null);
	}

	@Override
	public IDfMessageQueue getMessageQueue(final String queueName) throws DfException
	{
		if (!mqExists(queueName))
			throw new DfException("DFC_MQ_NOT_EXIST", new Object[]{queueName});

		IDfMessageQueueConfig configObject = getMessageQueueConfig(queueName);
		
		// The existence check runs before the config lookup, so a missing type reports
		// DFC_MQ_NOT_EXIST even when a config object still exists.
		return new DfMessageQueue(session, queueName, configObject);
	}
	
	@Override
	public void destroyMessageQueue(final String queueName) throws DfException
	{
		String dropTypeQuery = "drop message_queue " + queueName;
		ITypedDataIterator itor = null;
		try
		{
			itor = session.query(dropTypeQuery, true, false);
			// An invalid result iterator is the only failure signal checked here; the rows
			// themselves are not read.
			if (!itor.isValid())
				throw new DfException("DFC_MQ_DROP", new Object[]{queueName});
		}
		finally
		{
			if (itor != null)
			{
				itor.close();
			}
		}
	}

	@Override
	public void addAttributes(final String queueName, final Collection<IDfAttr> attrs)
			throws DfException
	{
        String queueTypeName = "dmc_mq_" + queueName;
       
        // For a string attribute "name" of length 32 that is repeating, followed by an int
        // attribute "count", the loop yields "ALTER TYPE dmc_mq_q ADD name <type string>(32)
        // REPEATING, count <type string>", where each type string comes from
        // Attribute.getDataTypeString. Separators go only between entries. An empty collection
        // leaves nothing after ADD.
        String addAttributeQuery = "ALTER TYPE " + queueTypeName + " ADD ";
        boolean firstAttr = true;
        for (IDfAttr attr : attrs)
        {
        	if (firstAttr)
        		firstAttr = false;
        	else
        		addAttributeQuery += ", ";
        	addAttributeQuery += attr.getName() + " " + Attribute.getDataTypeString(attr.getDataType());
        	
        	// A length is written only for strings, and a length of 0 omits the parentheses.
        	if (attr.getDataType() == IDfType.DF_STRING && attr.getLength() != 0)
        	{
        		addAttributeQuery += "(";
        		addAttributeQuery += attr.getLength();
        		addAttributeQuery += ")";
        	}
        	
            if (attr.isRepeating()) {
                addAttributeQuery += " ";
                addAttributeQuery += "REPEATING";
            }
        }
        
        ITypedDataIterator itor = null;
        try 
        {
            itor = session.query(addAttributeQuery, true, false);
            // The count is checked only when the query returns a row. With no row, the method
            // continues to the flush without raising an error.
            if (itor.hasNext())
            {
            	ITypedData result = itor.next();
            	int count = result.getInt("object_altered");
            	if (count != 1)
            	{
            		throw new DfException("DFC_MQ_ADD_ATTRIBUTE", new Object[]{queueName});
            	}
            }
        }
        finally
        {
            if (itor != null) {
               itor.close();
            } 
        }
        // the altered type is fetched again by every session of the docbase
        LiteTypeManager.getInstance(session.getDocbaseName()).flush(queueTypeName);
	}

	/**
	 * Builds "ALTER TYPE dmc_mq_<queue> DROP a, b" from the names as given and checks the
	 * object_altered count the same way addAttributes does.
	 */
	@Override
	public void dropAttributes(final String queueName,
			final Collection<String> attrNames)
			throws DfException {
		
        String queueTypeName = "dmc_mq_" + queueName;
        
        String dropAttributeQuery = "ALTER TYPE " + queueTypeName + " DROP ";
        boolean firstAttr = true;
        for (String attrName : attrNames)
        {
        	if (firstAttr)
        		firstAttr = false;
        	else
        		dropAttributeQuery += ", ";
        	dropAttributeQuery += attrName;
        }
        
        ITypedDataIterator itor = null;
        try 
        {
            itor = session.query(dropAttributeQuery, true, false);
            if (itor.hasNext())
            {
            	ITypedData result = itor.next();
            	int count = result.getInt("object_altered");
            	if (count != 1)
            	{
            		throw new DfException("DFC_MQ_DROP_ATTRIBUTE", new Object[]{queueName});
            	}
            }
        }
        finally
        {
            if (itor != null) {
               itor.close();
            } 
        }
        // the altered type is fetched again by every session of the docbase
        LiteTypeManager.getInstance(session.getDocbaseName()).flush(queueTypeName);
	}

	@Override
	public boolean hasAttribute(final String queueName, final String attrName)
			throws DfException {
		String queueTypeName = "dmc_mq_" + queueName;
		// The attribute is looked up in the session's type for the queue. findTypeAttrIndex gives
		// a negative index when the name is absent, which maps to false.
		int result = session.getType(queueTypeName).findTypeAttrIndex(attrName);
		return (result >= 0);
	}

    @Override
    @SuppressWarnings("unchecked")
    public List<String> getAllMessageQueueNames() throws DfException {
        // Every config row is listed without filtering, so a queue with several config objects
        // appears once per object.
        String dqlStmt = "select queue_name from dmc_mq_config";
        IDfCollection result = null;
        List<String> qNameList = new ArrayList<String>();
        try
        {
            result = TypedDataCollection.newInstance(session.query(dqlStmt, true, false), session);
            while (result.next())
            {
            	String queueName = result.getString("queue_name");
            	qNameList.add(queueName);
            }
        }
        finally
        {
            if (result != null) {
                result.close();
            }
        }
        return qNameList;
    }

	// doubles single quotes so the value stays inside a quoted DQL literal
	private static String escapeDqlLiteral(final String value)
	{
		// A null value passes through, and concatenation then turns it into the text null inside
		// the query.
		return value == null ? null : value.replace("'", "''");
	}

	/**
	 * Set once by the constructor and used for every query, type lookup and queue object this
	 * manager creates.
	 */
	private ISession session;
	
	public DfMessageQueueManager(final ISession session)
	{
		this.session = session;
	}
}
