/*
 * Unchecked IllegalArgumentException whose message says a query lacks a required attribute, and
 * getAttributeName returns the name it was given.
 */
package com.seldevia.fc.client.impl.typeddata;

public class MissingAttributeException extends IllegalArgumentException {
    private String m_attributeName;

    public MissingAttributeException(String attributeName) {
        super("Query is missing required attribute '" + attributeName + "'");
        this.m_attributeName = attributeName;
    }

    public String getAttributeName() {
        return this.m_attributeName;
    }
}
