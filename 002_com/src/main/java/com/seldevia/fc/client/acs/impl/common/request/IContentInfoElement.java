/*
 * Describes one content element by its identification and a protocol string.
 */
package com.seldevia.fc.client.acs.impl.common.request;

public interface IContentInfoElement
{

    public abstract IAcsContentIdentification getContentIdentification();

    public abstract String getProtocol();
}
