/*
 * Stand-in repository server (stubs/): notes (dm_note) attached to sysobjects and to workflow
 * packages.
 */
package repositoryserver;

import com.seldevia.fc.client.impl.typeddata.ITypedData;
import com.seldevia.fc.common.DfId;
import com.seldevia.fc.common.IDfId;

/**
 * SysObjAddNote and SysObjRemoveNote are applied to the note, with the object it goes on in
 * TARGET_ID. A workflow package (dmi_package) keeps its notes in r_note_id, r_note_writer (the
 * session's user) and r_note_flag (1 kept permanently, 0 not); any other object gets a DM_ANNOTATE
 * relation to the note, in the form of the client's own AnnotationManager (parent the object,
 * child the note's chronicle).
 */
final class NoteMethods
{
    private NoteMethods()
    {
    }

    static void register(MethodTable methods)
    {
        methods.put("SysObjAddNote", NoteMethods::addNote);
        methods.put("SysObjRemoveNote", NoteMethods::removeNote);
    }

    /**
     * A note already on the object is refused.
     */
    private static Object addNote(Call call) throws ServerError
    {
        String user = call.session.requireUser();
        ITypedData note = existing(call, call.objectId, "dm_note");
        ITypedData target = existing(call, call.id("TARGET_ID"), "persistent");
        boolean permanent = call.bool("KEEP_PERMANENT");
        if (target.getType().isTypeOf("dmi_package"))
        {
            if (target.findId("r_note_id", note.getObjectId()) >= 0)
                throw annotated(note, target);
            ITypedData pkg = (ITypedData) target.clone();
            append(pkg, note.getObjectId(), user, permanent);
            pkg.setInt("i_vstamp", pkg.getInt("i_vstamp") + 1);
            call.repository.putObject(pkg);
            return Boolean.TRUE;
        }
        if (annotation(call, note, target) != null)
            throw annotated(note, target);
        ITypedData relation = call.repository.newObject("dm_relation");
        Repository.set(relation, "relation_name", "DM_ANNOTATE");
        relation.setId("parent_id", target.getObjectId());
        relation.setId("child_id", note.getId("i_chronicle_id"));
        Repository.set(relation, "child_label", note.getValueCount("r_version_label") > 0 ? note.getRepeatingString("r_version_label", 0) : "");
        Repository.set(relation, "permanent_link", permanent);
        Repository.set(relation, "description", " ");
        call.repository.save(relation);
        return Boolean.TRUE;
    }

    /**
     * Records the note on the package (also WflowAddPackage's NOTE_ID).
     */
    static void append(ITypedData pkg, IDfId noteId, String user, boolean permanent)
    {
        pkg.appendId("r_note_id", noteId);
        pkg.appendString("r_note_writer", user);
        pkg.appendInt("r_note_flag", permanent ? 1 : 0);
    }

    /**
     * A note that isn't on the object is refused.
     */
    private static Object removeNote(Call call) throws ServerError
    {
        call.session.requireUser();
        ITypedData note = existing(call, call.objectId, "dm_note");
        ITypedData target = existing(call, call.id("TARGET_ID"), "persistent");
        if (target.getType().isTypeOf("dmi_package"))
        {
            int index = target.findId("r_note_id", note.getObjectId());
            if (index < 0)
                throw notAnnotated(note, target);
            ITypedData pkg = (ITypedData) target.clone();
            for (String attribute : new String[] {"r_note_id", "r_note_writer", "r_note_flag"})
                pkg.remove(attribute, index);
            pkg.setInt("i_vstamp", pkg.getInt("i_vstamp") + 1);
            call.repository.putObject(pkg);
            return Boolean.TRUE;
        }
        ITypedData relation = annotation(call, note, target);
        if (relation == null)
            throw notAnnotated(note, target);
        call.repository.removeObject(relation.getObjectId());
        return Boolean.TRUE;
    }

    /**
     * The DM_ANNOTATE relation of the note on the object, or null.
     */
    private static ITypedData annotation(Call call, ITypedData note, ITypedData target)
    {
        for (ITypedData relation : call.repository.getObjects("dm_relation", true))
        {
            if (relation.getString("relation_name").equals("DM_ANNOTATE")
                && relation.getId("parent_id").equals(target.getObjectId())
                && relation.getId("child_id").equals(note.getId("i_chronicle_id")))
                return relation;
        }
        return null;
    }

    private static ITypedData existing(Call call, IDfId id, String typeName) throws ServerError
    {
        ITypedData object = call.repository.getObject(id);
        if (object == null || !object.getType().isTypeOf(typeName))
            throw new ServerError("DM_API_E_EXIST", "No " + typeName + " " + (id == null ? DfId.DF_NULLID : id));
        return object;
    }

    private static ServerError annotated(ITypedData note, ITypedData target)
    {
        return new ServerError("DM_SYSOBJECT_E_ALREADY_ANNOTATED", "The note " + note.getObjectId() + " is already on "
                               + target.getObjectId());
    }

    private static ServerError notAnnotated(ITypedData note, ITypedData target)
    {
        return new ServerError("DM_SYSOBJECT_E_NOT_ANNOTATED", "The note " + note.getObjectId() + " is not on "
                               + target.getObjectId());
    }
}
