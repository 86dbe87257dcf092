/*
 * Moves a repository object to the node's destination folder by linking it there, unlinking it
 * from its source folder, and then saving it. Each step appends the object and a folder id to a
 * list held in the operation's properties for undo. A node already flagged as linked is not moved
 * again. A failure in any step flags the node to ignore further node actions and reports error
 * 1086.
 */
package com.seldevia.operations.nodeactions;

import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfList;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfList;
import com.seldevia.fc.common.impl.documentation.Visibility;
import com.seldevia.fc.common.impl.documentation.VisibilityType;
import com.seldevia.operations.IDfOperationNode;
import com.seldevia.operations.nodes.impl.DfMoveNode;

@Visibility(visibility = VisibilityType.PUBLIC)
public class DfMoveObject extends DfNodeAction {
    private DfMoveNode m_node;

    public DfMoveObject() {
    }

    @Override
    public void execute(IDfOperationNode node) throws DfException {
        this.setNode(node);
        // The node is kept in a field because both helper methods read it.
        this.m_node = (DfMoveNode) this.getNode();
        if (!this.m_node.getIsLinked()) {
            try {
                IDfSysObject sysObject = this.m_node.getObject();
                // Linking comes first, so if it throws, the unlink and the save are skipped.
                this.linkToNewLocation(sysObject);
                this.unlinkFromOldLocation(sysObject);
                sysObject.save();
            } catch (DfException e) {
                // The exception is not rethrown; it goes to reportError with no message.
                this.m_node.setIgnoreNodeActions(true);
                this.m_node.getOperation().reportError(this.m_node, 1086, null, e);
            }
        }

    }

    private void linkToNewLocation(IDfSysObject sysObj) throws DfException {
        sysObj.link(this.m_node.getEffectiveDesinationFolderId().toString());
        // The flag is set right after linking, so a later execute skips this node even if the
        // unlink then fails.
        this.m_node.setIsLinked(true);
        // Record the new link so an undo can remove it again.
        IDfList undoUnlinkList = this.m_node.getOperation().getProperties().getList("MoveUnlinkListForUndo");
        // The list is created on first use and shared by every node of the operation.
        if (undoUnlinkList == null) {
            undoUnlinkList = new DfList();
            this.m_node.getOperation().getProperties().putList("MoveUnlinkListForUndo", undoUnlinkList);
        }

        // Entries go in pairs, object then folder id string, so readers must take them two at a
        // time.
        undoUnlinkList.append(sysObj);
        undoUnlinkList.append(this.m_node.getEffectiveDesinationFolderId().toString());
    }

    private void unlinkFromOldLocation(IDfSysObject sysObj) throws DfException {
        IDfId sourceFolderId = this.m_node.getEffectiveSourceFolderId();
        sysObj.unlink(sourceFolderId.toString());
        // Record the removed link so an undo can restore it.
        IDfList undoLinkList = this.m_node.getOperation().getProperties().getList("MoveLinkListForUndo");
        if (undoLinkList == null) {
            undoLinkList = new DfList();
            this.m_node.getOperation().getProperties().putList("MoveLinkListForUndo", undoLinkList);
        }

        undoLinkList.append(sysObj);
        undoLinkList.append(sourceFolderId.toString());
    }
}
