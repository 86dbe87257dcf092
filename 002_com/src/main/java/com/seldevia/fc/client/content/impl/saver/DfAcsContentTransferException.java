/*
 * A DfException subtype that adds only its own type, passing the message and arguments to the
 * parent constructor.
 */
package com.seldevia.fc.client.content.impl.saver;

import com.seldevia.fc.common.DfException;

public class DfAcsContentTransferException
  extends DfException
{
  public DfAcsContentTransferException(String message, Object[] arguments)
  {
    super(message, arguments);
  }
}
