/*
 * Loads the search interface for an object type on a source: it fetches the type's extended
 * mapping definition from the ComplexMappingDefinitionManager singleton, then parses it with
 * LegacyMappingParser. The parser builds interfaces through a SearchInterfaceFactory that holds
 * the injected alias id provider. The result is null when no definition exists or when the
 * definition lacks a DQL mapping, and a parse I/O failure becomes a DfSearchException.
 */
package com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition.loading.legacy;

import com.seldevia.fc.client.IDfSessionManager;
import com.seldevia.fc.client.search.DfSearchException;
import com.seldevia.fc.client.search.IExtendedObjectMappingDefinition;
import com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition.ComplexMappingDefinitionManager;
import com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition.ISearchInterface;
import com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition.loading.common.AliasIdProviderImpl;
import com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition.loading.common.SearchInterfaceFactory;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfLogger;

import java.io.IOException;

public class LegacyMappingLoader {
    
    /**
     * Passed to every SearchInterfaceFactory this loader creates; it is stored as given, without a
     * null check.
     */
    private AliasIdProviderImpl aliasIdProvider;
    
    public LegacyMappingLoader(AliasIdProviderImpl aliasIdProvider) {
	this.aliasIdProvider = aliasIdProvider;
    }

    public ISearchInterface loadSearchInterfaces(String strObjectTypeName,
	    IDfSessionManager sessionManager, String sourceName)
	    throws DfException {
	IExtendedObjectMappingDefinition mappingDefinition = ComplexMappingDefinitionManager
		.getInstance().getComplexMappingDefinition(strObjectTypeName,
			sessionManager, sourceName);

	if (mappingDefinition != null) {
	    // A definition with no DQL mapping yields null instead of being parsed.
	    if (isIntermediateXPloreMappingForCIS(mappingDefinition)) {
		return null;
	    }
	    // A new factory is built on each call, so only the alias id provider is shared between
	    // loads.
	    SearchInterfaceFactory searchInterfaceFactory = new SearchInterfaceFactory(
		    aliasIdProvider);
	    try {
		LegacyMappingParser mappingParser = new LegacyMappingParser(
			mappingDefinition, searchInterfaceFactory);
		return mappingParser.getSearchInterface();
	    } catch (IOException e) {
		// The IOException is kept as the cause, and the message names both the type and the
		// source.
		throw new DfSearchException("Unable to load EOS mapping for "
			+ strObjectTypeName + " docbase " + sourceName, e);
	    }
	}
	// Reached when the manager has no definition for this type and source.
	return null;
    }

    private boolean isIntermediateXPloreMappingForCIS(
	    IExtendedObjectMappingDefinition mappingDefinition) {
	// Only a null DQL mapping counts as intermediate, and each such case writes an info log entry.
	if (mappingDefinition.getDQLMapping() == null) {
	    // A mapping without a DQL mapping is skipped
	    DfLogger
		    .info(
			    this,
			    "Finding an EOS mapping without DQL mapping, the mapping is skipped",null,null);
	    return true;
	}
	return false;
    }
    
}
