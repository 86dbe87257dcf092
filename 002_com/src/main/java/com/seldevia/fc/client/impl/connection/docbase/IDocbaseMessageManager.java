/*
 * Declares a message store whose methods match those of the same names on IDocbaseConnection, plus
 * importMessagesFromServer, which returns a boolean and can throw DfException.
 */
package com.seldevia.fc.client.impl.connection.docbase;

import com.seldevia.fc.common.DfException;

import java.util.List;

public abstract interface IDocbaseMessageManager
{
  public abstract boolean importMessagesFromServer()
    throws DfException;

  public abstract DfException getException();

  public abstract DfException getExceptionForAllMessages(int severity);

  public abstract String getMessage(int severity);

  public abstract void flushMessages();

  public abstract void addMessage(int severity, String message, Object[] arguments);

  public abstract List<MessageEntry> saveMessageEntries();

  public abstract void restoreMessageEntries(List<MessageEntry> entries);
}
