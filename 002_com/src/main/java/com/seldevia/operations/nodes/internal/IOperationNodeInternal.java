/*
 * Adds getter and setter pairs for two ignore flags and an XML application id, and read access to
 * the node's persistent properties, basic attributes and context. Of the flag methods, only
 * shouldIgnoreNode declares DfException. Nothing here says how the two ignore flags combine; each
 * one is read and written on its own.
 */
package com.seldevia.operations.nodes.internal;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfBasicAttributes;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfProperties;
import com.seldevia.operations.IDfOperationNode;

/**
 * Internal side of an operation node: the flags that steps test before running node actions, the
 * node's persistent attributes and the context that step configuration is looked up with.
 */
public interface IOperationNodeInternal extends IDfOperationNode
{
    public boolean shouldIgnoreNode() throws DfException;

    public void setIgnoreNode(boolean ignoreNode);

    public boolean shouldIgnoreNodeActions();

    public void setIgnoreNodeActions(boolean ignoreNodeActions);

    public IDfProperties getPersistentProperties();

    public IDfBasicAttributes getBasicAttributes();

    public INodeContextInternal getContext() throws DfException;

    public void setXMLApplicationID(IDfId applicationId);

    public IDfId getXMLApplicationID();
}
