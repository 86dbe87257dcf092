/*
 * Caches one snapshot of network locations and answers lookups by id, by client IP, or for all
 * entries, with default locations standing in when no entry matches the IP. Each snapshot records
 * when it was created and a change stamp. isValid treats it as fresh until the modification
 * manager's interval has passed. After that, it compares the stamp with the current one read
 * through the global registry session and renews the time on a match. save writes the snapshot
 * through the IO handler, keyed by the stamp, only when it is marked as checked against the
 * repository.
 */
package com.seldevia.fc.client.impl.acs.location;

import com.seldevia.fc.client.DfEnumeration;
import com.seldevia.fc.client.IDfEnumeration;
import com.seldevia.fc.client.IDfNetworkLocationEntry;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.impl.acs.AcsLogger;
import com.seldevia.fc.client.impl.acs.modification.AcsModificationManagers;
import com.seldevia.fc.client.impl.acs.modification.IModificationManager;
import com.seldevia.fc.client.impl.objectpath.common.enumeration.EnumerationAdapter;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfLogger;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;

public class AllLocations
{
    /**
     * Shared result for a client address that trims to null, which then leads to the default
     * locations.
     */
    private final static List<IDfNetworkLocationEntry> s_emptyList = new ArrayList<IDfNetworkLocationEntry>();
    /**
     * Zero-length array handed to toArray so that it allocates a typed array of the right size.
     */
    private final static IDfNetworkLocationEntry[] s_emptyArray = new IDfNetworkLocationEntry[0];

    private long m_timestamp;
    private DfAllNetworkLocations m_allNetworkLocations;

    private final int m_vstamp;
    private boolean m_checkedWithDocbase;
    private IOHandler m_ioHandler;

    private boolean m_isValid;

    private String m_docbaseName;

    AllLocations()
    {
        // With all nulls, m_isValid is false and, since the repository name is null, isValid skips
        // every check and returns true.
        this(null, false, 0, null, null);
    }

    AllLocations(DfAllNetworkLocations allNetworkLocations, boolean checkedWithDocbase, int stamp,
                 IOHandler ioHandler, String docbaseName)
    {
        m_timestamp = System.currentTimeMillis();
        m_allNetworkLocations = allNetworkLocations;
        m_vstamp = stamp;
        m_checkedWithDocbase = checkedWithDocbase;
        m_ioHandler = ioHandler;

        // Both the data and the handler must be present. setInvalid can clear this later, which
        // forces a stamp check on the next isValid call.
        m_isValid = ((m_allNetworkLocations != null) && (m_ioHandler != null));

        m_docbaseName = docbaseName;
    }

    public IDfNetworkLocationEntry getNetworkLocation(String locationId, String locale)
    {
        return (m_allNetworkLocations == null) ? null : m_allNetworkLocations.getLocationById(locationId);
    }

    public IDfEnumeration getNetworkLocations(String clientIPAddress, String locale)
    {
        Enumeration bestMatchingNetworkLocations;
        if (m_allNetworkLocations == null)  // just in case of NPE
            bestMatchingNetworkLocations = EnumerationAdapter.getEmptyEnumeration();
        else
        {
            // The address is normalized first. A null result bypasses the lookup and yields the
            // empty list.
            String ip = IPv4Format.trim(clientIPAddress);
            List<IDfNetworkLocationEntry> list =
                    (ip == null) ? s_emptyList : m_allNetworkLocations.getNetworkLocations(ip);

            if (DfLogger.isInfoEnabled(this))
                logNetworkLocations(clientIPAddress, list);

            // No entry matched the address, so the default locations are returned instead of an
            // empty result.
            if (list.size() == 0)
                bestMatchingNetworkLocations = m_allNetworkLocations.getDefaultNetworkLocations();
            else
                bestMatchingNetworkLocations = EnumerationAdapter.getEnumeration(list);
        }

        return new DfEnumeration(bestMatchingNetworkLocations);
    }

    private void logNetworkLocations(String ip, List<IDfNetworkLocationEntry> list)
    {
        if (list.size() == 0)
        {
            String networkLocations = m_allNetworkLocations.getDefaultNetworkLocationsToString();
            AcsLogger.info("DFC_ACS_LOG_NO_NL", new String[]{ip, networkLocations});
        }
        else
        {
            IDfNetworkLocationEntry[] locationEntries = list.toArray(s_emptyArray);

            String networkLocations = DfAllNetworkLocations.networkLocationArrayToString(locationEntries);
            AcsLogger.info("DFC_ACS_LOG_NL", new String[]{ip, networkLocations});
        }
    }

    public IDfEnumeration getAllNetworkLocations(String locale)
    {
        Enumeration allNetworkLocations = (m_allNetworkLocations == null)
                ? EnumerationAdapter.getEmptyEnumeration()
                : m_allNetworkLocations.getAllNetworkLocations();

        return new DfEnumeration(allNetworkLocations);
    }

    void save()
    {
        if (m_checkedWithDocbase)
        {
            if ((m_allNetworkLocations != null) && (m_ioHandler != null))
            {
                try
                {
                    // The change stamp, as a string, identifies what is written. A failure is only
                    // logged, so callers never see it.
                    m_ioHandler.serialize(String.valueOf(m_vstamp), m_allNetworkLocations);
                }
                catch (Exception e)
                {
                    DfLogger.error(this, "Failed to save DfNetworkLocationFactory object", null, e);
                }
            }
        }
    }

    void setInvalid()
    {
        m_isValid = false;
    }


    boolean isValid() throws DfException
    {
        boolean isValid = true;

        if (m_docbaseName != null)
        {
            long now = System.currentTimeMillis();

            IModificationManager manager = AcsModificationManagers.
                    getNetworkLocation(m_docbaseName);

            long ttl = manager.getInterval();

            // Example: with a timestamp of 1000, a ttl of 500 and now at 1400, 1500 > 1400 keeps
            // the snapshot fresh. At now 1600 it has expired and the repository is consulted.
            isValid = m_isValid && ((m_timestamp + ttl) > now);
            if (!isValid) // check the docbase?
            {
                // If no session is available, the snapshot simply stays invalid.
                IDfSession session = DfNetworkLocationFactory.getGlobalRegistrySession();
                if (session != null)
                {
                    try
                    {
                        int vstamp = manager.getCurrentChangeStamp(session);
                        // An equal stamp means the locations are unchanged in the repository.
                        // Renewing the timestamp lets the following calls within the ttl skip this
                        // session round trip, and marking it checked allows save to write it.
                        if (m_vstamp == vstamp)
                        {
                            isValid = true;
                            m_timestamp = now;
                            m_checkedWithDocbase = true;
                        }

                    }
                    catch (Exception e)
                    {
                        DfLogger.warn(this, "Failed to check DfAllNetworkLocations vstamp", null, e);
                    }
                }
            }
        }

        return isValid;
    }

}
