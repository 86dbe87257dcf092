/*
 * Carries out attribute reads, writes and server lookups for one typed object by building command
 * strings from the object's command root and passing them to the attached session's apiGet, apiSet
 * or apiExec. Attribute metadata is cached in the object's attribute table and filled on the first
 * lookup. A connection counter pairs connectToDMCL with disconnectFromDMCL. When it reaches zero
 * with no disconnect pending, the session is cleaned up and, unless it is the original session,
 * its resource is disposed. A pending disconnect instead registers the helper for cleanup and
 * leaves the work to processPendingDisconnects.
 */
package com.seldevia.fc.client;

import com.seldevia.fc.common.DfAttr;
import com.seldevia.fc.common.DfCommandBuffer;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfUtil;
import com.seldevia.fc.common.IDfAttr;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.reshousekeeper.DfResourceHousekeeper;
import com.seldevia.fc.reshousekeeper.IDfDisposableResource;
import com.seldevia.fc.reshousekeeper.IDfHousekeepable;

import java.io.ByteArrayInputStream;

class DfTypedObjHelperSessionBased implements IDfTypedObjectHelper,
																															IDfHousekeepable
{
	private DfTypedObject m_typedObject;

	private IDfSessionInternal m_session;

	/**
	 * Moves only while the typed object has a session manager. With the initial 1, a connectToDMCL
	 * raises it to 2, and two immediate disconnects bring it back to 0, which triggers the real
	 * disconnect.
	 */
	private int m_connect2DmclCount = 1; // Start with 1 for original connection

	/**
	 * Handed out through getDisposableResource and disposed when a non-original session makes its
	 * final disconnect.
	 */
	private IDfDisposableResource m_sessionResource = null;

  private static final int INIT_FLAGS = 0x0000;

	private static final int DESTROYED = 0x0001;

	private static final int ORIGINAL_SESSION = 0x0002;

	private static final int PENDING_DISCONNECT = 0x0004;

	private static final int NOTYFY_ON_TRANSACTION_EVENTS = 0x0008;

	private static final int NEED_REFRESH_CACHE = 0x0010;

  /**
   * Holds all the state bits together; each setter below sets or clears only its own bit and
   * leaves the others unchanged.
   */
  private int m_flags = INIT_FLAGS;

	protected DfTypedObjHelperSessionBased(IDfTypedObject typedObjectToHelp, IDfSession session,
																				 boolean keepTransientId)
	{
		m_typedObject = (DfTypedObject) typedObjectToHelp;
		m_session = (IDfSessionInternal) session;
		// Original sessions are neither disposed on disconnect nor registered with the housekeeper
		// for cleanup.
		setOriginalSession(keepTransientId);
	}

	public synchronized void setSession(IDfSession idfSession)
	{
		m_session = (IDfSessionInternal) idfSession;
	}

  public IDfAttr getAttr(int index) throws DfException
  {

    // The cache is checked first. On a miss, the attribute's name, repeating flag, length and type
    // are read from the object's parallel _names, _repeating, _lengths and _types values at the
    // same index, and the result is stored so later calls skip the server.
    IDfAttr ret = m_typedObject.getAttrTable().getAttr(index);

    if(ret == null)
    {
    	// Not found in the cache.
      // Get Repeating Attribute by index.
      String name = getRepeatingString("_names", index);
      boolean repeating = m_typedObject.getRepeatingBoolean("_repeating", index);
      int len = m_typedObject.getRepeatingInt("_lengths", index);
      int type = m_typedObject.getRepeatingInt("_types", index);
      ret = new DfAttr(index, name, repeating, type, len);
      m_typedObject.m_attrTable.putAttr(index, ret);
    }
    return ret;
  }

  public IDfAttr getAttr(String attrName) throws DfException
  {

		IDfAttr ret = m_typedObject.getAttrTable().getAttr(attrName);

    if(ret == null)
		{ 	        				
      // On a cache miss the server is asked for the attribute's offset. The reply is parsed as an
      // int, so a non-numeric reply throws NumberFormatException, and then getAttr(int) builds and
      // caches the entry.
      DfCommandBuffer cmdBuff = m_typedObject.buildCommandRoot("offset");
      cmdBuff.appendArgument(attrName);
      String idx = apiGet(cmdBuff.toString());
      ret = getAttr(Integer.parseInt(idx));
    }
    return ret;
  }

	public void appendString(String attrName, String data) throws DfException
  {
    DfCommandBuffer cmdBuff = m_typedObject.buildCommandRoot("append");
    cmdBuff.appendArgument(attrName);
		// A null value is sent as an empty string; insertString, setRepeatingString and setString
		// follow the same rule.
		String theData = (data != null) ? data : "";
		
		apiSet(cmdBuff.toString(), theData);
  }

	public int findString(String attrName, String data) throws DfException
  {
    DfCommandBuffer cmdBuff = m_typedObject.buildCommandRoot("locate");
    cmdBuff.appendArgument(attrName);
		// The searched value is quoted by DfUtil before it goes into the command.
		cmdBuff.appendArgument(DfUtil.toQuotedString(data));
    String idx = apiGet(cmdBuff.toString());
		try
    {
      return Integer.parseInt(idx);
    }
    catch(NumberFormatException ex)
    {
      // A reply that is not a number is reported as not found.
      return -1;
    }
  }

	public String getRepeatingString(String attrName, int index) throws DfException
  {
    DfCommandBuffer cmdBuff = m_typedObject.buildCommandRoot("get");
    cmdBuff.append(',').append(attrName);
    // The index goes in brackets after the attribute name. For index 2 of an attribute named
    // keywords, the command root is followed by ,keywords[2].
    cmdBuff.append('[').append(index).append(']');
    return apiGet(cmdBuff.toString());
  }

	public synchronized IDfSessionInternal getAttachedSession()
	{
		return m_session;
	}
	
	/**
	 * Get the session associated with the object.
	 * @return the IDfSession object, if there is one.
	 * @throws DfException
	 */
	public synchronized IDfSession getSessionWithAutoDisconnect()
		throws DfException
	{	  
		// Returns the attached session exactly as getAttachedSession does, without any disconnect
		// handling.
		return m_session;
	}

	public String getString(String attrName) throws DfException
  {
    DfCommandBuffer cmdBuff = m_typedObject.buildCommandRoot("get");
		cmdBuff.appendArgument(attrName);
    return apiGet(cmdBuff.toString());
  }

	public int getValueCount(String attrName) throws DfException
  {
    DfCommandBuffer cmdBuff = m_typedObject.buildCommandRoot("values");
    cmdBuff.appendArgument(attrName);
    // The count comes back from the server as text and is parsed here.
    return Integer.parseInt(apiGet(cmdBuff.toString()));
  }

	public void insertString(String attrName, int index, String data) throws DfException
  {
    DfCommandBuffer cmdBuff = m_typedObject.buildCommandRoot("insert");

    cmdBuff.append(',').append(attrName);
    cmdBuff.append('[').append(index).append(']');
		String val = (data != null) ? data : "";
    apiSet(cmdBuff.toString(), val);
  }

	public void remove(String attrName, int index) throws DfException
  {
    DfCommandBuffer cmdBuff = m_typedObject.buildCommandRoot("remove");
    cmdBuff.append(',').append(attrName);
    cmdBuff.append('[').append(index).append(']');
    // Removal needs no value, so apiExec is used instead of apiSet.
    apiExec(cmdBuff.toString());
  }
  
  public void removeAll(String attrName) throws DfException
  {
    // truncate drops every value of the attribute in one command.
    DfCommandBuffer cmdBuff = m_typedObject.buildCommandRoot("truncate");
    cmdBuff.appendArgument(attrName);
    apiExec(cmdBuff.toString());
  }

	public void setRepeatingString(String attrName, int index, String data) throws DfException
  {
    DfCommandBuffer cmdBuff = m_typedObject.buildCommandRoot("set");
  	cmdBuff.append(',').append(attrName);
    cmdBuff.append('[').append(index).append(']');
		String val = (data != null) ? data : "";
		apiSet(cmdBuff.toString(), val);
  }

	public void setString(String attrName, String data) throws DfException
  {
    DfCommandBuffer cmdBuff = m_typedObject.buildCommandRoot("set");
    cmdBuff.appendArgument(attrName);
		String val = (data != null) ? data : "";
    apiSet(cmdBuff.toString(), val);
  }

	public IDfCollection executeQuery(IDfQuery query, int queryType) throws DfException
  {
    // This and each later delegating method go through getAttachedSession, so they use whatever
    // session setSession installed last.
    return query.execute(getAttachedSession(), queryType);
  }

	public boolean apiExec(String query)
		throws DfException
	{
		return getAttachedSession().apiExec(query);
	}

	public String apiGet(String query) throws DfException
	{
		return getAttachedSession().apiGet(query);
	}

	public String apiGet(String query1, String query2)
		throws DfException
	{
		return getAttachedSession().apiGet(query1, query2);
	}

	public boolean apiSet(String query1, String query2)
		throws DfException
	{
		return getAttachedSession().apiSet(query1, query2);
	}

  public ByteArrayInputStream apiGetBytes(String query1,
		String query2, String query3, int len)
		throws DfException
  {
		return getAttachedSession().apiGetBytes(query1, query2, query3, len);
	}


  public IDfTypedObject makeTypedObject(String name)
	  throws DfException
	{
		return getAttachedSession().makeTypedObject(name);
	}

  public IDfFolder getFolderByPath(String folderPath)
		throws DfException
	{
		return getAttachedSession().getFolderByPath(folderPath);
	}

	public IDfPersistentObject newObject(String typeName)
		throws DfException
	{
		return getAttachedSession().newObject(typeName);
	}

	public IDfPersistentObject getObject(IDfId id)
		throws DfException
	{
		return getAttachedSession().getObject(id);
	}

	public IDfPersistentObject getObjectByQualification(String qualifier)
		throws DfException
	{
	  return getAttachedSession().getObjectByQualification(qualifier);
	}

	public IDfId getIdByQualification(String qualifier) throws DfException
  {
    return getAttachedSession().getIdByQualification(qualifier);
  }

	public IDfSessionInternal getSessionThatNeedsToBeReleased() throws DfException
  {
		// The helper keeps its session, so this hands back the attached one, and releaseSession
		// below does nothing.
		return m_session;
	}

	public void releaseSession(IDfSession session){}

	public String getDocbaseScope() throws DfException
  {
    return getAttachedSession().getDocbaseScope();
  }

	public String getLoginUserName() throws DfException
  {
    return getAttachedSession().getLoginUserName();
  }

	public IDfType getType(String typeName) throws DfException
  {
    return getAttachedSession().getType(typeName);
  }

	public IDfUser getUser(String userName) throws DfException
  {
    return getAttachedSession().getUser(userName);
  }

	protected DfTypedObject getTypedObject()
	{
		return m_typedObject;
	}

  /**
	 * Revert the object in the repository
	 */
  public void revert() throws DfException
  {
		DfCommandBuffer cmdBuff = m_typedObject.buildCommandRoot("revert");
    apiExec(cmdBuff.toString());
  }

  /**
	 * Connect to DMCL
	 * @param adoptOriginalSession not used
	 * @throws DfException
	 */
  public IDfTypedObjectHelper connectToDMCL(boolean adoptOriginalSession)
		throws DfException
  {
		// Without a session manager the counter stays unchanged and no connection bookkeeping
		// happens.
		if (getTypedObject().getSessionManager() != null)
		{
			// Increment connection counter
			incrementConnect2DmclCount();
			// adoptOriginalSession is not used
		}
		
		return this;
  }


  /**
	 * Disconnect from DMCL
	 * @param pendingDisconnect if true, the disconnect is postponed
	 * @throws DfException
	 */
  public void disconnectFromDMCL( boolean pendingDisconnect)
		throws DfException
  {
		// The counter is decremented whether the disconnect is immediate or pending.
		if( getTypedObject().getSessionManager() != null)
		{
			// Decrement connection counter
			decrementConnect2DmclCount();

			if( !pendingDisconnect)
			{
				// An immediate disconnect with other connections still counted, or one that is
				// already pending, leaves everything to that later step.
				if( getConnect2DmclCount() != 0 || isPendingDisconnectMode())
					return;
				disconnectFromDmclInternal();        
			}
			else
				pendingDisconnect();
		}
  }

  ////////////////////////////////////////////////////////////////
	// Internal methods
  ////////////////////////////////////////////////////////////////

  /**
	 * disconnectFromDMCLInternal - cleans up the session before release
	 * @throws DfException
	 */
	private void disconnectFromDmclInternal()
		throws DfException
  {
    IDfSessionInternal idfSession = null;

    try
		{
      idfSession = getAttachedSession();
      getTypedObject().setSessionManager( getTypedObject().getSessionManager());
    }
    finally
		{
			// The nested finally blocks make cleanup run even if getting the session fails, and
			// disposal run even if cleanup throws.
			try
      {
        getTypedObject().cleanupSessionBeforeRelease(idfSession);
      }
      finally
      {
        // Dispose the session resource unless it is the original session
				if( !isOriginalSession())
			  	m_sessionResource.dispose();
      }
    }
  }
	
	private void pendingDisconnect()
  {
		// The flag guard means repeated pending disconnects register the helper only once.
		if(!isPendingDisconnectMode())
		{
			setPendingDisconnectMode( true);
			// the original session is not registered for cleanup
			if( !isOriginalSession())
			{
				DfResourceHousekeeper.registerForCleanup(this);
			}
		}
  }

  /**
   * processPendingDisconnects only if pendingDisconnect == true
   * @throws DfException
   */
  public void processPendingDisconnects() throws DfException
  {
		if( getTypedObject().getSessionManager() != null && isPendingDisconnectMode())
		{
			// The flag is cleared before the real disconnect, so a later call does not run it
			// again even if this one throws.
			setPendingDisconnectMode( false);   
			disconnectFromDmclInternal();        
		}
  }

  /**
   * The session-based helper keeps no separate cache to refresh, so this and
   * subscribeTransactionEvents do nothing.
   */
  public void refreshCachedData() throws DfException
  {
  }

  public void subscribeTransactionEvents() throws DfException
  {
  }    

////////////////////////////////////////////////////////////////
  // IDfHousekeepable
////////////////////////////////////////////////////////////////

  public IDfDisposableResource getDisposableResource()
  {
    // Gives the housekeeper the session resource that was set through setSessionResource; it stays
    // null until then.
    return m_sessionResource;
  }

	protected void setObjectDestroyedMode(boolean state)
	{
		// Each flag setter follows the same pattern: true ORs in its bit and false ANDs with the
		// complement.
		if(state)
			m_flags |= DESTROYED;
		else
			m_flags &= ~DESTROYED;
	}

	protected boolean isDestroyed()
	{
		return ( ((m_flags & DESTROYED) != 0));
	}
  
  protected void setSubscribedForTransactionNotification(boolean state)
  {
    if(state)
      m_flags |= NOTYFY_ON_TRANSACTION_EVENTS;
    else
      m_flags &= ~NOTYFY_ON_TRANSACTION_EVENTS;
  }
  
  protected boolean isSubscribedForTransactionNotification()
  {
    return ( ((m_flags & NOTYFY_ON_TRANSACTION_EVENTS) != 0));
  }  

	protected void setOriginalSession( boolean stateIsOriginal)
	{
		if( stateIsOriginal)
		  m_flags |= ORIGINAL_SESSION;
		else
			m_flags &= ~ORIGINAL_SESSION;
	}

	private boolean isOriginalSession()
  {
    return ( ((m_flags & ORIGINAL_SESSION) != 0));
  }

	protected void setPendingDisconnectMode( boolean stateIsPending)
  {
		if( stateIsPending)
		  m_flags |= PENDING_DISCONNECT;
		else
			m_flags &= ~PENDING_DISCONNECT;
  }

	private boolean isPendingDisconnectMode()
  {
    return ( ((m_flags & PENDING_DISCONNECT) != 0));
  }

	protected void setNeedRefreshCache( boolean stateIsRefreshed)
  {
		if( stateIsRefreshed)
		  m_flags |= NEED_REFRESH_CACHE;
		else
			m_flags &= ~NEED_REFRESH_CACHE;
  }

	protected boolean isNeedRefreshCache()
  {
    return ( ((m_flags & NEED_REFRESH_CACHE) != 0));
  }

	protected void setSessionResource( IDfDisposableResource sessionResource)
  {
		m_sessionResource = sessionResource;
  }

	protected int incrementConnect2DmclCount()
  {
		// Returns the new count, so a caller can check it directly.
		return ++m_connect2DmclCount;
  }

	protected int decrementConnect2DmclCount()
  {
		return --m_connect2DmclCount;
  }

	protected void initConnect2DmclCount(int val)
  {
		m_connect2DmclCount = val;
  }

	protected int getConnect2DmclCount()
  {
		return m_connect2DmclCount;
  }
}
