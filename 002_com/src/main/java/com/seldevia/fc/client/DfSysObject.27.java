package com.seldevia.fc.client;

import com.seldevia.fc.client.acs.DfContentTransferCapabilities;
import com.seldevia.fc.client.distributed.replica.ReplicaClassInfo;
import com.seldevia.fc.client.distributed.replica.ReplicaMethodBehavior;
import com.seldevia.fc.client.distributed.replica.ReplicaRedirectPolicy;
import com.seldevia.fc.client.impl.IAliasResolution;
import com.seldevia.fc.client.impl.ISysObject;
import com.seldevia.fc.client.impl.objectmanager.IntrinsicObject;
import com.seldevia.fc.client.impl.typeddata.ITypedData;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.impl.documentation.Visibility;
import com.seldevia.fc.common.impl.documentation.VisibilityType;

@IntrinsicObject
@ReplicaClassInfo(helperName = "com.seldevia.fc.client.distributed.replica.impl.ReplicaSysObjectHelper", extrasInterface = "com.seldevia.fc.client.distributed.replica.impl.IReplicaSysObjectExtras", extrasTemplate = "com.seldevia.fc.client.distributed.replica.impl.__SysObjectReplicaExtras__")
public class DfSysObject extends DfPersistentObject implements ISysObject, IAliasResolution, IDfSysObjectInternal,
        IDfSysObjectRetention {

  @Override
  public boolean isObjectUnderRetention() throws DfException {
    boolean retain;
    if (!getBoolean("i_is_deleted")) {
      retain = false;
      for (int i = 0, n = getRetainerCount(); i < n; i++) {
        IDfId retainerId = getRetainerId(i);
        IDfRetainer retainer = (IDfRetainer) getObjectSession().getObject(retainerId);
        // any retainer whose status is not 2 keeps the object retained
        if (retainer.getRetentionStatus() != 2) {
          retain = true;
          break;
        }
      }
    } else {
      retain = false;
    }
    return (retain);
  }

  @Override
  public boolean isObjectUnderRetentionHold() throws DfException {
    boolean retain;
    if (!getBoolean("i_is_deleted")) {
      retain = false;
      for (int i = 0, n = getRetainerCount(); i < n; i++) {
        IDfId retainerId = getRetainerId(i);
        IDfRetainer retainer = (IDfRetainer) getObjectSession().getObject(retainerId);
        // same status check as above, limited to retainers with aging method 2
        if ((retainer.getRetentionStatus() != 2) && (retainer.getAgingMethod() == 2)) {
          retain = true;
          break;
        }
      }
    } else {
      retain = false;
    }
    return (retain);
  }

  @Override
  public void setACLForMirror(boolean useExistingMirrorACL, IDfACL acl) throws DfException {
    ITypedData template = getExtendedData();
    if (useExistingMirrorACL) {
      setACLDomain(acl.getDomain());
      setACLName(acl.getObjectName());
    } else {
      // copy every accessor of the ACL into the extended data, last one first
      int i = 0;
      // Each accessor adds one value to each of the seven keys, so the keys grow together in step.
      for (i = acl.getAccessorCount() - 1; i >= 0; i--) {
        template.appendInt("_ACC_OPERATION_", 1);
        template.appendString("_ACC_NAME_", acl.getAccessorName(i));
        template.appendInt("_ACC_PERMIT_", acl.getAccessorPermit(i));
        template.appendBoolean("_ACC_ISGROUP_", acl.isGroup(i));
        template.appendInt("_ACC_XPERMIT_", acl.getAccessorXPermit(i));
        template.appendInt("_ACC_PERMIT_TYPE_", acl.getAccessorPermitType(i));
        template.appendString("_ACC_APPLICATION_PERMIT_", acl.getAccessorApplicationPermit(i));
      }
      setACLDomain("");
      setACLName("");
    }
    // Runs on both paths, so the three permit attributes are never left marked modified.
    setModified("owner_permit", false);
    setModified("group_permit", false);
    setModified("world_permit", false);
  }

  /**
   * Gives the same answer as canBypassDfcForOutboundContent.
   */
  public boolean isTransferableFromAcs(String formatName, int pageNumber, String pageModifier) throws DfException {
    return doCanBypassDfcForOutboundContent(formatName, pageNumber, pageModifier, NO_ARGS);
  }

  @Override
  public final boolean canBypassDfcForOutboundContent(String formatName, int pageNumber, String pageModifier)
          throws DfException {
    return doCanBypassDfcForOutboundContent(formatName, pageNumber, pageModifier, NO_ARGS);
  }

  @Override
  public final boolean canBypassDfcForInboundContent(String formatName, int pageNumber, String pageModifier)
          throws DfException {
    return doCanBypassDfcForInboundContent(formatName, pageNumber, pageModifier, NO_ARGS);
  }

  /**
   * The format and page arguments are not used here. Compound and reference objects can never
   * bypass, whatever the READ capability says.
   */
  @ReplicaMethodBehavior(ReplicaRedirectPolicy.ON_GLOBAL_CHANGE)
  @Visibility(visibility = VisibilityType.PUBLIC)
  protected boolean doCanBypassDfcForOutboundContent(String formatName, int pageNumber, String pageModifier,
          Object[] extendedArgs) throws DfException {
    return ((!isCompound()) && (!isReference())
            && (isContentTransferCapabilityEnabled(null, DfContentTransferCapabilities.READ)));
  }

  /**
   * Unlike the outbound check, compound and reference objects are not excluded here.
   */
  @ReplicaMethodBehavior(ReplicaRedirectPolicy.ON_GLOBAL_CHANGE)
  @Visibility(visibility = VisibilityType.PUBLIC)
  protected boolean doCanBypassDfcForInboundContent(String formatName, int pageNumber, String pageModifier,
          Object[] extendedArgs) throws DfException {
    return (isContentTransferCapabilityEnabled(null, DfContentTransferCapabilities.WRITE));
  }

  @Override
  public String getContentEncryptionMode(String formatName, int pageNumber, String pageModifier) throws DfException {
    return doGetContentEncryptionMode(formatName, pageNumber, pageModifier, NO_ARGS);
  }
}
