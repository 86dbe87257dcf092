/*
 * Holds login details for one connection: the user, password, domain, user argument, security
 * mode, principal flag, application id and token, two authentication flags and an opaque binary
 * credential object. The copy constructor takes every field from another DfCredential, but only
 * six getter values from other IDfCredential implementations. equals and hashCode handle principal
 * mode specially: when it is set, the password is left out of both, so credentials that differ
 * only in password match.
 */
package com.seldevia.fc.connector;

import java.io.Serializable;

public class DfCredential implements IDfCredential, Serializable
{
	private String m_user;
	private String m_password;
	private String m_domain;
	private String m_userArg1;
	private String m_securityMode;
	private boolean m_principalMode;
	private String m_applicationId;
	private String m_applicationToken;
	private boolean m_forceAuthentication;
	private boolean m_periodicAuthentication;
	private Object m_binaryCredential;

	public DfCredential()
	{
		m_principalMode = false;
	}

	/**
	 * A null source leaves every field at its default: null strings and false flags.
	 */
	public DfCredential(IDfCredential other)
	{
		if (other != null)
		{
			if (other instanceof DfCredential)
			{
				// Fields are copied by reference, so the binary credential object is shared with
				// the source.
				m_user = ((DfCredential)other).m_user;
				m_password = ((DfCredential)other).m_password;
				m_domain = ((DfCredential)other).m_domain;
				m_userArg1 = ((DfCredential)other).m_userArg1; 
				m_securityMode = ((DfCredential)other).m_securityMode; 
				m_principalMode = ((DfCredential)other).m_principalMode;
				m_applicationId = ((DfCredential)other).m_applicationId;
				m_applicationToken = ((DfCredential)other).m_applicationToken;
				m_forceAuthentication = ((DfCredential)other).m_forceAuthentication;
				m_periodicAuthentication = ((DfCredential)other).m_periodicAuthentication;
				m_binaryCredential = ((DfCredential)other).m_binaryCredential;
			}
			else
			{
				// Other implementations expose only these six values, so the application id,
				// token, authentication flags and binary credential stay null or false.
				m_user = other.getUser();
				m_password = other.getPassword();
				m_domain = other.getDomain();
				m_userArg1 = other.getUserArg1(); 
				m_securityMode = other.getSecurityMode();
				m_principalMode = other.getPrincipalMode();
			}
		}
	}

	public boolean equals(Object other)
	{
		if (other == this)
			return true;

		if (other instanceof DfCredential)
		{
			// Both sides must have the same principal flag before the last clause, so skipping the
			// password happens only when both are in principal mode.
			DfCredential cast = (DfCredential)other;
			// in principal mode the password is not compared
			return areEqual(m_user, cast.m_user) &&
				areEqual(m_domain, cast.m_domain) &&
				areEqual(m_userArg1, cast.m_userArg1) &&
				areEqual(m_securityMode, cast.m_securityMode) &&
				m_principalMode == cast.m_principalMode &&
				areEqual(m_applicationId, cast.m_applicationId) &&
				areEqual(m_applicationToken, cast.m_applicationToken) &&
				m_forceAuthentication == cast.m_forceAuthentication &&
				m_periodicAuthentication == cast.m_periodicAuthentication &&
				areEqual(m_binaryCredential, cast.m_binaryCredential) &&
				(m_principalMode || areEqual(m_password, cast.m_password));
		}
		else
		{
			return false;
		}
	}

	public int hashCode()
	{
		// Sums the hashes of the non-null fields. The authentication flags are compared in equals
		// but left out here, which still keeps equal objects hashing alike. For example, user "a"
		// (hash 97) with principal mode on and every other field null gives 97 + 1 = 98, whatever
		// the password is.
		int result = 0;
		if (m_user != null)
			result += m_user.hashCode();
		if (!m_principalMode && (m_password != null))
			result += m_password.hashCode();
		if (m_domain != null)
			result += m_domain.hashCode();
        if (m_userArg1 != null)
            result += m_userArg1.hashCode();
        if (m_securityMode != null)
           result += m_securityMode.hashCode();
		// The principal flag adds 1 when it is set, so otherwise identical credentials that differ
		// only in this flag usually hash differently.
		result += m_principalMode ? 1 : 0;
		if (m_applicationId != null)
			result += m_applicationId.hashCode();
		if (m_applicationToken != null)
			result += m_applicationToken.hashCode();
		if (m_binaryCredential != null)
			result += m_binaryCredential.hashCode();
		return result;
	}

	public String getUser()
	{
		return m_user;
	}
	
	public void setUser(String user)
	{
		m_user = user;
	}

	public String getPassword()
	{
		return m_password;
	}

	public void setPassword(String password)
	{
		m_password = password;
	}

	public String getDomain()
	{
		return m_domain;
	}

	public void setDomain(String domain)
	{
		m_domain = domain;
	}

    public String getUserArg1()
    { 
        return m_userArg1; 
    } 
     
    public void setUserArg1(String value)
    { 
        m_userArg1=value; 
    } 
    
    public String getSecurityMode()
    { 
        return m_securityMode; 
    } 

    public void setSecurityMode(String value)
    { 
        m_securityMode=value; 
    } 

	public boolean getPrincipalMode()
	{
            return m_principalMode;
	}

	public void setPrincipalMode(boolean principalMode)
	{
            m_principalMode = principalMode;
	}

	public String getApplicationId()
	{
		return m_applicationId;
	}

	public void setApplicationId(String applicationId)
	{
		m_applicationId = applicationId;
	}

	public String getApplicationToken()
	{
		return m_applicationToken;
	}

	public void setApplicationToken(String applicationToken)
	{
		m_applicationToken = applicationToken;
	}

	public boolean getForceAuthentication()
	{
		return m_forceAuthentication;
	}

	public void setForceAuthentication(boolean forceAuthentication)
	{
		m_forceAuthentication = forceAuthentication;
	}

	public boolean getPeriodicAuthentication()
	{
		return m_periodicAuthentication;
	}

	public void setPeriodicAuthentication(boolean periodicAuthentication)
	{
		m_periodicAuthentication = periodicAuthentication;
	}

	public Object getBinaryCredential()
	{
		return m_binaryCredential;
	}

	public void setBinaryCredential(Object binaryCredential)
	{
		m_binaryCredential = binaryCredential;
	}

	/**
	 * Null-safe comparison: two nulls are equal, null against a non-null value is not, and
	 * otherwise obj1.equals decides. The request info subclass uses it as well.
	 */
	protected final static boolean areEqual(Object obj1, Object obj2)
	{
            if (obj1 == null)
		return obj2 == null;
            else return obj1.equals(obj2);
	}
}
