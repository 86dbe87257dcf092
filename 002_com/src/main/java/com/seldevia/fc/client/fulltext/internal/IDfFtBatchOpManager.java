/*
 * Declares a lookup that returns a map for a given batch retrieval operation.
 */
package com.seldevia.fc.client.fulltext.internal;

import com.seldevia.fc.common.DfException;

import java.util.Map;

public interface IDfFtBatchOpManager
{
    public abstract Map getBatchOpMap(IDfFtBatchOperation op)
        throws DfException;
}
