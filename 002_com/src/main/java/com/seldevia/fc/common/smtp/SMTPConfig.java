/*
 * Gives typed access to a repository's mail server settings. Each getter forwards to the inherited
 * getString, getInt or getBoolean with one fixed attribute name, and each setter to the matching
 * setter. The class therefore keeps no fields of its own, and every value lives in the persistent
 * object. Any DfException from those calls reaches the caller unchanged.
 */
package com.seldevia.fc.common.smtp;

import com.seldevia.fc.client.DfPersistentObject;
import com.seldevia.fc.client.impl.objectmanager.IntrinsicObject;
import com.seldevia.fc.common.DfException;

/**
 * The dm_smtp_config object: the mail server settings of a repository, each one an attribute.
 */
@IntrinsicObject
public class SMTPConfig extends DfPersistentObject implements IDfSMTPConfig {
    /**
     * These are the attribute names every accessor passes through. Changing one redirects both its
     * getter and its setter, and each must match the attribute on dm_smtp_config.
     */
    private static final String SMTP_HOST = "smtp_host";
    private static final String SMTP_PORT = "smtp_port";
    private static final String AUTH_ENABLE = "auth_enable";
    private static final String SMTP_USER = "smtp_user";
    private static final String SMTP_PASS = "smtp_pass";
    private static final String SSL_ENABLE = "ssl_enable";

    public String getSmtpHost() throws DfException {
        return getString(SMTP_HOST);
    }

    public void setSmtpHost(String smtpHost) throws DfException {
        setString(SMTP_HOST, smtpHost);
    }

    public int getSmtpPort() throws DfException {
        return getInt(SMTP_PORT);
    }

    public void setSmtpPort(int smtpPort) throws DfException {
        setInt(SMTP_PORT, smtpPort);
    }

    public boolean getAuthEnable() throws DfException {
        return getBoolean(AUTH_ENABLE);
    }

    public void setAuthEnable(boolean enable) throws DfException {
        setBoolean(AUTH_ENABLE, enable);
    }

    public String getSmtpUser() throws DfException {
        return getString(SMTP_USER);
    }

    public void setSmtpUser(String smtpUser) throws DfException {
        setString(SMTP_USER, smtpUser);
    }

    public String getSmtpPass() throws DfException {
        return getString(SMTP_PASS);
    }

    public void setSmtpPass(String smtpPass) throws DfException {
        setString(SMTP_PASS, smtpPass);
    }

    public boolean getSslEnable() throws DfException {
        return getBoolean(SSL_ENABLE);
    }

    public void setSslEnable(boolean enable) throws DfException {
        setBoolean(SSL_ENABLE, enable);
    }
}
