/*
 * Stand-in repository server (stubs/): the server methods of sysobjects: checkout lock, unlock,
 * checkin to a new version, prune, permits and ACL grants, relation copy.
 */
package repositoryserver;

import com.seldevia.fc.client.impl.objectmanager.TypeMechanics;
import com.seldevia.fc.client.impl.security.ExtendedPermitData;
import com.seldevia.fc.client.impl.typeddata.ITypedData;
import com.seldevia.fc.common.DfId;
import com.seldevia.fc.common.DfTime;
import com.seldevia.fc.common.IDfId;

import java.util.ArrayList;
import java.util.List;

/**
 * Sysobject methods, dispatched by name.
 */
final class SysObjectMethods
{
    /** The permit of a browse-only accessor, and of the owner of an object (delete). */
    private static final int PERMIT_NONE = 1;
    private static final int PERMIT_DELETE = 7;

    private SysObjectMethods()
    {
    }

    static void register(MethodTable methods)
    {
        methods.put("LOCK_OBJECT", SysObjectMethods::lockObject);
        methods.put("SysObjUnlock", SysObjectMethods::unlock);
        for (Object mechanics : TypeMechanics.getAllInstances())
        {
            TypeMechanics m = (TypeMechanics) mechanics;
            if (m.getCheckinMethod() != null)
            {
                methods.put(m.getCheckinMethod(), SysObjectMethods::checkin);
                methods.put(m.getPruneMethod(), SysObjectMethods::prune);
            }
        }
        methods.put("SysObjGetPermit", SysObjectMethods::getPermit);
        methods.put("SysObjGetXPermit", SysObjectMethods::getXPermit);
        methods.put("RelationCopy", SysObjectMethods::relationCopy);
    }

    /**
     * A lock that checks the version stamp (VALIDATE_STAMP) is a sysobject's checkout: the user
     * becomes its lock owner. Without it, a lock only holds the object for the transaction.
     */
    private static Object lockObject(Call call) throws ServerError
    {
        String user = call.session.requireUser();
        ITypedData object = ObjectMethods.existing(call);
        if (call.bool("VALIDATE_STAMP") && object.getInt("i_vstamp") != call.integer("VSTAMP", 0))
            throw new ServerError("DM_OBJ_MGR_E_VERSION_MISMATCH", "The object " + call.objectId
                                  + " was changed by another session; fetch it again");
        if (!call.bool("VALIDATE_STAMP") || !object.hasAttr("r_lock_owner"))
            return Boolean.TRUE;
        String owner = object.getString("r_lock_owner");
        if (!owner.isEmpty() && !owner.equals(user))
            throw new ServerError("DM_SYSOBJECT_E_LOCKED", "The object " + call.objectId + " is checked out by " + owner);
        object = (ITypedData) object.clone();
        lock(object, user);
        stamp(object);
        call.repository.save(object);
        AdminMethods.audited(call, object, "dm_checkout");
        EventMethods.notify(call, "dm_checkout", object);
        return Boolean.TRUE;
    }

    private static void lock(ITypedData object, String user)
    {
        Repository.set(object, "r_lock_owner", user);
        Repository.set(object, "r_lock_date", new DfTime());
        Repository.set(object, "r_lock_machine", "localhost");
    }

    private static void unlock(ITypedData object)
    {
        Repository.set(object, "r_lock_owner", "");
        Repository.set(object, "r_lock_date", DfTime.DF_NULLDATE);
        Repository.set(object, "r_lock_machine", "");
    }

    private static void stamp(ITypedData object)
    {
        Repository.set(object, "i_vstamp", object.getInt("i_vstamp") + 1);
    }

    /**
     * cancelCheckout: the lock is dropped.
     */
    private static Object unlock(Call call) throws ServerError
    {
        call.session.requireUser();
        ITypedData object = (ITypedData) ObjectMethods.existing(call).clone();
        unlock(object);
        stamp(object);
        call.repository.save(object);
        return Boolean.TRUE;
    }

    /**
     * Checks the locked object in as a new version of its chronicle: the changed attributes, the
     * next minor version label (or a major one given) and the labels in _ADD_LABEL_, which the
     * other versions lose. The new version holds the folder links; the old one is unlocked. The
     * reply is the new version.
     */
    private static Object checkin(Call call) throws ServerError
    {
        String user = call.session.requireUser();
        ITypedData old = ObjectMethods.existing(call);
        if (!user.equals(old.getString("r_lock_owner")))
            throw new ServerError("DM_SYSOBJECT_E_NOT_LOCKED", "The object " + call.objectId + " is not checked out by " + user);
        IDfId id = call.repository.nextId(call.objectId.getTypePart());
        ITypedData version = call.repository.newObject(old.getType().getName(), id);
        version.copyValuesFrom(old, null);
        version.setObjectId(id);
        version.setId("r_object_id", id);
        ObjectMethods.decode(call.arguments, version);
        List<String> labels = new ArrayList<String>();
        String implicit = nextMinor(old.getRepeatingString("r_version_label", 0));
        for (int i = 0; call.arguments.hasAttr("_ADD_LABEL_") && i < call.arguments.getValueCount("_ADD_LABEL_"); i++)
        {
            String label = call.arguments.getRepeatingString("_ADD_LABEL_", i);
            if (Character.isDigit(label.charAt(0)))
                implicit = label;
            else if (!labels.contains(label))
                labels.add(label);
        }
        labels.add(0, implicit);
        version.removeAll("r_version_label");
        for (String label : labels)
            version.appendString("r_version_label", label);
        Repository.set(version, "i_antecedent_id", old.getObjectId());
        Repository.set(version, "i_vstamp", 0);
        Repository.set(version, "i_has_folder", true);
        Repository.set(version, "i_latest_flag", true);
        Repository.set(version, "r_creation_date", new DfTime());
        Repository.set(version, "r_modify_date", new DfTime());
        Repository.set(version, "r_modifier", user);
        unlock(version);
        if (call.bool("_KEEP_LOCK_"))
            lock(version, user);
        for (ITypedData other : call.repository.getVersions(old.getId("i_chronicle_id")))
        {
            ITypedData changed = (ITypedData) other.clone();
            for (String label : labels)
                changed.removeString("r_version_label", label);
            Repository.set(changed, "i_has_folder", false);
            Repository.set(changed, "i_latest_flag", false);
            if (other.getObjectId().equals(old.getObjectId()))
            {
                unlock(changed);
                Repository.set(changed, "r_immutable_flag", true);
            }
            stamp(changed);
            call.repository.save(changed);
        }
        call.repository.save(version);
        return version;
    }

    /**
     * Removes the other versions of the object's version tree; with KEEP_LABELS those that carry
     * a symbolic label stay.
     */
    private static Object prune(Call call) throws ServerError
    {
        call.session.requireUser();
        ITypedData object = ObjectMethods.existing(call);
        for (ITypedData version : call.repository.getVersions(object.getId("i_chronicle_id")))
        {
            if (version.getObjectId().equals(object.getObjectId()))
                continue;
            boolean symbolic = false;
            for (int i = 0; i < version.getValueCount("r_version_label"); i++)
                symbolic |= !Character.isDigit(version.getRepeatingString("r_version_label", i).charAt(0));
            if (!symbolic || !call.bool("KEEP_LABELS"))
                call.repository.removeObject(version.getObjectId());
        }
        return Boolean.TRUE;
    }

    /**
     * "1.0" gives "1.1"; a label that isn't a version number gives "1.0".
     */
    static String nextMinor(String label)
    {
        int dot = label.lastIndexOf('.');
        try
        {
            return label.substring(0, dot + 1) + (Integer.parseInt(label.substring(dot + 1)) + 1);
        }
        catch (RuntimeException e)
        {
            return "1.0";
        }
    }

    /**
     * The user's permit on the object, from its ACL: the highest of the entries for the user,
     * dm_world, and dm_owner when the user owns it; an owner has at least DELETE.
     */
    private static Object getPermit(Call call) throws ServerError
    {
        String user = call.string("USER_NAME", "");
        if (user.isEmpty())
            user = call.session.requireUser();
        ITypedData object = ObjectMethods.existing(call);
        return permitOf(call.repository, object, user);
    }

    /**
     * The user's extended permits on the object: those of the same ACL entries, stored encoding.
     */
    private static Object getXPermit(Call call) throws ServerError
    {
        String user = call.string("USER_NAME", "");
        if (user.isEmpty())
            user = call.session.requireUser();
        ITypedData object = ObjectMethods.existing(call);
        ITypedData acl = call.repository.getAcl(object.getString("acl_name"), object.getString("acl_domain"));
        return PermitMethods.permits(call.repository, acl, user, user.equals(object.getString("owner_name")))[1];
    }

    static int permitOf(Repository repository, ITypedData object, String user)
    {
        ITypedData acl = repository.getAcl(object.getString("acl_name"), object.getString("acl_domain"));
        boolean owner = user.equals(object.getString("owner_name"));
        return Math.max(owner ? PERMIT_DELETE : PERMIT_NONE, PermitMethods.permits(repository, acl, user, owner)[0]);
    }

    /**
     * Applies the ACL changes of a save (_ACC_OPERATION_ 1 grant, -1 revoke, with _ACC_NAME_,
     * _ACC_PERMIT_, _ACC_XPERMIT_, _ACC_PERMIT_TYPE_ and _ACC_APPLICATION_PERMIT_) to a custom copy of the object's ACL, which the object then names.
     */
    static void applyAclOperations(Call call, ITypedData object) throws ServerError
    {
        ITypedData acl = withAclOperations(call, object);
        if (acl == null)
            return;
        call.repository.save(acl);
        Repository.set(object, "acl_name", acl.getString("object_name"));
        Repository.set(object, "acl_domain", acl.getString("owner_name"));
    }

    /**
     * That custom copy, not stored yet; null when the save has no ACL changes. _ACC_XPERMIT_ comes
     * in the normal bit encoding; an access entry (type 0) stores it converted.
     */
    static ITypedData withAclOperations(Call call, ITypedData object) throws ServerError
    {
        ITypedData changes = call.arguments;
        if (!changes.hasAttr("_ACC_OPERATION_") || changes.getValueCount("_ACC_OPERATION_") == 0)
            return null;
        ITypedData current = call.repository.getAcl(object.getString("acl_name"), object.getString("acl_domain"));
        ITypedData acl = call.repository.newObject("dm_acl");
        if (current != null)
        {
            IDfId id = acl.getObjectId();
            acl.copyValuesFrom(current, null);
            acl.setObjectId(id);
            acl.setId("r_object_id", id);
        }
        Repository.set(acl, "object_name", "dm_" + acl.getObjectId().getId());
        Repository.set(acl, "owner_name", object.getString("owner_name"));
        Repository.set(acl, "r_is_internal", true);
        for (int i = 0; i < changes.getValueCount("_ACC_OPERATION_"); i++)
        {
            String accessor = changes.getRepeatingString("_ACC_NAME_", i);
            int at = acl.findString("r_accessor_name", accessor);
            if (at >= 0)
            {
                acl.remove("r_accessor_name", at);
                acl.remove("r_accessor_permit", at);
                acl.remove("r_accessor_xpermit", at);
                acl.remove("r_is_group", at);
                acl.remove("r_permit_type", at);
                acl.remove("r_application_permit", at);
            }
            if (changes.getRepeatingInt("_ACC_OPERATION_", i) > 0)
            {
                acl.appendString("r_accessor_name", accessor);
                acl.appendInt("r_accessor_permit", changes.getRepeatingInt("_ACC_PERMIT_", i));
                int xpermit = changes.getRepeatingInt("_ACC_XPERMIT_", i);
                acl.appendInt("r_accessor_xpermit", xpermit < 0 ? 0 : changes.getRepeatingInt("_ACC_PERMIT_TYPE_", i) == 0
                              ? ExtendedPermitData.convertBitEncoding(xpermit) : xpermit);
                acl.appendBoolean("r_is_group", false);
                acl.appendInt("r_permit_type", changes.getRepeatingInt("_ACC_PERMIT_TYPE_", i));
                acl.appendString("r_application_permit", changes.getRepeatingString("_ACC_APPLICATION_PERMIT_", i));
            }
        }
        return acl;
    }

    /**
     * Copies the relations whose parent is the object to its copy (COPY_ID).
     */
    private static Object relationCopy(Call call) throws ServerError
    {
        call.session.requireUser();
        IDfId copyId = call.id("COPY_ID");
        for (ITypedData relation : call.repository.getObjects("dm_relation", true))
        {
            if (!relation.getId("parent_id").equals(call.objectId))
                continue;
            ITypedData copy = call.repository.newObject(relation.getType().getName());
            IDfId id = copy.getObjectId();
            copy.copyValuesFrom(relation, null);
            copy.setObjectId(id);
            copy.setId("r_object_id", id);
            copy.setId("parent_id", copyId == null ? DfId.DF_NULLID : copyId);
            call.repository.save(copy);
        }
        return Boolean.TRUE;
    }
}
