package com.seldevia.operations.nodes.internal;

import com.seldevia.operations.IDfCheckinNode;

/**
 * Declares nothing of its own; a checkin node is reached internally through this type.
 */
public interface ICheckinNodeInternal extends IDfCheckinNode
{
}
