/*
 * Acts as a hand-written enumeration: three constants, each an anonymous subclass whose factory
 * method builds the matching empty cacheable with a given version stamp. GlobalRegistryAcsCache
 * passes one of these constants to its cache to pick the configuration kind.
 */
package com.seldevia.fc.client.acs.impl.common.config.cache.common;

import com.seldevia.fc.client.acs.impl.common.config.cache.bocs.AllBocsConfigs;
import com.seldevia.fc.client.acs.impl.common.config.cache.descriptor.AllValidationDescriptors;
import com.seldevia.fc.client.acs.impl.common.config.cache.dms.AllDmsConfigs;

/**
 * The kinds of global-registry configuration that GlobalRegistryAcsCache keeps; each makes an
 * empty cacheable of its kind.
 */
abstract class AcsBaseCacheableType
{
    static final AcsBaseCacheableType BOCS = new AcsBaseCacheableType() {
        AcsBaseCacheable getAcsBaseCacheable(int vstamp)
        {
            return new AllBocsConfigs(vstamp);
        }
    };

    static final AcsBaseCacheableType DMS = new AcsBaseCacheableType() {
        AcsBaseCacheable getAcsBaseCacheable(int vstamp)
        {
            return new AllDmsConfigs(vstamp);
        }
    };

    static final AcsBaseCacheableType VALIDATION_DESCRIPTOR = new AcsBaseCacheableType() {
        AcsBaseCacheable getAcsBaseCacheable(int vstamp)
        {
            return new AllValidationDescriptors(vstamp);
        }
    };

    /**
     * Returns a new, empty cacheable carrying vstamp; every call makes a new object.
     */
    abstract AcsBaseCacheable getAcsBaseCacheable(int vstamp);
}
