/*
 * Abstract server configuration type that adds major and minor server version accessors, each
 * reading or writing one string attribute through the inherited getString and setString, which may
 * throw DfException.
 */
package com.seldevia.fc.client.acs.impl.common.config.object;

public abstract class DfBaseServerConfig extends com.seldevia.fc.client.acs.impl.common.config.object.DfBaseConfig
{
    public DfBaseServerConfig()
    {
    }

    public java.lang.String getServerMajorVersion()
        throws com.seldevia.fc.common.DfException
    {
        return getString("server_major_version");
    }

    public void setServerMajorVersion(java.lang.String majorVersion)
        throws com.seldevia.fc.common.DfException
    {
        setString("server_major_version", majorVersion);
    }

    public java.lang.String getServerMinorVersion()
        throws com.seldevia.fc.common.DfException
    {
        return getString("server_minor_version");
    }

    public void setServerMinorVersion(java.lang.String minorVersion)
        throws com.seldevia.fc.common.DfException
    {
        setString("server_minor_version", minorVersion);
    }

    /**
     * These keys match the literals the accessors above pass, so renaming a key means editing both
     * the constant and its getter and setter.
     */
    public static final java.lang.String SERVER_MAJOR_VERSION = "server_major_version";
    public static final java.lang.String SERVER_MINOR_VERSION = "server_minor_version";

}
