/*
 * Declares a Node2 resource with an id, URL, MIME type, open state, release, child list and
 * metadata list. Folder.attachResource accepts one.
 */
package com.galderix.myinsight.core;

import com.galderix.myinsight.exception.ConnectorException;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;

import java.io.InputStream;
import java.util.List;

import javax.xml.transform.TransformerException;

public interface Resource extends Node2 {
    /**
     * getChildren and getMetadata can also fail with ConnectorException.
     */
    List getChildren() throws DfException, ConnectorException;

    IDfId getId2() throws DfException;

    List getMetadata() throws DfException, ConnectorException;

    String getUrl() throws DfException;

    boolean isOpen();

    void release() throws DfException;

    void setMimeType(String mimeType) throws DfException;

    void setUrl(String url) throws DfException;

    /**
     * Unlike the other upload methods here, this one does not declare ConnectorException.
     */
    void upload(InputStream input) throws TransformerException, DfException;
}
