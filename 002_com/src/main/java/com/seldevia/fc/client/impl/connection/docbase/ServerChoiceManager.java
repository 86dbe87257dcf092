/*
 * Keeps one shared manager per docbase name, each holding two orderings of the same server entries
 * read from the docbroker server map. The getters refresh both lists together when none are loaded
 * or when they are older than the configured age. They then hand out copies, so callers may
 * reorder them freely. A refresh finds the numeric docbase id, turns each row of the server map
 * into a ServerEntry by parsing its connection address, and sorts once by full proximity and once
 * by server-only proximity. All of this runs under the manager's own lock, so a refresh and the
 * getters never overlap.
 */
package com.seldevia.fc.client.impl.connection.docbase;

import com.seldevia.fc.client.IDfDocbaseMap;
import com.seldevia.fc.client.IDfTypedObject;
import com.seldevia.fc.client.impl.docbase.DocbaseSpec;
import com.seldevia.fc.client.impl.docbroker.DocbrokerClient;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfPreferences;
import com.seldevia.fc.common.DfUtil;
import com.seldevia.fc.internal.util.SoftwareVersion;

import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The servers that connections to one docbase may choose from, taken from the docbrokers' server
 * map of the docbase and kept until updateServerChoices asks again or dfc.session.max_server_choice_age
 * passes.
 * <p>
 * A server's i_server_connection_address reads
 * {@code INET_ADDR: <family> <port, hexadecimal> <IPv4 address, hexadecimal> <host name> <IPv4 address, dotted>};
 * the dotted address is used when present, else the host name. The server's IPv6 address is the
 * first IPv6 address its host name resolves to.
 */
public final class ServerChoiceManager
{
    /**
     * One manager per docbase name, created on first request; entries are never removed, and the
     * map is guarded by its own lock.
     */
    private static final Map<String, ServerChoiceManager> s_instances = new HashMap<String, ServerChoiceManager>();

    private final String m_docbaseName;

    /**
     * Sorted by full proximity; null until the first refresh, and replaced as a whole by each
     * refresh.
     */
    private ServerEntry[] m_serverChoices;

    /**
     * The same entry objects sorted by server proximity; always refreshed together with
     * m_serverChoices.
     */
    private ServerEntry[] m_contentServerChoices;

    /**
     * Wall-clock milliseconds of the last refresh; isExpired measures age from it.
     */
    private long m_updateTime;

    public static ServerChoiceManager getInstance(String docbaseName)
    {
        synchronized (s_instances)
        {
            ServerChoiceManager manager = s_instances.get(docbaseName);
            if (manager == null)
            {
                manager = new ServerChoiceManager(docbaseName);
                s_instances.put(docbaseName, manager);
            }
            return manager;
        }
    }

    private ServerChoiceManager(String docbaseName)
    {
        m_docbaseName = docbaseName;
    }

    /**
     * The servers, closest first by the proximity the docbrokers report.
     */
    public synchronized ServerEntry[] getServerChoices() throws DfException
    {
        if (m_serverChoices == null || isExpired())
        {
            updateServerChoices();
        }
        return m_serverChoices.clone();
    }

    /**
     * The servers for content transfer, closest first by the server's own proximity, so a content
     * connection finds the server nearest to this client whatever its network location.
     */
    public synchronized ServerEntry[] getContentServerChoices() throws DfException
    {
        if (m_contentServerChoices == null || isExpired())
        {
            updateServerChoices();
        }
        return m_contentServerChoices.clone();
    }

    /**
     * Asks the docbrokers for the server map of the docbase again.
     */
    public synchronized void updateServerChoices() throws DfException
    {
        DocbrokerClient docbrokerClient = DocbrokerClient.getGlobalInstance();
        // The docbase id is looked up by name in the docbroker's docbase map, and is 0 when the
        // name is not listed.
        int docbaseId = findDocbaseId(docbrokerClient.getDocbaseMap());
        IDfTypedObject serverMap = docbrokerClient.getServerMap(m_docbaseName);
        // The number of connection-address values sets the number of rows, and the other repeating
        // attributes are read at the same index, so rows line up by position.
        int count = serverMap.getValueCount("i_server_connection_address");
        List<ServerEntry> choices = new ArrayList<ServerEntry>(count);
        for (int i = 0; i < count; i++)
        {
            choices.add(newServerEntry(serverMap, i, docbaseId));
        }
        ServerEntry[] serverChoices = choices.toArray(new ServerEntry[choices.size()]);
        // Arrays.sort on objects is stable, so servers with equal proximity keep the server map's
        // order. For example, proximities 2005, 1003 and 9 sort to 9, 1003, 2005.
        Arrays.sort(serverChoices, Comparator.comparingInt(ServerEntry::getProximity));
        ServerEntry[] contentServerChoices = serverChoices.clone();
        // The content order starts from the proximity order, so ties in server proximity fall back
        // to it. With the example above, server proximities 5, 3 and 9 give 1003, 2005, 9.
        Arrays.sort(contentServerChoices, Comparator.comparingInt(ServerEntry::getServerProximity));
        // Both arrays are built locally and stored only here, so a refresh that throws midway
        // leaves the previous lists and time untouched.
        m_serverChoices = serverChoices;
        m_contentServerChoices = contentServerChoices;
        m_updateTime = System.currentTimeMillis();
    }

    /**
     * A server choice is kept at most dfc.session.max_server_choice_age seconds.
     */
    private boolean isExpired()
    {
        // The age in seconds is multiplied by 1000L so the millisecond limit is computed as a
        // long; an age of 300 allows 300000 ms.
        return System.currentTimeMillis() - m_updateTime > DfPreferences.getInstance().getSessionMaxServerChoiceAge() * 1000L;
    }

    private int findDocbaseId(IDfDocbaseMap docbaseMap) throws DfException
    {
        for (int i = 0, count = docbaseMap.getDocbaseCount(); i < count; i++)
        {
            if (m_docbaseName.equals(docbaseMap.getDocbaseName(i)))
            {
                // The id arrives as text and is trimmed before parsing; text that is not a decimal
                // number throws NumberFormatException.
                return Integer.parseInt(docbaseMap.getDocbaseId(i).trim());
            }
        }
        return 0;
    }

    private ServerEntry newServerEntry(IDfTypedObject serverMap, int index, int docbaseId) throws DfException
    {
        String serverName = serverMap.getRepeatingString("r_server_name", index);
        String hostName = serverMap.getRepeatingString("r_host_name", index);
        // Only the text before the first blank of the version string is parsed as the version.
        String version = serverMap.getRepeatingString("r_server_version", index).trim();
        int blank = version.indexOf(' ');
        SoftwareVersion serverVersion = new SoftwareVersion(blank < 0 ? version : version.substring(0, blank));
        String connectionAddress = serverMap.getRepeatingString("i_server_connection_address", index);

        Object address = connectionAddress;
        Object addressIPV6 = connectionAddress;
        // Any other prefix, or fewer than five tokens, leaves both addresses as the raw text.
        String[] tokens = connectionAddress.trim().split("\\s+");
        if (tokens.length >= 5 && tokens[0].equals("INET_ADDR:"))
        {
            try
            {
                // The port field is hexadecimal, so 3e8 gives port 1000.
                int port = Integer.parseInt(tokens[2], 16);
                // With a sixth token the dotted IPv4 text is resolved, which needs no name lookup;
                // with only five tokens the host name is resolved.
                String host = (tokens.length >= 6) ? tokens[5] : tokens[4];
                address = new InetSocketAddress(InetAddress.getByName(host), port);
                if (DfUtil.canUseIPV6())
                {
                    // The IPv6 address is looked up by host name even when a dotted IPv4 was used
                    // above. An UnknownHostException here keeps the IPv4 address already resolved,
                    // and with no IPv6 result addressIPV6 stays as text.
                    for (InetAddress candidate : InetAddress.getAllByName(tokens[4]))
                    {
                        if (candidate instanceof Inet6Address)
                        {
                            addressIPV6 = new InetSocketAddress(candidate, port);
                            break;
                        }
                    }
                }
            }
            catch (NumberFormatException | UnknownHostException e)
            {
                // The address stays the text it came as; connecting to it is refused later.
            }
        }
        // r_client_proximity is stored raw, and ServerEntry derives the server-only part from it.
        return new ServerEntry(new DocbaseSpec(m_docbaseName, serverName, hostName), docbaseId, address,
                               addressIPV6, serverMap.getRepeatingInt("r_client_proximity", index), serverVersion);
    }
}
