/*
 * Singleton that implements both factory contracts. The overloads that take a repository name
 * first switch to the session's related session for that repository, then fall through to the
 * session-only overloads, which build a fresh DestinationFactory on each call. Message creation is
 * handed as-is to MessageFactory's static method. The class keeps no mutable state, so the one
 * shared instance carries nothing from call to call.
 */
package com.seldevia.fc.client.acs.impl.dms.acs.impl;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.acs.IDfAcsRequest;
import com.seldevia.fc.client.acs.impl.dms.acs.IAcsMessageFactory;
import com.seldevia.fc.client.acs.impl.dms.acs.IAcsMessageFactoryImpl;
import com.seldevia.fc.client.acs.impl.dms.message.IAcsDmsMessage;
import com.seldevia.fc.client.acs.impl.dms.message.IAcsDmsMessageDestination;
import com.seldevia.fc.client.acs.impl.dms.message.IAcsDmsMessagePriority;
import com.seldevia.fc.client.acs.internal.IAcsDmsMessageType;
import com.seldevia.fc.client.content.internal.AcsServerType;
import com.seldevia.fc.client.impl.session.ISession;
import com.seldevia.fc.common.DfException;

public class AcsMessageFactory
  implements IAcsMessageFactory, IAcsMessageFactoryImpl
{
  /**
   * Created eagerly when the class loads; getInstance returns it typed as IAcsMessageFactory, so
   * callers that need the session-only overloads must cast it.
   */
  private static final IAcsMessageFactory s_instance = new AcsMessageFactory();

  public static IAcsMessageFactory getInstance()
  {
    return s_instance;
  }

  public IAcsDmsMessageDestination getAcsDestination(IDfSession session, String docbaseName, String acsName)
    throws DfException
  {
    // The cast assumes every session passed here is an ISession; any other IDfSession fails with
    // ClassCastException.
    IDfSession relatedSession = ((ISession)session).getRelatedSession(docbaseName);
    return getAcsDestination(relatedSession, acsName);
  }

  public IAcsDmsMessageDestination getAcsDestination(IDfSession session, String acsName)
    throws DfException
  {
    DestinationFactory destFactory = new DestinationFactory();
    return destFactory.getAcsDestination(session, acsName);
  }

  public IAcsDmsMessageDestination getBocsDestination(IDfSession session, String docbaseName, String bocsName)
    throws DfException
  {
    IDfSession relatedSession = ((ISession)session).getRelatedSession(docbaseName);
    return getBocsDestination(relatedSession, bocsName);
  }

  public IAcsDmsMessageDestination getBocsDestination(IDfSession session, String bocsName)
    throws DfException
  {
    DestinationFactory destFactory = new DestinationFactory();
    return destFactory.getBocsDestination(session, bocsName);
  }

  public IAcsDmsMessage getMessage(IDfSession session, IDfAcsRequest[] requests, String serverConfigName, AcsServerType serverType, String objectId, IAcsDmsMessageType messageType, String messageName, IAcsDmsMessagePriority priority, long contentSize)
    throws DfException
  {
    return MessageFactory.getMessage(session, requests, serverConfigName, serverType, objectId, messageType, messageName, priority, contentSize);
  }

  /**
   * Private, so the static instance is the only one.
   */
  private AcsMessageFactory()
  {
  }
}
