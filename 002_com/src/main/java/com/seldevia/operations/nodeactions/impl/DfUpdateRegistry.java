package com.seldevia.operations.nodeactions.impl;

import com.seldevia.fc.client.IDfFormat;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.client.acs.impl.common.request.impl.ContentIdentifier;
import com.seldevia.fc.common.DfConstants;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfId;
import com.seldevia.fc.common.DfList;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfList;
import com.seldevia.operations.IDfFile;
import com.seldevia.operations.common.DfResources;
import com.seldevia.operations.contentpackage.IDfInboundRemoteServerFile;
import com.seldevia.operations.impl.DfLocalItemUtils;
import com.seldevia.operations.impl.DfOperation;
import com.seldevia.operations.impl.DfOperationObject;
import com.seldevia.operations.inbound.impl.DfInboundOperationObject;
import com.seldevia.operations.nodes.impl.DfOperationNode;
import com.seldevia.operations.nodes.outbound.impl.OutboundNodeUtils;
import com.seldevia.registry.DfRegistryUtils;
import com.seldevia.registry.IDfCheckedOutObject;
import com.seldevia.registry.IDfClientRegistryInternal;
import com.seldevia.registry.IDfClientRegistryObjectEx;
import com.seldevia.registry.IDfInlineDescendantInternal;
import com.seldevia.registry.IDfLocalObject;
import com.seldevia.registry.IDfViewedObject;

import java.util.Hashtable;

public class DfUpdateRegistry extends DfNodeAction
{
    
    // --------------------------------------------------------------------------
    // P R O T E C T E D   I N S T A N C E   M E M B E R S
    // --------------------------------------------------------------------------
    /**
     * Used to indicate that this operation is operating in a remote client mode.
     * <br>
     * Set during execute.
     */
    protected boolean                   m_remoteMode;
    
    
    // --------------------------------------------------------------------------
    // P R I V A T E   I N S T A N C E   M E M B E R S
    // --------------------------------------------------------------------------
    private DfOperationNode             m_node;
    private DfOperation                 m_operation;
    private IDfClientRegistryInternal   m_clientRegistry;
    
    
    // --------------------------------------------------------------------------
    // C O N S T R U C T O R S
    // --------------------------------------------------------------------------
    /**
     * Creates the action with no node, operation or registry assigned yet.
     * 
     * @exception DfException
     */
    public DfUpdateRegistry()
    throws DfException
    {
        super();
        m_remoteMode            = false;
        m_node                  = null;
        m_operation             = null;
        m_clientRegistry        = null;
    }
    
    
    // --------------------------------------------------------------------------
    // P U B L I C  /  I N T E R F A C E   M E T H O D S
    // --------------------------------------------------------------------------
    /**
     * This method must be implemented to recover the underlying node.
     * 
     * @return The node.
     */
    @Override
    public DfOperationNode getNode()
    {
        return m_node;
    }
    
    
    /**
     * This method must be implemented to do the real work.
     */
    @Override
    public void execute(DfOperationNode node)
    throws DfException
    {
        m_node              = node;
        m_operation         = (DfOperation) node.getOperationInternal();
        
        // just return if we've been instructed to not support updating of the registry
        if (m_operation.getProperties().getBoolean( "DisableRegistryUpdates" )
        || m_operation.areDisabledRegistryUpdates() )
        {
            return;
        }
        
        // These fields must be set before any registry helper runs, because every helper reads
        // them.
        m_remoteMode        = m_operation.isEnabledRemoteMode();
        m_clientRegistry    = m_operation.getClientRegistry();
        super.execute( node );
        
        DfOperationObject       oprObj = m_node.getOperationObject();
        boolean             isInbound = false;
        if( oprObj instanceof DfInboundOperationObject )
            isInbound = true;
        
        // For a read-only inbound node, only update the registry if its checkout
        // can be cancelled.
        if ( node.isReadOnly() && isInbound )
        {
            // A read-only inbound node proceeds only if its checkout can be cancelled. Such a node
            // is never subject to the Delete check below.
            boolean cancelOperation = oprObj.canCancelCheckout();
            if (! cancelOperation )
                return;
        }else
        {
            // don't update registry in delete operations
            String operationName = m_operation.getName();
            // Operation names are compared without regard to case here.
            if ( operationName.equalsIgnoreCase( "Delete" ) )
                return;
        }
        
        IDfId objectId          = m_node.getObjectId();
        IDfId newObjectId       = null;
        // Only a node with no object id but a valid new object id is skipped here.
        if (objectId == null || objectId.isNull() )
        {
            newObjectId = m_node.getNewObjectId();
            if ((newObjectId != null) && !newObjectId.isNull())
            {
                return;
            }
        }
        
        //  If we are cancelling checkout and delete is called after it and the user
        //  chooses not to delete the object, do not update the registry.
        if( objectId != null && m_operation.getProperties().containsProperty( "delete_" + objectId.toString() ) &&
                "Checkout".equals(m_operation.getName()))
        {
            return;
        }
        
        // early exit if there is no registry update type to process
        int iUpdateType, iUpdateAction;
        iUpdateType             = m_node.getUpdateRegistryType();
        iUpdateAction           = m_node.getUpdateRegistryAction();
        // A value of 0 in either field means there is nothing to update.
        if ( iUpdateType == 0 || 
                iUpdateAction == 0 )
        {
            return;
        }
        
        // the docbase folder path is needed for local file registrations
        String docbaseFolderPath    = null;
        // For outbound nodes the folder path stays null.
        if( isInbound )
        {
            docbaseFolderPath       = ((DfInboundOperationObject)oprObj).getDocbaseFolderPath();
        }
        
        IDfId chronicleId           = m_node.getChronicleId();
        
        String filePath             = DfConstants.EMPTY_STRING;
        IDfFile fileSpec            = m_node.getFileSpecForRegistration();
        
        // only record content file path if outbound or local inbound operation object
        if( fileSpec != null )
        {
            // A file kept on a remote server is registered with an empty path.
            boolean isLocal                  = true;
            if( fileSpec instanceof IDfInboundRemoteServerFile )
            {
                IDfInboundRemoteServerFile inboundRemoteSpec 
                    = (IDfInboundRemoteServerFile)fileSpec;
                
                if( inboundRemoteSpec.isServerFileRemote() )
                    isLocal         = false;
            }
            
            if( isLocal )
                filePath            = fileSpec.getFullPath();
        }
        
        // just need this in case we need an object id
        newObjectId                 = m_node.getNewObjectId();
        
        // determine if local file keeping is requested if inbound
        // the default value is false in the case of outbound
        boolean keepLocalFile       = false;
        // Outbound nodes never keep the local file.
        if( isInbound )
        {
            keepLocalFile           = ((DfInboundOperationObject)oprObj).keepLocalFile();
        }
        
        //
        // At this point we know we have some action to take. So lets try to do it.
        //
        // Curly braces have been used to delineate the behavior based on the specific
        // type of update registry (e.g. view files, checkout files) versus the action 
        // to be taken (e.g. add an item to the registry). 
        //
        if ( iUpdateType == 1 )
        {
            if ( iUpdateAction == 1 )
            {
                // Inline entities are never added as viewed items.
                if( !m_node.getOperationObject().isInlineEntity() )
                    this.registryAddViewedItem( objectId, filePath );
            }
            else if ( iUpdateAction == 2 )
            {
                this.registryRemoveViewedItem( objectId );
            }
            else if ( iUpdateAction == 3 )
            {
                this.registryRemoveViewedItem( objectId );
                this.registryAddViewedItem( newObjectId, filePath );
            }
            else
            {
                // Any action other than 1, 2 or 3 is rejected. Type 3 and type 5 only accept
                // action 2.
                throwInvalidRegistryActionException( m_node.getName(), new Integer(iUpdateType).toString(),
                new Integer(iUpdateAction).toString() );
            }
        }
        else if ( iUpdateType == 2 )
        {
            if ( iUpdateAction == 1 )
            {
                if( node.getOperationObject().isInlineEntRegEntry() )
                {
                    this.addInlineEntity(chronicleId,objectId,filePath,keepLocalFile);    
                }
                else
                {
                    IDfCheckedOutObject checkedOutObj = 
                        this.registryAddCheckedOutItem( chronicleId, objectId, filePath, keepLocalFile );
                    
                    this.addSharedByDocument(checkedOutObj);
                }
            }
            else if ( iUpdateAction == 2 )
            {
                boolean inline = DfOperation.isInlineEntity(node);
                if (inline)
                {
                	IDfInlineDescendantInternal inlineObj =
                			m_clientRegistry.getInlineDescendant(objectId);
                	if (inlineObj != null)
                	{
                		removeInlineDescendent(node,m_clientRegistry,inlineObj);
                	}
                	else
                	{
                		//We can still have a checked out object
                		IDfCheckedOutObject itemToRemove = m_clientRegistry.
                    getCheckedOutObjectById(objectId);
                		if (itemToRemove!=null)
                		{
                			m_clientRegistry.removeCheckedOutObject(itemToRemove);
                		}
                	}
                }
                else
                {
                	// This is called before the checked-out removal. When an inline ancestor
                	// exists, the object's inline entry has already been handled there, so the
                	// lookup below is skipped.
                	boolean isParentInlineEntity = handleIfparentIsInline();
	                this.registryRemoveCheckedOutItem( chronicleId, objectId );
	                if (!isParentInlineEntity)
	                {
	                	IDfInlineDescendantInternal inlineObj =
	                			m_clientRegistry.getInlineDescendant(objectId);
	                	if (inlineObj != null)
	                	{
	                		//Now that the normal registry item has been removed, check if
	                		//object is in the inline registry
	                		removeInlineDescendent(node,m_clientRegistry,inlineObj);
	                	}
	                }
                }
            }
            else if ( iUpdateAction == 3 )
            {
                if( node.getOperationObject().isInlineEntRegEntry() )
                {
                    // Here the entry for the new id is added before the old id's entries are
                    // removed. The other replace actions remove first and then add.
                    this.addInlineEntity(chronicleId,newObjectId,filePath,keepLocalFile);
                    //remove
                    boolean inline = DfOperation.isInlineEntity(node);
                    if (inline)
                    {
                    	IDfInlineDescendantInternal inlineObj =
                    			m_clientRegistry.getInlineDescendant(objectId);
                    	if (inlineObj != null)
                    	{
                    		removeInlineDescendent(node,m_clientRegistry,inlineObj);
                    	}
                    	//No need to worry about checked out object removal
                    }
                    else
                    {
                    	// This uses the same order as the plain remove action: inline ancestors
                    	// are checked first, then the checked-out entry is removed, then any
                    	// remaining inline entry.
                    	boolean isParentInlineEntity = handleIfparentIsInline();
                        registryRemoveCheckedOutItem( chronicleId, objectId );
                    	if (!isParentInlineEntity)
                    	{
                    		IDfInlineDescendantInternal inlineObj =
                    				m_clientRegistry.getInlineDescendant(objectId);
                    		if (inlineObj!=null)
                    		{
                    			//Now that the normal registry item has been removed, check if
                    			//object is in the inline registry
                    			removeInlineDescendent(node,m_clientRegistry,inlineObj);
                    		}
                    	}
                    }
                }
                else
                {
                    //first remove the existing item
                    registryRemoveCheckedOutItem( chronicleId, objectId );
                    
                    //second, add the new item
                    IDfCheckedOutObject checkedOutObj = 
                        this.registryAddCheckedOutItem( chronicleId, newObjectId, filePath, keepLocalFile );
                    
                    this.addSharedByDocument(checkedOutObj);
                }
            }
            else
            {
                throwInvalidRegistryActionException( m_node.getName(), new Integer(iUpdateType).toString(),
                new Integer(iUpdateAction).toString() );
            }
        }
        else if ( iUpdateType == 3 )
        {
            if ( iUpdateAction == 2 )
            {
                boolean isInline = DfOperation.isInlineEntity(node);
                if (isInline)
                {
                	// get the appropriate registry item if found
                	DfOperation op = (DfOperation)node.getOperation();
                	// For an inline entity only the local registry is touched, and only when
                	// inline processing is required. No remote-mode list is updated here.
                	if (op.isInlineRegistryProcessingRequired())
                	{
                		m_clientRegistry.removeInlineDescendant(objectId);
                	}
                }
                else
                {
                	//Have to handle if a parent object is an inline entity
                	handleIfparentIsInline();
                    registryRemoveViewedItem( objectId );
                    registryRemoveCheckedOutItem( chronicleId, objectId );
                }
            }
            else
            {
                this.throwInvalidRegistryActionException(
                    m_node.getName()
                    ,((new Integer(iUpdateType))).toString()
                    ,((new Integer(iUpdateAction))).toString() );
            }
        }
        else if ( iUpdateType == 4 )
        {
            // For type 4, an action other than 1, 2 or 3 does nothing and throws nothing.
            if ( iUpdateAction == 1 )
            {
                this.registryAddLocalFilesItem( objectId, filePath, keepLocalFile, docbaseFolderPath );
            }
            else if ( iUpdateAction == 2 )
            {
                this.registryRemoveLocalFilesItem( objectId );
            }
            else if ( iUpdateAction == 3 )
            {
                registryRemoveLocalFilesItem( objectId );
                this.registryAddLocalFilesItem( newObjectId, filePath, keepLocalFile, docbaseFolderPath );
            }
        }else if ( iUpdateType == 6 )
        {
            // Runs the viewed files update and then the local files update
            m_node.setUpdateRegistryType( 1 );
            // Type 6 runs execute twice on this node, first as type 1 (viewed files) and then as
            // type 4 (local files). Each pass repeats every early-exit check and super.execute.
            // Neither pass sees type 6, so the recursion stops after two levels. The node keeps
            // update type 4 afterwards.
            this.execute(m_node);
            m_node.setUpdateRegistryType( 4 );
            this.execute(m_node);
        }else if( iUpdateType == 5 )
        {
            if ( iUpdateAction == 2 )
            {
                boolean isInline = DfOperation.isInlineEntity(node);
                if (isInline)
                {
                    // get the appropriate registry item if found
                    DfOperation op = (DfOperation)node.getOperation();
                    if (op.isInlineRegistryProcessingRequired())
                    {
                        m_clientRegistry.removeInlineDescendant(objectId);
                    }
                }
                else
                {
		              //Have to handle if a parent object is an inline entity
		              registryRemoveViewedItem(objectId);
		              registryRemoveCheckedOutItem(chronicleId,objectId);
		              registryRemoveLocalFilesItem(objectId);
		              handleIfparentIsInline();
                }
            }
            else
            {
                this.throwInvalidRegistryActionException(
                    m_node.getName()
                    ,((new Integer(iUpdateType))).toString()
                    ,((new Integer(iUpdateAction))).toString() );
            }
        }
    }
    
    
    /**
     * Adds a checked out registry entry for the node's operation object.
     */
    public IDfCheckedOutObject registryAddCheckedOutItem(IDfId chronicleId, IDfId objectId, String path, boolean keepLocalFile)
    throws DfException
    {
        // If this checkout item is on an item with no chronicle or item id, we consider it
        // to be a local item that we have checked out
        boolean localItem       = DfLocalItemUtils.isLocalItem( m_clientRegistry, chronicleId, objectId );
        IDfCheckedOutObject co  = m_clientRegistry.createCheckedOutObject( m_node.getOperationObject().getId() );
        //Put  the content identifiers in contentidentifier object corresponding to the object being operated on
        ContentIdentifier   contentIdentifier    = OutboundNodeUtils.getContentIdentifier(m_node);
        DfRegistryUtils.fillCheckedOutObject( co, null, m_node.getOperationObject(), path, keepLocalFile, DfConstants.EMPTY_STRING, contentIdentifier );
        m_clientRegistry.addCheckedOutObject( co );
        if( m_remoteMode)
        {
            // The list lives in the operation properties and is created on first use. Entries
            // therefore accumulate across every node of the same operation.
            IDfList addList = m_operation.getProperties().getList( "RemoteModeRegsitryCheckoutAddList" );
            if( addList == null )
            {
                addList = new DfList();
                m_operation.getProperties().putList( "RemoteModeRegsitryCheckoutAddList", addList );
            }
            addList.append(co);
        }
        
        // we must update the local item re-try and associated checked out registry objects
        // when we replace the contents with a real checkout
        if( localItem && !m_remoteMode )
        {
            // remove the local item info
            DfLocalItemUtils.removeLocalItem( m_clientRegistry, chronicleId );
            DfLocalItemUtils.flagAllCheckedOutObjectsMatchingChronAsLocalItems( m_clientRegistry, chronicleId, objectId );
        }
        
        
        return co;
    }
    
    
    /**
     * Called during the execute method if the correct criteria matches.
     * 
     * @param chronicleId
     *      The chronicle Id of this item.
     * @param objectId
     *      The object Id of this item.
     * @exception DfException
     *      
     */
    public void registryRemoveCheckedOutItem(IDfId chronicleId, IDfId objectId)
    throws DfException
    {
        // remove the subrequests
        registryRemoveCheckedOutItemInternal( chronicleId, objectId );
        
        // process for the new subrequest objects passed in through the properties for removal
        String masterId         = objectId.toString();
        try
        {
           DfOperationObject oprObj   = m_node.getOperationObject();
           // For a replica or reference, the master id is the remote id of the repository object.
           // Otherwise it stays this object's own id. Every checked-out entry whose master id
           // matches is removed as well.
           if ((oprObj.isReplica()) || (oprObj.isReference()))
	   {
               IDfSysObject sysObj = m_node.getObject();
               masterId = sysObj.getRemoteId().toString();
	   }
        }catch (DfException e)
	{
            // the master id can't be resolved, so there is nothing more to remove
            return;
        }

        IDfList cods            =  m_clientRegistry.getCheckedOutObjects();
        int cnt                 =  cods.getCount();
        for (int index=0; index<cnt; index++)
        {
            IDfCheckedOutObject nextCO = (IDfCheckedOutObject)cods.get(index);
            if( nextCO.getMasterObjectId() != null )
            {
            	if ((nextCO.getMasterObjectId()).equals(masterId))
            	{
            	    IDfId idToRemove = new DfId( nextCO.getObjectId() );
            	    registryRemoveCheckedOutItemInternal( chronicleId, idToRemove );
            	}
            }
        }
    }
    
    
    protected void registryRemoveCheckedOutItemInternal(IDfId chronicleId, IDfId objectId)
    throws DfException
    {
        // if we are canceling the checkout in remote mode, the removal is only recorded
        // and committed with the remote registry later
        if( m_operation.getName().equals("CancelCheckout") && 
                m_remoteMode )
        {
            this.updateRemoteModeRegistryCheckoutRemoveList( objectId );
        }
        else
        {
            IDfCheckedOutObject co      = m_clientRegistry.getCheckedOutObjectById( objectId );
            if( co != null )
            {
                // These values are read before the entry is removed because the local item may
                // have to be re-created from them below.
                boolean sourceIsLocal   = co.getCreatedAsLocalCopy();
                String sourcePath       = co.getFolderPath();
                boolean keepLocalFile   = co.getKeepLocalFile();
                
                // remove the registry object
                m_clientRegistry.removeCheckedOutObject(co);
                // This records the checkout entry's own object id, not the id that was passed in.
                if( m_remoteMode )
                {
                	// record the checkout id so that its removal is committed
                	// during the final registry commit
                	String checkoutId = co.getObjectId();
                	IDfId checkoutIdObj = new DfId(checkoutId);
                    this.updateRemoteModeRegistryCheckoutRemoveList( checkoutIdObj );
                }
                
                // if we removed the registry for an item on local file for which we have no
                // other checked out reference, we must re-add the local item registry object
                if( sourceIsLocal && !m_remoteMode )
                {
                    int refCount            = DfLocalItemUtils.getCountOfAllCheckedOutLocalItemObjectsMatchingChron(
                    m_clientRegistry, chronicleId, objectId );
                    // A count of zero means no other checked-out local entry for this chronicle
                    // remains. The local item is then re-created from the removed entry's folder
                    // path and keep flag.
                    if( refCount == 0 )
                        DfLocalItemUtils.createLocalItem( m_node.getSession(), chronicleId, sourcePath, keepLocalFile );
                }
            }
        }
    }
    
    
    public void registryAddViewedItem(IDfId objectId, String path)
    throws DfException
    {
        // An existing viewed entry is updated in place rather than duplicated. In that case the
        // path is added to its file paths and the change is saved with updateRegistry.
        IDfViewedObject vo          = m_clientRegistry.getViewedObjectById( objectId );
        //Put  the content identifiers in contentidentifier object corresponding to the object being operated on
        ContentIdentifier   contentIdentifier    = OutboundNodeUtils.getContentIdentifier(m_node);
        
        // create a new viewed object if none exists yet, otherwise update the existing one
        if( vo == null )
        {
            vo                      = m_clientRegistry.createViewedObject( m_node.getOperationObject().getId() );
            DfRegistryUtils.fillViewedObject( vo, null, m_node.getOperationObject(), path, DfConstants.EMPTY_STRING, contentIdentifier );
            
            // force these to be in sync
            String originalFormat   = m_node.getFormat();
            if( !vo.getFormat().equals( originalFormat ) )
            {
                vo.setFormat( originalFormat );
                IDfFormat format    = m_node.getSession().getFormat( originalFormat );
                vo.setFormatDescription( format.getDescription() );
            }
            
            m_clientRegistry.addViewedObject(vo);
        }else
        {
            updateViewedObjectInfo( vo, path, contentIdentifier );
            vo.updateRegistry();                
        }
        
        // In remote mode both new and updated entries are appended to the view add list.
        if( m_remoteMode )
        {
            IDfList addList = m_operation.getProperties().getList( "RemoteModeRegsitryViewAddList" );
            if( addList == null )
            {
                addList = new DfList();
                m_operation.getProperties().putList( "RemoteModeRegsitryViewAddList", addList );
            }
            addList.append(vo);
        }
    }
    
    
    private void updateViewedObjectInfo( IDfViewedObject vo, String path, ContentIdentifier  contentIdentifier )
    throws DfException
    {
        // add file path
        vo.addFilePath(path);
        
        //In case of content identifier contained in contentids, update viewedObject with it 
        if(contentIdentifier!=null  && vo instanceof IDfClientRegistryObjectEx)
        {
            //Put the contentindetnfier and resource fork identfier to the corrspending property
            //in viewedObject
            IDfClientRegistryObjectEx viewedObjectEx=(IDfClientRegistryObjectEx)vo;
            // Content identifiers are copied only when one is present and the entry supports the
            // extended interface.
            viewedObjectEx.setContentIdentifier(contentIdentifier.getContentIdentifier());
            viewedObjectEx.setResourceForkIdentifier(contentIdentifier.getResourceForkIdentifier());
        }
        
        // Set the format asset
        // force these to be in sync - update the format and description
        // by looking up the format by name
        String originalFormat = m_node.getFormat();
        if( !vo.getFormat().equals( originalFormat ) )
        {
            vo.setFormat( originalFormat );
            IDfFormat format = m_node.getSession().getFormat( originalFormat );
            vo.setFormatDescription( format.getDescription() );
        }
        
        // vstamp
        int vstamp = m_node.getOperationObject().getVStamp();
        // The version stamp is synced to the operation object's current value.
        if( vo.getVStamp() != vstamp )
            vo.setVStamp( vstamp );
    }
    
    
    /**
     * Remove the viewed item from the client registry.
     *
     * @param objectId object id of the viewed item.
     *
     * @exception DfException
     */
    public void registryRemoveViewedItem(IDfId  objectId)
    throws DfException
    {
        IDfViewedObject vo          = m_clientRegistry.getViewedObjectById( objectId );
        if( vo != null )
        {
            m_clientRegistry.removeViewedObject(vo);
            // A removal is recorded only when an entry actually existed.
            if( m_remoteMode )
            {
                IDfList removeList = m_operation.getProperties().getList( "RemoteModeRegsitryViewRemoveList" );
                if( removeList == null )
                {
                    removeList = new DfList();
                    m_operation.getProperties().putList( "RemoteModeRegsitryViewRemoveList", removeList );
                }
                removeList.append(vo);
            }
        }
    }
    
    
    public void registryAddLocalFilesItem(IDfId id, String path, boolean keepLocalFile, String docbaseFolderPath)
    throws DfException
    {
        IDfLocalObject lo           = m_clientRegistry.createLocalObject( m_node.getOperationObject().getId() );
        // For outbound nodes docbaseFolderPath is null.
        DfRegistryUtils.fillLocalObject( lo, null, m_node.getOperationObject(), path, docbaseFolderPath );
        m_clientRegistry.addLocalObject( lo );
    }
    
    
    public void registryRemoveLocalFilesItem(IDfId objectId)
    throws DfException
    {
        IDfLocalObject lo           = m_clientRegistry.getLocalObjectById(objectId);
        if( lo != null )
            m_clientRegistry.removeLocalObject(lo);
    }
    
    
    /**
     * Throws the exception for an unsupported registry update type and action.
     * 
     *  @param objectName
     *      The name of the node.
     *  @param type
     *      The registry update type.
     *  @param action
     *      The registry update action.
     *  @exception DfException
     *      
     */
    protected void throwInvalidRegistryActionException(String objectName, String type, String action)
    throws DfException
    {
        // Message 5009 is a template with %TYPE%, %ACTION% and %OBJECT% placeholders. For type 3
        // with action 1 on node "a", these become "3", "1" and "a". The exception carries the same
        // code.
        String message          = getResources().getString( 5009 );
        message                 = DfResources.doStringSubstitution( message, "%TYPE%", type );
        message                 = DfResources.doStringSubstitution( message, "%ACTION%", action );
        message                 = DfResources.doStringSubstitution( message, "%OBJECT%", objectName );
        DfException e           = new DfException( 5009 );
        e.setMessage( message );
        throw e;
    }
    
    
    /**
     * Adds the parent ids as sharing documents of the checked out object.
     * 
     * @param checkedOutObj
     */
    void addSharedByDocument(IDfCheckedOutObject checkedOutObj)
    throws DfException
    {
        //if part of a compound node add the parent id's as shared by documents
        if (m_node.isNodeCompound() ||
                ( ((DfOperationNode)m_node.getParent()) !=null &&
                  ((DfOperationNode)m_node.getParent()).isNodeCompound() ) )
        {
            IDfList parentIdList = m_node.getOperationObject().
            getParentIdReferences();
            // When the list exists, updateRegistry is called even if it holds no ids.
            if (parentIdList!=null)
            {
                int cnt = parentIdList.getCount();
                for (int i = 0;i<cnt ;i++)
                {
                    IDfId parentId = parentIdList.getId(i);
                    checkedOutObj.addSharedDocument(parentId);
                }
                checkedOutObj.updateRegistry();
            }
        }
    }
    
    
    /**
     * Add it to inlinedescendants and to the checkoutregistry if required
     * @param chronicleId
     * @param objectId
     * @param filePath
     * @param keepLocalFile
     * @throws DfException
     */
    void addInlineEntity(IDfId chronicleId, IDfId objectId, String filePath, boolean keepLocalFile)
    throws DfException
    {
        // An entry is added when there is a non-empty file path or inline processing is required.
        // In either case the operation object must also be an inline registry entry.
        if ( ((filePath != null && filePath.length() != 0) || (m_operation.isInlineRegistryProcessingRequired())) &&
                m_node.getOperationObject().isInlineEntRegEntry())
        {
            IDfId rootId = m_node.getOperationObject().getRootObjectId();
            IDfInlineDescendantInternal inlineObj = 
                m_clientRegistry.createInlineDescendantObject(objectId, rootId); 
            m_clientRegistry.addInlineDescendant(inlineObj);
            if (m_remoteMode)
            {
                // This table is keyed by object id, so adding the same object again replaces its
                // root. Adding id X under root A and then under root B leaves one entry, X to B.
                // Unlike the other remote-mode collections, it is a Hashtable stored with put.
                Hashtable addInlineList = (Hashtable)m_operation.getProperties().
                    get("RemoteModeRegsitryAddInlineDescendantList");
                if( addInlineList == null )
                {
                    addInlineList=new Hashtable();
                    m_operation.getProperties().put("RemoteModeRegsitryAddInlineDescendantList"
                            ,addInlineList);
                }
                //id,rootId
                //The put operation enforces a uniqueness constraint. It takes care of the remove then
                //the add case of the same object corresponding to two different documents.
                addInlineList.put(objectId,rootId);
            }
            //Add the inline object to the checked out registry
            if (m_node.getOperationObject().isWorkFilesRegEntry())
            {
                IDfCheckedOutObject checkedOutObj = 
                    this.registryAddCheckedOutItem(chronicleId, objectId, filePath, keepLocalFile);
                this.addSharedByDocument(checkedOutObj);   
            }
        }
    }
    
    
    /**
     * Returns true if an ancestor node is an inline entity, in which case the
     * object is removed from the inline descendants.
     * @return true if an inline ancestor was found
     * @throws DfException
     */
    boolean handleIfparentIsInline()
    throws DfException
    {
        // This walks from the direct parent up to the root and stops at the first inline entity.
        // It returns true when such an ancestor is found, even if inline processing is not
        // required and nothing was removed locally. In remote mode the removal is still recorded.
        boolean returnValue = false;
        IDfId objectId = m_node.getObjectId();
        DfOperationNode parentNode = (DfOperationNode)m_node.getParent();
        while (parentNode != null)
        {
            boolean isInlineEntity = DfOperation.isInlineEntity(parentNode);
            if (isInlineEntity)
            {
                // get the appropriate registry item if found
                if (m_operation.isInlineRegistryProcessingRequired())
                {
                    m_clientRegistry.removeInlineDescendant(objectId);
                }
                if (m_remoteMode)
				{
                    IDfList removeInlineList = m_operation.
                        getProperties().getList("RemoteModeRegsitryRemoveInlineDescendantList");
                    if( removeInlineList == null )
                    {
                    	removeInlineList=new DfList();
                        m_operation.getProperties().put("RemoteModeRegsitryRemoveInlineDescendantList"
                            ,removeInlineList);
                    }
                    removeInlineList.appendId(objectId);
				}
                returnValue = true;
                break;
            }
            parentNode = (DfOperationNode)parentNode.getParent();
        }
        return returnValue;
    }
    
    
    /**
     * @param objectId id of the checked out object to record for removal
     */
    protected void updateRemoteModeRegistryCheckoutRemoveList (IDfId objectId)
    throws DfException
    {
        IDfList removeList = m_operation.getProperties().getList( "RemoteModeRegsitryCheckoutRemoveList" );
        if( removeList == null )
        {
            removeList = new DfList();
            m_operation.getProperties().putList( "RemoteModeRegsitryCheckoutRemoveList", removeList );
        }
        removeList.append(objectId);
    }
    
    
    /**
     * @param node
     * @param registry
     * @param inlineObj
     * @throws DfException
     */
    private void removeInlineDescendent(DfOperationNode node, 
            IDfClientRegistryInternal registry, 
            IDfInlineDescendantInternal inlineObj)
    throws DfException
    {
        DfOperation oper = (DfOperation)node.getOperation();
        if (oper.isInlineRegistryProcessingRequired())
        {
            registry.removeInlineDescendant(inlineObj.getObjectId());
        }
        if (m_remoteMode)
        {
            IDfList removeInlineList = this.getOperation().
            getProperties().getList("RemoteModeRegsitryRemoveInlineDescendantList");
            if( removeInlineList == null )
            {
                removeInlineList=new DfList();
                this.getOperation().getProperties().put("RemoteModeRegsitryRemoveInlineDescendantList"
                        ,removeInlineList);
            }
            removeInlineList.appendId(inlineObj.getObjectId());
        }
    }
    

}
