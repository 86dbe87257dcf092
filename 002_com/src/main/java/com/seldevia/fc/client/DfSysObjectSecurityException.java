/*
 * Builds exceptions for access failures on a sys object. Each static factory picks a message
 * template key and passes the object, with getObjectName(object) as the only format argument, to
 * the parent constructor. The protected constructors forward the template, object, arguments and
 * an optional cause to the parent unchanged.
 */
package com.seldevia.fc.client;

public class DfSysObjectSecurityException extends DfSysObjectException
{
  protected DfSysObjectSecurityException(String template, IDfSysObject object, Object[] args)
  {
    super(template, object, args);
  }

  protected DfSysObjectSecurityException(String template, IDfSysObject object, Object[] args, Throwable cause) {
    super(template, object, args, cause);
  }

  public static DfSysObjectException newNoDeleteAccessException(IDfSysObject object)
  {
    // The object name is wrapped in a one-element array so that it fills the template's argument
    // list; the same shape is used by every factory below.
    return new DfSysObjectException("DM_SYSOBJECT_E_NO_DELETE_ACCESS", object, new Object[] { getObjectName(object) });
  }

  public static DfSysObjectException newNoReadAccessException(IDfSysObject object)
  {
    return new DfSysObjectException("DM_SYSOBJECT_E_NO_READ_ACCESS", object, new Object[] { getObjectName(object) });
  }

  public static DfSysObjectException newNoVersionAccessException(IDfSysObject object)
  {
    return new DfSysObjectException("DM_SYSOBJECT_E_NO_VERSION_ACCESS", object, new Object[] { getObjectName(object) });
  }

  public static DfSysObjectException newNoWriteAccessException(IDfSysObject object)
  {
    return new DfSysObjectException("DM_SYSOBJECT_E_NO_WRITE_ACCESS", object, new Object[] { getObjectName(object) });
  }

  public static DfSysObjectException newNoRelateAccessException(IDfSysObject object)
  {
    return new DfSysObjectException("DM_SYSOBJECT_E_NO_RELATE_ACCESS", object, new Object[] { getObjectName(object) });
  }

  public static DfSysObjectException newNoBrowseAccessException(IDfSysObject object)
  {
    return new DfSysObjectException("DM_SYSOBJECT_E_NO_BROWSE_ACCESS", object, new Object[] { getObjectName(object) });
  }

  public static DfSysObjectException newSecurityException(IDfSysObject object)
  {
    // This template key is more general than the specific access kinds above, and it is filled
    // with the same single name argument.
    return new DfSysObjectException("DFC_SYSOBJECT_SECURITY_VIOLATION", object, new Object[] { getObjectName(object) });
  }
}
