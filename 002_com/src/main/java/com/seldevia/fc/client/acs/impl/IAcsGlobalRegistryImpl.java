/*
 * Exposes a session and a docbase name through two getters.
 */
package com.seldevia.fc.client.acs.impl;

import com.seldevia.fc.client.IDfSession;

public interface IAcsGlobalRegistryImpl
{
  public abstract IDfSession getSession();

  public abstract String getDocbaseName();
}
