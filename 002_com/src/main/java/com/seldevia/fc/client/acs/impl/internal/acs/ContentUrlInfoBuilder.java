/*
 * Delegates every call to the single ContentUrlInfoBuilderImpl instance and keeps no state of its
 * own, so it gives the same elements as the impl for the same locations.
 */
package com.seldevia.fc.client.acs.impl.internal.acs;

import com.seldevia.fc.client.acs.internal.IContentInfoDataElement;
import com.seldevia.fc.client.acs.internal.acs.IContentUrlInfoBuilder;

/**
 * The content URL info builder that IAcsClientAcs hands out; it builds through
 * ContentUrlInfoBuilderImpl.
 */
public class ContentUrlInfoBuilder implements IContentUrlInfoBuilder
{
    public IContentInfoDataElement[] getContentInfoDataElementArray(String contentLocation, String resourceForkLocation)
    {
        return ContentUrlInfoBuilderImpl.getInstance().getContentInfoDataElementArray(contentLocation, resourceForkLocation);
    }
}
