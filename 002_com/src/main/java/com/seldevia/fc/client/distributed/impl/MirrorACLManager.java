/*
 * Decides which ACL a mirror object should carry: an external ACL already at the mirror
 * repository, or a copy of the source object's ACL. The constructor resolves the source ACL and
 * looks for a matching non-internal ACL at the mirror. The later methods then branch on whether
 * that lookup succeeded, that is, whether m_externalMirrorACL is non-null. getRefreshData packs
 * the chosen ACL's modified attributes and a set of control attributes into one typed data bundle.
 */
package com.seldevia.fc.client.distributed.impl;

import com.seldevia.fc.client.IDfACL;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.impl.IPersistentObject;
import com.seldevia.fc.client.impl.ISysObject;
import com.seldevia.fc.client.impl.ModifiedDataEncoder;
import com.seldevia.fc.client.impl.session.ISession;
import com.seldevia.fc.client.impl.typeddata.ITypedData;
import com.seldevia.fc.client.impl.typeddata.DynamicallyTypedData;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfId;
import com.seldevia.fc.common.IDfId;

public class MirrorACLManager
{
  static final String ACL_NAME = "object_name";
  static final String ACL_DOMAIN = "owner_name";
  private IDfACL m_sourceACL;
  private IDfACL m_externalMirrorACL;
  /**
   * Records whether the source ACL counted as external, even when no match is found at the mirror;
   * getRefACLVstamp depends on that case.
   */
  private boolean m_sourceACLIsExternal;
  private static final String DIST_CREATE_NEW_ACL = "_DIST_CREATE_NEW_ACL_";
  private static final String I_VSTAMP = "i_vstamp";
  private static final String OBJECT_HANDLE = "_OBJECT_HANDLE_";

  private static final String OBJECT_TYPE = "OBJECT_TYPE";

  private static final String IS_NEW_OBJECT = "IS_NEW_OBJECT";

  public MirrorACLManager(ISession ms, ISysObject sourceObject) throws DfException
  {
    String aclDomain = sourceObject.getACLDomain();
    String aclName = sourceObject.getACLName();
    boolean useExternal;
    // Only "dm_"-prefixed ACL names fetch the source ACL here. Any other name is treated as
    // external without fetching it.
    if (aclName.startsWith("dm_"))
    {
      this.m_sourceACL = sourceObject.getACL();
      useExternal = !this.m_sourceACL.isInternal();
    }
    else
    {
      useExternal = true;
    }
    this.m_sourceACLIsExternal = useExternal;
    if (useExternal)
    {
      // Only use the external ACL if a matching one exists at the mirror
      useExternal = getExternalMirrorACL(sourceObject.getObjectSession(), ms, aclName, aclDomain);
    }

    // Without an external mirror ACL the source ACL gets copied, so it must be fetched here even
    // for names not starting with "dm_"; otherwise getRefreshData throws.
    if ((!useExternal) && (this.m_sourceACL == null)) {
      this.m_sourceACL = sourceObject.getACL();
    }
  }

  private boolean getExternalMirrorACL(IDfSession sourceSession, IDfSession mirrorSession, String aclName, String aclDomain)
    throws DfException
  {
    boolean useExternalACLAtMirror = false;

    // An ACL owned by the source docbase owner is looked up under the mirror's docbase owner
    // instead; any other domain is looked up unchanged.
    String sourceDBO = sourceSession.getDocbaseOwnerName();
    if (aclDomain.equals(sourceDBO))
      aclDomain = mirrorSession.getDocbaseOwnerName();
    // A matching ACL that is internal is ignored, just like a missing one.
    IDfACL mirrorACL = mirrorSession.getACL(aclDomain, aclName);
    if ((mirrorACL != null) && (!mirrorACL.isInternal()))
    {
      this.m_externalMirrorACL = mirrorACL;
      useExternalACLAtMirror = true;
    }

    return useExternalACLAtMirror;
  }

  public void setMirrorACL(ISysObject m) throws DfException {
    // The flag and the ACL passed always agree: the external mirror ACL when one was found,
    // otherwise the source ACL.
    m.setACLForMirror(getUseExternalACL(), getUseExternalACL() ? this.m_externalMirrorACL : this.m_sourceACL);
  }

  public int getRefACLVstamp()
    throws DfException
  {
    // Stays -1 unless the source ACL was external but no match exists at the mirror; then the
    // source ACL's vstamp is the reference.
    int refACLVstamp = -1;
    if ((this.m_externalMirrorACL == null) && (this.m_sourceACLIsExternal))
    {
      refACLVstamp = this.m_sourceACL.getVStamp();
    }
    return refACLVstamp;
  }

  boolean getUseExternalACL()
  {
    return this.m_externalMirrorACL != null;
  }

  public ITypedData getRefreshData()
    throws DfException
  {
    ITypedData returnData = null;
    if (this.m_externalMirrorACL == null)
    {
      if (this.m_sourceACL == null)
        throw new IllegalStateException("Should have fetched source acl if we are making a copy");
      // Copy path: a null object handle and a create-new flag of true.
      returnData = processRefreshData(this.m_sourceACL, this.m_sourceACL.getVStamp(), DfId.DF_NULLID, true);
    }
    else
    {
      // External path: the mirror ACL's own id and a create-new flag of false.
      returnData = processRefreshData(this.m_externalMirrorACL, this.m_externalMirrorACL.getVStamp(), this.m_externalMirrorACL.getObjectId(), false);
    }

    return returnData;
  }

  private ITypedData processRefreshData(IDfACL aclObj, int vStamp, IDfId aclId, boolean distCreateNewAcl)
    throws DfException
  {
    ITypedData refreshData = new DynamicallyTypedData();
    // A writable copy is marked modified, so the ACL's own data is left untouched.
    ITypedData c = ((IPersistentObject)aclObj).getData(false).newWritableCopy();
    c.setModified(true);
    ModifiedDataEncoder.encode(c, refreshData);
    // Name and domain are written after encoding, so these values stand whatever the encoded data
    // held.
    refreshData.setString("owner_name", aclObj.getDomain());
    refreshData.setString("object_name", aclObj.getObjectName());
    refreshData.setInt("i_vstamp", vStamp);
    refreshData.addAttr("_OBJECT_HANDLE_", false, 3, 0);
    refreshData.setId("_OBJECT_HANDLE_", aclId);
    refreshData.addAttr("_DIST_CREATE_NEW_ACL_", false, 0, 0);
    refreshData.setBoolean("_DIST_CREATE_NEW_ACL_", distCreateNewAcl);
    refreshData.addAttr("OBJECT_TYPE", false, 2, 0);
    refreshData.setString("OBJECT_TYPE", "dm_acl");
    refreshData.addAttr("IS_NEW_OBJECT", false, 0, 0);
    refreshData.setBoolean("IS_NEW_OBJECT", true);
    return refreshData;
  }

  public void setACLStaleIfNeeded()
    throws DfException
  {
    // Only the external mirror ACL exists at the mirror, so on the copy path there is nothing to
    // mark for refresh.
    if (this.m_externalMirrorACL != null)
      ((IPersistentObject)this.m_externalMirrorACL).requestDelayedDataRefresh();
  }
}
