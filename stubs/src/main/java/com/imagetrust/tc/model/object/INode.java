/*
 * Stand-in for com.imagetrust.tc.model.object.INode of the scan host's object model (proprietary,
 * not served by any registry). The scan host hands these nodes to release destinations.
 */
package com.imagetrust.tc.model.object;

import java.util.List;

/**
 * A node of a scanned batch: a batch, folder, document or page.
 */
public interface INode {

    /** Identifier of the node, unique within the host. */
    long getId();

    /** Name of the node's kind, such as "Document" or "Page". */
    String getTypeName();

    /** The pages under this node, in order; a page gives itself. */
    List<IPage> getPages();

    /** The documents under this node, in order. */
    List<IDocument> getDocuments();
}
