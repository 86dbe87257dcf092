/*
 * Applies an XSLT stylesheet held as a DOM to an input DOM held by a transformation node, and
 * delivers the output according to the node's transform option. The output can become a new
 * rendition, replace a destination object's content, go into a temp file handed to an import
 * operation, or go to a caller-supplied writer or stream. execute stores the node and its
 * operation in fields and then calls applyTransformation, which picks the output path. Every path
 * ends in the Result overload of applyStyleSheet, which builds the Transformer, sets its
 * parameters and error listener, and runs it. applyStyleSheet reads m_operation and m_node, so
 * execute must have set them before any transformation runs.
 */
package com.seldevia.operations.nodeactions;

import com.seldevia.fc.client.IDfFormat;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfLogger;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfList;
import com.seldevia.operations.DfXMLTransformOperation;
import com.seldevia.operations.IDfImportNode;
import com.seldevia.operations.IDfOperation;
import com.seldevia.operations.IDfOperationError;
import com.seldevia.operations.IDfOperationNode;
import com.seldevia.operations.DfFile;
import com.seldevia.operations.DfXMLTransformOperationObject;
import com.seldevia.operations.nodes.impl.DfXMLTransformNode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.io.Writer;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import javax.xml.transform.ErrorListener;
import javax.xml.transform.Result;
import javax.xml.transform.Source;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.URIResolver;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import javax.xml.transform.stream.StreamSource;

import org.apache.xalan.processor.XSLProcessorVersion;
import org.w3c.dom.Document;

public class DfApplyTransformation extends DfNodeAction
{
    /**
     * Set by execute; applyStyleSheet reads XSLT parameters from this field, not from the node
     * argument passed to applyTransformation.
     */
    private DfXMLTransformNode m_node;
    private DfXMLTransformOperation m_operation;

    public DfApplyTransformation()
    {
    }

    /**
     * Stores the node through setNode and reads it back through getNode, so the node must be a
     * DfXMLTransformNode whose operation is a DfXMLTransformOperation.
     */
    public void execute(IDfOperationNode node)
        throws DfException
    {
        setNode(node);
        m_node      = (DfXMLTransformNode)  getNode();
        m_operation = (DfXMLTransformOperation) m_node.getOperationInternal();

        applyTransformation(m_node);
    }

    /**
     * Performs transformation
     *
     * @param node    A XML transformation node
     */
    public void applyTransformation(DfXMLTransformNode node)
        throws DfException
    {
        try
        {
            // A read-only node produces no output at all and raises no error.
            if (!node.isReadOnly())
            {
                DfXMLTransformOperationObject oOperObject = (DfXMLTransformOperationObject)node.getOperationObject();

                Document oInputDom     = node.getInputDom();
                Document oTransformDom = null;

                // A missing input DOM or stylesheet DOM ends the call silently, before any temp
                // file or output is created.
                if (oInputDom == null)  return;

                oTransformDom = node.getTransformDom();
                if (oTransformDom == null)  return;

                DOMSource inputDomSrc     = new DOMSource(oInputDom);
                DOMSource transformDomSrc = new DOMSource(oTransformDom);
                // The system id gives the stylesheet a base location, which the resolver receives
                // as base when it looks up relative include and import references.
                transformDomSrc.setSystemId(node.getTransformDomSystemId());

                IDfId      inputObjectId = oOperObject.getInputObjectId();
                IDfId      ssObjectId    = oOperObject.getStyleSheetObjIdForTransformation();
                int        transOption   = oOperObject.getTransformOption();
                // Shared by cases 0 to 2; each finally block closes it again in case the
                // transformation threw before the explicit close.
                FileOutputStream out     = null;
                switch(transOption)
                {
                    case 0: // add the result as a new rendition of the input object
                        IDfSysObject srcObj = node.getObject();
                        // Without a source object nothing is transformed and no temp file is
                        // created.
                        if(srcObj == null) break;

                        String newRenditionFormat = node.getOutputFormat();
                        IDfSession session = node.getSession();
                        IDfFormat format = session.getFormat(newRenditionFormat);

                        // Stays null when the output format is unknown to the session, and is
                        // passed to getTempFile as the extension.
                        String fileExt = null;
                        if(format != null)
                            fileExt = format.getDOSExtension();
                        File tempFile = null;
                        try
                        {
                            tempFile = DfFile.getTempFile(fileExt);
                            out = new FileOutputStream(tempFile);

                            // apply the stylesheet to the input
                            applyStyleSheet(node.getSession(), inputDomSrc, transformDomSrc,
                                    out, inputObjectId, ssObjectId);
                            // Closed before the path is handed on, so every transformed byte is in
                            // the file when addRendition reads it.
                            out.close();
                            srcObj.addRendition(tempFile.getPath(), newRenditionFormat);

                            // A checked-out object is saved with saveLock so it keeps its lock;
                            // otherwise a plain save is used.
                            if(srcObj.isCheckedOut())
                                srcObj.saveLock();
                            else
                                srcObj.save();
                        }
                        finally
                        {
                            // Runs on success and on failure, so the temp file is always deleted
                            // once the rendition has been added or the attempt has failed.
                            if(tempFile != null)
                            {
                                if(out != null)
                                    out.close();
                                tempFile.delete();
                            }
                        }
                        break;

                    case 1: // replace the content of the destination object
                        DfXMLTransformOperationObject transformOpObj = (DfXMLTransformOperationObject) node.getOperationObject();
                        IDfSysObject transDestSysObj = transformOpObj.getTransDestSysObj();

                        // The destination object reuses the srcObj variable, and the format is
                        // looked up only after the null check.
                        srcObj = transDestSysObj;
                        newRenditionFormat = node.getOutputFormat();
                        session = node.getSession();

                        if(srcObj == null) break;

                        format = session.getFormat(newRenditionFormat);

                        fileExt = null;
                        if(format != null)
                            fileExt = format.getDOSExtension();

                        tempFile = null;
                        try
                        {
                            tempFile = DfFile.getTempFile(fileExt);
                            out = new FileOutputStream(tempFile);

                            // apply the stylesheet to the input
                            applyStyleSheet(node.getSession(), inputDomSrc, transformDomSrc,
                                    out, inputObjectId, ssObjectId);
                            out.close();

                            String absoluteFileName = tempFile.getPath();
                            String transFormat = newRenditionFormat;
                            // An empty output format falls back to the destination's current
                            // content type. If that is also empty, the break leaves the switch
                            // from inside the try: the finally block still deletes the temp file
                            // and the content stays unchanged.
                            if (transFormat == null || transFormat.length() == 0)
                            {
                                transFormat = srcObj.getContentType();
                                if (transFormat == null  || transFormat.length() == 0)
                                    break;
                            }

                            // Page 0 is passed, so the transformed file replaces the object's
                            // primary content.
                            srcObj.setFileEx(absoluteFileName, transFormat, 0, null);
                            srcObj.save();

                        }
                        finally
                        {
                            if(tempFile != null)
                            {
                                if(out != null)
                                    out.close();
                                tempFile.delete();
                            }
                        }
                        break;

                    case 2: // write to a temp file and import it
                        tempFile = null;
                        newRenditionFormat = node.getOutputFormat();
                        session = node.getSession();
                        IDfOperation oLocalOper = node.getOperation();
                        format = session.getFormat(newRenditionFormat);

                        fileExt = null;
                        if(format != null)
                            fileExt = format.getDOSExtension();
                        tempFile = null;
                        // Stays false unless the import runs here, so a temp file handed to an
                        // import that has not run yet is left on disk for it to read.
                        boolean bNeedCleanup = false;
                        try
                        {
                            tempFile = DfFile.getTempFile(fileExt);
                            out = new FileOutputStream(tempFile);
                            // apply the stylesheet to the input
                            applyStyleSheet(node.getSession(), inputDomSrc, transformDomSrc,
                                    out, inputObjectId, ssObjectId);
                            out.close();

                            IDfOperation destOper = null;
                            // A destination set on the node takes precedence over the operation's
                            // destination. When neither exists the break exits with bNeedCleanup
                            // false, so the temp file is not deleted.
                            destOper = (IDfOperation) node.getDestination();
                            if(destOper == null)
                                destOper = (IDfOperation) ((DfXMLTransformOperation) oLocalOper).getDestination();
                            if (destOper == null)
                                break;

                            // The temp file's absolute path is added to the destination operation,
                            // and the returned node is treated as an import node.
                            IDfImportNode importNode = (IDfImportNode) destOper.add(tempFile.getAbsolutePath());

                            // the temp file is only removed when the import runs here
                            bNeedCleanup = node.shouldExecuteImportOperation();
                            if(bNeedCleanup)
                            {
                                // The node's name becomes the imported object's name only when it
                                // is non-empty; otherwise the import picks its own name.
                                String viewName = node.getName();
                                if ((viewName != null) && (viewName.length() != 0))
                                    importNode.setNewObjectName(viewName);

                                boolean bStatus = destOper.execute();
                                // A failed import does not throw. Each of its errors is copied
                                // onto this transform operation against the current node, so the
                                // caller sees them in the transform's error list.
                                if(!bStatus)
                                {
                                    IDfList errors = destOper.getErrors();
                                    int numErrors = errors.getCount();
                                    for(int i = 0; i < numErrors; i++)
                                    {
                                        IDfOperationError opError = (IDfOperationError) errors.get(i);
                                        oLocalOper.reportError(
                                                node,
                                                opError.getErrorCode(),
                                                opError.getMessage(),
                                                opError.getException());   //we just want to send the error
                                    }
                                }
                            }
                        }
                        finally
                        {
                            if(bNeedCleanup && tempFile != null)
                            {
                                if(out != null)
                                    out.close();
                                tempFile.delete();
                            }
                        }
                        break;

                    case 3: // write to the caller's writer or stream
                        // A writer takes precedence over a stream, and whichever is used is closed
                        // here after the transformation. If neither is set, the switch ends
                        // without writing anything.
                        Writer writer = oOperObject.getWriter();

                        if(writer != null)
                        {
                            applyStyleSheet(node.getSession(), inputDomSrc, transformDomSrc,
                                    writer, inputObjectId, ssObjectId);
                            writer.close();
                        }
                        else
                        {
                            OutputStream stream = oOperObject.getOutStream();
                            if(stream != null)
                            {
                                applyStyleSheet(node.getSession(), inputDomSrc, transformDomSrc,
                                        stream, inputObjectId, ssObjectId);
                                stream.close();
                            }
                        }
                        break;

                    // Any option outside 0 to 3 ends the call with an exception.
                    default:
                        {
                            DfException exc = new DfException();
                            exc.setMessage("Transformation option not set");
                            throw exc;
                        }
                }
            }
        }
        catch(java.io.IOException ex)
        {
            // An I/O failure from any path is rethrown as a DfException carrying only the
            // IOException's message.
            DfException dfcException = new DfException();
            dfcException.setMessage(ex.getMessage());
            throw dfcException;
        }
    }

    private void applyStyleSheet(IDfSession session, DOMSource inputDomSource,
            DOMSource transDomSource, Writer writer, IDfId inputObjectId,
            IDfId styleSheetId)
        throws DfException
    {
        // Wraps the writer in a StreamResult and delegates to the Result overload.
        Result result = new StreamResult(writer);
        applyStyleSheet(session, inputDomSource, transDomSource, result, inputObjectId, styleSheetId);
    }

    private void applyStyleSheet(IDfSession session, DOMSource inputDomSource,
            DOMSource transDomSource, OutputStream stream, IDfId inputObjectId,
            IDfId styleSheetId)
        throws DfException
    {
        // Wraps the stream in a StreamResult and delegates to the Result overload.
        Result result = new StreamResult(stream);
        applyStyleSheet(session, inputDomSource, transDomSource, result, inputObjectId, styleSheetId);
    }

    private void applyStyleSheet(IDfSession session, DOMSource inputDomSource,
            DOMSource transDomSource, Result result, IDfId inputObjectId,
            IDfId styleSheetId)
        throws DfException
    {
        try
        {
            // create the transformer
            TransformerFactory tFactory = TransformerFactory.newInstance();
            // Set on the factory before the stylesheet is compiled, so its include and import
            // references go through the file-based resolver below.
            DfTrasformURIResolver resolver = new DfTrasformURIResolver();
            tFactory.setURIResolver(resolver);

            // Instantiate a Transformer
            Transformer transformer = tFactory.newTransformer(transDomSource);

            // Xalan's indent-amount output property. A stylesheet that declares 0 gets 4 instead;
            // any other value, or no value, is left as the stylesheet set it.
            String indentProp = "{http://xml.apache.org/xslt}indent-amount"; 
            String indentVal = transformer.getOutputProperty(indentProp);
            if(indentVal != null)
            {
                if(indentVal.equals("0"))
                    transformer.setOutputProperty(indentProp, "4");
            }

            // The built-in parameters are set first, then the operation's map, then the node's
            // map. Because setParameter replaces an earlier value of the same name, later sources
            // win: if both maps set "lang", the node's value is used, and a map entry named
            // DMS_SESSION_ID overrides the session id.
            String sessionId = session.getSessionId();
            transformer.setParameter("DMS_SESSION_ID", sessionId);
            transformer.setParameter("XALAN_VERSION", XSLProcessorVersion.S_VERSION);

            // A null or null-valued id leaves the parameter unset, so the stylesheet falls back to
            // its own default for it.
            if (inputObjectId != null && !inputObjectId.isNull())
                transformer.setParameter("DMS_INPUT_OBJECT_ID", inputObjectId.toString());

            if (styleSheetId != null && !styleSheetId.isNull())
                transformer.setParameter("DMS_STYLESHEET_OBJECT_ID", styleSheetId.toString());

            // first set parameters from DfXMLTransformOperation
            Map xsltParams = m_operation.getXSLTParameters();
            handleXSLTParams(xsltParams, transformer);
            // second set parameters from DfXMLTransformNode
            xsltParams = m_node.getXSLTParameters();
            handleXSLTParams(xsltParams, transformer);

            // With this listener, recoverable and fatal errors abort the transform by throwing,
            // while warnings are only logged.
            transformer.setErrorListener(new DfErrorHandler());

            // Transform the source DOM to the result
            transformer.transform(inputDomSource, result);

        }
        catch(TransformerException ex)
        {
            // Wraps the TransformerException, including those thrown by DfErrorHandler, so callers
            // only handle DfException.
            throw new DfException(ex);
        }
    }

    /**
     * A null map is ignored. Keys and values are cast to String, so any other type in the map
     * fails with a ClassCastException.
     */
    private void handleXSLTParams(Map params, Transformer transformer)
    {
        if(params != null)
        {
            Set entries = params.entrySet();
            Iterator iterator = entries.iterator();
            while(iterator.hasNext())
            {
                Map.Entry mapEntry = (Map.Entry)iterator.next();
                String key = (String)mapEntry.getKey();
                String value = (String)mapEntry.getValue();
                transformer.setParameter(key, value);
            }
        }
    }

    /**
     * Holds no state, so one instance per transformer is enough. It looks only on the local file
     * system and gives up by returning null.
     */
    private static class DfTrasformURIResolver implements URIResolver
    {
        public DfTrasformURIResolver()
        {
        }

        /**
         * Resolves href as a local file, or else as a file next to base.
         * @param href the reference to resolve
         * @param base the base of the reference
         * @return the target Source, or null if no such file exists
         */
        public Source resolve(String href, String base)
        {
            Source inputSource = null;
            try
            {
                // A file: URL is reduced to its path part, for example "file:/styles/main.xsl"
                // becomes "/styles/main.xsl".
                if (href != null && href.startsWith("file:"))
                    href = (new URL(href)).getFile();
                // A relative href is tried first against the process's working directory.
                File xsltFile = new File(href);

                if (xsltFile.exists())
                    inputSource = new StreamSource(xsltFile);
                else
                {
                    // The fallback joins the base's directory with only the last name of href. For
                    // href "inc/common.xsl" and base "file:/styles/main.xsl", the base is a file,
                    // so its parent "/styles" is used and the lookup is "/styles/common.xsl". A
                    // base that is a directory is used as it is.
                    if (base != null)
                    {
                        if (base.startsWith("file:"))
                            base = (new URL(base)).getFile();
                        File resolvedFile = new File(base);
                        if (resolvedFile.isFile())
                            resolvedFile = resolvedFile.getParentFile();

                        resolvedFile = new File(resolvedFile, xsltFile.getName());
                        if (resolvedFile.exists())
                            inputSource = new StreamSource(resolvedFile);
                    }
                }
            }
            catch (MalformedURLException ex)
            {
                // null lets the processor use its default resolution
                inputSource = null;
            }

            // Null when no file was found or a URL could not be parsed.
            return inputSource;
        }
    }

    /**
     * An inner, non-static class. warning only logs, while error and fatalError throw a new
     * TransformerException that carries only the original message and stops the transformation.
     */
    private class DfErrorHandler implements ErrorListener
    {
        public void warning(TransformerException exception)
            throws TransformerException
        {
            // The message is appended directly after the prefix text, with no separator between
            // them.
            DfLogger.warn(this, "Warning during apply transformation" + exception.getMessage(), null, null);
        }

        public void error(TransformerException exception)
            throws TransformerException
        {
            throw new TransformerException("Error During Apply Transformation : " +
                        exception.getMessage());
        }

        public void fatalError(TransformerException exception)
            throws TransformerException
        {
            throw new TransformerException("Error During Apply Transformation : " +
                        exception.getMessage());
        }
    }
}
