package com.seldevia.registry;

/**
 * Registry kept in the Windows registry through the native DfRegistryWin32 library.
 */
public interface IDfRegistryWin32 extends IDfRegistry
{
}
