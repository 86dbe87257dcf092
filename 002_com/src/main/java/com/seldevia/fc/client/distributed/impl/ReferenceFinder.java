/*
 * Finds dm_reference objects by building a DQL qualification on one attribute of the given id and
 * casting the single match from the session to IReference. Most lookups throw
 * DfMissingReferenceException, carrying the id and docbase name, when nothing matches.
 * getForMirrorIdWithQualification instead returns null, and createForMirrorContainmentId uses that
 * null to decide whether to create and save a new VDM reference in the target session.
 */
package com.seldevia.fc.client.distributed.impl;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.client.distributed.DfMissingReferenceException;
import com.seldevia.fc.common.DfDocbaseConstants;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;

public class ReferenceFinder
{
  public static IReference getForMirrorId(IDfId mirrorId, IDfSession session)
    throws DfException
  {
    String qual = "dm_reference where r_mirror_object_id = '" + mirrorId.getId() + "'";

    // A null result means no object matched the qualification; the cast assumes any match is an
    // IReference.
    IReference reference = (IReference)session.getObjectByQualification(qual);
    if (reference == null) {
      throw DfMissingReferenceException.newMissingMirrorDmReference(mirrorId, session.getDocbaseName());
    }

    return reference;
  }

  public static IReference getForReplicaMasterId(IDfId masterId, IDfSession session)
    throws DfException
  {
    String qual = "dm_reference where i_replica_master = '" + masterId.getId() + "'";

    IReference reference = (IReference)session.getObjectByQualification(qual);
    if (reference == null) {
      throw DfMissingReferenceException.newMissingMasterDmReference(masterId, session.getDocbaseName());
    }

    return reference;
  }

  public static IReference getForMirrorIdWithQualification(IDfId masterId, String referenceType, String bindingLabel, IDfSession session)
    throws DfException
  {
    // Only a reference with usage count 0 matches, so with label "CURRENT" the tail reads
    // "binding_label = 'CURRENT' and i_usage_count = 0".
    String qual = "dm_reference where r_ref_object_id = '" + masterId.getId() + "' and r_reference_info = '" + escapeQuotes(referenceType) + "' and " + "binding_condition" + " = '" + "VERSION_LABEL" + "' and " + "binding_label" + " = '" + escapeQuotes(bindingLabel) + "' and " + "i_usage_count" + " = " + 0;

    IReference reference = (IReference)session.getObjectByQualification(qual);

    return reference;
  }

  static IReference getForReplicaSourceId(IDfId sourceId, IDfSession session)
    throws DfException
  {
    String qual = "dm_reference where i_replica_source_id = '" + sourceId.getId() + "'";

    IReference reference = (IReference)session.getObjectByQualification(qual);
    if (reference == null) {
      throw DfMissingReferenceException.newMissingSourceDmReference(sourceId, session.getDocbaseName());
    }

    return reference;
  }

  public static IReference getForReferenceObjectId(IDfId referenceId, IDfSession session)
    throws DfException
  {
    String qual = "dm_reference where r_ref_object_id = '" + referenceId.getId() + "'";

    IReference reference = (IReference)session.getObjectByQualification(qual);
    if (reference == null) {
      throw DfMissingReferenceException.newMissingSourceDmReference(referenceId, session.getDocbaseName());
    }

    return reference;
  }

  public static IReference getForReplicaReferenceId(IDfId sourceId, IDfSession session)
    throws DfException
  {
    // The LIKE pattern '%Replica' matches any reference info that ends in Replica.
    String qual = "dm_reference where r_ref_object_id = '" + sourceId.getId() + "'and r_reference_info like '%" + "Replica" + "'";

    IReference reference = (IReference)session.getObjectByQualification(qual);
    if (reference == null) {
      throw DfMissingReferenceException.newMissingSourceDmReference(sourceId, session.getDocbaseName());
    }

    return reference;
  }

  public static IDfId createForMirrorContainmentId(IDfSession sourceSession, IDfSession targetSession, IDfId sourceObjectId, String versionLabel)
    throws DfException
  {
    // A null or empty label is replaced by one read from the source object: its first symbolic
    // label when it has one, else its implicit version label.
    if ((versionLabel == null) || (versionLabel.length() == 0))
    {
      IDfSysObject componentObj = (IDfSysObject)sourceSession.getObject(sourceObjectId);
      int labelCount = componentObj.getVersionLabelCount();

      // With labels "1.0" and "CURRENT" the count is 2, so index 1 picks "CURRENT"; with only
      // "1.0" the index stays 0.
      int labelIndex = labelCount > 1 ? 1 : 0;

      versionLabel = componentObj.getVersionLabel(labelIndex);
    }

    IReference referenceObject = getForMirrorIdWithQualification(sourceObjectId, "VDM Reference", versionLabel, targetSession);
    // No unused matching reference exists in the target, so one is built there with the same type,
    // binding condition and label that the lookup queried.
    if (referenceObject == null)
    {
      referenceObject = (IReference)targetSession.newObject(DfDocbaseConstants.DM_REFERENCE);
      referenceObject.setReferenceById(sourceObjectId);
      referenceObject.setReferenceInfo("VDM Reference");
      referenceObject.setBindingCondition("VERSION_LABEL");
      referenceObject.setBindingLabel(versionLabel);
      referenceObject.setUsageCount(1);
      referenceObject.setLocalFolderLink("/System/Distributed References/VDM");
      referenceObject.save();
    }

    // Returns the mirror id of whichever reference was found or just saved.
    return referenceObject.getMirrorObjectId();
  }

  // Doubles single quotes so the value stays inside a DQL string literal
  private static String escapeQuotes(String value)
  {
    // A null value passes through, and "O'Neil" becomes "O''Neil".
    return value == null ? null : value.replace("'", "''");
  }
}
