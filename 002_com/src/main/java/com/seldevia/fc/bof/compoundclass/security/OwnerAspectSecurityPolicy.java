/*
 * Lets a caller act on an object not yet saved, and on a saved sysobject only when its owner name
 * equals the caller's user name; any other saved object is refused.
 */
package com.seldevia.fc.bof.compoundclass.security;

import com.seldevia.fc.client.IDfPersistentObject;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.client.IDfUser;
import com.seldevia.fc.common.DfException;

/**
 * Policy that allows new objects and sysobjects owned by the caller's user.
 * 
 *
 */
final class OwnerAspectSecurityPolicy implements IAspectSecurityPolicy
{
   public boolean check( IDfSession caller, IDfPersistentObject obj )
      throws DfException
   {
      boolean isAllowed = false;
      if ( obj.isNew() )
         isAllowed = true;
      else
      {
         // Saved objects that are not sysobjects have no owner to compare, so isAllowed stays
         // false.
         if ( obj instanceof IDfSysObject )
         {
            IDfSysObject sysObj = (IDfSysObject)obj;
            String owner = sysObj.getOwnerName();
            IDfUser callerUser = caller.getUser( null );
            // The comparison is exact and case-sensitive; a null owner name yields false.
            isAllowed = callerUser.getUserName().equals( owner );
         }
      }
      return isAllowed;
   }
}
