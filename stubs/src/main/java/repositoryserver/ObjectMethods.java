/*
 * Stand-in repository server (stubs/): the server methods on objects: ids, fetch, save (with folder
 * paths and ACL changes), expunge, currency checks, cache config checks and transactions.
 */
package repositoryserver;

import com.seldevia.fc.client.impl.objectmanager.TypeMechanics;
import com.seldevia.fc.client.impl.typeddata.ILiteType;
import com.seldevia.fc.client.impl.typeddata.ITypedData;
import com.seldevia.fc.common.DfTime;
import com.seldevia.fc.common.IDfId;

import java.util.ArrayList;
import java.util.List;

/**
 * Object methods, dispatched by name; the fetch, save and expunge methods are the ones the
 * client's TypeMechanics names for each type.
 */
final class ObjectMethods
{
    private ObjectMethods()
    {
    }

    static void register(MethodTable methods)
    {
        for (Object mechanics : TypeMechanics.getAllInstances())
        {
            TypeMechanics m = (TypeMechanics) mechanics;
            methods.put(m.getFetchMethod(), ObjectMethods::fetch);
            methods.put(m.getSaveMethod(), ObjectMethods::save);
            methods.put(m.getExpungeMethod(), ObjectMethods::expunge);
        }
        methods.put("SysObjRevert", ObjectMethods::fetch);
        methods.put("IsCurrent", ObjectMethods::isCurrent);
        methods.put("BEGIN_TRANS", ObjectMethods::beginTrans);
        methods.put("END_TRANS", ObjectMethods::endTrans);
        methods.put("NEXT_ID", ObjectMethods::nextId);
        methods.put("NEXT_ID_LIST", ObjectMethods::nextIdList);
        methods.put("GET_SERVER_CONFIG", ObjectMethods::fetchOnly);
        methods.put("GET_DOCBASE_CONFIG", ObjectMethods::fetchOnly);
        methods.put("GET_DD_OBJECT", ObjectMethods::ddObject);
        methods.put("CHECK_CACHE_CONFIG", call -> checkCacheConfig());
    }

    /**
     * True when the object exists with the version stamp the client holds.
     */
    private static Object isCurrent(Call call)
    {
        ITypedData object = call.repository.getObject(call.objectId);
        return object != null && object.getInt("i_vstamp") == call.integer("VSTAMP", -1);
    }

    /**
     * Starts a transaction: what END_TRANS without COMMIT goes back to.
     */
    private static Object beginTrans(Call call) throws ServerError
    {
        call.session.requireUser();
        if (call.session.transaction != null)
            throw new ServerError("DM_SESSION_E_TRANSACTION_ACTIVE", "A transaction is already active");
        call.session.transaction = call.repository.snapshot();
        return 1;
    }

    private static Object endTrans(Call call) throws ServerError
    {
        if (call.session.transaction == null)
            throw new ServerError("DM_SESSION_E_NO_TRANSACTION", "No transaction is active");
        if (!call.bool("COMMIT"))
            call.repository.restore(call.session.transaction);
        call.session.transaction = null;
        return Boolean.TRUE;
    }

    /**
     * The first of COUNT new ids in a row, of the TAG's type.
     */
    private static Object nextId(Call call)
    {
        IDfId first = call.repository.nextId(call.integer("TAG", 0));
        for (int i = 1; i < call.integer("COUNT", 1); i++)
            call.repository.nextId(call.integer("TAG", 0));
        return first;
    }

    /**
     * COUNT new ids of the TAG's type, in next_id.
     */
    private static Object nextIdList(Call call)
    {
        ITypedData ids = Replies.newReply("dmi_next_id_list", "next_id ID R");
        for (int i = 0; i < call.integer("COUNT", 1); i++)
            ids.appendId("next_id", call.repository.nextId(call.integer("TAG", 0)));
        return ids;
    }

    /**
     * The object of that id; a fetch by the null id names its type, of which the repository holds
     * one object (the docbase and server config).
     */
    private static Object fetch(Call call) throws ServerError
    {
        call.session.requireUser();
        return existing(call);
    }

    /**
     * Saves the object: a new one (IS_NEW_OBJECT) is made of OBJECT_TYPE under the call's id,
     * with the values the server sets; the attributes the client changed are then taken from the
     * arguments (ModifiedDataEncoder's form), and the version stamp goes up. A relation whose name
     * no dm_relation_type has is refused; a subtype's that names none (dm_relation_ssa_policy) is saved.
     * A new audit trail entry takes the session's user and the time, then is signed, as the server's own do.
     */
    private static Object save(Call call) throws ServerError
    {
        String user = call.session.requireUser();
        ITypedData object;
        if (call.bool("IS_NEW_OBJECT"))
        {
            if (call.repository.getObject(call.objectId) != null)
                throw new ServerError("DM_OBJ_MGR_E_EXISTS", "Object " + call.objectId + " already exists");
            object = call.repository.newObject(call.string("OBJECT_TYPE", ""), call.objectId);
            if (object.hasAttr("i_chronicle_id"))
                Bootstrap.initSysobject(call.repository, object, user);
        }
        else
        {
            object = existing(call);
            if (object.getInt("i_vstamp") != call.integer("i_vstamp", 0))
                throw new ServerError("DM_OBJ_MGR_E_VERSION_MISMATCH", "The object " + call.objectId
                                      + " was changed by another session; fetch it again");
            object = (ITypedData) object.clone();
        }
        decode(call.arguments, object);
        if (object.getType().isTypeOf("dm_activity"))
            WorkflowMethods.keepActivityTables(call, object);
        if (object.getType().isTypeOf("dm_relation") && relationType(call.repository, object.getString("relation_name")) == null
            && (object.getType().getName().equals("dm_relation") || !object.getString("relation_name").isEmpty()))
            throw new ServerError("DM_RELATION_E_NO_RELATION_TYPE", "No dm_relation_type has the relation name '"
                                  + object.getString("relation_name") + "'");
        SysObjectMethods.applyAclOperations(call, object);
        Repository.set(object, "i_vstamp", call.bool("IS_NEW_OBJECT") ? 0 : object.getInt("i_vstamp") + 1);
        if (object.hasAttr("r_modify_date"))
        {
            Repository.set(object, "r_modify_date", new DfTime());
            Repository.set(object, "r_modifier", user);
        }
        if (call.bool("IS_NEW_OBJECT") && object.getType().isTypeOf("dm_audittrail"))
        {
            Repository.set(object, "user_name", user);
            Repository.set(object, "time_stamp", new DfTime());
            Repository.set(object, "audit_signature", AdminMethods.auditSignature(object));
        }
        call.repository.save(object);
        AdminMethods.audited(call, object, "dm_save");
        return Boolean.TRUE;
    }

    /**
     * When the cache config CONFIG_NAME last changed: the docbase holds no cache configs, so the
     * time is null and the client fetches what it cached under one again.
     */
    private static Object checkCacheConfig()
    {
        return Replies.newReply("dmi_cache_config_check", "r_last_changed_date TIME S");
    }

    /**
     * The dm_relation_type of that relation name, or null.
     */
    static ITypedData relationType(Repository repository, String relationName)
    {
        for (ITypedData relationType : repository.getObjects("dm_relation_type", true))
            if (relationType.getString("relation_name").equals(relationName))
                return relationType;
        return null;
    }

    /**
     * Takes the changed attributes into the object: a single value as it is; a repeating one is cut
     * or grown to its length in ##_ATTR_LENGTH, and the values listed in #_name set at their
     * indexes.
     */
    static void decode(ITypedData changes, ITypedData object)
    {
        for (int i = 0; i < changes.getAttrCount(); i++)
        {
            String name = changes.getAttrName(i);
            if (name.startsWith("#") || !object.hasAttr(name) || name.equals("i_vstamp") || name.equals("r_object_id"))
                continue;
            int index = object.getAttrIndex(name);
            if (!object.getType().getAttr(index).isRepeating())
            {
                object.set(index, changes.get(i));
                continue;
            }
            int position = changes.hasAttr("##_ATTR") ? changes.findString("##_ATTR", name) : -1;
            int length = position >= 0 ? changes.getRepeatingInt("##_ATTR_LENGTH", position) : changes.getValueCount(i);
            List<String> values = new ArrayList<String>();
            for (int j = 0; j < object.getValueCount(index) && j < length; j++)
                values.add(object.getRepeating(index, j));
            while (values.size() < length)
                values.add("");
            for (int j = 0; j < changes.getValueCount(i); j++)
            {
                int at = changes.hasAttr("#_" + name) ? changes.getRepeatingInt("#_" + name, j) : j;
                if (at < length)
                    values.set(at, changes.getRepeating(i, j));
            }
            object.removeAll(index);
            for (String value : values)
                object.append(index, value);
        }
    }

    /**
     * Removes the object; a version stamp that isn't the object's is refused.
     */
    private static Object expunge(Call call) throws ServerError
    {
        call.session.requireUser();
        ITypedData object = existing(call);
        if (call.arguments.hasAttr("VSTAMP") && object.getInt("i_vstamp") != call.integer("VSTAMP", 0))
            throw new ServerError("DM_OBJ_MGR_E_VERSION_MISMATCH", "The object " + call.objectId
                                  + " was changed by another session; fetch it again");
        call.repository.removeObject(call.objectId);
        return Boolean.TRUE;
    }

    static ITypedData existing(Call call) throws ServerError
    {
        ITypedData object = call.repository.getObject(call.objectId);
        if (object == null)
            throw new ServerError("DM_API_E_EXIST", "Object " + call.objectId + " does not exist");
        return object;
    }

    private static Object fetchOnly(Call call) throws ServerError
    {
        List<ITypedData> objects = call.repository.getObjects(call.string("TYPE_NAME", ""), true);
        if (objects.isEmpty())
            throw new ServerError("DM_API_E_EXIST", "No " + call.string("TYPE_NAME", "") + " object");
        return objects.get(0);
    }

    /**
     * The data dictionary entry of TYPE_NAME (its dmi_dd_type_info) or of its attribute ATTR_NAME:
     * a stored dmi_dd_attr_info, else one made from the catalogue's attribute. The docbase keeps no
     * entries by business policy or state, so POLICY_ID and STATE_NAME find the general one.
     */
    private static Object ddObject(Call call) throws ServerError
    {
        String typeName = call.string("TYPE_NAME", "");
        String attrName = call.string("ATTR_NAME", null);
        for (ITypedData info : call.repository.getObjects(attrName == null ? "dmi_dd_type_info" : "dmi_dd_attr_info", true))
            if (info.getString("type_name").equals(typeName) && (attrName == null || info.getString("attr_name").equals(attrName)))
                return info;
        ILiteType type = call.repository.getType(typeName);
        if (type == null || attrName == null || !type.hasAttr(attrName))
            throw new ServerError("DM_DD_E_NOT_FOUND", "No data dictionary entry for " + typeName
                                  + (attrName == null ? "" : "." + attrName));
        ITypedData info = call.repository.newObject("dmi_dd_attr_info");
        Repository.set(info, "type_name", typeName);
        Repository.set(info, "attr_name", attrName);
        Repository.set(info, "label_text", attrName);
        return info;
    }
}
