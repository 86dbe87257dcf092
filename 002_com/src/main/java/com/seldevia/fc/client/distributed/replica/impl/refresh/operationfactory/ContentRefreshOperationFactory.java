package com.seldevia.fc.client.distributed.replica.impl.refresh.operationfactory;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.distributed.replica.impl.refresh.RefreshHelper;
import com.seldevia.fc.client.distributed.replica.impl.refresh.operation.ContentCopyOperation;
import com.seldevia.fc.client.distributed.replica.impl.refresh.operation.DeleteRenditionOperation;
import com.seldevia.fc.client.distributed.replica.impl.refresh.operation.IRefreshOperation;
import com.seldevia.fc.client.impl.typeddata.ITypedData;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Refresh operation factory for contents.
 */
class ContentRefreshOperationFactory extends RefreshOperationFactory
{
    /**
     * Format id of the object
     */
    private IDfId m_formatId;
    /**
     * Is rendition or primary content
     */
    private boolean m_rendition;
    /**
     * Holds parent ids of content on target
     */
    private List<IDfId> m_localParents;
    /**
     * Holds parent ids of content on source
     */
    private List<IDfId> m_sourceParents;
    /**
     * This property controls whether content refresh will be part of final
     * copy operation
     */
    private boolean m_contentRefreshRequired;

    public ContentRefreshOperationFactory(IDfSession sourceSession,
            IDfSession targetSession, IDfId globalId, RefreshHelper refreshHelper)
    {
        super(sourceSession, targetSession, globalId, refreshHelper);
        m_localParents = new ArrayList<IDfId>();
        m_sourceParents = new ArrayList<IDfId>();
        // This stays false until defaultAction finds a ticket that the source has and the local
        // object lacks.
        m_contentRefreshRequired = false;
    }

    /**
     * Sets source contents of this content object. If this content doesn't
     * yet exist on target, it is marked as new. If it does exist and a source
     * content with a local counterpart is primary content or has the same
     * format, this content is marked for delete.
     * 
     * @param sourceContents
     *            ids of the source contents, may be <code>null</code>
     */
    public void setSourceContents(List<IDfId> sourceContents)
    {
        // The target-existence flag must already be set when this runs, because it decides between
        // the delete scan and marking the content as new.
        if (m_targetObjectExists)
        {
            if (sourceContents != null)
            {
                for (IDfId sourceContentId : sourceContents)
                {
                    ContentRefreshOperationFactory refreshFactory = 
                        (ContentRefreshOperationFactory) m_refreshHelper                           
                            .getRefreshMap().findOperationFactoryByObjectId(
                                    sourceContentId);
                    if (refreshFactory != null
                            && refreshFactory.getLocalId() != null)
                    {
                        // A matching primary content settles the outcome, so the scan stops. A
                        // same-format rendition sets the same flag but the scan continues. The
                        // flag is only ever set to true here, never cleared.
                        if (refreshFactory.isPrimaryContent())
                        {
                            m_deleteRequired = true;
                            break;
                        }
                        else if (Objects.equals(refreshFactory.getFormatId(), getFormatId()))
                        {
                            // Delete rendition for the same format
                            m_deleteRequired = true;
                        }
                    }
                }
            }
        }
        else
        {
            m_newRequired = true;
        }
    }
    
    /**
     * Puts the parent ids of the source content into list of source parents
     * and adds a mapping of parent id -&gt; content id.
     * 
     * @see com.seldevia.fc.client.distributed.replica.impl.refresh.operationfactory.RefreshOperationFactory#setSourceData(com.seldevia.fc.client.impl.typeddata.ITypedData)
     */
    @Override
    public void setSourceData(ITypedData data) throws DfException
    {
        super.setSourceData(data);
        
        int parentCount = data.getValueCount("parent_id");
        // parent_id is repeating. Each parent is mapped to this content's source id, so
        // markFullyPopulated can reach every content of a parent through any of its parents. With
        // zero parents, nothing is recorded.
        for (int i = 0; i < parentCount; i++)
        {
            IDfId parentId = data.getRepeatingId("parent_id", i);
            m_refreshHelper.getIdRemapHelper().addSourceContent(parentId, m_sourceId);
            m_sourceParents.add(parentId);
        }
        
        // Format and rendition flag are also written by setTargetData, so whichever of the two
        // runs last supplies the values.
        m_formatId = data.getId("format_id");
        m_rendition = data.getBoolean("is_rendition");
    }
    
    /**
     * Puts the parent ids of the target content into list of target parents
     * and adds a mapping of parent id -&gt; content id.
     * 
     * @see com.seldevia.fc.client.distributed.replica.impl.refresh.operationfactory.RefreshOperationFactory#setTargetData(com.seldevia.fc.client.impl.typeddata.ITypedData)
     */
    @Override
    public void setTargetData(ITypedData data) throws DfException
    {
        super.setTargetData(data);
        
        int parentCount = data.getValueCount("parent_id");
        for (int i = 0; i < parentCount; i++)
        {
            IDfId parentId = data.getRepeatingId("parent_id", i);
            m_refreshHelper.getIdRemapHelper().addLocalContent(parentId, m_localId);           
            m_localParents.add(parentId);
        }

        m_formatId = data.getId("format_id");
        m_rendition = data.getBoolean("is_rendition");                       
    }

    /**
     * Marks the contents of all source parents for rendition deletion: all of
     * them for primary content, only those of the same format for a rendition.
     * 
     * @see com.seldevia.fc.client.distributed.replica.impl.refresh.operationfactory.RefreshOperationFactory#markFullyPopulated()
     */
    @Override
    public void markFullyPopulated() throws DfException
    {
        // The superclass step runs first; the new and refresh flags are read only after it.
        super.markFullyPopulated();
       
        // If object is marked for refresh or creation and exists on target
        if ((m_newRequired || m_refreshRequired) && m_targetObjectExists)
        {
            // Iterate over all parents            
            for (IDfId sourceParent : m_sourceParents)
            {                
                // Then find source ids of the contents which needs to be
                // updated.
                List sourceContents = m_refreshHelper.getIdRemapHelper().getSourceContents(sourceParent);                                        
                // getSourceContents returns a raw List, hence the unchecked cast. The list holds
                // every source content of that parent, this content included, so this factory can
                // mark itself.
                for (IDfId sourceContent : (List<IDfId>) sourceContents)
                {                    
                    ContentRefreshOperationFactory contentFactory =
                        (ContentRefreshOperationFactory) m_refreshHelper.getRefreshMap()
                            .findOperationFactoryByObjectId(sourceContent);
                    // Only contents whose local id lies in the same docbase as their global id are
                    // marked. Contents with no local id are skipped.
                    if (contentFactory.getLocalId() != null && contentFactory.
                        getGlobalId().getDocbaseId()
                        .equals(contentFactory.getLocalId().getDocbaseId()))
                    {
                        // If this is not a rendition we need to delete all
                        // copies of this object.
                        if (! m_rendition)
                        {
                            // Primary content marks every content of its parents, renditions of
                            // any format included. A rendition marks only the contents whose
                            // format id equals its own.
                            contentFactory.setDeleteRendition(true);
                        } else if (m_formatId.equals(
                                contentFactory.getFormatId()))
                        {
                            // If this is rendition then we need to delete only
                            // the rendition.
                            contentFactory.setDeleteRendition(true);
                        }
                    }
                }
            }
        }
    }
   
    /**
     * Sets only <code>m_deleteRequired</code> flag.
     * 
     * @param value
     *            <code>true</code> or <code>false</code> depending if delete
     *            rendition is or is not required.
     */
    protected void setDeleteRendition(boolean value)
    {
        // Only the delete flag changes; the new, refresh and content-refresh flags are left as
        // they are.
        m_deleteRequired = value;
    }
   
    /**
     * Creates copy operation. It always returns an instance of
     * <code>ContentCopyOperation</code>.
     * 
     * @see com.seldevia.fc.client.distributed.replica.impl.refresh.operationfactory.RefreshOperationFactory#copyOperation()
     */
    @Override
    protected IRefreshOperation copyOperation() throws DfException
    {
        IDfId sourceParent = null;
        
        // sourceParent stays null unless defaultAction asked for a content refresh. Every parent
        // reaches the same content, so the first one is enough.
        if (m_contentRefreshRequired)
        {
            // Take one of the parents and go with it.
            sourceParent = m_sourceParents.get(0);
        }
        
        return new ContentCopyOperation(m_sourceSession, m_targetSession, 
                m_refreshHelper, m_sourceId, m_localId, m_globalId, 
                m_targetObjectExists, m_localVStamp, m_sourceVStamp, sourceParent,
                m_contentRefreshRequired);
    }
    
    /**
     * Creates new delete operation. 
     * 
     * @return operation deleting the local rendition
     */
    @Override
    protected IRefreshOperation deleteOperation() 
    {
        return new DeleteRenditionOperation(m_targetSession, m_localId);
    }
    
    /**
     * In addition to default action checks if content refresh will be part of copy
     * operation: it is when the source has a data or other ticket which the
     * local object lacks.
     * 
     * @see com.seldevia.fc.client.distributed.replica.impl.refresh.operationfactory.RefreshOperationFactory#defaultAction()
     */
    @Override
    protected void defaultAction() throws DfException
    {
        super.defaultAction();
        // This runs after the superclass default action, so it sees the new or refresh flag that
        // step leaves.
        if ((m_refreshRequired || m_newRequired))
        {
            // A ticket of 0 counts as absent. For example, a source data ticket of 5 with a local
            // data ticket of 0 needs a content refresh, while 5 and 7 do not. The other ticket is
            // checked the same way, and either one is enough.
            if ((m_sourceDataTicket != 0 && m_localDataTicket == 0) || 
                    (m_sourceOtherTicket != 0 && m_localOtherTicket == 0))
            {
                m_contentRefreshRequired = true;
            }
        }
    }
  
    /**
     * Returns true if content is primary.
     * 
     * @return true if content is primary
     */
    public boolean isPrimaryContent()
    {
        return ! m_rendition;
    }

    /**
     * Returns format id
     * 
     * @return format id
     */
    public IDfId getFormatId()
    {
        return m_formatId;
    }
}
