/*
 * Builds a "dmftfolders" XML element for one repository object and appends it to a caller-given
 * parent. The element gets the object's folder ids and, for folders and cabinets, its ancestor
 * ids, each written by DfFtUtils.addAttrElement. If reading either attribute fails, a message is
 * recorded on the export context and the element is still appended. A docbase-unavailable error is
 * rethrown instead, and the parent then receives nothing.
 */
package com.seldevia.fc.client.fulltext.impl;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.client.fulltext.internal.IDfFtExportContextInternal;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfLogger;
import com.seldevia.fc.internal.util.ExceptionUtils;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

class DfFtFolderExporter
{
  private final IDfFtExportContextInternal m_context;
  private final IDfSysObject m_sysObject;
  private final IDfSession m_session;

  DfFtFolderExporter(IDfFtExportContextInternal context, IDfSysObject sysObject)
    throws DfException
  {
    this.m_context = context;
    this.m_sysObject = sysObject;
    this.m_session = context.getSession();
  }

  void makeDmftfoldersElement(Element parent)
    throws DfException
  {
    Document doc = this.m_context.getDocument();

    Element richElement = doc.createElement("dmftfolders");
    try
    {
      DfFtUtils.addAttrElement(this.m_context.getDocument(),
        richElement, this.m_sysObject,
        "i_folder_id");
    }
    catch (DfException e)
    {
      // Other errors are absorbed so the export goes on without folder ids. This one is also
      // logged as a warning and names the object id.
      if (!ExceptionUtils.isDocbaseUnavailableException(e)) {
        // The fresh Throwable carries the current call stack for getTopLocation to read.
        String loc = DfFtUtils.getTopLocation(new Throwable());
        String msg = "Folder list access failed (" + this.m_sysObject
          .getObjectId().getId() + "):" + loc + " " + e.getMessage();
        DfLogger.warn(this, msg, null, e);
        this.m_context.addMessage(msg);
      }
      else {
        throw e;
      }
    }

    // Ancestors only exist for folders (type 0x0b) and cabinets (type 0x0c)
    if (isFolderOrCabinet()) {
      try {
        DfFtUtils.addAttrElement(this.m_context.getDocument(),
          richElement, this.m_sysObject,
          "i_ancestor_id");
      }
      catch (DfException e)
      {
        // Unlike the folder-list failure, this one is only added to the context, not logged, and
        // its message has no object id.
        if (!ExceptionUtils.isDocbaseUnavailableException(e)) {
          String loc = DfFtUtils.getTopLocation(new Throwable());
          String msg = "Ancestor list access failed:" + loc + " " + e
            .getMessage();
          this.m_context.addMessage(msg);
        }
        else {
          throw e;
        }
      }
    }
    // Reached even after an absorbed failure, so the element may be empty or partly filled.
    parent.appendChild(richElement);
  }

  private boolean isFolderOrCabinet()
    throws DfException
  {
    int type = this.m_sysObject.getObjectId().getTypePart();
    // 11 and 12 are the decimal values of the 0x0b and 0x0c type tags.
    return (type == 11) || (type == 12);
  }
}
