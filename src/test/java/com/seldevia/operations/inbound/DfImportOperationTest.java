package com.seldevia.operations.inbound;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.seldevia.com.DfClientX;
import com.seldevia.operations.IDfImportOperation;
import com.seldevia.operations.IDfOperationNode;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class DfImportOperationTest
{
    @Test
    void localDirectoryBecomesATreeOfNodes(@TempDir Path dir) throws Exception
    {
        Files.writeString(dir.resolve("a.txt"), "a");
        Files.writeString(Files.createDirectory(dir.resolve("sub")).resolve("b.txt"), "b");
        IDfImportOperation operation = new DfClientX().getImportOperation();
        IDfOperationNode root = operation.add(dir.toString());
        assertEquals(1, operation.getRootNodes().getCount());
        assertEquals(2, root.getChildren().getCount());
        assertEquals(4, operation.getNodes().getCount());
    }

    @Test
    void executeWithoutASessionFailsWithTheOperationsMessage(@TempDir Path dir) throws Exception
    {
        IDfImportOperation operation = new DfClientX().getImportOperation();
        operation.add(Files.writeString(dir.resolve("a.txt"), "a").toString());
        RuntimeException failure = assertThrows(RuntimeException.class, operation::execute);
        assertTrue(failure.getMessage().contains("requires a session"), failure.getMessage());
    }
}
