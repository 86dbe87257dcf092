/*
 * Creates local directories that mirror exported folder and cabinet nodes, but only when the
 * operation carries the DEEP_EXPORT property. For such a node, execute first resolves its
 * destination directory: a root uses the operation's destination or its default, and any other
 * node uses its parent's directory plus the parent's sanitized name. It then creates the
 * destination plus the node's own sanitized name, records that name on the node's content package
 * items, and presets each child's destination to the new directory. Because children get their
 * destination here, a later run on a child keeps it instead of recomputing it.
 */
package com.seldevia.operations.nodeactions.outbound;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfList;
import com.seldevia.fc.common.impl.documentation.Visibility;
import com.seldevia.fc.common.impl.documentation.VisibilityType;
import com.seldevia.operations.IDfContentPackageItemMapInternal;
import com.seldevia.operations.IDfOperationNode;
import com.seldevia.operations.contentpackage.impl.IDfOutboundPackageItemInternal;
import com.seldevia.operations.DfFile;
import com.seldevia.operations.DfOpResources;
import com.seldevia.operations.impl.IOperation;
import com.seldevia.operations.nodeactions.DfNodeAction;
import com.seldevia.operations.nodes.impl.IOperationNode;
import com.seldevia.operations.nodes.outbound.impl.DfExportNode;
import com.seldevia.operations.outbound.impl.IOutboundOperation;

import java.io.File;
import java.util.Iterator;

@Visibility(visibility = VisibilityType.PUBLIC)
public class DfCreateDirectory extends DfNodeAction {

    private IOperationNode m_node;

    public DfCreateDirectory() {

        m_pkgItemMap = null;
    }

    @Override
    public void execute(IDfOperationNode node) throws DfException {

        setNode(node);
        m_node = (IOperationNode) getNode();
        // Without the DEEP_EXPORT property the action does nothing.
        if (getOperation().getProperties().containsProperty(
                "DEEP_EXPORT")) {
            createDirectoriesOnClient();
        }
    }

    private void createDirectoriesOnClient() throws DfException {

        // The cast assumes the node set in execute is an export node; any other node type throws
        // ClassCastException.
        DfExportNode exportNode = (DfExportNode) m_node;
        // Only folder and cabinet objects get a directory on the client
        if (exportNode.getObjectId().getTypePart() == 11
                || exportNode.getObjectId().getTypePart() == 12) {
            setDestinationDirectoryPath(exportNode);
            createDirectory(exportNode);

            // Children are updated after the directory exists, so their destination points at it.
            getChildrenAndSetPaths(exportNode);
        }
    }

    private void setDestinationDirectoryPath(DfExportNode exportNode)
            throws DfException {

        // A node without a parent is the export root; a null or empty operation destination falls
        // back to the default destination.
        if (exportNode.getParent() == null) {
            IOperation operation = getOperation();
            String destDir = ((IOutboundOperation) operation)
                    .getDestinationDirectory();
            if (destDir == null || destDir.length() == 0) {
                exportNode
                        .setDestinationDirectory(((IOutboundOperation) operation)
                                .getDefaultDestinationDirectory());
            } else {
                exportNode.setDestinationDirectory(destDir);
            }
        } else if (exportNode.getDestinationDirectory() == null) {
            exportNode.setDestinationDirectory(determineDestinationWhenParentExists(exportNode));
        }
    }

    private void createDirectory(DfExportNode exportNode)
            throws DfException {

        String folderName = exportNode.getObject().getObjectName();
        // For example, name "Reports" with destination "/tmp/out" and "/" as separator gives
        // "/tmp/out/Reports".
        folderName = handleSpecialCharaters(folderName);
        StringBuffer pathBuf = new StringBuffer();
        pathBuf.append(exportNode.getDestinationDirectory());
        pathBuf.append(
                System.getProperty(
                        "file.separator"));
        pathBuf.append(folderName);
        String path = pathBuf.toString();

        // Items get the sanitized name before the directory is made, so they carry it even when
        // creation throws.
        setFolderPathsOnPackageItems(exportNode, folderName);

        try {
            File newDir = new File(path);
            // An existing directory is left as it is; mkdirs also creates any missing parent
            // directories.
            if (!newDir.exists()) {
                newDir.mkdirs();
            }
        } catch (Exception e) {
            throw new DfException(e);
        }
    }

    private void getChildrenAndSetPaths(DfExportNode exportNode)
            throws DfException {

        IDfList list = exportNode.getChildren();
        int listCnt = list.getCount();
        String destDir = null;
        // An empty child list leaves destDir null, and the loop does nothing.
        if (listCnt > 0) {
            // The path is computed once from the first child's parent and then reused for every
            // child.
            destDir = determineDestinationWhenParentExists((DfExportNode) list.get(0));
        }
        for (int i = 0; i < listCnt; i++) {
            DfExportNode childNode = (DfExportNode) list.get(i);
            childNode.setDestinationDirectory(destDir);
        }
    }

    private String determineDestinationWhenParentExists(DfExportNode exportNode)
            throws DfException {

        // Needs a non-null parent; the result is the parent's destination plus the parent's
        // sanitized name.
        DfExportNode parent = (DfExportNode) exportNode.getParent();
        String name = parent.getObject().getObjectName();
        name = handleSpecialCharaters(name);
        StringBuffer pathBuf = new StringBuffer();
        pathBuf.append(parent.getDestinationDirectory());
        pathBuf.append(
                System.getProperty(
                        "file.separator"));
        pathBuf.append(name);
        return pathBuf.toString();
    }

    private String handleSpecialCharaters(String folderName)
            throws DfException {

        StringBuffer validFolderNameChars = null;
        char chars[] = folderName.toCharArray();
        for (char character : chars) {
            // Invalid characters are dropped, not replaced.
            if (!DfFile.isValidCharForFileName(character)) {
                continue;
            }
            if (validFolderNameChars == null) {
                validFolderNameChars = new StringBuffer(chars.length);
            }
            validFolderNameChars.append(character);
        }

        // A null buffer means no valid character was found, which includes an empty name, so the
        // localized default new object name is used.
        if (validFolderNameChars == null) {
            return getOperation().getResources().getString(DfOpResources.RES_DEFAULT_NEW_OBJECT_NAME);
        }
        int len = validFolderNameChars.length();
        // Names longer than 245 characters keep only their first 245.
        if (len > 245) {
            validFolderNameChars.setLength(245);
        }
        return validFolderNameChars.toString();
    }

    private void setFolderPathsOnPackageItems(DfExportNode exportNode, String folderName)
            throws DfException {

        // The map is fetched again on each call and stored in the field; a null map means there
        // are no package items to update.
        m_pkgItemMap = exportNode.getOperationInternal().getContentPackageItemMap();
        if (m_pkgItemMap != null) {
            IDfId objectId = exportNode.getObjectId();
            // Every item mapped to this object id gets the sanitized folder name.
            for (Iterator itr = m_pkgItemMap.getItems(objectId); itr.hasNext();) {
                IDfOutboundPackageItemInternal pkgItem = (IDfOutboundPackageItemInternal) itr.next();
                pkgItem.setIdealFolderName(folderName);
            }
        }
    }

    private static final int FILE_NAME_MAX_LENGTH = 245;

    private IDfContentPackageItemMapInternal m_pkgItemMap;

}
