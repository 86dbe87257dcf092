package com.seldevia.fc.client.acs.internal;

import com.seldevia.fc.client.acs.impl.common.config.object.AcsObjectTypeFactory;

/**
 * Acs object types.
 *
 */
public class AcsObjectTypes {
    /**
     * ACS config object type.
     */
    public static final IAcsObjectType ACS = AcsObjectTypeFactory.getAcs();

    /**
     * BOCS config object type.
     */
    public static final IAcsObjectType BOCS = AcsObjectTypeFactory.getBocs();

    /**
     * Content transfer object type.
     */
    public static final IAcsObjectType CONTENT_TRANSFER = AcsObjectTypeFactory.getContentTransfer();

    /**
     * DMS object type.
     */
    public static final IAcsObjectType DMS = AcsObjectTypeFactory.getDms();

    /**
     * Network location type.
     */
    public static final IAcsObjectType NETWORK_LOCATION = AcsObjectTypeFactory.getNetworkLocation();

    /**
     * Validation descriptor object type.
     */
    public static final IAcsObjectType VALIDATION_DESCRIPTOR = AcsObjectTypeFactory.getValidationDescriptor();

    /**
     * The only constructor is private, so nothing outside can create an instance or subclass this
     * class. Each constant is set once, when the class loads, from its factory getter.
     */
    private AcsObjectTypes() {
    }
}
