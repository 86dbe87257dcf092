/*
 * Internal checkout-node settings: whether descendants are exported and whether the node is marked
 * root-only; both setters may throw DfException.
 */
package com.seldevia.operations.nodes.internal;

import com.seldevia.fc.common.DfException;
import com.seldevia.operations.IDfCheckoutNode;

public interface ICheckoutNodeInternal extends IDfCheckoutNode
{
    public void enableExportDescendants(boolean shouldExportDescendants) throws DfException;

    public void enableRootOnlyOption(boolean shouldMarkRootOnly) throws DfException;
}
