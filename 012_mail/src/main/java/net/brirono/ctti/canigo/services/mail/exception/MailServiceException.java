/*
 * Checked exception of the mail service, with a message and optionally its cause.
 */
package net.brirono.ctti.canigo.services.mail.exception;

/**
 * Failure of the mail service while building or sending a message.
 */
public class MailServiceException extends Exception {

	public MailServiceException(String message) {
		super(message);
	}

	public MailServiceException(String message, Throwable cause) {
		super(message, cause);
	}
}
