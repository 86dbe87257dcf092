/*
 * Builds the DM_SYSOBJECT_E_ALREADY_LINKED error, with the object's name and the folder spec as
 * message arguments.
 */
package com.seldevia.fc.client;

/**
 * Raised when a sysobject is linked into a folder that it is already linked to.
 */
public class DfAlreadyLinkedException extends DfSysObjectException
{
    public DfAlreadyLinkedException(IDfSysObject object, String folderSpec)
    {
        super("DM_SYSOBJECT_E_ALREADY_LINKED", object, new Object[] { getObjectName(object), folderSpec });
    }
}
