/*
 * Exports the input objects of an XML transform operation so that each writable transform node
 * gets a parsed DOM of its input. All entries of the operation's input-object table go into one
 * export operation. Each export node id is mapped to its transform node in the operation's shared
 * export-node table. The export then runs once. On success, each root export node's file is parsed
 * into the matching transform node. On failure, each error is reported against its mapped
 * transform node, which is then marked read-only.
 */
package com.seldevia.operations.nodeactions;

import com.seldevia.com.DfClientX;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfList;
import com.seldevia.operations.DfXMLTransformOperation;
import com.seldevia.operations.IDfExportNode;
import com.seldevia.operations.IDfFile;
import com.seldevia.operations.IDfOperationError;
import com.seldevia.operations.IDfOperationNode;
import com.seldevia.operations.DfFile;
import com.seldevia.operations.DfXMLTransformOperationObject;
import com.seldevia.operations.impl.IExportOperation;
import com.seldevia.operations.nodes.impl.DfOperationNode;
import com.seldevia.operations.nodes.impl.DfXMLTransformNode;

import java.util.Enumeration;

import org.w3c.dom.Document;

public class DfExportInputSysObjects extends DfNodeAction {
    public DfExportInputSysObjects() {
    }

    @Override
    public void execute(IDfOperationNode node) throws DfException {
        DfXMLTransformOperation m_operation = (DfXMLTransformOperation) getOperation();
        DfXMLTransformOperationObject operationObject = (DfXMLTransformOperationObject) ((DfXMLTransformNode) node).getOperationObject();
        // The whole action does nothing when the operation object's node name is not valid.
        if (operationObject.isNodeNameValid()) {
            DfClientX clientX = new DfClientX();
            IExportOperation exportOp = (IExportOperation) clientX.getExportOperation();
            // Remote mode is copied from the parent transform operation, and the property marks
            // this export as running under a transformation.
            if (m_operation.isEnabledRemoteMode()) {
                exportOp.enableRemoteMode(true);
                exportOp.getProperties().putBoolean("ParentOperationIsTransformation", true);
            }

            // Nameless get-file is turned on for both the main content and support documents.
            exportOp.enableNamelessGetFile(true);
            exportOp.getProperties().putBoolean("UseNameLessGetFileForSupportDocument", true);
            exportOp.setOperationMonitor(m_operation.getOperationMonitor());
            // This stays false when the input table is empty or every node is read-only, and then
            // no export runs.
            boolean executeExport = false;
            Enumeration e = m_operation.getInputSysObjList().keys();

            // Queue an export of every writable input object, remembering which transform node it feeds.
            while (e.hasMoreElements()) {
                DfOperationNode transformNode = (DfOperationNode) e.nextElement();
                // Nodes that failed earlier are set read-only in the error branch below, so they
                // are skipped here.
                if (transformNode.isReadOnly()) {
                    continue;
                }

                String inputFormat = ((DfXMLTransformNode) transformNode).getInputFormat();
                IDfSysObject sysObject = (IDfSysObject) m_operation.getInputSysObjList().get(transformNode);
                IDfExportNode exportNode = (IDfExportNode) exportOp.add(sysObject.asVirtualDocument(null, false));
                // A null or empty input format leaves the export node's format unchanged.
                if (inputFormat != null && inputFormat.length() != 0) {
                    exportNode.setFormat(inputFormat);
                }

                // The id string is the key in both result branches, so lookups there must use the
                // same toString form.
                String guid = exportNode.getId().toString();
                m_operation.getExportNodeTransformNodeTable().put(guid, transformNode);
                executeExport = true;
            }

            if (executeExport) {
                // The export is registered with the transform operation before it executes.
                m_operation.addNameLessGetFileExportOperation(exportOp);
                if (exportOp.execute()) {
                    IDfList exportNodesList = exportOp.getNodes();

                    int nodeCount;
                    IDfExportNode exportNode;
                    for (nodeCount = 0; nodeCount < exportNodesList.getCount(); ++nodeCount) {
                        exportNode = (IDfExportNode) exportNodesList.get(nodeCount);
                        // Only root export nodes are matched, and any other node in the list is
                        // skipped.
                        if (exportNode.isRoot()) {
                            String key = exportNode.getId().toString();
                            IDfFile file = new DfFile(exportNode.getFilePath());
                            DfOperationNode opNode = (DfOperationNode) m_operation.getExportNodeTransformNodeTable().get(key);
                            // A root id that is not in the table gives null, and no DOM is set.
                            if (opNode != null) {
                                Document dom = DfXMLTransformNode.getDomFromFile(file);
                                opNode.setInputDom(dom);
                            }
                        }
                    }
                } else {
                    IDfList exportErrorList = exportOp.getErrors();
                    int errCount = exportErrorList.getCount();

                    for (int i = 0; i < errCount; ++i) {
                        DfOperationNode transformNode = null;
                        IDfOperationError exportError = (IDfOperationError) exportErrorList.get(i);
                        IDfOperationNode exportNode = exportError.getNode();
                        // An error with no node is still reported, with a null transform node, and
                        // marks nothing read-only.
                        if (exportNode != null) {
                            transformNode = (DfOperationNode) m_operation.getExportNodeTransformNodeTable().get(exportNode.getId().toString());
                        }

                        m_operation.reportError(transformNode, exportError.getErrorCode(), exportError.getMessage(), exportError.getException());
                        // Marking the node read-only makes a later pass of the loop above skip it.
                        if (transformNode != null) {
                            transformNode.setIsReadOnly(true);
                        }
                    }
                }
            }
        }
    }

}
