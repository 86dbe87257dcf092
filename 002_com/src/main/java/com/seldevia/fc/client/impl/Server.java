/*
 * Maps a docbase connection to one shared Server object. getInstance asks the server for its
 * config object and uses that object's id as the key into a static map. A Server holding the id
 * and r_server_version is built only the first time an id is seen. flush removes an entry, so the
 * next getInstance builds a new Server from freshly fetched data. Server objects never change once
 * built.
 */
package com.seldevia.fc.client.impl;

import com.seldevia.fc.client.DfGetObjectOptions;
import com.seldevia.fc.client.impl.connection.docbase.IDocbaseConnection;
import com.seldevia.fc.client.impl.typeddata.ITypedData;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfId;
import com.seldevia.fc.common.IDfId;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * What the client keeps of the server a connection talks to, read from the server's
 * dm_server_config object. Instances are shared by every connection to the same server, keyed by
 * the config object's id, until flush drops one.
 */
public class Server
{
    /**
     * The server of the connection. The config object is fetched each time, since its id is the
     * key; a server already known is returned as it was cached.
     */
    public static Server getInstance(IDocbaseConnection connection) throws DfException
    {
        // The fetch happens before the lock is taken, so slow server round trips do not hold up
        // other threads looking up servers.
        ITypedData data = connection.getDocbaseApi().parameterizedFetch(
                "GET_SERVER_CONFIG", DfId.DF_NULLID, "dm_server_config",
                false, 0, new DfGetObjectOptions());
        IDfId configId = data.getObjectId();
        // A synchronizedMap locks on itself. This block therefore also excludes flush's remove,
        // and the get-then-put cannot build two Server objects for one id.
        synchronized (s_knownServers)
        {
            Server server = s_knownServers.get(configId);
            if (server == null)
            {
                // The version is taken only from the fetch that creates the entry. Later fetches
                // for the same id do not refresh it until flush removes the entry.
                server = new Server(configId, data.getString("r_server_version"));
                s_knownServers.put(configId, server);
            }
            return server;
        }
    }

    /**
     * Drops the cached server, so the next getInstance reads its config again.
     */
    public static void flush(IDfId configId)
    {
        s_knownServers.remove(configId);
    }

    private Server(IDfId configId, String serverVersion)
    {
        m_configId = configId;
        m_serverVersion = serverVersion;
    }

    public IDfId getConfigId()
    {
        return m_configId;
    }

    public String getServerVersion()
    {
        return m_serverVersion;
    }

    private final IDfId m_configId;
    private final String m_serverVersion;

    private static final Map<IDfId, Server> s_knownServers =
            Collections.synchronizedMap(new HashMap<IDfId, Server>());
}
