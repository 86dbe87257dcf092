/*
 * Contract for a document message carrying timing, priority, target object and docbase, content
 * size, version, destinations and a result, with time-unit constants in milliseconds.
 */
package com.seldevia.dms.client.message;

import com.seldevia.dms.client.common.DmsClientException;

import java.util.Date;
import java.util.List;

public interface IDmsClientMessage
{
	/**
	 * Upper bound on name length; setName is the only setter that declares DmsClientException.
	 */
	public static final int MESSAGE_NAME_MAX_LENGTH = 100;

	public static final long SECOND = 1000;
	/**
	 * Each unit multiplies the previous one as long values, e.g. DAY = 24 * 60 * 60 * 1000 =
	 * 86,400,000 and WEEK = 604,800,000.
	 */
	public static final long MINUTE = 60 * SECOND;
	public static final long HOUR = 60 * MINUTE;
	public static final long DAY = 24 * HOUR;
	public static final long WEEK = 7 * DAY;

	String getType();

	Date getCreationDate();

	Date getExpirationDate();

	int getPriority();

	String getName();

	String getObjectId();

	String getDocbaseId();

	@SuppressWarnings("unused")
	long getContentSize();

	String getVersion();

	List<IDmsClientMessageDestination> getDestinations();

	@SuppressWarnings("unused")
	String getBody();

	IDmsClientMessageResult getResult();

	void setType(String type);

	void setCreationDate(Date creationDate);

	void setExpirationDate(Date expirationDate);

	/**
	 * Takes a length of time rather than a Date, so callers can pass values such as 2 * DAY.
	 */
	void setTimeToLive(long delay);

	@SuppressWarnings("unused")
	void setPriority(int priority);

	/**
	 * Callers must catch or propagate the checked DmsClientException.
	 */
	void setName(String name) throws DmsClientException;

	void setObjectId(String objectId);

	void setDocbaseId(String docbaseId);

	void setContentSize(long size);

	void setVersion(String version);

	void setDestinations(List<IDmsClientMessageDestination> destinations);

	@SuppressWarnings("unused")
	void setBody(String body);

	@SuppressWarnings("unused")
	void setResult(IDmsClientMessageResult result);
}
