/*
 * Empty iterator: hasNext is always false, next returns null instead of throwing, close does
 * nothing and isValid is always true. The no-arg constructor supplies a new LiteType with a fixed
 * name and no attributes as the reported type.
 */
package com.seldevia.fc.client.impl.typeddata;

import com.seldevia.fc.common.DfException;

import java.util.NoSuchElementException;

public class NullTypedDataIterator implements ITypedDataIterator {
    private ILiteType m_type;

    public NullTypedDataIterator() {
        this(new LiteType("QR"));
    }

    public NullTypedDataIterator(ILiteType type) {
        this.m_type = type;
    }

    public boolean hasNext() throws DfException {
        return false;
    }

    public ITypedData next() throws DfException, NoSuchElementException {
        return null;
    }

    public void close() throws DfException {
    }

    public ILiteType getType() {
        return this.m_type;
    }

    public boolean isValid() {
        return true;
    }
}
