package com.seldevia.fc.common.impl;

import java.io.File;

/**
 * A cache area on the local file system, with one subdirectory per repository.
 */
public interface ICacheNamespace
{
    /**
     * @return the root directory of the cache area
     */
    public File getRoot();

    /**
     * @return the directory of one repository under the root, created when missing
     */
    public File getDocbaseRoot(String docbaseName);

    /**
     * @return the entries under the root, one per repository
     */
    public File[] listDocbases();
}
