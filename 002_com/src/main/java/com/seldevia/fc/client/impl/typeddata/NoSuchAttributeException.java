/*
 * Unchecked IllegalArgumentException for an unknown attribute. The int constructor turns the index
 * into its decimal text, so index 7 makes getAttributeName return "7".
 */
package com.seldevia.fc.client.impl.typeddata;

public class NoSuchAttributeException extends IllegalArgumentException {
    private String m_attributeName;

    public NoSuchAttributeException(String attributeName) {
        super("attribute '" + attributeName + "' does not exist");
        this.m_attributeName = attributeName;
    }

    public NoSuchAttributeException(int index) {
        this(Integer.toString(index));
    }

    public String getAttributeName() {
        return this.m_attributeName;
    }
}
