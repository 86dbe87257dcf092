package com.seldevia.fc.client.search.internal.searchcomplex;

import com.seldevia.fc.client.search.IExtendedObjectMappingDefinition;

/**
 * The older name of the module interface that maps a complex object type to its DQL and
 * full-text mappings; repository modules may declare either name.
 */
public interface IComplexObjectMappingDef extends IExtendedObjectMappingDefinition
{
}
