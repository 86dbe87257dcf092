/*
 * Wraps a failed aspect callback in a DfException with message id DFC_ASPECT_CALLBACK_FAILED. The
 * constructor is private, so newCallbackException is the only way to make one.
 */
package com.seldevia.fc.client.aspect.impl;

import com.seldevia.fc.common.DfException;

/**
 * Signals that an aspect attach or detach callback failed; the callback's exception is the cause.
 */
public class DfAspectCallbackException extends DfException
{
  private DfAspectCallbackException(String messageId, Object[] arguments, Throwable cause)
  {
    super(messageId, arguments, cause);
  }

  public static DfAspectCallbackException newCallbackException(Throwable cause)
  {
    // String.valueOf lets a null cause appear as "null" in the message arguments instead of
    // throwing.
    return new DfAspectCallbackException("DFC_ASPECT_CALLBACK_FAILED", new Object[] { String.valueOf(cause) }, cause);
  }
}
