package com.seldevia.operations;

import com.seldevia.com.DfClientX;
import com.seldevia.com.IDfClientX;
import com.seldevia.fc.client.IDfFolder;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSysObject;
import org.junit.jupiter.api.Test;
import repositoryserver.StandIn;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * The operations of IDfClientX run against the stand-in repository server.
 */
class RepositoryOperationsTest
{
    private final IDfClientX m_clientX = new DfClientX();

    @Test
    void aDocumentIsCopiedMovedAndDeleted() throws Exception
    {
        IDfSession session = StandIn.newSession();
        IDfFolder from = folder(session, "/Temp", "ops from");
        IDfFolder to = folder(session, "/Temp", "ops to");
        IDfSysObject document = (IDfSysObject) session.newObject("dm_document");
        document.setObjectName("memo");
        document.link("/Temp/ops from");
        document.save();

        IDfCopyOperation copy = m_clientX.getCopyOperation();
        copy.setDestinationFolderId(to.getObjectId());
        copy.add(document);
        run(copy);
        IDfSysObject copied = (IDfSysObject) session.getObjectByPath("/Temp/ops to/memo");
        assertNotNull(copied);

        IDfMoveOperation move = m_clientX.getMoveOperation();
        move.setSourceFolderId(from.getObjectId());
        move.setDestinationFolderId(to.getObjectId());
        move.add(session.getObject(document.getObjectId()));
        run(move);
        assertNull(session.getObjectByPath("/Temp/ops from/memo"));
        assertEquals(to.getObjectId(), ((IDfSysObject) session.getObject(document.getObjectId())).getFolderId(0));

        IDfDeleteOperation delete = m_clientX.getDeleteOperation();
        delete.add(copied);
        run(delete);
        assertNull(session.getObjectByQualification("dm_document where r_object_id = '" + copied.getObjectId() + "'"));
        session.getSessionManager().release(session);
    }

    private static void run(IDfOperation operation) throws Exception
    {
        boolean done = operation.execute();
        StringBuilder errors = new StringBuilder();
        for (int i = 0; i < operation.getErrors().getCount(); i++)
            errors.append(((IDfOperationError) operation.getErrors().get(i)).getMessage()).append('\n');
        assertEquals("", errors.toString());
        assertTrue(done);
    }

    private static IDfFolder folder(IDfSession session, String parent, String name) throws Exception
    {
        IDfFolder folder = (IDfFolder) session.newObject("dm_folder");
        folder.setObjectName(name);
        folder.link(parent);
        folder.save();
        return folder;
    }
}
