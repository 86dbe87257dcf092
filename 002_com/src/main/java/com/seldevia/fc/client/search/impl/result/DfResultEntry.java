package com.seldevia.fc.client.search.impl.result;

import com.seldevia.fc.client.DfIteratorWrapper;
import com.seldevia.fc.client.IDfEnumeration;
import com.seldevia.fc.client.impl.typeddata.Attribute;
import com.seldevia.fc.client.search.DfSearchException;
import com.seldevia.fc.client.search.IDfModifiableResultEntry;
import com.seldevia.fc.client.search.IDfResultMetadataHighlightEntry;
import com.seldevia.fc.client.search.IDfSearchSource;
import com.seldevia.fc.client.search.impl.IDfSearchConstants;
import com.seldevia.fc.client.search.impl.definition.metadata.DfSearchSource;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfLogger;
import com.seldevia.fc.common.DfTime;
import com.seldevia.fc.common.DfValue;
import com.seldevia.fc.common.IDfAttr;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfList;
import com.seldevia.fc.common.IDfTime;
import com.seldevia.fc.common.IDfValue;
import com.seldevia.fc.util.DfSimpleEncoderDecoder;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import xtrim.data.DataException;
import xtrim.data.DataFactory;
import xtrim.data.EmbeddedObjectReference;

/**
 * A search result: named attributes with their values, a status, an optional embedded object
 * reference, matching terms, metadata highlights and a de-duplication key that is computed lazily
 * and then cached.
 */
public class DfResultEntry implements IDfModifiableResultEntry
{
	private static final String DEFAULT_SEPARATOR = ",";
	private static final int URL_MAX_LENGTH = 1024;

	/**
	 * Positions of the four fixed attributes in entries built from a source. They must match the
	 * order of the doAddAttribute calls in that constructor.
	 */
	private static final int ATTR_SOURCE_INDEX = 0;
	private static final int ATTR_SCORE_INDEX = 1;
	private static final int ATTR_SEQ_NUMBER_INDEX = 2;
	private static final int ATTR_GLOBAL_SEQ_NUMBER_INDEX = 3;

	private static final IDfAttr ATTR_SOURCE = new Attribute(ATTR_SOURCE_INDEX, "r_source", false, 2,
			256);
	private static final IDfAttr ATTR_SCORE = new Attribute(ATTR_SCORE_INDEX, "score", false, 5, -1);
	private static final IDfAttr ATTR_SEQ_NUMBER = new Attribute(ATTR_SEQ_NUMBER_INDEX, "r_seqNumber", false, 1, -1);
	private static final IDfAttr ATTR_GLOBAL_SEQ_NUMBER = new Attribute(ATTR_GLOBAL_SEQ_NUMBER_INDEX,
			"r_globalSeqNumber", false, 1, -1);

	/**
	 * Must stay a single shared instance, because isDefaultScore detects it by identity.
	 */
	private static final IDfValue DEFAULT_SCORE = new DfValue("0", 5);
	private static final IDfValue DEFAULT_SEQ_NUMBER = new DfValue("-1", 1);
	private static final IDfValue DEFAULT_GLOBAL_SEQ_NUMBER = new DfValue("-1", 1);

	/**
	 * Shared empty sentinels, tested by reference. Adding to them throws
	 * UnsupportedOperationException, so each adding method swaps in a new list first.
	 */
	private static final Collection<String> EMPTY_COLLECTION = Collections.unmodifiableCollection(new ArrayList<String>(0));
	private static final Collection<IDfResultMetadataHighlightEntry> EMPTY_METADATA_HIGHLIGHT_COLLECTION = Collections
			.unmodifiableCollection(new ArrayList<IDfResultMetadataHighlightEntry>(0));

	/**
	 * Parallel lists: m_values.get(i) is the value of m_attrs.get(i). Every add and set must keep
	 * them the same length and order.
	 */
	private List<IDfAttr> m_attrs;
	private List<IDfValue> m_values;
	private int m_status;

	private EmbeddedObjectReference m_ecisObjectRef;

	// For de-duplication
	private String m_key;
	private IDfSearchSource m_source; // Set to null if key is base64 encoded

	private Collection<String> m_matchingTerms;
	private Collection<IDfResultMetadataHighlightEntry> m_metadataHighlights;

	/**
	 * Creates entry (common code for constructors)
	 */
	private DfResultEntry()
	{
		m_source = null;
		m_attrs = new ArrayList<IDfAttr>(25);
		m_values = new ArrayList<IDfValue>(25);
		m_status = 2;
		m_key = null;
		m_ecisObjectRef = null;

		m_matchingTerms = EMPTY_COLLECTION;
		m_metadataHighlights = EMPTY_METADATA_HIGHLIGHT_COLLECTION;
	}

	/**
	 * Creates an entry with an already "encoded" key.
	 * @param key
	 */
	public DfResultEntry(String key)
	{
		// No attributes and no source are set, so getSource and getScore throw
		// IllegalArgumentException. getDeDuplicationKey returns this key as is, and
		// getClearDeDuplKey decodes it as base64.
		this();
		m_key = key;
	}

	/**
	 * Creates an entry for the given source; the key is computed later from its attributes.
	 * @param source
	 */
	public DfResultEntry(IDfSearchSource source)
	{
		this();
		m_source = source;

		// Added in the order of the ATTR_*_INDEX constants, so each attribute's own index equals
		// its position in m_attrs.
		doAddAttribute(ATTR_SOURCE, AttributeCache.access().getCachedSource(source.getName()));
		doAddAttribute(ATTR_SCORE, DEFAULT_SCORE);
		doAddAttribute(ATTR_SEQ_NUMBER, DEFAULT_SEQ_NUMBER);
		doAddAttribute(ATTR_GLOBAL_SEQ_NUMBER, DEFAULT_GLOBAL_SEQ_NUMBER);
	}

	/**
	 * Clone
	 * @param oldResult
	 */
	public DfResultEntry(DfResultEntry oldResult)
	{
		// The attribute and value lists are copied, but their elements are shared. The
		// matching-term and highlight collections are shared by reference. Once either holds a
		// real list, additions through one entry appear in the other.
		m_attrs = new ArrayList<IDfAttr>(oldResult.m_attrs);
		m_values = new ArrayList<IDfValue>(oldResult.m_values);
		m_source = oldResult.m_source;
		m_status = oldResult.m_status;
		m_key = oldResult.m_key;
		m_ecisObjectRef = oldResult.m_ecisObjectRef;

		m_matchingTerms = oldResult.m_matchingTerms;
		m_metadataHighlights = oldResult.m_metadataHighlights;
	}

	// IDfResultEntry =========================================================================================================

	public void setMatchingTerms(List matchingTerms)
	{
		// The caller's list is kept, and later addMatchingTerms calls add into it, so it must be
		// modifiable. Null makes getMatchingTerms throw NullPointerException.
		m_matchingTerms = matchingTerms;
	}

	public void addMatchingTerms(IDfList matchingTerms)
	{
	    if (DfLogger.isDebugEnabled(this)) 
        {
            // The list is formatted only when debug logging is enabled.
            DfLogger.debug(this, "Matching terms: " + toString(matchingTerms), null, null);
        }
		int count = matchingTerms.getCount();
		// The sentinel is replaced only when there is something to add, so an empty list leaves it
		// shared.
		if (m_matchingTerms == EMPTY_COLLECTION && count > 0) m_matchingTerms = new ArrayList<String>(count);
		for (int i = 0; i < count; i++)
		{
			String matchingTerm = getListValue(matchingTerms, i).asString();
			addMatchingTerm(matchingTerm);
		}
	}

	public void addMetadataHighlightEntry(IDfResultMetadataHighlightEntry metadataHighlightEntry)
	{
		if (m_metadataHighlights == EMPTY_METADATA_HIGHLIGHT_COLLECTION)
		{
			m_metadataHighlights = new ArrayList<IDfResultMetadataHighlightEntry>();
		}
		m_metadataHighlights.add(metadataHighlightEntry);
	}

	public IDfEnumeration getMatchingTerms()
	{
		return new DfIteratorWrapper(m_matchingTerms.iterator());
	}

	public IDfEnumeration getMetadataHighlights()
	{
		return new DfIteratorWrapper(m_metadataHighlights.iterator());
	}

	public boolean isUrlAddressible()
	{
		return hasAttr("url");
	}

	public boolean isRepositoryObject()
	{
		return hasAttr(IDfSearchConstants.ATTR_OBJECT_ID);
	}

	public String getKey()
	{
		return getDeDuplicationKey();
	}

	public String getSource()
	{
		return getString("r_source");
	}

	public double getScore()
	{
		return getDouble("score");
	}

	public boolean isDefaultScore()
	{
		// Compares by reference, so this is true only while the stored value is the DEFAULT_SCORE
		// instance itself, not merely an equal value.
		return getValue("score") == DEFAULT_SCORE;
	}

	public void setScore(double score)
	{
		// Only enforced with assertions enabled; otherwise any double is stored.
		assert score >= 0 && score <= 1 : "Invalid score=" + score;

		setValue("score", new DfValue(Double.toString(score), 5));
	}

	public int getSeqNumber()
	{
		return getInt("r_seqNumber");
	}

	public void setSeqNumber(int seqNumber)
	{
		setModified();

		setValue("r_seqNumber", new DfValue(Integer.toString(seqNumber), 1));
	}

	public int getGlobalSeqNumber()
	{
		return getInt("r_globalSeqNumber");
	}

	public void setGlobalSeqNumber(int globalSeqNumber)
	{
		setModified();

		setValue("r_globalSeqNumber", new DfValue(Integer.toString(globalSeqNumber), 1));
	}

	@SuppressWarnings(value = { "synthetic-access" })
	public boolean getBoolean(String attrName) throws IllegalArgumentException
	{
		return getValue(attrName).asBoolean();
	}

	@SuppressWarnings(value = { "synthetic-access" })
	public double getDouble(String attrName) throws IllegalArgumentException
	{
		return getValue(attrName).asDouble();
	}

	@SuppressWarnings(value = { "synthetic-access" })
	public int getInt(String attrName) throws IllegalArgumentException
	{
		return getValue(attrName).asInteger();
	}

	@SuppressWarnings(value = { "synthetic-access" })
	public String getString(String attrName) throws IllegalArgumentException
	{
		return getValue(attrName).asString();
	}

	@SuppressWarnings(value = { "synthetic-access" })
	public IDfTime getTime(String attrName) throws IllegalArgumentException
	{
		return getValue(attrName).asTime();
	}

	@SuppressWarnings(value = { "synthetic-access" })
	public IDfId getId(String attrName) throws IllegalArgumentException
	{
		return getValue(attrName).asId();
	}

	@SuppressWarnings(value = { "synthetic-access" })
	public long getLong(String attrName) throws IllegalArgumentException
	{
		// Unparsable text gives 0: "12" gives 12, but "1.5" gives 0. A null string also gives 0,
		// since parseLong throws NumberFormatException for it.
		String stringValue = getString(attrName);
		try
		{
			return Long.parseLong(stringValue);
		}
		catch (NumberFormatException nfe)
		{
			return 0;
		}
	}

	/**
	 * Retrieves repeating boolean value - identified by its index - as boolean.
	 *
	 * @param attrName
	 *            name of the repeating attribute
	 * @param valueIndex
	 *            index of the repeating element to retrieve
	 *
	 * @return value as boolean
	 *
	 * @throws IllegalArgumentException
	 *             when attribute is invalid or not repeating.
	 * @throws IndexOutOfBoundsException
	 *             when index does not identify an existing value
	 */
	@SuppressWarnings(value = { "synthetic-access" })
	public boolean getRepeatingBoolean(String attrName, int valueIndex) throws IllegalArgumentException, IndexOutOfBoundsException
	{
		IDfList list = getList(attrName);
		return getListValue(list, valueIndex).asBoolean();
	}

	/**
	 * Retrieves repeating double value - identified by its index - as double.
	 *
	 * @param attrName
	 *            name of the repeating attribute
	 * @param valueIndex
	 *            index of the repeating element to retrieve
	 *
	 * @return value as double
	 *
	 * @throws IllegalArgumentException
	 *             when attribute is invalid or not repeating.
	 * @throws IndexOutOfBoundsException
	 *             when index does not identify an existing value
	 */
	@SuppressWarnings(value = { "synthetic-access" })
	public double getRepeatingDouble(String attrName, int valueIndex) throws IllegalArgumentException, IndexOutOfBoundsException
	{
		IDfList list = getList(attrName);
		return getListValue(list, valueIndex).asDouble();
	}

	/**
	 * Retrieves repeating integer value - identified by its index - as integer.
	 *
	 * @param attrName
	 *            name of the repeating attribute
	 * @param valueIndex
	 *            index of the repeating element to retrieve
	 *
	 * @return value as integer
	 *
	 * @throws IllegalArgumentException
	 *             when attribute is invalid or not repeating.
	 * @throws IndexOutOfBoundsException
	 *             when index does not identify an existing value
	 */
	@SuppressWarnings(value = { "synthetic-access" })
	public int getRepeatingInt(String attrName, int valueIndex) throws IllegalArgumentException, IndexOutOfBoundsException
	{
		IDfList list = getList(attrName);
		return getListValue(list, valueIndex).asInteger();
	}

	/**
	 * Retrieves repeating string value - identified by its index - as string.
	 *
	 * @param attrName
	 *            name of the repeating attribute
	 * @param valueIndex
	 *            index of the repeating element to retrieve
	 *
	 * @return value as string
	 *
	 * @throws IllegalArgumentException
	 *             when attribute is invalid or not repeating.
	 * @throws IndexOutOfBoundsException
	 *             when index does not identify an existing value
	 */
	@SuppressWarnings(value = { "synthetic-access" })
	public String getRepeatingString(String attrName, int valueIndex) throws IllegalArgumentException, IndexOutOfBoundsException
	{
		IDfList list = getList(attrName);
		return getListValue(list, valueIndex).asString();
	}

	/**
	 * Retrieves repeating date value - identified by its index - as date.
	 *
	 * @param attrName
	 *            name of the repeating attribute
	 * @param valueIndex
	 *            index of the repeating element to retrieve
	 *
	 * @return value as date
	 *
	 * @throws IllegalArgumentException
	 *             when attribute is invalid or not repeating.
	 * @throws IndexOutOfBoundsException
	 *             when index does not identify an existing date
	 */
	@SuppressWarnings(value = { "synthetic-access" })
	public IDfTime getRepeatingTime(String attrName, int valueIndex) throws IllegalArgumentException, IndexOutOfBoundsException
	{
		IDfList list = getList(attrName);
		return getListValue(list, valueIndex).asTime();
	}

	/**
	 * Retrieves repeating Id value - identified by its index - as ID.
	 *
	 * @param attrName
	 *            name of the repeating attribute
	 * @param valueIndex
	 *            index of the repeating element to retrieve
	 *
	 * @return value as id
	 *
	 * @throws IllegalArgumentException
	 *             when attribute is invalid or not repeating.
	 * @throws IndexOutOfBoundsException
	 *             when index does not identify an existing value
	 */
	@SuppressWarnings(value = { "synthetic-access" })
	public IDfId getRepeatingId(String attrName, int valueIndex) throws IllegalArgumentException, IndexOutOfBoundsException
	{
		IDfList list = getList(attrName);
		return getListValue(list, valueIndex).asId();
	}

	/**
	 * Retrieves repeating value - identified by its index - as IDfValue.
	 *
	 * @param attrName
	 *            name of the repeating attribute
	 * @param valueIndex
	 *            index of the repeating element to retrieve
	 *
	 * @return value as IDfValue
	 *
	 * @throws IllegalArgumentException
	 *             when attribute is invalid or not repeating.
	 * @throws IndexOutOfBoundsException
	 *             when index does not identify an existing value
	 */
	@SuppressWarnings(value = { "synthetic-access" })
	public IDfValue getRepeatingValue(String attrName, int valueIndex) throws IllegalArgumentException, IndexOutOfBoundsException
	{
		IDfList list = getList(attrName);
		return getListValue(list, valueIndex);
	}

	/**
	 * Retrieves repeating long value - identified by its index - as long
	 *
	 * @param attrName
	 *            name of the repeating attribute
	 * @param valueIndex
	 *            index of the repeating element to retrieve
	 *
	 * @return value as long
	 *
	 * @throws IllegalArgumentException
	 *             when attribute is invalid or not repeating.
	 * @throws IndexOutOfBoundsException
	 *             when index does not identify an existing value
	 */
	@SuppressWarnings(value = { "synthetic-access" })
	public long getRepeatingLong(String attrName, int valueIndex) throws IllegalArgumentException, IndexOutOfBoundsException
	{
		String stringValue = getRepeatingString(attrName, valueIndex);
		try
		{
			return Long.parseLong(stringValue);
		}
		catch (NumberFormatException nfe)
		{
			return 0;
		}
	}

	/**
	 * Retrieves all repeating values as string.
	 *
	 * @param attrName
	 *            name of the repeating attribute.
	 * @param separator
	 *            separator string used to separate the values. If separator is null then default separator (a comma) is
	 *            used.
	 *
	 * @return Repeating values separated with separator.
	 *
	 * @throws IllegalArgumentException
	 *             when attribute is invalid.
	 */
	public String getAllRepeatingStrings(String attrName, String separator) throws IllegalArgumentException
	{
		// A single-valued attribute returns its one value and ignores the separator. An unknown
		// name throws IllegalArgumentException here. Example: values "a", "b", "c" with a null
		// separator give "a,b,c", and no values give "".
		if (!isAttrRepeating(attrName))
		{
			return getString(attrName);
		}

		// Here we go for repeating valued attributes.

		if (separator == null)
		{
			separator = DEFAULT_SEPARATOR;
		}

		int count = getValueCount(attrName);
		if (count > 0)
		{
			// 64 characters per value is only an initial capacity; the buffer grows as needed.
			StringBuffer sb = new StringBuffer(64 * count);

			// First value without separator
			sb.append(getRepeatingString(attrName, 0));

			// Other values with separator
			for (int i = 1; i < count; i++)
			{
				sb.append(separator);
				sb.append(getRepeatingString(attrName, i));
			}

			return sb.toString();
		}
		return "";
	}

	/**
	 * Lookups a boolean value in a repeating boolean attribute.
	 *
	 * @param attrName
	 *            attribute to lookup.
	 * @param value
	 *            value to find in the repeating types attribute.
	 *
	 * @return index of the first occurrence of value in the repeating attribute, or -1 the value is not found.
	 *
	 * @throws IllegalArgumentException
	 *             when attribute is invalid or not repeating boolean.
	 */
	public int findBoolean(String attrName, boolean value) throws IllegalArgumentException
	{
		// getList throws IllegalArgumentException when the attribute is missing or not repeating.
		// An empty list returns -1.
		IDfList list = getList(attrName);
		int count = list.getCount();
		int index = -1;
		for (int i = 0; i < count; i++)
		{
			if (value == getListValue(list, i).asBoolean())
			{
				index = i;
				break;
			}
		}
		return index;
	}

	/**
	 * Lookups an integer value in a repeating integer attribute.
	 *
	 * @param attrName
	 *            attribute to lookup.
	 * @param value
	 *            value to find in the repeating integer attribute.
	 *
	 * @return index of the first occurrence of value in the repeating attribute, or -1 the value is not found.
	 *
	 * @throws IllegalArgumentException
	 *             when attribute is invalid or not repeating integer.
	 */
	public int findInt(String attrName, int value) throws IllegalArgumentException
	{
		IDfList list = getList(attrName);
		int count = list.getCount();
		int index = -1;
		for (int i = 0; i < count; i++)
		{
			if (value == getListValue(list, i).asInteger())
			{
				index = i;
				break;
			}
		}
		return index;
	}

	/**
	 * Lookups a double value in a repeating double attribute.
	 *
	 * @param attrName
	 *            attribute to lookup.
	 * @param value
	 *            value to find in the repeating double attribute.
	 *
	 * @return index of the first occurrence of value in the repeating attribute, or -1 the value is not found.
	 *
	 * @throws IllegalArgumentException
	 *             when attribute is invalid or not repeating double.
	 */
	public int findDouble(String attrName, double value) throws IllegalArgumentException
	{
		IDfList list = getList(attrName);
		int count = list.getCount();
		int index = -1;
		for (int i = 0; i < count; i++)
		{
			// Exact equality, so a stored 0.3 does not match 0.1 + 0.2, and NaN never matches.
			if (value == getListValue(list, i).asDouble())
			{
				index = i;
				break;
			}
		}
		return index;
	}

	/**
	 * Lookups an Id value in a repeating Id attribute.
	 *
	 * @param attrName
	 *            attribute to lookup.
	 * @param value
	 *            value to find in the repeating id attribute.
	 *
	 * @return index of the first occurrence of value in the repeating attribute, or -1 the value is not found.
	 *
	 * @throws IllegalArgumentException
	 *             when attribute is invalid or not repeating id.
	 */
	public int findId(String attrName, IDfId value) throws IllegalArgumentException
	{
		IDfList list = getList(attrName);
		int count = list.getCount();
		int index = -1;
		// A null value returns -1 without scanning the list.
		if (value != null)
		{
			for (int i = 0; i < count; i++)
			{
				if (value.equals(getListValue(list, i).asId()))
				{
					index = i;
					break;
				}
			}
		}
		return index;
	}

	/**
	 * Lookups a String value in a repeating String attribute.
	 *
	 * @param attrName
	 *            attribute to lookup.
	 * @param value
	 *            value to find in the repeating String attribute.
	 *
	 * @return index of the first occurrence of value in the repeating attribute, or -1 the value is not found.
	 *
	 * @throws IllegalArgumentException
	 *             when attribute is invalid or not repeating String.
	 */
	public int findString(String attrName, String value) throws IllegalArgumentException
	{
		IDfList list = getList(attrName);
		int count = list.getCount();
		int index = -1;
		if (value != null)
		{
			for (int i = 0; i < count; i++)
			{
				if (value.equals(getListValue(list, i).asString()))
				{
					index = i;
					break;
				}
			}
		}
		return index;
	}

	/**
	 * Lookups a date value in a repeating date attribute.
	 *
	 * @param attrName
	 *            attribute to lookup.
	 * @param value
	 *            value to find in the repeating date attribute.
	 *
	 * @return index of the first occurrence of date in the repeating attribute, or -1 the value is not found.
	 *
	 * @throws IllegalArgumentException
	 *             when attribute is invalid or not repeating date.
	 */
	public int findTime(String attrName, IDfTime value) throws IllegalArgumentException
	{
		IDfList list = getList(attrName);
		int count = list.getCount();
		int index = -1;
		if (value != null)
		{
			for (int i = 0; i < count; i++)
			{
				if (value.equals(getListValue(list, i).asTime()))
				{
					index = i;
					break;
				}
			}
		}
		return index;
	}

	/**
	 * Lookups a value in a repeating attribute.
	 *
	 * @param attrName
	 *            attribute to lookup.
	 * @param value
	 *            value to find in the repeating attribute.
	 *
	 * @return index of the first occurrence of value in the repeating attribute, or -1 the value is not found.
	 *
	 * @throws IllegalArgumentException
	 *             when attribute is invalid or not repeating.
	 */
	public int findValue(String attrName, IDfValue value) throws IllegalArgumentException
	{
		IDfList list = getList(attrName);
		int count = list.getCount();
		int index = -1;
		if (value != null)
		{
			for (int i = 0; i < count; i++)
			{
				if (value.equals(getListValue(list, i)))
				{
					index = i;
					break;
				}
			}
		}
		return index;
	}

	// IDfAttrContainer =======================================================================================================

	public boolean hasAttr(String attrName)
	{
		return findAttrIndex(attrName) != -1;
	}

	public IDfAttr getAttr(String attrName)
	{
		int index = findAttrIndex(attrName);
		return index == -1 ? null : getAttr(index);
	}

	public IDfAttr getAttr(int attrIndex) throws IndexOutOfBoundsException
	{
		return m_attrs.get(attrIndex);
	}

	/**
	 * The cached hint is accepted only if the attribute at that position has the requested name,
	 * so a stale hint falls back to the linear scan. The first attribute with the name wins.
	 */
	public int findAttrIndex(String attrName)
	{
		int attrCount = m_attrs.size();
		if (attrCount == 0) return -1;

		// Check if the attribute in the hinted position is the one we are
		// looking for
		int index = AttributeCache.access().getAttributeIndexHint(attrName);
		if (index != -1 && index < attrCount && getAttr(index).getName().equals(attrName)) return index;

		// If not, perform the lookup
		for (int i = 0; i < attrCount; i++)
		{
			IDfAttr attr = m_attrs.get(i);
			if (attr.getName().equals(attrName))
			{
				return i;
			}
		}
		return -1;
	}

	public IDfEnumeration enumAttrs()
	{
		return new DfIteratorWrapper(m_attrs.iterator());
	}

	public int getAttrCount()
	{
		return m_attrs.size();
	}

	public int getAttrDataType(String attrName) throws IllegalArgumentException
	{
		IDfAttr attr = getAttr(attrName);

		if (attr == null)
		{
			throw new IllegalArgumentException(attrName);
		}

		return attr.getDataType();
	}

	public boolean isAttrRepeating(String attrName) throws IllegalArgumentException
	{
		IDfAttr attr = getAttr(attrName);

		if (attr == null)
		{
			throw new IllegalArgumentException(attrName);
		}

		return attr.isRepeating();
	}

	public int getValueCount(String attrName)
	{
		int attrIndex = findAttrIndex(attrName);
		// An unknown attribute counts as 0 values. A single-valued one always counts as 1, even
		// when its value is null.
		if (attrIndex == -1) return 0;

		if (getAttr(attrIndex).isRepeating())
		{
			// The cast requires every stored repeating value to be a DfValue.
			DfValue value = (DfValue) getValueAt(attrIndex);
			IDfList list = value.asList();
			return list.getCount();
		}
		return 1;

	}

	public IDfValue getValueAt(int attrIndex) throws IndexOutOfBoundsException
	{
		return m_values.get(attrIndex);
	}

	public IDfValue getValue(String attrName) throws IllegalArgumentException
	{
		int index = findAttrIndex(attrName);
		if (index == -1)
		{
			throw new IllegalArgumentException(attrName);
		}
		return getValueAt(index);
	}

	// IDfModifiableResultEntry ======================================================================================

	@Override
	public int getStatus()
	{
		return m_status;
	}

	@Override
	public void setStatus(int status)
	{
		m_status = status;
	}

	public String getDeDuplicationKey()
	{
		// The key is built once, cached in m_key and never rebuilt, so attribute changes made
		// after the first call do not alter it. Repository objects use "docbase:" plus the object
		// id, and other entries use getExtDuplKey. The clear key is stored as base64 of its UTF-8
		// bytes.
		if (m_key == null)
		{
			String key;
			if (isRepositoryObject())
			{
				key = "docbase:" + getString(IDfSearchConstants.ATTR_OBJECT_ID);
			}
			else
			{
				key = getExtDuplKey();
			}

			try
			{
				m_key = new String(DfSimpleEncoderDecoder.base64Encode(key.getBytes("UTF-8")));
				// Clearing the source means getDeDuplAttr answers "EXT" for any non-repository
				// entry once the key exists. It also means getExtDuplKey, which needs m_source,
				// cannot run again.
				m_source = null;
			}
			catch (UnsupportedEncodingException e)
			{
				// With assertions disabled, m_key stays null and null is returned. The Java
				// platform always supports UTF-8, so this path is not expected.
				assert false : "UTF-8 encoding should always be supported to encode the result entry key.";
			}
		}
		return m_key;
	}

	/**
	 * Does not compute the key, so it returns null until getDeDuplicationKey has run.
	 */
	protected String getClearDeDuplKey()
	{
		String clearKey = null;
		if (m_key != null)
		{
			try
			{
				clearKey = new String(DfSimpleEncoderDecoder.base64Decode(m_key.toCharArray()), "UTF-8");
			}
			catch (UnsupportedEncodingException e)
			{
				assert false : "UTF-8 encoding should always be supported to decode the result entry key.";
			}
		}
		return clearKey;
	}

	/**
	 * Labels which attribute the key came from, following the same branches as getExtDuplKey, so
	 * change both together. The labels use upper-case prefixes, unlike the key. Once the key has
	 * been computed m_source is null, so this returns "EXT" for any non-repository entry.
	 */
	protected String getDeDuplAttr()
	{
		if (isRepositoryObject()) return "DOCBASE:" + IDfSearchConstants.ATTR_OBJECT_ID;
		if (m_source == null) return "EXT";
		String attr = null;

		if (m_source.hasCapability("duplicate_removal_support"))
		{
			IDfAttr deDuplicationAttr = null;
			try
			{
				deDuplicationAttr = getDeDuplicationKey(m_source);
			}
			catch (DfSearchException de)
			{
				assert false : "Exception should not appear because we already checked that capability is supported. "
						+ de.getStackTraceAsString();
			}
			String attrName = deDuplicationAttr.getName();
			if (hasAttr(attrName))
			{
				attr = "EXT:" + attrName;
			}
			else if (attrName.equals("url") && getECISObjectReference() != null)
			{
				attr = "EXT:[object-ref]";
			}
		}
		if (attr == null)
		{
			attr = "EXT:[" + m_source.getName() + ":" + getSeqNumber() + "]";
		}
		return attr;
	}

	/**
	 * The de-duplication key of the source, of either search source class.
	 */
	private static IDfAttr getDeDuplicationKey(IDfSearchSource source) throws DfSearchException
	{
		if (source instanceof com.seldevia.fc.client.search.impl.DfSearchSource)
			return ((com.seldevia.fc.client.search.impl.DfSearchSource) source).getDeDuplicationKey();
		return ((DfSearchSource) source).getDeDuplicationKey();
	}

	// Embedded object reference ===========================================================================================

	public EmbeddedObjectReference getECISObjectReference()
	{
		return m_ecisObjectRef;
	}

	public void setECISObjectReference(EmbeddedObjectReference embeddedObjectReference)
	{
		setModified();
		m_ecisObjectRef = embeddedObjectReference;
	}

	// Specific modifier =========================================================================================

	public void setURL(String value)
	{
		setModified();
		// Updates the existing url, or adds it as a single-valued attribute with a 1024-character
		// length limit.
		if (hasAttr("url"))
		{
			setValue("url", new DfValue(value, 2));
		}
		else
		{
			addAttribute("url", 2, value, URL_MAX_LENGTH);
		}
	}

	public String getURL()
	{
		if (hasAttr("url"))
		{
			return getString("url");
		}
		return null;
	}

	// Specific Modifier =========================================================================================

	public void addAttribute(IDfAttr attr, IDfValue value) throws IllegalArgumentException
	{
		// Both checks run inside assert, so with assertions disabled a duplicate name or a
		// mismatched type is accepted. The helpers return true so they can sit in an assert.
		assert checkAttributeNotFound(attr.getName());
		assert checkTypeCompatibility(attr, value);

		// The new attribute goes at the end, so its index is the current count. The attribute and
		// value returned by the cache are what get stored.
		int attrIndex = m_attrs.size();
		attr = AttributeCache.access().getCachedAttribute(attr, attrIndex);
		value = AttributeCache.getCachedValue(attr, value);
		doAddAttribute(attr, value);
	}

	public void addAttribute(String attrName, int value) throws IllegalArgumentException
	{
		int index = getAttrCount();
		int attrType = 1;
		IDfAttr attrDef = new Attribute(index, attrName, false, attrType, -1);

		IDfValue attrValue = new DfValue(Integer.toString(value), attrType);
		addAttribute(attrDef, attrValue);
	}

	public void addAttribute(String attrName, double value) throws IllegalArgumentException
	{
		int index = getAttrCount();
		int attrType = 5;
		IDfAttr attrDef = new Attribute(index, attrName, false, attrType, -1);

		IDfValue attrValue = new DfValue(Double.toString(value), attrType);
		addAttribute(attrDef, attrValue);
	}

	public void addDateAttribute(String attrName, String value, String dateFormat) throws IllegalArgumentException
	{
		int index = getAttrCount();
		IDfAttr attrDef = new Attribute(index, attrName, false, 4, -1);

		IDfTime time = new DfTime(value, dateFormat);
		// Checked before addAttribute, so an invalid date adds nothing. The exception message is
		// the input string.
		if (!time.isValid())
		{
			throw new IllegalArgumentException(value);
		}

		IDfValue attrValue = new DfValue(time);

		addAttribute(attrDef, attrValue);
	}

	public void addAttribute(String attrName, int type, String value) throws IllegalArgumentException
	{
		addAttribute(attrName, type, value, -1);
	}

	public void addRepeatingAttribute(String attrName, int type, List values) throws IllegalArgumentException
	{
		// The attribute is added with a null value before any value is checked. A failing value
		// therefore leaves the attribute in place, holding the values appended so far.
		addAttribute(attrName, true, type);
		for (int i = 0; i < values.size(); i++)
		{
			String value = (String) values.get(i);
			appendRepeatingValue(attrName, new DfValue(value, type));
		}
	}

	public void addRepeatingAttributeValue(String attrName, int type, List<IDfValue> values) throws IllegalArgumentException
	{
		addAttribute(attrName, true, type);
		for (IDfValue value : values)
		{
			appendRepeatingValue(attrName, value);
		}
	}

	public void addRepeatingDateAttribute(String attrName, int type, List values, String dateFormat)
			throws IllegalArgumentException
	{
		addAttribute(attrName, true, 4);
		for (int i = 0; i < values.size(); i++)
		{
			String date = (String) values.get(i);
			// An invalid date throws after the attribute and the earlier dates have already been
			// added.
			IDfTime time = new DfTime(date, dateFormat);
			if (!time.isValid())
			{
				throw new IllegalArgumentException(date);
			}
			IDfValue attrValue = new DfValue(time);
			appendRepeatingValue(attrName, attrValue);
		}
	}

	public void setContentDescriptor(String contentDescriptor) throws DfException
	{
		try
		{
			// On DataException the stored reference is left unchanged, because the setter is never
			// reached.
			setECISObjectReference(DataFactory.unpackageEmbeddedRefFromUrl(contentDescriptor));
		}
		catch (DataException e)
		{
			throw new DfSearchException("INVALID_CONTENT_DESCRIPTOR", e);
		}
	}

	public String getContentDescriptor() throws DfException
	{
		// Returns null when no reference is stored.
		if (getECISObjectReference() != null)
		{
			try
			{
				xtrim.data.Attribute attribute = DataFactory.createAttribute("ref", "refValue", getECISObjectReference());
				return attribute.packageEmbeddedRefInUrl();
			}
			catch (DataException e)
			{
				throw new DfSearchException("INVALID_CONTENT_DESCRIPTOR", e);
			}
		}

		return null;
	}

	// Utilities ======================================================================================================

	public void addAttribute(String attrName, int type, String value, int length) throws IllegalArgumentException
	{
		IDfValue attrValue = new DfValue(value, type);
		addAttribute(attrName, type, attrValue, length);
	}

	public void addAttribute(String attrName, int type, IDfValue value, int length) throws IllegalArgumentException
	{
		int index = getAttrCount();

		IDfAttr attrDef = new Attribute(index, attrName, false, type, length);

		addAttribute(attrDef, value);
	}

	public void addAttribute(String attrName, boolean repeating, int type) throws IllegalArgumentException
	{
		addAttribute(attrName, repeating, type, -1);
	}

	public void addAttribute(String attrName, boolean repeating, int type, int length) throws IllegalArgumentException
	{
		int index = getAttrCount();
		IDfAttr attr = new Attribute(index, attrName, repeating, type, length);
		addAttribute(attr, null);
	}

	public void setValue(String attrName, IDfValue value) throws IllegalArgumentException
	{
		int attrIndex = findAttrIndex(attrName);
		if (attrIndex == -1)
		{
			throw new IllegalArgumentException(attrName);
		}

		setValue(attrIndex, value);
	}

	public void setValue(int attrIndex, IDfValue value)
	{
		// An index outside the list throws IndexOutOfBoundsException. The value is stored through
		// the cache, as on add.
		IDfAttr attr = m_attrs.get(attrIndex);
		assert checkTypeCompatibility(attr, value);

		m_values.set(attrIndex, AttributeCache.getCachedValue(attr, value));
		setModified();
	}

	/**
	 * Add inner IDfValue to a repeating attribute.
	 *
	 * @param attrName
	 *            name of attribute
	 * @param value
	 *            value to append
	 */
	public void appendRepeatingValue(String attrName, IDfValue value) throws IllegalArgumentException
	{
		// There is no assert here: a type mismatch or a non-repeating attribute always throws. An
		// unknown name yields -1, and getAttr(-1) then throws IndexOutOfBoundsException rather
		// than IllegalArgumentException.
		int attrIndex = findAttrIndex(attrName);
		IDfAttr attr = getAttr(attrIndex);
		if (attr.getDataType() != value.getDataType() || attr.isRepeating() == false)
		{
			throw new IllegalArgumentException("Type mismatch");
		}

		AttributeCache.appendRepeatingValue(this, attrIndex, value);

		setModified();
	}

	// Other Public Methods ===========================================================================================

	@Override
	public String toString()
	{
		StringBuffer out = new StringBuffer();
		String eol = System.getProperty("line.separator");

		int attrCount = getAttrCount();
		for (int i = 0; i < attrCount; i++)
		{
			IDfAttr attr = getAttr(i);
			String name = attr.getName();
			out.append(name).append("=");

			String values = getAllRepeatingStrings(name, null);
			out.append(values).append(eol);
		}

		out.append("matchingTerms=").append(toString(getMatchingTerms())).append(eol);

		return out.toString();
	}

	// Private Methods ================================================================================================

	private void doAddAttribute(IDfAttr attr, IDfValue value)
	{
		// Adds to both lists together to keep them aligned. Unlike addAttribute, this skips the
		// checks and the cache.
		m_attrs.add(attr);
		m_values.add(value);
		setModified();
	}

	private void addMatchingTerm(String matchingTerm)
	{
		// Terms are lowercased with the default locale and kept once each. contains is a linear
		// scan, so adding n terms costs up to n² comparisons.
		matchingTerm = matchingTerm.toLowerCase();
		if (!m_matchingTerms.contains(matchingTerm))
		{
			m_matchingTerms.add(matchingTerm);
		}
	}

	private static String toString(IDfEnumeration en)
	{
		StringBuffer buf = new StringBuffer(50);
		buf.append('[');
		// Consumes the enumeration, so it cannot be read again afterwards.
		if (en.hasMoreElements())
		{
			buf.append(en.nextElement());
			while (en.hasMoreElements())
			{
				buf.append(',').append(en.nextElement());
			}
		}
		buf.append(']');
		return buf.toString();
	}

	private static String toString(IDfList list)
	{
		StringBuffer buf = new StringBuffer(50);
		buf.append('[');
		int size = list.getCount();
		// An empty list gives "[]", and two elements give "[a,b]".
		if (size > 0) try
		{
			buf.append(list.get(0));
			for (int i = 1; i < size; i++)
			{
				buf.append(',').append(list.get(i));
			}
		}
		catch (DfException e)
		{
			assert false;
		}
		buf.append(']');
		return buf.toString();
	}

	@SuppressWarnings(value = { "synthetic-access" })
	protected IDfList getList(String attrName) throws IllegalArgumentException
	{
		int attrIndex = findAttrIndex(attrName);
		return getList(attrIndex);
	}

	@SuppressWarnings(value = { "synthetic-access" })
	protected IDfList getList(int attrIndex) throws IllegalArgumentException
	{
		// The message is the index, so an unknown name reports "-1".
		if (attrIndex == -1 || getAttr(attrIndex).isRepeating() == false)
		{
			throw new IllegalArgumentException(Integer.toString(attrIndex));
		}

		DfValue dfValue = (DfValue) getValueAt(attrIndex);
		return dfValue.asList();
	}

	private static IDfValue getListValue(IDfList list, int index) throws IndexOutOfBoundsException, IllegalArgumentException
	{
		try
		{
			return list.getValue(index);
		}
		catch (DfException de)
		{
			// Any DfException from the list is reported as an IllegalArgumentException.
			throw new IllegalArgumentException("The list element must be an IDfValue");
		}
	}

	private boolean checkAttributeNotFound(String name) throws IllegalArgumentException
	{
		if (hasAttr(name))
		{
			throw new IllegalArgumentException("Attribute " + name + " already exists");
		}
		return true;
	}

	private boolean checkTypeCompatibility(IDfAttr attr, IDfValue value) throws IllegalArgumentException
	{
		if (value != null && attr.getDataType() != value.getDataType())
		{
			throw new IllegalArgumentException("Type mismatch between attribute and value");
		}
		return true;
	}

	private void setModified()
	{
		// Intentionally empty: no modification tracking is kept.
	}

	/**
	 * Builds the clear external key. It is only reached while m_key is null, which requires the
	 * source constructor, so m_source is set. Example: a dedup attribute holding "ABC" and "Def"
	 * gives "ext:abc,def". With no usable attribute, source "web" and sequence number 7 give
	 * "ext:r_source:web:r_seqNum:7".
	 */
	private String getExtDuplKey()
	{
		String attrVal = null;
		if (m_source.hasCapability("duplicate_removal_support"))
		{
			IDfAttr deDuplicationAttr = null;
			try
			{
				deDuplicationAttr = getDeDuplicationKey(m_source);
			}
			catch (DfSearchException de)
			{
				assert false : "Exception should not appear because we already checked that capability is supported. "
						+ de.getStackTraceAsString();
			}

			String attrName = deDuplicationAttr.getName();

			if (hasAttr(attrName))
			{
				attrVal = getAllRepeatingStrings(attrName, null);
			}
			else if (attrName.equals("url") && getECISObjectReference() != null)
			{
				attrVal = getExtObjRefKey();
			}

			if (attrVal != null)
			{
				// Locale.ENGLISH keeps the lowercasing the same whatever the default locale is, so
				// keys built on different machines agree.
				attrVal = attrVal.toLowerCase(Locale.ENGLISH);
			}
		}

		if (attrVal == null)
		{
			// The sequence number in effect when the key is first requested is the one baked into
			// the cached key. Before setSeqNumber is called it is -1.
			attrVal = "r_source:" + m_source.getName() + ":r_seqNum:" + getSeqNumber();
		}

		attrVal = "ext:" + attrVal;
		return attrVal;
	}

	private String getExtObjRefKey()
	{
		// The serialized token is base64 encoded, and the caller then lowercases the result.
		byte[] objRef = getECISObjectReference().getSerializedToken();
		return new String(DfSimpleEncoderDecoder.base64Encode(objRef));
	}

}
