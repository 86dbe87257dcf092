/*
 * Declares a docbase connection driven by API command strings. The get, set, exec and content
 * calls each send one operation and report failure as SQLException; begin, commit and rollback may
 * also throw ResourceException. getId is the only call that declares no exception.
 */
package com.seldevia.fc.connector;

import java.sql.SQLException;

import javax.resource.ResourceException;

/**
 * A connection to a docbase that takes API command strings, such as "getmessage,s0,3".
 */
public interface IDfConnection
{
	public abstract String apiDesc(String operation, int[] paramTypeArray, int[] returnTypeArray, int[] paramStateArray)
			throws SQLException;

	public abstract boolean apiExec(String operation)
			throws SQLException;

	public abstract String apiGet(String operation)
			throws SQLException;

	/**
	 * Content comes back as raw bytes, chosen by an index given with the operation.
	 */
	public abstract byte[] apiGetContent(String operation, int index)
			throws SQLException;

	public abstract boolean apiSet(String operation, String parameter)
			throws SQLException;

	public abstract boolean apiSetContent(String operation, byte[] parameter)
			throws SQLException;

	public abstract void begin()
			throws SQLException, ResourceException;

	public abstract void commit()
			throws SQLException, ResourceException;

	public abstract void rollback()
			throws SQLException, ResourceException;

	public abstract void close()
			throws SQLException;

	/**
	 * @return the docbase session id, or null once closed
	 */
	public abstract String getId();
}
