/*
 * Builds unchecked exceptions whose text comes from a MessageHelper made from a message id and an
 * argument array, and turns checked exceptions into runtime ones. The factory methods fix the id
 * and arguments for common failures, and every constructor ends in doCommonConstruction.
 * getMessage and the two printStackTrace overrides share the m_insidePrintStackTrace flag, so the
 * stack is left out of the message while the trace itself is being printed.
 */
package com.seldevia.fc.common;

import com.seldevia.fc.client.DfAttributeValueException;
import com.seldevia.fc.common.impl.MessageHelper;

import java.io.PrintStream;
import java.io.PrintWriter;
import java.net.URL;

public class DfRuntimeException extends RuntimeException
{

  /**
   * The branches are tested in order, so a DfAttributeValueException becomes an
   * IllegalArgumentException even when its cause is a RuntimeException; e must not be null, since
   * a null e reaches the last branch and calls getMessage on it.
   */
  public static RuntimeException convertToRuntimeException(Exception e)
  {
    if(e instanceof RuntimeException)
    {
      return (RuntimeException)e;
    } else
    if(e instanceof DfAttributeValueException)
    {
      // Only the message and the stack trace are carried over; the new exception gets no cause.
      IllegalArgumentException illegalArgumentException = new IllegalArgumentException(e.getMessage());
      illegalArgumentException.setStackTrace(e.getStackTrace());
      return illegalArgumentException;
    } else
    if((e instanceof DfException) && (e.getCause() instanceof RuntimeException))
    {
      return (RuntimeException)e.getCause();
    } else
    if(e instanceof DfException)
    {
      return new DfRuntimeException(((DfException)e).getMessageId(), ((DfException)e).getArguments(), e);
    } else
    {
      // The plain message of e is passed where a message id is expected, with an empty argument
      // array.
      return new DfRuntimeException(e.getMessage(), e);
    }
  }

  public static DfRuntimeException newUnexpectedException(Exception e)
  {
    return new DfRuntimeException("DFC_CORE_UNEXPECTED_EXCEPTION", e);
  }

  public static DfRuntimeException newNotInitializedException()
  {
    return new DfRuntimeException("DFC_CORE_NOT_INITIALIZED");
  }

  public static DfRuntimeException newFailedBofTransformationException(String badObjectType, Exception e)
  {
    return new DfRuntimeException("DFC_BOF_FAILED_TRANSFORMATION", new Object[] {
      badObjectType
    }, e);
  }

  public static DfRuntimeException newDefineClassFailedException(String className, URL codeBase, Exception e)
  {
    return new DfRuntimeException("DFC_BOF_DEFINE_CLASS_FAILED", new Object[] {
      className, codeBase
    }, e);
  }

  public static DfRuntimeException newPrivilegeIllegalForSBOException(String sboName)
  {
    return new DfRuntimeException("DFC_PRIVILEGE_ILLEGAL_FOR_SBO", new Object[] {
      sboName
    });
  }

  public static DfRuntimeException newInvalidPrivilegeMetadataException(String sboHopperName)
  {
    return new DfRuntimeException("DFC_PRIVILEGE_INVALID_METADATA", new Object[] {
      sboHopperName
    });
  }

  public DfRuntimeException()
  {
    // The cast picks the String constructor; a bare null would be ambiguous with the Throwable
    // one.
    this((String)null);
  }

  public DfRuntimeException(Throwable cause)
  {
    this(null, cause);
  }

  public DfRuntimeException(String message)
  {
    this(message, new Object[0]);
  }

  public DfRuntimeException(String message, Throwable cause)
  {
    this(message, new Object[0], cause);
  }

  public DfRuntimeException(String messageId, Object args[])
  {
    doCommonConstruction(messageId, args);
  }

  public DfRuntimeException(String messageId, Object args[], Throwable cause)
  {
    super(cause);
    doCommonConstruction(messageId, args);
  }

  private void doCommonConstruction(String messageId, Object args[])
  {
    m_insidePrintStackTrace = false;
    m_messageHelper = new MessageHelper(messageId, args);
  }

  public synchronized String getMessage()
  {
    // While a trace is being printed the message is taken without the stack, because
    // Throwable.printStackTrace prints toString, which reaches getMessage, and the stack would
    // otherwise appear twice.
    if(MessageHelper.shouldIncludeStackInMessage() && !m_insidePrintStackTrace)
    {
      return m_messageHelper.getMessageWithStack(this);
    } else
    {
      return m_messageHelper.getMessageWithoutStack();
    }
  }

  public String getMessageId()
  {
    return m_messageHelper.getMessageId();
  }

  public Object[] getArguments()
  {
    return m_messageHelper.getArguments();
  }

  public synchronized void printStackTrace(PrintStream s)
  {
    // The old flag is restored in finally rather than cleared, so a nested call or a thrown
    // exception leaves it as it was; synchronized keeps other threads' getMessage calls out until
    // printing ends.
    boolean oldFlag = m_insidePrintStackTrace;
    try
    {
      m_insidePrintStackTrace = true;
      super.printStackTrace(s);
    }
    finally
    {
      m_insidePrintStackTrace = oldFlag;
    }
  }

  public synchronized void printStackTrace(PrintWriter s)
  {
    boolean oldFlag = m_insidePrintStackTrace;
    try
    {
      m_insidePrintStackTrace = true;
      super.printStackTrace(s);
    }
    finally
    {
      m_insidePrintStackTrace = oldFlag;
    }
  }

  private MessageHelper m_messageHelper;
  private boolean m_insidePrintStackTrace;
}
