package com.seldevia.fc.client.search;

/**
 * Creates the rater of a query's results.
 */
public interface IDfResultRaterFactory
{
    /**
     * @throws DfSearchException when the query definition can't be rated
     */
    IDfResultRater create(IDfQueryDefinition queryDefinition) throws DfSearchException;
}
