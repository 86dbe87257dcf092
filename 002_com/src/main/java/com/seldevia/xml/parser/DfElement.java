/*
 * Holds a start tag as the tokenizer builds it. The element type and self-closing flag are set
 * after construction, and attributes are added to the list the tag exposes. Only the implicit flag
 * is fixed when the tag is made.
 */
package com.seldevia.xml.parser;

import org.xml.sax.helpers.AttributesImpl;

/**
 * A start tag token: the element type (tag name), its attributes, and whether it closes itself.
 * An implicit element is one the driver made up rather than read.
 */
public class DfElement extends DfToken {
    private String m_elementType;
    /**
     * Final and returned by reference, so callers change this list in place; it starts empty.
     */
    private final AttributesImpl m_attributeList = new AttributesImpl();
    /**
     * False until setIsSelfClosing is called.
     */
    private boolean m_isSelfClosing;
    private final boolean m_isImplicit;

    /**
     * @param isImplicit true when the driver creates the tag, false when it was read.
     */
    public DfElement(boolean isImplicit) {
        m_isImplicit = isImplicit;
    }

    public String getElementType() {
        return m_elementType;
    }

    public void setElementType(String elementType) {
        m_elementType = elementType;
    }

    /**
     * The attributes read so far; the tokenizer adds to this list.
     */
    public AttributesImpl getAttributeList() {
        return m_attributeList;
    }

    public boolean getIsSelfClosing() {
        return m_isSelfClosing;
    }

    public void setIsSelfClosing(boolean isSelfClosing) {
        m_isSelfClosing = isSelfClosing;
    }

    public boolean getIsImplicit() {
        return m_isImplicit;
    }
}
