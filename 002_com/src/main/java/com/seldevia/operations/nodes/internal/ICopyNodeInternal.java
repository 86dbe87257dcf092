/*
 * Lets internal code give a copy node its new object id; the setter may throw DfException.
 */
package com.seldevia.operations.nodes.internal;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;
import com.seldevia.operations.IDfCopyNode;

public interface ICopyNodeInternal extends IDfCopyNode
{
    public void setNewObjectId(IDfId newObjectId) throws DfException;
}
