package com.seldevia.fc.client.fulltext.impl;

import com.seldevia.fc.client.IDfFormat;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.client.fulltext.internal.IDfFtExportContextInternal;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfLogger;
import com.seldevia.fc.common.IDfId;

import java.io.File;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class DfFtExportContext
  implements IDfFtExportContextInternal
{
  private final IDfSession m_session;
  private final Document m_document;
  private final List m_messages;
  private String m_localContentArea;

  @Override
  public Element makeContentElement(IDfId sysObjectId, IDfSysObject sysObject, IDfId contentId, IDfId storeId, int page, String format, String pageModifier, long contentSize, Map customMetaDataMap)
    throws DfException
  {
    boolean includeContent = false;
    Element attrs = null;
    attrs = makeDmftcontentattrsElem(contentId, page, format, pageModifier);
    includeContent = trackContentSize(sysObjectId, contentId, contentSize, format);
    String fileUri = null;
    String path = null;

    boolean isLocal = true;
    // The object is loaded by id only when the caller did not supply it.
    if (sysObject == null)
    {
      sysObject = (IDfSysObject)this.m_session.getObject(sysObjectId);
    }
    if (includeContent)
    {
      // The export route is taken only for page 0 in the object's own content type. Renditions and
      // other pages go through getFile or getPath.
      if ((page == 0) && (sysObject.getContentType().equals(format)) && (isExportSysObject(sysObject)))
      {
        if (DfLogger.isDebugEnabled(this)) {
          DfLogger.debug(this, "Initiating Export for " + sysObject.getObjectId().getId(), null, null);
        }

        initContentArea();
        if (this.m_localContentArea == null)
        {
          if (DfLogger.isDebugEnabled(this)) {
            DfLogger.debug(this, "Couldn't initialize local content area, skipping export for " + sysObject.getObjectId().getId(), null, null);
          }

          // A null result means no element at all for this content, not just an element without a
          // content reference.
          return null;
        }
        isLocal = true;
        path = getLocalPathByExport(sysObject);
      }
      else if (mustGetFile(sysObjectId, storeId))
      {
        isLocal = true;
        path = getLocalPathByGetFile(sysObject, contentId, page, format, pageModifier);
      }
      else
      {
        // Content read in place from the store path is not local, so it is not flagged for
        // deletion after indexing.
        isLocal = false;
        path = getLocalPathByGetPath(sysObject, contentId, page, format, pageModifier);
      }

      // The existence check only feeds debug logging. A missing file still yields a URL.
      if (DfLogger.isDebugEnabled(this))
      {
        File file = new File(path);
        if (!file.exists()) {
          DfLogger.debug(this, "Content file '" + path + "' for " + sysObject.getObjectId().getId() + " does NOT exist.", null, null);
        }
        else
        {
          DfLogger.debug(this, "Content file '" + path + "' for " + sysObject.getObjectId().getId() + " exists.", null, null);
        }
      }

      fileUri = makeURL(path);
    }
    // isLocal is passed as deleteAfterIndexing, so the exported and fetched copies are marked for
    // removal.
    return makeContentElement(attrs, includeContent, fileUri, isLocal, format, customMetaDataMap);
  }

  // Turns a local or UNC path into a file: URL
  private String makeURL(String path)
  {
    String fileUri = null;
    if (isNull(path))
    {
      return null;
    }

    StringBuffer sb = new StringBuffer();
    String flippedPath = path.replace('\\', '/');

    if (flippedPath.startsWith("//"))
    {
      sb.append("file:");
    }
    else if (flippedPath.startsWith("/"))
    {
      sb.append("file://");
    }
    else
    {
      sb.append("file:///");
    }
    sb.append(flippedPath);
    fileUri = sb.toString();
    return fileUri;
  }

  private Element makeDmftcontentattrsElem(IDfId contentId, int page, String format, String pageModifier)
  {
    Element dmftcontentattrs = this.m_document.createElement("dmftcontentattrs");
    DfFtUtils.getNewAttrElement(this.m_document, dmftcontentattrs, "r_object_id", "dmid", contentId.getId());

    DfFtUtils.getNewAttrElement(this.m_document, dmftcontentattrs, "page", "dmint", Integer.toString(page));

    // Format and page modifier are written only when non-empty; id and page are always written.
    if ((format != null) && (format.length() > 0))
    {
      DfFtUtils.getNewAttrElement(this.m_document, dmftcontentattrs, "i_full_format", "dmstring", format);
    }

    if ((pageModifier != null) && (pageModifier.length() > 0))
    {
      DfFtUtils.getNewAttrElement(this.m_document, dmftcontentattrs, "page_modifier", "dmstring", pageModifier);
    }
    return dmftcontentattrs;
  }

  @Override
  public Element makeContentElement(Element dmrAttrs, boolean includeContent, String uri, boolean deleteAfterIndexing, String format, Map customMetaDataMap)
    throws DfException
  {
    Element contentElement = this.m_document.createElement("dmftcontent");
    if (dmrAttrs != null)
    {
      contentElement.appendChild(dmrAttrs);
    }
    // The MIME type stays null when the format is unknown to the session.
    if ((includeContent) && (!isNull(uri)))
    {
      IDfFormat formatObj = getSession().getFormat(format);
      String mimeType = null;
      if (formatObj != null)
      {
        mimeType = formatObj.getMIMEType();
      }
      Element content = makeContentReferenceElement(uri, deleteAfterIndexing, mimeType);

      contentElement.appendChild(content);
    }
    // customMetaDataMap must not be null.
    if (!customMetaDataMap.isEmpty())
    {
      Element customElement = getContentCustomElement(customMetaDataMap);
      contentElement.appendChild(customElement);
    }
    return contentElement;
  }

  private Element getContentCustomElement(Map customMetaDataMap)
  {
    Element contentCustomElement = this.m_document.createElement("dmftcontentcustom");
    Iterator it = customMetaDataMap.entrySet().iterator();
    while (it.hasNext())
    {
      Map.Entry entry = (Map.Entry)it.next();
      // Keys and values must be Strings, or the casts throw.
      Element metaDataElement = DfFtUtils.makeAttrElement(this.m_document, (String)entry.getKey(), 2, (String)entry.getValue());

      contentCustomElement.appendChild(metaDataElement);
    }
    return contentCustomElement;
  }

  private long getContentSizeLimit()
  {
    long limit = 20000000L;
    String csl = getOptions().getString("contentSizeLimit");
    if ((csl != null) && (csl.length() > 0)) {
      try
      {
        limit = Long.parseLong(csl);
      }
      catch (NumberFormatException nfe)
      {
        // A bad value is logged, recorded in m_messages, and replaced by the 20000000 default.
        String message = "Invalid value for option" + "contentSizeLimit" + " " + csl + " defaulting to " + 20000000L;

        DfLogger.warn(this, message, null, nfe);
        this.m_messages.add(message);
        limit = 20000000L;
      }
    }
    return limit;
  }

  // Returns -1 when no valid per-format limit is configured
  private long getformatContentSizeLimit(String format)
  {
    long limit = -1L;
    // The option key is the format name itself.
    String csl = getOptions().getString(format);
    if ((csl != null) && (csl.length() > 0)) {
      try
      {
        limit = Long.parseLong(csl);
      }
      catch (NumberFormatException nfe)
      {
        String message = "Invalid value for " + format + " limit size " + csl + " defaulting to " + 20000000L;

        DfLogger.warn(this, message, null, nfe);
        this.m_messages.add(message);
      }
    }
    return limit;
  }
}
