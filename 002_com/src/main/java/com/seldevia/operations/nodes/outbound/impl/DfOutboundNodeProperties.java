package com.seldevia.operations.nodes.outbound.impl;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfProperties;

/**
 * Contains the properties of an outbound node. Some properties are read from
 * and written to the node itself instead of the property store.
 */
public class DfOutboundNodeProperties extends DfProperties
{
	DfOutboundOperationNode m_node;

	/**
	 * Creates a instance of DfOutboundNodeProperties for the given outbound node.
	 */
	DfOutboundNodeProperties(DfOutboundOperationNode node)
	{
		m_node = node;
	}

	/**
	 * Gets the Boolean value associated with Boolean propertyName.
	 * @param propertyName - The name of the property. Names answered by the node:
	 * "Application Support Documents" -  Whether application support documents are exported.
	 * "AddDCTMObjectXMLAttrs" -          Whether Documentum attributes are added in the XML.
	 * "UseNameLessGetFile" -             Whether the nameless get file is enabled.
	 * Other names are looked up in the property store.
	 * @return Value of the property.
	 */
	@Override
	public boolean getBoolean(String propertyName) throws DfException {
		// Interning lets == match the literals below, since Java literals are interned. A null
		// name throws NullPointerException here, before any lookup.
		propertyName = propertyName.intern();
		if (propertyName == "Application Support Documents")
			return m_node.isApplicationSupportDocument();
		else if (propertyName == "AddDCTMObjectXMLAttrs")
			return m_node.isEnabledDCTMAttrsInXML();
		else if (propertyName == "UseNameLessGetFile")
			return m_node.isEnabledNamelessGetFile();
		else
			return super.getBoolean(propertyName);
	}

    /**
	 * Gets the String value associated with String propertyName.
	 * @param propertyName - The name of the property. Names answered by the node:
	 * "Application_Name" -  Return the XML application name of the node.
	 * Other names are looked up in the property store.
	 *
	 * @return Value of the property.
	 */
    @Override
    public String getString(String propertyName) throws DfException
    {
        propertyName = propertyName.intern();
        // Only this name comes from the node. The boolean names answered by the node still go to
        // the store here.
        if (propertyName == "Application_Name")
            return m_node.getXMLApplicationName();
        return super.getString(propertyName);
    }

	/**
	 * Puts the Boolean value associated with Boolean propertyName.
	 * @param propertyName - The name of the property. Names handled by the node:
	 * "AddDCTMObjectXMLAttrs" -          Enables Documentum attributes in the XML.
	 * "UseNameLessGetFile" -             Enables the nameless get file.
	 * Other names are stored in the property store.
  	 * @param propertyValue - The value of the property.
	 */
	@Override
	public void putBoolean(String propertyName, boolean propertyValue) {
			// Interned for the same == comparison as in getBoolean. Values for the two names below
			// go to the node only and never reach the store.
			propertyName = propertyName.intern();
			if (propertyName == "AddDCTMObjectXMLAttrs")
				m_node.enableDCTMAttrsInXML(propertyValue);
			else if(propertyName == "UseNameLessGetFile")
				m_node.enableNamelessGetFile(propertyValue);
			else
				super.putBoolean(propertyName, propertyValue);
}
}
