/*
 * Builds a server map for a docbase by asking each docbroker in a DocbrokerMap and merging every
 * reply into one ServerMap. It also keeps a process-wide record of docbrokers whose requests time
 * out. Keys built from host and port link three shared collections: timeout counts, the time a
 * block began, and the keys currently excluded. getMap reads and updates all three,
 * isDocbrokerBlackListed lifts an exclusion once its time has passed, and
 * removeDocbrokerFromExclusion clears a key at once.
 */
package com.seldevia.fc.client.impl.docbroker;

import com.seldevia.fc.client.DfDocbrokerException;
import com.seldevia.fc.client.DfIOException;
import com.seldevia.fc.client.DfNoServersException;
import com.seldevia.fc.client.DfServiceException;
import com.seldevia.fc.client.IDfServerMap;
import com.seldevia.fc.client.impl.docbase.DocbaseSpec;
import com.seldevia.fc.client.impl.typeddata.DynamicallyTypedData;
import com.seldevia.fc.client.impl.typeddata.ITypedData;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfLogger;
import com.seldevia.fc.impl.util.StringUtil;

import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

class ServerMapBuilder
extends MapBuilder
{
    /**
     * Timeouts counted per docbroker key; an entry is made at the first timeout and removed when
     * the block is cleared.
     */
    private Map<String, Integer> m_failedDocbrokerMap;
    /**
     * Millisecond time when each key's block began, set at the first timeout and reset when the
     * key is excluded.
     */
    private Map<String, Long> m_blockedDocbrokerMap;
    /**
     * Keys skipped by getMap until their exclusion time has passed.
     */
    private List<String> m_excludedList;
    private static ServerMapBuilder s_serverMapBuilder = null;

    /**
     * Lazily creates the single instance; synchronized so concurrent first calls cannot build two
     * instances with separate failure records.
     */
    public static synchronized ServerMapBuilder getServerMapBuilder()
    {
        if (s_serverMapBuilder == null)
        {
            s_serverMapBuilder = new ServerMapBuilder();
        }
        return s_serverMapBuilder;
    }

    private ServerMapBuilder()
    {
        // Synchronized wrappers, since the one shared instance is updated by callers outside the
        // docbrokerMap lock.
        m_failedDocbrokerMap = Collections.synchronizedMap(new HashMap(3));
        m_blockedDocbrokerMap = Collections.synchronizedMap(new HashMap(3));
        m_excludedList = Collections.synchronizedList(new ArrayList(3));
    }

    /**
     * Queries each non-excluded docbroker in order and merges its data; a failure is recorded but
     * does not stop the loop, so the map holds whatever the reachable docbrokers return.
     */
    public IDfServerMap getMap(DocbrokerMap docbrokerMap, String docbaseName, String mapName, int docbrokerExcludeFailureThreshold, int docbrokerExclusionTime)
            throws DfException
    {
        DfException firstException = null;
        ServerMap serverMap = new ServerMap();
        if (docbrokerMap.getDocbrokerCount() == 0)
        {
            throw DfServiceException.newNoDocbrokersException();
        }
        // Locked so the count and the entries read by index stay consistent during the loop.
        synchronized (docbrokerMap)
        {
            int limit = docbrokerMap.getDocbrokerCount();
            for (int i = 0; i < limit; ++i)
            {
                String docbrokerRequestKey = generateDocbrokerRequestKey(docbrokerMap.getHostName(i), docbrokerMap.getPortNumber(i));
                try
                {

                    if (!isDocbrokerBlackListed(docbrokerExclusionTime, docbrokerRequestKey))
                    {
                        ITypedData data = getDataFromDocbroker(docbaseName, mapName, docbrokerMap, i);
                        serverMap.merge(data);
                    }
                }
                catch (DfDocbrokerException e)
                {

                    // Only the first failure is kept, to be thrown if no server is found.
                    if (firstException == null)
                    {
                        firstException = e;
                    }
                }
                catch (DfException e)
                {

                    if (firstException == null)
                    {
                        // Other failures are wrapped so the thrown exception names the docbroker's
                        // host and port.
                        firstException = DfDocbrokerException.newRequestFailedException(docbrokerMap.getHostName(i), docbrokerMap.getPortNumber(i), e);
                    }
                    // Only timeouts count towards excluding a docbroker
                    DfIOException dfIOException = (DfIOException)e.getTailException();
                    if (dfIOException != null && dfIOException.getCause() instanceof SocketTimeoutException)
                    {
                        Integer failCount = m_failedDocbrokerMap.get(docbrokerRequestKey);
                        if (failCount == null)
                        {
                            m_failedDocbrokerMap.put(docbrokerRequestKey, Integer.valueOf(1));
                            m_blockedDocbrokerMap.put(docbrokerRequestKey, Long.valueOf(System.currentTimeMillis()));
                        }
                        else
                        {
                            // With a threshold of 2, timeouts one and two set the count to 1 and
                            // 2; the third finds 2 >= 2 and decides on exclusion.
                            if (failCount.intValue() >= docbrokerExcludeFailureThreshold)
                            {
                                // Excludes only while the time since the block began is within the
                                // exclusion time; otherwise the old record has expired and is
                                // cleared.
                                if (!isExcludedForMoreThanThresholdTime(docbrokerRequestKey, docbrokerExclusionTime))
                                {
                                    DfLogger.warn(this, "DFC_DOCBROKER_EXCLUDED", new Object[] {docbrokerMap
                                            .getHostName(i),
                                            Integer.valueOf(docbrokerMap.getPortNumber(i)),
                                            Integer.valueOf(docbrokerExcludeFailureThreshold),
                                            e.getMessage() }, e);

                                    m_excludedList.add(docbrokerRequestKey);
                                    m_blockedDocbrokerMap.put(docbrokerRequestKey, Long.valueOf(System.currentTimeMillis()));
                                }
                                else
                                {

                                    m_blockedDocbrokerMap.remove(docbrokerRequestKey);
                                    m_failedDocbrokerMap.remove(docbrokerRequestKey);
                                }
                                // Skips the increment, so the count stays at the threshold once it
                                // is reached.
                                continue;
                            }
                            failCount = Integer.valueOf(failCount.intValue() + 1);
                            m_failedDocbrokerMap.put(docbrokerRequestKey, failCount);
                        }
                    }
                }
            }
        }
        // An error is thrown only when no server was merged; partial success returns the map.
        if (serverMap.getServerCount() == 0 && firstException != null)
        {
            throw firstException;
        }
        return serverMap;
    }

    /**
     * Clears all three records for the key, so the docbroker is queried again and its timeout
     * count starts from zero.
     */
    public void removeDocbrokerFromExclusion(String hostName, int portNumber)
    {
        String docbrokerRequestKey = generateDocbrokerRequestKey(hostName, portNumber);
        m_excludedList.remove(docbrokerRequestKey);
        m_blockedDocbrokerMap.remove(docbrokerRequestKey);
        m_failedDocbrokerMap.remove(docbrokerRequestKey);
    }

    /**
     * Key format is host, dot, port, dot; for example, "host1" and 1489 give "host1.1489.".
     */
    private String generateDocbrokerRequestKey(String hostName, int portNumber)
    {
        StringBuilder docbrokerKey = new StringBuilder(128);
        docbrokerKey.append(hostName).append('.');
        docbrokerKey.append(portNumber).append('.');
        return docbrokerKey.toString();
    }

    private boolean isDocbrokerBlackListed(int docbrokerExclusionTime, String docbrokerRequestKey)
    {
        boolean isBlackListed = m_excludedList.contains(docbrokerRequestKey);
        // The flag read before removal is returned, so the call that lifts an expired exclusion
        // still skips the docbroker once.
        if (isBlackListed && m_blockedDocbrokerMap.containsKey(docbrokerRequestKey) &&
                isExcludedForMoreThanThresholdTime(docbrokerRequestKey, docbrokerExclusionTime))
        {

            m_excludedList.remove(docbrokerRequestKey);
        }
        return isBlackListed;
    }

    private boolean isExcludedForMoreThanThresholdTime(String docbrokerRequestKey, int excludeThreshold)
    {
        Long blockageStartTime = m_blockedDocbrokerMap.get(docbrokerRequestKey);
        long currTime = System.currentTimeMillis();
        // The exclusion time is in units of ten minutes: a value of 3 gives 3 * 600000 = 1800000
        // ms, or 30 minutes.
        return currTime - blockageStartTime.longValue() > excludeThreshold * 10 * 60 * 1000;
    }

    private ITypedData getDataFromDocbroker(String docbaseName, String mapName, DocbrokerMap docbrokerMap, int index)
            throws DfException
    {
        // An empty docbase name fails at once, without a request.
        if (docbaseName.length() == 0)
        {
            throw new DfNoServersException(docbrokerMap.getHostName(index), docbrokerMap
                    .getPortNumber(index), new DocbaseSpec(docbaseName));
        }
        if (StringUtil.isEmptyOrNull(mapName))
        {
            // A null or empty map name falls back to the default map.
            mapName = "mn_cs_map";
        }
        ITypedData arguments = new DynamicallyTypedData();
        arguments.setString("r_docbase_name", docbaseName);
        arguments.setString("r_map_name", mapName);
        // The default map uses the plain server-map request; any other name uses the named-map
        // request.
        String requestName = ("mn_cs_map").equals(mapName) ? "DBRN_GET_SERVER_MAP" : "DBRN_GET_SERVER_MAP_FROM_NAMEDMAP";
        ITypedData data = issueRequest(requestName, arguments, docbrokerMap, index);
        // A reply with no connection address has no servers for this docbase.
        if (!data.hasAttr("i_server_connection_address"))
        {
            throw new DfNoServersException(docbrokerMap.getHostName(index), docbrokerMap
                    .getPortNumber(index), new DocbaseSpec(docbaseName));
        }
        return data;
    }

    private ITypedData getDataFromDocbroker(String hostName, int portNumber, int timeout, String docbaseName, String mapName)
            throws DfException
    {
        // Wraps a single host and port in a one-entry map so the index-based lookup can be reused.
        DocbrokerMap tempMap = new DocbrokerMap();
        tempMap.addEntry(hostName, portNumber, null, timeout);
        return getDataFromDocbroker(docbaseName, mapName, tempMap, 0);
    }

    /**
     * Queries one docbroker directly, without reading or updating the exclusion records.
     */
    public IDfServerMap getMapFromSpecificDocbroker(String hostName, int portNumber, int timeout, String docbaseName, String mapName)
            throws DfException
    {
        ServerMap serverMap = new ServerMap();
        try
        {
            ITypedData data = getDataFromDocbroker(hostName, portNumber, timeout, docbaseName, mapName);
            serverMap.merge(data);
        }
        catch (DfDocbrokerException e)
        {
            // Docbroker exceptions pass through unchanged; other failures are wrapped with the
            // host and port.
            throw e;
        }
        catch (DfException e)
        {
            throw DfDocbrokerException.newRequestFailedException(hostName, portNumber, e);
        }
        return serverMap;
    }
}
