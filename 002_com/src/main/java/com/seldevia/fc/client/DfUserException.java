/*
 * Reports problems with a user's default ACL through two factories. Each fills a template key with
 * the domain, and the ACL name when given, and attaches no cause.
 */
package com.seldevia.fc.client;

import com.seldevia.fc.common.DfException;

public class DfUserException extends DfException
{
  public DfUserException(String template, Object[] args, Throwable cause)
  {
    super(template, args, cause);
  }

  public static DfUserException newCantAccessDefaultAcl(String domain, String acl)
  {
    return new DfUserException("DFC_USER_CANT_ACCESS_DEFAULT_ACL", 
      new Object[] { domain, acl }, null);
  }

  public static DfUserException newInvalidDefaultAclDomainName(String domain)
  {
    return new DfUserException("DFC_USER_INVALID_DEFAULT_ACL_DOMAIN", 
      new Object[] { domain }, null);
  }
}
