/*
 * Static-only factory that looks up a type's complex mapping definition and wraps it for search
 * use. The lookup goes through the shared ComplexMappingDefinitionManager instance, keyed by type
 * name, session manager and source name. Its DfException and IOException failures pass through
 * unchanged.
 */
package com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition;

import com.seldevia.fc.client.IDfSessionManager;
import com.seldevia.fc.client.search.IExtendedObjectMappingDefinition;
import com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition.xml.IComplexObjectMappingWrapper;
import com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition.xml.JAXBComplexObjectMappingWrapper;
import com.seldevia.fc.common.DfException;

import java.io.IOException;

/**
 * Reads the mapping files of a complex type into search interfaces.
 */
class ComplexObjectMappingFactory
{
    /**
     * Private constructor: the class holds only static methods and is never instantiated.
     */
    private ComplexObjectMappingFactory()
    {
    }

    /**
     * Null when the type (or one of its super types) has no complex object mapping.
     */
    static IComplexObjectMappingWrapper createJAXBComplexObjectMappingWrapper(String pObjectTypeName, IDfSessionManager pSessionManager,
                                                                          String pSourceName) throws DfException, IOException
    {
        IExtendedObjectMappingDefinition aMapping = ComplexMappingDefinitionManager.getInstance()
            .getComplexMappingDefinition(pObjectTypeName, pSessionManager, pSourceName);
        // The wrapper is built only when a definition exists, so callers must handle a null
        // result.
        return aMapping == null ? null : new JAXBComplexObjectMappingWrapper(aMapping);
    }
}
