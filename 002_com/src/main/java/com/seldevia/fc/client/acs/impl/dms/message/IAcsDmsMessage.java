/*
 * Getter and setter contract for one DMS message; the creation date has no setter, while the
 * expiration can be set directly or as a time to live.
 */
package com.seldevia.fc.client.acs.impl.dms.message;

import com.seldevia.fc.client.acs.internal.IAcsDmsMessageType;

import java.util.Date;
import java.util.List;

/**
 * One message that ACS code hands to the DMS server: what kind of message it is, for which object,
 * to which destinations, and, once sent, the result that came back.
 */
public interface IAcsDmsMessage
{
    IAcsDmsMessageType getType();

    Date getCreationDate();

    Date getExpirationDate();

    IAcsDmsMessagePriority getPriority();

    String getName();

    String getObjectId();

    long getContentSize();

    List<IAcsDmsMessageDestination> getDestinations();

    String getBody();

    IAcsDmsMessageResult getResult();

    String getVersion();

    void setType(IAcsDmsMessageType type);

    void setExpirationDate(Date expirationDate);

    /**
     * Sets the expiration date to the creation date plus the given number of milliseconds.
     */
    void setTimeToLive(long timeToLive);

    void setPriority(IAcsDmsMessagePriority priority);

    /**
     * The only setter declared to throw DfException, so callers of setName must handle it.
     */
    void setName(String name) throws com.seldevia.fc.common.DfException;

    void setObjectId(String objectId);

    void setContentSize(long contentSize);

    void setDestinations(List<IAcsDmsMessageDestination> destinations);

    void setBody(String body);

    void setResult(IAcsDmsMessageResult result);
}
