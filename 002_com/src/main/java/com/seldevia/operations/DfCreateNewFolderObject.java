/*
 * Creates a repository folder (or cabinet) for an inbound operation node that stands for a
 * file-system directory, then links that node's children to the new folder. execute stores the
 * node, runs the base node action, then creates the folder. Creation is skipped for read-only
 * objects, for nodes that already have an object id and for non-directory nodes. Any DfException
 * during creation is traced and reported with code 1010 instead of being thrown.
 */
package com.seldevia.operations;

import com.seldevia.operations.impl.DfOperation;

import com.seldevia.operations.impl.DfOperationPropertiesCache;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.common.DfBasicAttributes;
import com.seldevia.fc.common.DfDocbaseConstants;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfList;
import com.seldevia.tracing.tracer.DfTracer;

public class DfCreateNewFolderObject extends DfNodeAction
{
  private DfInboundOperationNode m_node = null;


  public DfCreateNewFolderObject()
    throws DfException
  {}


  public DfOperationNode getNode()
  {
    return this.m_node;
  }


  public void execute( DfOperationNode node )
    throws DfException
  {
    // Stored before the base action runs so getNode returns this node from then on; a node that is
    // not inbound fails this cast.
    this.m_node = ( (DfInboundOperationNode)node );
    super.execute( node );
    createDocbaseFolderObject();
  }


  private void createDocbaseFolderObject()
    throws DfException
  {
    DfOperationObject oo = this.m_node.getOperationObject();

    DfOperation op = this.m_node.getOperationInternal();

    try
    {
      if ( oo.isReadOnly() )
      {
        return;
      }
      IDfId objectId = this.m_node.getObjectId();
      if ( ( objectId != null ) && ( !objectId.isNull() ) )
      {
        return;
      }
      IDfSession session = this.m_node.getSession();
      if ( !this.m_node.getIsFileDirectory() )
      {
        return;
      }

      IDfId folderId = null;
      IDfId rootId = null;

      IDfId deepFolderId = oo.getFolderIdFromDeepDirectory();

      // A root node keeps its deep-directory folder as an extra link (rootId) rather than its
      // parent, so its parent still comes from the primary folder or the destination lookups
      // below.
      if ( deepFolderId != null )
      {
        if ( this.m_node.isRoot() )
        {
          rootId = deepFolderId;
        }
        else {
          folderId = deepFolderId;
        }
      }
      if ( folderId == null )
      {
        folderId = this.m_node.getPrimaryFolderId();
      }

      String type = this.m_node.getObjectType();
      // Only non-cabinet types need a parent; the lookup falls back from the primary folder to the
      // node's own destination and then to the operation-wide destination.
      if ( !DfOpUtils.isCabinet( type, session ) )
      {
        if ( folderId == null )
        {
          DfOperationPropertiesCache opCache = this.m_node.getOperationInternal().getOperationCache();
          folderId = opCache.getDestinationFolderId( this.m_node );
        }
        if ( folderId == null )
        {
          DfOperationPropertiesCache opCache = op.getOperationCache();
          folderId = opCache.getDestinationFolderId();
        }

      }

      // This check comes after the cabinet check above, so an empty type is tested as a cabinet
      // and a parent is looked up before it becomes the default folder type.
      if ( ( type == null ) || ( type.length() == 0 ) )
      {
        type = DfDocbaseConstants.DM_FOLDER;
      }
      IDfSysObject newFolder = ( IDfSysObject )session.newObject( type );

      if ( !DfOpUtils.isCabinet( type, session ) )
      {
        newFolder.link( folderId.toString() );
      }
      // A root node with a deep-directory folder ends up linked to both folderId and rootId.
      if ( ( rootId != null ) && ( !rootId.isNull() ) )
      {
        newFolder.link( rootId.toString() );
      }
      String name = this.m_node.getNewObjectName();
      if ( ( name == null ) || ( name.length() == 0 ) )
      {
        name = this.m_node.getDefaultNewObjectName();
      }
      newFolder.setObjectName( name );
      newFolder.save();
      // The new id is written into the persistent operation properties and the object is flagged
      // as newly created, so later steps see this node as having an object.
      DfBasicAttributes bAddOpProps = ( DfBasicAttributes )this.m_node.getOperationObject().getOpProperties().getPersistentProps();

      bAddOpProps.setObjectId( newFolder.getObjectId() );
      ( (DfInboundOperationObject)this.m_node.getOperationObject()).setIsNewObjectIdCreated( true );

      IDfList children = this.m_node.getChildren();
      DfInboundOperationObject chOO;
      // Each child is linked to the new folder: a child whose deep-directory folder is already
      // this folder is skipped, and a child with some other deep-directory folder gets it as a
      // secondary folder.
      for ( int i = 0; i < children.getCount(); i++ )
      {
        DfOperationNode node = ( DfOperationNode )children.get( i );
        chOO = ( DfInboundOperationObject )node.getOperationObject();
        deepFolderId = node.getFolderIdFromDeepDirectory();
        if ( deepFolderId != null )
        {
          if ( deepFolderId.equals( newFolder.getObjectId() ) )
          {
            continue;
          }

          chOO.addSecondaryFolderForNewObject( newFolder.getObjectId() );
        }
        else
        {
          // A child with no deep-directory folder gets the new folder as that folder, and also as
          // a secondary folder if its primary folder is some other non-null id.
          node.getOperationObject().setFolderIdFromDeepDirectory( newFolder.getObjectId() );

          folderId = node.getPrimaryFolderId();
          if ( ( folderId != null ) && ( !folderId.isNull() ) && ( !folderId.equals( newFolder.getObjectId() ) ) )
          {
            chOO.addSecondaryFolderForNewObject( newFolder.getObjectId() );
          }
        }
      }
    }
    catch ( DfException ex )
    {
      // Tracing needs both the global flag and the tracer to be enabled; the error is reported
      // with code 1010 and the method returns normally.
      if ( DfTracer.s_globalTraceEnabled && DfTracer.isEnabled() )
      {
        DfTracer.exceptionInfo( 2, getClass(), this, ex, "createDocbaseFolderObject" );
      }
      super.reportError( 1010, ex );
    }
  }
}
