/*
 * Builds at most one predictive caching message per object. It reads the object's ACS requests and
 * destinations from the info object, joins the request URLs into the body and addresses the
 * message to all destinations. The returned list is new on each call.
 */
package com.seldevia.operations.impl.precache;

import com.seldevia.fc.client.acs.IDfAcsRequest;
import com.seldevia.fc.client.acs.impl.dms.message.IAcsDmsMessage;
import com.seldevia.fc.client.acs.impl.dms.message.IAcsDmsMessageDestination;
import com.seldevia.fc.client.acs.impl.dms.message.impl.AcsDmsMessageFactory;
import com.seldevia.fc.client.acs.internal.AcsDmsMessageTypes;
import com.seldevia.fc.common.DfException;

import java.util.ArrayList;
import java.util.List;

/**
 * Makes the predictive caching message of one object: its cache request URLs, one a line, sent to
 * the object's BOCS destinations. An object without requests or destinations gets no message.
 */
public class DfPredictiveCachingMessageFactory implements IDfPredictiveCachingMessageFactory
{
    public List<IAcsDmsMessage> getMessages(IAcsMessageInfoObject acsRequestInfo) throws DfException
    {
        List<IAcsDmsMessage> messages = new ArrayList<IAcsDmsMessage>();
        IDfAcsRequest[] requests = acsRequestInfo.getAcsRequests();
        List<IAcsDmsMessageDestination> destinations = acsRequestInfo.getDestinations();
        // A missing part means nothing to cache or nowhere to send it, so an empty list is
        // returned rather than null.
        if (requests == null || requests.length == 0 || destinations == null || destinations.isEmpty())
        {
            return messages;
        }
        StringBuffer body = new StringBuffer();
        for (IDfAcsRequest request : requests)
        {
            // Every URL ends with a newline, so two requests give "url1\nurl2\n", including a
            // trailing newline.
            body.append(request.makeURL()).append('\n');
        }
        String objectId = acsRequestInfo.getObjectId().getId();
        IAcsDmsMessage message = AcsDmsMessageFactory.getInstance().newMessage();
        message.setType(AcsDmsMessageTypes.PREDICTIVE_CACHING);
        message.setObjectId(objectId);
        // The name is the type name, a space and the object id, so messages for different objects
        // have different names.
        message.setName(AcsDmsMessageTypes.PREDICTIVE_CACHING.getName() + " " + objectId);
        message.setDestinations(destinations);
        message.setBody(body.toString());
        messages.add(message);
        return messages;
    }
}
