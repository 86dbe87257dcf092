package com.seldevia.fc.util.appledouble;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.DataOutputStream;
import java.io.FileOutputStream;
import java.io.RandomAccessFile;
import java.nio.file.Path;
import java.util.Calendar;
import java.util.TimeZone;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class DfAppleDoubleHeaderParserTest
{
    @Test
    void anOs9HeaderKeepsItsCommentAndDatesThroughParseAndWrite(@TempDir Path dir) throws Exception
    {
        Calendar created = Calendar.getInstance(TimeZone.getTimeZone("GMT"));
        created.clear();
        created.set(2026, Calendar.MARCH, 4, 14, 40, 17);
        DfAppleDoubleHeader header = new DfAppleDoubleHeader(true);
        header.setFilename("notes.txt");
        header.setComment("a long holiday comment text");
        header.setCreationDate(created);
        header.setFinderInfo(new DfFinderInfo());
        header.setExtendedFinderInfo(new DfExtendedFinderInfo());
        header.setResourceFork(new byte[] {1, 2});
        String first = dir.resolve("first").toString();
        try (DataOutputStream out = new DataOutputStream(new FileOutputStream(first)))
        {
            header.write(out);
        }

        DfAppleDoubleHeader parsed = new DfAppleDoubleHeaderParser().parse(first);
        String second = dir.resolve("second").toString();
        try (RandomAccessFile raf = new RandomAccessFile(second, "rw"))
        {
            parsed.write(raf);
        }
        DfAppleDoubleHeader reparsed = new DfAppleDoubleHeaderParser().parse(second);

        assertEquals("a long holiday comment text", reparsed.getComment());
        assertArrayEquals(new byte[] {1, 2}, reparsed.getResourceFork());
        long off = reparsed.getCreationDate().getTimeInMillis() - created.getTimeInMillis();
        assertTrue(Math.abs(off) < 2000, "off by " + off + " ms");
    }
}
