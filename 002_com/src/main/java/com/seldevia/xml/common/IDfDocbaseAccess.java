/*
 * Every method declares Exception, so repository failures reach the caller unchanged. Repeating
 * attributes are read one value per call, chosen by index, whereas getAttributeValue takes no
 * index.
 */
package com.seldevia.xml.common;

/**
 * What the export (outbound) handlers read from the repository: attribute values of the exported
 * objects, the content of entities and the targets of links.
 */
public interface IDfDocbaseAccess
{
    public String getEntityContent(String drlStr) throws Exception;

    public boolean entityHasContent(String drlStr) throws Exception;

    public String getAttributeValue(String objectId, String attrName, String dateFormat) throws Exception;

    public String getRepeatingAttributeValue(String objectId, String attrName, int index, String dateFormat)
            throws Exception;

    public DfChildLinkInfo getLinkInfo(String mungedURI) throws Exception;

    public boolean shouldAddDCTMObjectXMLAttrs() throws Exception;

    public void startExternalEntity(String filePath) throws Exception;

    public void endExternalEntity() throws Exception;
}
