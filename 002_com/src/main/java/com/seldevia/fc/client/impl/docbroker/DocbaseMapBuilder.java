/*
 * Builds a docbase map by sending a DBRN_GET_DOCBASE_MAP request to docbrokers and merging each
 * reply into one DocbaseMap. getMap queries every entry of a shared DocbrokerMap while holding its
 * lock, and keeps the first failure. getMapFromSpecificDocbroker wraps a single host and port in a
 * one-entry map and goes through the same request path.
 */
package com.seldevia.fc.client.impl.docbroker;

import com.seldevia.fc.client.DfDocbrokerException;
import com.seldevia.fc.client.DfServiceException;
import com.seldevia.fc.client.IDfDocbaseMap;
import com.seldevia.fc.client.impl.typeddata.DynamicallyTypedData;
import com.seldevia.fc.client.impl.typeddata.ITypedData;
import com.seldevia.fc.common.DfException;

class DocbaseMapBuilder extends MapBuilder
{
    DocbaseMapBuilder()
    {
    }

    public IDfDocbaseMap getMap(DocbrokerMap docbrokerMap)
        throws DfException
    {
        DfException exception = null;
        DocbaseMap result = new DocbaseMap();
        if(docbrokerMap.getDocbrokerCount() == 0)
            throw DfServiceException.newNoDocbrokersException();
        // Locking the map keeps its entries fixed while indexes 0 to nDocbrokers-1 are queried,
        // which is why the count is read again inside the lock.
        synchronized(docbrokerMap)
        {
            int nDocbrokers = docbrokerMap.getDocbrokerCount();
            for(int i = 0; i < nDocbrokers; i++)
                try
                {
                    ITypedData caStatusData = getDataFromDocbroker(docbrokerMap, i);
                    result.merge(caStatusData);
                }
                catch(DfDocbrokerException ex)
                {
                    // Only the first failure is kept. For example, with three docbrokers where the
                    // first fails and the second returns docbases, that failure is dropped and the
                    // merged map is returned.
                    if(exception == null)
                        exception = ex;
                }
                catch(DfException ex)
                {
                    // Other failures are wrapped with the host and port at index i, so the kept
                    // error names the docbroker that failed.
                    if(exception == null)
                        exception = DfDocbrokerException.newRequestFailedException(docbrokerMap.getHostName(i), docbrokerMap.getPortNumber(i), ex);
                }
        }
        // Only fail when no docbroker delivered any docbase
        if(result.getDocbaseCount() == 0 && exception != null)
            throw exception;
        else
            return result;
    }

    private ITypedData getDataFromDocbroker(String hostName, int portNumber, int timeout)
        throws DfException
    {
        DocbrokerMap docbrokerMap = new DocbrokerMap();
        // The entry gets a null protocol, and index 0 then selects it as the only entry.
        docbrokerMap.addEntry(hostName, portNumber, null, timeout);
        return getDataFromDocbroker(docbrokerMap, 0);
    }

    private ITypedData getDataFromDocbroker(DocbrokerMap map, int index)
        throws DfException
    {
        DynamicallyTypedData data = new DynamicallyTypedData();
        return issueRequest("DBRN_GET_DOCBASE_MAP", data, map, index);
    }

    public IDfDocbaseMap getMapFromSpecificDocbroker(String hostName, int portNumber, int timeout)
        throws DfException
    {
        DocbaseMap docbaseMap = new DocbaseMap();
        try
        {
            ITypedData data = getDataFromDocbroker(hostName, portNumber, timeout);
            docbaseMap.merge(data);
        }
        catch(DfException e)
        {
            // Any failure, a docbroker exception included, is wrapped again with this host and
            // port.
            throw DfDocbrokerException.newRequestFailedException(hostName, portNumber, e);
        }
        return docbaseMap;
    }
}
