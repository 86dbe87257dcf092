/*
 * A named java.security permission with no logic of its own; both constructors pass straight to
 * BasicPermission, which matches dotted names and trailing wildcards.
 */
package com.seldevia.fc.client.impl.bof.security;

import java.security.BasicPermission;

public class InternalAttributePermission extends BasicPermission
{

   private static final long serialVersionUID = 9220651026985972800L;

   public InternalAttributePermission(final String name)
   {
      super(name);
   }

   public InternalAttributePermission(final String name, final String actions)
   {
      super(name, actions);
   }



}
