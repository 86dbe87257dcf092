package com.seldevia.operations.nodeactions.inbound;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfUtil;
import com.seldevia.fc.common.IDfList;
import com.seldevia.fc.common.IDfProperties;
import com.seldevia.fc.common.impl.documentation.Visibility;
import com.seldevia.fc.common.impl.documentation.VisibilityType;
import com.seldevia.operations.IDfFile;
import com.seldevia.operations.IDfOperationNode;
import com.seldevia.operations.DfOperationError;
import com.seldevia.operations.impl.DfXMLUtils;
import com.seldevia.operations.inbound.impl.DfInboundOperationObject;
import com.seldevia.operations.inbound.impl.InboundOperation;
import com.seldevia.operations.nodeactions.DfNodeAction;
import com.seldevia.operations.nodes.impl.DfOperationNode;
import com.seldevia.operations.nodes.inbound.impl.DfInboundOperationNode;
import com.seldevia.vdm.impl.VDMResources;
import com.seldevia.xml.DfDetectAppAndBuildNodes;

import java.io.IOException;
import java.util.Hashtable;

/**
 * Primary Node Action which is responsible for kicking off the application of an
 * XML application onto the inbound node. If the node's file is an XML file,
 * the XML application is detected and the nodes are built from it.
 * <p>
 */
@Visibility(visibility = VisibilityType.PUBLIC)
public class DfApplyXMLForImport extends DfNodeAction
{

    /**
     * Variable which holds a reference to the input Node which is processed
     */
    private DfInboundOperationNode m_node;

    /**
     * Table which is stored in the operation properties under
     * "XMLFolderNodesTable" while XML applications are applied, and cleared
     * during final cleanup.
     */

    Hashtable m_folderNodesTable;

    /**
     * Constructor. Initializes the folder nodes table to null.
     */
    public DfApplyXMLForImport()
    {
        super();
        m_folderNodesTable = null;
    }

    /**
     * @param node the node to process
     */
    @Override
    public void execute(IDfOperationNode node) throws DfException
    {
        setNode(node);
        // The cast requires an inbound operation node; any other node type throws
        // ClassCastException here.
        m_node = (DfInboundOperationNode) getNode();

        // Read-only nodes are not processed.
        if (m_node.isReadOnly())
        {
        }
        else
        {
                try
                {
                    applyXMLApplication();
                }
                catch (DfException d)
                {
                    // The same exception is rethrown, so callers keep its type and stack trace;
                    // only the file name is added to the message.
                    d.setMessage(d.getMessage() + "; Additional msg - file name: " + m_node.getFileName());
                    throw d;
                }
        }
    }
    
    /**
     * This method is responsible for setting the operation node properties and its children's readonly properties for those DRL nodes.
     * This method may be called recursively.
     * @param DRLNodeChildren list of children under the current DRL operation node
     */
    private void setChildrenReadOnly(IDfList DRLNodeChildren)
    {
        // Only leaf nodes are marked read-only; nodes that have children are left as they are. A
        // DfException is printed and swallowed, ending the walk of the current list only.
        try
        {
            for (int currentNode=0; currentNode < DRLNodeChildren.getCount(); currentNode++)
            {
                // Every child must be a DfOperationNode, or the cast fails.
                DfOperationNode thisNode = ((DfOperationNode)DRLNodeChildren.get(currentNode));
                IDfList tempList = thisNode.getChildren();
                if (tempList.getCount() > 0)
                {
                    setChildrenReadOnly(tempList);
                }
                else
                {
                    // set the readonly
                    thisNode.setIsReadOnly(true);
                }
            }
        }
        catch (DfException dfe)
        {
            dfe.printStackTrace();
        }
    }
    
    /**
     * Applies the XML application to the current node if its file is an XML
     * file. The folder nodes table is handed off to the operation
     * (<code>getOperation().getProperties().put("XMLFolderNodesTable",
     * folderNodesTable)</code>)
     * for later retrieval during final cleanup.
     * 
     */
    private void applyXMLApplication() throws DfException
    {
        // A docbase without the XML types gets no XML application, as in the step's twin.
        if (!com.seldevia.operations.impl.DfOperation.shouldApplyXml(m_node))
            return;
    	// XML configuration files are not processed at all by this action.
    	if (!DfXMLUtils.isXmlConfigurationFile(m_node))
    	{

	        DfInboundOperationObject operationObject = (DfInboundOperationObject) m_node.getOperationObject();
	        // The skip flag is read before the DRL handling below changes the object's read-only
	        // state.
	        boolean hasAlreadyBeenProcessed = operationObject.isXmlSkipNode();

	        if (operationObject.isDRL())
	        {
	          // A read-only DRL marks its leaf descendants read-only and is never given an XML
	          // application.
	          if (operationObject.isReadOnly())
	          {
	        	  IDfList DRLNodeChildren = m_node.getChildren();
	        	  if (DRLNodeChildren.getCount() > 0)
	        	  {
	        		  setChildrenReadOnly(DRLNodeChildren);
	        	  }
	        	  return;
	          }
	          else
	          {
	        	  operationObject.setIsReadOnly(false);
	          }
	        }
	
	        // XML application will only take place if the node is not
	        // flagged to be skipped.
	        if(!hasAlreadyBeenProcessed)
	        {
	            IDfFile nodeFileSpec = m_node.getFile();
	            if(nodeFileSpec != null)
	            {
	            	// A file that does not exist ends processing without any error being reported.
	            	if(!nodeFileSpec.exists())
	            	{
	            		return;
	            	}
	            	String nodeFormat = m_node.getFormat();
		            String fileName = nodeFileSpec.getFullPath();
		
		            DfXMLUtils utils = new DfXMLUtils();
		            utils.setSession(m_node.getSession());
		
		            // Need to see if this file is indeed an XML file
		            boolean isXML = false;
		            // An already resolved format takes precedence over the file name for XML
		            // detection.
		            if (nodeFormat != null)
		            {
		            	// The format is already resolved, check to see if the format is an application or XML format
		            	isXML = utils.isXML(nodeFormat, m_node.getOperationInternal());
		            }
		            else
		            {
		            	// Check to see if the specified file is an application
		            	isXML = utils.isXML(fileName, m_node.getOperationInternal());
		            }
		
		            if(isXML)
		            {    
		            	// If the lock is retained and the object has an archive category,
		            	// the XML file is not applied. Give a message
		            	// about this and then abort processing for this node
		            	
	            		if (m_node.getRetainLock() && operationObject.getACategory() != null && operationObject.getACategory().length() != 0)
	            		{
			            	String resultString = DfOperationError.getStringForErrorCode(1073);
			            	resultString = VDMResources.doStringSubstitution(resultString, "%OBJECT_NAME%", m_node.getName());
			            	
			            	DfException dfcException = new DfException();
			            	dfcException.setMessage(resultString);
			            	
			            	reportError(1073, resultString, dfcException);
			            	
		            		m_node.setIsReadOnly(true);
		            		
			            	return;
	            		}
	            		else
	            		{
	            			// Apply XML lastly on to the node
			            	try
			            	{
		            			// Zero-length files and files whose length cannot be read are
		            			// skipped silently.
		            			if(DfUtil.getFileLength(fileName) == 0)
		            			{
		            				// This is an empty file. This can not be
		            				// processed as an XML file.
		            				return;
		            			}
			            	}	
			            	catch (IOException e1)
			            	{
			            		// Swallow the IO exception
			            		return;
			            	}
	
			            	InboundOperation operation = (InboundOperation)getOperation();
			                IDfProperties properties = operation.getProperties();
			                
			                // In remote mode the operation properties hold
			                // the mapping between the target path and the
			                // XML application to use for it.
			
			                boolean isModeRemote = operation.isEnabledRemoteMode();
			                if(isModeRemote)
			                {
		            			String linkInstructions = operation.getLinkInstructionsFile();
		            			// Remote mode needs a link instructions file. Without one, the
		            			// node gets no XML application.
		            			if(linkInstructions == null || linkInstructions.length() == 0)
		            			{
		            				// We have not found the Link Instructions file
		            				// so cannot work on tracking rules.
		            				return;
		            			}
		            			else
		            			{
			                        Hashtable targetAbsPathToAppFolderId = (Hashtable)properties.get("LinkInstructionsTargetPathApplicationMapping");
			                        // The lookup key is the file's full path. A path missing from
			                        // the mapping gives a null application name.
			                        String appFolderId = (String)targetAbsPathToAppFolderId.get(fileName);
		            				operationObject.setXMLApplicationName(appFolderId);
		            			}
			                }
	
			                // Create the shared tables in the operation
			                // properties if they are not there yet.
			                
		            			if(properties.get("XMLFolderNodesTable") == null)
		            			{
		            				m_folderNodesTable = new Hashtable();
		            				properties.put("XMLFolderNodesTable", m_folderNodesTable);
		            			}
	
		            			// Whoever creates this table, the first doFinalCleanup call clears
		            			// and removes it.
		            			if (properties.get("XMLOperationObjectsList") == null)
		            			{
		            				Hashtable nodesToDiscardFromApplication = new Hashtable();
		            				properties.put("XMLOperationObjectsList", nodesToDiscardFromApplication);
		            			}
		            			
		            			DfDetectAppAndBuildNodes detectAndBuildNodesOp = new DfDetectAppAndBuildNodes(getOperation().getXMLAppFactory());
		            			detectAndBuildNodesOp.execute(m_node);
	            		}
		            }
	            }
	        }
    	}
    }

    /**
     * Method which checks to see if the final cleanup task needs to be
     * performed. If so, the folder nodes table and the operation objects
     * table are cleared and removed from the operation properties.
     */
    public void doFinalCleanup() throws DfException
    {

        // This holds only on the instance that created the shared table; other instances skip this
        // step.
        if (m_folderNodesTable != null)
        {

            m_folderNodesTable.clear();
            m_folderNodesTable = null;
            getOperation().getProperties().remove("XMLFolderNodesTable");
        }

        Hashtable nodesToDiscardFromApplication = (Hashtable) getOperation().getProperties().get("XMLOperationObjectsList");
        if (nodesToDiscardFromApplication != null)
        {
            nodesToDiscardFromApplication.clear();
            getOperation().getProperties().remove("XMLOperationObjectsList");
        }
    }

}
