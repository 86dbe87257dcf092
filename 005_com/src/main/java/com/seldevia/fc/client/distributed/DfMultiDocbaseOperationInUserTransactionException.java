package com.seldevia.fc.client.distributed;

import com.seldevia.fc.common.DfException;

/**
 * This is the base class for all exceptions thrown due to executing a method that
 * is trying to perform activity on multiple Docbases while running inside user transaction
 *
 */
public class DfMultiDocbaseOperationInUserTransactionException extends DfException {
  private DfMultiDocbaseOperationInUserTransactionException(String messageCode,
      String[] msgArgs, Throwable cause) {
    // The constructor is private, so instances come only from the factory below.
    super(messageCode, msgArgs, cause);
  }

  /**
   * Creates an exception for a multi-docbase operation inside a user transaction.
   */
  public static DfMultiDocbaseOperationInUserTransactionException newMultiDocbaseOperationInTransactionException() {
    // The message takes no arguments, so an empty array is passed rather than null. There is no
    // cause.
    return new DfMultiDocbaseOperationInUserTransactionException("DFC_DIST_MULTI_DOCBASE_OPERATION_IN_USER_TRANSACTION",
         new String[0], null);
  }
}
