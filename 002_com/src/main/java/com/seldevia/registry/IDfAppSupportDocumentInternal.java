/*
 * Declares the accessors of an application support document record. Its four identifying values
 * are read only, while the file path, last-modified time and vStamp have setters and can be
 * changed on a record that already exists.
 */
package com.seldevia.registry;

import com.seldevia.fc.common.IDfId;

import java.util.Calendar;

/**
 * Registry record of an application support document, keyed by repository, user, application
 * and object id, with the local file path, its last-modified time and the vStamp it was fetched at.
 */
public interface IDfAppSupportDocumentInternal
{
    IDfId getObjectId();

    String getApplicationName();

    String getUser();

    String getDocbaseName();

    Calendar getLastModified();

    void setLastModified(Calendar lastModified);

    String getFilePath();

    void setFilePath(String filePath);

    int getVStamp();

    void setVStamp(int vStamp);
}
