/*
 * Stand-in repository server (stubs/): the objects a new docbase starts with.
 */
package repositoryserver;

import com.seldevia.fc.client.impl.typeddata.Attribute;
import com.seldevia.fc.client.impl.typeddata.ILiteType;
import com.seldevia.fc.client.impl.typeddata.ITypedData;
import com.seldevia.fc.common.DfTime;
import com.seldevia.fc.common.IDfId;

/**
 * Fills a new repository: docbase and server config, the users of the settings, the cabinets
 * /Temp, /System (with the folders /System/Modules of the client's modules and /System/Storage
 * Policies of its storage policies) and each user's home
 * cabinet, a default ACL, the formats of formats.txt, the relation types the client uses, and for
 * each type its dm_type, dmi_type_info and dmi_dd_type_info objects.
 */
final class Bootstrap
{
    private Bootstrap()
    {
    }

    static void populate(Repository repository, Settings settings) throws Exception
    {
        String owner = settings.users.isEmpty() ? "dmadmin" : settings.users.keySet().iterator().next();
        ITypedData acl = repository.newObject("dm_acl");
        Repository.set(acl, "object_name", "dm_acl_default");
        Repository.set(acl, "owner_name", owner);
        Repository.set(acl, "description", "Default ACL");
        acl.appendString("r_accessor_name", "dm_world");
        acl.appendInt("r_accessor_permit", 3);
        acl.appendInt("r_accessor_xpermit", 0);
        acl.appendBoolean("r_is_group", false);
        acl.appendInt("r_permit_type", 0);
        acl.appendString("r_application_permit", "");
        acl.appendString("r_accessor_name", "dm_owner");
        acl.appendInt("r_accessor_permit", 7);
        acl.appendInt("r_accessor_xpermit", 0);
        acl.appendBoolean("r_is_group", false);
        acl.appendInt("r_permit_type", 0);
        acl.appendString("r_application_permit", "");
        repository.putObject(acl);

        ITypedData docbaseConfig = sysobject(repository, "dm_docbase_config", settings.docbaseName, owner, acl);
        Repository.set(docbaseConfig, "r_docbase_id", settings.docbaseId);
        Repository.set(docbaseConfig, "security_mode", "acl");
        // The database name is a fixed value in this stub, whereas a real repository server
        // reports the name of the database system it actually runs on.
        Repository.set(docbaseConfig, "r_dbms_name", "memory");
        repository.putObject(docbaseConfig);
        ITypedData serverConfig = sysobject(repository, "dm_server_config", settings.docbaseName, owner, acl);
        Repository.set(serverConfig, "r_server_version", settings.serverVersion);
        repository.putObject(serverConfig);

        cabinet(repository, "Temp", owner, acl);
        ITypedData system = cabinet(repository, "System", owner, acl);
        ITypedData modules = sysobject(repository, "dm_folder", "Modules", owner, acl);
        modules.appendId("i_folder_id", system.getObjectId());
        repository.save(modules);
        ITypedData storagePolicies = sysobject(repository, "dm_folder", "Storage Policies", owner, acl);
        storagePolicies.appendId("i_folder_id", system.getObjectId());
        repository.save(storagePolicies);
        for (String user : settings.users.keySet())
        {
            ITypedData object = repository.newObject("dm_user");
            Repository.set(object, "user_name", user);
            Repository.set(object, "user_os_name", user);
            Repository.set(object, "user_login_name", user);
            Repository.set(object, "user_address", user + "@localhost");
            Repository.set(object, "user_privileges", user.equals(owner) ? 16 : 0);
            Repository.set(object, "user_state", 0);
            Repository.set(object, "default_folder", "/" + user);
            Repository.set(object, "acl_name", "dm_acl_default");
            Repository.set(object, "acl_domain", owner);
            Repository.set(object, "home_docbase", settings.docbaseName);
            repository.putObject(object);
            cabinet(repository, user, user, acl);
        }
        for (ILiteType type : repository.getTypes())
            describe(repository, type);
        // the relation names that the client's own code sets and never defines: DfProcess's package
        // schemas and AnnotationManager's annotations
        for (String relationName : new String[] {"dm_package_schema", "DM_ANNOTATE"})
        {
            ITypedData relationType = repository.newObject("dm_relation_type");
            Repository.set(relationType, "relation_name", relationName);
            repository.putObject(relationType);
        }
        for (String line : Repository.resource("formats.txt").split("\n"))
        {
            String[] fields = line.trim().split("\\s+", 5);
            if (fields.length < 4 || line.startsWith("#"))
                continue;
            ITypedData format = repository.newObject("dm_format");
            Repository.set(format, "name", fields[0]);
            Repository.set(format, "dos_extension", fields[1].equals("-") ? "" : fields[1]);
            Repository.set(format, "mime_type", fields[2]);
            if (!fields[3].equals("-"))
                format.appendString("format_class", fields[3]);
            Repository.set(format, "description", fields.length > 4 ? fields[4] : fields[0]);
            Repository.set(format, "can_index", false);
            repository.putObject(format);
        }
    }

    /**
     * The type's dm_type, dmi_type_info and data dictionary (dmi_dd_type_info) objects.
     */
    static void describe(Repository repository, ILiteType type) throws ServerError
    {
        String superName = type.getSuperType() == null ? "" : type.getSuperType().getName();
        ITypedData typeObject = repository.newObject("dm_type");
        Repository.set(typeObject, "name", type.getName());
        Repository.set(typeObject, "super_name", superName);
        Repository.set(typeObject, "attr_count", type.getAttrCount());
        ITypedData typeInfo = repository.newObject("dmi_type_info");
        Repository.set(typeInfo, "r_type_name", type.getName());
        for (ILiteType t = type.getSuperType(); t != null; t = t.getSuperType())
            typeInfo.appendString("r_supertype", t.getName());
        ITypedData ddInfo = repository.newObject("dmi_dd_type_info");
        Repository.set(ddInfo, "type_name", type.getName());
        Repository.set(ddInfo, "label_text", type.getName());
        for (int i = 0; i < type.getAttrCount(); i++)
        {
            Attribute attribute = type.getAttr(i);
            typeObject.appendString("attr_name", attribute.getName());
            typeObject.appendInt("attr_type", attribute.getDataType());
            typeObject.appendBoolean("attr_repeating", attribute.isRepeating());
            typeObject.appendInt("attr_length", attribute.getLength());
            ddInfo.appendBoolean("r_has_default", false);
        }
        repository.putObject(typeObject);
        repository.putObject(typeInfo);
        repository.putObject(ddInfo);
    }

    /**
     * A new current sysobject owned by the owner under the ACL, not stored yet.
     */
    static ITypedData sysobject(Repository repository, String typeName, String name, String owner, ITypedData acl)
        throws ServerError
    {
        ITypedData object = repository.newObject(typeName);
        initSysobject(repository, object, owner);
        Repository.set(object, "object_name", name);
        return object;
    }

    /**
     * What the server sets on a new sysobject: owner, creator and dates, its own chronicle, the
     * version 1.0 CURRENT, and the default ACL.
     */
    static void initSysobject(Repository repository, ITypedData object, String owner)
    {
        Repository.set(object, "owner_name", owner);
        Repository.set(object, "r_creator_name", owner);
        Repository.set(object, "r_modifier", owner);
        Repository.set(object, "r_creation_date", new DfTime());
        Repository.set(object, "r_modify_date", new DfTime());
        Repository.set(object, "i_chronicle_id", object.getObjectId());
        Repository.set(object, "i_antecedent_id", "0000000000000000");
        Repository.set(object, "i_has_folder", true);
        Repository.set(object, "i_latest_flag", true);
        Repository.set(object, "r_version_label", "1.0");
        object.appendString("r_version_label", "CURRENT");
        Repository.set(object, "acl_name", "dm_acl_default");
        Repository.set(object, "acl_domain", repository.getSettings().users.isEmpty()
                                             ? "dmadmin" : repository.getSettings().users.keySet().iterator().next());
        Repository.set(object, "owner_permit", 7);
        Repository.set(object, "world_permit", 3);
    }

    private static ITypedData cabinet(Repository repository, String name, String owner, ITypedData acl) throws ServerError
    {
        ITypedData cabinet = sysobject(repository, "dm_cabinet", name, owner, acl);
        repository.save(cabinet);
        return cabinet;
    }
}
