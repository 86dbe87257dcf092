/*
 * Builds a JAXB-backed mapping wrapper for an object type. It asks the singleton
 * ComplexMappingDefinitionManager for that type's complex mapping definition, using the given
 * session manager and source name, and wraps the definition only when the manager returns one.
 */
package com.seldevia.fc.client.search.impl.generation.docbase.searchcomplex.definition;

import com.seldevia.fc.client.IDfSessionManager;
import com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition.xml.IComplexObjectMappingWrapper;
import com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition.xml.JAXBComplexObjectMappingWrapper;
import com.seldevia.fc.client.search.internal.searchcomplex.IComplexObjectMappingDef;
import com.seldevia.fc.common.DfException;

import java.io.IOException;

class ComplexObjectMappingFactory {

	/**
	 * Creates a wrapper around the complex mapping definition of the given
	 * object type.
	 *
	 * @return JAXBComplexObjectMappingWrapper, or null if no definition exists
	 * @throws DfException
	 * @throws IOException
	 */
	public static IComplexObjectMappingWrapper createJAXBComplexObjectMappingWrapper(
			String strObjectTypeName, IDfSessionManager sessionManager,
			String sourceName) throws DfException, IOException {
		JAXBComplexObjectMappingWrapper objectMappingWrapper = null;
		// Any DfException or IOException from this lookup, or from building the wrapper, reaches
		// the caller uncaught.
		IComplexObjectMappingDef complexMapping = ComplexMappingDefinitionManager
				.getInstance().getComplexMappingDefinition(strObjectTypeName,
						sessionManager, sourceName);
		if (complexMapping != null)
			objectMappingWrapper = new JAXBComplexObjectMappingWrapper(
					complexMapping);

		return objectMappingWrapper;
	}
}
