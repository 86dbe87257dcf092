/*
 * Checks that every operation the client hands out is built from a definition under its own name,
 * and that an unknown name is refused. Operations of the older layout also get a non-trivial step
 * list, and with no nodes every step runs without error.
 */
package com.seldevia.operations.impl;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.seldevia.com.DfClientX;
import com.seldevia.operations.IDfOperation;
import com.seldevia.operations.impl.config.DfOperationNotDefinedException;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class DfOperationManagerTest
{
    @Test
    void everyOperationOfTheClientIsMadeFromItsDefinition() throws Exception
    {
        DfClientX clientX = new DfClientX();
        Map<String, IDfOperation> operations = new LinkedHashMap<String, IDfOperation>();
        operations.put("Import", clientX.getImportOperation());
        operations.put("Checkin", clientX.getCheckinOperation());
        operations.put("Export", clientX.getExportOperation());
        operations.put("Checkout", clientX.getCheckoutOperation());
        operations.put("Validation", clientX.getValidationOperation());
        operations.put("PredictiveCaching", clientX.getPredictiveCachingOperation());
        operations.put("CancelCheckout", clientX.getCancelCheckoutOperation());
        operations.put("Copy", clientX.getCopyOperation());
        operations.put("Delete", clientX.getDeleteOperation());
        operations.put("Move", clientX.getMoveOperation());
        // This operation is looked up as XMLTransform, but its definition name is Transformation.
        operations.put("Transformation", clientX.getOperation("XMLTransform"));
        for (Map.Entry<String, IDfOperation> entry : operations.entrySet()) {
            assertEquals(entry.getKey(), entry.getValue().getName());
        }
        // The manager throws for a name with no definition instead of returning null.
        assertThrows(DfOperationNotDefinedException.class,
                () -> new DfOperationManager().getOperation("Rename", null, null));
    }

    /**
     * The older-layout operations take their populators and steps from the OPERATION_ keys of the
     * resource bundle: a copy has no populator for a local file, and with nothing added every step
     * runs over no nodes.
     */
    @Test
    void olderLayoutOperationsTakeTheirPopulatorsAndStepsFromTheBundle(@TempDir Path dir) throws Exception
    {
        DfClientX clientX = new DfClientX();
        // A copy has no populator for a local file, so add returns null instead of a node.
        assertNull(clientX.getCopyOperation().add(Files.writeString(dir.resolve("a.xml"), "<a/>").toString()));
        // Each operation is a new instance with nothing added.
        for (IDfOperation operation : new IDfOperation[] { clientX.getCopyOperation(), clientX.getDeleteOperation(),
                clientX.getMoveOperation(), clientX.getCancelCheckoutOperation(), clientX.getXMLTransformOperation() }) {
            // The operation name is passed as the failure message, so a failure shows which
            // operation broke.
            assertTrue(operation.getSteps().getCount() > 1, operation.getName());
            // With no nodes every step runs over nothing, so execute must succeed and leave no
            // errors.
            assertTrue(operation.execute(), operation.getName());
            assertEquals(0, operation.getErrors().getCount(), operation.getName());
        }
    }
}
