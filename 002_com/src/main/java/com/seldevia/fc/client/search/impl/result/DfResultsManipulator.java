/*
 * Sorts a results set either by a named attribute, with the sorter chosen from that attribute's
 * data type, or by a comparator the caller supplies, and creates perceptual rater factories.
 * Attribute sorting first walks the set with its own cursor to find the first entry carrying the
 * attribute, then resets the cursor and hands the set to the chosen sorter's stableSort.
 */
package com.seldevia.fc.client.search.impl.result;

import com.seldevia.fc.client.search.IDfPerceptualRaterConfig;
import com.seldevia.fc.client.search.IDfResultEntry;
import com.seldevia.fc.client.search.IDfResultRaterConfig;
import com.seldevia.fc.client.search.IDfResultRaterFactory;
import com.seldevia.fc.client.search.IDfResultsManipulator;
import com.seldevia.fc.client.search.IDfResultsSet;
import com.seldevia.fc.client.search.impl.rater.PerceptualRaterFactory;
import com.seldevia.fc.common.IDfAttr;

import java.util.Comparator;

/**
 * Default implementation of {@link IDfResultsManipulator}.
 */
public class DfResultsManipulator implements IDfResultsManipulator
{
    /**
     * @see IDfResultsManipulator#sortBy(IDfResultsSet, String, boolean).
     */
    public IDfResultsSet sortBy(IDfResultsSet results, String attrName, boolean ascend)
    {
        // A null set yields null rather than an exception.
        if (results == null)
        {
            return null;
        }
        ADfResultsSorter sorter = null;
        
        // look for a first non-null attribute to sort on.
        IDfAttr attr = null;
        
        // check if any result has this attribute.
        while(attr == null && results.next())
        {
            // Moves the set's shared cursor; the attribute of the first entry that has it decides
            // the data type, and so the sorter, for the whole sort.
            IDfResultEntry refRes =  results.getResult();
            attr = refRes.getAttr(attrName);
        }
        // Rewinds the cursor to before the first entry whatever position the caller had, so later
        // next and getResult calls start over.
        results.reset();
        
        sorter = getAttributeSorter(attr, ascend);
        if (sorter == null)
        {
            // No entry has the attribute, so the same set is returned unsorted.
            return results;
        }
        return sorter.stableSort(results);
    }

    /**
     * @see com.seldevia.fc.client.search.IDfResultsManipulator#newPerceptualRaterFactory(com.seldevia.fc.client.search.IDfResultRaterConfig,
     *      com.seldevia.fc.client.search.IDfPerceptualRaterConfig)
     */
    public IDfResultRaterFactory newPerceptualRaterFactory(IDfResultRaterConfig resultRaterConfig, IDfPerceptualRaterConfig perceptualRaterConfig)
    {
        return new PerceptualRaterFactory(resultRaterConfig, perceptualRaterConfig);
    }
    
    /**
     * Gets a sorter for specified attribute, according to its data type. Returns null if the attribute is null.
     * @param attr
     * @param ascend Whether the order is ascending or descending.
     * @return A sorter for specified attribute
     */
    private static ADfResultsSorter getAttributeSorter(IDfAttr attr, boolean ascend)
    {
        ADfResultsSorter comp = null;
        
        if (attr == null)
        {
            return null;
        }
        // Data types not listed fall into the default label, which shares the DM_STRING branch and
        // gets the string sorter.
        switch (attr.getDataType())
        {
            default:
            case IDfAttr.DM_STRING:
                comp = new DfStringAttributeSorter(attr.getName(), ascend);
                break;
            case IDfAttr.DM_BOOLEAN:
                comp = new DfBooleanAttributeSorter(attr.getName(), ascend);
                break;
            case IDfAttr.DM_TIME:
                comp = new DfTimeAttributeSorter(attr.getName(), ascend);
                break;
            case IDfAttr.DM_INTEGER:
                // The integer sorter compares values index by index and places entries lacking a
                // value last in both directions; ascending, [3, 5] sorts before [3] because the
                // missing second value reads as Integer.MAX_VALUE.
                comp = new DfIntegerAttributeSorter(attr.getName(), ascend);                
                break;
            case IDfAttr.DM_DOUBLE:
                comp = new DfDoubleAttributeSorter(attr.getName(), ascend);
                break;
        }
        return comp;
    }

    /**
     * @see com.seldevia.fc.client.search.IDfResultsManipulator#sortBy(com.seldevia.fc.client.search.IDfResultsSet,
     *      java.util.Comparator)
     */
    public IDfResultsSet sortBy(IDfResultsSet results, Comparator comparer)
    {
        // Wraps the comparator in a basic sorter; the order the comparator defines is applied by
        // stableSort.
        DfBasicSorter sorter = new DfBasicSorter(comparer);
        if (sorter == null)
        {
            return results;
        }
        return sorter.stableSort(results);
    }
    
}
