/*
 * Abstract base for IDfModuleDescriptor implementations that adds only a no-argument constructor.
 */
package com.seldevia.fc.client;

public abstract class DfModuleDescriptorBase
    implements IDfModuleDescriptor
{
    public DfModuleDescriptorBase()
    {
    }
}
