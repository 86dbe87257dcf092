/*
 * Parses a node's local content file with SAX and sends every parser callback to one
 * DfValidationOperationFilter built from the node and its operation. Parse, SAX and I/O failures
 * become one message that is reported on the node's operation with code 999 rather than thrown, so
 * callers carry on after a bad file. Other exceptions, such as a DfException or a runtime error,
 * leave the method without being reported.
 */
package com.seldevia.xml;

import com.seldevia.fc.common.DfException;
import com.seldevia.operations.IDfFile;
import com.seldevia.operations.IDfOperationNode;
import com.seldevia.operations.impl.IOperation;
import com.seldevia.operations.nodes.impl.DfOperationNode;
import com.seldevia.xml.common.DfParserFactory;
import com.seldevia.xml.common.IDfHandlerBase;

import java.io.FileNotFoundException;
import java.io.FileInputStream;
import java.io.IOException;

import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;
import org.xml.sax.XMLReader;

/**
 This class parses the content file of a node.
 The operation object is extracted from the node object.
 The content is parsed with a validation filter, and
 parse errors are reported on the node's operation.
 */
public class DfParseContent
{

	public static void execute(IDfOperationNode node )throws DfException
	{
		// Stays null when parsing succeeds; a non-null value is the only signal that an error must
		// be reported.
		String errString = null;
		// Declared outside the try so the not-found message can name the file; it is still null if
		// getFile or getFullPath fails.
		String fileName = null;
		try
		{
			IOperation operation = (IOperation)node.getOperation();
			IDfFile iDfFileSpec = ((DfOperationNode)node).getFile();
			fileName = iDfFileSpec.getFullPath();
			IDfHandlerBase handler = new DfValidationOperationFilter(operation, (DfOperationNode)node);
			XMLReader parser = DfParserFactory.newXMLReader(true);
			parser.setContentHandler(handler);
			parser.setDTDHandler(handler);
			parser.setEntityResolver(handler);
			parser.setErrorHandler(handler);
			// The standard SAX2 extension properties also send comments, CDATA boundaries and DTD
			// declarations to the filter.
			parser.setProperty("http://xml.org/sax/properties/lexical-handler", handler);
			parser.setProperty("http://xml.org/sax/properties/declaration-handler", handler);
			parser.setFeature("http://apache.org/xml/features/validation/schema", true);
			// a document is validated against the grammar it names; one that names none is only parsed
			parser.setFeature("http://apache.org/xml/features/validation/dynamic", true);
			FileInputStream reader = new FileInputStream(fileName);
			try
			{
				InputSource is = new InputSource(reader);
				// The system id lets relative DTD and schema references resolve against the file's
				// own location.
				is.setSystemId(iDfFileSpec.getURI());
				parser.parse(is);
			}
			finally
			{
				// The stream is closed even when parse throws.
				reader.close();
			}
		}
		catch (SAXParseException sparseexception)
		{
        		String col = new Integer(sparseexception.getColumnNumber()).toString();
        		String line = new Integer(sparseexception.getLineNumber()).toString();
			errString = sparseexception.getLocalizedMessage() + " Line " + line + ", column " + col;
		}
		catch (SAXException saxException)
		{
			errString = "SAXException: " + saxException.getMessage();
		}
		catch (FileNotFoundException fileNotFoundException)
		{
			// Caught before IOException, as SAXParseException is caught before SAXException,
			// because each is a subclass and the general catch would otherwise make it
			// unreachable.
			errString = "File " + fileName + " not found";
		}
		catch (IOException ioException)
		{
			errString = "IOException: " + ioException.getMessage();
		}

		if (errString != null)
		{
			DfException excp = new DfException (999, errString);
			// The error is reported on the operation and not thrown, so execute returns normally
			// after a failed parse.
			node.getOperation().reportError(node, 999, errString, excp);
		}

	}

}
