/*
 * Describes an ACS-related object type by the folder path that getFolderPath returns.
 */
package com.seldevia.fc.client.acs.internal;

public interface IAcsObjectType
{

    public String getFolderPath();

    /**
     * These deprecated constants only alias the instances in AcsObjectTypes, so identity
     * comparisons against either set give the same result.
     */
    @Deprecated
    public static final IAcsObjectType ACS = AcsObjectTypes.ACS;
    @Deprecated
    public static final IAcsObjectType CONTENT_TRANSFER = AcsObjectTypes.CONTENT_TRANSFER;
    @Deprecated
    public static final IAcsObjectType DMS = AcsObjectTypes.DMS;
    @Deprecated
    public static final IAcsObjectType BOCS = AcsObjectTypes.BOCS;
    @Deprecated
    public static final IAcsObjectType NETWORK_LOCATION = AcsObjectTypes.NETWORK_LOCATION;
    @Deprecated
    public static final IAcsObjectType VALIDATION_DESCRIPTOR = AcsObjectTypes.VALIDATION_DESCRIPTOR;
}
