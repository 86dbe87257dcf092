/*
 * Extends the internal content request with write details such as partition, format, content
 * object and store ids.
 */
package com.seldevia.fc.client.acs.internal;

import com.seldevia.fc.common.IDfId;

public interface IDfAcsWriteContentRequestInternal extends IDfAcsContentRequestInternal
{

    public String getContentStorerExtraData();

    public int getPartition();

    /**
     * Returns a boxed Boolean, so callers must handle null before unboxing.
     */
    public Boolean getCalculateHash();

    public IDfId getFormatId();

    public IDfId getContentObjectId();

    public boolean isResourceForkLengthSet();

    public long getResourceForkLength();

    public IDfId getStoreId();
}
