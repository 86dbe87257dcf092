/*
 * Drives virtual documents end to end on a session from StandIn.newSession. The first test builds
 * a book from three documents, reads it back, reorders and removes children, checks in a new
 * version and assembles a snapshot onto it. The second expects assemble to fail with the server's
 * DM_QUERY_E_NOT_TYPE message when the qualification names an unknown type. document creates,
 * links and saves a dm_document; names reads a node's children in order as one space-separated
 * string.
 */
package com.seldevia.vdm;

import com.seldevia.com.DfClientX;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.client.IDfVirtualDocument;
import com.seldevia.fc.client.IDfVirtualDocumentNode;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;
import org.junit.jupiter.api.Test;
import repositoryserver.StandIn;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

class VirtualDocumentTest
{
    @Test
    void aBookIsBuiltReorderedAndAssembled() throws Exception
    {
        IDfSession session = StandIn.newSession();
        IDfSysObject book = document(session, "book");
        IDfSysObject first = document(session, "first");
        IDfSysObject second = document(session, "second");
        IDfSysObject third = document(session, "third");

        // The book is checked out before its structure is edited and saved; the second round below
        // follows the same checkout-then-edit order.
        book.checkout();
        IDfVirtualDocument vdoc = book.asVirtualDocument("CURRENT", false);
        IDfVirtualDocumentNode root = vdoc.getRootNode();
        // The second node argument is the node to insert after: null puts first at the front, and
        // each later call passes the previous node, giving the order first, second, third.
        IDfVirtualDocumentNode firstNode = vdoc.addNode(root, null, first.getChronicleId(), "CURRENT", false, false);
        IDfVirtualDocumentNode secondNode = vdoc.addNode(root, firstNode, second.getChronicleId(), "CURRENT", false, false);
        vdoc.addNode(root, secondNode, third.getChronicleId(), "CURRENT", false, false);
        // Saving the root's selected object stores the structure; the book is then fetched again
        // by id, so the assertion reads stored children rather than what vdoc still holds.
        root.getSelectedObject().save();

        IDfSysObject fetched = (IDfSysObject) session.getObject(book.getObjectId());
        fetched.checkout();
        // This time the virtual document comes from DfClientX instead of asVirtualDocument, so
        // both ways of opening are used.
        vdoc = new DfClientX().getVirtualDocument(fetched, "CURRENT", false);
        root = vdoc.getRootNode();
        assertEquals("first second third", names(root));

        // the third goes first, the second is removed
        IDfVirtualDocumentNode thirdNode = root.getChild(2);
        // Adding thirdNode after null puts a new node for the third document at the front: the
        // children become third, first, second, third.
        vdoc.addNodeToNode(root, null, thirdNode);
        // Removing the original third node leaves third, first, second.
        vdoc.removeNode(thirdNode);
        // After that removal index 2 holds second, so this removes it and leaves third, first.
        vdoc.removeNode(root.getChild(2));
        // checkin returns the id of the new version; everything after reads through that id.
        IDfId version = root.getSelectedObject().checkin(false, null);
        IDfSysObject current = (IDfSysObject) session.getObject(version);
        vdoc = current.asVirtualDocument("CURRENT", false);
        assertEquals("third first", names(vdoc.getRootNode()));

        // a snapshot: the assembly of the book, on the book
        vdoc.getRootNode().assemble(current);
        // This reopen passes true as the last argument where earlier calls passed false, and the
        // order third, first must come through unchanged after the assembly.
        vdoc = ((IDfSysObject) session.getObject(version)).asVirtualDocument("CURRENT", true);
        assertEquals("third first", names(vdoc.getRootNode()));
        session.getSessionManager().release(session);
    }

    @Test
    void anAssemblyOfAQualificationTheServerCannotRunIsRefused() throws Exception
    {
        IDfSession session = StandIn.newSession();
        IDfSysObject book = document(session, "refused book");
        // The qualification names a type meant not to exist. next() reads the first result, so the
        // test passes whether the error surfaces in assemble or on that read.
        DfException refused = assertThrows(DfException.class, () -> book.assemble(book.getObjectId(), 0,
            "dm_no_such_type in document id('" + book.getObjectId() + "')", null).next());
        assertTrue(refused.getMessage().contains("DM_QUERY_E_NOT_TYPE"), refused.getMessage());
        session.getSessionManager().release(session);
    }

    private static IDfSysObject document(IDfSession session, String name) throws Exception
    {
        // Each document is linked into /Temp before its first save.
        IDfSysObject object = (IDfSysObject) session.newObject("dm_document");
        object.setObjectName(name);
        object.link("/Temp");
        object.save();
        return object;
    }

    private static String names(IDfVirtualDocumentNode node) throws Exception
    {
        StringBuilder names = new StringBuilder();
        // Only later names get a leading space, so the result has no leading or trailing blank,
        // and a node with no children gives an empty string.
        for (int i = 0; i < node.getChildCount(); i++)
            names.append(i == 0 ? "" : " ").append(node.getChild(i).getSelectedObject().getObjectName());
        return names.toString();
    }
}
