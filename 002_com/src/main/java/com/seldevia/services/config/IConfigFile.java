/*
 * Pairs the path a file was named by with its parsed DOM. ConfigFile implements it, parsing only
 * once and returning the same Document on later calls.
 */
package com.seldevia.services.config;

import com.seldevia.fc.common.DfException;

import org.w3c.dom.Document;

/**
 * One XML configuration file, named by a file system path or a class path resource path.
 */
public interface IConfigFile
{
    public abstract String getPath();

    /**
     * Parses the file; it is read from the file system when a file stands at the path, else from
     * the class path.
     *
     * @throws DfException when the file can't be found or parsed
     */
    public abstract Document getDocument() throws DfException;
}
