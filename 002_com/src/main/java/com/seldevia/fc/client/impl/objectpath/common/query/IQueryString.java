/*
 * Supplies query text on demand, so the text can be fixed up front or produced when it is asked
 * for.
 */
package com.seldevia.fc.client.impl.objectpath.common.query;

/**
 * The source of the DQL text that BaseQuery runs.
 */
public interface IQueryString
{
    String getString();
}
