/*
 * Declares the entry points for building queries and for moving query and smart-list definitions
 * to and from streams. Query builders come from nothing, a name, or a name with a query type and
 * an all-versions flag. Pass-through queries come from raw query text.
 */
package com.seldevia.fc.client.search;

import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.common.DfException;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public interface IDfQueryManager {
	public abstract IDfQueryBuilder newQueryBuilder() throws DfException;

	public abstract IDfQueryBuilder newQueryBuilder(String name) throws DfException;

	/**
	 * Unlike the shorter overloads, this one lets the caller fix the query type and whether all
	 * versions are searched.
	 */
	public abstract IDfQueryBuilder newQueryBuilder(String name, int queryType, boolean queryAllVersions)
			throws DfException;

	public abstract IDfPassThroughQuery newPassThroughQuery(String query) throws DfException;

	public abstract IDfPassThroughQuery newPassThroughQuery(String sourceName, String dql, int queryType)
			throws DfException;

	public abstract IDfSmartListDefinition newSmartListDefinition() throws DfException;

	/**
	 * The stream methods declare IOException beside DfException, so callers handle read and write
	 * failures apart from query errors.
	 */
	public abstract IDfQueryDefinition loadQueryDefinition(InputStream inStream) throws DfException, IOException;

	public abstract void saveQueryDefinition(IDfQueryDefinition queryDefinition, OutputStream outStream)
			throws DfException, IOException;

	public abstract IDfSmartListDefinition loadSmartListDefinition(InputStream inStream) throws DfException,
			IOException;

	public abstract void saveSmartListDefinition(IDfSmartListDefinition smartListDef, OutputStream outStream)
			throws DfException, IOException;

	public abstract IDfSmartListDefinition convertSmartListDefinition(IDfSysObject sysObject) throws DfException,
			IOException;
}
