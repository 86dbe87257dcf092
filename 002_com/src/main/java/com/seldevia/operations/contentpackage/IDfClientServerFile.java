/*
 * Every part has its own setter, so the pair is filled piece by piece; the directory and read-only
 * flags belong to the pair, not to either file.
 */
package com.seldevia.operations.contentpackage;

/**
 * Pairs the client-side file of a package item with its server-side file.
 */
public interface IDfClientServerFile
{
    public IDfClientFile getClientFile();

    public void setClientFile(IDfClientFile clientFile);

    public IDfServerFile getServerFile();

    public void setServerFile(IDfServerFile serverFile);

    public boolean isDirectory();

    public void setIsDirectory(boolean isDirectory);

    public void setReadOnly(boolean readOnly);

    public boolean isReadOnly();
}
