/*
 * Callback contract for the rows of a query, plus the row-size check made before each row is
 * handed over.
 */
package com.seldevia.fc.client.impl.objectpath.common.query;

import com.seldevia.fc.client.IDfTypedObject;
import com.seldevia.fc.common.DfException;

/**
 * Receives the rows of a query that BaseQuery runs. A handler of fixed row size gets only rows
 * with exactly rowSize attributes; BaseQuery fails on any other row.
 */
public interface IRowHandler
{
    void handle(IDfTypedObject row) throws DfException;

    boolean isFixedSizeRow();

    /**
     * Meaningful only when isFixedSizeRow returns true.
     */
    int rowSize();
}
