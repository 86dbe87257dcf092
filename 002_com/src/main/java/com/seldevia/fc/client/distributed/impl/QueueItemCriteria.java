/*
 * Accepts typed data only when it carries a non-empty source_docbase attribute.
 */
package com.seldevia.fc.client.distributed.impl;

import com.seldevia.fc.client.impl.bof.compoundclass.IAspectCriteria;
import com.seldevia.fc.client.impl.typeddata.ITypedData;

public class QueueItemCriteria
    implements IAspectCriteria
{

    public QueueItemCriteria()
    {
    }

    public boolean accept(ITypedData data)
    {
        // The short-circuit && means getString runs only after hasAttr confirms the attribute
        // exists.
        return data.hasAttr("source_docbase") && data.getString("source_docbase").length() > 0;
    }

}
