/*
 * Removes one content page from a sysobject. Tokens are read as session, object and page number,
 * the object must be an IDfSysObject, and the parsed page is passed to removeContent.
 */
package com.seldevia.dmcl.impl;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.client.IDfTypedObject;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.impl.util.StringUtil;

public class RemoveContentHandler extends AbstractMethodHandler
{
  @Override
  public boolean exec(ApiContext apiContext, String method, CommandTokenizer remainingCommand)
    throws DfException
  {
    IDfSession session = apiContext.getSession(remainingCommand.nextToken());
    IDfTypedObject dfTypedObject = apiContext.getObject(session, remainingCommand.nextToken());
    if (!(dfTypedObject instanceof IDfSysObject)) {
      throw new DfException("DM_DFC_E_TYPE_MISMATCH_ADD", new String[] { "IDfSysObject", dfTypedObject.getClass().getName() });
    }

    // The page token is parsed only after the type check, so a rejected object leaves it unread.
    int page = StringUtil.getInt(remainingCommand.nextToken());

    IDfSysObject object = (IDfSysObject)dfTypedObject;
    object.removeContent(page);

    return true;
  }
}
