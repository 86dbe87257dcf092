/*
 * Read-only: no setters exist here, so an implementation fixes both values.
 */
package com.seldevia.operations;

/**
 * What is known about a file that lives on a remote client: its line-ending style and its
 * class id, used to recognize its format without reading it.
 */
public interface IDfRemoteFileMetadata
{
    public abstract boolean isUnixFormat();

    public abstract String getClsid();
}
