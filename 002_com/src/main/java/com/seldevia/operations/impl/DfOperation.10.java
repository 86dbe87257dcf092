package com.seldevia.operations.impl;
import com.seldevia.fc.common.DfConstants;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfObject;
import com.seldevia.operations.IDfFile;
import com.seldevia.operations.IDfFilePathResolver;
import com.seldevia.operations.IDfOperationInternal;
import com.seldevia.operations.inbound.impl.DfInboundOperation;
import com.seldevia.registry.DfRemoteRegistry;
import com.seldevia.xml.common.DfErrorHandler;
import com.seldevia.xml.common.DfParserFactory;
import com.seldevia.xml.common.DfRemoteModeFileMapping;
import java.io.File;
import java.io.IOException;
import java.util.Hashtable;

import javax.xml.parsers.DocumentBuilder;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * An abstract base class that defines common functionality shared by all 
 * file operation classes.
 */

public abstract class DfOperation extends DfObject 
    implements IDfOperationInternal
{
  protected DfOperationProperties m_properties;
  
  private IDfFilePathResolver m_filePathResolver;

  /**
   * Falls back to the shared DfFilePathResolver instance whenever no resolver has been set on this
   * operation.
   */
  public IDfFilePathResolver getFilePathResolver()
  {
    IDfFilePathResolver filePathResolver;
    if (m_filePathResolver == null)
    {
            filePathResolver = DfFilePathResolver.getInstance();
    }
    else
    {
            filePathResolver = m_filePathResolver;
    }

    return filePathResolver;
  }
    
  /**
   * parse the Registry Instruction File and store the relevant data.
   * @param instructionsFile name of the Registry Instruction File
   * @param reg registry to load
   * @param remoteDirpath directory prefixed to file names, if set
   */
    private void parseRegistryInstructionsAndLoadRegistry(String instructionsFile, 
    													  DfRemoteRegistry reg,
                                                          String remoteDirpath
                                                          )
    			throws DfException
    {
        try
        {
            // An unreadable instructions file is not an error: the method returns and the registry
            // is left untouched.
            IDfFile fileObj	= new DfFile(instructionsFile);
            if(!fileObj.canRead())
                return; //RegistryInstructions file can't be read
            DocumentBuilder parser = DfParserFactory.newDOMParser();
            parser.setErrorHandler(new DfErrorHandler());
            Document doc = parser.parse(new DfFile(instructionsFile).getURI());

            Element rootElement = doc.getDocumentElement();
            // The root tag check ignores case here, unlike the link instructions file, which
            // requires an exact match.
            if(!rootElement.getTagName().equalsIgnoreCase("Instruction"))
            {
                throw new IOException("Client Registry Data File: "
                                        +"Root element has to be Instruction");
            }

            // Children with any other name, including whitespace text nodes, are skipped, so
            // unknown sections in the file are ignored.
            NodeList childNodes = rootElement.getChildNodes();
            if(childNodes != null)
            {
                for(int i=0;i<childNodes.getLength();i++)
                {
                    Node childNode = childNodes.item(i);
                    String ndName = childNode.getNodeName();
                    if(ndName.equalsIgnoreCase("checkedoutitems"))
                    {
                        processRegistryData("Common\\WorkingFiles", reg, childNode,
                        remoteDirpath);
                    }
                    else if(ndName.equalsIgnoreCase("inlinedescendent"))
                    {
                        processInlineDescendants(reg, childNode);
                    }
                    else if(ndName.equalsIgnoreCase("vieweditems"))
                    {
                        processRegistryData("Common\\ViewFiles", reg, childNode,
                        remoteDirpath);
                    }
                    else if(ndName.equalsIgnoreCase("localfiles"))
                    {
                        processRegistryData("Common\\LocalFiles", reg, childNode,
                        remoteDirpath);
                    }
                }	//for
            }//childnodes != null
        }	//end of try
        catch(Exception ex)
        {
            // Every failure, including the root-element IOException above, reaches the caller as a
            // DfException.
            throw DfXMLUtils.generateDfException(ex);
        }
    }	//end of parseRegistryInstructionsAndLoadRegistry()
    
    /**
     * Writes Common\InlineDescendents\<objectid> with a RootID value for each item child. An item
     * repeated with the same objectid overwrites the earlier RootID.
     */
    void processInlineDescendants(DfRemoteRegistry reg, Node inlinedescendantNode)
    					throws DfException
	{
        NodeList itemNodes = inlinedescendantNode.getChildNodes();
        int itemNodesCount = itemNodes.getLength();
		for(int i=0; i< itemNodesCount; i++)
		{
            Node itemNode = itemNodes.item(i);
            if(! itemNode.getNodeName().equalsIgnoreCase("item"))
			{
                continue;
			}
            NodeList namevalueNodes = itemNode.getChildNodes();
            String objectId = null;
            String rootId = null;
            int nameValueNodesCount = namevalueNodes.getLength();
            for(int k=0; k< nameValueNodesCount; k++)
            {
                Node nd = namevalueNodes.item(k);
                if(nd.getNodeType() == Node.ELEMENT_NODE
                               && nd.getNodeName().equalsIgnoreCase("objectid"))
                {
                    try
                    {
                        // An element with no text child gives a null first child, and the
                        // resulting exception turns the value into an empty string.
                        objectId = nd.getFirstChild().getNodeValue();
                    }
                    catch(Exception ex)
                    {
                        objectId = DfConstants.EMPTY_STRING;
                    }
                }
                if(nd.getNodeType() == Node.ELEMENT_NODE
                               && nd.getNodeName().equalsIgnoreCase("rootid"))
                {
                    try
                    {
                        rootId = nd.getFirstChild().getNodeValue();
                    }
                    catch(Exception ex)
                    {
                        rootId = DfConstants.EMPTY_STRING ;
                    }
                }
            }
            // Items with an empty objectid are dropped, but an empty rootid is still stored.
            if(objectId!=null && objectId.length()!=0 && rootId!=null)
            {
                reg.openKey("Common\\InlineDescendents\\" + objectId);
                reg.setStringValue("RootID", rootId);
                reg.closeKey();
            }
		}
	}

    /**
     * Each attributes element is one registry entry under the given mode. The objid attribute
     * opens the key mode\<value>, and later attributes are written into that open key. So objid
     * has to come before the other attributes in document order.
     */
    void processRegistryData(String mode, DfRemoteRegistry reg,
                                      Node parentNode, String remoteDirPath)
    				throws DfException
	{
        NodeList attributesNodes = parentNode.getChildNodes();
		for(int i=0; i< attributesNodes.getLength(); i++)
		{
            Node attributesNode = attributesNodes.item(i);
            if(! attributesNode.getNodeName().equalsIgnoreCase("attributes"))
                continue;
            NodeList attrNodeList = attributesNode.getChildNodes();
            for(int j=0; j<attrNodeList.getLength(); j++)
            {
                Node attrNode = attrNodeList.item(j);
                if(attrNode.getNodeName().equalsIgnoreCase("attribute"))
				{
                    NodeList namevalueNodes = attrNode.getChildNodes();
                    String attrName = null;
		            String attrValue = null;
                    for(int k=0; k<namevalueNodes.getLength(); k++)
                    {
                        Node nd = namevalueNodes.item(k);
                        if(nd.getNodeType() == Node.ELEMENT_NODE
                                && nd.getNodeName().equalsIgnoreCase("name"))
                        {
                            try
                            {
                                attrName = nd.getFirstChild().getNodeValue();
                            }
                            catch(Exception ex)
                            {
                                attrName = DfConstants.EMPTY_STRING;
                            }
                        }
                        if(nd.getNodeType() == Node.ELEMENT_NODE && nd.getNodeName().equalsIgnoreCase("value"))
                        {
                            try
                            {
                                attrValue = nd.getFirstChild().getNodeValue();
                            }
                            catch(Exception ex)
                            {
                                attrValue = DfConstants.EMPTY_STRING ;
                            }
                        }
                    }	//for (namevalueNodes
                    // A name element that is missing or empty drops the attribute. A value element
                    // that is missing drops it as well, while an empty value is still written.
                    if(attrName!=null && attrName.length()!=0
                       && attrValue!=null)
                    {
                        if(attrName.equalsIgnoreCase("objid"))
                        {
                            reg.openKey(mode + "\\" + attrValue);
                        }
                        else if(attrName.equalsIgnoreCase("filename"))
                        {
							// A filename is stored only when remoteDirPath is set. For example,
							// remoteDirPath "C:\tmp" and value "a.xml" on Windows give
							// "C:\tmp\a.xml". An empty filename is stored as empty, without the
							// prefix.
							if(remoteDirPath != null && remoteDirPath.length() != 0)
							{
								if(attrValue.length() != 0)
								{
                            		attrValue = remoteDirPath + File.separator + attrValue;
								}
                            	reg.setStringValue(attrName, attrValue);
							}
                        }
                        else
							reg.setStringValue(attrName, attrValue);
                    }	//if attrName
                }	//if (attrNode
            }	//for (attrNode
            // Closes the key once per attributes element, matching the single objid openKey.
            reg.closeKey();
		}	//for (attributesNode
	}
    

    /**
     * Parses link instruction file
     */
	private void parseLinkInstructions() throws DfException 
	{
        // Only valid on a DfInboundOperation. The cast sits outside the try, so a
        // ClassCastException is not wrapped in a DfException.
        String linkInstructions = ((DfInboundOperation) this).getLinkInstructionsFile();
        // A null or empty instructions file name means there are no link instructions, and nothing
        // is parsed or stored.
        if(linkInstructions != null && linkInstructions.length() != 0) 
        {
            try 
		{
                DocumentBuilder parser = DfParserFactory.newDOMParser();
                parser.setErrorHandler(new DfErrorHandler());
				Document doc = parser.parse(new DfFile(linkInstructions).getURI());
                Element rootElement = doc.getDocumentElement();
                if(!rootElement.getTagName().equals("item-collection"))
                    throw new IOException("Link Instructions File: "
                        +"Root element is not item-collection");

                // getElementsByTagName collects item elements at any depth under the root, in
                // document order.
                NodeList itemNodeList = rootElement.getElementsByTagName("item");
				int itemNodeListCount = itemNodeList.getLength();

                Hashtable originalAbsPathToTargetAbsPath = new Hashtable(itemNodeListCount);
                Hashtable targetAbsPathToOriginalAbsPath = new Hashtable(itemNodeListCount);
                Hashtable parentTargetAbsPathToChildReferences = new Hashtable(itemNodeListCount);
				Hashtable targetAbsPathToAppFolderId = new Hashtable(itemNodeListCount);
				// The remote directory is checked only after the file has been parsed. Every
				// target path is built from it.
				String remoteDir = getRemoteDirectory();
				if(remoteDir == null || remoteDir.length() == 0) 
				{
					throw new Exception("Remote directory not set");
				}
                for(int i=0; i<itemNodeListCount; i++)
                {
                    Node itemNode = itemNodeList.item(i);
                    NamedNodeMap attrs = itemNode.getAttributes();
                    // A missing filepath or target attribute throws a NullPointerException, which
                    // is then wrapped as a DfException.
                    String originalAbsPath = attrs.getNamedItem("filepath").getNodeValue();
					String targetFileName = attrs.getNamedItem("target").getNodeValue();
					// For example, remoteDir "/tmp/r" and target "b.xml" give "/tmp/r/b.xml" on
					// Unix.
					String targetAbsPath = remoteDir + java.io.File.separator + targetFileName;

					Node rootNode = attrs.getNamedItem("root");
					if(rootNode != null) 
					{
						String strIsRoot = rootNode.getNodeValue();
						// Only the exact string "true" marks a root item, and a root item must
						// then carry xmlappobjid.
						if(strIsRoot.equals("true")) 
						{
							String appFolderId = attrs.getNamedItem("xmlappobjid").getNodeValue();
							targetAbsPathToAppFolderId.put(targetAbsPath, appFolderId);
						}
					}
                    // Duplicate filepaths or targets overwrite earlier entries, so the two maps
                    // may stop being exact inverses.
                    originalAbsPathToTargetAbsPath.put(originalAbsPath, targetAbsPath);
                    targetAbsPathToOriginalAbsPath.put(targetAbsPath, originalAbsPath);
                    if(itemNode.hasChildNodes()) 
			{
                        processReferences(parentTargetAbsPathToChildReferences, itemNode, targetAbsPath);
                    }
                }
				DfRemoteModeFileMapping fileMapping =  new DfRemoteModeFileMapping(
                	parentTargetAbsPathToChildReferences, originalAbsPathToTargetAbsPath, 
                	targetAbsPathToOriginalAbsPath);
		    // Both results are published to the operation's properties only after every item has
		    // parsed without error.
		    m_properties.put("LinkInstructionsFileMapping", fileMapping);
		    m_properties.put("LinkInstructionsTargetPathApplicationMapping", targetAbsPathToAppFolderId);
            } 
            catch(Exception ex) 
            {
                throw DfXMLUtils.generateDfException(ex);
            }

        }
    }
    
    /**
     * Parses the reference children of an item in the link instruction file and
     * stores, under targetAbsPath, a map from each original reference to its
     * original absolute path.
     */
    private void processReferences(Hashtable parentTargetAbsPathToChildReferences,
                                          Node itemNode,
                                          String targetAbsPath) throws DfException
    {
        try
        {
            // An item holding only whitespace still gets an empty reference map stored under its
            // target path.
            NodeList referenceNodeList =  itemNode.getChildNodes();
            Hashtable origRefToOrigAbsPath = new Hashtable();
            int referenceNodeListCount = referenceNodeList.getLength();
            for(int i=0; i<referenceNodeListCount; i++)
            {
                Node referenceNode = referenceNodeList.item(i);
                // Whitespace and other non-element nodes are skipped, but any element other than
                // reference aborts the whole parse.
                if(referenceNode.getNodeType() != Node.ELEMENT_NODE)
					continue;
                if(!referenceNode.getNodeName().equalsIgnoreCase("reference"))
                    throw new IOException("Link Instructions File: "
                                      + "The child of item is not reference");
                NamedNodeMap attrs = referenceNode.getAttributes();
                String originalReference = attrs.getNamedItem("origref").getNodeValue();
                String originalAbsPath = attrs.getNamedItem("filepath").getNodeValue();
                origRefToOrigAbsPath.put(originalReference, originalAbsPath);
            }
            parentTargetAbsPathToChildReferences.put(targetAbsPath, origRefToOrigAbsPath);
        }
        catch(Exception ex)
        {
            throw DfXMLUtils.generateDfException(ex);
        }
    }	//end of processReferences
}
