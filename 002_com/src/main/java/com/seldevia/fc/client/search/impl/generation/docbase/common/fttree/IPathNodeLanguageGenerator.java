/*
 * Interface for turning one path-tree node into its text in a target query language, throwing
 * DfException on failure.
 */
package com.seldevia.fc.client.search.impl.generation.docbase.common.fttree;

import com.seldevia.fc.common.DfException;

/**
 * Renders one node of the path tree in a target language (VQL or XQuery).
 */
public interface IPathNodeLanguageGenerator
{
    public abstract String getStringValue() throws DfException;
}
