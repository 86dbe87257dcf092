/*
 * Callback that DfURLClassLoaderEx.updateFileAccess invokes with itself, at most once per minute.
 */
package com.seldevia.fc.bof.classmgmt;

public interface IDfFileAccessHandler
{

    public abstract void classLoaderAccessed(DfURLClassLoaderEx loader);
}
