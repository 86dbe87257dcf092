/*
 * Declares typed, name-keyed access to an object's attributes: single-value getters and setters
 * for each data type, plus append, insert, positional set and get, find, remove and truncate for
 * repeating attributes, which hold a list of values. Metadata methods for attribute count, index
 * lookup, data type and enumeration let a caller discover attributes before reading them. Session
 * and session-manager accessors tie the object to its connection. All methods except the four
 * session getters declare DfException, so callers must handle it on each attribute read or write.
 */
package com.seldevia.fc.client;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfAttr;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfTime;
import com.seldevia.fc.common.IDfValue;
import com.seldevia.fc.common.impl.documentation.Visibility;
import com.seldevia.fc.common.impl.documentation.VisibilityType;

import java.util.Enumeration;

@Visibility(visibility=VisibilityType.PUBLIC)
public interface IDfTypedObject
{
	/**
	 * Each typed getter has a setter with the same suffix except getLong: there is no setLong,
	 * appendLong, insertLong, setRepeatingLong or findLong, so a long can be read but has no
	 * like-named writer.
	 */
	public boolean getBoolean(String attrName) throws DfException;

	public IDfId getId(String attrName) throws DfException;

	public double getDouble(String attrName) throws DfException;

	public int getInt(String attrName) throws DfException;

	public long getLong(String attrName) throws DfException;

	public String getString(String attrName) throws DfException;

	public IDfTime getTime(String attrName) throws DfException;

	public IDfValue getValue(String attrName) throws DfException;

	/**
	 * Unlike the other value getters, getValueAt takes only an int position and no attribute name.
	 */
	public IDfValue getValueAt(int position) throws DfException;

	public int getValueCount(String attrName) throws DfException;

	/**
	 * The session getters here declare no checked exception, unlike the attribute methods.
	 */
	public IDfSession getSession();

	public IDfSession getOriginalSession();

	public void setBoolean(String attrName, boolean value) throws DfException;

	public void setId(String attrName, IDfId value) throws DfException;

	public void setDouble(String attrName, double value) throws DfException;

	public void setInt(String attrName, int value) throws DfException;

	public void setString(String attrName, String value) throws DfException;

	public void setTime(String attrName, IDfTime value) throws DfException;

	public void setValue(String attrName, IDfValue value) throws DfException;

	/**
	 * Append methods add a value without an index, while the insert and setRepeating methods take
	 * the index between the name and the value.
	 */
	public void appendBoolean(String attrName, boolean value) throws DfException;

	public void appendId(String attrName, IDfId value) throws DfException;

	public void appendDouble(String attrName, double value) throws DfException;

	public void appendInt(String attrName, int value) throws DfException;

	public void appendString(String attrName, String value) throws DfException;

	public void appendTime(String attrName, IDfTime value) throws DfException;

	public void appendValue(String attrName, IDfValue value) throws DfException;

	public void insertBoolean(String attrName, int index, boolean value) throws DfException;

	public void insertId(String attrName, int index, IDfId value) throws DfException;

	public void insertDouble(String attrName, int index, double value) throws DfException;

	public void insertInt(String attrName, int index, int value) throws DfException;

	public void insertString(String attrName, int index, String value) throws DfException;

	public void insertTime(String attrName, int index, IDfTime value) throws DfException;

	public void insertValue(String attrName, int index, IDfValue value) throws DfException;

	public void setRepeatingBoolean(String attrName, int index, boolean value) throws DfException;

	public void setRepeatingId(String attrName, int index, IDfId value) throws DfException;

	public void setRepeatingDouble(String attrName, int index, double value) throws DfException;

	public void setRepeatingInt(String attrName, int index, int value) throws DfException;

	public void setRepeatingString(String attrName, int index, String value) throws DfException;

	public void setRepeatingTime(String attrName, int index, IDfTime value) throws DfException;

	public void setRepeatingValue(String attrName, int index, IDfValue value) throws DfException;

	/**
	 * Repeating getters pair the attribute name with an int index; getRepeatingLong exists
	 * although there is no repeating long setter.
	 */
	public boolean getRepeatingBoolean(String attrName, int index) throws DfException;

	public IDfId getRepeatingId(String attrName, int index) throws DfException;

	public double getRepeatingDouble(String attrName, int index) throws DfException;

	public int getRepeatingInt(String attrName, int index) throws DfException;

	public long getRepeatingLong(String attrName, int index) throws DfException;

	public String getRepeatingString(String attrName, int index) throws DfException;

	public IDfTime getRepeatingTime(String attrName, int index) throws DfException;

	public IDfValue getRepeatingValue(String attrName, int index) throws DfException;

	public boolean isAttrRepeating(String attrName) throws DfException;

	/**
	 * remove takes one position, removeAll takes only the name, and truncate takes a value count
	 * named valuecnt rather than an index.
	 */
	public void remove(String attrName, int position) throws DfException;

	public void removeAll(String attrName) throws DfException;

	public void truncate(String attrName, int valuecnt) throws DfException;

	/**
	 * Returns a raw Enumeration, so its elements come back as Object and need a cast.
	 */
	public Enumeration enumAttrs() throws DfException;

	public IDfAttr getAttr(int index) throws DfException;

	public int getAttrCount() throws DfException;

	public int getAttrDataType(String attrName) throws DfException;

	public boolean hasAttr(String attrName) throws DfException;

	public int findAttrIndex(String attrName) throws DfException;

	/**
	 * Find methods search one attribute for a value and return an int, the same type as the index
	 * used by the repeating methods.
	 */
	public int findBoolean(String attrName, boolean value) throws DfException;

	public int findId(String attrName, IDfId value) throws DfException;

	public int findDouble(String attrName, double value) throws DfException;

	public int findInt(String attrName, int value) throws DfException;

	public int findString(String attrName, String value) throws DfException;

	public int findTime(String attrName, IDfTime value) throws DfException;

	public int findValue(String attrName, IDfValue value) throws DfException;

	/**
	 * isNull and setNull act on the whole attribute by name, with no index.
	 */
	public boolean isNull(String attrName) throws DfException;

	public void setNull(String attrName) throws DfException;

	public IDfId getObjectId() throws DfException;

	public IDfSessionManager getSessionManager();

	/**
	 * setSessionManager declares DfException, while getSessionManager does not.
	 */
	public void setSessionManager(IDfSessionManager sessionmgr) throws DfException;

	public IDfSession getObjectSession();

	public String dump() throws DfException;

	/**
	 * Get all the repeating strings in one string concatenated by
	 * a separator
	 * @param attributeName
	 * @param delimiter
	 * @return String
	 */
	public String getAllRepeatingStrings(String attributeName, String delimiter)
		throws DfException;
}
