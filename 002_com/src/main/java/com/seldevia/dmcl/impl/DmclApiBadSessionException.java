/*
 * Reports a bad API session id under one fixed key. The constructor is private, so instances come
 * only from the factory, which passes the id as the only parameter.
 */
package com.seldevia.dmcl.impl;

public class DmclApiBadSessionException extends DmclApiException
{
  private DmclApiBadSessionException(String key, String[] params, Throwable cause)
  {
    super(key, params, cause);
  }

  static DmclApiBadSessionException newBadSessException(String apiSessionId) {
    return new DmclApiBadSessionException("DM_API_E_BADSESS", new String[] { apiSessionId }, null);
  }
}
