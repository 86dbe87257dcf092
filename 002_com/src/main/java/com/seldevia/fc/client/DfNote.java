/*
 * Attaching and detaching a note both pass this note's own object id and the target id straight to
 * the docbase API. Nothing is checked or cached on the client, so any failure comes back from the
 * server call as a DfException.
 */
package com.seldevia.fc.client;

import com.seldevia.fc.client.impl.INote;
import com.seldevia.fc.client.impl.objectmanager.IntrinsicObject;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;

/**
 * The DfNote class represents dm_note objects: annotations that a note attaches to, and detaches
 * from, other sysobjects.
 */
@IntrinsicObject
public class DfNote extends DfSysObject implements INote
{
    /**
     * Attaches this note to the object targetId.
     */
    @Override
    public void addNote(IDfId targetId, boolean keepPermanent) throws DfException
    {
        // The keepPermanent flag is handed to the server unchanged.
        getDocbaseApi().sysObjAddNote(getObjectId(), targetId, keepPermanent);
    }

    /**
     * Detaches this note from the object targetId.
     */
    @Override
    public void removeNoteEx(IDfId targetId) throws DfException
    {
        // This note's id comes first, then the target.
        getDocbaseApi().sysObjRemoveNote(getObjectId(), targetId);
    }
}
