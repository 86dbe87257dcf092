package com.seldevia.fc.client.search.impl.definition.metadata;

import java.util.HashMap;
import java.util.Map;

/**
 * An abstract class that defines methods for type-specific processing.
 */
public abstract class TypeAssistant implements ITypeAssistant
{
    /**
     * Keyed by attribute name with one assistant per name; the HashMap is not synchronized.
     */
    Map<String,AttributeTypeAssistant> m_attributeTypeAssistantMap;
    /**
     * Constructor
     */
    public TypeAssistant()
    {
        m_attributeTypeAssistantMap = new HashMap<String,AttributeTypeAssistant>();
    }
    
    //--- <ITypeAssistant methods> ---------------------------------------------------------

    /** 
     * Gets the type-specific helper object for a specified attribute.
     * @param attribute The name of the attribute.
     * @return An AttributeTypeAssistant object or null if no object is defined for the specified attribute.
     */
    @Override
    public AttributeTypeAssistant getAttributeAssistant(String attribute)
    {
        // Returns null both when nothing was set for the name and when null was set explicitly; a
        // null name is also accepted.
        return m_attributeTypeAssistantMap.get(attribute);
        
    }
    
    /**
     * Sets the type-specific helper object for a specified attribute.
     * @param attribute The name of the attribute.
     * @param attributeTypeAssistant The AttributeTypeAssistant object to set.
     */    
    @Override
    public void setAttributeAssistant(String attribute, AttributeTypeAssistant attributeTypeAssistant)
    {
        // A second call for the same name replaces the earlier assistant.
        m_attributeTypeAssistantMap.put(attribute, attributeTypeAssistant);
    }
    
    //--- </ITypeAssistant methods> ---------------------------------------------------------

}
