/*
 * Classifies a message id into one of five severities by searching it for a marker, and gives each
 * severity a fixed integer code so levels can be compared.
 */
package com.seldevia.fc.common.impl.util;

/**
 * Severity of a message, read from the marker in its id: "_I_" information, "_T_" trace, "_W_"
 * warning, "_E_" error and "_F_" fatal, as in DM_SESSION_W_... The codes are the ones the session
 * message lists use (0 for information, 2 for warning), so a higher code is more severe.
 */
public enum DfcErrorSeverity
{
    INFORMATION(0),
    TRACE(1),
    WARNING(2),
    ERROR(3),
    FATAL(4);

    private final int m_code;

    private DfcErrorSeverity(int code)
    {
        m_code = code;
    }

    public int getSeverityCode()
    {
        return m_code;
    }

    /**
     * The markers are tried in the order MessageHelper uses, so an id holding both "_E_" and "_W_"
     * is an error. An id without a marker, or no id, counts as an error.
     */
    public static DfcErrorSeverity getSeverity(String messageId)
    {
        // Matching is case-sensitive. Example: in "DM_X_W_E_1" the "_W_" comes first in the text,
        // yet the "_E_" test runs first, so the id is ERROR.
        if (messageId == null || messageId.indexOf("_E_") >= 0)
        {
            return ERROR;
        }
        else if (messageId.indexOf("_W_") >= 0)
        {
            return WARNING;
        }
        else if (messageId.indexOf("_I_") >= 0)
        {
            return INFORMATION;
        }
        else if (messageId.indexOf("_F_") >= 0)
        {
            // FATAL is tested after "_I_", so an id holding both markers reads as INFORMATION.
            return FATAL;
        }
        else if (messageId.indexOf("_T_") >= 0)
        {
            return TRACE;
        }
        return ERROR;
    }
}
