/*
 * Abstract base implementing IDfClientRegistryObject, adding only a public no-argument
 * constructor.
 */
package com.seldevia.registry;

public abstract class DfClientRegistryObjectBase
    implements IDfClientRegistryObject
{

    public DfClientRegistryObjectBase() {}

}
