/*
 * Inserts content into a sys object as a page, from either a string value or raw bytes. Both set
 * paths wrap the content in a ByteArrayOutputStream and share insertContent, which reads tokens in
 * order: session, object, page number, one ignored token and a resource flag.
 */
package com.seldevia.dmcl.impl;

import com.seldevia.com.DfClientX;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.client.IDfTypedObject;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.impl.util.StringUtil;

import java.io.ByteArrayOutputStream;

public class InsertContentHandler extends AbstractMethodHandler
{

    @Override
    public boolean set(ApiContext apiContext, String method, CommandTokenizer remainingCommand, String value)
        throws DfException
    {
        // DfClientX converts the string into a byte stream before the shared insert.
        DfClientX dfx = new DfClientX();
        return insertContent(apiContext, remainingCommand, dfx.StringToByteArrayOutputStream(value));
    }

    /**
     * The content comes as bytes, as IDfSession.apiSetBytes hands it on; the tokens are those of
     * set.
     */
    @Override
    public boolean setBytes(ApiContext apiContext, String method, CommandTokenizer remainingCommand, byte[] value)
        throws DfException
    {
        // The stream is sized to the array up front, and writeBytes copies the whole array in one
        // call.
        ByteArrayOutputStream bytesIn = new ByteArrayOutputStream(value.length);
        bytesIn.writeBytes(value);
        return insertContent(apiContext, remainingCommand, bytesIn);
    }

    private boolean insertContent(ApiContext apiContext, CommandTokenizer remainingCommand, ByteArrayOutputStream bytesIn)
        throws DfException
    {
        IDfSession session = apiContext.getSession(remainingCommand.nextToken());
        IDfTypedObject object = apiContext.getObject(session, remainingCommand.nextToken());
        // A non-sys object fails with the expected and actual class names as message arguments.
        if(!(object instanceof IDfSysObject))
        {
            String args[] = {
                "IDfSysObject", object.getClass().getName()
            };
            throw new DfException("DM_DFC_E_TYPE_MISMATCH_ADD", args);
        }
        int pageNo = StringUtil.getInt(remainingCommand.nextToken());
        // this token is skipped
        remainingCommand.nextToken();
        // The flag must be read only after the skipped token is consumed, or it would come from
        // the wrong position.
        boolean isResource = DmclUtils.getBoolean(remainingCommand.nextToken());
        ((IDfSysObject)object).insertContentEx(bytesIn, pageNo, isResource);
        return true;
    }

}
