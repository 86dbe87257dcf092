/*
 * Stand-in for com.imagetrust.tc.model.object.IDocument of the scan host's object model
 * (proprietary, not served by any registry).
 */
package com.imagetrust.tc.model.object;

/**
 * A document: an ordered list of pages.
 */
public interface IDocument extends INode {

    /** Number of pages of the document. */
    int getPageCount();
}
