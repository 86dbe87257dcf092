/*
 * Declares a named search interface that holds aliases, lets them be added, listed and looked up
 * by name or by path, and exposes a default alias and a root type.
 */
package com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition;

import com.seldevia.fc.common.DfException;

import java.util.Collection;

public interface ISearchInterface
{
	String getName();

	boolean isPrimary();

	Collection<IAlias> getAllAlias();

	IAlias getMapping(String aliasName);

	RetrievedAliasInformation retrieveAlias(String aliasPath) throws DfException;

	IAlias retrieveAliasWithFullPath(String aliasPath) throws DfException;

	IAlias getDefaultAlias();

	DocumentumType getRootType();

	void addAlias(IAlias alias);

}
