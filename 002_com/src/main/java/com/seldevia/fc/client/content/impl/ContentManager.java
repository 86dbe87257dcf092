package com.seldevia.fc.client.content.impl;

import com.seldevia.fc.client.DfSysObjectException;
import com.seldevia.fc.client.IDfContentCollection;
import com.seldevia.fc.client.content.impl.saver.DirectContentSaver;
import com.seldevia.fc.client.content.impl.saver.IContentSaver;
import com.seldevia.fc.client.impl.ISysObject;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.impl.util.StringUtil;
import com.seldevia.fc.impl.util.io.InputStreamHandle;
import com.seldevia.fc.impl.util.io.StreamUtility;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public final class ContentManager {
    private final ISysObject m_object;
    private final ContentFinder m_contentFinder;

    /**
     * Get the content for a page of the SysObject without checking permissions.
     * An empty format falls back to the object's content type.
     */
    private IContent getContentNoPermissionCheck(String format, int page, String pageModifier, boolean convert) throws DfException
    {
        // These checks run before the empty format defaults to the content type, so a bad page
        // fails whatever the format.
        verifyPageExists(page);
        verifyPageModifier(pageModifier);
        verifyContentAccessSupported(false, page);
        // Normalization happens after validation, so the checks see the modifier exactly as the
        // caller passed it.
        pageModifier = normalizePageModifier(pageModifier, null);

        if (StringUtil.isEmptyOrNull(format))
            format = m_object.getContentType();
        // Server-side lookup applies only when the server content type is set and matches the
        // object's content type, and the request is not a rendition of a page whose primary
        // content has changed.
        boolean checkOnServer = (!StringUtil.isEmptyOrNull(m_object.getContentTypeOnServer()) &&
                                 m_object.getContentTypeOnServer().equals(m_object.getContentType()) &&
                                 !isARenditionRequestAndPrimaryContentForPageIsChanged(format, page, pageModifier) );

        // the requested format is already the one on the server, so no conversion is needed
        if (format.equals(m_object.getContentTypeOnServer()))
            convert = false;
        return m_contentFinder .getContent(format, page, pageModifier, checkOnServer, convert, false);
    }

    /**
     * Checks if the page exists.
     */
    private void verifyPageExists(int page) throws DfException
    {
        int maxPage = m_object.getPageCount();
        // Valid pages run from 0 to pageCount - 1, so an object with no pages rejects every page.
        if ((page < 0) || (page >= maxPage))
            throw DfSysObjectException.newInvalidPageNumberException(m_object, page);
    }

    /**
     * Checks if content access is supported for a given page.
     */
    private void verifyContentAccessSupported(boolean bWrite, int page) throws DfSysObjectException
    {
        if (!m_object.isContentAccessSupported(bWrite, page))
            throw DfSysObjectException.newCantHaveContentException(m_object);
    }

    /**
     * Get the content of a page as a content collection.
     */
    public IDfContentCollection getCollection(String format, int page, String pageModifier, boolean convert) throws DfException
    {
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
        IContent content = getContent(format, page, pageModifier);
        return getFile(fileName, content, convert);
    }

    /**
     * Get the content file for a Content Object
     */
    private String getFile(String fileName, IContent content, boolean convert) throws DfException
    {
        if (content.isNew())
        {
            IContentSaver saver = content.getContentSaver();
            content.checkContentIsAvailable();
            // Unpushed content can only be read back when its saver is a DirectContentSaver; any
            // other saver is rejected here.
            if (!(saver instanceof DirectContentSaver))
            {
                throw new IllegalStateException("get not supported for unpushed content with remote files");
            }
        }
        if (StringUtil.isEmptyOrNull(fileName))
        {
            if (content.isNew())
            {
                content.getStore().ckNotPushedGetfileSupport();
                IContentSaver saver = content.getContentSaver();
                // The cast is valid because every new content that reaches this point has already
                // passed the DirectContentSaver check above.
                return ((DirectContentSaver)saver).namelessNotPushedGetFile(content, convert);
            } 
            return namelessGetFile(content, convert);
        } 
        if (content.isNew())
        {
            IContentSaver saver = content.getContentSaver();
            // The cast relies on the same DirectContentSaver check made for new content at the top
            // of this method.
            return ((DirectContentSaver)saver).namedNotPushedGetFile(fileName, content, convert);
        } 
        return namedGetFile(fileName, content, convert);
    }

    /**
     * Copies the content into the named file.
     */
    private String namedGetFile(String fileName, IContent content, boolean convert) throws DfException
    {
        ContentInputStream contentStream = getStream(content, convert);
        try
        {
            StreamUtility.copyContents(contentStream, new FileOutputStream(fileName), false, true );
        }
        catch (IOException e)
        {
            throw DfSysObjectException.newCantAccessException(m_object, fileName, e);
        }
        finally
        {
            try
            {
                // Close failures are ignored so they do not hide an earlier copy error or the
                // returned file name.
                contentStream.close();
            }
            catch (IOException e)
            {
            }
        }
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
            boolean isStoredContentImmutable = store.isContentImmutable();
            // A cached local file is reused only for immutable stores; content in mutable stores
            // is always read again, because a cached copy could be stale.
            ILocalContentFile cache = (isStoredContentImmutable) ? 
                                      LocalContentManager.getContentFile(content, convert) : null;
            if (cache == null)
            {
                InputStream stream = new InputStreamHandle(getStream(content, convert));
                cache = LocalContentManager.createContentFile(content, stream, convert, isStoredContentImmutable);
            }
            return cache.getFullPath();
        }
        catch (IOException e)
        {
            throw DfException.convert(e);
        }
    }

    /**
     * Get the path to the given content.
     */
    public String getPath(String format, int page, String pageModifier, boolean convert) throws DfException
    {
        IContent content = getContent(format, page, pageModifier);
        // The store is asked for a path only after the content is confirmed available.
        content.checkContentIsAvailable();
        IStore store = content.getStore();
        return store.getPath(m_object, content, convert);
    }
}
