/*
 * Operation node for one delete target, giving its object, its id and whether it was deleted.
 */
package com.seldevia.operations;

import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;

public interface IDfDeleteNode extends IDfOperationNode
{

    boolean wasDeleted() throws DfException;

    IDfSysObject getObject() throws DfException;

    IDfId getObjectId() throws DfException;
}
