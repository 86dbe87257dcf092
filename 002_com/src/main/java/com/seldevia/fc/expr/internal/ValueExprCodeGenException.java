/*
 * Bundles several code-generation failures, each paired with a string label, into one expression
 * exception whose message lists every failure on its own line.
 */
package com.seldevia.fc.expr.internal;

import com.seldevia.fc.expr.DfExprCodeGenException;
import com.seldevia.fc.expr.DfExprException;

import java.util.Iterator;
import java.util.List;

public class ValueExprCodeGenException extends DfExprException implements Iterable<Pair<String, DfExprCodeGenException>> {

    private List<Pair<String, DfExprCodeGenException>> m_errors;

    public ValueExprCodeGenException(List<Pair<String, DfExprCodeGenException>> codeGenErrors)
    {
        this.m_errors = codeGenErrors;
    }

    public Iterator<Pair<String, DfExprCodeGenException>> iterator()
    {
        return m_errors.iterator();
    }

    public int getErrorType()
    {
        return -2;
    }

    public String getMessage()
    {
        String lineSep = System.getProperty("line.separator");
        // Reserves 128 characters per error (the size shifted left by 7), so three errors start
        // with room for 384; an empty list yields an empty message.
        StringBuilder msgBuilder = new StringBuilder(m_errors.size() << 7);

        for (Pair<String, DfExprCodeGenException> err : this) {
            msgBuilder.append(err.first()).append(":: ").append(err.second().getMessage()).append(lineSep);
        }

        return msgBuilder.toString();
    }

}
