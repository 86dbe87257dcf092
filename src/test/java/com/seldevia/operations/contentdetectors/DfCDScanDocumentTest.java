/*
 * Checks that DfCDScanDocument keeps single and repeating attribute values apart, and that each
 * misuse throws a DfException carrying its own error code and a message.
 */
package com.seldevia.operations.contentdetectors;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.seldevia.fc.common.DfException;

import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class DfCDScanDocumentTest
{
    /**
     * The attributes detected in a scanned file keep single and repeating values apart; a misuse
     * fails with the content detector error of that rule, and its text.
     */
    @Test
    void detectedAttributesKeepSingleAndRepeatingValuesApart(@TempDir Path dir) throws Exception
    {
        // The scanned file doesn't have to exist; the last two arguments are null.
        DfCDScanDocument attrs = new DfCDScanDocument("Import", dir.resolve("a.doc").toString(), null, null);
        attrs.setValue("title", "Budget");
        attrs.appendRepeatingValue("keywords", "plan");
        // Index 1 is one past the single appended value, so this adds a second value rather than
        // replacing one.
        attrs.setRepeatingValue("keywords", "2024", 1);
        // Index 0 already exists and is overwritten, leaving [draft, 2024].
        attrs.setRepeatingValue("keywords", "draft", 0);
        assertEquals("Budget", attrs.getValue("title"));
        assertEquals(2, attrs.getRepeatingValueCount("keywords"));
        assertEquals("draft", attrs.getRepeatingValue("keywords", 0));
        assertEquals("2024", attrs.getRepeatingValue("keywords", 1));

        // The codes, traced: 5001 is reading the single attribute title as repeating; 5002 is
        // setting one value on the repeating keywords; 5003 is a null name; 5004 is an index past
        // the end, either 5 when keywords holds 2 or 1 when authors has none.
        assertError(5001, () -> attrs.getRepeatingValue("title", 0));
        assertError(5002, () -> attrs.setValue("keywords", "x"));
        assertError(5003, () -> attrs.appendRepeatingValue(null, "x"));
        assertError(5004, () -> attrs.setRepeatingValue("keywords", "x", 5));
        assertError(5004, () -> attrs.setRepeatingValue("authors", "x", 1));
    }

    /**
     * Checks both the error code and that the exception has a message.
     */
    private static void assertError(int code, org.junit.jupiter.api.function.Executable call)
    {
        DfException error = assertThrows(DfException.class, call);
        assertEquals(code, error.getErrorCode());
        assertNotNull(error.getMessage());
    }
}
