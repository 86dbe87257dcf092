package com.seldevia.fc.client.globalregistry.impl;

import com.seldevia.com.DfClientX;
import com.seldevia.com.IDfClientX;
import com.seldevia.fc.client.IDfClient;
import com.seldevia.fc.client.IDfSessionManager;
import com.seldevia.fc.client.globalregistry.internal.IGlobalRegistryInternal;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfLoginInfo;
import com.seldevia.fc.common.DfPreferences;
import com.seldevia.fc.common.IDfLoginInfo;
import com.seldevia.fc.common.impl.preferences.IPreferencesObserver;
import com.seldevia.fc.common.impl.preferences.TypedPreferences;
import com.seldevia.fc.impl.util.StringUtil;

/**
 * Creates <code>IGlobalRegistryInternal</code> instances.
 * Local repository might be determined at runtime, so contained session manager is created when needed.
 * 
 */
public class GlobalRegistryInternalFactory implements IGlobalRegistryInternalFactory
{
	
/** session manager for creating global registry sessions */
private IDfSessionManager m_sessionManager;
/** docbase name of global registry */
private String m_docbaseName;
/** 
 * boolean flag, to minimize checking DfPreferences for global registry repository.
 * Checking should be made only if appropriate preferences changed (observer pattern)
 * */
private boolean m_toBeInitialized;
/** observer on any preferences change */
private final PreferencesObserver m_observer;

	/**
	 * public constructor
	 * 
	 */
	public GlobalRegistryInternalFactory()
	{ 
		reset();
		m_observer = new PreferencesObserver();
	}

	/**
	 * @see IGlobalRegistryInternalFactory#getGlobalRegistryInternal()
	 */
	public synchronized IGlobalRegistryInternal getGlobalRegistryInternal()
		throws DfException
	{
		if (m_toBeInitialized)
			set();
		// Every call builds a new GlobalRegistryInternal, but all of them share the one cached
		// session manager until the next reset.
		GlobalRegistryInternal result = (m_sessionManager == null) ? null :
										new GlobalRegistryInternal(m_sessionManager, m_docbaseName);
		return result;
	}
	
	/**
	 * reads global registry details from DfPreferences object
	 * @throws DfException
	 */
	private void set()
		throws DfException
	{
		// Cleared before the reads below, so if any later step throws, following calls do not
		// retry and return null until a preference change resets the state.
		m_toBeInitialized = false;
		String docbaseRegistryName = DfPreferences.access().getGlobalRegistryRepository();
		// A null or empty repository name leaves the manager null, and getGlobalRegistryInternal
		// then returns null.
		if (!StringUtil.isEmptyOrNull(docbaseRegistryName))
		{
			IDfClientX clientx = new DfClientX();
			IDfClient client = clientx.getLocalClient();
			IDfSessionManager sessionManager = client.newSessionManager();
			IDfLoginInfo loginInfo = getLoginInfo();
			sessionManager.setIdentity(docbaseRegistryName, loginInfo);
			// Fields are assigned only after setIdentity succeeds, so a failure above leaves the
			// manager and name null.
			m_sessionManager = sessionManager;		
			m_docbaseName = docbaseRegistryName;
		}
	}

	/**
	 * reads global registry user login details from DfPreferences
	 * @return login info of the global registry user
	 */
	private static IDfLoginInfo getLoginInfo()
	{
		IDfLoginInfo loginInfo = new DfLoginInfo();
		DfPreferences preferences = DfPreferences.getInstance();
		loginInfo.setUser(preferences.getGlobalRegistryUsername());
		loginInfo.setPassword(preferences.getGlobalRegistryPassword());
		loginInfo.setDomain(preferences.getGlobalRegistryDomain());
		return loginInfo;
	}
	
	/**
	 * Signals that global registry cached details should be updated on next calling
	 * 
	 */
	private synchronized void reset()
	{
		m_toBeInitialized = true;
		m_sessionManager = null;
		m_docbaseName = null;
	}
	
/**
 * This observer listens on external changes to surrounding DfPreferences object.
 * 
 */
private class PreferencesObserver implements IPreferencesObserver
{

	/**
	 * registers this observer with DfPreferences
	 * 
	 */
	PreferencesObserver()
	{
		DfPreferences.getInstance().addObserver(this);
	}
	
	/**
	 * @see IPreferencesObserver#update(TypedPreferences, String)
	 */
    public void update(TypedPreferences preferences, String preferenceName)
    {
        // Any preference change clears the cache, not only registry settings. Because reset is
        // synchronized, it waits for a running getGlobalRegistryInternal call to finish.
        reset();
    }
    
}

}
