/*
 * Lists, checks, creates and loads stored searches in the repository. Each listing comes in two
 * forms: one takes an explicit session, the other takes none.
 */
package com.seldevia.fc.client.search;

import com.seldevia.fc.client.IDfCollection;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.common.DfException;

/**
 * The repository service that stores searches (smart lists) and, where the repository supports
 * it, their results.
 */
public interface IDfSearchStoreService
{
    IDfCollection getCurrentUserSearches(IDfSession session) throws DfException;

    IDfCollection getCurrentUserSearches() throws DfException;

    IDfCollection getAllSearches(IDfSession session) throws DfException;

    IDfCollection getAllSearches() throws DfException;

    /**
     * inMySearches and folderId say where to look for a search with that object name.
     */
    boolean existsSearch(String objectName, boolean inMySearches, String folderId) throws DfException;

    IDfSmartList createSearch(String name, String description, IDfSmartListDefinition smartListDef,
        IDfResultsSet resultSet, IDfQueryStatus queryStatus) throws DfException;

    IDfSmartList loadSearch(String objectId) throws DfException;

    /**
     * Tells whether the repository can store results as well as searches.
     */
    boolean supportsResultsStorage() throws DfException;
}
