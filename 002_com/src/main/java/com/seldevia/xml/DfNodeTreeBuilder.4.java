package com.seldevia.xml;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfUtil;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfList;
import com.seldevia.operations.IDfOperationNode;
import com.seldevia.operations.common.DfBase64Decoder;
import com.seldevia.operations.common.DfBase64FormatException;
import com.seldevia.operations.contentpackage.IDfClientServerFile;
import com.seldevia.operations.impl.DfFile;
import com.seldevia.operations.impl.DfOpUtils;
import com.seldevia.operations.impl.DfOperationObject;
import com.seldevia.operations.impl.IOperation;
import com.seldevia.operations.inbound.impl.DfInboundOperationObject;
import com.seldevia.operations.internal.IOperationNodeFactory;
import com.seldevia.operations.nodes.impl.DfOperationNode;
import com.seldevia.operations.nodes.impl.IOperationNode;
import com.seldevia.operations.nodes.inbound.impl.DfInboundOperationNode;
import com.seldevia.xml.common.DfChunkingAction;
import com.seldevia.xml.common.DfConfigOutputHandler;
import com.seldevia.xml.common.DfMapping;
import com.seldevia.xml.common.DfNodeMappingKey;
import com.seldevia.xml.common.DfRemoteModeFileMapping;
import com.seldevia.xml.common.IDfNodeTreeBuilder;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.StringWriter;
import java.util.Stack;
import java.util.Vector;

/**
 * Builds inbound operation nodes while chunked XML is processed. m_writerStack holds one
 * StringWriter per open chunk or base64 block, and m_currentWriter is kept equal to its top.
 * m_currentNode is the parent that new operation objects are created under.
 */
public class DfNodeTreeBuilder
    extends DfConfigOutputHandler 
    implements IDfNodeTreeBuilder
{
    protected IDfOperationNode m_currentNode;
    protected IOperation m_operation;
    protected IOperationNodeFactory m_nodeFactory;
    protected DfInboundOperationObject m_operationObject;
    protected Stack m_writerStack;
    protected StringWriter m_currentWriter;
    protected Stack m_newEntityStack;
    protected Vector m_createdNodes;
    protected String m_target;
    protected String m_formatName;
    protected Vector m_listOfEntityNames;
    private DfMapping m_nodeMapping;
    private boolean m_isModeRemote;
    private DfRemoteModeFileMapping m_remoteModeFileMapping;
    private String m_xmlConfigLocator;
    private String m_originalEncoding;
    private boolean m_hasBOM;
    private boolean m_isCompatibleWith4_2Clients;

    /**
     * Starts a new chunk represented as an entity.
     *
     * @param entityName name of the entity holding the chunk
     * @param chunkId reference to the chunk; in remote mode it is
     * replaced by the original file path when one is known
     * @param virtualDocEditable whether the chunk is editable as a
     * virtual document
     * @param status status used for checkout when the chunk already
     * exists in the repository
     * @param makeObject whether an object is made for this chunk
     * @return whether the chunk already exists in the repository
     * @throws DfException from compound API
     */
    @Override
    public boolean startEntityChunk(
        String entityName,
        String chunkId,
        boolean virtualDocEditable,
        String status,
        boolean makeObject
    ) 
        throws DfException, IOException
    {
        if (m_operation.isEnabledRemoteMode()) 
        {
            // Only a non-DRL chunk reference is replaced. A null or empty original path leaves
            // chunkId unchanged, and the lookup on line 92 uses whichever value results.
            if (!isDRL(chunkId)) 
            {
                String originalFilePath = getFilePathForRemoteMode(chunkId);
                if (originalFilePath != null && originalFilePath.length() != 0) 
                {
                    chunkId = originalFilePath;
                }               
            }
        }
        
        boolean isChunkInDCTM = isChunkInDCTM(entityName, chunkId);
        if (!isChunkInDCTM) 
        {
            // Only chunks not yet in the repository are recorded by entity name.
            m_listOfEntityNames.addElement(entityName);
        }
        
        DfInboundOperationNode newNode = 
            (DfInboundOperationNode)createNode(chunkId, true, makeObject);
        DfInboundOperationObject operationObject = 
            (DfInboundOperationObject)newNode.getOperationObject();
        
        // Runs after createNode. When makeObject is true, createNode has already switched
        // m_currentWriter to the chunk's own writer.
        if (!m_isCompatibleWith4_2Clients) 
        {       
            //NOTE: writes the Documentum processing instruction into the chunk
            write
            (
                DfChunkingAction.generateDCTMprocessingInstruction
                (
                    m_originalEncoding, 
                    m_hasBOM, 
                    m_xmlConfigLocator
                )
            );      
        }
        
        if (isChunkInDCTM) 
        {
            handleStatusForCheckout
            (
                status, 
                operationObject, 
                newNode, 
                true, 
                chunkId
            );
        }
        
        operationObject.setIsVDEditable(virtualDocEditable);
        if (!virtualDocEditable) 
        {
            newNode.getOperationObject().
                setCompoundArchitecture("XML 1.0/XDM 4.1");    
        }
        else 
        {       
            newNode.getOperationObject().
                setCompoundArchitecture("XML 1.0/XDM 4.1E");           
        }
        // Reads the parent's format before line 149 makes the new node current. Without a parent
        // format, it falls back to "xml".
        if (((DfOperationNode)m_currentNode).getFormat() != null)
        {   
            newNode.setFormat(((DfOperationNode)m_currentNode).getFormat());    
        }
        else
        {
            newNode.setFormat("xml");
        }

        m_currentNode = newNode;
        m_newEntityStack.push(m_currentNode);
        
        return isChunkInDCTM;
    }

    /**
     * Signals the start of base64-encoded binary data in an entity;
     * the data is collected in a new writer until endBase64Data.
     *
     * @param target reference to the file the data belongs to
     * @param formatName format to use for the node created from
     * this data
     */
    @Override
    public void startBase64Data(String target, String formatName)
    {
        StringWriter base64Data = new StringWriter();
        // Stack.push returns its argument, so the new writer becomes current. Only one pending
        // target and format are held at a time.
        m_currentWriter = (StringWriter) m_writerStack.push(base64Data);
        m_target = target;  
        m_formatName = formatName;
    }

    /**
     * Ends the base64-encoded data started by startBase64Data,
     * decodes it and creates a node holding the decoded content.
     *
     * @return mapping key of the created node
     * @throws Exception, IOException from base64 decoder
     * @throws DfBase64FormatException from base64 decoder
     * @throws DfException from compound API
     */
    @Override
    public DfNodeMappingKey endBase64Data() 
        throws Exception, IOException, DfBase64FormatException, DfException
    {
        // Pop and then peek needs a writer under the base64 one. If the stack is empty after the
        // pop, peek throws EmptyStackException.
        StringWriter base64Data = (StringWriter) m_writerStack.pop();        
        base64Data.flush();
        m_currentWriter = (StringWriter) m_writerStack.peek();
        String encodedData = base64Data.toString();        
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        DfBase64Decoder decode = new DfBase64Decoder(encodedData);
        out = decode.processStream();
        // isChunk is false, so no writer is pushed for binary data.
        IDfOperationNode newNode = createNode(m_target, false, true);
        checkAndAssignReadOnlyProperty((DfOperationNode)newNode, m_currentNode);
        
        // With a null or empty format name, the node keeps the format it was created with.
        if (m_formatName != null && m_formatName.length() > 0)
        {
            ((DfOperationNode)newNode).setFormat(m_formatName);
        }
        base64Data.close();
        ((DfInboundOperationNode)newNode).setContent(out); 
        
        DfNodeMappingKey key = getNodeMappingKey(newNode);  
        return key;
    }

    /**
     * Returns the node for the given operation object: an existing
     * root node for a read-only DRL object outside a chunk, otherwise
     * a new node. The node is registered in the node mapping.
     *
     * @param childOperationObject operation object of the node
     * @param isChunk whether the node is created for a chunk
     * @throws DfException
     * @throws IOException
     * @return IOperationNode
     */
    protected IOperationNode createNodeHelper(
        DfOperationObject childOperationObject,
        boolean isChunk
    ) 
        throws DfException, IOException
    {
        DfOperationObject parentOpObj = ((IOperationNode)m_currentNode).getOperationObject();
        // A child with the same operation object as the parent marks the parent as not having done
        // its step.
        if (childOperationObject.equals(parentOpObj))
            m_currentNode.getProperties().putBoolean
            (
                "NodeHasDoneStep", 
                false
            );
        
        IOperationNode node = null;
        boolean isMapped = false;
        
        if (childOperationObject.isDRL() && childOperationObject.isReadOnly()) 
        {      
            IDfList nodeList = m_operation.getRootNodes();
            for (int i = 0, nodeCount = nodeList.getCount(); i < nodeCount; i++) 
            {
                DfOperationNode node2 = (DfOperationNode) nodeList.get(i);
                DfOperationObject opObj = node2.getOperationObject();
                // Compares by identity, while line 224 uses equals. Only a root node holding this
                // very object is reused, never the parent's own object, and never for a chunk.
                if (childOperationObject == opObj && parentOpObj != childOperationObject && !isChunk) 
                {
                    DfNodeMappingKey mappingKey = getNodeMappingKey(node2);
                    // A reused root node may have no key yet, so it gets one here. This lets
                    // callers look it up like a new node.
                    if (mappingKey == null) 
                    {
                        mappingKey = new DfNodeMappingKey();
                        m_nodeMapping.set(mappingKey, node2);
                    }
                    node = node2;
                    isMapped = true;
                    break;
                }
            }                   
        }
        
        // Every new node is registered under a fresh mapping key and flagged on its object with
        // setHasNewNode. For a DRL, any anchor is copied to the node.
        if (!isMapped) 
        {
            node = m_nodeFactory.newOperationNode(null, null, childOperationObject);
            if ( ( (DfInboundOperationObject) childOperationObject).isDRL()) 
            {
                String anchor = ( (DfInboundOperationObject) childOperationObject).
                    getAnchorInDRL();
                if (anchor != null) 
                {
                    ( (DfInboundOperationNode) node).setAnchor(anchor);
                }
            }
            ( (DfInboundOperationObject) childOperationObject).setHasNewNode(true);           
            DfNodeMappingKey mappingKey = new DfNodeMappingKey();
            m_nodeMapping.set(mappingKey, node);
        }
        
        return node;
    }
  
  

    /**
     * Creates a node for a client/server file pair under m_currentNode.
     */
    protected IDfOperationNode createNode(
        IDfClientServerFile targetFile, 
        boolean makeObject
    ) 
        throws DfException, IOException
    {
        DfOperationObject childOperationObject = createOperationObject(m_currentNode, targetFile);
        IOperationNode newNode = createNodeHelper(childOperationObject, false);
        DfNodeMappingKey mappingKey = getNodeMappingKey(newNode);
        // Without a mapping key, the node is returned with no object id, name or read-only setting
        // applied.
        if ( mappingKey == null ) 
        {
            return newNode;
        }
        IDfId objId = childOperationObject.getObjectId();
        boolean isObjectId = DfUtil.isObjectId(objId.toString());
        if (isObjectId) 
            mappingKey.setObjectId(objId.toString());
        
        // in remote mode, name a new object after its original file
        if (!isObjectId && m_isModeRemote && m_remoteModeFileMapping != null && targetFile.getServerFile() != null) 
        {
            try 
            {
                String originalFilePath = 
                    m_remoteModeFileMapping.getOriginalFilePath(targetFile.getServerFile().getFullPath());
                if (originalFilePath != null) 
                {
                    String newObjectName = 
                        DfOpUtils.getDefaultObjectName(new DfFile(originalFilePath), newNode);
                    newNode.setNewObjectName(newObjectName);
                }
            }
            catch (DfException ignore) {}        
        }
        
        // When both files are present, the name comes from the client file and is set on the
        // operation object.
        if ( (targetFile.getClientFile() != null) && (targetFile.getServerFile() != null)) 
        {
            String objname = DfOpUtils.getDefaultObjectName(targetFile.getClientFile(), newNode);
            ( (DfInboundOperationObject) childOperationObject).setNewObjectName(objname);
        }
        
        // The node's read-only flag always mirrors its operation object.
        if (childOperationObject.isReadOnly()) 
        {
            newNode.setIsReadOnly(true);
        } else {
            newNode.setIsReadOnly(false);
        }
        
        return newNode;
    }

    /**
     * Creates a node for a target reference under m_currentNode. For chunks, it also sets up the
     * chunk's writer and bookkeeping.
     */
    protected IDfOperationNode createNode(String target, boolean isChunk, boolean makeObject) 
        throws DfException, IOException
    {
        DfOperationObject childOperationObject = createOperationObject(m_currentNode, target);
        IOperationNode newNode = createNodeHelper(childOperationObject, isChunk);
        IDfId objId = childOperationObject.getObjectId();
        boolean isObjectId = DfUtil.isObjectId(objId.toString());
        if (isObjectId) 
        {
            DfNodeMappingKey mappingKey = getNodeMappingKey(newNode);
            mappingKey.setObjectId(objId.toString());
        }
        
        // in remote mode, name a new object after its original file
        if (!isObjectId && m_isModeRemote && m_remoteModeFileMapping != null) 
        {
            try {
                String originalFilePath = m_remoteModeFileMapping.getOriginalFilePath(target);
                if (originalFilePath != null) 
                {
                    String newObjectName = DfOpUtils.getDefaultObjectName(new DfFile(originalFilePath), newNode);
	                newNode.setNewObjectName(newObjectName);
                }
            }
            catch (DfException ignore) {}
        }
        
        if (isChunk) 
        {
            // With makeObject, pending text is flushed and a new writer collects the chunk
            // separately. Without it, chunk text stays in the parent's writer.
            if (makeObject) 
            {
                m_currentWriter.flush();
                StringWriter newWriter = new StringWriter();
                m_currentWriter = (StringWriter) m_writerStack.push(newWriter);
            }
            ( (DfInboundOperationObject) childOperationObject).
                setShouldMakeObjectForChunk(makeObject);
            // Every chunk node is recorded, and its category is taken from the operation's XML
            // application name.
            m_createdNodes.addElement(newNode);
            newNode.getOperationObject().setACategory(m_operationObject.
                getXMLApplicationName());
        }
        
        if (childOperationObject.isReadOnly()) 
        {
            newNode.setIsReadOnly(true);
        } else {
            newNode.setIsReadOnly(false);
        }
        
        return newNode;
    }  
}
