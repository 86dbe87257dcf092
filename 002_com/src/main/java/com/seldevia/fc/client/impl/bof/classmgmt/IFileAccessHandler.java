/*
 * Declares a callback that is told when a URLClassLoaderEx is accessed.
 */
package com.seldevia.fc.client.impl.bof.classmgmt;

public interface IFileAccessHandler
{

    public abstract void classLoaderAccessed(URLClassLoaderEx classLoader);
}
