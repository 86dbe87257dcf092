/*
 * Declares a bulk retrieval that takes a collection of object ids and returns an untyped map.
 */
package com.seldevia.fc.client.fulltext.internal;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;

import java.util.Collection;
import java.util.Map;

public interface IDfFtBatchOperation
{
    public abstract Map batchRetrieval(Collection<IDfId> colObjectIds)
        throws DfException;
}
