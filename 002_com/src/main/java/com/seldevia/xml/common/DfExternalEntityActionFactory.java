package com.seldevia.xml.common;

import java.io.IOException;

/**
 * A factory class to construct external entity action.
 */
public class  DfExternalEntityActionFactory implements IDfEntityActionFactory {

  /**
   * Array of ITemplateComponent storing the information for getting object_type
   * of the external entity read in.
   */
  DfApplication.ITemplateComponent[] m_objectType;

  /**
   * Array of Location storing the information for getting folder path of the
   * external entity read in.
   */
  DfApplication.Location[] m_folderPath;

  /**
   * Array of ITemplateComponent storing the information for getting "policy_name"
   * information of the external entity read in.  (Use places to stash away
   * metadata values.)
   */
  DfApplication.ITemplateComponent[] m_policy_name;

  /**
   * Array of ITemplateComponent storing the information for getting "policy_state"
   * information of the external entity read in.  (Use places to stash away
   * metadata values.)
   */
  DfApplication.ITemplateComponent[] m_policy_state;

  /**
   * Array of ITemplateComponent storing the information for getting "policy_scope"
   * information of the external entity read in.  (Use places to stash away
   * metadata values.)
   */
  DfApplication.ITemplateComponent[] m_policy_scope;

  /**
   * Array of DctmAttr storing the information for setting the metadata for
   * the external entity read in.
   */
  DfApplication.DctmAttr[] m_entMetadata;

  /**
   * Constructor. Represent an DfExternalEntityActionFactory instance.
   * @param locations the value to be set to m_folderPath.
   * @param entMetadata the value to be set to m_entMetadata.
   * @param objectType the value to be set to m_objectType.
   * @param policy_name the value to be set to m_policy_name.
   * @param policy_state the value to be set to m_policy_state.
   * @param policy_scope the value to be set to m_policy_scope.
   */
  public DfExternalEntityActionFactory(DfApplication.Location[] locations,
                                       DfApplication.DctmAttr[] entMetadata,
                                       DfApplication.ITemplateComponent[] objectType,
                                       DfApplication.ITemplateComponent[] policy_name, 
                                       DfApplication.ITemplateComponent[] policy_state,
                                       DfApplication.ITemplateComponent[] policy_scope) {
    // The arrays are kept by reference, so every action made by this factory shares them.
    m_folderPath = locations;
    m_entMetadata = entMetadata;
    m_objectType = objectType;
    m_policy_name = policy_name;
    m_policy_state = policy_state;
    m_policy_scope = policy_scope;
  }

  /**
   * Construct an action.
   * @return an IDfEntityAction
   */
  public IDfEntityAction createAction() {
    // Each call returns a fresh action with its own m_chunk, so start() and end() for one entity
    // must go to the same action, and start() must run first or m_chunk is null in end().
    return ( new MyAction() );
  }

  /**
   * Get the full path name for the external entity.
   * @param c DfContextStack instance.
   * @param systemId A system ID.
   * @return the full path for the entity.
   */
  private String getExternalEntityFullPathName(DfContextStack c, String systemId) {

    String fileName = null;
    
    // to prevent unnecessary copying and pasting, get the value of
    // the entity mapping structure here
    //
    DfContextStack.ResolvedEntity entityMapping = (DfContextStack.ResolvedEntity)c.m_entitySysIdMapping.get( systemId );
    // A system ID with no entry in the mapping is used as the file name itself.
    if ( entityMapping == null )
    {
      // we should report to user that entityMapping is null
      // for now, just use system id as file name
      //
      fileName = systemId;
    }
    else
    {
      fileName = entityMapping.m_filePath;
    }
    return ( fileName );
  }

  ////////////////////////////////////////////////////////////////////////////
  // Inner Action class
  // ////////////////////////////////////////////////////////////////////////

  /**
   * An action class to handle SAX startEntity and endEntity.
   */
  class MyAction implements IDfEntityAction {

    /**
     * Callback of SAX startEntity(). Here we store the name of
     * the external entity in <code>DfContextStack</code> for future use.
     * IDfOpResolver is NOT used here.
     * No check for the entity name is used to decided what resolver
     * method to use for the entity.
     *
     * @param c DfContextStack instance this action belongs to
     * @param name the name of the entity
     * @param ent the EntityDecl holding IDs for the entity
     * @exception IOException, Exception
     */
    public void start(DfContextStack c, String name, DfContextStack.EntityDecl ent)
      throws IOException, Exception {

		// REVIEW: the following characters() call resets the serializer
		// status to "element", which is needed to make the correct XML output
		// after end() of an external entity.  Without that, in the case of
		// external entities nested in another entity, the XML output would be
		// a single XFS_... where it should have been a CDATA block followed
		// by that XFS_...  The REVIEW question is, could this extra call be
		// avoided by looking at the logic of characters() in DfXMLSerializer ?
		char buff[] = new char[1];
		// The existing note covers the zero-length call; the flush then sends whatever the
		// serializer holds before the entity start is written.
		c.m_serializer.characters( buff, 0, 0 );
		c.m_serializer.flush();

		c.m_serializer.startEntity( name );

		// We are either going to create a child xml chunk and write out a DCTMEXTENTITY link
		// OR
		// we are going to write out the entity into an embedded chunk.
		// either way we need to add a chunk to our chunk list which is to have for each entity.
		// Note formerly, we only added a chunk to the chunk list if we were writing out a link,
		// but this caused problems if the link file could not be created due to duplicate name
		// conflict etc.  Thats because we still write out the external entity to the parent
		// chunk.  Without a chunk to tie the entity location to the node we are toast.
		//
		// Note also that we pass importMode=true to DfXMLChildEntityChunk
		// constructor which is somewhat obscure.  This is right fer embedded
		// kind of chunks, anyway.
		//
		String documentASentity = null;
		String objectID = null;
		boolean isVDEChunk = false;
		boolean isLinkDiscoveryMode = false;
		String chunkFolderPath = null;

		DfLocationInfo tempLocationInfo = null;

		// At the top level there is no current chunk, so the location starts from the context's
		// start folder; otherwise it follows the enclosing chunk's key.
		if ( c.getCurrentChunk() == null )
		{
			tempLocationInfo = new DfLocationInfo( c.getStartFolder() );
		}
		else
		{
			// The location is read before the new chunk is built, because the new chunk becomes
			// the current one.
			tempLocationInfo = new DfLocationInfo( c.getCurrentChunk().getNodeMappingKey().getLocationInfo() );
		}

		// Check for ObjectID in Docbase and get it from there;
		// the new chunk becomes the current one, everything will be written to it now
		if(!c.m_builder.isChunkInDCTM(name, ent.systemId))
		{
			m_chunk = new DfXMLChildEntityChunk( c.m_builder,
				documentASentity,
				getExternalEntityFullPathName( c, ent.systemId ),
				isVDEChunk,
				name,
				null,
				null,
				false,
				c.getCurrentChunk(),
            	true, true);
		}
		else
		{
			objectID = c.m_builder.getObjectIdFromChunk(ent.systemId);
			// A null or empty object ID is handled like an entity not found in the docbase: the
			// chunk gets the resolved file path.
			if(objectID == null || objectID.length() == 0)
			{
				m_chunk = new DfXMLChildEntityChunk( c.m_builder,
													   documentASentity,
													   getExternalEntityFullPathName( c, ent.systemId ),
													   isVDEChunk,
													   name,
													   null,
													   null,
													   false,
													   c.getCurrentChunk(), 
													   true, true );
			}
			else
			{
				// Here the object ID takes the place of the file path argument.
				m_chunk = new DfXMLChildEntityChunk( c.m_builder,
													   documentASentity,
													   objectID,
													   isVDEChunk,
													   name,
													   null,
													   null,
													   false,
													   c.getCurrentChunk(),
											            true, true );				
			}
		}
	
		// only add a node mapping key to the list if we are not in link discovery mode
		//
		if ( !(c.isLinkDetectionModeRemote()) )
		{
			// REVIEW: This is probably not the most efficient way to do this.
			// at least for now it works.
			//
			m_chunk.getNodeMappingKey().setLocationInfo( tempLocationInfo );
			// Order matters: the key gets its location first, is then added to the builder's chunk
			// list, and only then is tied back to the chunk.
			c.m_builder.getChunkList().addElement( m_chunk.getNodeMappingKey() );
			m_chunk.getNodeMappingKey().setXMLChunk( m_chunk );
		}
    }


    /**
     * Callback of SAX endEntity().
     * Write a DCTMEXTENTITY link to the parent.  END link is seperate.
     * @param c DfContextStack instance this action belongs to
     * @param name the name of the element
     * @exception IOException, Exception
     */
    public void end(DfContextStack c, String name)
      throws IOException, Exception {

        // write out the link  we are all done
        m_chunk.endChunkAndWriteLink(c);

        // This uses the same test as start(), so folder locations are appended only to keys that
        // start() placed on the chunk list.
        if ( !(c.isLinkDetectionModeRemote() ) )
        {
        DfLocationInfo tempLocationInfo = m_chunk.getNodeMappingKey().getLocationInfo();

        // Each configured location appends one entry, in array order; an empty array appends
        // nothing.
        for( int i = 0; i < m_folderPath.length; i++ )
        {
            // Get folder type and folder path from Instance Information
            String folderType = DfSetMetadata.getTemplateValue(m_chunk, m_folderPath[i].getFolderType(), c);
            String folderPath = DfSetMetadata.getTemplateValue(m_chunk, m_folderPath[i].getPath(), c );
            tempLocationInfo.appendLocationInfo( folderPath, folderType, m_folderPath[i].getMetaData() );
        }
        }

        //Setting the metadata values
        DfSetMetadata.setMetadata( m_chunk.getNodeMappingKey(), m_entMetadata, c.m_builder, m_chunk, m_policy_name, m_policy_state, m_policy_scope, c );


        // A null or empty template result leaves object_type unset.
        String objectType = DfSetMetadata.getTemplateValue( m_chunk, m_objectType, c );
        if ( objectType != null && objectType.length() > 0 )
        {
          c.m_builder.setProperty( m_chunk.getNodeMappingKey(), "object_type", objectType );
        }
    }

    // implementation variables
    DfXMLChildChunk m_chunk;
  }
}
