package com.seldevia.operations.nodeactions.inbound;

import com.seldevia.fc.client.IDfFormat;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.client.acs.impl.content.saver.IContentSaverManager;
import com.seldevia.fc.client.impl.ISysObject;
import com.seldevia.fc.common.DfDocbaseConstants;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfUtil;
import com.seldevia.fc.common.IDfList;
import com.seldevia.fc.common.impl.documentation.Visibility;
import com.seldevia.fc.common.impl.documentation.VisibilityType;
import com.seldevia.fc.util.DfMacUtils;
import com.seldevia.operations.IDfFile;
import com.seldevia.operations.IDfInputStreamContent;
import com.seldevia.operations.IDfOperationNode;
import com.seldevia.operations.DfFile;
import com.seldevia.operations.DfOpConstants;
import com.seldevia.operations.impl.DfOpUtils;
import com.seldevia.operations.impl.DfXMLUtils;
import com.seldevia.operations.impl.INodeRelationship;
import com.seldevia.operations.impl.IOperation;
import com.seldevia.operations.inbound.impl.DfInboundOperationObject;
import com.seldevia.operations.nodeactions.DfNodeAction;
import com.seldevia.operations.nodes.impl.DfOperationNode;
import com.seldevia.operations.nodes.impl.IOperationNode;
import com.seldevia.operations.nodes.inbound.impl.DfInboundOperationNode;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;

/**
 * Node action that sets the content of an inbound operation node
 * on the node's sysobject.
 * 
 * @see IDfOperationNode
 */
@Visibility(visibility = VisibilityType.PUBLIC)
public class DfSetContentFile extends DfNodeAction {
	
	/** The target inbound node to execute action on. */
	private DfInboundOperationNode m_node;
	/** Is Compatible With 4.2 clients flag. */
	private boolean m_isCompatibleWith4_2Clients = false;

	/**
	 * Default constructor.
	 */
	public DfSetContentFile() {
		super();
	}

	/**
	 * Main entry method for the command pattern.
	 * 
	 * @param node
	 *            target node to execute this action on
	 * @throws DfException
	 */
    @Override
	public void execute(IDfOperationNode node) throws DfException {
		setNode(node);
		this.m_node = (DfInboundOperationNode) getNode();

		// Set the content file
		if (!m_node.getIsFileDirectory()) {
			setContentFile();
		}
	}

	/**
	 * Sets the content file(s) on the node's sysobject.
	 * 
	 * @throws DfException
	 */
	private void setContentFile() throws DfException {
		// set the content
		DfInboundOperationObject xmlOpObj = (DfInboundOperationObject) m_node.getOperationObject();
		// The 4.2 compatibility mode decides where the XML prolog goes. Without it, the prolog is
		// merged into the content. With it, the prolog is stored separately as page 1.
		m_isCompatibleWith4_2Clients = ((IOperation) m_node.getOperation()).get4_2CompatibiltyMode(m_node.getSession());
		try {
			// Check for immutability of object
			if (!xmlOpObj.isReadOnly()) {
				IDfSysObject sysObj = m_node.getEffectiveObject();
				if (sysObj != null) {
					int pageNumber = m_node.getContentPageNumber();
					String format = m_node.getResolvedFormat();
					// If an input stream content is supplied, no further file input is required
					IDfInputStreamContent streamContent = m_node.getInputStreamContent();
					if (streamContent != null) {
						((ISysObject) sysObj).setStreamEx(streamContent.getInputStream(), streamContent.getSize(),
								format, pageNumber, null, 0L);
					} else if(m_node.getContent() != null) {
						ByteArrayOutputStream content = m_node.getContent();
						String prolog = xmlOpObj.getXMLProlog();
						if (prolog != null && !m_isCompatibleWith4_2Clients) {
							String rootElement = xmlOpObj.getRootElementOfChunk();
							//Pass root element in document prolog.
							if (rootElement != null)
								prolog = DfXMLUtils.replaceRootElementInProlog(prolog, rootElement);
							boolean needInternalSubset =false;
							boolean needDOCTYPE =false;
							//Check got prolog having internal subset
							if (prolog.indexOf("[") > -1) {
								needInternalSubset=true;
							}
							//Check got prolog having doctype
							if(prolog.indexOf("DOCTYPE") > -1){
								needDOCTYPE=true;
							}
							IDfList children = m_node.getChildren();
							int count = children.getCount();
							StringBuffer newProlog = new StringBuffer(prolog.length());
							newProlog.append(prolog);
							//If there are no internal subset and doctype declaration in the prolog then
							//sub children can be having inline entities.
							//Loop through childrens to enquire type of relationships and whether inline or not.
							if (!needInternalSubset && !needDOCTYPE && m_node.hasChildren()) {
								boolean hasInlineRelation = false;
								for (int i = 0; (i < count) && !hasInlineRelation; i++) {
									DfOperationNode childOpNode = (DfOperationNode) children.get(i);
									INodeRelationship childRelationship = childOpNode.getParentNodeRelation();
									if (childRelationship.getLinkType() == DfOpConstants.INLINE_ENTITY) {
										hasInlineRelation = true;
									}
								}
								// DOCTYPE needed for Inline Entities
								if (hasInlineRelation) {
									newProlog.append("<!DOCTYPE " + rootElement + " [");
									newProlog.append("<?dctm doctype_added=\"true\"?>" + "\n");
									needDOCTYPE = true;
									needInternalSubset = true;
								}
							}
							//Start prolog with entity declarations.
							if (count > 0)
								newProlog.append("<?dctm prolog=\"start\"?>" + "\n");
							// Each ENTITY or INLINE_ENTITY child adds an external entity
							// declaration. Its location comes from the docbase name and the
							// child node's new object id.
							for (int i = 0; i < count; i++) {
								DfInboundOperationNode childNode = (DfInboundOperationNode) children.get(i);
								INodeRelationship nodeRelation = childNode
										.getParentNodeRelation();
								String nodeRelationshipType = nodeRelation.getLinkType();
								//If relationship type is entity or inline entity then add to prolog.
								if (nodeRelationshipType
										.equals(DfOpConstants.INLINE_ENTITY)
										|| nodeRelationshipType
												.equals(DfOpConstants.ENTITY)) {
									IDfSession session = m_node.getSession();
									String resourceLoc = DfOpUtils.getDRL(session
											.getDocbaseName(), childNode.getNewObjectId()
											.toString(), 3);
									String entityName = nodeRelation.getDescription();
									newProlog.append("<!ENTITY ");
									newProlog.append(entityName);
									newProlog.append(" SYSTEM ");
									newProlog.append("\"");
									newProlog.append(resourceLoc);
									newProlog.append("\">\n");
								}
							}
							//Close the internal subset and the DOCTYPE declaration.
							if (needInternalSubset)
								newProlog.append("]");
							if (needDOCTYPE)
								newProlog.append(">\n");
							if (count > 0)
								newProlog.append("<?dctm prolog=\"end\"?>" + "\n");
							// The new content is the prolog followed by the original bytes, which
							// are decoded as UTF-8. Both are written back as UTF-8.
							ByteArrayOutputStream bufferNew = new ByteArrayOutputStream();
							OutputStreamWriter writer = new OutputStreamWriter(bufferNew, "UTF-8");
							writer.write(newProlog.toString());
							String input = content.toString("UTF-8");
							writer.write(input);
							// Closing flushes the writer; bytes it still holds would otherwise be
							// missing from bufferNew.
							writer.close();
							content = bufferNew;
						}
						ByteArrayOutputStream macResourceContent = null;
						if (m_node.isMacProcessingRequired()) {
							// The root node reads its resource fork from a file. Other nodes build
							// it as a stream, possibly from the operation cache.
							if(m_node.isRoot()) {
								//If the incoming xml has root node with document, set the resource file for root node as well
								String macResContentFile = getMacResourceContentAsFile(m_node.getFilePath(), format);
								if (macResContentFile != null) {
									 macResourceContent = DfUtil.getByteArrayOutputStream(new File(macResContentFile));
								}
							}
							else {
								macResourceContent = getMacResourceContentAsStream();
							}
						}

						// Secondary pages are stored with a null format. Only page 0 carries the
						// resolved format.
						if (pageNumber != 0) {
							sysObj.setContentEx2(content, null, pageNumber, false);
							if (macResourceContent != null) {
								sysObj.setContentEx2(macResourceContent, null, pageNumber, true);
							}
						} else {
							sysObj.setContentEx2(content, format, 0, false);
							//Remove if any non-primary contents are present.
							if (sysObj.getPageCount() > 1) {
								sysObj.removeContent(1);
							}
							if (macResourceContent != null) {
								// pageNumber is 0 here, so the resource fork goes with the primary
								// content.
								sysObj.setContentEx2(macResourceContent, null, pageNumber, true);
							}
						}
					} else if(m_node.getFile() != null) {
						IDfFile file = m_node.getFile();
						IContentSaverManager saverMgr = m_node.getContentSaverManager();
						if (saverMgr != null) {
							saverMgr.setResourceForkMode(m_node.getEffectiveMacOption());
							((ISysObject) sysObj).setContentSaverManager(saverMgr, format, pageNumber);
						} else {
							// A file is stored only if it exists or a real format is known.
							// Otherwise the method returns and the format is never recorded.
							if (file.exists() || (format != null && format.length() != 0
								&& !format.equals("unknown"))) {
								String filePath = file.getFullPath();
								String macResourceFilePath = null;
								if (m_node.isMacProcessingRequired())
									macResourceFilePath = getMacResourceContentAsFile(filePath, format);

								if (pageNumber != 0) {
									sysObj.setFileEx(filePath, null, pageNumber, macResourceFilePath);	// null format for secondary content
								} else {
									sysObj.setFileEx(filePath, format, 0, macResourceFilePath);
								}
								
								// A dm_locator also gets its resource_locator attribute filled
								// with the file's text.
								if (sysObj.getTypeName().equals(DfDocbaseConstants.DM_LOCATOR)) {
									String drlContent = getDRLContentAsString(filePath);
									sysObj.setString(DfDocbaseConstants.RESOURCE_LOCATOR, drlContent);
								}
							} else {
								return;
							}
						}
					} else {
						//nothing to do.
						return;
					}

					// This is reached only after content was set; every branch that sets nothing
					// returns before it.
					m_node.setFormat(format);
					// In compatibility mode, page 1 holds a small tagged record, e.g.
					// "<version>1.0</version>\n<rootelement>book</rootelement>\n<prologue>...</prologue>".
					// The rootelement line is left out when the root element is null.
					if (m_isCompatibleWith4_2Clients) {
						String xmlProlog = xmlOpObj.getXMLProlog();
						if (xmlProlog != null) {
							ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
							OutputStreamWriter outputwriter = new OutputStreamWriter(outputStream);
							//Write XML version.
							outputwriter.write("<version>");
							outputwriter.write("1.0");
							outputwriter.write("</version>"); //$NON-NLS-1$
							outputwriter.write("\n");
							String rootElement = xmlOpObj.getRootElementOfChunk();
							//Write Root Element.
							if (rootElement != null) {
								outputwriter.write("<rootelement>");
								outputwriter.write(rootElement);
								outputwriter.write("</rootelement>"); //$NON-NLS-1$
								outputwriter.write("\n");
							}
							//Write Prolog.
							outputwriter.write("<prologue>");
							outputwriter.write(xmlProlog);
							outputwriter.write("</prologue>");
							outputwriter.flush();
							sysObj.setContentEx(outputStream, null, 1);
						}

					}
				}
			}
		} catch (DfException dfe) {
			// Failures are reported with code 1011 instead of being thrown to the caller.
			super.reportError(1011, dfe);
		} catch (IOException e) {
			super.reportError(1011, e.getMessage(), null);
		}
	}

	/**
	 * Returns the path of the mac resource file for the given data file,
	 * generating it from the format if the mac option requires it.
	 * @param filePath
	 * @param formatName
	 * @return File path for mac resource
	 * @throws DfException
	 */
	private String getMacResourceContentAsFile(String filePath, String formatName) throws DfException {

		// Option 4 reports error 1082 and returns null. Option 8 generates a resource file from
		// the format and registers it for cleanup. Other options return null.
		String macResourceFilePath = m_node.getEffectiveMacResFilePath(filePath);
		if (macResourceFilePath == null) {
			int opnMacOption = m_node.getEffectiveMacOption();

			if (opnMacOption == 4)
				this.getOperation().reportError(m_node, 1082, null, null);
			else if (opnMacOption == 8) {
				IDfSession session = m_node.getSession();
				IDfFormat fmt = session.getFormat(formatName);
				File macResFile = DfOpUtils.generateMacResFile(fmt, new File(filePath));
				macResourceFilePath = macResFile.getAbsolutePath();
				getOperation().registerFileForCleanup(new DfFile(macResourceFilePath));
			}
		}
		return macResourceFilePath;
	}

	/**
	 * Returns the whole mac resource as a byte array output stream.
	 * @return mac resource byte array output stream
	 * @throws DfException
	 */
	private ByteArrayOutputStream getMacResourceContentAsStream() throws DfException {

		ByteArrayOutputStream macResStream = null;
		String macResourcePath = m_node.getMacResourceFilePath();

		//Fallback to the file spec's mac info resource path, in case node's mac info is null.
		if (macResourcePath == null) {
			IDfFile file = m_node.getFile();
			if (file != null)
				macResourcePath = file.getMacResourcePath();
		}

		if (macResourcePath != null) {
			File macResFile = new File(macResourcePath);
			macResStream = DfUtil.getByteArrayOutputStream(macResFile);
		}
		else {
			//For child objects, resource fork created from the data file of the root node
			//or from the format
			IDfOperationNode parent = m_node.getRoot();
			// Children take the resource fork from the root node's data file, not from their own.
			String filePath = ((IOperationNode) parent).getFilePath();
			String resourceFileForParent = m_node.getEffectiveMacResFilePath(filePath);
			if (resourceFileForParent == null) {
				int opnMacOption = m_node.getEffectiveMacOption();

				// Options 4 and 2 produce no resource fork for the child.
				if (opnMacOption == 4 || opnMacOption == 2)
					macResStream = null;
				else if (opnMacOption == 8) {
					String format = m_node.getResolvedFormat();
					IDfSession session = m_node.getSession();
					IDfFormat fmt = session.getFormat(format);
					macResStream = getResStreamFromMacInfo(fmt.getMacCreator(), fmt.getMacType(), null);
				}
			}
			else {
				String format = m_node.getFormat();
				if (format != null) {
					IDfSession session = m_node.getSession();
					IDfFormat fmt = session.getFormat(format);
					macResStream = getResStreamFromMacInfo(fmt.getMacCreator(), fmt.getMacType(), filePath);
				}
				else {
					String mac_type = DfMacUtils.getMacFileType(resourceFileForParent);
					String mac_creator = DfMacUtils.getMacCreatorType(resourceFileForParent);

					macResStream = getResStreamFromMacInfo(mac_creator, mac_type, filePath);
				}
			}
		}

		return macResStream;
	}

	/**
	 * Returns the whole resource fork byte array output stream from the resource fork cache,
	 * in case its already loaded and cached by some previous file, otherwise generates it.
	 * @param macCreator
	 * @param macType
	 * @param dataFilePathOfRoot
	 * @return mac resource fork byte array output stream
	 * @throws DfException
	 */
	private ByteArrayOutputStream getResStreamFromMacInfo(String macCreator, String macType, String dataFilePathOfRoot)	throws DfException {

		// The cache key is the creator followed by the type, so creator "ABCD" and type "TEXT"
		// give "ABCDTEXT". The first stream built for a key is reused for every later node in the
		// same operation with that pair.
		ByteArrayOutputStream macResForkStream = this.getOperation().getOperationCache()
				.getResForkStreamFromMacInfo(macCreator + macType);

		if (macResForkStream == null) {

			macResForkStream = new ByteArrayOutputStream();

			if (dataFilePathOfRoot != null)
				DfOpUtils.generateMacResStream(macType, macCreator, new File(dataFilePathOfRoot),
						new DataOutputStream(macResForkStream));
			else
				DfOpUtils.generateMacResStream(macType, macCreator, null, new DataOutputStream(macResForkStream));

			this.getOperation().getOperationCache().setMacInfoResForkStream(macCreator + macType, macResForkStream);
		}

		return macResForkStream;
	}

	/**
	 * Converts a file stream to string.
	 * @param filePath
	 * @return string content of file
	 * @throws DfException
	 */
	private String getDRLContentAsString(String filePath)
			throws DfException {

		char[] charBuffer = new char[512];
		StringBuffer outputWriter = new StringBuffer(512);
		FileInputStream inputStream = null;
		InputStreamReader isr = null;
		try {
			inputStream = new FileInputStream(filePath);

			isr = new InputStreamReader(inputStream, "UTF-8");
			// This is a single read of at most 512 characters. Text beyond what that one read
			// returns is not included.
			int numRead = isr.read(charBuffer, 0, 512);

			// An empty file yields -1
			if (numRead > 0)
				outputWriter.append(charBuffer, 0, numRead);
			return outputWriter.toString();

		} catch (IOException e) {
			DfException de = new DfException();
			de.setMessage("IOException when converting file stream to string" + " - " + e.getMessage());

			throw de;
		} finally {
			// Errors while closing are ignored, so a successful read is still returned.
			try {
				if (isr != null)
					isr.close();
				if (inputStream != null)
					inputStream.close();
			} catch (IOException e) {
			}
		}
	}
}
