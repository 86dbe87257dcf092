/*
 * Exposes the state of one export pass: the DOM document being built, message collection, the
 * operation name, the content list, excluded attributes and a super-user flag.
 */
package com.seldevia.fc.client.fulltext.internal;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;

import java.util.List;
import java.util.Map;
import java.util.Set;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public interface IDfFtExportContext
{
    public abstract Document getDocument();

    public abstract void addMessage(String message);

    public abstract String getOperation();

    /**
     * The two overloads build a content element from either a content spec or a URI spec, and the
     * two factories below create those specs.
     */
    public abstract Element makeContentElement(IDfFtContentSpec contentSpec)
        throws DfException;

    public abstract Element makeContentElement(IDfFtUriSpec uriSpec)
        throws DfException;

    public abstract List getContentList()
        throws DfException;

    public abstract IDfFtContentSpec makeFtContentSpec(IDfId sysObjectId, int page, String format, String pageModifier, Map customMetaData);

    public abstract IDfFtUriSpec makeFtUriSpec(String uri, boolean deleteAfterIndexing, String mimeType, Map customMetaData);

    public abstract Set getAttributesToExclude()
        throws DfException;

    public abstract boolean isSuperUser();
}
