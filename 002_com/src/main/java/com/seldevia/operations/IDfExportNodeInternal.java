/*
 * Adds switches for nameless file retrieval and DCTM XML attributes to an export node.
 */
package com.seldevia.operations;

public interface IDfExportNodeInternal extends IDfExportNode
{

    void enableNamelessGetFile(boolean enable);

    void enableDCTMAttrsInXML(boolean enable);

    String getXMLApplicationName();

    boolean isApplicationSupportDocument();
}
