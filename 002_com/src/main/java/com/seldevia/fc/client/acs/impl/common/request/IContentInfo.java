/*
 * Pairs two content info elements, one for data and one for resource.
 */
package com.seldevia.fc.client.acs.impl.common.request;

public interface IContentInfo
{

    public abstract IContentInfoElement getData();

    public abstract IContentInfoElement getResource();
}
