package com.seldevia.fc.client.fulltext.impl;

import com.seldevia.fc.common.DfException;

/**
 * Common entry point for the full-text indexing exporters.
 */
public interface IIndexingExporter
{
    /**
     * Export an object
     * 
     * @throws DfException
     *                 upon encountering a Documentum error
     **/
    public void export() throws DfException;
}
