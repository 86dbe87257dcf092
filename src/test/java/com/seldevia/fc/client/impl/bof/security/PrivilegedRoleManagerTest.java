package com.seldevia.fc.client.impl.bof.security;

import static org.junit.jupiter.api.Assertions.assertTrue;

import com.seldevia.fc.client.DfClient;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSessionManager;
import com.seldevia.fc.client.impl.typeddata.ITypedData;
import com.seldevia.fc.common.DfLoginInfo;
import com.seldevia.fc.common.DfPreferences;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Properties;
import org.junit.jupiter.api.Test;
import repositoryserver.Repository;
import repositoryserver.RepositoryServer;
import repositoryserver.Settings;
import repositoryserver.StandIn;

/**
 * The privilege roles of a module, cached from the docbase and looked up again.
 */
class PrivilegedRoleManagerTest
{
    private static final String DOCBASE = "privilegedocbase";

    @Test
    void rolesCachedForAModuleAreFoundByNameAndDocbase() throws Exception
    {
        RepositoryServer server = start();
        try
        {
            IDfSessionManager manager = DfClient.getLocalClient().newSessionManager();
            manager.setIdentity(DOCBASE, new DfLoginInfo(StandIn.USER, StandIn.PASSWORD));
            IDfSession session = manager.newSession(DOCBASE);

            PrivilegedRoleManager.getInstance().cachePrivilegedRolesOf("auditing", session);
            assertTrue(PrivilegedRoleManager.getInstance().getEscalationPrivileges("auditing", DOCBASE)
                           .implies(new RolePermission("auditor." + DOCBASE, "propagate")));
            manager.release(session);
        }
        finally
        {
            server.stop();
            StandIn.start();
        }
    }

    /**
     * A docbase of its own with one privileged module: its dmc_module type also has the privilege
     * attributes, which the stand-in's types leave out.
     */
    private static RepositoryServer start() throws Exception
    {
        StandIn.start();
        Properties properties = new Properties();
        properties.setProperty("docbase.name", DOCBASE);
        properties.setProperty("docbase.id", "4444");
        properties.setProperty("docbroker.port", "0");
        properties.setProperty("server.port", "0");
        properties.setProperty("content.dir", Files.createDirectories(Path.of("target", "privilege-content")).toString());
        properties.setProperty("user." + StandIn.USER, StandIn.PASSWORD);
        RepositoryServer server = new RepositoryServer(new Settings(properties));
        Method defineType = Repository.class.getDeclaredMethod("defineType", String.class);
        defineType.setAccessible(true);
        Repository repository = server.getRepository();
        defineType.invoke(repository, "TYPE dmc_module dm_folder 8\n"
                                      + "a_interfaces STRING R 255 0 NULL\n"
                                      + "a_module_type STRING S 255 0 NULL\n"
                                      + "implementation_technology STRING S 32 0 NULL\n"
                                      + "min_dfc_version STRING S 32 0 NULL\n"
                                      + "primary_class STRING S 255 0 NULL\n"
                                      + "req_module_names STRING R 255 0 NULL\n"
                                      + "a_is_privileged BOOL S 0 0 NULL\n"
                                      + "a_privilege_roles STRING R 255 0 NULL\n");
        ITypedData module = repository.newObject("dmc_module");
        module.setString("object_name", "auditing");
        module.setBoolean("i_has_folder", true);
        module.setBoolean("a_is_privileged", true);
        module.appendString("a_privilege_roles", "auditor");
        repository.putObject(module);
        server.start();
        DfPreferences preferences = DfPreferences.getInstance();
        preferences.removeAll(DfPreferences.DFC_DOCBROKER_HOST);
        preferences.removeAll(DfPreferences.DFC_DOCBROKER_PORT);
        preferences.appendString(DfPreferences.DFC_DOCBROKER_HOST, "127.0.0.1");
        preferences.appendInt(DfPreferences.DFC_DOCBROKER_PORT, server.getDocbrokerPort());
        return server;
    }
}
