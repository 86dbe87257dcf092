/*
 * Uses an import operation from DfClientX with one node for a file that does not exist, and
 * reports errors on that node directly through reportError. Errors are first reported with no
 * monitor set, then with a monitor that answers ABORT.
 */
package com.seldevia.operations;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.seldevia.com.DfClientX;
import com.seldevia.fc.common.DfException;

import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class DfOperationErrorTest
{
    /**
     * An error the import steps report without a text of their own (a referenced file that is
     * gone) is collected with the bundle's text for its code, filled in from the node's file; a
     * code the bundle lacks gets the unknown-error text. A monitor that answers abort stops the
     * operation with the aborted error.
     */
    @Test
    void reportedErrorsAreCollectedWithTheTextOfTheirCode(@TempDir Path dir) throws Exception
    {
        String missing = dir.resolve("gone.doc").toString();
        IDfImportOperation operation = new DfClientX().getImportOperation();
        IDfOperationNode node = operation.add(missing);
        // No text is passed with the code, so the message comes from the code's text, filled in
        // with the node's full path and its file name.
        operation.reportError(node, IDfOperationError.CD_SCAN_CONTENT_FILE_NOT_FOUND, null, null);
        assertEquals(1, operation.getErrors().getCount());
        IDfOperationError error = (IDfOperationError) operation.getErrors().get(0);
        assertEquals(IDfOperationError.CD_SCAN_CONTENT_FILE_NOT_FOUND, error.getErrorCode());
        assertEquals("The content file " + missing + " of gone.doc was not found.", error.getMessage());
        // Code 1 has no bundle text, so the fallback text carries the number.
        assertEquals("Unknown error: 1", DfOperationError.getStringForErrorCode(1));

        // The monitor answers ABORT to every reported error, which turns the next reportError into
        // an exception.
        operation.setOperationMonitor(new IDfOperationMonitor() {
            public int reportError(IDfOperationError reported) { return ABORT; }
            public int getYesNoAnswer(IDfOperationError question) { return NO; }
            public int progressReport(IDfOperation op, int done, IDfOperationStep step, int stepDone, IDfOperationNode at) { return CONTINUE; }
        });
        DfException aborted = assertThrows(DfException.class,
                () -> operation.reportError(node, IDfOperationError.COULD_NOT_DELETE_OBJECT, null, null));
        assertTrue(aborted.getMessage().contains("aborted"), aborted.getMessage());
    }
}
