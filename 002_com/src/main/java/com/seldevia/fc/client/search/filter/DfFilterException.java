/*
 * Carries a failure type along with a search exception, so the caller can send the matching error
 * event. The enum maps each type to its IDfQueryEvent sub-id.
 */
package com.seldevia.fc.client.search.filter;

import com.seldevia.fc.client.search.DfSearchException;
import com.seldevia.fc.client.search.IDfQueryEvent;

/**
 * A failure of a search filter that the sources are told about with a status event of their own.
 */
public class DfFilterException extends DfSearchException
{
    private static final long serialVersionUID = 1L;

    /**
     * The kinds of filter failures, each with the sub-id of the error event sent for it.
     */
    public enum FilterExceptionType
    {
        /** The filter could not log in. */
        LOGINFAILED(IDfQueryEvent.LOGINFAILED);

        private final int m_eventErrorCode;

        FilterExceptionType(int eventErrorCode)
        {
            m_eventErrorCode = eventErrorCode;
        }

        /**
         * Returns the IDfQueryEvent constant given to this enum constant.
         */
        public int getEventErrorCode()
        {
            return m_eventErrorCode;
        }
    }

    private final FilterExceptionType m_errorType;

    /**
     * Every filter failure uses the same message key, SEARCH_LOGIN, whatever its type; only the
     * type field tells failures apart.
     */
    public DfFilterException(FilterExceptionType errorType, Throwable cause)
    {
        super("SEARCH_LOGIN", cause);
        m_errorType = errorType;
    }

    public FilterExceptionType getErrorType()
    {
        return m_errorType;
    }
}
