package com.seldevia.fc.client;
import com.seldevia.fc.client.content.impl.ContentManager;
import com.seldevia.fc.client.distributed.replica.ReplicaClassInfo;
import com.seldevia.fc.client.distributed.replica.ReplicaMethodBehavior;
import com.seldevia.fc.client.distributed.replica.ReplicaRedirectPolicy;
import com.seldevia.fc.client.impl.IAliasResolution;
import com.seldevia.fc.client.impl.ISysObject;
import com.seldevia.fc.client.impl.objectmanager.IntrinsicObject;
import com.seldevia.fc.client.impl.objectmanager.TypeMechanics;
import com.seldevia.fc.client.impl.session.ISession;
import com.seldevia.fc.client.impl.typeddata.ITypedData;
import com.seldevia.fc.client.impl.util.TransactionalFunctorWithRetry;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfId;
import com.seldevia.fc.common.DfTime;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfTime;
import com.seldevia.fc.common.impl.documentation.Visibility;
import com.seldevia.fc.common.impl.documentation.VisibilityType;
import com.seldevia.fc.impl.util.Functor;
import com.seldevia.fc.impl.util.StringUtil;
import com.seldevia.vdm.impl.ContainmentManager;

/**
 * DfSysObject implements the ISysObject interface and extends DfPersistentObject.
 *
 * @see DfPersistentObject
 */
@IntrinsicObject
@ReplicaClassInfo(
    helperName = "com.seldevia.fc.client.distributed.replica.impl.ReplicaSysObjectHelper",
    extrasInterface = "com.seldevia.fc.client.distributed.replica.impl.IReplicaSysObjectExtras",
    extrasTemplate = "com.seldevia.fc.client.distributed.replica.impl.__SysObjectReplicaExtras__"
)
public class DfSysObject extends DfPersistentObject
    implements ISysObject, IAliasResolution, IDfSysObjectInternal, IDfSysObjectRetention
{
    private transient ContainmentManager m_containmentManager;

    private ITypedData checkinWithRetainUntilDate(final IDfTime retainUntil) throws DfException {
        ITypedData checkInData = null;
        final IDfTime parentRetainUntil = getRetainUntilDate();
        try {
            // The retention date is applied only for the checkin call and restored afterwards
            final IDfTime newRetainUntil = (retainUntil != null) ? retainUntil : DfTime.DF_NULLDATE;
            setTimeInternal("i_retain_until", newRetainUntil);
            checkInData = getDocbaseApi().parameterizedCheckin(getCheckinMethod(), getObjectId(), getSaveData());
        }finally {
            // Runs even when the checkin call throws, so the object's own retention date is never
            // left at the value used for the checkin.
            setTimeInternal("i_retain_until", parentRetainUntil);
        }
        return checkInData;
    }


    @ReplicaMethodBehavior(value = ReplicaRedirectPolicy.SPECIAL, runtimeTest = "true")
    @Visibility(visibility=VisibilityType.PUBLIC)
    protected synchronized IDfId doCheckin(boolean keepLock, String versionLabels, String oldCompoundArchValue, String oldSpecialAppValue, String newCompoundArchValue, String newSpecialAppValue, Object[] extendedArgs
        ) throws DfException
    {

        try
        {
            return doCheckinImpl(keepLock, versionLabels, oldCompoundArchValue, oldSpecialAppValue, newCompoundArchValue, newSpecialAppValue).getObjectId();
        }
        catch (DfException de)
        {
            // Any failure leaves this object's cached state (labels, extended data) possibly out
            // of step with the server, so a refresh is requested before rethrowing.
            requestDelayedDataRefresh();
            throw de;
        }
        catch (RuntimeException re)
        {
            requestDelayedDataRefresh();
            throw re;
        }
    }

    private ISysObject doCheckinImpl(boolean keepLock, String versionLabels, String oldCompoundArchValue, String oldSpecialAppValue, String newCompoundArchValue, String newSpecialAppValue) throws DfException, DfSysObjectException
    {
        String ownerName = getLockOwner();
        // Only the lock owner may check in. An empty owner means not checked out, and this check
        // comes before any extended data or labels are written.
        if (StringUtil.isEmptyOrNull(ownerName) || !ownerName.equals(getObjectSession().getLoginUserName())
        )
            throw DfSysObjectException.newNotCheckedOutException(this);
        getExtendedData().setString("_SESSION_ALIAS_SET_", getObjectSession().getAliasSet());
        getExtendedData().setBoolean("_KEEP_LOCK_", keepLock);
        if (!StringUtil.isEmptyOrNull(oldCompoundArchValue))
            getExtendedData().setString("_COMP_ARCH_OLD_", oldCompoundArchValue);
        if (!StringUtil.isEmptyOrNull(oldSpecialAppValue))
            getExtendedData().setString("_SPEC_APP_OLD_", oldSpecialAppValue);
        if (!StringUtil.isEmptyOrNull(newCompoundArchValue))
            getExtendedData().setString("_COMP_ARCH_NEW_", newCompoundArchValue);
        if (!StringUtil.isEmptyOrNull(newSpecialAppValue))
            getExtendedData().setString("_SPEC_APP_NEW_", newSpecialAppValue);
        // With no labels given, the new version is labelled CURRENT.
        if (StringUtil.isEmptyOrNull(versionLabels))
            addLabel("CURRENT", false);
        else
            addLabels(versionLabels, false);
        final ContentManager contentManager = getContentManager();
        // Virtual documents always get a containment manager. Other objects use the cached field,
        // which may be null, and then the containment steps are skipped.
        final ContainmentManager containmentManager= (isVirtualDocument())?getContainmentManager():this.m_containmentManager;
        // The retention date is taken from the content manager before the transaction starts, and
        // the functor uses that same value.
        final IDfTime retainUntil = contentManager.prepareForCheckin();
        if(containmentManager!=null){
        containmentManager.prepareForCheckin();
        }
        getObjectFactory().onCheckinObject(this);
        markAspectDataModified();

        // The server checkin, building the new object, content checkin, relation copy and
        // containment checkin all run inside one functor, under the session's transaction helper.
        final ISysObject newChild = (ISysObject) evaluateUnderTransactionWithDeadlockRetry(new Functor() {
                                   @Override
                                   public Object evaluate() throws DfException {
                                	   ITypedData returnData = checkinWithRetainUntilDate(retainUntil); 
                                	   ISysObject result = (ISysObject)getObjectManager().makeObject(returnData);
                                	   if (contentManager != null)
                                		   contentManager.checkin(result);
                                	   ((ISession)getSession()).getDocbaseApi().relationCopy(getObjectId(), result.getObjectId());
                                	   if (containmentManager != null){
                                		   containmentManager.checkin(result);
                                	   }
                                	   return result;
                                   }
                               });
        // Only a new version that has a policy attached is marked for refresh.
        if (!newChild.getPolicyId().equals(DfId.DF_NULLID)) {
            newChild.requestDelayedDataRefresh();
        }
        // This object's stored state changes with the checkin, so it is marked for refresh.
        requestDelayedDataRefresh();
        return newChild;
    }
    private Object evaluateUnderTransactionWithDeadlockRetry(Functor runner) throws DfException {
        Functor f = new TransactionalFunctorWithRetry(getObjectSession(), runner, isNew());
        return f.evaluate();
    }

    private String getCheckinMethod()
    {
	return TypeMechanics.getInstance(getObjectId()).getCheckinMethod();
    }

    @Override
    public boolean isCheckedOut() throws DfException
    {
        // An object counts as checked out exactly when its lock owner is non-empty.
        return !StringUtil.isEmptyOrNull(getLockOwner());
    }

    @Override
    public boolean isCheckedOutBy(String userName) throws DfException
    {
        // An empty or null user name means the session's login user.
        if(StringUtil.isEmptyOrNull(userName)){
        	 userName = getObjectSession().getLoginUserName();
        	 return getLockOwner().equals(userName);
        }
        return getLockOwner().equals(userName);
    }
}
