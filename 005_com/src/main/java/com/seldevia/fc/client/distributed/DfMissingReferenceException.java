package com.seldevia.fc.client.distributed;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;

/**
 * This is the base class for all exceptions thrown due to a missing mirror,
 * master, source or reference object.
 */
public class DfMissingReferenceException extends DfReferenceLinkException {

  private final IDfId m_id;

  /**
   * Subclasses choose the message code. Every factory below shares the same two arguments: the
   * missing object's ID and its source docbase.
   */
  protected DfMissingReferenceException(String messageCode, IDfId id,
      String sourceDocbaseName) {
    // The message arguments are the ID's string form, then the docbase name, in that order. A null
    // id throws NullPointerException here, before the exception is built.
    super(messageCode, new String[]{id.getId(), sourceDocbaseName});
    m_id = id;
  }

  /**
   * Create a missing mirror exception.
   *
   * @param mirrorId the ID of the missing mirror object
   * @param sourceDocbaseName the source docbase of the missing mirror object
   */
  public static DfException newMissingMirrorDmReference(IDfId mirrorId, String sourceDocbaseName) {
    // Each factory differs only in its message code, so callers can tell mirror, master, source
    // and reference failures apart.
    return new DfMissingReferenceException("DM_DIST_MISSING_MIRROR_REFERENCE",
        mirrorId, sourceDocbaseName);
  }

  /**
   * Create a missing master exception.
   *
   * @param masterId the ID of the missing master object
   * @param sourceDocbaseName the source docbase of the missing master object
   */
  public static DfException newMissingMasterDmReference(IDfId masterId, String sourceDocbaseName) {
    return new DfMissingReferenceException("DM_DIST_MISSING_MASTER_REFERENCE",
        masterId, sourceDocbaseName);
  }

  /**
   * Create a missing source exception.
   *
   * @param sourceId the ID of the missing source object
   * @param sourceDocbaseName the source docbase of the missing source object
   */
  public static DfException newMissingSourceDmReference(IDfId sourceId, String sourceDocbaseName) {
    return new DfMissingReferenceException("DM_DIST_MISSING_SOURCE_REFERENCE",
        sourceId, sourceDocbaseName);
  }

  /**
   * Create a missing reference exception.
   *
   * @param referenceId the ID of the missing reference object
   * @param sourceDocbaseName the source docbase of the missing reference object
   */
  public static DfException newMissingReferenceDmReference(IDfId referenceId, String sourceDocbaseName) {
    return new DfMissingReferenceException("DM_DIST_MISSING_REFERENCE_REFERENCE",
        referenceId, sourceDocbaseName);
  }

}
