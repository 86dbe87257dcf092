/*
 * Declares read accessors for virtual-document attributes beyond IDfBasicAttributes: content size,
 * assembled-from id, link count, lock owner and version labels, each able to throw DfException.
 */
package com.seldevia.vdm;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfBasicAttributes;
import com.seldevia.fc.common.IDfId;

public interface IDfVDMBasicAttributes extends IDfBasicAttributes
{
    public long getContentSize()
            throws DfException;

    public IDfId getAssembledFromId()
            throws DfException;

    public int getLinkCount()
            throws DfException;

    public String getLockOwner()
            throws DfException;

    public String getVersionLabels()
            throws DfException;

}
