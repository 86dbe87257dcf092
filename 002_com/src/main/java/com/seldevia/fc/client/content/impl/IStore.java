/*
 * Declares the internal contract of a content store, which is a persistent object that also
 * exposes the public IDfStore view. It opens ContentInputStreams either for an IContent or for a
 * path, optionally from an offset. It builds IContentStorer instances for a session, using extra
 * data produced by makeContentStorerExtraData for a parent and content. After a push,
 * updateContentForStoreResult applies the returned IContentStoreResult to the content. Retention
 * members report the retention attribute name and compute a server retention time for a content.
 */
package com.seldevia.fc.client.content.impl;

import com.seldevia.fc.client.content.IDfStore;
import com.seldevia.fc.client.content.internal.IContentDataRelatedIds;
import com.seldevia.fc.client.content.internal.IContentStoreResult;
import com.seldevia.fc.client.content.internal.IContentStorer;
import com.seldevia.fc.client.content.internal.IContentStorerExtraData;
import com.seldevia.fc.client.impl.IPersistentObject;
import com.seldevia.fc.client.impl.ISysObject;
import com.seldevia.fc.client.impl.session.ISession;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfTime;

import java.util.Map;

public abstract interface IStore extends IPersistentObject, IDfStore
{
    public abstract boolean isContentImmutable()
        throws DfException;

    public abstract boolean isRetentionEnabled()
    throws DfException;


    /**
     * Takes the content and the same id and flags that IContent.getStream receives.
     */
    public abstract ContentInputStream getStream(IContent content, IDfId contentOrRenditionId, boolean position, boolean updateLazyAccessTime)
        throws DfException;

    /**
     * The extraData argument has the type returned by makeContentStorerExtraData, so that method
     * is the natural source for it.
     */
    public abstract IContentStorer newContentStorer(ISession session, IContentDataRelatedIds dataRelatedIds, IContentStorerExtraData extraData, String securityLevel)
        throws DfException;

    public abstract void setUseMaskAfter(int maskAfterSeconds)
        throws DfException; 
    
    /**
     * Takes an int position plus the component id for that position.
     */
    public abstract void setComponentId(int index, IDfId componentId)
        throws DfException;

    public abstract void setStatus(int status)
        throws DfException;

    public abstract IContentStorerExtraData makeContentStorerExtraData(ISysObject parent, IContent content)
        throws DfException;

    public abstract void pushContentAttrsToStore(ISysObject parent, IContent content)
        throws DfException;

    /**
     * The forModification flag is passed with the parent and content, so the returned path may
     * differ between reading and changing.
     */
    public abstract String getPath(ISysObject parent, IContent content, boolean forModification)
        throws DfException;
    
    public abstract boolean onlyPushInContentXact()
        throws DfException;

    public abstract void updateContentForStoreResult(IContent content, IContentStoreResult result)
            throws DfException;

    public abstract String getRetentionAttrName() throws DfException;

    public abstract IDfTime calculateRetentionForServer(IContent currentContent) throws DfException;

    public abstract void ckNotPushedGetfileSupport() throws DfException;

    public abstract void verifyStoreSetContent() throws DfException;

    public abstract boolean canFetchOfflineContent() throws DfException;

    public abstract Map<String, String> getStoreConfiguration() throws DfException;

    /**
     * Declares no DfException, unlike most members of this interface.
     */
    public abstract boolean isUsingDataTickets();

    public abstract ContentInputStream getStream(String path) throws DfException;

    /**
     * This overload adds a long offset to the path-based read.
     */
    public abstract ContentInputStream getStream(String path, long offset) 
    	throws DfException;

	public abstract void deleteContent(String path) throws DfException;

    public abstract String getJavaAccess() throws DfException;

}
