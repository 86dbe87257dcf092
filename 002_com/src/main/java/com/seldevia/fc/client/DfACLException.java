/*
 * Builds ACL exceptions that carry the ACL as their typed object. The factory puts the accessor
 * name and the ACL's object name into the message parameters. If reading the name throws, it logs
 * a warning and uses an empty name, so the exception can still be built.
 */
package com.seldevia.fc.client;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfLogger;

public class DfACLException extends DfTypedObjectException {
  public static DfACLException newNoAceMatchException(IDfACL object, String accessorName) {
    return new DfACLException("DM_ACL_E_NOMATCH", object,
        new Object[] { accessorName, getObjectName( object ) });
  }

  static private String getObjectName( IDfACL acl ) {
    try {
      return acl.getObjectName();
    }
    catch ( DfException e ) {
      // The warning is logged against DfTypedObjectException's class, not DfACLException, so log
      // settings for that class control it.
      DfLogger.warn( DfTypedObjectException.class, "Failed to obtain object name for exception", null, e );
      return "";
    }
  }

  protected DfACLException(String code, IDfACL object, Object[] params) {
    super(code, object, params);
  }

  protected DfACLException(String code, IDfACL object, Object[] params, Throwable cause) {
    super(code, object, params, cause);
  }

  @Deprecated
  public IDfACL getACL() {
    return (IDfACL) getTypedObject();
  }
}
