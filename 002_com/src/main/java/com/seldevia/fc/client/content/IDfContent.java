/*
 * Declares no setters of its own. A content can be linked to several parents at once, and
 * getParentCount gives the number of links.
 */
package com.seldevia.fc.client.content;

import com.seldevia.fc.client.IDfPersistentObject;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfTime;

/**
 * Public, read-side view of a content object: which objects and pages it belongs to, its format,
 * size, store and content attributes.
 */
public interface IDfContent extends IDfPersistentObject
{
    public abstract int getParentCount()
        throws DfException;

    /**
     * The parent, page and page modifier lists are parallel: one index addresses one link.
     */
    public abstract IDfId getParentId(int index)
        throws DfException;

    public abstract int getPage(int index)
        throws DfException;

    public abstract String getPageModifier(int index)
        throws DfException;

    /**
     * ContentFinder counts a content as a rendition whenever this value is not 0.
     */
    public abstract int getRendition()
        throws DfException;

    public abstract IDfId getStorageId()
        throws DfException;

    /**
     * BlockPuller opens its puller with the other ticket when it pulls the other file, and with
     * the data ticket otherwise.
     */
    public abstract int getDataTicket()
        throws DfException;

    public abstract int getOtherTicket()
        throws DfException;

    /**
     * Both sizes are long, so sizes beyond the int range are reported whole.
     */
    public abstract long getContentSize()
        throws DfException;

    public abstract long getOtherFileSize()
        throws DfException;

    public abstract String getFullFormat()
        throws DfException;

    public abstract IDfId getFormatId()
        throws DfException;

    public abstract String getSetClient()
        throws DfException;

    public abstract String getSetFile()
        throws DfException;

    public abstract String getContents()
        throws DfException;

    /**
     * A value of zero or below means the content is not parked; above zero,
     * DfContentTemporarilyUnavailableException.getInstance turns it into that exception.
     */
    public abstract int getParkedState()
        throws DfException;

    public abstract String getIndexSubtypes(int index)
        throws DfException;

    public abstract int getIndexOperations(int index)
        throws DfException;

    public abstract IDfId getIndexFormats(int index)
        throws DfException;

    /**
     * The content attribute lists are parallel too; findContentAttr gives the index of a name, or
     * a negative number when the name is absent.
     */
    public abstract int findContentAttr(String name)
        throws DfException;

    public abstract int getContentAttrNameCount()
        throws DfException;

    public abstract String getContentAttrName(int index)
        throws DfException;

    public abstract int getContentAttrDataType(int index)
        throws DfException;

    /**
     * Each typed getter takes an index, usually one found through findContentAttr, so check that
     * result for a negative value before using it.
     */
    public abstract String getStringContentAttr(int index)
        throws DfException;

    public abstract double getDoubleContentAttr(int index)
        throws DfException;

    public abstract IDfTime getTimeContentAttr(int index)
        throws DfException;
}
