/*
 * Describes a search alias through read-only accessors: its mapped table type and attribute, its
 * XML and full-text where mappings, and flags for full-text-only use and default XML mapping.
 */
package com.seldevia.fc.client.search.impl.generation.docbase.searchcomplex.definition;

import com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition.DocumentumType;

public abstract interface IAlias
{
  public abstract String getID();

  public abstract String getAliasName();

  public abstract boolean isOnlyFullText();

  public abstract DocumentumType getMappedTable();

  public abstract String getMappedAttribute();

  public abstract String getXMLMapping();

  public abstract String getFtWhereMapping();

  public abstract boolean isDefaultXmlMapping();
}
