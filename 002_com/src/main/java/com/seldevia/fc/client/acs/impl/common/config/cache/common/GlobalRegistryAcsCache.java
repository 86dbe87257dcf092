/*
 * Keeps one AcsCacheImpl in a static field and hands out its cacheables by kind, casting each to
 * its concrete class. The cache is built with the modification object type of the global registry
 * docbase. Only the access to the field is synchronized; the cacheable methods then run on
 * whichever cache was current when it was fetched.
 */
package com.seldevia.fc.client.acs.impl.common.config.cache.common;

import com.seldevia.fc.client.acs.impl.common.config.cache.bocs.AllBocsConfigs;
import com.seldevia.fc.client.acs.impl.common.config.cache.descriptor.AllValidationDescriptors;
import com.seldevia.fc.client.acs.impl.common.config.cache.dms.AllDmsConfigs;
import com.seldevia.fc.client.acs.impl.common.modification.AcsModificationManagers;

/**
 * The configurations kept in the global registry docbase (BOCS servers, DMS server, validation
 * descriptors), loaded on first use and reloaded when the registry's change record moves on.
 */
public final class GlobalRegistryAcsCache
{
    /**
     * Built when the class is initialized and replaced whole by reset, so it is never null.
     */
    private static AcsCacheImpl s_cache = newCache();

    private GlobalRegistryAcsCache()
    {
    }

    public static AllBocsConfigs getAllBocsConfigs()
    {
        // The cast holds because the BOCS constant always builds an AllBocsConfigs.
        return (AllBocsConfigs) getCache().getGlobalRegistryConfigCacheable(AcsBaseCacheableType.BOCS);
    }

    public static AllDmsConfigs getAllDmsConfigs()
    {
        return (AllDmsConfigs) getCache().getGlobalRegistryConfigCacheable(AcsBaseCacheableType.DMS);
    }

    public static AllValidationDescriptors getAllValidationDescriptors()
    {
        return (AllValidationDescriptors) getCache().getGlobalRegistryConfigCacheable(AcsBaseCacheableType.VALIDATION_DESCRIPTOR);
    }

    public static boolean isDmsEnabled()
    {
        return getAllDmsConfigs().isDmsEnabled();
    }

    /**
     * Drops what is kept, so that the next call loads it again.
     */
    public static synchronized void reset()
    {
        // A new cache replaces the old one instead of clearing it, so a caller still holding
        // objects from the old cache keeps their data.
        s_cache = newCache();
    }

    private static synchronized AcsCacheImpl getCache()
    {
        return s_cache;
    }

    private static AcsCacheImpl newCache()
    {
        return new AcsCacheImpl(AcsModificationManagers.getGrDocbaseOneObjectType());
    }
}
