/*
 * Keeps two process-wide caches of modification managers, one entry per docbase: one for the ACS
 * configuration record and one for the network-location record. Callers read a docbase's manager
 * with the get methods and replace it with the update methods, which need an open session.
 */
package com.seldevia.fc.client.impl.acs.modification;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.impl.acs.util.AcsPreferences;
import com.seldevia.fc.common.DfException;

public class AcsModificationManagers {
    private static final String s_suffix = "_MasterChangeRecord";
    /**
     * The object name resolves to "_AcsConfig_MasterChangeRecord". The refresh interval is read
     * once, at class initialization, so later preference changes do not reach this cache.
     */
    private static final AllDocbasesOneObjectType s_acsConfig = new AllDocbasesOneObjectType(
            ("_AcsConfig" + s_suffix) , "/System/AcsConfig",
            AcsPreferences.getAcsConfigRefreshFrequency());

    private static final AllDocbasesOneObjectType s_NetworkLocations = new AllDocbasesOneObjectType(
            ("_NetworkLocation" + s_suffix) , "/System/NetworkLocation",
            AcsPreferences.getClientNetworkLocationsRefreshFrequency());

    public static IModificationManager getAcsConfig(String docbaseName) {


        return s_acsConfig.getModificationManager(docbaseName);





    }

    public static IModificationManager getNetworkLocation(String docbaseName) {


        return s_NetworkLocations.getModificationManager(docbaseName);





    }

    public static void updateAcsConfigModificationManager(IDfSession session)
            throws DfException  {


        s_acsConfig.updateModificationManager(session);





    }

    public static void updateNetworkLocationModificationManager(IDfSession session)
            throws DfException  {


        s_NetworkLocations.updateModificationManager(session);





    }

    public AcsModificationManagers() {


    }

}
