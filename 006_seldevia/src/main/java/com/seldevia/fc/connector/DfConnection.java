package com.seldevia.fc.connector;

import com.seldevia.dmcl.Dmcl40;

import java.sql.SQLException;

/**
 * Provides an implementation of the Documentum API on top of the DMCL.
 * <br>
 * This class should be used with its connection factory,
 * <code>DfConnectionFactory</code>, but it can be used by itself.
 */
public class DfConnection implements IDfConnection 
{
	/**
	 * Holds either the id passed to the public constructor or the session id returned by connect.
	 * It is null after close.
	 */
	private String				m_dmclSessionId;

	// make one class variable (dmcl handle).  will still have to deal with
	// reentrancy
	// if java code is multithreaded.  java executable should be synchronized
	// to enforce this
	private static Dmcl40	s_dmcl = null;
	/**
	 * Set by the static block; while non-null, both constructors throw before touching the handle.
	 */
	private static Throwable s_initializationError = null;

	/**
	 * Treats the argument as an existing session id and checks it with a getmessage call whose
	 * result is discarded.
	 */
	public DfConnection(String docbroker)
			throws SQLException 
	{
		// UnsatisfiedLinkError keeps its type, other Errors are rewrapped with their message, and
		// any other Throwable (such as a SQLException from the static set call) becomes an Error
		// using toString.
		if (s_initializationError != null)
		{
			if (s_initializationError instanceof UnsatisfiedLinkError)
				throw new UnsatisfiedLinkError(s_initializationError.getMessage());
			else if (s_initializationError instanceof Error)
				throw new Error(s_initializationError.getMessage());
			else
				throw new Error(s_initializationError.toString());
		}
		
		m_dmclSessionId = docbroker;

		StringBuffer command = new StringBuffer("getmessage,");
		command.append(m_dmclSessionId);
		command.append(",3");
		apiGet(command.toString());
	}

	/**
	 * Package-private; connections with credentials are built through DfConnectionFactory.
	 */
	DfConnection(String docbaseName, IDfCredential creds)
			throws SQLException 
	{
		if (s_initializationError != null)
		{
			if (s_initializationError instanceof UnsatisfiedLinkError)
				throw new UnsatisfiedLinkError(s_initializationError.getMessage());
			else if (s_initializationError instanceof Error)
				throw new Error(s_initializationError.getMessage());
			else
				throw new Error(s_initializationError.toString());
		}
		
		// Decide if we should send the user name, password and domain
		boolean send_user            = false;
		boolean send_password        = false;
		boolean send_domain          = false;
		boolean send_arbitrary_argument = false;
		boolean send_krb5_byte_array = false;

		String user = creds.getUser();
		// With only a user, the command stops after the domain field, for example
		// "connect,db,bob,pw,dom".
		if (user != null && user.length() > 0)
		{
			// If we got a username then send user, password, domain information
			send_user = true;
			send_password = true;
			send_domain = true;
		}
		String first_argument = creds.getUserArg1();
		String krb5_byte_array_string = creds.getSecurityMode();
		// A user argument or security mode forces all five fields, so each keeps its position.
		// Absent values leave empty fields: user "bob" plus argument "x" gives
		// "connect,db,bob,,,x,".
		if ((first_argument != null && first_argument.length() > 0) || (krb5_byte_array_string != null && krb5_byte_array_string.length() > 0))
		{
			// If we got a user argument or security mode then send user, password,
			// domain, user argument and security mode
			send_user = true;
			send_password = true;
			send_domain = true;
			send_arbitrary_argument = true;
			send_krb5_byte_array = true;
		}

		StringBuffer command = new StringBuffer(256);
		command.append("connect,").append(docbaseName);
		if (send_user)
		{
			command.append(',');
			// Only user and password are quoted when they contain a comma; domain, argument and
			// security mode are appended as they are.
			if (user != null)
			{
				// Username is valid, check for embedded commas in it
				if (user.indexOf(',') >= 0)
				{
					// A ',' is located inside the user name, we need to quote it.
					command.append(quoteString(user));
				}
				else
				{
					// user name is clean, append as-is.
					command.append(user);
				}
			}
		}
		if (send_password)
		{
			command.append(',');
			String password = creds.getPassword();
			if (password != null)
			{
				// Password is valid, check for embedded commas in it
				if (password.indexOf(',') >= 0)
				{
					// A ',' is located inside the password, we need to quote it.
					command.append(quoteString(password));
				}
				else
				{
					// Password is clean, append as-is.
					command.append(password);
				}
			}
		}
		if (send_domain)
		{
			command.append(',');
			String domain = creds.getDomain();
			if (domain != null)
			{
				command.append(domain);
			}
		}
		if (send_arbitrary_argument)
		{
			command.append(',');
			if (first_argument != null)
			{
				command.append(first_argument);
			}
		}
		if (send_krb5_byte_array)
		{
			command.append(',');
			if (krb5_byte_array_string != null)
			{
				command.append(krb5_byte_array_string);
			}
		}

		// The value returned by connect becomes this connection's session id for all later
		// commands.
		String sessionId = apiGet(command.toString());
		m_dmclSessionId = sessionId;
	}

	public synchronized String apiDesc(String stmt, int[] paramTypeArray, int[] returnTypeArray, int[] paramStateArray)
			throws SQLException 
	{
		synchronized (DfConnection.class)
		{
			return s_dmcl.desc(stmt, paramTypeArray, returnTypeArray, paramStateArray);
		}
	}

	public synchronized boolean apiExec(String stmt)
			throws SQLException  
	{
		synchronized (DfConnection.class)
		{
			return s_dmcl.exec(stmt);
		}
	}

	// apiGet method needs to be synchronized to avoid multiple threads
	// messing up value from dmapi_get
	public synchronized String apiGet(String stmt)
			throws SQLException  
	{
		synchronized (DfConnection.class)
		{
			return s_dmcl.get(stmt);
		}
	}

	public synchronized byte[] apiGetContent(String stmt, int index)
			throws SQLException  
	{
		byte[] result;
		synchronized (DfConnection.class)
		{
			result = s_dmcl.getContent(stmt, index);
		}
		// calling procedures should never have to be burdened with processing
		// null return values.  return an empty content buffer as a minimum.
		if (result == null)
			result = new byte[0];
		return result;
	}


	public synchronized boolean apiSet(String stmt, String parameter)
			throws SQLException  
	{
		synchronized (DfConnection.class)
		{
			return s_dmcl.set(stmt, parameter);
		}
	}

	public synchronized boolean apiSetContent(String stmt, byte[] content)
			throws SQLException  
	{
		synchronized (DfConnection.class)
		{
			return s_dmcl.setContent(stmt, content);
		}
	}

	public void begin()
			throws SQLException 
	{
		StringBuffer command = new StringBuffer("begintran,");
		command.append(m_dmclSessionId);
		apiExec(command.toString());
	}

	public void commit()
			throws SQLException 
	{
		StringBuffer command = new StringBuffer("commit,");
		command.append(m_dmclSessionId);
		apiExec(command.toString());
	}

	public void rollback()
			throws SQLException 
	{
		StringBuffer command = new StringBuffer("abort,");
		command.append(m_dmclSessionId);
		apiExec(command.toString());
	}

	/**
	 * A second close does nothing because the id is cleared. If the disconnect throws, the id
	 * stays set and close can be called again.
	 */
	public synchronized void close()
			throws SQLException 
	{
		if (m_dmclSessionId != null)
		{
			StringBuffer command = new StringBuffer("disconnect,");
			command.append(m_dmclSessionId);
			apiExec(command.toString());
			m_dmclSessionId = null;
		}
	}

	public String getId() 
	{
		return m_dmclSessionId;
	}

	/**
	 * Wraps src in single quotes and doubles each embedded single quote: a,b'c becomes 'a,b''c'.
	 */
	private static String quoteString(String src)
	{
		int i = 0;
		int pos = 0;
		StringBuffer result = new StringBuffer();

		result.append('\'');
		for (pos = src.indexOf('\''); pos != -1; pos = src.indexOf('\'', i + 1))
		{
			result.append(src.substring(i, pos));
			result.append("'"); // pair up any single quote
			// i keeps the quote's position, so the next substring starts with it and the quote
			// ends up doubled. The search then resumes at i + 1 so the same quote is not found
			// twice.
			i = pos;
		}
		result.append(src.substring(i, src.length()));
		result.append('\'');

		return result.toString();
	}

	static
	{
		try
		{
			s_dmcl = new Dmcl40();
			// Runs once, before any connection exists, so every session uses UTF-8 as its client
			// codepage. Any failure here disables all constructors.
			s_dmcl.set("set,apisession,apiconfig,client_codepage", "UTF-8");
		}
		catch (Throwable t)
		{
			s_initializationError = t;
		}
	}

}
