/*
 * Sets content attributes on a sysobject from an exec command whose tokens give, in order, the
 * session, the object, the format, the page number, the page modifier and a parameter string.
 * ContentAttrParser splits the parameter string into holders, and each holder writes its own
 * attribute to that object for the same format, page and modifier.
 */
package com.seldevia.dmcl.impl;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.client.IDfTypedObject;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.impl.util.StringUtil;

public class SetContentAttrsHandler extends AbstractMethodHandler
{
  @Override
  public boolean exec(ApiContext apiContext, String method, CommandTokenizer remainingCommand)
    throws DfException
  {
    IDfSession session = apiContext.getSession(remainingCommand.nextToken());
    IDfTypedObject object = apiContext.getObject(session, remainingCommand.nextToken());
    // Any object that is not a sysobject is rejected with a type mismatch before the remaining
    // tokens are read.
    if (!(object instanceof IDfSysObject))
      throw new DfException("DM_DFC_E_TYPE_MISMATCH_ADD", new String[] { "IDfSysObject", object.getClass().getName() });
    IDfSysObject sysObject = (IDfSysObject)object;
    String format = remainingCommand.nextToken();
    int pageNumber = StringUtil.getInt(remainingCommand.nextToken());
    String pageModifier = remainingCommand.nextToken();
    String parameters = remainingCommand.nextToken();
    ContentAttrParser parser = new ContentAttrParser(parameters);
    for (ContentAttrHolder holder : parser.parse())
    {
      holder.set(sysObject, format, pageNumber, pageModifier);
    }
    return true;
  }
}
