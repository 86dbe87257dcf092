package repositoryserver;

import com.seldevia.com.DfClientX;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.operations.IDfOperationError;
import com.seldevia.operations.IDfValidationOperation;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import java.nio.file.Files;
import java.nio.file.Path;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * Validation against the stand-in: XML documents parsed by the validation operation.
 */
class ValidationStandInTest
{
    @Test
    void theValidationOperationParsesXmlDocuments(@TempDir Path dir) throws Exception
    {
        IDfSession session = StandIn.newSession();
        IDfValidationOperation malformed = validation(session, dir, "broken", "<shipment><crate>salt</crate><crate>");
        assertFalse(malformed.execute());
        StringBuilder messages = new StringBuilder();
        for (int i = 0; i < malformed.getErrors().getCount(); i++)
            messages.append(((IDfOperationError) malformed.getErrors().get(i)).getMessage()).append('\n');
        assertTrue(messages.toString().contains("broken could not be parsed: XML document structures must start and end"),
                   messages.toString());

        IDfValidationOperation wellFormed = validation(session, dir, "whole", "<shipment><crate>salt</crate></shipment>");
        assertTrue(wellFormed.execute());
        assertEquals(0, wellFormed.getErrors().getCount());
        session.getSessionManager().release(session);
    }

    private static IDfValidationOperation validation(IDfSession session, Path dir, String name, String xml) throws Exception
    {
        IDfSysObject document = (IDfSysObject) session.newObject("dm_document");
        document.setObjectName(name);
        document.setContentType("xml");
        document.setFile(Files.writeString(dir.resolve(name + ".xml"), xml).toString());
        document.link("/Temp");
        document.save();
        IDfValidationOperation validation = new DfClientX().getValidationOperation();
        validation.setDestinationDirectory(Files.createDirectories(dir.resolve(name)).toString());
        validation.add(document);
        return validation;
    }
}
