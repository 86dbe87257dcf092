/*
 * An XML transform operation given a local XML file and no stylesheet returns false from execute.
 * It collects exactly one TRANSFORMATION_NOT_SPECIFIED_FOR_INPUT_OBJECT error whose message names
 * the file.
 */
package com.seldevia.operations;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.seldevia.com.DfClientX;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class DfXMLTransformOperationTest
{
    @Test
    void localXmlFileWithoutStylesheetIsReportedAndNotTransformed(@TempDir Path dir) throws Exception
    {
        IDfXMLTransformOperation operation = new DfClientX().getXMLTransformOperation();
        // Files.writeString returns the path it wrote, so the file is created and added to the
        // operation in one step; add must return a node.
        assertNotNull(operation.add(Files.writeString(dir.resolve("a.xml"), "<a/>").toString()));
        assertFalse(operation.execute());
        assertEquals(1, operation.getErrors().getCount());
        IDfOperationError error = (IDfOperationError) operation.getErrors().get(0);
        assertEquals(IDfOperationError.TRANSFORMATION_NOT_SPECIFIED_FOR_INPUT_OBJECT, error.getErrorCode());
        // The error message names the input file a.xml.
        assertTrue(error.getMessage().contains("a.xml"), error.getMessage());
    }
}
