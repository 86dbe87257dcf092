/*
 * Declares one search result: the docbase and DQL it came from, its object ID, summary and typed
 * object, and string values read and written by attribute index.
 */
package com.seldevia.fc.client.qb;

import com.seldevia.fc.client.IDfTypedObject;

public interface IDfQueryResultItem {
	public String getDocbaseName();

	public String getDQL();

	public String getObjectID();

	public String getSummary();

	public IDfTypedObject getTypedObject();

	public String getValue(int attribute);

	public boolean makeTermHitFile(String fileName);

	public void setValue(int attribute, String value);
}
