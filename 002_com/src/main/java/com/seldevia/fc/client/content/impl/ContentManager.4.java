package com.seldevia.fc.client.content.impl;
import com.seldevia.fc.client.IDfFormat;
import com.seldevia.fc.client.content.impl.saver.DirectContentSaver;
import com.seldevia.fc.client.content.impl.saver.IContentSaver;
import com.seldevia.fc.client.content.impl.storePicker.AddNewContentStorePicker;
import com.seldevia.fc.client.impl.ISysObject;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.impl.util.StringUtil;
import java.io.InputStream;

public final class ContentManager {

    private final ISysObject  m_object;

    private final ContentFinder     m_contentFinder;

    /**
     * Internal observer that receives the new page count
     */
    private interface IPageCountSetter {
        public void setPageCount(int pageCount) throws DfException;
    }

    /**
     * Internal runnable
     */
    private interface IContentOperation {
        public void doIt() throws DfException;
    }

    private IContent addContentInternal(IContentSaver saver, String format, int page,
            IContentOperation operation,IPageCountSetter pageCountSetter)throws DfException {
        IContent content = makeContentInternal(saver, format, page, operation);
        linkContentInternal(content,page,pageCountSetter);
        return content;
    }        

    private IContent verifySetContentandLink(IContentSaver saver, String format, int page,
            IContentOperation operation,IPageCountSetter pageCountSetter)throws DfException {
        IContent content = makeContentInternal(saver, format, page, operation);
        IStore store = content.getStore();
        // The store check runs after the content is built but before linking, so a rejected store
        // leaves nothing linked and the page count unchanged.
        store.verifyStoreSetContent();
        linkContentInternal(content,page,pageCountSetter);
        return content;
    }

    private IContent makeContentInternal(IContentSaver saver, String fullFormat, int page,
            IContentOperation operation)throws DfException {
        verifyContentAccessSupported(true,page);
        verifySetPrimaryFormatOnlyForPage0(fullFormat,page);
        verifyValidPageNumberForNewPrimaryContent(page);            
        if (StringUtil.isEmptyOrNull(fullFormat))
            fullFormat = m_object.getContentType();
        FormatSpecification formatSpec = new FormatSpecification(m_object,fullFormat);
        verifyFormatExists(m_object.getObjectSession(),formatSpec);
        // This lookup runs before any unlinking, so the store picker still receives the earlier
        // content for this format and page.
        IContent existing = m_contentFinder.getContentOrNullIfNotFound(fullFormat,page," ");
        // A format change unlinks every page and resets the page count to 0, so the object never
        // mixes two primary formats. Otherwise the caller's operation runs only when the page
        // already exists.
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
        AddNewContentStorePicker ancsp = new AddNewContentStorePicker(m_object);
        IStore destinationStore = ancsp.determineStore(getFormat(m_object.getObjectSession(), formatSpec),
                                                            existing);

        IContent content = newContent(saver, formatSpec, destinationStore);
        return content;        
    }
    
    /**
     * Order matters: the page is linked first, then the page count is updated, and only then is
     * the content registered with the finder.
     */
    private void linkContentInternal(IContent content,int page,IPageCountSetter observer) throws DfException {
        linkContent(content, page, null);
        observer.setPageCount(page);
        m_contentFinder.registerContent(content);
    }
     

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
        // An other stream can be attached only to content that has not been saved yet.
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

    private void verifySetPrimaryFormatOnlyForPage0(String fullFormat,int page)throws DfException {
        IDfFormat dfFormat = m_object.getFormat();

        // Only a non-empty format that differs from the object's current format is rejected, and
        // only on a non-zero page. Page 0, an empty format and an object with no format all pass.
        if (StringUtil.isEmptyOrNull(fullFormat) == false && page != 0 && dfFormat != null &&
            fullFormat.equals(dfFormat.getName()) == false)
            throw new IllegalArgumentException("fullFormat specified for non-zero page");
    }

    /**
     * Returns the content state of the given page, or -1 if the page does not exist
     */
    public int getContentState(int page) throws DfException {
        // Pages past the last one return -1, so with a page count of 3, page 3 gives -1.
        return (page > m_object.getPageCount()-1) ? -1 : getContentNoPermissionCheck(m_object.getContentType(),
                                                                                 page,null,false).getContentState();
    }

    public int getPageZeroPrimaryContentSize() throws DfException {
        // This casts the long size to int. The method below returns the same size as a long.
        return (m_object.getPageCount() <= 0) ? 0 : (int)getContentNoPermissionCheck(m_object.getContentType(),0,null,false).getContentSize();
    }

    public long getPageZeroPrimaryFullContentSize() throws DfException {
        return (m_object.getPageCount() <= 0) ? 0 : getContentNoPermissionCheck(m_object.getContentType(),0,null,false).getContentSize();
    }


}
