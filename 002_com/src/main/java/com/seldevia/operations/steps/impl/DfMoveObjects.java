package com.seldevia.operations.steps.impl;

import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfList;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfList;
import com.seldevia.operations.impl.DfMoveOperation;
import com.seldevia.operations.nodes.impl.DfMoveNode;

/**
 * Moves all objects in a move operation.
 * <br><br>
 * The "move" of a given object consists of linking that object to the destination folder and
 * unlinking it from the source folder, and then saving it.  Each link and unlink is recorded in
 * the operation properties ("MoveUnlinkListForUndo" and "MoveLinkListForUndo") so that it can be
 * undone later.
 */
public class DfMoveObjects extends DfOperationStep
{
    //***************************************************************************
    // Constructors
    //***************************************************************************
    public DfMoveObjects()
            throws DfException
    {
    }

    //***************************************************************************
    // Methods
    //***************************************************************************

    /**
     * Moves every node of the Move Operation.  Returns false if the move was stopped with
     * error code 5000.
     */
    public boolean execute()
            throws DfException
    {
        boolean retval = false;
        try
        {
            // Only an escaping error with code 5000 turns the result into false. Per-node failures
            // do not.
            retval = executeMove();
        }
        catch (DfException e)
        {
            // error code 5000 is swallowed and reported as false
            if (e.getErrorCode() != 5000)
                throw e;
            else
                retval = false;
        }
        return retval;
    }

    /**
     * Moves each object in the list of nodes to be moved.
     */
    private boolean executeMove()
            throws DfException
    {
        // get operation object and nodes list, find number of nodes, build current node object
        // and set initially to null
        DfMoveOperation operation = (DfMoveOperation) getOperation();
        IDfList nodes = operation.getNodes();
        int nodeCount = nodes.getCount();
        DfMoveNode node = null;

        // Iterate through each node
        for (int i = 0; i < nodeCount; i++)
        {
            node = (DfMoveNode) nodes.get(i);
            // Progress is reported before the move, with a zero-based index.
            progressReport(node, nodeCount, i);
            moveObject(operation, node);
        }
        return true;
    }

    /**
     * Move the object in the current node and save the change
     */
    private void moveObject(DfMoveOperation operation, DfMoveNode moveNode)
            throws DfException
    {
        // Skip nodes which are read-only or already linked.
        if (!moveNode.isReadOnly() && !moveNode.getIsLinked())
        {
            try
            {
                // Get sysobject and perform link(), unlink() and save()
                IDfSysObject sysObject = moveNode.getObject();
                // Link runs before unlink, and save comes last. If a later step throws, the node
                // is already flagged as linked and its undo entries stay recorded.
                linkToNewLocation(operation, moveNode, sysObject);
                unlinkFromOldLocation(operation, moveNode, sysObject);
                sysObject.save();
            }
            catch (DfException e)
            {
                // If anything fails, mark the node as read-only and report the error
                // to the operation.
                moveNode.setIsReadOnly(true);
                // The error is reported rather than rethrown, so the remaining nodes are still
                // moved. The read-only flag makes later passes skip this node.
                operation.reportError(moveNode, 1086, null, e);
            }

        }
    }

    /**
     * Link the object to be moved into the new destination folder.
     */
    private void linkToNewLocation(DfMoveOperation operation, DfMoveNode moveNode,
                                   IDfSysObject sysObj)
            throws DfException
    {
        // Link to new desintation folder id.  Set is-linked field in node.
        sysObj.link(moveNode.getEffectiveDesinationFolderId().toString());
        // This is set before the undo entry is recorded, so a node whose link succeeded is never
        // linked twice by this step.
        moveNode.setIsLinked(true);

        // Keep track of the linkage, so that you can undo it later if necessary.
        IDfList undoUnlinkList = operation.getProperties().getList(
            "MoveUnlinkListForUndo");
        // The list is created on the first link only and stored in the properties, so every later
        // node appends to the same list.
        if (undoUnlinkList == null)
        {
            undoUnlinkList = new DfList();
            operation.getProperties().putList("MoveUnlinkListForUndo", undoUnlinkList);
        }
        // Entries are appended in pairs, object then folder id string. For example, two linked
        // nodes give four entries: obj1, dest1, obj2, dest2.
        undoUnlinkList.append(sysObj);
        undoUnlinkList.append(moveNode.getEffectiveDesinationFolderId().toString());
    }

    /**
     * Unlink the object from the source folder.
     */
    private void unlinkFromOldLocation(DfMoveOperation operation, DfMoveNode node, IDfSysObject sysObj)
            throws DfException
    {
        // Unlink from the source folder
        IDfId sourceFolderId = node.getEffectiveSourceFolderId();
        sysObj.unlink(sourceFolderId.toString());

        // Keep track of the unlinkage, so that you can undo it later if necessary.
        IDfList undoLinkList = operation.getProperties().getList("MoveLinkListForUndo");
        if (undoLinkList == null)
        {
            undoLinkList = new DfList();
            operation.getProperties().putList("MoveLinkListForUndo", undoLinkList);
        }
        // This uses the same pairing as the unlink list: object, then the source folder id it was
        // unlinked from.
        undoLinkList.append(sysObj);
        undoLinkList.append(sourceFolderId.toString());
    }
}
