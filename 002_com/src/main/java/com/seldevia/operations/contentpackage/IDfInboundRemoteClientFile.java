/*
 * Describes a file on another host by its host name and length. Its content is read through
 * getContentInputStream, with a flag for compression and a resource fork whose length is reported
 * separately.
 */
package com.seldevia.operations.contentpackage;

import java.io.InputStream;

/**
 * Client file on a remote host whose content is pushed to the server by a content mover.
 */
public interface IDfInboundRemoteClientFile extends IDfClientFile
{
    public void setClientHostName(String clientHostName);

    public String getClientHostName();

    public void setLength(long length);

    public long length();

    public InputStream getContentInputStream();

    public boolean isCompressionRequired();

    public boolean hasResourceFork();

    public long getResourceForkLength();
}
