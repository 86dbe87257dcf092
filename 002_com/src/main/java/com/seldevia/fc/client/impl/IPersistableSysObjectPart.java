/*
 * Declares save, checkin and save-as-new steps, each with a matching prepare method.
 */
package com.seldevia.fc.client.impl;

import com.seldevia.fc.common.DfException;

public interface IPersistableSysObjectPart
{

    public abstract void prepareForSave()
        throws DfException;

    public abstract void save()
        throws DfException;

    public abstract void prepareForCheckin()
        throws DfException;

    /**
     * Unlike save, checkin and saveAsNew take an ISysObject argument.
     */
    public abstract void checkin(ISysObject sysObject)
        throws DfException;

    public abstract void prepareForSaveAsNew(boolean firstFlag, boolean secondFlag)
        throws DfException;

    public abstract void saveAsNew(ISysObject sysObject, boolean firstFlag, boolean secondFlag)
        throws DfException;
}
