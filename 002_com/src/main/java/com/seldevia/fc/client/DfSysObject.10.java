package com.seldevia.fc.client;

import com.seldevia.fc.client.distributed.replica.ReplicaClassInfo;
import com.seldevia.fc.client.distributed.replica.ReplicaMethodBehavior;
import com.seldevia.fc.client.distributed.replica.ReplicaRedirectPolicy;
import com.seldevia.fc.client.impl.IAliasResolution;
import com.seldevia.fc.client.impl.IFolder;
import com.seldevia.fc.client.impl.ISysObject;
import com.seldevia.fc.client.impl.objectmanager.IntrinsicObject;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfId;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.impl.documentation.Visibility;
import com.seldevia.fc.common.impl.documentation.VisibilityType;

@IntrinsicObject
@ReplicaClassInfo(helperName = "com.seldevia.fc.client.distributed.replica.impl.ReplicaSysObjectHelper", extrasInterface = "com.seldevia.fc.client.distributed.replica.impl.IReplicaSysObjectExtras", extrasTemplate = "com.seldevia.fc.client.distributed.replica.impl.__SysObjectReplicaExtras__")
public class DfSysObject
extends DfPersistentObject
implements ISysObject, IAliasResolution, IDfSysObjectInternal, IDfSysObjectRetention {
    private static final Object[] UNLINK_SAVEASNEW_ARG;

    /*
     * Local links are kept in i_folder_id; links to folders in other docbases
     * are kept in the extended data under _DIST_FOLDER_LINK_.
     */
    protected boolean isLinkedToFolder(IDfId folderId) throws DfException {
        return findId("i_folder_id", folderId) >= 0 ? true : this.getExtendedData().hasAttr("_DIST_FOLDER_LINK_") && this.getExtendedData().findId("_DIST_FOLDER_LINK_", folderId) >= 0;
    }

    protected void updateAttributesForLink(IDfFolder folder) throws DfException {
        this.appendIdInternal("i_folder_id", folder.getObjectId());
        this.incrementIntInternal("i_reference_cnt");
    }

    private void updateAttributesForDistributedLink(IDfFolder folder) throws DfException {
        this.getExtendedData().appendId("_DIST_FOLDER_LINK_", folder.getObjectId());
    }

    @Override
    public void unlink(String folderSpec) throws DfException {
        this.doUnlink(folderSpec, NO_ARGS);
    }

    @Visibility(visibility=VisibilityType.PUBLIC)
    protected void doUnlink(String folderSpec, Object[] extraArgs) throws DfException {
        if (folderSpec == null) {
            throw new NullPointerException("folderSpec");
        }
        if (folderSpec.charAt(0) == '%') {
            folderSpec = this.resolveAlias(folderSpec);
        }
        IFolder folder = null;
        // When unlinking for save-as-new, the spec is taken as a folder id and the folder is not fetched.
        if (extraArgs != UNLINK_SAVEASNEW_ARG) {
            folder = (IFolder)this.getOriginalSession().getFolderBySpecification(folderSpec);
            folder.onUnlink(this);
            folderSpec = folder.getObjectId().getId();
        }
        IDfId folderId = new DfId(folderSpec);
        if (folderId.equals(this.getObjectId())) throw DfSysObjectException.newCircularLinkException(this);
        if (!this.isLinkedToFolder(folderId)) throw DfSysObjectException.newNotLinkedException(this, folderSpec);
        if (folder != null) {
            if (this.isInSameDocbase(folder)) {
                this.updateAttributesForUnlink(folder.getObjectId());
            } else {
                this.updateAttributesForDistributedUnlink(folder.getObjectId());
            }
        } else {
            if (folderId.getDocbaseId().equals(this.getObjectId().getDocbaseId())) {
                this.updateAttributesForUnlink(folderId);
            } else {
                this.updateAttributesForDistributedUnlink(folderId);
            }
        }
    }

    protected void updateAttributesForUnlink(IDfId folderId) throws DfException {
        int idx = this.findId("i_folder_id", folderId);
        if (idx >= 0) {
            this.removeInternal("i_folder_id", idx);
        }
        this.decrementIntInternal("i_reference_cnt");
    }

    private void updateAttributesForDistributedUnlink(IDfId folderId) throws DfException {
        this.getExtendedData().removeId("_DIST_FOLDER_LINK_", folderId);
    }

    @Override
    public IDfCollection getLocations(String attrNames) throws DfException {
        String orderBy = "1";
        if (attrNames == null || attrNames.length() == 0) {
            orderBy = "1" + ",2";
            attrNames = "object_name as dm_query_sortby0,r_object_id as dm_query_sortby,object_name,title,r_object_type,a_content_type,r_lock_owner,r_link_cnt,r_object_id,i_is_replica";
        }
        DfQuery q = new DfQuery("select distinct " + attrNames + " from dm_sysobject where r_object_id_i in " + "(select all parent_id_i from dmr_containment " + "where component_id_i = (select all i_chronicle_id_i from " + "dm_sysobject(all) where r_object_id_i = id('" + this.getObjectId() + "')) " + "and (version_label is nullstring or (version_label is not nullstring and " + "version_label in (select all r_version_label from dm_sysobject(all) " + "where r_object_id_i = id('" + this.getObjectId() + "')))" + ")" + ") " + "union " + "select all " + attrNames + " from dm_folder where r_object_id_i in " + "(select all i_folder_id from dm_sysobject (all) " + "where r_object_id_i = id('" + this.getObjectId() + "')" + ") " + "order by " + orderBy);
        return q.execute(this.getObjectSession(), 0);
    }

    @Override
    public final int getPermit() throws DfException {
        return this.getPermitEx(null);
    }

    @Override
    @ReplicaMethodBehavior(value=ReplicaRedirectPolicy.ON_GLOBAL_CHANGE_AND_RUNTIME_TEST, runtimeTest="isFederated()")
    public int getPermitEx(String accessorName) throws DfException {
        return this.getPermitData(accessorName).getPermit();
    }

    @Override
    @ReplicaMethodBehavior(value=ReplicaRedirectPolicy.ON_GLOBAL_CHANGE_AND_RUNTIME_TEST, runtimeTest="isFederated()")
    public int getXPermit(String accessorName) throws DfException {
        return this.getPermitData(accessorName).getExtendedPermit();
    }
}
