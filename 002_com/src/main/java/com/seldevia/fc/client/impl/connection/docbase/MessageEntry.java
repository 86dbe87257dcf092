/*
 * Holds one collected message as a MessageHelper together with a severity and a
 * worthy-of-exception flag, all three fixed when the entry is built.
 */
package com.seldevia.fc.client.impl.connection.docbase;

import com.seldevia.fc.client.impl.docbase.DocbaseExceptionMapper;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.impl.MessageHelper;

public class MessageEntry
{
  private int m_severity;
  private boolean m_worthyOfException;
  private MessageHelper m_messageHelper;

  /**
   * Package-private, so only code in this package creates entries; there are no setters, so an
   * entry never changes after this.
   */
  MessageEntry(MessageHelper messageHelper, int severity, boolean worthyOfException)
  {
    this.m_messageHelper = messageHelper;
    this.m_severity = severity;
    this.m_worthyOfException = worthyOfException;
  }

  int getSeverity()
  {
    return this.m_severity;
  }

  boolean isWorthyOfException()
  {
    return this.m_worthyOfException;
  }

  String getMessage()
  {
    return this.m_messageHelper.getMessageWithoutStack();
  }

  /**
   * Builds a new DfException from the helper on each call instead of caching one, so two calls
   * give two distinct objects.
   */
  DfException getException()
  {
    return DocbaseExceptionMapper.newException(this.m_messageHelper);
  }
}
