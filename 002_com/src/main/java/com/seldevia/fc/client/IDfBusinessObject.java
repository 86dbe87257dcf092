/*
 * Declares version, vendor, compatibility and feature queries that return String or boolean and
 * declare no checked exceptions.
 */
package com.seldevia.fc.client;

public interface IDfBusinessObject
{

	public abstract String getVersion();

	public abstract String getVendorString();

	public abstract boolean isCompatible(String version);

	public abstract boolean supportsFeature(String feature);
}
