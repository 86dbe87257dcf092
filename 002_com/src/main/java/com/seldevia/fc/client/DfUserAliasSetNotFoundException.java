/*
 * Builds a not-found exception for an alias set; the factory passes the alias set id both as the
 * missing object's id and as the only message argument.
 */
package com.seldevia.fc.client;

import com.seldevia.fc.common.IDfId;

public class DfUserAliasSetNotFoundException extends DfObjectNotFoundException
{
  private DfUserAliasSetNotFoundException(String template, IDfId aliasSetId, Object[] args)
  {
    super(aliasSetId, template, args);
  }

  static DfUserAliasSetNotFoundException newUserAliasSetNotFound(IDfId user, IDfId aliasSet)
  {
    return new DfUserAliasSetNotFoundException("DFC_USER_ALIAS_SET_NOT_FOUND", aliasSet, new Object[] { aliasSet });
  }
}
