/*
 * Presents the flattened error chain of a DfException as rows of typed data that all share one
 * fixed six-attribute type. The constructor builds the item iterator once, and each next consumes
 * one ErrorMessageItem and copies it into a fresh TypedData row. hasNext delegates to that
 * iterator, so callers should check it before calling next: calling next past the end lets the
 * item iterator's NoSuchElementException through. close does nothing and isValid is always true.
 */
package com.seldevia.fc.common.impl.util;

import com.seldevia.fc.client.impl.typeddata.Attribute;
import com.seldevia.fc.client.impl.typeddata.ILiteType;
import com.seldevia.fc.client.impl.typeddata.ITypedData;
import com.seldevia.fc.client.impl.typeddata.ITypedDataIterator;
import com.seldevia.fc.client.impl.typeddata.LiteType;
import com.seldevia.fc.client.impl.typeddata.TypedData;
import com.seldevia.fc.common.DfException;

import java.util.Iterator;
import java.util.NoSuchElementException;

public class ErrorMessageIterator implements ITypedDataIterator {
    private final Iterator<ErrorMessageItem> m_errorMessageItemIterator;

    private static final String LOGGED_FLAG = "LOGGED_FLAG";
    private static final String COUNT = "COUNT";
    private static final String CODE = "CODE";
    private static final String STAMP = "STAMP";
    private static final String SEVERITY = "SEVERITY";
    private static final String MESSAGE = "MESSAGE";
    private static final ILiteType s_type;

    static {
        s_type = new LiteType();
        s_type.addAttr(new Attribute(0, LOGGED_FLAG, false, 0, 0));
        s_type.addAttr(new Attribute(1, COUNT, false, 1, 0));
        s_type.addAttr(new Attribute(2, CODE, false, 1, 0));
        s_type.addAttr(new Attribute(3, STAMP, false, 2, 0));
        s_type.addAttr(new Attribute(4, SEVERITY, false, 1, 0));
        s_type.addAttr(new Attribute(5, MESSAGE, false, 2, 0));
    }

    public ErrorMessageIterator(DfException dfe) throws DfException {
        this.m_errorMessageItemIterator = ErrorMessageItem.makeIterator(dfe);
    }

    private ITypedData getData() throws DfException {
        ErrorMessageItem item = this.m_errorMessageItemIterator.next();
        ITypedData typedData = new TypedData(s_type);
        // The logged flag is always false and the stamp always empty; only count, code, severity
        // and message come from the item.
        typedData.setBoolean(LOGGED_FLAG, false);
        typedData.setInt(COUNT, item.getCount());
        typedData.setInt(CODE, item.getCode());
        typedData.setString(STAMP, "");
        typedData.setInt(SEVERITY, item.getSeverity());
        typedData.setString(MESSAGE, item.getMessage());
        return typedData;
    }

    @Override
    public boolean hasNext() throws DfException {
        return this.m_errorMessageItemIterator.hasNext();
    }

    @Override
    public void close() {
    }

    @Override
    public ITypedData next() throws DfException, NoSuchElementException {
        return getData();
    }

    @Override
    public ILiteType getType() {
        return s_type;
    }

    @Override
    public boolean isValid() {
        return true;
    }
}
