/*
 * Gives search metadata beyond the source container it extends: the session manager, the source
 * map and the full-text flag. It also gives the metadata docbase name, the available types and
 * type assistants, and conversions between MIME types and docbase formats.
 */
package com.seldevia.fc.client.search;

import com.seldevia.fc.client.IDfEnumeration;
import com.seldevia.fc.client.IDfSessionManager;
import com.seldevia.fc.common.DfException;

public interface IDfSearchMetadataManager extends IDfSearchSourceContainer {
	public abstract IDfSessionManager getSessionMgr();

	public abstract IDfSearchSourceMap getSourceMap();

	public abstract boolean isFulltextCompliant();

	public abstract void setFulltextCompliant(boolean fulltextCompliant);

	public abstract String getMetadataDocbase() throws DfException;

	public abstract IDfEnumeration getAvailableTypes() throws DfException;

	public abstract IDfEnumeration getAvailableTypes(String name) throws DfException;

	public abstract IDfSearchTypeAssistant getTypeAssistant(String typeName) throws DfException;

	/**
	 * getDefaultTypeName declares no DfException, unlike the other type lookups.
	 */
	public abstract String getDefaultTypeName();

	/**
	 * The two conversions map in opposite directions between MIME type names and docbase format
	 * names.
	 */
	public abstract String convertMimeToDocbaseFormat(String mimetype) throws DfException;

	public abstract String convertDocbaseToMimeFormat(String format) throws DfException;

	/**
	 * The DOS extensions (String) of a MIME type, in the metadata docbase.
	 */
	public abstract com.seldevia.fc.common.IDfList getDOSExtensions(String mimeFormat) throws DfException;
}
