/*
 * Base exception of the search package: every constructor passes an error code, with optional
 * message arguments and an optional cause, to DfException. The constructors taking one to three
 * separate strings pack them into an argument array through ExceptionUtil first.
 */
package com.seldevia.fc.client.search;

import com.seldevia.fc.client.search.impl.config.DfSearchMessages;
import com.seldevia.fc.client.search.impl.ExceptionUtil;
import com.seldevia.fc.common.DfException;

import java.util.ResourceBundle;

/**
 * DfSearchException is the general exception of the search package.
 * Loading this class registers the search message bundle with DfException.
 *
 */
public class DfSearchException
  extends DfException
{
  /**
   * Runs once, when the class is initialised. Because a superclass is initialised before any
   * subclass is instantiated, every search exception gets the bundle registered before it is
   * built.
   */
  static
  {
    ResourceBundle searchResourceBundle = DfSearchMessages.getResourceBundle();
    DfException.registerResourceBundle(searchResourceBundle);
  }

  public DfSearchException(Throwable cause)
  {
    super(cause);
  }

  public DfSearchException(String errorCode, Throwable cause)
  {
    super(errorCode, cause);
  }

  public DfSearchException(String errorCode)
  {
    super(errorCode);
  }

    public DfSearchException(String errorCode, Object args[])
    {
        super(errorCode, args);
    }

    public DfSearchException(String errorCode, String args)
    {
        super(errorCode, ExceptionUtil.toObjectArray(args));
    }

    public DfSearchException(String errorCode, String args, String args1)
    {
        super(errorCode, ExceptionUtil.toObjectArray(args, args1));
    }

    public DfSearchException(String errorCode, String args, String args1, String args2)
    {
        super(errorCode, ExceptionUtil.toObjectArray(args, args1, args2));
    }

    /**
     * The varargs strings become the argument array, passed ahead of the cause to DfException.
     */
    public DfSearchException(String errorCode, Throwable throwable, String... args)
    {
        super(errorCode, args, throwable);
    }
}
