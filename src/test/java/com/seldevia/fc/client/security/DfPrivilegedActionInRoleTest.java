/*
 * Checks that DfPrivilegedActionInRole registers role requests with RoleRequestManager only while
 * its action runs, both when actions are nested and when one fails. requested lists the current
 * requests as role@docbase and marks propagated requests by how their toString ends.
 */
package com.seldevia.fc.client.security;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.seldevia.fc.client.impl.bof.security.RoleRequest;
import com.seldevia.fc.client.impl.bof.security.RoleRequestManager;

import java.security.PrivilegedAction;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

class DfPrivilegedActionInRoleTest
{
    private static List<String> requested()
    {
        List<String> roles = new ArrayList<String>();
        for (RoleRequest request : RoleRequestManager.getInstance().getRoleRequests())
            roles.add(request.getRoleSpec().getRoleName() + "@" + request.getRoleSpec().getDocbaseName()
                    + (request.toString().endsWith(", propagated}") ? " propagated" : ""));
        return roles;
    }

    @Test
    void rolesAreClaimedForTheConnectionOnlyWhileTheirActionRuns()
    {
        DfRoleSpec admin = new DfRoleSpec("admin", "repo");
        List<List<String>> seen = new ArrayList<List<String>>();
        // The second role has no docbase, which shows up in the list as audit@null.
        PrivilegedAction<Object> inner = new DfPrivilegedActionInRole<Object>(new DfRoleSpec[] {admin, new DfRoleSpec("audit")},
                false, () -> seen.add(requested()));
        new DfPrivilegedActionInRole<Object>(admin, () -> {
            inner.run();
            return seen.add(requested());
        }).run();

        // Inside both actions the outer, propagated admin request comes first and the inner
        // requests follow; once the inner action returns, only the outer request is left.
        assertEquals(List.of(
                List.of("admin@repo propagated", "admin@repo", "audit@null"), List.of("admin@repo propagated")), seen);
        assertEquals(List.of(), requested());

        // an action that fails drops its claim too
        assertThrows(IllegalStateException.class, () -> new DfPrivilegedActionInRole<Object>(admin, () -> {
            throw new IllegalStateException();
        }).run());
        assertEquals(List.of(), requested());
    }
}
