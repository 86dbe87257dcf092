/*
 * hasClientFile tells whether a client file lies behind this server file, as in the remote
 * subtype.
 */
package com.seldevia.operations.contentpackage;

/**
 * Server-side file an inbound item reads its content from.
 */
public interface IDfInboundServerFile extends IDfServerFile
{
    public boolean isDirectory();

    public boolean hasClientFile();

    public String getContentFileName();
}
