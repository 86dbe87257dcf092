/*
 * Validates one XML-transform node and resolves everything it needs before the transform runs. It
 * does this in a fixed sequence: input document, stylesheet, output format, then destination.
 * Inputs and stylesheets arrive as URLs, files, paths, streams, readers or repository objects, and
 * each is parsed into a DOM that is stored on the node. The outcomes are written to the node's
 * shared operation object: the node-name flag, the stylesheet object id and cached DOM, the stream
 * targets and a transform option. Any step that finds a problem reports an error and marks the
 * node read-only, and every later step then skips that node.
 */
package com.seldevia.operations.nodeactions;

import com.seldevia.com.DfClientX;
import com.seldevia.fc.client.IDfPersistentObject;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfList;
import com.seldevia.fc.impl.util.StringUtil;
import com.seldevia.operations.DfXMLTransformOperation;
import com.seldevia.operations.IDfExportNode;
import com.seldevia.operations.IDfFile;
import com.seldevia.operations.IDfInputStreamContent;
import com.seldevia.operations.IDfOperation;
import com.seldevia.operations.IDfOperationError;
import com.seldevia.operations.IDfOperationNode;
import com.seldevia.operations.DfFile;
import com.seldevia.operations.impl.DfOpUtils;
import com.seldevia.operations.DfOperationError;
import com.seldevia.operations.DfXMLTransformOperationObject;
import com.seldevia.operations.impl.DfXMLUtils;
import com.seldevia.operations.impl.IExportOperation;
import com.seldevia.operations.nodes.impl.DfOperationNode;
import com.seldevia.operations.nodes.impl.DfXMLTransformNode;
import com.seldevia.xml.common.DfParserFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.io.Writer;
import java.net.URL;

import javax.xml.parsers.DocumentBuilder;

import org.w3c.dom.Document;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;

/**
 * Node action that prepares a DfXMLTransformNode for transformation; it keeps the node being
 * processed in m_node between execute and the check methods.
 */
public class DfPreTransformation extends DfNodeAction
{
	/**
	 * Set by execute before any check runs; executePreTransformation reads it, so calling that
	 * method without execute first leaves it null.
	 */
	private DfXMLTransformNode m_node = null;

	/**
	 * Nothing is initialised here; the node arrives later through execute.
	 */
	public DfPreTransformation() throws DfException
	{
		return;
	}

	/**
	 * Binds the node, then runs the checks; a DfException is rethrown only when the operation has
	 * not been aborted, so an abort during preparation ends quietly.
	 */
	@Override
	public void execute(IDfOperationNode node) throws DfException
	{
		setNode(node);
		// The cast assumes this action is only attached to DfXMLTransformNode instances; any other
		// node type fails here with ClassCastException.
		m_node = (DfXMLTransformNode)getNode();

		try
		{
			executePreTransformation();
		}
		catch(DfException e)
		{
			// Once the operation is aborted, any failure is treated as a consequence of the abort
			// and is dropped instead of propagated.
			if(!getOperation().isAborted())
				throw e;
		}
	}

	/**
	 * The check order matters because each step reads what earlier ones stored. The input check
	 * sets the node-name-valid flag that later steps use to choose between paired error codes.
	 * Format detection reads the stylesheet DOM set by the transformation check, and the
	 * destination check needs the output format to pick a file extension.
	 */
	public void executePreTransformation() throws DfException
	{
		DfXMLTransformOperation operation =
			(DfXMLTransformOperation)getOperation();

		try
		{
			// Runs even on a read-only node, because it has no read-only guard of its own; every
			// later check starts with one.
			checkInputAndConvertToDom(operation, m_node);

			checkTransformationAndConvertToDom(operation, m_node);

			// Must follow the transformation check, since it scans the stylesheet DOM for an
			// xsl:output element when no output format is set.
			checkFormat(operation, m_node);

			// Last step, because building a file name inside a destination directory asks the
			// session for the DOS extension of the output format chosen above.
			checkDestination(operation, m_node);

		}
		catch(DfException e)
		{
			// A thrown failure from any check is reported once under code 1070 with the exception
			// attached, and the exception is not rethrown, so execute's abort handling only sees
			// failures raised by reportError itself.
			operation.reportError(m_node,
								  1070,
								  null,
								  e);
			// Marking read-only after the report keeps later node actions from treating a
			// half-prepared node as usable.
			m_node.setIsReadOnly(true);
		}
	}

	/**
	 * Transformation operation is specified either on the node or the
	 * operation level.  If the transformation operation
	 * is specified as a DfSysObject then an export operation is created
	 * and executed to move the DfSysObject from the docbase to the local
	 * filesystem.  This export operation is also added to the list of
	 * export operations for the operation.
	 */

	protected void checkTransformationAndConvertToDom(DfXMLTransformOperation operation,
												   	  DfXMLTransformNode     operationNode)
			  throws DfException
	{
		// Any exception from parsing or repository access is converted into a DfException by
		// DfXMLUtils, so callers only ever see DfException from this method.
		try{
			// Skips work when the input check already rejected the node.
			if(!operationNode.isReadOnly())
			{
				Object transformation = operationNode.getTransformation();

				// A stylesheet set on the node wins over one set on the operation; the
				// operation-level value is only a fallback.
				if(transformation == null)
					transformation = operation.getTransformation();

				DfXMLTransformOperationObject operationObject =
					(DfXMLTransformOperationObject)operationNode.getOperationObject();

				// With no stylesheet at either level, the error code depends on whether the input
				// check marked the node name valid: 1047 if it did, 1048 if not.
				if(transformation == null)
				{
					if(operationObject.isNodeNameValid())
						operation.reportError(operationNode, 1047, DfOperationError.getStringForErrorCode(1047), null);
					else
						operation.reportError(operationNode, 1048, DfOperationError.getStringForErrorCode(1048), null);

					operationNode.setIsReadOnly(true);
				}
				else
				{
					Document transformDom = null;

					// Dispatch is by runtime type and the order of the instanceof tests matters
					// only if an object implements several of these types; the first match wins.
					if(transformation instanceof URL)
					{
						transformDom = getDomFromURL((URL)transformation);
						operationNode.setTransformDom(transformDom);
					}
					else if(transformation instanceof IDfFile)
					{
						// A file source also records its full path as the DOM system id; a URL or
						// Reader source sets no system id.
						transformDom = DfXMLTransformNode.getDomFromFile((IDfFile)transformation);

						operationNode.setTransformDom(transformDom);
						// The system id here is taken from the transformation file's own path.
						operationNode.setTransformDomSystemId(((IDfFile)transformation).getFullPath());
					}
					else if(transformation instanceof String)
					{
						// A plain String is treated as a local file path, and the same string is
						// used as the system id.
						IDfFile file = new DfFile((String)transformation);
						transformDom = DfXMLTransformNode.getDomFromFile(file);

						operationNode.setTransformDom(transformDom);
						operationNode.setTransformDomSystemId((String)transformation);
					}
					else if(transformation instanceof IDfSysObject)
					{
						IDfId objId = ((IDfSysObject)transformation).getObjectId();

						// A repository object with no id is silently skipped: no DOM is set and no
						// error is reported.
						if(objId != null)
						{
							// Records the stylesheet's object id on the shared operation object
							// before the DOM lookup.
							operationObject.setStyleSheetObjIdForTransformation(objId);

							// The operation object caches the stylesheet DOM, so a stylesheet
							// already loaded is reused and the export below runs only on a cache
							// miss.
							transformDom = operationObject.getTransformDom();
							if(transformDom == null)
							{
								transformDom = getTransformDomFromSysObject(operationNode,
																   (IDfSysObject)transformation,
																   operation);

								// May store null when the export failed; the next call for this
								// operation object will then try the export again.
								operationObject.setTransformDom(transformDom);
							}

							operationNode.setTransformDom(transformDom);

							// A repository stylesheet may carry its target format in a
							// transformed_format attribute; a non-empty value overrides the node's
							// format before checkFormat runs.
							if(((IDfSysObject)transformation).hasAttr("transformed_format"))
							{
								String transformedFormat = ((IDfSysObject)transformation).getString("transformed_format");

								if(transformedFormat != null && transformedFormat.length() != 0)
									operationNode.setFormat(transformedFormat);
							}
						}
					}
					else if(transformation instanceof Reader)
					{
						transformDom = getDomFromReader((Reader)transformation);
						operationNode.setTransformDom(transformDom);
					}
					else
					{
						// An unsupported stylesheet type, for example an InputStream, is reported
						// with 1049 or 1050 depending on the node-name flag.
						if(operationObject.isNodeNameValid())
							operation.reportError(operationNode, 1049, DfOperationError.getStringForErrorCode(1049), null);
						else
							operation.reportError(operationNode, 1050, DfOperationError.getStringForErrorCode(1050), null);

						operationNode.setIsReadOnly(true);
					}
				}
			}
		}
		catch(Exception e)
		{
			throw DfXMLUtils.generateDfException(e);
		}
	}

	/**
	 * Transformed document destination could be specified on the node or
	 * the operation level.  The following destinations are supported for
	 * the transformed document:
	 * 1. Writer
	 * 2. OutputStream
	 * 3. IDfFile (a directory gets a generated unique file name)
	 * 4. IDfSysObject
	 * 5. IDfOperation
	 * If the destination is not specified at the operation level or the
	 * node level, an error is reported and the node is made read-only.
	 */

	protected void checkDestination(DfXMLTransformOperation operation,
	 							    DfXMLTransformNode operationNode)
					throws DfException
	{
		// Read-only nodes keep whatever destination state they had; nothing is resolved for them.
		if(!operationNode.isReadOnly())
		{
			Object destination = operationNode.getDestination();

			// As with the stylesheet, a node-level destination overrides the operation-level one.
			if(destination == null)
				destination = operation.getDestination();

			DfXMLTransformOperationObject operationObject =
									(DfXMLTransformOperationObject)operationNode.getOperationObject();

			if(destination == null)
			{
				// 1051 is used when the node name is valid and 1052 otherwise, matching the
				// pattern of the other checks.
				if(operationObject.isNodeNameValid())
					operation.reportError(operationNode, 1051, DfOperationError.getStringForErrorCode(1051), null);
				else
					operation.reportError(operationNode, 1052, DfOperationError.getStringForErrorCode(1052), null);

				operationNode.setIsReadOnly(true);
			}
			else
			{
				// Writers, OutputStreams and files all end with transform option 3. IDfSysObject
				// uses 0 or 1 and IDfOperation uses 2. A destination of any other type sets no
				// option and raises no error.
				if(destination instanceof Writer)
				{
					operationObject.setWriter((Writer)destination);

					// The caller's Writer is stored as is; nothing here closes it.
					operationObject.setTransformOption(3);
				}
				else if(destination instanceof OutputStream)
				{
					operationObject.setOutStream((OutputStream)destination);

					operationObject.setTransformOption(3);
				}
				else if(destination instanceof IDfFile)
				{
					IDfFile file = (IDfFile)destination;

					File   f = new File(file.getFullPath());

					// The java.io.File check needs the path to exist, so a missing path is treated
					// as a file to create rather than a directory.
					if(f.isDirectory())
					{

						// For a directory, a unique file inside it is generated, and the node's
						// destination is replaced so later actions see the concrete file rather
						// than the directory.
						String filePath = generateFilePath(operationNode, file);
						file = new DfFile(filePath);

						operationNode.setDestination(file);
					}

					// Opens the output stream immediately, so a bad path fails here, during
					// preparation, rather than during the transform.
					setDestinationFromFile(file, (DfOperationNode)operationNode);

					operationObject.setTransformOption(3);
				}
				else if(destination instanceof IDfSysObject)
				{
					// Compares the input object's id with the destination object's id to tell an
					// in-place transform from writing to a different object.
					IDfId inputObjId = operationNode.getObjectId();

					if(inputObjId != null && inputObjId.equals(((IDfSysObject)destination).getObjectId()))
					{
						// Option 0 is used when the destination is the input object itself; no
						// separate destination object is recorded in that case.
						operationObject.setTransformOption(0);
					}
					else
					{
						// For a different object, the target is stored on the operation object for
						// the transform step to write into.
						operationObject.setTransformOption(1);
						operationObject.setTransDestSysObj((IDfSysObject)destination);
					}
				}
				else if(destination instanceof IDfOperation)
				{
					// An operation as destination only sets option 2; nothing else about it is
					// stored here.
					operationObject.setTransformOption(2);
				}
			}
		}
	}

	/**
	 * Builds a unique output path in the given directory. The base name is taken from the
	 * I18N-safe generator when enabled, otherwise from the first available of the input object's
	 * name, the input file's name, the node name, or the literal dmxmlt. The last dot and
	 * everything after it are stripped, and the output format's DOS extension is applied.
	 */
	private String generateFilePath(DfXMLTransformNode operationNode, IDfFile directory)
			throws DfException
	{
		String ARBITRARY_FILE_NAME = "dmxmlt";

		DfXMLTransformOperation operation = (DfXMLTransformOperation)getOperation();
		// Needs a non-null output format whose format object exists in the session; checkFormat
		// guarantees the first when it ran before on a non-read-only node.
		String extension = getOperation().getSession().getFormat(operationNode.getOutputFormat()).getDOSExtension();
		String filename = null;

		// When the operation asks for I18N-safe names, that generator replaces the whole
		// name-selection cascade below.
		if (operation.shouldUseI18NSafeAsFileName())
		{
			filename = DfOpUtils.getI18NSafeFileName(extension, operationNode);
		}
		else
		{
			if(operationNode.getObject() != null)
			{
				filename = operationNode.getObject().getObjectName();
			}
			else
			{
				if(operationNode.getFile() != null)
				{
					IDfFile mFile = operationNode.getFile();

					filename = mFile.getName();
				}
				else
				{
					// Only a null node name falls back to dmxmlt; an empty name is kept and yields
					// an empty base name.
					filename = operationNode.getName();

					if (filename == null)
					{
						filename = ARBITRARY_FILE_NAME;
					}
				}
			}
		}

		// Only the last extension is removed, for example report.v2.xml becomes report.v2, and a
		// name such as .cfg becomes an empty base name.
		int i = filename.lastIndexOf('.');
		if (i != -1)
		{
			filename = filename.substring(0, i);
		}

		// Uniqueness inside the directory is left to DfOpUtils, which receives the base name and
		// extension separately, for example report and html.
		return DfOpUtils.createUniqueFilename(directory.getFullPath(), filename, extension, File.separatorChar);
	}

	/**
	 * Finds the input document. The first present source wins, in this order: an existing input
	 * DOM, a URL, a file, an input stream, a reader, and finally a repository object. All but the
	 * last are parsed now and stored as the node's input DOM. A repository object is only
	 * registered on the operation for later handling, and no source at all is reported as error
	 * 1046.
	 */
	protected void checkInputAndConvertToDom(DfXMLTransformOperation operation, DfXMLTransformNode node)
		throws DfException
	{
		DfXMLTransformOperationObject operationObject =
			(DfXMLTransformOperationObject)node.getOperationObject();
		Document dom = null;

		dom = node.getInputDom();

		// A DOM that was already supplied is used as is; the node name counts as valid only if it
		// is non-empty.
		if(dom != null)
		{
			String name = node.getName();

			if(name != null && name.length() != 0)
				operationObject.setIsNodeNameValid(true);
		}
		else
		{
			URL url = node.getURL();

			if(url != null)
			{
				// URL and file inputs always count as having a valid name, unlike stream, reader
				// and preset-DOM inputs, which depend on the node name.
				dom = getDomFromURL(url);
				node.setInputDom(dom);

				operationObject.setIsNodeNameValid(true);
			}
			else
			{
				IDfFile file = node.getFile();

				if(file != null)
				{
					dom = DfXMLTransformNode.getDomFromFile(file);
					node.setInputDom(dom);

					operationObject.setIsNodeNameValid(true);
				}
				else
				{
					IDfInputStreamContent inputStreamContent = node.getInputStreamContent();

					if(inputStreamContent != null)
					{
						// The stream is parsed without being closed here, so closing it stays with
						// whoever supplied the content.
						InputStream inputStream = inputStreamContent.getInputStream();
						dom = getDomFromInputStream(inputStream);

						node.setInputDom(dom);

						String name = node.getName();

						if(name != null && name.length() != 0)
							operationObject.setIsNodeNameValid(true);
					}
					else
					{
						Reader reader = node.getReader();

						if(reader != null)
						{
							dom = getDomFromReader(reader);
							node.setInputDom(dom);

							String name = node.getName();

							if(name != null && name.length() != 0)
								operationObject.setIsNodeNameValid(true);
						}
						else
						{
							IDfSysObject sysObject = node.getObject();

							if(sysObject != null)
							{
								// Repository inputs are not parsed here; the node-to-object
								// mapping and the input object id are recorded so the transform
								// step can fetch the content itself.
								operation.getInputSysObjList().put(node, sysObject);
								operationObject.setIsNodeNameValid(true);
								operationObject.setInputObjectId(sysObject.getObjectId());
							}
							else
							{
								// 1046 is the only error in this class reported without checking
								// the node-name flag, since no valid name source was found.
								operation.reportError(node, 1046, DfOperationError.getStringForErrorCode(1046), null);
								node.setIsReadOnly(true);
							}
						}
					}
				}
			}
		}
	}

	/**
	 * Resolves the output format only when the node has none. It reads method and media-type from
	 * the stylesheet's xsl:output element and tries three repository lookups in turn; the first
	 * one that finds a dm_format supplies the format name. If nothing is found, the node is made
	 * read-only and error 1057 or 1058 is reported.
	 */
	public void checkFormat(DfXMLTransformOperation operation, DfXMLTransformNode node) throws DfException
	{
		DfXMLTransformOperationObject operationObject =
			(DfXMLTransformOperationObject)node.getOperationObject();

		if(!node.isReadOnly())
		{
			String format = node.getOutputFormat();

			// An explicitly set format, including one taken from transformed_format, skips
			// detection entirely.
			if(StringUtil.isEmptyOrNull(format))
			{
				String methodType   = null;
				String mediaType    = null;
				Document transDom = node.getTransformDom();

				if(transDom != null)
				{
					try
					{
						// Only direct children of the stylesheet's document element are scanned,
						// which is where xsl:output is allowed.
						Node firstChild  = transDom.getDocumentElement().getFirstChild();

						for(Node child = firstChild; child != null; child = child.getNextSibling())
						{
							short nt = child.getNodeType();

							if(nt == Node.ELEMENT_NODE)
							{
								// The match is on the literal qualified name, so a stylesheet that
								// binds the XSLT namespace to a prefix other than xsl is not
								// recognised.
								if(child.getNodeName().equals("xsl:output"))
								{
									NamedNodeMap attrs = child.getAttributes();

									Node mediaTypeNode = attrs.getNamedItem("media-type");
									Node methodNode = attrs.getNamedItem("method");

									if(methodNode != null)
										methodType = methodNode.getNodeValue();

									if(mediaTypeNode != null)
										mediaType = mediaTypeNode.getNodeValue();

									// Only the first xsl:output element is used.
									break;
								}
							}
						}
					}
					catch(Exception e)
					{
						throw DfXMLUtils.generateDfException(e);
					}
				}

				IDfSession session = node.getSession();
				IDfPersistentObject formatObject = null;

				// First lookup: match the method value, such as html, against
				// dm_format.dos_extension.
				if(methodType != null)
				{
					// Single quotes are doubled so the value stays inside the quoted query
					// literal, for example it's becomes it''s.
					formatObject = session.getObjectByQualification("dm_format where dos_extension='" + methodType.replace("'", "''") + "'");

					if(formatObject != null)
						format = formatObject.getString("name");
				}

				// Second lookup, only if the first found nothing: match media-type against
				// mime_type.
				if(StringUtil.isEmptyOrNull(format) && mediaType != null)
				{
					formatObject = session.getObjectByQualification("dm_format where mime_type='" + mediaType.replace("'", "''") + "'");

					if(formatObject != null)
						format = formatObject.getString("name");
				}

				// Last lookup: match the method value directly against the format name.
				if(StringUtil.isEmptyOrNull(format) && methodType != null)
				{
					formatObject = session.getObjectByQualification("dm_format where name='" + methodType.replace("'", "''") + "'");

					if(formatObject != null)
						format = formatObject.getString("name");
				}

				// No xsl:output, no matching format, or no stylesheet DOM all end here.
				if(StringUtil.isEmptyOrNull(format))
				{
					node.setIsReadOnly(true);

					if(operationObject.isNodeNameValid())
						operation.reportError(node, 1057, DfOperationError.getStringForErrorCode(1057), null);
					else
						operation.reportError(node, 1058, DfOperationError.getStringForErrorCode(1058), null);
				}
				else
					node.setOutputFormat(format);
			}
		}
	}

	/**
	 * Exports a repository stylesheet to a local file and parses it. On success it records the
	 * exported file's path as the node's transform system id. On failure it copies each export
	 * error into this operation, mapped back to the transform node where one is known, and returns
	 * null.
	 */
	private Document getTransformDomFromSysObject(DfXMLTransformNode inputNode, IDfSysObject object, DfXMLTransformOperation operation)
		throws DfException
	{
		Document retval = null;


		IExportOperation exportOperation =
			(IExportOperation)(new DfClientX()).getExportOperation();
		// Nameless get-file is turned on both through the setter and the
		// UseNameLessGetFileForSupportDocument property. The export also shares this operation's
		// monitor, so progress and abort handling apply to it.
		exportOperation.enableNamelessGetFile(true);
		exportOperation.getProperties().putBoolean("UseNameLessGetFileForSupportDocument", true);
		exportOperation.setOperationMonitor(operation.getOperationMonitor());

		IDfExportNode node = (IDfExportNode)exportOperation.add(object);

		// The export is registered on the transform operation, which keeps a list of these
		// nameless-get-file exports.
		operation.addNameLessGetFileExportOperation(exportOperation);

		if(exportOperation.execute())
		{
			IDfFile file = new DfFile(node.getFilePath());

			Document dom = DfXMLTransformNode.getDomFromFile(file);

			// The exported file's path becomes the system id, so relative references inside the
			// stylesheet resolve against the local copy.
			inputNode.setTransformDomSystemId(file.getFullPath());

			return dom;
		}
		else
		{
			IDfList exportErrorList = exportOperation.getErrors();
			int exportErrorCount = exportErrorList.getCount();

			for(int i=0; i<exportErrorCount; i++)
			{
				DfOperationNode transformNode = null;

				IDfOperationError exportError = (IDfOperationError)exportErrorList.get(i);
				IDfOperationNode  exportErrorNode = exportError.getNode();

				// Export error nodes are mapped back to transform nodes through a table keyed by
				// the export node's id string; without a match the error is reported with a null
				// node.
				if(exportErrorNode != null)
					transformNode = (DfOperationNode)operation.getExportNodeTransformNodeTable().get(exportErrorNode.getId().toString());

				operation.reportError(transformNode,
					 	  			  exportError.getErrorCode(),
                                      exportError.getMessage(),
                                      exportError.getException());

				// Each affected transform node is also made read-only so later steps skip it.
				if(transformNode != null)
					transformNode.setIsReadOnly(true);
			}
		}

		// Reached only when the export failed, so the result here is always null.
		return retval;
	}

	/**
	 * Parses a stream into a DOM with a parser from DfParserFactory; any parse or I/O exception
	 * becomes a DfException and the stream is left open.
	 */
	private Document getDomFromInputStream(InputStream inputStream)
		throws
		DfException
	{
		Document doc = null;

		// The two boolean flags are passed unchanged to DfParserFactory; the reader and URL
		// parsers use the same values.
		DocumentBuilder parser = DfParserFactory.newDOMParser(false, true);

		try
		{
			doc    = parser.parse(new InputSource(inputStream));
		}
		catch(Exception e)
		{
			throw DfXMLUtils.generateDfException(e);
		}

		return doc;
	}

	/**
	 * Same parsing as the stream variant but from character input, so the reader's own encoding is
	 * used instead of detection from bytes.
	 */
	private Document getDomFromReader(Reader reader)
		throws
		DfException
	{
		Document doc = null;

		DocumentBuilder parser = DfParserFactory.newDOMParser(false, true);

		try
		{
			doc = parser.parse(new InputSource(reader));
		}
		catch(Exception e)
		{
			throw DfXMLUtils.generateDfException(e);
		}

		return doc;
	}

	/**
	 * Opens a FileOutputStream on the file's path and stores it on the node's operation object;
	 * the stream is not closed here, so closing it belongs to whatever uses the operation object.
	 */
	private void setDestinationFromFile(IDfFile file, DfOperationNode operationNode)
		throws
		 DfException
	{
		try
		{
			// FileOutputStream creates the file or truncates an existing one, so an existing file
			// at this path loses its content during preparation.
			FileOutputStream outputStream = new FileOutputStream(file.getFullPath());

			((DfXMLTransformOperationObject)operationNode.getOperationObject()).setOutStream((OutputStream)outputStream);

		}
		catch(java.io.IOException e)
		{
			// Only the message of the I/O failure is kept; the original exception is not attached.
			throw new DfException(e.getMessage());
		}
	}

	/**
	 * Opens the URL and parses its content into a DOM; a failure to connect or to parse is turned
	 * into a DfException.
	 */
	private Document getDomFromURL(URL url)
		throws
		DfException
	{
		Document doc = null;
		DocumentBuilder parser = DfParserFactory.newDOMParser(false, true);

		try
		{
			// The connection stream is opened here and not closed in this method.
			InputStream contentStream = url.openStream();

			doc = parser.parse(new InputSource(contentStream));
		}
		catch(Exception e)
		{
			throw DfXMLUtils.generateDfException(e);
		}

		return doc;
	}

    static {
        // Builds the static join-point parts once, when the class is loaded.
        initJoinPoints();
    }

    /* Aspect related member declaration */
    private static org.aspectj.lang.JoinPoint.StaticPart executeJoinPoint;
    private static org.aspectj.lang.JoinPoint.StaticPart executePreTransformationJoinPoint;
    private static org.aspectj.lang.JoinPoint.StaticPart checkTransformationJoinPoint;
    private static org.aspectj.lang.JoinPoint.StaticPart checkDestinationJoinPoint;
    private static org.aspectj.lang.JoinPoint.StaticPart generateFilePathJoinPoint;
    private static org.aspectj.lang.JoinPoint.StaticPart checkInputJoinPoint;
    private static org.aspectj.lang.JoinPoint.StaticPart checkFormatJoinPoint;
    private static org.aspectj.lang.JoinPoint.StaticPart getTransformDomJoinPoint;
    private static org.aspectj.lang.JoinPoint.StaticPart getDomFromInputStreamJoinPoint;
    private static org.aspectj.lang.JoinPoint.StaticPart getDomFromReaderJoinPoint;
    private static org.aspectj.lang.JoinPoint.StaticPart setDestinationJoinPoint;
    private static org.aspectj.lang.JoinPoint.StaticPart getDomFromUrlJoinPoint;
    private static org.aspectj.lang.JoinPoint.StaticPart constructorJoinPoint;

    /**
     * Uses an AspectJ Factory bound to this class to create one static part for each method and
     * one for the constructor. Each part records the member's name, declaring type, parameter
     * types and names, thrown exception and return type. A member with several parameters lists
     * its types and names separated by colons.
     */
    private static void initJoinPoints() {
        org.aspectj.runtime.reflect.Factory factory = new org.aspectj.runtime.reflect.Factory(
                "DfPreTransformation.java",
                com.seldevia.operations.nodeactions.DfPreTransformation.class);

        // Method-execution part for execute, with a single node parameter of type IDfOperationNode
        // and a void result.
        executeJoinPoint = factory.makeSJP("method-execution", factory
                .makeMethodSig(
                                "1",
                                "execute",
                                "com.seldevia.operations.nodeactions.DfPreTransformation",
                                "com.seldevia.operations.IDfOperationNode",
                                "node",
                                "com.seldevia.fc.common.DfException",
                                "void"),
                38);
        executePreTransformationJoinPoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                        "1",
                        "executePreTransformation",
                        "com.seldevia.operations.nodeactions.DfPreTransformation",
                        "",
                        "",
                        "com.seldevia.fc.common.DfException",
                        "void"),
                59);
        setDestinationJoinPoint = factory.makeSJP("method-execution", factory
                .makeMethodSig(
                                "2",
                                "setDestinationFromFile",
                                "com.seldevia.operations.nodeactions.DfPreTransformation",
                                "com.seldevia.operations.IDfFile:com.seldevia.operations.nodes.impl.DfOperationNode",
                                "file:operationNode",
                                "com.seldevia.fc.common.DfException",
                                "void"),
                667);
        getDomFromUrlJoinPoint = factory.makeSJP("method-execution", factory
                .makeMethodSig(
                                "2",
                                "getDomFromURL",
                                "com.seldevia.operations.nodeactions.DfPreTransformation",
                                "java.net.URL", "url", "com.seldevia.fc.common.DfException",
						"org.w3c.dom.Document"), 681);
        // The constructor is recorded with the initialization kind and a constructor signature,
        // which takes no parameters and declares DfException as its thrown exception.
        constructorJoinPoint = factory.makeSJP(
                "initialization",
                factory.makeConstructorSig(
                        "1",
                        "com.seldevia.operations.nodeactions.DfPreTransformation",
                        "",
                        "",
                        "com.seldevia.fc.common.DfException"),
                33);
        checkTransformationJoinPoint = factory.makeSJP("method-execution", factory
                .makeMethodSig(
                                "4",
                                "checkTransformationAndConvertToDom",
                                "com.seldevia.operations.nodeactions.DfPreTransformation",
                                "com.seldevia.operations.DfXMLTransformOperation:com.seldevia.operations.nodes.impl.DfXMLTransformNode",
                                "operation:operationNode",
                                "com.seldevia.fc.common.DfException",
                                "void"),
                89);
        checkDestinationJoinPoint = factory
                .makeSJP("method-execution", factory.makeMethodSig("4",
                        "checkDestination",
                        "com.seldevia.operations.nodeactions.DfPreTransformation",
                        "com.seldevia.operations.DfXMLTransformOperation:com.seldevia.operations.nodes.impl.DfXMLTransformNode",
                        "operation:operationNode",
                        "com.seldevia.fc.common.DfException",
                        "void"), 232);
        generateFilePathJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig(
                        "2",
                        "generateFilePath",
                        "com.seldevia.operations.nodeactions.DfPreTransformation",
                        "com.seldevia.operations.nodes.impl.DfXMLTransformNode:com.seldevia.operations.IDfFile",
                        "operationNode:directory",
                        "com.seldevia.fc.common.DfException",
                        "java.lang.String"),
                317);
        checkInputJoinPoint = factory
                .makeSJP("method-execution", factory.makeMethodSig("4",
                        "checkInputAndConvertToDom",
                        "com.seldevia.operations.nodeactions.DfPreTransformation",
                        "com.seldevia.operations.DfXMLTransformOperation:com.seldevia.operations.nodes.impl.DfXMLTransformNode",
                        "operation:node",
                        "com.seldevia.fc.common.DfException",
                        "void"), 352);
        checkFormatJoinPoint = factory
                .makeSJP("method-execution", factory.makeMethodSig("1",
                        "checkFormat",
                        "com.seldevia.operations.nodeactions.DfPreTransformation",
                        "com.seldevia.operations.DfXMLTransformOperation:com.seldevia.operations.nodes.impl.DfXMLTransformNode",
                        "operation:node",
                        "com.seldevia.fc.common.DfException",
                        "void"), 456);
        // For getTransformDomFromSysObject, three parameter types and names are given, each list
        // separated by colons and kept in the same order as in the method declaration.
        getTransformDomJoinPoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                        "2",
                        "getTransformDomFromSysObject",
                        "com.seldevia.operations.nodeactions.DfPreTransformation",
                        "com.seldevia.operations.nodes.impl.DfXMLTransformNode:com.seldevia.fc.client.IDfSysObject:com.seldevia.operations.DfXMLTransformOperation",
                        "inputNode:object:operation",
                        "com.seldevia.fc.common.DfException", "org.w3c.dom.Document"), 572);
        getDomFromInputStreamJoinPoint = factory.makeSJP("method-execution", factory
                .makeMethodSig(
                                "2",
                                "getDomFromInputStream",
                                "com.seldevia.operations.nodeactions.DfPreTransformation",
                                "java.io.InputStream", "inputStream",
                                "com.seldevia.fc.common.DfException",
                                "org.w3c.dom.Document"), 633);
        getDomFromReaderJoinPoint = factory.makeSJP("method-execution", factory
                .makeMethodSig(
                                "2",
                                "getDomFromReader",
                                "com.seldevia.operations.nodeactions.DfPreTransformation",
                                "java.io.Reader", "reader",
                                "com.seldevia.fc.common.DfException",
                                "org.w3c.dom.Document"), 650);

    }

}
