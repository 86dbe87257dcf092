/*
 * Read-only view with no setters; the type and format getters may throw DfException, while the
 * operation name getter never does.
 */
package com.seldevia.operations.nodes.internal;

import com.seldevia.fc.common.DfException;

/**
 * The context of one operation node, which step definitions are looked up with: the name of the
 * operation and the repository type and format of the node's object.
 */
public interface INodeContextInternal
{
    public String getOperationName();

    public String getObjectType() throws DfException;

    public String getFormat() throws DfException;
}
