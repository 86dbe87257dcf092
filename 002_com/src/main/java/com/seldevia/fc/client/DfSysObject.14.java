package com.seldevia.fc.client;
import com.seldevia.fc.client.distributed.replica.ReplicaClassInfo;
import com.seldevia.fc.client.distributed.replica.ReplicaMethodBehavior;
import com.seldevia.fc.client.distributed.replica.ReplicaRedirectPolicy;
import com.seldevia.fc.client.impl.IAliasResolution;
import com.seldevia.fc.client.impl.ISysObject;
import com.seldevia.fc.client.impl.objectmanager.IntrinsicObject;
import com.seldevia.fc.client.impl.typeddata.ITypedData;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfList;
import com.seldevia.fc.common.impl.documentation.Visibility;
import com.seldevia.fc.common.impl.documentation.VisibilityType;

/**
 * This class implements the SysObject in Java.
 */
@ReplicaClassInfo(helperName="com.seldevia.fc.client.distributed.replica.impl.ReplicaSysObjectHelper", 
                  extrasInterface="com.seldevia.fc.client.distributed.replica.impl.IReplicaSysObjectExtras", 
                  extrasTemplate="com.seldevia.fc.client.distributed.replica.impl.__SysObjectReplicaExtras__")
@IntrinsicObject
public class DfSysObject extends DfPersistentObject
	implements ISysObject, IAliasResolution, IDfSysObjectInternal, IDfSysObjectRetention
{
	@Override
	@ReplicaMethodBehavior(value=ReplicaRedirectPolicy.ON_GLOBAL_CHANGE_AND_RUNTIME_TEST,
			runtimeTest="isFederated()")
	public IDfList getPermissions() throws DfException
	{
		return getAclView().getPermissions();
	}

    private void discardAclDomainAndNameChanges() throws DfException
    {
        // Both flags are cleared so that isAclDomainOrNameChangePending no longer reports either
        // one.
        setModified("acl_domain", false);
        setModified("acl_name", false);
    }

   /**
    * Maps an ACL default source name (FOLDER, TYPE, USER, NONE) to its numeric code.
    */
   private int convertToAclDefaultNumber(String aclDefaultName)
           throws DfSysObjectException
   {
       // Matching ignores case, so "folder" also yields 1; a null name throws NullPointerException
       // here.
       if(aclDefaultName.equalsIgnoreCase("FOLDER"))
           return 1;
       if(aclDefaultName.equalsIgnoreCase("TYPE"))
           return 2;
       if(aclDefaultName.equalsIgnoreCase("USER"))
           return 3;
       if(aclDefaultName.equalsIgnoreCase("NONE"))
           return 4;
       else
           throw DfSysObjectException.newInvalidSourceException(this, aclDefaultName);
   }
   
	/**
	* Reverts only the pending ACL changes.
	*/
	@Override
	public void revertACL()
			throws DfException
	{
		revertEx(true);
	}
	
	/**
	 * overrides the method of the same name in DfPersistentObject
	 */
	@Override
	@Visibility(visibility=VisibilityType.PUBLIC)
	protected void doRevert(boolean removeAclOnly, Object extendArgs[])
			throws DfException
	{
		// With removeAclOnly set, only the queued ACL operations are dropped and the superclass
		// revert is skipped.
		if(removeAclOnly)
			removeAllAclOperationEntries();
		else
			super.doRevert(removeAclOnly, extendArgs);
	}
	
    /**
     * Synchronized so that no other thread calling a synchronized method on this object sees the
     * six attributes half removed.
     */
    private synchronized void removeAllAclOperationEntries()
            throws DfException
    {
        // The six ACL operation attributes are removed together, and only when an operation entry
        // exists, so the parallel value lists never go out of step.
        if(getExtendedData().hasAttr("_ACC_OPERATION_"))
        {
            getExtendedData().removeAll("_ACC_OPERATION_");
            getExtendedData().removeAll("_ACC_NAME_");
            getExtendedData().removeAll("_ACC_PERMIT_TYPE_");
            getExtendedData().removeAll("_ACC_PERMIT_");
            getExtendedData().removeAll("_ACC_XPERMIT_");
            getExtendedData().removeAll("_ACC_APPLICATION_PERMIT_");
        }
    }
    
	/**
	 * <p>
	 * Determines whether the acl reference to the object is valid. It is
	 * invalid when the docbase does not support ACLs or when an ACL change
	 * is still pending on the object.
	 * </p>
	 *
	 * @throws DfException if the operation fails
	 * @return True if the acl reference is valid, false otherwise
	 */
	@Override
	public boolean getAclRefValid() throws DfException
	{
        // A docbase without ACLs always gives false, whatever changes are pending.
        if(!getObjectSession().isACLDocbase())
            return false;
        if(isAclChangePending())
            return false;
        else
            return true;
	}

	private boolean isAclChangePending()
			throws DfException
	{
        ITypedData sysobject = getData(false);
        // Changes to the group name or the owner, group or world permits also count as a pending
        // ACL change.
        if(sysobject.isModified("group_name") || sysobject.isModified("owner_permit") || sysobject.isModified("group_permit") || sysobject.isModified("world_permit"))
            return true;
        // hasAttr is checked before getValueCount; an operation attribute with no values does not
        // count as a pending change.
        if(getExtendedData().hasAttr("_ACC_OPERATION_") && getExtendedData().getValueCount("_ACC_OPERATION_") > 0)
            return true;
        if(isAclDefaultChangePending())
            return true;
        else
            return false;
	}

    private boolean isAclDefaultChangePending()
            throws DfException
    {
        // Zero means no default change is pending; convertToAclDefaultNumber only yields codes 1
        // to 4.
        return getExtendedData().hasAttr("_ACL_DEFAULT_") && getExtendedData().getInt("_ACL_DEFAULT_") != 0;
    }
    
    private boolean isAclDomainOrNameChangePending()
            throws DfException
    {
        return isModified("acl_domain") || isModified("acl_name");
    }

	/**
	 * Returns the IDfFormat representing the object's format.
	 *
	 * @throws DfException if the operation fails
	 * @return The object's IDfFormat
	 */
	@Override
	@ReplicaMethodBehavior(ReplicaRedirectPolicy.ON_GLOBAL_CHANGE)
	public IDfFormat getFormat()
			throws DfException
	{
		return getObjectSession().getFormat(getContentType());
	}

	/**
	* Decrements the object's page count.
	*
	* @throws DfException if the operation fails
	*/
	@Override
	public void decrementPageCount()
			throws DfException
	{
		decrementIntInternal("r_page_cnt");
	}

	/**
	 *  Increments the object's page count.
	 *
	 * @throws DfException if the operation fails
	 */
	@Override
	public void incrementPageCount()
			throws DfException
	{
		incrementIntInternal("r_page_cnt");
	}

}
