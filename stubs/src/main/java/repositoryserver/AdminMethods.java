/*
 * Stand-in repository server (stubs/): the administration apply methods, audit registrations, the
 * audit trail and retainer status.
 */
package repositoryserver;

import com.seldevia.fc.client.impl.typeddata.ITypedData;
import com.seldevia.fc.common.DfId;
import com.seldevia.fc.common.DfTime;
import com.seldevia.fc.common.IDfId;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Collections;

/**
 * PING, CAN_FETCH and PURGE_AUDIT (by OBJECT_ID) answer a row with their result;
 * dmAudit and dmUnAdudit add and remove the dmi_registry rows of an event, whose happening then
 * writes a signed dm_audittrail entry, which VerifyAuditRecord checks; RetainerObjSetStatus
 * sets a retainer's status; IsSuperUser reads a user's privileges.
 */
final class AdminMethods
{
    private AdminMethods()
    {
    }

    static void register(MethodTable methods)
    {
        methods.put("PING", call -> result(call.session.requireUser() != null));
        methods.put("CAN_FETCH", call -> result(call.repository.getObject(call.objectId) != null));
        methods.put("PURGE_AUDIT", AdminMethods::purgeAudit);
        methods.put("dmAudit", AdminMethods::audit);
        methods.put("dmUnAdudit", AdminMethods::unaudit);
        methods.put("VerifyAuditRecord", AdminMethods::verifyAuditRecord);
        methods.put("RetainerObjSetStatus", AdminMethods::retainerSetStatus);
        methods.put("IsSuperUser", AdminMethods::isSuperUser);
    }

    /**
     * The one row of an apply command: its boolean result.
     */
    private static Rows result(boolean value)
    {
        ITypedData row = Replies.newReply("dmi_admin_result", "result BOOL S");
        row.setBoolean("result", value);
        return new Rows(row.getType(), Collections.singletonList(row));
    }

    /**
     * Removes the audit trail entry OBJECT_ID; the result says whether there was one.
     */
    private static Object purgeAudit(Call call) throws ServerError
    {
        call.session.requireUser();
        ITypedData audit = call.repository.getObject(new DfId(call.string("OBJECT_ID", "")));
        boolean found = audit != null && audit.getType().isTypeOf("dm_audittrail");
        if (found)
            call.repository.removeObject(audit.getObjectId());
        return result(found);
    }

    /**
     * A dmi_registry row of the audited event for the object (the null id: the whole docbase); an
     * empty application or state is kept as one space, as the client looks them up.
     */
    private static Object audit(Call call) throws ServerError
    {
        call.session.requireUser();
        if (!call.objectId.isNull() && call.repository.getObject(call.objectId) == null)
            throw new ServerError("DM_API_E_EXIST", "Object " + call.objectId + " does not exist");
        ITypedData row = call.repository.newObject("dmi_registry");
        Repository.set(row, "registered_id", call.objectId.getId());
        Repository.set(row, "event", call.string("EVENT", ""));
        Repository.set(row, "is_audittrail", true);
        Repository.set(row, "audit_subtypes", call.bool("AUDIT_SUBTYPES"));
        Repository.set(row, "controlling_app", orSpace(call.string("CONTROLLING_APP", "")));
        Repository.set(row, "policy_id", call.string("POLICY_ID", "").isEmpty() ? DfId.DF_NULLID_STR
                                         : call.string("POLICY_ID", ""));
        Repository.set(row, "policy_state", orSpace(call.string("STATE_NAME", "")));
        call.repository.putObject(row);
        return Boolean.TRUE;
    }

    /**
     * Writes the event of the object to the audit trail when a dmi_registry row audits it for the
     * object, the object's type (or a supertype registered with audit_subtypes) or the whole docbase:
     * dm_save and dm_checkout where the object is stored, dm_checkin (the object checked in) and
     * dm_destroy (the object as it was) where EventMethods notifies them.
     */
    static void audited(Call call, ITypedData object, String event) throws ServerError
    {
        for (ITypedData row : call.repository.getObjects("dmi_registry", true))
        {
            IDfId registered = row.getId("registered_id");
            ITypedData type = call.repository.getObject(registered);
            if (row.getBoolean("is_audittrail") && row.getString("event").equals(event)
                && (registered.isNull() || registered.equals(object.getObjectId())
                    || type != null && type.getType().isTypeOf("dm_type")
                       && (row.getBoolean("audit_subtypes") ? object.getType().isTypeOf(type.getString("name"))
                           : type.getString("name").equals(object.getType().getName()))))
            {
                writeAudit(call, object.getObjectId(), event, call.session.requireUser());
                return;
            }
        }
    }

    /**
     * A new dm_audittrail entry of the event on the object by the user, with the strings in
     * string_1 on, signed.
     */
    static ITypedData writeAudit(Call call, IDfId objectId, String event, String user, String... strings) throws ServerError
    {
        ITypedData entry = call.repository.newObject("dm_audittrail");
        Repository.set(entry, "audited_obj_id", objectId.getId());
        Repository.set(entry, "event_name", event);
        Repository.set(entry, "user_name", user);
        Repository.set(entry, "time_stamp", new DfTime());
        for (int i = 0; i < strings.length; i++)
            Repository.set(entry, "string_" + (i + 1), strings[i]);
        Repository.set(entry, "audit_signature", auditSignature(entry));
        call.repository.putObject(entry);
        return entry;
    }

    /**
     * The SHA-256 of the entry's values, its signature and version stamp left out.
     */
    static String auditSignature(ITypedData entry) throws ServerError
    {
        StringBuilder values = new StringBuilder();
        for (int i = 0; i < entry.getAttrCount(); i++)
        {
            String name = entry.getAttrName(i);
            for (int j = 0; !name.equals("audit_signature") && !name.equals("i_vstamp") && j < entry.getValueCount(i); j++)
                values.append(name).append('=').append(entry.getRepeating(i, j)).append('\n');
        }
        return hash("SHA-256", values.toString().getBytes(StandardCharsets.UTF_8));
    }

    /**
     * The digest of the bytes in hex; an algorithm the server doesn't know is refused.
     */
    static String hash(String algorithm, byte[] bytes) throws ServerError
    {
        try
        {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance(algorithm).digest(bytes))
                hex.append(String.format("%02x", b));
            return hex.toString();
        }
        catch (NoSuchAlgorithmException e)
        {
            throw new ServerError("DM_SYSOBJECT_E_BAD_HASH_ALGORITHM", "No hash algorithm " + algorithm);
        }
    }

    /**
     * True when the audit trail entry's signature is that of its values now.
     */
    private static Object verifyAuditRecord(Call call) throws ServerError
    {
        call.session.requireUser();
        ITypedData entry = call.repository.getObject(call.objectId);
        if (entry == null || !entry.getType().isTypeOf("dm_audittrail"))
            throw new ServerError("DM_AUDITTRAIL_E_NOT_FOUND", "No audit trail entry " + call.objectId);
        return verifies(entry);
    }

    static boolean verifies(ITypedData entry) throws ServerError
    {
        return auditSignature(entry).equals(entry.getString("audit_signature"));
    }

    /**
     * True for a USER_NAME whose dm_user has superuser privileges (16 or more).
     */
    private static Object isSuperUser(Call call) throws ServerError
    {
        call.session.requireUser();
        for (ITypedData user : call.repository.getObjects("dm_user", true))
        {
            if (user.getString("user_name").equals(call.string("USER_NAME", "")))
                return user.getInt("user_privileges") >= 16;
        }
        throw new ServerError("DM_USER_E_NOT_FOUND", "No user " + call.string("USER_NAME", ""));
    }

    private static String orSpace(String value)
    {
        return value.isEmpty() ? " " : value;
    }

    private static Object unaudit(Call call) throws ServerError
    {
        call.session.requireUser();
        boolean found = false;
        for (ITypedData row : call.repository.getObjects("dmi_registry", true))
        {
            if (row.getId("registered_id").equals(call.objectId) && row.getBoolean("is_audittrail")
                && row.getString("event").equals(call.string("EVENT", "")))
            {
                call.repository.removeObject(row.getObjectId());
                found = true;
            }
        }
        if (!found)
            throw new ServerError("DM_AUDITTRAIL_E_NOT_AUDITED", "Event " + call.string("EVENT", "")
                                  + " is not audited for " + call.objectId);
        return Boolean.TRUE;
    }

    /**
     * The retainer's r_retention_status becomes STATUS (0, 1 or 2).
     */
    private static Object retainerSetStatus(Call call) throws ServerError
    {
        call.session.requireUser();
        ITypedData retainer = call.repository.getObject(call.objectId);
        if (retainer == null || !retainer.getType().isTypeOf("dm_retainer"))
            throw new ServerError("DM_API_E_EXIST", "No retainer " + call.objectId);
        int status = call.integer("STATUS", -1);
        if (status < 0 || status > 2)
            throw new ServerError("DM_RETAINER_E_BAD_STATUS", "Bad retention status " + status);
        retainer = (ITypedData) retainer.clone();
        retainer.setInt("r_retention_status", status);
        retainer.setInt("i_vstamp", retainer.getInt("i_vstamp") + 1);
        call.repository.putObject(retainer);
        return Boolean.TRUE;
    }
}
