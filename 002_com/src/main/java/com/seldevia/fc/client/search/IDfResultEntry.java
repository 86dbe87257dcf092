/*
 * Exposes one search result as named attributes, each single or repeating, plus its key, source
 * name, score, sequence numbers, matching terms and a status code. Typed getters read a value by
 * attribute name, repeating getters by name and position, and find methods search an attribute for
 * a value and return an int. Name-based methods declare IllegalArgumentException and
 * position-based ones IndexOutOfBoundsException.
 */
package com.seldevia.fc.client.search;

import com.seldevia.fc.client.IDfEnumeration;
import com.seldevia.fc.common.IDfAttr;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfTime;
import com.seldevia.fc.common.IDfValue;

public interface IDfResultEntry {
	/**
	 * Status codes 1 to 3; getStatus returns an int that callers compare with them.
	 */
	public static final int OLD = 1;
	public static final int NEW = 2;
	public static final int MODIFIED = 3;

	/**
	 * Looks up by name; the overload getAttr(int) reads by position, and findAttrIndex links the
	 * two.
	 */
	public abstract IDfAttr getAttr(String name);

	public abstract boolean isUrlAddressible();

	public abstract boolean isRepositoryObject();

	public abstract String getKey();

	public abstract String getSource();

	public abstract double getScore();

	public abstract int getSeqNumber();

	public abstract int getGlobalSeqNumber();

	public abstract IDfEnumeration getMatchingTerms();

	/**
	 * Each typed getter takes only a name; the getRepeating variants below add an index to choose
	 * one value of a repeating attribute.
	 */
	public abstract boolean getBoolean(String name) throws IllegalArgumentException;

	public abstract double getDouble(String name) throws IllegalArgumentException;

	public abstract int getInt(String name) throws IllegalArgumentException;

	public abstract String getString(String name) throws IllegalArgumentException;

	public abstract IDfTime getTime(String name) throws IllegalArgumentException;

	public abstract IDfId getId(String name) throws IllegalArgumentException;

	public abstract boolean getRepeatingBoolean(String name, int index) throws IllegalArgumentException,
			IndexOutOfBoundsException;

	public abstract double getRepeatingDouble(String name, int index) throws IllegalArgumentException,
			IndexOutOfBoundsException;

	public abstract int getRepeatingInt(String name, int index) throws IllegalArgumentException,
			IndexOutOfBoundsException;

	public abstract String getRepeatingString(String name, int index) throws IllegalArgumentException,
			IndexOutOfBoundsException;

	public abstract IDfTime getRepeatingTime(String name, int index) throws IllegalArgumentException,
			IndexOutOfBoundsException;

	public abstract String getAllRepeatingStrings(String name, String separator) throws IllegalArgumentException;

	/**
	 * Each find method takes an attribute name and a value of the matching type; findValue accepts
	 * any IDfValue.
	 */
	public abstract int findBoolean(String name, boolean value) throws IllegalArgumentException;

	public abstract int findDouble(String name, double value) throws IllegalArgumentException;

	public abstract int findId(String name, IDfId value) throws IllegalArgumentException;

	public abstract int findInt(String name, int value) throws IllegalArgumentException;

	public abstract int findString(String name, String value) throws IllegalArgumentException;

	public abstract int findTime(String name, IDfTime value) throws IllegalArgumentException;

	public abstract int findValue(String name, IDfValue value) throws IllegalArgumentException;

	/**
	 * getValueCount, hasAttr and findAttrIndex declare no exception, while getAttrDataType and
	 * isAttrRepeating declare IllegalArgumentException.
	 */
	public abstract int getValueCount(String name);

	public abstract IDfEnumeration enumAttrs();

	public abstract int findAttrIndex(String name);

	public abstract IDfAttr getAttr(int index) throws IndexOutOfBoundsException;

	public abstract int getAttrCount();

	public abstract int getAttrDataType(String name) throws IllegalArgumentException;

	public abstract boolean hasAttr(String name);

	public abstract boolean isAttrRepeating(String name) throws IllegalArgumentException;

	/**
	 * getValueAt and getAttr(int) work by position and declare IndexOutOfBoundsException;
	 * getAttrCount gives the count.
	 */
	public abstract IDfValue getValueAt(int index) throws IndexOutOfBoundsException;

	/**
	 * The long, IDfValue and IDfId getters follow the same name-plus-index pattern as the typed
	 * getters above.
	 */
	public abstract long getLong(String name) throws IllegalArgumentException;

	public abstract long getRepeatingLong(String name, int index) throws IllegalArgumentException,
			IndexOutOfBoundsException;

	public abstract IDfValue getValue(String name) throws IllegalArgumentException;

	public abstract IDfId getRepeatingId(String name, int index) throws IllegalArgumentException,
			IndexOutOfBoundsException;

	public abstract IDfValue getRepeatingValue(String name, int index) throws IllegalArgumentException,
			IndexOutOfBoundsException;

	public abstract int getStatus();
}
