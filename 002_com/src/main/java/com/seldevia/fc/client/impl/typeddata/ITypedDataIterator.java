/*
 * Iterator contract over ITypedData records that share one ILiteType, where hasNext, next and
 * close may throw DfException.
 */
package com.seldevia.fc.client.impl.typeddata;

import com.seldevia.fc.common.DfException;

import java.util.NoSuchElementException;

public interface ITypedDataIterator {
    boolean hasNext() throws DfException;

    ITypedData next() throws DfException, NoSuchElementException;

    void close() throws DfException;

    ILiteType getType();

    boolean isValid();
}
