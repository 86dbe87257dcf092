/*
 * Stand-in for com.imagetrust.tc.model.object.IFolder of the scan host's object model
 * (proprietary, not served by any registry).
 */
package com.imagetrust.tc.model.object;

/**
 * A folder of a batch, grouping documents.
 */
public interface IFolder extends INode {
}
