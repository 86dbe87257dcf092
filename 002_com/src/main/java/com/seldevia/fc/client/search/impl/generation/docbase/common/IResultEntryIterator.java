/*
 * Declares a pull-style reader over one query's results, where hasNext is checked before each next
 * and release ends the reading.
 */
package com.seldevia.fc.client.search.impl.generation.docbase.common;

import com.seldevia.fc.client.search.IDfResultEntry;
import com.seldevia.fc.common.DfException;

/**
 * The results of an executed docbase query, read one by one; release frees what the reading
 * holds (collection, session).
 */
public interface IResultEntryIterator
{
    public abstract boolean hasNext() throws DfException;

    public abstract IDfResultEntry next() throws DfException;

    public abstract void release() throws DfException;
}
