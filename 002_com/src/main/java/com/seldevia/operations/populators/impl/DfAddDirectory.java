/*
 * Expands a local directory into a tree of operation nodes. A String path, IDfFile or java.io.File
 * is resolved to a directory, and the operation's FILE populator makes its node with no parent.
 * Each entry is then added below it through a new FOLDER_LINK edge, recursing into subdirectories.
 * Files and directories both get nodes, but only directories are flagged and walked.
 */
package com.seldevia.operations.populators.impl;

import com.seldevia.fc.common.DfConstants;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;
import com.seldevia.operations.IDfFile;
import com.seldevia.operations.IDfOperationPopulator;
import com.seldevia.operations.DfObjectFactory;
import com.seldevia.operations.impl.DfOperation;
import com.seldevia.operations.impl.DfOperationEdge;
import com.seldevia.operations.nodes.impl.DfOperationNode;

import java.io.File;
import java.io.IOException;

public class DfAddDirectory extends DfOperationPopulator
{

    public DfAddDirectory()
        throws DfException
    {
    }

    /**
     * Any other type, or a path that is not an existing directory, yields null and adds nothing.
     */
    public DfOperationNode add(Object newObject)
        throws DfException
    {
        File fileSpec = null;
        if(newObject instanceof String)
            fileSpec = new File((String)newObject);
        if(newObject instanceof IDfFile)
            fileSpec = new File(((IDfFile)newObject).getFullPath());
        if(newObject instanceof File)
            fileSpec = (File)newObject;
        if(fileSpec == null)
            return null;
        if(!fileSpec.isDirectory())
            return null;
        return addDirectoryInternal(fileSpec);
    }

    public DfOperationNode add(Object newObject, DfOperationNode parentNode, DfOperationEdge operationEdge)
    {
        return null;
    }

    private DfOperationNode addDirectoryInternal(File fileSpec)
        throws DfException
    {
        DfOperationNode returnNode = null;
        if(fileSpec == null)
            return null;
        DfOperation operation = getOperationInternal();
        IDfOperationPopulator filePopulator = operation.getPopulator(IDfOperationPopulator.FILE);
        // The populator gets no parent or edge here; with DfAddFile as the FILE populator, that
        // makes this node a root.
        DfOperationNode newNode = filePopulator.add(fileSpec.getPath());
        newNode.setIsFileDirectory(true);
        addDirectoryNode(fileSpec, newNode);
        returnNode = newNode;
        return returnNode;
    }

    private void addDirectoryNode(File fileSpec, DfOperationNode folderNode)
        throws DfException
    {
        if(fileSpec == null)
            return;
        // The listing is null when it cannot be read, and this directory then stays a leaf.
        File fileList[] = getDirectoryContents(fileSpec);
        if(fileList == null)
            return;
        for(int i = 0; i < fileList.length; i++)
        {
            File fileObj = fileList[i];
            DfOperation operation = getOperationInternal();
            DfObjectFactory objectFactory = DfObjectFactory.getInstance();
            // Each entry gets a fresh edge id, and the edge is registered with the operation
            // before the child node is created on it.
            IDfId linkId = DfOperation.getNextEdgeId();
            DfOperationEdge operationEdge = objectFactory.newEdge(operation, linkId, DfOperationEdge.FOLDER_LINK, DfConstants.EMPTY_STRING, null, null, DfConstants.EMPTY_STRING, 0, false);
            operation.addOperationEdge(operationEdge);
            IDfOperationPopulator filePopulator = operation.getPopulator(IDfOperationPopulator.FILE);
            DfOperationNode subNode = filePopulator.add(fileObj.getPath(), folderNode, operationEdge);
            if(!fileObj.isDirectory())
                continue;
            subNode.setIsFileDirectory(true);
            // A link back to this directory or one of its ancestors is not walked again.
            if(!isLinkToAncestor(fileObj, fileSpec))
                addDirectoryNode(fileObj, subNode);
        }

    }

    /**
     * Both paths are resolved with symbolic links followed. The result is true when the parent's
     * real path begins with the child's, e.g. parent /a/b and a child that resolves to /a. A path
     * that cannot be resolved counts as no link, so that child is still walked.
     */
    private static boolean isLinkToAncestor(File dir, File parent)
    {
        try
        {
            return parent.toPath().toRealPath().startsWith(dir.toPath().toRealPath());
        }
        catch(IOException e)
        {
            return false;
        }
    }

    /**
     * A subclass can override this to supply the listing, and entries come in whatever order
     * File.listFiles returns.
     */
    protected File[] getDirectoryContents(File fileSpec)
    {
        File fileList[] = fileSpec.listFiles();
        return fileList;
    }

}
