package com.seldevia.fc.client;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;

/**
 * An annotation attached to sysobjects.
 */
public interface IDfNote extends IDfSysObject
{
    /**
     * Attaches this note to the object with the given id.
     */
    public void addNote(IDfId targetId, boolean keepPermanent) throws DfException;

    /**
     * Detaches this note from the object with the given id.
     */
    public void removeNoteEx(IDfId targetId) throws DfException;
}
