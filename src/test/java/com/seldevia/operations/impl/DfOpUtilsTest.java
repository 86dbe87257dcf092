/*
 * Checks the file-name helpers in DfOpUtils. createValidBaseFileName turns object names into base
 * file names. createUniqueFilename picks an unused name in a destination directory, and
 * getUniquePath makes a registry path unique by adding a numbered suffix.
 */
package com.seldevia.operations.impl;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.seldevia.com.DfClientX;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class DfOpUtilsTest
{
    /**
     * Names without a dot need no format lookup: characters no file name may hold are dropped,
     * and a name left empty becomes the default document name.
     */
    @Test
    void objectNamesBecomeValidFileNames() throws Exception
    {
        // An export operation is enough as the IOperation argument; no session is set.
        IOperation operation = (IOperation) new DfClientX().getExportOperation();
        assertEquals("Q1 report draft", DfOpUtils.createValidBaseFileName(operation, "Q1 report: <draft>"));
        assertEquals("abc", DfOpUtils.createValidBaseFileName(operation, "a/b\\c*?|\t"));
        // Every character is dropped, so the empty name falls back to New Document.
        assertEquals("New Document", DfOpUtils.createValidBaseFileName(operation, "???"));
    }

    /**
     * Export and checkout name the local file in the destination directory without overwriting
     * one that is there: the name keeps no second extension and takes a number until it is free.
     * The local registry's paths are made unique with a numbered suffix before the extension.
     */
    @Test
    void localFilesAreGivenNamesNotYetTaken(@TempDir Path dir) throws Exception
    {
        String sep = File.separator;
        // The name already ends in the extension, apart from case, so it isn't added again: the
        // result is Report.txt, not Report.TXT.txt.
        assertEquals(dir + sep + "Report.txt", DfOpUtils.createUniqueFilename(dir.toString(), "Report.TXT", "txt", ' '));
        Files.writeString(dir.resolve("Report.txt"), "x");
        Files.writeString(dir.resolve("Report0.txt"), "x");
        // A trailing separator on the directory and a leading dot on the extension don't change
        // the result. Report.txt and Report0.txt are taken, so numbering starts at 0 and the name
        // given is Report1.txt.
        assertEquals(dir + sep + "Report1.txt", DfOpUtils.createUniqueFilename(dir + sep, "Report", ".txt", ' '));
        // An empty extension gives a name with no dot.
        assertEquals(dir + sep + "Report", DfOpUtils.createUniqueFilename(dir.toString(), "Report", "", ' '));

        // Report.txt exists, so _1 goes in before the extension.
        assertEquals(dir + sep + "Report_1.txt", DfOpUtils.getUniquePath(dir + sep + "Report.txt"));
        Files.writeString(dir.resolve(".profile"), "x");
        // A name that starts with a dot gets the suffix at its end: .profile_1.
        assertEquals(dir + sep + ".profile_1", DfOpUtils.getUniquePath(dir + sep + ".profile"));
        // A path that doesn't exist yet comes back unchanged.
        assertEquals(dir + sep + "new.txt", DfOpUtils.getUniquePath(dir + sep + "new.txt"));
    }
}
