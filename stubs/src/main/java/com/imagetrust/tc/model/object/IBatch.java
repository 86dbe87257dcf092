/*
 * Stand-in for com.imagetrust.tc.model.object.IBatch of the scan host's object model (proprietary,
 * not served by any registry).
 */
package com.imagetrust.tc.model.object;

/**
 * A scanned batch, the root node of its folders and documents.
 */
public interface IBatch extends INode {
}
