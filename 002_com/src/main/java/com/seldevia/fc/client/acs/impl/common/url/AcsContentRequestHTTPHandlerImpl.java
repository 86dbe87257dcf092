/*
 * Builds the query parameters for an export content request from its path, object, cache, format
 * and page fields. When a URL is parsed, it reads the docbase id only from READ or MOVE URLs.
 */
package com.seldevia.fc.client.acs.impl.common.url;

import com.seldevia.fc.client.acs.impl.common.util.URLQueryParser;
import com.seldevia.fc.client.acs.internal.AcsUrlCommands;
import com.seldevia.fc.client.acs.internal.IDfAcsExportContentRequestInternal;
import com.seldevia.fc.client.acs.internal.IDocbaseId;

class AcsContentRequestHTTPHandlerImpl extends AcsContentRequestHTTPHandlerImplBase
{
    static IDocbaseId getDocbaseId(URLQueryParser p_query)
    {
        String command = p_query.getFirst("command");
        // For READ and MOVE commands the docbase id is taken from objectid. Any other command,
        // including a missing one, returns null so the caller can try the write handler instead.
        return ((AcsUrlCommands.READ.is(command)) || (AcsUrlCommands.MOVE.is(command))) ? AcsContentRequestHTTPHandlerImplBase.getDocbaseId(p_query, "objectid") : null;
    }

    private IDfAcsExportContentRequestInternal m_acsContentRequest;

    AcsContentRequestHTTPHandlerImpl(IDfAcsExportContentRequestInternal p_acsContentRequest)
    {
        super(p_acsContentRequest);
        // This field is assigned before set() is called. setIds reads it, so a call made earlier
        // would find it null.
        this.m_acsContentRequest = p_acsContentRequest;
        set();
    }

    @Override
    protected void setIds()
    {
        this.m_query.append("basepath", this.m_acsContentRequest.getBasePath());
        this.m_query.append("filepath", this.m_acsContentRequest.getFileInfo());
        this.m_query.append("objectid", this.m_acsContentRequest.getObjectId());
        this.m_query.append("cacheid", this.m_acsContentRequest.getCacheId());
        this.m_query.append("format", this.m_acsContentRequest.getFormat());
        this.m_query.append("pagenum", this.m_acsContentRequest.getPageNumber());
        this.m_query.append("pagemod", this.m_acsContentRequest.getPageModifier());
    }
}
