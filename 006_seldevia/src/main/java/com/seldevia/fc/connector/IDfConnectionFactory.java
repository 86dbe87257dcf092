/*
 * The single entry point for getting an IDfConnection from a docbase name and a credential;
 * failures surface as SQLException.
 */
package com.seldevia.fc.connector;

import java.sql.SQLException;

/**
 * Hands out connections to a docbase for given credentials.
 */
public interface IDfConnectionFactory
{
	public abstract IDfConnection getConnection(String docbaseName, IDfCredential credential)
			throws SQLException;
}
