/*
 * Holds the per-object state of predictive caching. The caching requests are built once per
 * object, filtered by the operation's minimum content size and minimum BOCS major version. The
 * destinations come from the operation's destination factory. Messages sent for the object are
 * collected with add, and the caller marks the object with setProcessed. getMessageErrors then
 * gathers the error text of every answered message.
 */
package com.seldevia.operations.outbound.impl;

import com.seldevia.fc.client.acs.impl.dms.message.IAcsDmsMessage;
import com.seldevia.fc.client.acs.impl.dms.message.IAcsDmsMessageDestination;
import com.seldevia.fc.client.acs.impl.dms.message.IAcsDmsMessageResult;
import com.seldevia.fc.client.acs.impl.outbound.export.AcsExportManager;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfRuntimeException;
import com.seldevia.operations.DfOpObjProps;
import com.seldevia.operations.DfOutOpObjProps;
import com.seldevia.operations.impl.IOperation;
import com.seldevia.operations.impl.precache.ContentSizeInfoFilter;
import com.seldevia.operations.impl.precache.IAcsMessageInfoObject;
import com.seldevia.operations.outbound.DfPredictiveCachingOperation;

import java.util.ArrayList;
import java.util.List;

/**
 * Object of a predictive caching operation: the cache requests for its content, the BOCS servers
 * they go to, and the messages sent for it with their answers.
 */
public class DfPredictiveCachingOperationObject extends DfOutboundOperationObject implements IAcsMessageInfoObject
{
    /**
     * Outbound properties are created fresh for each object, so settings on one object never reach
     * another.
     */
    private final DfOutOpObjProps m_properties;
    /**
     * Grows with every add call and is never cleared; later calls append and never replace.
     */
    private final List<IAcsDmsMessage> m_messages = new ArrayList<IAcsDmsMessage>();
    /**
     * A one-way flag: once setProcessed runs, nothing in this class turns it back to false.
     */
    private boolean m_processed;

    public DfPredictiveCachingOperationObject(IOperation op) throws DfException
    {
        super(op);
        m_properties = new DfOutOpObjProps();
    }

    @Override
    public DfOpObjProps getOpProperties()
    {
        return m_properties;
    }

    /**
     * Builds the cache requests once: content smaller than the operation's minimum size gets none.
     */
    @Override
    public void setAcsRequests(String fileFormat, int pageNumber, String pageModifier) throws DfException
    {
        // The guard keeps the first request array, so later calls with another format or page
        // change nothing.
        if (!isAcsRequestsSet())
        {
            DfPredictiveCachingOperation operation = (DfPredictiveCachingOperation) getOperation();
            // The size filter drops content below the operation's minimum; for example, with a
            // minimum of 1000, content of 999 gets no request.
            setAcsRequests(AcsExportManager.getPredictiveCachingAcsRequestArray(getObject(), fileFormat, pageNumber,
                pageModifier, new ContentSizeInfoFilter(operation.getMinimumContentSize()),
                getEffectiveAcsTransferPreferences(), operation.getMinimumBocsMajorVersion()));
        }
    }

    public List<IAcsDmsMessageDestination> getDestinations()
    {
        try
        {
            return ((DfPredictiveCachingOperation) getOperation()).getDestinationFactory().getDestinations(getObject());
        }
        catch (DfException e)
        {
            // The method declares no checked exception, so a failure from the destination factory
            // is rethrown unchecked.
            throw new DfRuntimeException(e);
        }
    }

    public boolean isProcessed()
    {
        return m_processed;
    }

    public void setProcessed()
    {
        m_processed = true;
    }

    public void add(List<IAcsDmsMessage> messages)
    {
        // Appends in order with no check for duplicates, so a message added twice is counted twice
        // in getMessageErrors.
        m_messages.addAll(messages);
    }

    /**
     * The errors that the servers answered for the messages of this object, once they were sent.
     */
    public List<String> getMessageErrors()
    {
        List<String> errors = new ArrayList<String>();
        for (IAcsDmsMessage message : m_messages)
        {
            IAcsDmsMessageResult result = message.getResult();
            // Messages with no result yet are skipped, so errors appear only after an answer has
            // come back.
            if (result != null && result.hasError())
            {
                errors.add(result.getError());
            }
        }
        return errors;
    }
}
