/*
 * Outcome of a message: its id, or error text and type flagged by hasError.
 */
package com.seldevia.dms.client.message;

public interface IDmsClientMessageResult
{
	String getMessageId();

	@SuppressWarnings("unused")
	String getError();

	@SuppressWarnings("unused")
	String getErrorType();

	boolean hasError();
}
