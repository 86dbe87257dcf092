/*
 * Pairs a requested role with an optional access control context, and checks the matching
 * RolePermission through the installed security manager.
 */
package com.seldevia.fc.client.impl.bof.security;

import com.seldevia.fc.client.security.DfRoleSpec;

import java.security.AccessControlContext;

/**
 * One role requested by a privileged action, with the access control context of the requester
 * when the action propagates it, or none when the role is checked against the current stack.
 */
public final class RoleRequest
{
   private final DfRoleSpec m_roleSpec;
   private final AccessControlContext m_context;

   /**
    * Package-private, so only code in this package, such as RoleRequestManager, creates requests.
    */
   RoleRequest(DfRoleSpec roleSpec, AccessControlContext context)
   {
      m_roleSpec = roleSpec;
      m_context = context;
   }

   public DfRoleSpec getRoleSpec()
   {
      return m_roleSpec;
   }

   /**
    * Checks, when a security manager is installed, that the requester holds the RolePermission
    * "role.docbase" for the given docbase; throws SecurityException when it does not.
    */
   public void check(String docbaseName)
   {
      // When no security manager is installed, the method returns without checking anything, so
      // every role passes.
      SecurityManager securityManager = System.getSecurityManager();
      if (securityManager != null)
      {
         // The permission name joins the role and docbase with a dot. For example, role "admin" on
         // docbase "repo1" gives "admin.repo1".
         RolePermission permission = new RolePermission(m_roleSpec.getRoleName() + "." + docbaseName, "propagate");
         // When a context was captured, the check runs against that context instead of the code
         // currently on the stack.
         if (m_context != null)
            securityManager.checkPermission(permission, m_context);
         else
            securityManager.checkPermission(permission);
      }
   }

   public String toString()
   {
      return "RoleRequest{" + m_roleSpec + (m_context != null ? ", propagated" : "") + "}";
   }
}
