/*
 * Sets the content of one page of a sysobject. The value arrives either as a string through set or
 * as raw bytes through setBytes. Both paths turn the value into a ByteArrayOutputStream and pass
 * it to setContent. setContent reads the tokens in a fixed order: session, object, format, page
 * number, one skipped token, then a boolean that is passed to setContentEx2 as its setResource
 * argument.
 */
package com.seldevia.dmcl.impl;

import com.seldevia.com.DfClientX;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.client.IDfTypedObject;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.impl.util.StringUtil;

import java.io.ByteArrayOutputStream;

public class SetContentHandler extends AbstractMethodHandler
{
  @Override
  public boolean set(ApiContext apiContext, String method, CommandTokenizer remainingCommand, String value)
    throws DfException
  {
    return setContent(apiContext, remainingCommand, new DfClientX().StringToByteArrayOutputStream(value));
  }

  /**
   * The content comes as bytes, as IDfSession.apiSetBytes hands it on; the tokens are those of set.
   */
  @Override
  public boolean setBytes(ApiContext apiContext, String method, CommandTokenizer remainingCommand, byte[] value)
    throws DfException
  {
    // The stream starts with a capacity equal to the array length, so copying the bytes does not
    // make its buffer grow.
    ByteArrayOutputStream content = new ByteArrayOutputStream(value.length);
    content.writeBytes(value);
    return setContent(apiContext, remainingCommand, content);
  }

  private boolean setContent(ApiContext apiContext, CommandTokenizer remainingCommand, ByteArrayOutputStream content)
    throws DfException
  {
    IDfSession session = apiContext.getSession(remainingCommand.nextToken());
    IDfTypedObject object = apiContext.getObject(session, remainingCommand.nextToken());
    // The type is checked before the format token is read, so a non-sysobject stops the command
    // before any content is written.
    if (!(object instanceof IDfSysObject))
      throw new DfException("DM_DFC_E_TYPE_MISMATCH_ADD", new String[] { "IDfSysObject", object.getClass().getName() });
    IDfSysObject sysObject = (IDfSysObject)object;
    String format = remainingCommand.nextToken();
    int pageNumber = StringUtil.getInt(remainingCommand.nextToken());
    // the next token is read but not used
    remainingCommand.nextToken();
    // This is the last token read; its boolean value decides the setResource argument of
    // setContentEx2.
    boolean setResource = DmclUtils.getBoolean(remainingCommand.nextToken());
    sysObject.setContentEx2(content, format, pageNumber, setResource);
    return true;
  }
}
