/*
 * Factory that turns info elements into request elements, pairs data and resource elements into
 * requests, and allocates request arrays.
 */
package com.seldevia.fc.client.acs.impl.common.request;

public interface IRequestFactory
{

    public abstract IContentRequestElement newRequestElementInstance(IContentInfoElement infoElement);

    public abstract IContentRequest newRequestInstance(IContentRequestElement data, IContentRequestElement resource);

    public abstract IContentRequest[] newRequestArray(int size);
}
