package com.seldevia.operations;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfProperties;
import com.seldevia.operations.impl.DfOperationEdge;
import com.seldevia.operations.nodes.impl.DfOperationNode;

/**
 * Adds objects of one kind to an operation as nodes. Supplies a name and a property set; either
 * getter may throw DfException.
 */
public interface IDfOperationPopulator {
    /**
     * Names under which an operation's getPopulator and DfObjectFactory.newPopulator find the
     * populators of sysobjects, local files and directories, and virtual documents.
     */
    public static final String SYSOBJECT = "DfAddSysObject";
    public static final String FILE = "DfAddFile";
    public static final String VIRTUAL_DOCUMENT = "DfAddVirtualDocument";

    /**
     * Adds the object as a root node of the operation.
     */
    DfOperationNode add(Object newObject) throws DfException;

    /**
     * Adds the object as a child of parentNode, joined by operationEdge.
     */
    DfOperationNode add(Object newObject, DfOperationNode parentNode, DfOperationEdge operationEdge) throws DfException;

    String getName() throws DfException;
    IDfProperties getProperties() throws DfException;
}
