/*
 * Describes one object being exported as an operation node. It pairs the source object with a
 * target file path, a format, a content page number and a page modifier, plus Mac resource, XML
 * attribute and ACS transfer settings.
 */
package com.seldevia.operations;

import com.seldevia.fc.client.IDfEnumeration;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.client.acs.IDfAcsTransferPreferences;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;

public interface IDfExportNode extends IDfOperationNode
{

    IDfSysObject getObject() throws DfException;

    IDfId getObjectId() throws DfException;

    String getFilePath() throws DfException;

    void setFilePath(String filePath) throws DfException;

    String getFormat() throws DfException;

    String getDefaultFormat() throws DfException;

    void setFormat(String format) throws DfException;

    int getContentPageNumber() throws DfException;

    void setContentPageNumber(int pageNumber) throws DfException;

    int getRecordInRegistry() throws DfException;

    void setRecordInRegistry(int recordInRegistry) throws DfException;

    String getPageModifier() throws DfException;

    void setPageModifier(String pageModifier) throws DfException;

    /**
     * Unlike the accessors above, the Mac, XML and ACS transfer accessors from here to
     * setAcsTransferPreferences declare no DfException.
     */
    void setMacResourceFilePath(String path);

    String getMacResourceFilePath();

    int getMacOption();

    void setMacOption(int macOption);

    void setIncludeDCTMAttrsInXML(boolean include);

    IDfAcsTransferPreferences getAcsTransferPreferences();

    void setAcsTransferPreferences(IDfAcsTransferPreferences preferences);

    /**
     * Returns the ACS requests as an IDfEnumeration and, unlike the ACS preference accessors, may
     * throw DfException.
     */
    IDfEnumeration getAcsRequests() throws DfException;
}
