/*
 * Manages the content objects linked to the pages of one sysobject: reading them as streams,
 * files, paths and attributes; adding, inserting, replacing, binding and removing page content and
 * renditions; and saving them for save, checkin and save-as-new. Links added to or removed from
 * this object are mirrored in the shared ContentFinder, keyed by format, page and page modifier.
 * The sysobject's page count, primary content id, content type and size are kept in step with
 * those links. Saving runs in two phases: first prepareForSave, prepareForCheckin or
 * transferContentForSaveAsNew, then save, checkin or saveAsNew, with lists held between the calls.
 * Many methods are wrapped in TracingAspect advice behind one shared condition.
 */
package com.seldevia.fc.client.content.impl;

import com.seldevia.fc.client.DfSysObjectException;
import com.seldevia.fc.client.IDfContentCollection;
import com.seldevia.fc.client.content.impl.saver.DirectContentSaver;
import com.seldevia.fc.client.content.impl.saver.IContentSaver;
import com.seldevia.fc.client.impl.ISysObject;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.client.IDfACL;
import java.util.ArrayList;
import com.seldevia.fc.impl.util.StringUtil;
import com.seldevia.fc.impl.util.io.InputStreamHandle;
import com.seldevia.fc.impl.util.io.StreamUtility;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import com.seldevia.fc.client.impl.IFormat;
import com.seldevia.fc.common.IDfTime;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;
import com.seldevia.fc.client.IDfFormat;
import com.seldevia.fc.client.content.impl.storePicker.StorePickerUtils;
import com.seldevia.fc.client.impl.typeddata.ITypedData;
import com.seldevia.fc.common.IDfId;
import java.util.Iterator;
import com.seldevia.fc.client.content.impl.storePicker.AddNewContentStorePicker;
import com.seldevia.fc.client.impl.session.ISession;
import com.seldevia.fc.common.DfId;
import com.seldevia.fc.impl.util.UTF8Util;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.content.impl.storePicker.AddRenditionStorePicker;
import com.seldevia.fc.client.impl.util.TransactionalFunctorWithRetry;
import com.seldevia.fc.impl.util.Functor;
import com.seldevia.fc.client.IDfSysObjectRetention;
import com.seldevia.fc.client.content.impl.storePicker.SaveStorePicker;
import com.seldevia.fc.client.impl.typeddata.ITypedDataIterator;
import com.seldevia.fc.client.content.impl.saver.ContentSaverFactory;
import com.seldevia.fc.client.content.impl.storePicker.CheckinStorePicker;
import java.util.List;
import com.seldevia.fc.client.content.impl.storePicker.SaveAsNewStorePicker;
import com.seldevia.fc.client.content.internal.IParkedContentInfo;
import org.aspectj.lang.JoinPoint.StaticPart;

/**
 * Each instance serves one sysobject for its whole life. Its per-instance state is the finder, the
 * checkin and save-as-new lists, and the remembered retain-until store name.
 */
public final class ContentManager {
    static {
        // Fills the static join point descriptors before any traced method can run. The fields are
        // declared later in the class but have no initializers, so the values assigned here are
        // not reset by their declarations.
        ajc$preClinit();
    }

    /**
     * The sysobject whose pages this manager handles. Its page count, content type, contents id,
     * size, permissions and extended data are read and written throughout. Its id decides which
     * parent links of a content belong to it.
     */
    private final ISysObject m_object;
    /**
     * Looks up and registers this object's content by format, page and page modifier, and tracks
     * which content has changed. The link, unlink and renumber paths of this class update it
     * through registerContent or unRegisterLink, so later lookups see the new page layout.
     */
    private final ContentFinder m_contentFinder;

    /**
     * Builds the finder for the same object, so the manager and its finder share one sysobject for
     * the manager's lifetime.
     */
    public ContentManager(ISysObject object)
    {
        m_object = object;
        m_contentFinder = new ContentFinder(object);
    }

    /**
     * Get the content for a page of the SysObject; the user needs read permission on the object.
     */
    public IContent getContent(String format, int page, String pageModifier) throws DfException
    {
        // Read access is the only permission checked on the read paths that go through this
        // method. A permit below DF_PERMIT_READ fails with the object's id in the message.
        // Otherwise the lookup runs with conversion switched off.
        if (m_object.getPermit() < IDfACL.DF_PERMIT_READ)
            throw new DfException("DM_SYSOBJECT_E_NO_READ_ACCESS", new Object[] { m_object.getObjectId().getId() });
        return getContentNoPermissionCheck(format, page, pageModifier, false);
    }

    /**
     * Goes through getContent, so the read permission check applies, and then opens a stream that
     * updates the access date. The other flag is passed on unchanged to IContent.getStream.
     */
    public ContentInputStream getStream(String format, int page, String pageModifier, boolean other) throws DfException
    {
        return getStream(getContent(format, page, pageModifier), other);
    }

    /**
     * Same as getStream, but the content's access date on the server is left as it is.
     */
    public ContentInputStream getStreamWithoutUpdatingAccessDate(String format, int page, String pageModifier, boolean other) throws DfException
    {
        IContent content = getContent(format, page, pageModifier);
        // Availability is checked before a stream is opened, as on the private path. The only
        // difference from getStream is the false last argument.
        content.checkContentIsAvailable();
        return content.getStream(m_object.getObjectId(), other, false);
    }

    /**
     * Shared by the public getStream and by both file-writing paths. It checks that the content is
     * available and asks for a stream with the last argument true, the flag that
     * getStreamWithoutUpdatingAccessDate sets to false.
     */
    private ContentInputStream getStream(IContent content, boolean other) throws DfException
    {
        content.checkContentIsAvailable();
        return content.getStream(m_object.getObjectId(), other, true);
    }

    /**
     * Returns every content of the object, as the finder lists it in the object's own session.
     * setRetainUntil walks this iterator to stamp each content.
     */
    private Iterator getAllContent() throws DfException
    {
        return m_contentFinder.getAllContent(m_object.getObjectSession());
    }

    /**
     * True when the format names a rendition and the primary content of that page has changed
     * since the object was fetched, so the server's renditions of the page may be out of date.
     */
    private boolean isARenditionRequestAndPrimaryContentForPageIsChanged(String format, int page, String pageModifier) throws DfException
    {
        // A null format, or the object's current primary format, is not a rendition request, so
        // the server lookup stays allowed in getContentNoPermissionCheck.
        if (format == null || format.equals(m_object.getContentType()))
            return false;
        // Scans only locally changed content. A match needs a primary content (rendition 0) linked
        // to the requested page of this object. For example, a new primary on page 1 plus a
        // request for another format on page 1 returns true, while a changed primary on page 0
        // leaves a page 1 request false.
        for (IContent c : m_contentFinder.getAllChangedContent()) {
            if (c.getRendition() == 0 && c.getParentIndex(m_object.getObjectId(), page) >= 0)
                return true;
        }
        return false;
    }

    /**
     * Unlinks the content on one page before new content takes it.
     */
    private class UnlinkPageContentOperation implements IContentOperation {
        /**
         * The page whose links are removed. The operation reads the finder's full content list
         * when it runs, not when it is built.
         */
        private final int m_page;

        UnlinkPageContentOperation(int page) {
            m_page = page;
        }

        /**
         * Runs from makeContentInternal when the page already exists and the format is unchanged,
         * and from bindFile. The replaced page loses its old content links before the new content
         * is linked, except rendition-3 content, which unlinkContent keeps.
         */
        @Override
        public void doIt() throws DfException {
            unlinkContent(m_contentFinder.getAllContent(m_object.getObjectSession()), Integer.valueOf(m_page));
        }
    }

    /**
     * Moves the content on a page and the pages after it one page up, to make room for an insert.
     */
    private class RenumberPagesContentOperation implements IContentOperation {
        private final int m_page;

        RenumberPagesContentOperation(int page) {
            m_page = page;
        }

        @Override
        public void doIt() throws DfException {
            // Only content that the finder reports on or after m_page is visited.
            // renumberPagesForInsert then moves each matching link up by one and re-registers the
            // moved content.
            renumberPagesForInsert(m_contentFinder.getOnOrAfterPageContent(m_object.getObjectSession(), m_page), m_page);
        }
    }

    /**
     * Moves links of this object by a fixed number of pages. A moved link leaves the content
     * finder at once, and the contents are registered again under their new pages only by
     * performPendingRegistrations, once every link has moved, so that no two contents are
     * registered for one page at the same time.
     */
    private class PageRenumberer {
        /**
         * Page offset applied to each moved link: 1 when inserting and -1 when removing a page.
         */
        private final int m_delta;
        /**
         * Content whose links moved and that still needs registering. A content appears here once
         * even when several of its links move.
         */
        private final List<IContent> m_pending = new ArrayList<IContent>();

        PageRenumberer(int delta) {
            m_delta = delta;
        }

        /**
         * Unregisters under the old page before changing it, because the finder key includes the
         * page. With delta 1 a link on page 2 becomes page 3; with delta -1 it becomes page 1.
         * Registration under the new page waits for performPendingRegistrations.
         */
        void renumberPage(IContent content, int parentIndex) throws DfException {
            int page = content.getPage(parentIndex);
            m_contentFinder.unRegisterLink(content.getFormat().getName(), page, content.getPageModifier(parentIndex));
            content.setPage(parentIndex, page + m_delta);
            if (!m_pending.contains(content))
                m_pending.add(content);
        }

        /**
         * Call once after the last renumberPage call of a pass. It registers each queued content
         * under its new pages and then empties the queue.
         */
        void performPendingRegistrations() throws DfException {
            for (IContent content : m_pending)
                m_contentFinder.registerContent(content);
            m_pending.clear();
        }
    }

    /**
     * Get the content for a page of the SysObject without checking permissions.
     * An empty format falls back to the object's content type.
     */
    private IContent getContentNoPermissionCheck(String format, int page, String pageModifier, boolean convert) throws DfException
    {
        // Validation runs before any defaulting. The page must lie inside the page count, the
        // modifier must fit the type's length, and read access must be supported for the page. An
        // empty modifier then becomes null, which is what the finder receives.
        verifyPageExists(page);
        verifyPageModifier(pageModifier);
        verifyContentAccessSupported(false, page);
        pageModifier = normalizePageModifier(pageModifier, null);

        if (StringUtil.isEmptyOrNull(format))
            format = m_object.getContentType();
        // The finder may ask the server only when three things hold: the server's content type is
        // set, it equals the local type, and no rendition is being read for a page whose primary
        // changed locally. Example: server type a and local type a with no changed primary gives
        // true; local type b gives false.
        boolean checkOnServer = (!StringUtil.isEmptyOrNull(m_object.getContentTypeOnServer()) &&
                                 m_object.getContentTypeOnServer().equals(m_object.getContentType()) &&
                                 !isARenditionRequestAndPrimaryContentForPageIsChanged(format, page, pageModifier) );

        // the requested format is already the one on the server, so no conversion is needed
        if (format.equals(m_object.getContentTypeOnServer()))
            convert = false;
        // The checkOnServer and convert flags decide how the finder resolves the request. The last
        // argument is fixed at false on this path.
        return m_contentFinder .getContent(format, page, pageModifier, checkOnServer, convert, false);
    }

    /**
     * Checks if the page exists.
     */
    private void verifyPageExists(int page) throws DfException
    {
        // Valid pages run from 0 to pageCount - 1. With three pages, pages 0 to 2 pass and 3 or -1
        // throws. Appending uses verifyValidPageNumberForNewPrimaryContent instead, which also
        // allows page 3.
        int maxPage = m_object.getPageCount();
        if ((page < 0) || (page >= maxPage))
            throw DfSysObjectException.newInvalidPageNumberException(m_object, page);
    }

    /**
     * Checks if content access is supported for a given page.
     */
    private void verifyContentAccessSupported(boolean bWrite, int page) throws DfSysObjectException
    {
        // bWrite selects the write or read form of the check. Read paths pass false; the mutating
        // paths in this class pass true.
        if (!m_object.isContentAccessSupported(bWrite, page))
            throw DfSysObjectException.newCantHaveContentException(m_object);
    }

    /**
     * Get the content of a page as a content collection.
     */
    public IDfContentCollection getCollection(String format, int page, String pageModifier, boolean convert) throws DfException
    {
        // The content is looked up here for its session and size, and again inside getStream. The
        // read permission is therefore checked twice, and both lookups must resolve to the same
        // content for the size to match the stream.
        IContent content = getContent(format, page, pageModifier);
        ContentInputStream stream = getStream(format, page, pageModifier, convert);
        return new ContentCollectionHandle(ContentCollection.newInstance(content.getObjectSession(), stream,
                                                                         content.getContentSize()));
    }

    /**
     * Get the content file
     */
    public String getFile(String fileName, String format, int page, String pageModifier, boolean convert) throws DfException
    {
        // getContent checks read permission before the private overload chooses between the named,
        // nameless, pushed and unpushed paths.
        IContent content = getContent(format, page, pageModifier);
        return getFile(fileName, content, convert);
    }

    /**
     * Get the content file for a Content Object
     */
    private String getFile(String fileName, IContent content, boolean convert) throws DfException
    {
        // Unsaved content can only be read back through its saver, and that saver must be a
        // DirectContentSaver. Any other saver fails here, which also keeps the casts to
        // DirectContentSaver below from failing.
        if (content.isNew())
        {
            IContentSaver saver = content.getContentSaver();
            content.checkContentIsAvailable();
            if (!(saver instanceof DirectContentSaver))
            {
                throw new IllegalStateException("get not supported for unpushed content with remote files");
            }
        }
        // No file name means the caller accepts any local path. Unsaved content needs the store's
        // approval through ckNotPushedGetfileSupport and is written out by its saver; saved
        // content goes through the local cache in namelessGetFile.
        if (StringUtil.isEmptyOrNull(fileName))
        {
            if (content.isNew())
            {
                content.getStore().ckNotPushedGetfileSupport();
                IContentSaver saver = content.getContentSaver();
                return ((DirectContentSaver)saver).namelessNotPushedGetFile(content, convert);
            } 
            return namelessGetFile(content, convert);
        } 
        // For unsaved content, a named target file is written by the saver rather than from a
        // server stream.
        if (content.isNew())
        {
            IContentSaver saver = content.getContentSaver();
            return ((DirectContentSaver)saver).namedNotPushedGetFile(fileName, content, convert);
        } 
        return namedGetFile(fileName, content, convert);
    }

    /**
     * Copies the content into the named file.
     */
    private String namedGetFile(String fileName, IContent content, boolean convert) throws DfException
    {
        // The stream is fetched with the access-date update. FileOutputStream creates or truncates
        // the target file, and the two flags passed to copyContents are fixed for this path.
        ContentInputStream contentStream = getStream(content, convert);
        try
        {
            StreamUtility.copyContents(contentStream, new FileOutputStream(fileName), false, true );
        }
        catch (IOException e)
        {
            // Any I/O failure, including one while opening the output file, becomes a can't-access
            // error that names the target file.
            throw DfSysObjectException.newCantAccessException(m_object, fileName, e);
        }
        finally
        {
            // The input stream is closed whatever happens. A failure to close it is ignored, so it
            // cannot hide the copy result or an earlier exception.
            try
            {
                contentStream.close();
            }
            catch (IOException e)
            {
            }
        }
        // The returned path is exactly the caller's file name, not a resolved or absolute form.
        return fileName;
    }

    /**
     * Get the content in a local file, reusing an existing one when the stored content is immutable.
     */
    private String namelessGetFile(IContent content, boolean convert) throws DfException
    {
        try
        {
            IStore store = content.getStore();
            // Only content in an immutable store may be served from an existing local copy. For
            // mutable stores the cache is not consulted, and a new file is created on each call.
            boolean isStoredContentImmutable = store.isContentImmutable();
            ILocalContentFile cache = (isStoredContentImmutable) ? 
                                      LocalContentManager.getContentFile(content, convert) : null;
            if (cache == null)
            {
                // On a cache miss the content is read through the stream that updates the access
                // date. The stream is wrapped as a plain InputStream and written by
                // LocalContentManager, which is told whether the store is immutable.
                InputStream stream = new InputStreamHandle(getStream(content, convert));
                cache = LocalContentManager.createContentFile(content, stream, convert, isStoredContentImmutable);
            }
            return cache.getFullPath();
        }
        catch (IOException e)
        {
            // I/O failures are converted into DfException, so callers see a single exception type.
            throw DfException.convert(e);
        }
    }

    /**
     * Get the path to the given content.
     */
    public String getPath(String format, int page, String pageModifier, boolean convert) throws DfException
    {
        // Read permission and availability are checked before the store computes the path. The
        // store receives the object, the content and the convert flag.
        IContent content = getContent(format, page, pageModifier);
        content.checkContentIsAvailable();
        IStore store = content.getStore();
        return store.getPath(m_object, content, convert);
    }

    
    /**
     * Join point descriptors filled by ajc$preClinit. The number in each name ties a descriptor to
     * one traced method; for example ajc$tjp_15 belongs to setStream.
     */
    private static JoinPoint.StaticPart ajc$tjp_15;
    private static JoinPoint.StaticPart ajc$tjp_16;
    private static JoinPoint.StaticPart ajc$tjp_17;
    private static JoinPoint.StaticPart ajc$tjp_18;
    private static JoinPoint.StaticPart ajc$tjp_19;
    private static JoinPoint.StaticPart ajc$tjp_20;
    private static JoinPoint.StaticPart ajc$tjp_21;
    private static JoinPoint.StaticPart ajc$tjp_22;
    private static JoinPoint.StaticPart ajc$tjp_23;

    /**
     * Replaces or adds the primary content of a page, after the chosen store has verified that it
     * accepts set-content. An existing page is unlinked first, a page equal to the page count
     * grows the object by one, and an audit entry tagged setcontent is appended.
     */
    public void setStream(final IContentSaver contentSaver, final String fullFormat, final int page) throws DfException {
        JoinPoint point = null;
        try {
            // This tracing pattern repeats in the methods below. When the shared condition holds,
            // one JoinPoint is built lazily from the descriptor, the target and the boxed
            // arguments. The same JoinPoint is reused by the before, after-returning and
            // after-throwing advice of that call. When tracing is off, nothing is allocated.
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                final TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_15, this, this, new Object[] { contentSaver, fullFormat, Conversions.intObject(page) });
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // UnlinkPageContentOperation clears the target page only if it already exists.
            // SetPageCountSetter grows the count only for the page just past the last one.
            final IContent newContent = this.verifySetContentandLink(contentSaver, fullFormat, page, new UnlinkPageContentOperation(page), new SetPageCountSetter());
            this.addSetfileAuditRecord("setcontent", newContent, page);
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                final TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_15, this, this, new Object[] { contentSaver, fullFormat, Conversions.intObject(page) });
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
            }
        }
        catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                final TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_15, this, this, new Object[] { contentSaver, fullFormat, Conversions.intObject(page) });
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }
    
    /**
     * Sets a string content attribute on the content of a page, with no permission check. An empty
     * format means the primary format, and the lookup never converts.
     */
    public void setStringContentAttribute(final String name, final String value, final String formatName, final int page, final String pageModifier) throws DfException {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                final TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_16, this, this, new Object[] { name, value, formatName, Conversions.intObject(page), pageModifier });
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            final IContent contentNoPermissionCheck = this.getContentNoPermissionCheck(formatName, page, pageModifier, false);
            contentNoPermissionCheck.setStringContentAttribute(name, value);
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                final TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_16, this, this, new Object[] { name, value, formatName, Conversions.intObject(page), pageModifier });
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
            }
        }
        catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                final TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_16, this, this, new Object[] { name, value, formatName, Conversions.intObject(page), pageModifier });
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }
    
    /**
     * Uses the same lookup as setStringContentAttribute but stores a time value.
     */
    public void setTimeContentAttribute(final String name, final IDfTime value, final String formatName, final int page, final String pageModifier) throws DfException {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                final TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_17, this, this, new Object[] { name, value, formatName, Conversions.intObject(page), pageModifier });
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            final IContent contentNoPermissionCheck = this.getContentNoPermissionCheck(formatName, page, pageModifier, false);
            contentNoPermissionCheck.setTimeContentAttribute(name, value);
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                final TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_17, this, this, new Object[] { name, value, formatName, Conversions.intObject(page), pageModifier });
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
            }
        }
        catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                final TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_17, this, this, new Object[] { name, value, formatName, Conversions.intObject(page), pageModifier });
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }
    
    /**
     * Uses the same lookup again but stores a double. The value is boxed only for the trace
     * arguments.
     */
    public void setDoubleContentAttribute(final String name, final double value, final String formatName, final int page, final String pageModifier) throws DfException {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                final TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_18, this, this, new Object[] { name, Conversions.doubleObject(value), formatName, Conversions.intObject(page), pageModifier });
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            final IContent contentNoPermissionCheck = this.getContentNoPermissionCheck(formatName, page, pageModifier, false);
            contentNoPermissionCheck.setDoubleContentAttribute(name, value);
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                final TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_18, this, this, new Object[] { name, Conversions.doubleObject(value), formatName, Conversions.intObject(page), pageModifier });
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
            }
        }
        catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                final TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_18, this, this, new Object[] { name, Conversions.doubleObject(value), formatName, Conversions.intObject(page), pageModifier });
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }
    
    /**
     * Reads a string content attribute with no permission check. findContentAttr returns a
     * negative index when the name is absent, and that case returns null rather than throwing.
     */
    public String getStringContentAttr(final String name, final String formatName, final int page, final String pageModifier) throws DfException {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                final TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_19, this, this, new Object[] { name, formatName, Conversions.intObject(page), pageModifier });
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            final IContent contentNoPermissionCheck = this.getContentNoPermissionCheck(formatName, page, pageModifier, false);
            final int attrIndex = contentNoPermissionCheck.findContentAttr(name);
            String stringContentAttr;
            if (attrIndex >= 0) {
                stringContentAttr = contentNoPermissionCheck.getStringContentAttr(attrIndex);
            }
            else {
                stringContentAttr = null;
            }
            final String result = stringContentAttr;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                final TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_19, this, this, new Object[] { name, formatName, Conversions.intObject(page), pageModifier });
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
            return result;
        }
        catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                final TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_19, this, this, new Object[] { name, formatName, Conversions.intObject(page), pageModifier });
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }
    
    /**
     * Time counterpart of getStringContentAttr; an absent attribute gives null.
     */
    public IDfTime getTimeContentAttr(final String name, final String formatName, final int page, final String pageModifier) throws DfException {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                final TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_20, this, this, new Object[] { name, formatName, Conversions.intObject(page), pageModifier });
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            final IContent contentNoPermissionCheck = this.getContentNoPermissionCheck(formatName, page, pageModifier, false);
            final int attrIndex = contentNoPermissionCheck.findContentAttr(name);
            IDfTime timeContentAttr;
            if (attrIndex >= 0) {
                timeContentAttr = contentNoPermissionCheck.getTimeContentAttr(attrIndex);
            }
            else {
                timeContentAttr = null;
            }
            final IDfTime dfTime = timeContentAttr;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                final TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_20, this, this, new Object[] { name, formatName, Conversions.intObject(page), pageModifier });
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(dfTime, point);
            }
            return dfTime;
        }
        catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                final TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_20, this, this, new Object[] { name, formatName, Conversions.intObject(page), pageModifier });
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }
    
    /**
     * Returns a boxed Double so that an absent attribute can come back as null instead of a
     * number.
     */
    public Double getDoubleContentAttr(final String name, final String formatName, final int page, final String pageModifier) throws DfException {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                final TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_21, this, this, new Object[] { name, formatName, Conversions.intObject(page), pageModifier });
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            final IContent contentNoPermissionCheck = this.getContentNoPermissionCheck(formatName, page, pageModifier, false);
            final int attrIndex = contentNoPermissionCheck.findContentAttr(name);
            Double doubleContentAttr;
            if (attrIndex >= 0) {
                doubleContentAttr = contentNoPermissionCheck.getDoubleContentAttr(attrIndex);
            }
            else {
                doubleContentAttr = null;
            }
            final Double result = doubleContentAttr;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                final TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_21, this, this, new Object[] { name, formatName, Conversions.intObject(page), pageModifier });
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
            return result;
        }
        catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                final TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_21, this, this, new Object[] { name, formatName, Conversions.intObject(page), pageModifier });
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }
    
    /**
     * Used by makeContentInternal and bindFile. Unlike verifyPageExists, it accepts the page right
     * after the last one, which is how appends and inserts at the end get through.
     */
    private void verifyValidPageNumberForNewPrimaryContent(final int page) throws DfException {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                final TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_22, this, this, Conversions.intObject(page));
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // A new primary content may go to any existing page or to the one right after the last.
            if (page < 0 || page > this.m_object.getPageCount()) {
                throw DfSysObjectException.newInvalidPageNumberException(this.m_object, page);
            }
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                final TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_22, this, this, Conversions.intObject(page));
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
            }
        }
        catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                final TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_22, this, this, Conversions.intObject(page));
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }
    
    /**
     * Creates an unsaved, uncached dmr_content in the object's session and gives it the store, the
     * resolved format, the full format text and the saver. The content is not linked to any page
     * yet; callers link and register it.
     */
    private IContent newContent(final IContentSaver contentSaver, final FormatSpecification formatSpec, final IStore store) throws DfException {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                final TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_23, this, this, new Object[] { contentSaver, formatSpec, store });
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // The format is resolved through the chosen store's session, while the content object
            // itself is created through the sysobject's session.
            final IFormat format = this.getFormat(store.getObjectSession(), formatSpec);
            final IContent content = (IContent)this.m_object.getObjectSession().getObjectManager().newUncachedObject("dmr_content", null);
            content.setStore(store);
            content.setFormat(format);
            content.setFullFormat(formatSpec.toString());
            content.setContentSaver(contentSaver);
            final IContent content2 = content;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                final TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_23, this, this, new Object[] { contentSaver, formatSpec, store });
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(content2, point);
            }
            return content2;
        }
        catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                final TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_23, this, this, new Object[] { contentSaver, formatSpec, store });
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    private static JoinPoint.StaticPart ajc$tjp_24;
    private static JoinPoint.StaticPart ajc$tjp_25;
    private static JoinPoint.StaticPart ajc$tjp_26;
    private static JoinPoint.StaticPart ajc$tjp_27;
    private static JoinPoint.StaticPart ajc$tjp_28;
    private static JoinPoint.StaticPart ajc$tjp_29;
    private static JoinPoint.StaticPart ajc$tjp_30;
    private static JoinPoint.StaticPart ajc$tjp_31;
    private static JoinPoint.StaticPart ajc$tjp_32;

    /**
     * Links the content to a page of this object. Only primary content linked to page 0 updates
     * the object's contents id, content type, size and parent store, so renditions and later pages
     * leave these values alone.
     */
    private void linkContent(IContent content, int page, String pageModifier)
                throws DfException 
    
    { 
        JoinPoint jp = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                if (jp == null)
                    jp = Factory.makeJP(ajc$tjp_24, this, this, new Object[] {content, Conversions.intObject(page), pageModifier});
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
            }
            content.link(m_object, page, pageModifier);
            if(page == 0 && content.getRendition() == 0) // only adjust parent if primary first page
            {
                // From here on the object points at this content as its page-0 primary.
                m_object.setContentsId(content.getObjectId());
                String newContentType = content.getFormat().getName();
                String currentParentContentType = StringUtil.emptyToNull(m_object.getContentType());
                
                // The content type is updated when the parent has none or when it differs
                // from the format of the new content.
                if(currentParentContentType == null || !currentParentContentType.equals(newContentType))
                    m_object.setContentType(content.getFormat().getName());
                // The object's size becomes the new content's size. For example, replacing a
                // 10-byte page 0 with 25 bytes of content sets the object size to 25.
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
        // Compares format object ids, not names. An object with no format yet never counts as a
        // change, so the first content of a new object does not trigger the unlink-all path in
        // makeContentInternal. Example: old id A and new id B gives true; A and A gives false.
        JoinPoint jp = null;
        try {
            if(BaseTracingAspect.ajc$if$2baad72c()) {
                if (jp == null)
                    jp = Factory.makeJP(ajc$tjp_25, this, this, newFormat);
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
            }
            IDfFormat oldFormat = m_object.getFormat();
            boolean result;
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
        // Only the upper bound is checked, because callers validate the lower bound first. With
        // three pages, page 2 exists and page 3 (an append) does not, so no page operation runs
        // for page 3.
        JoinPoint jp = null;
        try {
            if(BaseTracingAspect.ajc$if$2baad72c()) {
                if (jp == null)
                    jp = Factory.makeJP(ajc$tjp_26, this, this, Conversions.intObject(page));
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
            }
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
        // Records one setfile-style operation in the object's extended data. Values are appended,
        // so several operations before a save build parallel lists with one entry per key per
        // call. For bindfile no name entry is appended, so the name list can be shorter than the
        // others.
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
            extendedData.appendString("_SETFILE_PAGE_", Integer.toString(page));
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
        // Removes the links from this object to the content, optionally only those on one page,
        // and unregisters each removed link from the finder. Link indexes are walked from last to
        // first, so if unlink drops an entry, the indexes still to be visited keep their meaning.
        JoinPoint jp = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                if (jp == null)
                    jp = Factory.makeJP(ajc$tjp_28, this, this, content, page);
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
            }
            boolean iUnlinkedOne = false;
            IDfId parentId = m_object.getObjectId();
            for (int ix = content.getParentCount() - 1; ix >= 0; ix--) {
                if (parentId.equals(content.getParentId(ix))) {
                    if (page == null || content.getPage(ix) == page.intValue()) {
                        // The link's format, page and modifier are captured before unlinking,
                        // because together they form the key passed to unRegisterLink afterwards.
                        String format = content.getFormat().getName();
                        int iPage = content.getPage(ix);
                        String pageModifier = content.getPageModifier(ix);
                        if (!m_object.isNew()) {
                            // An unlocked, persisted object may not lose content
                            // that is under an active retention policy
                            String strLockOwner = m_object.getLockOwner();
                            if ((strLockOwner == null || strLockOwner.length() == 0) &&
                                content.hasActiveRetentionPolicy()) {
                                // page may be null here when every page is being unlinked, and
                                // that null goes into the error.
                                throw DfSysObjectException.newCantRemoveRendition2(m_object, page);
                            }
                        }
                        content.unlink(m_object, content.getPage(ix));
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
        // Unlinks every listed content from the given page, or from all pages when page is null,
        // as makeContentInternal does on a format change. The content-changed flag is set only if
        // at least one link was actually removed.
        JoinPoint jp = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                if (jp == null)
                    jp = Factory.makeJP(ajc$tjp_29, this, this, it, page);
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
            }
            boolean contentChanged = false;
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
        // Moves each link of this object at or after fromPageNo through the renumberer. The
        // renumberer changes only the page, so link indexes stay stable and a forward walk works.
        // Example: inserting at page 1 with links on pages 0, 1 and 2 leaves 0 alone and moves 1
        // to 2 and 2 to 3.
        JoinPoint jp = null;
        try {
            if(BaseTracingAspect.ajc$if$2baad72c()) {
                if (jp == null)
                    jp = Factory.makeJP(ajc$tjp_30, this, this, new Object[] {content, Conversions.intObject(fromPageNo), pageRenumberer});
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
            }
            boolean iRenumberedOne = false;
            IDfId parentId = m_object.getObjectId();
            for (int ix = 0; ix < content.getParentCount(); ix++) {
                int foundPage = content.getPage(ix);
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
        // Shifts content up by one page for an insert. A single renumberer collects every moved
        // content, and its registrations run only after the whole iterator has been consumed.
        JoinPoint jp = null;
        try {
            if(BaseTracingAspect.ajc$if$2baad72c()) {
                if (jp == null)
                    jp = Factory.makeJP(ajc$tjp_31, this, this, it, Conversions.intObject(fromPage));
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
            }
            boolean contentChanged = false;
            PageRenumberer renumberer = new PageRenumberer(1);
            while (it.hasNext()) {
                IContent c = (IContent) it.next();
                if (renumberPagesForInsert(c, fromPage, renumberer)) {
                    contentChanged = true;
                }
            }
            // Must follow the loop: registering inside it could place a moved content on a page
            // whose old content has not moved yet.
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
     * Same flow as setStream, but without the store's set-content check, and the audit entry
     * carries the caller's API name.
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
            // The page operation and count setter match those of setStream, so replace-or-extend
            // behaves the same; only the store check differs.
            IContent newContent = addContentInternal(contentSaver, fullFormat, page, new UnlinkPageContentOperation(page), new SetPageCountSetter());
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


    /**
     * Internal observer that receives the new page count
     */
    private interface IPageCountSetter {
        /**
         * Called by linkContentInternal after linking, with the page just linked. Each
         * implementation decides how that page changes the object's page count.
         */
        public void setPageCount(int pageCount) throws DfException;
    }

    /**
     * Internal runnable
     */
    private interface IContentOperation {
        /**
         * Page preparation that makeContentInternal runs before the new content is created, only
         * when the target page already exists and the format is unchanged.
         */
        public void doIt() throws DfException;
    }

    /**
     * Builds the content (running the page operation) and then links it, with no store check in
     * between. Used by setFile, appendFile and insertFile.
     */
    private IContent addContentInternal(IContentSaver saver, String format, int page,
            IContentOperation operation,IPageCountSetter pageCountSetter)throws DfException {
        IContent content = makeContentInternal(saver, format, page, operation);
        linkContentInternal(content,page,pageCountSetter);
        return content;
    }        

    /**
     * Same as addContentInternal, except that the chosen store must accept set-content before the
     * new content is linked. Used by setStream, appendStream and insertStream.
     */
    private IContent verifySetContentandLink(IContentSaver saver, String format, int page,
            IContentOperation operation,IPageCountSetter pageCountSetter)throws DfException {
        IContent content = makeContentInternal(saver, format, page, operation);
        IStore store = content.getStore();
        store.verifyStoreSetContent();
        linkContentInternal(content,page,pageCountSetter);
        return content;
    }

    /**
     * Validates the request, prepares the target page and creates the unsaved content in the store
     * chosen for it. Write access, the page-0 format rule and the page range are all checked
     * before anything changes.
     */
    private IContent makeContentInternal(IContentSaver saver, String fullFormat, int page,
            IContentOperation operation)throws DfException {
        verifyContentAccessSupported(true,page);
        verifySetPrimaryFormatOnlyForPage0(fullFormat,page);
        verifyValidPageNumberForNewPrimaryContent(page);            
        // A missing format means the object's current content type, so an append or insert without
        // a format uses the document's format.
        if (StringUtil.isEmptyOrNull(fullFormat))
            fullFormat = m_object.getContentType();
        FormatSpecification formatSpec = new FormatSpecification(m_object,fullFormat);
        verifyFormatExists(m_object.getObjectSession(),formatSpec);
        // The content currently on the page is read before the page operation runs, so the store
        // picker still sees the content being replaced. It is null for a new page.
        IContent existing = m_contentFinder.getContentOrNullIfNotFound(fullFormat,page," ");
        // A different format replaces the whole document: every content is unlinked from every
        // page and the count drops to 0. Example: a three-page object in one format that receives
        // another format on page 0 ends with one page, because SetPageCountSetter sees page 0
        // equal to count 0. Otherwise the operation prepares only an existing page.
        if ((isFormatChange(getFormat(m_object.getObjectSession(),formatSpec))))
        {
            unlinkContent(m_contentFinder.getAllContent(m_object.getObjectSession()), null);
            m_object.setPageCount(0);
        }
        else
        {
            if(isExistingPage(page))
                operation.doIt();
        }
        // The store for the new content depends on its format and on the content it replaces.
        AddNewContentStorePicker ancsp = new AddNewContentStorePicker(m_object);
        IStore destinationStore = ancsp.determineStore(getFormat(m_object.getObjectSession(), formatSpec),
                                                            existing);

        return newContent(saver, formatSpec, destinationStore);
    }
    
    /**
     * Order matters. The link comes first so the page-0 primary updates apply, then the page count
     * observer runs, and finally the finder learns about the new content so later lookups find it.
     */
    private void linkContentInternal(IContent content,int page,IPageCountSetter observer) throws DfException {
        linkContent(content, page, null);
        observer.setPageCount(page);
        m_contentFinder.registerContent(content);
    }
     

    /**
     * Attaches a second stream of the given size to content already set on a page but not yet
     * saved. The lookup uses the ' ' modifier and skips the permission check; an empty format
     * means the primary format.
     */
    public void setOtherStream(final InputStream resourceFork,
    			   	   final String fullFormat,
    			   	   final int page,
    			   	   final long size) throws DfException {
        if(resourceFork == null) {
            throw new IllegalArgumentException("InputStrem==null");         
        }
        String fullFormatToUse = fullFormat;
        if (StringUtil.isEmptyOrNull(fullFormat))
            fullFormatToUse = m_object.getContentType();
        IContent existing = getContentNoPermissionCheck(fullFormatToUse, page, " ", false);
        // Saved content cannot take a resource fork this way. Only a DirectContentSaver accepts
        // the extra stream; other savers fail.
        if (existing.isNew() == false) {
            throw new IllegalArgumentException("Unable to set resource fork for saved content format="
                                               + fullFormatToUse + " page=" + page + " pageModifier=null");
        }
        IContentSaver saver = existing.getContentSaver();
        if (saver instanceof DirectContentSaver) {
            ((DirectContentSaver) saver).setOther(new InputStreamContentSource(resourceFork,size),
                                                                               size);
        } else { 
            throw new IllegalStateException(
                                            "Other stream may not be set separatly for remote files");
        }
    }

    /**
     * Rejects a format given for a page other than 0 when it differs from the object's format. An
     * empty format, page 0, or an object with no format all pass. Example: with object format
     * text, page 2 with pdf throws and page 2 with text passes.
     */
    private void verifySetPrimaryFormatOnlyForPage0(String fullFormat,int page)throws DfException {
        IDfFormat dfFormat = m_object.getFormat();

        if (StringUtil.isEmptyOrNull(fullFormat) == false && page != 0 && dfFormat != null &&
            fullFormat.equals(dfFormat.getName()) == false)
            throw new IllegalArgumentException("fullFormat specified for non-zero page");
    }

    /**
     * Returns the content state of the given page, or -1 if the page does not exist
     */
    public int getContentState(int page) throws DfException {
        // Pages past the last one return -1 without a lookup; with two pages, page 2 gives -1. A
        // negative page is not caught by this test and reaches verifyPageExists, which throws.
        return (page > m_object.getPageCount()-1) ? -1 : getContentNoPermissionCheck(m_object.getContentType(),
                                                                                 page,null,false).getContentState();
    }

    public int getPageZeroPrimaryContentSize() throws DfException {
        // Returns 0 for an object without pages; otherwise the page-0 primary's long size narrowed
        // to int. getPageZeroPrimaryFullContentSize returns the same size without narrowing.
        return (m_object.getPageCount() <= 0) ? 0 : (int)getContentNoPermissionCheck(m_object.getContentType(),0,null,false).getContentSize();
    }

    public long getPageZeroPrimaryFullContentSize() throws DfException {
        return (m_object.getPageCount() <= 0) ? 0 : getContentNoPermissionCheck(m_object.getContentType(),0,null,false).getContentSize();
    }


    // Join point descriptors used by the woven tracing advice
    private static JoinPoint.StaticPart ajc$tjp_42;
    private static JoinPoint.StaticPart ajc$tjp_43;
    private static JoinPoint.StaticPart ajc$tjp_44;
    private static JoinPoint.StaticPart ajc$tjp_45;
    private static JoinPoint.StaticPart ajc$tjp_46;
    private static JoinPoint.StaticPart ajc$tjp_47;
    private static JoinPoint.StaticPart ajc$tjp_48;
    private static JoinPoint.StaticPart ajc$tjp_49;
    private static JoinPoint.StaticPart ajc$tjp_50;
    private static JoinPoint.StaticPart ajc$tjp_51;
    private static JoinPoint.StaticPart ajc$tjp_52;
    private static JoinPoint.StaticPart ajc$tjp_53;

    /**
     * Returns DF_NULLID when the object has no pages. Otherwise it returns the id of the page-0
     * content in the object's content type, found without a permission check.
     */
    public IDfId getPageZeroPrimaryContentId() throws DfException {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_42, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            IDfId primaryId;
            if (m_object.getPageCount() <= 0) {
                primaryId = DfId.DF_NULLID;
            } else {
                IContent primary = getContentNoPermissionCheck(m_object.getContentType(), 0, null, false);
                primaryId = primary.getObjectId();
            }
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_42, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(primaryId, point);
            }
            return primaryId;
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_42, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, point);
            }
            throw th;
        }
    }

    /**
     * Appends a page at index pageCount in the object's content type. The unlink operation does
     * not run because that page does not exist yet, and AppendPageCountSetter adds one page
     * unconditionally. Example: with three pages, the new content goes to page 3 and the count
     * becomes 4.
     */
    public void appendStream(IContentSaver cs) throws DfException {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_43, this, this, cs);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            int pageNo = m_object.getPageCount();
            // A null format makes makeContentInternal fall back to the object's content type.
            IContent content = verifySetContentandLink(cs, null, pageNo,
                    new UnlinkPageContentOperation(pageNo), new AppendPageCountSetter());
            addSetfileAuditRecord("appendcontent", content, pageNo);
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_43, this, this, cs);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
            }
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_43, this, this, cs);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, point);
            }
            throw th;
        }
    }

    /**
     * File form of appendStream: there is no store set-content check, and the audit entry is
     * tagged appendfile.
     */
    public void appendFile(IContentSaver cs) throws DfException {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_44, this, this, cs);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            int pageNo = m_object.getPageCount();
            IContent content = addContentInternal(cs, null, pageNo,
                    new UnlinkPageContentOperation(pageNo), new AppendPageCountSetter());
            addSetfileAuditRecord("appendfile", content, pageNo);
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_44, this, this, cs);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
            }
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_44, this, this, cs);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, point);
            }
            throw th;
        }
    }

    /**
     * Inserts before pageNo: existing pages from pageNo onward move up one, the content is linked
     * at pageNo, and the count grows by one. When pageNo equals the count, nothing moves because
     * that page does not exist yet. The store must accept set-content.
     */
    public void insertStream(IContentSaver cs, int pageNo) throws DfException {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_45, this, this, cs, Conversions.intObject(pageNo));
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // RenumberPagesContentOperation runs only when pageNo is an existing page; otherwise
            // the content simply lands at the end.
            IContent newContent = verifySetContentandLink(cs, null, pageNo,
                    new RenumberPagesContentOperation(pageNo), new InsertPageCountSetter());
            addSetfileAuditRecord("insertcontent", newContent, pageNo);
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_45, this, this, cs, Conversions.intObject(pageNo));
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
            }
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_45, this, this, cs, Conversions.intObject(pageNo));
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, point);
            }
            throw th;
        }
    }

    /**
     * Same as insertStream without the store check; audited as insertfile.
     */
    public void insertFile(IContentSaver cs, int pageNo) throws DfException {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_46, this, this, cs, Conversions.intObject(pageNo));
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            IContent newContent = addContentInternal(cs, null, pageNo,
                    new RenumberPagesContentOperation(pageNo), new InsertPageCountSetter());
            addSetfileAuditRecord("insertfile", newContent, pageNo);
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_46, this, this, cs, Conversions.intObject(pageNo));
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
            }
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_46, this, this, cs, Conversions.intObject(pageNo));
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, point);
            }
            throw th;
        }
    }

    /**
     * Null or empty becomes normalValue; any other text, including a single space, is kept.
     * Lookups pass null as normalValue, while addRendition passes ' '.
     */
    private String normalizePageModifier(String pm, String normalValue) {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_47, this, this, pm, normalValue);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            String result = (pm != null && pm.length() != 0) ? pm : normalValue;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_47, this, this, pm, normalValue);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
            return result;
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_47, this, this, pm, normalValue);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, point);
            }
            throw th;
        }
    }

    /**
     * Treats null, the empty string and a single space alike, covering the forms
     * normalizePageModifier can produce.
     */
    private boolean isEmptyPageModifier(String pm) {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_48, this, this, pm);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            boolean result = StringUtil.isEmptyOrNull(pm) || " ".equals(pm);
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object boxed = Conversions.booleanObject(result);
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_48, this, this, pm);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(boxed, point);
            }
            return result;
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_48, this, this, pm);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, point);
            }
            throw th;
        }
    }

    /**
     * A rendition may reuse the primary format only with a real page modifier. Example: with
     * primary pdf, a pdf rendition with modifier ' ' throws, while pdf with modifier thumb passes.
     */
    private void verifyRenditionFormat(FormatSpecification formatSpec, String pageModifier) throws DfException {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_49, this, this, formatSpec, pageModifier);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            String primaryFormat = m_object.getContentType();
            if (formatSpec.getFileFormat().equals(primaryFormat) && isEmptyPageModifier(pageModifier)) {
                throw DfSysObjectException.newRenditionFormatSameAs(m_object);
            }
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_49, this, this, formatSpec, pageModifier);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
            }
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_49, this, this, formatSpec, pageModifier);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, point);
            }
            throw th;
        }
    }

    /**
     * Fails with a bad-format error naming the spec's file format when the session returns no
     * format for it.
     */
    private void verifyFormatExists(ISession session, FormatSpecification formatSpec) throws DfException {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_50, this, this, session, formatSpec);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            if (getFormat(session, formatSpec) == null) {
                throw DfSysObjectException.newBadFormat(m_object, formatSpec.getFileFormat());
            }
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_50, this, this, session, formatSpec);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
            }
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_50, this, this, session, formatSpec);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, point);
            }
            throw th;
        }
    }

    /**
     * Resolves only the file-format part of the specification through the given session. A null
     * result means the format is unknown, which verifyFormatExists turns into an error.
     */
    public IFormat getFormat(ISession session, FormatSpecification formatSpec) throws DfException {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_51, this, this, session, formatSpec);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            IFormat format = (IFormat) session.getFormat(formatSpec.getFileFormat());
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_51, this, this, session, formatSpec);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(format, point);
            }
            return format;
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_51, this, this, session, formatSpec);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, point);
            }
            throw th;
        }
    }

    /**
     * Atomic rendition operations save at once, and save writes all changed content. So they
     * refuse to run while the finder holds other unsaved content changes.
     */
    private void verifyNoUnsavedContentChanges() throws DfException {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_52, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            if (m_contentFinder.isContentChanged()) {
                throw new IllegalStateException("Operation not supported with unsaved content changes");
            }
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_52, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
            }
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_52, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, point);
            }
            throw th;
        }
    }

    /**
     * The limit is the declared length of page_modifier on dmr_content, counted in UTF-8 bytes
     * rather than characters. With a limit of 4, abcd passes and abcé (5 bytes) fails. A null
     * modifier is not checked.
     */
    private void verifyPageModifier(String pageModifier) throws DfException {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_53, this, this, pageModifier);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            int maxPageModifierLength = m_object.getObjectSession().getType("dmr_content").getTypeAttrLength("page_modifier");
            if (pageModifier != null && UTF8Util.calculateEncodedLength(pageModifier) > maxPageModifierLength) {
                throw new IllegalArgumentException("pageModifier may not exceed " + maxPageModifierLength + " bytes.");
            }
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_53, this, this, pageModifier);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
            }
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_53, this, this, pageModifier);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, point);
            }
            throw th;
        }
    }


    /**
     * Checks pending rendition changes of the same full format for conflicts with this request;
     * primary content is ignored. It throws in three cases: this call is a batch and the rendition
     * is not linked to this object; this call is a batch and the rendition is on the same page; or
     * the rendition is on the same page and has BATCH_FLAG set to true.
     */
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
                // getParentIndex returns a negative value when the rendition has no link to this
                // object, and that case is treated as page -1.
                int iParentIndex = content.getParentIndex(m_object.getObjectId());
                int iCurrentPage;
                if(iParentIndex < 0)
                    iCurrentPage = -1;
                else
                    iCurrentPage = content.getPage(iParentIndex);
                if(bIsBatch && iCurrentPage < 0 || bIsBatch && iCurrentPage == nPage || iCurrentPage == nPage && contentMetadata.hasAttr("BATCH_FLAG") && contentMetadata.getBoolean("BATCH_FLAG"))
                    throw DfContentException.newBatchRenditionConflict();
            }
        } while(true);
    }

    /**
     * Returns whether the rendition at the given format, page and modifier is a replica, and false
     * when there is none. The same validation as addRendition runs first, including the
     * write-access check.
     */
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

    /**
     * Runs the checks shared by addRendition and isReplicaRendition, in this order: modifier
     * length, write access, existing page, known format, and that the rendition is not the primary
     * format without a modifier.
     */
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

    /**
     * Adds or replaces one rendition on an existing page. Atomic mode needs VERSION permission, a
     * saved object and no pending content changes, and it saves at once. Batch mode needs no
     * existing rendition at that key and the blank modifier. The new content gets rendition 3 when
     * kept and 2 otherwise, plus audit markers in its extended data.
     */
    public void addRendition(IContentSaver contentSaver, String sFormat, int nPage, String pageModifier, String storageName, boolean bAtomic, boolean bKeep, boolean bIsBatch)
        throws DfException
    {
        if(bAtomic)
        {
            m_object.checkPermission("VERSION", "dm_addrendition");
            if(m_object.isNew())
                throw new IllegalStateException("addrendition does not support atomic for new objects.");
            verifyNoUnsavedContentChanges();
        }
        // A missing modifier becomes ' ', the blank modifier, which the batch check below compares
        // against.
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
        // The dm_batch modifier is refused for any caller-supplied rendition.
        if("dm_batch".equals(pageModifier))
            throw DfContentException.newBadPageModifier();
        AddRenditionStorePicker storePicker = new AddRenditionStorePicker(m_object);
        IFormat format = getFormat(m_object.getObjectSession(), formatSpec);
        // The store depends on the page, format, modifier, size, requested storage name, and the
        // atomic and batch flags.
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
        // An existing rendition at the same key is replaced. The new content is flagged
        // REPLACE_OLD_RENDITION, and the old one is unlinked from this page before the new link is
        // made.
        if(content != null)
        {
            newContent.getExtendedData().setBoolean("REPLACE_OLD_RENDITION", true);
            unlinkContent(content, new Integer(nPage));
        }
        linkContent(newContent, nPage, pageModifier);
        m_contentFinder.registerContent(newContent);
        // In atomic mode the new content is pushed if needed, then save runs inside a
        // transactional functor with retry. The object's content manager is reset in every
        // outcome, including a failed save.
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
                m_object.resetContentManager();
            }
    }

    /**
     * Appends one remove-content entry (flag, page and content id) to the object's extended data,
     * building parallel lists like the setfile audit.
     */
    private void addRemoveContentAuditRecord(IContent content, int nPageNumber)
        throws DfException
    {
        ITypedData typedData = m_object.getExtendedData();
        typedData.appendBoolean("_REMOVECONTENT_", true);
        typedData.appendString("_REMOVECONTENT_PAGE_", Integer.toString(nPageNumber));
        typedData.appendId("_REMOVECONTENT_ID_", content.getObjectId());
    }

    /**
     * Deletes one page and closes the gap. Links on that page are unlinked, except rendition-3
     * content, which stays on the same page number; links on later pages move down one. Example:
     * removing page 1 of three unlinks page 1 and moves page 2 to page 1, leaving two pages.
     */
    public void removeContent(int pageNumber)
        throws DfException
    {
        verifyContentAccessSupported(true, pageNumber);
        // Only existing pages, 0 to pageCount - 1, can be removed.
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
            for(int i = 0; i < content.getParentCount(); i++)
                if(content.getParentId(i).equals(m_object.getObjectId()) && content.getPage(i) == pageNumber && content.getRendition() != 3)
                {
                    unlinkContent(content, new Integer(content.getPage(i)));
                    bContentsChanged = true;
                    // Only primary content removed from the page gets an audit entry; renditions
                    // unlinked with it do not.
                    if(content.getRendition() == 0)
                        addRemoveContentAuditRecord(content, pageNumber);
                } else
                if(content.getParentId(i).equals(m_object.getObjectId()) && content.getPage(i) > pageNumber)
                {
                    renumberer.renumberPage(content, i);
                    bContentsChanged = true;
                }

        } while(true);
        assert bContentsChanged;
        // Moved content is registered under its new pages only after every link has been
        // processed.
        renumberer.performPendingRegistrations();
        m_object.getExtendedData().setBoolean("_CONTENTS_CHANGED_", true);
        m_object.decrementPageCount();
        // Emptying the last page clears the contents id and size. Removing page 0 from a longer
        // document makes the old page 1 the new primary; it is looked up with the server check
        // enabled and its id and size are copied to the object.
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


    /**
     * Removes every rendition of the format on a page that matches the modifier, optionally saving
     * at once. Checks run in this order: modifier length, write access, non-empty format, atomic
     * permission and state, page existence, then batch conflicts. An empty modifier becomes ' ',
     * while null is passed to the finder as is.
     */
    public void removeRendition(final String formatName, final int pageNumber, String pageModifier, final boolean atomic) throws DfException {
        verifyPageModifier(pageModifier);
        ISysObject sysObject = m_object;
        if (!sysObject.isContentAccessSupported(true, pageNumber)) {
            throw DfSysObjectException.newCantHaveContentException(sysObject);
        } else if (StringUtil.isEmptyOrNull(formatName)) {
            throw DfSysObjectException.newBadFormat(sysObject, "");
        } else if (atomic) {
            sysObject.checkPermission("VERSION", "dm_removerendition");
            if (sysObject.isNew()) {
                throw new IllegalStateException("removerendition does not support atomic for new objects.");
            }
            verifyNoUnsavedContentChanges();
        }
        verifyPageExists(pageNumber);
        verifyNotBatchAndChangedContentSameFormatAndPage(formatName, pageNumber, false);
        if (pageModifier != null && pageModifier.length() == 0)
            pageModifier = " ";
        Iterator it = m_contentFinder.getRenditions(sysObject.getObjectSession(),
                formatName,
                pageNumber, pageModifier);
        // Finding nothing to remove is an error, not a no-op.
        if (!it.hasNext()) {
            throw DfSysObjectException.newCantRemoveRendition(sysObject, pageNumber, formatName);
        }
        while (it.hasNext()) {
            IContent c = (IContent) it.next();
            // Each removed rendition is marked with the object id and IS_REMOVERENDITION before it
            // is unlinked.
            c.getExtendedData().setId("AUDITED_PARENT", sysObject.getObjectId());
            c.getExtendedData().setBoolean("IS_REMOVERENDITION", true);
            unlinkContent(c, new Integer(pageNumber));
        }
        // Atomic removal saves at once through a transactional functor with retry, and resets the
        // object's content manager even if the save fails.
        if (atomic) {
            try {
                (new TransactionalFunctorWithRetry(
                        sysObject.getObjectSession(),
                        new Functor() {
                            @Override
                            public Object evaluate() throws DfException {
                                ContentManager.this.save();
                                return null;
                            }
                        }, false)).evaluate();
            } finally {
                sysObject.resetContentManager();
            }
        }
    }

    /**
     * Links another object's existing content to a page of this object instead of uploading new
     * content. The source needs READ permission, a format, and no retention hold; its format must
     * match this object's format when that is set, and its content must not be a replica. The
     * content id comes from the docbase API for the given source page.
     */
    public void bindFile(int pageNumber, IDfId srcId, int srcPageNumber) throws DfException {
        verifyContentAccessSupported(true, pageNumber);
        verifyValidPageNumberForNewPrimaryContent(pageNumber);

        ISession session = m_object.getObjectSession();
        ISysObject sso = (ISysObject) session.getObject(srcId);
        sso.checkPermission("READ", "dm_bindfile");
        IDfFormat sf = sso.getFormat();
        if (sf == null) {
            throw new IllegalStateException("Format not set for source object id=" + srcId.getId());
        }

        IDfSysObjectRetention sr = (IDfSysObjectRetention) session.getObject(srcId);
        if (sr.isObjectUnderRetentionHold()) {
            throw new IllegalStateException("Source object (id = " + srcId.getId() + ") is under retention hold");
        }

        IDfFormat tf = m_object.getFormat();
        if ((tf != null) && (!tf.getName().equals(sf.getName()))) {
            throw new IllegalStateException("Format " + tf.getName() +
                    " does not match target format " + sf.getName());
        }

        IDfId scid = session.getDocbaseApi().originalContent(srcId, srcPageNumber);
        IContent sc = (IContent) session.getUncachedObject(scid, null);
        if (sc.isReplica()) {
            throw DfSysObjectException.newBindFileOfReplicaSourceUnsupported(m_object, srcId);
        }

        // An existing target page is cleared first. A page equal to the count becomes a new page
        // through SetPageCountSetter.
        if (isExistingPage(pageNumber)) {
            (new UnlinkPageContentOperation(pageNumber)).doIt();
        }

        linkContent(sc, pageNumber, null);
        (new SetPageCountSetter()).setPageCount(pageNumber);
        m_contentFinder.registerContent(sc);
        // The audit entry uses the API name bindfile, which skips the file-name field.
        addSetfileAuditRecord("bindfile", sc, pageNumber);
        // When the bound content's store has retention enabled and the source has a retain-until
        // date, that date is copied to this object.
        if ((sc.getStore().isRetentionEnabled()) &&
                (!sso.getRetainUntilDate().isNullDate())) {
            m_object.setRetainUntilDate(sso.getRetainUntilDate());
        }
    }

    /**
     * Prepares each changed content for save: format fix, store choice, retention and pre-push.
     * The page-0 primary is handled first, and only if the finder already caches it, so no fetch
     * happens. The other changed content follows.
     */
    public void prepareForSave() throws DfException {
        SaveStorePicker sp = new SaveStorePicker(m_object, getSetRetainUntilStoreName());
        IContent primaryContent = m_contentFinder.getContentOrNullIfNotCached(m_object.getContentsId());
        if (primaryContent != null) {
            prepareAContentForSave(sp, primaryContent);
        }
        for (IContent c : m_contentFinder.getAllChangedContent()) {
            if (c != primaryContent)
                prepareAContentForSave(sp, c);
        }
    }

    /**
     * Only unsaved content is adjusted. Primary content takes the parent's format; rendition 2 or
     * 3 takes the format named by its full format, looked up through the parent's session; any
     * other rendition value is left alone.
     */
    private void fixFormatIfNeeded(ISysObject parent, IContent c) throws DfException {
        if ((c.isNew())) {
            if (c.getRendition() == 0) {
                IFormat parentFormat = (IFormat) parent.getFormat();
                setFormatForContent(c, parentFormat);
            } else if ((c.getRendition() == 2) ||
                    (c.getRendition() == 3)) {
                ISession ts = parent.getObjectSession();
                IFormat renditionFormat = (IFormat) ts.getFormat(c.getFullFormat());
                setFormatForContent(c, renditionFormat);
            }
        }
    }

    /**
     * Changes nothing when the format ids already match; otherwise the full format is reset to the
     * plain format name.
     */
    private void setFormatForContent(IContent c, IFormat formatObj) throws DfException {
        if (!c.getFormat().getObjectId().equals(formatObj.getObjectId())) {
            c.setFormat(formatObj);
            c.setFullFormat(formatObj.getName());
        }
    }

    /**
     * Steps run in this order: fix the format, choose the store, compute the retention the server
     * should apply, copy it onto the parent, then push unsaved content if required.
     */
    private void prepareAContentForSave(SaveStorePicker sp, IContent c) throws DfException {
        fixFormatIfNeeded(m_object, c);
        sp.determineStore(c);
        c.setUnsavedRetentionForServer(m_object);
        setParentRetainUntil(m_object, c);
        prePushIfNeeded(c, m_object, m_object);
    }

    /**
     * Asks the docbase to migrate all of the object's content to the named store. Success needs a
     * first result row whose result value is non-zero; otherwise a migrate-failed error carries a
     * session message. The iterator is closed and a delayed refresh of the object is requested
     * whether or not the migration succeeded.
     */
    private void migrateContent(String storeName) throws DfException {
        ISession session = m_object.getObjectSession();
        ITypedDataIterator typedDataIterator = session.getDocbaseApi().migrateContent(m_object.getObjectId(), storeName, "all", true);
        try {
            // An empty result iterator also counts as failure.
            boolean ok = typedDataIterator.hasNext();
            if (ok) {
                ITypedData td = typedDataIterator.next();
                ok = td.getInt("result") != 0;
            }
            if (!ok) {
                throw DfSysObjectException.newMigrateContentFailed(m_object, session.getMessage(1));
            }
        } finally {
            typedDataIterator.close();
            m_object.requestDelayedDataRefresh();
        }
    }

    /**
     * Saves a clone of each changed content against the object. When the server may change the
     * content, the clone is reverted to server state, and only its links and, if modified, its
     * content attributes are carried over. A remembered retain-until store then triggers migration
     * of all content.
     */
    public void save() throws DfException {
        for (final IContent c : m_contentFinder.getAllChangedContent()) {
            // Only the clone is adjusted and saved; the original supplies the links and attributes
            // to reapply.
            IContent cc = (IContent) c.clone();
            if (serverMayChangeContentBehindMyBack(cc)) {
                cc.revert();
                cc.resetLinks();
                cc.copyLinks(c);
                copyContentAttrsIfChanged(c, cc);
            }
            cc.save(m_object);
        }
        if (getSetRetainUntilStoreName() != null)
            migrateContent(getSetRetainUntilStoreName());
    }

    /**
     * Filled by prepareForCheckin with one pair per content to carry to the new version, and
     * consumed by checkin. It is cleared only at the start of prepareForCheckin.
     */
    private List<ContentPair> m_checkinList = new ArrayList<ContentPair>();

    // Sets the retention attribute on all content and remembers the store name.
    public void setRetainUntil(String storeName, IDfTime retentionDate, String retentionAttrName)
        throws DfException
    {
        // The time attribute is written on each content the finder returns, changed or not. The
        // store name later steers SaveStorePicker and the migration in save.
        Iterator i = getAllContent();
        do
        {
            if (!i.hasNext())
                break;
            IContent c = (IContent)i.next();
            c.setTimeContentAttribute(retentionAttrName, retentionDate);
        } while (true);
        setSetRetainUntilStoreName(storeName);
    }

    /**
     * Builds a new dmr_content in the target session that copies rendition, format, full format,
     * set client and content attributes. Unsaved source content lends a clone of its saver. Saved
     * content is first written to local files, plus its other stream when present, and wrapped in
     * a new direct saver. For a distributed target, the format is looked up by name in the
     * target's session.
     */
    private IContent copyContentForSaveAsNew(IContent sc, ISysObject tso, boolean keepStorageAreas, boolean isDistributed)
        throws DfException
    {
        ISession targetSession = tso.getObjectSession();
        IFormat newFormat = sc.getFormat();
        // A distributed target resolves the format by name in its own session
        if (isDistributed)
            newFormat = (IFormat)targetSession.getFormat(newFormat.getName());
        IContent newContent = (IContent)targetSession.newObject("dmr_content");
        newContent.setRendition(sc.getRendition());
        newContent.setFormat(newFormat);
        newContent.setFullFormat(sc.getFullFormat());
        newContent.setSetClient(sc.getSetClient());
        if (sc.isNew())
        {
            newContent.setContentSaver((IContentSaver)sc.getContentSaver().clone());
        } else
        {
            String fileName = getFile(null, sc, false);
            String otherFileName = null;
            if (sc.hasOther())
                otherFileName = getFile(null, sc, true);
            newContent.setContentSaver(ContentSaverFactory.getInstance().newDirectContentSaver(fileName, otherFileName, sc.getSetClient(), sc.getSetFile()));
        }
        copyContentAttrs(sc, newContent);
        return newContent;
    }

    /**
     * Adds one link on toContent to toParent for each link of fromContent to fromParentId, keeping
     * page and modifier. Example: links on pages 0 and 2 give the copy two links, on pages 0 and 2
     * of the new parent.
     */
    private void duplicateParentLinks(IContent fromContent, IDfId fromParentId, IContent toContent, ISysObject toParent)
        throws DfException
    {
        int linkCount = 0;
        int i = fromContent.getParentCount() - 1;
        do
        {
            if (i < 0)
                break;
            if (fromContent.getParentId(i).equals(fromParentId))
            {
                toContent.link(toParent, fromContent.getPage(i), fromContent.getPageModifier(i));
                linkCount++;
            }
            i--;
        } while (true);
    }

    /**
     * Retargets matching links in place, keeping page and modifier. checkin uses it for unsaved
     * content that moves wholly to the new version.
     */
    private void changeParentLinks(IContent content, IDfId fromId, IDfId toId)
        throws DfException
    {
        for (int i = content.getParentCount() - 1; i >= 0; i--)
            if (content.getParentId(i).equals(fromId))
                content.setParentId(i, toId);

    }

    /**
     * Attributes are copied only when the source's content attributes were modified, so an
     * unmodified target keeps what it already has.
     */
    private void copyContentAttrsIfChanged(IContent from, IContent to)
        throws DfException
    {
        if (from.isContentAttrsModified())
            copyContentAttrs(from, to);
    }

    /**
     * The target's attributes are cleared first, so it ends with exactly the source's set rather
     * than a merge.
     */
    private void copyContentAttrs(IContent from, IContent to)
        throws DfException
    {
        to.resetContentAttrs();
        from.copyContentAttrs(to);
    }

    // Content is skipped when any of its pages on parentId does not support content access.
    private boolean skipContentForCheckinAndSaveAsNew(IDfId parentId, IContent c)
        throws DfException
    {
        // Example: content linked to pages 0 and 4, where page 4 lacks write access, is skipped as
        // a whole.
        boolean skip = false;
        int j = c.getParentCount() - 1;
        do
        {
            if (j < 0)
                break;
            if (parentId.equals(c.getParentId(j)) && !m_object.isContentAccessSupported(true, c.getPage(j)))
            {
                skip = true;
                break;
            }
            j--;
        } while (true);
        return skip;
    }

    // Prepares copies of the object's content for checkin and returns the accumulated retain-until date.
    public IDfTime prepareForCheckin()
        throws DfException
    {
        if (m_object.getPageCount() == 0)
            return null;
        m_checkinList.clear();
        m_object.checkPermission("READ", "dm_checkin");
        ISession session = m_object.getObjectSession();
        IDfId parentId = m_object.getObjectId();
        RetainUntilAccumulator rua = new RetainUntilAccumulator();
        CheckinStorePicker sp = new CheckinStorePicker(m_object);
        IContent primaryParentContent = null;
        // The primary is looked up only when the object records a contents id. A null format makes
        // the lookup use the content type.
        if (!m_object.getContentsId().isNull())
            primaryParentContent = getContentNoPermissionCheck(null, 0, null, false);
        if (primaryParentContent != null)
            prepareAContentForCheckin(parentId, rua, sp, primaryParentContent);
        Iterator it = m_contentFinder.getAllContent(session);
        do
        {
            if (!it.hasNext())
                break;
            IContent parentContent = (IContent)it.next();
            if (primaryParentContent != parentContent)
                prepareAContentForCheckin(parentId, rua, sp, parentContent);
        } while (true);
        return rua.get();
    }

    /**
     * Skips content that is not linked to this object or that has a page without write support.
     * Other content is cloned, given a format, a store and server retention, and queued with its
     * original. Saved content in a retention-enabled store also adds the object's retain-until
     * date when the object has no retainers.
     */
    private void prepareAContentForCheckin(IDfId parentId, RetainUntilAccumulator rua, CheckinStorePicker sp, IContent parentContent)
        throws DfException
    {
        if (skipContentForCheckinAndSaveAsNew(parentId, parentContent))
            return;
        if (parentContent.isParent(m_object.getObjectId()))
        {
            IContent newContent = (IContent)parentContent.clone();
            fixFormatIfNeeded(m_object, newContent);
            sp.determineStore(newContent);
            newContent.setUnsavedRetentionForServer(m_object);
            rua.update(newContent.getUnsavedRetentionForServer());
            if (!newContent.isNew() && newContent.getStore().isRetentionEnabled())
                if (m_object.getRetainerCount() == 0)
                    rua.update(m_object.getRetainUntilDate());
            // The clone is pushed ahead of checkin if needed, with this object as both parent and
            // operation source.
            prePushIfNeeded(newContent, m_object, m_object);
            m_checkinList.add(new ContentPair(parentContent, newContent));
        }
    }

    /**
     * Content prepared for the new object by transferContentForSaveAsNew and saved by saveAsNew.
     * It is cleared each time the list is rebuilt.
     */
    private List<IContent> m_transferForSaveAsNewList = new ArrayList<IContent>();

    /**
     * True only for saved content when the object's storage type was modified and differs from the
     * content's store name. Callers then revert a copy to server state and reapply links and
     * attributes.
     */
    private boolean serverMayChangeContentBehindMyBack(IContent c) throws DfException {
        return !c.isNew() && this.m_object.isStorageTypeModified() && !this.m_object.getStorageType().equals(c.getStore().getName());
    }

    /**
     * Saves a clone of each prepared content against the new version; prepareForCheckin must run
     * first. Clean content gains matching links to the new object, and is refetched first if the
     * server may have changed it. Unsaved content moves its links to the new object. Saved but
     * modified content is reverted, linked to the new object and given the edited attributes.
     */
    public void checkin(ISysObject newObject) throws DfException {
        IDfId parentId = this.m_object.getObjectId();
        Iterator iter = this.m_checkinList.iterator();
        while (iter.hasNext()) {
            ContentPair cp = (ContentPair) iter.next();
            IContent newContent = cp.getNewContent();
            IContent clonedContent = (IContent) newContent.clone();
            IContent parentContent = cp.getParentContent();
            if (!clonedContent.isDirty()) {
                if (serverMayChangeContentBehindMyBack(clonedContent)) {
                    clonedContent.fetch(null);
                }
                duplicateParentLinks(parentContent, parentId, clonedContent, newObject);
            } else if (clonedContent.isNew()) {
                // The clone's links to the old object id are repointed at the new version.
                changeParentLinks(clonedContent, parentId, newObject.getObjectId());
            } else {
                clonedContent.revert();
                duplicateParentLinks(parentContent, parentId, clonedContent, newObject);
                copyContentAttrsIfChanged(parentContent, clonedContent);
            }
            clonedContent.save(newObject);
        }
        // The old version keeps its content as stored; changes made for the new version are dropped.
        for (IContent changed : m_contentFinder.getAllChangedContent())
            if (!changed.isNew())
                changed.revert();
    }

    public void prepareForSaveAsNew(boolean shareContent, boolean keepStorageAreas) throws DfException {
        // Nothing needs to be prepared; the transfer happens in transferContentForSaveAsNew.
    }

    /**
     * Does nothing for an object without pages. Otherwise it checks READ permission, rebuilds the
     * transfer list and pre-pushes each entry.
     */
    public void transferContentForSaveAsNew(ISysObject newObject, boolean shareContent, boolean keepStorageAreas) throws DfException {
        if (this.m_object.getPageCount() != 0) {
            this.m_object.checkPermission("READ", "dm_saveasnew");
            makeTransferForSaveAsNewList(newObject, shareContent, keepStorageAreas);
            Iterator iter = this.m_transferForSaveAsNewList.iterator();
            while (iter.hasNext()) {
                IContent newContent = (IContent) iter.next();
                // Pushes use the new object as parent, matching the links just added, and this
                // object as the source asked about bypassing.
                prePushIfNeeded(newContent, newObject, this.m_object);
            }
        }
    }

    private void makeTransferForSaveAsNewList(ISysObject newObject, boolean shareContent, boolean keepStorageAreas) throws DfException {
        this.m_transferForSaveAsNewList.clear();
        ISession session = this.m_object.getObjectSession();
        IDfId parentId = this.m_object.getObjectId();
        // The copy is distributed when the two sessions' docbase names differ; content is then
        // copied rather than shared.
        boolean isDistributed = !newObject.getSession().getDocbaseName().equals(this.m_object.getSession().getDocbaseName());
        SaveAsNewStorePicker sp = new SaveAsNewStorePicker(newObject, isDistributed, this.m_object.isStorageTypeModified());
        // The primary is handled first, as in checkin, and is skipped later in the full iteration.
        IContent primaryParentContent = this.m_object.getContentsId().isNull() ? null : getContentNoPermissionCheck(null, 0, null, false);
        if (primaryParentContent != null) {
            addAContentToTransferListifNeeded(newObject, shareContent, keepStorageAreas, parentId, isDistributed, sp, primaryParentContent);
        }
        Iterator iter = this.m_contentFinder.getAllContent(session);
        while (iter.hasNext()) {
            IContent parentContent = (IContent) iter.next();
            if (parentContent != primaryParentContent) {
                addAContentToTransferListifNeeded(newObject, shareContent, keepStorageAreas, parentId, isDistributed, sp, parentContent);
            }
        }
    }

    private void addAContentToTransferListifNeeded(ISysObject newObject, boolean shareContent, boolean keepStorageAreas, IDfId sourceParentId, boolean isDistributed, SaveAsNewStorePicker sp, IContent parentContent) throws DfException {
        // Only content linked to this object and fully write-accessible is transferred, and its
        // availability is checked before use.
        if (parentContent.isParent(sourceParentId) && !skipContentForCheckinAndSaveAsNew(sourceParentId, parentContent)) {
            parentContent.checkContentIsAvailable();
            IContent newContent = null;
            // Content cannot be shared across docbases.
            boolean shareContent2 = shareContent && !isDistributed;
            // Clean content in the same docbase is shared: a reverted clone gains links to the new
            // object. Its retain-until date is copied when the store has retention enabled and
            // this object has no retainers.
            if (shareContent2 && !parentContent.isDirty()) {
                newContent = (IContent) parentContent.clone();
                newContent.revert();
                duplicateParentLinks(parentContent, sourceParentId, newContent, newObject);
                if (parentContent.getStore().isRetentionEnabled() && this.m_object.getRetainerCount() == 0) {
                    newObject.setRetainUntilDate(this.m_object.getRetainUntilDate());
                }
            } else {
                // Reached for distributed targets, when sharing is off, or when the content has
                // local changes; a full copy is then linked, format-fixed and placed by the store
                // picker.
                newContent = copyContentForSaveAsNew(parentContent, newObject, keepStorageAreas, isDistributed);
                duplicateParentLinks(parentContent, sourceParentId, newContent, newObject);
                fixFormatIfNeeded(newObject, newContent);
                sp.determineStore(parentContent, newContent, keepStorageAreas);
                // Only the copy of this object's primary updates the new object's contents id and
                // size.
                if (parentContent.getObjectId().equals(this.m_object.getContentsId())) {
                    newObject.setContentsId(newContent.getObjectId());
                    newObject.setContentSize(newContent.getContentSize());
                }
                newContent.setUnsavedRetentionForServer(this.m_object);
            }
            // Runs for both shared and copied content, so the new object receives any retention
            // the content carries.
            setParentRetainUntil(newObject, newContent);
            this.m_transferForSaveAsNewList.add(newContent);
        }
    }

    /**
     * Copies the content's pending server retention to the parent only when the content is linked
     * to it and the parent is not an unmaterialized light object. A null retention leaves the
     * parent's date unchanged.
     */
    private void setParentRetainUntil(ISysObject parent, IContent c) throws DfException {
        if (c.isParent(parent.getObjectId())) {
            if (!parent.isUnmaterializedLightObject()) {
                IDfTime ur = c.getUnsavedRetentionForServer();
                if (ur != null) {
                    parent.setRetainUntilDate(ur);
                }
            }
        }
    }

    /**
     * Only unsaved content is pushed early, and it must already be linked to newParent. The first
     * link found supplies the format, page and modifier that operationSource checks, and a direct
     * push is required whenever that check does not allow bypassing.
     */
    private void prePushIfNeeded(IContent c, ISysObject newParent, ISysObject operationSource) throws DfException {
        if (c.isNew()) {
            int parentIndex = c.getParentIndex(newParent.getObjectId());
            if (parentIndex == -1) {
                throw new IllegalStateException("Attempt to push unlinked contents");
            }
            boolean requireDirectPush = !operationSource.canBypassDfcForInboundContent(c.getFormat().getName(), c.getPage(parentIndex), c.getPageModifier(parentIndex));
            c.prePushIfNeeded(newParent, requireDirectPush);
        }
    }


   /**
    * Store name set by setRetainUntil and null until then. When it is set, save migrates content
    * to that store.
    */
   private String m_setRetainUntilStoreName;

   /**
    * Expects transferContentForSaveAsNew to have filled the list. The sharing and storage choices
    * were already applied when that list was built.
    */
   public void saveAsNew(ISysObject newObject, boolean shareContent, boolean keepStorageAreas) throws DfException {
      // Each queued content is saved against newObject, in list order.
      for (IContent newContent : m_transferForSaveAsNewList)
         newContent.save(newObject);
   }

   /**
    * Reads through getContent, so read permission applies. Content with parked state 1 that is not
    * current with the server is fetched before its parked info is read.
    */
   public IParkedContentInfo getParkedContentInfo(String formatName, int pageNumber, String pageModifier) throws DfException {
      IContent content = getContent(formatName, pageNumber, pageModifier);
      // Parked content that is out of date with the server is refreshed before reading its info
      if (content != null && content.getParkedState() == 1 && !content.isCurrentWithServer()) {
         content.fetch(null);
         return content.getParkedContentInfo();
      }
      return content.getParkedContentInfo();
   }

   /**
    * True only when the content has a store whose crypto mode is above zero; read permission
    * applies.
    */
   public boolean isInEncryptedStore(String formatName, int pageNumber, String pageModifier) throws DfException {
      IContent content = getContent(formatName, pageNumber, pageModifier);
      IStore store = content.getStore();
      return (store != null && store.getCryptoMode() > 0);
   }

   /**
    * Returns the size without a permission check; an empty format means the primary format.
    */
   public long getContentSize(String formatName, int pageNumber, String pageModifier) throws DfException {
      IContent content = getContentNoPermissionCheck(formatName, pageNumber, pageModifier, false);
      return content.getContentSize();
   }

   /**
    * Size of the content's other file, looked up the same way as getContentSize.
    */
   public long getOtherFileSize(String formatName, int pageNumber, String pageModifier) throws DfException {
      IContent content = getContentNoPermissionCheck(formatName, pageNumber, pageModifier, false);
      return content.getOtherFileSize();
   }

   private String getSetRetainUntilStoreName() {
      return m_setRetainUntilStoreName;
   }

   private void setSetRetainUntilStoreName(String setRetainUntilStoreName) {
      m_setRetainUntilStoreName = setRetainUntilStoreName;
   }

  private static JoinPoint.StaticPart ajc$tjp_0;
  private static JoinPoint.StaticPart ajc$tjp_1;
  private static JoinPoint.StaticPart ajc$tjp_2;
  private static JoinPoint.StaticPart ajc$tjp_3;
  private static JoinPoint.StaticPart ajc$tjp_4;
  private static JoinPoint.StaticPart ajc$tjp_5;
  private static JoinPoint.StaticPart ajc$tjp_6;
  private static JoinPoint.StaticPart ajc$tjp_7;
  private static JoinPoint.StaticPart ajc$tjp_8;
  private static JoinPoint.StaticPart ajc$tjp_9;
  private static JoinPoint.StaticPart ajc$tjp_10;
  private static JoinPoint.StaticPart ajc$tjp_11;
  private static JoinPoint.StaticPart ajc$tjp_12;
  private static JoinPoint.StaticPart ajc$tjp_13;
  private static JoinPoint.StaticPart ajc$tjp_14;
  private static JoinPoint.StaticPart ajc$tjp_33;
  private static JoinPoint.StaticPart ajc$tjp_34;
  private static JoinPoint.StaticPart ajc$tjp_35;
  private static JoinPoint.StaticPart ajc$tjp_36;
  private static JoinPoint.StaticPart ajc$tjp_37;
  private static JoinPoint.StaticPart ajc$tjp_38;
  private static JoinPoint.StaticPart ajc$tjp_39;
  private static JoinPoint.StaticPart ajc$tjp_40;
  private static JoinPoint.StaticPart ajc$tjp_41;
  private static JoinPoint.StaticPart ajc$tjp_54;
  private static JoinPoint.StaticPart ajc$tjp_55;
  private static JoinPoint.StaticPart ajc$tjp_56;
  private static JoinPoint.StaticPart ajc$tjp_57;
  private static JoinPoint.StaticPart ajc$tjp_58;
  private static JoinPoint.StaticPart ajc$tjp_59;
  private static JoinPoint.StaticPart ajc$tjp_60;
  private static JoinPoint.StaticPart ajc$tjp_61;
  private static JoinPoint.StaticPart ajc$tjp_62;
  private static JoinPoint.StaticPart ajc$tjp_63;
  private static JoinPoint.StaticPart ajc$tjp_64;
  private static JoinPoint.StaticPart ajc$tjp_65;
  private static JoinPoint.StaticPart ajc$tjp_66;
  private static JoinPoint.StaticPart ajc$tjp_67;
  private static JoinPoint.StaticPart ajc$tjp_68;
  private static JoinPoint.StaticPart ajc$tjp_69;
  private static JoinPoint.StaticPart ajc$tjp_70;
  private static JoinPoint.StaticPart ajc$tjp_71;
  private static JoinPoint.StaticPart ajc$tjp_72;
  private static JoinPoint.StaticPart ajc$tjp_73;
  private static JoinPoint.StaticPart ajc$tjp_74;
  private static JoinPoint.StaticPart ajc$tjp_75;

  // Builds the static join point descriptors used by the woven advice.
  private static void ajc$preClinit()
  {
    // The factory is tied to this class and its source file name. Each makeSJP call below builds a
    // descriptor from a join point kind, a signature and a trailing int.
    Factory factory = new Factory("ContentManager.java", ContentManager.class);

    // Assignments run in the text order of the field suffixes (0, 1, 10, 11 and so on), not in
    // numeric order. Signatures list parameter types and parameter names separated by colons.
    ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getStream", "com.seldevia.fc.client.content.impl.ContentManager", "java.lang.String:int:java.lang.String:boolean", "format:page:pageModifier:other", "com.seldevia.fc.common.DfException", "com.seldevia.fc.client.content.impl.ContentInputStream"), 50);

    ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getStreamWithoutUpdatingAccessDate", "com.seldevia.fc.client.content.impl.ContentManager", "java.lang.String:int:java.lang.String:boolean", "format:page:pageModifier:other", "com.seldevia.fc.common.DfException", "com.seldevia.fc.client.content.impl.ContentInputStream"), 66);

    ajc$tjp_10 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getFile", "com.seldevia.fc.client.content.impl.ContentManager", "java.lang.String:java.lang.String:int:java.lang.String:boolean", "fileName:format:page:pageModifier:other", "com.seldevia.fc.common.DfException", "java.lang.String"), 172);

    ajc$tjp_11 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "getFile", "com.seldevia.fc.client.content.impl.ContentManager", "java.lang.String:com.seldevia.fc.client.content.impl.IContent:boolean", "fileName:content:other", "com.seldevia.fc.common.DfException", "java.lang.String"), 180);

    ajc$tjp_12 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "namedGetFile", "com.seldevia.fc.client.content.impl.ContentManager", "java.lang.String:com.seldevia.fc.client.content.impl.IContent:boolean", "fileName:content:other", "com.seldevia.fc.common.DfException", "java.lang.String"), 218);

    ajc$tjp_13 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "namelessGetFile", "com.seldevia.fc.client.content.impl.ContentManager", "com.seldevia.fc.client.content.impl.IContent:boolean", "content:other", "com.seldevia.fc.common.DfException", "java.lang.String"), 247);

    ajc$tjp_14 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getPath", "com.seldevia.fc.client.content.impl.ContentManager", "java.lang.String:int:java.lang.String:boolean", "format:page:pageModifier:other", "com.seldevia.fc.common.DfException", "java.lang.String"), 266);

    ajc$tjp_15 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setStream", "com.seldevia.fc.client.content.impl.ContentManager", "com.seldevia.fc.client.content.impl.saver.IContentSaver:java.lang.String:int", "contentSaver:fullFormat:page", "com.seldevia.fc.common.DfException", "void"), 282);

    ajc$tjp_16 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setStringContentAttribute", "com.seldevia.fc.client.content.impl.ContentManager", "java.lang.String:java.lang.String:java.lang.String:int:java.lang.String", "name:value:formatName:page:pageModifier", "com.seldevia.fc.common.DfException", "void"), 289);

    ajc$tjp_17 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setTimeContentAttribute", "com.seldevia.fc.client.content.impl.ContentManager", "java.lang.String:com.seldevia.fc.common.IDfTime:java.lang.String:int:java.lang.String", "name:value:formatName:page:pageModifier", "com.seldevia.fc.common.DfException", "void"), 295);

    ajc$tjp_18 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setDoubleContentAttribute", "com.seldevia.fc.client.content.impl.ContentManager", "java.lang.String:double:java.lang.String:int:java.lang.String", "name:value:formatName:page:pageModifier", "com.seldevia.fc.common.DfException", "void"), 302);

    ajc$tjp_19 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getStringContentAttr", "com.seldevia.fc.client.content.impl.ContentManager", "java.lang.String:java.lang.String:int:java.lang.String", "name:formatName:page:pageModifier", "com.seldevia.fc.common.DfException", "java.lang.String"), 308);

    ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "getAllContent", "com.seldevia.fc.client.content.impl.ContentManager", "", "", "com.seldevia.fc.common.DfException", "java.util.Iterator"), 77);

    ajc$tjp_20 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getTimeContentAttr", "com.seldevia.fc.client.content.impl.ContentManager", "java.lang.String:java.lang.String:int:java.lang.String", "name:formatName:page:pageModifier", "com.seldevia.fc.common.DfException", "com.seldevia.fc.common.IDfTime"), 317);

    ajc$tjp_21 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getDoubleContentAttr", "com.seldevia.fc.client.content.impl.ContentManager", "java.lang.String:java.lang.String:int:java.lang.String", "name:formatName:page:pageModifier", "com.seldevia.fc.common.DfException", "java.lang.Double"), 326);

    ajc$tjp_22 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "verifyValidPageNumberForNewPrimaryContent", "com.seldevia.fc.client.content.impl.ContentManager", "int", "page", "com.seldevia.fc.common.DfException", "void"), 338);

    ajc$tjp_23 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "newContent", "com.seldevia.fc.client.content.impl.ContentManager", "com.seldevia.fc.client.content.impl.saver.IContentSaver:com.seldevia.fc.client.content.impl.FormatSpecification:com.seldevia.fc.client.content.impl.IStore", "contentSaver:formatSpec:store", "com.seldevia.fc.common.DfException", "com.seldevia.fc.client.content.impl.IContent"), 344);

    ajc$tjp_24 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "linkContent", "com.seldevia.fc.client.content.impl.ContentManager", "com.seldevia.fc.client.content.impl.IContent:int:java.lang.String", "content:page:pageModifier", "com.seldevia.fc.common.DfException", "void"), 360);

    ajc$tjp_25 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "isFormatChange", "com.seldevia.fc.client.content.impl.ContentManager", "com.seldevia.fc.client.IDfFormat", "newFormat", "com.seldevia.fc.common.DfException", "boolean"), 379);

    ajc$tjp_26 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "isExistingPage", "com.seldevia.fc.client.content.impl.ContentManager", "int", "pageNo", "com.seldevia.fc.common.DfException", "boolean"), 388);

    ajc$tjp_27 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "addSetfileAuditRecord", "com.seldevia.fc.client.content.impl.ContentManager", "java.lang.String:com.seldevia.fc.client.content.impl.IContent:int", "operation:content:page", "com.seldevia.fc.common.DfException", "void"), 393);

    ajc$tjp_28 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "unlinkContent", "com.seldevia.fc.client.content.impl.ContentManager", "com.seldevia.fc.client.content.impl.IContent:java.lang.Integer", "c:pageNo", "com.seldevia.fc.common.DfException", "boolean"), 405);

    ajc$tjp_29 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "unlinkContent", "com.seldevia.fc.client.content.impl.ContentManager", "java.util.Iterator:java.lang.Integer", "it:page", "com.seldevia.fc.common.DfException", "void"), 435);

    ajc$tjp_3 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "getStream", "com.seldevia.fc.client.content.impl.ContentManager", "com.seldevia.fc.client.content.impl.IContent:boolean", "content:other", "com.seldevia.fc.common.DfException", "com.seldevia.fc.client.content.impl.ContentInputStream"), 83);

    ajc$tjp_30 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "renumberPagesForInsert", "com.seldevia.fc.client.content.impl.ContentManager", "com.seldevia.fc.client.content.impl.IContent:int:com.seldevia.fc.client.content.impl.ContentManager$PageRenumberer", "content:fromPageNo:pageRenumberer", "com.seldevia.fc.common.DfException", "boolean"), 448);

    ajc$tjp_31 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "renumberPagesForInsert", "com.seldevia.fc.client.content.impl.ContentManager", "java.util.Iterator:int", "it:fromPage", "com.seldevia.fc.common.DfException", "void"), 464);

    ajc$tjp_32 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setFile", "com.seldevia.fc.client.content.impl.ContentManager", "java.lang.String:com.seldevia.fc.client.content.impl.saver.IContentSaver:java.lang.String:int", "API:contentSaver:fullFormat:page", "com.seldevia.fc.common.DfException", "void"), 480);

    ajc$tjp_33 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "addContentInternal", "com.seldevia.fc.client.content.impl.ContentManager", "com.seldevia.fc.client.content.impl.saver.IContentSaver:java.lang.String:int:com.seldevia.fc.client.content.impl.ContentManager$IContentOperation:com.seldevia.fc.client.content.impl.ContentManager$IPageCountSetter", "contentSaver:fullFormat:page:pageAdjustments:pageCountSetter", "com.seldevia.fc.common.DfException", "com.seldevia.fc.client.content.impl.IContent"), 486);

    ajc$tjp_34 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "verifySetContentandLink", "com.seldevia.fc.client.content.impl.ContentManager", "com.seldevia.fc.client.content.impl.saver.IContentSaver:java.lang.String:int:com.seldevia.fc.client.content.impl.ContentManager$IContentOperation:com.seldevia.fc.client.content.impl.ContentManager$IPageCountSetter", "contentSaver:fullFormat:page:pageAdjustments:pageCountSetter", "com.seldevia.fc.common.DfException", "com.seldevia.fc.client.content.impl.IContent"), 493);

    ajc$tjp_35 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "makeContentInternal", "com.seldevia.fc.client.content.impl.ContentManager", "com.seldevia.fc.client.content.impl.saver.IContentSaver:java.lang.String:int:com.seldevia.fc.client.content.impl.ContentManager$IContentOperation", "contentSaver:fullFormat:page:pageAdjustments", "com.seldevia.fc.common.DfException", "com.seldevia.fc.client.content.impl.IContent"), 502);

    ajc$tjp_36 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "linkContentInternal", "com.seldevia.fc.client.content.impl.ContentManager", "com.seldevia.fc.client.content.impl.IContent:int:com.seldevia.fc.client.content.impl.ContentManager$IPageCountSetter", "newContent:page:pageCountSetter", "com.seldevia.fc.common.DfException", "void"), 527);

    ajc$tjp_37 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setOtherStream", "com.seldevia.fc.client.content.impl.ContentManager", "java.io.InputStream:java.lang.String:int:long", "stream:fullFormat:page:size", "com.seldevia.fc.common.DfException", "void"), 535);

    ajc$tjp_38 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "verifySetPrimaryFormatOnlyForPage0", "com.seldevia.fc.client.content.impl.ContentManager", "java.lang.String:int", "fullFormat:page", "com.seldevia.fc.common.DfException", "void"), 551);

    ajc$tjp_39 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getContentState", "com.seldevia.fc.client.content.impl.ContentManager", "int", "page", "com.seldevia.fc.common.DfException", "int"), 558);

    ajc$tjp_4 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getContent", "com.seldevia.fc.client.content.impl.ContentManager", "java.lang.String:int:java.lang.String", "format:page:pageModifier", "com.seldevia.fc.common.DfException", "com.seldevia.fc.client.content.impl.IContent"), 90);

    ajc$tjp_40 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getPageZeroPrimaryContentSize", "com.seldevia.fc.client.content.impl.ContentManager", "", "", "com.seldevia.fc.common.DfException", "int"), 566);

    ajc$tjp_41 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getPageZeroPrimaryFullContentSize", "com.seldevia.fc.client.content.impl.ContentManager", "", "", "com.seldevia.fc.common.DfException", "long"), 574);

    ajc$tjp_42 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getPageZeroPrimaryContentId", "com.seldevia.fc.client.content.impl.ContentManager", "", "", "com.seldevia.fc.common.DfException", "com.seldevia.fc.common.IDfId"), 582);

    ajc$tjp_43 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "appendStream", "com.seldevia.fc.client.content.impl.ContentManager", "com.seldevia.fc.client.content.impl.saver.IContentSaver", "contentSaver", "com.seldevia.fc.common.DfException", "void"), 590);

    ajc$tjp_44 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "appendFile", "com.seldevia.fc.client.content.impl.ContentManager", "com.seldevia.fc.client.content.impl.saver.IContentSaver", "contentSaver", "com.seldevia.fc.common.DfException", "void"), 599);

    ajc$tjp_45 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "insertStream", "com.seldevia.fc.client.content.impl.ContentManager", "com.seldevia.fc.client.content.impl.saver.IContentSaver:int", "contentSaver:pageNumber", "com.seldevia.fc.common.DfException", "void"), 607);

    ajc$tjp_46 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "insertFile", "com.seldevia.fc.client.content.impl.ContentManager", "com.seldevia.fc.client.content.impl.saver.IContentSaver:int", "contentSaver:pageNumber", "com.seldevia.fc.common.DfException", "void"), 614);

    ajc$tjp_47 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "normalizePageModifier", "com.seldevia.fc.client.content.impl.ContentManager", "java.lang.String:java.lang.String", "pageModifier:normalValue", "", "java.lang.String"), 620);

    ajc$tjp_48 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "isEmptyPageModifier", "com.seldevia.fc.client.content.impl.ContentManager", "java.lang.String", "pageModifier", "", "boolean"), 627);

    ajc$tjp_49 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "verifyRenditionFormat", "com.seldevia.fc.client.content.impl.ContentManager", "com.seldevia.fc.client.content.impl.FormatSpecification:java.lang.String", "formatSpec:pageModifier", "com.seldevia.fc.common.DfException", "void"), 631);

    ajc$tjp_5 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "isARenditionRequestAndPrimaryContentForPageIsChanged", "com.seldevia.fc.client.content.impl.ContentManager", "java.lang.String:int:java.lang.String", "format:page:pageModifier", "com.seldevia.fc.common.DfException", "boolean"), 96);

    ajc$tjp_50 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "verifyFormatExists", "com.seldevia.fc.client.content.impl.ContentManager", "com.seldevia.fc.client.impl.session.ISession:com.seldevia.fc.client.content.impl.FormatSpecification", "s:formatSpec", "com.seldevia.fc.common.DfException", "void"), 637);

    ajc$tjp_51 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getFormat", "com.seldevia.fc.client.content.impl.ContentManager", "com.seldevia.fc.client.impl.session.ISession:com.seldevia.fc.client.content.impl.FormatSpecification", "s:formatSpec", "com.seldevia.fc.common.DfException", "com.seldevia.fc.client.impl.IFormat"), 642);

    ajc$tjp_52 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "verifyNoUnsavedContentChanges", "com.seldevia.fc.client.content.impl.ContentManager", "", "", "com.seldevia.fc.common.DfException", "void"), 647);

    ajc$tjp_53 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "verifyPageModifier", "com.seldevia.fc.client.content.impl.ContentManager", "java.lang.String", "pageModifier", "com.seldevia.fc.common.DfException", "void"), 652);

    ajc$tjp_54 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "verifyNotBatchAndChangedContentSameFormatAndPage", "com.seldevia.fc.client.content.impl.ContentManager", "java.lang.String:int:boolean", "formatName:page:batch", "com.seldevia.fc.common.DfException", "void"), 659);

    ajc$tjp_55 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isReplicaRendition", "com.seldevia.fc.client.content.impl.ContentManager", "java.lang.String:int:java.lang.String", "formatName:page:pageModifier", "com.seldevia.fc.common.DfException", "boolean"), 681);

    ajc$tjp_56 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "validateAddRenitionParmas", "com.seldevia.fc.client.content.impl.ContentManager", "java.lang.String:int:java.lang.String", "formatName:page:pageModifier", "com.seldevia.fc.common.DfException", "com.seldevia.fc.client.content.impl.FormatSpecification"), 689);

    ajc$tjp_57 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "addRendition", "com.seldevia.fc.client.content.impl.ContentManager", "com.seldevia.fc.client.content.impl.saver.IContentSaver:java.lang.String:int:java.lang.String:java.lang.String:boolean:boolean:boolean", "contentSaver:formatName:page:pageModifier:storageName:atomic:keep:batch", "com.seldevia.fc.common.DfException", "void"), 702);

    ajc$tjp_58 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "addRemoveContentAuditRecord", "com.seldevia.fc.client.content.impl.ContentManager", "com.seldevia.fc.client.content.impl.IContent:int", "content:page", "com.seldevia.fc.common.DfException", "void"), 779);

    ajc$tjp_59 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "removeContent", "com.seldevia.fc.client.content.impl.ContentManager", "int", "pageNumber", "com.seldevia.fc.common.DfException", "void"), 787);

    ajc$tjp_6 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "getContentNoPermissionCheck", "com.seldevia.fc.client.content.impl.ContentManager", "java.lang.String:int:java.lang.String:boolean", "format:page:pageModifier:convert", "com.seldevia.fc.common.DfException", "com.seldevia.fc.client.content.impl.IContent"), 106);

    ajc$tjp_60 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "removeRendition", "com.seldevia.fc.client.content.impl.ContentManager", "java.lang.String:int:java.lang.String:boolean", "formatName:pageNumber:pageModifier:atomic", "com.seldevia.fc.common.DfException", "void"), 846);

    ajc$tjp_61 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "bindFile", "com.seldevia.fc.client.content.impl.ContentManager", "int:com.seldevia.fc.common.IDfId:int", "pageNumber:srcId:srcPageNumber", "com.seldevia.fc.common.DfException", "void"), 902);

    ajc$tjp_62 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "prepareForSave", "com.seldevia.fc.client.content.impl.ContentManager", "", "", "com.seldevia.fc.common.DfException", "void"), 934);

    ajc$tjp_63 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "fixFormatIfNeeded", "com.seldevia.fc.client.content.impl.ContentManager", "com.seldevia.fc.client.impl.ISysObject:com.seldevia.fc.client.content.impl.IContent", "parent:c", "com.seldevia.fc.common.DfException", "void"), 951);

    ajc$tjp_64 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "setFormatForContent", "com.seldevia.fc.client.content.impl.ContentManager", "com.seldevia.fc.client.content.impl.IContent:com.seldevia.fc.client.impl.IFormat", "c:formatObj", "com.seldevia.fc.common.DfException", "void"), 971);

    ajc$tjp_65 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "prepareAContentForSave", "com.seldevia.fc.client.content.impl.ContentManager", "com.seldevia.fc.client.content.impl.storePicker.SaveStorePicker:com.seldevia.fc.client.content.impl.IContent", "sp:c", "com.seldevia.fc.common.DfException", "void"), 980);

    ajc$tjp_66 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "migrateContent", "com.seldevia.fc.client.content.impl.ContentManager", "java.lang.String", "storeName", "com.seldevia.fc.common.DfException", "void"), 988);

    ajc$tjp_67 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "save", "com.seldevia.fc.client.content.impl.ContentManager", "", "", "com.seldevia.fc.common.DfException", "void"), 1011);

    ajc$tjp_68 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setRetainUntil", "com.seldevia.fc.client.content.impl.ContentManager", "java.lang.String:com.seldevia.fc.common.IDfTime:java.lang.String", "storeName:retentionDate:retentionAttrName", "com.seldevia.fc.common.DfException", "void"), 1031);

    ajc$tjp_69 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "copyContentForSaveAsNew", "com.seldevia.fc.client.content.impl.ContentManager", "com.seldevia.fc.client.content.impl.IContent:com.seldevia.fc.client.impl.ISysObject:boolean:boolean", "sc:tso:keepStorageAreas:isDistributed", "com.seldevia.fc.common.DfException", "com.seldevia.fc.client.content.impl.IContent"), 1046);

    ajc$tjp_7 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "verifyPageExists", "com.seldevia.fc.client.content.impl.ContentManager", "int", "page", "com.seldevia.fc.common.DfException", "void"), 149);

    ajc$tjp_70 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "duplicateParentLinks", "com.seldevia.fc.client.content.impl.ContentManager", "com.seldevia.fc.client.content.impl.IContent:com.seldevia.fc.common.IDfId:com.seldevia.fc.client.content.impl.IContent:com.seldevia.fc.client.impl.ISysObject", "fromContent:fromParentId:toContent:toParent", "com.seldevia.fc.common.DfException", "void"), 1073);

    ajc$tjp_71 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "changeParentLinks", "com.seldevia.fc.client.content.impl.ContentManager", "com.seldevia.fc.client.content.impl.IContent:com.seldevia.fc.common.IDfId:com.seldevia.fc.common.IDfId", "content:fromId:toId", "com.seldevia.fc.common.DfException", "void"), 1086);

    ajc$tjp_72 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "copyContentAttrsIfChanged", "com.seldevia.fc.client.content.impl.ContentManager", "com.seldevia.fc.client.content.impl.IContent:com.seldevia.fc.client.content.impl.IContent", "from:to", "com.seldevia.fc.common.DfException", "void"), 1093);

    ajc$tjp_73 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "copyContentAttrs", "com.seldevia.fc.client.content.impl.ContentManager", "com.seldevia.fc.client.content.impl.IContent:com.seldevia.fc.client.content.impl.IContent", "from:to", "com.seldevia.fc.common.DfException", "void"), 1099);

    ajc$tjp_74 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "skipContentForCheckinAndSaveAsNew", "com.seldevia.fc.client.content.impl.ContentManager", "com.seldevia.fc.common.IDfId:com.seldevia.fc.client.content.impl.IContent", "parentId:c", "com.seldevia.fc.common.DfException", "boolean"), 1108);

    ajc$tjp_75 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "prepareForCheckin", "com.seldevia.fc.client.content.impl.ContentManager", "", "", "com.seldevia.fc.common.DfException", "com.seldevia.fc.common.IDfTime"), 1138);

    ajc$tjp_76 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "prepareAContentForCheckin", "com.seldevia.fc.client.content.impl.ContentManager", "com.seldevia.fc.common.IDfId:com.seldevia.fc.client.content.impl.ContentManager$RetainUntilAccumulator:com.seldevia.fc.client.content.impl.storePicker.CheckinStorePicker:com.seldevia.fc.client.content.impl.IContent", "parentId:rua:sp:parentContent", "com.seldevia.fc.common.DfException", "void"), 1165);

    ajc$tjp_77 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "serverMayChangeContentBehindMyBack", "com.seldevia.fc.client.content.impl.ContentManager", "com.seldevia.fc.client.content.impl.IContent", "c", "com.seldevia.fc.common.DfException", "boolean"), 1197);

    ajc$tjp_78 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "checkin", "com.seldevia.fc.client.content.impl.ContentManager", "com.seldevia.fc.client.impl.ISysObject", "newObject", "com.seldevia.fc.common.DfException", "void"), 1202);

    ajc$tjp_79 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "prepareForSaveAsNew", "com.seldevia.fc.client.content.impl.ContentManager", "boolean:boolean", "shareContent:keepStorageAreas", "com.seldevia.fc.common.DfException", "void"), 1238);

    // This is the only descriptor whose declared exception is
    // com.seldevia.fc.client.DfSysObjectException instead of DfException. It has to track
    // verifyContentAccessSupported's own throws clause.
    ajc$tjp_8 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "verifyContentAccessSupported", "com.seldevia.fc.client.content.impl.ContentManager", "boolean:int", "isWriteAccess:page", "com.seldevia.fc.client.DfSysObjectException", "void"), 156);

    ajc$tjp_80 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "transferContentForSaveAsNew", "com.seldevia.fc.client.content.impl.ContentManager", "com.seldevia.fc.client.impl.ISysObject:boolean:boolean", "newObject:shareContent:keepStorageAreas", "com.seldevia.fc.common.DfException", "void"), 1259);

    ajc$tjp_81 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "makeTransferForSaveAsNewList", "com.seldevia.fc.client.content.impl.ContentManager", "com.seldevia.fc.client.impl.ISysObject:boolean:boolean", "newObject:shareContent:keepStorageAreas", "com.seldevia.fc.common.DfException", "void"), 1272);

    ajc$tjp_82 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "addAContentToTransferListifNeeded", "com.seldevia.fc.client.content.impl.ContentManager", "com.seldevia.fc.client.impl.ISysObject:boolean:boolean:com.seldevia.fc.common.IDfId:boolean:com.seldevia.fc.client.content.impl.storePicker.SaveAsNewStorePicker:com.seldevia.fc.client.content.impl.IContent", "newObject:shareContent:keepStorageAreas:sourceParentId:isDistributed:sp:parentContent", "com.seldevia.fc.common.DfException", "void"), 1296);

    ajc$tjp_83 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "setParentRetainUntil", "com.seldevia.fc.client.content.impl.ContentManager", "com.seldevia.fc.client.impl.ISysObject:com.seldevia.fc.client.content.impl.IContent", "parent:c", "com.seldevia.fc.common.DfException", "void"), 1333);

    ajc$tjp_84 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "prePushIfNeeded", "com.seldevia.fc.client.content.impl.ContentManager", "com.seldevia.fc.client.content.impl.IContent:com.seldevia.fc.client.impl.ISysObject:com.seldevia.fc.client.impl.ISysObject", "c:newParent:operationSource", "com.seldevia.fc.common.DfException", "void"), 1357);

    ajc$tjp_85 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "saveAsNew", "com.seldevia.fc.client.content.impl.ContentManager", "com.seldevia.fc.client.impl.ISysObject:boolean:boolean", "newObject:shareContent:keepStorageAreas", "com.seldevia.fc.common.DfException", "void"), 1370);

    ajc$tjp_86 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getParkedContentInfo", "com.seldevia.fc.client.content.impl.ContentManager", "java.lang.String:int:java.lang.String", "formatName:pageNumber:pageModifier", "com.seldevia.fc.common.DfException", "com.seldevia.fc.client.content.internal.IParkedContentInfo"), 1384);

    ajc$tjp_87 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isInEncryptedStore", "com.seldevia.fc.client.content.impl.ContentManager", "java.lang.String:int:java.lang.String", "formatName:pageNumber:pageModifier", "com.seldevia.fc.common.DfException", "boolean"), 1396);

    ajc$tjp_88 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getContentSize", "com.seldevia.fc.client.content.impl.ContentManager", "java.lang.String:int:java.lang.String", "formatName:pageNumber:pageModifier", "com.seldevia.fc.common.DfException", "long"), 1403);

    ajc$tjp_89 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getOtherFileSize", "com.seldevia.fc.client.content.impl.ContentManager", "java.lang.String:int:java.lang.String", "formatName:pageNumber:pageModifier", "com.seldevia.fc.common.DfException", "long"), 1409);

    ajc$tjp_9 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getCollection", "com.seldevia.fc.client.content.impl.ContentManager", "java.lang.String:int:java.lang.String:boolean", "format:page:pageModifier:other", "com.seldevia.fc.common.DfException", "com.seldevia.fc.client.IDfContentCollection"), 163);

    ajc$tjp_90 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "getSetRetainUntilStoreName", "com.seldevia.fc.client.content.impl.ContentManager", "", "", "", "java.lang.String"), 1534);

    ajc$tjp_91 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "setSetRetainUntilStoreName", "com.seldevia.fc.client.content.impl.ContentManager", "java.lang.String", "n", "", "void"), 1539);

    ajc$tjp_92 = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$400", "com.seldevia.fc.client.content.impl.ContentManager", "com.seldevia.fc.client.content.impl.ContentManager", "x0", "", "com.seldevia.fc.client.impl.ISysObject"), 39);

    ajc$tjp_93 = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$500", "com.seldevia.fc.client.content.impl.ContentManager", "com.seldevia.fc.client.content.impl.ContentManager", "x0", "", "com.seldevia.fc.client.content.impl.ContentFinder"), 39);

    ajc$tjp_94 = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$600", "com.seldevia.fc.client.content.impl.ContentManager", "com.seldevia.fc.client.content.impl.ContentManager:java.util.Iterator:java.lang.Integer", "x0:x1:x2", "com.seldevia.fc.common.DfException", "void"), 39);

    ajc$tjp_95 = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$700", "com.seldevia.fc.client.content.impl.ContentManager", "com.seldevia.fc.client.content.impl.ContentManager:java.util.Iterator:int", "x0:x1:x2", "com.seldevia.fc.common.DfException", "void"), 39);

    // The constructor gets an initialization descriptor rather than a method-execution one.
    ajc$tjp_96 = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.client.content.impl.ContentManager", "com.seldevia.fc.client.impl.ISysObject", "object", ""), 1571);
      }

    /**
     * Used by appends. The new page always lies past the last one, so the count grows by one
     * without looking at the page argument.
     */
    private class AppendPageCountSetter implements IPageCountSetter {

        @Override
        public void setPageCount(int newPageCount) throws DfException {
            m_object.incrementPageCount();
        }

        private AppendPageCountSetter() {
        }

    }
    /**
     * Example: with a count of 3, linking page 3 raises it to 4, while replacing page 1 leaves it
     * at 3. After a format change resets the count to 0, linking page 0 raises it to 1.
     */
    private class SetPageCountSetter implements IPageCountSetter {

        // Only grows the page count when the new page directly follows the last one
        @Override
        public void setPageCount(int newPageCount) throws DfException {
            if (newPageCount == m_object.getPageCount())
                m_object.incrementPageCount();
        }

        private SetPageCountSetter() {
        }

    }
    /**
     * Used by inserts. A page is added whether it lands inside the document or at its end, so the
     * count always grows by one.
     */
    private class InsertPageCountSetter implements IPageCountSetter {

        @Override
        public void setPageCount(int newPageCount) throws DfException {
            m_object.incrementPageCount();
        }

    }
    /**
     * Pairs a content of the old version with the prepared clone that checkin saves for the new
     * version.
     */
    private static class ContentPair {

        IContent getParentContent() {
            return m_parentContent;
        }

        IContent getNewContent() {
            return m_newContent;
        }
        private final IContent m_parentContent;
        private final IContent m_newContent;

        ContentPair(IContent parentContent, IContent newContent) {
            m_parentContent = parentContent;
            m_newContent = newContent;
        }

    }

    /**
     * Keeps the latest non-null retain-until time passed to {@link #update}.
     */
    private static class RetainUntilAccumulator
    {
        private RetainUntilAccumulator()
        {
        }

        /**
         * Null and null-date values are ignored. Example: update(null), then update(t1), then
         * update(t0) with t0 earlier than t1 leaves t1.
         */
        void update(IDfTime t)throws DfException
        {
            if (t != null && t.isNullDate() == false)
            {
                if (m_retainUntil == null)
                {
                    m_retainUntil = t;
                }
                else
                {
                    if (t.compareTo(m_retainUntil) > 0)
                    {
                        m_retainUntil = t;
                    }
                }
            }
        }

        IDfTime get()
        {
            return m_retainUntil;
        }

        /**
         * Null until a usable time arrives, which is how prepareForCheckin can return null.
         */
        IDfTime m_retainUntil;
    }

    /**
     * Declared after the static block, but referenced only inside the ajc$preClinit method, so
     * declaration order does not matter. With no initializers, the values set there remain.
     */
    private static org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_76, ajc$tjp_77, ajc$tjp_78, ajc$tjp_79, ajc$tjp_80, ajc$tjp_81, ajc$tjp_82, ajc$tjp_83, ajc$tjp_84, ajc$tjp_85, ajc$tjp_86, ajc$tjp_87, ajc$tjp_88, ajc$tjp_89, ajc$tjp_90, ajc$tjp_91, ajc$tjp_92, ajc$tjp_93, ajc$tjp_94, ajc$tjp_95, ajc$tjp_96;
}
