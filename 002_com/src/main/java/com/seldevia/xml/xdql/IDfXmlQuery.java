/*
 * Declares an XML query over DQL in three groups of methods: setting the DQL and the output
 * options, running it with execute, and reading the result. The result is read as a DOM Document
 * or as XML text, either returned as a String or written to a PrintWriter or an OutputStream.
 */
package com.seldevia.xml.xdql;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.common.DfException;

import java.io.OutputStream;
import java.io.PrintWriter;

import org.w3c.dom.Document;
import org.w3c.dom.Node;

/**
 * Runs a DQL query and gives its result as XML; the setters choose how rows, attributes and
 * content are written.
 */
public interface IDfXmlQuery
{
    public void init();

    public void setDql(String dql);

    /**
     * The three execute forms take the mode as a String or an int and the session as a String or
     * an IDfSession.
     */
    public void execute(String mode, String session);

    public void execute(int mode, IDfSession session);

    public void execute(String mode, IDfSession session);

    public Document getXMLDOM();

    /**
     * The forms that start from a Node declare DfException, as do all getXMLString forms; the
     * no-argument getXMLDOM does not.
     */
    public Document getXMLDOM(Node start) throws DfException;

    public String getXMLString(Node start) throws DfException;

    public String getXMLString() throws DfException;

    public void getXMLString(PrintWriter writer) throws DfException;

    public void getXMLString(OutputStream outputStream) throws DfException;

    public void setErrorTag(String tagName);

    /**
     * The row limit can be given as a Double or as an int.
     */
    public void setMaxRows(Double numberOfRows);

    public void setMaxRows(int numberOfRows);

    public void setRowIDAttrName(String attrName);

    public void setRowIDColumn(String column);

    public void setRootNode(String root);

    public void setRowsetTag(String rowset);

    public void setStyleSheet(String stylesheet);

    public void useLowerCaseTagNames();

    public void useUpperCaseTagNames();

    public void useGivenCaseTagNames();

    public void useNullAttributeIndicator(boolean indicator);

    public void includeContent(boolean include);

    public void includeDCTMChunkInfo(boolean includeChunkInfo);

    public void includeMetaData(boolean includeMetaData);

    public void setContentFormat(String formatList);

    public void setContentTag(String tagName);

    public void setContentEncoding(String encodingType);

    public void setContentAsLink(boolean contentLink);

    public void setLinkBase(String base);

    public void setVirtualDocumentNested(boolean nested);

    public void setRepeatingIncludeIndex(boolean include);

    public void setRepeatingAsNested(boolean nested);

    public void setRepeatingAsNestedTag(String tagName);

    public void setMetaDataAsAttributes(boolean includeAsAttr);

    public void setLateBindingValue(String bindingLabel);

    public void setIncludeBrokenBindings(boolean includeBrokenBindings);

    public void setFollowAssembly(boolean followAssembly);

    public void setPreserveSpace(boolean preserveSpace);
}
