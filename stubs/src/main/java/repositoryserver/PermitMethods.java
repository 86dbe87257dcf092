/*
 * Stand-in repository server (stubs/): the permits of an ACL for a user, an object's ACL with its
 * pending grants, and the users of a group.
 */
package repositoryserver;

import com.seldevia.fc.client.IDfACL;
import com.seldevia.fc.client.impl.security.ExtendedPermitData;
import com.seldevia.fc.client.impl.typeddata.ITypedData;

import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * AclObjGetPermit and AclObjGetXPermit answer the permits of ACCESSOR_NAME (the session user when
 * empty) on the ACL; SysObjProcACL the object's ACL as its save data would make it; GroupAllUsers
 * the users of the group and of the groups in it, at any depth, separated by tabs. Extended
 * permits of access entries (r_permit_type 0) are stored in the encoding of
 * ExtendedPermitData.convertBitEncoding, whose two low bits are inverted.
 */
final class PermitMethods
{
    private PermitMethods()
    {
    }

    static void register(MethodTable methods)
    {
        methods.put("AclObjGetPermit", call -> permits(call.repository, acl(call), accessor(call), false)[0]);
        methods.put("AclObjGetXPermit", call -> permits(call.repository, acl(call), accessor(call), false)[1]);
        methods.put("SysObjProcACL", PermitMethods::procAcl);
        methods.put("GroupAllUsers", PermitMethods::groupAllUsers);
    }

    private static String accessor(Call call) throws ServerError
    {
        String user = call.session.requireUser();
        String accessor = call.string("ACCESSOR_NAME", "");
        return accessor.isEmpty() ? user : accessor;
    }

    private static ITypedData acl(Call call) throws ServerError
    {
        ITypedData acl = ObjectMethods.existing(call);
        if (!acl.getType().isTypeOf("dm_acl"))
            throw new ServerError("DM_API_E_BADOBJ", "Object " + call.objectId + " is no ACL");
        return acl;
    }

    /**
     * The user's permit and extended permits (stored encoding) from the ACL's access entries that
     * name the user, a group the user is in, dm_world, or dm_owner for the object's owner: the
     * highest permit, and the extended permits of all of them.
     */
    static int[] permits(Repository repository, ITypedData acl, String user, boolean owner)
    {
        int permit = IDfACL.DF_PERMIT_NONE;
        int xpermit = 0;
        for (int i = 0; acl != null && i < acl.getValueCount("r_accessor_name"); i++)
        {
            String accessor = acl.getRepeatingString("r_accessor_name", i);
            if (i < acl.getValueCount("r_permit_type") && acl.getRepeatingInt("r_permit_type", i) != 0)
                continue;
            if (accessor.equals(user) || accessor.equals("dm_world") || (owner && accessor.equals("dm_owner"))
                || allUsers(repository, accessor).contains(user))
            {
                permit = Math.max(permit, acl.getRepeatingInt("r_accessor_permit", i));
                xpermit |= ExtendedPermitData.convertBitEncoding(acl.getRepeatingInt("r_accessor_xpermit", i));
            }
        }
        return new int[] {permit, ExtendedPermitData.convertBitEncoding(xpermit)};
    }

    /**
     * The object's ACL (a new object's the default one) with the grants and revokes of the save
     * data applied, as a new custom ACL that is not stored; the ACL it names when there are none.
     */
    private static Object procAcl(Call call) throws ServerError
    {
        String user = call.session.requireUser();
        ITypedData object;
        if (call.bool("IS_NEW_OBJECT"))
        {
            object = call.repository.newObject(call.string("OBJECT_TYPE", ""), call.objectId);
            Bootstrap.initSysobject(call.repository, object, user);
        }
        else
            object = (ITypedData) ObjectMethods.existing(call).clone();
        ObjectMethods.decode(call.arguments, object);
        ITypedData acl = SysObjectMethods.withAclOperations(call, object);
        if (acl == null)
            acl = call.repository.getAcl(object.getString("acl_name"), object.getString("acl_domain"));
        if (acl == null)
            throw new ServerError("DM_ACL_E_NOT_FOUND", "No ACL " + object.getString("acl_name") + " of "
                                  + object.getString("acl_domain"));
        return acl;
    }

    private static Object groupAllUsers(Call call) throws ServerError
    {
        call.session.requireUser();
        ITypedData group = ObjectMethods.existing(call);
        if (!group.getType().isTypeOf("dm_group"))
            throw new ServerError("DM_API_E_BADOBJ", "Object " + call.objectId + " is no group");
        return String.join("\t", allUsers(call.repository, group.getString("group_name")));
    }

    /**
     * The users of the group of that name and of the groups in it; none for a name of no group.
     */
    static Set<String> allUsers(Repository repository, String groupName)
    {
        Set<String> users = new LinkedHashSet<String>();
        addUsers(repository, groupName, users, new HashSet<String>());
        return users;
    }

    private static void addUsers(Repository repository, String groupName, Set<String> users, Set<String> seen)
    {
        if (!seen.add(groupName))
            return;
        for (ITypedData group : repository.getObjects("dm_group", true))
        {
            if (!group.getString("group_name").equals(groupName))
                continue;
            for (int i = 0; i < group.getValueCount("users_names"); i++)
                users.add(group.getRepeatingString("users_names", i));
            for (int i = 0; i < group.getValueCount("groups_names"); i++)
                addUsers(repository, group.getRepeatingString("groups_names", i), users, seen);
        }
    }
}
