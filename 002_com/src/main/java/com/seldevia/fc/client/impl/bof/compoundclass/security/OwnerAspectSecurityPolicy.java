/*
 * Allows an object when it is new, or when the session's user owns it.
 */
package com.seldevia.fc.client.impl.bof.compoundclass.security;

import com.seldevia.fc.client.IDfPersistentObject;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.client.IDfUser;
import com.seldevia.fc.common.DfException;

final class OwnerAspectSecurityPolicy
  implements IAspectSecurityPolicy
{
  public boolean check(IDfSession session, IDfPersistentObject object)
    throws DfException
  {
    // Stays false for existing objects that are not sysobjects, since they have no owner name to
    // compare.
    boolean isAllowed = false;
    if (object.isNew())
    {
      // New objects pass with no owner check.
      isAllowed = true;
    }
    else if ((object instanceof IDfSysObject))
    {
      String ownerName = ((IDfSysObject)object).getOwnerName();
      IDfUser sessionUser = session.getUser(null);
      // Comparison is exact and case-sensitive, and a null owner name never matches.
      isAllowed = sessionUser.getUserName().equals(ownerName);
    }
    return isAllowed;
  }
}
