/*
 * Builds and runs an import operation: files, folders or an import package become a tree of
 * operation nodes under a destination folder kept in the operation cache. Objects added while no
 * session is set are recorded in a list, and their nodes are flagged so that execute can populate
 * the flagged root nodes through the node tree builder before the base execution runs. addPackage
 * first copies package-level settings, then walks each root item and recurses depth-first through
 * its children. Directories become folder nodes, files under a directory get a folder link, and
 * files under a non-XML file get a containment relationship.
 */
package com.seldevia.operations.inbound;

import com.seldevia.fc.client.IDfEnumeration;
import com.seldevia.fc.common.DfDocbaseConstants;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfList;
import com.seldevia.fc.common.impl.documentation.Visibility;
import com.seldevia.fc.common.impl.documentation.VisibilityType;
import com.seldevia.operations.IDfImportOperationInternal;
import com.seldevia.operations.IDfNodeRelationship;
import com.seldevia.operations.IDfOperationNode;
import com.seldevia.operations.contentpackage.IDfContentPackage;
import com.seldevia.operations.contentpackage.IDfImportPackage;
import com.seldevia.operations.contentpackage.IDfImportPackageItem;
import com.seldevia.operations.contentpackage.IDfInboundServerFile;
import com.seldevia.operations.impl.DfNodeRelationship;
import com.seldevia.operations.DfOperationError;
import com.seldevia.operations.impl.DfOperationObject;
import com.seldevia.operations.impl.DfXMLUtils;
import com.seldevia.operations.impl.INodeRelationship;
import com.seldevia.operations.inbound.impl.DfImportOperationObject;
import com.seldevia.operations.inbound.impl.DfInboundOperationObject;
import com.seldevia.operations.inbound.impl.InboundOperation;
import com.seldevia.operations.nodes.impl.DfOperationNode;
import com.seldevia.operations.nodes.impl.IOperationNode;
import com.seldevia.operations.nodes.inbound.impl.DfImportNode;

import java.util.ArrayList;
import java.util.List;

/**
 * An operation that imports files and folders into the repository.
 */
@Visibility(visibility=VisibilityType.PUBLIC)
public class DfImportOperation extends InboundOperation implements IDfImportOperationInternal
{    

    /**
     * Objects added without a session, which require lazy population before execution
     */
    private List m_lazyPopulationList;
    
    /**
     * Constructs an empty operation.
     */
    public DfImportOperation()
    {
        super();
        // Records each object passed to add while no session is set; execute only checks whether
        // it is empty before populating the flagged root nodes.
        m_lazyPopulationList = new ArrayList();
        setKeepLocalFile(true);
    }

    /**
     * Add a file or folder to the operation.
     * @param obj the file or folder.
     * @return the created node.
     * @throws DfException
     */
    public IDfOperationNode add(Object obj) throws DfException
    {
        IDfOperationNode operationNode = super.add(obj);
        // Without a session the node is flagged for population at execute time; only the node and
        // its direct children get the flag, not deeper descendants.
        if (getSession() == null)
        {
           m_lazyPopulationList.add(obj);
           operationNode.getProperties().putBoolean("RequiresLazyPopulation", true);           
           if(operationNode.getChildren().getCount() > 0)
           {
               IDfList childrenNodes = operationNode.getChildren();
               int cnt = childrenNodes.getCount();
               for (int i=0;i<cnt;i++)
               {
                   IDfOperationNode childNode = (IDfOperationNode) childrenNodes.get(i);
                   childNode.getProperties().putBoolean("RequiresLazyPopulation", true);
               }
           }
        }
        return operationNode;
    }
    
    /**
     * Executes the operation, first populating the nodes that were added
     * without a session.
     */
    public boolean execute() throws DfException
    {
        // A session is needed before anything else runs; the failure is an unchecked
        // RuntimeException carrying the message for error code 8207, not a DfException.
        if (getSession() == null)
        {       
            // In case the external client has not provided a session, throw an Ex.
            throw new RuntimeException(DfOperationError.getStringForErrorCode(8207));
        }
        // The in-progress property is set to true before the loop and back to false after it, so
        // other code can tell lazy population apart from normal population.
        if (m_lazyPopulationList.size() > 0)
        {
            //Populate the root nodes that were added without a session
            m_properties.putBoolean("LazyPopulationInProgress", true);
            IDfList rootNodesList = this.getRootNodes();
            int noOfRootNodes = rootNodesList.getCount();
            // Only root nodes are examined here; a child flagged in add is not populated on its
            // own by this loop.
            for (int i=0; i< noOfRootNodes; i++)
            {
                IOperationNode aNode = (IOperationNode)rootNodesList.get(i);
                if (aNode.getProperties().getBoolean("RequiresLazyPopulation"))
                {
                    // The root is rebuilt by handing its file's full path to the node tree
                    // builder.
                    String filePath = aNode.getFile().getFullPath();
                    m_nodeTreeBuilder.populate(filePath);
                }
            }
            m_properties.putBoolean("LazyPopulationInProgress", false);
        }
        // The base execution runs only after every flagged root has been populated.
        return super.execute();
    }

    /**
     * Gets the destination folder for the import operation.
     *
     * @return The ID of the destination folder.
     */
    public IDfId getDestinationFolderId() throws DfException
    {
       // The destination folder is stored in the operation cache, so this getter and its setter
       // share that state.
       return getOperationCache().getDestinationFolderId();
    }

    /**
     * Set the destination folder for the import operation.
     *
     * @param destinationFolderId The ID of the destination folder.
     */
    public void setDestinationFolderId(IDfId destinationFolderId)
            throws DfException
    {
       getOperationCache().setDestinationFolderId(destinationFolderId);
    }

    /**
     * Creates an unconnected import node.
     */
    public IDfOperationNode createNode() throws DfException
    {
        // The returned node is bound to this operation but is not attached to any parent or added
        // as a root.
        return new DfImportNode(this);
    }

    /**
     * Creates a DfImportOperationObject.
     *
     * {@inheritDoc}
     */
    public DfOperationObject createOperationObject() throws DfException
    {
        return new DfImportOperationObject(this);
    }

    public void populateOperationFromPackage(IDfContentPackage pkg) throws DfException
    {
        // A package that is not an import package fails here with a ClassCastException.
        IDfImportPackage importPkg = (IDfImportPackage) pkg;
        super.populateOperationFromPackage(importPkg);
        IDfId destId = importPkg.getDestinationFolderId();
        // A null destination in the package leaves any destination already set on the operation
        // unchanged.
        if (destId != null)
            setDestinationFolderId(destId);
    }

    /**
     * Returns the node of the last root item processed, or null when the package has no root-level
     * items.
     */
    public IDfOperationNode addPackage(IDfContentPackage contentPkg) throws DfException
    {
        IDfImportPackage importPkg = (IDfImportPackage) contentPkg;
        populateOperationFromPackage(importPkg);
        IDfEnumeration itemEnum = importPkg.getRootLevelItems();
        DfImportNode node = null;
        while (itemEnum.hasMoreElements())
        {
            IDfImportPackageItem childItem = (IDfImportPackageItem) itemEnum.nextElement();
            IDfInboundServerFile serverFile = childItem.getInboundServerFile();
            // Directory roots are created with no parent and registered explicitly as roots, while
            // file roots go through the node tree builder.
            if (serverFile.isDirectory())
            {
                node = createNodeForDirectory(null);
                addRootNode(node);
                node.populateNodeFromPkgItem(childItem);
            }
            else
            {
                node = (DfImportNode) m_nodeTreeBuilder.add(serverFile);
                node.populateNodeFromPkgItem(childItem);
            }
            // Each root's children are added recursively under the node just created.
            addChildren(node, childItem);
        }
        return node;
    }

    /**
     * Registers a new operation object with the node factory and wraps it in an import node marked
     * as a directory. With a parent, the node gets a folder-link relationship to the parent and is
     * appended to it. With a null parent, there is no relationship and the caller must add the
     * node as a root.
     */
    private DfImportNode createNodeForDirectory(DfOperationNode parentNode) throws DfException
    {
        DfOperationObject operObject = createOperationObject();
        m_nodeFactory.addOperationObject(operObject);
        IDfNodeRelationship relation = null;
        if (parentNode != null)
            relation = m_nodeFactory.newNodeRelationship(
                    parentNode.getObjectId(), null,
                    DfNodeRelationship.FOLDER_LINK);
        DfImportNode newOperNode =
                (DfImportNode) m_nodeFactory.createOperationNode(parentNode,
                        relation,  operObject);
        if (parentNode != null)
            parentNode.appendChild(newOperNode);
        newOperNode.setIsFileDirectory(true);
        return newOperNode;
    }

    private void addChildren(DfImportNode parentNode, IDfImportPackageItem parentItem) throws DfException
    {
        IDfImportPackageItem childItem;
        IDfEnumeration itemEnum = parentItem.getChildren();
        INodeRelationship relation = null;
        DfImportNode newOperNode = null;
        while (itemEnum.hasMoreElements())
        {
            childItem = (IDfImportPackageItem) itemEnum.nextElement();
            IDfInboundServerFile serverFile = childItem.getInboundServerFile();
            // Directory children always become folder nodes under the parent, whatever kind of
            // item the parent is.
            if (serverFile.isDirectory())
            {
                newOperNode = createNodeForDirectory(parentNode);
                newOperNode.populateNodeFromPkgItem(childItem);
            }
            else
            {
                IDfInboundServerFile parentFile = parentItem.getInboundServerFile();
                //a file parent gets a containment relationship,
                //a directory parent gets a folder link
                if (!parentFile.isDirectory())
                {
                    // Children of an XML file are skipped by the continue below. Because that also
                    // skips the recursive call, none of their descendants get nodes either.
                    boolean isXMLFile = new DfXMLUtils(getSession()).isXML(parentFile);
                    //parentItem is a file
                    //if the parentItem is an XML file
                    //skip creating operation node/relationship for the childItem
                    if (!isXMLFile)
                        relation = (INodeRelationship) m_nodeFactory.newNodeRelationship(null, null, DfDocbaseConstants.DMR_CONTAINMENT);
                    else
                        continue;
                }
                else
                {
                    relation = (INodeRelationship) m_nodeFactory.newNodeRelationship(
                            null,
                            null,
                            DfNodeRelationship.FOLDER_LINK);
                }

                // An item with no object ID is a new file, built by the tree builder. An item with
                // an ID gets an operation object resolved from the parent, relationship and item,
                // and a node appended to the parent directly.
                if (childItem.getObjectId() == null) //new file
                {
                    newOperNode = (DfImportNode) m_nodeTreeBuilder.add(parentNode, relation, serverFile);
                    newOperNode.populateNodeFromPkgItem(childItem);
                }
                else
                {
                    DfInboundOperationObject operObject = getOperationObject(parentNode, relation, childItem);
                    newOperNode = (DfImportNode) m_nodeFactory.newOperationNode(parentNode, relation, operObject);
                    parentNode.appendChild(newOperNode);
                }
            }
            // Recursion uses the node created in this iteration, so each subtree hangs under its
            // own item's node.
            addChildren(newOperNode, childItem);
        }
    }

    public boolean canUndo() throws DfException
    {
       // Undo is reported as supported for every import, with no check of the operation's state.
       return true;
    }
}
