package com.seldevia.thirdparty.javassist;

import java.io.InputStream;
import java.net.URL;

/**
 * <code>ClassPath</code> represents a specific path in which class files can be found. 
 */
public interface ClassPath {
    /**
     * Opens the class file specified by the given fully-qualified name.
     *
     * @param classname		a fully-qualified class name.
     * @return null		if the class file could not be found.
     */
    public InputStream openClassfile(String classname) throws NotFoundException;

    /**
     * Obtains the URL of the class file specified by the given fully-qualified
     * name.
     *
     * @return null		if the class file could not be found.
     */
    public URL find(String classname);

    /**
     * Closes an opened file. This method must be called
     * after a ClassPath object is removed from a <code>ClassPool</code>.
     * Otherwise, the resource consumed by the ClassPath
     * may not be released (i.e. memory leak may occur).
     */
    public void close();
}
