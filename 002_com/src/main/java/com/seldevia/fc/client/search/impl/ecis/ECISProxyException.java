/*
 * Checked exception for ECIS proxy failures that can carry the exception behind it, held in its
 * own field instead of as the standard cause.
 */
package com.seldevia.fc.client.search.impl.ecis;

public class ECISProxyException extends Exception {

    private Exception m_originalException;

    public ECISProxyException(String message) {
        super(message);
    }

    public ECISProxyException(String message, Exception originalException) {
        super(message);
        m_originalException = originalException;
    }

    /**
     * Returns null when the message-only constructor was used.
     */
    public Exception getOriginalException() {
        return m_originalException;
    }

}
