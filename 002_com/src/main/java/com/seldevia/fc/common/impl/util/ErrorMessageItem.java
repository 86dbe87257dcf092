/*
 * Flattens a DfException chain into a list of records, each holding the argument count, numeric
 * code, severity code and message of one exception, and hands the list out as an iterator.
 * makeIterator starts a depth-first walk in add. Each exception is recorded first, then its
 * DfException cause together with that cause's own chain, then its next exception. A null
 * exception yields an empty iterator.
 */
package com.seldevia.fc.common.impl.util;

import com.seldevia.fc.client.impl.docbase.DocbaseMessageIds;
import com.seldevia.fc.common.DfException;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class ErrorMessageItem {
    private final int m_count;
    private final int m_code;
    private final int m_severity;
    private final String m_message;

    static Iterator<ErrorMessageItem> makeIterator(DfException dfe) {
        List items = new ArrayList();
        if (dfe != null) {
            add(dfe, items);
        }
        return items.iterator();
    }

    // Flattens the exception, its DfException causes and its chained next exceptions into the list.
    private static void add(DfException dfe, List<ErrorMessageItem> items) {
        // Stays zero when the exception carries no arguments array.
        int count = 0;
        Object[] arguments = dfe.getArguments();
        if (arguments != null) {
            count = arguments.length;
        }
        int code = DocbaseMessageIds.getCodeFromId(dfe.getMessageId());
        DfcErrorSeverity severity = DfcErrorSeverity.getSeverity(dfe.getMessageId());
        String message = dfe.getMessage();
        ErrorMessageItem item = new ErrorMessageItem(count, code, severity.getSeverityCode(), message);
        items.add(item);

        Throwable cause = dfe.getCause();
        // instanceof is false for a null cause, so the walk down this branch stops there.
        if ((cause instanceof DfException)) {
            add((DfException) cause, items);
        }

        DfException next = (DfException) dfe.getNextException();
        if (next != null) {
            add(next, items);
        }
    }

    private ErrorMessageItem(int count, int code, int severity, String message) {
        this.m_count = count;
        this.m_code = code;
        this.m_severity = severity;
        this.m_message = message;
    }

    int getCode() {
        return this.m_code;
    }

    int getCount() {
        return this.m_count;
    }

    String getMessage() {
        return this.m_message;
    }

    int getSeverity() {
        return this.m_severity;
    }
}
