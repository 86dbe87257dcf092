/*
 * Unchecked IndexOutOfBoundsException raised for a value index outside an attribute's allowed
 * range.
 */
package com.seldevia.fc.client.impl.typeddata;

public class ValueIndexException extends IndexOutOfBoundsException {
    /**
     * The attribute name, offending index and maximum index go into the message and are also kept
     * for the getters.
     */
    public ValueIndexException(String attributeName, int valueIndex, int maximumIndex) {
        super("index is out of bounds for attribute '" + attributeName + "'. " +
                "Index is " + valueIndex + ". Maximum index is " + maximumIndex + ".");
        m_attributeName = attributeName;
        m_valueIndex = valueIndex;
        m_maximumIndex = maximumIndex;
    }

    public String getAttributeName() {
        return m_attributeName;
    }

    public int getValueIndex() {
        return m_valueIndex;
    }

    public int getMaximumIndex() {
        return m_maximumIndex;
    }

    private final String m_attributeName;
    private final int m_valueIndex;
    private final int m_maximumIndex;
}
