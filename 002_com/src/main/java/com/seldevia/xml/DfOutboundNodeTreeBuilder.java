package com.seldevia.xml;

import com.seldevia.fc.common.IDfAttr;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfId;
import com.seldevia.fc.common.DfUtil;
import com.seldevia.operations.common.DfDRL;
import com.seldevia.operations.impl.DfOpUtils;
import com.seldevia.operations.impl.IOperation;
import com.seldevia.operations.nodes.impl.DfOperationNode;
import com.seldevia.operations.nodes.outbound.impl.DfOutboundOperationNode;
import com.seldevia.operations.outbound.impl.DfOutboundOperationObject;
import com.seldevia.operations.outbound.impl.IOutboundOperation;
import com.seldevia.xml.common.DfChildLinkInfo;
import com.seldevia.xml.common.DfConfigOutputHandler;
import com.seldevia.xml.common.IDfDocbaseAccess;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.util.Hashtable;
import java.util.Stack;
import java.util.StringTokenizer;

public class DfOutboundNodeTreeBuilder extends DfConfigOutputHandler implements IDfDocbaseAccess
{

	/**
	 * an XML output file
	 */
	private Writer				m_out;

	/**
	 * The node associated with this file builder.
	 */
	private DfOperationNode		m_node;

	/**
	 * The operation associated with this file builder.
	 */
	private IOutboundOperation	m_operation;

	/**
	 * The session associated with this file builder.
	 */
	private IDfSession			m_session;

	/**
	 * The docbase encoding.
	 */
	private String				m_docbaseEncoding;

	/**
	 * External entities currently being written, innermost on top.
	 */
	private Stack							m_entityStack;

	/**
	 * Output text for boolean attribute values, keyed by the docbase value, and the
	 * entity reference setting.
	 */
	private Hashtable							m_booleanMap;
	private Hashtable							m_entityRefMap;

	/**
	 * XML entity references
	 */
	private static final java.lang.String		s_amp			= "&amp;";
	/**
	 * These names omit the leading '&' because they are compared with the text that follows an
	 * '&'.
	 */
	private static final java.lang.String		s_ampChar		= "amp;";
	private static final java.lang.String		s_gt			= "gt;";
	private static final java.lang.String		s_lt			= "lt;";
	private static final java.lang.String		s_apos			= "apos;";
	private static final java.lang.String		s_quot			= "quot;";

	/**
	 * Creates a builder that writes the XML output of the given node's operation to a
	 * file.
	 * 
	 * @param filename
	 *            The filename of the output file
	 * @param originalEncoding
	 *            The encoding of the output file.
	 * @param node
	 *            The operation node associated with this builder.
	 * @throws Exception
	 */
	public DfOutboundNodeTreeBuilder(
		String filename,
		String originalEncoding,
		boolean withbom,
		String docbaseEncoding,
		DfOperationNode node,
		String boolean_format,
		String entity_ref) throws Exception
	{
		super(originalEncoding);

		m_out = null;
		m_node = null;
		m_operation = null;
		m_session = null;
		m_docbaseEncoding = null;
		m_entityStack = null;
		m_booleanMap = new Hashtable(2);
		m_entityRefMap = new Hashtable(1);

		// With no Java encoding, the writer uses the platform's default charset.
		if (this.getJavaEncoding() == null)
		{
			m_out = new OutputStreamWriter(new FileOutputStream(filename));
		}
		else
		{
			m_out = new OutputStreamWriter(new FileOutputStream(filename), this.getJavaEncoding());
		}

		//write the BOM character to the file.
		if (withbom && !isAutomaticBOMEncoding(originalEncoding))
		{
			//for some encodings, java automatically writes the BOM
			//for others, the BOM should be written to the file.
			m_out.write(0xFEFF);
		}

		m_node = node;
		// The node's operation must implement IOutboundOperation, or this cast throws
		// ClassCastException.
		m_operation = (IOutboundOperation) m_node.getOperationInternal();
		m_session = m_node.getSession();
		m_docbaseEncoding = docbaseEncoding;
		if (boolean_format != null)
		{
			java.lang.String key = null;
			java.lang.String value = null;

			// Each ';'-separated entry "A=B" stores B as the key and A as the output text, so
			// "yes=1" makes a docbase value "1" print as "yes". Entries without '=' are skipped,
			// and a later entry with the same key replaces the earlier one.
			StringTokenizer tokenizer = new StringTokenizer(boolean_format, ";");
			while (tokenizer.hasMoreElements())
			{
				java.lang.String format = tokenizer.nextToken();
				int pos = format.indexOf("=");
				if (pos != -1)
				{
					value = format.substring(0, pos);
					key = format.substring(pos + 1);
					m_booleanMap.put(key, value);
				}
			}

		}

		if (entity_ref != null)
		{
			java.lang.String keyTrue = "T";
			java.lang.String keyFalse = "F";
			// Only the first whitespace-separated token counts. An empty or all-blank entity_ref
			// makes nextToken throw. Any value other than "false" turns on escaping in
			// translateValue.
			StringTokenizer tokenizer = new StringTokenizer(entity_ref);
			java.lang.String format = tokenizer.nextToken();
			if (format.equalsIgnoreCase("false"))
				m_entityRefMap.put(keyFalse, format);
			else
				m_entityRefMap.put(keyTrue, format);
		}
	}

	/*
	 * Get the content of an external entity.
	 */
	@Override
	public java.lang.String getEntityContent(java.lang.String drlStr) throws Exception
	{
		DfDRL drl = new DfDRL(drlStr);
		java.lang.String objIdStr = drl.objSpec();
		// The object spec of the DRL is used as the object id. The result is null when the
		// operation holds no object with that id.
		DfOutboundOperationObject operObj = (DfOutboundOperationObject) m_operation.getOperationObjectById(new DfId(objIdStr));

		if (operObj == null)
			return null;
		else
			return operObj.getEntityContent(m_docbaseEncoding);
	}

	/*
	 * Reset the cached content of an external entity.
	 */
	public void resetEntityContent(java.lang.String drlStr) throws Exception
	{
		DfDRL drl = new DfDRL(drlStr);
		java.lang.String objIdStr = drl.objSpec();
		DfOutboundOperationObject operObj = (DfOutboundOperationObject) m_operation.getOperationObjectById(new DfId(objIdStr));

		if (operObj != null)
			operObj.resetEntityContent();
	}

	/*
	 * If external entity content is available return true or else return false.
	 */
	@Override
	public boolean entityHasContent(java.lang.String drlStr) throws Exception
	{
		DfDRL drl = new DfDRL(drlStr);
		java.lang.String objIdStr = drl.objSpec();
		DfOutboundOperationObject operObj = (DfOutboundOperationObject) m_operation.getOperationObjectById(new DfId(objIdStr));

		if (operObj == null)
			return false;
		else
			return operObj.doesEntityHaveContent();
	}

	/*
	 * Get the value of an attribute given the r_object_id and the attribute name.
	 */
	/**
	 * Whether the date format ends in a time zone, written "Z": such values are written in GMT.
	 */
	private boolean isTimeZoneSpecified(java.lang.String dateFormat)
	{
		return dateFormat.indexOf("Z") != -1;
	}

	@Override
	public java.lang.String getAttributeValue(java.lang.String objectId, java.lang.String attrName, java.lang.String dateFormat) throws Exception
	{
		IDfSysObject sysObj = (IDfSysObject) m_session.getObject(new DfId(objectId));
		java.lang.String translatedValue = sysObj.getString(attrName);
		translateValue(sysObj, attrName, translatedValue);
		
		// With no date format, the plain string value is returned after boolean mapping and
		// escaping.
		if (dateFormat == null || dateFormat.length() == 0)
		{
			return translateValue(sysObj, attrName, translatedValue);
		}
		else if(isTimeZoneSpecified(dateFormat))
		{
			// The pattern is cut at its first "Z" and "Z" is appended after formatting in GMT. For
			// example, "yyyy-MM-dd'T'HH:mm:ssZ" is formatted as "yyyy-MM-dd'T'HH:mm:ss" followed
			// by a literal Z. Anything after that first Z is dropped.
			java.lang.String newDateFormat = dateFormat.substring(0,dateFormat.indexOf("Z"));
			java.text.SimpleDateFormat sdf = new java.text.SimpleDateFormat(newDateFormat);
			java.util.TimeZone z = java.util.TimeZone.getTimeZone("GMT+0");
			sdf.setTimeZone(z);
			java.util.Date newRawDate = sysObj.getTime(attrName).getDate();
			return sdf.format(newRawDate) + "Z" ;
		}
		else{
			return sysObj.getTime(attrName).asString(dateFormat);
		}	
	}

	/*
	 * Get the value of a repeating attribute given the r_object_id, the attribute name and
	 * the position of the value in the list of the repeating values.
	 */
	@Override
	public java.lang.String getRepeatingAttributeValue(java.lang.String objectId, java.lang.String attrName, int index, java.lang.String dateFormat)
		throws Exception
	{
		IDfSysObject sysObj = (IDfSysObject) m_session.getObject(new DfId(objectId));
		java.lang.String translatedValue = sysObj.getRepeatingString(attrName, index);
		translateValue(sysObj, attrName, translatedValue);
		
		if (dateFormat == null || dateFormat.length() == 0)
		{
			return translateValue(sysObj, attrName, translatedValue);
		}
		else if(isTimeZoneSpecified(dateFormat))
		{
			java.lang.String newDateFormat = dateFormat.substring(0,dateFormat.indexOf("Z"));
			java.text.SimpleDateFormat sdf = new java.text.SimpleDateFormat(newDateFormat);
			java.util.TimeZone z = java.util.TimeZone.getTimeZone("GMT+0");
			sdf.setTimeZone(z);
			java.util.Date newRawDate = sysObj.getRepeatingTime(attrName,index).getDate();
			return sdf.format(newRawDate) + "Z" ;
		}
		else{
			return sysObj.getRepeatingTime(attrName,index).asString(dateFormat);
		}	
	}

	/*
	 * Get the translated value of an attribute value depending on the boolean parameters
	 * set.
	 */
	private java.lang.String translateValue(IDfSysObject sysObj, java.lang.String attrName, java.lang.String value) throws Exception
	{
		if (m_booleanMap != null && !m_booleanMap.isEmpty())
		{
			// r_object_id is passed over without looking up its data type.
			if (!java.lang.String.valueOf("r_object_id").equals(attrName))
			{
				try
				{
					int attrDataType = sysObj.getAttrDataType(attrName);
					if (attrDataType == IDfAttr.DM_BOOLEAN)
					{
						// A boolean value with no entry in the map becomes null. The escaping step
						// below then fails on it and the exception is swallowed, so the caller
						// gets null.
						value = (java.lang.String) m_booleanMap.get(value);
					}
				}
				catch (DfException dfe)
				{
				}
			}
		}

		// Any exception during escaping is swallowed and the value as it stood is returned.
		try
		{
			if (m_entityRefMap != null && m_entityRefMap.containsKey("T"))
			{
				char c[] = value.toCharArray();
				java.lang.String ampChar = null;
				java.lang.String ltChar = null;
				java.lang.String gtChar = null;
				java.lang.String aposChar = null;
				java.lang.String quotChar = null;
				for (int i = 0; i < value.length(); i++)
				{
					if (c[i] != '&')
					{
						value = DfUtil.searchAndReplace(value, "&", s_amp);
						break;
					}
					int length = value.length() - i;
					if (length > 4)
					{
						ampChar = value.substring(i++, (i - 1) + 3);
						ltChar = value.substring(i - 1, (i - 1) + 2);
						gtChar = value.substring(i - 1, (i - 1) + 2);
						aposChar = value.substring(i - 1, (i - 1) + 4);
						quotChar = value.substring(i - 1, (i - 1) + 4);
						if (ampChar.equalsIgnoreCase(s_ampChar) || ltChar.equalsIgnoreCase(s_lt) || gtChar.equalsIgnoreCase(s_gt)
							|| aposChar.equalsIgnoreCase(s_apos) || quotChar.equalsIgnoreCase(s_quot))
						{
						}
						else
						{
							value = DfUtil.searchAndReplace(value, "&", s_amp);
							break;
						}
					}
					else if (length > 3)
					{
						ampChar = value.substring(i++, (i - 1) + 2);
						ltChar = value.substring(i - 1, (i - 1) + 1);
						gtChar = value.substring(i - 1, (i - 1) + 1);
						if (ampChar.equalsIgnoreCase(s_ampChar) || ltChar.equalsIgnoreCase(s_lt) || gtChar.equalsIgnoreCase(s_gt))
						{
						}
						else
						{
							value = DfUtil.searchAndReplace(value, "&", s_amp);
							break;
						}
					}
					else if (length > 2)
					{
						ltChar = value.substring(i++, (i - 1) + 1);
						gtChar = value.substring(i - 1, (i - 1) + 1);
						if (ltChar.equalsIgnoreCase(s_lt) || gtChar.equalsIgnoreCase(s_gt))
						{
						}
						else
						{
							value = DfUtil.searchAndReplace(value, "&", s_amp);
							break;
						}
					}
				}

			}
		}
		catch (Exception e)
		{
		}
		return value;
	}

	// for external entity, need to get information about mungedURI from its associated operation
	@Override
	public DfChildLinkInfo getLinkInfo(java.lang.String mungedURI) throws Exception
	{
		DfChildLinkInfo linkInfo = null;
		// The result is null when the operation has no "LinkInfoTable" property or no entry for
		// this URI.
		java.util.Hashtable xmlLinkInfo = (java.util.Hashtable) ((IOperation) m_operation).getProperties().get("LinkInfoTable");
		if (xmlLinkInfo != null)
			linkInfo = (DfChildLinkInfo) xmlLinkInfo.get(mungedURI);
		return linkInfo;
	}

	/**
	 * True if we need to write out XML "extension" DCTM attributes of an XML file to the
	 * output file.
	 */
	@Override
	public boolean shouldAddDCTMObjectXMLAttrs() throws Exception
	{
		// The node must be a DfOutboundOperationNode for this cast to succeed.
		return ((DfOutboundOperationNode) m_node).isEnabledDCTMAttrsInXML();
	}

	/*
	 * Starts writing an external entity to a temporary file next to the given path; the
	 * output goes there until the entity ends.
	 */
	@Override
	public void startExternalEntity(java.lang.String filePath) throws Exception
	{
		OutputStreamWriter oswriter;
		// Each entity gets its own temporary file, and the stack lets entities nest. Until
		// endExternalEntity runs, write and flush go to the innermost entity's writer, not the
		// main file.
		java.lang.String tmpFile = DfOpUtils.getUniquePath(filePath);
		if (this.getJavaEncoding() == null)
			oswriter = new OutputStreamWriter(new FileOutputStream(tmpFile));
		else
			oswriter = new OutputStreamWriter(new FileOutputStream(tmpFile), this.getJavaEncoding());
		ExternalEntity entity = new ExternalEntity(filePath, tmpFile, oswriter);
		if (m_entityStack == null)
			m_entityStack = new Stack();

		m_entityStack.push(entity);
	}

	/*
	 * Finishes the current external entity and moves its temporary file over the original
	 * file.
	 */
	@Override
	public void endExternalEntity() throws Exception
	{
		// This must follow a matching startExternalEntity, or peek fails on a null or empty stack.
		// The entity's writer is closed before its file is moved, so the moved file holds all the
		// output written to it.
		ExternalEntity entity = (ExternalEntity) m_entityStack.peek();
		OutputStreamWriter osWriter = (OutputStreamWriter) entity.m_writer;

		if (osWriter != null)
		{
			// close the writer and rename the temporary file to the original file name.
			osWriter.flush();
			osWriter.close();
		}
		m_entityStack.pop();

		File origFilePath = new File(entity.m_originalFilePath);
		File uniqueFilePath = new File(entity.m_uniqueFilePath);
		// The original file is deleted first so the temporary file can be renamed to its name.
		origFilePath.delete();
		uniqueFilePath.renameTo(origFilePath);
	}

	// java writes the BOM itself for UTF-16 encodings
	public static boolean isAutomaticBOMEncoding(String encoding) throws Exception
	{
		// The encoding must not be null. Matching is case-insensitive, so "utf-16le" counts.
		return encoding.toUpperCase().startsWith("UTF-16");
	}

	@Override
	public void write(String j)
	{

		OutputStreamWriter ow = null;

		// Output goes to the innermost open external entity if there is one, otherwise to the main
		// XML file. IOExceptions are ignored.
		if (m_entityStack != null && !m_entityStack.empty())
		{
			ExternalEntity entity = (ExternalEntity) m_entityStack.peek();
			ow = (OutputStreamWriter) entity.m_writer;
		}
		else
			ow = (OutputStreamWriter) m_out;
		try
		{
			ow.write(j);
		}
		catch (IOException ie)
		{
		}
	}

	@Override
	public void write(char[] c, int i, int j)
	{
		write(new String(c).substring(i, i + j));

	}

	@Override
	public void flush()
	{
		OutputStreamWriter ow = null;

		if (m_entityStack != null && !m_entityStack.empty())
		{
			ExternalEntity entity = (ExternalEntity) m_entityStack.peek();
			ow = (OutputStreamWriter) entity.m_writer;
		}
		else
			ow = (OutputStreamWriter) m_out;
		try
		{
			ow.flush();
		}
		catch (IOException ie)
		{
		}
	}

	@Override
	public void close()
	{
		OutputStreamWriter ow = null;

		// Only the current target is closed, so the main file is closed only when no external
		// entity is open.
		if (m_entityStack != null && !m_entityStack.empty())
		{
			ExternalEntity entity = (ExternalEntity) m_entityStack.peek();
			ow = (OutputStreamWriter) entity.m_writer;
		}
		else
			ow = (OutputStreamWriter) m_out;
		try
		{
			ow.close();
		}
		catch (IOException ie)
		{
		}
	}

	/**
	 * External entity context.
	 */
	private static class ExternalEntity
	{
		java.lang.String	m_originalFilePath;
		java.lang.String	m_uniqueFilePath;
		Writer				m_writer;

		public ExternalEntity(java.lang.String originalFilePath, java.lang.String uniqueFilePath, Writer writer)
		{
			m_originalFilePath = null;
			m_uniqueFilePath = null;
			m_writer = null;
			m_originalFilePath = originalFilePath;
			m_writer = writer;
			m_uniqueFilePath = uniqueFilePath;
		}
	}
}
