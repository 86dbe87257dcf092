package com.seldevia.fc.client.impl.bof.security;

import static org.junit.jupiter.api.Assertions.assertTrue;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSessionManager;
import com.seldevia.fc.client.impl.typeddata.ITypedData;
import org.junit.jupiter.api.Test;
import repositoryserver.Repository;
import repositoryserver.StandIn;

/**
 * The privilege roles of a module, cached from the docbase and looked up again.
 */
class PrivilegedRoleManagerTest
{
    @Test
    void rolesCachedForAModuleAreFoundByNameAndDocbase() throws Exception
    {
        // the module is put in the docbase on the server's side, as it would be installed there
        Repository repository = StandIn.start().getRepository();
        ITypedData module = repository.newObject("dmc_module");
        module.setString("object_name", "auditing");
        module.setBoolean("i_has_folder", true);
        module.setBoolean("a_is_privileged", true);
        module.appendString("a_privilege_roles", "auditor");
        repository.putObject(module);
        IDfSessionManager manager = StandIn.sessionManager();
        IDfSession session = manager.newSession(StandIn.DOCBASE);
        try
        {
            PrivilegedRoleManager.getInstance().cachePrivilegedRolesOf("auditing", session);
            assertTrue(PrivilegedRoleManager.getInstance().getEscalationPrivileges("auditing", StandIn.DOCBASE)
                           .implies(new RolePermission("auditor." + StandIn.DOCBASE, "propagate")));
        }
        finally
        {
            manager.release(session);
        }
    }
}
