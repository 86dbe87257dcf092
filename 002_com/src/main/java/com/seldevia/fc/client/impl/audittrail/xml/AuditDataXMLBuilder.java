package com.seldevia.fc.client.impl.audittrail.xml;

import com.seldevia.fc.client.IDfAuditData;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfLogger;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfList;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;

/**
 * Get the AuditData str in xml form
 */
public class AuditDataXMLBuilder
{
	
	private static final String PROCESSING_INSTRUCTION = "<?xml version=\"1.0\" encoding=\"UTF-8\" standalone=\"no\"?>";
	private static final String AUDIT_ID_START_TAG = "\n<audit-trail id = \"";
	private static final String AUDIT_ID_END_TAG = "</audit-trail>";
	private static final String END_NEWLINE_CHAR = ">\n";
	
	/**
	 * Constructor of the class.
	 */
	public AuditDataXMLBuilder()
	{
	}
	
	/**
	 * Get the audit data in xml form. The audited data list is emptied
	 * while it is written.
	 * @param auditedDataList
	 * @param auditObjId
	 * @return the xml data, or null if it could not be written
	 * @throws DfException 
	 */
	public ByteArrayInputStream getAuditDataInXMLForm(IDfList auditedDataList, IDfId auditObjId) throws DfException
	{
		ByteArrayOutputStream byteArrOutputStream = new ByteArrayOutputStream();
		AttributeBuilder attrBuilder = new AttributeBuilder();
		IDfAuditData auditData;
		String strData;
		ByteArrayInputStream byteArrInputStream = null;
		int i = 0;
		try
		{
			byteArrOutputStream.write(PROCESSING_INSTRUCTION.getBytes("UTF-8"));
			byteArrOutputStream.write(getAuditIdStartTag(auditObjId).getBytes("UTF-8"));
			// Runs getCount() times. The index only counts, and each pass reads and removes
			// element 0, so the list is empty afterwards. For example, a count of 3 gives i = 2,
			// 1, 0.
			for(i = auditedDataList.getCount() - 1; i >= 0; i--)
			{
				// Get the first element as every iteration we remove the 
				// elements one by one from the front.
				auditData = (IDfAuditData)auditedDataList.get(0);
				strData = attrBuilder.getAttrDataInXMLForm(auditData.getAttributeName(),
	    												   auditData.getOldValues(),
	    												   auditData.getNewValues(),
	    												   auditData.getModifiedIndexes());
				// Remove the element to clear the memory
				auditedDataList.remove(0);
				byteArrOutputStream.write(strData.getBytes("UTF-8"));
			}
			byteArrOutputStream.write(AUDIT_ID_END_TAG.getBytes("UTF-8"));
			// Created only after the closing tag is written, so any caught error leaves the result
			// null.
			byteArrInputStream = new ByteArrayInputStream(byteArrOutputStream.toByteArray());
		}
		catch(UnsupportedEncodingException ee)
		{
			// Encoding and write failures are logged with the audit object id and not rethrown. A
			// DfException from the list or builder still propagates.
			DfLogger.error(this, ee.getMessage(), new Object[]{auditObjId}, ee);
		}
		catch(IOException ioe)
		{
			DfLogger.error(this, ioe.getMessage(), new Object[]{auditObjId}, ioe);
		}
		finally
		{
			// Runs on success and failure alike.
			flushAndCloseOutputStream(auditObjId, byteArrOutputStream);
		}  
		return byteArrInputStream;
	}
	
	
	/**
	 * Flush and close the byte array output stream
	 * @param auditObjId
	 * @param byteArrayOutputStream
	 */
	private void flushAndCloseOutputStream(	IDfId auditObjId,
			 								ByteArrayOutputStream byteArrayOutputStream)
	{
		try
		{
			byteArrayOutputStream.flush();
			byteArrayOutputStream.close();
			byteArrayOutputStream = null;
		}
		catch(IOException ioe)
		{
			DfLogger.error(this, ioe.getMessage(), new Object[]{auditObjId}, ioe);
		}
	}
	
	/**
	 * Get the START TAG
	 * @param auditObjId
	 * @return the audit-trail start tag
	 */
	private String getAuditIdStartTag(IDfId auditObjId)
	{
		StringBuilder auditIdStartTag = new StringBuilder();
		// Produces a newline, then <audit-trail id = "ID">, then a newline, with the id in its
		// string form.
		auditIdStartTag.append(AUDIT_ID_START_TAG).append(auditObjId);
		auditIdStartTag.append('"').append(END_NEWLINE_CHAR);
		return auditIdStartTag.toString();
		
	}
}
