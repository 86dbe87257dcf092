/*
 * Read-only view of a method call's outcome. It exposes ID and boxed integer results, the result
 * document ID, return value, OS error text, timeout flag and length, and a launch-failure flag.
 */
package com.seldevia.fc.client.internal.util;

import com.seldevia.fc.common.IDfId;

public abstract interface IMethodResult
{

  public abstract IDfId getIdResult();

  public abstract Integer getIntResult();

  public abstract IDfId getResultDocumentId();

  public abstract int getMethodReturnValue();

  public abstract String getOSSystemError();

  public abstract boolean getTimedOut();

  public abstract int getTimeOutLength();

  public abstract boolean getLaunchFailed();
}
