/*
 * Read-only view of how content is stored: paired values for the main data and an "other" part
 * (ticket, size, handle), plus hashes, encoded attributes, server type and parking details.
 */
package com.seldevia.fc.client.content.internal;

public interface IContentStorageInfo
{

    public abstract int getDataTicket();

    public abstract int getOtherTicket();

    public abstract long getContentSize();

    public abstract long getOtherSize();

    public abstract String getEncodedContentAttrs();

    public abstract String getDataHash();

    public abstract String getContentHandle();

    public abstract String getOtherContentHandle();

    public abstract int getServerType();

    public abstract String getParkingServerConfigName();

    public abstract String getParkedContentToken();

    public abstract String getParkedOtherToken();

    public abstract String getTurboContents();
}
