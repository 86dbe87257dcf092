/*
 * Rebuilds the local XML file for one outbound operation node from its repository content. execute
 * stores the node, operation and session. executeInternal then skips nodes that should not be
 * processed, reads the root content and its stored prolog, and works out the encodings. Next it
 * fills one StringBuffer with the prolog, with entity declarations taken from virtual-document or
 * descendant nodes, and with the root content after its placeholder tokens are replaced. The DTD
 * or schema reference in that text is rewritten to a chosen path, and the text is fed through a
 * SAX parser whose handlers write the output file. The Java encoding is shared through an
 * operation property and m_encodingInfo, and child-link details gather in m_linkInfoTbl, which is
 * handed to the operation just before parsing.
 */
package com.seldevia.operations.nodeactions.outbound;

import com.seldevia.fc.client.DfQuery;
import com.seldevia.fc.client.IDfCollection;
import com.seldevia.fc.client.IDfPersistentObject;
import com.seldevia.fc.client.IDfQuery;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.client.IDfVirtualDocumentNode;
import com.seldevia.fc.common.DfBasicAttributes;
import com.seldevia.fc.common.DfConstants;
import com.seldevia.fc.common.DfDocbaseConstants;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfId;
import com.seldevia.fc.common.DfList;
import com.seldevia.fc.common.DfLogger;
import com.seldevia.fc.common.DfPreferences;
import com.seldevia.fc.common.DfSystem;
import com.seldevia.fc.common.DfUtil;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfList;
import com.seldevia.fc.common.impl.documentation.Visibility;
import com.seldevia.fc.common.impl.documentation.VisibilityType;
import com.seldevia.fc.impl.util.StringUtil;
import com.seldevia.operations.IDfFile;
import com.seldevia.operations.IDfOperationNode;
import com.seldevia.operations.IDfXMLDocType;
import com.seldevia.operations.IDfXMLUtils;
import com.seldevia.operations.IDfXMLUtilsInternal;
import com.seldevia.operations.common.DfDRL;
import com.seldevia.operations.common.DfResources;
import com.seldevia.operations.contentpackage.impl.DfExportPackageItem;
import com.seldevia.operations.DfFile;
import com.seldevia.operations.DfOpConstants;
import com.seldevia.operations.impl.DfOpUtils;
import com.seldevia.operations.DfOperationError;
import com.seldevia.operations.impl.DfOperationObject;
import com.seldevia.operations.impl.DfXMLUtils;
import com.seldevia.operations.impl.INodeRelationship;
import com.seldevia.operations.impl.IOperation;
import com.seldevia.operations.nodeactions.DfNodeAction;
import com.seldevia.operations.nodes.impl.DfOperationNode;
import com.seldevia.operations.nodes.outbound.impl.DfOutboundOperationNode;
import com.seldevia.operations.outbound.impl.DfOutboundOperationObject;
import com.seldevia.operations.outbound.impl.IOutboundOperation;
import com.seldevia.operations.outbound.impl.OutboundOperation;
import com.seldevia.xml.DfGenerateXMLReader;
import com.seldevia.xml.DfOutboundNodeTreeBuilder;
import com.seldevia.xml.common.DfApplication;
import com.seldevia.xml.common.DfChildLinkInfo;
import com.seldevia.xml.common.DfChunkingAction;
import com.seldevia.xml.common.DfEncodingInfo;
import com.seldevia.xml.common.DfEntityResolver;
import com.seldevia.xml.common.DfErrorHandler;
import com.seldevia.xml.common.DfOutboundEntityResolver;
import com.seldevia.xml.common.DfParserFactory;
import com.seldevia.xml.common.DfXMLEncodingDetector;
import com.seldevia.xml.common.DfXMLOutboundConfigHandler;
import com.seldevia.xml.common.DfXMLReader;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStreamWriter;
import java.io.StringReader;
import java.io.StringWriter;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Iterator;

import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;

/**
 * executeInternal clears only m_prologString and m_DOCTYPEwasAddedByDCTM at the start of each run.
 * The other instance fields, such as the entity and link tables, m_prologStoredInContent and
 * notInOperation, keep whatever earlier calls on the same instance left in them.
 */
@Visibility(visibility=VisibilityType.PUBLIC)
public class DfApplyXMLForExport extends DfNodeAction
{
	/**
	 * The namespace attribute, with its leading space, that processChunkContent removes from
	 * inline entity content before it replaces the tokens; DCTM_NAMESPACE is the same declaration
	 * without the space.
	 */
	private static String replaceNamespaceToken = " xmlns:dctm=\"http://www.seldevia.com\"";
	
    /**
     * The key under which the Java encoding for reading content is stored in the operation's
     * properties. Because it lives on the operation rather than on this object, every reader sees
     * the value last written by setJavaEncoding until resetJavaEncoding removes it.
     */
    private static final String PROLOG_ENCODING_PROPERTY = "PrologEncoding";
    /**
     * The start of an end tag; getContentTag searches for its last occurrence to find the name of
     * the closing root element.
     */
    private static final String END_ELEM_TAG_PREFIX = "</";
    /**
     * The end of an empty-element tag; getContentTag falls back to it when the content has no end
     * tag at all.
     */
    private static final String STAND_ALONE_ELEM_TAG_SUFFIX = "/>";
	
	/**
	 * The prolog text of the root being built. getProlog(String) sets it, buildProlog may replace
	 * it with a newly opened DOCTYPE, and executeInternal checks it for '[' and DOCTYPE to decide
	 * how to close the internal subset.
	 */
	String m_prologString=null;
	/**
	 * Set when the DOCTYPE in the output was generated here rather than read from the stored
	 * prolog. While it is true, parseToReconstructOutboundFile tells the handler to suppress the
	 * DOCTYPE.
	 */
	boolean m_DOCTYPEwasAddedByDCTM=false;
	private OutboundOperation m_operation=null;
    private DfOutboundOperationNode m_node;
    private IDfSession m_session=null;
    private String m_xmlAppName=null;
    private DfEncodingInfo m_encodingInfo=new DfEncodingInfo();
    private DfApplication.App m_app=null;
    /**
     * Child-link details keyed by link description, created on first use by
     * recordChildLinkInfoForLink or getRelatedObjectsDRLforCheckout. While it is null, no
     * "LinkInfoTable" property is put on the operation.
     */
    private Hashtable m_linkInfoTbl=null;
    // all the inline entities will be declared in the top-level root
    // subcontent. The inline entity information is stored
    // as a hashtable to avoid duplicate inline entity declarations.
    //
    // key = entities containDesc , value = entity URI
    private Hashtable m_inlineEntityDeclHashtabl=new Hashtable();

    // This will be used for storing the entity references which need
    // changes in the parent object.
    // key = object (instance of DfOutboundOperationObject),
    // value = entityRef Hashtable
    private Hashtable m_parentObjsToBeChangedTbl=null;

    /**
     * The five predefined XML entity references, filled at the start of each run. They are passed
     * to DfOpUtils.replaceFromHash when inline entity references are renamed in parent content;
     * putting the same keys again on later runs still leaves five entries.
     */
    private Hashtable m_nonXMLChunkEntities=new Hashtable();

    // indicates if the prolog is stored in the content
    private boolean m_prologStoredInContent=false;

    /**
     * The root content as text. getProlog(String) may strip the stored prolog off its front, and
     * replaceDCTMObjectXMLAttrsInContent replaces its tokens and appends it as the last part of
     * the buffer.
     */
    private String m_rootContentStr=null;

	/**
	 * local constant
	 */
	private static final String	DCTM_NAMESPACE = "xmlns:dctm=\"http://www.seldevia.com\"";


    /**
     * Its session is set in execute, before any method here uses it.
     */
    private IDfXMLUtils m_xmlUtils = new DfXMLUtils();
	
	public DfApplyXMLForExport()
	{
		super();
	}

    /**
     * The four escape constants below are used by replaceCharReference; the ampersand is replaced
     * before the apostrophe.
     */
    private static final String s_amp  = "&amp;";
    private static final String s_apos = "&apos;";
    private static final String s_ampChar  = "&";
    private static final String s_aposChar = "'";

    /**
     * Starts true, and getRelatedObjectsDRL sets it to false once any chronicle version of a
     * related object turns out to be in the operation. Nothing in this class sets it back to true,
     * and getRelatedObjectsDRLforCheckout reads it.
     */
    private boolean notInOperation = true;

    /**
     * The prolog end marker without its trailing newline; getProlog(String) tries this form only
     * when the form ending in "\n" is not found.
     */
    private static final String PROLOG_DELIMITER_END_WITHOUT_CR = "<?dctm prolog=\"end\"?>";
	
    /**
     * @param node the node
     * @throws com.seldevia.fc.common.DfException incase of error.
     */
    public void execute(IDfOperationNode node) throws DfException
    {
        // setNode must run first, because m_node is read back through getNode. The cast means only
        // outbound nodes are accepted.
        setNode(node);
        m_node = (DfOutboundOperationNode) getNode();
        m_operation = (OutboundOperation)m_node.getOperationInternal();
        m_session = m_node.getSession();
        m_xmlUtils.setSession(m_session);
        try
        {
        	executeInternal();
        }
        catch (DfException e)
        {
        	// The object name is appended to the message of the same exception instance, which is
        	// then rethrown, so the caller keeps the original error code.
        	String msg = e.getMessage() + "; Additional msg - object name: " + m_node.getObject().getObjectName();
        	e.setMessage(msg);
        	throw e;
        }
    }
	
    private void executeInternal() throws DfException
    {
    	// Only these two prolog fields are cleared for each run.
    	m_prologString = null;
        m_DOCTYPEwasAddedByDCTM=false;
        // The target file path. parseToReconstructOutboundFile may write to a unique name beside
        // it instead when nameless get-file is enabled.
        String rootFile = m_node.getFilePath();
        ByteArrayInputStream content = null;
        try
        {
            if (!shouldIgnoreThisNode())
            {
                boolean isVDM = false;
                IDfVirtualDocumentNode rootNode = null;
                int childCount = 0;
        		DfOutboundOperationObject operationObject = (DfOutboundOperationObject)m_node.getOperationObject();
        		isVDM = operationObject.isVirtualDoc();
                boolean nodeHasChildren = (m_node.hasChildren());
                
                // The predefined entities are registered on every run, whether or not inline
                // entities are later renamed.
                m_nonXMLChunkEntities.put("&gt;","&gt;");
                m_nonXMLChunkEntities.put("&lt;","&lt;");
                m_nonXMLChunkEntities.put("&apos;","&apos;");
                m_nonXMLChunkEntities.put("&quot;","&quot;");
                m_nonXMLChunkEntities.put("&amp;","&amp;");
                
               IDfSysObject nodeSysObject=null;                
                              
                // A virtual document with no child nodes in the operation has its children read
                // from the CURRENT version, so that processOpWithRootOnly can declare entities for
                // them. In every other case rootNode stays null and childCount stays 0.
                if (!nodeHasChildren && isVDM)
                {                	
                 	nodeSysObject=m_node.getEffectiveObject();
                    rootNode =(nodeSysObject.asVirtualDocument ("CURRENT", false)).getRootNode();
                    childCount=rootNode.getChildCount();
                }
                
                m_xmlAppName = operationObject.getACategory();
                // An empty category means the object has no XML application. Such content is
                // rebuilt only when the operation asks for a specific output encoding, and then
                // the Default XML Application is used.
                if (StringUtil.isEmptyOrNull(m_xmlAppName))
                {
                	String encoding = m_operation.getOutputFileEncoding();
                	if (encoding != null)
                	{
                		nodeSysObject = m_node.getEffectiveObject();
                		content = nodeSysObject.getContent();
                		resetJavaEncoding();
                		// Only the first 1000 bytes are read to find the encoding. Reading them
                		// uses up the stream, so it is closed and fetched again before the whole
                		// content is read.
                		byte[]  b = new byte[1000];

                		if (content.read(b) > 0)
                		{
                			determineJavaEncoding(b);
                		}
                		StringWriter sw = new StringWriter();
                		content.close();
                		content = nodeSysObject.getContent();
                		writeStream(content, sw);
                		String contentAsStr = sw.toString().trim();          		                		
                		// The requested output encoding replaces whatever was detected, and the
                		// BOM flag is cleared, before the file is written.
                		m_encodingInfo.had_bom = false;
                		m_encodingInfo.mimeEncoding = encoding;
                		                		                	                		
            			IDfSysObject sysObj = (IDfSysObject) m_session.
                		getObjectByQualification("dm_xml_config where object_name='Default XML Application'");
            			// The id of the default configuration selects the serialized application
            			// that parseToReconstructOutboundFile requires in m_app.
            			String configIdStr = sysObj.getObjectId().toString();
            			m_app = (DfApplication.App) ((IDfXMLUtilsInternal) m_xmlUtils).getSerializedXMLApplication(new DfId(configIdStr));
            			parseToReconstructOutboundFile(rootFile, null, contentAsStr);
            			m_node.setXMLApplicationName("Default XML Application");
            			
                	}
                }
                else
                {
                    m_node.setXMLApplicationName(m_xmlAppName);
                    operationObject.setNodeIsXml(true);
                    nodeSysObject=m_node.getEffectiveObject();
                    IDfId rootObjId=nodeSysObject.getObjectId();
                    content=nodeSysObject.getContent();
                    boolean isModeRemote = m_operation.isEnabledRemoteMode();
                    boolean xmlChildLinkFlag = operationObject.isChildLinkXml();
                    String compoundArchitecture = operationObject.getCompoundArchitecture();
                    StringBuffer mainBuffer = new StringBuffer();
                    // The stored prolog is read only for an XML root, a child-link XML file, an
                    // object with no compound architecture, or a batch operation. Otherwise the
                    // content is used as it is and m_prologString stays null.
                    if (isXMLRoot() || xmlChildLinkFlag || StringUtil.isEmptyOrNull(compoundArchitecture) || m_operation.isBatchOperation())
                    {
                        resetJavaEncoding();
                        // The order matters. getProlog(IDfSysObject) sets the Java encoding and
                        // m_prologStoredInContent; contentToString then decodes with that
                        // encoding; getProlog(String) needs both m_rootContentStr and
                        // m_prologStoredInContent to be set already.
                        String prologString = getProlog(nodeSysObject);
                        m_rootContentStr = contentToString(content);
                        m_prologString = getProlog(prologString);
                        if ((m_prologString != null) && (m_prologString.length() != 0))
                        {
                        	mainBuffer.append(m_prologString);
                        }
                    }
                    else
                    {
                    	m_rootContentStr = contentToString(content);
                    }
                    // versionLabel stays null here, so replaceDCTMObjectXMLAttrsInContent writes
                    // "CURRENT" unless the object is a virtual-document root assembly.
                    String versionLabel=null;
                    // Holds the descriptions already declared during this run, so each ENTITY or
                    // NDATA declaration is written only once.
                    Hashtable entityHashtbl=new Hashtable();
                    String rootId=rootObjId.toString();
                    getRelatedObjectsDRL(m_node);
                    // A node whose children are in the operation is handled through its descendant
                    // nodes; a node without them goes through the virtual-document path, which
                    // does nothing unless isVDM is true.
                    if (!nodeHasChildren)
                    {
                        processOpWithRootOnly(isVDM, childCount, rootNode, mainBuffer, xmlChildLinkFlag, entityHashtbl);
                    }
                    else
                    {
                    	processOpWithDescendents(mainBuffer, xmlChildLinkFlag, entityHashtbl);
                    }
                    // Closes the internal subset. A '[' means entity declarations were opened, and
                    // a DOCTYPE needs its closing '>'. For example "<!DOCTYPE book\n[" followed by
                    // declarations gets "]" and ">\n", and then the root content.
                    if ((m_prologString != null) && (m_prologString.length() != 0))
                    {
                        if (m_prologString.indexOf('[') != -1)
                        {
                        	mainBuffer.append(']');
                        }
                        if (m_prologString.indexOf("DOCTYPE") != -1)
                        {
                        	mainBuffer.append(">\n");
                        }
                    }
                    // The root content is appended only after every declaration, so the prolog
                    // comes before it in the buffer.
                    replaceDCTMObjectXMLAttrsInContent(mainBuffer, versionLabel, rootId);
					String grammarPathToPatch = null;
               		String downloadedGrammarPath = null;
                    boolean dctmXmlAttrNodeFlag = m_node.isEnabledDCTMAttrsInXML();
                    DfOutboundOperationNode grammarNode = null;
                    // The path that replaces the grammar reference is chosen in this order: the
                    // system-id patch location, then the schema patch location, then the grammar
                    // node stored in the operation properties under the application name.
                    String grammarPatchLocation = m_operation.getSystemIdPatchLocation();
                    if ((grammarPatchLocation != null) && (grammarPatchLocation.length() > 0))
                    {
                		downloadedGrammarPath=grammarPatchLocation;
                		grammarPathToPatch =  downloadedGrammarPath;
                    }
                    else
                    {
                    	grammarPatchLocation = m_operation.getSchemaPatchLocation();
                    	if ((grammarPatchLocation != null) && (grammarPatchLocation.length() > 0))
                    	{
                    		downloadedGrammarPath=grammarPatchLocation;
                    		grammarPathToPatch =  downloadedGrammarPath;
                    	}
                    	else
                    	{
                    		grammarNode = (DfOutboundOperationNode) m_operation.getProperties().get(m_xmlAppName);
                    		if (grammarNode != null)
                    		{
                    			// When the operation does not manage application support
                    			// documents, the grammar object's name serves as both the
                    			// replacement path and the downloaded path.
                    			if (!m_operation.shouldManageAppSupportDocuments())
                    			{
                           			downloadedGrammarPath=grammarNode.getObject().getObjectName();
                   					grammarPathToPatch = downloadedGrammarPath;
                    			}
                    			else
                    			{
                    				grammarPathToPatch = getGrammarPathToPatch(grammarNode, isModeRemote, dctmXmlAttrNodeFlag);
                           			downloadedGrammarPath=getDownloadedGrammarPath(grammarNode);
                    			}
                    		}
                    	}
                    }
             	
                    // On Windows, an export that writes these XML attributes first makes the
                    // existing target file writeable, so that it can be overwritten.
                    if (m_operation.getOperationType().equalsIgnoreCase("Export") && dctmXmlAttrNodeFlag && DfSystem.isOSWindows())
                    {
                    	DfOpUtils.makeFileWriteable(rootFile);
                    }
                    // With no grammar node and no patch location, the buffer is written without
                    // any grammar rewriting.
                    if (grammarNode == null)
                    {
                    	if ((grammarPatchLocation != null) && (grammarPatchLocation.length() > 0))
                    	{
                        	patchGrammarReference(mainBuffer, rootFile,  isModeRemote,dctmXmlAttrNodeFlag, grammarPathToPatch, downloadedGrammarPath);
                    	}
                    	else
                    	{
                    		parseToReconstructOutboundFile(rootFile, null, mainBuffer.toString());
                    	}
                    }
                    else
                    {
                    	patchGrammarReference(mainBuffer, rootFile,  isModeRemote,dctmXmlAttrNodeFlag, grammarPathToPatch, downloadedGrammarPath);
                    }
                     }
            }
        }
        catch (IOException e)
        {
        	// Converts the IOException into a DfException. Its message falls back to the class
        	// name when getMessage returns null.
        	DfException exception = new DfException();
        	String msg = e.getMessage();
        	if (msg == null)
        	{
        		msg = e.getClass().getName();
        	}
            exception.setMessage(msg);
            throw exception;
        }
    }
    
    private boolean shouldIgnoreThisNode() throws DfException
    {
        // The checks run in order and the first one that matches decides; a node passes only if
        // none of them applies.
        boolean shouldIgnore = false;
        if (m_node.getIsInlineEntity())
        {
        // ignore inline entities
            shouldIgnore = true;
        }
        else if (((DfOutboundOperationObject)m_node.getOperationObject()).isEntity())
        {
            // ignore entities
            shouldIgnore = true;
        }
        else if (StringUtil.isEmptyOrNull(m_node.getFilePath()))
        {
        	// ignore nodes without file path
        	shouldIgnore = true;
        }
        else
        {
            IDfId objId = m_node.getObjectId();
            if ((objId == null) || objId.isNull())
            {
                shouldIgnore = true;
            }
            else if (!com.seldevia.operations.impl.DfOperation.shouldApplyXml(m_node))
            {
                // ignore where the server has no XML types, and dm_xml_config objects
                shouldIgnore = true;
            }
            else if (DfXMLUtils.isXmlConfigurationFile(m_node))
            {
            	// ignore XML configuration and schema files
                shouldIgnore = true;
            }
            else if (m_operation.getProperties().getBoolean("Ignore_XML_Process"))
            {
            	// ignore XML processing
                shouldIgnore = true;
            }
            else if (m_node.isApplicationSupportDocument())
            {
            	// ignore application support documents
                shouldIgnore = true;
            }
            else
            {
            	// Ignore if the format doesn't match
                String nodeFormat = m_node.getFormat();
                // A node whose format is set and differs from its operation object's content type
                // is skipped.
                if (nodeFormat != null && nodeFormat.length() > 0 && !nodeFormat.equals(m_node.getOperationObject().getContentType()))
                {
                    shouldIgnore = true;
                }
            }
        }
        return shouldIgnore;
    }

    /**
     * returns true if the object is XML root, false otherwise
     * @return true if the object is XML root, false otherwise
     */
    private boolean isXMLRoot() throws DfException
    {
        // The operation root is always an XML root, and so is a node linked to its parent without
        // a link type.
        boolean result;
        if (!m_node.isRoot())
        {
            String containType = m_node.getParentNodeRelation().getLinkType();
            if (containType == null || containType.length() == 0)
            {
                result = true;
            }
            else
            {
                String parentFormat = ((DfOutboundOperationNode) m_node.getParent()).getFormat();
                if(parentFormat == null)
                	throw new com.seldevia.fc.common.DfException("Format should not be null during checkout");
                // A linked node counts as an XML root only when its parent's format is not "xml"
                // in any letter case; for example a parent in "pdf" gives true and a parent in
                // "XML" gives false.
                result = (!parentFormat.equalsIgnoreCase("xml"));
            }
        }
        else
        {
            result = true;
        }
        return result;
    }

    /**
     * This method is called to read the dctm processing instruction
     * and set the java and mime encodings for the content.
     * @param prologOrContentStr
     */
    private void readDCTMProcessingInstruction(String prologOrContentStr) throws DfException, IOException
    {

        String configIdStr = null;
        // Each value is read as the text between the opening and closing quotes after "name=". For
        // original_encoding="UTF-8", startPos moves past the name, the '=' and the '"', and the
        // value is read up to the next '"', giving UTF-8.
        int startPos = prologOrContentStr.indexOf("original_encoding");
        int stopPos = -1;
        if (startPos != -1)
        {
            // read the original encoding
            startPos = startPos + "original_encoding".length()+2;   // +1 is for '=' & +1 is for '"'
            stopPos = prologOrContentStr.indexOf('"', startPos);
            m_encodingInfo.mimeEncoding = prologOrContentStr.substring(startPos, stopPos);
        }
        // Boolean.valueOf gives true only for "true" in any letter case; any other text gives
        // false.
        startPos = prologOrContentStr.indexOf("has_bom");
        if (startPos != -1)
        {
            // read the has_bom
            startPos = startPos + "has_bom".length() +2;
            stopPos = prologOrContentStr.indexOf('"', startPos);
            String value = prologOrContentStr.substring(startPos, stopPos);
            m_encodingInfo.had_bom = Boolean.valueOf(value);
        }
        // The config locator holds the id of the XML configuration. If that object cannot be
        // loaded, the configuration is looked up by application name, and then by the default
        // name.
        startPos = prologOrContentStr.indexOf("config_locator");
        if (startPos != -1)
        {
            // read the config locator
            startPos = startPos + "config_locator".length() +2;
            stopPos = prologOrContentStr.indexOf('"', startPos);
            configIdStr = prologOrContentStr.substring(startPos, stopPos);
            IDfId configLocatorId = new DfId(configIdStr);
            IDfSysObject sysObj = null;
            try
            {
                sysObj = (IDfSysObject) m_session.getObject(configLocatorId);
            }
            catch (DfException e)
            {
                // if the config locator cannot be found 
                //   - use the normal name.
                //   - If this operation fails then
                //     - use the default xml configuration.
                sysObj = (IDfSysObject) m_session.getObjectByQualification("dm_xml_config where object_name='" +
                        escapeQuotes(m_xmlAppName) + "'");
                // A missing named configuration is reported as error 1071 and processing goes on
                // with the default. Only a missing default configuration stops processing with an
                // exception.
                if (sysObj == null)
                {
                    // Failed to locate the name specified in the original xml config.
                    // Log a warning and use Default XML Application
                    String resultString = DfOperationError.getStringForErrorCode(1071);
                    resultString = DfResources.doStringSubstitution(resultString, "%XML_APP%", m_xmlAppName);
                    m_operation.reportError(m_node, 1071, resultString, null);
                    sysObj = (IDfSysObject) m_session.getObjectByQualification(
                            "dm_xml_config where object_name='Default XML Application'");
                    if (sysObj == null)
                    {
                        DfException excp = new DfException();
                        excp.setMessage("Unable to locate the XML " +
                                "configuration: " + m_xmlAppName);
                        throw excp;
                    }
                    // The application name is switched to the default, so the name later stored on
                    // the node matches the configuration that was actually used.
                    m_xmlAppName = "Default XML Application";
                }
                configIdStr = sysObj.getObjectId().toString();
            }
        }
        else
        {
            // Without a locator, the configuration is found by name with the same fallbacks as
            // above. The encoding is then detected again from the string itself.
            IDfSysObject sysObj = (IDfSysObject) m_session.getObjectByQualification("dm_xml_config " +
                    "where object_name='" + escapeQuotes(m_xmlAppName) + "'");
            if (sysObj == null)
            {
                // Failed to locate the name specified in the original xml config.
                // Log a warning and use Default XML Application
                String resultString = DfOperationError.getStringForErrorCode(1071);
                resultString = DfResources.doStringSubstitution(resultString, "%XML_APP%", m_xmlAppName);
                m_operation.reportError(m_node, 1071, resultString, null);
                sysObj = (IDfSysObject) m_session.getObjectByQualification(
                        "dm_xml_config where object_name='Default XML Application'");
                if (sysObj == null)
                {
                    DfException excp = new DfException();
                    excp.setMessage("Unable to locate the XML " +
                            "configuration: " + m_xmlAppName);
                    throw excp;
                }
                m_xmlAppName = "Default XML Application";
            }
            configIdStr = sysObj.getObjectId().toString();
        	
            if (getJavaEncoding() != null)
            {
                // The string is encoded back to bytes with the current Java encoding when one is
                // set, or with the platform default otherwise, before the declaration is searched.
                determineJavaEncoding(prologOrContentStr.getBytes(getJavaEncoding()));
            }
            else
            {
                determineJavaEncoding(prologOrContentStr.getBytes());
            }
        	
        }
        // m_app must be set here, because parseToReconstructOutboundFile throws when it is null.
        m_app = (DfApplication.App) ((IDfXMLUtilsInternal) m_xmlUtils).getSerializedXMLApplication(new DfId(configIdStr));
        m_node.setXMLApplicationName(m_xmlAppName);
    }

    /**
     * Doubles single quotes so the value can be used inside a quoted DQL literal.
     */
    private static String escapeQuotes(String value)
    {
        // Doubles every single quote, so that for example "My App's" becomes "My App''s" and stays
        // one literal inside the single-quoted DQL string.
        return (value == null) ? null : value.replace("'", "''");
    }

    /**
     * Returns the entity declaration.
     * @param containType contain_type
     * @param containDesc contain_desc
     * @param address     DRL
     * @param childObject Outbound operation object
     * @return Entity declaration
     * @throws DfException in case of error
     */
   private String getEntityDeclaration(String containType, String containDesc,
                                        String address, DfOperationObject childObject)
                                        throws DfException
    {
        StringBuffer entityStr = null;
      
        // For "ch1" and "a.xml" this builds <!ENTITY ch1 SYSTEM "a.xml"> with a newline. An NDATA
        // child link with content type gif gives <!ENTITY fig SYSTEM "fig.gif" NDATA gif> instead.
        entityStr = new StringBuffer(250);
        entityStr.append("<!ENTITY ");
        entityStr.append(containDesc);
        entityStr.append(" SYSTEM ");
        entityStr.append("\"");
        entityStr.append(address);
        
        if (containType.equals(DfOpConstants.NDATA_CHILD_LINK))                        
        {
        	entityStr.append("\"");
        	String format=childObject.getContentType();
        	entityStr.append(" NDATA ");
        	entityStr.append(format);
        	entityStr.append(">\n");  
        }
        else
        {
        	entityStr.append("\">\n");   
        }
        
        return entityStr.toString();
    }

    /**
     * Opens a DOCTYPE with an internal subset for entity declarations. A prolog without a DOCTYPE
     * gets one named after the root tag, and the flag records that it was generated here. An empty
     * or missing prolog also gets an XML declaration, but the flag is left unchanged. A prolog
     * that already holds a DOCTYPE is left alone, so repeated calls append nothing more.
     */
    private StringBuffer buildProlog(String contentStr, StringBuffer mainBuffer, boolean contentUnavailable)
    {
        String contentTag = getContentTag(contentStr);
        if((m_prologString != null) && !m_DOCTYPEwasAddedByDCTM && !isDocTypePresent(m_prologString))
        {
            m_prologString = "<!DOCTYPE " + contentTag + "\n[";
            mainBuffer.append(m_prologString);
            m_DOCTYPEwasAddedByDCTM=true;
        }
        else if((m_prologString == null || (m_prologString != null && m_prologString.length() == 0))
                   && !m_DOCTYPEwasAddedByDCTM)
        {
            m_prologString = "<?xml version=\"1.0\"?>\n<!DOCTYPE " + contentTag + "\n[";
            mainBuffer.append(m_prologString);
        }

        // For an object whose content is unavailable, the flag is cleared again, so the generated
        // DOCTYPE is not suppressed when the output is written.
        if (contentUnavailable && m_DOCTYPEwasAddedByDCTM)
        {
        	m_DOCTYPEwasAddedByDCTM = false;
        }        
        
        return mainBuffer;
    }

    private StringBuffer buildProlog(String contentStr, StringBuffer mainBuffer)
    {
        return buildProlog(contentStr, mainBuffer, false);
    }

    private void patchGrammarReference(StringBuffer mainBuffer, String rootFile, boolean isModeRemote,boolean dctmXmlAttrNodeFlag, String grammarPathToPatch, String downloadedGrammarPath) throws DfException
    {
		// The DTD system id is the preferred reference; the schema reference is used only when the
		// document has no system id.
		String outString = mainBuffer.toString();
		IDfXMLDocType xmlDocType = DfXMLUtils.getXMLDoctype(new StringReader(outString));
		String grammarStr = xmlDocType.getDTDSystemId();
		if ((grammarStr == null) || (grammarStr.length() == 0))
		{
			grammarStr = xmlDocType.getSchema();
		}
		if ((grammarStr != null) && (grammarStr.length() != 0))
		{
			if (!m_operation.shouldPatchGrammarRefAsURI())
			{
				// Every occurrence of the old reference in the whole text is replaced, not only
				// the one in the DOCTYPE or schema attribute.
				outString = DfOpUtils.replace(outString, grammarStr, grammarPathToPatch);
			}
			else
			{
				// In remote mode, an export that does not write these XML attributes keeps the
				// plain path. Every other case that patches as a URI uses
				// DfXMLUtils.makeFilePathURISafe.
				if (isModeRemote)
				{
					if (m_operation.isExportOperation() && !dctmXmlAttrNodeFlag)
					{
						outString = DfOpUtils.replace(outString, grammarStr, grammarPathToPatch);							
					}
					else
					{
						String safeFilePath = DfXMLUtils.makeFilePathURISafe(grammarPathToPatch);
						outString = DfOpUtils.replace(outString, grammarStr, safeFilePath);
					}
				}
				else
				{
					String safeFilePath = DfXMLUtils.makeFilePathURISafe(grammarPathToPatch);
					outString = DfOpUtils.replace(outString, grammarStr, safeFilePath);
				}
			}
		}
		// The same Windows step as in executeInternal, for the path that patches the grammar
		// before writing.
		if (m_operation.isExportOperation() && dctmXmlAttrNodeFlag &&DfSystem.isOSWindows())
		{
			DfOpUtils.makeFileWriteable(rootFile);
		}
		parseToReconstructOutboundFile(rootFile, downloadedGrammarPath, outString);
    }

    private void parseToReconstructOutboundFile(String rootFile, String downloadedGrammarPath, String outString) throws DfException
    {
    	String outputFile = rootFile;
    	// With nameless get-file, a unique file name is made in the same directory, with "xml" as
    	// the extension when the target has none. The node's file path is updated to match.
    	if (m_operation.isEnabledNamelessGetFile())
    	{
    		DfFile fullPath = new DfFile(rootFile);
    		String extension = fullPath.getExtension();
    		if (extension == null)
    		{
    			extension = "xml";
    		}
        	outputFile = DfOpUtils.createUniqueFilename(fullPath.getDirectory(),fullPath.getName(), extension, ' ');
        	m_node.setFilePath(outputFile);
    	}
    	// The handlers read the child-link details through the operation properties, so they must
    	// be put there before parsing starts.
    	if (m_linkInfoTbl != null)
    	{
            m_operation.getProperties().put("LinkInfoTable", m_linkInfoTbl);
    	}
        DfOutboundNodeTreeBuilder configOutputHdlr = null;
        DfXMLOutboundConfigHandler handler = null;
        boolean suppressDOCTYPE = false;
        if (m_DOCTYPEwasAddedByDCTM)
        {
            suppressDOCTYPE = true;
        }
        try
        {
        	// The operation's requested output encoding wins over the detected MIME encoding.
        	String outputEncoding = m_operation.getOutputFileEncoding();
        	if (outputEncoding == null)
        	{
        		outputEncoding = m_encodingInfo.mimeEncoding;
        	}
        	if (m_app == null)
        	{
	            String errMessage = "Could not get the serialized xml application :- " + m_xmlAppName;
				throw DfXMLUtils.generateDfException(errMessage);           		
        	}
            // The tree builder acts both as the repository-access object and as the XML writer of
            // the handler, as set just below.
            configOutputHdlr = new DfOutboundNodeTreeBuilder(outputFile, outputEncoding,
                                                             m_encodingInfo.had_bom, getJavaEncoding(), 
                                                             m_node, m_app.getAppPattern().getBooleanFormat(),
                                                             m_app.getAppPattern().getEntityReference());

            handler = new DfXMLOutboundConfigHandler(outputFile, m_encodingInfo,
                                                     null, m_app, suppressDOCTYPE, m_operation.getName());
        }
        catch(Exception e)
        {
            throw DfXMLUtils.generateDfExceptionWithoutLog(e);
        }
        DfOutboundOperationObject operObj = (DfOutboundOperationObject)m_node.getOperationObject();
        // Entity objects are written without a DOCTYPE.
        handler.setOmitDocType(operObj.isEntity());
        handler.setDocbaseAccess(configOutputHdlr);
        handler.setXMLWriter(configOutputHdlr);
		String downloadedAppDirPath = null;
		// Relative grammar references are resolved against the directory that holds the downloaded
		// grammar file.
		if (downloadedGrammarPath != null)
		{
			downloadedAppDirPath = new File(downloadedGrammarPath).getParent();
			handler.setDownloadedApplicationDirPath(downloadedAppDirPath);
		}

		XMLReader parser = DfParserFactory.newXMLReader();
		try
		{					
			parser.setContentHandler(handler);
			parser.setDTDHandler(handler);
			// set a linker resolver
			DfEntityResolver resolver = new DfOutboundEntityResolver(
					rootFile, downloadedAppDirPath, handler.getContextStack(),
					m_encodingInfo);
			resolver.setContextStack(handler.getContextStack());
			parser.setEntityResolver(resolver);
			// set the error handler
			parser.setErrorHandler(new DfErrorHandler());
			// When the preference asks to suppress the default namespace declaration, the SAX
			// namespace-prefixes feature is switched on, so the handler also receives xmlns
			// attributes.
			if (DfPreferences.access().isSuppressDefaultNamespaceDeclaration())
			{
				parser.setFeature("http://xml.org/sax/features/namespace-prefixes", true);
			}
			// The standard SAX2 declaration and lexical handler properties let the same handler
			// see entity declarations, comments and DTD boundaries as well as content.
			parser.setProperty("http://xml.org/sax/properties/declaration-handler", handler);
			parser.setProperty("http://xml.org/sax/properties/lexical-handler", handler);
			
			IDfFile outboundFile = new DfFile(rootFile);
			resolver.setFilePathResolver(m_operation.getFilePathResolver());
			// DfGenerateXMLReader reads from the built string rather than from the file. Its
			// internal-entities table is passed to the resolver so that inline entities can be
			// resolved while parsing.
			DfGenerateXMLReader mungingReader = new DfGenerateXMLReader(outboundFile,
						outString, m_encodingInfo, false, resolver
					);
            DfXMLReader reader = mungingReader.getReader();
            ((DfOutboundEntityResolver)resolver).setInternalEntitiesTable(mungingReader.getInternalEntitiesTable());
			InputSource inputSource = new InputSource(reader);
			// The system id is the URI of rootFile even when a unique output name was chosen, so
			// relative references resolve against the original target location.
			inputSource.setSystemId(outboundFile.getURI());
			parser.parse(inputSource);
	    } 
		catch (IOException e) 
	    {
			throw DfXMLUtils
						.generateDfExceptionWithoutLog((Exception) e);
		} 
		catch (SAXException e) 
		{
			// A parse failure is logged at debug level with the object id, then rethrown as a
			// DfException.
			DfLogger.debug(this, e.getMessage() + ", Parsing failed for object Id " + m_node.getObjectId(), null, e);
			throw DfXMLUtils
						.generateDfExceptionWithoutLog((Exception) e);
		}
	}
    
    private String getDownloadedGrammarPath(DfOutboundOperationNode grammarNode) throws DfException
    {
    	String grammarPath =null;
    	// The grammar node's own file path is used first; when it has none, the grammar file path
    	// kept on its operation object is used.
    	grammarPath = grammarNode.getFilePath();
    	if (grammarPath == null)
    	{
    		DfOutboundOperationObject opObj = (DfOutboundOperationObject) grammarNode.getOperationObject();
			grammarPath = opObj.getGrammarFilePath();
    	}

    	return grammarPath;
    }
    private String getGrammarPathToPatch(DfOutboundOperationNode grammarNode, boolean isModeRemote,boolean dctmXmlAttrNodeFlag) throws DfException
    {
    	String grammarPath =null;
        IDfSession session = grammarNode.getSession();
       	grammarPath = getDownloadedGrammarPath(grammarNode);
		// Only in remote mode, and only when the parent operation is not a transformation, is the
		// path rebuilt for the client side. For an export that writes these XML attributes, or for
		// a checkout, it becomes for example "C:/Users/u/XML Applications/repo/MyApp/book.dtd",
		// with backslashes turned into slashes. Otherwise it is just "MyApp/book.dtd".
		if (isModeRemote)
		{
            IOperation operation = grammarNode.getOperationInternal();
            if (!operation.getProperties().getBoolean("ParentOperationIsTransformation"))
            {
            	StringBuffer buffer = new StringBuffer(100);
            	if ((m_operation.isExportOperation() && dctmXmlAttrNodeFlag) || m_operation.isCheckoutOperation())
            	{
            		String userDir = ((IOutboundOperation) operation).getClientUserDirectory();
            		buffer.append(userDir.replace('\\', '/'));
            		buffer.append("/");
            		buffer.append("XML Applications");
            		buffer.append("/");
            		buffer.append(session.getDocbaseName());
            		buffer.append("/");
            	}
            	buffer.append(m_xmlAppName);
            	buffer.append("/");            	
                buffer.append((new DfFile(grammarPath)).getName());
                grammarPath = buffer.toString();
            }
		}
        return grammarPath;
    }    
    
    
    private void processOpWithRootOnly(boolean isVDM, int childCount, IDfVirtualDocumentNode rootNode, 
    								   StringBuffer mainBuffer, boolean xmlChildLinkFlag, Hashtable	entityHashtbl) throws DfException
 
    {
        // Does nothing for objects that are not virtual documents. For a virtual document, each
        // child of its CURRENT version becomes either a child-link entry or an entity declaration.
        String docbaseName=m_session.getDocbaseName();
		DfOperationObject operationObject = m_node.getOperationObject();
        String vdmVersionLabel=null;
        if (isVDM)
        {
            String xmlAppName= operationObject.getACategory();
            boolean docUsesSchema=false;
            String queryStr="select r_object_id, dtd_system_id, namespace " +
                            "from dm_xml_application where object_name='" + escapeQuotes(xmlAppName) + "'";
            IDfQuery        query= new DfQuery();
            IDfCollection   coll=null;
            query.setDQL(queryStr);
            coll = query.execute(m_session, 1003);
            try
            {
                // Only the first matching application row is checked. A non-empty namespace column
                // means the document uses a schema.
                if(coll.next())
                {
                    String schema=coll.getString("namespace");
                    if(schema!=null && schema.length()>0)
                    {
                        docUsesSchema=true;
                    }
                }
            }
            finally
            {
                coll.close();
            }
            if(!docUsesSchema)
            {
                String contentStr=mainBuffer.toString();

                // This is a case-sensitive text search of what is in the buffer so far, which is
                // at most the prolog at this point.
                if(contentStr.indexOf("SchemaLocation")!=-1)
                {
                    docUsesSchema=true;
                }
            }
             // Marks the operation as a root-only operation for any code that reads this property
             // later.
             m_operation.getProperties().putBoolean("Root_Only", true);
            for (int i1 = 0; i1 < childCount; i1++)
            {
                IDfVirtualDocumentNode childNode = rootNode.getChild(i1);
                IDfId containmentId = childNode.getRelationshipId();
                IDfId childNodeObjId= childNode.getBasicAttributes().getObjectId();
                IDfPersistentObject vdmPObj = m_session.getObject(containmentId);
                // The contain type is interned so that the reference comparisons below match the
                // string constants.
                String vdmContainType = vdmPObj.getString(DfDocbaseConstants.A_CONTAIN_TYPE).intern();
                String vdmContainDesc = vdmPObj.getString(DfDocbaseConstants.A_CONTAIN_DESC);
                String rootOnlyAddress =null;
                vdmVersionLabel = vdmPObj.getString(DfDocbaseConstants.VERSION_LABEL);
                // The address is an external URL when file references are patched externally.
                // Otherwise it is a DRL built from the containment id and the anchor found in the
                // description.
                if (m_operation.shouldPatchFileRefExternally())
                {
            		String baseCabinet = m_operation.getCabinetToDownloadExtRefs();
            		String linkbase = m_operation.getLinkBaseToDownloadExtRefs();
                	rootOnlyAddress = DfOpUtils.getURL(m_node, childNodeObjId.toString(), baseCabinet, linkbase);
                }
                else
                {
                	String anchor = DfXMLUtils.getAnchorFromDescription(vdmContainDesc);
                	rootOnlyAddress = DfOpUtils.getDRL(docbaseName, containmentId.toString(), 4, anchor);
                }
                String entityVdm=null;
                // The link entry is keyed by description, and its URI is then reset to the plain
                // address without the extension that recordChildLinkInfoForLink appended.
                if (vdmContainType == DfOpConstants.CHILD_LINK)
                {
                    recordChildLinkInfoForLink(rootOnlyAddress,childNodeObjId.toString(),vdmVersionLabel, operationObject, vdmContainDesc);
                    DfChildLinkInfo linkInfo = (DfChildLinkInfo)m_linkInfoTbl.get(vdmContainDesc);
                    linkInfo.setLinkURI(rootOnlyAddress);
                }
                else
                {
                    // Entity declarations cannot be written into a schema-based document, so error
                    // 8205 is reported and thrown.
                    if (docUsesSchema)
                    {
                    	DfException excp = new DfException(8205);
                    	m_operation.reportError(m_node, 8205, null, excp);
                        throw excp;
                    }
                    // The DOCTYPE is opened here only when the prolog is not stored inside the
                    // content.
                    if (!m_prologStoredInContent)
                    {
                        mainBuffer = buildProlog(m_rootContentStr, mainBuffer);
                    
                    }
                    // Clearing the flag keeps the DOCTYPE in the output. Because the prolog now
                    // contains DOCTYPE, later buildProlog calls leave the buffer unchanged.
                    m_DOCTYPEwasAddedByDCTM = false;
                    entityVdm = getEntityDeclaration(vdmContainType,
                                                        vdmContainDesc, rootOnlyAddress,
                                                        operationObject);
                }

                if(vdmContainType == DfOpConstants.INLINE_ENTITY)
                {
                    // write entity declaration to the prolog
                    writeEntityDeclToProlog(entityVdm, mainBuffer, xmlChildLinkFlag);
                }
                else if (vdmContainType.equalsIgnoreCase(DfOpConstants.ENTITY) || vdmContainType.equalsIgnoreCase(DfOpConstants.NDATA_CHILD_LINK))
                {
                    // write the entity declaration once per description
                    writeEntityProcess(entityHashtbl, vdmContainDesc, entityVdm, mainBuffer, xmlChildLinkFlag);
                }
            }
        }
    }

   
    private void processOpWithDescendents(StringBuffer mainBuffer, boolean xmlChildLinkFlag, Hashtable entityHashtbl) throws DfException, IOException
    {
        IDfSession session=m_node.getSession();
        String docbaseName=session.getDocbaseName();

        IDfList children = new DfList();
        // Collects all descendant nodes of this node, not only its direct children.
        DfOperationNode.getRecursiveChildren(m_node, children, false);
        int totalChildren = children.getCount();
        if(totalChildren==0)
        {
            mainBuffer.append(m_rootContentStr);
        }
        
        for (int j = 0; j < totalChildren; j++)
        {
            DfOutboundOperationNode currentChild =
                    (DfOutboundOperationNode) children.get(j);
            DfOutboundOperationObject operationObject = (DfOutboundOperationObject)currentChild.getOperationObject();
            INodeRelationship relation = currentChild.getParentNodeRelation();
            String userFilePath = currentChild.getFileName();
            // The file name is escaped so that it can be placed inside a quoted XML attribute or
            // entity value.
            userFilePath = replaceCharReference(userFilePath);
            if (relation != null)
            {
                String relationType = relation.getType();
                // Only containment and assembly relations are handled; other relations are
                // skipped.
                if (relationType == DfDocbaseConstants.DMR_CONTAINMENT ||
                        relationType == DfDocbaseConstants.DM_ASSEMBLY)
                {
                    String containType = relation.getLinkType();
                    String containDesc = relation.getDescription();                        
                    	
                    // Apostrophes become &apos; so the description can sit in quoted XML attribute
                    // values.
                    if (containDesc.indexOf("'")>-1)
                    {
                    	containDesc = containDesc.replaceAll("'","&apos;");                            	
                    }
                    // check if the containType is CHILD_LINK, INLINE_ENTITY, ENTITY or NDATA_CHILD_LINK
                    if (containType == DfOpConstants.CHILD_LINK ||
                        containType == DfOpConstants.INLINE_ENTITY ||
                        containType == DfOpConstants.ENTITY ||
                        containType == DfOpConstants.NDATA_CHILD_LINK)
                    {
                        String versionLabel;
                        // An assembly child uses its object's implicit version label, while a
                        // containment child uses the binding label of the relation.
                        if (relationType == DfDocbaseConstants.DM_ASSEMBLY)
                        {
                            versionLabel = operationObject.getVersionLabels().getImplicitVersionLabel();
                        }
                        else
                        {
                            versionLabel = relation.getBindingLabel();
                        }
                        
                        boolean isChildLink = containType == DfOpConstants.CHILD_LINK;
                        boolean isNDATAChildLink = containType == DfOpConstants.NDATA_CHILD_LINK;
                        boolean isXMLFile = false;
                        boolean shouldIncludeExtRefs = m_operation.shouldIncludeExternalRefs();
                        
                        // When external references are not included, every link type except an
                        // inline entity points to the repository: an external URL, or a DRL built
                        // from the relation id and the anchor. Otherwise a child link is checked
                        // to see whether its downloaded file is XML.
                        if(!shouldIncludeExtRefs && containType!=DfOpConstants.INLINE_ENTITY)
                        {
                        	IDfId containmentId = relation.getRelationId();
                            if (m_operation.shouldPatchFileRefExternally())
                            {
                        		String baseCabinet = m_operation.getCabinetToDownloadExtRefs();
                        		String linkbase = m_operation.getLinkBaseToDownloadExtRefs();
                                userFilePath = DfOpUtils.getURL(currentChild, currentChild.getObjectId().toString(), baseCabinet, linkbase);
                            }
                            else
                            {
                                String anchor = DfXMLUtils.getAnchorFromDescription(containDesc);
                            	userFilePath = DfOpUtils.getDRL(docbaseName, containmentId.toString(), 4, anchor);
                            }
                        }
                        else
                        {
                            if(isChildLink)
                            {          
                                isXMLFile = m_xmlUtils.isXML(currentChild.getFilePath());
                            }
                            if(isChildLink && isXMLFile)
                            {
                                ((DfOutboundOperationObject)currentChild.getOperationObject()).setChildLinkXml(true);
                            }
                        }

                        // An NDATA link is recorded with its description as URI, and a child link
                        // with its file path or address; both are keyed by description.
                        if(isChildLink || isNDATAChildLink)
                        {
                            String linkURI = null;
                            if(isNDATAChildLink)
                            {
                            	linkURI = containDesc;
                            }
                            else
                            {
                            	linkURI = userFilePath;
                            }
                            recordChildLinkInfoForLink(linkURI, currentChild.getObjectId().toString(), versionLabel,operationObject, containDesc);
                        }
                        // Non-XML child links are only recorded. Every other link also opens the
                        // DOCTYPE and gets an entity declaration.
                        if (!isChildLink || isXMLFile)
                        {
                            mainBuffer = buildProlog(m_rootContentStr, mainBuffer, operationObject.isContentUnavailable());
                            IDfId childObjId = currentChild.getObjectId();
                            String childIdStr = childObjId.toString();
                            // An inline entity always points to its object by a DRL built from the
                            // docbase and the child's object id, whatever address was chosen
                            // above.
                            if (containType == DfOpConstants.INLINE_ENTITY)
                            {
                                DfDRL drl = new DfDRL();
                                drl.docbase(docbaseName);
                                drl.objectIdObjSpec(childIdStr);
                                userFilePath = drl.buildDRL();
                            }
                            else
                            {
                                String filePath = currentChild.getFilePath();
                                if (filePath==null)
                                {
                                    isXMLFile = false;
                                }
                                else
                                {
                                     isXMLFile = m_xmlUtils.isXML(filePath);
                                }
                            }

                            String entityDecl = getEntityDeclaration(containType, containDesc,
                                                    userFilePath, operationObject);
                            String childContent=null;
                            if(containType  == DfOpConstants.INLINE_ENTITY)
                            {
                                // Two inline entities with the same name but different DRLs cannot
                                // both be declared. The second one gets a generated unique name,
                                // and the rename is recorded against its parent, so that "&name;"
                                // in the parent's content becomes a reference to the new name
                                // after the loop.
                                if(m_inlineEntityDeclHashtabl.containsKey(containDesc))
                                {
                                    String drl = (String)m_inlineEntityDeclHashtabl.get(containDesc);                                        
                                    if(!drl.equals(userFilePath))
                                    {
                                        String newEntityName = DfChunkingAction.generateUniqueName(containDesc,hashCode());
                                        entityDecl = getEntityDeclaration(containType, newEntityName,
                                                    userFilePath, operationObject);
                                        DfOutboundOperationNode parentNode =
                                                        (DfOutboundOperationNode)
                                                        currentChild.getParent();
                                        DfOutboundOperationObject parentOperObj =
                                                        (DfOutboundOperationObject)parentNode.getOperationObject();

                                        if(m_parentObjsToBeChangedTbl == null)
                                        {
                                            m_parentObjsToBeChangedTbl = new Hashtable();
                                        }

                                        Hashtable entityRefsToChangeTbl =
                                                (Hashtable)m_parentObjsToBeChangedTbl.get(parentOperObj);

                                        if(entityRefsToChangeTbl == null)
                                        {
                                            entityRefsToChangeTbl = new Hashtable();
                                        }

                                        entityRefsToChangeTbl.put("&"+containDesc+";",
                                                                       "&" + newEntityName + ";");
                                        m_parentObjsToBeChangedTbl.put(parentOperObj,
                                                                       entityRefsToChangeTbl);
                                        containDesc = newEntityName;
                                    }
                                }
                                // The description, renamed or not, now maps to this DRL, so later
                                // children with the same name are compared against it.
                                m_inlineEntityDeclHashtabl.put(containDesc, userFilePath);
                                writeEntityDeclToProlog(entityDecl, mainBuffer, xmlChildLinkFlag);
                                DfBasicAttributes bop = (DfBasicAttributes) currentChild.getOperationObject().getOpProperties().getPersistentProps();
                                boolean hasOneContentPage = bop.hasOneContentPage();
                                String javaEncoding = null;
                                // An entity with a single content page is read as UTF-8. Otherwise
                                // the shared Java encoding is used.
                                if(!hasOneContentPage)
                                {
                                    javaEncoding = getJavaEncoding();
                                }
                                else
                                {
                                    javaEncoding = "UTF-8";
                                }
                                childContent=operationObject.getEntityContent(javaEncoding);
                                // The entity content gets the same token replacement as the root,
                                // with its own object id, and is stored back on the operation
                                // object.
                                String childContentStr = processChunkContent(versionLabel, currentChild, childContent, childIdStr);
                                operationObject.setEntityContent(childContentStr);
                                // Related-object links are collected for each inline entity as
                                // well as for the root.
                                getRelatedObjectsDRL(currentChild);
                            }
                            else if (containType == DfOpConstants.ENTITY || containType == DfOpConstants.NDATA_CHILD_LINK)
                            {
                                writeEntityProcess(entityHashtbl, containDesc, entityDecl, mainBuffer, xmlChildLinkFlag);
                                // Marking the object as an entity makes shouldIgnoreThisNode skip
                                // its own node, and makes the handler omit its DOCTYPE.
                                if (containType == DfOpConstants.ENTITY)
                                {
                                    ((DfOutboundOperationObject) currentChild.getOperationObject()).setEntity(true);
                                    // When the prolog lives in the content, the downloaded entity
                                    // file still starts with the processing instruction. The file
                                    // is read, the instruction removed, and the rest written back
                                    // in the Java encoding.
                                    if (m_prologStoredInContent)
                                    {
                                        FileInputStream fis = new FileInputStream(currentChild.getFilePath());
                                        StringWriter sw = new StringWriter(1000);
                                        writeStream(fis, sw);
                                        childContent = sw.toString();
                                        int startPIPos = childContent.indexOf("<?dctm original_encoding");
                                        if (startPIPos > -1)
                                        {
                                            int endPIPos = childContent.indexOf("?>", startPIPos);
                                            if (endPIPos > -1)
                                            {
                                            	// Skips the two characters of "?>" and one more
                                            	// character, such as a line break following the
                                            	// instruction.
                                            	childContent = childContent.substring(endPIPos + 3);
                                            }
                                        }
                                        OutputStreamWriter osw = null;
                                        FileOutputStream fos = null;
                                        try
                                        {
                                        	fos = new FileOutputStream(currentChild.getFilePath());
                                        	osw = new OutputStreamWriter(fos, getJavaEncoding());
                                        	osw.write(childContent);
                                        	osw.flush();
                                        	osw.close();
                                        }
                                        finally
                                        {
                                        	if (fos != null)
                                        	{
                                        		fos.close();
                                        	}
                                        }
                                    }
                                }
                            }
                        }

                    }
                }
            }
        }
        // Applies the recorded renames to each parent's entity content after all children have
        // been seen. The parent's content is read with the shared Java encoding.
        if(m_parentObjsToBeChangedTbl != null)
        {
            String parentContent=null;
            Enumeration parentOperObjs=m_parentObjsToBeChangedTbl.keys();
            while(parentOperObjs.hasMoreElements())
            {
                DfOutboundOperationObject parentOperObj
                                    =(DfOutboundOperationObject)parentOperObjs.nextElement();
                parentContent=parentOperObj.getEntityContent(getJavaEncoding());
                Hashtable entityRefsToChangeTbl
                                =(Hashtable)m_parentObjsToBeChangedTbl.get(parentOperObj);
                if(entityRefsToChangeTbl != null)
                {
                    parentContent = DfOpUtils.replaceFromHash(parentContent,
                                                                   null,
                                                                   entityRefsToChangeTbl, m_nonXMLChunkEntities,
                                                                   false);
                    parentOperObj.setEntityContent(parentContent);
                }
            }
        }
    }
    
    private void recordChildLinkInfoForLink(String linkURI,String objectId,String versionLabel,DfOperationObject operationObject, String mungedLinkURI)
    {
        DfChildLinkInfo linkInfo = new DfChildLinkInfo();
        // The extension found in the description is appended to the URI, and the entry is keyed by
        // that description.
        String mungedLinkURIExt = DfURILinkUnmunger.getExt(mungedLinkURI);
        linkInfo.setLinkURI(linkURI + mungedLinkURIExt);
        linkInfo.setObjectId(objectId);
        // An empty label stays empty. Otherwise the preference can force "CURRENT" instead of the
        // early-bound label.
        if (StringUtil.isEmptyOrNull(versionLabel))
        {
            linkInfo.setVersionLabel(DfConstants.EMPTY_STRING);
        }
        else
        {
            if (DfPreferences.access().shouldRetainEarlyBindingToCURRENT())
            {
                linkInfo.setVersionLabel("CURRENT");
            }
            else
            {
                linkInfo.setVersionLabel(versionLabel);
            }
        }
        // Only an object locked by a checkout operation is marked "Default"; anything else is
        // "Read-Only".
        if (m_operation.isCheckoutOperation() && operationObject.isLockedByOperation())
        {
            linkInfo.setStatus("Default");
        }
        else
        {
            linkInfo.setStatus("Read-Only");
        }

        if (m_linkInfoTbl == null)
        {
        	m_linkInfoTbl = new Hashtable();
        }
        // A later entry with the same description replaces the earlier one.
        m_linkInfoTbl.put(mungedLinkURI, linkInfo);
    }

    private void writeEntityProcess(Hashtable entityHashtbl,String containDesc,String entity,
            StringBuffer mainBuffer,boolean xmlChildLinkFlag) throws DfException
    {
        // The table holds only descriptions, so the first declaration for a name wins and later
        // ones are dropped, even if their address differs.
        if (!entityHashtbl.containsKey(containDesc))
        {
            writeEntityDeclToProlog(entity, mainBuffer, xmlChildLinkFlag);
            entityHashtbl.put(containDesc, "1");
        }
    }

    /**
     * To convert a content (in byte array format) to string format
     * @param    content    content stream of an object
     * @return   a string representing object's content
     */
    private String contentToString(ByteArrayInputStream content) throws IOException, DfException
    {
        String contentStr=null;
        // The writer's buffer is sized from the bytes still available plus ten; it is decoded with
        // the shared Java encoding.
        StringWriter contentWriter = new StringWriter(content.available() + 10);
        writeStream(content, contentWriter);
        contentStr = contentWriter.toString();
        return contentStr;
    }

    /**
     * To get the prolog information of the physical contents bounded to a
     * <code>IDfSysObject</code>
     * @param nodeSysObject    the input <code>IDfSysObject</code>
     * @return   prolog information (original_encoding, DOCTYPE, xml declaration, etc)
     */
    private String getProlog(IDfSysObject nodeSysObject) throws DfException, IOException
    {
        String prologString = null;
        ByteArrayInputStream prologContent;

        // With more than one page, page 1 is read as the prolog. When it is empty, the prolog is
        // taken from the main content, and m_prologStoredInContent records this for
        // getProlog(String).
        if (nodeSysObject.getPageCount() > 1)
        {
            prologContent = nodeSysObject.getContentEx(null, 1);
            if ((prologContent == null) || (prologContent.available() == 0))
            {
            	m_prologStoredInContent = true;
            	prologContent = nodeSysObject.getContent();
            }
            prologString = getPrologAndSetEncoding(prologContent);
        }
        else
        {
        	m_prologStoredInContent = true;
            prologContent = nodeSysObject.getContent();
            prologString = getPrologAndSetEncoding(prologContent);
        }
        return prologString;
    }

    /**
     * To get the prolog information of the physical contents bounded to a
     * <code>IDfSysObject</code> and set its encoding
     * @param prolog    prolog information (original_encoding, DOCTYPE, xml declaration, etc)
     * @return the text between the prologue tags, or null if there is none
     */
    private String getPrologAndSetEncoding(ByteArrayInputStream prolog)
                                  throws DfException, IOException
    {
        // Only the first 1000 bytes are used to find the encoding declaration. The stream is then
        // read again from its start, so nothing is lost from the string.
        byte[]  b = new byte[1000];
        // For a ByteArrayInputStream, mark and reset return to the start, so the bytes read for
        // encoding detection are read again for the string.
        prolog.mark(b.length);
        if (prolog.read(b) > 0)
        {
            determineJavaEncoding(b);
        }
        prolog.reset();
        String contentAsStr = null;
        StringWriter sw = new StringWriter();
        // This read passes a null encoding to DfXMLUtils.writeStream instead of the encoding just
        // detected.
        writeStream(prolog, sw, false);
        contentAsStr=sw.toString();
        String prologAsStr = null;
        int startIndex = contentAsStr.indexOf("<prologue>");
        int endIndex = contentAsStr.indexOf("</prologue>");
        // The prolog is the text between "<prologue>" and "</prologue>". If it holds a DOCTYPE
        // with no '[', "\n[" is added so that entity declarations can follow. Without both tags
        // the result is null.
        if ((startIndex != -1) && (endIndex != -1))
        {
            prologAsStr = contentAsStr.substring(startIndex + "<prologue>".length(), endIndex);
            if(prologAsStr.indexOf("[")==-1 && prologAsStr.indexOf("DOCTYPE")!=-1)
            {
                prologAsStr=prologAsStr+"\n[";
            }
        }
        return prologAsStr;
    }

    /**
     * To get the mime encoding of the byte array passed in and set the
     * java encoding as an operation property
     * @param prologBytes     Byte array
     */
    private void determineJavaEncoding(byte[] prologBytes)
                   throws DfException, IOException
    {
        String mimeEncoding=null;
        StringWriter sw = new StringWriter();
        // The bytes are decoded with the current shared encoding before the XML declaration is
        // searched.
        writeStream(new ByteArrayInputStream(prologBytes), sw);
        mimeEncoding=DfXMLEncodingDetector.getEncodingFromXMLDeclaration(sw.toString());
        if(mimeEncoding==null)
        {
            String prologString=sw.toString();
            // Content wrapped in a prologue element but without an encoding declaration is taken
            // to be UTF-8.
            if(prologString.indexOf("<prologue>")!=-1)
            {
               mimeEncoding="UTF-8";
            }
        }
        if(mimeEncoding!= null)
        {
            String javaEncoding = DfXMLUtils.getJavaEncoding(mimeEncoding);
            // A MIME encoding with no Java equivalent is reported as error 1078, with the encoding
            // and the object id, and thrown.
            if(javaEncoding==null)
            {
            	DfException e = new DfException();
            	String msg = DfOperationError.getStringForErrorCode(1078);
            	msg = DfResources.doStringSubstitution(msg, "%MIME_ENCODING%", mimeEncoding);
            	msg = DfResources.doStringSubstitution(msg, "%FILE_PATH_OR_OBJECT_ID%", m_node.getObjectId().getId());
            	e.setMessage(msg);
            	m_operation.reportError(m_node, 1078, msg, e);
            	throw e;
            }
            setJavaEncoding(javaEncoding);
        }
        if (mimeEncoding!= null)
        {
            // When no encoding is found, the previous MIME encoding is kept.
            m_encodingInfo.mimeEncoding = mimeEncoding;
        }	 
    }

    /**
     * To set the java encoding as operation property
     * @param    javaEncoding    encoding for the content reader to be used
     */
    private void setJavaEncoding(String javaEncoding)
                  throws DfException
    {
   	 m_node.getOperation().getProperties().putString(PROLOG_ENCODING_PROPERTY, javaEncoding);
    }

    /**
     * To reset the encoding for the content reader to be used to null
     */
    private void resetJavaEncoding() throws DfException
    {
        // Clears both the shared property and the per-node encoding names before a new detection;
        // had_bom is left as it is.
        m_node.getOperation().getProperties().remove(PROLOG_ENCODING_PROPERTY);
        m_encodingInfo.mimeEncoding=null;
        m_encodingInfo.bomEncodingName=null;
    }

    /**
     * To retrieve the encoding for the content reader to be used
     * @return   encoding for the content reader to be used
     */
    private String getJavaEncoding() throws DfException
    {
        String encoding;
        encoding = m_node.getOperation().getProperties().getString(PROLOG_ENCODING_PROPERTY);
        if (StringUtil.isEmptyOrNull(encoding))
        {
            // An empty stored value counts as no encoding, so callers only need to check for null.
            encoding = null;
        }
        return encoding;
    }

    /**
     * to get the prolog (XML prolog,! DOCTYPE, ENTITY declaration).
     * @param prologString  prolog content as string
     * @return prolog in string format
     * @throws DfException in case of error
     * @throws IOException in case of error
     */
    private String getProlog(String prologString) throws DfException, IOException
    {
        // When the prolog lives in the content, it is the text before the start marker, and the
        // start marker itself is dropped. A "doctype_added" marker in that text sets
        // m_DOCTYPEwasAddedByDCTM and is cut off. Encoding and configuration are then read from
        // the whole root content, and everything up to and including the end marker is removed.
        if((prologString == null) && m_prologStoredInContent)
        {
            // there is file path but no prolog string in the operation node object
            // Try to lookup the prolog in the rootContent string
            int pos = m_rootContentStr.indexOf("<?dctm prolog=\"start\"?>\n");
            // The start marker is tried in two forms, with "?>" and with ">" before the newline.
            if(pos == -1)
            {
            	pos = m_rootContentStr.indexOf("<?dctm prolog=\"start\">\n");
            }
            if(pos > -1)
            {
                // found the dctm:prolog tag. Set this as the prolog string
                prologString = m_rootContentStr.substring(0, pos);
                if(prologString.contains("<?dctm doctype_added=\"true\"?>\n"))
                {
                    // parse out the DOCTYPE ADDED TAG
                    m_DOCTYPEwasAddedByDCTM = true;
                    pos = prologString.indexOf("<?dctm doctype_added=\"true\"?>\n");
                    if(pos > -1)
                    {
                        prologString = prologString.substring(0,pos);
                    }
                }
            }
                
            // the prolog string maybe void of the original_encoding
            // and other info.
            // parse out these values from the content string
           
            readDCTMProcessingInstruction(m_rootContentStr);
            
            // now remove the prolog tag from the content string
            int startPIPos = m_rootContentStr.indexOf("<?dctm prolog=\"end\"?>\n");
            // The end marker is tried first with its newline and then without it. If neither is
            // found, the root content is kept unchanged.
            if(startPIPos > -1)
            {
                // remove the dctm prolog tag
                m_rootContentStr = m_rootContentStr.substring(startPIPos +
                                                              "<?dctm prolog=\"end\"?>\n".length());
            }
            else
            {
                startPIPos = m_rootContentStr.indexOf(PROLOG_DELIMITER_END_WITHOUT_CR);
                if(startPIPos > -1)
                {
                    // remove the dctm prolog tag
                    m_rootContentStr = m_rootContentStr.substring(startPIPos +
                                                                  PROLOG_DELIMITER_END_WITHOUT_CR.length());
                }
            }
        }
        else if ((prologString != null) && prologString.length() != 0)
        {
            // A root content that begins with an entity reference is replaced by the entity
            // content of the first child node. The namespace declaration is inserted right after
            // the root element name if it is missing, so "<book>" becomes "<book " followed by
            // DCTM_NAMESPACE and ">".
            if (m_rootContentStr.startsWith("&"))
            {
            	m_rootContentStr = ((DfOutboundOperationObject) ((DfOperationNode) m_node.getChildren().get(0)).getOperationObject()).getEntityContent(getJavaEncoding());
            	if (m_rootContentStr.indexOf(DCTM_NAMESPACE) == -1)
            	{
            		String rootElement = getContentTag(m_rootContentStr);
            		int index = m_rootContentStr.indexOf('<' + rootElement);
            		int len = rootElement.length() + 1;
            		String prefixStr = m_rootContentStr.substring(index, index + len);
            		String suffixStr = m_rootContentStr.substring(index + len);
            		m_rootContentStr = prefixStr + ' ' + DCTM_NAMESPACE + suffixStr;
            	}            	
            }
            // The root element name in the stored DOCTYPE is set to the actual root tag before
            // encoding and configuration are read from the prolog.
            prologString = DfXMLUtils.replaceRootElementInProlog(prologString, getContentTag(m_rootContentStr));
            readDCTMProcessingInstruction(prologString);
        }
        return prologString;
    }

    /**
     * to get the content tag.
     * @param contentStr contentStr
     * @return Content tag.
     */
    private String getContentTag(String contentStr)
    {
       // Takes the name of the last end tag, so "<a><b/></a>" gives "a". With no end tag, it takes
       // the last empty-element tag up to its first space or the "/>": "<root x='1'/>" and
       // "<root/>" both give "root". Content with neither is returned whole.
       String tagName = contentStr;
       int index = tagName.lastIndexOf(END_ELEM_TAG_PREFIX);
       if (index != -1)
       {
            int pos = tagName.indexOf('>', index + END_ELEM_TAG_PREFIX.length());
            tagName = tagName.substring(index + END_ELEM_TAG_PREFIX.length(), pos);
       }
       else
       {
            index = tagName.lastIndexOf(STAND_ALONE_ELEM_TAG_SUFFIX);
            if (index != -1)
            {
                int start = tagName.lastIndexOf('<', index);
                int end = tagName.indexOf(" ", start);
                if (end == -1)
                {
                    end = index;
                }
                tagName = tagName.substring(start + 1, end);
            }
        }
       return tagName;
    }

    /**
     * to write an entity declaration into prolog
     * @param entityDecl entity declaration string
     * @param mainBuffer  where the entity decl to be written.
     * @throws DfException in case of error
     */
    private void writeEntityDeclToProlog(String entityDecl, StringBuffer mainBuffer, boolean xmlChildLinkFlag) throws DfException
    {
        // Declarations are written only into a prolog that belongs to an XML root, or to a
        // child-link XML file.
        if(isXMLRoot() || xmlChildLinkFlag)
        {
        	mainBuffer.append(entityDecl);
        }            
    }

    /**
     * To patch the version label in the content.
     * @param contentStr contentStr
     * @param versionLabel version label
     * @return content with the version label patched.
     */
    public static String patchVersionLabel(String contentStr,String versionLabel)
    {
        String newContentStr=null;
        if(StringUtil.isEmptyOrNull(versionLabel))
        {
           	// An empty or null label becomes "CURRENT"; every "~VERSION_LABEL" token is replaced.
           	newContentStr = DfOpUtils.replace(contentStr, "~VERSION_LABEL", "CURRENT");
        }
        else
        {
        	newContentStr = DfOpUtils.replace(contentStr, "~VERSION_LABEL", versionLabel);
        }	
        
        return newContentStr;
    }
    
    /**
     * this will replace the tokens "~DCTM_OBJ_ID", "~VERSION_LABEL" and "~DCTM_STATUS"
     * in the root content with applicable values and append it to the buffer.
     *
     * @param mainBuffer
     * @param versionLabel
     * @param objIdStr
     * @throws DfException
     */

    private void replaceDCTMObjectXMLAttrsInContent(StringBuffer mainBuffer, String versionLabel, String objIdStr) throws DfException
    {
    	// Replaces the object-id, version-label and status tokens in the root content, then
    	// appends it to the buffer. For a virtual-document root assembly, the implicit version
    	// label replaces the label passed in.
    	m_rootContentStr = DfOpUtils.replace(m_rootContentStr, "~DCTM_OBJ_ID", objIdStr);   
    	DfOperationObject operObj=m_node.getOperationObject();
    	if(operObj!=null)
    	{
    		if(operObj.isVDRootAssembly())
    		{
    			IDfSysObject sysObj=operObj.getObject();
    			versionLabel=sysObj.getVersionLabels().getImplicitVersionLabel();
    		}
    	}
    	m_rootContentStr = patchVersionLabel(m_rootContentStr,versionLabel);
    	// Status is "Default" only for an object locked by a checkout operation, and "Read-Only"
    	// in all other cases.
    	if(m_operation.isCheckoutOperation())
    	{
    		boolean nodeLocked=false;
    		if(operObj==null)
    		{
    			m_rootContentStr = DfOpUtils.replace(m_rootContentStr, "~DCTM_STATUS", "Read-Only");
    		}
    		else
    		{
    			nodeLocked=operObj.isLockedByOperation();
    			if (nodeLocked)
    			{
    				m_rootContentStr = DfOpUtils.replace(m_rootContentStr, "~DCTM_STATUS", "Default");
    			}    			
    			else
    			{
    				m_rootContentStr = DfOpUtils.replace(m_rootContentStr, "~DCTM_STATUS", "Read-Only");
    			}
    		}
    	}
    	else
    	{
    		m_rootContentStr = DfOpUtils.replace(m_rootContentStr, "~DCTM_STATUS", "Read-Only");
    	}
    	mainBuffer.append(m_rootContentStr);        	        	
    }

    /**
     * To patch the version label and dctm object id in an entity content.
     * @param versionLabel version label
     * @param childNode    current op node
     * @param childContent entity content
     * @param OBJId        object id of the child
     * @return new child content.
     */
	private String processChunkContent(String versionLabel,DfOutboundOperationNode childNode, 
									   String childContent,String OBJId) throws DfException
	{
		String newContentStr=null;
                
       // Null content gives a null result, so setEntityContent then receives null.
       if (childContent != null)
       {
               // Remove the dctm original_encoding processing instruction
               DfBasicAttributes bop = (DfBasicAttributes) childNode.getOperationObject().getOpProperties().getPersistentProps();
               // Only single-page entities carry the processing instruction in their content. It
               // is removed, along with one character after "?>".
               if (bop.hasOneContentPage())
               {
                       int startPIPos = childContent.indexOf("<?dctm original_encoding");
                       if (startPIPos > -1)
                       {
                               int endPIPos = childContent.indexOf("?>", startPIPos);
                               if (endPIPos > -1)
                               {
                            	   childContent = childContent.substring(endPIPos + 3);
                               }
                       }
               }        	 
	      // The namespace attribute added to the root is removed from the chunk before the tokens
	      // are replaced.
	      newContentStr = DfOpUtils.replace(childContent,
	    		  replaceNamespaceToken, "");
	      newContentStr = DfOpUtils.replace(newContentStr, "~DCTM_OBJ_ID",
	      OBJId);
	      newContentStr = patchVersionLabel(newContentStr,versionLabel);
	      if (m_operation.isCheckoutOperation())
	      {
	    	  boolean nodeLocked=false;
	    	  DfOutboundOperationObject OpObj=(DfOutboundOperationObject)childNode.getOperationObject();
	    	  if(OpObj==null)
	    	  {
	    		  newContentStr = DfOpUtils.replace(newContentStr, "~DCTM_STATUS", "Read-Only");
	    	  }
	    	  else
	    	  {
	    		  nodeLocked=OpObj.isLockedByOperation();
	    		  if (nodeLocked)
	    		  {
	    			  newContentStr = DfOpUtils.replace(newContentStr, "~DCTM_STATUS", "Default");
	    		  }
	    		  else
	    		  {
	    			  newContentStr = DfOpUtils.replace(newContentStr, "~DCTM_STATUS", "Read-Only");
	    		  }
	    	  }
	      }
	      else
	      {
    		  newContentStr = DfOpUtils.replace(newContentStr, "~DCTM_STATUS", "Read-Only");
	      }
       }
       return newContentStr; 	
	}


     /**
     * Look for related objects if any and put DRL in the entity.
     */
    private void getRelatedObjectsDRL(DfOperationNode node) throws DfException    
    {
        IDfSession session=m_node.getSession();
        DfQuery query = new DfQuery();
        IDfId id;
        // The operation supplies the relation query for the node. Each row gives the relation id,
        // its description and the child id.
        String dql = m_operation.getRelationDql(node.getObjectId().toString());
        query.setDQL(dql);
        IDfCollection coll = query.execute(session, 0);
        try
        {
        	String relationId;
        	String description;
        	String childId;
        	while (coll.next())
        	{
        		relationId=coll.getString(DfDocbaseConstants.R_OBJECT_ID);               
        		description = coll.getString(DfDocbaseConstants.DESCRIPTION);
        		childId = coll.getString(DfDocbaseConstants.CHILD_ID);
        		id = new DfId(childId);
        		// check if the id is in the same operation or not
        		DfOperationObject opObj = ((OutboundOperation) m_node.getOperationInternal()).getOperationObjectById(id);

        		// For an export, a related object that is in the operation as a regular object
        		// gets a peer link. Otherwise every version in its chronicle is checked for a
        		// match in the operation, and any non-matching version gets a DRL entry instead.
        		if (getOperation().getName().equals("Export"))
        		{
        			// in case of export, if a DM_DOCUMENT extends another DM_DOCUMENT,
        			// the ID of the derived document node is passed in the method
        			if (opObj != null && !opObj.isInlineEntity())
        			{
        				// This is a node in the same operation
        				patchPeerLinks(id, description);
        			}
        			else if (node.getEffectiveObject().getAntecedentId().equals(id) &&
						opObj != null && !opObj.isInlineEntity())
        			{
        				patchPeerLinks(node.getObjectId(), description);
        			}
        			else
        			{
        				// we have to get DRL to the referred object if it is not in the same operation
        				// or this is not a inline entity.
        				IDfCollection tempColl = null;
        				StringBuffer queryStr1 = new StringBuffer(200);
        				// Finds every version that shares the child's chronicle id, so that a
        				// related object can match the operation through any of its versions.
        				queryStr1.append("select r_object_id from dm_document where i_chronicle_id = '").append(id).append("'");
        				query.setDQL(queryStr1.toString());
        				try
        				{
        					tempColl = query.execute(session, 0);
        					while (tempColl.next())
        					{
        						String objectId = tempColl.getString(DfDocbaseConstants.R_OBJECT_ID);
        						IDfId objId = new DfId(objectId);
        						opObj = ((IOutboundOperation) m_node.getOperation()).getOperationObjectById(objId);
        						if (opObj != null && !opObj.isInlineEntity())
        						{
        							patchPeerLinks(objId, description);
        							
        							// Once any version matches, this instance treats later related
        							// objects as not guaranteed to be outside the operation.
        							notInOperation = false;
        						}
        						else
        						{
        							getRelatedObjectsDRLforCheckout(node, description, relationId, childId, session);
        						}
        					}
        				}
        				finally
        				{
        					if (tempColl != null)
        					{
        						tempColl.close();
        					}
        				}
        			}	
        		}
        		else
        		{
        			// cases which are applicable in case of checkout  
        			// 1. related objects which are not put in the same operation
        			// 2. related objects which are put in the same operation
        			// 3. related objects which should not be put in the same operation but 
        			// by default will be put in the operation and these should
        			// be separated from the operation.
        			getRelatedObjectsDRLforCheckout(node, description, relationId, childId, session);
        		}
            }
        }
        finally
        {
           if(coll!=null)
           {
              coll.close();
           }
        }
    }
    
    /**
     * Change the reference of the link
     * @param id The object id that the link is referring to
     * @param description The description of the link
     */
    private void patchPeerLinks(IDfId id, String description) throws DfException
    {
		// assign the drl to the entity
		OutboundOperation operation = (OutboundOperation) getOperation();
		// Every package item for this object is flagged to patch its peer link, when the operation
		// has a content package map, and the link details are then recorded.
		if (operation.getContentPackageItemMap() != null)
		{
			Iterator tempIter = operation.getContentPackageItemMap().getItems(id);
			while (tempIter.hasNext())
			{
				DfExportPackageItem tempItem = (DfExportPackageItem) tempIter.next();
				tempItem.setPatchPeerLink(true);
			}
		}
		// record the link information
		recordLinkInfo(id, description);
    }
    
    // get the related objects we have to get DRL to the referred object 
    // if it is not in the same operation or this is not a inline entity.
    private void getRelatedObjectsDRLforCheckout(DfOperationNode node, String description, 
    			String relationId, String childId, IDfSession session) throws DfException
    {					  			  			
		String myDrl = null;
		String docbaseName = session.getDocbaseName(); 

		// && binds tighter than ||, so a DRL entry is recorded when the description is non-empty,
		// or whenever notInOperation is still true. The address is an external URL or a DRL for
		// the relation id with the anchor taken from the description.
		if (description != null && description.length() != 0 || notInOperation)
		{
            if (m_operation.shouldPatchFileRefExternally())
            {
        		String baseCabinet = m_operation.getCabinetToDownloadExtRefs();
        		String linkbase = m_operation.getLinkBaseToDownloadExtRefs();
                myDrl = DfOpUtils.getURL(node, childId, baseCabinet, linkbase);
            }
            else
            {
                String anchor = DfXMLUtils.getAnchorFromDescription(description);
            	myDrl = DfOpUtils.getDRL(docbaseName, relationId, 4, anchor);
            }
			DfChildLinkInfo linkInfo = new DfChildLinkInfo();
			linkInfo.setLinkURI(myDrl);
			if (m_linkInfoTbl == null)
			{
				m_linkInfoTbl = new Hashtable();
			}
			m_linkInfoTbl.put(description, linkInfo);
		}
    }
   
    /**
     * To keep the link information
     * @param id The object id that the link is referring to
     * @param description The description of the link
     */
    private void recordLinkInfo(IDfId id, String description) throws DfException
    {
		// Get related objects drl
		DfOperationObject operObj = ((IOutboundOperation) m_node.getOperation()).getOperationObjectById(id);
		// The link uses the file name of the object's first operation node and its implicit
		// version label, and is keyed by the relation description.
		String versionLabel = operObj.getVersionLabels().getImplicitVersionLabel();
		DfOutboundOperationNode currentChild = (DfOutboundOperationNode) operObj.getOperationNodes().get(0);
        String userFilePath = currentChild.getFileName();
        String containDesc = description;
        recordChildLinkInfoForLink(userFilePath, currentChild.getObjectId().toString(), versionLabel, operObj, containDesc);
    }
   
    /*
     * This is a method that would write the content using an input stream to output writer.
     */
    private void writeStream(InputStream inputStream, StringWriter outputWriter, boolean useJavaEncoding)
                           throws IOException, DfException
    {
    	// Passing false makes the read use a null encoding instead of the shared one.
    	String encoding = getJavaEncoding();
    	if (!useJavaEncoding)
    	{
    		encoding = null;
    	}
        DfXMLUtils.writeStream(inputStream, outputWriter, encoding);
    }

    private void writeStream(InputStream inputStream, StringWriter outputWriter)
                           throws IOException, DfException
    {
        writeStream(inputStream, outputWriter, true);
    }
    
    private boolean isDocTypePresent(String prolog)
    {
        // A plain text search for DOCTYPE; a null prolog counts as having none.
        return (prolog == null) ? false : (prolog.indexOf("DOCTYPE") != -1);
    }


    /*
    * This method will replace all possible characters
    * with character entities.
    */
    private String replaceCharReference(String val)
    {
     // escape ampersands
     val = DfUtil.searchAndReplace(val, s_ampChar, s_amp);
     // check for single quote.
     val = DfUtil.searchAndReplace(val, s_aposChar, s_apos);

     // The ampersand is escaped first, so the ampersands of the added "&apos;" are not escaped
     // again; "a&b's.xml" becomes "a&amp;b&apos;s.xml".
     return val;
    }
}
