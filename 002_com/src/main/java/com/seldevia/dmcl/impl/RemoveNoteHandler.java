/*
 * Detaches a note from a sys object or a package. Tokens are read in order as session, note id and
 * target id, both objects are resolved in that session, and the call made depends on the target's
 * runtime type; other types raise a type-mismatch error.
 */
package com.seldevia.dmcl.impl;

import com.seldevia.fc.client.IDfNote;
import com.seldevia.fc.client.IDfPackage;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.client.IDfTypedObject;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfUtil;
import com.seldevia.fc.common.IDfId;

public class RemoveNoteHandler extends AbstractMethodHandler
{

    @Override
    public boolean exec(ApiContext apiContext, String method, CommandTokenizer remainingCommand)
        throws DfException
    {
        IDfSession session = apiContext.getSession(remainingCommand.nextToken());
        IDfId annotationId = DfUtil.toId(remainingCommand.nextToken());
        IDfTypedObject object = apiContext.getObject(session, remainingCommand.nextToken());
        IDfTypedObject annotationObject = apiContext.getObject(session, annotationId.getId());
        // Checked before the target's type, so a non-note id fails here even when the target type
        // is also wrong.
        if(!(annotationObject instanceof IDfNote))
            throw new DfException("DM_DFCSYSOBJECT_E_INVALID_NOTE_OBJECT", new Object[] {
                annotationObject.getObjectId().getId()
            });
        if(object instanceof IDfSysObject)
        {
            IDfSysObject sysObject = (IDfSysObject)object;
            IDfNote note = (IDfNote)annotationObject;
            // Here the note is the receiver and the target's id is passed; the package branch
            // reverses this, passing the note's id to the package.
            note.removeNoteEx(sysObject.getObjectId());
        } else
        if(object instanceof IDfPackage)
        {
            IDfPackage pkg = (IDfPackage)object;
            IDfNote note = (IDfNote)annotationObject;
            pkg.removeNoteEx(note.getObjectId());
        } else
        {
            Object args[] = new String[2];
            args[0] = "IDfSysObject/IDfPackage";
            args[1] = object.getClass().getName();
            throw new DfException("DM_DFC_E_TYPE_MISMATCH_ADD", args);
        }
        return true;
    }
}
