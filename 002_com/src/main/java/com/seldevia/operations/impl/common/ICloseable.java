/*
 * isOpened reports whether open has run without a later close.
 */
package com.seldevia.operations.impl.common;

/**
 * Something that holds resources from open until it is closed.
 */
public interface ICloseable
{
    public abstract void open();

    public abstract boolean isOpened();

    public abstract void close();
}
