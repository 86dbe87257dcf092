package com.seldevia.fc.client.content.impl;
import com.seldevia.fc.client.DfPersistentObject;
import com.seldevia.fc.client.distributed.replica.ReplicaClassInfo;
import com.seldevia.fc.client.impl.objectmanager.IntrinsicObject;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;

/**
 * The main content object. A "dm_content" object contains metadata about the content
 * representation, but not the actual content.
 */
@ReplicaClassInfo(allowForwarding = false)
@IntrinsicObject
public class Content extends DfPersistentObject implements IContent
{
	@Override
	public void setIndexPages(int i, int pages) throws DfException
	{
		setRepeatingInt("index_pages", i, pages);
	}

	@Override
	public String getIndexSubtypes(int i) throws DfException
	{
		return getRepeatingString("index_subtypes", i);
	}

	@Override
	public void setIndexSubtypes(int i, String subtypes) throws DfException
	{
		setRepeatingString("index_subtypes", i, subtypes);
	}

	@Override
	public int getIndexOperations(int i) throws DfException
	{
		return getRepeatingInt("index_operations", i);
	}

	@Override
	public void setIndexOperations(int i, int operations) throws DfException
	{
		setRepeatingInt("index_operations", i, operations);
	}

	@Override
	public IDfId getIndexFormats(int i) throws DfException
	{
		return getRepeatingId("index_formats", i);
	}

	@Override
	public void setIndexFormats(int i, IDfId formats) throws DfException
	{
		setRepeatingId("index_formats", i, formats);
	}

	@Override
	public String getContentAttrName(int i) throws DfException
	{
		return getRepeatingString("content_attr_name", i);
	}

	public int getContentAttrNameCount() throws DfException
	{
		return getValueCount("content_attr_name");
	}

	@Override
	public int findContentAttr(String name) throws DfException
	{
		// Returns a position in content_attr_name; the matching value is read with
		// getStringContentAttr at that same position in content_attr_value.
		return findString("content_attr_name", name);
	}

	@Override
	public void setContentAttrName(int i, String name) throws DfException
	{
		setRepeatingString("content_attr_name", i, name);
	}

	@Override
	public String getStringContentAttr(int i) throws DfException
	{
		return getRepeatingString("content_attr_value", i);
	}

	/**
	 * Counted apart from the names, so this may differ from getContentAttrNameCount when only one
	 * of the two lists was written.
	 */
	public int getContentAttrValueCount() throws DfException
	{
		return getValueCount("content_attr_value");
	}

	@Override
	public void setStringContentAttr(int i, String value) throws DfException
	{
		// Writes only the value list; set the name at the same index with setContentAttrName to
		// keep each name paired with its value.
		setRepeatingString("content_attr_value", i, value);
	}
}
