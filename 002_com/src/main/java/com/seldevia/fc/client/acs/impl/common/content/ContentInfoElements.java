/*
 * Keeps the two arrays as given, without copying them, so a caller that changes an array also
 * changes what this object returns.
 */
package com.seldevia.fc.client.acs.impl.common.content;

import com.seldevia.fc.client.acs.internal.IContentInfoDataElement;

/**
 * The extra elements to add to the data part and to the resource part of content requests. Either
 * may be null, meaning none.
 */
public class ContentInfoElements
{
    private final IContentInfoDataElement[] m_dataElements;
    private final IContentInfoDataElement[] m_resourceElements;

    public ContentInfoElements(IContentInfoDataElement[] dataElements, IContentInfoDataElement[] resourceElements)
    {
        m_dataElements = dataElements;
        m_resourceElements = resourceElements;
    }

    /**
     * The same array that was passed in, or null.
     */
    public IContentInfoDataElement[] getDataElements()
    {
        return m_dataElements;
    }

    public IContentInfoDataElement[] getResourceElements()
    {
        return m_resourceElements;
    }
}
