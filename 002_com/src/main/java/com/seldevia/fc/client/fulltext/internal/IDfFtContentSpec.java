/*
 * Describes one piece of content to index by its owning object id, page number, format and page
 * modifier, plus a free-form metadata map.
 */
package com.seldevia.fc.client.fulltext.internal;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;

import java.util.Map;

public interface IDfFtContentSpec
{
    public abstract IDfId getSysObjectId()
        throws DfException;

    public abstract int getPage()
        throws DfException;

    public abstract String getFormat()
        throws DfException;

    public abstract String getPageModifier()
        throws DfException;

    /**
     * Unlike the other getters, this one declares no DfException.
     */
    public abstract Map getCustomMetaDataMap();
}
