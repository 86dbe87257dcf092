/*
 * Applies an XSLT stylesheet held by a transform node to that node's input DOM. The operation
 * object's transform option picks where the output goes: a new rendition of the node's object, new
 * primary content of a destination object, a file handed to an import operation, or a writer or
 * stream supplied by the caller. execute stores the node and its operation in fields, and the
 * private applyStyleSheet later reads both of them for XSLT parameters, so those fields must be
 * set before any transformation runs. Every route writes through one applyStyleSheet overload.
 * Each overload wraps its target in a StreamResult and runs a freshly built Transformer whose URI
 * resolver looks for referenced stylesheets on the local disk.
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
import java.io.IOException;
import java.io.OutputStream;
import java.io.Writer;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Iterator;
import java.util.Map;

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

/**
 * Node action that turns one DfXMLTransformNode into transformed output, using the destination
 * that the node's operation object selects.
 */
public class DfApplyTransformation extends DfNodeAction
{
   /**
    * Set by execute and read by applyStyleSheet for node-level XSLT parameters, so it is null
    * until execute has run.
    */
   private DfXMLTransformNode m_node;
   /**
    * Set by execute from the node's internal operation; applyStyleSheet reads operation-level XSLT
    * parameters from it.
    */
   private DfXMLTransformOperation m_operation;

   /**
    * Resolves stylesheet references to local files: first the href taken as a path, then a file of
    * the same name in the base document's directory. Returning null tells the JAXP processor to
    * fall back to its default resolution.
    */
   private static class DfTrasformURIResolver implements URIResolver
    {
        public Source resolve(String href, String base)
        {
            Source src = null;
            String href1 = href;
            try
            {
                // A file: URL is reduced to its path part with URL.getFile, so
                // "file:/x/common.xsl" becomes "/x/common.xsl"; any other href is tried as a plain
                // path.
                if(href != null && href.startsWith("file:"))
                {
                    URL u = new URL(href);
                    href1 = u.getFile();
                }
                File f = new File(href1);
                // A reference that already exists as a file is used directly, and the base is then
                // ignored.
                if(f.exists())
                    src = new StreamSource(f);
                else
                if(base != null)
                {
                    String base1 = base;
                    if(base != null && base.startsWith("file:"))
                    {
                        URL u = new URL(base);
                        base1 = u.getFile();
                    }
                    // Look for the referenced file's name next to the base document
                    String hrefName = f.getName();
                    // The base may name the referring document or its directory; for a file the
                    // parent is used, so href "common.xsl" with base "file:/x/main.xsl" is looked
                    // up as /x/common.xsl.
                    f = new File(base1);
                    if(f.isFile())
                        f = f.getParentFile();
                    File xslf = new File(f, hrefName);
                    if(xslf.exists())
                        src = new StreamSource(xslf);
                }
            }
            catch(MalformedURLException _ex)
            {
                // A malformed href or base yields null, which hands resolution back to the
                // processor instead of failing the transform.
                src = null;
            }
            return src;
        }

        public DfTrasformURIResolver()
        {
        }
    }


   /**
    * The node must be a DfXMLTransformNode whose internal operation is a DfXMLTransformOperation,
    * otherwise the casts throw ClassCastException.
    */
   public void execute(IDfOperationNode node) throws DfException
   {
      setNode(node);
      m_node = (DfXMLTransformNode)getNode();
      m_operation = (DfXMLTransformOperation)m_node.getOperationInternal();
      applyTransformation(m_node);
   }

   /**
    * Returns without output or error when the node is read-only or lacks an input DOM or
    * stylesheet DOM. IOExceptions from temp files or streams become a DfException that carries
    * only the message.
    */
   public void applyTransformation(DfXMLTransformNode node) throws DfException
   {
      try
      {
         if (node.isReadOnly())
         {
            return;
         }
         DfXMLTransformOperationObject oOperObject =
               (DfXMLTransformOperationObject)node.getOperationObject();
         Document dInputDom = node.getInputDom();
         if (dInputDom == null)
         {
            return;
         }
         Document dTransformDom = node.getTransformDom();
         if (dTransformDom == null)
         {
            return;
         }
         DOMSource inputDomSource =
               new DOMSource(dInputDom);
         DOMSource transDomSource =
               new DOMSource(dTransformDom);
         // The system id becomes the base that the resolver receives, so relative includes in the
         // stylesheet are looked up next to it.
         transDomSource.setSystemId(node.getTransformDomSystemId());
         IDfId inputObjectId = oOperObject.getInputObjectId();
         IDfId styleSheetObjectId = oOperObject.getStyleSheetObjIdForTransformation();
         // Only values 0 to 3 are handled; any other value reaches the default branch and throws.
         int transformOption = oOperObject.getTransformOption();
         switch (transformOption)
         {
            // Option 0 writes the result to a temp file and attaches that file to the node's
            // object as a rendition in the output format; it does nothing when the node has no
            // object.
            case 0:
            {

               IDfSysObject inputObj1 = node.getObject();
               if (inputObj1 == null)
               {
                  break;
               }
               String outputFormat = node.getOutputFormat();
               IDfSession session = node.getSession();
               // An unknown format gives a null extension, which is passed unchanged to
               // DfFile.getTempFile.
               IDfFormat formatObj = session.getFormat(outputFormat);
               String strFormatExtension = null;
               if (formatObj != null)
               {
                  strFormatExtension = formatObj.getDOSExtension();
               }

               File fTempFile = null;
               FileOutputStream fout = null;
               try
               {
                  fTempFile = DfFile.getTempFile(strFormatExtension);
                  fout = new FileOutputStream(fTempFile);
                  applyStyleSheet(node.getSession(), inputDomSource, transDomSource, fout,
                                  inputObjectId, styleSheetObjectId);
                  // The stream is closed before the file is attached so that all output has been
                  // flushed; closing it again in finally does no harm.
                  fout.close();
                  inputObj1.addRendition(fTempFile.getPath(), outputFormat);
                  // A checked-out object is saved with saveLock so it stays checked out, and any
                  // other object gets a plain save.
                  if (inputObj1.isCheckedOut())
                  {
                     inputObj1.saveLock();
                  }
                  else
                  {
                     inputObj1.save();
                  }
               }
               finally
               {
                  // Runs on success and on failure, so the temp file is removed once its content
                  // has been stored or the transform has thrown.
                  if (fTempFile != null)
                  {
                     if (fout != null)
                        fout.close();
                     fTempFile.delete();
                  }
               }
            }
               break;
            // Option 1 replaces the primary content of the operation object's destination
            // sysobject with the transformed file; a missing destination skips the whole step.
            case 1:
            {
               IDfSysObject inputObj1 =
                     ((DfXMLTransformOperationObject)node.getOperationObject()).
                     getTransDestSysObj();
               String outputFormat = node.getOutputFormat();
               IDfSession session = node.getSession();
               if (inputObj1 == null)
               {
                  break;
               }
               IDfFormat formatObj = session.getFormat(outputFormat);
               String strFormatExtension = null;
               if (formatObj != null)
               {
                  strFormatExtension = formatObj.getDOSExtension();
               }

               File fTempFile = null;
               FileOutputStream fout = null;
               try
               {
                  fTempFile = DfFile.getTempFile(strFormatExtension);
                  fout = new FileOutputStream(fTempFile);
                  applyStyleSheet(node.getSession(), inputDomSource, transDomSource, fout,
                                  inputObjectId, styleSheetObjectId);
                  fout.close();
                  String sFileName = fTempFile.getPath();
                  // With no output format given, the destination's current content type is used.
                  // If that is empty too, the break leaves the switch without setting content, and
                  // the finally block still deletes the file.
                  if (outputFormat == null || outputFormat.length() == 0)
                  {
                     outputFormat = inputObj1.getContentType();
                     if (outputFormat == null || outputFormat.length() == 0)
                     {
                        break;
                     }
                  }
                  // The content is set as page 0 of the destination object.
                  inputObj1.setFileEx(sFileName, outputFormat, 0, null);
                  inputObj1.save();
               }
               finally
               {
                  if (fTempFile != null)
                  {
                     if (fout != null)
                        fout.close();
                     fTempFile.delete();
                  }
               }
            }
               break;
            // Option 2 adds the transformed temp file to an import operation, taken first from the
            // node and otherwise from the transform operation, and may run that import
            // immediately.
            case 2:
            {
               String outputFormat = node.getOutputFormat();
               IDfSession session = node.getSession();
               IDfOperation transformOperation = node.getOperation();
               IDfFormat formatObj = session.getFormat(outputFormat);
               String strFormatExtension = null;
               if (formatObj != null)
               {
                  strFormatExtension = formatObj.getDOSExtension();
               }
               File fTempFile = null;
               FileOutputStream fout = null;
               boolean bImportOperationExecuted = false;
               try
               {
                  fTempFile = DfFile.getTempFile(strFormatExtension);
                  fout = new FileOutputStream(fTempFile);
                  applyStyleSheet(node.getSession(), inputDomSource, transDomSource, fout,
                                  inputObjectId, styleSheetObjectId);
                  fout.close();
                  IDfOperation importOperation = null;
                  // The node-level destination takes precedence, and the operation-level one is
                  // consulted only when the node has none.
                  importOperation = (IDfOperation) node.getDestination();
                  if (importOperation == null)
                  {
                     DfXMLTransformOperation m_operationX = (DfXMLTransformOperation)
                        transformOperation;
                     importOperation =
                     (IDfOperation) m_operationX.getDestination();
                  }
                  if (importOperation == null)
                  {
                     break;
                  }
                  IDfImportNode importNode =
                        (IDfImportNode)importOperation.add(fTempFile.getAbsolutePath());
                  // When the node does not ask for the import to run, only the file path is queued
                  // on the import operation, so the temp file must outlive this method.
                  bImportOperationExecuted = node.shouldExecuteImportOperation();
                  if (bImportOperationExecuted)
                  {
                     String nodeName = node.getName();
                     if (nodeName != null && nodeName.length() != 0)
                     {
                        // A non-empty node name becomes the name of the imported object; otherwise
                        // the import operation chooses the name.
                        importNode.setNewObjectName(nodeName);
                     }
                     boolean importOK = importOperation.execute();
                     if (!importOK)
                     {
                        // Import failures are not thrown; each import error is copied onto the
                        // transform operation against this node, keeping its code, message and
                        // exception.
                        IDfList importErrorList = importOperation.getErrors();
                        int nCount = importErrorList.getCount();
                        for (int i = 0 ; i < nCount; i++)
                        {
                           IDfOperationError importError =
                                 (IDfOperationError)importErrorList.get(i);
                           transformOperation.reportError(node, importError.
                                                          getErrorCode(),
                                                          importError.getMessage(),
                                                          importError.getException());
                        }
                     }
                  }
               }
               finally
               {
                  // Unlike options 0 and 1, the file is deleted only after the import has actually
                  // run, because a queued import still needs it.
                  if (bImportOperationExecuted && fTempFile != null)
                  {
                     if (fout != null)
                        fout.close();
                     fTempFile.delete();
                  }
               }
            }
               break;
            // Option 3 streams the result to the caller: a writer is used when present, otherwise
            // an output stream, and nothing is written when both are null.
            case 3:
            {
               Writer outWriter = oOperObject.getWriter();
               if (outWriter != null)
               {
                  applyStyleSheet(node.getSession(), inputDomSource, transDomSource, outWriter,
                                  inputObjectId, styleSheetObjectId);
                  // The caller's writer or stream is closed here after the transform, so it cannot
                  // be written to afterwards.
                  outWriter.close();
               }
               else
               {
                  OutputStream outStream = oOperObject.getOutStream();
                  if (outStream != null)
                  {
                     applyStyleSheet(node.getSession(), inputDomSource, transDomSource, outStream,
                                     inputObjectId, styleSheetObjectId);
                     outStream.close();
                  }
               }
            }
               break;
            // Reached for any option outside 0 to 3, so an operation object without a transform
            // option fails here.
            default:
            {
               DfException macEx = new DfException();
               macEx.setMessage("Transformation option not set");
               throw macEx;
            }
         }

      }
      catch (IOException e)
      {
         // Only the message is kept, so the IOException's stack is not carried into the
         // DfException.
         DfException dfcException = new DfException();
         dfcException.setMessage(e.getMessage());
         throw dfcException;
      }
   }

   /**
    * Wraps a character writer in a StreamResult and delegates to the Result-based overload.
    */
   private void applyStyleSheet(IDfSession session
                              , DOMSource inputDomSource
                              , DOMSource transDomSource
                              , Writer writer
                              , IDfId inputObjectId
                              , IDfId styleSheetId)
         throws DfException
   {
      Result result = new StreamResult(writer);
      applyStyleSheet(session, inputDomSource, transDomSource,
                      result,
                      inputObjectId, styleSheetId);
   }

   /**
    * Wraps a byte stream in a StreamResult and delegates to the Result-based overload.
    */
   private void applyStyleSheet(IDfSession session,
                                DOMSource inputDomSource,
                                DOMSource transDomSource,
                                OutputStream outputStream,
                                IDfId inputObjectId,
                                IDfId styleSheetId)
         throws DfException
   {
      Result result = new StreamResult(outputStream);
      applyStyleSheet(session, inputDomSource, transDomSource,
                      result,
                      inputObjectId, styleSheetId);
   }

   /**
    * Builds a new TransformerFactory and Transformer on every call, compiles the stylesheet from
    * its DOM, sets parameters and an error listener, then writes the transformed input to the
    * result.
    */
   private void applyStyleSheet(IDfSession session,
                                DOMSource inputDomSource, DOMSource transDomSource,
                        Result result, IDfId inputObjectId, IDfId styleSheetId)
   throws DfException
   {
      try
      {
         TransformerFactory tFactory = TransformerFactory.newInstance();
         DfTrasformURIResolver rslv = new DfTrasformURIResolver();
         // The resolver must be installed before newTransformer, because includes and imports are
         // resolved while the stylesheet is compiled.
         tFactory.setURIResolver( rslv );
         Transformer processor = tFactory.newTransformer(transDomSource);
         String indentProp =
          "{http://xml.apache.org/xslt}indent-amount";
          // When the stylesheet's output settings give the Xalan indent-amount property as "0", it
          // is raised to "4"; any other value, or none, is left alone.
          String indentValue = processor.getOutputProperty(indentProp);
          if (indentValue != null && indentValue.equals("0"))
          {
             //Sets the Indent value to 4
             processor.setOutputProperty(indentProp,"4");
          }

         String sessionId = session.getSessionId();
         // Stylesheets can read these values as top-level xsl:param declarations named
         // DMS_SESSION_ID and XALAN_VERSION.
         processor.setParameter("DMS_SESSION_ID", sessionId);

         processor.setParameter("XALAN_VERSION",
                           XSLProcessorVersion.S_VERSION);
		 
         // Object ids are passed only when they are present and not null ids, so a stylesheet sees
         // no value for an absent input or stylesheet object.
         if(inputObjectId != null && inputObjectId.isNull() == false)
         {
            processor.setParameter("DMS_INPUT_OBJECT_ID",
                              inputObjectId.toString());
         }
         if(styleSheetId != null && styleSheetId.isNull() == false)
         {
            processor.setParameter("DMS_STYLESHEET_OBJECT_ID",
                              styleSheetId.toString());
         }

         // Operation-level parameters are set first and node-level ones second; setParameter
         // replaces an earlier value, so for a shared name the node's value wins.
         Map m = m_operation.getXSLTParameters();
         handleXSLTParams(m, processor);
         m = m_node.getXSLTParameters();
         handleXSLTParams(m, processor);

         /**
          * Register an error listener that logs warnings and throws a transformer exception on errors
          */
         processor.setErrorListener(new javax.xml.transform.ErrorListener()
         {
            // Warnings only go to the log, so the transform carries on after them.
            public void warning(javax.xml.transform.TransformerException exception) throws javax.xml.transform.TransformerException
            {
               DfLogger.warn(this, "Warning during apply transformation" +
                             exception.getMessage(), null, null);
            }

            public void error(javax.xml.transform.TransformerException exception) throws javax.xml.transform.TransformerException
            {
               // Only the message of the reported exception is carried into the new
               // TransformerException, and its location details are dropped.
               throw new TransformerException("Error During Apply Transformation "
                                + ": " + exception.getMessage());
            }

            public void fatalError(javax.xml.transform.TransformerException exception) throws javax.xml.transform.TransformerException
            {
               throw new TransformerException("Error During Apply Transformation "
                                + ": " + exception.getMessage());
            }
         });

         // Any TransformerException thrown by the listener or the processor stops the transform
         // here and is caught below.
         processor.transform(inputDomSource, result);
      }
      catch (TransformerException tExp)
      {
         // Transform and configuration failures reach callers as a DfException that wraps the
         // TransformerException.
         throw new DfException(tExp);
      }
   }

   /**
    * Copies every map entry into the processor as an XSLT parameter; a null map is ignored, and
    * each key and value must be a String or the casts throw.
    */
   private void handleXSLTParams(Map m, Transformer processor)
   {
      if (m != null)
      {
         for (Iterator it = m.entrySet().iterator(); it.hasNext();)
         {
            Map.Entry mapEntry = (Map.Entry) it.next();
            String paramName = (String) mapEntry.getKey();
            String paramValue = (String) mapEntry.getValue();
            processor.setParameter(paramName, paramValue);
         }
      }
   }
}
