/*
 * Regenerates the local XML file for one outbound operation node from repository content. It reads
 * the stored prolog and encoding, declares entities for linked children, fills the ~DCTM_OBJ_ID,
 * ~VERSION_LABEL and ~DCTM_STATUS placeholders and repoints the grammar reference. execute stores
 * the node, operation and session, then executeInternal filters the node and calls getProlog,
 * processOpWithRootOnly or processOpWithDescendents, replaceDCTMObjectXMLAttrsInContent and
 * patchGrammarReference in that order. The assembled text goes to parseToReconstructOutboundFile,
 * whose SAX handler writes the target file. The detected Java encoding travels through the
 * operation's PrologEncoding property, and the helpers share m_prologString, m_rootContentStr and
 * m_app, so they rely on execute having run first.
 */
package com.seldevia.operations;

import com.seldevia.operations.impl.DfOperation;

import com.seldevia.fc.client.DfQuery;
import com.seldevia.fc.client.IDfCollection;
import com.seldevia.fc.client.IDfQuery;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.client.IDfTypedObject;
import com.seldevia.fc.client.IDfVirtualDocumentNode;
import com.seldevia.fc.common.DfBasicAttributes;
import com.seldevia.fc.common.DfDocbaseConstants;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfId;
import com.seldevia.fc.common.DfList;
import com.seldevia.fc.common.DfSystem;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfList;
import com.seldevia.operations.common.DfDRL;
import com.seldevia.operations.common.DfResources;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;
import com.seldevia.xml.DfOutboundNodeTreeBuilder;
import com.seldevia.xml.common.DfApplication;
import com.seldevia.xml.common.DfChildLinkInfo;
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

import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;

/**
 * Per-node state lives in fields. executeInternal resets m_prologString and
 * m_DOCTYPEwasAddedByDCTM on each run. m_inlineEntityDeclHashtabl, m_nonXMLChunkEntities,
 * m_linkInfoTbl and m_parentObjsToBeChangedTbl are only ever added to, so their entries carry over
 * if the same instance executes several nodes.
 */
public class DfApplyXMLForExport extends DfNodeAction
{
    /**
     * Namespace attribute including its leading space. processChunkContent removes this exact
     * text, space included, from each inline entity chunk before the placeholders are filled, so
     * the chunk no longer carries the dctm namespace declaration.
     */
    private static String replaceNamespaceToken =  " xmlns:dctm=\"http://www.seldevia.com\"";
    /**
     * Operation property key that holds the Java encoding name. setJavaEncoding, resetJavaEncoding
     * and getJavaEncoding spell the same key as a literal, so renaming it means changing all four
     * places.
     */
    private static final String PROLOG_ENCODING_PROPERTY = "PrologEncoding";
    /**
     * Prolog text written ahead of the root content. It is filled by getProlog(String) or replaced
     * by buildProlog. executeInternal later closes an internal subset with ']' when the text holds
     * '[', and ends the DOCTYPE with '>' when it holds DOCTYPE.
     */
    String m_prologString;
    /**
     * True once buildProlog has put its own DOCTYPE into the buffer for a prolog that had none.
     * parseToReconstructOutboundFile passes it to the config handler as doctypeAddedByDCTM.
     */
    boolean m_DOCTYPEwasAddedByDCTM;
    private DfOutboundOperation m_operation;
    private DfOutboundOperationNode m_node;
    private String m_operationName;
    private IDfSession m_session;
    /**
     * Value of getACategory on the node's operation object. When it is null or empty,
     * executeInternal takes the re-encode-only path. Otherwise it names the dm_xml_config and the
     * grammar node that are looked up later.
     */
    private String m_xmlAppName;
    /**
     * Holds mimeEncoding, had_bom and bomEncodingName. readDCTMProcessingInstruction and
     * determineJavaEncoding fill it, and the builder, config handler and entity resolver all
     * receive it for the parse.
     */
    private DfEncodingInfo m_encodingInfo;
    /**
     * Serialized XML application configuration. It must be loaded before
     * parseToReconstructOutboundFile, which reads its app pattern for the boolean format and
     * entity reference settings.
     */
    private DfApplication.App m_app;
    /**
     * Created on first use; maps a link description to its DfChildLinkInfo.
     * parseToReconstructOutboundFile publishes it as the LinkInfoTable operation property when it
     * is non-null.
     */
    private Hashtable m_linkInfoTbl;
    /**
     * Maps an entity name to the file name or DRL already declared under it.
     * processOpWithDescendents uses it to spot a second inline entity that reuses a name for a
     * different target.
     */
    private Hashtable m_inlineEntityDeclHashtabl;
    /**
     * Maps a parent operation object to a table of old-to-new entity references, for example
     * &intro; to &intro_123_456;. The tables are applied to each parent's entity content after all
     * children have been seen.
     */
    private Hashtable m_parentObjsToBeChangedTbl;
    /**
     * The five predefined XML entity references, each mapped to itself. The table is handed to
     * DfOpUtils.replaceFromHash when parent entity content is rewritten.
     */
    private Hashtable m_nonXMLChunkEntities;
    /**
     * Set by getProlog(IDfSysObject) when the prolog is read from the main content rather than a
     * separate page. getProlog(String) then looks for the dctm start and end markers, and
     * processOpWithDescendents strips the dctm instruction from downloaded entity files.
     */
    private boolean m_prologStoredInContent;
    /**
     * Decoded root content. getProlog(String) may cut the prolog off its front or replace it with
     * the first child's entity content. replaceDCTMObjectXMLAttrsInContent fills its placeholders
     * and appends it to the main buffer.
     */
    private String m_rootContentStr;
    /**
     * Same namespace declaration as replaceNamespaceToken, without the leading space.
     * getProlog(String) searches for and inserts the identical literal.
     */
    private static final String DCTM_NAMESPACE = "xmlns:dctm=\"http://www.seldevia.com\"";

    /**
     * Fields start empty except the two hashtables and the encoding info. execute must therefore
     * run before any helper that reads m_node or m_operation.
     */
    public DfApplyXMLForExport()
            throws DfException
    {
        m_prologString = null;
        m_DOCTYPEwasAddedByDCTM = false;
        m_operation = null;
        m_operationName = null;
        m_session = null;
        m_xmlAppName = null;
        m_encodingInfo = null;
        m_app = null;
        m_linkInfoTbl = null;
        m_inlineEntityDeclHashtabl = new Hashtable();
        m_parentObjsToBeChangedTbl = null;
        m_nonXMLChunkEntities = new Hashtable();
        m_prologStoredInContent = false;
        m_rootContentStr = null;
        // Tracing pattern shared by most methods: the thrown value is kept for the exit trace in
        // finally, and the catch rethrows it cast back to the declared checked type, Error or
        // RuntimeException.
        Throwable thrown = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("<init>", 65, new Parameter[0], DfApplyXMLForExport.class, this, null);
            // Created once per instance and reused across runs. resetJavaEncoding clears its MIME
            // and BOM encoding names but not had_bom.
            m_encodingInfo = new DfEncodingInfo();
        }
        catch(Throwable throwable)
        {
            // The casts cover every throwable the try can raise, because DfException is the only
            // checked exception this constructor declares.
            thrown = throwable;
            if(throwable instanceof DfException)
                throw (DfException)throwable;
            if(throwable instanceof Error)
                throw (Error)throwable;
            throw (RuntimeException)throwable;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit(getClass().getName(), 65, getClass(), this, thrown);
        }
    }

    /**
     * Returns the node stored by execute, or null before the first execute call.
     */
    public DfOperationNode getNode()
    {
        Throwable thrown = null;
        DfOutboundOperationNode node = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("getNode", 1, new Parameter[0], getClass(), this, "DfOperationNode");
            node = m_node;
            return node;
        }
        catch(Throwable throwable)
        {
            thrown = throwable;
            if(throwable instanceof Error)
                throw (Error)throwable;
            throw (RuntimeException)throwable;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getNode", 1, getClass(), this, thrown, node);
        }
    }

    public void execute(DfOperationNode node)
            throws DfException
    {
        Throwable thrown = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter parameters[] = new Parameter[1];
                parameters[0] = new Parameter(node, "node", "DfOperationNode");
                DfTracer.traceMethodEntrance("execute", 1, parameters, getClass(), this, "void");
            }
            // The cast requires an outbound node. Any other DfOperationNode fails here with
            // ClassCastException, which the catch rethrows unchanged.
            m_node = (DfOutboundOperationNode)node;
            super.execute(node);
            // The operation, its name and the session are cached for the helpers. m_operationName
            // is later compared with the export and checkout type constants.
            m_operation = (DfOutboundOperation)node.getOperationInternal();
            m_operationName = m_operation.getName();
            m_session = m_node.getSession();
            executeInternal();
        }
        catch(Throwable throwable)
        {
            thrown = throwable;
            if(throwable instanceof DfException)
                throw (DfException)throwable;
            if(throwable instanceof Error)
                throw (Error)throwable;
            throw (RuntimeException)throwable;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("execute", 1, getClass(), this, thrown);
        }
    }

    /**
     * Decides whether the node needs XML processing, then builds the whole document text in
     * mainBuffer (prolog, entity declarations, DOCTYPE closing, root content). The text is handed
     * to the grammar patch or straight to the parser.
     */
    private void executeInternal()
            throws DfException
    {
        Throwable thrown = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("executeInternal", 2, new Parameter[0], getClass(), this, "void");
            FileInputStream stream = null;
            // Per-node prolog state is cleared here; otherwise the instance fields would carry a
            // previous node's DOCTYPE into this run.
            m_prologString = null;
            m_DOCTYPEwasAddedByDCTM = false;
            try
            {
                try
                {
                    // Each guard returns without touching the downloaded file. This covers
                    // read-only nodes, inline entities and entity objects (whose text goes into
                    // their parent's processing), and nodes without a file path or object id.
                    if(m_node.isReadOnly())
                        return;
                    if(m_node.getIsInlineEntity())
                        return;
                    if(((DfOutboundOperationObject)m_node.getOperationObject()).isEntity())
                        return;
                    String filePath = m_node.getFilePath();
                    if(filePath == null || filePath.length() == 0)
                        return;
                    IDfId objectId = m_node.getObjectId();
                    if(objectId == null || objectId.isNull())
                        return;
                    // Further exits happen when the shared shouldApplyXml test rejects the node,
                    // or when the operation sets the Ignore_XML_Process property to true.
                    if(!DfOperation.shouldApplyXml(m_node))
                        return;
                    if(m_operation.getProperties().getBoolean("Ignore_XML_Process"))
                        return;
                    IDfVirtualDocumentNode rootNode = null;
                    DfOutboundOperationObject operationObject = (DfOutboundOperationObject)m_node.getOperationObject();
                    boolean virtualDoc = operationObject.isVirtualDoc();
                    int childCount = 0;
                    boolean hasChildren = m_node.hasChildren();
                    // Filled on every run. Hashtable.put overwrites equal keys, so the table keeps
                    // exactly five entries.
                    m_nonXMLChunkEntities.put("&gt;", "&gt;");
                    m_nonXMLChunkEntities.put("&lt;", "&lt;");
                    m_nonXMLChunkEntities.put("&apos;", "&apos;");
                    m_nonXMLChunkEntities.put("&quot;", "&quot;");
                    m_nonXMLChunkEntities.put("&amp;", "&amp;");
                    // A virtual document whose children were not expanded into operation nodes is
                    // read from the repository's CURRENT virtual document. With zero children
                    // there is nothing to declare, so the file is left as downloaded.
                    if(!hasChildren && virtualDoc)
                    {
                        rootNode = m_node.getEffectiveObject().asVirtualDocument("CURRENT", false).getRootNode();
                        childCount = rootNode.getChildCount();
                        if(childCount == 0)
                            return;
                    }
                    String format = m_node.getFormat();
                    DfXMLUtils utils = new DfXMLUtils();
                    utils.setSession(m_session);
                    // With a format set, processing continues only if the file is detected as XML
                    // and the format equals the object's content type. A null or empty format
                    // skips both checks.
                    if(format != null && format.length() > 0)
                    {
                        if(!utils.isXML(m_node.getFilePath(), m_operation))
                            return;
                        if(!format.equals(operationObject.getContentType()))
                            return;
                    }
                    m_xmlAppName = operationObject.getACategory();
                    if(m_xmlAppName == null || m_xmlAppName.length() == 0)
                    {
                        // No XML application: only re-encode the content when an output encoding is requested
                        String outputFileEncoding = m_operation.getOutputFileEncoding();
                        // Null means no re-encoding was requested, so the file stays as it is.
                        if(outputFileEncoding == null)
                            return;
                        String outputFilePath = m_node.getFilePath();
                        InputStream content = m_node.getEffectiveObject().getContent();
                        resetJavaEncoding();
                        // Only the first 1000 bytes feed encoding detection. mark and reset rewind
                        // the stream so writeStream then decodes the whole content with the
                        // encoding just found.
                        byte prologBytes[] = new byte[1000];
                        content.mark(prologBytes.length);
                        if(content.read(prologBytes) > 0)
                            determineJavaEncoding(prologBytes);
                        content.reset();
                        StringWriter writer = new StringWriter();
                        writeStream(content, writer);
                        // trim removes leading whitespace, which would otherwise sit before the
                        // XML declaration, where XML does not allow it.
                        String contentStr = writer.toString().trim();
                        // The output is written without a BOM in the requested encoding, whatever
                        // the source had.
                        m_encodingInfo.had_bom = false;
                        m_encodingInfo.mimeEncoding = outputFileEncoding;
                        // This path always uses the dm_xml_config named 'Default XML Application',
                        // since the node has no XML application of its own.
                        String defaultConfigId = ((IDfSysObject)m_session.getObjectByQualification("dm_xml_config where object_name='Default XML Application'")).getObjectId().toString();
                        m_app = (DfApplication.App) new com.seldevia.operations.impl.DfXMLUtils(m_session).getSerializedXMLApplication(new DfId(defaultConfigId));
                        // No grammar path is passed, so the handler gets no downloaded application
                        // directory.
                        parseToReconstructOutboundFile(outputFilePath, null, contentStr);
                        return;
                    }
                    // The object is flagged as XML before any further step; the flag stays set
                    // even if a later step throws.
                    operationObject.setNodeIsXml(true);
                    IDfSysObject effectiveObject = m_node.getEffectiveObject();
                    IDfId effectiveObjectId = effectiveObject.getObjectId();
                    ByteArrayInputStream content = effectiveObject.getContent();
                    // remoteMode and childLinkXml decide below whether a prolog is read and how
                    // grammar paths are shaped.
                    boolean remoteMode = m_operation.isEnabledRemoteMode();
                    boolean childLinkXml = operationObject.isChildLinkXml();
                    StringBuffer mainBuffer = new StringBuffer();
                    // A node reached through a named link type that is not a child-link XML file
                    // is taken as plain text with no prolog of its own. writeEntityDeclToProlog
                    // also drops its entity declarations later.
                    if(!isXMLRoot() && !childLinkXml)
                    {
                        m_rootContentStr = contentToString(content);
                    } else
                    {
                        // Order matters here. The encoding is reset, getProlog(IDfSysObject) then
                        // detects it from the prolog source, and only then is the content decoded
                        // with it. getProlog(String) must come last because it may rewrite
                        // m_rootContentStr.
                        resetJavaEncoding();
                        String prolog = getProlog(effectiveObject);
                        m_rootContentStr = contentToString(content);
                        m_prologString = getProlog(prolog);
                        if(m_prologString != null && m_prologString.length() != 0)
                            mainBuffer.append(m_prologString);
                    }
                    // Stays null here. patchVersionLabel therefore writes CURRENT, unless the node
                    // is a virtual document root assembly with an implicit label.
                    String versionLabel = null;
                    // Shared by all entity writes of this run, so each ENTITY or NDATA name is
                    // declared once however many children refer to it.
                    Hashtable entityHashtbl = new Hashtable();
                    String objIdStr = effectiveObjectId.toString();
                    // Relations of the root object go into m_linkInfoTbl before the children are
                    // processed. A later child-link entry with the same description replaces the
                    // relation entry.
                    getRelatedObjectsDRL(m_node);
                    // Nodes without operation children use the repository's virtual document
                    // structure; otherwise the expanded child nodes supply the links.
                    if(!hasChildren)
                        processOpWithRootOnly(virtualDoc, childCount, rootNode, mainBuffer, childLinkXml, entityHashtbl);
                    else
                        processOpWithDescendents(mainBuffer, childLinkXml, entityHashtbl);
                    // Closes what the prolog opened. Example: a prolog "<!DOCTYPE book" plus
                    // newline and '[' followed by entity declarations gets ']' and then '>' plus
                    // newline, giving a complete DOCTYPE before the root content.
                    if(m_prologString != null && m_prologString.length() != 0)
                    {
                        if(m_prologString.indexOf('[') != -1)
                            mainBuffer.append(']');
                        if(m_prologString.indexOf("DOCTYPE") != -1)
                            mainBuffer.append(">\n");
                    }
                    // Appends the root content after the prolog, with its object id, version label
                    // and status placeholders filled.
                    replaceDCTMObjectXMLAttrsInContent(mainBuffer, versionLabel, objIdStr);
                    String grammarPathToPatch = null;
                    String downloadedGrammarPath = null;
                    boolean dctmAttrsInXML = m_node.isEnabledDCTMAttrsInXML();
                    DfOutboundOperationNode grammarNode = null;
                    // Sources of the grammar reference, in priority order: the operation's system
                    // id patch location, then its schema patch location, then a grammar node
                    // stored in the operation properties under the XML application name.
                    String patchLocation = m_operation.getSystemIdPatchLocation();
                    if(patchLocation != null && patchLocation.length() > 0)
                    {
                        downloadedGrammarPath = patchLocation;
                        grammarPathToPatch = downloadedGrammarPath;
                    } else
                    {
                        patchLocation = m_operation.getSchemaPatchLocation();
                        if(patchLocation != null && patchLocation.length() > 0)
                        {
                            downloadedGrammarPath = patchLocation;
                            grammarPathToPatch = downloadedGrammarPath;
                        } else
                        {
                            grammarNode = (DfOutboundOperationNode)m_operation.getProperties().get(m_xmlAppName);
                            if(grammarNode != null)
                            {
                                // Without managed support documents, the grammar object's name
                                // serves as both the patched reference and the downloaded path.
                                if(!m_operation.shouldManageAppSupportDocuments())
                                {
                                    downloadedGrammarPath = grammarNode.getObject().getObjectName();
                                    grammarPathToPatch = downloadedGrammarPath;
                                } else
                                {
                                    // Otherwise the reference may be rewritten to a client-side
                                    // path in remote mode, while the downloaded path is the
                                    // grammar node's own file.
                                    grammarPathToPatch = getGrammarPathToPatch(grammarNode, remoteMode, dctmAttrsInXML);
                                    downloadedGrammarPath = getDownloadedGrammarPath(grammarNode);
                                }
                            }
                        }
                    }
                    // For Windows exports with repository attributes in the XML, the target is
                    // made writable before it is rewritten.
                    if(m_operation.getOperationType().equals(DfOpConstants.OPERATION_TYPE_EXPORT) && dctmAttrsInXML && DfSystem.isOSWindows())
                        DfOpUtils.makeFileWriteable(filePath);
                    // With neither a grammar node nor a patch location there is nothing to
                    // repoint, so the text is parsed straight into the file with no grammar
                    // directory.
                    if(grammarNode == null)
                    {
                        if(patchLocation != null && patchLocation.length() > 0)
                            patchGrammarReference(mainBuffer, filePath, remoteMode, dctmAttrsInXML, grammarPathToPatch, downloadedGrammarPath);
                        else
                            parseToReconstructOutboundFile(filePath, null, mainBuffer.toString());
                    } else
                    {
                        patchGrammarReference(mainBuffer, filePath, remoteMode, dctmAttrsInXML, grammarPathToPatch, downloadedGrammarPath);
                    }
                }
                catch(IOException e)
                {
                    // An IOException becomes a DfException whose message is the original message,
                    // or the exception class name when that is null.
                    if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                        DfTracer.exceptionInfo(2, getClass(), this, e, "executeInternal");
                    DfException exception = new DfException();
                    String message = e.getMessage();
                    if(message == null)
                        message = e.getClass().getName();
                    exception.setMessage(message);
                    throw exception;
                }
            }
            finally
            {
                try
                {
                    if(stream != null)
                        stream.close();
                }
                catch(IOException e)
                {
                    if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                        DfTracer.exceptionInfo(2, getClass(), this, e, "executeInternal");
                }
            }
        }
        catch(Throwable throwable)
        {
            thrown = throwable;
            if(throwable instanceof DfException)
                throw (DfException)throwable;
            if(throwable instanceof Error)
                throw (Error)throwable;
            throw (RuntimeException)throwable;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("executeInternal", 2, getClass(), this, thrown);
        }
    }

    /**
     * True for the operation root, or for a node whose parent edge has a null or empty link type.
     * A node reached through any named link type counts as non-root for prolog and
     * entity-declaration purposes.
     */
    private boolean isXMLRoot()
            throws DfException
    {
        Throwable thrown = null;
        boolean result = true;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("isXMLRoot", 2, new Parameter[0], getClass(), this, "boolean");
            if(m_node.isRoot())
            {
                result = true;
                return result;
            }
            String linkType = m_node.getParentEdge().getLinkType();
            if(linkType == null || linkType.length() == 0)
                result = true;
            else
                result = false;
            return result;
        }
        catch(Throwable throwable)
        {
            thrown = throwable;
            if(throwable instanceof DfException)
                throw (DfException)throwable;
            if(throwable instanceof Error)
                throw (Error)throwable;
            throw (RuntimeException)throwable;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("isXMLRoot", 2, getClass(), this, thrown, result);
        }
    }

    /**
     * Reads the dctm instruction attributes original_encoding, has_bom and config_locator out of
     * the prolog or content text, then loads m_app from the located XML configuration.
     */
    private void readDCTMProcessingInstruction(String prologOrContentStr)
            throws DfException, IOException
    {
        Throwable thrown = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter parameters[] = new Parameter[1];
                parameters[0] = new Parameter(prologOrContentStr, "prologOrContentStr", "String");
                DfTracer.traceMethodEntrance("readDCTMProcessingInstruction", 2, parameters, getClass(), this, "void");
            }
            int encodingIndex = prologOrContentStr.indexOf("original_encoding");
            if(encodingIndex != -1)
            {
                // Skips the attribute name plus the '="' that follows. Example: for
                // original_encoding="UTF-8" starting at index 0, valueStart is 0 + 17 + 2 = 19,
                // and the value runs to the next quote. A missing closing quote makes substring
                // throw.
                int valueStart = encodingIndex + ("original_encoding".length() + 2);
                int valueEnd = prologOrContentStr.indexOf('"', valueStart);
                m_encodingInfo.mimeEncoding = prologOrContentStr.substring(valueStart, valueEnd);
            }
            int bomIndex = prologOrContentStr.indexOf("has_bom");
            if(bomIndex != -1)
            {
                int valueStart = bomIndex + ("has_bom".length() + 2);
                String hasBom = prologOrContentStr.substring(valueStart, prologOrContentStr.indexOf('"', valueStart));
                // Boolean(String) is true only for "true" in any letter case; any other value
                // stores false.
                m_encodingInfo.had_bom = new Boolean(hasBom);
            }
            // config_locator holds the id of the XML configuration recorded with the content.
            int locatorIndex = prologOrContentStr.indexOf("config_locator");
            String configId;
            if(locatorIndex != -1)
            {
                int valueStart = locatorIndex + ("config_locator".length() + 2);
                configId = prologOrContentStr.substring(valueStart, prologOrContentStr.indexOf('"', valueStart));
                DfId configObjectId = new DfId(configId);
                try
                {
                    // Verifies that the recorded configuration object still exists
                    IDfSysObject configObject = (IDfSysObject)m_session.getObject(configObjectId);
                }
                catch(DfException e)
                {
                    // If the stored id no longer resolves, the configuration is looked up by
                    // application name instead. Error 1071 is reported and the 'Default XML
                    // Application' configuration is used when that name has none.
                    if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                        DfTracer.exceptionInfo(2, getClass(), this, e, "readDCTMProcessingInstruction");
                    IDfTypedObject configObject = (IDfSysObject)m_session.getObjectByQualification((new StringBuffer()).append("dm_xml_config where object_name='").append(escapeDqlLiteral(m_xmlAppName)).append("'").toString());
                    if(configObject == null)
                    {
                        String message = DfResources.doStringSubstitution(DfOperationError.getStringForErrorCode(1071), "%XML_APP%", m_xmlAppName);
                        m_operation.reportError(m_node, 1071, message, null);
                        configObject = (IDfSysObject)m_session.getObjectByQualification("dm_xml_config where object_name='Default XML Application'");
                    }
                    configId = configObject.getObjectId().toString();
                }
            } else
            {
                // Without a locator, the lookup goes by application name with the same 1071 report
                // and default fallback. A DfException is thrown if even the default is missing.
                IDfTypedObject configObject = (IDfSysObject)m_session.getObjectByQualification((new StringBuffer()).append("dm_xml_config where object_name='").append(escapeDqlLiteral(m_xmlAppName)).append("'").toString());
                if(configObject == null)
                {
                    String message = DfResources.doStringSubstitution(DfOperationError.getStringForErrorCode(1071), "%XML_APP%", m_xmlAppName);
                    m_operation.reportError(m_node, 1071, message, null);
                    configObject = (IDfSysObject)m_session.getObjectByQualification("dm_xml_config where object_name='Default XML Application'");
                }
                if(configObject == null)
                {
                    DfException e = new DfException();
                    e.setMessage((new StringBuffer()).append("Unable to locate the XML configuration: ").append(m_xmlAppName).toString());
                    throw e;
                }
                configId = configObject.getObjectId().toString();
                // Only in this branch is the encoding recomputed from the text itself, re-encoded
                // with the current Java encoding or the platform default when none is set.
                if(getJavaEncoding() != null)
                    determineJavaEncoding(prologOrContentStr.getBytes(getJavaEncoding()));
                else
                    determineJavaEncoding(prologOrContentStr.getBytes());
            }
            // The configuration id from either branch is turned into the serialized application
            // that the parse needs.
            m_app = (DfApplication.App) new com.seldevia.operations.impl.DfXMLUtils(m_session).getSerializedXMLApplication(new DfId(configId));
        }
        catch(Throwable throwable)
        {
            thrown = throwable;
            if(throwable instanceof DfException)
                throw (DfException)throwable;
            if(throwable instanceof IOException)
                throw (IOException)throwable;
            if(throwable instanceof Error)
                throw (Error)throwable;
            throw (RuntimeException)throwable;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("readDCTMProcessingInstruction", 2, getClass(), this, thrown);
        }
    }

    /**
     * Builds one external entity declaration. Example: ENTITY, chap1, chap1.xml gives <!ENTITY
     * chap1 SYSTEM "chap1.xml"> plus newline. NDATA_CHILD_LINK, fig, fig.gif with content type gif
     * gives <!ENTITY fig SYSTEM "fig.gif" NDATA gif> plus newline.
     */
    private String getEntityDeclaration(String containType, String containDesc, String address, DfOperationObject childObject)
            throws DfException
    {
        Throwable thrown = null;
        String result = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter parameters[] = new Parameter[4];
                parameters[0] = new Parameter(containType, "containType", "String");
                parameters[1] = new Parameter(containDesc, "containDesc", "String");
                parameters[2] = new Parameter(address, "address", "String");
                parameters[3] = new Parameter(childObject, "childObject", "DfOperationObject");
                DfTracer.traceMethodEntrance("getEntityDeclaration", 2, parameters, getClass(), this, "String");
            }
            StringBuffer stringBuffer = new StringBuffer(250);
            stringBuffer.append("<!ENTITY ");
            stringBuffer.append(containDesc);
            stringBuffer.append(" SYSTEM ");
            stringBuffer.append('"');
            stringBuffer.append(address);
            // This comparison is case-sensitive, unlike the equalsIgnoreCase checks in
            // processOpWithRootOnly. Any other type gets a plain SYSTEM declaration.
            if(containType.equals("NDATA_CHILD_LINK"))
            {
                stringBuffer.append('"');
                String contentType = childObject.getContentType();
                stringBuffer.append(" NDATA ");
                stringBuffer.append(contentType);
                stringBuffer.append(">\n");
            } else
            {
                stringBuffer.append("\">\n");
            }
            result = stringBuffer.toString();
            return result;
        }
        catch(Throwable throwable)
        {
            thrown = throwable;
            if(throwable instanceof DfException)
                throw (DfException)throwable;
            if(throwable instanceof Error)
                throw (Error)throwable;
            throw (RuntimeException)throwable;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getEntityDeclaration", 2, getClass(), this, thrown, result);
        }
    }

    /**
     * Makes sure the buffer has an open DOCTYPE with an internal subset before an entity
     * declaration is appended. The root element name comes from the content's last closing tag.
     */
    private StringBuffer buildProlog(String contentStr, StringBuffer mainBuffer)
    {
        Throwable thrown = null;
        StringBuffer result = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter parameters[] = new Parameter[2];
                parameters[0] = new Parameter(contentStr, "contentStr", "String");
                parameters[1] = new Parameter(mainBuffer, "mainBuffer", "StringBuffer");
                DfTracer.traceMethodEntrance("buildProlog", 2, parameters, getClass(), this, "StringBuffer");
            }
            // Example: content ending in </book> yields book, so the opening written is <!DOCTYPE
            // book followed by a newline and '['.
            String contentTag = getContentTag(contentStr);
            // A stored prolog without a DOCTYPE keeps its text in the buffer and gets a DOCTYPE
            // appended after it. m_prologString is replaced so that later calls and
            // executeInternal see the DOCTYPE and the '['.
            if(m_prologString != null && !m_DOCTYPEwasAddedByDCTM && !isDocTypePresent(m_prologString))
            {
                m_prologString = (new StringBuffer()).append("<!DOCTYPE ").append(contentTag).append('\n').append('[').toString();
                mainBuffer.append(m_prologString);
                m_DOCTYPEwasAddedByDCTM = true;
            } else
            if((m_prologString == null || m_prologString.length() == 0) && !m_DOCTYPEwasAddedByDCTM)
            {
                // With no prolog at all, an XML declaration and a DOCTYPE are written.
                // m_DOCTYPEwasAddedByDCTM stays unchanged on this path, but the new m_prologString
                // contains DOCTYPE, so later calls fall through both branches.
                mainBuffer.append("<?xml version=\"1.0\"?>");
                mainBuffer.append("\n<!DOCTYPE ");
                mainBuffer.append(contentTag);
                mainBuffer.append('\n');
                mainBuffer.append('[');
                m_prologString = (new StringBuffer()).append("<!DOCTYPE ").append(contentTag).append('\n').append('[').toString();
            }
            // Returns the same buffer it was given; callers reassign it only to keep the
            // reference.
            result = mainBuffer;
            return result;
        }
        catch(Throwable throwable)
        {
            thrown = throwable;
            if(throwable instanceof Error)
                throw (Error)throwable;
            throw (RuntimeException)throwable;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("buildProlog", 2, getClass(), this, thrown, result);
        }
    }

    /**
     * Replaces the grammar system id, or the schema location when there is no DTD system id, with
     * the computed path, then parses the result into the target file.
     */
    private void patchGrammarReference(StringBuffer mainBuffer, String rootFile, boolean isModeRemote, boolean dctmXmlAttrNodeFlag, String grammarPathToPatch, String downloadedGrammarPath)
            throws DfException
    {
        Throwable thrown = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter parameters[] = new Parameter[6];
                parameters[0] = new Parameter(mainBuffer, "mainBuffer", "StringBuffer");
                parameters[1] = new Parameter(rootFile, "rootFile", "String");
                parameters[2] = new Parameter(isModeRemote, "isModeRemote", "boolean");
                parameters[3] = new Parameter(dctmXmlAttrNodeFlag, "dctmXmlAttrNodeFlag", "boolean");
                parameters[4] = new Parameter(grammarPathToPatch, "grammarPathToPatch", "String");
                parameters[5] = new Parameter(downloadedGrammarPath, "downloadedGrammarPath", "String");
                DfTracer.traceMethodEntrance("patchGrammarReference", 2, parameters, getClass(), this, "void");
            }
            String outString = mainBuffer.toString();
            // The document type is read from the assembled text, so the prolog and the root
            // content must already be in mainBuffer.
            IDfXMLDocType xmlDocType = DfXMLUtils.getXMLDoctype(new StringReader(outString));
            String systemId = xmlDocType.getDTDSystemId();
            if(systemId == null || systemId.length() == 0)
                systemId = xmlDocType.getSchema();
            if(systemId != null && systemId.length() != 0)
            {
                // Without URI patching, the path is substituted as is. With it, remote exports
                // that do not carry repository attributes keep the raw path, and every other case
                // uses the URI-safe form.
                if(!m_operation.shouldPatchGrammarRefAsURI())
                {
                    outString = DfOpUtils.replace(outString, systemId, grammarPathToPatch);
                } else
                if(isModeRemote)
                {
                    if(m_operationName.equals(DfOpConstants.OPERATION_TYPE_EXPORT) && !dctmXmlAttrNodeFlag)
                        outString = DfOpUtils.replace(outString, systemId, grammarPathToPatch);
                    else
                        outString = DfOpUtils.replace(outString, systemId, DfXMLUtils.makeFilePathURISafe(grammarPathToPatch));
                } else
                {
                    outString = DfOpUtils.replace(outString, systemId, DfXMLUtils.makeFilePathURISafe(grammarPathToPatch));
                }
            }
            // Repeats the writable check for the Windows export-with-attributes case, here keyed
            // on the operation name rather than the operation type.
            if(m_operationName.equals(DfOpConstants.OPERATION_TYPE_EXPORT) && dctmXmlAttrNodeFlag && DfSystem.isOSWindows())
                DfOpUtils.makeFileWriteable(rootFile);
            parseToReconstructOutboundFile(rootFile, downloadedGrammarPath, outString);
        }
        catch(Throwable throwable)
        {
            thrown = throwable;
            if(throwable instanceof DfException)
                throw (DfException)throwable;
            if(throwable instanceof Error)
                throw (Error)throwable;
            throw (RuntimeException)throwable;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("patchGrammarReference", 2, getClass(), this, thrown);
        }
    }

    /**
     * Runs a SAX parse over the assembled text. The DfOutboundNodeTreeBuilder, wired in as both
     * the handler's repository access and its XML writer, produces the output file.
     */
    private void parseToReconstructOutboundFile(String rootFile, String downloadedGrammarPath, String outString)
            throws DfException
    {
        Throwable thrown = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter parameters[] = new Parameter[3];
                parameters[0] = new Parameter(rootFile, "rootFile", "String");
                parameters[1] = new Parameter(downloadedGrammarPath, "downloadedGrammarPath", "String");
                parameters[2] = new Parameter(outString, "outString", "String");
                DfTracer.traceMethodEntrance("parseToReconstructOutboundFile", 2, parameters, getClass(), this, "void");
            }
            String targetFile = rootFile;
            // With nameless get-file enabled, the output goes to a unique name in the same
            // directory. The node's file path is updated to it, so later steps see the new
            // location.
            if(m_operation.isEnabledNamelessGetFile())
            {
                DfFile file = new DfFile(rootFile);
                targetFile = m_operation.createUniqueFilename(file.getDirectory(), file.getName(), file.getExtension(), true, ' ');
                m_node.setFilePath(targetFile);
            }
            // The link table is handed over through the operation properties. A null table leaves
            // any earlier LinkInfoTable value in place.
            if(m_linkInfoTbl != null)
                m_operation.getProperties().put("LinkInfoTable", m_linkInfoTbl);
            boolean doctypeAddedByDCTM = false;
            if(m_DOCTYPEwasAddedByDCTM)
                doctypeAddedByDCTM = true;
            DfOutboundNodeTreeBuilder builder;
            DfXMLOutboundConfigHandler handler;
            try
            {
                // An explicit output encoding overrides the one detected from the content.
                String outputFileEncoding = m_operation.getOutputFileEncoding();
                if(outputFileEncoding == null)
                    outputFileEncoding = m_encodingInfo.mimeEncoding;
                // The builder gets the target file, the chosen output encoding, the original BOM
                // flag, the Java encoding used for decoding, and the application's boolean format
                // and entity reference settings.
                builder = new DfOutboundNodeTreeBuilder(targetFile, outputFileEncoding, m_encodingInfo.had_bom, getJavaEncoding(), m_node, m_app.getAppPattern().getBooleanFormat(), m_app.getAppPattern().getEntityReference());
                handler = new DfXMLOutboundConfigHandler(targetFile, m_encodingInfo, null, m_app, doctypeAddedByDCTM, m_operation.getOperationClassName());
            }
            catch(Exception exception)
            {
                if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                    DfTracer.exceptionInfo(2, getClass(), this, exception, "parseToReconstructOutboundFile");
                throw DfXMLUtils.generateDfException(exception);
            }
            handler.setOmitDocType(((DfOutboundOperationObject)m_node.getOperationObject()).isEntity());
            // The same builder object serves as the handler's repository access and as its writer.
            handler.setDocbaseAccess(builder);
            handler.setXMLWriter(builder);
            String grammarDirectory = null;
            if(downloadedGrammarPath != null)
            {
                // Only the directory part of the downloaded grammar path is used. With a null
                // path, neither the handler nor the resolver gets a grammar directory.
                grammarDirectory = (new File(downloadedGrammarPath)).getParent();
                handler.setDownloadedApplicationDirPath(grammarDirectory);
            }
            XMLReader xmlreader = DfParserFactory.newXMLReader();
            try
            {
                xmlreader.setContentHandler(handler);
                xmlreader.setDTDHandler(handler);
                DfEntityResolver resolver = new DfOutboundEntityResolver(rootFile, grammarDirectory, handler.getContextStack(), m_encodingInfo);
                resolver.setContextStack(handler.getContextStack());
                xmlreader.setEntityResolver(resolver);
                xmlreader.setErrorHandler(new DfErrorHandler());
                // Declaration and lexical events go to the same handler through the standard SAX
                // extension properties. This lets it see entity declarations, comments and the
                // DOCTYPE boundaries as well as content.
                xmlreader.setProperty("http://xml.org/sax/properties/declaration-handler", handler);
                xmlreader.setProperty("http://xml.org/sax/properties/lexical-handler", handler);
                DfXMLReader dfxmlreader = new DfXMLReader(outString);
                InputSource inputSource = new InputSource(dfxmlreader);
                // The system id is the root file's URI, so relative references in the text resolve
                // against the root file's location rather than the working directory.
                inputSource.setSystemId((new DfFile(rootFile)).getURI());
                xmlreader.parse(inputSource);
            }
            catch(IOException ioException)
            {
                if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                    DfTracer.exceptionInfo(2, getClass(), this, ioException, "parseToReconstructOutboundFile");
                // IO and SAX failures are converted with generateDfException, so callers only deal
                // with DfException.
                throw DfXMLUtils.generateDfException(ioException);
            }
            catch(SAXException saxException)
            {
                if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                    DfTracer.exceptionInfo(2, getClass(), this, saxException, "parseToReconstructOutboundFile");
                throw DfXMLUtils.generateDfException(saxException);
            }
        }
        catch(Throwable throwable)
        {
            thrown = throwable;
            if(throwable instanceof DfException)
                throw (DfException)throwable;
            if(throwable instanceof Error)
                throw (Error)throwable;
            throw (RuntimeException)throwable;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("parseToReconstructOutboundFile", 2, getClass(), this, thrown);
        }
    }

    /**
     * Uses the grammar node's file path, falling back to the grammar file path recorded on its
     * operation object when the node has none.
     */
    private String getDownloadedGrammarPath(DfOutboundOperationNode grammarNode)
            throws DfException
    {
        Throwable thrown = null;
        String result = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter parameters[] = new Parameter[1];
                parameters[0] = new Parameter(grammarNode, "grammarNode", "DfOutboundOperationNode");
                DfTracer.traceMethodEntrance("getDownloadedGrammarPath", 2, parameters, getClass(), this, "String");
            }
            String filePath = grammarNode.getFilePath();
            if(filePath == null)
                filePath = ((DfOutboundOperationObject)grammarNode.getOperationObject()).getGrammarFilePath();
            result = filePath;
            return result;
        }
        catch(Throwable throwable)
        {
            thrown = throwable;
            if(throwable instanceof DfException)
                throw (DfException)throwable;
            if(throwable instanceof Error)
                throw (Error)throwable;
            throw (RuntimeException)throwable;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getDownloadedGrammarPath", 2, getClass(), this, thrown, result);
        }
    }

    /**
     * Local mode returns the downloaded path. In remote mode, unless the parent operation is a
     * transformation, the path is rebuilt from the application name and the grammar file name,
     * under the client's XML Applications folder for checkout or for exports with repository
     * attributes.
     */
    private String getGrammarPathToPatch(DfOutboundOperationNode grammarNode, boolean isModeRemote, boolean dctmXmlAttrNodeFlag)
            throws DfException
    {
        Throwable thrown = null;
        String result = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter parameters[] = new Parameter[3];
                parameters[0] = new Parameter(grammarNode, "grammarNode", "DfOutboundOperationNode");
                parameters[1] = new Parameter(isModeRemote, "isModeRemote", "boolean");
                parameters[2] = new Parameter(dctmXmlAttrNodeFlag, "dctmXmlAttrNodeFlag", "boolean");
                DfTracer.traceMethodEntrance("getGrammarPathToPatch", 2, parameters, getClass(), this, "String");
            }
            IDfSession session = grammarNode.getSession();
            String grammarPath = getDownloadedGrammarPath(grammarNode);
            if(isModeRemote)
            {
                DfOperation operation = grammarNode.getOperationInternal();
                if(!operation.getProperties().getBoolean("ParentOperationIsTransformation"))
                {
                    StringBuffer stringBuffer = new StringBuffer(100);
                    // Example: client directory C:\work, repository name docs, application book
                    // and grammar book.dtd give C:/work/XML Applications/docs/book/book.dtd.
                    // Without the folder prefix the result is book/book.dtd.
                    if(m_operationName == DfOpConstants.OPERATION_TYPE_EXPORT && dctmXmlAttrNodeFlag || m_operationName == DfOpConstants.OPERATION_TYPE_CHECKOUT)
                    {
                        stringBuffer.append(((DfOutboundOperation)operation).getClientUserDirectory().replace('\\', '/'));
                        stringBuffer.append("/");
                        stringBuffer.append("XML Applications");
                        stringBuffer.append("/");
                        stringBuffer.append(session.getDocbaseName());
                        stringBuffer.append("/");
                    }
                    stringBuffer.append(m_xmlAppName);
                    stringBuffer.append("/");
                    stringBuffer.append((new DfFile(grammarPath)).getName());
                    grammarPath = stringBuffer.toString();
                }
            }
            result = grammarPath;
            return result;
        }
        catch(Throwable throwable)
        {
            thrown = throwable;
            if(throwable instanceof DfException)
                throw (DfException)throwable;
            if(throwable instanceof Error)
                throw (Error)throwable;
            throw (RuntimeException)throwable;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getGrammarPathToPatch", 2, getClass(), this, thrown, result);
        }
    }

    /**
     * Declares entities for a virtual document node whose children exist only in the repository
     * structure. A non-virtual node passes through with no change.
     */
    private void processOpWithRootOnly(boolean isVDM, int childCount, IDfVirtualDocumentNode rootNode, StringBuffer mainBuffer, boolean xmlChildLinkFlag, Hashtable entityHashtbl)
            throws DfException
    {
        Throwable thrown = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter parameters[] = new Parameter[6];
                parameters[0] = new Parameter(isVDM, "isVDM", "boolean");
                parameters[1] = new Parameter(childCount, "childCount", "int");
                parameters[2] = new Parameter(rootNode, "rootNode", "IDfVirtualDocumentNode");
                parameters[3] = new Parameter(mainBuffer, "mainBuffer", "StringBuffer");
                parameters[4] = new Parameter(xmlChildLinkFlag, "xmlChildLinkFlag", "boolean");
                parameters[5] = new Parameter(entityHashtbl, "entityHashtbl", "Hashtable");
                DfTracer.traceMethodEntrance("processOpWithRootOnly", 2, parameters, getClass(), this, "void");
            }
            String docbaseName = m_session.getDocbaseName();
            DfOperationObject operationObject = m_node.getOperationObject();
            if(isVDM)
            {
                String aCategory = operationObject.getACategory();
                boolean usesNamespace = false;
                // The application's namespace column decides whether entity declarations are
                // allowed. escapeDqlLiteral doubles any quote in the category name before it is
                // placed in the literal.
                String dql = (new StringBuffer()).append("select r_object_id, dtd_system_id, namespace from dm_xml_application where object_name='").append(escapeDqlLiteral(aCategory)).append("'").toString();
                IDfQuery query = new DfQuery();
                query.setDQL(dql);
                IDfCollection collection = query.execute(m_session, 4);
                try
                {
                    if(collection.next())
                    {
                        String namespace = collection.getString("namespace");
                        if(namespace != null && namespace.length() > 0)
                            usesNamespace = true;
                    }
                }
                finally
                {
                    // The collection is closed in finally, so a read error does not leave it open.
                    collection.close();
                }
                // Text mentioning SchemaLocation in the buffer also counts as namespace use, even
                // when the application has no namespace.
                if(!usesNamespace && mainBuffer.toString().indexOf("SchemaLocation") != -1)
                    usesNamespace = true;
                // Marks the operation as root-only processing in its properties.
                m_operation.getProperties().putBoolean("Root_Only", true);
                for(int i = 0; i < childCount; i++)
                {
                    // Each child is read through its containment relation: the contain type picks
                    // the handling, the description names the entity, and the version label goes
                    // into the link info.
                    IDfVirtualDocumentNode child = rootNode.getChild(i);
                    IDfId relationshipId = child.getRelationshipId();
                    IDfId childObjectId = child.getSelectedObject().getObjectId();
                    IDfTypedObject relation = m_session.getObject(relationshipId);
                    String containType = relation.getString(DfDocbaseConstants.A_CONTAIN_TYPE);
                    String containDesc = relation.getString(DfDocbaseConstants.A_CONTAIN_DESC);
                    String versionLabel = relation.getString(DfDocbaseConstants.VERSION_LABEL);
                    String address;
                    // The child's address is a URL under the configured cabinet and link base when
                    // references are patched externally, otherwise a DRL built from the relation
                    // id.
                    if(m_operation.shouldPatchFileRefExternally())
                    {
                        String cabinetToDownloadExtRefs = m_operation.getCabinetToDownloadExtRefs();
                        String linkBaseToDownloadExtRefs = m_operation.getLinkBaseToDownloadExtRefs();
                        address = DfOpUtils.getURL(m_node, childObjectId.toString(), cabinetToDownloadExtRefs, linkBaseToDownloadExtRefs);
                    } else
                    {
                        address = DfOpUtils.getDRL(docbaseName, relationshipId.toString(), 4);
                    }
                    String entityDeclaration = null;
                    // CHILD_LINK children produce link info only and no declaration; every other
                    // type needs a DOCTYPE with an internal subset first.
                    if(containType.equalsIgnoreCase("CHILD_LINK"))
                    {
                        recordChildLinkInfoForLink(address, childObjectId.toString(), versionLabel, operationObject, containDesc);
                    } else
                    {
                        // Entity declarations cannot be combined with namespace-aware grammars
                        if(usesNamespace)
                        {
                            // Error 8206 is reported to the operation and also thrown, which stops
                            // processing of the whole node.
                            DfException exception = new DfException(8206);
                            m_operation.reportError(m_node, 8206, null, exception);
                            throw exception;
                        }
                        mainBuffer = buildProlog(m_rootContentStr, mainBuffer);
                        // Cleared after each buildProlog call, so the handler is told the DOCTYPE
                        // did not come from buildProlog. buildProlog still adds nothing for later
                        // children because m_prologString now contains DOCTYPE.
                        m_DOCTYPEwasAddedByDCTM = false;
                        entityDeclaration = getEntityDeclaration(containType, containDesc, address, operationObject);
                    }
                    // INLINE_ENTITY declarations go straight to the prolog; ENTITY and
                    // NDATA_CHILD_LINK ones go through writeEntityProcess, once per name. For
                    // CHILD_LINK, entityDeclaration stays null and nothing is written.
                    if(containType.equalsIgnoreCase("INLINE_ENTITY"))
                        writeEntityDeclToProlog(entityDeclaration, mainBuffer, xmlChildLinkFlag);
                    else
                    if(containType.equalsIgnoreCase("ENTITY") || containType.equalsIgnoreCase("NDATA_CHILD_LINK"))
                        writeEntityProcess(entityHashtbl, containDesc, entityDeclaration, mainBuffer, xmlChildLinkFlag);
                }
            }
        }
        catch(Throwable throwable)
        {
            thrown = throwable;
            if(throwable instanceof DfException)
                throw (DfException)throwable;
            if(throwable instanceof Error)
                throw (Error)throwable;
            throw (RuntimeException)throwable;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("processOpWithRootOnly", 2, getClass(), this, thrown);
        }
    }

    /**
     * Walks the descendant operation nodes, recording link info and writing entity declarations
     * for containment and assembly edges. It then rewrites parent entity text where inline entity
     * names had to be made unique.
     */
    private void processOpWithDescendents(StringBuffer mainBuffer, boolean xmlChildLinkFlag, Hashtable entityHashtbl)
            throws DfException, IOException
    {
        Throwable thrown = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter parameters[] = new Parameter[3];
                parameters[0] = new Parameter(mainBuffer, "mainBuffer", "StringBuffer");
                parameters[1] = new Parameter(xmlChildLinkFlag, "xmlChildLinkFlag", "boolean");
                parameters[2] = new Parameter(entityHashtbl, "entityHashtbl", "Hashtable");
                DfTracer.traceMethodEntrance("processOpWithDescendents", 2, parameters, getClass(), this, "void");
            }
            IDfSession session = m_node.getSession();
            String docbaseName = session.getDocbaseName();
            IDfList children = new DfList();
            DfOperationNode.getRecursiveChildren(session, m_node, children);
            int count = children.getCount();
            if(count == 0)
                mainBuffer.append(m_rootContentStr);
            DfXMLUtils utils = new DfXMLUtils();
            utils.setSession(session);
            for(int i = 0; i < count; i++)
            {
                DfOutboundOperationNode childNode = (DfOutboundOperationNode)children.get(i);
                DfOutboundOperationObject childObject = (DfOutboundOperationObject)childNode.getOperationObject();
                DfOperationEdge parentEdge = childNode.getParentEdge();
                String fileName = childNode.getFileName();
                // Nodes without a parent edge are skipped, and only containment and assembly edges
                // are processed below.
                if(parentEdge == null)
                    continue;
                String edgeType = parentEdge.getType();
                if(edgeType == DfDocbaseConstants.DMR_CONTAINMENT || edgeType == DfDocbaseConstants.DM_ASSEMBLY)
                {
                    String linkType = parentEdge.getLinkType();
                    String description = parentEdge.getDescription();
                    String implicitLabel;
                    // The version label comes from an assembly child's implicit label, or from a
                    // containment edge's binding label.
                    if(edgeType == DfDocbaseConstants.DM_ASSEMBLY)
                    {
                        DfBasicAttributes attributes = (DfBasicAttributes)childNode.getOperationObject().getOpProperties().getPersistentProps();
                        implicitLabel = attributes.getImplicitLabel();
                    } else
                    {
                        implicitLabel = parentEdge.getBindingLabel();
                    }
                    // CHILD_LINK is matched ignoring case, NDATA_CHILD_LINK exactly.
                    boolean childLink = linkType.equalsIgnoreCase("CHILD_LINK");
                    boolean ndataChildLink = linkType.equals("NDATA_CHILD_LINK");
                    boolean childLinkIsXml = false;
                    // When external references are not included, every non-inline link points at
                    // the repository: a URL when patching externally, otherwise a DRL built from
                    // the edge id. In the other case, a CHILD_LINK child is checked for XML
                    // content and flagged when it has it.
                    if(!m_operation.shouldIncludeExternalRefs() && !linkType.equalsIgnoreCase("INLINE_ENTITY"))
                    {
                        IDfId edgeId = parentEdge.getEdgeId();
                        if(m_operation.shouldPatchFileRefExternally())
                        {
                            String cabinetToDownloadExtRefs = m_operation.getCabinetToDownloadExtRefs();
                            String linkBaseToDownloadExtRefs = m_operation.getLinkBaseToDownloadExtRefs();
                            fileName = DfOpUtils.getURL(childNode, childNode.getObjectId().toString(), cabinetToDownloadExtRefs, linkBaseToDownloadExtRefs);
                        } else
                        {
                            fileName = DfOpUtils.getDRL(docbaseName, edgeId.toString(), 4);
                        }
                    } else
                    {
                        if(childLink)
                            childLinkIsXml = utils.isXML(childNode.getFilePath());
                        if(childLink && childLinkIsXml)
                            ((DfOutboundOperationObject)childNode.getOperationObject()).setChildLinkXml(true);
                    }
                    // Child links are recorded under their description. An NDATA link uses the
                    // description as its URI, a plain child link the file name or repository
                    // address. A missing implicit label means CURRENT.
                    if(childLink || ndataChildLink)
                    {
                        String linkURI = ndataChildLink ? description : fileName;
                        String versionLabel;
                        if(implicitLabel != null && implicitLabel.length() != 0)
                            versionLabel = implicitLabel;
                        else
                            versionLabel = "CURRENT";
                        recordChildLinkInfoForLink(linkURI, childNode.getObjectId().toString(), versionLabel, childObject, description);
                    }
                    // Everything except a non-XML child link gets an entity declaration, which
                    // first needs an open DOCTYPE from buildProlog.
                    if(!childLink || childLinkIsXml)
                    {
                        mainBuffer = buildProlog(m_rootContentStr, mainBuffer);
                        String childObjectId = childNode.getObjectId().toString();
                        // Inline entities are declared with a DRL that names the child object by
                        // its id.
                        if(linkType.equals("INLINE_ENTITY"))
                        {
                            DfDRL drl = new DfDRL();
                            drl.docbase(docbaseName);
                            drl.objectIdObjSpec(childObjectId);
                            fileName = drl.buildDRL();
                        } else
                        {
                            String filePath = childNode.getFilePath();
                            if(filePath != null)
                                utils.isXML(filePath);
                        }
                        String entityDeclaration = getEntityDeclaration(linkType, description, fileName, childObject);
                        if(linkType.equals("INLINE_ENTITY"))
                        {
                            // The same entity name already points elsewhere: declare a unique name and patch the parent's references
                            if(m_inlineEntityDeclHashtabl.containsKey(description) && !((String)m_inlineEntityDeclHashtabl.get(description)).equals(fileName))
                            {
                                // Example: a description intro already declared for a different
                                // target becomes intro_<hashCode>_<current millis>, and the
                                // parent's &intro; is queued to become the new reference. The same
                                // name with the same target keeps its original name.
                                String uniqueName = (new StringBuffer()).append(description).append("_").append(hashCode()).append("_").append(System.currentTimeMillis()).toString();
                                entityDeclaration = getEntityDeclaration(linkType, uniqueName, fileName, childObject);
                                DfOutboundOperationNode parentNode = (DfOutboundOperationNode)childNode.getParent();
                                DfOutboundOperationObject parentObject = (DfOutboundOperationObject)parentNode.getOperationObject();
                                if(m_parentObjsToBeChangedTbl == null)
                                    m_parentObjsToBeChangedTbl = new Hashtable();
                                // The parent's replacement table is created on the first rename
                                // and put back after each addition.
                                Hashtable replacements = (Hashtable)m_parentObjsToBeChangedTbl.get(parentObject);
                                if(replacements == null)
                                    replacements = new Hashtable();
                                replacements.put((new StringBuffer()).append("&").append(description).append(";").toString(), (new StringBuffer()).append("&").append(uniqueName).append(";").toString());
                                m_parentObjsToBeChangedTbl.put(parentObject, replacements);
                                description = uniqueName;
                            }
                            // The mapping is recorded under the possibly renamed name, so a later
                            // use of the original name is still compared with its first target.
                            m_inlineEntityDeclHashtabl.put(description, fileName);
                            writeEntityDeclToProlog(entityDeclaration, mainBuffer, xmlChildLinkFlag);
                            DfBasicAttributes attributes = (DfBasicAttributes)childNode.getOperationObject().getOpProperties().getPersistentProps();
                            boolean hasOneContentPage = attributes.hasOneContentPage();
                            // Content with one page is read as UTF-8, otherwise with the detected
                            // Java encoding. The chunk's placeholders are then filled and its own
                            // relations recorded.
                            String contentEncoding = !hasOneContentPage ? getJavaEncoding() : "UTF-8";
                            childObject.setEntityContent(processChunkContent(implicitLabel, childNode, childObject.getEntityContent(contentEncoding), childObjectId));
                            getRelatedObjectsDRL(childNode);
                        } else
                        if(linkType.equalsIgnoreCase("ENTITY") || linkType.equalsIgnoreCase("NDATA_CHILD_LINK"))
                        {
                            writeEntityProcess(entityHashtbl, description, entityDeclaration, mainBuffer, xmlChildLinkFlag);
                            if(linkType.equalsIgnoreCase("ENTITY"))
                            {
                                ((DfOutboundOperationObject)childNode.getOperationObject()).setEntity(true);
                                if(m_prologStoredInContent)
                                {
                                    // Strip the stored dctm processing instruction from the downloaded entity file
                                    FileInputStream fileInputStream = new FileInputStream(childNode.getFilePath());
                                    StringWriter stringWriter = new StringWriter(1000);
                                    try
                                    {
                                        writeStream(fileInputStream, stringWriter);
                                    }
                                    finally
                                    {
                                        fileInputStream.close();
                                    }
                                    String entityContent = stringWriter.toString();
                                    // piEnd + 3 skips the two characters of ?> and the one
                                    // character after them. The file is then rewritten in the
                                    // detected Java encoding.
                                    int piStart = entityContent.indexOf("<?dctm original_encoding");
                                    if(piStart > -1)
                                    {
                                        int piEnd = entityContent.indexOf("?>", piStart);
                                        if(piEnd > -1)
                                            entityContent = entityContent.substring(piEnd + 3);
                                    }
                                    FileOutputStream fileOutputStream = new FileOutputStream(childNode.getFilePath());
                                    OutputStreamWriter outputStreamWriter = new OutputStreamWriter(fileOutputStream, getJavaEncoding());
                                    outputStreamWriter.write(entityContent);
                                    outputStreamWriter.flush();
                                    outputStreamWriter.close();
                                }
                            }
                        }
                    }
                }
            }

            // Runs after the loop so that every renaming for a parent is collected before that
            // parent's content is rewritten once.
            if(m_parentObjsToBeChangedTbl != null)
            {
                for(Enumeration enumeration = m_parentObjsToBeChangedTbl.keys(); enumeration.hasMoreElements();)
                {
                    DfOutboundOperationObject parentObject = (DfOutboundOperationObject)enumeration.nextElement();
                    // Each parent's entity content is decoded with the Java encoding, rewritten
                    // with its replacement table and the predefined entity table, and stored back.
                    String entityContent = parentObject.getEntityContent(getJavaEncoding());
                    Hashtable replacements = (Hashtable)m_parentObjsToBeChangedTbl.get(parentObject);
                    if(replacements != null)
                        parentObject.setEntityContent(DfOpUtils.replaceFromHash(entityContent, null, replacements, m_nonXMLChunkEntities, false));
                }

            }
        }
        catch(Throwable throwable)
        {
            thrown = throwable;
            if(throwable instanceof DfException)
                throw (DfException)throwable;
            if(throwable instanceof IOException)
                throw (IOException)throwable;
            if(throwable instanceof Error)
                throw (Error)throwable;
            throw (RuntimeException)throwable;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("processOpWithDescendents", 2, getClass(), this, thrown);
        }
    }

    /**
     * Builds a DfChildLinkInfo for one link and stores it in m_linkInfoTbl under mungedLinkURI,
     * replacing any entry with the same key.
     */
    private void recordChildLinkInfoForLink(String linkURI, String objectId, String versionLabel, DfOperationObject operationObject, String mungedLinkURI)
    {
        Throwable thrown = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter parameters[] = new Parameter[5];
                parameters[0] = new Parameter(linkURI, "linkURI", "String");
                parameters[1] = new Parameter(objectId, "objectId", "String");
                parameters[2] = new Parameter(versionLabel, "versionLabel", "String");
                parameters[3] = new Parameter(operationObject, "operationObject", "DfOperationObject");
                parameters[4] = new Parameter(mungedLinkURI, "mungedLinkURI", "String");
                DfTracer.traceMethodEntrance("recordChildLinkInfoForLink", 2, parameters, getClass(), this, "void");
            }
            DfChildLinkInfo childLinkInfo = new DfChildLinkInfo();
            childLinkInfo.setLinkURI(linkURI);
            childLinkInfo.setObjectId(objectId);
            // A null or empty label becomes CURRENT.
            if(versionLabel == null || versionLabel.length() == 0)
                childLinkInfo.setVersionLabel("CURRENT");
            else
                childLinkInfo.setVersionLabel(versionLabel);
            String status;
            // Status is Default only for a checkout that locked the object; every other case,
            // exports included, is Read-Only.
            if(m_operationName.equals(DfOpConstants.OPERATION_TYPE_CHECKOUT))
            {
                if(operationObject.isLockedByOperation())
                    status = "Default";
                else
                    status = "Read-Only";
            } else
            {
                status = "Read-Only";
            }
            childLinkInfo.setStatus(status);
            if(m_linkInfoTbl == null)
                m_linkInfoTbl = new Hashtable();
            m_linkInfoTbl.put(mungedLinkURI, childLinkInfo);
        }
        catch(Throwable throwable)
        {
            thrown = throwable;
            if(throwable instanceof Error)
                throw (Error)throwable;
            throw (RuntimeException)throwable;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("recordChildLinkInfoForLink", 2, getClass(), this, thrown);
        }
    }

    /**
     * Declares an entity once per name per run. The first call for a name writes it and records
     * the name; later calls with the same name write nothing, even with a different declaration.
     */
    private void writeEntityProcess(Hashtable entityHashtbl, String containDesc, String entity, StringBuffer mainBuffer, boolean xmlChildLinkFlag)
            throws DfException
    {
        Throwable thrown = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter parameters[] = new Parameter[5];
                parameters[0] = new Parameter(entityHashtbl, "entityHashtbl", "Hashtable");
                parameters[1] = new Parameter(containDesc, "containDesc", "String");
                parameters[2] = new Parameter(entity, "entity", "String");
                parameters[3] = new Parameter(mainBuffer, "mainBuffer", "StringBuffer");
                parameters[4] = new Parameter(xmlChildLinkFlag, "xmlChildLinkFlag", "boolean");
                DfTracer.traceMethodEntrance("writeEntityProcess", 2, parameters, getClass(), this, "void");
            }
            if(!entityHashtbl.containsKey(containDesc))
            {
                writeEntityDeclToProlog(entity, mainBuffer, xmlChildLinkFlag);
                entityHashtbl.put(containDesc, "1");
            }
        }
        catch(Throwable throwable)
        {
            thrown = throwable;
            if(throwable instanceof DfException)
                throw (DfException)throwable;
            if(throwable instanceof Error)
                throw (Error)throwable;
            throw (RuntimeException)throwable;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("writeEntityProcess", 2, getClass(), this, thrown);
        }
    }

    /**
     * Decodes the whole stream with the current Java encoding through writeStream, sizing the
     * writer to the bytes still available plus 10. It must be called after the encoding has been
     * determined.
     */
    private String contentToString(ByteArrayInputStream content)
            throws IOException, DfException
    {
        Throwable thrown = null;
        String result = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter parameters[] = new Parameter[1];
                parameters[0] = new Parameter(content, "content", "ByteArrayInputStream");
                DfTracer.traceMethodEntrance("contentToString", 2, parameters, getClass(), this, "String");
            }
            StringWriter stringWriter = new StringWriter(content.available() + 10);
            writeStream(content, stringWriter);
            result = stringWriter.toString();
            return result;
        }
        catch(Throwable throwable)
        {
            thrown = throwable;
            if(throwable instanceof IOException)
                throw (IOException)throwable;
            if(throwable instanceof DfException)
                throw (DfException)throwable;
            if(throwable instanceof Error)
                throw (Error)throwable;
            throw (RuntimeException)throwable;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("contentToString", 2, getClass(), this, thrown, result);
        }
    }

    /**
     * Reads the prolog from content page 1 when the object has more than one page, otherwise from
     * the main content. m_prologStoredInContent records when the main content was used.
     */
    private String getProlog(IDfSysObject nodeSysObject)
            throws DfException, IOException
    {
        Throwable thrown = null;
        String result = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter parameters[] = new Parameter[1];
                parameters[0] = new Parameter(nodeSysObject, "nodeSysObject", "IDfSysObject");
                DfTracer.traceMethodEntrance("getProlog", 2, parameters, getClass(), this, "String");
            }
            String prolog;
            if(nodeSysObject.getPageCount() > 1)
            {
                // The prolog is kept on page 1; fall back to the main content when that page is empty
                ByteArrayInputStream prologContent = nodeSysObject.getContentEx(null, 1);
                // A null or empty page 1 switches to the main content and marks the prolog as
                // stored in it.
                if(prologContent == null || prologContent.available() == 0)
                {
                    m_prologStoredInContent = true;
                    prologContent = nodeSysObject.getContent();
                }
                prolog = getPrologAndSetEncoding(prologContent);
            } else
            {
                m_prologStoredInContent = true;
                prolog = getPrologAndSetEncoding(nodeSysObject.getContent());
            }
            result = prolog;
            return result;
        }
        catch(Throwable throwable)
        {
            thrown = throwable;
            if(throwable instanceof DfException)
                throw (DfException)throwable;
            if(throwable instanceof IOException)
                throw (IOException)throwable;
            if(throwable instanceof Error)
                throw (Error)throwable;
            throw (RuntimeException)throwable;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getProlog", 2, getClass(), this, thrown, result);
        }
    }

    private String getPrologAndSetEncoding(ByteArrayInputStream prolog)
            throws DfException, IOException
    {
        Throwable thrown = null;
        String result = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter parameters[] = new Parameter[1];
                parameters[0] = new Parameter(prolog, "prolog", "ByteArrayInputStream");
                DfTracer.traceMethodEntrance("getPrologAndSetEncoding", 2, parameters, getClass(), this, "String");
            }
            // Only the first 1000 bytes are used to look for the XML declaration. The stream is
            // then read again from its start and decoded without the Java encoding.
            byte prologBytes[] = new byte[1000];
            prolog.mark(prologBytes.length);
            if(prolog.read(prologBytes) > 0)
                determineJavaEncoding(prologBytes);
            prolog.reset();
            String prologueText = null;
            StringWriter stringWriter = new StringWriter();
            writeStream(prolog, stringWriter, false);
            String text = stringWriter.toString();
            // The prolog is the text between <prologue> and </prologue>; start + 10 skips the ten
            // characters of the opening tag. If either tag is missing, null is returned.
            int start = text.indexOf("<prologue>");
            int end = text.indexOf("</prologue>");
            if(start != -1 && end != -1)
            {
                prologueText = text.substring(start + 10, end);
                // A DOCTYPE without an internal subset gets a newline and '[' appended so that
                // entity declarations can follow; executeInternal later adds ']' and '>'. Example:
                // <!DOCTYPE book SYSTEM "book.dtd" becomes the same text plus a newline and '['.
                if(prologueText.indexOf("[") == -1 && prologueText.indexOf("DOCTYPE") != -1)
                    prologueText = (new StringBuffer()).append(prologueText).append('\n').append('[').toString();
            }
            result = prologueText;
            return result;
        }
        catch(Throwable throwable)
        {
            thrown = throwable;
            if(throwable instanceof DfException)
                throw (DfException)throwable;
            if(throwable instanceof IOException)
                throw (IOException)throwable;
            if(throwable instanceof Error)
                throw (Error)throwable;
            throw (RuntimeException)throwable;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getPrologAndSetEncoding", 2, getClass(), this, thrown, result);
        }
    }

    /**
     * Detects the encoding from the XML declaration in the given bytes. It records the Java name
     * in the operation properties and the MIME name in m_encodingInfo.
     */
    private void determineJavaEncoding(byte prologBytes[])
            throws DfException, IOException
    {
        Throwable thrown = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter parameters[] = new Parameter[1];
                parameters[0] = new Parameter(prologBytes, "prologBytes", "byte[]");
                DfTracer.traceMethodEntrance("determineJavaEncoding", 2, parameters, getClass(), this, "void");
            }
            StringWriter stringWriter = new StringWriter();
            // The bytes are decoded with whatever Java encoding is current before the declaration
            // is searched.
            writeStream(new ByteArrayInputStream(prologBytes), stringWriter);
            String mimeEncoding = DfXMLEncodingDetector.getEncodingFromXMLDeclaration(stringWriter.toString());
            // Text with a <prologue> block but no declaration is treated as UTF-8.
            if(mimeEncoding == null && stringWriter.toString().indexOf("<prologue>") != -1)
                mimeEncoding = "UTF-8";
            if(mimeEncoding != null)
            {
                String javaEncoding = DfXMLUtils.getJavaEncoding(mimeEncoding);
                // A MIME name without a Java equivalent is reported as error 1078, with the
                // encoding and the object id substituted into the message, and then thrown.
                if(javaEncoding == null)
                {
                    DfException exception = new DfException();
                    String message = DfResources.doStringSubstitution(DfResources.doStringSubstitution(DfOperationError.getStringForErrorCode(1078), "%MIME_ENCODING%", mimeEncoding), "%FILE_PATH_OR_OBJECT_ID%", m_node.getObjectId().getId());
                    exception.setMessage(message);
                    m_operation.reportError(m_node, 1078, message, exception);
                    throw exception;
                }
                setJavaEncoding(javaEncoding);
            }
            // With no encoding found, both the property and m_encodingInfo keep their previous
            // values.
            if(mimeEncoding != null)
                m_encodingInfo.mimeEncoding = mimeEncoding;
        }
        catch(Throwable throwable)
        {
            thrown = throwable;
            if(throwable instanceof DfException)
                throw (DfException)throwable;
            if(throwable instanceof IOException)
                throw (IOException)throwable;
            if(throwable instanceof Error)
                throw (Error)throwable;
            throw (RuntimeException)throwable;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("determineJavaEncoding", 2, getClass(), this, thrown);
        }
    }

    /**
     * Stored in the operation properties rather than a field, so getJavaEncoding reads it back
     * through the node's operation.
     */
    private void setJavaEncoding(String javaEncoding)
            throws DfException
    {
        Throwable thrown = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter parameters[] = new Parameter[1];
                parameters[0] = new Parameter(javaEncoding, "javaEncoding", "String");
                DfTracer.traceMethodEntrance("setJavaEncoding", 2, parameters, getClass(), this, "void");
            }
            m_node.getOperation().getProperties().putString("PrologEncoding", javaEncoding);
        }
        catch(Throwable throwable)
        {
            thrown = throwable;
            if(throwable instanceof DfException)
                throw (DfException)throwable;
            if(throwable instanceof Error)
                throw (Error)throwable;
            throw (RuntimeException)throwable;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("setJavaEncoding", 2, getClass(), this, thrown);
        }
    }

    /**
     * Removes the property and clears the MIME and BOM encoding names; had_bom keeps its value.
     */
    private void resetJavaEncoding()
            throws DfException
    {
        Throwable thrown = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("resetJavaEncoding", 2, new Parameter[0], getClass(), this, "void");
            m_node.getOperation().getProperties().remove("PrologEncoding");
            m_encodingInfo.mimeEncoding = null;
            m_encodingInfo.bomEncodingName = null;
        }
        catch(Throwable throwable)
        {
            thrown = throwable;
            if(throwable instanceof DfException)
                throw (DfException)throwable;
            if(throwable instanceof Error)
                throw (Error)throwable;
            throw (RuntimeException)throwable;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("resetJavaEncoding", 2, getClass(), this, thrown);
        }
    }

    /**
     * An empty stored value is returned as null, so callers only need a null check.
     */
    private String getJavaEncoding()
            throws DfException
    {
        Throwable thrown = null;
        String result = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("getJavaEncoding", 2, new Parameter[0], getClass(), this, "String");
            String javaEncoding = m_node.getOperation().getProperties().getString("PrologEncoding");
            if(javaEncoding == null || javaEncoding.length() == 0)
                javaEncoding = null;
            result = javaEncoding;
            return result;
        }
        catch(Throwable throwable)
        {
            thrown = throwable;
            if(throwable instanceof DfException)
                throw (DfException)throwable;
            if(throwable instanceof Error)
                throw (Error)throwable;
            throw (RuntimeException)throwable;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getJavaEncoding", 2, getClass(), this, thrown, result);
        }
    }

    /**
     * Finishes the prolog from the text read off the prolog source, or, when the prolog lives in
     * the content, cuts it out of m_rootContentStr. Both paths read the dctm instruction, which
     * loads m_app.
     */
    private String getProlog(String prologString)
            throws DfException, IOException
    {
        Throwable thrown = null;
        String result = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter parameters[] = new Parameter[1];
                parameters[0] = new Parameter(prologString, "prologString", "String");
                DfTracer.traceMethodEntrance("getProlog", 2, parameters, getClass(), this, "String");
            }
            if(prologString == null && m_prologStoredInContent)
            {
                // The prolog is embedded in the content between dctm start/end processing instructions
                int start = m_rootContentStr.indexOf("<?dctm prolog=\"start\"?>\n");
                if(start == -1)
                    start = m_rootContentStr.indexOf("<?dctm prolog=\"start\">\n");
                if(start > -1)
                    prologString = m_rootContentStr.substring(0, start);
                // The instruction is read from the whole content before it is trimmed.
                readDCTMProcessingInstruction(m_rootContentStr);
                int end = m_rootContentStr.indexOf("<?dctm prolog=\"end\"?>\n");
                if(end > -1)
                    m_rootContentStr = m_rootContentStr.substring(end + "<?dctm prolog=\"end\"?>\n".length());
            } else
            if(prologString != null && prologString.length() != 0)
            {
                // Root content that starts with & is only an entity reference. The first child's
                // entity content replaces it, and when the dctm namespace declaration is missing
                // it is inserted after the root tag name, as in <book followed by a space and the
                // declaration.
                if(m_rootContentStr.startsWith("&"))
                {
                    // Requires the node to have at least one child; the first child is taken as
                    // the entity that holds the root element.
                    DfOutboundOperationObject childObject = (DfOutboundOperationObject)((DfOperationNode)m_node.getChildren().get(0)).getOperationObject();
                    m_rootContentStr = childObject.getEntityContent(getJavaEncoding());
                    if(m_rootContentStr.indexOf("xmlns:dctm=\"http://www.seldevia.com\"") == -1)
                    {
                        String contentTag = getContentTag(m_rootContentStr);
                        int tagStart = m_rootContentStr.indexOf((new StringBuffer()).append("<").append(contentTag).toString());
                        int tagLength = contentTag.length() + 1;
                        String head = m_rootContentStr.substring(tagStart, tagStart + tagLength);
                        String tail = m_rootContentStr.substring(tagStart + tagLength);
                        m_rootContentStr = (new StringBuffer()).append(head).append(" ").append("xmlns:dctm=\"http://www.seldevia.com\"").append(tail).toString();
                    }
                }
                // The root element named in the prolog is replaced with the content's actual root
                // element before the instruction is read.
                prologString = DfXMLUtils.replaceRootElementInProlog(prologString, getContentTag(m_rootContentStr));
                readDCTMProcessingInstruction(prologString);
            }
            result = prologString;
            return result;
        }
        catch(Throwable throwable)
        {
            thrown = throwable;
            if(throwable instanceof DfException)
                throw (DfException)throwable;
            if(throwable instanceof IOException)
                throw (IOException)throwable;
            if(throwable instanceof Error)
                throw (Error)throwable;
            throw (RuntimeException)throwable;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getProlog", 2, getClass(), this, thrown, result);
        }
    }

    private String getContentTag(String contentStr)
    {
        Throwable thrown = null;
        String result = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter parameters[] = new Parameter[1];
                parameters[0] = new Parameter(contentStr, "contentStr", "String");
                DfTracer.traceMethodEntrance("getContentTag", 2, parameters, getClass(), this, "String");
            }
            // The root element name is taken from the last closing tag
            int closeIndex = contentStr.lastIndexOf("</");
            // Example: text ending in <title/></book> and a newline gives book. Without any
            // closing tag the input is returned unchanged, and a closing tag with no '>' makes
            // substring throw.
            if(closeIndex != -1)
            {
                String afterClose = contentStr.substring(closeIndex + 2);
                String tag = afterClose.substring(0, afterClose.indexOf(">"));
                contentStr = new String(tag.toCharArray(), 0, tag.length());
            }
            result = contentStr;
            return result;
        }
        catch(Throwable throwable)
        {
            thrown = throwable;
            if(throwable instanceof Error)
                throw (Error)throwable;
            throw (RuntimeException)throwable;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getContentTag", 2, getClass(), this, thrown, result);
        }
    }

    /**
     * Declarations are written only for the XML root or a child-link XML node; for any other node
     * the declaration is dropped.
     */
    private void writeEntityDeclToProlog(String entityDecl, StringBuffer mainBuffer, boolean xmlChildLinkFlag)
            throws DfException
    {
        Throwable thrown = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter parameters[] = new Parameter[3];
                parameters[0] = new Parameter(entityDecl, "entityDecl", "String");
                parameters[1] = new Parameter(mainBuffer, "mainBuffer", "StringBuffer");
                parameters[2] = new Parameter(xmlChildLinkFlag, "xmlChildLinkFlag", "boolean");
                DfTracer.traceMethodEntrance("writeEntityDeclToProlog", 2, parameters, getClass(), this, "void");
            }
            if(isXMLRoot() || xmlChildLinkFlag)
                mainBuffer.append(entityDecl);
        }
        catch(Throwable throwable)
        {
            thrown = throwable;
            if(throwable instanceof DfException)
                throw (DfException)throwable;
            if(throwable instanceof Error)
                throw (Error)throwable;
            throw (RuntimeException)throwable;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("writeEntityDeclToProlog", 2, getClass(), this, thrown);
        }
    }

    /**
     * Public helper that replaces ~VERSION_LABEL with the given label, or with CURRENT when the
     * label is null or empty. Example: label 2.0 turns ~VERSION_LABEL into 2.0.
     */
    public static String patchVersionLabel(String contentStr, String versionLabel)
    {
        Throwable thrown = null;
        String result = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter parameters[] = new Parameter[2];
                parameters[0] = new Parameter(contentStr, "contentStr", "String");
                parameters[1] = new Parameter(versionLabel, "versionLabel", "String");
                DfTracer.traceMethodEntrance("patchVersionLabel", 9, parameters, DfApplyXMLForExport.class, null, "String");
            }
            String patched;
            if(versionLabel != null && versionLabel.length() != 0)
                patched = DfOpUtils.replace(contentStr, "~VERSION_LABEL", versionLabel);
            else
                patched = DfOpUtils.replace(contentStr, "~VERSION_LABEL", "CURRENT");
            result = patched;
            return result;
        }
        catch(Throwable throwable)
        {
            thrown = throwable;
            if(throwable instanceof Error)
                throw (Error)throwable;
            throw (RuntimeException)throwable;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("patchVersionLabel", 9, DfApplyXMLForExport.class, null, thrown, result);
        }
    }

    /**
     * Fills the root content's placeholders and appends it to mainBuffer. It must run after the
     * prolog and all entity declarations are in the buffer.
     */
    private void replaceDCTMObjectXMLAttrsInContent(StringBuffer mainBuffer, String versionLabel, String objIdStr)
            throws DfException
    {
        Throwable thrown = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter parameters[] = new Parameter[3];
                parameters[0] = new Parameter(mainBuffer, "mainBuffer", "StringBuffer");
                parameters[1] = new Parameter(versionLabel, "versionLabel", "String");
                parameters[2] = new Parameter(objIdStr, "objIdStr", "String");
                DfTracer.traceMethodEntrance("replaceDCTMObjectXMLAttrsInContent", 2, parameters, getClass(), this, "void");
            }
            m_rootContentStr = DfOpUtils.replace(m_rootContentStr, "~DCTM_OBJ_ID", objIdStr);
            DfOperationObject operationObject = m_node.getOperationObject();
            // For a virtual document root assembly, the implicit label replaces the passed label,
            // even when the implicit label is null.
            if(operationObject != null && operationObject.isVDRootAssembly())
            {
                DfBasicAttributes attributes = (DfBasicAttributes)operationObject.getOpProperties().getPersistentProps();
                versionLabel = attributes.getImplicitLabel();
            }
            m_rootContentStr = patchVersionLabel(m_rootContentStr, versionLabel);
            // Status is Default only for a checkout that holds the object's lock, and Read-Only in
            // every other case, including a missing operation object.
            if(m_operationName == DfOpConstants.OPERATION_TYPE_CHECKOUT)
            {
                if(operationObject == null)
                    m_rootContentStr = DfOpUtils.replace(m_rootContentStr, "~DCTM_STATUS", "Read-Only");
                else
                if(operationObject.isLockedByOperation())
                    m_rootContentStr = DfOpUtils.replace(m_rootContentStr, "~DCTM_STATUS", "Default");
                else
                    m_rootContentStr = DfOpUtils.replace(m_rootContentStr, "~DCTM_STATUS", "Read-Only");
            } else
            {
                m_rootContentStr = DfOpUtils.replace(m_rootContentStr, "~DCTM_STATUS", "Read-Only");
            }
            mainBuffer.append(m_rootContentStr);
        }
        catch(Throwable throwable)
        {
            thrown = throwable;
            if(throwable instanceof DfException)
                throw (DfException)throwable;
            if(throwable instanceof Error)
                throw (Error)throwable;
            throw (RuntimeException)throwable;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("replaceDCTMObjectXMLAttrsInContent", 2, getClass(), this, thrown);
        }
    }

    /**
     * Prepares inline entity text. It drops the leading dctm instruction for single-page content,
     * removes the namespace token, and fills the object id, version label and status placeholders
     * the same way as for the root.
     */
    private String processChunkContent(String versionLabel, DfOutboundOperationNode childNode, String childContent, String objId)
            throws DfException
    {
        Throwable thrown = null;
        String result = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter parameters[] = new Parameter[4];
                parameters[0] = new Parameter(versionLabel, "versionLabel", "String");
                parameters[1] = new Parameter(childNode, "childNode", "DfOutboundOperationNode");
                parameters[2] = new Parameter(childContent, "childContent", "String");
                parameters[3] = new Parameter(objId, "OBJId", "String");
                DfTracer.traceMethodEntrance("processChunkContent", 2, parameters, getClass(), this, "String");
            }
            DfBasicAttributes attributes = (DfBasicAttributes)childNode.getOperationObject().getOpProperties().getPersistentProps();
            if(attributes.hasOneContentPage())
            {
                // piEnd + 3 skips ?> and the one character that follows it.
                int piStart = childContent.indexOf("<?dctm original_encoding");
                if(piStart > -1)
                {
                    int piEnd = childContent.indexOf("?>", piStart);
                    if(piEnd > -1)
                        childContent = childContent.substring(piEnd + 3);
                }
            }
            // Order of replacements: the namespace token is removed first, then ~DCTM_OBJ_ID, then
            // ~VERSION_LABEL.
            String patched = patchVersionLabel(DfOpUtils.replace(DfOpUtils.replace(childContent, replaceNamespaceToken, ""), "~DCTM_OBJ_ID", objId), versionLabel);
            if(m_operationName == DfOpConstants.OPERATION_TYPE_CHECKOUT)
            {
                DfOutboundOperationObject childObject = (DfOutboundOperationObject)childNode.getOperationObject();
                if(childObject == null)
                    patched = DfOpUtils.replace(patched, "~DCTM_STATUS", "Read-Only");
                else
                if(childObject.isLockedByOperation())
                    patched = DfOpUtils.replace(patched, "~DCTM_STATUS", "Default");
                else
                    patched = DfOpUtils.replace(patched, "~DCTM_STATUS", "Read-Only");
            } else
            {
                patched = DfOpUtils.replace(patched, "~DCTM_STATUS", "Read-Only");
            }
            result = patched;
            return result;
        }
        catch(Throwable throwable)
        {
            thrown = throwable;
            if(throwable instanceof DfException)
                throw (DfException)throwable;
            if(throwable instanceof Error)
                throw (Error)throwable;
            throw (RuntimeException)throwable;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("processChunkContent", 2, getClass(), this, thrown, result);
        }
    }

    /**
     * Runs the operation's relation query for the node and records every row with a description as
     * link info keyed by that description, with a URL or DRL as its URI.
     */
    private void getRelatedObjectsDRL(DfOperationNode node)
            throws DfException
    {
        Throwable thrown = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter parameters[] = new Parameter[1];
                parameters[0] = new Parameter(node, "node", "DfOperationNode");
                DfTracer.traceMethodEntrance("getRelatedObjectsDRL", 2, parameters, getClass(), this, "void");
            }
            IDfSession session = m_node.getSession();
            String docbaseName = session.getDocbaseName();
            DfQuery query = new DfQuery();
            // getRelationDql builds the query from the node's object id; the rows are read through
            // their r_object_id, description and child_id columns.
            query.setDQL(m_operation.getRelationDql(node.getObjectId().toString()));
            IDfCollection collection = query.execute(session, 0);
            try
            {
                while(collection.next())
                {
                    String relationId = collection.getString(DfDocbaseConstants.R_OBJECT_ID);
                    String description = collection.getString(DfDocbaseConstants.DESCRIPTION);
                    String childId = collection.getString(DfDocbaseConstants.CHILD_ID);
                    // Rows with an empty description are skipped, and a repeated description keeps
                    // only the last row.
                    if(description != null && description.length() != 0)
                    {
                        String linkURI;
                        if(m_operation.shouldPatchFileRefExternally())
                            linkURI = DfOpUtils.getURL(node, childId, m_operation.getCabinetToDownloadExtRefs(), m_operation.getLinkBaseToDownloadExtRefs());
                        else
                            linkURI = DfOpUtils.getDRL(docbaseName, relationId, 4);
                        DfChildLinkInfo childLinkInfo = new DfChildLinkInfo();
                        childLinkInfo.setLinkURI(linkURI);
                        if(m_linkInfoTbl == null)
                            m_linkInfoTbl = new Hashtable();
                        m_linkInfoTbl.put(description, childLinkInfo);
                    }
                }
            }
            catch(Throwable ignored)
            {
                // Failures while reading the relations are not reported; the links found so far are kept
            }
            // The collection is closed after an ignored failure as well.
            if(collection != null)
                collection.close();
        }
        catch(Throwable throwable)
        {
            thrown = throwable;
            if(throwable instanceof DfException)
                throw (DfException)throwable;
            if(throwable instanceof Error)
                throw (Error)throwable;
            throw (RuntimeException)throwable;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getRelatedObjectsDRL", 2, getClass(), this, thrown);
        }
    }

    /**
     * With useJavaEncoding false, DfXMLUtils.writeStream gets a null encoding whatever is stored.
     * With true, it gets the stored Java encoding, which may itself be null.
     */
    private void writeStream(InputStream inputStream, StringWriter outputWriter, boolean useJavaEncoding)
            throws IOException, DfException
    {
        Throwable thrown = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter parameters[] = new Parameter[3];
                parameters[0] = new Parameter(inputStream, "inputStream", "InputStream");
                parameters[1] = new Parameter(outputWriter, "outputWriter", "StringWriter");
                parameters[2] = new Parameter(useJavaEncoding, "useJavaEncoding", "boolean");
                DfTracer.traceMethodEntrance("writeStream", 2, parameters, getClass(), this, "void");
            }
            String javaEncoding = getJavaEncoding();
            if(!useJavaEncoding)
                javaEncoding = null;
            DfXMLUtils.writeStream(inputStream, outputWriter, javaEncoding);
        }
        catch(Throwable throwable)
        {
            thrown = throwable;
            if(throwable instanceof IOException)
                throw (IOException)throwable;
            if(throwable instanceof DfException)
                throw (DfException)throwable;
            if(throwable instanceof Error)
                throw (Error)throwable;
            throw (RuntimeException)throwable;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("writeStream", 2, getClass(), this, thrown);
        }
    }

    /**
     * Shorthand that decodes with the stored Java encoding.
     */
    private void writeStream(InputStream inputStream, StringWriter outputWriter)
            throws IOException, DfException
    {
        Throwable thrown = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter parameters[] = new Parameter[2];
                parameters[0] = new Parameter(inputStream, "inputStream", "InputStream");
                parameters[1] = new Parameter(outputWriter, "outputWriter", "StringWriter");
                DfTracer.traceMethodEntrance("writeStream", 2, parameters, getClass(), this, "void");
            }
            writeStream(inputStream, outputWriter, true);
        }
        catch(Throwable throwable)
        {
            thrown = throwable;
            if(throwable instanceof IOException)
                throw (IOException)throwable;
            if(throwable instanceof DfException)
                throw (DfException)throwable;
            if(throwable instanceof Error)
                throw (Error)throwable;
            throw (RuntimeException)throwable;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("writeStream", 2, getClass(), this, thrown);
        }
    }

    /**
     * Null counts as no DOCTYPE. Otherwise any occurrence of the word DOCTYPE counts, even inside
     * a comment.
     */
    private boolean isDocTypePresent(String prolog)
    {
        Throwable thrown = null;
        boolean result = true;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter parameters[] = new Parameter[1];
                parameters[0] = new Parameter(prolog, "prolog", "String");
                DfTracer.traceMethodEntrance("isDocTypePresent", 2, parameters, getClass(), this, "boolean");
            }
            if(prolog == null)
            {
                result = false;
                return result;
            }
            if(prolog.indexOf("DOCTYPE") != -1)
                result = true;
            else
                result = false;
            return result;
        }
        catch(Throwable throwable)
        {
            thrown = throwable;
            if(throwable instanceof Error)
                throw (Error)throwable;
            throw (RuntimeException)throwable;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("isDocTypePresent", 2, getClass(), this, thrown, result);
        }
    }

    // Doubles single quotes so the value can be embedded in a DQL string literal.
    private static String escapeDqlLiteral(String value)
    {
        // Null passes through unchanged. Example: Tech'Docs becomes Tech''Docs.
        if(value == null)
            return null;
        return value.replace("'", "''");
    }

}
