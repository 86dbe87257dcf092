/*
 * Hands out object types that say where each kind of ACS configuration object is stored. Every
 * getter builds a new AcsObjectType around one of two folder paths, so each call gets its own
 * instance, and two types with the same folder are not the same object.
 */
package com.seldevia.fc.client.acs.impl.common.config.object;

import com.seldevia.fc.client.acs.internal.IAcsObjectType;

/**
 * The kinds of ACS configuration object, each with the repository folder its objects are kept in:
 * the docbase's own ACS and content transfer configs in /System/AcsConfig, the global registry's
 * BOCS, DMS, network location and validation descriptor objects in /System/NetworkLocation.
 */
public final class AcsObjectTypeFactory
{
    private static final String ACS_CONFIG_FOLDER = "/System/AcsConfig";
    private static final String NETWORK_LOCATION_FOLDER = "/System/NetworkLocation";

    /**
     * Only the static getters are meant to be used; no instance is ever made.
     */
    private AcsObjectTypeFactory()
    {
    }

    public static IAcsObjectType getAcs()
    {
        return new AcsObjectType(ACS_CONFIG_FOLDER);
    }

    public static IAcsObjectType getContentTransfer()
    {
        // Content transfer configs share the ACS folder, so this returns the same path as getAcs.
        return new AcsObjectType(ACS_CONFIG_FOLDER);
    }

    public static IAcsObjectType getBocs()
    {
        return new AcsObjectType(NETWORK_LOCATION_FOLDER);
    }

    public static IAcsObjectType getDms()
    {
        return new AcsObjectType(NETWORK_LOCATION_FOLDER);
    }

    public static IAcsObjectType getNetworkLocation()
    {
        return new AcsObjectType(NETWORK_LOCATION_FOLDER);
    }

    public static IAcsObjectType getValidationDescriptor()
    {
        return new AcsObjectType(NETWORK_LOCATION_FOLDER);
    }

    /**
     * The only IAcsObjectType built here; it holds nothing but the folder path given at creation
     * and never changes it.
     */
    private static final class AcsObjectType implements IAcsObjectType
    {
        private final String m_folderPath;

        AcsObjectType(String folderPath)
        {
            m_folderPath = folderPath;
        }

        public String getFolderPath()
        {
            return m_folderPath;
        }
    }
}
