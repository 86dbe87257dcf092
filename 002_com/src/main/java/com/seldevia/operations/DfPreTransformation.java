/*
 * Prepares every node of an XML transform operation before the transform runs. Each node gets an
 * input DOM, a parsed stylesheet, an output format and a destination, checked in that order.
 * Inputs held as repository objects are only recorded during the per-node pass, then exported
 * together and parsed in one batch at the end. Stylesheets held as repository objects are exported
 * once per object id, and the parsed Document and its system id are cached on the instance for
 * later nodes. A failed check reports an error on the operation and marks the node read-only,
 * which the later checks and the batch export test so they can pass the node by.
 */
package com.seldevia.operations;

import com.seldevia.operations.impl.DfOperation;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.client.IDfTypedObject;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfList;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;
import com.seldevia.xml.common.DfParserFactory;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.io.Writer;
import java.net.URL;
import java.util.Enumeration;
import java.util.Hashtable;

import javax.xml.parsers.DocumentBuilder;

import org.w3c.dom.Document;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;

/**
 * Runs as one step of an operation; executePreTransformation casts getOperation to
 * DfXMLTransformOperation, so the step only works inside that operation type.
 */
public class DfPreTransformation extends DfOperationStep
{
    /**
     * Maps the string form of each export node id in the batch input export to the transform node
     * it came from, so exported files and export errors can be routed back to that node.
     */
    private Hashtable m_exportNodeTransformNode;

    /**
     * Maps each transform node whose input is a repository object to that object; filled by
     * checkInputAndConvertToDom and read by performExportOperationOnInputSysObjects.
     */
    private Hashtable m_transformNodeInputSysObject;

    // Parsed stylesheets, keyed by the object id of the stylesheet sysobject
    private Hashtable m_objIdTransformDom;

    // System ids of the parsed stylesheets, keyed by the object id of the stylesheet sysobject
    private Hashtable m_objIdTransformSystemId;

    public DfPreTransformation()
            throws DfException
    {
        // Every method here uses the same tracing frame: it traces entry when tracing is on,
        // stores any throwable in __exception, rethrows it unchanged by its type, and traces exit
        // in finally with that throwable. The last cast to RuntimeException holds because the only
        // checked exception each method can let out is the one it declares.
        Throwable __exception = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodEntrance("<init>", 65, new Parameter[0], DfPreTransformation.class, this, null);
            }
            // All four tables start empty for each instance and keep their contents across calls
            // to execute.
            m_transformNodeInputSysObject = new Hashtable();
            m_exportNodeTransformNode = new Hashtable();
            m_objIdTransformDom = new Hashtable();
            m_objIdTransformSystemId = new Hashtable();
        }
        catch (Throwable throwable)
        {
            __exception = throwable;
            if (throwable instanceof DfException)
            {
                throw (DfException)throwable;
            }
            if (throwable instanceof Error)
            {
                throw (Error)throwable;
            } else
            {
                throw (RuntimeException)throwable;
            }
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit(getClass().getName(), 65, getClass(), this, __exception);
            }
        }
    }

    /**
     * Per-node failures never make this false, because executePreTransformation reports them,
     * marks the node read-only and returns true whenever it finishes.
     */
    public boolean execute()
            throws DfException
    {
        boolean result = true;
        Throwable __exception = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodEntrance("execute", 1, new Parameter[0], getClass(), this, "boolean");
            }
            try
            {
                result = executePreTransformation();
            }
            catch (DfException exception)
            {
                if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                {
                    DfTracer.exceptionInfo(1, getClass(), this, exception, "execute");
                }
                // Only error code 5000 is turned into a failed step; others propagate
                if (exception.getErrorCode() != 5000)
                {
                    throw exception;
                }
                result = false;
            }
            return result;
        }
        catch (Throwable throwable)
        {
            __exception = throwable;
            if (throwable instanceof DfException)
            {
                throw (DfException)throwable;
            }
            if (throwable instanceof Error)
            {
                throw (Error)throwable;
            } else
            {
                throw (RuntimeException)throwable;
            }
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit("execute", 1, getClass(), this, __exception, result);
            }
        }
    }

    /**
     * Walks the operation's nodes once in list order, running the four checks on each, then
     * exports and parses all deferred repository inputs. It returns true whenever it completes,
     * and a null node list returns at once without reaching the batch export.
     */
    public boolean executePreTransformation()
            throws DfException
    {
        boolean result = true;
        Throwable __exception = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodEntrance("executePreTransformation", 1, new Parameter[0], getClass(), this, "boolean");
            }
            // Any other operation type throws ClassCastException here, which the frame rethrows
            // unchanged.
            DfXMLTransformOperation operation = (DfXMLTransformOperation)getOperation();
            IDfList nodes = operation.getNodes();
            if (nodes == null)
            {
                return true;
            }
            int count = nodes.getCount();
            for (int i = 0; i < count; i++)
            {
                DfXMLTransformNode node = (DfXMLTransformNode)nodes.get(i);
                try
                {
                    // The order matters. The name flag that later checks use to pick error codes
                    // is set first. checkFormat reads the stylesheet DOM set by
                    // checkTransformationAndConvertToDom. checkFormat may set transform option 0,
                    // which checkDestination then accepts when no destination is given.
                    checkInputAndConvertToDom(operation, node);
                    checkTransformationAndConvertToDom(operation, node);
                    checkFormat(operation, node);
                    checkDestination(operation, node);
                    // Progress is reported only for nodes whose four checks finished without
                    // throwing, including nodes that a check marked read-only.
                    progressReport(node, count, i);
                }
                catch (DfException exception)
                {
                    if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                    {
                        DfTracer.exceptionInfo(1, getClass(), this, exception, "executePreTransformation");
                    }
                    // A DfException from any check skips the remaining checks for this node only;
                    // the error is reported with the exception and the loop moves on to the next
                    // node.
                    operation.reportError(node, IDfOperationError.PRE_TRANSFORMATION_FAILED, null, exception);
                    // Read-only keeps this node out of the batch export, since
                    // performExportOperationOnInputSysObjects skips read-only nodes.
                    node.setIsReadOnly(true);
                }
            }

            // Sysobject inputs are exported together and parsed afterwards
            performExportOperationOnInputSysObjects(operation);
            return result;
        }
        catch (Throwable throwable)
        {
            __exception = throwable;
            if (throwable instanceof DfException)
            {
                throw (DfException)throwable;
            }
            if (throwable instanceof Error)
            {
                throw (Error)throwable;
            } else
            {
                throw (RuntimeException)throwable;
            }
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit("executePreTransformation", 1, getClass(), this, __exception, result);
            }
        }
    }

    /**
     * Resolves the stylesheet for one node into a DOM and, for file and repository sources, a
     * system id. A node-level transformation overrides the operation's. Source types are tried in
     * the order URL, file, path string, repository object, Reader, and anything else is reported
     * as an incorrect transformation.
     */
    protected void checkTransformationAndConvertToDom(DfXMLTransformOperation operation, DfXMLTransformNode node)
            throws DfException
    {
        Throwable __exception = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodEntrance("checkTransformationAndConvertToDom", 4, new Parameter[] {
                    new Parameter(operation, "operation", "DfXMLTransformOperation"), new Parameter(node, "operationNode", "DfXMLTransformNode")
                }, getClass(), this, "void");
            }
            // A node already failed by the input check is left untouched.
            if (node.isReadOnly())
            {
                return;
            }
            // The node's own transformation wins over the operation's
            Object transformation = node.getTransformation();
            if (transformation == null)
            {
                transformation = operation.getTransformation();
            }
            DfXMLTransformOperationObject operationObject = (DfXMLTransformOperationObject)node.getOperationObject();
            // Neither node nor operation supplies a stylesheet; the error code chosen depends on
            // whether the input check found a usable node name.
            if (transformation == null)
            {
                if (operationObject.isNodeNameValid())
                {
                    operation.reportError(node, IDfOperationError.TRANSFORMATION_NOT_SPECIFIED_FOR_INPUT_OBJECT, DfOperationError.getStringForErrorCode(IDfOperationError.TRANSFORMATION_NOT_SPECIFIED_FOR_INPUT_OBJECT), null);
                } else
                {
                    operation.reportError(node, IDfOperationError.TRANSFORMATION_NOT_SPECIFIED, DfOperationError.getStringForErrorCode(IDfOperationError.TRANSFORMATION_NOT_SPECIFIED), null);
                }
                node.setIsReadOnly(true);
                return;
            }
            IDfId objectId = null;
            if (transformation instanceof URL)
            {
                // A URL source gets a DOM, but no transform system id is set on the node here.
                node.setTransformDom(getDomFromURL((URL)transformation));
            } else
            if (transformation instanceof IDfFile)
            {
                node.setTransformDom(getDomFromFile((IDfFile)transformation));
                // Here the node's system id is the file's full path, while getDomFromFile itself
                // parses with the file URI as the source system id.
                node.setTransformDomSystemId(((IDfFile)transformation).getFullPath());
            } else
            if (transformation instanceof String)
            {
                // A string is treated as a local file path: it is parsed the same way as an
                // IDfFile, and the text itself becomes the system id unchanged.
                node.setTransformDom(getDomFromFile(new DfFile((String)transformation)));
                node.setTransformDomSystemId((String)transformation);
            } else
            if (transformation instanceof IDfSysObject)
            {
                // Both caches are keyed by the string form of this id, so two nodes naming the
                // same stylesheet object share one export and one Document instance.
                objectId = ((IDfSysObject)transformation).getObjectId();
                // With a null object id no DOM is set and no error is reported here. Unless an
                // output format was given explicitly, checkFormat then finds no stylesheet DOM and
                // fails the node.
                if (objectId != null)
                {
                    // Records on the operation object which stylesheet object this node's
                    // transformation uses.
                    operationObject.setStyleSheetObjIdForTransformation(objectId);
                    Document document = (Document)m_objIdTransformDom.get(objectId.toString());
                    if (document == null)
                    {
                        // On the first request for this object the stylesheet is exported and
                        // parsed; getTransformDomFromSysObject also stores the system id on this
                        // node and in m_objIdTransformSystemId.
                        document = getTransformDomFromSysObject(node, (IDfSysObject)transformation, operation);
                        m_objIdTransformDom.put(objectId.toString(), document);
                    } else
                    {
                        // On a cache hit the system id must be copied from the cache, because only
                        // the node that triggered the export had it set directly.
                        String systemId = (String)m_objIdTransformSystemId.get(objectId.toString());
                        if (systemId != null)
                        {
                            node.setTransformDomSystemId(systemId);
                        }
                    }
                    node.setTransformDom(document);
                    // A non-empty transformed_format attribute on the stylesheet object sets the
                    // node's format; an empty or missing value leaves the format as it was.
                    if (((IDfSysObject)transformation).hasAttr("transformed_format"))
                    {
                        String transformedFormat = ((IDfSysObject)transformation).getString("transformed_format");
                        if (transformedFormat != null && transformedFormat.length() != 0)
                        {
                            node.setFormat(transformedFormat);
                        }
                    }
                }
            } else
            if (transformation instanceof Reader)
            {
                // A Reader source, like a URL, gives a DOM without a system id.
                node.setTransformDom(getDomFromReader((Reader)transformation));
            } else
            {
                if (transformation instanceof IDfList)
                {
                }
                // Every other type, IDfList included, falls through to the
                // incorrect-transformation error, and the node is marked read-only.
                if (operationObject.isNodeNameValid())
                {
                    operation.reportError(node, IDfOperationError.INCORRECT_TRANSFORMATION_FOR_INPUT_OBJECT, DfOperationError.getStringForErrorCode(IDfOperationError.INCORRECT_TRANSFORMATION_FOR_INPUT_OBJECT), null);
                } else
                {
                    operation.reportError(node, IDfOperationError.INCORRECT_TRANSFORMATION, DfOperationError.getStringForErrorCode(IDfOperationError.INCORRECT_TRANSFORMATION), null);
                }
                node.setIsReadOnly(true);
                return;
            }
        }
        catch (Exception exception)
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.exceptionInfo(4, getClass(), this, exception, "checkTransformationAndConvertToDom");
            }
            // Any Exception from the body, whether from parsing, the export or the repository, is
            // replaced by a new DfException that carries only the original message.
            DfException dfException = new DfException();
            dfException.setMessage(exception.getMessage());
            __exception = dfException;
            throw dfException;
        }
        catch (Throwable throwable)
        {
            __exception = throwable;
            if (throwable instanceof DfException)
            {
                throw (DfException)throwable;
            }
            if (throwable instanceof Error)
            {
                throw (Error)throwable;
            } else
            {
                throw (RuntimeException)throwable;
            }
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit("checkTransformationAndConvertToDom", 4, getClass(), this, __exception);
            }
        }
    }

    /**
     * Decides where the transform output goes by setting a transform option and a target on the
     * node's operation object. A node-level destination overrides the operation's. Writers,
     * streams and files map to option 3, a repository object to 1, another operation to 2. A
     * missing destination is accepted only when option 0 applies.
     */
    protected void checkDestination(DfXMLTransformOperation operation, DfXMLTransformNode node)
            throws DfException
    {
        Throwable __exception = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodEntrance("checkDestination", 4, new Parameter[] {
                    new Parameter(operation, "operation", "DfXMLTransformOperation"), new Parameter(node, "operationNode", "DfXMLTransformNode")
                }, getClass(), this, "void");
            }
            if (node.isReadOnly())
            {
                return;
            }
            Object destination = node.getDestination();
            if (destination == null)
            {
                destination = operation.getDestination();
            }
            DfXMLTransformOperationObject operationObject = (DfXMLTransformOperationObject)node.getOperationObject();
            // Without a destination the node passes only if its operation object already has
            // option 0, for example set by checkFormat, or the TransformationOption property is 0;
            // otherwise it is reported and marked read-only.
            if (destination == null)
            {
                // Defaults to -1 when the property is absent, a value that can never match the
                // zero test below.
                int transformationOption = -1;
                if (operation.getProperties().containsProperty("TransformationOption"))
                {
                    transformationOption = operation.getProperties().getInt("TransformationOption");
                }
                if (operationObject.getTransformOption() == 0 || transformationOption == 0)
                {
                    // Only a property value of 0 is written back; when the operation object alone
                    // was already 0, it is left as it is.
                    if (transformationOption == 0)
                    {
                        operationObject.setTransformOption(0);
                    }
                    return;
                }
                if (operationObject.isNodeNameValid())
                {
                    operation.reportError(node, IDfOperationError.TRANSFORMATION_DESTINATION_NOT_SPECIFIED_FOR_INPUT, DfOperationError.getStringForErrorCode(IDfOperationError.TRANSFORMATION_DESTINATION_NOT_SPECIFIED_FOR_INPUT), null);
                } else
                {
                    operation.reportError(node, IDfOperationError.TRANSFORMATION_DESTINATION_NOT_SPECIFIED, DfOperationError.getStringForErrorCode(IDfOperationError.TRANSFORMATION_DESTINATION_NOT_SPECIFIED), null);
                }
                node.setIsReadOnly(true);
                return;
            }
            if (destination instanceof Writer)
            {
                operationObject.setWriter((Writer)destination);
                operationObject.setTransformOption(3);
            } else
            if (destination instanceof OutputStream)
            {
                operationObject.setOutStream((OutputStream)destination);
                operationObject.setTransformOption(3);
            } else
            if (destination instanceof IDfFile)
            {
                // File and path destinations are opened right away as output streams by
                // setDestinationFromFile, which also sets option 3.
                setDestinationFromFile((IDfFile)destination, node);
            } else
            if (destination instanceof String)
            {
                setDestinationFromFile(new DfFile((String)destination), node);
            } else
            if (destination instanceof IDfSysObject)
            {
                // The destination repository object is stored on the operation object together
                // with option 1.
                operationObject.setTransformOption(1);
                operationObject.setTransDestSysObj((IDfSysObject)destination);
            } else
            if (destination instanceof IDfOperation)
            {
                // For an operation destination only option 2 is set, and the operation itself is
                // not stored here. A destination of any other type sets nothing and reports
                // nothing.
                operationObject.setTransformOption(2);
            }
        }
        catch (Throwable throwable)
        {
            __exception = throwable;
            if (throwable instanceof DfException)
            {
                throw (DfException)throwable;
            }
            if (throwable instanceof Error)
            {
                throw (Error)throwable;
            } else
            {
                throw (RuntimeException)throwable;
            }
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit("checkDestination", 4, getClass(), this, __exception);
            }
        }
    }

    /**
     * Finds the node's input and, where possible, parses it into the input DOM at once. Sources
     * follow a fixed precedence: an existing input DOM, URL, file, input stream, Reader, then a
     * repository object. The first non-null one wins and the rest are ignored. It also sets the
     * node-name flag that the later checks use to pick error codes.
     */
    protected void checkInputAndConvertToDom(DfXMLTransformOperation operation, DfXMLTransformNode node)
            throws DfException
    {
        Throwable __exception = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodEntrance("checkInputAndConvertToDom", 4, new Parameter[] {
                    new Parameter(operation, "operation", "DfXMLTransformOperation"), new Parameter(node, "node", "DfXMLTransformNode")
                }, getClass(), this, "void");
            }
            DfXMLTransformOperationObject operationObject = (DfXMLTransformOperationObject)node.getOperationObject();
            // A DOM supplied by the caller is kept as is; the name flag is set only when the node
            // has a non-empty name.
            if (node.getInputDom() != null)
            {
                String name = node.getName();
                if (name != null && name.length() != 0)
                {
                    operationObject.setIsNodeNameValid(true);
                }
                return;
            }
            // URL and file inputs always count as having a valid node name, whatever getName
            // returns.
            URL url = node.getURL();
            if (url != null)
            {
                node.setInputDom(getDomFromURL(url));
                operationObject.setIsNodeNameValid(true);
                return;
            }
            IDfFile file = node.getFile();
            if (file != null)
            {
                node.setInputDom(getDomFromFile(file));
                operationObject.setIsNodeNameValid(true);
                return;
            }
            // Stream and Reader inputs, like a preset DOM, need a non-empty node name to set the
            // flag.
            InputStream inputStream = node.getInputStream();
            if (inputStream != null)
            {
                node.setInputDom(getDomFromInputStream(inputStream));
                String name = node.getName();
                if (name != null && name.length() != 0)
                {
                    operationObject.setIsNodeNameValid(true);
                }
                return;
            }
            Reader reader = node.getReader();
            if (reader != null)
            {
                node.setInputDom(getDomFromReader(reader));
                String name = node.getName();
                if (name != null && name.length() != 0)
                {
                    operationObject.setIsNodeNameValid(true);
                }
                return;
            }
            // A repository object is not parsed here; the node's input DOM stays unset until the
            // batch export after the node loop.
            IDfTypedObject object = node.getObject();
            if (object != null)
            {
                // Parsed later, once all input sysobjects have been exported
                m_transformNodeInputSysObject.put(node, object);
                operationObject.setIsNodeNameValid(true);
                // The input object's id is recorded on the operation object immediately, before
                // any export runs.
                operationObject.setInputObjectId(object.getObjectId());
                return;
            }
            // With no source at all, the node is reported and marked read-only so the remaining
            // checks skip it.
            operation.reportError(node, IDfOperationError.INCORRECT_INPUT_OBJECT_FOR_TRANSFORMATION, DfOperationError.getStringForErrorCode(IDfOperationError.INCORRECT_INPUT_OBJECT_FOR_TRANSFORMATION), null);
            node.setIsReadOnly(true);
        }
        catch (Throwable throwable)
        {
            __exception = throwable;
            if (throwable instanceof DfException)
            {
                throw (DfException)throwable;
            }
            if (throwable instanceof Error)
            {
                throw (Error)throwable;
            } else
            {
                throw (RuntimeException)throwable;
            }
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit("checkInputAndConvertToDom", 4, getClass(), this, __exception);
            }
        }
    }

    /**
     * Picks the output format name for the node. An explicit output format is kept. Otherwise the
     * method and media-type of the stylesheet's first top-level xsl:output element are matched
     * against dm_format objects in the node's session. At the end it may set transform option 0
     * when no destination exists anywhere.
     */
    public void checkFormat(DfXMLTransformOperation operation, DfXMLTransformNode node)
            throws DfException
    {
        Throwable __exception = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodEntrance("checkFormat", 1, new Parameter[] {
                    new Parameter(operation, "operation", "DfXMLTransformOperation"), new Parameter(node, "node", "DfXMLTransformNode")
                }, getClass(), this, "void");
            }
            DfXMLTransformOperationObject operationObject = (DfXMLTransformOperationObject)node.getOperationObject();
            String format = null;
            // For a read-only node no lookup happens and format stays null, but the option check
            // at the end still runs.
            if (!node.isReadOnly())
            {
                format = node.getOutputFormat();
                if (format == null || format.length() == 0)
                {
                    String method = null;
                    String mediaType = null;
                    Document transformDom = node.getTransformDom();
                    if (transformDom != null)
                    {
                        try
                        {
                            // Read method and media-type from the stylesheet's xsl:output element
                            for (Node child = transformDom.getDocumentElement().getFirstChild(); child != null; child = child.getNextSibling())
                            {
                                // Node type 1 is the DOM element node type. The match is on the
                                // literal name xsl:output, so the prefix must be xsl, and only
                                // direct children of the root element are examined.
                                if (child.getNodeType() == 1 && child.getNodeName().equals("xsl:output"))
                                {
                                    NamedNodeMap attributes = child.getAttributes();
                                    Node mediaTypeNode = attributes.getNamedItem("media-type");
                                    Node methodNode = attributes.getNamedItem("method");
                                    if (methodNode != null)
                                    {
                                        method = methodNode.getNodeValue();
                                    }
                                    if (mediaTypeNode != null)
                                    {
                                        mediaType = mediaTypeNode.getNodeValue();
                                    }
                                    // Only the first matching element is read; a missing attribute
                                    // leaves its value null.
                                    break;
                                }
                            }

                        }
                        catch (Exception exception)
                        {
                            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                            {
                                DfTracer.exceptionInfo(1, getClass(), this, exception, "checkFormat");
                            }
                            // A failure while walking the stylesheet becomes a DfException
                            // carrying only the original message.
                            DfException dfException = new DfException();
                            dfException.setMessage(exception.getMessage());
                            throw dfException;
                        }
                    }
                    IDfSession session = node.getSession();
                    // Look the format up by extension, then by MIME type, then by name
                    if (method != null)
                    {
                        // Single quotes are doubled before going into the DQL literal, so a method
                        // a'b becomes dos_extension='a''b'. For an xsl:output with method="html",
                        // the query is dm_format where dos_extension='html', and the matching
                        // format's name attribute becomes the result.
                        IDfTypedObject formatObject = session.getObjectByQualification((new StringBuffer()).append("dm_format where dos_extension='").append(method.replace("'", "''")).append("'").toString());
                        if (formatObject != null)
                        {
                            format = formatObject.getString("name");
                        }
                    }
                    if (format == null || format.length() == 0)
                    {
                        if (mediaType != null)
                        {
                            // Runs only when the extension lookup found nothing; for example,
                            // media-type text/plain gives mime_type='text/plain'.
                            IDfTypedObject formatObject = session.getObjectByQualification((new StringBuffer()).append("dm_format where mime_type='").append(mediaType.replace("'", "''")).append("'").toString());
                            if (formatObject != null)
                            {
                                format = formatObject.getString("name");
                            }
                        }
                    }
                    if (format == null || format.length() == 0)
                    {
                        if (method != null)
                        {
                            // The last try reuses the method value as a format name.
                            IDfTypedObject formatObject = session.getObjectByQualification((new StringBuffer()).append("dm_format where name='").append(method.replace("'", "''")).append("'").toString());
                            if (formatObject != null)
                            {
                                format = formatObject.getString("name");
                            }
                        }
                    }
                    // Reached with an empty format when there is no stylesheet DOM, no xsl:output
                    // element, or no matching dm_format; the node then fails here.
                    if (format == null || format.length() == 0)
                    {
                        if (operationObject.isNodeNameValid())
                        {
                            operation.reportError(node, IDfOperationError.OUTPUT_FORMAT_SPECIFIED_FOR_TRANSFORMATION_NOT_IN_DOCBASE_FOR_INPUT, DfOperationError.getStringForErrorCode(IDfOperationError.OUTPUT_FORMAT_SPECIFIED_FOR_TRANSFORMATION_NOT_IN_DOCBASE_FOR_INPUT), null);
                        } else
                        {
                            operation.reportError(node, IDfOperationError.OUTPUT_FORMAT_SPECIFIED_FOR_TRANSFORMATION_NOT_IN_DOCBASE, DfOperationError.getStringForErrorCode(IDfOperationError.OUTPUT_FORMAT_SPECIFIED_FOR_TRANSFORMATION_NOT_IN_DOCBASE), null);
                        }
                        node.setIsReadOnly(true);
                    } else
                    {
                        // Only a resolved name is written back as the node's output format.
                        node.setOutputFormat(format);
                    }
                }
            }
            // Option 0 is set when neither node nor operation has a destination and the node's
            // format is not the same String object as the one held here; checkDestination then
            // accepts the missing destination.
            if (node.getDestination() == null && operation.getDestination() == null && node.getFormat() != format)
            {
                operationObject.setTransformOption(0);
            }
        }
        catch (Throwable throwable)
        {
            __exception = throwable;
            if (throwable instanceof DfException)
            {
                throw (DfException)throwable;
            }
            if (throwable instanceof Error)
            {
                throw (Error)throwable;
            } else
            {
                throw (RuntimeException)throwable;
            }
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit("checkFormat", 1, getClass(), this, __exception);
            }
        }
    }

    /**
     * Exports every recorded repository input in one export operation and parses each exported
     * root file into its transform node's input DOM. Export failures are mapped back to transform
     * nodes through m_exportNodeTransformNode, reported on the transform operation, and those
     * nodes are marked read-only.
     */
    void performExportOperationOnInputSysObjects(DfXMLTransformOperation operation)
            throws DfException
    {
        Throwable __exception = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodEntrance("performExportOperationOnInputSysObjects", 128, new Parameter[] {
                    new Parameter(operation, "operation", "DfXMLTransformOperation")
                }, getClass(), this, "void");
            }
            DfExportOperation exportOperation = new DfExportOperation();
            // In remote mode the export also runs remotely and is told through a property that its
            // parent is a transformation.
            if (operation.isEnabledRemoteMode())
            {
                exportOperation.enableRemoteMode(true);
                exportOperation.getProperties().putBoolean("ParentOperationIsTransformation", true);
            }
            // Nameless file retrieval is enabled on the export, and the property extends it to
            // supporting documents.
            exportOperation.enableNamelessGetFile(true);
            exportOperation.getProperties().putBoolean("UseNameLessGetFileForSupportDocument", true);
            // The export reports to the same operation monitor as the transform operation.
            exportOperation.setOperationMonitor(operation.getOperationMonitor());
            boolean hasNodes = false;
            // Hashtable enumeration order is unspecified, so export nodes are not added in
            // transform node order; the id map is what links them back.
            for (Enumeration enumeration = m_transformNodeInputSysObject.keys(); enumeration.hasMoreElements();)
            {
                DfOperationNode transformNode = (DfOperationNode)enumeration.nextElement();
                // Nodes marked read-only by a later check in this pass are left out of the export.
                if (transformNode.isReadOnly())
                {
                    continue;
                }
                String inputFormat = ((DfXMLTransformNode)transformNode).getInputFormat();
                // Each input object is added as a virtual document, and the node returned by add
                // is the one whose id is mapped below.
                DfExportNode exportNode = (DfExportNode)exportOperation.add(((IDfSysObject)m_transformNodeInputSysObject.get(transformNode)).asVirtualDocument(null, false));
                // A non-empty input format on the transform node is set on the export node;
                // otherwise no format is set on it here.
                if (inputFormat != null && inputFormat.length() != 0)
                {
                    exportNode.setFormat(inputFormat);
                }
                String exportNodeId = exportNode.getId().toString();
                // The key is the export node id as a string, the same form used when reading
                // results and errors back.
                m_exportNodeTransformNode.put(exportNodeId, transformNode);
                hasNodes = true;
            }

            // With no exportable nodes, the export is never executed.
            if (hasNodes)
            {
                // Results are read back only when the whole export reports success.
                if (exportOperation.execute())
                {
                    IDfList nodes = exportOperation.getNodes();
                    for (int i = 0; i < nodes.getCount(); i++)
                    {
                        DfExportNode exportNode = (DfExportNode)nodes.get(i);
                        // Only root export nodes are matched to transform nodes and parsed.
                        if (exportNode.isRoot())
                        {
                            String exportNodeId = exportNode.getId().toString();
                            DfFile file = new DfFile(exportNode.getFilePath());
                            DfOperationNode transformNode = (DfOperationNode)m_exportNodeTransformNode.get(exportNodeId);
                            // An export node with no entry in the map is ignored.
                            if (transformNode != null)
                            {
                                transformNode.setInputDom(getDomFromFile(file));
                            }
                        }
                    }

                } else
                {
                    // After a failed export no input DOM is parsed at all; each reported error is
                    // routed to its transform node when one can be found.
                    IDfList errors = exportOperation.getErrors();
                    int count = errors.getCount();
                    for (int i = 0; i < count; i++)
                    {
                        DfOperationNode transformNode = null;
                        IDfOperationError error = (IDfOperationError)errors.get(i);
                        IDfOperationNode errorNode = error.getNode();
                        if (errorNode != null)
                        {
                            transformNode = (DfOperationNode)m_exportNodeTransformNode.get(errorNode.getId().toString());
                        }
                        // An error with no node, or with no mapping, is reported with a null node,
                        // and no node is marked read-only for it.
                        operation.reportError(transformNode, error.getErrorCode(), error.getMessage(), error.getException());
                        if (transformNode != null)
                        {
                            transformNode.setIsReadOnly(true);
                        }
                    }

                }
            }
        }
        catch (Throwable throwable)
        {
            __exception = throwable;
            if (throwable instanceof DfException)
            {
                throw (DfException)throwable;
            }
            if (throwable instanceof Error)
            {
                throw (Error)throwable;
            } else
            {
                throw (RuntimeException)throwable;
            }
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit("performExportOperationOnInputSysObjects", 128, getClass(), this, __exception);
            }
        }
    }

    /**
     * Exports one stylesheet repository object on its own and parses the exported file. On success
     * it returns the Document, sets the node's transform system id to the exported file's path and
     * caches that path under the object id. On failure it reports the export errors and returns
     * null.
     */
    private Document getTransformDomFromSysObject(DfXMLTransformNode node, IDfSysObject object, DfOperation operation)
            throws Exception
    {
        Document document = null;
        Throwable __exception = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodEntrance("getTransformDomFromSysObject", 2, new Parameter[] {
                    new Parameter(node, "inputNode", "DfXMLTransformNode"), new Parameter(object, "object", "IDfSysObject"), new Parameter(operation, "operation", "DfOperation")
                }, getClass(), this, "Document");
            }
            // This export is separate from the batch input export and does not enable remote mode.
            DfExportOperation exportOperation = new DfExportOperation();
            exportOperation.enableNamelessGetFile(true);
            exportOperation.getProperties().putBoolean("UseNameLessGetFileForSupportDocument", true);
            exportOperation.setOperationMonitor(operation.getOperationMonitor());
            IDfExportNode exportNode = (IDfExportNode)exportOperation.add(object);
            if (exportOperation.execute())
            {
                DfFile file = new DfFile(exportNode.getFilePath());
                Document domFromFile = getDomFromFile(file);
                node.setTransformDomSystemId(file.getFullPath());
                // Only the system id is cached here; the caller stores the Document under the same
                // key.
                m_objIdTransformSystemId.put(object.getObjectId().toString(), file.getFullPath());
                document = domFromFile;
                return document;
            }
            // Errors are looked up in the same id map the batch input export fills; when no entry
            // matches, the error is reported with a null node and nothing is marked read-only.
            IDfList errors = exportOperation.getErrors();
            int count = errors.getCount();
            for (int i = 0; i < count; i++)
            {
                DfOperationNode transformNode = null;
                IDfOperationError error = (IDfOperationError)errors.get(i);
                IDfOperationNode errorNode = error.getNode();
                if (errorNode != null)
                {
                    transformNode = (DfOperationNode)m_exportNodeTransformNode.get(errorNode.getId().toString());
                }
                operation.reportError(transformNode, error.getErrorCode(), error.getMessage(), error.getException());
                if (transformNode != null)
                {
                    transformNode.setIsReadOnly(true);
                }
            }

        }
        catch (Throwable throwable)
        {
            __exception = throwable;
            if (throwable instanceof Exception)
            {
                throw (Exception)throwable;
            }
            if (throwable instanceof Error)
            {
                throw (Error)throwable;
            } else
            {
                throw (RuntimeException)throwable;
            }
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit("getTransformDomFromSysObject", 2, getClass(), this, __exception, document);
            }
        }
        // Reached only after a failed export, with document still null.
        return document;
    }

    /**
     * Parses an input stream into a DOM with a fresh parser from DfParserFactory, without setting
     * a system id on the source. Any parse or read failure becomes a DfException carrying only its
     * message. The stream is not closed here.
     */
    private Document getDomFromInputStream(InputStream inputStream)
            throws DfException
    {
        Document document = null;
        Throwable __exception = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodEntrance("getDomFromInputStream", 2, new Parameter[] {
                    new Parameter(inputStream, "inputStream", "InputStream")
                }, getClass(), this, "Document");
            }
            DocumentBuilder builder = DfParserFactory.newDOMParser();
            try
            {
                document = builder.parse(new InputSource(inputStream));
                return document;
            }
            catch (Exception exception)
            {
                if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                {
                    DfTracer.exceptionInfo(2, getClass(), this, exception, "getDomFromInputStream");
                }
                DfException dfException = new DfException();
                dfException.setMessage(exception.getMessage());
                throw dfException;
            }
        }
        catch (Throwable throwable)
        {
            __exception = throwable;
            if (throwable instanceof DfException)
            {
                throw (DfException)throwable;
            }
            if (throwable instanceof Error)
            {
                throw (Error)throwable;
            } else
            {
                throw (RuntimeException)throwable;
            }
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit("getDomFromInputStream", 2, getClass(), this, __exception, document);
            }
        }
    }

    /**
     * Works like getDomFromInputStream but reads characters from a Reader, again with no system id
     * and without closing the Reader.
     */
    private Document getDomFromReader(Reader reader)
            throws DfException
    {
        Document document = null;
        Throwable __exception = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodEntrance("getDomFromReader", 2, new Parameter[] {
                    new Parameter(reader, "reader", "Reader")
                }, getClass(), this, "Document");
            }
            DocumentBuilder builder = DfParserFactory.newDOMParser();
            try
            {
                document = builder.parse(new InputSource(reader));
                return document;
            }
            catch (Exception exception)
            {
                if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                {
                    DfTracer.exceptionInfo(2, getClass(), this, exception, "getDomFromReader");
                }
                DfException dfException = new DfException();
                dfException.setMessage(exception.getMessage());
                throw dfException;
            }
        }
        catch (Throwable throwable)
        {
            __exception = throwable;
            if (throwable instanceof DfException)
            {
                throw (DfException)throwable;
            }
            if (throwable instanceof Error)
            {
                throw (Error)throwable;
            } else
            {
                throw (RuntimeException)throwable;
            }
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit("getDomFromReader", 2, getClass(), this, __exception, document);
            }
        }
    }

    /**
     * Opens the file's full path as a FileOutputStream, which creates the file or truncates an
     * existing one. It makes that stream the node's output stream with transform option 3. The
     * stream is left open and handed to the operation object. An IOException, such as a path that
     * cannot be opened for writing, becomes a DfException with its message.
     */
    private void setDestinationFromFile(IDfFile file, DfOperationNode node)
            throws DfException
    {
        Throwable __exception = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodEntrance("setDestinationFromFile", 2, new Parameter[] {
                    new Parameter(file, "file", "IDfFile"), new Parameter(node, "operationNode", "DfOperationNode")
                }, getClass(), this, "void");
            }
            try
            {
                if (!file.exists())
                {
                }
                FileOutputStream stream = new FileOutputStream(file.getFullPath());
                ((DfXMLTransformOperationObject)node.getOperationObject()).setOutStream(stream);
                ((DfXMLTransformOperationObject)node.getOperationObject()).setTransformOption(3);
            }
            catch (IOException ioException)
            {
                if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                {
                    DfTracer.exceptionInfo(2, getClass(), this, ioException, "setDestinationFromFile");
                }
                DfException dfException = new DfException();
                dfException.setMessage(ioException.getMessage());
                throw dfException;
            }
        }
        catch (Throwable throwable)
        {
            __exception = throwable;
            if (throwable instanceof DfException)
            {
                throw (DfException)throwable;
            }
            if (throwable instanceof Error)
            {
                throw (Error)throwable;
            } else
            {
                throw (RuntimeException)throwable;
            }
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit("setDestinationFromFile", 2, getClass(), this, __exception);
            }
        }
    }

    /**
     * Opens the URL's stream and parses it into a DOM. The URL is not passed as the system id, and
     * the stream is not closed here. Failures to open or parse become a DfException with the
     * original message.
     */
    private Document getDomFromURL(URL url)
            throws DfException
    {
        Document document = null;
        Throwable __exception = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodEntrance("getDomFromURL", 2, new Parameter[] {
                    new Parameter(url, "url", "URL")
                }, getClass(), this, "Document");
            }
            DocumentBuilder builder = DfParserFactory.newDOMParser();
            try
            {
                InputStream stream = url.openStream();
                document = builder.parse(new InputSource(stream));
                return document;
            }
            catch (Exception exception)
            {
                if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                {
                    DfTracer.exceptionInfo(2, getClass(), this, exception, "getDomFromURL");
                }
                DfException dfException = new DfException();
                dfException.setMessage(exception.getMessage());
                throw dfException;
            }
        }
        catch (Throwable throwable)
        {
            __exception = throwable;
            if (throwable instanceof DfException)
            {
                throw (DfException)throwable;
            }
            if (throwable instanceof Error)
            {
                throw (Error)throwable;
            } else
            {
                throw (RuntimeException)throwable;
            }
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit("getDomFromURL", 2, getClass(), this, __exception, document);
            }
        }
    }

    /**
     * Parses a local file into a DOM, using the file URI as the source system id.
     */
    private Document getDomFromFile(IDfFile file)
            throws DfException
    {
        Document document = null;
        Throwable __exception = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodEntrance("getDomFromFile", 2, new Parameter[] {
                    new Parameter(file, "file", "IDfFile")
                }, getClass(), this, "Document");
            }
            // The existence check comes first so the error names the full path. Its DfException is
            // thrown outside the inner try, so it passes through the frame unchanged.
            if (!file.exists())
            {
                throw DfXMLUtils.generateDfException((new StringBuffer()).append("The input file for the transformation, ").append(file.getFullPath()).append(", does not exist").toString());
            }
            try
            {
                // The file stream is not closed here after parsing.
                FileInputStream stream = new FileInputStream(file.getFullPath());
                DocumentBuilder builder = DfParserFactory.newDOMParser();
                InputSource source = new InputSource(stream);
                // The system id lets relative references resolve against the file
                source.setSystemId(file.getURI());
                document = builder.parse(source);
                return document;
            }
            catch (Exception exception)
            {
                if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                {
                    DfTracer.exceptionInfo(2, getClass(), this, exception, "getDomFromFile");
                }
                // Wrapping keeps only the message; the original exception type and cause are not
                // attached.
                DfException dfException = new DfException();
                dfException.setMessage(exception.getMessage());
                throw dfException;
            }
        }
        catch (Throwable throwable)
        {
            __exception = throwable;
            if (throwable instanceof DfException)
            {
                throw (DfException)throwable;
            }
            if (throwable instanceof Error)
            {
                throw (Error)throwable;
            } else
            {
                throw (RuntimeException)throwable;
            }
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit("getDomFromFile", 2, getClass(), this, __exception, document);
            }
        }
    }
}
