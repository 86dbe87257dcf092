/*
 * Appends content to a sysobject from either a string or a byte array. set converts the string
 * through DfClientX into a byte stream, and setBytes copies the array into a stream. Both then
 * pass the stream to appendContent. That method reads the command tokens in a fixed order:
 * session, object, one skipped token, then the flag that goes to appendContentEx.
 */
package com.seldevia.dmcl.impl;

import com.seldevia.com.DfClientX;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.client.IDfTypedObject;
import com.seldevia.fc.common.DfException;

import java.io.ByteArrayOutputStream;

public class AppendContentHandler extends AbstractMethodHandler
{
    @Override
    public boolean set(ApiContext context, String method, CommandTokenizer remainingCommand, String value)
        throws DfException
    {
        return appendContent(context, remainingCommand, (new DfClientX()).StringToByteArrayOutputStream(value));
    }

    /**
     * The content comes as bytes, as IDfSession.apiSetBytes hands it on; the tokens are those of
     * set.
     */
    @Override
    public boolean setBytes(ApiContext context, String method, CommandTokenizer remainingCommand, byte[] value)
        throws DfException
    {
        // The buffer is sized to the array length so the copy needs no regrowth, and an empty
        // array yields an empty stream.
        ByteArrayOutputStream content = new ByteArrayOutputStream(value.length);
        content.writeBytes(value);
        return appendContent(context, remainingCommand, content);
    }

    private boolean appendContent(ApiContext context, CommandTokenizer remainingCommand, ByteArrayOutputStream content)
        throws DfException
{
        IDfSession session = context.getSession(remainingCommand.nextToken());
        IDfTypedObject object = context.getObject(session, remainingCommand.nextToken());
        if(object instanceof IDfSysObject)
        {
            // this token is not used here
            remainingCommand.nextToken();
            // The skipped token has to be consumed first so that this call reads the fourth token,
            // which DmclUtils.getBoolean turns into the flag.
            boolean setResource = DmclUtils.getBoolean(remainingCommand.nextToken());
            ((IDfSysObject)object).appendContentEx(content, setResource);
            return true;
        } else
        {
            // Any object that is not an IDfSysObject raises a type mismatch naming the expected
            // interface and the actual class.
            String args[] = {
                "IDfSysObject", object.getClass().getName()
            };
            throw new DfException("DM_DFC_E_TYPE_MISMATCH_ADD", args);
        }
    }
}
