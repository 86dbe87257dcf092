/*
 * Adds one operation to ITypedDataIterator, for callers that take rows as whole batches rather
 * than one at a time.
 */
package com.seldevia.fc.client.impl.typeddata;

import com.seldevia.fc.common.DfException;

/**
 * An iterator that receives its rows in batches. getBatch hands out the rest of the current batch,
 * fetching the next batch first when the current one is used up; the rows it returns are no longer
 * returned by next.
 */
public interface IBatchedTypedDataIterator extends ITypedDataIterator {
    ITypedData[] getBatch() throws DfException;
}
