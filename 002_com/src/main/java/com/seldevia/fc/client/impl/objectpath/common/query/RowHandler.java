/*
 * Keeps the row size given by a subclass and derives the fixed-size answer from it, leaving handle
 * to the subclass.
 */
package com.seldevia.fc.client.impl.objectpath.common.query;

/**
 * A row handler that expects rows of the size given to it; a negative size accepts rows of any
 * size.
 */
public abstract class RowHandler implements IRowHandler
{
    protected RowHandler(int size)
    {
        m_size = size;
    }

    public boolean isFixedSizeRow()
    {
        // Zero counts as a fixed size, so a handler built with 0 accepts only rows that have no
        // attributes, while -1 accepts rows of any size.
        return m_size >= 0;
    }

    public int rowSize()
    {
        return m_size;
    }

    private final int m_size;
}
