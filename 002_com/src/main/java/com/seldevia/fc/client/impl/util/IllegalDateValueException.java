/*
 * IllegalArgumentException carrying the date string that could not be accepted.
 */
package com.seldevia.fc.client.impl.util;

public class IllegalDateValueException extends IllegalArgumentException {
    public IllegalDateValueException(String value) {
        super("invalid date string - " + value);
        m_value = value;
    }

    public String getValue() {
        return m_value;
    }

    private String m_value;
}
