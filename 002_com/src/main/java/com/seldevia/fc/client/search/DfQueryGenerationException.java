/*
 * Signals that a search query could not be generated. Each constructor hands a message id, with
 * optional arguments or a cause, to DfSearchException.
 */
package com.seldevia.fc.client.search;

import com.seldevia.fc.client.search.impl.ExceptionUtil;

/**
 * DfQueryGenerationException is an exception that
 * is thrown when a search query cannot be generated
 */
public class DfQueryGenerationException extends DfSearchException
{
  public DfQueryGenerationException()
  {
    // Uses the fixed message id QUERY_GENERATION_EXCEPTION when none is given.
    super("QUERY_GENERATION_EXCEPTION");
  }

  public DfQueryGenerationException(String messageId)
  {
    super(messageId);
  }

  public DfQueryGenerationException(String messageId, Object[] args)
  {
    super(messageId, args);
  }

  public DfQueryGenerationException(String messageId, String level1, String startbrackets, String endbrackets)
  {
    // The three strings are packed into one message argument array by ExceptionUtil.toObjectArray.
    super(messageId, ExceptionUtil.toObjectArray(level1, startbrackets, endbrackets));
  }

  public DfQueryGenerationException(String messageId, Throwable throwable)
  {
    super(messageId, throwable);
  }

}
