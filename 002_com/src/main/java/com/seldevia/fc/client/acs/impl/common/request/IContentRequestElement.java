/*
 * Request-side element type that adds no members to IContentInfoElement.
 */
package com.seldevia.fc.client.acs.impl.common.request;

public interface IContentRequestElement
    extends IContentInfoElement
{

}
