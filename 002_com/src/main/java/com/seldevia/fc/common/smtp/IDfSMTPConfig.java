/*
 * Declares paired getters and setters for SMTP settings held on a persistent object: host, port,
 * an authentication flag with user name and password, and an SSL flag. Every accessor declares
 * DfException, so reads as well as writes can fail and callers must handle it. The Visibility
 * annotation marks the interface as public.
 */
package com.seldevia.fc.common.smtp;

import com.seldevia.fc.client.IDfPersistentObject;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.impl.documentation.Visibility;
import com.seldevia.fc.common.impl.documentation.VisibilityType;

@Visibility(visibility=VisibilityType.PUBLIC)
public interface IDfSMTPConfig extends IDfPersistentObject {
	public String getSmtpHost() throws DfException;
	public void setSmtpHost(String smtpHost) throws DfException;

	public int getSmtpPort() throws DfException;
	public void setSmtpPort(int smtpPort) throws DfException;

	public boolean getAuthEnable() throws DfException;
	public void setAuthEnable(boolean enable) throws DfException;

	public String getSmtpUser() throws DfException;
	public void setSmtpUser(String smtpUser) throws DfException;

	public String getSmtpPass() throws DfException;
	public void setSmtpPass(String smtpPass) throws DfException;
	
	public boolean getSslEnable() throws DfException;
	public void setSslEnable(boolean enable) throws DfException;
}
