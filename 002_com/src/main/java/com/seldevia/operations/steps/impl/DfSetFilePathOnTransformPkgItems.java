/*
 * Prepares XML transform package items whose result is written to a file. For each root node of
 * the transform operation, it looks up the matching package item and decides whether the output is
 * a file. If it is, it gives the item an ideal file name derived from its input and points the
 * item's output at the server path of the node's destination. The content package factory is
 * created in execute and kept in a field that setServerFilePathOnPkgItem uses, so that method only
 * works after execute has assigned it. With no package item map, the step returns true without
 * changing anything.
 */
package com.seldevia.operations.steps.impl;

import com.seldevia.com.DfClientX;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfList;
import com.seldevia.operations.IDfContentPackageItemMapInternal;
import com.seldevia.operations.IDfFile;
import com.seldevia.operations.contentpackage.IDfClientFile;
import com.seldevia.operations.contentpackage.IDfClientServerFile;
import com.seldevia.operations.contentpackage.IDfContentPackageFactory;
import com.seldevia.operations.contentpackage.IDfXMLTransformInput;
import com.seldevia.operations.contentpackage.IDfXMLTransformOutput;
import com.seldevia.operations.contentpackage.IDfXMLTransformPackage;
import com.seldevia.operations.contentpackage.IDfXMLTransformPackageItem;
import com.seldevia.operations.contentpackage.impl.IDfXMLTransformPackageItemInternal;
import com.seldevia.operations.impl.DfXMLTransformOperation;
import com.seldevia.operations.nodes.impl.DfXMLTransformNode;

public class DfSetFilePathOnTransformPkgItems extends DfOperationStep
{
    private IDfContentPackageFactory m_pkgFactory;

    public DfSetFilePathOnTransformPkgItems() throws DfException
    {
        m_pkgFactory = null;
    }

    @Override
    public boolean execute() throws DfException
    {
        boolean result = false;
        try
        {
            DfXMLTransformOperation xformOp = (DfXMLTransformOperation)getOperation();
            IDfContentPackageItemMapInternal pkgItemMap = xformOp.getContentPackageItemMap();
            if(pkgItemMap == null)
            {
                result = true;
            } else
            {
                m_pkgFactory = (new DfClientX()).getContentPackageFactory();
                IDfList rootNodes = xformOp.getRootNodes();
                DfXMLTransformNode rootNode = null;
                IDfClientServerFile pkgTransformOutput = null;
                IDfXMLTransformPackageItem pkgItem = null;
                IDfXMLTransformOutput pkgItemTransformOutput = null;
                boolean isOutputFile = false;
                int cnt = rootNodes.getCount();
                for(int i = 0; i < cnt; i++)
                {
                    rootNode = (DfXMLTransformNode)rootNodes.get(i);
                    pkgItem = pkgItemMap.getItem(rootNode);
                    pkgItemTransformOutput = pkgItem.getOutput();
                    // The package-level output is read from the first item's package and then
                    // reused for all later items.
                    if(pkgTransformOutput == null)
                        pkgTransformOutput = ((IDfXMLTransformPackage)pkgItem.getPackage()).getOutput();
                    // When the item has its own output, that output decides, and only data type 1
                    // counts as a file. Without one, the item follows the package-level output,
                    // counting as a file whenever that output exists.
                    if(pkgItemTransformOutput == null)
                        isOutputFile = pkgTransformOutput != null;
                    else
                        isOutputFile = pkgItemTransformOutput.getDataType() == 1;
                    if(isOutputFile)
                    {
                        setIdealFileName(pkgItem, rootNode);
                        setServerFilePathOnPkgItem(rootNode, pkgItem);
                    }
                }

                result =  true;
            }
        }
        catch(DfException x)
        {
            // Error code 5000 turns into a false result; every other DfException is rethrown.
            if(x.getErrorCode() == 5000)
                result = false;
            else
                throw x;
        }
        return result;
    }

    /**
     * Picks a base name according to the input's data type, makes it a valid base file name, then
     * replaces whatever follows its last dot with the destination's extension.
     */
    private void setIdealFileName(IDfXMLTransformPackageItem pkgItem, DfXMLTransformNode rootNode)
        throws DfException
    {
        String idealFileName = null;
        IDfXMLTransformInput input = pkgItem.getInput();
        switch(input.getDataType())
        {
        case 0: // '\0'
            idealFileName = rootNode.getOperationObject().getOpProperties().getPersistentProps().getObjectName();
            break;

        // Keeps only the last URL path segment: a path of "/a/b/report.xml" becomes "report.xml",
        // and a path without '/' is used whole.
        case 2: // '\002'
            idealFileName = rootNode.getURL().getPath();
            int urlSeparator = idealFileName.lastIndexOf('/');
            if(urlSeparator != -1)
                idealFileName = idealFileName.substring(urlSeparator + 1);
            break;

        // Prefers the client file's name and falls back to the server file's name when no client
        // file is set.
        case 1: // '\001'
            IDfClientFile clFile = input.asFile().getClientFile();
            if(clFile == null)
                idealFileName = input.asFile().getServerFile().getName();
            else
                idealFileName = clFile.getName();
            break;

        // Any other data type takes its name from the destination file itself.
        default:
            idealFileName = ((IDfFile)rootNode.getDestination()).getName();
            break;
        }
        idealFileName = rootNode.getOperationInternal().createValidBaseFileName(idealFileName);
        String extn = ((IDfFile)rootNode.getDestination()).getExtension();
        if(extn != null && extn.length() == 0)
            idealFileName = idealFileName + '.' + extn;
        // For example, if the name at this point is "report.xml" and the destination extension is
        // "html", cutting at the last dot leaves "report", and the next line produces
        // "report.html".
        int index = idealFileName.lastIndexOf('.');
        if(index != -1)
            idealFileName = idealFileName.substring(0, index);
        idealFileName = idealFileName + '.' + ((IDfFile)rootNode.getDestination()).getExtension();
        ((IDfXMLTransformPackageItemInternal)pkgItem).setIdealFileName(idealFileName);
    }

    /**
     * Reuses the item's existing output as a client/server file, or creates a new one and attaches
     * it to the item. Either way, its server file is set to the destination's full path, replacing
     * any server file set earlier.
     */
    private void setServerFilePathOnPkgItem(DfXMLTransformNode rootNode, IDfXMLTransformPackageItem pkgItem)
        throws DfException
    {
        IDfClientServerFile outputClientServerFile = null;
        IDfXMLTransformOutput transformOutput = null;
        IDfFile outputFile = (IDfFile)rootNode.getDestination();
        transformOutput = pkgItem.getOutput();
        if(transformOutput == null)
        {
            outputClientServerFile = m_pkgFactory.newClientServerFile();
            transformOutput = m_pkgFactory.newXMLTransformOutputAsFile(outputClientServerFile);
            pkgItem.setOutput(transformOutput);
        } else
        {
            outputClientServerFile = transformOutput.asFile();
        }
        outputClientServerFile.setServerFile(m_pkgFactory.newServerFile(outputFile.getFullPath()));
    }
}
