package com.seldevia.fc.client.distributed;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;

public class DfReferenceLinkException extends DfException {

  protected DfReferenceLinkException(String messageCode, String[] args) {
    // Delegates with a null cause, for failures that wrap no underlying exception.
    this(messageCode, args, null);
  }

  protected DfReferenceLinkException(String messageCode, String[] args, Throwable cause) {
    super(messageCode, args, cause);
  }

  /**
   * The reference chain exceeds the maximum number of dereferences, suggesting
   * that a circular reference chain exists.
   *
   * @param referenceId the object id of the reference from which resolving all
   *            references was started
   */
  public static DfReferenceLinkException newReferenceChainTooLongException(IDfId referenceId) {
    // The limit is included as the second message argument, so the message reports both the
    // starting reference and the maximum dereference count.
    return new DfReferenceLinkException("DM_DIST_REFERECE_CHAIN_TOO_LONG",
        new String[] {referenceId.getId(), new Integer(DfReference.MAX_DEREFERENCES).toString()});
  }

  /**
   * The source type is unavailable.
   *
   * @param sourceTypeName the missing source type name
   */
  public static DfReferenceLinkException newSourceTypeUnavailableException(String sourceTypeName) {
    return new DfReferenceLinkException("DM_DIST_SOURCE_TYPE_UNAVAILABLE",
        new String[] {sourceTypeName});
  }

  /**
   * The source of a reference is not a sysobject.
   *
   * @param sourceId the id of the source object
   * @param sourceDocbaseName the docbase name of the source
   */
  public static DfReferenceLinkException newReferenceSourceNotSysobjectException(
      IDfId sourceId, String sourceDocbaseName) {
    return new DfReferenceLinkException("DM_DIST_REFERECE_SOURCE_NOT_SYSOBJECT",
        new String[] {sourceId.getId(), sourceDocbaseName});
  }

  public static DfReferenceLinkException newRefreshWithDirtyMirror(IDfId mirrorId) {
    // Takes only the mirror ID as its message argument and has no cause.
    return new DfReferenceLinkException("DM_DIST_REFERECE_REFRESH_WITH_DIRTY_MIRROR",
        new String[] {mirrorId.getId()});
  }

  /**
   * The refresh failed.
   *
   * @param mirrorId the id of the mirror being refreshed
   * @param cause  the underlying cause
   */
  public static DfReferenceLinkException newRefreshFailedException(
      IDfId mirrorId, Throwable cause) throws DfException {
    // Keeps the underlying failure as the cause, so its stack trace travels with the refresh
    // error.
    return new DfReferenceLinkException("DM_DIST_REFRESH_FAILED",
        new String[]{mirrorId.getId()}, cause);
  }

  /**
   * Save as new on persistent objects is not implemented.
   *
   */
  public static DfReferenceLinkException newSaveAsNewNotImplementedException() {
    // The message takes no arguments, so an empty array is passed.
    return new DfReferenceLinkException("DM_FOREIGN_E_NOT_IMPLEMENTED", new String[0]);
  }
}
