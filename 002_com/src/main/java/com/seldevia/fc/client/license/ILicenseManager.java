package com.seldevia.fc.client.license;

/**
 * The client's license manager, which checks license requests out against the license server of
 * the global registry and keeps the granted ones. DfClient hands it out.
 */
public interface ILicenseManager
{
}
