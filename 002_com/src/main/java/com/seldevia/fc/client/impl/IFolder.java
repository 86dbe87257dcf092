/*
 * Adds two callbacks to the folder contract, each taking the sys object being linked or unlinked.
 */
package com.seldevia.fc.client.impl;

import com.seldevia.fc.client.IDfFolder;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.common.DfException;

public interface IFolder extends ISysObject, IDfFolder
{

    public abstract void onLink(IDfSysObject sysObject)
        throws DfException;

    public abstract void onUnlink(IDfSysObject sysObject)
        throws DfException;
}
