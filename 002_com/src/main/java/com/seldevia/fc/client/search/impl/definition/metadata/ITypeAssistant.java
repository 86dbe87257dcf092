/*
 * Maps attribute names to their AttributeTypeAssistant helpers; setAttributeAssistant stores the
 * helper that getAttributeAssistant later returns for that name.
 */
package com.seldevia.fc.client.search.impl.definition.metadata;

/**
 * Type-specific processing for one object type: holds one AttributeTypeAssistant per attribute
 * name.
 */
public interface ITypeAssistant
{
    /**
     * @return the helper for the attribute, or null if none is defined for it
     */
    AttributeTypeAssistant getAttributeAssistant(String attribute);

    void setAttributeAssistant(String attribute, AttributeTypeAssistant attributeTypeAssistant);
}
