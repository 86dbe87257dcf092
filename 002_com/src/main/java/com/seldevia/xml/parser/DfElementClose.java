/*
 * Reuses all of DfElement's fields, so an end tag carries an element type and an implicit flag
 * like a start tag.
 */
package com.seldevia.xml.parser;

/**
 * An end tag token.
 */
public class DfElementClose extends DfElement {

    /**
     * @param isImplicit true when the driver closes an element that had no end tag.
     */
    public DfElementClose(boolean isImplicit) {
        super(isImplicit);
    }
}
