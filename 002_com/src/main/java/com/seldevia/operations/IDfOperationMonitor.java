/*
 * Lets an operation report errors, ask yes-or-no questions and report progress with both operation
 * and step percentages, each call returning an int answer.
 */
package com.seldevia.operations;

import com.seldevia.fc.common.DfException;

public interface IDfOperationMonitor
{
  /**
   * CONTINUE and YES are both 1, so a returned 1 reads the same in either role; ABORT is -1 and NO
   * is 0.
   */
  public static final int ABORT = -1;

  public static final int CONTINUE = 1;

  public static final int YES = 1;

  public static final int NO = 0;

  public abstract int reportError(IDfOperationError error) throws DfException;

  public abstract int getYesNoAnswer(IDfOperationError question) throws DfException;

  public abstract int progressReport(IDfOperation operation, int operationPercentDone, IDfOperationStep step, int stepPercentDone, IDfOperationNode node) throws DfException;
}
