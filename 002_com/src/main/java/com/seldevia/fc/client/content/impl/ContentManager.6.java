package com.seldevia.fc.client.content.impl;

import com.seldevia.fc.client.DfSysObjectException;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.content.impl.saver.IContentSaver;
import com.seldevia.fc.client.content.impl.storePicker.AddRenditionStorePicker;
import com.seldevia.fc.client.impl.IFormat;
import com.seldevia.fc.client.impl.ISysObject;
import com.seldevia.fc.client.impl.typeddata.ITypedData;
import com.seldevia.fc.client.impl.util.TransactionalFunctorWithRetry;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfId;
import com.seldevia.fc.impl.util.Functor;
import com.seldevia.fc.impl.util.StringUtil;
import java.util.Iterator;

public final class ContentManager
{

    private void verifyNotBatchAndChangedContentSameFormatAndPage(String sFormat, int nPage, boolean bIsBatch)
        throws DfException
    {
        Iterator iter = m_contentFinder.getAllChangedContent().iterator();
        do
        {
            if(!iter.hasNext())
                break;
            IContent content = (IContent)iter.next();
            if(content.getRendition() != 0 && content.getFullFormat().equals(sFormat))
            {
                ITypedData contentMetadata = content.getExtendedData();
                int iParentIndex = content.getParentIndex(m_object.getObjectId());
                int iCurrentPage;
                // A negative parent index means the content is no longer linked to this object, so
                // it gets page -1 and matches no real page.
                if(iParentIndex < 0)
                    iCurrentPage = -1;
                else
                    iCurrentPage = content.getPage(iParentIndex);
                // A batch request conflicts with any changed rendition of this format that is
                // unlinked from this object or is on the same page. A non-batch request conflicts
                // only with a same-page changed rendition whose BATCH_FLAG is true.
                if(bIsBatch && iCurrentPage < 0 || bIsBatch && iCurrentPage == nPage || iCurrentPage == nPage && contentMetadata.hasAttr("BATCH_FLAG") && contentMetadata.getBoolean("BATCH_FLAG"))
                    throw DfContentException.newBatchRenditionConflict();
            }
        } while(true);
    }

    public boolean isReplicaRendition(String sFormat, int nPage, String pageModifier)
        throws DfException
    {
        boolean bReplica = false;
        pageModifier = normalizePageModifier(pageModifier, null);
        FormatSpecification formatSpec = validateAddRenitionParmas(sFormat, nPage, pageModifier);
        IContent content = m_contentFinder.getContentOrNullIfNotFound(formatSpec.getFileFormat(), nPage, pageModifier);
        if(content != null)
            bReplica = content.isReplica();
        return bReplica;
    }

    private FormatSpecification validateAddRenitionParmas(String sFormat, int nPage, String pageModifier)
        throws DfException
    {
        verifyPageModifier(pageModifier);
        verifyContentAccessSupported(true, nPage);
        verifyPageExists(nPage);
        FormatSpecification formatSpec = new FormatSpecification(m_object, sFormat);
        verifyFormatExists(m_object.getObjectSession(), formatSpec);
        verifyRenditionFormat(formatSpec, pageModifier);
        return formatSpec;
    }

    public void addRendition(IContentSaver contentSaver, String sFormat, int nPage, String pageModifier, String storageName, boolean bAtomic, boolean bKeep, boolean bIsBatch)
        throws DfException
    {
        // An atomic add saves at once, so it is refused for new objects and for objects with
        // unsaved content changes.
        if(bAtomic)
        {
            m_object.checkPermission("VERSION", "dm_addrendition");
            if(m_object.isNew())
                throw new IllegalStateException("addrendition does not support atomic for new objects.");
            verifyNoUnsavedContentChanges();
        }
        // After normalizing, a batch rendition must have the page modifier " ", which is checked
        // below.
        pageModifier = normalizePageModifier(pageModifier, " ");
        FormatSpecification formatSpec = validateAddRenitionParmas(sFormat, nPage, pageModifier);
        IContent content = m_contentFinder.getContentOrNullIfNotFound(formatSpec.getFileFormat(), nPage, pageModifier);
        verifyNotBatchAndChangedContentSameFormatAndPage(formatSpec.getFileFormat(), nPage, bIsBatch);
        if(bIsBatch)
        {
            if(content != null)
                throw DfContentException.newBatchRenditionConflict();
            if(!pageModifier.equals(" "))
                throw DfContentException.newNoPageModifierForBatch(pageModifier);
        }
        // "dm_batch" is rejected as a page modifier even for non-batch requests.
        if("dm_batch".equals(pageModifier))
            throw DfContentException.newBadPageModifier();
        AddRenditionStorePicker storePicker = new AddRenditionStorePicker(m_object);
        IFormat format = getFormat(m_object.getObjectSession(), formatSpec);
        IStore store = storePicker.determineStore(nPage, format, pageModifier, contentSaver.getContentSize(), storageName, bAtomic, bIsBatch);
        IContent newContent = newContent(contentSaver, formatSpec, store);
        if(!StringUtil.isEmptyOrNull(storageName))
            newContent.setIsExplicitStoreRequestedForRendition(true);
        // rendition 3 marks a kept rendition, 2 an ordinary one
        if(bKeep)
            newContent.setRendition(3);
        else
            newContent.setRendition(2);
        if(bIsBatch)
            newContent.getExtendedData().setBoolean("BATCH_FLAG", true);
        newContent.getExtendedData().setId("AUDITED_PARENT", m_object.getObjectId());
        newContent.getExtendedData().setBoolean("IS_ADDRENDITION", true);
        newContent.setContentSaver(contentSaver);
        // An existing rendition with the same format, page and modifier is replaced. The new
        // content is flagged and the old one is unlinked before the new one is linked.
        if(content != null)
        {
            newContent.getExtendedData().setBoolean("REPLACE_OLD_RENDITION", true);
            unlinkContent(content, new Integer(nPage));
        }
        linkContent(newContent, nPage, pageModifier);
        m_contentFinder.registerContent(newContent);
        // The atomic path saves inside a transaction that may be retried.
        if(bAtomic)
            try
            {
                prePushIfNeeded(newContent, m_object, m_object);
                (new TransactionalFunctorWithRetry(m_object.getObjectSession(), new Functor() {

                    public Object evaluate()
                        throws DfException
                    {
                        save();
                        return null;
                    }
                }
, false)).evaluate();
            }
            finally
            {
                // This runs even when the save fails, so this manager's pending state is not
                // reused afterwards.
                m_object.resetContentManager();
            }
    }

    private void addRemoveContentAuditRecord(IContent content, int nPageNumber)
        throws DfException
    {
        ITypedData typedData = m_object.getExtendedData();
        // The values are appended, so removing several pages before a save leaves one flag, page
        // and id entry per removal, at matching indexes.
        typedData.appendBoolean("_REMOVECONTENT_", true);
        typedData.appendString("_REMOVECONTENT_PAGE_", Integer.toString(nPageNumber));
        typedData.appendId("_REMOVECONTENT_ID_", content.getObjectId());
    }

    public void removeContent(int pageNumber)
        throws DfException
    {
        verifyContentAccessSupported(true, pageNumber);
        if(pageNumber < 0 || pageNumber >= m_object.getPageCount())
            throw DfSysObjectException.newInvalidPageNumberException(m_object, pageNumber);
        IDfSession session = m_object.getObjectSession();
        Iterator contentIter = m_contentFinder.getOnOrAfterPageContent(session, pageNumber);
        boolean bContentsChanged = false;
        // later pages move down by one
        PageRenumberer renumberer = new PageRenumberer(-1);
        do
        {
            if(!contentIter.hasNext())
                break;
            IContent content = (IContent)contentIter.next();
            // Kept renditions (rendition 3) on the removed page stay linked. Only primary content
            // (rendition 0) gets an audit record.
            for(int i = 0; i < content.getParentCount(); i++)
                if(content.getParentId(i).equals(m_object.getObjectId()) && content.getPage(i) == pageNumber && content.getRendition() != 3)
                {
                    unlinkContent(content, new Integer(content.getPage(i)));
                    bContentsChanged = true;
                    if(content.getRendition() == 0)
                        addRemoveContentAuditRecord(content, pageNumber);
                } else
                if(content.getParentId(i).equals(m_object.getObjectId()) && content.getPage(i) > pageNumber)
                {
                    // Renumbering is only queued here and applied after the loop.
                    renumberer.renumberPage(content, i);
                    bContentsChanged = true;
                }

        } while(true);
        // The page was checked to exist, so something must have changed. This is only checked when
        // assertions are enabled.
        assert bContentsChanged;
        renumberer.performPendingRegistrations();
        m_object.getExtendedData().setBoolean("_CONTENTS_CHANGED_", true);
        m_object.decrementPageCount();
        // With no pages left, the object has no contents id and its size is zero.
        if(m_object.getPageCount() == 0)
        {
            m_object.setContentsId(DfId.DF_NULLID);
            m_object.setContentSize(0L);
        } else
        if(pageNumber == 0)
        {
            IContent primaryContent = m_contentFinder.getContent(m_object.getContentType(), 0, " ", true, false, false);
            m_object.setContentsId(primaryContent.getObjectId());
            m_object.setContentSize(primaryContent.getContentSize());
        }
    }

    private final ISysObject m_object;
    private final ContentFinder m_contentFinder;
}
