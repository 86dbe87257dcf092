package com.seldevia.fc.bof.compoundclass.security;

import com.seldevia.fc.client.IDfPersistentObject;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.common.DfException;

/**
 * An implementation of IAspectSecurityPolicy that answers true always.
 * 
 * 
 */
public final class AllAllowedAspectSecurityPolicy implements
    IAspectSecurityPolicy {

  /**
   * Per this implementation, always returns true.
   * 
   * @param caller
   *          IDfSession the caller's session
   * @param obj
   *          IDfPersistentObject the target object to check.
   * @return boolean true always
   * @throws DfException
   *           not thrown
   */
  public boolean check(IDfSession caller, IDfPersistentObject obj)
      throws DfException {
    // Both arguments are ignored, so every caller passes for every object, and no repository call
    // is made.
    return true;
  }

}
