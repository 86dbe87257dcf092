package com.seldevia.fc.client.content.impl;

import com.seldevia.fc.client.DfSysObjectException;
import com.seldevia.fc.client.IDfFormat;
import com.seldevia.fc.client.content.impl.saver.IContentSaver;
import com.seldevia.fc.client.content.impl.storePicker.StorePickerUtils;
import com.seldevia.fc.client.impl.ISysObject;
import com.seldevia.fc.client.impl.typeddata.ITypedData;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.impl.util.StringUtil;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;
import java.util.Iterator;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Manages the content pages linked to one sysobject. It keeps the object's content attributes, its
 * extended data flags and the content finder's link registry in step with link and unlink calls.
 */
public final class ContentManager {
    private final ISysObject m_object;
    private final ContentFinder m_contentFinder;
    /**
     * Tracing join point descriptors, one per traced method: 24 linkContent, 25 isFormatChange, 26
     * isExistingPage, 27 addSetfileAuditRecord, 28 and 29 the unlinkContent overloads, 30 and 31
     * the renumberPagesForInsert overloads, 32 setFile.
     */
    private static JoinPoint.StaticPart ajc$tjp_24;
    private static JoinPoint.StaticPart ajc$tjp_25;
    private static JoinPoint.StaticPart ajc$tjp_26;
    private static JoinPoint.StaticPart ajc$tjp_27;
    private static JoinPoint.StaticPart ajc$tjp_28;
    private static JoinPoint.StaticPart ajc$tjp_29;
    private static JoinPoint.StaticPart ajc$tjp_30;
    private static JoinPoint.StaticPart ajc$tjp_31;
    private static JoinPoint.StaticPart ajc$tjp_32;

    private void linkContent(IContent content, int page, String pageModifier)
                throws DfException 
    
    { 
        // The join point is built lazily, and only while tracing is enabled. The null checks let
        // the before hook and the after hooks share one instance.
        JoinPoint jp = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                if (jp == null)
                    jp = Factory.makeJP(ajc$tjp_24, this, this, new Object[] {content, Conversions.intObject(page), pageModifier});
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
            }
            content.link(m_object, page, pageModifier);
            // Only the primary content of page 0 drives the parent's contents id, content type,
            // size and store. Renditions and later pages leave them untouched.
            if(page == 0 && content.getRendition() == 0) // only adjust parent if primary first page
            {
                m_object.setContentsId(content.getObjectId());
                String newContentType = content.getFormat().getName();
                // An empty content type is treated as none, so it is replaced by the new format
                // name.
                String currentParentContentType = StringUtil.emptyToNull(m_object.getContentType());
                
                // The content type is updated when the parent has none or when it differs
                // from the format of the new content.
                if(currentParentContentType == null || !currentParentContentType.equals(newContentType))
                    m_object.setContentType(content.getFormat().getName());
                m_object.setContentSize(content.getContentSize());

                StorePickerUtils.setParentStore(m_object, content);
            }

            // Set content changed flag in extended data
            m_object.getExtendedData().setBoolean("_CONTENTS_CHANGED_", true);
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                if (jp == null)
                    jp = Factory.makeJP(ajc$tjp_24, this, this, new Object[] {content, Conversions.intObject(page), pageModifier});
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, jp);
            }
            return; 
        } catch(Throwable e) {
            if(BaseTracingAspect.ajc$if$2baad72c()) {
                if (jp == null)
                    jp = Factory.makeJP(ajc$tjp_24, this, this, new Object[] {content, Conversions.intObject(page), pageModifier});
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, jp);
            }
            throw e;
        }        
                
    }

    /**
     * Return true if the format of the content has changed.
     */
    private boolean isFormatChange(IDfFormat newFormat)
          throws DfException 
            
                
    {
        JoinPoint jp = null;
        try {
            if(BaseTracingAspect.ajc$if$2baad72c()) {
                if (jp == null)
                    jp = Factory.makeJP(ajc$tjp_25, this, this, newFormat);
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
            }
            IDfFormat oldFormat = m_object.getFormat();
            boolean result;
            // An object without a format yet is not treated as a format change.
            if(oldFormat == null)
                result = false;
            else
                result = !newFormat.getObjectId().equals(oldFormat.getObjectId());
            if(BaseTracingAspect.ajc$if$2baad72c()) {
                if (jp == null)
                    jp = Factory.makeJP(ajc$tjp_25, this, this, newFormat);
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions.booleanObject(result), jp);
            }
            return result;
        } catch(Throwable e) {
            if(BaseTracingAspect.ajc$if$2baad72c()) {
                if (jp == null)
                    jp = Factory.makeJP(ajc$tjp_25, this, this, newFormat);
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, jp);
            }
            throw e;
        }
    }

    /**
     * Return true if requested page is an existing page.
     */
    private boolean isExistingPage(int page)
            throws DfException
    {
        JoinPoint jp = null;
        try {
            if(BaseTracingAspect.ajc$if$2baad72c()) {
                if (jp == null)
                    jp = Factory.makeJP(ajc$tjp_26, this, this, Conversions.intObject(page));
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
            }
            // Pages are zero-based: with a page count of 3, pages 0 to 2 exist and page 3 does
            // not.
            boolean result = page < m_object.getPageCount();
            if(BaseTracingAspect.ajc$if$2baad72c()) {
                if (jp == null)
                    jp = Factory.makeJP(ajc$tjp_26, this, this, Conversions.intObject(page));
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions.booleanObject(result), jp);
            }
            return result;
        } catch(Throwable e) {
            if(BaseTracingAspect.ajc$if$2baad72c()) {
                if (jp == null)
                    jp = Factory.makeJP(ajc$tjp_26, this, this, Conversions.intObject(page));
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, jp);
            }
            throw e;
        }
    }

    /**
     * Add an entry to SetFile audit information.
     */
    private void addSetfileAuditRecord(String API, IContent content, int page)
            throws DfException
    {
        JoinPoint jp = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                if (jp == null)
                    jp = Factory.makeJP(ajc$tjp_27, this, this, new Object[] {API, content, Conversions.intObject(page)});
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
            }
            ITypedData extendedData = m_object.getExtendedData();
            // mark the object has been setfiled
            extendedData.appendBoolean("_E_SETFILE_", true);

            extendedData.appendId("_SETFILE_CONTID_", content.getObjectId());
            extendedData.appendString("_SETFILE_API_", API);
            extendedData.appendString("_SETFILE_FORMAT_", content.getFullFormat());
            // The page number is stored as text, for example page 2 is stored as "2".
            extendedData.appendString("_SETFILE_PAGE_", Integer.toString(page));
            // A "bindfile" call records no file name. Every other API records the content's
            // set-file name.
            if (!API.equals("bindfile"))
                extendedData.appendString("_SETFILE_NAME_", content.getSetFile());
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                if (jp == null)
                    jp = Factory.makeJP(ajc$tjp_27, this, this, new Object[] {API, content, Conversions.intObject(page)});
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, jp);
            }
        } catch (Throwable t) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                if (jp == null)
                    jp = Factory.makeJP(ajc$tjp_27, this, this, new Object[] {API, content, Conversions.intObject(page)});
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, jp);
            }
            throw t;
        }
    }

    /**
     * Unlink the content from the given page of the object, or from all pages if page is null.
     * 
     * @return true if one or more links were removed
     */
    private boolean unlinkContent(IContent content, Integer page)
            throws DfException
    {
        JoinPoint jp = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                if (jp == null)
                    jp = Factory.makeJP(ajc$tjp_28, this, this, content, page);
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
            }
            boolean iUnlinkedOne = false;
            IDfId parentId = m_object.getObjectId();
            // Walks from the last parent link down to index 0. Removing entry ix then cannot shift
            // the entries still to be visited.
            for (int ix = content.getParentCount() - 1; ix >= 0; ix--) {
                if (parentId.equals(content.getParentId(ix))) {
                    // A null page matches the object's links on every page. Otherwise only links
                    // on that page match, compared after unboxing.
                    if (page == null || content.getPage(ix) == page.intValue()) {
                        // Format, page and modifier are read before the unlink because entry ix no
                        // longer describes this link afterwards.
                        String format = content.getFormat().getName();
                        int iPage = content.getPage(ix);
                        String pageModifier = content.getPageModifier(ix);
                        // The retention check applies only to persisted objects. A new object can
                        // always drop its content.
                        if (!m_object.isNew()) {
                            // An unlocked, persisted object may not lose content
                            // that is under an active retention policy
                            String strLockOwner = m_object.getLockOwner();
                            // A null or empty lock owner counts as unlocked. The throw stops the
                            // loop, so links at higher indices that were already removed stay
                            // removed.
                            if ((strLockOwner == null || strLockOwner.length() == 0) &&
                                content.hasActiveRetentionPolicy()) {
                                throw DfSysObjectException.newCantRemoveRendition2(m_object, page);
                            }
                        }
                        content.unlink(m_object, content.getPage(ix));
                        // Keeps the content finder in step with the link that was just removed.
                        // Otherwise later lookups by format, page and modifier would still find
                        // it.
                        m_contentFinder.unRegisterLink(format, iPage, pageModifier);
                        iUnlinkedOne = true;
                    }
                }
            }
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                if (jp == null)
                    jp = Factory.makeJP(ajc$tjp_28, this, this, content, page);
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions.booleanObject(iUnlinkedOne), jp);
            }
            return iUnlinkedOne;
        } catch (Throwable t) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                if (jp == null)
                    jp = Factory.makeJP(ajc$tjp_28, this, this, content, page);
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, jp);
            }
            throw t;
        }
    }

    /**
     * Remove content pages for the given page number.
     */
    private void unlinkContent(Iterator it, Integer page)
            throws DfException
    {
        JoinPoint jp = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                if (jp == null)
                    jp = Factory.makeJP(ajc$tjp_29, this, this, it, page);
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
            }
            boolean contentChanged = false;
            // The iterator is consumed. The changed flag is set only if at least one link was
            // actually removed.
            while (it.hasNext()) {
                IContent c = (IContent) it.next();

                // Contents with rendition type 3 stay linked
                if (c.getRendition() != 3) {
                    if (unlinkContent(c, page))
                        contentChanged = true;
                }
            }
            if (contentChanged) {
                // Set content changed flag in extended data
                ITypedData extendedData = m_object.getExtendedData();
                extendedData.setBoolean("_CONTENTS_CHANGED_", true);
            }
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                if (jp == null)
                    jp = Factory.makeJP(ajc$tjp_29, this, this, it, page);
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, jp);
            }
        } catch (Throwable t) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                if (jp == null)
                    jp = Factory.makeJP(ajc$tjp_29, this, this, it, page);
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, jp);
            }
            throw t;
        }
    }

    /**
     * Renumber pages for an insert of a page.
     * 
     * @param content
     *            the content to renumber.
     * @param fromPageNo
     *            the first page to renumber, as pages are increased.
     * @param pageRenumberer
     *            helper object for renumbering on link.
     * @return true if the content parents have changed.
     */
    private boolean renumberPagesForInsert(IContent content, int fromPageNo, PageRenumberer pageRenumberer)
            throws DfException 
           
    {
        JoinPoint jp = null;
        try {
            if(BaseTracingAspect.ajc$if$2baad72c()) {
                if (jp == null)
                    jp = Factory.makeJP(ajc$tjp_30, this, this, new Object[] {content, Conversions.intObject(fromPageNo), pageRenumberer});
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
            }
            boolean iRenumberedOne = false;
            IDfId parentId = m_object.getObjectId();
            // The loop runs forward because renumbering changes a link's page but does not remove
            // it, so the indices stay valid.
            for (int ix = 0; ix < content.getParentCount(); ix++) {
                int foundPage = content.getPage(ix);
                // Only this object's links at or above fromPageNo are renumbered. For example,
                // with fromPageNo 1, pages 1 and 2 are renumbered and page 0 keeps its number.
                if (parentId.equals(content.getParentId(ix))
                        && foundPage >= fromPageNo) {
                    pageRenumberer.renumberPage(content, ix);
                    iRenumberedOne = true;
                }
            }
            if(BaseTracingAspect.ajc$if$2baad72c()) {
                if (jp == null)
                    jp = Factory.makeJP(ajc$tjp_30, this, this, new Object[] {content, Conversions.intObject(fromPageNo), pageRenumberer});
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions.booleanObject(iRenumberedOne), jp);
            }
            return iRenumberedOne;
        } catch(Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                if (jp == null)
                    jp = Factory.makeJP(ajc$tjp_30, this, this, new Object[] {content, Conversions.intObject(fromPageNo), pageRenumberer});
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, jp);
            }
            throw e;
        }
        
    }

    /**
     * Renumber pages of a list of contents for an insert of a page.
     * 
     * @param it
     *            the contents to renumber.
     * @param fromPage
     *            the starting page to change.
     */
    private void renumberPagesForInsert(Iterator it, int fromPage)
            throws DfException
    {
        JoinPoint jp = null;
        try {
            if(BaseTracingAspect.ajc$if$2baad72c()) {
                if (jp == null)
                    jp = Factory.makeJP(ajc$tjp_31, this, this, it, Conversions.intObject(fromPage));
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
            }
            boolean contentChanged = false;
            // One renumberer is shared by all contents so that the pending registrations can be
            // applied together.
            PageRenumberer renumberer = new PageRenumberer(1);
            while (it.hasNext()) {
                IContent c = (IContent) it.next();
                if (renumberPagesForInsert(c, fromPage, renumberer)) {
                    contentChanged = true;
                }
            }
            // Pending registrations are applied once, after every content has been renumbered.
            // They must not run inside the loop.
            renumberer.performPendingRegistrations();

            // If any of the parents of the content object (or its
            // renditions) have changed, mark content as "changed"
            if (contentChanged) {
                // Set content changed flag in extended data
                ITypedData extendedData = m_object.getExtendedData();
                extendedData.setBoolean("_CONTENTS_CHANGED_", true);
            }
            if(BaseTracingAspect.ajc$if$2baad72c()) {
                if (jp == null)
                    jp = Factory.makeJP(ajc$tjp_31, this, this, it, Conversions.intObject(fromPage));
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, jp);
            }
        } catch (Throwable t) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                if (jp == null)
                    jp = Factory.makeJP(ajc$tjp_31, this, this, it, Conversions.intObject(fromPage));
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, jp);
            }
            throw t;
        }
    }
    
    /**
     * Replaces the content of one page with the new content and records the set-file audit entry
     * for it.
     */
    public void setFile(String API, IContentSaver contentSaver, String fullFormat, int page)
        throws DfException 
           
    {
        JoinPoint jp = null;
        try {
            if(BaseTracingAspect.ajc$if$2baad72c()) {
                if (jp == null)
                    jp = Factory.makeJP(ajc$tjp_32, this, this, new Object[] {API, contentSaver, fullFormat, Conversions.intObject(page)});
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
            }
            // The unlink operation removes whatever is on the target page before the new content
            // takes its place.
            IContent newContent = addContentInternal(contentSaver, fullFormat, page, new UnlinkPageContentOperation(page), new SetPageCountSetter(null));
            // The audit record is written after the add so that it can use the new content's id
            // and format. If the add throws, no audit record is written.
            addSetfileAuditRecord(API, newContent, page);
            if(BaseTracingAspect.ajc$if$2baad72c()) {
                if (jp == null)
                    jp = Factory.makeJP(ajc$tjp_32, this, this, new Object[] {API, contentSaver, fullFormat, Conversions.intObject(page)});
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, jp);
            }
        } catch(Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                if (jp == null)
                    jp = Factory.makeJP(ajc$tjp_32, this, this, new Object[] {API, contentSaver, fullFormat, Conversions.intObject(page)});
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, jp);
            }
            throw e;
        }
    }
}
