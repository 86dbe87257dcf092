/*
 * Checks isWriteProtected on a copy operation. A writable temporary directory is not
 * write-protected, and a path that does not exist counts as write-protected.
 */
package com.seldevia.operations.impl;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.seldevia.com.DfClientX;

import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class DfOperationPropertiesCacheTest
{
    @Test
    void onlyADirectoryThatCannotBeWrittenIsWriteProtected(@TempDir Path dir) throws Exception
    {
        // The cast to the internal IOperation type gives access to isWriteProtected.
        IOperation operation = (IOperation) new DfClientX().getCopyOperation();
        assertFalse(operation.isWriteProtected(dir.toString()));
        assertTrue(operation.isWriteProtected(dir.resolve("missing").toString()));
    }
}
