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
 * the source's attributes into the mirror.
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
    }

    /**
     * What the source docbase says of the referenced object: its id (null when it is gone), version
     * stamp and the server time. Its ACL is reported unchanged (ACL stamp -1, what the client
     * records for a mirror that uses an ACL of its own docbase): mirror ACLs are not refreshed.
     */
    private static Object fetchInfo(Call call) throws ServerError
    {
        call.session.requireUser();
        ITypedData source = call.repository.getObject(call.objectId);
        ITypedData info = Replies.newReply("dmi_reference_info", "REF_OBJECT_ID ID S", "REF_VSTAMP INT S", "ACL_STAMP INT S",
                                           "OBJECT_NUKED BOOL S", "SERVER_TIME TIME S");
        info.setId("REF_OBJECT_ID", source == null ? com.seldevia.fc.common.DfId.DF_NULLID : call.objectId);
        info.setInt("REF_VSTAMP", source == null ? 0 : source.getInt("i_vstamp"));
        info.setInt("ACL_STAMP", -1);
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
        ITypedData mirror = ObjectMethods.existing(call);
        if (!mirror.getBoolean("i_is_reference"))
            throw new ServerError("DM_REFERENCE_E_NOT_MIRROR", "Object " + call.objectId + " is no mirror of a reference");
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
}
