/*
 * Describes one predictive-caching unit: destinations, ACS requests and object id. The sender adds
 * the messages it builds through add, then sets the processed flag so the object is not handled
 * again.
 */
package com.seldevia.operations.impl.precache;

import com.seldevia.fc.client.acs.IDfAcsRequest;
import com.seldevia.fc.client.acs.impl.dms.message.IAcsDmsMessage;
import com.seldevia.fc.client.acs.impl.dms.message.IAcsDmsMessageDestination;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;

import java.util.List;

public interface IAcsMessageInfoObject
{
    List<IAcsDmsMessageDestination> getDestinations();
    IDfAcsRequest[] getAcsRequests();
    IDfId getObjectId() throws DfException;
    boolean isProcessed();
    void setProcessed();
    void add(List<IAcsDmsMessage> messages);
}
