/*
 * Predictive-caching operation that builds caching nodes and operation objects and lazily creates
 * two collaborators, which it exposes through public getters. The first is a message sender shared
 * by all objects, and the second is a destination factory built from the configured network
 * location ids. Numeric settings are read through getIntProperty, which returns a default when the
 * property is absent. Because both collaborators are cached in fields, the properties they depend
 * on must be set before the first call to their getter.
 */
package com.seldevia.operations.outbound;

import com.seldevia.fc.client.acs.impl.dms.acs.impl.AcsMessageSendFactory;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfList;
import com.seldevia.fc.common.IDfProperties;
import com.seldevia.operations.IDfOperationNode;
import com.seldevia.operations.IDfPredictiveCachingOperation;
import com.seldevia.operations.contentpackage.IDfContentPackage;
import com.seldevia.operations.impl.DfOperationObject;
import com.seldevia.operations.impl.precache.DfPredictiveCachingMessageFactory;
import com.seldevia.operations.impl.precache.DfPredictiveCachingMessageSender;
import com.seldevia.operations.impl.precache.IDfPredictiveCachingMessageSender;
import com.seldevia.operations.impl.precache.PrecachingDestinationFactory;
import com.seldevia.operations.nodes.outbound.impl.DfPredictiveCachingNode;
import com.seldevia.operations.outbound.impl.DfPredictiveCachingOperationObject;
import com.seldevia.operations.outbound.impl.OutboundOperation;

import java.util.ArrayList;
import java.util.List;

/**
 * Asks the BOCS servers of chosen network locations to cache the content of the objects added to
 * the operation. Its settings are operation properties, read when the first message is sent:
 * <ul>
 * <li>NetworkLocationIds (list of strings): the network locations whose BOCS servers receive the
 * messages;</li>
 * <li>MinimumContentSize (int, bytes, default 0): smaller content is not cached;</li>
 * <li>MaxMessagesPerSend (int, default 1): messages queued before they are sent together;</li>
 * <li>MinimumBocsMajorVersion (int, default 0): the BOCS version the cache requests are made
 * for.</li>
 * </ul>
 */
public class DfPredictiveCachingOperation extends OutboundOperation implements IDfPredictiveCachingOperation
{
    /**
     * Property names read from getProperties(); they are public so callers can set the values
     * under the same keys.
     */
    public static final String NETWORK_LOCATION_IDS = "NetworkLocationIds";
    public static final String MINIMUM_CONTENT_SIZE = "MinimumContentSize";
    public static final String MAX_MESSAGES_PER_SEND = "MaxMessagesPerSend";
    public static final String MINIMUM_BOCS_MAJOR_VERSION = "MinimumBocsMajorVersion";

    /**
     * Both fields stay null until their getter first runs, and are then reused for the life of the
     * operation.
     */
    private IDfPredictiveCachingMessageSender m_messageSender;
    private PrecachingDestinationFactory m_destinationFactory;

    public DfPredictiveCachingOperation()
    {
        super();
    }

    public IDfOperationNode createNode() throws DfException
    {
        return new DfPredictiveCachingNode(this);
    }

    public DfOperationObject createOperationObject() throws DfException
    {
        return new DfPredictiveCachingOperationObject(this);
    }

    /**
     * A package brings only its items to this operation; the settings are the operation's own
     * properties.
     */
    public void populateOperationFromPackage(IDfContentPackage contentPackage) throws DfException
    {
    }

    /**
     * One sender for the whole operation, so messages of several objects can go out together.
     */
    public IDfPredictiveCachingMessageSender getMessageSender() throws DfException
    {
        if (m_messageSender == null)
        {
            // MaxMessagesPerSend is read only here, so a change made after the sender exists has
            // no effect; when the property is absent, the value 1 is used.
            m_messageSender = new DfPredictiveCachingMessageSender(new DfPredictiveCachingMessageFactory(),
                AcsMessageSendFactory.getInstance(), getIntProperty(MAX_MESSAGES_PER_SEND, 1));
        }
        return m_messageSender;
    }

    /**
     * The BOCS destinations of the configured network locations, computed once per repository.
     */
    public PrecachingDestinationFactory getDestinationFactory() throws DfException
    {
        if (m_destinationFactory == null)
        {
            List<String> networkLocationIds = new ArrayList<String>();
            // containsProperty is checked first so that a missing property gives null instead of
            // reading an absent list.
            IDfList ids = getProperties().containsProperty(NETWORK_LOCATION_IDS) ? getProperties().getList(NETWORK_LOCATION_IDS) : null;
            // The null check in the loop condition means no ids, and so an empty list, when the
            // property is absent.
            for (int i = 0; ids != null && i < ids.getCount(); i++)
            {
                networkLocationIds.add(ids.getString(i));
            }
            m_destinationFactory = new PrecachingDestinationFactory(networkLocationIds);
        }
        return m_destinationFactory;
    }

    public int getMinimumContentSize() throws DfException
    {
        return getIntProperty(MINIMUM_CONTENT_SIZE, 0);
    }

    public int getMinimumBocsMajorVersion() throws DfException
    {
        return getIntProperty(MINIMUM_BOCS_MAJOR_VERSION, 0);
    }

    /**
     * Example: MinimumContentSize absent gives 0, and stored as 500 it gives 500; the value is
     * read fresh on every call, unlike the two cached collaborators.
     */
    private int getIntProperty(String name, int defaultValue) throws DfException
    {
        IDfProperties properties = getProperties();
        return properties.containsProperty(name) ? properties.getInt(name) : defaultValue;
    }
}
