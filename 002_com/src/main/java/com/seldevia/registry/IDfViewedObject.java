package com.seldevia.registry;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfList;

/**
 * Registry entry for a document opened for viewing. It keeps an ordered list of file paths, and
 * the first one is what getFilePath returns.
 */
public interface IDfViewedObject extends IDfClientRegistryObjectEx
{
    /**
     * Returns a list of filenames associated with this ViewedObject.
     * @throws DfException
     */
    IDfList  getFilePaths() throws DfException;
    /**
     * Adds another file path to indicate a different place where the
     * to-be-written-to-disk content of this object resides.
     * @param filePath
     * @throws DfException
     */
    void addFilePath(String filePath) throws DfException;

    /**
     * Removes the given filePath from the list of files associated with this object.
     * @param strFilePath
     * @throws DfException
     */
    void removeFilePath(String strFilePath) throws DfException;

}
