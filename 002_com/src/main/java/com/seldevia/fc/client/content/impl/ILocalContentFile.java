/*
 * A minimal view of a local file: whether it exists, its name, its full path and its length.
 */
package com.seldevia.fc.client.content.impl;

public abstract interface ILocalContentFile
{
    public abstract boolean exists();

    public abstract String getName();

    public abstract String getFullPath();

    public abstract long length();
}
