/*
 * Parses the XML file attached to an inbound operation node and stores the parsed result back on
 * the node as its content. execute works out the target folder path, loads the XML application,
 * and chooses a remote-mode or local entity resolver. It then adds global variables to a config
 * handler, wires that handler and a node tree builder into a SAX parser, and encodes the builder's
 * text into a byte stream for the node. If the application allows work in progress, some parse or
 * operation failures are turned into a WIP import by executeWIP. Otherwise the error is reported
 * to the operation, logged and rethrown. Tracer entrance and exit calls wrap both methods.
 */
package com.seldevia.xml;

import com.seldevia.fc.client.IDfFolder;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.client.IDfUser;
import com.seldevia.fc.common.DfConstants;
import com.seldevia.fc.common.DfDocbaseConstants;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfLogger;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfList;
import com.seldevia.fc.common.IDfProperties;
import com.seldevia.operations.DfFile;
import com.seldevia.operations.DfFilePathResolver;
import com.seldevia.operations.nodes.inbound.impl.DfInboundOperationNode;
import com.seldevia.operations.inbound.impl.DfInboundOperationObject;
import com.seldevia.operations.DfOpUtils;
import com.seldevia.operations.DfOperation;
import com.seldevia.operations.nodes.impl.DfOperationNode;
import com.seldevia.operations.impl.DfXMLUtils;
import com.seldevia.operations.IDfFile;
import com.seldevia.operations.IDfOperationNode;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;
import com.seldevia.xml.common.DfApplication;
import com.seldevia.xml.common.DfEncodingInfo;
import com.seldevia.xml.common.DfEntityResolver;
import com.seldevia.xml.common.DfErrorHandler;
import com.seldevia.xml.common.DfInboundEntityResolver;
import com.seldevia.xml.common.DfParserFactory;
import com.seldevia.xml.common.DfRemoteModeEntityResolver;
import com.seldevia.xml.common.DfRemoteModeFileMapping;
import com.seldevia.xml.common.DfXMLInboundConfigHandler;
import com.seldevia.xml.common.DfXMLReader;
import com.seldevia.xml.common.IDfXPathEngine;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.util.HashMap;
import java.util.Hashtable;

import org.xml.sax.EntityResolver;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;

/**
 * Holds no fields, so every piece of state for one build lives in the locals of execute and in the
 * node and operation it is given.
 */
public class DfBuildNodeFromXML implements IDfBuildNodeFromMarkup
{
    /**
     * The node must be a DfOperationNode and a DfInboundOperationNode, with a DfOperation as its
     * operation and a DfInboundOperationObject as its operation object, because all of these are
     * cast without checks.
     */
    public void execute(IDfOperationNode node) throws SAXException, DfException
    {
        // Stays null on a normal return; the outer catch stores any throwable here so the outer
        // finally can pass it to traceMethodExit.
        Throwable tracerException = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodEntrance("execute", 1,
                        new Parameter[]{new Parameter(node, "node", "IDfOperationNode")}, getClass(), this, "void");
            }

            // These four are declared outside the inner try so the catch blocks and finally can
            // use them; they are still null if the failure happens before assignment, which is why
            // the WIP checks test app, builder or op for null.
            DfXMLReader reader = null;
            DfNodeTreeBuilder builder = null;
            DfApplication.App app = null;
            DfOperation op = null;
            try
            {
                op = (DfOperation)node.getOperation();

                DfInboundOperationObject opObject = (DfInboundOperationObject)((DfOperationNode)node).getOperationObject();
                // Operation-wide property bag shared by all nodes; this method reads the keys
                // XMLFolderNodesTable, DownloadedDTDPath, LinkInstructionsFileMapping and
                // DTDValidation from it.
                IDfProperties typedAttrValues = op.getProperties();
                IDfSession session = ((DfOperationNode)node).getSession();

                IDfFile nodeFileSpec = ((DfOperationNode)node).getFile();

                    // Build the folder Path, where the object is getting imported.
                String folderPathStr = DfConstants.EMPTY_STRING;
                IDfSysObject sysObj = ((DfOperationNode)node).getEffectiveObject();

                // With an effective object, the path is the first path of its first folder; an
                // object linked to no folder leaves the path as the empty string.
                if (sysObj != null)
                {
                    int count = sysObj.getFolderIdCount();
                    if (count > 0)
                    {
                        IDfFolder folderPath = (IDfFolder)session.getObject(sysObj.getFolderId(0));
                        folderPathStr = folderPath.getFolderPath(0);
                    }
                }
                else
                {
                        // no effective object: use the destination folder or the user's default folder
                    IDfId folderId = ((DfOperationNode)node).getDestinationFolderId();
                    // The destination folder takes precedence over the login user's default
                    // folder; if the user lookup returns null the path stays empty.
                    if (folderId != null)
                    {
                        folderPathStr = ((IDfFolder)session.getObject(folderId)).getFolderPath(0);
                    }
                    else
                    {
                        IDfUser user = session.getUser(session.getLoginUserName());
                        if (user != null)
                        {
                            folderPathStr = user.getDefaultFolder();
                        }
                    }

                        // register the parent folder node under its path
                    String folderIdType = ((DfOperationNode)node).getParentRelationshipType();
                    // Only for a "folder_link" parent: the parent's new name is appended, e.g.
                    // "/Docs" and "Sub" give "/Docs/Sub", and that path is mapped to the parent
                    // node in the shared table so later nodes can look it up; this needs the table
                    // to be present in the properties.
                    if ((folderIdType != null) && (folderIdType.equals("folder_link")))
                    {
                        DfOperationNode parentNode = (DfOperationNode)((DfOperationNode)node).getParent();
                        String parentFolderName = ((DfInboundOperationNode)parentNode).getNewObjectName();
                        folderPathStr = folderPathStr + "/" + parentFolderName;
                        Hashtable folderNodesTable = (Hashtable)typedAttrValues.get("XMLFolderNodesTable");
                        folderNodesTable.put(folderPathStr, parentNode);
                    }
                }

                    // Get the application used for this XML import operation
                String xmlAppName = opObject.getXMLApplicationName();
                DfXMLUtils xmlUtils = new DfXMLUtils(session);
                // Stored in the outer variable so the catch blocks can ask whether the application
                // allows work in progress.
                app = (DfApplication.App)xmlUtils.getSerializedXMLApplication(xmlAppName);

                Hashtable externalVars = opObject.getExternalVariables();

                IDfXPathEngine xpathEngine = new DfXPathEngine();
                String dtd = typedAttrValues.getString("DownloadedDTDPath");
                String downloadedAppDirPath = null;
                // The downloaded application directory is the DTD file's parent, e.g.
                // "/tmp/app/doc.dtd" gives "/tmp/app"; a null or empty DTD path leaves it null.
                if ((dtd != null) && (dtd.length() > 0))
                {
                    downloadedAppDirPath = (new File(dtd)).getParent();
                }

                    // In remote mode the entity resolver uses the link instructions file mapping.
                EntityResolver entityResolver = null;
                boolean isModeRemote = op.isEnabledRemoteMode();
                DfRemoteModeFileMapping fileMapping = null;

                DfEncodingInfo encodingInfo = opObject.getEncodingInfo();
                // Remote mode resolves entities through the link-instructions file mapping; local
                // mode starts with an empty external entity declaration map.
                if (isModeRemote)
                {
                    fileMapping = (DfRemoteModeFileMapping)typedAttrValues.get("LinkInstructionsFileMapping");
                    entityResolver = new DfRemoteModeEntityResolver(nodeFileSpec.getFullPath(), downloadedAppDirPath, fileMapping);
                }
                else
                {
                    entityResolver = new DfInboundEntityResolver(nodeFileSpec.getFullPath(), downloadedAppDirPath);
                    ((DfInboundEntityResolver)entityResolver).setExternalEntityDeclMap(new HashMap());
                }
                ((DfEntityResolver)entityResolver).setFilePathResolver(op.getFilePathResolver());

                // Opens the node's file with its encoding and the DTD validation flag; the same
                // object later supplies the schema location, the internal entity declarations and
                // the object id read from the chunk.
                DfGenerateXMLReader xmlReader = new DfGenerateXMLReader(nodeFileSpec, opObject.getEncodingInfo(),
                        typedAttrValues.getBoolean("DTDValidation"), entityResolver);
                reader = xmlReader.getReader();

                DfXMLInboundConfigHandler handler = null;
                try
                {
                    // Any construction failure is converted by generateDfException, so it reaches
                    // the DfException catch below rather than escaping unreported.
                    handler = new DfXMLInboundConfigHandler(nodeFileSpec.getFullPath(), encodingInfo,
                            folderPathStr, app, externalVars, xpathEngine, opObject.getXMLConfigLocator(),
                            op.getName(), op.getFilePathResolver(),
                            DfFilePathResolver.getInstance());
                }
                catch (Exception e)
                {
                    tracingExceptionInfo(e);
                    throw DfXMLUtils.generateDfException(e);
                }

                    // Enable backward compatibility mode for 4.2 clients.
                boolean isCompatibleWith4_2Clients = op.get4_2CompatibiltyMode(session);
                // The same flag later chooses the storage encoding of the produced content.
                handler.enableCompatibilityWith4_2Clients(isCompatibleWith4_2Clients);
                DfLogger.debug(this, "4.2 compatibility mode: "
                        + (new Boolean(isCompatibleWith4_2Clients)).toString(), null, null);

                    // In 4.2 compatibility mode the content is stored in the Docbase with the
                    // document's own encoding; otherwise it is stored as UTF-8.
                String encodingForDocbaseStorage = null;
                // Compatibility mode keeps the input document's MIME encoding; otherwise the
                // content is always re-encoded as UTF-8.
                if (!isCompatibleWith4_2Clients)
                {
                    encodingForDocbaseStorage = "UTF-8";
                }
                else
                {
                    encodingForDocbaseStorage = encodingInfo.mimeEncoding;
                }

                String schemaLocation = xmlReader.getSchemaLocation();
                // A null or empty schema location leaves the handler's default in place.
                if ((schemaLocation != null) && (schemaLocation.length() > 0))
                {
                    handler.setSchemaLocation(schemaLocation);
                }

                // The builder is registered as both the handler's XML writer and its builder, so
                // parsing writes the output text into it and toString returns that text
                // afterwards.
                builder = new DfNodeTreeBuilder((DfOperationNode)node, encodingForDocbaseStorage,
                        opObject.getXMLConfigLocator(), app);

                    // add the global variables /DF_HOME_CABINET and /DF_DOCBASE /DF_USER_NAME
                String docbaseUserName = session.getLoginUserName();
                String docbaseName = session.getDocbaseName();
                // These three variables are visible to the config handler as global values: the
                // login name, the repository name and that user's default folder as the home
                // cabinet.
                handler.addGlobalVariableValue("DF_USER_NAME", docbaseUserName);
                handler.addGlobalVariableValue("DF_DOCBASE", docbaseName);
                handler.addGlobalVariableValue("DF_HOME_CABINET", session.getUser(docbaseUserName).getDefaultFolder());

                if (isModeRemote)
                {
                    handler.setModeToRemote(fileMapping);

                        // if the object is being imported and the import parameters don't
                        // have the object name in them, then it has to be derived.
                    IDfId objId = ((DfInboundOperationNode)node).getObjectId();
                    // Names are derived only for a new object, with a null or null-valued id, that
                    // has no name yet and has a file mapping; the default name comes from the
                    // original file path that the mapping gives for the local file.
                    if (((objId == null) || objId.isNull()) )
                    {
                        String objectName = ((DfInboundOperationNode)node).getNewObjectName();
                        if ((objectName == null || objectName.length() == 0) && fileMapping != null)
                        {
                            try
                            {
                            	String origFilePath = fileMapping.getOriginalFilePath(nodeFileSpec.getFullPath());
                            	if(origFilePath != null)
                            	{
                            		objectName = com.seldevia.operations.impl.DfOpUtils.getDefaultObjectName(new DfFile(origFilePath), (DfInboundOperationNode)node);
                            		((DfInboundOperationNode)node).setNewObjectName(objectName);
                            	}
                            }
                            catch (DfException ex)
                            {
                                // A naming failure is only traced, and the import goes on with the
                                // name left unset.
                                tracingExceptionInfo(ex);
                            }
                        }
                    }
                }

                handler.setXMLWriter(builder);
                handler.setBuilder(builder);
                handler.setDownloadedApplicationDirPath(downloadedAppDirPath);
                
                // The handler is registered as content, DTD, declaration and lexical handler, so
                // it receives element events together with DTD declarations, comments, CDATA and
                // entity boundaries.
                XMLReader parser = DfParserFactory.newXMLReader();
                parser.setContentHandler(handler);
                parser.setDTDHandler(handler);
                parser.setEntityResolver(entityResolver);
                ((DfInboundEntityResolver)entityResolver).setInternalEntityDeclMap(xmlReader.m_internalDeclHash);
                
                // On Checkin, if both the object id and the id found in the chunk are present and
                // their strings differ, error 5001 is reported to the operation for this node.
                if ((op.getName().equals("Checkin")) && 
                  	(opObject.getObjectId() != null) &&
                	(xmlReader.m_objIdFromChunk != null) && !(opObject.getObjectId().toString().equals(xmlReader.m_objIdFromChunk)))
                {
                	op.reportError(node, 5001, null, null);
                }
                
                ((DfInboundEntityResolver)entityResolver).setContextStack(handler.getContextStack());
                // Parse errors go to DfErrorHandler, and SAXExceptions that reach here land in the
                // SAXException catch below.
                parser.setErrorHandler(new DfErrorHandler());
                parser.setProperty("http://xml.org/sax/properties/declaration-handler", handler);
                parser.setProperty("http://xml.org/sax/properties/lexical-handler", handler);
                
                // Wraps the already-opened reader; the system id is the file's URI so that
                // relative references in the document resolve against the file's location.
                InputSource inputSource = new InputSource(reader);
                inputSource.setSystemId(nodeFileSpec.getURI());
                parser.parse(inputSource);

                String content = builder.toString();
                // The character count is only an initial capacity; the stream grows when the
                // encoding needs more than one byte per character.
                ByteArrayOutputStream outputStream = new ByteArrayOutputStream(
                        content.length());
                // OutputStreamWriter needs a Java charset name, so the storage encoding name is
                // converted first.
                String javaEncodingForDocbaseStorage = DfXMLUtils
                        .getJavaEncoding(encodingForDocbaseStorage);
                OutputStreamWriter outputWriter = new OutputStreamWriter(outputStream,
                        javaEncodingForDocbaseStorage);
                outputWriter.write(content);
                // Flushing pushes the writer's buffered bytes into the stream before it is handed
                // to the node; a ByteArrayOutputStream needs no close.
                outputWriter.flush();

                ((DfInboundOperationNode)node).setContent(outputStream);
            }
            catch (SAXException ex)
            {
                tracingExceptionInfo(ex);
                String category = null;
                /*
                 * For CheckIn operation the category of the old instance is
                 * to be used to determine if the instance getting checked in
                 * is a chunked document or not.
                 */
                if(op.getName().equals("Checkin")){
                    // A non-empty category marks a chunked document; Checkin reads it from the
                    // existing object, other operations from the operation object.
                    category = ((DfOperationNode)node).getObject().getString(DfDocbaseConstants.A_CATEGORY);
                }else{
                    category = ((DfOperationNode)node).getOperationObject().getACategory();
                }
                boolean wasItChunked = (category != null && category.length() != 0);
                    // if the app allows WIP
                if ((app != null) && app.canAllowWIP())
                {
                        // if the operation is import or checkin of a normal file
                    if ((op != null) && ((op.getName().equals("Import"))
                        || ((op.getName().equals("Checkin")) && !wasItChunked)))
                    {
                        // Import, or Checkin of an unchunked document, becomes a WIP import and
                        // returns normally with no error reported; the finally block still closes
                        // the reader.
                        executeWIP((DfOperationNode)node, builder, app);
                        return;
                    }
                }

                DfException dfExcp = null;

                String errorMsg = ex.getMessage();

                // The wrapped exception is preferred, and the messages are joined, e.g. "bad
                // token" with inner "EOF" gives "bad token; Additional msg: EOF".
                Exception innerException = ex.getException();

                if (innerException != null)
                {
                    if (errorMsg != null)
                    {
                        errorMsg = errorMsg + "; Additional msg: " + innerException.getMessage();
                    }
                    else
                    {
                        errorMsg = innerException.getMessage();
                    }

                    dfExcp = new DfException(innerException);
                }
                else
                {

                    dfExcp = new DfException(ex);
                }

                // A null or empty message is replaced so the report and log always carry text.
                if ((errorMsg == null) || (errorMsg.length() == 0))
                {
                    errorMsg = "No error message available";
                }

                dfExcp.setMessage(errorMsg);

                // Reported with code 8199 and logged, then rethrown as a DfException so callers
                // see one exception type.
                node.getOperation().reportError(node, 8199,
                        errorMsg, dfExcp);
                DfLogger.error(this, errorMsg, null, dfExcp);

                throw dfExcp;
            }
            catch (DfException ex)
            {
                tracingExceptionInfo(ex);
                    // if the app allows WIP
                if ((app != null) && app.canAllowWIP() && (builder != null) && (op != null))
                {
                        // if the operation is an import
                    if (op.getName().equals("Import"))
                    {
                        executeWIP((DfOperationNode)node, builder, app);
                        return;
                    }
                }

                // Error code 255 is reported as 999; every other code is passed through unchanged.
                if (ex.getErrorCode() != 255)
                {
                    node.getOperation().reportError(node, ex.getErrorCode(), ex.getMessage(), ex);
                }
                else
                {
                    node.getOperation().reportError(node, 999,
                            ex.getMessage(), ex);
                }

                // The placeholder message is used only for the log; the report above uses the
                // exception's message as it is.
                String errorMsg = ex.getMessage();
                if ((errorMsg == null) || (errorMsg.length() == 0))
                {
                    errorMsg = "No error message available";
                }

                DfLogger.error(this, errorMsg, null, ex);
                // The original exception is rethrown, keeping its code and stack.
                throw ex;
            }
            catch (IOException ex)
            {
                tracingExceptionInfo(ex);
                String errMsg = ex.getMessage();

                // Wrapped with an "IOException: " prefix on the DfException, while the report and
                // log use the raw message; reported with code 999.
                DfException dfExcp = new DfException(ex);
                dfExcp.setMessage("IOException: " + errMsg);
                node.getOperation().reportError(node, 999,
                        errMsg, dfExcp);
                DfLogger.error(this, errMsg, null, ex);
                throw dfExcp;

            }
            finally
            {
                try
                {

                    // Runs on every path, including the WIP returns; a close failure is only
                    // traced so it cannot hide the exception already in flight.
                    if (reader != null)
                    {
                        reader.close();
                    }
                }
                catch (IOException ex)
                {
                    tracingExceptionInfo(ex);
                }
            }
        }
        catch (Throwable e)
        {
            // Rethrowing the caught Throwable still compiles against the declared SAXException and
            // DfException, since Java's precise rethrow allows only the checked exceptions the try
            // block can throw.
            tracerException = e;
            throw e;
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit("execute", 1, getClass(), this, tracerException);
            }
        }
    }

    private void tracingExceptionInfo(Throwable e)
    {
        // Sends the exception to the tracer under the method name "execute", and only when both
        // tracing flags are on.
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        {
            DfTracer.exceptionInfo(1, getClass(), this, e, "execute");
        }
    }

    /**
     * Imports the node as work in progress: removes the other nodes created
     * by the builder and adds the application's WIP version label.
     */
    private void executeWIP(DfOperationNode node, DfNodeTreeBuilder builder,
            DfApplication.App app) throws DfException
    {
        Throwable tracerException = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter[] parameters = new Parameter[3];
                parameters[0] = new Parameter(node, "node", "DfOperationNode");
                parameters[1] = new Parameter(builder, "builder", "DfNodeTreeBuilder");
                parameters[2] = new Parameter(app, "app", "DfApplication.App");
                DfTracer.traceMethodEntrance("executeWIP", 2, parameters, getClass(), this, "void");
            }

            // Node removal goes through the operation that owns this node.
            DfOperation operation = (DfOperation) node.getOperationInternal();
    
                // Remove the nodes created by the builder, except this one.
            if (builder != null)
            {
                // Removes every node the builder created except the given one, compared by
                // identity; with no builder or no list, nothing is removed.
                IDfList nodes = builder.getAllCreatedNodes();
                if (nodes != null)
                {
                    IDfOperationNode currentNode = null;
    
                    int count = nodes.getCount();
                    for (int i=0; i<count; i++)
                    {
                        currentNode = (IDfOperationNode)nodes.get(i);
                        if (currentNode != node)
                        {
                            operation.removeNode(currentNode);
                        }
                    }
                }
            }
            // The WIP label is appended to the existing labels; with a WIP label L, an empty label
            // gives "CURRENT,L" and "1.0" gives "1.0,L".
            String label = ((DfInboundOperationNode)node).getVersionLabels();
            if ((label == null) || (label.length() == 0))
            {
                label = "CURRENT"
                    + ',' + app.getWip().getWIPVersionLabel();
            }
            else
            {
                label = label + ',' + app.getWip().getWIPVersionLabel();
            }
            ((DfInboundOperationNode)node).setVersionLabels(label);
            DfLogger.debug(this, "executeWIP-Version label: " + label, null, null);
            // Clearing the category means the non-empty category test used for chunked documents
            // no longer matches this object.
            node.getOperationObject().setACategory(null);
        }
        catch (Throwable e)
        {
            // Recorded so the finally block can report the failure to traceMethodExit before it
            // propagates.
            tracerException = e;
            throw e;
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit("executeWIP", 2, getClass(), this, tracerException);
            }
        }
    }     
}
