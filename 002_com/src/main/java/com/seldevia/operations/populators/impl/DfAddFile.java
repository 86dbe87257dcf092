/*
 * Turns a path string or IDfFile into an operation node. Each file maps to one operation object,
 * reused if the operation already holds one for it, so adding the same file twice gives two nodes
 * that share one object. The node becomes a child when a parent node or edge is given, and a root
 * otherwise.
 */
package com.seldevia.operations.populators.impl;

import com.seldevia.fc.common.DfException;
import com.seldevia.operations.IDfFile;
import com.seldevia.operations.DfFile;
import com.seldevia.operations.DfObjectFactory;
import com.seldevia.operations.impl.DfOperation;
import com.seldevia.operations.impl.DfOperationEdge;
import com.seldevia.operations.impl.DfOperationObject;
import com.seldevia.operations.nodes.impl.DfOperationNode;

public class DfAddFile extends DfOperationPopulator
{

    public DfAddFile()
        throws DfException
    {
    }

    public DfOperationNode add(Object newObject)
        throws DfException
    {
        return add(newObject, null, null);
    }

    public DfOperationNode add(Object newObject, DfOperationNode parentNode, DfOperationEdge parentEdge)
        throws DfException
    {
        DfOperationNode returnNode = null;
        IDfFile fileSpec = null;
        // Other types, such as java.io.File, are not accepted and give null.
        if(newObject instanceof String)
            fileSpec = new DfFile((String)newObject);
        if(newObject instanceof IDfFile)
            fileSpec = (IDfFile)newObject;
        if(fileSpec == null)
            return null;
        DfOperation operation = getOperationInternal();
        DfObjectFactory objectFactory = DfObjectFactory.getInstance();
        DfOperationObject operationObject = operation.getOperationObjectByFile(fileSpec);
        if(operationObject == null)
        {
            operationObject = objectFactory.newOperationObject(operation, fileSpec);
            operation.addOperationObject(operationObject);
        }
        // With only an edge given, the node is created on that edge but is neither appended to a
        // parent nor added as a root.
        if(parentNode != null || parentEdge != null)
        {
            returnNode = operation.createOperationNode(parentNode, parentEdge, operationObject);
            if(parentNode != null)
                parentNode.appendChild(returnNode);
        } else
        {
            returnNode = operation.createOperationNode(null, null, operationObject);
            operation.addRootNode(returnNode);
        }
        return returnNode;
    }

}
