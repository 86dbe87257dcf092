package repositoryserver;

import com.seldevia.fc.client.IDfCollection;
import com.seldevia.fc.client.IDfPersistentObject;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.common.DfException;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * Relations and the relationship service against the stand-in.
 */
class RelationshipTest
{
    @Test
    void aRelationNeedsARelationTypeOfItsName() throws Exception
    {
        IDfSession session = StandIn.newSession();
        IDfSysObject parent = document(session, "relation parent");
        IDfSysObject child = document(session, "relation child");
        assertThrows(DfException.class, () -> parent.addChildRelative("no_such_relation", child.getObjectId(), null, false, null));
        assertNull(session.getObjectByQualification("dm_relation where relation_name = 'no_such_relation'"));

        IDfPersistentObject relationType = session.newObject("dm_relation_type");
        relationType.setString("relation_name", "shipment_note");
        relationType.save();
        parent.addChildRelative("shipment_note", child.getObjectId(), null, false, null);
        IDfCollection relatives = parent.getChildRelatives("shipment_note");
        assertTrue(relatives.next());
        assertEquals(child.getObjectId(), relatives.getId("child_id"));
        relatives.close();
        session.getSessionManager().release(session);
    }

    private static IDfSysObject document(IDfSession session, String name) throws Exception
    {
        IDfSysObject document = (IDfSysObject) session.newObject("dm_document");
        document.setObjectName(name);
        document.link("/Temp");
        document.save();
        return document;
    }
}
