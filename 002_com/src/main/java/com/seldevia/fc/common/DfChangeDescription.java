/*
 * Bundles one change record: a code, an object id, a context tag, a description and a sequence
 * number. All five are set once in the constructor and only read back through the interface
 * getters, since no setters exist.
 */
package com.seldevia.fc.common;

public class DfChangeDescription extends DfObject
  implements IDfChangeDescription
{
  private int m_code;
  private IDfId m_objectId;
  private String m_contextTag;
  private String m_description;
  /**
   * Kept exactly as passed in; no ordering or range check is applied here.
   */
  private int m_changeSequenceNumber;

  public DfChangeDescription(int code, IDfId objectId, String contextTag, String description, int changeSequenceNumber)
  {
    this.m_code = code;
    this.m_objectId = objectId;
    this.m_contextTag = contextTag;
    this.m_description = description;
    this.m_changeSequenceNumber = changeSequenceNumber;
  }

  @Override
  public String getContextTag() {
    return this.m_contextTag;
  }

  @Override
  public IDfId getObjectId() {
    return this.m_objectId;
  }

  @Override
  public String getDescription() {
    return this.m_description;
  }

  @Override
  public int getChangeSequenceNumber() {
    return this.m_changeSequenceNumber;
  }

  @Override
  public int getCode() {
    return this.m_code;
  }
}
