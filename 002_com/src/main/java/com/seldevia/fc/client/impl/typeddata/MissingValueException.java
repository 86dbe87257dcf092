/*
 * Unchecked IllegalStateException reporting that an attribute has no value yet, and
 * getAttributeName returns the name it was given.
 */
package com.seldevia.fc.client.impl.typeddata;

public class MissingValueException extends IllegalStateException {
    private String m_attributeName;

    public MissingValueException(String attributeName) {
        super("attribute '" + attributeName + "' does not have a value yet");
        this.m_attributeName = attributeName;
    }

    public String getAttributeName() {
        return this.m_attributeName;
    }
}
