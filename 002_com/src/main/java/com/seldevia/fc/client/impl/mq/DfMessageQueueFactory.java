/*
 * Creates a server message queue: it builds a create statement from the attribute descriptions,
 * runs it through the session's query method, checks the returned id, then wraps the queue with
 * its configuration from the session's queue manager. One shared factory is exposed through
 * getInstance. The session and its queue manager are cast to ISession and DfMessageQueueManager,
 * so other implementations fail with ClassCastException.
 */
package com.seldevia.fc.client.impl.mq;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.impl.session.ISession;
import com.seldevia.fc.client.impl.typeddata.Attribute;
import com.seldevia.fc.client.impl.typeddata.ITypedData;
import com.seldevia.fc.client.impl.typeddata.ITypedDataIterator;
import com.seldevia.fc.client.mq.IDfMessageQueue;
import com.seldevia.fc.client.mq.IDfMessageQueueConfig;
import com.seldevia.fc.client.mq.IDfMessageQueueFactory;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfUtil;
import com.seldevia.fc.common.IDfAttr;
import com.seldevia.fc.common.IDfId;

import java.util.Collection;

public class DfMessageQueueFactory implements IDfMessageQueueFactory {
    /**
     * @see com.seldevia.fc.client.mq.IDfMessageQueueFactory
     */
    private static final IDfMessageQueueFactory INSTANCE = new DfMessageQueueFactory();

    private DfMessageQueueFactory() {
    }

    /**
     * Returns singleton instance of <code>DfMessageQueueFactory</code>
     *
     * @return the shared factory instance
     */
    public static IDfMessageQueueFactory getInstance() {
        return INSTANCE;
    }

    public IDfMessageQueue createMessageQueue(IDfSession session, String queueName, Collection<IDfAttr> attrs) throws DfException {
        // Servers below version 7 are rejected before any query text is built, and the error
        // carries the server version.
        if(!DfUtil.isServerVersion7OrHigher(session))
            throw new DfException("DFC_MQ_NOT_SUPPORTED", new Object[] {
                session.getServerVersion()
            });
        // For queue q with one repeating, qualifiable string attribute a of length 32, the text
        // becomes "create message_queue q(a " plus the type string and "(32) REPEATING)"; an empty
        // collection gives "create message_queue q()".
        String createMQQuery = "create message_queue " + queueName + "(";
        boolean firstAttr = true;
        for(IDfAttr attr : attrs) {
            if(firstAttr)
                firstAttr = false;
            else
                createMQQuery += ", ";
            createMQQuery += attr.getName() + " " + Attribute.getDataTypeString(attr.getDataType());
            if(attr.getDataType() == IDfAttr.DM_STRING && attr.getLength() != 0) {
                createMQQuery += "(";
                createMQQuery += attr.getLength();
                createMQQuery += ")";
            }

            if(attr.isRepeating()) {
                createMQQuery += " ";
                createMQQuery += "REPEATING";
            }

            if(!attr.isQualifiable()) {
                createMQQuery += " ";
                createMQQuery += "NOT QUALIFIABLE";
            }
        }

        createMQQuery += ")";

        ITypedDataIterator itor = ((ISession)session).query(createMQQuery, true, false);
        try {
        if(itor.hasNext()) {
            ITypedData result = itor.next();
            IDfId idObj = result.getId("new_object_ID");
            // An empty id in the first result row means creation failed; if the query returns no
            // row at all, no error is raised here.
            if(idObj.isNull())
                throw new DfException("DFC_MQ_CREATE", new Object[] {
                    queueName
                });

        }
        } finally {
            // Closing in finally releases the query iterator even when the id check throws.
            itor.close();
        }

        DfMessageQueueManager mqManager = (DfMessageQueueManager)session.getMessageQueueManager();
        IDfMessageQueueConfig configObject = mqManager.getMessageQueueConfig(queueName);
        return new DfMessageQueue((ISession)session, queueName, configObject);
    }

}
