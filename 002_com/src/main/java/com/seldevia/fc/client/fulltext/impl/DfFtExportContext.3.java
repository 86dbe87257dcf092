package com.seldevia.fc.client.fulltext.impl;
import com.seldevia.fc.client.IDfPersistentObject;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.client.fulltext.internal.DfFtUriSpec;
import com.seldevia.fc.client.fulltext.internal.IDfFtBatchOpManager;
import com.seldevia.fc.client.fulltext.internal.IDfFtContentSpec;
import com.seldevia.fc.client.fulltext.internal.IDfFtExportContextInternal;
import com.seldevia.fc.client.fulltext.internal.IDfFtOptions;
import com.seldevia.fc.client.fulltext.internal.IDfFtUriSpec;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfLogger;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class DfFtExportContext
    implements IDfFtExportContextInternal
{

    public IDfFtUriSpec makeFtUriSpec(String uri, boolean deleteAfterIndexing, String mimeType)
    {
        // No custom metadata is attached in this form.
        return makeFtUriSpec(uri, deleteAfterIndexing, mimeType, null);
    }

    @Override
    public IDfFtUriSpec makeFtUriSpec(String uri, boolean deleteAfterIndexing, String mimeType, Map customMetaDataMap)
    {
        return new DfFtUriSpec(uri, deleteAfterIndexing, mimeType, customMetaDataMap);
    }

    @Override
    public Set getAttributesToExclude()
    {
        return m_attributesToExclude;
    }

    @Override
    public IDfFtOptions getOptions()
    {
        return m_options;
    }

    @Override
    public void addMessage(String m)
    {
        m_messages.add(m);
    }

    @Override
    public Element makeContentElement(IDfFtContentSpec contentSpec)
        throws DfException
    {
        // Content details come from the batched content query, keyed by sysobject id
        Map cmap = m_batchOpMgr.getBatchOpMap(new DfFtContentBatchOp(this));
        DfFtContentBatchItem cbi = null;
        DfFtContentInfo ci = null;
        Element contentElement;
        if(cmap != null)
            cbi = (DfFtContentBatchItem)cmap.get(contentSpec.getSysObjectId());
        if(cbi != null)
            ci = cbi.getContentInfo(contentSpec.getPage(), contentSpec.getPageModifier(), contentSpec.getFormat());
        // A missing batch map, a missing item for this object, or no match for the page, modifier
        // and format all end here. The caller then gets null, and the warning is also kept as a
        // message.
        if(ci == null)
        {
            String here = DfFtUtils.getTopLocation(new Throwable());
            String message = "Content query returned no data for object " + contentSpec.getSysObjectId().getId() + " " + here;
            DfLogger.warn(this, message, null, null);
            addMessage(message);
            contentElement = null;
        } else
        {
            long contentSize = ci.getContentSize();
            // A null page modifier is passed on as an empty string.
            contentElement = makeContentElement(contentSpec.getSysObjectId(), null, ci.getContentId(), ci.getStorageId(), contentSpec.getPage(), contentSpec.getFormat(), contentSpec.getPageModifier() != null ? contentSpec.getPageModifier() : "", contentSize, contentSpec.getCustomMetaDataMap());
        }
        return contentElement;
    }

    @Override
    public Element makeContentElement(IDfFtUriSpec uriSpec)
        throws DfException
    {
        // A URI spec has no sysobject id. The null and true arguments send it down the reference
        // path rather than the stored-content path.
        return makeContentElement(null, true, uriSpec.getUri(), uriSpec.getDeleteAfterIndexing(), uriSpec.getMimeType(), uriSpec.getCustomMetaDataMap());
    }

    @Override
    public void filterUnauthSysObjContent(IDfSysObject exportObject)
        throws DfException
    {
        List contentList = getContentList();
        for(Iterator it = contentList.iterator(); it.hasNext();)
        {
            Object o = it.next();
            // Only content specs are checked; any other entry in the content list stays. Removal
            // goes through the iterator so the list can shrink while it is being walked.
            if((o instanceof IDfFtContentSpec) && !isContentAuthorized(exportObject, (IDfFtContentSpec)o))
            {
                it.remove();
                String message = "Authorization check failed for including content (" + o.toString() + "with SysObject " + exportObject.getObjectId().getId() + ")";
                DfLogger.warn(this, message, null, null);
                addMessage(message);
            }
        }

    }

    @Override
    public void filterUnauthPersistentObjCont(IDfPersistentObject exportObject)
        throws DfException
    {
        // Sysobject content specs are never exported for a plain persistent object
        List contentList = getContentList();
        for(Iterator it = contentList.iterator(); it.hasNext();)
        {
            Object o = it.next();
            // Every content spec is removed here without any authorization check, and entries of
            // other types are kept.
            if(o instanceof IDfFtContentSpec)
            {
                it.remove();
                String message = "Skipping SysObject content(" + o.toString() + "for PersistentObject " + exportObject.getObjectId().getId() + ")";
                DfLogger.warn(this, message, null, null);
                addMessage(message);
            }
        }

    }

    @Override
    public Element makeContentReferenceElement(String uri, boolean deleteAfterIndexing, String mimeType)
        throws DfException
    {
        Element contentRef = m_document.createElement("dmftcontentref");
        if(deleteAfterIndexing)
        {
            // The keepLocalContent option overrides a delete request, so islocalcopy is set only
            // when deletion is asked for and that option is false.
            boolean keep = m_options.getBoolean("keepLocalContent");
            if(!keep)
                contentRef.setAttribute("islocalcopy", "true");
        }
        // A null or empty MIME type leaves out the content-type attribute.
        if(mimeType != null && mimeType.length() > 0)
            contentRef.setAttribute("content-type", mimeType);
        Node fileRefVal = m_document.createTextNode(uri);
        contentRef.appendChild(fileRefVal);
        return contentRef;
    }

    private final List m_messages;
    private final IDfFtOptions m_options;
    private final IDfFtBatchOpManager m_batchOpMgr;
    private final Set m_attributesToExclude;
    private final Document m_document;

}
