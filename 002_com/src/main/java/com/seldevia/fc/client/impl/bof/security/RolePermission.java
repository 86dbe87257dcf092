/*
 * A named java.security permission whose name and actions are passed straight to BasicPermission.
 */
package com.seldevia.fc.client.impl.bof.security;

import java.security.BasicPermission;

/**
 * Permission to request a protected role, named role.docbase, matched by name with BasicPermission
 * wildcard rules; the actions string ("propagate") is kept by the caller's grant only.
 */
public class RolePermission extends BasicPermission
{
   private static final long serialVersionUID = 2354219453262613621L;

   /**
    * BasicPermission validates the name. It does not use the actions for matching.
    */
   public RolePermission(final String name, final String actions)
   {
      super(name, actions);
   }
}
