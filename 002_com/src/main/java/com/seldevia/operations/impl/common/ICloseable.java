package com.seldevia.operations.impl.common;

/**
 * Something that holds resources until it is closed.
 */
public interface ICloseable
{
    public abstract void close();
}
