package com.seldevia.fc.client.acs.impl.common.modification;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.acs.impl.AcsFactory;
import com.seldevia.fc.client.acs.impl.common.config.cache.DocbaseAcsConfigFactory;
import com.seldevia.fc.client.acs.impl.common.config.cache.common.GlobalRegistryAcsCache;
import com.seldevia.fc.client.acs.impl.common.util.AcsPreferences;
import com.seldevia.fc.client.acs.internal.IDocbaseId;
import com.seldevia.fc.common.DfException;

public class AcsModificationManagers
{
    private static final String SUFFIX = "_MasterChangeRecord";

    /**
     * The refresh interval is read from AcsPreferences once, when the class loads; changing the
     * preference later does not reach this instance.
     */
    private static final AllDocbasesOneObjectType ACS_CONFIG = new AllDocbasesOneObjectType("_AcsConfig_MasterChangeRecord", "/System/AcsConfig", AcsPreferences.getAcsConfigRefreshInterval());
    private static final AllDocbasesOneObjectType NETWORK_LOCATIONS = new AllDocbasesOneObjectType("_NetworkLocation_MasterChangeRecord", "/System/NetworkLocation", AcsPreferences.getClientNetworkLocationsRefreshInterval());

    public AcsModificationManagers()
    {
        //empty
    }
    
    /**
     * Returns the IModificationManager for the AcsConfig docbase object.
     */
    public static IModificationManager getAcsConfig(String docbaseName)
    {
        return ACS_CONFIG.getModificationManager(docbaseName);
    }
    
    /**
     * Returns the IModificationManager for the AcsConfig docbase object.
     */
    public static IModificationManager getDistTransferConfig(String docbaseName)
    {
        // Distributed transfer config has no change record of its own and shares the AcsConfig
        // one, so an update through either method invalidates both.
        return ACS_CONFIG.getModificationManager(docbaseName);
    }
    
    /**
     * Returns the shared global registry IModificationManager.
     */
    public static IModificationManager getBocsConfig(String docbaseName)
    {
        return getGrModificationManager(docbaseName);
    }
    
    /**
     * Returns the shared global registry IModificationManager.
     */
    public static IModificationManager getNetworkLocation(String docbaseName)
    {
        return getGrModificationManager(docbaseName);
    }
    
    /**
     * Returns the shared global registry IModificationManager.
     */
    public static IModificationManager getValidationDescriptor(String docbaseName)
    {
        return getGrModificationManager(docbaseName);
    }
    
    /**
     * Returns the shared global registry IModificationManager.
     */
    public static IModificationManager getDmsConfig(String docbaseName)
    {
        return getGrModificationManager(docbaseName);
    }
    
    /**
     * @param   session the session to update.
     * @exception   DfException if one is thrown while updating.
     */
    public static void updateAcsConfigModificationManager(IDfSession session) throws DfException
    {
        updateAcsConfigModificationManagerImpl(session);
    }
    
    /**
     * @param   session the session to update.
     * @exception   DfException if one is thrown while updating.
     */
    public static void updateDistTransferConfigModificationManager(IDfSession session) throws DfException
    {
        updateAcsConfigModificationManagerImpl(session);
    }
    
    public static void updateAcsConfigModificationManagerImpl(IDfSession session) throws DfException
    {
        // The change record is updated before the cache is dropped, so if
        // updateModificationManager throws, the cached configuration for this docbase is kept.
        ACS_CONFIG.updateModificationManager(session);
        IDocbaseId docbaseId = AcsFactory.getDocbaseId(session);
        DocbaseAcsConfigFactory.reset(docbaseId);
    }
    
    /**
     * @param   session the session to update.
     * @exception   DfException if one is thrown while updating.
     */
    public static void updateBocsConfigModificationManager(IDfSession session) throws DfException
    {
        updateGrDescriptorModificationManager(session);
    }

    /**
     * @param   session the session to update.
     * @exception   DfException if one is thrown while updating.
     */
    public static void updateNetworkLocationModificationManager(IDfSession session) throws DfException
    {
        updateGrDescriptorModificationManager(session);
    }

    /**
     * @param   session the session to update.
     * @exception   DfException if one is thrown while updating.
     */
    public static void updateValidationDescriptorModificationManager(IDfSession session) throws DfException
    {
        updateGrDescriptorModificationManager(session);
    }

    /**
     * @param   session the session to update.
     * @exception   DfException if one is thrown while updating.
     */
    public static void updateDmsConfigModificationManager(IDfSession session) throws DfException
    {
        updateGrDescriptorModificationManager(session);
    }

    /**
     * All four global registry getters return the same manager for a docbase.
     */
    private static IModificationManager getGrModificationManager(String docbaseName)
    {
        return NETWORK_LOCATIONS.getModificationManager(docbaseName);
    }

    private static void updateGrDescriptorModificationManager(IDfSession session) throws DfException
    {
        // NETWORK_LOCATIONS is the one change record behind BOCS config, network locations,
        // validation descriptors and DMS config, so updating any of them marks all four as
        // changed.
        NETWORK_LOCATIONS.updateModificationManager(session);
        // Unlike the AcsConfig path, this reset is global rather than per docbase, and it is
        // skipped if the update above throws.
        GlobalRegistryAcsCache.reset();
    }

    /**
     * Returns the shared instance itself, so callers act on the same change record that the global
     * registry methods use.
     */
    public static AllDocbasesOneObjectType getGrDocbaseOneObjectType()
    {
        return NETWORK_LOCATIONS;
    }
}
