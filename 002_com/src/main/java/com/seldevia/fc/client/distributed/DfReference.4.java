package com.seldevia.fc.client.distributed;
import com.seldevia.fc.client.DfPersistentObject;
import com.seldevia.fc.client.distributed.impl.IReference;
import com.seldevia.fc.client.distributed.impl.MirrorACLManager;
import com.seldevia.fc.client.distributed.replica.ReplicaClassInfo;
import com.seldevia.fc.client.impl.ISysObject;
import com.seldevia.fc.client.impl.objectmanager.IntrinsicObject;
import com.seldevia.fc.client.impl.objectmanager.TypeMechanics;
import com.seldevia.fc.client.impl.session.ISession;
import com.seldevia.fc.client.impl.typeddata.ITypedData;
import com.seldevia.fc.client.impl.util.TransactionalFunctor;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.impl.util.Functor;

@IntrinsicObject
@ReplicaClassInfo(allowForwarding=false)
public class DfReference extends DfPersistentObject
  implements IReference
{
  private static String REFERENCE_DB_NAME;
  private static String REFERENCE_BY_ID;
  private static String REFERENCE_BY_NAME;
  private static String REFRESH_INTERVAL;
  private static String REF_VERSION_ID;
  private static String REFERENCE_INFO;
  private static String GLOBAL_VSTAMP;
  private static String REF_ACL_NAME;
  private static String REF_ACL_DOMAIN;
  private static String REF_ACL_VSTAMP;
  private static String NULL_REF_FLAG;

  @Override
  public void setReferenceById(IDfId id)
    throws DfException
  {
    setId(REFERENCE_BY_ID, id);
  }

  @Override
  public void setReferenceByName(String name)
    throws DfException
  {
    setString(REFERENCE_BY_NAME, name);
  }

  @Override
  public void setReferenceDbName(String dbName)
    throws DfException
  {
    setString(REFERENCE_DB_NAME, dbName);
  }

  @Override
  public void setReferenceInfo(String theRefInfo)
    throws DfException
  {
    setString(REFERENCE_INFO, theRefInfo);
  }

  @Override
  public void setRefreshInterval(int theInterval)
    throws DfException
  {
    setInt(REFRESH_INTERVAL, theInterval);
  }

  @Override
  public boolean isFederated()
    throws DfException
  {
    return !getExternalRep();
  }

  @Override
  public void refreshReference(boolean force)
    throws DfException
  {
    ISession ss = getObjectSession().getRelatedSession(getRefObjectId());

    RefInfo ri = new RefInfo(ss);
    // A missing source leaves the reference marked dangling. It is saved before the exception so
    // that state persists even though the caller sees a failure.
    if (ri.isSourceMissing())
    {
      markDangling(ri.getIsNuked(), ri.getServerTime());
      save();
      throw getMissingSourceException();
    }

    boolean refreshMirror = (force) || (ri.isSourceChanged());

    boolean refreshACL = (force) || (ri.isMirrorACLChanged());

    ISysObject mo = (ISysObject)getObjectSession().getObject(getMirrorObjectId());

    // A mirror with unsaved changes blocks the refresh, before any state on this reference is
    // touched.
    if (mo.isDirty())
      throw DfReferenceLinkException.newRefreshWithDirtyMirror(mo.getObjectId());
    // Nothing changed and nothing forced: only the refresh time is recorded and saved, with no
    // transaction.
    if ((!refreshMirror) && (!refreshACL) && (ri.isRefreshDue()))
    {
      markRefreshed(ri.getServerTime());
      save();
      return;
    }

    // The mirror refresh runs inside a transaction on the local session
    new TransactionalFunctor(getObjectSession(), new Functor() {
      @Override
      public Object evaluate() throws DfException { DfReference.this.applyRefresh(ss, ri, refreshACL, mo);
        return null;
      }

    }).evaluate();
  }

  private void applyRefresh(ISession ss, RefInfo ri, boolean refreshACL, ISysObject mirrorObject)
    throws DfReferenceLinkException, DfException
  {
    // The source type is checked before the source object is fetched, so a non-sysobject source
    // fails with its id and docbase name.
    if (!TypeMechanics.getInstance(ri.getRefId()).isSysObject()) {
      throw DfReferenceLinkException.newReferenceSourceNotSysobjectException(ri.getRefId(), ss.getDocbaseName());
    }

    ISysObject so = (ISysObject)ss.getUncachedObject(ri.getRefId(), null);

    try {
      getObjectSession().getDocbaseApi().referenceRefresh(getMirrorObjectId(), so.getRefreshData());
      // The source's ACL differs from the one recorded for the mirror
      if ((!getRefAclName().equals(so.getACLName())) || (!getRefAclDomain().equals(so.getACLDomain())))
      {
        // A differing ACL name or domain forces the ACL refresh even when neither the caller nor
        // the reference info asked for it.
        refreshACL = true;
      }
      MirrorACLManager mam = new MirrorACLManager(getObjectSession(), so);
      if (refreshACL) {
        getObjectSession().getDocbaseApi().referenceRefreshAcl(getMirrorObjectId(), mam.getRefreshData());

        mam.setACLStaleIfNeeded();
      }

      ITypedData td = getData(true);
      td.setInt(GLOBAL_VSTAMP, so.getVStamp());
      if (refreshACL)
      {
        td.setString(REF_ACL_NAME, so.getACLName());
        td.setString(REF_ACL_DOMAIN, so.getACLDomain());

        td.setInt(REF_ACL_VSTAMP, mam.getRefACLVstamp());
      }

      // Only version-label bindings record which source version the mirror now reflects.
      if (getBindingCondition().equals("VERSION_LABEL")) {
        td.setId(REF_VERSION_ID, so.getObjectId());
      }

      if (so.isReplica()) {
        updateForReplica(so, ss);
      }

      // The null-ref flag is cleared only when every step above succeeded.
      td.setInt(NULL_REF_FLAG, 0);
      mirrorObject.requestDelayedDataRefresh();
    } catch (DfException e) {
      throw DfReferenceLinkException.newRefreshFailedException(getMirrorObjectId(), e);
    }

    markRefreshed(ri.getServerTime());
    save();
  }
}
