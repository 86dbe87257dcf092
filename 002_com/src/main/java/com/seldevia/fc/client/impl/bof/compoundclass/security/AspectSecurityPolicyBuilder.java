/*
 * Turns a list of policy strings into policy objects in the same order, stopping on the first
 * entry it does not recognise.
 */
package com.seldevia.fc.client.impl.bof.compoundclass.security;

import com.seldevia.fc.client.DfAspectOperationException;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.common.DfException;

import java.util.ArrayList;
import java.util.List;

public final class AspectSecurityPolicyBuilder
{
  public static List parsePolicies(IDfSession session, List policiesAsStrings)
    throws DfException
  {
    List policies = new ArrayList(policiesAsStrings.size());
    int i = 0;
    int size = policiesAsStrings.size();
    while (i < size)
    {
      String policy = (String)policiesAsStrings.get(i);
      // Only the prefix is tested here; the full string, prefix included, is passed with the
      // session to the ACL policy.
      if (policy.startsWith("ACL:"))
      {
        policies.add(new AclAspectSecurityPolicy(policy, session));
      }
      else if (policy.equals("OWNER"))
      {
        policies.add(new OwnerAspectSecurityPolicy());
      }
      else if (policy.equals("ALL"))
      {
        policies.add(new AllAllowedAspectSecurityPolicy());
      }
      else
      {
        // Matching is exact and case-sensitive, so "owner" or " OWNER" ends up here; any policies
        // already built are discarded.
        throw DfAspectOperationException.makeInvalidSecurityPolicyException(policy);
      }
      i++;
    }
    return policies;
  }
}
