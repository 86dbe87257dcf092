/*
 * Attaches an existing note to a system object or a package. The command supplies four tokens in a
 * fixed order: session, note id, target object and keep flag. The note must resolve to an IDfNote,
 * and the target's type decides which side does the attaching. exec returns true once the attach
 * succeeds.
 */
package com.seldevia.dmcl.impl;

import com.seldevia.fc.client.IDfNote;
import com.seldevia.fc.client.IDfPackage;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.client.IDfTypedObject;
import com.seldevia.fc.common.DfException;

// Referenced classes of package com.seldevia.dmcl.impl:
//            AbstractMethodHandler, CommandTokenizer, ApiContext, DmclUtils

public class AddNoteHandler extends AbstractMethodHandler
{

    public AddNoteHandler()
    {
    }

    @Override
    public boolean exec(ApiContext apiContext, String method, CommandTokenizer remainingCommand)
        throws DfException
    {
        IDfSession session = apiContext.getSession(remainingCommand.nextToken());
        String annotationId = remainingCommand.nextToken();
        IDfTypedObject object = apiContext.getObject(session, remainingCommand.nextToken());
        boolean keepPermanent = DmclUtils.getBoolean(remainingCommand.nextToken());
        AApiSessionContext sessionContext = apiContext.getSessionContext(session);
        // The note is resolved through the session context of the session named by the first
        // token, not through the target lookup above.
        IDfTypedObject annotationObject = sessionContext.getObject(annotationId, null, false, false);
        if(!(annotationObject instanceof IDfNote))
            throw new DfException("DM_DFCSYSOBJECT_E_INVALID_NOTE_OBJECT", new Object[] {
                annotationObject.getObjectId().getId()
            });
        // A system object is attached from the note's side, while a package appends the note's id
        // itself; any other target type fails with a type-mismatch error.
        if(object instanceof IDfSysObject)
            ((IDfNote)annotationObject).addNote(object.getObjectId(), keepPermanent);
        else
        if(object instanceof IDfPackage)
            ((IDfPackage)object).appendNoteEx(annotationObject.getObjectId(), keepPermanent);
        else
            throw new DfException("DM_DFC_E_TYPE_MISMATCH_ADD", new String[] {
                "IDfSysObject/IDfPackage", object.getClass().getName()
            });
        return true;
    }

}
