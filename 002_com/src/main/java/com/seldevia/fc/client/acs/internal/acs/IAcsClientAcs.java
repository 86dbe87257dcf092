/*
 * Entry point to the ACS client's parts: URL factory, content URL info builder, validation
 * descriptor handler and global registry.
 */
package com.seldevia.fc.client.acs.internal.acs;

public interface IAcsClientAcs
{

    public IUrlFactory getUrlFactory();

    public IContentUrlInfoBuilder getContentUrlInfoBuilder();

    public IValidationDescriptorHandler getValidationDescriptorHandler();

    public IAcsGlobalRegistryInternal getGlobalRegistry();
}
