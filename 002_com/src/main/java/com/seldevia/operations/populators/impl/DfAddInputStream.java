/*
 * Wraps an InputStream in a node of the current operation. It looks up the operation object for
 * that stream, or creates and registers a new one. It then makes a node for that object, either as
 * a root or under the given parent and edge. Finally it attaches the stream to the node as its
 * content. Any argument that is not an InputStream yields null and leaves the operation unchanged.
 */
package com.seldevia.operations.populators.impl;

import com.seldevia.fc.common.DfException;
import com.seldevia.operations.DfObjectFactory;
import com.seldevia.operations.IDfInputStreamContent;
import com.seldevia.operations.impl.DfOperation;
import com.seldevia.operations.impl.DfOperationEdge;
import com.seldevia.operations.impl.DfOperationObject;
import com.seldevia.operations.nodes.impl.DfOperationNode;

import java.io.InputStream;

public class DfAddInputStream extends DfOperationPopulator {
    public DfAddInputStream() throws DfException {
        super();
    }
    
    /**
     * Passes no parent and no edge, so the node is always made through the root-node branch below.
     */
    public DfOperationNode add(Object newObject) throws DfException {
        return add(newObject, null, null);
    }
    
    public DfOperationNode add(Object newObject, DfOperationNode parentNode, DfOperationEdge parentEdge) throws DfException {
        DfOperationNode newNode = null;
        // Other object types skip all of the work, and the method returns null.
        if (newObject instanceof InputStream) {
            
            final DfOperation operation = getOperationInternal();
            final DfObjectFactory operationObjectFactory = DfObjectFactory.getInstance();
            
            // does an object exist for that input stream ??
            DfOperationObject operationObject = null;
            // A non-null result means the operation already holds an object for this stream, and
            // that object is reused instead of a new one being registered.
            operationObject = operation.getOperationObjectByInputStream((InputStream) newObject);            
            if (operationObject == null) {
                 operationObject = operationObjectFactory.newOperationObject(operation);
                 // Only freshly created objects are added, so an object found by the lookup is not
                 // registered a second time.
                 operation.addOperationObject(operationObject);
            }
            
            // creates node
            if (parentNode == null && parentEdge == null) {
                newNode = operation.createOperationNode(null, null, operationObject);
                operation.addRootNode(newNode);
            } else {
                // The else branch also runs when only an edge is given. In that case the node is
                // created with the edge but is not appended anywhere, because appendChild needs a
                // parent node.
                newNode = operation.createOperationNode(parentNode, parentEdge, operationObject);
                if (parentNode != null) {
                    parentNode.appendChild(newNode);
                }
            }
            
            // links node to input stream
            if (newNode != null) {
                // The node keeps the stream itself, not a copy of its content. Its length is not
                // known before it is read, so the size is given as -1.
                final InputStream stream = (InputStream) newObject;
                // The anonymous content reads the captured final local, so each node returns
                // exactly the stream passed to this call.
                newNode.setInputStreamContent(new IDfInputStreamContent() {
                    public InputStream getInputStream() {
                        return stream;
                    }

                    public long getSize() {
                        return -1L;
                    }
                });
            }
            
        }
        return newNode;
    }
}
