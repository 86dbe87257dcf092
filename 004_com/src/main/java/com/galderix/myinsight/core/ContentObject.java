/*
 * Declares content stored in a repository as a Node2 with an object id, content type, file name
 * and format. Content is read into a caller-supplied byte buffer and written from a stream, and
 * there are setters for access, object name, format, MIME type, latest flag and version label,
 * plus save.
 */
package com.galderix.myinsight.core;

import com.galderix.myinsight.exception.Access;
import com.galderix.myinsight.exception.ConnectorException;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;

import javax.xml.transform.TransformerException;

public interface ContentObject extends Node2 {
    IDfId getObjectId() throws DfException;

    String getContentType() throws DfException;

    /**
     * The caller creates and owns the ByteArrayOutputStream and reads the bytes from it after the
     * call returns.
     */
    void download(ByteArrayOutputStream output) throws DfException;

    String getFileName() throws DfException;

    String getFormat() throws DfException;

    void save() throws DfException;

    void setAccess(Access access);

    /**
     * setObjectName is the only setter here that declares DfException; the other setters declare
     * no checked exception.
     */
    void setObjectName(String objectName) throws DfException;

    void setFormat(String format);

    void setMimeType(String mimeType);

    void setLatest(boolean latest);

    void setVersionLabel(String versionLabel);

    /**
     * Callers must handle TransformerException and ConnectorException as well as DfException.
     */
    void upload(InputStream input) throws TransformerException, DfException, ConnectorException;
}
