/*
 * Resolves alias paths against a search definition that has a root type. One lookup takes a full
 * attribute path and returns an alias; the other returns retrieved alias information. Both may
 * throw DfException.
 */
package com.seldevia.fc.client.search.impl.generation.docbase.searchcomplex.definition;

import com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition.DocumentumType;
import com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition.RetrievedAliasInformation;
import com.seldevia.fc.common.DfException;

public abstract interface ISearchInterface
{
  public abstract IAlias retrieveAliasWithFullPath(String fullPathToAttr)
    throws DfException;

  public abstract DocumentumType getRootType();

  public abstract RetrievedAliasInformation retrieveAlias(String aliasPath)
    throws DfException;
}
