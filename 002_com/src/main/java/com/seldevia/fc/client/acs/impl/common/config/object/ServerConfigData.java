/*
 * Builds the list of content-projection entries for a session's server and hands them out as
 * parallel lists, one list per attribute. It merges the server config's repeating projection
 * attributes with the targets returned by the LIST_TARGETS apply call. set() fills m_array, and
 * until it runs every getter returns an empty list. Each getter walks m_array in the same order,
 * so index i in every returned list describes the same entry.
 */
package com.seldevia.fc.client.acs.impl.common.config.object;

import com.seldevia.fc.client.IDfCollection;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfTypedObject;
import com.seldevia.fc.client.acs.IDfAcsConfig;
import com.seldevia.fc.client.acs.IDfAcsConfig.ProjectionEntry;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfList;
import com.seldevia.fc.common.DfLogger;
import com.seldevia.fc.common.IDfList;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class ServerConfigData
{

    public ServerConfigData()
    {
        m_array = EMPTY_ARRAY;
    }

    public void set(IDfSession session)
        throws DfException
    {
        IDfList objectsNames = new DfList();
        // The null object id and the same empty list passed three times make an apply call with no
        // arguments; add closes the collection that comes back.
        IDfCollection coll = session.apply(null, "LIST_TARGETS", objectsNames, objectsNames, objectsNames);
        IDfTypedObject serverConfig = session.getServerConfig();
        // m_array is assigned only after all reading succeeds, so a failure part way through keeps
        // the previous entries.
        add(coll, serverConfig);
    }

    public IDfList getProjectionEntries()
        throws DfException
    {
        // Entries come in stored order: enabled or disabled server-config targets first, then
        // placeholders for extra network location ids, then listed targets not already enabled in
        // the config.
        IDfList proj = new DfList();
        ProjectionEntry arr[] = m_array;
        int count = arr.length;
        for(int i = 0; i < count; i++)
            proj.append(arr[i]);

        return proj;
    }

    public IDfList getHosts()
        throws DfException
    {
        // Across the getters, the constructor argument follows the kind of value appended: 2 for
        // strings, 1 for ints and 0 for booleans.
        IDfList hosts = new DfList(2);
        ProjectionEntry arr[] = m_array;
        int count = arr.length;
        int i = 0;
        while(i < count) 
        {
            ProjectionEntry re = arr[i];
            // Placeholder entries contribute the single-space host " " here.
            hosts.appendString(re.getHost());
            i++;
        }
        return hosts;
    }

    public IDfList getPorts()
        throws DfException
    {
        IDfList ports = new DfList(1);
        ProjectionEntry arr[] = m_array;
        int count = arr.length;
        int i = 0;
        while(i < count) 
        {
            ProjectionEntry re = arr[i];
            ports.appendInt(re.getPort());
            i++;
        }
        return ports;
    }

    public IDfList getProximities()
        throws DfException
    {
        IDfList proximities = new DfList(1);
        ProjectionEntry arr[] = m_array;
        int count = arr.length;
        int i = 0;
        while(i < count) 
        {
            ProjectionEntry re = arr[i];
            proximities.appendInt(re.getProximity());
            i++;
        }
        return proximities;
    }

    public IDfList getProjectionEnable()
        throws DfException
    {
        IDfList peArray = new DfList(0);
        ProjectionEntry arr[] = m_array;
        int count = arr.length;
        int i = 0;
        while(i < count) 
        {
            ProjectionEntry re = arr[i];
            // This is false for placeholder entries and true for every target added from the
            // LIST_TARGETS collection.
            peArray.appendBoolean(re.isEnabled());
            i++;
        }
        return peArray;
    }

    public IDfList getProjectionNetworkLocationIdentifiers()
        throws DfException
    {
        IDfList identifiers = new DfList(2);
        ProjectionEntry arr[] = m_array;
        int count = arr.length;
        int i = 0;
        while(i < count) 
        {
            ProjectionEntry re = arr[i];
            // An entry with no configured network location id contributes the single-space string
            // " ".
            identifiers.appendString(re.getNetworkLocationIdentifier());
            i++;
        }
        return identifiers;
    }

    public IDfList getProjectionNetworkLocationEnabled()
        throws DfException
    {
        IDfList nle = new DfList(0);
        ProjectionEntry arr[] = m_array;
        int count = arr.length;
        int i = 0;
        while(i < count) 
        {
            ProjectionEntry re = arr[i];
            nle.appendBoolean(re.isNetworkLocationEnabled());
            i++;
        }
        return nle;
    }

    /**
     * One copy of the value per projection entry, for a repeating attribute that the server
     * config does not hold, so that it lines up with the other projection lists.
     */
    public IDfList getConstList(boolean value)
        throws DfException
    {
        // For example, with three entries getConstList(true) yields [true, true, true].
        IDfList list = new DfList(0);
        for (int i = 0; i < m_array.length; i++)
            list.appendBoolean(value);
        return list;
    }

    public IDfList getConstList(String value)
        throws DfException
    {
        IDfList list = new DfList(2);
        for (int i = 0; i < m_array.length; i++)
            list.appendString(value);
        return list;
    }

    /**
     * Closing in finally releases the collection even when reading fails; catching and logging a
     * close failure keeps it from replacing the exception thrown by setArrayAll.
     */
    private void add(IDfCollection collection, IDfTypedObject serverConfig)
        throws DfException
    {
        try
        {
            setArrayAll(collection, serverConfig);
        }
        finally
        {
            try
            {
                collection.close();
            }
            catch(DfException ee)
            {
                DfLogger.error(this, "DFC_CANNOT_CLOSE_COLLECTION", new String[] {
                    "LIST_TARGETS"
                }, ee);
            }
        }
    }

    private void setArrayAll(IDfCollection collection, IDfTypedObject serverConfig)
        throws DfException
    {
        List entries = new ArrayList();
        Map<String,IDfAcsConfig.ProjectionEntry> targets = (Map)new HashMap();
        // The count of projection_enable values sets how many targets are read;
        // projection_targets, projection_ports and projection_proxval are read at the same
        // indexes, so each needs at least that many values.
        int numTargets = serverConfig.getValueCount("projection_enable");
        int numProjNetlocId = serverConfig.getValueCount("projection_netloc_id");
        int numProjNetlocEnable = serverConfig.getValueCount("projection_netloc_enable");
        IDfAcsConfig.ProjectionEntry pe;
        for(int i = 0; i < numTargets; i++)
        {
            String projTar = serverConfig.getRepeatingString("projection_targets", i);
            int projPort = serverConfig.getRepeatingInt("projection_ports", i);
            int projProx = serverConfig.getRepeatingInt("projection_proxval", i);
            boolean projEnable = serverConfig.getRepeatingBoolean("projection_enable", i);
            // Shorter netloc lists are padded: with 3 targets and 1 netloc id, entries 1 and 2 get
            // id " " and netloc enable false.
            String netlocId = i >= numProjNetlocId ? " " : serverConfig.getRepeatingString("projection_netloc_id", i);
            boolean netlocEnabled = i < numProjNetlocEnable ? serverConfig.getRepeatingBoolean("projection_netloc_enable", i) : false;
            pe = AcsConfigProjection.newProjectionEntry(projTar, projPort, projProx, projEnable, netlocId, netlocEnabled);
            entries.add(pe);
            // Only enabled targets are keyed, so a listed target matching a disabled config entry
            // is added a second time, as enabled.
            if(projEnable)
            {
                // The key joins host and port, for example "hostA" and 9080 give "hostA:9080".
                String key = (new StringBuilder()).append(projTar).append(":").append(projPort).toString();
                targets.put(key, pe);
            }
        }

        // Network location ids beyond the configured targets get placeholder entries
        if(numProjNetlocId > numTargets)
        {
            // With 2 targets and 4 netloc ids, indexes 2 and 3 become entries with host " ", port
            // 0, proximity 0 and projection disabled.
            for(int i = numTargets; i < numProjNetlocId; i++)
            {
                String netlocId = serverConfig.getRepeatingString("projection_netloc_id", i);
                boolean netlocEnabled = i < numProjNetlocEnable ? serverConfig.getRepeatingBoolean("projection_netloc_enable", i) : false;
                pe = AcsConfigProjection.newProjectionEntry(" ", 0, 0, false, netlocId, netlocEnabled);
                entries.add(pe);
            }

        }
        // Add listed targets not already present as enabled server config entries
        do
        {
            // The loop runs until next() returns false, and each row can hold several targets.
            if(!collection.next())
                break;
            int numValues = collection.getValueCount("projection_targets");
            for(int i = 0; i < numValues; i++)
            {
                String projTar = collection.getRepeatingString("projection_targets", i);
                int projPort = collection.getRepeatingInt("projection_ports", i);
                int projProx = collection.getRepeatingInt("projection_proxval", i);
                // Entries added from the collection are not put into targets, so the same host and
                // port listed twice produces two entries.
                boolean found = targets.containsKey((new StringBuilder()).append(projTar).append(":").append(projPort).toString());
                if(!found)
                {
                    pe = AcsConfigProjection.newProjectionEntry(projTar, projPort, projProx, true, " ", false);
                    entries.add(pe);
                }
            }

        } while(true);
        // Passing the zero-length array gives a new array of the element type, sized to the entry
        // count.
        m_array = (IDfAcsConfig.ProjectionEntry[])entries.toArray(EMPTY_ARRAY);
    }

    /**
     * Starts as EMPTY_ARRAY and is only ever replaced as a whole, never changed in place.
     */
    private IDfAcsConfig.ProjectionEntry m_array[];
    private static final String LIST_TARGETS = "LIST_TARGETS";
    public static final String PROJECTION_NET_LOC_ID_PARAM = "projection_netloc_id";
    /**
     * Shared zero-length array that serves both as the starting value and as the type template for
     * toArray.
     */
    private static final IDfAcsConfig.ProjectionEntry EMPTY_ARRAY[] = new IDfAcsConfig.ProjectionEntry[0];

}
