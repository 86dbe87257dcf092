/*
 * Checks how group membership and ACL grants combine into permits. Two groups are saved, with
 * permit_finance nesting permit_auditors, and then a document gets grants for bob and for
 * permit_finance before its ACL is read back. Membership counts include users reached through
 * nested groups, and pending grants can be read on the object before the save.
 */
package repositoryserver;

import com.seldevia.fc.client.IDfACL;
import com.seldevia.fc.client.IDfGroup;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSysObject;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

class PermitTest
{
    @Test
    void permitsOfUsersAndNestedGroupsAreReadBack() throws Exception
    {
        IDfSession session = StandIn.newSession();
        IDfGroup auditors = (IDfGroup) session.newObject("dm_group");
        auditors.setGroupName("permit_auditors");
        auditors.addUser("bob");
        auditors.save();
        IDfGroup finance = (IDfGroup) session.newObject("dm_group");
        finance.setGroupName("permit_finance");
        finance.addUser("ann");
        finance.addGroup("permit_auditors");
        finance.save();
        // ann directly plus bob through the nested permit_auditors gives 2.
        assertEquals(2, finance.getAllUsersNamesCount());
        assertTrue(finance.isUserInGroup("bob"));
        assertFalse(finance.isUserInGroup("carol"));

        IDfSysObject contract = (IDfSysObject) session.newObject("dm_document");
        contract.setObjectName("contract-7");
        contract.grant("bob", IDfACL.DF_PERMIT_RELATE, "CHANGE_LOCATION");
        contract.grant("permit_finance", IDfACL.DF_PERMIT_WRITE, null);
        // the pending grants are read before the save
        int bob = contract.getAccessorCount() - 2;
        // The two grants were appended last, bob's first, so bob's entry sits second from the end.
        assertEquals("bob", contract.getAccessorName(bob));
        assertEquals("CHANGE_LOCATION", contract.getAccessorXPermitNames(bob));
        contract.save();
        assertTrue(contract.hasPermission("CHANGE_LOCATION", "bob"));

        IDfACL acl = session.getACL(contract.getACLDomain(), contract.getACLName());
        // bob was granted only RELATE himself, yet WRITE is expected: he reaches permit_finance's
        // WRITE through permit_auditors, and the higher permit is returned.
        assertEquals(IDfACL.DF_PERMIT_WRITE, acl.getPermit("bob"));
        // carol has no grant and belongs to neither group, so only the ACL's other entries apply
        // to her; a null name gets the same READ.
        assertEquals(IDfACL.DF_PERMIT_READ, acl.getPermit("carol"));
        assertEquals(IDfACL.DF_PERMIT_READ, acl.getPermit(null));
        // dm_world's default extended permits and bob's own
        assertEquals("EXECUTE_PROC,CHANGE_LOCATION", acl.getXPermitNames("bob"));
        // After the save the ACL keeps the grants in the same order, so bob's extended permit is
        // again second from the end.
        assertEquals("CHANGE_LOCATION", acl.getAccessorXPermitNames(acl.getAccessorCount() - 2));
        session.getSessionManager().release(session);
    }
}
