/*
 * Decides, for one replicated object named by a global ID, whether a refresh must delete the
 * target copy, create a new one, update it or do nothing, and builds the matching operation.
 * Callers feed in source and target attributes through setSourceData and setTargetData, or mark a
 * side absent through the configure...Existence methods, then call markFullyPopulated, which runs
 * the decision, and finally createOperation. Along the way it shares state with the RefreshHelper:
 * it registers source-to-local ID mappings, local versions and folder links with the ID remap
 * helper, and raises or clears per-object dump map flags in the dump map tracker.
 */
package com.seldevia.fc.client.distributed.replica.impl.refresh.operationfactory;

import com.seldevia.dmcl.impl.DmclUtils;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.distributed.replica.impl.refresh.RefreshHelper;
import com.seldevia.fc.client.distributed.replica.impl.refresh.operation.DeleteOperation;
import com.seldevia.fc.client.distributed.replica.impl.refresh.operation.IRefreshOperation;
import com.seldevia.fc.client.distributed.replica.impl.refresh.operation.NoRefreshRequiredOperation;
import com.seldevia.fc.client.distributed.replica.impl.refresh.operation.PersistentObjectCopyOperation;
import com.seldevia.fc.client.impl.ObjectIdManager;
import com.seldevia.fc.client.impl.session.ISession;
import com.seldevia.fc.client.impl.typeddata.DynamicallyTypedData;
import com.seldevia.fc.client.impl.typeddata.ILiteType;
import com.seldevia.fc.client.impl.typeddata.ITypedData;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfLogger;
import com.seldevia.fc.common.IDfId;

/**
 * Equality and hashing use only the global ID, so hashed collections hold at most one factory per
 * global ID.
 */
public class RefreshOperationFactory
{
	protected IDfId m_globalId;
	protected IDfId m_localId;
	protected IDfId m_sourceId;
	protected IDfSession m_targetSession;
	protected IDfSession m_sourceSession;
	/**
	 * A Known flag means that side's lookup has been settled; the matching Exists flag is
	 * meaningful only once Known is true.
	 */
	protected boolean m_sourceObjectKnown;
	protected boolean m_sourceObjectExists;
	protected boolean m_targetObjectKnown;;
	protected boolean m_targetObjectExists;
	protected boolean m_fullyPopulated;
	protected long m_localVStamp;
	protected long m_sourceVStamp;
	protected long m_sourceDataTicket;
	protected long m_sourceOtherTicket;
	protected long m_localDataTicket;
	protected long m_localOtherTicket;
	protected IDfId m_sourceChronicleId;
	protected IDfId m_localChronicleId;
	/**
	 * Set when the target repository is the object's home repository; it is never reset, and it
	 * makes the local ID equal to the global ID.
	 */
	protected boolean m_remoteReplicaOfLocalObject;
	/**
	 * True when the target repository differs from the repository encoded in the global ID, so the
	 * target copy is itself a replica.
	 */
	protected boolean m_replica;
	protected boolean latest;
	protected String m_localVersionLabel;
	protected boolean m_applyOptimizations;
	protected boolean m_deleteRequired;
	protected boolean m_newRequired;
	protected boolean m_refreshRequired;
	protected int m_type;
	protected ILiteType m_dataType;
	protected RefreshHelper m_refreshHelper;

	/**
	 * globalId must be non-null, because its type part is read at once; the -1 written to m_type
	 * is always replaced by that type part.
	 */
	public RefreshOperationFactory(IDfSession sourceSession, IDfSession targetSession, IDfId globalId, RefreshHelper refreshHelper)
	{
		this.m_fullyPopulated = false;
		this.m_remoteReplicaOfLocalObject = false;
		this.m_replica = false;
		this.latest = false;
		this.m_localVersionLabel = null;
		this.m_applyOptimizations = false;
		this.m_deleteRequired = false;
		this.m_newRequired = false;
		this.m_refreshRequired = false;
		this.m_type = -1;
		this.m_dataType = null;
		this.m_targetSession = targetSession;
		this.m_sourceSession = sourceSession;
		this.m_globalId = globalId;
		this.m_refreshHelper = refreshHelper;
		this.m_type = globalId.getTypePart();
	}

	public boolean isFullyPopulated()
	{
        return this.m_fullyPopulated;
	}

	/**
	 * Marks the source as known but absent. It does nothing if the source is already known, so it
	 * cannot undo an earlier setSourceData.
	 */
	public void configureSourceExistence() throws DfException
	{
        if (!this.m_sourceObjectKnown)
        {
            if ((this.m_sourceId != null) && (!this.m_globalId.getDocbaseId().equals(this.m_sourceId.getDocbaseId())))
            {
                DfLogger.warn(this, " Global ID {0}  is different from that of source ID {1} ", new Object[] { this.m_globalId, this.m_sourceId }, null);
            }

            this.m_sourceObjectKnown = true;
            this.m_sourceObjectExists = false;
        }
	}

	/**
	 * The target-side counterpart of configureSourceExistence: known but absent, unless already
	 * known.
	 */
	public void configureLocalExistence() throws DfException
	{
        if (!this.m_targetObjectKnown)
        {
            this.m_targetObjectKnown = true;
            this.m_targetObjectExists = false;
        }
	}

	public IDfId getGlobalId()
	{
        return this.m_globalId;
	}

	public boolean doesSourceObjectExist()
	{
        return this.m_sourceObjectExists;
	}

	public boolean doesTargetObjectExist()
	{
        return this.m_targetObjectExists;
	}

	public boolean isSourceObjectKnown()
	{
        return this.m_sourceObjectKnown;
	}

	/**
	 * Long.parseLong throws NumberFormatException if the target session's docbase ID is not
	 * numeric.
	 */
	public void setSourceData(ITypedData data) throws DfException
	{
        this.m_sourceObjectKnown = true;
        this.m_sourceObjectExists = true;
        this.m_sourceId = data.getId("local_id");

        this.m_sourceVStamp = data.getLong("version_stamp");
        this.m_sourceDataTicket = data.getLong("data_ticket");
        this.m_sourceOtherTicket = data.getLong("other_ticket");
        this.m_sourceChronicleId = data.getId("chronicle_id");
        this.m_sourceId.getTypePart();

        // Compares the target repository with the repository part of the global ID; a match means
        // the object's home is the target, so its local ID is the global ID itself.
        boolean isLocalObject = Long.parseLong(this.m_targetSession.getDocbaseId()) == this.m_globalId.getNumericDocbaseId();

        if (isLocalObject)
        {
            this.m_remoteReplicaOfLocalObject = true;
        }

        if (this.m_remoteReplicaOfLocalObject)
        {
            this.m_targetObjectKnown = true;
            this.m_targetObjectExists = true;
            this.m_localId = this.m_globalId;
        }

        // The mapping is added here and again in setTargetData, so whichever call comes second
        // registers it with both IDs set; if the target is still unknown and not the home
        // repository, m_localId may still be null at this point.
        this.m_refreshHelper.getIdRemapHelper().addMapping(this.m_sourceId, this.m_localId);
        // Source data being in hand means the target side now needs a dump map for this global ID.
        configureTargetDumpRequired();
	}

	public void setTargetData(ITypedData data) throws DfException
	{
        this.m_targetObjectKnown = true;
        this.m_targetObjectExists = true;
        this.m_replica = Long.parseLong(this.m_targetSession.getDocbaseId()) != this.m_globalId.getNumericDocbaseId();
        this.m_localId = data.getId("local_id");

        this.m_localVStamp = data.getLong("version_stamp");
        this.m_localDataTicket = data.getLong("data_ticket");
        this.m_localOtherTicket = data.getLong("other_ticket");
        this.m_dataType = data.getType();
        this.latest = data.getBoolean("is_latest");
        this.m_localVersionLabel = data.getString("version_label");

        // Version and folder registration happen only when the object has at least one folder_id
        // value; with zero values the chronicle ID stays unset.
        int folderCount = data.getValueCount("folder_id");
        if (folderCount > 0)
        {
            this.m_localChronicleId = data.getId("chronicle_id");
            this.m_refreshHelper.getIdRemapHelper().addLocalVersion(this.m_localChronicleId, this.m_localId, this.latest, this.m_localVersionLabel);

            for (int i = 0; i < folderCount; i++)
            {
                IDfId folderId = data.getRepeatingId("folder_id", i);
                this.m_refreshHelper.getIdRemapHelper().linkFolder(this.m_localId, folderId);
            }
        }

        // Only adds the mapping when setSourceData ran earlier; otherwise setSourceData adds it
        // later.
        if (this.m_sourceObjectExists)
        {
            this.m_refreshHelper.getIdRemapHelper().addMapping(this.m_sourceId, this.m_localId);
        }

        configureSourceDumpRequired();
	}

	public boolean isTargetObjectKnown()
	{
        return this.m_targetObjectKnown;
	}

	/**
	 * determineAction runs before both sides are forced to known, so it sees the flags exactly as
	 * they were populated; afterwards both dump map flags are cleared because no more data is
	 * needed.
	 */
	public void markFullyPopulated() throws DfException
	{
        determineAction();
        this.m_sourceObjectKnown = true;
        this.m_targetObjectKnown = true;
        this.m_fullyPopulated = true;
        this.m_refreshHelper.getDumpMapTracker().setSourceDumpMapRequiredFlag(this.m_globalId, false);
        this.m_refreshHelper.getDumpMapTracker().setTargetDumpMapRequiredFlag(this.m_globalId, false);
	}

	public boolean isLatest()
	{
        return this.latest;
	}

	public IDfId getLocalId()
	{
        return this.m_localId;
	}

	@Override
	public int hashCode()
	{
        return this.m_globalId.hashCode();
	}

	/**
	 * Delete wins over copy. With the shown defaultAction at most one flag can be set anyway:
	 * delete needs the source absent, new needs the target absent, and refresh needs both present.
	 */
	public IRefreshOperation createOperation()
	throws DfException
	{
	  IRefreshOperation operation;
	  if (this.m_deleteRequired)
	    operation = deleteOperation();
	  else
	  {
	    if ((this.m_newRequired) || (this.m_refreshRequired))
	      operation = copyOperation();
	    else
	      operation = new NoRefreshRequiredOperation();
	  }
	  return operation;
	}

	@Override
	public boolean equals(Object obj)
	{
	  RefreshOperationFactory factory = null;
	  boolean result;
	  if ((obj != null) && ((obj instanceof RefreshOperationFactory)))
	  {
	    factory = (RefreshOperationFactory)obj;
	    if (this.m_globalId.equals(factory.getGlobalId()))
	      result = true;
	    else
	      result = false;
	  }
	  else
	    result = false;
	  return result;
	}

	@Override
	public String toString()
	{
	  StringBuffer result = new StringBuffer();
	  result.append(" Global ID : " + this.m_globalId);
	  result.append(" Source ID : " + this.m_sourceId);
	  result.append(" Local ID : " + this.m_localId);
	  result.append(" \n");
	  return result.toString();
	}

	public String toTraceString()
	{
	  StringBuffer traceString = new StringBuffer(toString());
	  traceString.append(" Source --> Object \n Known :" + this.m_sourceObjectKnown + " Exists :" + this.m_sourceObjectExists);
	  traceString.append(" \n");
	  traceString.append(" Local --> Object  \n Known :" + this.m_targetObjectKnown + " Exists :" + this.m_targetObjectExists);
	  traceString.append(" \n");
	  traceString.append(" Source VStamp :" + this.m_sourceVStamp);
	  traceString.append(" Local VStamp :" + this.m_localVStamp);
	  traceString.append(" \n");
	  traceString.append(" Local Version Label :" + this.m_localVersionLabel);
	  traceString.append(" Source Data Ticket : " + this.m_sourceDataTicket + " Other Ticket : " + this.m_sourceOtherTicket);
	  traceString.append(" \n");
	  traceString.append(" Local Data Ticket : " + this.m_localDataTicket + " Other Ticket : " + this.m_localOtherTicket);
	  traceString.append(" \n");
	  traceString.append(" Source Chronicle ID : " + this.m_sourceChronicleId + " Local Chronicle ID: " + this.m_localChronicleId);
	  traceString.append(" \n");
	  traceString.append(" Delete Required : " + this.m_deleteRequired + " New Required : " + this.m_newRequired + " Refresh Required : " + this.m_refreshRequired);
	  traceString.append(" \n");
	  return traceString.toString();
	}

	/**
	 * Hook for subclasses; the base version only applies the default rules.
	 */
	protected void determineAction()
	throws DfException
	{
	  defaultAction();
	}

	protected void defaultAction()
	throws DfException
	{
	  // Delete only a target replica whose home repository is the refresh source and whose source
	  // object is known to be gone.
	  if ((this.m_sourceObjectKnown) && (!this.m_sourceObjectExists) && 
	    (this.m_targetObjectExists) && (this.m_replica) && 
	    (this.m_globalId.getNumericDocbaseId() == this.m_refreshHelper.getSourceId().getNumericDocbaseId()))
	  {
	    this.m_deleteRequired = true;
	  }
	  if ((this.m_sourceObjectKnown) && (this.m_sourceObjectExists) && 
	    (!this.m_targetObjectExists))
	  {
	    this.m_newRequired = true;
	    try
	    {
	      // A new target object gets a fresh ID from the target docbase, typed after the source
	      // object's type, and that ID is mapped from the source ID. Both casts need the target
	      // session to be an ISession.
	      ObjectIdManager objectIdManager = ((ISession)this.m_targetSession).getDocbase().getObjectIdManager();
	      this.m_localId = objectIdManager.getNextId((ISession)this.m_targetSession, ((ISession)this.m_targetSession).getLiteType(DmclUtils.getTypeName(this.m_sourceSession, this.m_sourceId)));
	      this.m_refreshHelper.getIdRemapHelper().addMapping(this.m_sourceId, this.m_localId);
	    }
	    catch (DfException de)
	    {
	      // Any DfException from ID allocation surfaces as a new DfException with this fixed
	      // message.
	      throw new DfException(" Exception occurred during retrieving Object Id for a new replica object during refresh");
	    }
	  }
	  defaultRefreshRequiredCondition();
	}

	protected void defaultRefreshRequiredCondition()
	{
	  // Refresh only when both copies exist and the source is newer or a forced refresh is set.
	  // Example: source stamp 5 and local stamp 3 refresh; 4 and 4 do not unless forced.
	  if ((this.m_sourceObjectExists) && (this.m_targetObjectExists) && (
	    (this.m_sourceVStamp > this.m_localVStamp) || 
	    (this.m_refreshHelper.getReplicationOptions().isForceRefresh())))
	  {
	    this.m_refreshRequired = true;
	  }
	}

	/**
	 * Clears all three flags, so createOperation then returns NoRefreshRequiredOperation.
	 */
	protected void noAction()
	{
	  this.m_deleteRequired = false;
	  this.m_newRequired = false;
	  this.m_refreshRequired = false;
	}

	protected IRefreshOperation copyOperation()
	throws DfException
	{
	  // The target-exists flag and both version stamps are passed on, so the copy can tell
	  // creating from updating.
	  return new PersistentObjectCopyOperation(this.m_sourceSession, this.m_targetSession, this.m_refreshHelper, this.m_sourceId, this.m_localId, this.m_globalId, this.m_targetObjectExists, this.m_localVStamp, this.m_sourceVStamp);
	}

	protected IRefreshOperation deleteOperation()
	throws DfException
	{
	  return new DeleteOperation(this.m_targetSession, this.m_globalId);
	}

	protected void configureTargetDumpRequired()
	throws DfException
	{
	  this.m_refreshHelper.getDumpMapTracker().setTargetDumpMapRequiredFlag(this.m_globalId, true);
	}

	protected void configureSourceDumpRequired()
	throws DfException
	{
	  this.m_refreshHelper.getDumpMapTracker().setSourceDumpMapRequiredFlag(this.m_globalId, true);
	}

	/**
	 * The session must be non-null, since equals is called on it. Only the target session gets
	 * system object info, and child relationships are skipped unless deep refresh is on.
	 */
	public ITypedData buildDumpMapArguments(IDfSession session)
	{
	  ITypedData dumpMapArguments = new DynamicallyTypedData();
	  dumpMapArguments.setBoolean("OptIsReplication", true);
	  dumpMapArguments.setBoolean("OptSysObjInfo", session.equals(this.m_targetSession));
	  dumpMapArguments.setBoolean("OptBypassChildRelationships", 
	    !this.m_refreshHelper.getReplicationOptions().isDeepRefresh());
	  // The stamp dependency is only added when dumping from a session other than the target.
	  if (!session.equals(this.m_targetSession))
	  {
	    if ((this.m_replica) && (this.m_globalId.getNumericDocbaseId() != this.m_refreshHelper.getSourceId().getNumericDocbaseId()))
	    {
	      DfLogger.debug(this, " Encountered replica object from Foreign Source: global_id  : {0} , source_id : {1} ", new Object[] { Long.valueOf(this.m_globalId.getNumericDocbaseId()), Long.valueOf(this.m_refreshHelper.getSourceId().getNumericDocbaseId()) }, null);
	    }
	    // The local stamp becomes a dependency either when this object is the refresh source
	    // itself without deep refresh or no-stamp-check, or when the target is known and refresh
	    // is not forced. Example: target known with stamp 3 and force off gives OptStampDependency
	    // 3.
	    if (((this.m_globalId.equals(this.m_refreshHelper.getSourceId())) && (!this.m_refreshHelper.getReplicationOptions().isDeepRefresh()) && (!this.m_refreshHelper.getReplicationOptions().isNoStampCheck())) || ((isTargetObjectKnown()) && (!this.m_refreshHelper.getReplicationOptions().isForceRefresh())))
	    {
	      dumpMapArguments.setLong("OptStampDependency", this.m_localVStamp);
	    }
	  }
	  return dumpMapArguments;
	}
}
