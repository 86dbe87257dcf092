package com.seldevia.xml.common;

import java.io.IOException;

/**
 *
 * This is an abstract class.
 * An object of this class is used to keep information about
 * a chunk of XML in the triggering XML document as it is processed.
 * It holds the chunk ID, the number of children, the node mapping key
 * and the variables for the chunk.
 * The number of children is incremented on each addChild invocation,
 * so numChildren == 0 means no child has been added to the chunk.
 *
 */
public abstract class DfXMLChunk {

  /**
   * New chunks start without a marker and with m_makeObject true; m_vdeditable takes the argument,
   * so the false assigned first never lasts.
   */
  public DfXMLChunk(boolean vdeditable) {

    m_hasMarker = false;
    m_vdeditable = false;
    m_makeObject = true;
    m_vdeditable = vdeditable;
  }

  public abstract boolean wasUserEntity();

  public abstract void endChunkAndWriteLink(DfContextStack dfcontextstack)
    throws IOException, Exception;

  public abstract void endChunk(DfContextStack dfcontextstack)
    throws IOException, Exception;

  public String getChunkID() {
    return m_chunkID;
  }

  public int getNumChildren() {
    return m_numChildren;
  }

  public void addChild() {
    m_numChildren++;
  }

  public void setNodeMappingKey(DfNodeMappingKey nodeKey) {
    m_nodeKey = nodeKey;
  }

  public DfNodeMappingKey getNodeMappingKey() {
    return m_nodeKey;
  }

  public abstract DfXMLChunk getParent();

  public boolean isVdeditable() {
    return m_vdeditable;
  }

  /**
   * Returns the stored array itself, not a copy, so changes by the caller reach this chunk; null
   * until setVariables is called.
   */
  public DfVariable[] getVariables() {
    return m_variables;
  }

  public void setVariables(DfVariable[] variable) {
    m_variables = variable;
  }

  String m_chunkID;
  int m_numChildren;
  DfNodeMappingKey m_nodeKey;
  boolean m_vdeditable;
  boolean m_hasMarker;
  boolean m_makeObject;
  DfVariable m_variables[];
}
