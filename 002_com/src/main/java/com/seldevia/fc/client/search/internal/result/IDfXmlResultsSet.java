/*
 * Adds to IDfResultsSet the one write operation needed to fill a set entry by entry.
 */
package com.seldevia.fc.client.search.internal.result;

import com.seldevia.fc.client.search.IDfResultEntry;
import com.seldevia.fc.client.search.IDfResultsSet;

/**
 * A results set that results read back from their XML form are added to.
 */
public interface IDfXmlResultsSet extends IDfResultsSet
{
    void add(IDfResultEntry entry);
}
