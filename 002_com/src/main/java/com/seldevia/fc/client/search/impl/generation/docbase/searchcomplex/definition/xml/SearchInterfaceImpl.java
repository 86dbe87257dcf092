/*
 * Resolves attribute names against a tree of search interfaces whose aliases are stored by name.
 * The constructor and the setters build each interface's aliases, default alias and root type, and
 * retrieveAlias then walks "/"-separated path segments through nested interfaces. Along the way it
 * collects special values, an underscore-joined path of alias IDs, and whether any alias on the
 * route has MANY cardinality. retrieveAliasWithFullPath keeps only the final alias.
 */
package com.seldevia.fc.client.search.impl.generation.docbase.searchcomplex.definition.xml;

import com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition.DocumentumType;
import com.seldevia.fc.client.search.impl.generation.docbase.searchcomplex.definition.IAlias;
import com.seldevia.fc.client.search.impl.generation.docbase.searchcomplex.definition.ISearchInterface;
import com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition.RetrievedAliasInformation;
import com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition.SpecialValue;
import com.seldevia.fc.common.DfException;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.StringTokenizer;

/**
 * Implementation of the ISearchInterface interface.
 * 
 */
class SearchInterfaceImpl implements ISearchInterface {
	private static final String DELIMITER_CHAR = "/";

	private static final String SUFFIX_DELIMITER_CHAR = "$";

	private String m_interfaceName;

	private AliasImpl m_defaultAlias;

	/**
	 * Keyed by alias name, so adding a second alias with the same name replaces the first.
	 */
	private Map<String, AliasImpl> m_setOfMappings;

	private DocumentumType m_rootType;

	/**
	 * Creates a search interface with the given name and no aliases.
	 */
	public SearchInterfaceImpl(String pInterfaceName) {
		super();
		this.m_interfaceName = null;
		this.m_defaultAlias = null;
		this.m_setOfMappings = new HashMap<String, AliasImpl>();
		this.m_interfaceName = pInterfaceName;
	}

	public void setDefaultAlias(AliasImpl pDefaultAlias) {
		this.m_defaultAlias = pDefaultAlias;
	}

	public AliasImpl getDefaultAlias() {
		return this.m_defaultAlias;
	}

	public void addAlias(AliasImpl alias) {
		this.m_setOfMappings.put(alias.getAliasName(), alias);
	}

	public String toString() {
		return this.m_interfaceName;
	}

	/**
	 * If no mapping is found, return null.
	 */
	public AliasImpl getMapping(String pAbstractAttribute) {
		return (AliasImpl) m_setOfMappings.get(pAbstractAttribute);
	}

	public void setRootType(DocumentumType pMappedObject) {
		m_rootType = pMappedObject;
	}

	public DocumentumType getRootType() {
		return m_rootType;
	}

	/**
	 * If no mapping is found, return null.
	 */
	public RetrievedAliasInformation retrieveAlias(String attributeName) {
		String aMappingAttributeName = attributeName;
		String userDefinedSuffix = null;
		
		// Splits off a user suffix: "a/b$x" resolves "a/b" and keeps "x". Only the first two
		// tokens are used, so "a$b$c" keeps "b".
		if (aMappingAttributeName.indexOf(SUFFIX_DELIMITER_CHAR) != -1) {
			StringTokenizer aPathTokenizer = new StringTokenizer(attributeName,
					SUFFIX_DELIMITER_CHAR);
			aMappingAttributeName = aPathTokenizer.nextToken();
			userDefinedSuffix = aPathTokenizer.nextToken();
		}
		
		// The mapping name must contain at least one character other than "/", because the first
		// segment is read with nextToken without checking hasMoreTokens.
		StringTokenizer aPathTokenizer = new StringTokenizer(
				aMappingAttributeName, DELIMITER_CHAR);
		AliasImpl anAlias = getMapping(aPathTokenizer.nextToken()); // First attribute
		Collection aSetOfSpecialValuesNeeded = new ArrayList();
		String anAliasPath = "";
		boolean aIsPartOfCardinalityManyAlias = false;
		// If we have still tokens, this means we are dealing with an attribute of a SearchInterface
		while (anAlias != null && aPathTokenizer.hasMoreTokens() && anAlias.isSearchInterface()) {
			anAliasPath += "_" + anAlias.getID();
			SpecialValue aSpecialValue = anAlias.getSpecialValue();
			if (aSpecialValue != null) {
				aSetOfSpecialValuesNeeded.add(aSpecialValue);
			}
			aIsPartOfCardinalityManyAlias = (aIsPartOfCardinalityManyAlias || (anAlias
					.getCardinality() == AliasImpl.Cardinality.MANY));
			// Looks up the next segment inside the nested interface, assuming that an interface
			// alias's mapped object is a SearchInterfaceImpl.
			anAlias = ((SearchInterfaceImpl) anAlias.getMappedObject())
					.getMapping(aPathTokenizer.nextToken());
		}
		// The alias reached at the end of the path also counts towards the 'many' cardinality
		if (anAlias != null) {
			aIsPartOfCardinalityManyAlias = (aIsPartOfCardinalityManyAlias || (anAlias
					.getCardinality() == AliasImpl.Cardinality.MANY));
		}

		if (anAlias == null) 
		{
			return null;
		}

		// A path that stops on an interface adds that interface's ID and special value, then
		// resolves to its default alias.
		if (anAlias.isSearchInterface() == true) 
		{
			anAliasPath += "_" + anAlias.getID();
			SpecialValue aSpecialValue = anAlias.getSpecialValue();
			
		    if (aSpecialValue != null) 
			{
		    	aSetOfSpecialValuesNeeded.add(aSpecialValue);
			}
		    
			// Path ends on a search interface: continue with its default alias
			anAlias = ((SearchInterfaceImpl) anAlias.getMappedObject())
					.getDefaultAlias();
		}
		
		if (anAlias == null) // Search interface without default alias, skip it
		{
			return null;
		}
		
		aIsPartOfCardinalityManyAlias = (aIsPartOfCardinalityManyAlias || (anAlias
				.getCardinality() == AliasImpl.Cardinality.MANY));

		SpecialValue aSpecialValue = anAlias.getSpecialValue();
		if (aSpecialValue != null) {
			aSetOfSpecialValuesNeeded.add(aSpecialValue);
		}
		anAliasPath += "_" + anAlias.getID();
		// Drops the leading underscore. For example, "a/b" with interface a (ID 3) and plain alias
		// b (ID 7) builds "_3_7", which becomes "3_7".
		anAliasPath = anAliasPath.substring(1);

		RetrievedAliasInformation aReturnedResult = new RetrievedAliasInformation(
				anAlias, aSetOfSpecialValuesNeeded, anAliasPath,
				aIsPartOfCardinalityManyAlias);
		// The suffix stays null when the name had no "$".
		aReturnedResult.setUserDefinedSuffix(userDefinedSuffix);
		return aReturnedResult;
	}

	public IAlias retrieveAliasWithFullPath(String fullPathToAttr)
			throws DfException {
		RetrievedAliasInformation retrievedAlias = retrieveAlias(fullPathToAttr);
		// A null result from retrieveAlias, meaning an unknown segment or a missing default alias,
		// yields null here as well.
		return (retrievedAlias != null) ? retrievedAlias.getAlias() : null;
	}

}
