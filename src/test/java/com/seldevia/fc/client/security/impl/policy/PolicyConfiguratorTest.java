/*
 * Installs the client's policy through PolicyConfigurator and checks that the propagate
 * RolePermission is granted to the code source of RolePermission but not to this test class. The
 * JVM-wide policy is put back in finally so that later tests run under the original one.
 */
package com.seldevia.fc.client.security.impl.policy;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.seldevia.fc.client.impl.bof.security.RolePermission;

import java.security.Permission;
import java.security.Policy;

import org.junit.jupiter.api.Test;

class PolicyConfiguratorTest
{
    @Test
    void theInstalledPolicyLetsOnlyTheClientsOwnCodePropagateRoles()
    {
        Policy original = Policy.getPolicy();
        try
        {
            PolicyConfigurator.getInstance().configure();
            Policy policy = Policy.getPolicy();
            Permission role = new RolePermission("admin.repo", "propagate");
            assertTrue(policy.implies(RolePermission.class.getProtectionDomain(), role));
            assertTrue(policy.getPermissions(RolePermission.class.getProtectionDomain().getCodeSource()).implies(role));
            assertFalse(policy.implies(getClass().getProtectionDomain(), role));
        }
        finally
        {
            Policy.setPolicy(original);
        }
    }
}
