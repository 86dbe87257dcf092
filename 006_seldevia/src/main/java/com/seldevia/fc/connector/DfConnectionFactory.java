package com.seldevia.fc.connector;

import java.sql.SQLException;

/**
 * Creates <code>DfConnection</code> instances.
 * <br>
 * An application connects to Documentum by requesting a connection to this
 * class, providing a valid repository name and user credentials.
 */
public class DfConnectionFactory implements IDfConnectionFactory
{
	/**
	 * Every call builds a new DfConnection, which sends its own connect command; nothing is cached
	 * or reused.
	 */
	public IDfConnection getConnection(String docbaseName, IDfCredential creds)
				throws SQLException 
	{
		return new DfConnection(docbaseName, creds);
	}
}
