/*
 * Prints each validity error the parser reports to standard error, numbered, with its system id
 * and line. The count lives in the handler, and a builder makes one handler and keeps it, so the
 * limit of ten covers every parse of that builder.
 */
package com.seldevia.xml.jaxp;

import org.xml.sax.SAXParseException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * The error handler of a validating parser that the caller gave none: validity errors are
 * reported on standard error, the first ten of them, and parsing goes on.
 */
class DfDefaultValidationErrorHandler extends DefaultHandler
{
    private static final int MAX_REPORTED_ERRORS = 10;

    private int m_errorCount = 0;

    public void error(SAXParseException e)
    {
        if (m_errorCount >= MAX_REPORTED_ERRORS)
            return;
        // Counted before printing, so the messages are numbered 1 to 10.
        m_errorCount++;
        System.err.println("Validation error " + m_errorCount + " in " + e.getSystemId() + ", line "
                + e.getLineNumber() + ": " + e.getMessage());
    }
}
