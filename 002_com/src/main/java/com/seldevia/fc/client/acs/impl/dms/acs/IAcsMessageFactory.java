/*
 * Public contract for building ACS and BOCS message destinations and outgoing messages; each call
 * takes a session and reports failure as DfException.
 */
package com.seldevia.fc.client.acs.impl.dms.acs;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.acs.IDfAcsRequest;
import com.seldevia.fc.client.acs.impl.dms.message.IAcsDmsMessage;
import com.seldevia.fc.client.acs.impl.dms.message.IAcsDmsMessageDestination;
import com.seldevia.fc.client.acs.impl.dms.message.IAcsDmsMessagePriority;
import com.seldevia.fc.client.acs.internal.IAcsDmsMessageType;
import com.seldevia.fc.client.content.internal.AcsServerType;
import com.seldevia.fc.common.DfException;

public abstract interface IAcsMessageFactory
{
  /**
   * The docbaseName picks which repository's session resolves acsName; AcsMessageFactory does this
   * through the session's related session.
   */
  public abstract IAcsDmsMessageDestination getAcsDestination(IDfSession session, String docbaseName, String acsName)
    throws DfException;

  public abstract IAcsDmsMessageDestination getBocsDestination(IDfSession session, String docbaseName, String bocsName)
    throws DfException;

  /**
   * Builds one message covering all the given requests for the named server config and object;
   * AcsMessageFactory passes every argument unchanged to MessageFactory.
   */
  public abstract IAcsDmsMessage getMessage(IDfSession session, IDfAcsRequest[] requests, String serverConfigName, AcsServerType serverType, String objectId, IAcsDmsMessageType messageType, String messageName, IAcsDmsMessagePriority priority, long contentSize)
    throws DfException;
}
