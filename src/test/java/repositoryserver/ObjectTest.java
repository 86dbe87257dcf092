/*
 * Covers the basic life of objects in the shared docbase: linking to folders and looking objects
 * up by path and qualification, and versioning, copying and destroying. It also covers grants,
 * relations, data-dictionary validation limits, DQL create, update and delete, and an aborted
 * transaction. Each test opens its own session through StandIn and releases it at the end, so no
 * state passes between tests other than what is saved in the docbase.
 */
package repositoryserver;

import com.seldevia.fc.client.DfPathNotFoundException;
import com.seldevia.fc.client.DfQuery;
import com.seldevia.fc.client.IDfACL;
import com.seldevia.fc.client.IDfCollection;
import com.seldevia.fc.client.IDfDocument;
import com.seldevia.fc.client.IDfFolder;
import com.seldevia.fc.client.IDfPersistentObject;
import com.seldevia.fc.client.IDfQuery;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.common.DfValidationException;
import com.seldevia.fc.common.IDfId;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assertions.assertNotNull;

class ObjectTest
{
    @Test
    void aUserCreatesAFolderAndADocumentInIt() throws Exception
    {
        IDfSession session = StandIn.newSession();
        IDfFolder folder = (IDfFolder) session.newObject("dm_folder");
        folder.setObjectName("Reports");
        folder.link("/Temp");
        folder.save();
        IDfDocument document = (IDfDocument) session.newObject("dm_document");
        document.setObjectName("report one");
        document.setTitle("First report");
        document.appendString("keywords", "alpha");
        document.appendString("keywords", "beta");
        // The path works only because the folder was saved under /Temp first.
        document.link("/Temp/Reports");
        document.save();
        IDfId id = document.getObjectId();

        IDfSysObject fetched = (IDfSysObject) session.getObjectByPath("/Temp/Reports/report one");
        assertNotNull(fetched);
        assertEquals(id, fetched.getObjectId());
        assertEquals("First report", fetched.getTitle());
        // Repeating values keep the order they were appended in, so index 1 is beta.
        assertEquals("beta", fetched.getRepeatingString("keywords", 1));
        assertEquals(folder.getObjectId(), session.getFolderByPath("/Temp/Reports").getObjectId());
        assertEquals(id, session.getObjectByQualification("dm_document where object_name = 'report one'").getObjectId());
        session.getSessionManager().release(session);
    }

    @Test
    void linkingToAMissingFolderIsAPathNotFound() throws Exception
    {
        IDfSession session = StandIn.newSession();
        IDfDocument document = (IDfDocument) session.newObject("dm_document");
        DfPathNotFoundException e = assertThrows(DfPathNotFoundException.class, () -> document.link("/Temp/NoSuchFolder"));
        // The exception carries the path that could not be resolved.
        assertEquals("/Temp/NoSuchFolder", e.getPath());
        session.getSessionManager().release(session);
    }

    @Test
    void aDocumentIsVersionedCopiedAndDestroyed() throws Exception
    {
        IDfSession session = StandIn.newSession();
        IDfDocument document = (IDfDocument) session.newObject("dm_document");
        document.setObjectName("versioned");
        document.link("/Temp");
        document.save();
        document.checkout();
        assertTrue(document.isCheckedOut());
        document.setTitle("second");
        // checkin returns the id of the new version; with the 1.0 original it is labelled 1.1, and
        // the text passed in becomes a symbolic label.
        IDfId second = document.checkin(false, "reviewed");
        IDfSysObject newVersion = (IDfSysObject) session.getObject(second);
        assertEquals("1.1", newVersion.getImplicitVersionLabel());
        assertTrue(newVersion.getVersionLabels().hasSymbolicVersionLabel());
        assertEquals(document.getChronicleId(), newVersion.getChronicleId());
        // After checkin the old version no longer has a folder, while both versions share one
        // chronicle id.
        assertFalse(((IDfSysObject) session.getObject(document.getObjectId())).getHasFolder());

        newVersion.checkout();
        newVersion.cancelCheckout();
        assertFalse(newVersion.isCheckedOut());

        // saveAsNew returns the copy's id; the copy keeps the object name and is destroyed on its
        // own.
        IDfSysObject copy = (IDfSysObject) session.getObject(newVersion.saveAsNew(true));
        assertEquals("versioned", copy.getObjectName());
        copy.destroy();
        // getObjectByQualification returns null when nothing matches.
        assertNull(session.getObjectByQualification("dm_document where r_object_id = '" + copy.getObjectId() + "'"));
        newVersion.destroyAllVersions();
        // "(all)" searches every version, so null here shows destroyAllVersions removed both 1.0
        // and 1.1.
        assertNull(session.getObjectByQualification("dm_document (all) where object_name = 'versioned'"));
        session.getSessionManager().release(session);
    }

    @Test
    void permitsAndChildRelativesAreKept() throws Exception
    {
        IDfSession session = StandIn.newSession();
        IDfDocument parent = (IDfDocument) session.newObject("dm_document");
        parent.setObjectName("parent");
        parent.save();
        IDfDocument child = (IDfDocument) session.newObject("dm_document");
        child.setObjectName("child");
        child.save();
        parent.grant("other", IDfACL.DF_PERMIT_WRITE, null);
        parent.save();
        // The permit is read after save, so it comes from the ACL the save wrote.
        assertEquals(IDfACL.DF_PERMIT_WRITE, parent.getPermitEx("other"));
        parent.revoke("other", null);
        parent.save();

        // The relation is added and removed on the parent, and getChildRelatives lists its
        // child_id each time.
        parent.addChildRelative("DM_ANNOTATE", child.getObjectId(), null, false, null);
        IDfCollection relatives = parent.getChildRelatives("DM_ANNOTATE");
        assertTrue(relatives.next());
        assertEquals(child.getObjectId(), relatives.getId("child_id"));
        relatives.close();
        parent.removeChildRelative("DM_ANNOTATE", child.getObjectId(), null);
        relatives = parent.getChildRelatives("DM_ANNOTATE");
        assertFalse(relatives.next());
        relatives.close();
        session.getSessionManager().release(session);
    }

    @Test
    void aGrantOnAnAclIsSavedWithItsPermit() throws Exception
    {
        IDfSession session = StandIn.newSession();
        IDfDocument document = (IDfDocument) session.newObject("dm_document");
        document.setObjectName("acl holder");
        document.grant("other", IDfACL.DF_PERMIT_READ, null);
        document.save();
        // The grant made before the first save gives the document an ACL, which is then fetched by
        // its domain and name.
        IDfACL acl = session.getACL(document.getACLDomain(), document.getACLName());
        acl.grant("reader", IDfACL.DF_PERMIT_WRITE, null);
        acl.save();
        IDfACL fetched = (IDfACL) session.getObject(acl.getObjectId());
        // The new accessor is expected last, so the check reads index getAccessorCount() - 1 of
        // the object fetched again after save.
        assertEquals("reader", fetched.getAccessorName(fetched.getAccessorCount() - 1));
        assertEquals(IDfACL.DF_PERMIT_WRITE, fetched.getAccessorPermit(fetched.getAccessorCount() - 1));
        session.getSessionManager().release(session);
    }

    /**
     * Two attributes of a note break their not-null rule: the caller's limit of one error stops
     * validation at one, and no limit gives both.
     */
    @Test
    void validationKeepsTheCallersErrorLimit() throws Exception
    {
        IDfSession session = StandIn.newSession();
        // Each dmi_dd_attr_info saved here makes one more attribute of dm_note not-null, so a
        // blank note breaks two rules.
        for (String attrName : new String[] {"keywords", "authors"})
        {
            IDfPersistentObject info = session.newObject("dmi_dd_attr_info");
            info.setString("type_name", "dm_note");
            info.setString("attr_name", attrName);
            info.setBoolean("not_null", true);
            info.save();
        }
        IDfSysObject note = (IDfSysObject) session.newObject("dm_note");
        assertEquals(1, assertThrows(DfValidationException.class, () -> note.validateAllRules(1)).getCount());
        assertEquals(2, assertThrows(DfValidationException.class, () -> note.validateAllRules(0)).getCount());
        session.getSessionManager().release(session);
    }

    @Test
    void dqlCreatesUpdatesAndDeletesObjects() throws Exception
    {
        IDfSession session = StandIn.newSession();
        IDfQuery query = new DfQuery();
        query.setDQL("create dm_document object set object_name = 'made by dql', set title = 'one' link '/Temp'");
        IDfCollection created = query.execute(session, IDfQuery.DF_QUERY);
        assertTrue(created.next());
        // The created row's first column holds the new object's id; the column name is taken from
        // getAttr(0) instead of being written out.
        IDfId id = created.getId(created.getAttr(0).getName());
        created.close();
        query.setDQL("update dm_document objects set title = 'two' where object_name = 'made by dql'");
        // Each executed statement returns a collection that is closed at once, even when it is not
        // read.
        query.execute(session, IDfQuery.DF_QUERY).close();
        assertEquals("two", ((IDfSysObject) session.getObject(id)).getTitle());
        query.setDQL("delete dm_document objects where object_name = 'made by dql'");
        query.execute(session, IDfQuery.DF_QUERY).close();
        assertNull(session.getObjectByQualification("dm_document where object_name = 'made by dql'"));
        session.getSessionManager().release(session);
    }

    @Test
    void anAbortedTransactionLeavesNoObject() throws Exception
    {
        IDfSession session = StandIn.newSession();
        session.beginTrans();
        IDfDocument document = (IDfDocument) session.newObject("dm_document");
        document.setObjectName("never kept");
        document.save();
        // abortTrans discards the save made inside the transaction, so the later lookup finds
        // nothing.
        session.abortTrans();
        assertNull(session.getObjectByQualification("dm_document where object_name = 'never kept'"));
        session.getSessionManager().release(session);
    }
}
