/*
 * Unchecked IllegalArgumentException raised when a value is too long for an attribute.
 */
package com.seldevia.fc.client.impl.typeddata;

public class ValueLengthException extends IllegalArgumentException {
    /**
     * The message calls the length a UTF-8 length; name, length and maximum are also kept for the
     * getters.
     */
    public ValueLengthException(String attributeName, int valueLength, int maximumLength) {
        super("value is too big for attribute '" + attributeName + "'. " +
                "Value UTF-8 length is " + valueLength + ". Maximum length is " + maximumLength + ".");
        m_attributeName = attributeName;
        m_valueLength = valueLength;
        m_maximumLength = maximumLength;
    }

    public String getAttributeName() {
        return m_attributeName;
    }

    public int getValueLength() {
        return m_valueLength;
    }

    public int getMaximumLength() {
        return m_maximumLength;
    }

    private final String m_attributeName;
    private final int m_valueLength;
    private final int m_maximumLength;
}
