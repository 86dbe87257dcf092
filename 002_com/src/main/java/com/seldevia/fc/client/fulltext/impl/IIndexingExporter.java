package com.seldevia.fc.client.fulltext.impl;

import com.seldevia.fc.client.impl.typeddata.ILiteType;
import com.seldevia.fc.common.DfException;

/**
 * Common entry point for the full-text indexing exporters.
 */
public interface IIndexingExporter
{
    /**
     * Export an object, whose lite type decides which attributes go to the shared parent
     * 
     * @throws DfException
     *                 upon encountering a Documentum error
     **/
    public void export(ILiteType litetype) throws DfException;
}
