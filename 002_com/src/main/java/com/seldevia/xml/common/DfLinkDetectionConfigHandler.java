package com.seldevia.xml.common;

import com.seldevia.fc.common.DfConstants;

import java.util.Hashtable;

import org.xml.sax.SAXException;

/* 
 * Link detection SAX config handler that records the system id of the DTD.
 */ 

public class DfLinkDetectionConfigHandler extends DfXMLInboundConfigHandler
{
	
    //The System Id of the dtd
	private String m_systemId=null;
	
    /**
     * Constructs the config handler
     * @param filename
	 * @param app
     */
    public DfLinkDetectionConfigHandler(String filename, DfApplication.App app) throws Exception{            
    	super(filename,new DfEncodingInfo(), DfConstants.EMPTY_STRING, app, new Hashtable<>(1), null, null, null, null, null);
	}
	
	/* (non-Java)
     * Receive notification of the start of a DTD declaration.
     *
     * @param name     The document type name.
     * @param publicId The declared public identifier for the
     *                 external DTD subset, or null if none was declared.
     * @param systemId The declared system identifier for the
     *                 external DTD subset, or null if none was declared.
     * @exception SAXException Any SAX exception, possibly wrapping another 
     *                         exception.
     */
	public void startDTD(String name, String publicId, String systemId) 
																throws SAXException 
	{
        
		super.startDTD( name, publicId, systemId);
		
		// A null system id (no external subset) leaves the stored value untouched, so it stays
		// null or keeps an earlier id.
		if(systemId!=null) {
        	
			// strip the "file:" scheme prefix
			if(systemId.startsWith("file:")) {
			
				m_systemId = systemId.substring(5);
			}
			else {      		
				m_systemId = systemId;
			}
		}
	}
	
	
	/**
     * Get the system id from the ConfigHandler after startDTD event has taken care of it
     * @return String The system id, or null if none was seen
     */
	public String getSystemId()
	{
		// Null until startDTD has received a non-null system id.
		return m_systemId;
	}
	
}
