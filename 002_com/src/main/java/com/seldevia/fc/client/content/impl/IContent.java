/*
 * Declares the internal contract of a content object, which is a persistent object that also
 * exposes the public IDfContent view and is Cloneable. It links to parent sys objects by page and
 * reads its data as a ContentInputStream. It holds an IStore and an IFormat, saves against a
 * parent ISysObject, and records an IContentStoreResult. Most members are setters, either keyed by
 * attribute name or by an int position plus a value. IStore takes an IContent in several calls,
 * including getStream, makeContentStorerExtraData, pushContentAttrsToStore and
 * updateContentForStoreResult, so a store and its content serve each other.
 */
package com.seldevia.fc.client.content.impl;

import com.seldevia.fc.client.content.IDfContent;
import com.seldevia.fc.client.content.impl.saver.IContentSaver;
import com.seldevia.fc.client.content.internal.IACSCacheKeysHolder;
import com.seldevia.fc.client.content.internal.IContentStoreResult;
import com.seldevia.fc.client.content.internal.IParkedContentInfo;
import com.seldevia.fc.client.impl.IFormat;
import com.seldevia.fc.client.impl.IPersistentObject;
import com.seldevia.fc.client.impl.ISysObject;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfTime;

public abstract interface IContent extends IPersistentObject, IDfContent, Cloneable
{
    public abstract boolean hasActiveRetentionPolicy()
        throws DfException;

    /**
     * Takes the id of this content or of a rendition plus two boolean flags. IStore.getStream
     * takes the same three arguments after an IContent, so the read can be passed on to the store
     * returned by getStore.
     */
    public abstract ContentInputStream getStream(IDfId contentOrRenditionId, boolean position, boolean updateLazyAccessTime)
        throws DfException;

    public abstract IStore getStore()
        throws DfException;

    /**
     * The IStore set here is the type that also opens streams and creates content storers for this
     * content.
     */
    public abstract void setStore(IStore store)
     throws DfException;
    
    public abstract IFormat getFormat()
        throws DfException;

    public abstract void setFormat(IFormat format)
        throws DfException;

    /**
     * Attaches this content to a parent sys object at a given page, together with a page modifier
     * string. unlink undoes this by parent and page.
     */
    public abstract void link(ISysObject parent, int page, String pageModifier)
        throws DfException;

    /**
     * Two overloads return an int index. One matches on both the parent id and the page, the other
     * on the parent id alone.
     */
    public abstract int getParentIndex(IDfId parentId, int page)
        throws DfException;

    public abstract int getParentIndex(IDfId parentId)
        throws DfException;

    public abstract boolean isParent(IDfId parentId)
        throws DfException;

    public abstract boolean isPageZeroPrimaryContent(IDfId parentId)
        throws DfException;

    public abstract boolean isParentOnOrAfterPage(IDfId parentId, int page)
        throws DfException;

    /**
     * Takes the parent and the page to detach, and reports its outcome as a boolean.
     */
    public abstract boolean unlink(ISysObject parent, int pageToUnlink)
        throws DfException;

    public abstract boolean hasOther()
        throws DfException;

    public abstract void pushContent(ISysObject parent)
        throws DfException;

    /**
     * Object.clone is protected, so redeclaring it here as public without a checked exception lets
     * callers copy content through this interface.
     */
    public abstract Object clone();

    public abstract boolean isContentAttrsModified()
        throws DfException;

    public abstract void setContents(String contentPath)
        throws DfException;

    /**
     * This setter and the ones down to setInternalFullFormat all take an int position first,
     * followed by the value for that position.
     */
    public abstract void setInternalIndexFormat(int index, IDfId format_id)
        throws DfException;
    
    public abstract void setInternalFormat(int index, IDfId format_id)
        throws DfException;
    
    public abstract void setInternalRendition(int index, int rendition)
        throws DfException;
    
    public abstract void setPx(int index, int px)
        throws DfException;
    
    public abstract void setPy(int index, int py)
        throws DfException;
    
    public abstract void setPz(int index, int pz)
        throws DfException;

    public abstract void setInternalEncoding(int index, String internalEncoding)
        throws DfException;
    
    public abstract void setInternalFullFormat(int index, String fullFormat)
        throws DfException;
    
    public abstract void setContentHash(String hash)
        throws DfException;

    /**
     * This getter and its setter declare no DfException, unlike most other members here.
     */
    public abstract boolean getIsExplicitStoreRequestedForRendition();

    public abstract void setIsExplicitStoreRequestedForRendition(boolean value);

    /**
     * These setters pick a content attribute by name, with one each for string, time and double
     * values. setContentAttrName and the indexed setters further down address content attributes
     * by position instead.
     */
    public abstract void setStringContentAttribute(String attrName, String attrValue)
        throws DfException;
    
    public abstract void setTimeContentAttribute(String attrName, IDfTime attrValue) 
        throws DfException;
    
    public abstract void setDoubleContentAttribute(String attrName, double attrValue)
        throws DfException;
    
    public abstract void resetContentAttrs()
        throws DfException;
    
    /**
     * Takes another IContent as the source of the content attributes to copy onto this one.
     */
    public abstract void copyContentAttrs(IContent content)
        throws DfException;
    
    /**
     * Saving takes the parent ISysObject as its argument.
     */
    public abstract void save(ISysObject sysObj)
        throws DfException;
    
    /**
     * Returns an IACSCacheKeysHolder, so callers get cache keys back after the content has
     * changed.
     */
    public abstract IACSCacheKeysHolder updateOnContentChange()
        throws DfException;

    /**
     * The getter declares no exception, while the matching setter may throw DfException.
     */
    public abstract IContentSaver getContentSaver();
    
    public abstract void setContentSaver(IContentSaver contentSaver)
        throws DfException;
    /**
     * From here on, most setters take one new value. Those with a leading int, such as setParentId
     * and setPage, take a position first and then the value.
     */
    public abstract void setParentId(int index, IDfId parentId)
    throws DfException;

    public abstract void setPage(int index, int page)
    throws DfException;

    public abstract void setRendition(int rendition)
    throws DfException;
    
    public abstract void setParentCount(int parentCount)
    throws DfException;

    public abstract void setStorageId(IDfId storageId)
    throws DfException;

    public abstract void setDataTicket(int dataTicket)
    throws DfException;
    
    public abstract void setOtherTicket(int otherTicket)
    throws DfException;

    public abstract void setContentSize(long lgSize)
    throws DfException;
    
    public abstract void setFullFormat(String fullFormat)
    throws DfException;

    public abstract void setFormatId(IDfId formatId)
    throws DfException;

    public abstract void setResolution(int resolution)
    throws DfException;

    public abstract void setXRange(int xRange)
    throws DfException;

    public abstract void setYRange(int yRange)
    throws DfException;
    
    public abstract void setZRange(int zRange)
    throws DfException;

    public abstract void setEncoding(String encoding)
    throws DfException;
    
    public abstract void setLoss(int loss)
    throws DfException;

    public abstract void setTransformPath(String transformPath)
    throws DfException;

    public abstract void setSetClient(String setClient)
    throws DfException;

    public abstract void setSetFile(String setFile)
    throws DfException;

    public abstract void setSetTime(IDfTime setTime)
    throws DfException;
    
    public abstract void setOffline(boolean offline)
    throws DfException;

    public abstract void setArchived(boolean archived)
    throws DfException;
    
    public abstract void setIndexFormat(IDfId indexFormat)
    throws DfException;

    public abstract void setIndexParent(IDfId indexParent)
    throws DfException;

    /**
     * This setter and the ones through setIndexFormats each take an int first argument followed by
     * the value to store.
     */
    public abstract void setFulltextIndex(int fulltextIndex, IDfId fulltextIndexId)
    throws DfException;

    public abstract void setIndexPending(int indexPending, boolean newValue)
    throws DfException;

    public abstract void setUpdateCount(int updateCount, int newValue)
    throws DfException;

    public abstract void setIndexParents(int indexParents, IDfId newValueId)
    throws DfException;

    public abstract void setIndexSetTimes(int indexSetTimes, IDfTime newValueId)
    throws DfException;
    
    public abstract void setIndexPages(int indexPages, int pageId)
    throws DfException;

    public abstract void setIndexSubtypes(int indexSubtypes, String subtype)
    throws DfException;
    
    public abstract void setIndexOperations(int indexOperations, int operation)
    throws DfException;
    
    public abstract void setIndexFormats(int indexFormat, IDfId formatId)
    throws DfException;
    
    public abstract void setContentAttrName(int index, String value)
    throws DfException;
    
    public abstract void setStringContentAttr(int index, String value)
    throws DfException;
    
    public abstract void setDoubleContentAttr(int index, double value)
    throws DfException;
    
    public abstract void setTimeContentAtt(int index, IDfTime value)
    throws DfException;
    
    public abstract void setContentAttrDataType(int index, int contentAttrDataType)
    throws DfException;
    
    /**
     * Returns the time content attribute at the given position as a String rather than as an
     * IDfTime.
     */
    public abstract String getTimeContentAttrAsString(int index)
    throws DfException;    
    public abstract int getMaxContentsLength()
    throws DfException;
    /**
     * The forceSave flag is passed along with the parent sys object.
     */
    public abstract void prePushIfNeeded(ISysObject parent, boolean forceSave)
    throws DfException;
    public abstract int getMaxContentAttrValueLength()
    throws DfException;
    public abstract String getEncodedContentAttrs();   
    
    /**
     * This setter omits the abstract keyword, but interface methods are implicitly abstract, so it
     * matches its abstract getter, which, like this setter, declares no exception.
     */
    public void setEncodedContentAttrs(String contentAttrs);

    /**
     * Returns nothing, so any problem can only be reported by throwing DfException.
     */
    public void checkContentIsAvailable()
		throws DfException;

	
    public abstract IParkedContentInfo getParkedContentInfo() throws DfException;

    public abstract void setContentAttrValue(String attrName, String attrValue) throws DfException;

    /**
     * The getter returns an IDfTime, while the setter takes an ISysObject instead of a time.
     * IStore.calculateRetentionForServer also returns an IDfTime for a given content.
     */
    public abstract IDfTime getUnsavedRetentionForServer()
     throws DfException;
    public abstract void setUnsavedRetentionForServer(ISysObject object) throws DfException;
    public abstract void setParkedState(int parkedState) throws DfException;
    /**
     * resetLinks takes no arguments, while copyLinks takes another IContent as its source.
     */
    public abstract void resetLinks() throws DfException;
    public abstract void copyLinks(IContent  content) throws DfException;
    /**
     * Uses the same IContentStoreResult type that IPushStep2.pushOther returns and that
     * IStore.updateContentForStoreResult applies.
     */
    public abstract void recordStoreResult(IContentStoreResult result, ISysObject object) throws DfException;

    /**
     * Takes a long size, like setContentSize.
     */
    public abstract void setOtherFileSize(long newSize) throws DfException;
    public abstract int getContentState() throws DfException;
}
