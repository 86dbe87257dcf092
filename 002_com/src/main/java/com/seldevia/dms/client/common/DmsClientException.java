/*
 * Abstract checked exception base for client errors; subclasses supply the message text.
 */
package com.seldevia.dms.client.common;

public abstract class DmsClientException extends Exception
{
	protected DmsClientException(String msg)
	{
		super(msg);
	}
}
