/*
 * Declares the single step that turns a query structure, together with its per-source context,
 * into a query string.
 */
package com.seldevia.fc.client.search.impl.generation.docbase.common;

import com.seldevia.fc.client.search.impl.generation.docbase.common.definition.IQueryStructure;
import com.seldevia.fc.client.search.impl.generation.docbase.common.definition.QueryContext;
import com.seldevia.fc.common.DfException;

/**
 * Writes the statement of a query structure in one query language.
 */
public interface IQueryGenerator
{
    public abstract String getQueryStatement(IQueryStructure queryStructure, QueryContext queryContext) throws DfException;
}
