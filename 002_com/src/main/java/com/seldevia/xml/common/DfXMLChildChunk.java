/*
 * Base for content chunks: the constructor sets the chunk's ID, status, type and parent, then
 * starts the chunk in the builder through the subclass's doStartChunk. generateChunk may run only
 * once per instance, and the constructor already makes that call.
 */
package com.seldevia.xml.common;

import java.io.IOException;

/**
 * Chunks that represent document content
 */
public abstract class DfXMLChildChunk extends DfXMLChunk
{
  String m_chunkID;
  String m_objectType;
  protected boolean m_suppressChildren;
  String m_status;
  DfXMLChunk m_parent;
  public int debug_generated = 0;  
  boolean m_makeObject = true;
  String m_entityName;
  
  private static final String GENERATE_CHUNK_ASSERT_MSG = "generateChunk called twice!";
    
  public DfXMLChildChunk(IDfNodeTreeBuilder builder, String entityName,
                         String status,
                         String objectid, boolean vde, String objectType,
                         DfXMLChunk parent, boolean makeObject)
    throws IOException,Exception
  {
    super(vde);
    m_objectType = objectType;
    m_entityName = entityName;
    m_status = status;
    setParent(parent);
    m_makeObject = makeObject;
    
    // Without a given object ID, the builder derives one from the entity name and this instance's
    // hash code.
    if (objectid == null)
    {
      m_chunkID = builder.generateChunkID(m_entityName, hashCode());
    }
    else
    {
      m_chunkID = objectid;
    } 
    // The superclass keeps its own m_chunkID, so both copies are set to the same value.
    super.m_chunkID = m_chunkID;

    // This runs before any subclass constructor body, so doStartChunk overrides can rely only on
    // fields assigned here and in the superclass.
    generateChunk(builder);
  }  
    
  public void generateChunk(IDfNodeTreeBuilder builder)
    throws IOException,Exception
  {
    DfAssert.assertFunc(debug_generated == 0, GENERATE_CHUNK_ASSERT_MSG);
    debug_generated++;
    
    doStartChunk(builder);
    // The key is read after doStartChunk, so it is the one the builder holds once this chunk has
    // started.
    m_nodeKey = builder.getCurrentNodeMappingKey();
  }  
  
  /**
   * Null location gives parent_folder and a leading slash is absolute. Location "b" under "/a"
   * gives "/a/b". "" or "/" gives the parent.
   */
  public static String makeRelative(String location,
                                    String parent_folder)
  {
    String folder;
    if (location == null) 
    { 
      folder = parent_folder;
    }
    else
    {
      location = location.trim();
      // Only one trailing slash is dropped, so "/" becomes empty and falls to the parent case,
      // while "b/" under "/a" gives "/a/b".
      if (location.endsWith("/")) 
      {
        location = location.substring(0, location.length()-1);
      }
      if (location.length() > 0 && location.charAt(0) == '/')
      {
        folder = location;
      }
      else if (location.length() == 0) // Use the parent folder.
      { 
        folder = parent_folder;
      }
      else
      {
        folder = parent_folder + "/" + location;
      }
    }
    
    return folder;
  }

  abstract void doStartChunk(IDfNodeTreeBuilder builder)
    throws IOException,Exception;
 
  public void setParent(DfXMLChunk parent)
  { 
    m_parent = parent;
  }
 
  @Override
  public DfXMLChunk getParent()
  { 
    return m_parent;  
  }
}
