/*
 * Extends the internal content request with export details: format, page number and modifier,
 * cache id, base path and file info.
 */
package com.seldevia.fc.client.acs.internal;

public interface IDfAcsExportContentRequestInternal extends IDfAcsContentRequestInternal
{

    public String getFormat();

    public int getPageNumber();

    public String getPageModifier();

    public String getCacheId();

    public String getBasePath();

    public String getFileInfo();

    public String getContentIdentifier();
}
