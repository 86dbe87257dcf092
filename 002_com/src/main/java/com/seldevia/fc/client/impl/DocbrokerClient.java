package com.seldevia.fc.client.impl;

import com.seldevia.fc.client.DfClient;
import com.seldevia.fc.client.DfDocbaseMap;
import com.seldevia.fc.client.DfDocbrokerException;
import com.seldevia.fc.client.DfTypedObject;
import com.seldevia.fc.client.IDfDocbaseMap;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfTypedObject;
import com.seldevia.fc.client.internal.IDocbrokerClientInternal;
import com.seldevia.fc.common.DfCommandBuffer;
import com.seldevia.fc.common.DfConstants;
import com.seldevia.fc.common.DfCriticalException;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfId;
import com.seldevia.fc.common.DfLogger;
import com.seldevia.fc.common.IDfAttr;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.internal.reshousekeeper.IDisposableResource;
import com.seldevia.fc.internal.reshousekeeper.ResourceHousekeeper;

import java.util.HashMap;
import java.util.Map;

public class DocbrokerClient implements IDocbrokerClientInternal
{
	/**
	 * mn_acs_map map is identical to mn_cs_map, but only includes
	 * ACS servers 
	 */
	public static final String ACS_SERVER_MAP_TYPE = "mn_acs_map";
	
	/**
	 * mn_cs_map map includes all servers, including ACS servers and others
	 */
	private static final String CS_SERVER_MAP_TYPE = "mn_cs_map";
	
	
	/**
	 * pointer to singleton APISession object
	 * Only one should exist for the whole of dfc 
	 */
	private static IDfSession s_apiSession = null;
	
	/**
	 * used as a monitor to synchronize operations on the singleton API Session
	 * and to single thread operations that modify the docbroker configuration of DMCL
	 */
	private static final Object s_dmclMapLock = new Object();
	
	/**
	 * used to verify whether the DMCL has reset its state
	 */
	private static final String DMCL_REINIT_MARKER = "1999";
	
	/**
	 * Pointer to the cached initial docbroker map.  Used by client instances
	 * that are not the global client instance.
     * Only one should exist for the whole of dfc 
	 */
	private static IDfTypedObject s_initialDocbrokerMap = null;
	
	/**
	 * Pointer to the last docbroker map retrieved from DMCL.
	 */
	private static IDfTypedObject s_lastDocbrokerMapFromDMCL = null;
	
	/**
	 * Map of reference counts for all of the known docbrokers.  Used to determine
	 * if a Docbroker should be removed from the client library list of known
	 * docbrokers on a removeDocbroker call.  Locking is done using DocbrokerClient.class.
	 */
	private static Map s_docbrokerReferenceCounts = new HashMap();
	
	/**
	 * Number of requests that went to dmcl for a server map.
	 */
	private static int s_numberOfRawServerMapRequests = 0;
	
	/**
	 * Number of requests that went to dmcl for a docbase map.
	 */ 
	private static int s_numberOfRawDocbaseMapRequests = 0; 
	
	
	/**
	 * Holds this client's copy of the docbroker map; <code>null</code>
	 * for the global client instance.
	 */
	private final IDfTypedObject m_docbrokerMap;
    
    
    /**
     * Map of docbase IDs to docbase names retrieved from the last docbase map
     * fetched by this client.
     */
	private Map m_docbaseIdToNameMap;

    
    /**
     * Set to true if docbroker changes are allowed on this client
     * instance, false otherwise
     */
    private boolean m_docbrokerModificationEnabled;
    
    
    /**
     * Set to true if this is the global DFClient instance of DocbrokerClient
     */
    private boolean m_globalClientInstance;
    
    
    /**
     * Instantiates this DocbrokerClient with information from the DMCL global "map".
     * 
     * @throws DfException
     */
    public DocbrokerClient() throws DfException
    {
        // Each non-global instance gets its own map built from the shared initial map;
        // addDocbroker and removeDocbroker edit this field, not the static one.
        m_docbrokerMap = new DfTypedObject(getInitialDocbrokerMap(), false);
        m_docbaseIdToNameMap = new HashMap(101);
        
        // Modification starts off, so addDocbroker and removeDocbroker fail until
        // setDocbrokerModificationEnabled(true) is called.
        m_docbrokerModificationEnabled = false;
        m_globalClientInstance = false;
        
        // count the docbrokers of this map and release them again on cleanup
		incrementDocbrokerReferenceCounts(m_docbrokerMap);
		// The cleanup resource is given the map rather than this client. Its dispose releases the
		// counts taken just above.
		ResourceHousekeeper.registerForCleanup(this, new DisposableResource(m_docbrokerMap));
    }
    
    
	/**
	 * Instantiates this docbroker client, possibly as the global instance.
	 * 
	 * @param globalClientInstance If <code>true</code> the global instance is being instantiated.
	 * @throws DfException
	 */
    public DocbrokerClient(boolean globalClientInstance) throws DfException
    {
    	assert(globalClientInstance);
    	
    	// The global instance keeps no map; getDocbrokerMapInternal reads DMCL's map on every call
    	// instead.
    	m_docbrokerMap = null;
        m_docbaseIdToNameMap = new HashMap(101);
        
        m_docbrokerModificationEnabled = false;
        m_globalClientInstance = globalClientInstance;
    }    
    
    
    /**
     * @return An {@link IDfTypedObject} representing the docbroker map.
     * 
     * @throws DfException
     */
    private synchronized static IDfTypedObject getInitialDocbrokerMap() throws DfException
    {
		//
		// set the reinit marker on first use, then fetch a new map if
		// DMCL has reset its state or no map is cached yet
		//
		
		if(s_initialDocbrokerMap == null)
		{
			// The marker is written into a DMCL config slot on first use. Writing it before the
			// check below makes the first check report no reset, so the first fetch happens only
			// because nothing is cached yet.
			getAPISession().apiSet("set", "apiconfig,connect_failure_data[0]", DMCL_REINIT_MARKER);			
		}
		
		// A cached map is replaced once DMCL no longer holds the marker, so instances created
		// after a reset copy a map taken from DMCL's current state.
		if(dmclHasBeenReinitialized() || s_initialDocbrokerMap == null)
		{
			//
			// Get a brand new Docbroker Map object
			//
			s_initialDocbrokerMap = getDocbrokerMapFromDMCL();
		}
		
		return s_initialDocbrokerMap;
    }
    
    /**
     * @return <code>true</code> if the backing DMCL has reinitialized itself, <code>false</code> otherwise.
     */
    public static boolean dmclHasBeenReinitialized()
    {
    	try
        {
    		String signature = getAPISession().apiGet("get", "apiconfig,connect_failure_data[0]");
    	
    		// if the marker is not set then we know the dmcl has reset its state
			if (!signature.equals(DMCL_REINIT_MARKER))
			{
				// The marker is set again so one reset is reported only once; later calls return
				// false until DMCL loses the marker again.
				getAPISession().apiSet("set", "apiconfig,connect_failure_data[0]", DMCL_REINIT_MARKER);
				
				return true;
			}
			else
			{
				return false;
			}
        }
        catch (DfException dfex)
        {
			// A failed read counts as no reset, so callers keep the cached map instead of failing.
			return false;
        }
    }
    
    
    /** 
     * Increments the reference counts of all of the docbrokers 
     * referenced in the supplied docbroker map.
     * 
     * @param docbrokerMap
     * @throws DfException
     */
    private static void incrementDocbrokerReferenceCounts(IDfTypedObject docbrokerMap)
        throws DfException
    {
        int numDocbrokers = docbrokerMap.getValueCount("host_name");
            
        for (int i = 0; i < numDocbrokers; i++)
        {
            incrementDocbrokerReferenceCount(docbrokerMap.getRepeatingString("host_name", i),
                                             docbrokerMap.getRepeatingInt("port_number", i));
        }
    }
    
    
	public IDfTypedObject getDocbrokerMap() throws DfException
	{
		return new DfTypedObject(getDocbrokerMapInternal());
	}

	
	/**
	 * @return An Docbroker map represented as an {@link IDfTypedObject}.  Note: it is possible
	 *         that the object returned here is a reference to an internal object.
	 * 
	 * @throws DfException
	 */
	private IDfTypedObject getDocbrokerMapInternal() throws DfException
	{
        if(m_globalClientInstance)
		{
			return getDocbrokerMapFromDMCL();
		}
		else
		{
            // Edits made through the returned object change this client's own map.
            return m_docbrokerMap;
		}
	}
    
    
    /**
     * @return A Docbroker (client) map which represents the client
     *         information held by the backing DMCL.
     * 
     * @throws DfException
     */
    private static IDfTypedObject getDocbrokerMapFromDMCL() 
        throws DfException
    {
        // get the map object and increment the reference
        // counts for the docbrokers that use it
        
        IDfTypedObject newMap;
        IDfTypedObject previousMap;
        synchronized (s_dmclMapLock)
        {
        	String mapId = getAPISession().apiGet("getdocbrokermap", null);
        	newMap = new DfTypedObject(getAPISession(), new DfId(mapId), true, true);
        	// The new map's docbrokers are counted before the previous map's are released. A docbroker
        	// listed in both therefore never falls to zero in between, so its backup entry is not
        	// dropped from the client config.
        	incrementDocbrokerReferenceCounts(newMap);
        	
        	// Kept so the next fetch can release the counts this map took.
        	previousMap = s_lastDocbrokerMapFromDMCL;
        	s_lastDocbrokerMapFromDMCL = newMap;
        }
        
        // next, if the last map from DMCL is not null, then
        // decrement the reference counts of its docbrokers
        
        if (previousMap != null)
        {
            // Each map taken from DMCL holds one count per docbroker it lists. Releasing the
            // previous map keeps those counts from growing each time the global instance reads
            // DMCL's map.
            removeDocbrokersFromClientConfigIfNecessary(previousMap);
        }
        
        return newMap;
    }
    
    
    /**
     * @param docbrokerMap
     */
    private static void removeDocbrokersFromClientConfigIfNecessary(IDfTypedObject docbrokerMap)
    {
        try
        {
            int numDocbrokers = docbrokerMap.getValueCount("host_name");
                
            for (int i = 0; i < numDocbrokers; i++)
            {
                removeDocbrokerFromClientConfigIfNecessary(docbrokerMap.getRepeatingString("host_name", i),
                                                 docbrokerMap.getRepeatingInt("port_number", i));
            }
        }
        catch (DfException dfe)
        {
            DfLogger.warn(DocbrokerClient.class, "Error while trying to clean up docbroker map", null, dfe);
        }
    }
    
	
	/**
	 * Returns the APISession object, lazily initializing it
	 * if necessary.
	 * This session is adopted from the current dmcl session.
	 * 
	 * Note that access to this singleton API session must be synchronized,
	 * so this method is synchronized.
	 * 
	 * @return IDfSession
	 */
	static synchronized private IDfSession getAPISession() throws DfException
	{
		if(s_apiSession == null)
		{
			// Created on first call and reused for the life of the class; every DMCL map request
			// goes through this session.
			s_apiSession = DfClient.getLocalClient().adoptDMCLSession("apisession");
		}
		
		return s_apiSession;
	}
    
    
    synchronized public void addDocbroker(String hostName, int portNumber)
        throws DfException
    {
        if (hostName == null)
            throw new NullPointerException("hostName");
            
        // A port of 0 becomes 1489. This makes "host, 0" and "host, 1489" the same entry in the
        // duplicate check, the map and the reference-count key.
        if (portNumber == 0)
        {
            portNumber = 1489;
        }
        
        // All checks run before anything changes. The client config is updated before the local
        // map, so if the config update throws, the map is untouched and the count has been rolled
        // back.
        verifyDocbrokerModificationIsEnabled(hostName, portNumber);
        verifyDocbrokerIsNotKnown(hostName, portNumber);
        addDocbrokerToClientConfigIfNecessary(hostName, portNumber);
        addDocbrokerToMap(hostName, portNumber);
    }
        

    /**
     * Verifies that docbroker modification is enabled.
     * 
     * @param docbrokerHost The docbroker host being modified.
     * @param docbrokerPort The docbroker port being modified.
     * 
     * @throws DfException Thrown if docbroker modification is not enabled.
     */
    private void verifyDocbrokerModificationIsEnabled(String docbrokerHost,
                                                      int docbrokerPort)
        throws DfException
    {
        if (!m_docbrokerModificationEnabled)
            throw DfDocbrokerException.newMapReadOnlyException(docbrokerHost, docbrokerPort);
    }
    
    
    /**
     * Verifies that the docbroker, by host name and port number, does <i>not</i> exist
     * in the current map.
     *  
     * @param hostName The host name of the docbroker to verify.
     * @param portNumber The port number of the docbroker to verify.
     * 
     * @throws DfException Thrown if the docbroker is already known.
     */
    private void verifyDocbrokerIsNotKnown(String hostName,
                                           int portNumber)
        throws DfException
    {
        // if the docbroker is already known, throw an exception.
        IDfTypedObject docbrokerMap = getDocbrokerMapInternal();
        int docbrokerCount = docbrokerMap.getValueCount("host_name");
        
        for (int i = 0; i < docbrokerCount; i++)
        {
            if (   hostName.equals(docbrokerMap.getRepeatingString("host_name", i)) 
                && portNumber == docbrokerMap.getRepeatingInt("port_number", i)
               )
            {
                throw DfDocbrokerException.newAlreadyKnownException(hostName, portNumber);
            }
        }
    }
    
    
    /**
     * If the docbroker to be added is not already held within the client configuration,
     * then add it. Keep track of how many times we've been asked to add this docbroker
     * in a static map - so we don't try to add multiple times and accidentally
     * also delete multiple times.  We will rely on the ref counting code to determine
     * when it is okay to remove a docbroker
     * 
     * @param hostName The host name to add.
     * @param portNumber The port number to add.
     * 
     * @throws DfException
     */
    private static void addDocbrokerToClientConfigIfNecessary(String hostName, int portNumber)
    	throws DfException
    {
		// Only the first reference adds the backup entry. Later adds just raise the count, so the
		// entry is removed only after every holder has let go.
		int referenceCount = incrementDocbrokerReferenceCount(hostName, portNumber);
    	if (referenceCount == 1)
        {
    		try
        	{
        		addDocbrokerToClientConfig(hostName, portNumber);
        	}
        	catch (DfException dfe)
	        {
    			// The count is rolled back so a retry sees 1 again and tries the config add once
    			// more.
    			decrementDocbrokerReferenceCount(hostName, portNumber);
				throw dfe;
	        }
        }
    }
    
    
	/**
	 * @param hostName The host name to be added to the client configuration.
	 * @param portNumber The port number to be added to the client configuration.
	 * 
	 * @throws DfException
	 */
	private static void addDocbrokerToClientConfig(String hostName, int portNumber)
		throws DfException
	{
		// add the backup docbroker
		synchronized (s_dmclMapLock)
		{
			IDfTypedObject clientConfig = DfClient.getLocalClient().getClientConfig();
			
			// The five backup_* attributes are appended together so their values share one index.
			// removeDocbrokerFromClientConfig removes that same index from each.
			clientConfig.appendString("backup_host", hostName);
			clientConfig.appendInt("backup_port", portNumber);
			clientConfig.appendString("backup_protocol", "rpc_static");
			clientConfig.appendString("backup_service", "dmdocbroker");
			clientConfig.appendInt("backup_timeout", 0);
		}
    }        

        
    /**
     * Adds a docbroker to the docbroker map.
     * 
     * @param hostName The docbroker host.
     * @param portNumber The docbroker port.
     * 
     * @throws DfException
     */
    private void addDocbrokerToMap(String hostName, int portNumber)
        throws DfException
    {
        // add the docbroker to the docbroker map;
        IDfTypedObject docbrokerMap = getDocbrokerMapInternal();
    
        // The four attributes are appended together to keep one index per docbroker;
        // removeDocbrokerFromMap removes index i from all four.
        docbrokerMap.appendString("host_name", hostName);
        docbrokerMap.appendInt("port_number", portNumber);
        docbrokerMap.appendString("network_protocol", "rpc_static");
        docbrokerMap.appendInt("time_out", 0);
    }


    synchronized public void removeDocbroker(String hostName, int portNumber)
        throws DfException
    {
        if (hostName == null)
            throw new NullPointerException("hostName");
            
        // Same default as addDocbroker, so a docbroker added with port 0 can be removed with port
        // 0.
        if (portNumber == 0)
        {
            portNumber = 1489;
        }

        verifyDocbrokerModificationIsEnabled(hostName, portNumber);
        verifyDocbrokerIsKnown(hostName, portNumber);
        // The primary docbroker may never be removed. The map entry goes first, and the count is
        // released only after that. The backup entry is removed only when the count reaches zero.
        verifyNotPrimaryDocbroker(hostName, portNumber);
        removeDocbrokerFromMap(hostName, portNumber);
        removeDocbrokerFromClientConfigIfNecessary(hostName, portNumber);
    }
    
    
    /**
     * Verifies that a docbroker is a member of the local
     * docbroker map. If it is not, then throw an exception.
     * 
     * @param docbrokerHost The docbroker host to verify.
     * @param docbrokerPort The docbroker port to verify.
     * 
     * @throws DfException
     */
    private void verifyDocbrokerIsKnown(String docbrokerHost, int docbrokerPort)
        throws DfException
    {
        // see if we have the docbroker
        
        IDfTypedObject docbrokerMap = getDocbrokerMapInternal();
        int numDocbrokers = docbrokerMap.getValueCount("host_name");
        boolean foundDocbroker = false;

        for (int i = 0; i < numDocbrokers; i++)
        {
            if (   docbrokerHost.equals(docbrokerMap.getRepeatingString("host_name", i)) 
                && docbrokerPort == docbrokerMap.getRepeatingInt("port_number", i)
               )
            {
                foundDocbroker = true;
                break;
            }
        }
        
        if (!foundDocbroker)
        {
            throw DfDocbrokerException.newNotKnownException(docbrokerHost, docbrokerPort);
        }
    }
    
    
    /**
     * Verifies that specified is <i>not</i> the primary docbroker
     * defined within the client configuration.
     * 
     * @param hostName The host to verify.
     * @param portNumber The port to verify.
     * 
     * @throws DfException Thrown if the docbroker is the primary.
     */
    private void verifyNotPrimaryDocbroker(String hostName, int portNumber)
        throws DfException
    {
       
        IDfTypedObject clientConfig = DfClient.getLocalClient().getClientConfig();
      
        // Only primary_host and primary_port are compared; backup entries can always be removed.
        if (   hostName.equals(clientConfig.getString("primary_host")) 
            && portNumber == clientConfig.getInt("primary_port")
           )
        {
            throw DfDocbrokerException.newPrimaryReadOnlyException(hostName, portNumber);
        }
    }
        
    
    /**
     * Removes a docbroker from local docbroker map.
     * 
     * @param hostName The docbroker host.
     * @param portNumber The docbroker port.
     * 
     * @throws DfException
     */
    private void removeDocbrokerFromMap(String hostName, int portNumber)
        throws DfException
    {
        // search through the docbroker map for the docbroker and remove if necessary
        IDfTypedObject docbrokerMap = getDocbrokerMapInternal();
        int numDocbrokers = docbrokerMap.getValueCount("host_name");
        
        for (int i = 0; i < numDocbrokers; i++)
        {
            if (   hostName.equals(docbrokerMap.getRepeatingString("host_name", i)) 
                && portNumber == docbrokerMap.getRepeatingInt("port_number", i)
               )
            {
                // Index i is removed from all four attributes so the remaining entries stay
                // aligned.
                docbrokerMap.remove("host_name", i);
                docbrokerMap.remove("port_number", i);
                docbrokerMap.remove("network_protocol", i);
                docbrokerMap.remove("time_out", i);
                
                // Only the first match is removed; addDocbroker refuses duplicates, so one match
                // is expected.
                break;
            }
        }
    }
    
    
    private static void removeDocbrokerFromClientConfigIfNecessary(String hostName, int portNumber)
    	throws DfException
    {
    	int referenceCount = decrementDocbrokerReferenceCount(hostName, portNumber);
    	// Zero means no map and no add still refers to this docbroker. An unknown key also yields
    	// zero, so a matching backup entry is removed even if it was never counted here.
    	if (referenceCount == 0)
        {
            removeDocbrokerFromClientConfig(hostName, portNumber);
        }
    }
    
    
    /**
     * Removes a docbroker from the client configuration.
     * 
     * @param hostName The docbroker host name.
     * @param portNumber The docbroker port number.
     */
	private static void removeDocbrokerFromClientConfig(String hostName, int portNumber)
	throws DfException
	{
	    // search through all the backup hosts
	    synchronized (s_dmclMapLock)
	    {
			IDfTypedObject clientConfig = DfClient.getLocalClient().getClientConfig();
		    int numBackupDocbrokers = clientConfig.getValueCount("backup_host");
			    
			for (int i = 0; i < numBackupDocbrokers; i++)
			{
				if (   hostName.equals(clientConfig.getRepeatingString("backup_host", i)) 
				    && portNumber == clientConfig.getRepeatingInt("backup_port", i)
				   )
				{
				    // backup host found; remove it
					clientConfig.remove("backup_host", i);
					clientConfig.remove("backup_port", i);
					clientConfig.remove("backup_protocol", i);
					clientConfig.remove("backup_service", i);
					clientConfig.remove("backup_timeout", i);
				    
					// Only the first matching backup entry is removed.
					break;
				}
			}   	     
	    }        
	}

    
    /**
     * Decrements the reference count for a Docbroker.
     * 
     * @param hostName The docbroker host name.
     * @param portNumber The docbroker port number.
     * 
     * @return The count after decrementing.
     */
    private static synchronized int decrementDocbrokerReferenceCount(String hostName, 
                                                                     int portNumber)
    {
        // create key
        String key = hostName + "@" + Integer.toString(portNumber);
        
        // Keys have the form "host@port". Host "alpha" with port 1489 gives "alpha@1489". Matching
        // is exact, so "Alpha" and "alpha" are counted separately.
        Integer value = (Integer) s_docbrokerReferenceCounts.get(key);
        if (value == null)
        {
            return 0;
        }
        
        // The count never goes below zero. Releasing at zero leaves it at zero and returns zero
        // again.
        if (value.intValue() > 0)
        {
            value = new Integer(value.intValue() - 1);
            s_docbrokerReferenceCounts.put(key, value);
        }
        
        return value.intValue();
    }
    
    
    /**
     * Increments the reference count for a docbroker.
     * 
     * @param hostName The docbroker host name.
     * @param portNumber The docbroker port number.
     * 
     * @return The reference count after incrementing.
     */
    private static synchronized int incrementDocbrokerReferenceCount(String hostName,
                                                                     int portNumber)
    {
        // create key
        String key = hostName + "@" + Integer.toString(portNumber);
        
        // first check to see if we already have an entry
        
        Integer value = (Integer) s_docbrokerReferenceCounts.get(key);
        if (value == null)
        {
            value = new Integer(0);
        }
        
        // A key seen for the first time ends at 1, which addDocbrokerToClientConfigIfNecessary
        // treats as the first reference.
        value = new Integer(value.intValue() + 1);
        s_docbrokerReferenceCounts.put(key, value);

        return value.intValue();
    }
	
	
    synchronized public IDfDocbaseMap getDocbaseMap()
    	throws DfException
    {
        // use our map to determine what we will send this to
        // for each docbroker
        
        DfException exception = null;
        IDfTypedObject mergedMap = null;

        IDfTypedObject docbrokerMap = getDocbrokerMapInternal();
        int numDocbrokers = docbrokerMap.getValueCount("host_name");
        
        for (int i = 0; i < numDocbrokers; i++)
        {
            try
            {
                // The protocol is upper-cased and the port is read as a string, because both go
                // into the DMCL command text.
                IDfTypedObject mapFromServer = getRawDocbaseMapFromSpecificDocbroker(
                		docbrokerMap.getRepeatingString("network_protocol", i).toUpperCase(),
                		docbrokerMap.getRepeatingString("host_name", i),
                		docbrokerMap.getRepeatingString("port_number", i));
            
                // Maps are merged in docbroker order, so the first docbroker to list a repository
                // supplies its row.
                mergedMap = mergeDocbaseMaps(mergedMap, mapFromServer);
            }
            catch (DfException dfe)
            {
                // if this is the first error, then keep
                // track of it
                
                if (exception == null)
                    exception = dfe;
                
                // also log the error
                 
                DfLogger.warn(this, "DFC_DOCBROKER_REQUEST_FAILED", 
                    new String[] { docbrokerMap.getRepeatingString("host_name", i) }, dfe);
            }
        }
        
        // An error is thrown only when no docbroker returned a map. The first failure is rethrown;
        // later failures were only logged.
        if (mergedMap == null)
        {
            if (exception != null)
            {
                throw exception;
            }
            else
            {
                // no docbroker map fragments returned
                throw new DfException("DM_DOCBROKER_E_NO_DOCBASES", 
                		new Object[] { docbrokerMap.getRepeatingString("host_name", 0)});
            }
        }
        
        return new DfDocbaseMap(mergedMap);
    }
    
    
    /**
     * Issues a getDocbaseMap call to a specific docbroker.
     * 
     * @param protocol The protocol to use in issuing the map.
     * @param hostName The docbroker to get the map from.
     * @param portNumber The port to use.
     * 
     * @return A DocbaseMap.
     * 
     * @throws DfException
     */
    private static IDfTypedObject getRawDocbaseMapFromSpecificDocbroker(String protocol,
                                                                        String hostName,
                                                                        String portNumber)
    	throws DfException
    {
        // Every attempt is counted, including ones that then fail.
        s_numberOfRawDocbaseMapRequests++;
      
		DfCommandBuffer buf = new DfCommandBuffer();
		buf.append(protocol).appendArgument(hostName).appendArgument(portNumber);
        
		// The request and the typed object built from its returned id share the lock used for
		// docbroker config changes. A config change therefore cannot run between them.
		synchronized (s_dmclMapLock)
		{
			String mapId = getAPISession().apiGet("getdocbasemap", buf.toString());
			return new DfTypedObject(getAPISession(), new DfId(mapId), true, false);
		}
    }
	
	/**
     * Merges two docbase maps together.
     * 
     * @param map1 One of the maps to merge.
     * @param map2 The other map to merge.
     * 
     * @return An IDfTypedObject representing a map.
     */
    private static IDfTypedObject mergeDocbaseMaps(IDfTypedObject map1,
        IDfTypedObject map2)
        throws DfException
    {
        // if one map is null, then return the other map
        
        if (map1 == null)
            return map2;
        
        if (map2 == null)
            return map1;

        // go through, row by row, seeing if the docbase_id is already in the map
        // if it is not, add it
    
        int docbaseCount = map2.getValueCount("r_docbase_id");
        
        for (int i = 0; i < docbaseCount; i++)
        {
            String docbaseId = map2.getRepeatingString("r_docbase_id", i);
            // Repositories are matched by r_docbase_id; a repository already in map1 keeps map1's
            // row.
            if (map1.findString("r_docbase_id", docbaseId) < 0)
            {
                // the docbase was not found in the first map, so append it
                
                appendRow(map1, map2, i);
            }
        }

        return map1;
    }
    
    
    private static void appendRow(IDfTypedObject destination, IDfTypedObject source, int rowNumber)
    	throws DfException
    {
    	// go through all repeating attributes and append that row of data
        int attrCount = destination.getAttrCount();
        
        // Only the destination's repeating attributes are copied, as strings, from one source
        // index. Source must carry each of them, and together they form one appended row.
        for (int i = 0; i < attrCount; i++)
        {
            IDfAttr attr = destination.getAttr(i);
            if (attr.isRepeating())
            {
                destination.appendString(attr.getName(),
                    source.getRepeatingString(attr.getName(), rowNumber));
            }
        }
    }
    
    
    public IDfDocbaseMap getDocbaseMapFromSpecificDocbroker(String protocol,
    														String hostName,
    														String portNumber)
        throws DfException
    {
        return new DfDocbaseMap(getRawDocbaseMapFromSpecificDocbroker(protocol, 
        		hostName, portNumber));
    }

    /**
     * @param docbaseName The name of the docbase for which the map is being obtained.
     * 
     * @return A server map (client config object)
     * 
     * @throws DfException
     */
    synchronized public IDfTypedObject getServerMap(String docbaseName)
    	throws DfException
    {
		return getServerMap(docbaseName, null);
    }
	
	   
    /**
     * Gets a map of the ACS servers from the available docbrokers.
     * 
     * @param docbaseName
     * @return
     * @throws DfException
     */
    synchronized public IDfTypedObject getAcsServerMap(String docbaseName)
		throws DfException
	{
    	return getServerMap(docbaseName, ACS_SERVER_MAP_TYPE);
	}
	
    
	/**
	 * Gets a map of the servers or ACS servers from the available docbrokers.
	 * 
	 * @param docbaseName
	 * @param serverMapType
	 * 
	 * @return
	 * 
	 * @throws DfException
	 */
	synchronized private IDfTypedObject getServerMap(String docbaseName,
		String serverMapType)
    	throws DfException
    {
        // use our map to determine what we will send this to
        // for each docbroker
        
        IDfTypedObject mergedMap = null;
        
        IDfTypedObject docbrokerMap = getDocbrokerMapInternal();
        int numDocbrokers = docbrokerMap.getValueCount("host_name");
        
        for (int i = 0; i < numDocbrokers; i++)
        {
            try
            {
                IDfTypedObject mapFromServer = getRawServerMapFromSpecificDocbroker(
                	docbaseName,
                	docbrokerMap.getRepeatingString("network_protocol", i).toUpperCase(),
            		docbrokerMap.getRepeatingString("host_name", i),
            		docbrokerMap.getRepeatingString("port_number", i),
            		serverMapType);
            
                // Server maps from several docbrokers are merged the same way, keyed by connection
                // address.
                mergedMap = mergeServerMaps(mergedMap, mapFromServer);
            }
            catch (DfException dfe)
            {
                // failures of single docbrokers are ignored
            }
        }
        
        if (mergedMap == null)
        {
            throw new DfException("DM_DOCBROKER_E_NO_SERVERS_FOR_DOCBASE", 
            		new Object[] { docbrokerMap.getRepeatingString("host_name", 0), 
            					   docbaseName });
        }
        
        // convert map to Readonly
        
        return makeReadOnly(mergedMap);
    }
	
	/**
	 * Returns a read-only client config object.
	 * 
	 * @param inner The inner client config object.
	 * 
	 * @return Read only client config object.
	 * 
	 * @throws DfException
	 */
	private static IDfTypedObject makeReadOnly(IDfTypedObject inner)
		throws DfException
	{
		return new DfTypedObject(inner);
	}
	    
    
    /**
     * Issues a getServerMap call to a specific docbroker.
     * 
     * @param docbaseName The docbase to get the server map for.
     * @param protocol The protocol to use in issuing the map.
     * @param hostName The docbroker to get the map from.
     * @param portNumber The port to use.
     * @param serverMapType The server map type, or <code>null</code> for the default.
     * 
     * @return A server map.
     * 
     * @throws DfException
     */
    private static IDfTypedObject getRawServerMapFromSpecificDocbroker(String docbaseName, 
        																			 String protocol,
    																			 String hostName,
    																			 String portNumber,
    					   														 	 String serverMapType)
    	throws DfException
    {
		s_numberOfRawServerMapRequests++;
        
		DfCommandBuffer buf = new DfCommandBuffer(docbaseName);
		buf.appendArgument(protocol).appendArgument(hostName).appendArgument(portNumber);
		
		// Without a type the argument is left out, and the docbroker returns its default map;
		// ACS_SERVER_MAP_TYPE limits the result to ACS servers.
		if (serverMapType != null)
		{
			buf.appendArgument(serverMapType);
		}

        synchronized (s_dmclMapLock)
        {
        	String mapId = getAPISession().apiGet("getservermap", buf.toString());
        	return new DfTypedObject(getAPISession(), new DfId(mapId), true, false);
        }
    }
    
	
    /**
     * Merges two server maps together.  Rows of map2 whose server address
     * is not yet in map1 are appended to map1.
     * 
     * @param map1 One of the maps to merge.
     * @param map2 The other map to merge.
     * 
     * @return An IDfTypedObject representing a map.
     */
    private static IDfTypedObject mergeServerMaps(IDfTypedObject map1,
        IDfTypedObject map2)
        throws DfException
    {
        // if one map is null, then return the other map
        
        if (map1 == null)
        {
            return map2;
        }
        
        if (map2 == null)
        {
            return map1;
        }

        // go through, row by row, seeing if the server address is already in the map
        // if it is not, add it
    
        int serverCount = map2.getValueCount("i_server_connection_addr");
        
        for (int i = 0; i < serverCount; i++)
        {
            String serverAddress = map2.getRepeatingString("i_server_connection_addr", i);
            // A server already present in map1 by i_server_connection_addr is not added again.
            if (map1.findString("i_server_connection_addr", serverAddress) < 0)
            {
                // the server was not found in the first map, so append it
                appendRow(map1, map2, i);
            }
        }

        return map1;
    }



	/**
     * @param docbaseName
     * @param protocol
     * @param hostName
     * @param portNumber
     * @return
     * @throws DfException
     */
    public IDfTypedObject getServerMapFromSpecificDocbroker(String docbaseName,
    														String protocol,
    														String hostName,
    														String portNumber)
    	throws DfException
    {
        return makeReadOnly(getRawServerMapFromSpecificDocbroker(
        	docbaseName, protocol, hostName, portNumber, null));
    }

    
    /** 
     * Get a server map of ACS servers from a specific docbroker 
     * 
     * @param docbaseName
     * @param protocol
     * @param hostName
     * @param portNumber
     * 
     * @return An ACS server map, as a typed object.
     * 
     */
    public IDfTypedObject getAcsServerMapFromSpecificDocbroker(String docbaseName,
			String protocol,
			String hostName,
			String portNumber)
    	throws DfException
    	{
		return makeReadOnly(getRawServerMapFromSpecificDocbroker(
			docbaseName, protocol, hostName, portNumber, ACS_SERVER_MAP_TYPE));
	}                
	
    
    
    /**
     * Translates a ObjectId (as represented by {@link com.seldevia.fc.common.IDfId IDfId}
     * instance) into a Docbase Name.
     * 
     * @param objectId
     * @return The Docbase name associated with the supplied <code>ObjectId</code>.
     * @throws DfException
     */
    public String getDocbaseNameFromId(IDfId objectId)
        throws DfException
    {
        if (objectId == null)
        {
            throw new NullPointerException("objectId");
        }
        
        String docbaseIdStr = objectId.getDocbaseId();
        
        // An id without a repository part yields an empty string, not null.
        if (docbaseIdStr == null)
        {        
            return DfConstants.EMPTY_STRING;
        }
        
        // The id is parsed as hex, so "0000270f" gives 9999. This must equal the integer
        // r_docbase_id used as the map key. Non-hex text throws NumberFormatException.
        Integer docbaseId = Integer.valueOf(docbaseIdStr, 16);
        
        
        String name = (String)m_docbaseIdToNameMap.get(docbaseId);
        
        if (name == null)
        {
            //
            // Our map seems to be out of date, so fetch a new one...
            //
            reloadDocbaseIdToNameMap();

            //
            // And try again, finally...failing with a null if the lookup fails.
            //
            name = (String)m_docbaseIdToNameMap.get(docbaseId);
        }
        
        
        return name;
    }


    /**
     * Attempts to reload the internal docbase map.  First creates a docbase map and
     * then synchronizes this code and sets the reference.
     */
    private void reloadDocbaseIdToNameMap()
    {
        // Built apart from the live map so lookups never see a half-filled one.
        Map newDocbaseIdToNameMap = new HashMap();
        
        try
        {
            IDfDocbaseMap docbaseMap = getDocbaseMap();
            int docbaseCount = docbaseMap.getDocbaseCount();
    
            for (int i = 0; i < docbaseCount; i++)
            {
                Integer docbaseId = new Integer(docbaseMap.getRepeatingInt("r_docbase_id", i));
                String docbaseName = docbaseMap.getDocbaseName(i);
                
                newDocbaseIdToNameMap.put(docbaseId, docbaseName);
            }
        }
        catch (DfException e)
        {
            // After a failure, whatever entries were read before it still replace the old map,
            // possibly none.
            DfLogger.warn(this, "Failed to fetch Docbase Map", null, e);
        }
        
        // Swapped under the instance monitor, the same lock the synchronized methods of this class
        // hold.
        synchronized (this)
        {
            m_docbaseIdToNameMap = newDocbaseIdToNameMap;
        }
    }

    
    /**
     * Enables or disables docbroker modification; requires a system admin session.
     * The global client instance cannot modify its docbroker map.
     */
    public void setDocbrokerModificationEnabled(boolean enable, IDfSession session)
    	throws DfException
    	{
        if (session == null)
        {
            throw new NullPointerException("session");
        }

        // ensure that we are a system admin.
        if (!session.getUser(null).isSystemAdmin())
        {
            throw DfDocbrokerException.newNoPrivilegeException();
        }
        
        // the global client instance can never be modified
        if (m_globalClientInstance)
        {
        	throw new DfCriticalException("The global DfClient instance of DocbrokerClient can't be modified");
        }
    
        m_docbrokerModificationEnabled = enable;
    }

    
    /**
     * This overload skips the privilege check; only the global instance is refused.
     */
    public void setDocbrokerModificationEnabled(boolean enable)
    {
        if (m_globalClientInstance)
        {
        	throw new DfCriticalException("The global DfClient instance of DocbrokerClient can't be modified");
        }        

        m_docbrokerModificationEnabled = enable;
    }

    
    /**
     * @return <code>true</code> if docbroker modifications are possible<code>false</code> otherwise.
     */
    public boolean isDocbrokerModificationEnabled()
    {
        return m_docbrokerModificationEnabled;
    }
    
    
    /**
     * Returns the number of times a "get docbase map" call was issued to the backing
     * DMCL.
     * 
     * @return The number of raw "get docbase map" calls issued to DMCL.
     */
    public static int getNumberOfRawDocbaseMapRequests()
    {
    	return s_numberOfRawDocbaseMapRequests;
    }
    
    
    
    /**
     * Returns the number of times a "get server map" call was issued to the backing
     * DMCL.
     * 
     * @return The number of raw "get server map" calls issued to DMCL.
     */
    public static int getNumberOfRawServerMapRequests()
    {
    	return s_numberOfRawServerMapRequests;
    }
    
    
    /**
     * Releases the docbroker reference counts held by a docbroker client
     */
    private static class DisposableResource implements IDisposableResource
    {
        /**
         * The docbroker map whose docbrokers are released on dispose
         */
    	private IDfTypedObject m_docbrokerMap;
    	
    	DisposableResource(IDfTypedObject docbrokerMap)
    	{
            m_docbrokerMap = docbrokerMap;
    	}
        
    	public void dispose()
    	{
    	    // remove the docbrokers in the map if necessary
            removeDocbrokersFromClientConfigIfNecessary(m_docbrokerMap);
    	}
    }
}
