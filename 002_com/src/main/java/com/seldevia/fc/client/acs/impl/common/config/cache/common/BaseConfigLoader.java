/*
 * Offers static helpers that loaders call while walking a query collection row by row.
 * getStringList copies one repeating attribute, populateSink walks several repeating attributes in
 * step and builds one entry per index through a BaseSink, and doesTypeContainAllAttributes lets a
 * loader check a type before naming its attributes in a query. The sink owns the list it builds
 * and hands out that same list.
 */
package com.seldevia.fc.client.acs.impl.common.config.cache.common;

import com.seldevia.fc.client.IDfCollection;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfType;
import com.seldevia.fc.common.DfDocbaseConstants;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfLogger;

import java.util.ArrayList;
import java.util.List;

/**
 * Helpers for the classes that load ACS configuration objects with a query: the common query
 * parts, repeating values read into lists, and groups of repeating attributes read together.
 */
public class BaseConfigLoader
{
    /**
     * Object id attribute name, used by the ordering clause below.
     */
    protected static final String R_OBJECT_ID = DfDocbaseConstants.R_OBJECT_ID;
    /**
     * Rows come in object id order, so that loading twice gives the same order.
     */
    protected static final String ORDER_BY_STRING = " ORDER BY " + R_OBJECT_ID;

    /**
     * All values of a repeating attribute of the current row.
     */
    protected static List<String> getStringList(IDfCollection collection, String attrName) throws DfException
    {
        // A row with no values gives an empty list; the capacity equals the count, so the list
        // never grows.
        int count = collection.getValueCount(attrName);
        List<String> list = new ArrayList<String>(count);
        for (int i = 0; i < count; i++)
            list.add(collection.getRepeatingString(attrName, i));
        return list;
    }

    /**
     * Whether the type defines every one of the attributes; older repositories lack some.
     */
    protected static boolean doesTypeContainAllAttributes(IDfSession session, String typeName, String[] attrNames) throws DfException
    {
        IDfType type = session.getType(typeName);
        // A null type counts as lacking the attributes rather than raising an error.
        if (type == null)
            return false;
        for (String attrName : attrNames) {
            // A negative index means the type lacks that attribute, and the first missing one ends
            // the check; an empty name array gives true for any existing type.
            if (type.findTypeAttrIndex(attrName) < 0)
                return false;
        }
        return true;
    }

    /**
     * Reads repeating attributes that hold one entry per index (for example a URL and its type)
     * and hands the values of each index to the sink. When the attributes hold different numbers
     * of values the server's entries of that kind are not read, and messageId is logged with the
     * server and entry names.
     */
    protected static <T> void populateSink(Class<?> caller, String messageId, IDfCollection collection, String serverName,
                                           String entryName, BaseSink<T> sink, String[] attrNames) throws DfException
    {
        // The first attribute sets the expected count and every other one is compared with it; for
        // example 3 URLs against 2 protocols stop at the first comparison, log a warning and add
        // nothing.
        int count = collection.getValueCount(attrNames[0]);
        for (int j = 1; j < attrNames.length; j++) {
            if (collection.getValueCount(attrNames[j]) != count) {
                DfLogger.warn(caller, messageId, new String[] { serverName, entryName }, null);
                // Returning here leaves the sink untouched, so entries added by earlier calls
                // stay.
                return;
            }
        }
        // When every attribute is empty the count is 0 and nothing is added.
        for (int i = 0; i < count; i++) {
            // A new array for each index, so no entry shares its values array with the next index.
            String[] values = new String[attrNames.length];
            for (int j = 0; j < attrNames.length; j++)
                values[j] = collection.getRepeatingString(attrNames[j], i);
            sink.add(values);
        }
    }

    /**
     * Collects the entries built from the values of each index.
     */
    public abstract static class BaseSink<T>
    {
        /**
         * Fixed at construction; it must equal the number of attribute names given to
         * populateSink, or add throws on the first index.
         */
        private final int m_valueCount;
        /**
         * Grows in the order add is called; getEntries returns this list itself, not a copy.
         */
        private final List<T> m_entries = new ArrayList<T>();

        protected BaseSink(int valueCount)
        {
            m_valueCount = valueCount;
        }

        protected void add(String... values)
        {
            // Checked before building, so newT can index the values without its own bounds check.
            check(values);
            m_entries.add(newT(values));
        }

        /**
         * Refuses a number of values other than the one the entry takes.
         */
        protected void check(String... values)
        {
            if (values.length != m_valueCount)
                throw new IllegalArgumentException("Expected " + m_valueCount + " values, got " + values.length);
        }

        /**
         * Builds one entry from the values of one index, given in the order of the attribute
         * names.
         */
        protected abstract T newT(String... values);

        public List<T> getEntries()
        {
            return m_entries;
        }
    }
}
