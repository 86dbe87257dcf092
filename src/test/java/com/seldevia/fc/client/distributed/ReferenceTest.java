/*
 * Runs a second repository server in this process beside StandIn and checks addReference and
 * refreshReference. addReference makes, in otherdocbase, a mirror of a document from
 * StandIn.DOCBASE, and refreshReference brings the mirror's attributes and ACL up to date. Every
 * test gets its session manager from twoDocbases and places the mirror in the folder /USER of
 * otherdocbase.
 */
package com.seldevia.fc.client.distributed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.seldevia.fc.client.DfClient;
import com.seldevia.fc.client.IDfACL;
import com.seldevia.fc.client.IDfFolder;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSessionManager;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfLoginInfo;
import com.seldevia.fc.common.DfPreferences;
import com.seldevia.fc.common.IDfId;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Properties;

import org.junit.jupiter.api.Test;

import repositoryserver.RepositoryServer;
import repositoryserver.Settings;
import repositoryserver.StandIn;

class ReferenceTest
{
    /**
     * Set by the first call to twoDocbases and never stopped here, so later tests reuse the same
     * server.
     */
    private static RepositoryServer s_other;

    @Test
    void mirrorOfAnObjectOfAnotherDocbaseIsMadeAndRefreshed() throws Exception
    {
        IDfSessionManager manager = twoDocbases();
        IDfSession source = manager.getSession(StandIn.DOCBASE);
        IDfSession target = manager.getSession("otherdocbase");
        IDfSysObject document = (IDfSysObject) source.newObject("dm_document");
        document.setObjectName("shared");
        document.setTitle("first");
        document.save();
        IDfFolder folder = target.getFolderByPath("/" + StandIn.USER);

        // addReference returns the id of the mirror, an object of the target docbase that
        // target.getObject loads.
        IDfId mirrorId = document.addReference(folder.getObjectId(), null, null);
        IDfSysObject mirror = (IDfSysObject) target.getObject(mirrorId);
        assertEquals("shared", mirror.getObjectName());
        assertEquals("first", mirror.getTitle());
        // The mirror is linked into the folder passed to addReference, and it keeps that link
        // after a refresh.
        assertEquals(folder.getObjectId(), mirror.getFolderId(0));
        assertTrue(mirror.isReference());

        // Saving the source doesn't change the mirror; only refreshReference copies the new title
        // across.
        document.setTitle("second");
        document.save();
        mirror.refreshReference();
        // The mirror is fetched again so that the asserted values come from the server, not from
        // the object held in memory.
        assertEquals("second", ((IDfSysObject) target.getObject(mirrorId)).getTitle());
        assertEquals(folder.getObjectId(), ((IDfSysObject) target.getObject(mirrorId)).getFolderId(0));
        // an object that is no mirror has no reference to refresh
        assertThrows(DfException.class, () -> folder.refreshReference());
    }

    @Test
    void mirrorAclFollowsTheSourceAcl() throws Exception
    {
        IDfSessionManager manager = twoDocbases();
        IDfSession target = manager.getSession("otherdocbase");
        IDfSysObject document = (IDfSysObject) manager.getSession(StandIn.DOCBASE).newObject("dm_document");
        document.setObjectName("guarded");
        document.save();
        IDfId mirrorId = document.addReference(target.getFolderByPath("/" + StandIn.USER).getObjectId(), null, null);
        // the mirror's docbase has an ACL of the source's ACL's name, which the mirror takes
        assertEquals(target.getACL(StandIn.USER, "dm_acl_default").getObjectId(),
                     ((IDfSysObject) target.getObject(mirrorId)).getACL().getObjectId());

        // a permit granted gives the source another ACL, of which the refresh makes a copy in the mirror's docbase
        document.grant("other", 6, null);
        // The save after the grant gives the source its new ACL, and the mirror is reloaded before
        // each refresh and each check.
        document.save();
        ((IDfSysObject) target.getObject(mirrorId)).refreshReference();
        IDfACL acl = ((IDfSysObject) target.getObject(mirrorId)).getACL();
        // The copied ACL keeps the source ACL's name, and the granted accessor is its last entry,
        // with permit 6.
        assertEquals(document.getACLName(), acl.getObjectName());
        assertEquals("other", acl.getAccessorName(acl.getAccessorCount() - 1));
        assertEquals(6, acl.getAccessorPermit(acl.getAccessorCount() - 1));

        // a change of that ACL itself raises its version stamp, and the refresh takes it into the copy
        IDfACL sourceAcl = document.getACL();
        // Here the ACL object itself is saved, not the document, and the refresh must still pick
        // the change up.
        sourceAcl.setDescription("changed");
        sourceAcl.save();
        ((IDfSysObject) target.getObject(mirrorId)).refreshReference();
        acl = ((IDfSysObject) target.getObject(mirrorId)).getACL();
        assertEquals("changed", acl.getDescription());
        // that ACL is an internal one, so the reference records no stamp of it (-1)
        IDfReference reference = (IDfReference) target.getObjectByQualification(
            "dm_reference where r_mirror_object_id = '" + mirrorId.getId() + "'");
        // The dm_reference is found by r_mirror_object_id, the mirror's id.
        assertEquals(-1, reference.getRefAclVStamp());
    }

    @Test
    void mirrorOfADocumentWithAGrantedPermitHoldsItsAclEntry() throws Exception
    {
        IDfSessionManager manager = twoDocbases();
        IDfSession target = manager.getSession("otherdocbase");
        IDfSysObject document = (IDfSysObject) manager.getSession(StandIn.DOCBASE).newObject("dm_document");
        document.setObjectName("granted");
        // The permit is granted before the first save, so the custom ACL exists before the mirror
        // is made, unlike the refresh case above.
        document.grant("other", 5, null);
        document.save();
        IDfId mirrorId = document.addReference(target.getFolderByPath("/" + StandIn.USER).getObjectId(), null, null);
        IDfACL acl = ((IDfSysObject) target.getObject(mirrorId)).getACL();
        // The search walks back from the last entry and stops at 0, so a missing accessor fails
        // the assertion on entry 0 instead of throwing an index error.
        int at = acl.getAccessorCount() - 1;
        while (at > 0 && !acl.getAccessorName(at).equals("other"))
            at--;
        assertEquals("other", acl.getAccessorName(at));
        assertEquals(5, acl.getAccessorPermit(at));
    }

    /**
     * A session manager for the tests' stand-in and a second one in this process, both of whose
     * docbrokers the client knows.
     */
    private static synchronized IDfSessionManager twoDocbases() throws Exception
    {
        // StandIn.start is called each time. The method is synchronized so that two callers can't
        // both find s_other null and start a second server twice.
        StandIn.start();
        if (s_other == null)
        {
            Properties properties = new Properties();
            properties.setProperty("docbase.name", "otherdocbase");
            properties.setProperty("docbase.id", "4343");
            // Port 0 lets the system pick free ports, and getDocbrokerPort then reports the
            // docbroker port actually bound.
            properties.setProperty("docbroker.port", "0");
            properties.setProperty("server.port", "0");
            properties.setProperty("content.dir", Files.createDirectories(Path.of("target", "standin-other")).toString());
            // This is the same login as StandIn's, so one user and password works in both
            // docbases.
            properties.setProperty("user." + StandIn.USER, StandIn.PASSWORD);
            s_other = new RepositoryServer(new Settings(properties));
            s_other.start();
        }
        // The second docbroker is appended to the client's preferences so that the client can find
        // otherdocbase; each call appends again.
        DfPreferences.getInstance().appendString(DfPreferences.DFC_DOCBROKER_HOST, "127.0.0.1");
        DfPreferences.getInstance().appendInt(DfPreferences.DFC_DOCBROKER_PORT, s_other.getDocbrokerPort());
        // A new manager is made on each call, with an identity for each docbase, so getSession can
        // open either one.
        IDfSessionManager manager = DfClient.getLocalClient().newSessionManager();
        manager.setIdentity(StandIn.DOCBASE, new DfLoginInfo(StandIn.USER, StandIn.PASSWORD));
        manager.setIdentity("otherdocbase", new DfLoginInfo(StandIn.USER, StandIn.PASSWORD));
        return manager;
    }
}
