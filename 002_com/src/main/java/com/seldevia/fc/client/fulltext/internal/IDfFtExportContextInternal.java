/*
 * Declares the internal side of a fulltext export context, widening the public export context with
 * what export code needs while building output. Implementations hand out the session, options,
 * result, batch-operation manager and server version, and accept root ids to export. Other members
 * build DOM elements for content, inline or by reference, decide whether a sysobject is exported
 * and filter content on sysobjects and persistent objects. Custom content is imported into a DOM
 * document for a given object id.
 */
package com.seldevia.fc.client.fulltext.internal;

import com.seldevia.fc.client.IDfPersistentObject;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.client.fulltext.impl.DfFtExportContext;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;

import java.util.Map;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public abstract interface IDfFtExportContextInternal extends IDfFtExportContext
{
  /**
   * Builds a content element from a sysobject's identity, its content and store ids, page, format,
   * page modifier, size and a map of custom metadata.
   */
  public abstract Element makeContentElement(IDfId sysObjectId, IDfSysObject sysObject, IDfId contentId, IDfId storeId, int page, String format, String pageModifier, long contentSize, Map customMetaDataMap)
    throws DfException;
  
  public abstract IDfFtBatchOpManager getBatchOpManager();

  public abstract DfFtServerVersion getServerVersion()
    throws DfException;
  
  public abstract IDfFtOptions getOptions();
  
  public abstract IDfFtExportResult getResult()
    throws DfException;
  
  public abstract IDfSession getSession()
    throws DfException;
  
  public abstract void addRoot(IDfId rootId)
    throws DfException;
  
  /**
   * Returns the concrete context class, not an interface type.
   */
  public abstract DfFtExportContext getExportContextForCustom()
    throws DfException;
  
  /**
   * Though declared without modifiers, this is public and abstract like every other interface
   * method.
   */
  void importCustomContent(Document document, IDfId objectId)
    throws DfException;
  
  public abstract boolean isExportSysObject(IDfSysObject sysObject)
    throws DfException;
  
  public abstract void filterUnauthSysObjContent(IDfSysObject sysObject)
    throws DfException;
  
  public abstract void filterUnauthPersistentObjCont(IDfPersistentObject persistentObject)
    throws DfException;
  
  public abstract Element makeContentReferenceElement(String reference, boolean isLocal, String format)
    throws DfException;
  
  /**
   * Overload keyed on a parent element, where the content string is treated as a reference or
   * inline text according to the flag.
   */
  public abstract Element makeContentElement(Element parent, boolean includeContent, String content, boolean isReference, String format, Map attributes)
    throws DfException;
}
