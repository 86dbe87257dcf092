/*
 * Keeps content items whose length is at least a fixed minimum and rejects smaller ones. A
 * rejection is logged only when its object id differs from the last rejected id, so several small
 * items of one object in a row yield one log line.
 */
package com.seldevia.operations.impl.precache;

import com.seldevia.fc.client.acs.impl.common.util.Filter;
import com.seldevia.fc.client.acs.impl.outbound.export.content.AcsExportContentInfo;
import com.seldevia.fc.client.acs.impl.outbound.export.content.DataAndResourceContentInfo;
import com.seldevia.fc.common.DfLogger;

public class ContentSizeInfoFilter implements Filter<DataAndResourceContentInfo>
{
    private long m_contentSize;
    private String m_id;
    
    public ContentSizeInfoFilter(long contentSize)
    {
        super();
        m_contentSize = contentSize;
    }
    public boolean accept(DataAndResourceContentInfo acsRequest)
    {
    	AcsExportContentInfo acsExportContentInfo = acsRequest.getData();
        long contentSize = acsExportContentInfo.getLength();
        // The bound is inclusive: with a minimum of 1024, a 1024-byte item passes and a 1023-byte
        // item is rejected.
        boolean result = (contentSize >= m_contentSize);
        if(!result) {
        	String id = acsExportContentInfo.getObjectId().getId();
        	if(null == m_id || !m_id.equals(id)) {
        		m_id = id; // save
        		DfLogger.info(this, "DFC_ACS_PRECACHING_CONTENT_SIZE", new String[] {id,
								String.valueOf(contentSize), String.valueOf(m_contentSize) }, null);
        	}
        }
        return (result);
    }
}
