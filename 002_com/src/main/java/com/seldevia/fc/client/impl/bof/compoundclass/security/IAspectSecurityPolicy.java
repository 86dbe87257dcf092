/*
 * Defines the check every aspect security policy makes and the three string forms the builder
 * accepts.
 */
package com.seldevia.fc.client.impl.bof.compoundclass.security;

import com.seldevia.fc.client.IDfPersistentObject;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.common.DfException;

public abstract interface IAspectSecurityPolicy
{
  public static final String OWNER = "OWNER";
  public static final String ALL = "ALL";
  public static final String ACL_PREFIX = "ACL:";

  /**
   * Returns true when the policy allows this object for this session.
   */
  public abstract boolean check(IDfSession session, IDfPersistentObject object)
    throws DfException;
}
