/*
 * Builds the one or two elements that point a request at parked content. It uses one shared
 * instance with no state, so it is used through getInstance.
 */
package com.seldevia.fc.client.acs.impl.internal.acs;

import com.seldevia.fc.client.acs.impl.common.content.ContentInfoDataElement;
import com.seldevia.fc.client.acs.internal.acs.IContentUrlInfoBuilder;

/**
 * Names parked content in a request as Write2ContentSaver does: the content's location as
 * parked_data_token and, when there is one, the resource fork's as parked_fork_token.
 */
public final class ContentUrlInfoBuilderImpl implements IContentUrlInfoBuilder
{
    private static final ContentUrlInfoBuilderImpl INSTANCE = new ContentUrlInfoBuilderImpl();

    private ContentUrlInfoBuilderImpl()
    {
    }

    public static ContentUrlInfoBuilderImpl getInstance()
    {
        return INSTANCE;
    }

    /**
     * The content location is not checked, so a null or empty value goes into the data element as
     * given.
     */
    public ContentInfoDataElement[] getContentInfoDataElementArray(String contentLocation, String resourceForkLocation)
    {
        ContentInfoDataElement dataElement = new ContentInfoDataElement("parked_data_token", contentLocation);
        // A null or empty fork gives one element. For example, ("a", "") gives only
        // parked_data_token=a, while ("a", "b") also gives parked_fork_token=b after it.
        if (resourceForkLocation == null || resourceForkLocation.length() == 0)
            return new ContentInfoDataElement[] { dataElement };
        return new ContentInfoDataElement[] { dataElement, new ContentInfoDataElement("parked_fork_token", resourceForkLocation) };
    }
}
