package com.seldevia.fc.client.search;

import com.seldevia.fc.client.search.impl.result.DfResultEntry;

/**
 * DfResultEntryFactory is a factory object for creating result entries of a result set.
 *
 */
public class DfResultEntryFactory
{

    public DfResultEntryFactory()
    {

    }

    /**
     * Every call builds a new DfResultEntry for the key, so entries are never shared between
     * calls.
     */
    public IDfModifiableResultEntry newEntry(String key)
    {
        return new DfResultEntry(key);
    }

}
