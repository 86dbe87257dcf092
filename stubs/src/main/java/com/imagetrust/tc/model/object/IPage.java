/*
 * Stand-in for com.imagetrust.tc.model.object.IPage of the scan host's object model (proprietary,
 * not served by any registry).
 */
package com.imagetrust.tc.model.object;

/**
 * One page of a document: a scanned image or an imported electronic document.
 */
public interface IPage extends INode {

    /** True when the page is an imported electronic document rather than an image. */
    boolean isEDoc();

    /** Name of the imported file, for an electronic document. */
    String getOriginalFileName();
}
