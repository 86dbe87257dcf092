/*
 * Holds a single static lock check and keeps no state, so any node or edge can call it.
 */
package com.seldevia.vdm;

import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.client.IDfVirtualDocument;
import com.seldevia.fc.common.DfException;

/**
 * Helpers shared by the virtual document nodes and edges.
 */
public class DfVirtualDocumentUtility
{
    /**
     * Makes sure that the object is checked out by the login user of its session before a
     * structure change is written to it. Otherwise throws a DfException with code
     * EXCEPTION_OBJECT_IS_NOT_LOCKED (2003), which the callers map to their own codes.
     */
    public static void guaranteeLock(IDfSysObject object) throws DfException
    {
        // The user comes from the object's own session, so the check fails when the object is not
        // checked out or is checked out by another user.
        if (!object.isCheckedOutBy(object.getSession().getLoginUserName()))
        {
            String message = DfVirtualDocumentInternal.getResources().getString(IDfVirtualDocument.EXCEPTION_OBJECT_IS_NOT_LOCKED);
            // The message joins the resource text for the code with the object's name, which tells
            // the caller which object failed.
            throw new DfException(IDfVirtualDocument.EXCEPTION_OBJECT_IS_NOT_LOCKED, message + " " + object.getObjectName());
        }
    }
}
