/*
 * Stand-in repository server (stubs/): the objects a new docbase starts with.
 */
package repositoryserver;

import com.seldevia.fc.client.impl.typeddata.ITypedData;
import com.seldevia.fc.common.DfTime;
import com.seldevia.fc.common.IDfId;

/**
 * Fills a new repository: docbase and server config, the users of the settings, the cabinets
 * /Temp, /System and each user's home cabinet, a default ACL and the formats of formats.txt.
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
        acl.appendString("r_accessor_name", "dm_owner");
        acl.appendInt("r_accessor_permit", 7);
        acl.appendInt("r_accessor_xpermit", 0);
        acl.appendBoolean("r_is_group", false);
        repository.putObject(acl);

        ITypedData docbaseConfig = sysobject(repository, "dm_docbase_config", settings.docbaseName, owner, acl);
        Repository.set(docbaseConfig, "r_docbase_id", settings.docbaseId);
        Repository.set(docbaseConfig, "security_mode", "acl");
        Repository.set(docbaseConfig, "r_dbms_name", "memory");
        repository.putObject(docbaseConfig);
        ITypedData serverConfig = sysobject(repository, "dm_server_config", settings.docbaseName, owner, acl);
        Repository.set(serverConfig, "r_server_version", Docbroker.SERVER_VERSION);
        repository.putObject(serverConfig);

        cabinet(repository, "Temp", owner, acl);
        cabinet(repository, "System", owner, acl);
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
        for (String line : Repository.resource("formats.txt").split("\n"))
        {
            String[] fields = line.trim().split("\\s+", 4);
            if (fields.length < 3 || line.startsWith("#"))
                continue;
            ITypedData format = repository.newObject("dm_format");
            Repository.set(format, "name", fields[0]);
            Repository.set(format, "dos_extension", fields[1].equals("-") ? "" : fields[1]);
            Repository.set(format, "mime_type", fields[2]);
            Repository.set(format, "description", fields.length > 3 ? fields[3] : fields[0]);
            Repository.set(format, "can_index", false);
            repository.putObject(format);
        }
    }

    /**
     * A new current sysobject owned by the owner under the ACL, not stored yet.
     */
    static ITypedData sysobject(Repository repository, String typeName, String name, String owner, ITypedData acl)
        throws ServerError
    {
        ITypedData object = repository.newObject(typeName);
        IDfId id = object.getObjectId();
        Repository.set(object, "object_name", name);
        Repository.set(object, "owner_name", owner);
        Repository.set(object, "r_creator_name", owner);
        Repository.set(object, "r_modifier", owner);
        Repository.set(object, "r_creation_date", new DfTime());
        Repository.set(object, "r_modify_date", new DfTime());
        Repository.set(object, "i_chronicle_id", id);
        Repository.set(object, "i_antecedent_id", "0000000000000000");
        Repository.set(object, "i_has_folder", true);
        Repository.set(object, "i_latest_flag", true);
        Repository.set(object, "r_version_label", "1.0");
        object.appendString("r_version_label", "CURRENT");
        Repository.set(object, "acl_name", acl.getString("object_name"));
        Repository.set(object, "acl_domain", acl.getString("owner_name"));
        Repository.set(object, "owner_permit", 7);
        Repository.set(object, "world_permit", 3);
        return object;
    }

    private static void cabinet(Repository repository, String name, String owner, ITypedData acl) throws ServerError
    {
        ITypedData cabinet = sysobject(repository, "dm_cabinet", name, owner, acl);
        Repository.set(cabinet, "r_folder_path", "/" + name);
        Repository.set(cabinet, "i_ancestor_id", cabinet.getObjectId());
        repository.putObject(cabinet);
    }
}
