package com.seldevia.fc.client.acs.internal.acs;

import com.seldevia.fc.client.acs.internal.IContentInfoDataElement;

/**
 * Builds the URL elements that point an ACS or BOCS request at parked content.
 */
public interface IContentUrlInfoBuilder
{
    /**
     * The element for the parked content and, when there is a resource fork, one for the fork.
     */
    public IContentInfoDataElement[] getContentInfoDataElementArray(String contentLocation, String resourceForkLocation);
}
