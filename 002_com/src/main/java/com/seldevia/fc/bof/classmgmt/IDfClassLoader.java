/*
 * Loader contract for adding URLs and a file-access handler, implemented by DfURLClassLoaderEx.
 */
package com.seldevia.fc.bof.classmgmt;

import java.net.URL;

public interface IDfClassLoader
{

    public abstract void addURL(URL url);

    public abstract void addURLs(URL urls[]);

    public abstract void setFileAccessHandler(IDfFileAccessHandler handler);
}
