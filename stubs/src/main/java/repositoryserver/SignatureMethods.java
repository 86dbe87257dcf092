/*
 * Stand-in repository server (stubs/): electronic signatures, sign-offs and digital signature
 * records, each kept as an entry of the audit trail.
 */
package repositoryserver;

import com.seldevia.fc.client.impl.typeddata.ITypedData;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

/**
 * ADD_E_SIGNATURE signs the hash of an object's content (dm_addesignature: justification, format,
 * hash algorithm and hash in string_1 to string_4), which VERIFY_E_SIGNATURE checks against the
 * content now; ElectronicSignOff records a sign-off (dm_signoff, the reason in string_1). Both check
 * the signer's password and the object's version stamp. CreateAuditForEvent records the event of a
 * digital signature the client made (the reason in string_1).
 */
final class SignatureMethods
{
    private SignatureMethods()
    {
    }

    static void register(MethodTable methods)
    {
        methods.put("ADD_E_SIGNATURE", SignatureMethods::addESignature);
        methods.put("VERIFY_E_SIGNATURE", SignatureMethods::verifyESignature);
        methods.put("ElectronicSignOff", SignatureMethods::signOff);
        methods.put("CreateAuditForEvent", SignatureMethods::createAuditForEvent);
    }

    /**
     * The object, when the user's password is the one of the settings and VSTAMP is the object's
     * version stamp.
     */
    private static ITypedData signed(Call call, String user, String password) throws ServerError
    {
        call.session.requireUser();
        ITypedData object = ObjectMethods.existing(call);
        if (!password.equals(call.repository.getSettings().users.get(user)))
            throw new ServerError("DM_SYSOBJECT_E_ESIGN_AUTH_FAIL", "Authentication failed for user " + user + " signing "
                                  + call.objectId);
        if (object.getInt("i_vstamp") != call.integer("VSTAMP", 0))
            throw new ServerError("DM_OBJ_MGR_E_VERSION_MISMATCH", "The object " + call.objectId
                                  + " was changed by another session; fetch it again");
        return object;
    }

    /**
     * The hash of the object's first content page in the format (its content type for an empty
     * one); an object without one is refused.
     */
    private static String contentHash(Call call, ITypedData object, String format, String algorithm) throws ServerError
    {
        ITypedData content = ContentMethods.content(call.repository, object, format, 0);
        File file = content == null ? null : ContentMethods.file(call.repository, content.getInt("data_ticket"));
        if (file == null || !file.isFile())
            throw new ServerError("DM_SYSOBJECT_E_ESIGN_NO_CONTENT", "The object " + call.objectId + " has no content in "
                                  + (format.isEmpty() ? object.getString("a_content_type") : format) + " to sign");
        try
        {
            return AdminMethods.hash(algorithm, Files.readAllBytes(file.toPath()));
        }
        catch (IOException e)
        {
            throw new ServerError("DM_SYSOBJECT_E_ESIGN_NO_CONTENT", "Cannot read the content of " + call.objectId + ": " + e);
        }
    }

    /**
     * Signs the content in FORMAT_TO_SIGN with HASH_ALGORITHM (SHA-1 by default); a
     * PRE_SIGNATURE_HASH that isn't the content's hash is refused. The reply is the entry's id.
     */
    private static Object addESignature(Call call) throws ServerError
    {
        String user = call.string("USER_NAME", "");
        ITypedData object = signed(call, user, call.string("PASSWORD", ""));
        String format = call.string("FORMAT_TO_SIGN", "");
        String algorithm = call.string("HASH_ALGORITHM", "").isEmpty() ? "SHA-1" : call.string("HASH_ALGORITHM", "");
        String hash = contentHash(call, object, format, algorithm);
        String expected = call.string("PRE_SIGNATURE_HASH", "");
        if (!expected.isEmpty() && !expected.equalsIgnoreCase(hash))
            throw new ServerError("DM_SYSOBJECT_E_ESIGN_HASH_MISMATCH", "The content of " + call.objectId
                                  + " is not the one whose hash was given");
        return AdminMethods.writeAudit(call, call.objectId, "dm_addesignature", user, call.string("JUSTIFICATION", ""),
                                       format, algorithm, hash).getObjectId();
    }

    /**
     * Refuses an object whose last electronic signature is missing, altered, or of content that
     * changed since.
     */
    private static Object verifyESignature(Call call) throws ServerError
    {
        call.session.requireUser();
        ITypedData object = ObjectMethods.existing(call);
        ITypedData last = null;
        for (ITypedData entry : call.repository.getObjects("dm_audittrail", true))
            if (entry.getId("audited_obj_id").equals(call.objectId) && entry.getString("event_name").equals("dm_addesignature"))
                last = entry;
        if (last == null)
            throw new ServerError("DM_SYSOBJECT_E_NO_ESIGNATURE", "The object " + call.objectId + " has no electronic signature");
        if (!AdminMethods.verifies(last)
            || !contentHash(call, object, last.getString("string_2"), last.getString("string_3")).equals(last.getString("string_4")))
            throw new ServerError("DM_SYSOBJECT_E_ESIGNATURE_INVALID", "The electronic signature " + last.getObjectId()
                                  + " of " + call.objectId + " does not verify");
        return Boolean.TRUE;
    }

    private static Object signOff(Call call) throws ServerError
    {
        String user = call.string("USER", "");
        signed(call, user, call.string("PASSWORD", ""));
        AdminMethods.writeAudit(call, call.objectId, "dm_signoff", user, call.string("REASON", ""));
        return Boolean.TRUE;
    }

    private static Object createAuditForEvent(Call call) throws ServerError
    {
        call.session.requireUser();
        ObjectMethods.existing(call);
        return AdminMethods.writeAudit(call, call.objectId, call.string("EVENT_NAME", ""), call.string("USER_NAME", ""),
                                       call.string("REASON", "")).getObjectId();
    }
}
