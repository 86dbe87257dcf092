/*
 * Declares three operations on IDfSession objects: getSession and newSession each return a session
 * and may fail with DfException or an authentication, principal or service exception, while
 * release takes a session back and declares no checked exception.
 */
package com.seldevia.fc.client.globalregistry.internal;

import com.seldevia.fc.client.DfAuthenticationException;
import com.seldevia.fc.client.DfPrincipalException;
import com.seldevia.fc.client.DfServiceException;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.common.DfException;

public abstract interface IGlobalRegistryInternal
{
  public abstract IDfSession getSession()
    throws DfException, DfAuthenticationException, DfPrincipalException, DfServiceException;

  public abstract IDfSession newSession()
    throws DfException, DfAuthenticationException, DfPrincipalException, DfServiceException;

  public abstract void release(IDfSession session);
}
