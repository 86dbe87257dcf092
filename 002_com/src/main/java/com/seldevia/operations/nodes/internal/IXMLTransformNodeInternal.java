package com.seldevia.operations.nodes.internal;

import com.seldevia.operations.IDfXMLTransformNode;

/**
 * Declares nothing of its own; a transformation node is reached internally through this type.
 */
public interface IXMLTransformNodeInternal extends IDfXMLTransformNode
{
}
