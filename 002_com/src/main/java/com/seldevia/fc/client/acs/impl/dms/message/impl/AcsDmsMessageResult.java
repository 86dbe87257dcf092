/*
 * Immutable answer built once from three strings; nothing is checked in the constructor.
 */
package com.seldevia.fc.client.acs.impl.dms.message.impl;

import com.seldevia.fc.client.acs.impl.dms.message.IAcsDmsMessageResult;

/**
 * The DMS server's answer for one message: the id it gave the message, or an error and its type.
 * A result has an error when the error text is set.
 */
public class AcsDmsMessageResult implements IAcsDmsMessageResult
{
    private final String m_messageId;
    private final String m_error;
    private final String m_errorType;

    public AcsDmsMessageResult(String messageId, String error, String errorType) {
        m_messageId = messageId;
        m_error = error;
        m_errorType = errorType;
    }

    public String getMessageId() {
        return m_messageId;
    }

    public String getError() {
        return m_error;
    }

    public String getErrorType() {
        return m_errorType;
    }

    public boolean hasError() {
        // An empty error string counts as no error, the same as null.
        return m_error != null && m_error.length() > 0;
    }

    public String toString() {
        // A failed result shows only the error and its type, and a successful one only the message
        // id, so a result with both set does not show its id.
        return hasError() ? "error=" + m_error + ", errorType=" + m_errorType : "messageId=" + m_messageId;
    }
}
