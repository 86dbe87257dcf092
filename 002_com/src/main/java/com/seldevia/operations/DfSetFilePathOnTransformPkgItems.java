/*
 * Gives each root node of an XML transform operation a file name and a server output path when its
 * output goes to a file. execute walks the operation's root nodes, finds each node's package item
 * in the content package item map, and checks whether the item, or failing that its package, has
 * file output. For each such item, setIdealFileName builds the name from the item's input and the
 * destination extension, then setServerFilePathOnPkgItem points the item's output at the
 * destination's full path. The package factory field is set in execute before either helper runs.
 */
package com.seldevia.operations;

import com.seldevia.com.DfClientX;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfList;
import com.seldevia.operations.contentpackage.IDfClientFile;
import com.seldevia.operations.contentpackage.IDfClientServerFile;
import com.seldevia.operations.contentpackage.IDfContentPackageFactory;
import com.seldevia.operations.contentpackage.IDfXMLTransformInput;
import com.seldevia.operations.contentpackage.IDfXMLTransformOutput;
import com.seldevia.operations.contentpackage.IDfXMLTransformPackage;
import com.seldevia.operations.contentpackage.IDfXMLTransformPackageItem;
import com.seldevia.operations.contentpackage.impl.IDfXMLTransformPackageItemInternal;
import com.seldevia.tracing.tracer.DfTracer;

/**
 * Operation step that, for every root node whose transform output is a file,
 * sets an ideal file name and the server file path on the transform package
 * item, so that this server path can be used as the transform output.
 **/
public class DfSetFilePathOnTransformPkgItems extends DfOperationStep
{
    /**
     * Set only in execute, and only when an item map exists; setServerFilePathOnPkgItem reads it,
     * so it must not be called before execute assigns it.
     */
    private IDfContentPackageFactory m_pkgFactory = null;

    public DfSetFilePathOnTransformPkgItems() throws DfException
    {
    }

    public boolean execute() throws DfException
    {//boolean begin
        boolean returnValue = true;
        try
        {
            DfXMLTransformOperation operation = (DfXMLTransformOperation)getOperation();
            IDfContentPackageItemMapInternal pkgItemMap = operation.getContentPackageItemMap();
            // With no item map nothing is changed and execute still returns true.
            if ( pkgItemMap != null )
            {
                m_pkgFactory = new DfClientX().getContentPackageFactory();
                IDfList rootNodes = operation.getRootNodes();
                DfXMLTransformNode rootNode = null;
                IDfClientServerFile pkgTransformOutput = null;
                IDfXMLTransformPackageItem pkgItem = null;
                IDfXMLTransformOutput pkgItemTransformOutput = null;
                boolean isOutputFile = false;
                int cnt = rootNodes.getCount();
                for(int i=0; i<cnt;i++)
                {
                    rootNode = (DfXMLTransformNode)rootNodes.get(i);
                    pkgItem = pkgItemMap.getItem(rootNode);
                    pkgItemTransformOutput = pkgItem.getOutput();
                    // The package output is read once, from the first item's package, and reused
                    // for every later node.
                    if (pkgTransformOutput == null)
                        pkgTransformOutput = ((IDfXMLTransformPackage)pkgItem.getPackage()).getOutput();
                    // An item with no output of its own counts as file output only if its package
                    // has an output; otherwise its output's data type must be 1.
                    if (pkgItemTransformOutput == null)
                        isOutputFile = pkgTransformOutput != null;
                    else
                        isOutputFile = (pkgItemTransformOutput.getDataType() == 1);
                    if (isOutputFile)
                    {
                        setIdealFileName(pkgItem, rootNode);
                        setServerFilePathOnPkgItem(rootNode, pkgItem);
                    }
                }
            }		
        }
        catch(DfException e)
        {//catch begin
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.exceptionInfo(1, getClass(), this, e, "execute");
            }
            // Only error code 5000 is absorbed, turning the result into false; any other
            // DfException is rethrown after tracing.
            if (e.getErrorCode() == 5000)
            { 
                returnValue = false;				
            }
            else
            { 
                throw e;
            }
        }//catch end
        return returnValue;
    }//boolean end

    private void setIdealFileName(IDfXMLTransformPackageItem pkgItem, DfXMLTransformNode rootNode)
            throws DfException{
        String idealFileName=null;
        IDfXMLTransformInput input = pkgItem.getInput();
        // The source of the base name depends on the input's data type; any type other than 0, 1
        // or 2 falls back to the destination file's name.
        switch(input.getDataType()){
            case 0:
                idealFileName=rootNode.getOperationObject().getOpProperties().getPersistentProps().getObjectName();
                break;
            case 1:
                // The client file's name is preferred, and the server file's name is used when
                // there is no client file.
                IDfClientFile clFile=input.asFile().getClientFile();
                if(clFile==null)
                    idealFileName=input.asFile().getServerFile().getName();
                else
                    idealFileName=clFile.getName();
                break;
            case 2:
                // Keeps only the last URL path segment, so "/a/b/doc.xml" gives "doc.xml"; a path
                // with no slash is kept whole.
                idealFileName=rootNode.getURL().getPath();
                int urlSeperator=idealFileName.lastIndexOf('/');
                if(urlSeperator!=-1){
                    idealFileName=idealFileName.substring(urlSeperator+1);
                }
                break;
            default:
                idealFileName=((IDfFile)rootNode.getDestination()).getName();
                break;
        }
        idealFileName=rootNode.getOperationInternal().createValidBaseFileName(idealFileName);
        String extn=((IDfFile)rootNode.getDestination()).getExtension();
        if(extn!=null && extn.length()==0)
            idealFileName+='.'+extn;
        // Cuts off the text from the last dot onward, so the destination extension replaces any
        // existing one: "report.v2.xml" with extension "html" becomes "report.v2.html", and
        // "report" becomes "report.html".
        int index=idealFileName.lastIndexOf('.');
        if(index != -1){
            idealFileName=idealFileName.substring(0,index);
        }
        idealFileName+='.'+((IDfFile)rootNode.getDestination()).getExtension();
        ((IDfXMLTransformPackageItemInternal)pkgItem).setIdealFileName(idealFileName);
    }
    /**
     Function sets the server file path on the package item.
     <br><b>Note:</b> Currently only output paths are being set.
     */
    private void setServerFilePathOnPkgItem(DfXMLTransformNode rootNode,IDfXMLTransformPackageItem pkgItem)
            throws DfException{//void begin
        IDfClientServerFile outputClientServerFile = null;
        IDfFile outputFile = (IDfFile) rootNode.getDestination();
        IDfXMLTransformOutput transformOutput = pkgItem.getOutput();
        // An item without output gets a new client/server file output attached to it; an existing
        // output's file is reused instead.
        if(transformOutput == null){
            outputClientServerFile = m_pkgFactory.newClientServerFile();
            transformOutput = m_pkgFactory.newXMLTransformOutputAsFile(outputClientServerFile);
            pkgItem.setOutput(transformOutput);
        }
        else
            outputClientServerFile = transformOutput.asFile();
        // In both branches the server file is then set to the destination's full path.
        outputClientServerFile.setServerFile(m_pkgFactory.newServerFile(outputFile.getFullPath()));
    }//void end
}
