/*
 * Builds one DMS message that describes a set of content-server requests for a single object. The
 * static getMessage creates a one-use MessageFactory that holds the call's parameters. The
 * instance getMessage then reads the docbase name from the session, checks its inputs and fills a
 * new message from AcsDmsMessageFactory. It picks one destination by server type and builds the
 * body from the requests' URLs. Each failure goes through throwException, which reports the
 * instance's state in a DfException.
 */
package com.seldevia.fc.client.acs.impl.dms.acs.impl;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.acs.IDfAcsRequest;
import com.seldevia.fc.client.acs.impl.dms.message.IAcsDmsMessage;
import com.seldevia.fc.client.acs.impl.dms.message.IAcsDmsMessageDestination;
import com.seldevia.fc.client.acs.impl.dms.message.IAcsDmsMessagePriority;
import com.seldevia.fc.client.acs.impl.dms.message.impl.AcsDmsMessageFactory;
import com.seldevia.fc.client.acs.internal.IAcsDmsMessageType;
import com.seldevia.fc.client.content.internal.AcsServerType;
import com.seldevia.fc.common.DfException;

import java.util.ArrayList;
import java.util.List;

class MessageFactory
{

	/**
	 * Must be non-null and non-empty; each element adds one line to the message body.
	 */
	private final IDfAcsRequest[] m_requests;

	private final String m_serverConfigName;

	private final AcsServerType m_serverType;

	private final String m_objectId;

	private final IAcsDmsMessageType m_messageType;

	private final String m_messageName;

	private final IAcsDmsMessagePriority m_priority;

	private final long m_contentSize;

	/**
	 * The only non-final field; getMessage sets it from the session first, so destination lookup
	 * and error reports can use it.
	 */
	private String m_docbaseName;

	static IAcsDmsMessage getMessage(IDfSession session, IDfAcsRequest[] requests, String serverConfigName, AcsServerType serverType, String objectId, IAcsDmsMessageType messageType, String messageName, IAcsDmsMessagePriority priority, long contentSize)
			throws DfException
	{
		MessageFactory messageFactory = new MessageFactory(requests, serverConfigName, serverType, objectId, messageType, messageName, priority, contentSize);

		return messageFactory.getMessage(session);
	}

	private MessageFactory(IDfAcsRequest[] requests, String serverConfigName, AcsServerType serverType, String objectId, IAcsDmsMessageType messageType, String messageName, IAcsDmsMessagePriority priority, long contentSize)
	{
		m_requests = requests;
		m_serverConfigName = serverConfigName;
		m_serverType = serverType;
		// A null object id becomes "", so neither the default name nor the error arguments carry
		// null.
		m_objectId = ((objectId == null) ? "" : objectId);
		m_messageType = messageType;
		m_messageName = messageName;
		m_priority = priority;
		m_contentSize = contentSize;
	}

	private IAcsDmsMessage getMessage(IDfSession session) throws DfException
	{
		// Read before the checks below so that any exception they throw reports the docbase.
		m_docbaseName = session.getDocbaseName();

		if ((m_requests == null) || (m_requests.length == 0))
		{
			throwException("Array of requests is null or empty");
		}

		if (m_messageType == null)
		{
			throwException("Message type id is null");
		}

		IAcsDmsMessage message = AcsDmsMessageFactory.getInstance().newMessage();

		message.setType(m_messageType);
		message.setPriority(m_priority);
		message.setObjectId(m_objectId);

		// Without an explicit name, the type name and object id are joined by a space; with a null
		// object id the name ends in that space.
		String messageName = (m_messageName == null) ? m_messageType.getName() + " " + m_objectId : m_messageName;
		message.setName(messageName);

		message.setContentSize(m_contentSize);

		setDestinations(session, message);

		String body = getBody();
		if (body.length() == 0)
		{
			throwException("Message has no body");
		}

		message.setBody(body);

		return message;
	}

	private void setDestinations(IDfSession session, IAcsDmsMessage message) throws DfException
	{
		IAcsDmsMessageDestination messageDestination = null;

		// Only ACS and BOCS have a lookup; any other server type, or null, leaves the destination
		// null and ends in the exception below.
		if (m_serverType == AcsServerType.ACS)
		{
			messageDestination = AcsMessageFactory.getInstance().getAcsDestination(session, m_docbaseName, m_serverConfigName);
		}
		else if (m_serverType == AcsServerType.BOCS)
		{
			messageDestination = AcsMessageFactory.getInstance().getBocsDestination(session, m_docbaseName, m_serverConfigName);
		}

		if (messageDestination == null)
		{
			throwException("Message has no destinations");
		}

		// The message gets a list holding exactly this one destination.
		List<IAcsDmsMessageDestination> list = new ArrayList<>();

		list.add(messageDestination);
		message.setDestinations(list);
	}

	private void throwException(String text) throws DfException
	{
		// A null type is reported as the text "null", so the error can still be built when the
		// type check fails.
		String messageType = (m_messageType == null) ? "null" : m_messageType.getName();

		throw new DfException("DFC_ACS_DMS_MESSAGE_ERROR", new Object[] { messageType, m_objectId, m_docbaseName, m_serverType, m_serverConfigName, text });
	}

	private String getBody()
	{
		StringBuffer sb = new StringBuffer(1000);
		// One line per request, in array order, each being its URL followed by a newline; two
		// requests give "url1\nurl2\n".
		for (IDfAcsRequest request : m_requests)
		{
			sb.append(request.makeURL()).append('\n');
		}
		return sb.toString();
	}

}
