/*
 * Decides whether one result is more recent than another by comparing, in order, the modification
 * keys set on the first result's DfSearchSource. A key that is missing or has no values on either
 * side is skipped, and the first key whose values differ decides. How values are compared depends
 * on the attribute's data type in the first result.
 */
package com.seldevia.fc.client.search.impl.result;

import com.seldevia.fc.client.IDfType;
import com.seldevia.fc.client.search.IDfSearchSource;
import com.seldevia.fc.client.search.IDfSearchSourceMap;
import com.seldevia.fc.client.search.impl.definition.metadata.DfSearchSource;
import com.seldevia.fc.common.DfException;

/**
 * Tells which of two copies of a result found in several sources is the more recent, from the
 * modification keys of the source of the first one: the attributes, such as a modification date
 * or a version number, that grow when the object changes.
 */
public final class ResultComparer
{
    private ResultComparer()
    {
    }

    /**
     * True when result holds a greater value than other for the first modification key on which
     * both have a value and differ; false when no key tells them apart.
     * @throws DfException when the source of result is unknown or doesn't remove duplicates
     */
    public static boolean isResultMoreRecent(IDfSearchSourceMap sourceMap, DfResultEntry result, DfResultEntry other)
        throws DfException
    {
        // Only the first result's source is consulted; the other result is read under the same key
        // names.
        IDfSearchSource source = sourceMap.getSource(result.getSource());
        if (!(source instanceof DfSearchSource))
            throw new DfException("Unknown source of result: " + result.getSource());
        String[] keys = ((DfSearchSource)source).getModificationKeys();
        // With no modification keys, neither copy ever counts as more recent.
        if (keys == null)
            return false;
        for (String key : keys)
        {
            // Example: with keys [a, b] and a missing from other, a is skipped and b decides.
            if (!result.hasAttr(key) || !other.hasAttr(key) || result.getValueCount(key) == 0
                || other.getValueCount(key) == 0)
                continue;
            int comparison = compare(result, other, key);
            if (comparison != 0)
                return comparison > 0;
        }
        return false;
    }

    private static int compare(DfResultEntry result, DfResultEntry other, String key)
    {
        // The type is taken from result only, and other's value is read through the same typed
        // getter.
        switch (result.getAttrDataType(key))
        {
            case IDfType.DF_TIME:
                return result.getTime(key).compareTo(other.getTime(key));
            case IDfType.DF_INTEGER:
            case IDfType.DF_DOUBLE:
                // Integers are widened to double, so both numeric types share one comparison.
                return Double.compare(result.getDouble(key), other.getDouble(key));
            default:
                // Any other type is compared as text, character by character, so "10" sorts before
                // "9".
                return result.getString(key).compareTo(other.getString(key));
        }
    }
}
