package com.seldevia.fc.bof.compoundclass.security;

import com.seldevia.fc.client.DfAspectOperationException;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.common.DfException;

import java.util.ArrayList;
import java.util.List;

/**
 * A factory class to build a list of IAspectSecurityPolicy instances out of
 * strings.
 * 
 * 
 */
public final class AspectSecurityPolicyBuilder {

  /**
   * Makes and returns a list of IAspectSecurityPolicy, one for each string in
   * the initializing <code>List</code>.
   * 
   * @param session
   *          IDfSession Session used to construct some policies for internal
   *          use.
   * @param policiesAsStrings
   *          List of String the list of policies.
   * 
   * @return List of IAspectSecurityPolicy instances
   * 
   * @throws DfAspectOperationException
   *           if there is an unexpected string in the list.
   */
  public static List parsePolicies(IDfSession session, List policiesAsStrings)
      throws DfException {
    // Policies keep input order, one per string; an empty list yields an empty list.
    List policies = new ArrayList(policiesAsStrings.size());

    for (int i = 0, size = policiesAsStrings.size(); i < size; i++) {
      String policy = (String) policiesAsStrings.get(i);
      // ACL entries match by prefix, leaving the rest for AclAspectSecurityPolicy; OWNER and ALL
      // must match exactly, case included.
      if (policy.startsWith(IAspectSecurityPolicy.ACL_PREFIX)) {
        policies.add(new AclAspectSecurityPolicy(policy, session));
      } else if (policy.equals(IAspectSecurityPolicy.OWNER)) {
        policies.add(new OwnerAspectSecurityPolicy());
      } else if (policy.equals(IAspectSecurityPolicy.ALL)) {
        policies.add(new AllAllowedAspectSecurityPolicy());
      } else { /* have an unexpected string */
        // One unknown string aborts the whole parse, so no partial list is returned.
        throw DfAspectOperationException.makeInvalidSecurityPolicyException(policy);
      }
    }
    return policies;
  }
}
