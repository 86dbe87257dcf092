/*
 * Writes an AppleDouble header carrying a comment, a creation date and a two-byte resource fork
 * through a DataOutputStream and parses it. It then writes the parsed header again through a
 * RandomAccessFile and parses that, so both write paths and the parser are crossed. Each write
 * waits for a late millisecond, and the creation date must come back as exactly the same instant.
 */
package com.seldevia.fc.util.appledouble;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;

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
        // clear() followed by set() leaves the GMT calendar on a whole second with zero
        // milliseconds, because the final assertion compares epoch milliseconds exactly.
        Calendar created = Calendar.getInstance(TimeZone.getTimeZone("GMT"));
        created.clear();
        created.set(2026, Calendar.MARCH, 4, 14, 40, 17);
        DfAppleDoubleHeader header = new DfAppleDoubleHeader(true);
        header.setFilename("notes.txt");
        header.setComment("a long holiday comment text");
        header.setCreationDate(created);
        // Fresh, default finder info and extended finder info objects are set so the header is
        // complete before it is written.
        header.setFinderInfo(new DfFinderInfo());
        header.setExtendedFinderInfo(new DfExtendedFinderInfo());
        header.setResourceFork(new byte[] {1, 2});
        String first = dir.resolve("first").toString();
        awaitLateMillisecond();
        try (DataOutputStream out = new DataOutputStream(new FileOutputStream(first)))
        {
            header.write(out);
        }

        DfAppleDoubleHeader parsed = new DfAppleDoubleHeaderParser().parse(first);
        String second = dir.resolve("second").toString();
        awaitLateMillisecond();
        try (RandomAccessFile raf = new RandomAccessFile(second, "rw"))
        {
            parsed.write(raf);
        }
        DfAppleDoubleHeader reparsed = new DfAppleDoubleHeaderParser().parse(second);

        assertEquals("a long holiday comment text", reparsed.getComment());
        assertArrayEquals(new byte[] {1, 2}, reparsed.getResourceFork());
        // whole seconds come back as the same instant, whatever the clock's millisecond
        assertEquals(created.getTimeInMillis(), reparsed.getCreationDate().getTimeInMillis());
    }

    /** Waits until the clock's millisecond is in 600..799, where a base that kept it was a second short. */
    private static void awaitLateMillisecond() throws InterruptedException
    {
        // currentTimeMillis() % 1000 is the millisecond within the current second; dividing by 200
        // gives 3 only for 600..799. For example, 1234567 gives 567 and then 2, so the loop keeps
        // waiting, while 1234650 gives 650 and then 3, so it stops. Polling every millisecond
        // keeps the wait under one second.
        while (System.currentTimeMillis() % 1000 / 200 != 3)
        {
            Thread.sleep(1);
        }
    }
}
