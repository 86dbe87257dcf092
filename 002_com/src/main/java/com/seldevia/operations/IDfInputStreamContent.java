/*
 * Supplies content and its length; IDfOperationNodeFactory turns such content into an operation
 * node.
 */
package com.seldevia.operations;

import java.io.InputStream;

/**
 * Content handed to an operation as a stream, with its size, instead of a file.
 */
public interface IDfInputStreamContent
{
    public abstract InputStream getInputStream();

    public abstract long getSize();
}
