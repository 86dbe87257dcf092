package com.seldevia.fc.client.search.impl.definition.metadata;

/**
 * The type-specific helper of one attribute, kept by an ITypeAssistant under the attribute name.
 */
public interface AttributeTypeAssistant
{
}
