/*
 * When the transformation writes to a file, this node action records two things on the root node's
 * content package item: an output file name taken from the input, and the server path of the
 * node's destination file. execute looks up the item for the node. It decides whether the output
 * is a file from the item's own output, or from the package's output if the item has none, then
 * calls setIdealFileName before setServerFilePathOnPkgItem. All package objects come from one
 * static factory shared by every instance.
 */
package com.seldevia.operations.nodeactions;

import com.seldevia.com.DfClientX;
import com.seldevia.fc.common.DfException;
import com.seldevia.operations.DfXMLTransformOperation;
import com.seldevia.operations.IDfContentPackageItemMapInternal;
import com.seldevia.operations.IDfFile;
import com.seldevia.operations.IDfOperationNode;
import com.seldevia.operations.contentpackage.IDfClientFile;
import com.seldevia.operations.contentpackage.IDfClientServerFile;
import com.seldevia.operations.contentpackage.IDfContentPackageFactory;
import com.seldevia.operations.contentpackage.IDfXMLTransformInput;
import com.seldevia.operations.contentpackage.IDfXMLTransformOutput;
import com.seldevia.operations.contentpackage.IDfXMLTransformPackage;
import com.seldevia.operations.contentpackage.IDfXMLTransformPackageItem;
import com.seldevia.operations.contentpackage.impl.IDfXMLTransformPackageItemInternal;
import com.seldevia.operations.impl.DfOpUtils;
import com.seldevia.operations.nodes.impl.DfXMLTransformNode;

public class DfSetFilePathOnTransformPkgItems extends DfNodeAction {
    /**
     * This node action adds a filePath to the content items in the content package item map.
     * This is used for the OUTPUT of a transformation.
     *
     * @param node
     * @throws DfException
     */
    public void execute(IDfOperationNode node) throws DfException {
        // getNode and getOperation below read back state stored by this call, so it must come
        // first.
        setNode(node);
        final DfXMLTransformNode m_node = (DfXMLTransformNode) getNode();
        final DfXMLTransformOperation m_operation = (DfXMLTransformOperation) getOperation();

        // Only the root node is handled; for any other node this method does nothing.
        if (m_node.isRoot()) {
            try {
                IDfContentPackageItemMapInternal pkgItemMap = m_operation.getContentPackageItemMap();
                if (pkgItemMap != null) {
                    IDfClientServerFile pkgTransformOutput = null;
                    IDfXMLTransformPackageItem pkgItem = null;
                    IDfXMLTransformOutput pkgItemTransformOutput = null;
                    boolean isOutputFile = false;

                    pkgItem = pkgItemMap.getItem(m_node);
                    pkgItemTransformOutput = pkgItem.getOutput();

                    if (pkgTransformOutput == null) {
                        // The package-level output is the fallback used when the item has no
                        // output of its own.
                        pkgTransformOutput = ((IDfXMLTransformPackage) pkgItem.getPackage()).getOutput();
                    }

                    // Example cases: no item output but a package output means file; an item
                    // output of data type 1 means file; any other item data type means no file.
                    if (pkgItemTransformOutput == null) {
                        isOutputFile = (pkgTransformOutput != null);
                    } else {
                        // data type 1: file output
                        int type = pkgItemTransformOutput.getDataType();
                        isOutputFile = (type == 1);
                    }

                    if (isOutputFile) {
                        // The name is set first; the next call may create the item's output if it
                        // is still missing.
                        setIdealFileName(pkgItem, m_node);
                        setServerFilePathOnPkgItem(m_node, pkgItem);
                    }
                }
            } catch (DfException e) {
                // error code 5000 is tolerated
                if (e.getErrorCode() != 5000) {
                    throw e;
                }
            }
        }
    }

    /**
     * Set the ideal name in the package item
     * This logic derives the ideal name of the output file.
     */
    private void setIdealFileName(IDfXMLTransformPackageItem pkgItem, DfXMLTransformNode rootNode) throws DfException {
        String idealFileName = null;
        IDfXMLTransformInput input = pkgItem.getInput();

        // input data types: 0 object, 1 file, 2 URL
        switch (input.getDataType()) {
            case 0:
                // An input of data type 0 takes the persistent object name of the node's operation
                // object.
                idealFileName = rootNode.getOperationObject().getOpProperties().getPersistentProps().getObjectName();
                break;
            case 1: {
                // The client file's name is preferred; the server file's name is used only when
                // there is no client file.
                IDfClientFile clFile = input.asFile().getClientFile();
                if (clFile == null) {
                    idealFileName = input.asFile().getServerFile().getName();
                } else {
                    idealFileName = clFile.getName();
                }
                break;
            }
            case 2:
                // Only the last URL path segment is kept, e.g. "/docs/report.xml" becomes
                // "report.xml"; a path with no '/' is kept whole.
                idealFileName = rootNode.getURL().getPath();
                int urlSeparator = idealFileName.lastIndexOf('/');
                if (urlSeparator != -1) {
                    idealFileName = idealFileName.substring(urlSeparator + 1);
                }
                break;
            default:
                // Any other input type falls back to the name of the destination file.
                idealFileName = ((IDfFile) rootNode.getDestination()).getName();
        }

        idealFileName = DfOpUtils.createValidBaseFileName(getOperation(), idealFileName);

        String extn = ((IDfFile) rootNode.getDestination()).getExtension();
        if (extn != null && extn.length() == 0) {
            idealFileName += '.' + extn;
        }

        // Everything from the last dot onward is removed before the destination extension is
        // added. For example, "report.xml" with extension "html" becomes "report.html", "a.tar.gz"
        // becomes "a.tar.html", and "report" becomes "report.html".
        int index = idealFileName.lastIndexOf('.');
        if (index != -1) {
            idealFileName = idealFileName.substring(0, index);
        }

        idealFileName = idealFileName + '.' + ((IDfFile) rootNode.getDestination()).getExtension();
        ((IDfXMLTransformPackageItemInternal) pkgItem).setIdealFileName(idealFileName);
    }

    /**
     * set the output path in the pkg item
     */
    private void setServerFilePathOnPkgItem(DfXMLTransformNode rootNode, IDfXMLTransformPackageItem pkgItem) throws DfException {
        IDfClientServerFile outputClientServerFile = null;
        IDfFile outputFile = (IDfFile) rootNode.getDestination();

        IDfXMLTransformOutput transformOutput = pkgItem.getOutput();
        // With no item output, a new client-server file is wrapped as a file-type output and
        // attached to the item; otherwise the existing output's file view is reused. In both cases
        // its server file is set to the destination's full path.
        if (transformOutput == null) {
            outputClientServerFile = m_pkgFactory.newClientServerFile();
            transformOutput = m_pkgFactory.newXMLTransformOutputAsFile(outputClientServerFile);
            pkgItem.setOutput(transformOutput);
        } else {
            outputClientServerFile = transformOutput.asFile();
        }
        outputClientServerFile.setServerFile(m_pkgFactory.newServerFile(outputFile.getFullPath()));
    }

    /**
     * Set once by the static initializer when the class loads, and used by every instance.
     */
    private static IDfContentPackageFactory m_pkgFactory = null;

    static {
        // Create content package factory
        m_pkgFactory = new DfClientX().getContentPackageFactory();
    }
}
