package com.seldevia.vdm.impl;
import com.seldevia.fc.client.IDfVirtualDocumentNode;
import com.seldevia.fc.common.DfException;
import com.seldevia.operations.impl.DfXMLUtils;
import com.seldevia.xml.common.DfEncodingInfo;
import com.seldevia.xml.common.DfErrorHandler;
import com.seldevia.xml.common.DfParserFactory;
import com.seldevia.xml.common.DfXMLDeclException;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.nio.channels.FileLock;

import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;
import org.xml.sax.ext.DeclHandler;
import org.xml.sax.ext.LexicalHandler;
import org.xml.sax.helpers.DefaultHandler;

public class VDFileManagerInternal {

	private static String lineSeparator;

	private String[] m_mutex;

	private File m_file;
	private File m_outFile;
	private FileInputStream m_inFileStream;
	private FileOutputStream m_outFileStream;
	private BufferedWriter m_writer;

	private FileLock m_lock;
	private FileLock m_outLock;

	private boolean m_modified;

	private int m_indent;

	/**
	 * Returns the depth of the node: 1 for a root node, plus one for every ancestor.
	 */
	private int calcIndent(IDfVirtualDocumentNode node) throws DfException {
		// A node with a parent and a grandparent gives 3; a node without a parent gives 1.
		int indent = 1;
		IDfVirtualDocumentNode parentNode = null;
		do {
			parentNode = node.getParent();
			if (parentNode != null) {
				node = parentNode;
				indent++;
			}
		} while (parentNode != null);
		return indent;
	}

	/**
	 * Parses the exported document, writes it through a DocPrinter that applies the
	 * operation into the output file, and then replaces the exported file with it.
	 */
	private void execute(IDfVirtualDocumentNode vdmNode, Operation operation) throws DfException {
		try {
			XMLReader parser = DfParserFactory.newXMLReader(false, false);
			// Export, parse and file replacement all run under one lock, so two operations on the
			// same manager never write m_outFile at the same time.
			synchronized (m_mutex) {
				// The export happens only on first use; later operations work on the file left by
				// the previous replacement.
				if (!exported()) {
					createPath(m_file);
					exportDocument(vdmNode, false);
				}
				DfXMLUtils utils = new DfXMLUtils();
				// The same encoding decodes the input and encodes the output, so the rewritten
				// file keeps its original encoding.
				DfEncodingInfo encodingInfo = (DfEncodingInfo) utils.getEncodingInfoFromFile(m_file.getAbsolutePath());
				m_outFileStream = new FileOutputStream(m_outFile);
				m_outLock = lockFile(m_outFileStream.getChannel(), false, 2L);
				m_writer = new BufferedWriter(new OutputStreamWriter(m_outFileStream, encodingInfo.mimeEncoding));
				DocPrinter docPrinter = new DocPrinter(m_writer, operation, encodingInfo.mimeEncoding, m_indent);
				parser.setContentHandler(docPrinter);
				parser.setErrorHandler(new DfErrorHandler());
				// An unsupported property throws a SAXException, which is reported as a parser
				// error.
				parser.setProperty("http://xml.org/sax/properties/lexical-handler", docPrinter);
				parser.setProperty("http://xml.org/sax/properties/declaration-handler", docPrinter);
				parser.setEntityResolver(docPrinter);
				m_inFileStream = new FileInputStream(m_file.getAbsolutePath());
				m_lock = lockFile(m_inFileStream.getChannel(), true, 2L);
				InputSource source = new InputSource(new BufferedReader(new InputStreamReader(m_inFileStream,
						encodingInfo.mimeEncoding)));
				parser.parse(source);
				// These fields are cleared only after a successful parse; on any exception they
				// are still set when cleanup() runs in finally.
				m_modified = true;
				m_inFileStream = null;
				m_outFileStream = null;
				m_lock = null;
				m_outLock = null;
				// The exported file is replaced only after the whole document has been parsed and
				// written, so a parse error leaves m_file as it was.
				m_file.delete();
				m_outFile.renameTo(m_file);
			}
		} catch (SAXException saxe) {
			throw new DfException("Parser error occurred.", saxe);
		} catch (DfXMLDeclException dxde) {
			throw new DfException("Failed to obtain original encoding", dxde);
		} catch (Exception e) {
			throw new DfException(e);
		} finally {
			cleanup();
		}
	}

	class DocPrinter extends DefaultHandler implements
			LexicalHandler, DeclHandler {

		private boolean m_isLeftBracketWritten = false;
		private boolean m_inDTD = false;
		private BufferedWriter m_writer;
		private String m_mimeEncoding;
		private Operation m_operation;
		private boolean m_firstEntityEntry = true;
		private int m_indentCount = 0;
		private boolean m_insertNodeAfterAnElement = true;


		public DocPrinter(BufferedWriter writer, Operation operation, String mimeEncoding, int indentCount) {
			super();
			m_writer = writer;
			m_operation = operation;
			m_mimeEncoding = mimeEncoding;
			m_indentCount = indentCount;
		}

		public void startDTD(String name, String publicId, String systemId) throws SAXException {
			// Stays true only between startDTD and endDTD.
			m_inDTD = true;
		}

		public void endDTD() throws SAXException {
			m_inDTD = false;
		}

		public void startEntity(String name) throws SAXException {
		}

		public void endEntity(String name) throws SAXException {
		}

		public void startCDATA() throws SAXException {
		}

		public void endCDATA() throws SAXException {
		}

		public void comment(char[] ch, int start, int length) throws SAXException {
		}

		public void elementDecl(String name, String model) throws SAXException {
		}

		public void attributeDecl(String eName, String aName, String type, String mode, String value) throws SAXException {
		}

		public void internalEntityDecl(String name, String value) throws SAXException {
		}

		public void externalEntityDecl(String name, String publicId, String systemId) throws SAXException {
		}
	}
}
