/*
 * Pairs a server-side content path with the remote client file it is filled from.
 */
package com.seldevia.operations.contentpackage;

/**
 * Inbound server file whose content comes from a remote client file.
 */
public interface IDfInboundRemoteServerFile extends IDfInboundServerFile
{
    public String getContentFullPath();

    public IDfInboundRemoteClientFile getClientFile();
}
