package com.seldevia.fc.client.distributed;

import com.seldevia.fc.common.IDfId;

/**
 * This is the base class for all exceptions thrown due to a missing source object,
 * indexed by its ID on a remote repository(or its version).
 */
public class DfMissingSourceByIdException extends DfReferenceLinkException {
  /**
   * Source id.
   */
  private final IDfId m_id;
  /**
   * Docbase name of the source.
   */
  private final String m_docbaseName;

  /**
   * Version label of the source. May be null.
   */
  private final String m_versionLabel;


  protected DfMissingSourceByIdException(String messageCode,
      IDfId id, String docbaseName, String versionLabel) {
    // The version label is not passed as a message argument. It is kept only in the field, so the
    // message shows just the ID and docbase.
    super(messageCode, new String[]{id.getId(), docbaseName});
    m_id = id;
    m_docbaseName = docbaseName;
    m_versionLabel = versionLabel;
  }

  /**
   * Creates an exception for a source missing by id.
   */
  public static DfMissingSourceByIdException newMissingSourceByIdException(IDfId relativeId, String docbaseName) {
    // Lookup by ID alone, so the version label is null.
    return new DfMissingSourceByIdException("DM_DIST_MISSING_SOURCE_BY_ID",
         relativeId, docbaseName, null);
  }

  /**
   * Creates an exception for a source missing by id and version label.
   */
  public static DfMissingSourceByIdException newMissingSourceByIdAndVersionException(IDfId relativeId, String docbaseName,
      String versionLabel) {
    // The version label goes into the field, while the message still receives only the ID and
    // docbase name.
    return new DfMissingSourceByIdException("DM_DIST_MISSING_SOURCE_BY_ID_AND_VERSION",
         relativeId, docbaseName, versionLabel);
  }
}
