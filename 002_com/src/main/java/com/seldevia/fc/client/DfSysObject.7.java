package com.seldevia.fc.client;
import com.seldevia.fc.client.distributed.replica.ReplicaClassInfo;
import com.seldevia.fc.client.impl.IAliasResolution;
import com.seldevia.fc.client.impl.ISysObject;
import com.seldevia.fc.client.impl.objectmanager.IntrinsicObject;
import com.seldevia.fc.client.impl.session.ISession;
import com.seldevia.fc.client.impl.typeddata.ILiteType;
import com.seldevia.fc.client.impl.typeddata.ITypedData;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfId;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.impl.util.reflection.proxy.IProxyHandler;
import java.util.Set;

@IntrinsicObject
@ReplicaClassInfo(helperName = "com.seldevia.fc.client.distributed.replica.impl.ReplicaSysObjectHelper", extrasInterface = "com.seldevia.fc.client.distributed.replica.impl.IReplicaSysObjectExtras", extrasTemplate = "com.seldevia.fc.client.distributed.replica.impl.__SysObjectReplicaExtras__")
public class DfSysObject extends DfPersistentObject implements ISysObject, IAliasResolution, IDfSysObjectInternal, IDfSysObjectRetention
{
    private static final Set<String> s_excludeSetForCopy;

    private void copyAspects(ISysObject copy)
            throws DfException
    {
        int attrCnt = getValueCountRaw("r_aspect_name");

        for (int i = 0; i < attrCnt; i++)
        {
            String aspectName = getRepeatingStringRaw("r_aspect_name", i);
            // Names already on the copy are skipped, so r_aspect_name gains no duplicates.
            int index = copy.findString("r_aspect_name", aspectName);
            if (index == -1)
                copy.appendString("r_aspect_name", aspectName);
        }
        copy.getObjectFactory().onCopyObject(copy);
    }

    private void markAspectDataModified()
            throws DfException
    {
        // Objects without aspects are left alone; otherwise every aspect attribute is flagged
        // modified, whatever its value.
        if (getValueCountRaw("r_aspect_name") > 0)
        {
            ITypedData current = getData(false);
            ILiteType type = current.getType();
            int count = type.getAttrCount();
            for (int i = 0; i < count; i++)
            {
                if (type.getAttr(i).isAspectAttr())
                {
                    current.setModified(i, true);
                }
            }
        }
    }

    protected void copyRelevantData(ISysObject copy)
            throws DfException
    {
        copy.getData(true).copyValuesFrom(getData(false), s_excludeSetForCopy);
    }

    private void copyExtendedData(ISysObject copy)
            throws DfException
    {
        copy.setExtendedData((ITypedData) getExtendedData().clone());
    }

    private void intelligentlyCopySecurity(ISysObject copy)
            throws DfException
    {
        if (isModified("owner_name"))
            copy.setOwnerName(getOwnerName());
        else
        {
            // Without an explicit owner change, the copy is owned by the user of the copy's
            // session, not by the source's owner.
            copy.setOwnerName(copy.getObjectSession().getUser(null).getUserName());
        }
        if (isModified("owner_permit"))
            copy.setOwnerPermit(getOwnerPermit());
        if (isModified("world_permit"))
            copy.setWorldPermit(getWorldPermit());
        if (isModified("group_permit"))
            copy.setGroupPermit(getGroupPermit());

        // A pending default-ACL change leaves the copy's ACL untouched.
        if (!isAclDefaultChangePending())
        {
            // When owners differ and no ACL domain or name change is pending, the ACL is also
            // recorded under _ACL_DOMAIN_ and _ACL_NAME_ in the copy's extended data.
            if ((!getOwnerName().equals(copy.getOwnerName())) && (!isAclDomainOrNameChangePending()))
            {
                copy.getExtendedData().setString("_ACL_DOMAIN_", getACLDomain());
                copy.getExtendedData().setString("_ACL_NAME_", getACLName());

                copy.setACLDomain(getACLDomain());
                copy.setACLName(getACLName());
            } else if (getObjectSession() == copy.getObjectSession())
            {
                copy.setACLDomain(getACLDomain());
                copy.setACLName(getACLName());
            }
        }
    }

    private void fixupPolicy(ISysObject copyProxy)
            throws DfException
    {
        // A lifecycle from another repository, or a replica one, is detached: policy and alias set
        // cleared, both states set to -1.
        if (isRemoteOrReplicaPolicy(copyProxy.getObjectSession()))
        {
            DfSysObject copy = (DfSysObject) ((IProxyHandler) copyProxy).____getImp____();
            copy.setIdInternal("r_policy_id", DfId.DF_NULLID);
            copy.setIdInternal("r_alias_set_id", DfId.DF_NULLID);
            copy.setIntInternal("r_resume_state", -1);
            copy.setIntInternal("r_current_state", -1);
        }
    }

    private boolean isRemoteOrReplicaPolicy(ISession destinationSession)
            throws DfException
    {
        if (getPolicyId().isNull())
        {
            return false;
        }
        if (isForeignId(destinationSession, getPolicyId())) {
            return true;
        }
        IDfPolicy policy = (IDfPolicy) destinationSession.getObject(getPolicyId());
        return policy.isReplica();
    }

    private static boolean isForeignId(ISession session, IDfId id)
            throws DfException
    {
        // An id is foreign when its numeric docbase id differs from that of the session's
        // repository.
        return session.getDocbase().getId() != id.getNumericDocbaseId();
    }

    private void fixupFolderIds(ISysObject copyProxy)
            throws DfException
    {
        // Both loops run from the last index down, so removing entry i leaves the indices still to
        // visit unchanged.
        DfSysObject copy = (DfSysObject) ((IProxyHandler) copyProxy).____getImp____();

        // remove folder ids that are foreign (move them to the _DIST_FOLDER_LINK_ extended data)

        for (int i = copy.getValueCount("i_folder_id") - 1; i >= 0; i--)
        {
            IDfId folderId = copy.getFolderId(i);
            // A folder whose unlink is already pending on the copy stays in i_folder_id rather
            // than being parked in _DIST_FOLDER_LINK_.
            if ((isForeignId(copy.getObjectSession(), folderId)) && (!isUnlinkPending(copy, folderId)))
            {
                copy.getExtendedData().appendId("_DIST_FOLDER_LINK_", folderId);
                copy.removeInternal("i_folder_id", i);
                // i_reference_cnt moves in step with i_folder_id: down by one for each link moved
                // out here, up by one for each link restored below.
                copy.decrementIntInternal("i_reference_cnt");
            }

        }

        // move folder ids from _DIST_FOLDER_LINK_ that are local to this session back into i_folder_id

        ITypedData extendedData = copy.getExtendedData();
        for (int i = extendedData.getValueCount("_DIST_FOLDER_LINK_") - 1; i >= 0; i--)
        {
            IDfId folderId = extendedData.getRepeatingId("_DIST_FOLDER_LINK_", i);
            if (!isForeignId(copy.getObjectSession(), folderId))
            {
                copy.appendIdInternal("i_folder_id", folderId);
                copy.incrementIntInternal("i_reference_cnt");
                extendedData.remove("_DIST_FOLDER_LINK_", i);
            }
        }
    }

    private boolean isUnlinkPending(ISysObject copy, IDfId folderId)
            throws DfException
    {
        // Only folders can carry a pending unlink; for any other object this is always false.
        return ((copy instanceof IDfFolder)) && (copy.getExtendedData().findId("_NEW_UNLINK_ID_", folderId) >= 0);
    }

    @Override
    public final void checkout()
            throws DfException
    {
        checkoutEx(null, null, null);
    }
}
