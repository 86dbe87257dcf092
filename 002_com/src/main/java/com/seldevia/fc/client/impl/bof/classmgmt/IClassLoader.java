/*
 * Declares a class loader that accepts extra URLs and a file-access handler, and describes itself.
 */
package com.seldevia.fc.client.impl.bof.classmgmt;

import java.net.URL;

public interface IClassLoader
{

    public abstract void addURL(URL url);

    public abstract void setFileAccessHandler(IFileAccessHandler fileAccessHandler);

    public abstract String getDescription();
}
