package com.seldevia.fc.client.fulltext.impl;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.client.fulltext.internal.DfFtServerVersion;
import com.seldevia.fc.client.fulltext.internal.IDfFtBatchOpManager;
import com.seldevia.fc.client.fulltext.internal.IDfFtExportContextInternal;
import com.seldevia.fc.client.fulltext.internal.IDfFtExportResult;
import com.seldevia.fc.client.fulltext.internal.IDfFtFileStoreMap;
import com.seldevia.fc.client.fulltext.internal.IDfFtOptions;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfLogger;
import com.seldevia.fc.common.IDfId;
import com.seldevia.xml.common.DfParserFactory;

import java.io.File;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class DfFtExportContext
  implements IDfFtExportContextInternal
{
  private final IDfSession m_session;
  private final Document m_document;
  private final List m_messages;
  private final IDfFtOptions m_options;
  private final boolean m_isSuperUser;
  private final IDfFtFileStoreMap m_fsMap;
  private final IDfFtBatchOpManager m_batchOpMgr;
  private final String m_operation;
  private final List m_contentList;
  private final Set m_attributesToExclude;
  private long m_totalContentSize;
  private String m_localContentArea;
  private final DfFtServerVersion m_serverVersion;

  public IDfFtExportResult getResult()
    throws DfException
  {
    return new DfFtExportResult(this.m_document, this.m_messages, this.m_totalContentSize);
  }

  public boolean isSuperUser() {
    return this.m_isSuperUser;
  }

  public DfFtExportContext getExportContextForCustom()
  {
    // The copy gets a fresh document but shares the message list, content list and exclusion set,
    // so its messages and tracked content land in this context's result.
    return new DfFtExportContext(this.m_session, DfParserFactory.newDocument(), this.m_messages, this.m_operation, this.m_options, this.m_fsMap, this.m_batchOpMgr, this.m_contentList, this.m_attributesToExclude, this.m_serverVersion, true);
  }

  public IDfFtFileStoreMap getFileStoreMap()
  {
    return this.m_fsMap;
  }

  public void addRoot(IDfId rootId) {
    if (getDocument().getDocumentElement() != null) {
      // Each document holds one root: a second call would add a second document element, so it is
      // rejected.
      throw new IllegalStateException();
    }
    Element rootElem = getDocument().createElement("dmftdoc");
    rootElem.setAttribute("dmftkey", rootId.getId());
    getDocument().appendChild(rootElem);
  }

  public void importCustomContent(Document fromDoc, IDfId idForDebugging)
    throws DfException
  {
    Node dmftcustomNode = null;
    Node dmftcustomresultNode = null;
    Element rootElem = fromDoc.getDocumentElement();
    // A document with no root element imports nothing and records no message.
    if (rootElem != null) {
      StringBuffer extraneousNodeNames = new StringBuffer();
      Node n = rootElem.getFirstChild();
      while (n != null) {
        // Only element nodes (DOM type 1) count; text and comment nodes between them are skipped.
        if (n.getNodeType() == 1) {
          String name = n.getNodeName();
          // Only the first dmftcustom and dmftcustomresult are kept. For children dmftcustom, foo,
          // dmftcustom the ignore list reads "foo,(duplicate)dmftcustom".
          if ((dmftcustomNode == null) && ("dmftcustom".equals(name))) {
            dmftcustomNode = n;
          }
          else if ((dmftcustomresultNode == null) && ("dmftcustomresult".equals(name)))
          {
            dmftcustomresultNode = n;
          } else {
            if (extraneousNodeNames.length() != 0) {
              extraneousNodeNames.append(",");
            }
            if (("dmftcustom".equals(name)) || 
              ("dmftcustomresult".equals(name)))
            {
              extraneousNodeNames.append("(duplicate)");
            }
            extraneousNodeNames.append(name);
          }
        }
        n = n.getNextSibling();
      }
      if (extraneousNodeNames.length() > 0) {
        String msg = "Custom ft Export Doc for " + idForDebugging.getId() + " has extraneous nodes." + "  Ignoring: " + extraneousNodeNames;
        DfLogger.warn(this, msg, null, null);
        addMessage(msg);
      }
      Document toDoc = getDocument();
      Element toRoot = toDoc.getDocumentElement();
      // This relies on addRoot having run already, since appending to a null root throws a
      // NullPointerException.
      if (dmftcustomNode != null) {
        Node toCustomNode = toDoc.importNode(dmftcustomNode, true);
        toRoot.appendChild(toCustomNode);
      }
      if (dmftcustomresultNode != null) {
        Node toCustomResultNode = toDoc.importNode(dmftcustomresultNode, true);
        toRoot.appendChild(toCustomResultNode);
      }
    }
  }

  public boolean isExportSysObject(IDfSysObject so)
    throws DfException
  {
    boolean exported = false;
    // skipExport takes precedence over both isDoExport and isExportFormat.
    if (this.m_options.getBoolean("skipExport")) {
      if (DfLogger.isDebugEnabled(this))
        DfLogger.debug(this, this.m_options.getBoolean("skipExport") + " option set - skipping export for " + so.getObjectId().getId(), null, null);
    }
    else
    {
      exported = (isDoExport(so)) || (isExportFormat(so));
    }
    return exported;
  }

  public Element makeContentElement(IDfId sysObjectId, IDfSysObject so, IDfId contentId, IDfId storeId, int pageNumber, String format, String pageModifier, int contentSize, Map customMeta)
    throws DfException
  {
    Element elem = null;
    Element dmftcontentattrs = makeDmftcontentattrsElem(contentId, pageNumber, format, pageModifier);
    // Size is tracked before the path is chosen, so it is counted even when null is returned
    // below.
    boolean inBatch = trackContentSize(sysObjectId, contentId, contentSize, format);

    if (so == null)
      so = (IDfSysObject)this.m_session.getObject(sysObjectId);
    String path;
    // local copies made by export or getFile are flagged for deletion after indexing
    boolean deleteAfterIndex;
    // Export applies only to page 0 in the object's own content format; other pages and renditions
    // use getFile or getPath.
    if ((pageNumber == 0) && (so.getContentType().equals(format)) && (isExportSysObject(so)))
    {
      if (DfLogger.isDebugEnabled(this)) {
        DfLogger.debug(this, "Initiating Export for " + so.getObjectId().getId(), null, null);
      }
      initContentArea();

      if (this.m_localContentArea == null) {
        if (DfLogger.isDebugEnabled(this)) {
          DfLogger.debug(this, "Couldn't initialize local content area, skipping export" + " for " + so.getObjectId().getId(), null, null);
        }

        // Callers must handle a null element when no local content area is available.
        return null;
      }
      deleteAfterIndex = true;
      path = getLocalPathByExport(so);
    }
    else
    {
      if (mustGetFile(sysObjectId, storeId))
      {
        deleteAfterIndex = true;
        path = getLocalPathByGetFile(so, contentId, pageNumber, format, pageModifier);
      }
      else {
        // A path from getPath is not a local copy, so the file is left in place after indexing.
        deleteAfterIndex = false;
        path = getLocalPathByGetPath(so, contentId, pageNumber, format, pageModifier);
      }
    }

    if (DfLogger.isDebugEnabled(this)) {
      // The existence check runs only with debug logging and does not change the result.
      File f = new File(path);
      if (!f.exists()) {
        DfLogger.debug(this, "Content file '" + path + "' for " + so.getObjectId().getId() + " does NOT exist.", null, null);
      }
      else
      {
        DfLogger.debug(this, "Content file '" + path + "' for " + so.getObjectId().getId() + " exists.", null, null);
      }
    }

    String fileUri = makeURL(path);

    elem = makeContentElement(dmftcontentattrs, inBatch, fileUri, deleteAfterIndex, format, customMeta);

    return elem;
  }
}
