/*
 * Describes how to reach a repository XML application: its folder and its configuration object. It
 * also reads the grammar locations that the folder holds and gives access to the loaded
 * application.
 */
package com.seldevia.xml;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;
import com.seldevia.xml.common.IDfXMLApp;

/**
 * An XML application of a repository: its folder (which names the DTD or schema of the
 * application's documents), its configuration object and the configuration loaded from it.
 */
public interface IXMLAppInfo
{
    /** Whether the repository has the application. */
    public boolean doesAppExist();

    public IDfId getAppFolderId();

    /**
     * The path of the application folder in the repository.
     */
    public String getAppFolderPath() throws DfException;

    /** The id that documents of the application record to find the application again. */
    public IDfId getAppId();

    /** The configuration object of the application, or null when its folder holds none. */
    public IDfId getConfigLocator();

    /**
     * The DTD system id recorded on the application folder.
     */
    public String getDtdSystemId() throws DfException;

    /**
     * The schema location recorded on the application folder.
     */
    public String getSchema() throws DfException;

    /** The file name of the application's grammar: its schema, else its DTD. */
    public String getGrammarName() throws DfException;

    /**
     * The application as loaded from its configuration object, or from its folder when it has
     * none.
     */
    public IDfXMLApp getApp() throws DfException;
}
