package com.seldevia.fc.tracing;

public interface IUserIdentifyingObject
{
/* -------- <METHODS> -------- */
  /**
   * Retrieves the users for the instance for tracing purposes.
   *
   * @return the fully-qualified names of users for the current instance
   *   or null if no user can be determined.
   */
  String[] getUsersForTracing();

  /**
   * Looks up tracing info for one user; MethodContext passes its current user, which may still be
   * null.
   */
  IUserTracingInfo getUserTracingInfo(String userId);
/* -------- </METHODS> -------- */
}
