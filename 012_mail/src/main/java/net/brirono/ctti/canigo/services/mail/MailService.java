/*
 * Declares a mail-sending contract: three send overloads that differ in body form and attachments,
 * plus a query for the attachment size limit.
 */
package net.brirono.ctti.canigo.services.mail;

import java.io.File;
import java.util.List;
import java.util.Map;

import net.brirono.ctti.canigo.services.mail.exception.MailServiceException;

public interface MailService {
	public void send(String from, String to, String subject, boolean importance,
			String body) throws MailServiceException;


	public void send(String from, String to, String subject, boolean importance,
			String body, File attachement) throws MailServiceException;


	/**
	 * Takes a map of body replacements instead of a body string; the raw Map and List types leave
	 * their element types unchecked by the compiler.
	 */
	public void send(String from, String to, String subject, boolean importance,
			Map bodyReplacements, List attachements) throws MailServiceException;

	public long getMaxAttachmentSize();

	
}
