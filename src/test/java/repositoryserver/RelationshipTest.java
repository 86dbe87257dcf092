/*
 * Exercises relations between documents in /Temp along two paths. The first uses the sysobject
 * calls that add and list child relatives, which need a saved dm_relation_type of the same name.
 * The second uses the relationship service, whose schema reads the relation types and whose relate
 * and unrelate calls take effect only on applyUpdates. A virtual_document relation with link data
 * is also checked through the dmr_containment row that the save creates. Every document comes from
 * the document helper, so it is saved and linked before any relation refers to it.
 */
package repositoryserver;

import com.seldevia.com.DfSmartClientX;
import com.seldevia.fc.client.IDfCollection;
import com.seldevia.fc.client.IDfPersistentObject;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.client.relationship.IDfObjectIdentity;
import com.seldevia.fc.client.relationship.IDfRelatable;
import com.seldevia.fc.client.relationship.IDfRelationshipSchema;
import com.seldevia.fc.client.relationship.IDfResourceIterator;
import com.seldevia.fc.common.DfException;
import java.util.Map;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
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
        // The refused call must leave no dm_relation behind.
        assertNull(session.getObjectByQualification("dm_relation where relation_name = 'no_such_relation'"));

        IDfPersistentObject relationType = session.newObject("dm_relation_type");
        relationType.setString("relation_name", "shipment_note");
        relationType.save();
        // Once a type named shipment_note is saved, the same call succeeds and the relative is
        // listed with the child's id.
        parent.addChildRelative("shipment_note", child.getObjectId(), null, false, null);
        IDfCollection relatives = parent.getChildRelatives("shipment_note");
        assertTrue(relatives.next());
        assertEquals(child.getObjectId(), relatives.getId("child_id"));
        relatives.close();
        session.getSessionManager().release(session);
    }

    @Test
    void theRelationshipServiceRelatesTwoDocuments() throws Exception
    {
        IDfSession session = StandIn.newSession();
        IDfPersistentObject relationType = session.newObject("dm_relation_type");
        relationType.setString("relation_name", "crate_label");
        relationType.setString("parent_type", "dm_document");
        relationType.setString("child_type", "dm_document");
        relationType.save();
        IDfRelationshipSchema schema = new DfSmartClientX().getRelationshipSchema(session);
        // refresh reloads the relation types, so the crate_label type saved just above becomes
        // known to the schema with child as its target role.
        schema.refresh();
        assertEquals("child", schema.getAllRelationships().get("crate_label").getTargetRole());

        IDfRelatable crate = (IDfRelatable) document(session, "crate");
        IDfSysObject label = document(session, "label");
        // relate only records a pending change; applyUpdates writes it, and isRelated is checked
        // after that.
        crate.relate("crate_label", label.getObjectId(), "child");
        crate.applyUpdates();
        assertTrue(crate.isRelated("crate_label", label.getObjectId(), "child"));
        IDfResourceIterator<IDfObjectIdentity> related = crate.getAllRelated("crate_label", "child");
        assertTrue(related.hasNext());
        assertEquals(label.getObjectId().getId(), related.next().getId());
        assertFalse(related.hasNext());
        related.close();
        // Unrelating stays pending in the same way until the second applyUpdates.
        crate.unrelate("crate_label", label.getObjectId(), "child");
        crate.applyUpdates();
        assertFalse(crate.isRelated("crate_label", label.getObjectId(), "child"));

        // An undefined relationship name is refused at relate time with a message id, before
        // anything is applied.
        DfException unknown = assertThrows(DfException.class, () -> crate.relate("no_such_relationship", label.getObjectId(), "child"));
        assertEquals("DFC_RELATIONSHIP_NO_SUCH_RELATIONSHIP_DEF", unknown.getMessageId());
        session.getSessionManager().release(session);
    }

    @Test
    void aVirtualDocumentPartKeepsTheLinkDataItWasRelatedWith() throws Exception
    {
        IDfSession session = StandIn.newSession();
        IDfRelatable book = (IDfRelatable) document(session, "book");
        IDfSysObject chapter = document(session, "chapter");
        // follow_assembly is link data handed to the relation as a map, and it is expected on the
        // containment after the save.
        book.relate("virtual_document", chapter.getObjectId(), "child", Map.of("follow_assembly", true));
        // saving the virtual document saves its new part with the link data
        ((IDfSysObject) book).save();
        // The containment is looked up by the book's object id and the chapter's chronicle id,
        // because component_id holds the chronicle id.
        IDfPersistentObject containment = session.getObjectByQualification("dmr_containment where parent_id = '"
            + ((IDfSysObject) book).getObjectId() + "' and component_id = '" + chapter.getChronicleId() + "'");
        assertTrue(containment.getBoolean("follow_assembly"));
        session.getSessionManager().release(session);
    }

    /**
     * Creates, names, links to /Temp and saves a dm_document, so the returned document already has
     * an object id that relations can use.
     */
    private static IDfSysObject document(IDfSession session, String name) throws Exception
    {
        IDfSysObject document = (IDfSysObject) session.newObject("dm_document");
        document.setObjectName(name);
        document.link("/Temp");
        document.save();
        return document;
    }
}
