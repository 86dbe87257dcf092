package com.seldevia.fc.bof.compoundclass.security;

import com.seldevia.fc.client.IDfPersistentObject;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.common.DfException;

/** Interface for security policy checks
 * 
 * 
 */
public interface IAspectSecurityPolicy
{
  /**
   * Policy key for the "acl" entry
   */
   String ACL_PREFIX = "ACL:";

  /**
   * Policy key for the "owner" entry
   */
   String OWNER = "OWNER";

  /**
   * Policy key for the "all" entry
   */
   String ALL = "ALL";

   /**
    * 
    * @param caller the caller's session
    * @param obj the target object to check.
    * @return boolean true if the check passes
    * @throws DfException
    */
   boolean check( IDfSession caller, IDfPersistentObject obj ) throws DfException;
}
