/*
 * Stand-in repository server (stubs/): the refresh of references to objects of another docbase.
 */
package repositoryserver;

import com.seldevia.fc.client.impl.typeddata.ITypedData;
import com.seldevia.fc.common.DfTime;
import com.seldevia.fc.common.IDfId;

/**
 * The client makes a reference's mirror itself and saves it with the dm_reference. ReferenceFetchInfo
 * (on the source's docbase) reports the source's state; ReferenceRefresh (on the mirror's) takes
 * the source's attributes into the mirror, ReferenceRefreshAcl gives the mirror its ACL.
 */
final class ReferenceMethods
{
    /** The mirror's own attributes, which a refresh from the source keeps. */
    private static final String[] OWN = { "r_object_id", "i_vstamp", "i_folder_id", "i_chronicle_id", "i_antecedent_id",
                                          "i_is_reference", "r_lock_owner", "i_is_replica" };

    private ReferenceMethods()
    {
    }

    static void register(MethodTable methods)
    {
        methods.put("ReferenceFetchInfo", ReferenceMethods::fetchInfo);
        methods.put("ReferenceRefresh", ReferenceMethods::refresh);
        methods.put("ReferenceRefreshAcl", ReferenceMethods::refreshAcl);
    }

    /**
     * What the source docbase says of the referenced object: its id (null when it is gone), version
     * stamp, its ACL's version stamp (-1 when it has none) and the server time.
     */
    private static Object fetchInfo(Call call) throws ServerError
    {
        call.session.requireUser();
        ITypedData source = call.repository.getObject(call.objectId);
        ITypedData info = Replies.newReply("dmi_reference_info", "REF_OBJECT_ID ID S", "REF_VSTAMP INT S", "ACL_STAMP INT S",
                                           "OBJECT_NUKED BOOL S", "SERVER_TIME TIME S");
        info.setId("REF_OBJECT_ID", source == null ? com.seldevia.fc.common.DfId.DF_NULLID : call.objectId);
        info.setInt("REF_VSTAMP", source == null ? 0 : source.getInt("i_vstamp"));
        ITypedData acl = source == null ? null : call.repository.getAcl(source.getString("acl_name"), source.getString("acl_domain"));
        info.setInt("ACL_STAMP", acl == null ? -1 : acl.getInt("i_vstamp"));
        info.setBoolean("OBJECT_NUKED", source == null);
        info.setTime("SERVER_TIME", new DfTime());
        return info;
    }

    /**
     * The source's attributes, sent in the client's save form, replace the mirror's, all but the
     * mirror's own identity and links.
     */
    private static Object refresh(Call call) throws ServerError
    {
        call.session.requireUser();
        ITypedData mirror = existingMirror(call);
        ITypedData refreshed = (ITypedData) mirror.clone();
        ObjectMethods.decode(call.arguments, refreshed);
        for (String own : OWN)
        {
            if (!refreshed.hasAttr(own))
                continue;
            int index = refreshed.getAttrIndex(own);
            refreshed.removeAll(index);
            for (int j = 0; j < mirror.getValueCount(own); j++)
                refreshed.append(index, mirror.getRepeating(mirror.getAttrIndex(own), j));
        }
        refreshed.setInt("i_vstamp", mirror.getInt("i_vstamp") + 1);
        call.repository.putObject(refreshed);
        return Boolean.TRUE;
    }

    /**
     * The mirror's ACL: with _DIST_CREATE_NEW_ACL_ the source's ACL, sent in the client's save
     * form, is copied to the ACL of its name and domain here (made when there is none); else the
     * mirror takes the ACL of this docbase that _OBJECT_HANDLE_ names.
     */
    private static Object refreshAcl(Call call) throws ServerError
    {
        call.session.requireUser();
        ITypedData mirror = (ITypedData) existingMirror(call).clone();
        ITypedData acl;
        if (call.bool("_DIST_CREATE_NEW_ACL_"))
        {
            ITypedData stored = call.repository.getAcl(call.string("object_name", ""), call.string("owner_name", ""));
            acl = stored == null ? call.repository.newObject("dm_acl") : (ITypedData) stored.clone();
            ObjectMethods.decode(call.arguments, acl);
            Repository.set(acl, "i_vstamp", stored == null ? 0 : stored.getInt("i_vstamp") + 1);
            call.repository.save(acl);
        }
        else
        {
            acl = call.repository.getObject(call.id("_OBJECT_HANDLE_"));
            if (acl == null || !acl.getType().isTypeOf("dm_acl"))
                throw new ServerError("DM_API_E_EXIST", "ACL " + call.id("_OBJECT_HANDLE_") + " does not exist");
        }
        Repository.set(mirror, "acl_name", acl.getString("object_name"));
        Repository.set(mirror, "acl_domain", acl.getString("owner_name"));
        Repository.set(mirror, "i_vstamp", mirror.getInt("i_vstamp") + 1);
        call.repository.putObject(mirror);
        return Boolean.TRUE;
    }

    private static ITypedData existingMirror(Call call) throws ServerError
    {
        ITypedData mirror = ObjectMethods.existing(call);
        if (!mirror.getBoolean("i_is_reference"))
            throw new ServerError("DM_REFERENCE_E_NOT_MIRROR", "Object " + call.objectId + " is no mirror of a reference");
        return mirror;
    }
}
