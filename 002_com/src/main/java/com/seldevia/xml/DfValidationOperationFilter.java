/*
 * Checks XML during an operation by listening to SAX events, and reports parser warnings and
 * errors back to that operation against the right repository object. startElement pushes one
 * TagMap per open element, and endElement pops it, so the stack mirrors the current nesting. Each
 * SAX error callback goes to reportError. reportError names the innermost open element that has a
 * "dctm_obj_id" attribute, falling back to the node's file or object. It then fills that name and
 * the parser message into the error-code template.
 */
package com.seldevia.xml;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.common.DfConstants;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfId;
import com.seldevia.fc.common.IDfId;
import com.seldevia.operations.impl.IOperation;
import com.seldevia.operations.DfOperationError;
import com.seldevia.operations.nodes.impl.DfOperationNode;
import com.seldevia.operations.IDfFile;
import com.seldevia.operations.common.DfResources;
import com.seldevia.xml.common.DfHandlerBase;

import java.util.Vector;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;

public class DfValidationOperationFilter extends DfHandlerBase
{
	/**
	 * Holds TagMap entries from outermost to innermost open element.
	 */
	protected Vector m_objectStack;

	protected IOperation m_operation;
	protected DfOperationNode m_node;
	/**
	 * Taken from the node at construction and used to fetch objects by id when reporting.
	 */
	protected IDfSession m_session;

	public DfValidationOperationFilter(IOperation operation,
			DfOperationNode node)
	{
		m_operation = operation;
		m_node = node;
		m_objectStack = new Vector();

		m_session = m_node.getSession();
	}

	public void startElement(String namespaceURI, String localName,
			String rawName, Attributes atts)
	{
		String tempObjectId = atts.getValue("dctm_obj_id");
		if (null != tempObjectId && tempObjectId.length() != 0)
		{
			m_objectStack.addElement(new TagMap(rawName, tempObjectId));
		}
		else
		{
			// An empty id is stored rather than null, so getTopObjectId can skip it with a length
			// check.
			m_objectStack.addElement(new TagMap(rawName, DfConstants.EMPTY_STRING));
		}
	}

	public void endElement(String namespaceURI, String localName, String rawName)
	{
		TagMap topTag = (TagMap)m_objectStack.lastElement();
		String topTagName = topTag.tagName;

		// Pops only when the end tag matches the top entry, so a mismatched end tag leaves the
		// stack unchanged.
		if (rawName.equals(topTagName))
		{
			m_objectStack.removeElementAt(m_objectStack.size() - 1);
		}
	}

	class TagMap
	{
		public String tagName;
		public String objectId;

		public TagMap(String tagName, String objectId)
		{
			this.tagName = tagName;
			this.objectId = objectId;
		}
	}

	/**
	 * Each severity passes its own error code, which selects the message template in reportError.
	 */
	public void warning(SAXParseException exception) throws SAXException
	{
		reportError(exception, 8194);
	}

	public void error(SAXParseException exception) throws SAXException
	{
		reportError(exception, 8195);
	}

	public void fatalError(SAXParseException exception) throws SAXException
	{
		reportError(exception, 8196);
	}

	protected void reportError(SAXParseException exception, int errorCode)
	{
		try
		{

			String objectName = null;

			// Name the innermost object in the document, else fall back to the node's file or object
			String objectId = getTopObjectId();
			if (objectId != null)
			{
				DfId idObj = new DfId(objectId);
				IDfSysObject object = (IDfSysObject)m_session.getObject(idObj);
				objectName = object.getObjectName();
			}
			else if (m_node.getEffectiveObject() == null)
			{
				IDfFile file = m_node.getFile();
				objectName = file.getName();
			}
			else
			{
				IDfId idObj = m_node.getObjectId();
				IDfSysObject object = (IDfSysObject)m_session.getObject(idObj);
				objectName = object.getObjectName();
			}

			String resultString = DfOperationError.getStringForErrorCode(errorCode);
			resultString = DfResources.doStringSubstitution(resultString, "%VALIDATION_OBJECT_NAME%", objectName);
			resultString = DfResources.doStringSubstitution(resultString, "%VALIDATION_ERROR_MESSAGE%", exception.getMessage());

			m_operation.reportError(m_node, errorCode, resultString, null);
		}
		catch (DfException exc)
		{
			// A lookup or reporting failure is printed, not rethrown, so the SAX callback returns
			// normally.
			exc.printStackTrace();
		}
	}

	// Returns the object id of the innermost open element that carries one, or null
	protected String getTopObjectId()
	{
		// Scans from the top down. For the stack [a with id X, b with "", c with ""], it skips c
		// and b and returns X.
		for (int i = m_objectStack.size() - 1; i >= 0; i--)
		{
			TagMap tagMap = (TagMap)m_objectStack.elementAt(i);
			if (tagMap.objectId.length() > 0)
			{
				return tagMap.objectId;
			}
		}

		return null;
	}

}
