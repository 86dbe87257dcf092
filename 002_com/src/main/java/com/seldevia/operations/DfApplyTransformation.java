/*
 * Runs an XSLT stylesheet over an input DOM and sends the result wherever the operation object's
 * transform option says. The targets are a caller-supplied Writer or OutputStream, a new rendition
 * of the node's object, the new content of a destination object, or a temporary file queued on an
 * import operation. execute records the node and its operation, runs the inherited node action,
 * then calls applyTransformation. That method picks the target and funnels every case through the
 * applyStyleSheet overloads down to the Result-based one, which builds and runs the Transformer.
 * That last overload reads XSLT parameters from the operation stored by execute, so execute has to
 * run before any transform. The inner resolver loads stylesheet includes and imports from the
 * local file system.
 */
package com.seldevia.operations;

import com.seldevia.operations.impl.DfOperation;

import com.seldevia.fc.client.IDfFormat;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfList;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;
import com.seldevia.xml.jaxp.DfTransformerFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.io.Writer;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Iterator;
import java.util.Map;

import javax.xml.transform.Result;
import javax.xml.transform.Source;
import javax.xml.transform.Transformer;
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
	 * Node given to the latest execute call and returned by getNode; null until execute has run.
	 */
	private DfXMLTransformNode m_node;
	/**
	 * Operation that owns m_node; applyStyleSheet reads its XSLT parameters, so it must be set by
	 * execute before a transform reaches that step.
	 */
	private DfXMLTransformOperation m_operation;

	public DfApplyTransformation() throws DfException
	{
		// tmpExc carries any failure into the finally block so the trace exit records it. The
		// catch rethrows by type, and the final RuntimeException cast holds because DfException is
		// the only checked exception the body can raise. Every other method repeats this wrapper.
		Throwable tmpExc = null;
		try
		{
			if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
				DfTracer.traceMethodEntrance("<init>", 65, new Parameter[0], DfApplyTransformation.class, this, null);
		}
		catch (Throwable exc) {
			tmpExc = exc;
			if (exc instanceof DfException)
				throw (DfException)exc;
			if (exc instanceof Error)
				throw (Error)exc;
			throw (RuntimeException)exc;
		} finally {
			if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
				DfTracer.traceMethodExit(getClass().getName(), 65, getClass(), this, tmpExc);
		}
	}

	public DfOperationNode getNode()
	{
		Throwable tmpExc = null;
		DfXMLTransformNode tmpRetVal = null;
		try
		{
			if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
				DfTracer.traceMethodEntrance("getNode", 1, new Parameter[0], getClass(), this, "DfOperationNode");

			tmpRetVal = m_node;
			return tmpRetVal;
		}
		catch (Throwable exc) {
			tmpExc = exc;
			if (exc instanceof Error)
				throw (Error)exc;
			throw (RuntimeException)exc;
		} finally {
			if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
				DfTracer.traceMethodExit("getNode", 1, getClass(), this, tmpExc, tmpRetVal);
		}
	}

	public void execute(DfOperationNode node) throws DfException
	{
		Throwable tmpExc = null;
		try
		{
			if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
				Parameter[] args = new Parameter[1];
				args[0] = new Parameter(node, "node", "DfOperationNode");
				DfTracer.traceMethodEntrance("execute", 1, args, getClass(), this, "void");
			}

			// Both casts assume the node is a transformation node; any other node type fails here
			// with ClassCastException before any work is done.
			m_node = ((DfXMLTransformNode)node);
			m_operation = ((DfXMLTransformOperation)node.getOperationInternal());
			// The inherited node action runs first; the transformation follows only if it returns
			// without throwing.
			super.execute(node);
			applyTransformation(m_node);
		} catch (Throwable exc) {
			tmpExc = exc;
			if (exc instanceof DfException)
				throw (DfException)exc;
			if (exc instanceof Error)
				throw (Error)exc;
			throw (RuntimeException)exc;
		} finally {
			if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
				DfTracer.traceMethodExit("execute", 1, getClass(), this, tmpExc);
		}
	}

	public void applyTransformation(DfXMLTransformNode node) throws DfException
	{
		Throwable tmpExc = null;
		try
		{
			if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
				Parameter[] args = new Parameter[1];
				args[0] = new Parameter(node, "node", "DfXMLTransformNode");
				DfTracer.traceMethodEntrance("applyTransformation", 1, args, getClass(), this, "void");
			}
			try
			{
				// Read-only nodes, and nodes lacking either the input DOM or the stylesheet DOM,
				// end quietly with no output and no error.
				if (node.isReadOnly()) {
					return;
				}

				DfXMLTransformOperationObject operObj = (DfXMLTransformOperationObject)node.getOperationObject();

				Document inputDoc = node.getInputDom();

				if (inputDoc == null) {
					return;
				}

				Document transDoc = node.getTransformDom();

				if (transDoc == null) {
					return;
				}

				DOMSource inputDomSrc = new DOMSource(inputDoc);

				DOMSource transDomSrc = new DOMSource(transDoc);
				// The system id gives relative include and import references in the stylesheet a
				// base, which reaches DfTrasformURIResolver.resolve as its base argument.
				transDomSrc.setSystemId(node.getTransformDomSystemId());

				IDfId inputObjectId = operObj.getInputObjectId();

				IDfId styleSheetObjId = operObj.getStyleSheetObjIdForTransformation();

				// Each option picks an output target, and any value other than 0 to 3 throws. With
				// option 3 and neither a Writer nor an OutputStream set, the switch breaks without
				// transforming anything.
				switch (operObj.getTransformOption()) {
				case 3:
					Writer writer = operObj.getWriter();
					// A Writer takes precedence over an OutputStream. Whichever one is used is
					// closed after the transform, so the caller cannot write to it afterwards.
					if (writer != null) {
						applyStyleSheet(node.getSession(), inputDomSrc, transDomSrc, writer, inputObjectId, styleSheetObjId);

						writer.close();
						return;
					}
					OutputStream outstream = operObj.getOutStream();

					if (outstream != null) {
						applyStyleSheet(node.getSession(), inputDomSrc, transDomSrc, outstream, inputObjectId, styleSheetObjId);

						outstream.close();
						return;
					}

					break;
				// Option 0: the result goes to a temp file, which is attached to the node's object
				// as a rendition in the node's output format.
				case 0:
					String ext = null;
					IDfSysObject sysObject = node.getObject();

					if (sysObject == null) {
						return;
					}

					String outputFormat = node.getOutputFormat();

					// The temp file's extension is the format's DOS extension; when the session
					// finds no such format, ext stays null and is passed on as is.
					IDfFormat format = node.getSession().getFormat(outputFormat);
					if (format != null)
						ext = format.getDOSExtension();
					File tmpfile = DfFile.getTempFile(ext);

					FileOutputStream fileOut = new FileOutputStream(tmpfile);

					applyStyleSheet(node.getSession(), inputDomSrc, transDomSrc, fileOut, inputObjectId, styleSheetObjId);

					fileOut.close();
					// The finally deletes the temp file whether or not adding the rendition and
					// saving succeed.
					try
					{
						sysObject.addRendition(tmpfile.getPath(), outputFormat);
						// Whether the object is checked out decides between saveLock and save.
						if (sysObject.isCheckedOut())
							sysObject.saveLock();
						else
							sysObject.save();
					}
					finally {
						tmpfile.delete();
					}

					break;
				// Option 1: the result replaces the content of the destination object taken from
				// the operation object.
				case 1:
					String ext2 = null;
					IDfSysObject destinationObject = ((DfXMLTransformOperationObject)node.getOperationObject()).getTransDestSysObj();
					String outputFormat2 = node.getOutputFormat();
					IDfSession session = node.getSession();

					// With no destination object, the method returns before any temp file is made.
					if (destinationObject == null) {
						return;
					}

					IDfFormat format2 = session.getFormat(outputFormat2);
					if (format2 != null)
						ext2 = format2.getDOSExtension();
					File tmpfile2 = DfFile.getTempFile(ext2);

					FileOutputStream fileOut2 = new FileOutputStream(tmpfile2);

					applyStyleSheet(node.getSession(), inputDomSrc, transDomSrc, fileOut2, inputObjectId, styleSheetObjId);

					fileOut2.close();
					try
					{
						String path = tmpfile2.getPath();
						if ((outputFormat2 == null) || (outputFormat2.length() == 0))
						{
							// fall back to the destination's own content type
							String srcFormat = destinationObject.getContentType();
							// If the content type is empty as well, nothing is set or saved. The
							// return still passes through the finally, which deletes the temp
							// file.
							if ((srcFormat == null) || (srcFormat.length() == 0))
							{
								return;
							}
							destinationObject.setFileEx(path, srcFormat, 0, null);
						}
						else
						{
							destinationObject.setFileEx(path, outputFormat2, 0, null);
						}

						destinationObject.save();
					} finally {
						tmpfile2.delete();
					}

					break;
				// Option 2: the result file is queued on an import operation instead of being
				// stored directly.
				case 2:
					String ext3 = null;

					String outputFormat3 = node.getOutputFormat();
					IDfSession session3 = node.getSession();
					IDfOperation operation = node.getOperation();

					IDfFormat format3 = session3.getFormat(outputFormat3);
					if (format3 != null)
						ext3 = format3.getDOSExtension();
					File varfile = null;
					// delfile also marks that the import runs here. The file is deleted only in
					// that case, because otherwise the import operation still holds its path for a
					// later execute.
					boolean delfile = false;
					try
					{
						varfile = DfFile.getTempFile(ext3);

						FileOutputStream fileOut3 = new FileOutputStream(varfile);

						applyStyleSheet(node.getSession(), inputDomSrc, transDomSrc, fileOut3, inputObjectId, styleSheetObjId);

						fileOut3.close();

						IDfOperation stdOper = null;
						// The node's own destination comes first and the owning operation's
						// destination is the fallback. With neither, the file is written but never
						// imported or deleted.
						stdOper = (IDfOperation)node.getDestination();
						if (stdOper == null)
							stdOper = (IDfOperation)((DfOperation)operation).getDestination();
						IDfImportNode varNode = null;
						if (stdOper != null)
						{
							varNode = (IDfImportNode)stdOper.add(varfile.getAbsolutePath());
							// The import runs if the node asks for it or, failing that, if the
							// operation's EXECUTE_IMPORT_AFTER_TRANSFORMATION property is true.
							delfile = node.shouldExecuteImportOperation();

							if (!delfile)
								delfile = operation.getProperties().getBoolean(DfOpConstants.EXECUTE_IMPORT_AFTER_TRANSFORMATION);

							if (delfile) {
								String newName = node.getName();
								// A non-empty node name becomes the imported object's name;
								// otherwise the import node keeps its own default.
								if ((newName != null) && (newName.length() != 0)) {
									varNode.setNewObjectName(newName);
								}
								// A failed import does not throw. Each of its errors is reported
								// on this operation against the node, so three import errors give
								// three reportError calls.
								if (!stdOper.execute())
								{
									IDfList errors = stdOper.getErrors();
									int cnt = errors.getCount();
									for (int i = 0; i < cnt; i++) {
										IDfOperationError operError = (IDfOperationError)errors.get(i);
										operation.reportError(node, operError.getErrorCode(), operError.getMessage(), operError.getException());
									}
								}
							}
						}
					}
					finally
					{
						if ((delfile) && (varfile != null))
							varfile.delete();
					}
					break;
				default:
					DfException dfe = new DfException();
					dfe.setMessage("Transformation option not set");
					throw dfe;
				}
			}
			catch (IOException ioex)
			{
				// I/O failures from temp files, streams or close calls are traced and rethrown as
				// a DfException carrying only the message, so callers see a single exception type.
				if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
					DfTracer.exceptionInfo(1, getClass(), this, ioex, "applyTransformation");

				DfException dfex = new DfException();
				dfex.setMessage(ioex.getMessage());
				throw dfex;
			}
		} catch (Throwable exc) {
			tmpExc = exc;
			if (exc instanceof DfException)
				throw (DfException)exc;
			if (exc instanceof Error)
				throw (Error)exc;
			throw (RuntimeException)exc;
		} finally {
			if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
				DfTracer.traceMethodExit("applyTransformation", 1, getClass(), this, tmpExc);
		}
	}

	/**
	 * Wraps the Writer in a StreamResult and delegates to the Result overload; closing the writer
	 * is left to the caller.
	 */
	private void applyStyleSheet(IDfSession session, DOMSource inputDomSource, DOMSource transDomSource, Writer writer, IDfId inputObjectId, IDfId styleSheetId)
			throws DfException
	{
		Throwable tmpExc = null;
		try
		{
			if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
				Parameter[] args = new Parameter[6];
				args[0] = new Parameter(session, "session", "IDfSession");
				args[1] = new Parameter(inputDomSource, "inputDomSource", "DOMSource");
				args[2] = new Parameter(transDomSource, "transDomSource", "DOMSource");
				args[3] = new Parameter(writer, "writer", "Writer");
				args[4] = new Parameter(inputObjectId, "inputObjectId", "IDfId");
				args[5] = new Parameter(styleSheetId, "styleSheetId", "IDfId");
				DfTracer.traceMethodEntrance("applyStyleSheet", 2, args, getClass(), this, "void");
			}

			StreamResult result = new StreamResult(writer);

			applyStyleSheet(session, inputDomSource, transDomSource, result, inputObjectId, styleSheetId);
		} catch (Throwable exc) {
			tmpExc = exc;
			if (exc instanceof DfException)
				throw (DfException)exc;
			if (exc instanceof Error)
				throw (Error)exc;
			throw (RuntimeException)exc;
		} finally {
			if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
				DfTracer.traceMethodExit("applyStyleSheet", 2, getClass(), this, tmpExc);
		}
	}

	/**
	 * Same as the Writer overload but for byte output; the caller closes the stream after this
	 * returns.
	 */
	private void applyStyleSheet(IDfSession session, DOMSource inputDomSource, DOMSource transDomSource, OutputStream outputStream, IDfId inputObjectId, IDfId styleSheetId)
			throws DfException
	{
		Throwable tmpExc = null;
		try
		{
			if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
				Parameter[] args = new Parameter[6];
				args[0] = new Parameter(session, "session", "IDfSession");
				args[1] = new Parameter(inputDomSource, "inputDomSource", "DOMSource");
				args[2] = new Parameter(transDomSource, "transDomSource", "DOMSource");
				args[3] = new Parameter(outputStream, "outputStream", "OutputStream");
				args[4] = new Parameter(inputObjectId, "inputObjectId", "IDfId");
				args[5] = new Parameter(styleSheetId, "styleSheetId", "IDfId");
				DfTracer.traceMethodEntrance("applyStyleSheet", 2, args, getClass(), this, "void");
			}

			StreamResult result = new StreamResult(outputStream);

			applyStyleSheet(session, inputDomSource, transDomSource, result, inputObjectId, styleSheetId);
		} catch (Throwable exc) {
			tmpExc = exc;
			if (exc instanceof DfException)
				throw (DfException)exc;
			if (exc instanceof Error)
				throw (Error)exc;
			throw (RuntimeException)exc;
		} finally {
			if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
				DfTracer.traceMethodExit("applyStyleSheet", 2, getClass(), this, tmpExc);
		}
	}

	/**
	 * Builds a Transformer from the stylesheet DOM, sets the fixed and user parameters, then
	 * writes the transformed input DOM to result.
	 */
	private void applyStyleSheet(IDfSession session, DOMSource inputDomSource, DOMSource transDomSource, Result result, IDfId inputObjectId, IDfId styleSheetId)
			throws DfException
	{
		Throwable tmpExc = null;
		try
		{
			if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
				Parameter[] args = new Parameter[6];
				args[0] = new Parameter(session, "session", "IDfSession");
				args[1] = new Parameter(inputDomSource, "inputDomSource", "DOMSource");
				args[2] = new Parameter(transDomSource, "transDomSource", "DOMSource");
				args[3] = new Parameter(result, "result", "Result");
				args[4] = new Parameter(inputObjectId, "inputObjectId", "IDfId");
				args[5] = new Parameter(styleSheetId, "styleSheetId", "IDfId");
				DfTracer.traceMethodEntrance("applyStyleSheet", 2, args, getClass(), this, "void");
			}
			try
			{
				TransformerFactory tf = DfTransformerFactory.newInstance();

				// If the resolver cannot be built, the failure is only traced and the factory is
				// given a null resolver, so the transform still proceeds.
				DfTrasformURIResolver resolver = null;
				try
				{
					resolver = new DfTrasformURIResolver();
				}
				catch (Throwable ex)
				{
					if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
						DfTracer.exceptionInfo(2, getClass(), this, ex, "applyStyleSheet");

					String message = ex.getMessage();
				}

				tf.setURIResolver(resolver);

				Transformer transformer = tf.newTransformer(transDomSource);

				// An indent amount of 0 in the stylesheet's output properties is raised to 4; any
				// other value is kept.
				if (transformer.getOutputProperty("{http://xml.apache.org/xslt}indent-amount").equals("0"))
					transformer.setOutputProperty("{http://xml.apache.org/xslt}indent-amount", "4");

				// Session id and processor version are always passed. The input and stylesheet
				// object ids are passed only when present and not null ids.
				transformer.setParameter("DMS_SESSION_ID", session.getSessionId());
				transformer.setParameter("XALAN_VERSION", XSLProcessorVersion.S_VERSION);

				if ((inputObjectId != null) && (!(inputObjectId.isNull())))
				{
					transformer.setParameter("DMS_INPUT_OBJECT_ID", inputObjectId.toString());
				}
				if ((styleSheetId != null) && (!(styleSheetId.isNull())))
				{
					transformer.setParameter("DMS_STYLESHEET_OBJECT_ID", styleSheetId.toString());
				}

				// User parameters are set last, so a map key such as DMS_SESSION_ID replaces the
				// value set above. Keys and values are cast to String, so the map must hold
				// strings only.
				Map parameters = m_operation.getXSLTParameters();
				if (parameters != null)
				{
					for (Iterator keys = parameters.keySet().iterator(); keys.hasNext(); ) {
						String key = (String)keys.next();
						transformer.setParameter(key, (String)parameters.get(key));
					}
				}

				transformer.transform(inputDomSource, result);
			}
			catch (Exception ex)
			{
				// Every transform failure, checked or not, is traced and turned into a DfException
				// that holds only the original message.
				if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
					DfTracer.exceptionInfo(2, getClass(), this, ex, "applyStyleSheet");

				StringWriter sw = new StringWriter();
				PrintWriter pw = new PrintWriter(sw);
				ex.printStackTrace(pw);
				pw.close();

				String trace = sw.toString();

				DfException dfex = new DfException();
				dfex.setMessage(ex.getMessage());
				throw dfex;
			}
		} catch (Throwable exc) {
			tmpExc = exc;
			if (exc instanceof DfException)
				throw (DfException)exc;
			if (exc instanceof Error)
				throw (Error)exc;
			throw (RuntimeException)exc;
		} finally {
			if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
				DfTracer.traceMethodExit("applyStyleSheet", 2, getClass(), this, tmpExc);
		}
	}

	// Resolves stylesheet references as local files, falling back to the base's directory.
	private class DfTrasformURIResolver
			implements URIResolver
	{
		public DfTrasformURIResolver()
		{
			Throwable tmpExc = null;
			try
			{
				if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
					DfTracer.traceMethodEntrance("<init>", 65, new Parameter[0], DfTrasformURIResolver.class, this, null);
			} catch (Throwable exc) {
				tmpExc = exc;
				if (exc instanceof Error)
					throw (Error)exc;
				throw (RuntimeException)exc;
			} finally {
				if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
					DfTracer.traceMethodExit(getClass().getName(), 65, getClass(), this, tmpExc);
			}
		}

		/**
		 * Returns a StreamSource for an existing local file, or null. Under the URIResolver
		 * contract, null lets the processor fall back to its default resolution.
		 */
		public Source resolve(String href, String base)
		{
			Throwable tmpExc = null;
			StreamSource source = null;
			try
			{
				if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
					Parameter[] args = new Parameter[2];
					args[0] = new Parameter(href, "href", "String");
					args[1] = new Parameter(base, "base", "String");
					DfTracer.traceMethodEntrance("resolve", 1, args, getClass(), this, "Source");
				}
				try
				{
					if ((href != null) && (href.startsWith("file:")))
					{
						URL url = new URL(href);
						href = url.getFile();
					}
					File file = new File(href);
					if (file.exists())
					{
						source = new StreamSource(file);
					}
					else if (base != null)
					{
						if (base.startsWith("file:"))
						{
							URL burl = new URL(base);
							base = burl.getFile();
						}

						// When href is not found, only its last name segment is looked up in the
						// base's directory. For example, href inc/common.xsl with base
						// file:/opt/xsl/main.xsl resolves to /opt/xsl/common.xsl, if that file
						// exists.
						File f = new File(base);
						if (f.isFile())
							f = f.getParentFile();
						File relativeFile = new File(f, file.getName());
						if (relativeFile.exists())
						{
							source = new StreamSource(relativeFile);
						}

					}

				}
				catch (MalformedURLException ex)
				{
					if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
						DfTracer.exceptionInfo(1, getClass(), this, ex, "resolve");
					// A malformed file: URL in href or base yields null rather than an exception.
					source = null;
				}

				return source;
			}
			catch (Throwable exc) {
				tmpExc = exc;
				if (exc instanceof Error)
					throw (Error)exc;
				throw (RuntimeException)exc;
			} finally {
				if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
					DfTracer.traceMethodExit("resolve", 1, getClass(), this, tmpExc, source);
			}
		}
	}
}
