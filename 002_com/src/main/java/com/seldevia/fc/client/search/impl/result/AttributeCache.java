/*
 * Keeps a process-wide singleton that shares attribute objects, column-index hints and source-name
 * values across result entries. It also holds static per-type placeholder values that stand for
 * absent or null-like data. The attribute and hint maps are emptied once five minutes have passed,
 * a check made only when getCachedAttribute runs, while source names are never cleared. Repeating
 * values start as shared sentinel lists recognised by identity, and appendRepeatingValue swaps a
 * sentinel for a list owned by the entry before writing, so the sentinels are never appended to
 * after startup.
 */
package com.seldevia.fc.client.search.impl.result;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfId;
import com.seldevia.fc.common.DfList;
import com.seldevia.fc.common.DfValue;
import com.seldevia.fc.common.IDfAttr;
import com.seldevia.fc.common.IDfList;
import com.seldevia.fc.common.IDfValue;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class AttributeCache {
    /**
     * 300000 ms is five minutes, the lifetime of the attribute and hint maps.
     */
    private static final long CACHE_TIMEOUT = 300000L;

    /**
     * Type codes that get placeholders; isNullValue reads 0 with asBoolean, 1 with asInteger, 2
     * with asString, 3 with asId and 5 with asDouble.
     */
    private static final int[] DATA_TYPES = {0, 1, 2, 3, 4, 5};

    /**
     * Static initialisers run in textual order, so these boxed codes and SINGLE_NULL_VALUES must
     * stay declared above the maps and NULL_LISTS that read them.
     */
    private static final Integer[] DATA_TYPES_INTEGER = initDataTypesInteger();
    /**
     * Shared sentinel for a repeating value with no entries; isEmptyList recognises it only by
     * reference, so it must never be appended to.
     */
    private static final IDfList EMPTY_LIST = new DfList(1025);
    private static final Map SINGLE_NULL_VALUES = initSingleNullValues();
    private static final Map REPEATING_EMPTY_LISTS = initRepeatingEmptyLists();
    /**
     * One list per code in DATA_TYPES, each holding that code's single null value; isNullList
     * checks them by identity.
     */
    private static final IDfList[] NULL_LISTS = initNullLists();
    private static final Map REPEATING_NULL_VALUES = initRepeatingNullValues();

    private static AttributeCache s_singleInstance = null;
    private Map m_attributes = null;

    /**
     * Maps an attribute name to the index given when that attribute was first cached; it is
     * cleared together with m_attributes.
     */
    private Map m_attributeIndexes = null;

    /**
     * Maps a source name to a type-2 value; unlike the other two maps, it survives the timeout.
     */
    private Map m_sourceNames = null;

    private long m_cacheTimeout = 0L;

    public static synchronized AttributeCache access() {
        if (s_singleInstance == null) {
            s_singleInstance = new AttributeCache();
        }
        return s_singleInstance;
    }

    /**
     * Returns the first cached attribute equal to the given one, so equal attributes from
     * different entries share one instance. The hint is stored only on first insertion; a later
     * call with another index leaves the stored hint until the timeout clears it.
     */
    public IDfAttr getCachedAttribute(IDfAttr attribute, int index) {
        synchronized (m_attributes) {
            checkAttributeCacheCurrency();

            IDfAttr cachedAttribute = (IDfAttr) m_attributes.get(attribute);
            if (cachedAttribute == null) {
                cachedAttribute = attribute;
                m_attributes.put(cachedAttribute, cachedAttribute);
                m_attributeIndexes.put(cachedAttribute.getName(), new Integer(index));
            }
            return cachedAttribute;
        }
    }

    public int getAttributeIndexHint(String attrName) {
        Integer attrIndexValue = (Integer) m_attributeIndexes.get(attrName);
        // Gives -1 for a name that was never cached or was dropped when the timeout cleared the
        // map.
        return attrIndexValue == null ? -1 : attrIndexValue.intValue();
    }

    public IDfValue getCachedSource(String name) {
        synchronized (m_sourceNames) {
            IDfValue cachedValue = (IDfValue) m_sourceNames.get(name);
            if (cachedValue == null) {
                // Built once per name; later calls return this same instance.
                cachedValue = new DfValue(name, 2);
                m_sourceNames.put(name, cachedValue);
            }
            return cachedValue;
        }
    }

    /**
     * Substitutes shared placeholders. A repeating attribute with no value gets the shared
     * empty-list value for its type, and a single-valued attribute whose value is null-like gets
     * the canonical null value for its type. Non-null repeating values pass through unchanged.
     */
    public static IDfValue getCachedValue(IDfAttr attribute, IDfValue value) {
        int dataType = attribute.getDataType();

        if (attribute.isRepeating()) {
            if (value == null) {
                value = (IDfValue) REPEATING_EMPTY_LISTS.get(new Integer(dataType));
            }
        } else if (isNullValue(value)) {
            value = (IDfValue) SINGLE_NULL_VALUES.get(new Integer(dataType));
        }

        return value;
    }

    /**
     * Appends one value to the repeating value at index, copying before writing. An empty sentinel
     * becomes either the shared one-null list, for a null-like value, or a fresh list holding the
     * value. A null sentinel becomes a fresh list holding the null placeholder and then the value.
     * For example, with type 2, appending "" and then "x" first stores the shared null list and
     * then a new list ["", "x"].
     */
    public static void appendRepeatingValue(DfResultEntry entry, int index, IDfValue value) {
        IDfList list = entry.getList(index);
        boolean addValue = true;
        if (isEmptyList(list)) {
            if (isNullValue(value)) {
                IDfValue nullRepeatingValue = getRepeatingNullValue(value.getDataType());
                entry.setValue(index, nullRepeatingValue);
                addValue = false;
            } else {
                list = new DfList(1025);
                IDfValue repeatingValue = new DfValue(list, value.getDataType());
                entry.setValue(index, repeatingValue);
            }
        } else if (isNullList(list)) {
            list = new DfList(1025);
            IDfValue repeatingValue = new DfValue(list, value.getDataType());
            entry.setValue(index, repeatingValue);
            // Keeps the earlier null entry in its position, so the list length still equals the
            // number of values appended.
            appendListValue(list, getSingleNullValue(value.getDataType()));
        }

        if (addValue)
            appendListValue(list, value);
    }

    /**
     * Treats each type's default as null: 0, the empty string, a null id, false and 0.0 all count.
     * Code 4 and unknown codes count only when the reference itself is null.
     */
    public static boolean isNullValue(IDfValue value) {
        if (value == null)
            return true;
        boolean nullValue = false;
        switch (value.getDataType()) {
            case 1:
                if (value.asInteger() == 0) {
                    nullValue = true;
                }
                break;

            case 4:
                break;

            case 2:
                if (value.asString().length() == 0) {
                    nullValue = true;
                }
                break;

            case 3:
                if (value.asId().isNull()) {
                    nullValue = true;
                }
                break;

            case 0:
                if (!value.asBoolean()) {
                    nullValue = true;
                }
                break;

            case 5:
                if (value.asDouble() == 0.0) {
                    nullValue = true;
                }
                break;
        }

        return nullValue;
    }

    public static boolean isEmptyList(IDfList list) {
        return list == EMPTY_LIST;
    }

    /**
     * Compares references only, so an equal but separate list gives false.
     */
    public static boolean isNullList(IDfList list) {
        for (int i = 0; i < NULL_LISTS.length; i++) {
            if (list == NULL_LISTS[i]) {
                return true;
            }
        }
        return false;
    }

    public static IDfValue getSingleNullValue(int dataType) {
        // Returns null for a code without an entry, such as 4.
        return (IDfValue) SINGLE_NULL_VALUES.get(new Integer(dataType));
    }

    public static IDfValue getRepeatingNullValue(int dataType) {
        return (IDfValue) REPEATING_NULL_VALUES.get(new Integer(dataType));
    }

    private static Integer[] initDataTypesInteger() {
        Integer[] result = new Integer[DATA_TYPES.length];

        for (int i = 0; i < DATA_TYPES.length; i++)
            result[i] = new Integer(DATA_TYPES[i]);
        return result;
    }

    private static Map initSingleNullValues() {
        // Capacity 6 with load factor 1.0 holds these five entries without resizing; code 4 has no
        // entry.
        Map result = new HashMap(6, 1.0F);

        result.put(new Integer(0), new DfValue("false", 0));

        result.put(new Integer(1), new DfValue("0", 1));

        result.put(new Integer(2), new DfValue("", 2));

        result.put(new Integer(3), new DfValue(DfId.DF_NULLID.toString(), 3));

        result.put(new Integer(5), new DfValue("0", 5));

        result = Collections.unmodifiableMap(result);
        return result;
    }

    private static Map initRepeatingEmptyLists() {
        Map result = new HashMap(DATA_TYPES.length + 1, 1.0F);

        for (int i = 0; i < DATA_TYPES.length; i++) {
            result.put(DATA_TYPES_INTEGER[i], new DfValue(EMPTY_LIST, DATA_TYPES[i]));
        }

        result = Collections.unmodifiableMap(result);
        return result;
    }

    private static IDfList[] initNullLists() {
        IDfList[] result = new IDfList[DATA_TYPES.length];

        for (int i = 0; i < DATA_TYPES.length; i++) {
            IDfList nullList = new DfList(1025);
            try {
                IDfValue nullValue = (IDfValue) SINGLE_NULL_VALUES.get(DATA_TYPES_INTEGER[i]);
                nullList.appendValue(nullValue);
            } catch (DfException de) {
                // The failure is reported only when assertions are enabled; otherwise it is
                // swallowed and the list is stored as it stands.
                assert (false) : ("Unexpected exception: " + de.getMessage());
            }
            result[i] = nullList;
        }

        return result;
    }

    private static Map initRepeatingNullValues() {
        Map result = new HashMap(DATA_TYPES.length + 1, 1.0F);

        for (int i = 0; i < DATA_TYPES.length; i++) {
            result.put(DATA_TYPES_INTEGER[i], new DfValue(NULL_LISTS[i], DATA_TYPES[i]));
        }

        result = Collections.unmodifiableMap(result);
        return result;
    }

    /**
     * Wraps appendValue so callers need not handle DfException; a failure passes silently unless
     * assertions are enabled.
     */
    private static void appendListValue(IDfList list, IDfValue value) {
        try {
            list.appendValue(value);
        } catch (DfException e) {
            assert (false) : ("Unexpected exception: " + e.getMessage());
        }
    }

    private AttributeCache() {
        m_attributes = new HashMap(100);

        m_attributeIndexes = new HashMap(50);


        m_sourceNames = new HashMap(50);

        // The first expiry falls five minutes after the singleton is built.
        m_cacheTimeout = System.currentTimeMillis() + 300000L;
    }

    /**
     * Called only from getCachedAttribute, under the m_attributes lock. On expiry it clears
     * attributes and hints but not source names, and it restarts the five-minute window from the
     * current time.
     */
    private void checkAttributeCacheCurrency() {
        long currentTime = System.currentTimeMillis();

        if (currentTime >= m_cacheTimeout) {
            m_attributes.clear();
            m_attributeIndexes.clear();
            m_cacheTimeout = (currentTime + 300000L);
        }
    }
}
